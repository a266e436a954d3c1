/*
 * An AsyncTask that pairs a pull-to-refresh list with its adapter. doInBackground runs on a worker
 * thread and onPostExecute runs on the main thread. As a result, the adapter and the view are
 * touched only after the pause, and only from the thread that may change them.
 */
package garnora.im.qykj.com.xinyuan.main3.fragment.Asycn;

import android.os.AsyncTask;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

import garnora.im.qykj.com.xinyuan.adapter.FollowListAdapter;
import garnora.im.qykj.com.xinyuan.network.entity.main0.ConcernListEntity;

/**
 * Waits two seconds off the main thread, then redraws the follow or fans list from what the
 * adapter holds and ends the pull-to-refresh.
 */
public class GetFollowDataTask extends AsyncTask<Void, Void, Void> {
    private PullToRefreshListView mPullRefreshListView;
    private FollowListAdapter mAdapter;

    /**
     * Keeps only the list view and the adapter, so whatever the adapter should show must already
     * be inside it when the task finishes.
     */
    public GetFollowDataTask(PullToRefreshListView pullRefreshListView, FollowListAdapter adapter, List<ConcernListEntity.FollowListBean> listItems) {
        this.mPullRefreshListView = pullRefreshListView;
        this.mAdapter = adapter;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // An interrupt ends the wait early and the exception is dropped; the method returns
            // null either way.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        mAdapter.notifyDataSetChanged();
        mPullRefreshListView.onRefreshComplete();
    }
}
