/*
 * Shows the signed-in user's follow list in a grid, with pull-to-refresh and load-more. A refresh,
 * and each resume, reads the stored user id and fetches page 0. That reply replaces the list, and
 * an empty-state image takes the grid's place when nothing comes back. Load-more fetches the next
 * page and appends it. Both requests run on a new thread and deliver on the main thread. They are
 * kept in one subscription set that onDestroyView clears before unbinding the views. Tapping a
 * cell opens a person's details screen for that entry's id.
 */
package garnora.im.qykj.com.xinyuan.main0.concern;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.PersonDetailsActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.ConcernGridviewAdapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragment;
import garnora.im.qykj.com.xinyuan.component.YcPullRefreshGridView;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.ConcernListEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ConcernFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * The entries the grid shows, which item clicks index by position. A refresh replaces this
     * reference with the list from the reply, and load-more appends to whatever list it holds at
     * that moment.
     */
    private List<ConcernListEntity.FollowListBean> mListItems = new ArrayList<>();
    private ConcernGridviewAdapter mAdapter;
    private YcPullRefreshGridView ycgridView;
    private GridView gv_nearRefreshableView;
    private boolean flag;
    private XBanner mBanner;
    // The follow-list requests in flight, cancelled when the view goes.
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    Unbinder unbinder;

    @BindView(R.id.sml_main)
    SmartRefreshLayout smlMain;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.main0_concern_root_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The token is read once here and sent with every follow-list request, whereas the user id
        // is read again on each refresh.
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", getContext(), "yykjandroidaccount_token");
        ycgridView = rootView.findViewById(R.id.pull_refresh_grid);
        gv_nearRefreshableView = rootView.findViewById(R.id.gv_near);

        // The adapter starts on the empty list, so the grid stays blank until the first reply,
        // which onResume triggers.
        initAdapter();

        gv_nearRefreshableView.setOnItemClickListener(this);
        initListener();
        return rootView;
    }

    /**
     * 初始化数据
     */
    private void initAdapter() {

        mAdapter = new ConcernGridviewAdapter(getContext(), mListItems);
        gv_nearRefreshableView.setAdapter(mAdapter);

    }


    private void initListener() {
        // finishRefresh runs as soon as the request is sent, not when the reply arrives; onNext
        // and onError call it again afterwards.
        smlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getFollowData();
                smlMain.finishRefresh(true);
            }
        });
        smlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pages are zero-based and a refresh asks for page 0, so the first load-more asks
                // for page 1. The page is raised before the request and lowered again if it comes
                // back empty or fails.
                currentPage++;
                getFollowDataMore();
                // The load-more spinner is closed right after the request is sent, not when its
                // reply arrives.
                smlMain.finishLoadMore(true);
            }
        });
    }

    /**
     * The page last asked for. For example, after two successful load-mores it is 2, and a refresh
     * brings it back to 0.
     */
    private int currentPage = 0;

    private void getFollowDataMore() {
        // With no stored id nothing is requested, as in getFollowData.
        if (userId == null || userId.equals("")) {
            currentPage--;
            return;
        }
        Page page = new Page();
        page.setPage(currentPage);

        // userId is the value cached by the last getFollowData, and it must be a decimal integer
        // string because Integer.valueOf parses it.
        page.setUserId(Integer.valueOf(userId));
        subscriptions.add(ApiEngine.getInstance().getApiService().getFollowList(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<ConcernListEntity>(getContext()) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        smlMain.finishRefresh();
                        currentPage--;
                    }

                    @Override
                    public void onNext(ConcernListEntity concernListEntity) {
                        smlMain.finishRefresh();
                        if (concernListEntity != null) {
                            List<ConcernListEntity.FollowListBean> follow_list = concernListEntity.getFollowList();
                            if (follow_list != null && follow_list.size() > 0) {
                                // Appends to the list. With 10 entries shown and 10 on page 1, the
                                // grid then holds 20, and positions 10 to 19 map to the new
                                // entries in onItemClick.
                                mListItems.addAll(follow_list);
                                mAdapter.setData(mListItems);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // nothing on this page, step back so the next load asks for it again
                                currentPage--;
                            }
                        }
                    }
                }));
    }

    /**
     * token is set in onCreateView. userId is set by getFollowData and reused by
     * getFollowDataMore.
     */
    private String token;
    private String userId;

    private void getFollowData() {

        userId = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", getContext(), "yykjandroidaccount_id");

        if (userId == null || userId.equals("")) {
            return;
        }

        // Resetting the page here means the next load-more asks for page 1 after any refresh.
        currentPage = 0;
        Page page = new Page();
        page.setPage(0);
        page.setUserId(Integer.valueOf(userId));
        subscriptions.add(ApiEngine.getInstance().getApiService().getFollowList(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<ConcernListEntity>(getContext()) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        Log.e("TAG", "onError: ---");
                        smlMain.finishRefresh();
                    }

                    @Override
                    public void onNext(ConcernListEntity concernListEntity) {
                        smlMain.finishRefresh();
                        if (concernListEntity != null) {
                            List<ConcernListEntity.FollowListBean> follow_list = concernListEntity.getFollowList();
                            // Replaces rather than appends, so any pages that load-more added are
                            // dropped. Both branches below point the adapter at this new list.
                            mListItems = follow_list;
                            // An empty page 0 hides the grid and shows imgNoFollow, and a
                            // non-empty one reverses that.
                            if (mListItems.size() > 0) {
                                imgNoFollow.setVisibility(View.GONE);
                                gv_nearRefreshableView.setVisibility(View.VISIBLE);
                                mAdapter.setData(mListItems);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.setData(mListItems);
                                mAdapter.notifyDataSetChanged();
                                imgNoFollow.setVisibility(View.VISIBLE);
                                gv_nearRefreshableView.setVisibility(View.GONE);
                            }
                        }
                    }
                }));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads page 0, which also resets currentPage.
        getFollowData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible while resumed, onResume fetches page 0 and the
        // getFollowData call that follows fetches it again. Becoming hidden only runs onPause,
        // which here does nothing beyond the superclass.
        if (isVisibleToUser && isResumed()) {
            onResume();
            getFollowData();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets smlMain and imgNoFollow back to null; calling unbind a second time throws. The
        // requests still in flight are cancelled first, so no reply reaches them.
        subscriptions.clear();
        unbinder.unbind();
    }

    @BindView(R.id.img_no_follow)
    ImageView imgNoFollow;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mListItems, the same list that was last passed to the adapter.
        int user_id = mListItems.get(position).getId();
        Intent intent = new Intent(getContext(), PersonDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The id is passed under the key userID, so the receiving screen has to read that same
        // key.
        bundle.putInt("userID", user_id);
        intent.putExtras(bundle);
        startActivity(intent);
        // onPause is called directly after starting the activity, and here it runs only the
        // superclass method.
        onPause();
    }
}
