// Stand-in for Android-PullToRefresh (not served): pull to refresh around a HeaderGridView, which takes the grid attributes of the XML.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.internal.HeaderGridView;

public class PullToRefreshGridView extends PullToRefreshBase<HeaderGridView> {
    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected HeaderGridView createRefreshableView(Context context, AttributeSet attrs) {
        return new HeaderGridView(context, attrs);
    }
}
