/*
 * Shows a pull-to-refresh list of entries fetched with getFensiList for the user id kept in
 * preferences, opens PersonDetailsActivity on a row tap, and flips a row's isMutual value after a
 * queryFollow call. onCreateView sends the first-page request, then builds the adapter over the
 * still-empty list, so the no-data image shows until a non-empty reply swaps the list in. Pull
 * down reloads page 0 through getFenSiData; pull up raises currentPage and appends through
 * getFenSiMoreData, stepping the counter back when a page comes back empty or fails. Every request
 * subscribes on a new thread and delivers on the main thread, where rankListEntityList, adapter
 * and currentPage are read and changed.
 */
package garnora.im.qykj.com.xinyuan.main3.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.PersonDetailsActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.FollowListAdapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragment;
import garnora.im.qykj.com.xinyuan.main3.fragment.Asycn.GetFollowDataTask;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.ConcernListEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.main0.RankListEntity;
import garnora.im.qykj.com.xinyuan.utils.ICallBack;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FensiFragment extends BaseFragment implements AdapterView.OnItemClickListener, ICallBack<List<Integer>> {
    /**
     * Pull-to-refresh wrapper; refreshableView is the ListView inside it, and that inner view gets
     * the item click listener.
     */
    private PullToRefreshListView currentMonthRankList;
    private ListView refreshableView;
    private FollowListAdapter adapter;
    private List<RankListEntity.ListBean> current;
    /**
     * Backs the adapter, and onItemClick and setFlowing both index into it. A non-empty page-0
     * reply replaces this reference, while later pages are appended to whatever list it points to
     * at that moment.
     */
    private List<ConcernListEntity.FollowListBean> rankListEntityList = new ArrayList<>();
    Unbinder unbinder;
    private int type = 0;
    /**
     * Filled by getFenSiData from preferences and sent with every request here, setFlowing
     * included, so it is null until getFenSiData has run once.
     */
    private String token;
    /**
     * Number of the last page requested. Example: after a reload it is 0, a pull up makes it 1,
     * and an empty or failed page-1 reply steps it back to 0, so the next pull up asks for page 1
     * again.
     */
    private int currentPage = 0;
    @BindView(R.id.img_no_data)
    ImageView imgNoData;
    /**
     * Stored as a string and parsed with Integer.valueOf before each list request; a missing or
     * non-numeric value throws NumberFormatException there.
     */
    private String userId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab1_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        currentMonthRankList = rootView.findViewById(R.id.lv_rankList);
        refreshableView = currentMonthRankList.getRefreshableView();
        // The request goes out before setAdapter runs, but its reply is delivered on the main
        // thread only after this method returns, so adapter is assigned by the time onNext uses
        // it.
        getFenSiData();
        // The list is still empty here, so setAdapter hides the list and shows the no-data image.
        setAdapter();
        refreshableView.setOnItemClickListener(this);
        initMore();
        return rootView;
    }

    private void initMore() {
        // Set a listener to be invoked when the list should be refreshed.
        currentMonthRankList.setScrollingWhileRefreshingEnabled(true);
        // OnRefreshListener2 gives separate callbacks for pulling down from the top and pulling up
        // from the bottom.
        currentMonthRankList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                getFenSiData();
                // The task gets the list reference held right now; if the page-0 reply later
                // replaces rankListEntityList, the task still holds the earlier list object.
                new GetFollowDataTask(currentMonthRankList, adapter, rankListEntityList).execute();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉获取更多
                currentPage++;
                // Uses the currentPage just raised, with the token and userId left by the last
                // getFenSiData call.
                getFenSiMoreData();
                new GetFollowDataTask(currentMonthRankList, adapter, rankListEntityList).execute();
            }

        });

    }

    /**
     * Requests page currentPage and appends its rows; only a non-empty list grows the data, and
     * any other outcome undoes the pull-up increment.
     */
    private void getFenSiMoreData() {
        Page page = new Page();
        page.setPage(currentPage);
        page.setUserId(Integer.valueOf(userId));
        ApiEngine.getInstance().getApiService().getFensiList(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<ConcernListEntity>(getContext()) {
                    @Override
                    public void onNext(ConcernListEntity entity) {
                        if (entity != null) {
                            List<ConcernListEntity.FollowListBean> list = entity.getFollowList();
                            if (list != null && list.size() > 0) {
                                rankListEntityList.addAll(list);
                                adapter.setData(rankListEntityList);
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty or missing page steps back one, so the counter again
                                // names the last page that held rows.
                                currentPage--;
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // A failed request also steps back, so the next pull up asks for the same
                        // page again.
                        currentPage--;
                    }
                });
    }

    /**
     * Rereads the token and user id from preferences every time and always requests page 0.
     * currentPage starts again from 0.
     */
    private void getFenSiData() {
        currentPage = 0;
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", getContext(), "yykjandroidaccount_token");
        userId = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", getContext(), "yykjandroidaccount_id");
        Page page = new Page();
        page.setPage(0);
        // userId must parse as an integer here; see the field.
        page.setUserId(Integer.valueOf(userId));
        ApiEngine.getInstance().getApiService().getFensiList(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<ConcernListEntity>(getContext()) {
                    @Override
                    public void onNext(ConcernListEntity entity) {
                        if (entity != null) {
                            List<ConcernListEntity.FollowListBean> list = entity.getFollowList();
                            if (list != null) {
                                // currentPage was set to 0 when this request went out, but a pull
                                // up before the reply arrives raises it, and the page-0 rows are
                                // then appended to the current list instead of replacing it.
                                if (currentPage == 0) {
                                    // This swaps the reference, not the contents, only on a
                                    // non-empty reply. If the reply is empty, the list, the adapter
                                    // and the visibility stay as they were.
                                    if (list.size() > 0) {
                                        rankListEntityList = list;
                                        adapter.setData(rankListEntityList);
                                        adapter.notifyDataSetChanged();
                                        // imgNoData is null after onDestroyView unbinds, and a
                                        // reply can still arrive after that.
                                        if (imgNoData != null) {
                                            imgNoData.setVisibility(View.GONE);
                                        }
                                        currentMonthRankList.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rankListEntityList.addAll(list);
                                    adapter.setData(rankListEntityList);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    // A failed reload leaves the list, adapter and visibility as they were.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }


    /**
     * Creates the adapter over the current list and shows either the list or the no-data image by
     * its size; with size 0 the list is hidden.
     */
    private void setAdapter() {
        // The adapter gets the "fensi" tag and this fragment as its ICallBack; callBack below
        // reads the two-element lists it is given as target user id and row index.
        adapter = new FollowListAdapter(getContext(), rankListEntityList, "fensi", this);
        currentMonthRankList.setAdapter(adapter);
        if (rankListEntityList.size() > 0) {
            currentMonthRankList.setVisibility(View.VISIBLE);
            // imgNoData was bound by ButterKnife.bind earlier in onCreateView, so it is set here.
            imgNoData.setVisibility(View.GONE);
        } else {
            currentMonthRankList.setVisibility(View.GONE);
            imgNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Click positions run one ahead of list indices: the row at position 3 reads element 2.
        ConcernListEntity.FollowListBean listBean = rankListEntityList.get(position - 1);
        Intent intent = new Intent(getContext(), PersonDetailsActivity.class);
        Bundle bundle = new Bundle();
        // PersonDetailsActivity receives the row's id under the key "userID".
        bundle.putInt("userID", listBean.getId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void callBack(List<Integer> integers) {
        // Element 0 is the target user id and element 1 the row index; a list with fewer than two
        // elements throws IndexOutOfBoundsException.
        setFlowing(integers.get(0), integers.get(1));
    }

    /**
     * Sends queryFollow with only toUserId set and, once it succeeds, flips the row's isMutual:
     * 200 becomes 500, and any other value, 500 included, becomes 200.
     */
    private void setFlowing(int targetId, int position) {
        Page page = new Page();
        page.setToUserId(targetId);
        ApiEngine.getInstance().getApiService().queryFollow(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(getContext()) {
                    @Override
                    public void onNext(Object result) {
                        // getActivity() is null once the fragment is detached, and the row is then
                        // left unchanged.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // position is used as a list index directly, without the minus
                                    // one that onItemClick applies.
                                    if (rankListEntityList.get(position).getIsMutual() == 200) {
                                        rankListEntityList.get(position).setIsMutual(500);
                                    } else {
                                        rankListEntityList.get(position).setIsMutual(200);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }

                    // On failure the row keeps its isMutual value.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed() holds the reload back until the fragment has resumed, which comes after
        // onCreateView has built the adapter.
        if (isVisibleToUser && isResumed()) {
            // Visibility changes drive onResume and onPause directly, and each time the page
            // becomes visible getFenSiData reloads page 0 and resets currentPage.
            onResume();
            getFenSiData();
        } else if (!isVisibleToUser) {
            onPause();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets imgNoData to null; the page-0 reply checks for that before touching it.
        unbinder.unbind();
    }
}
