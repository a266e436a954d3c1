/*
 * Shows a pull-to-refresh list of ranked users. The list starts with an empty adapter, whose mode
 * depends on the saved gender. getRankList sends the saved token on a new thread and handles the
 * result on the main thread. A pull down reloads the list; a pull up only ends the refresh
 * indicator, because there is no paging. A tapped row opens PersonDetailsActivity with that user's
 * id.
 */
package garnora.im.qykj.com.xinyuan.main0.ranks;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.PersonDetailsActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.RankListAdapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragment;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.RankListEntity;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The rankings tab (榜单): the ranked users, reloaded on pull-down; a tap opens the user's profile.
 */
public class RanksFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private PullToRefreshListView rankList;
    private View imgNoData;
    private RankListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab1_fragment, container, false);
        rankList = rootView.findViewById(R.id.lv_rankList);
        imgNoData = rootView.findViewById(R.id.img_no_data);
        // The gender comes from the same account preferences that LoginDataSpSaveUtil writes at
        // login.
        String gender = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", getContext(), "yykjandroidaccount_gender");
        // Only the exact string "1" sets the adapter's boolean to true; any other stored gender,
        // including an empty one, sets it to false.
        adapter = new RankListAdapter(getContext(), new ArrayList<RankListEntity.ListBean>(), gender.equals("1"));
        rankList.setAdapter(adapter);
        rankList.setOnItemClickListener(this);
        // OnRefreshListener2 handles the two pull directions separately. A pull up has nothing to
        // load here, so it completes at once; without that call the list would stay in its
        // refreshing state.
        rankList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getRankList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                rankList.onRefreshComplete();
            }
        });
        // The first load starts as soon as the view is created, without waiting for a pull.
        getRankList();
        return rootView;
    }

    private void getRankList() {
        // The token is read again on every request, so a login saved in the meantime is used.
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", getContext(), "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().getRankList(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<RankListEntity>(getContext()) {
                    @Override
                    public void onNext(RankListEntity entity) {
                        // The refresh indicator is stopped first, so it ends whatever the response
                        // says.
                        rankList.onRefreshComplete();
                        List<RankListEntity.ListBean> list = entity.getList();
                        // A non-zero code or a missing list leaves the previous rows and the
                        // no-data image as they were.
                        if (entity.getCode() == 0 && list != null) {
                            adapter.setData(list);
                            // The no-data image is shown only when the server returns an empty
                            // list, and hidden otherwise.
                            imgNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // On failure only the indicator stops; the rows from the last successful
                        // load stay on screen.
                        rankList.onRefreshComplete();
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is looked up through the parent list, whose positions count any header rows; a
        // position without a data item, such as a header, gives null and is ignored.
        RankListEntity.ListBean listBean = (RankListEntity.ListBean) parent.getItemAtPosition(position);
        if (listBean == null) {
            return;
        }
        Intent intent = new Intent(getContext(), PersonDetailsActivity.class);
        // The profile screen receives the user id under the "userID" extra.
        intent.putExtra("userID", listBean.getId());
        startActivity(intent);
    }
}
