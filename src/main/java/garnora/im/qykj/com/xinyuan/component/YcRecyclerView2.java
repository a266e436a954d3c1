/*
 * Turns off nested scrolling in the shared constructor and, as YcGridView does, replaces the
 * height spec with a large AT_MOST one. The list therefore measures all its items rather than
 * fitting the parent's height, while the width spec passes through untouched.
 */
package garnora.im.qykj.com.xinyuan.component;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that measures to the height of all its items and does not scroll itself, so it can
 * sit inside a scrolling page.
 */
public class YcRecyclerView2 extends RecyclerView {

    public YcRecyclerView2(Context context) {
        this(context, null);
    }

    public YcRecyclerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
