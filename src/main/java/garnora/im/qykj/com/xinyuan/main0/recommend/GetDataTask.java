/*
 * Waits two seconds on a background thread, then, on the main thread, tells the grid's adapter
 * that its data changed and ends the pull-to-refresh indicator. The grid, adapter and list come in
 * through the constructor. The task itself neither fetches nor edits items, so the list must be
 * filled elsewhere.
 */
package garnora.im.qykj.com.xinyuan.main0.recommend;

import android.os.AsyncTask;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.LinkedList;

import garnora.im.qykj.com.xinyuan.adapter.GridviewAdapter;
import garnora.im.qykj.com.xinyuan.network.entity.main0.RecommendListEntity;

/**
 * <p>
 * PullToRefreshGridView
 * <p>
 * 异步任务，刷新完毕后需要执行的内容
 */

public class GetDataTask extends AsyncTask<Void, Void, Void> {

    private PullToRefreshGridView mPullRefreshGridView;
    private GridviewAdapter mAdapter;
    private LinkedList<RecommendListEntity.NearbyListBean> mListItems;

    public GetDataTask(PullToRefreshGridView mPullRefreshGridView, GridviewAdapter gridviewAdapter,
                       LinkedList<RecommendListEntity.NearbyListBean> mListItems) {
        this.mPullRefreshGridView = mPullRefreshGridView;
        this.mAdapter = gridviewAdapter;
        this.mListItems = mListItems;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Simulates a background job.
        try {
            // The fixed pause is what keeps the refresh indicator on screen; an interrupt simply
            // ends the wait early and the task still finishes normally.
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
        // onPostExecute runs on the main thread, so touching the adapter and the grid here is
        // allowed.
        mAdapter.notifyDataSetChanged();

        // Call onRefreshComplete when the list has been refreshed.
        mPullRefreshGridView.onRefreshComplete();
    }
}
