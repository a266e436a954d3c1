/*
 * Feed screen that shows one of two post sources chosen by tab: recommended and followed. The tab
 * row is built in onCreate and the views and listeners in onCreateView. onResume, becoming
 * visible, pull-to-refresh, a tab pick and pull-up all go through getData, which shows a loading
 * dialog and calls the request that matches selectItem. The shared page counter decides whether a
 * reply replaces trendsList (page 0) or appends to it, and it is stepped back when a later page
 * fails or comes back empty. Row clicks like a post, open the poster's profile or open the post's
 * media, and the add button opens the posting screen.
 */
package garnora.im.qykj.com.xinyuan.main1;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import garnora.im.qykj.com.xinyuan.PersonDetailsActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.VideoActivity;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragment;
import garnora.im.qykj.com.xinyuan.common.BaseJson;
import garnora.im.qykj.com.xinyuan.main1.adapter.TabAdapter;
import garnora.im.qykj.com.xinyuan.main1.adapter.UserTrendsAdapter;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.trends.CustomTrenderRequestBean;
import garnora.im.qykj.com.xinyuan.network.entity.trends.TabBean;
import garnora.im.qykj.com.xinyuan.network.entity.trends.UserTrendsResponseBean;
import garnora.im.qykj.com.xinyuan.utils.MediaFile;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.weight.ProgresDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 动态模块
 */
public class TrendsFragment extends BaseFragment {

    /**
     * Tab labels; getData compares selectItem against these to pick the request, so a tab's
     * content text must equal one of them for anything to load.
     */
    public static final String TRENDS_SELECT_ITEM1 = "推荐";
    public static final String TRENDS_SELECT_ITEM2 = "关注";

    private TextView add;
    private SmartRefreshLayout swipe;

    // tab
    private RecyclerView tabs;
    private TabAdapter tabAdapter;
    /**
     * Tab models filled by getTabs before the TabAdapter is created from this list in
     * onCreateView.
     */
    private List<TabBean> list = new ArrayList<>();

    // data
    private RecyclerView data;
    private UserTrendsAdapter trendsAdapter;
    private List<UserTrendsResponseBean.ListBean> trendsList = new ArrayList<>();

    // 选中item
    private String selectItem = TRENDS_SELECT_ITEM1;


    // token
    private String token;

    // 分页
    private int page = 0;


    // loading
    private ProgresDialog mProgresDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the tab list is already filled when the TabAdapter is built
        // from it.
        getTabs();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trends, container, false);

        // 获取token
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", getContext(), "yykjandroidaccount_token");

        // 绑定id
        add = view.findViewById(R.id.fragment_trends_add);
        swipe = view.findViewById(R.id.fragment_trends_swipe);
        // requireNonNull fails fast if the fragment has no activity when the header is built.
        swipe.setRefreshHeader(new ClassicsHeader(Objects.requireNonNull(getActivity())));
        swipe.setRefreshFooter(new ClassicsFooter(getActivity()));

        // tab
        tabs = view.findViewById(R.id.fragment_trends_tabs);
        tabAdapter = new TabAdapter(getActivity(), list);
        tabs.setAdapter(tabAdapter);
        // Four spans and four tab items put all the tabs on a single row.
        tabs.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        tabAdapter.setOnTabSelectListener(new TabAdapter.OnTabSelectListener() {
            @Override
            public void onTabSelect(String content) {
                // Switching tabs resets to page 0 so the reply replaces the old tab's posts
                // instead of being appended to them.
                selectItem = content;
                page = 0;
                getData();
            }
        });

        // data
        data = view.findViewById(R.id.fragment_trends_data);
        trendsAdapter = new UserTrendsAdapter(getActivity(), trendsList);
        data.setAdapter(trendsAdapter);
        data.setLayoutManager(new LinearLayoutManager(getActivity()));

        // 数据 点击事件
        trendsAdapter.setOnClickListener(new UserTrendsAdapter.OnClickListener() {
            @Override
            public void onClick(String type, int postion) {
                // 点赞
                if (type.equals("zan")) {
                    // A like is sent only for a post not yet liked (isDz 0); tapping an already
                    // liked post does nothing.
                    if (trendsList.get(postion).getIsDz() == 0) {
                        likeTrends(trendsList.get(postion).getId(), postion);
                    }
                    // 头像点击事件
                } else if (type.equals("header")) {
                    // The poster's id is stored as a string and parsed to an int for the profile
                    // screen; a non-numeric value throws NumberFormatException here.
                    startActivity(new Intent(getActivity(), PersonDetailsActivity.class).putExtra("userID", Integer.parseInt(trendsList.get(postion).getUserid())));
                } else if (type.equals("tfl")) {
                    List<String> url = new ArrayList<>();
                    // Same media parsing as in MyTrendsActivity: '^' becomes '=', the string is
                    // split on '=', and the first entry chooses the video or image viewer.
                    // Example: "x.jpg^y.jpg" gives ["x.jpg", "y.jpg"] and opens the image viewer
                    // with both.
                    String durl = trendsList.get(postion).getDurl().replace("^", "=");
                    if (durl.contains("=")) {
                        url = Arrays.asList(durl.split("="));
                    } else {
                        url.add(durl);
                    }
                    String uuid = url.get(0);
                    if (MediaFile.isVideoFileType(uuid)) {
                        Intent intent = new Intent(getActivity(), VideoActivity.class);
                        intent.putExtra("url", uuid);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), ImageShowActivity.class);
                        intent.putExtra("fileurl", (Serializable) url);
                        startActivity(intent);
                    }
                }

            }
        });

        // 刷新监听
        swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 上拉加载时回调该方法
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request; the reply handlers lower it again if
                // this page fails or is empty, so the next pull-up asks for the same page.
                page++;
                getData();
            }

            // 下拉刷新时回调该方法
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down always starts over from the first page.
                page = 0;
                getData();
            }
        });

        // 发布点击事件
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddTrendsActivity.class));
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is fetched on every resume, including on return from AddTrendsActivity, using the
        // current tab and starting again from page 0.
        page = 0;
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Reloads from page 0 each time the fragment is reported visible to the user, in addition
        // to the reload in onResume.
        if (isVisibleToUser) {
            page = 0;
            getData();
        }
    }


    /**
     * 获取列表数据
     */
    private void getData() {
        // The dialog is shown before the request is sent; every reply and error path of both feed
        // requests hides it again.
        showLoading();
        if (selectItem.equals(TRENDS_SELECT_ITEM1)) {
            getRecommendTrends();
        } else if (selectItem.equals((TRENDS_SELECT_ITEM2))) {
            getConcernTrends();
        }
    }


    /**
     * 获取推荐的动态
     */
    private void getRecommendTrends() {
        CustomTrenderRequestBean requestBean = new CustomTrenderRequestBean();
        requestBean.setPage(page);
        ApiEngine.getInstance().getApiService().getRecommendTrends(token, requestBean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<UserTrendsResponseBean>(getContext()) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        hideLoading();
                        // Both indicators are finished on every outcome, because either a
                        // pull-down or a pull-up may have started this request.
                        swipe.finishRefresh();
                        swipe.finishLoadMore();
                        // Undoes the increment made by onLoadMore so a failed page can be retried;
                        // page 0 is never lowered below zero.
                        if (page > 0) {
                            page--;
                        }
                    }

                    @Override
                    public void onNext(UserTrendsResponseBean dataBean) {
                        super.onNext(dataBean);
                        hideLoading();
                        swipe.finishRefresh();
                        swipe.finishLoadMore();

                        if (dataBean != null) {
                            if (dataBean.isSuccess()) {
                                // Page 0 replaces the list. Example: with pages 0 and 1 holding 20
                                // posts, a refresh sets page to 0 and this reply's posts become
                                // the whole list.
                                if (page == 0) {
                                    trendsList.clear();
                                    trendsList.addAll(dataBean.getList());
                                    trendsAdapter.notifyDataSetChanged();
                                } else {
                                    if (dataBean.getList().size() > 0) {
                                        trendsList.addAll(dataBean.getList());
                                        trendsAdapter.notifyDataSetChanged();
                                    } else {
                                        // An empty later page means the end was reached, so the
                                        // counter steps back to the last page that had data.
                                        // Example: an empty page 2 sets page back to 1, and the
                                        // next pull-up asks for page 2 again.
                                        page--;
                                        ToastUtils.showShort("没有更多动态了！");
                                    }
                                }
                            } else {
                                if (page > 0) {
                                    page--;
                                }
                                ToastUtils.showShort(dataBean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 获取关注的动态
     */
    private void getConcernTrends() {
        // Matches getRecommendTrends step for step and differs only in the service call, so any
        // change to paging or list handling has to be made in both.
        CustomTrenderRequestBean requestBean = new CustomTrenderRequestBean();
        requestBean.setPage(page);
        ApiEngine.getInstance().getApiService().getConcernTrends(token, requestBean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<UserTrendsResponseBean>(getContext()) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        hideLoading();
                        swipe.finishRefresh();
                        swipe.finishLoadMore();
                        if (page > 0) {
                            page--;
                        }
                    }

                    @Override
                    public void onNext(UserTrendsResponseBean dataBean) {
                        super.onNext(dataBean);
                        hideLoading();
                        swipe.finishRefresh();
                        swipe.finishLoadMore();
                        if (dataBean != null) {
                            if (dataBean.isSuccess()) {
                                if (page == 0) {
                                    trendsList.clear();
                                    trendsList.addAll(dataBean.getList());
                                    trendsAdapter.notifyDataSetChanged();
                                } else {
                                    if (dataBean.getList().size() > 0) {
                                        trendsList.addAll(dataBean.getList());
                                        trendsAdapter.notifyDataSetChanged();
                                    } else {
                                        page--;
                                        ToastUtils.showShort("没有更多动态了！");
                                    }
                                }
                            } else {
                                if (page > 0) {
                                    page--;
                                }
                                ToastUtils.showShort(dataBean.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * 点赞动态
     */
    private void likeTrends(String tid, int postion) {
        CustomTrenderRequestBean requestBean = new CustomTrenderRequestBean();
        requestBean.setTid(tid);
        ApiEngine.getInstance().getApiService().likeTrends(token, requestBean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BaseJson>(getContext()) {
                    // A failed like is ignored: the row keeps isDz 0 and can be tapped again.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {

                    }

                    @Override
                    public void onNext(BaseJson dataBean) {
                        super.onNext(dataBean);
                        if (dataBean != null) {
                            if (dataBean.isSuccess()) {
                                // The row is updated locally only after the server accepts the
                                // like. facount is a numeric string raised by one, so "5" becomes
                                // "6"; a non-numeric count makes parseInt throw.
                                trendsList.get(postion).setIsDz(1);
                                trendsList.get(postion).setFacount(String.valueOf(Integer.parseInt(trendsList.get(postion).getFacount()) + 1));
                                trendsAdapter.notifyItemChanged(postion);
                            } else {
                                ToastUtils.showShort(dataBean.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * 设置tab
     */
    private void getTabs() {
        // Builds four tabs: blank entries at both ends with the two feed labels between them, the
        // recommended one marked selected to match the starting value of selectItem.
        TabBean tabBean0 = new TabBean();
        tabBean0.setContent("");
        tabBean0.setStatus(false);
        TabBean tabBean = new TabBean();
        tabBean.setContent(TRENDS_SELECT_ITEM1);
        tabBean.setStatus(true);
        TabBean tabBean2 = new TabBean();
        tabBean2.setContent(TRENDS_SELECT_ITEM2);
        tabBean2.setStatus(false);
        TabBean tabBean3 = new TabBean();
        tabBean3.setContent("");
        tabBean3.setStatus(false);
        list.add(tabBean0);
        list.add(tabBean);
        list.add(tabBean2);
        list.add(tabBean3);
    }

    /**
     * 显示loading
     */
    private void showLoading() {
        if (mProgresDialog == null) {
            mProgresDialog = new ProgresDialog(getContext());
            // Unlike the dialog in MyTrendsActivity, this one can be dismissed by the user,
            // including by touching outside it.
            mProgresDialog.setCancelable(true);
            mProgresDialog.setCanceledOnTouchOutside(true);
        }
        mProgresDialog.show();
    }

    /**
     * 隐藏loading
     */
    private void hideLoading() {
        if (mProgresDialog != null && mProgresDialog.isShowing()) {
            mProgresDialog.dismiss();
        }
    }
}
