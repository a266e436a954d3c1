/*
 * Waits about two seconds on a background thread, then, back on the UI thread, tells the adapter
 * to redraw and ends the pull-to-refresh state of the grid it was given. The task fetches and
 * changes no data itself. Whatever the adapter holds when the task finishes is what the grid
 * shows.
 */
package garnora.im.qykj.com.xinyuan.main0.concern;

import android.os.AsyncTask;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.List;

import garnora.im.qykj.com.xinyuan.adapter.ConcernGridviewAdapter;
import garnora.im.qykj.com.xinyuan.network.entity.main0.ConcernListEntity;

public class GetConcernDataTask extends AsyncTask<Void, Void, Void> {
    private List<ConcernListEntity.FollowListBean> mListItems;
    private ConcernGridviewAdapter mAdapter;
    private PullToRefreshGridView mPullRefreshGridView;

    /**
     * The constructor keeps the three arguments as references only, and none of them is copied.
     */
    public GetConcernDataTask(PullToRefreshGridView pullRefreshGridView, ConcernGridviewAdapter adapter, List<ConcernListEntity.FollowListBean> listItems) {
        this.mPullRefreshGridView = pullRefreshGridView;
        this.mAdapter = adapter;
        this.mListItems = listItems;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Simulates a background job.
        try {
            // An interrupt ends the wait early and is swallowed, and the method still returns
            // null.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        mPullRefreshGridView.getCurrentMode();
        PullToRefreshBase.Mode mode = PullToRefreshBase.Mode.PULL_FROM_START;
        // 通知适配器刷新Gridview
        mAdapter.notifyDataSetChanged();
        // 最后一定要通知一下Gridview我们刷新完成了
        mPullRefreshGridView.onRefreshComplete();
    }
}
