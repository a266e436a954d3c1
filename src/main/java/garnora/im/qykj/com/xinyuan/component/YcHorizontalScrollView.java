/*
 * Adds no behaviour to HorizontalScrollView. Only the one- and two-argument constructors are
 * passed through, so it can be inflated from XML but not given a default style attribute.
 */
package garnora.im.qykj.com.xinyuan.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scrolling strip of the call screen (its gallery row sits inside).
 */
public class YcHorizontalScrollView extends HorizontalScrollView {

    public YcHorizontalScrollView(Context context) {
        super(context);
    }

    public YcHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
