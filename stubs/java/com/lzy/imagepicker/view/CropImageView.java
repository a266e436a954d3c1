// Stand-in for lzy imagepicker (not served): the crop frame shapes a picker may be set to.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
