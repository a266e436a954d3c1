// Stand-in for Android-PullToRefresh (not served): the GridView that PullToRefreshGridView hosts.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class HeaderGridView extends GridView {
    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
