/*
 * Declares a static setup method for a pull-to-refresh grid that takes a grid, a string adapter, a
 * header view and a string list; its body does no work, so a call leaves all of them as they were.
 */
package garnora.im.qykj.com.xinyuan.main0.recommend;

import android.view.View;
import android.widget.ArrayAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.LinkedList;

public class TestData {
    PullToRefreshGridView mPullRefreshGridView;

    public static void initPTRGrideView(PullToRefreshGridView mPullRefreshGridView,
                                        final ArrayAdapter<String> mAdapter,
                                        View headView,
                                        final LinkedList<String> mListItems) {
    }
}
