// Stand-in for FaceUnity's demo helpers (not served): loads the saved beauty values, or their defaults; the renderer itself is not rebuilt.
package com.faceunity.nama.ui;

import com.faceunity.nama.utils.PreferenceUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public class BeautyParameterModel {
    public static final Map<String, Float> VALUES = new LinkedHashMap<>();

    public static void init() {
        VALUES.put("blur_level", PreferenceUtil.getFloat("blur_level", 0.7f));
        VALUES.put("color_level", PreferenceUtil.getFloat("color_level", 0.3f));
        VALUES.put("red_level", PreferenceUtil.getFloat("red_level", 0.3f));
    }
}
