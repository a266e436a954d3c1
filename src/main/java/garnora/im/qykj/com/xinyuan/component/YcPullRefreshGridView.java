/*
 * Only the attribute constructor of PullToRefreshGridView is passed through, so it can be created
 * only through layout inflation, and it adds no behaviour.
 */
package garnora.im.qykj.com.xinyuan.component;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

/**
 * The app's pull-to-refresh grid (the follow tab's pull_refresh_grid).
 */
public class YcPullRefreshGridView extends PullToRefreshGridView {

    public YcPullRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
