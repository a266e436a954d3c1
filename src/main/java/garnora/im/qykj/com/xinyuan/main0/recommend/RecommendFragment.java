/*
 * Shows a paged grid of entries fetched through getRecommendList and opens a details screen when a
 * cell or one of three head images is tapped. onCreateView reads the login token, asks for page 0,
 * then attaches the adapter; because the reply is posted to the main thread, it lands only after
 * onCreateView returns, when the adapter exists. Every pull changes currentPage and starts the
 * nested GetDataTask, which sends the request and keeps the refresh indicator up for two seconds.
 * The reply handler replaces or extends mListItems, the list the adapter also holds, and moves
 * currentPage back on an empty or failed later page.
 */
package garnora.im.qykj.com.xinyuan.main0.recommend;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.internal.HeaderGridView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.PersonDetailsActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.GridviewAdapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragment;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.main0.RankListEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.RecommendListEntity;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 推荐页面
 */
public class RecommendFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "RecommendFragment";
    private PullToRefreshGridView mPullRefreshGridView;
    private HeaderGridView mGridView;
    private GridviewAdapter mAdapter;
    /**
     * The adapter holds this same list; onNext edits it in place, and item taps look entries up by
     * grid position.
     */
    private LinkedList<RecommendListEntity.NearbyListBean> mListItems = new LinkedList<>();
    /**
     * Read at indexes 0, 1 and 2 by the three head-image clicks in onClick.
     */
    private List<RankListEntity.ListBean> rankListEntityList = new ArrayList<>();
    /**
     * Loaded each time the view is created and passed with every page request.
     */
    private String token;
    /**
     * Page index starting at 0; pull-up raises it, pull-down and null replies reset it to 0, and
     * an empty or failed later page lowers it.
     */
    private int currentPage = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main0_recommend_root_fragment, container, false);
        // Must be loaded before the first request below, which sends it.
        token = SharedPreStorageMgr.getIntance().getStringValue(
                "yykjandroidaccount", getContext(), "yykjandroidaccount_token");
        mPullRefreshGridView = view.findViewById(R.id.pull_refresh_grid);

        mGridView = mPullRefreshGridView.getRefreshableView();

        // Each view creation starts from a new, empty list, and setAdapter gives this instance to
        // the adapter.
        mListItems = new LinkedList<RecommendListEntity.NearbyListBean>();

        // The reply is delivered asynchronously on the main thread, so it cannot be handled before
        // setAdapter below has assigned mAdapter.
        getRecommendData();
        setAdapter();

        return view;
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        mAdapter = new GridviewAdapter(getContext(), mListItems);
        mGridView.setAdapter(mAdapter);

        //item点击  获取用户id
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is used directly as a list index; if it is out of range, the
                // thrown exception is caught and the tap is ignored.
                if (mListItems.size() > 0) {
                    try {
                        int userId = mListItems.get(position).getId();
                        showSbDetails(userId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // 设置刷新模式，上拉下拉均可刷新
        mPullRefreshGridView.setMode(PullToRefreshBase.Mode.BOTH);
        // With Mode.BOTH set above, OnRefreshListener2 reports pull-down and pull-up through
        // separate callbacks.
        mPullRefreshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<HeaderGridView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
                // 下拉刷新
                currentPage = 0;
                // With the page at 0, the reply clears the list first, so the grid's contents are
                // replaced.
                new GetDataTask().execute();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
                // 上拉刷新
                String label = DateUtils.formatDateTime(getContext(),
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Incremented first because getRecommendData reads the field while building the
                // request: with pages 0 and 1 shown, this pull-up requests page 2.
                currentPage++;
                new GetDataTask().execute();
            }
        });

        // 你可以控制GridView的滚动
        mPullRefreshGridView.setPullToRefreshOverScrollEnabled(true);

        // The grid stays scrollable during the two-second refresh wait.
        mPullRefreshGridView.setScrollingWhileRefreshingEnabled(true);
    }

    /**
     * * 进入用户详情页面
     *
     * @param userId 用户id
     */
    private void showSbDetails(int userId) {
        // The id is passed under "userID"; if building or starting the intent throws, the
        // exception is dropped and the grid stays on screen.
        try {
            Intent intent = new Intent(getContext(), PersonDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("userID", userId);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * 获取推荐页面的数据
     */
    private void getRecommendData() {
        Page page = new Page();
        // The request carries currentPage as it is now, but the reply handler reads the field
        // again on arrival, so a pull made in between alters how that reply is applied.
        page.setPage(currentPage);
        // The network call runs on a new thread; onNext and onError run on the main thread, where
        // the list and adapter can be changed.
        ApiEngine.getInstance().getApiService().getRecommendList(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<RecommendListEntity>(getContext()) {
                    @Override
                    public void onNext(RecommendListEntity recommendListEntity) {
                        if (recommendListEntity != null) {
                            List<RecommendListEntity.NearbyListBean> nearbyListBeans = recommendListEntity.getNearbyList();

                            if (nearbyListBeans != null) {
                                // Page 0 clears before adding and later pages append, so 20 items
                                // on page 0 and 20 on page 1 give 40.
                                if(currentPage==0){
                                    mListItems.clear();
                                }
                                // An empty later page steps the counter back, so the next pull-up
                                // asks for that same page again instead of moving past it.
                                if (nearbyListBeans.isEmpty() && currentPage > 0) {
                                    currentPage--;
                                }
                                // With an empty page nothing is added, yet the adapter is still
                                // given the list and told to refresh.
                                mListItems.addAll(nearbyListBeans);
                                mAdapter.setData(mListItems);
                                mAdapter.notifyDataSetChanged();
                            }else {
                                // A null list or a null reply for a later page resets to page 0
                                // and requests once more. A null for page 0 is not requested again.
                                if (currentPage != 0) {
                                    currentPage = 0;
                                    getRecommendData();
                                }
                            }
                        }else {
                            if (currentPage != 0) {
                                currentPage = 0;
                                getRecommendData();
                            }
                        }
                    }

                    // On error the list keeps its items and no retry is made. A failed later page
                    // steps the counter back, so the next pull-up asks for it again.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        if (currentPage > 0) {
                            currentPage--;
                        }
                    }
                });
    }

    @Override
    @SuppressLint("HandlerLeak")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onAttach(this.getActivity());
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getContext(), PersonDetailsActivity.class);
        Bundle bundle = new Bundle();

        // Each head image reads the rank entry at its own index; if the list holds fewer than
        // three entries, the matching get throws.
        switch (v.getId()) {
            case R.id.img_head_top1:
                bundle.putInt("userID", rankListEntityList.get(0).getId());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.img_head_top2:
                bundle.putInt("userID", rankListEntityList.get(1).getId());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.img_head_top3:
                bundle.putInt("userID", rankListEntityList.get(2).getId());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }

    }

    /**
     * Shadows the top-level GetDataTask in this package, so the pull callbacks construct this
     * nested task.
     */
    private class GetDataTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            try {
                // The request is only subscribed from here; its reply comes back on the main
                // thread through observeOn, whether the sleep below has ended or not.
                getRecommendData();
                Thread.sleep(2000);
            } catch (InterruptedException e) {
            }
            return "";
        }

        //后台处理部分执行完后，被调用，并将后台返回的处理结果传递至该方法。
        @Override
        protected void onPostExecute(String result) {
            // Ends the indicator a fixed two seconds after the request, regardless of whether the
            // reply has been handled.
            mPullRefreshGridView.onRefreshComplete();
        }
    }


}
