/*
 * Both constructors end in the two-argument one, so nested scrolling is off however the view is
 * created. Measuring is left to RecyclerView.
 */
package garnora.im.qykj.com.xinyuan.component;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView placed inside a scrolling page: nested scrolling is off so the page scrolls as one.
 */
public class YcRecyclerView extends RecyclerView {

    public YcRecyclerView(Context context) {
        this(context, null);
    }

    public YcRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
