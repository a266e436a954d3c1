/*
 * Builds the list with an empty VisitorListAdapter, wires the pull gestures, and fetches visits
 * once at creation and again on every pull-down. getVisitList reads the saved token and calls the
 * visit endpoint on a new thread. The reply is delivered on the main thread, where the adapter
 * rows and the empty-state image are updated. Both the success path and the error path end the
 * refresh animation, so the list never stays in the refreshing state after a reply.
 */
package garnora.im.qykj.com.xinyuan.main3.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.VisitorListAdapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragment;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.VisitListEntity;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Visitors tab: who viewed my profile, reloaded on pull-down.
 */
public class VisitorsFragment extends BaseFragment {
    private PullToRefreshListView visitList;
    private View imgNoData;
    private VisitorListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab1_fragment, container, false);
        visitList = rootView.findViewById(R.id.lv_rankList);
        imgNoData = rootView.findViewById(R.id.img_no_data);
        // Starts from an empty list so the view has an adapter before the first reply arrives;
        // setData replaces the contents later.
        adapter = new VisitorListAdapter(getContext(), new ArrayList<VisitListEntity.ListBean>());
        visitList.setAdapter(adapter);
        visitList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getVisitList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up loads nothing; it only closes the indicator so the list does not remain
                // stuck refreshing.
                visitList.onRefreshComplete();
            }
        });
        // The first load starts before the view is returned, so the reply may arrive after
        // onCreateView has finished; the callbacks rely only on the fields assigned above.
        getVisitList();
        return rootView;
    }

    private void getVisitList() {
        // The token is read fresh from the stored account preferences on every load, under the
        // file and key named here.
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", getContext(), "yykjandroidaccount_token");
        // subscribeOn puts the network call on a new thread, and observeOn brings onNext and
        // onError back to the main thread, where the views may be changed.
        ApiEngine.getInstance().getApiService().getVisitList(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<VisitListEntity>(getContext()) {
                    @Override
                    public void onNext(VisitListEntity entity) {
                        // The refresh is ended before the reply is checked, so a non-zero code or
                        // a null list still stops the spinner.
                        visitList.onRefreshComplete();
                        List<VisitListEntity.ListBean> list = entity.getList();
                        // Only a zero code with a non-null list changes the screen; otherwise the
                        // old rows and the empty-state image stay as they were. Example: code 0
                        // with an empty list clears the rows and makes imgNoData visible.
                        if (entity.getCode() == 0 && list != null) {
                            adapter.setData(list);
                            imgNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        visitList.onRefreshComplete();
                    }
                });
    }
}
