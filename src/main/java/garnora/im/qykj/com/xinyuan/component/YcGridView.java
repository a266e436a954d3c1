/*
 * Replaces the parent's height limit with a large AT_MOST spec, so the grid measures every row
 * instead of a scrollable window.
 */
package garnora.im.qykj.com.xinyuan.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that measures to the height of all its rows, so it can sit inside a ScrollView.
 */
public class YcGridView extends GridView {

    public YcGridView(Context context) {
        super(context);
    }

    public YcGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YcGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits in the size bits of a MeasureSpec, whose top two bits hold
        // the mode. Width is passed through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
