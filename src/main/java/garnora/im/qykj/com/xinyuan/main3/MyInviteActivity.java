/*
 * Shows a list of invite entries in a RecyclerView, loaded once when the screen is created.
 * onCreate sets up the title bar and the list. getMyInvite then reads the stored token, requests
 * the list on a new thread and handles the reply on the main thread. The no-data image stays
 * visible unless the reply carries code 0 and at least one entry.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.main3.adapter.MyInviteAdapter;
import garnora.im.qykj.com.xinyuan.main3.entity.MyInviteBean;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The users I invited, with the time each one was bound to me.
 */
public class MyInviteActivity extends BaseFragmentActivity {
    private RecyclerView rvMyInvite;
    private View imgNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invite);
        ((TextView) findViewById(R.id.tv_titleName)).setText("我的邀请");
        // The back arrow in the title bar only closes the screen.
        findViewById(R.id.img_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgNoData = findViewById(R.id.img_no_data);
        rvMyInvite = findViewById(R.id.rv_my_invite);
        // The layout manager must be set before an adapter is attached, or the list lays out
        // nothing.
        rvMyInvite.setLayoutManager(new LinearLayoutManager(this));
        getMyInvite();
    }

    private void getMyInvite() {
        // The token is read from shared-preference storage under the account file and key shown,
        // and is sent unchanged.
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        // The request runs on a fresh thread. observeOn moves the callbacks back to the main
        // thread so the views can be touched in onNext.
        ApiEngine.getInstance().getApiService().getMyInvite(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<MyInviteBean>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }

                    @Override
                    public void onNext(MyInviteBean result) {
                        List<MyInviteBean.ListBean> list = result.getList();
                        // Only a code of 0 with a non-empty list fills the list. A nonzero code, a
                        // null list or an empty list leaves the no-data image shown and no adapter
                        // set.
                        if (result.getCode() == 0 && list != null && list.size() > 0) {
                            rvMyInvite.setAdapter(new MyInviteAdapter(MyInviteActivity.this, list));
                            imgNoData.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
