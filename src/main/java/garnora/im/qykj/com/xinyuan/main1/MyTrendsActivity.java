/*
 * Shows the signed-in user's own posts in a vertical list and lets the user open or delete them.
 * onCreate reads the saved token, binds the adapter to the shared list, shows a blocking loading
 * dialog and calls getMyTrends, whose reply replaces the list contents. Adapter clicks arrive as a
 * type string plus a position: "delete" asks for confirmation and then calls deleteTrends, which
 * removes that row only after the server reports success, and "tfl" opens the post's media. The
 * token is read once in onCreate and sent with every request.
 */
package garnora.im.qykj.com.xinyuan.main1;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.VideoActivity;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.common.BaseJson;
import garnora.im.qykj.com.xinyuan.main1.adapter.MyTrendsAdapter;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.trends.CustomTrenderRequestBean;
import garnora.im.qykj.com.xinyuan.network.entity.trends.MyTrendsResponseBean;
import garnora.im.qykj.com.xinyuan.utils.MediaFile;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.weight.ProgresDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的动态
 */
public class MyTrendsActivity extends BaseFragmentActivity {


    private LinearLayout back;

    // data
    private RecyclerView data;
    /**
     * Given the same list instance as the list field, so changing that list and then calling a
     * notify method is what updates the screen.
     */
    private MyTrendsAdapter myTrendsAdapter;

    // data
    private List<MyTrendsResponseBean.ListBean> list = new ArrayList<>();

    // token
    private String token;

    // loading
    private ProgresDialog mProgresDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_trends);


        // 获取token
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");

        // 绑定id
        back = findViewById(R.id.activity_my_trends_back);
        data = findViewById(R.id.activity_my_trends_data);

        // 设置数据
        myTrendsAdapter = new MyTrendsAdapter(this, list);
        data.setAdapter(myTrendsAdapter);
        data.setLayoutManager(new LinearLayoutManager(this));

        // 显示loading
        showLoading();
        getMyTrends();


        // 关闭点击事件
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // 点击事件
        myTrendsAdapter.setOnClickListener(new MyTrendsAdapter.OnClickListener() {
            @Override
            public void onClick(String type, int postion) {
                // 删除
                if (type.equals("delete")) {
                    // Confirmation dialog built from a custom layout; no builder buttons are set,
                    // so its own sure and cancel views must dismiss it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyTrendsActivity.this);
                    View view = LayoutInflater.from(MyTrendsActivity.this).inflate(R.layout.item_delete_photo, null);
                    builder.setView(view);
                    TextView sure = view.findViewById(R.id.tv_sure);
                    TextView cancel = view.findViewById(R.id.tv_cancel);
                    final AlertDialog alertDialog = builder.create();

                    // 取消点击事件
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });

                    // 确认点击事件
                    sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            // 删除动态
                            deleteTrends(list.get(postion).getId(), postion);
                        }
                    });

                    alertDialog.show();
                } else if (type.equals("tfl")) {
                    List<String> url = new ArrayList<>();
                    // The stored media string holds one or more entries joined by '^' or '='; '^'
                    // is turned into '=' first so one split handles both. Example: "a.mp4^b.jpg"
                    // becomes ["a.mp4", "b.jpg"], while "c.jpg" becomes the single-item list
                    // ["c.jpg"].
                    String durl = list.get(postion).getDurl().replace("^", "=");
                    if (durl.contains("=")) {
                        url = Arrays.asList(durl.split("="));
                    } else {
                        url.add(durl);
                    }
                    String uuid = url.get(0);
                    // Only the first entry decides the viewer: a video type opens VideoActivity
                    // with that one entry, and anything else sends the whole list to
                    // ImageShowActivity.
                    if (MediaFile.isVideoFileType(uuid)) {
                        Intent intent = new Intent(MyTrendsActivity.this, VideoActivity.class);
                        intent.putExtra("url", uuid);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MyTrendsActivity.this, ImageShowActivity.class);
                        // The cast selects the putExtra overload for Serializable values; both
                        // list kinds built above implement Serializable.
                        intent.putExtra("fileurl", (Serializable) url);
                        startActivity(intent);
                    }

                }


            }
        });

    }

    /**
     * 获取我的动态
     */
    private void getMyTrends() {
        // The request runs on a new thread and results arrive on the main thread, so the list and
        // adapter are only touched on the UI thread.
        ApiEngine.getInstance().getApiService().getMyTrends(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<MyTrendsResponseBean>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        hideLoading();
                    }

                    @Override
                    public void onNext(MyTrendsResponseBean dataBean) {
                        super.onNext(dataBean);
                        hideLoading();
                        if (dataBean != null) {
                            if (dataBean.isSuccess()) {
                                // Clearing before addAll makes each successful reply replace the
                                // shown posts rather than extend them.
                                list.clear();
                                list.addAll(dataBean.getList());
                                myTrendsAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showShort(dataBean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 删除动态
     */
    private void deleteTrends(String tid, int postion) {
        CustomTrenderRequestBean requestBean = new CustomTrenderRequestBean();
        requestBean.setTid(tid);
        ApiEngine.getInstance().getApiService().deleteTrends(token, requestBean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BaseJson>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        hideLoading();
                    }

                    @Override
                    public void onNext(BaseJson dataBean) {
                        super.onNext(dataBean);
                        if (dataBean != null) {
                            if (dataBean.isSuccess()) {
                                // The row is removed locally only after the server confirms;
                                // notifyItemRemoved updates just that row instead of redrawing the
                                // whole list.
                                list.remove(postion);
                                myTrendsAdapter.notifyItemRemoved(postion);
                            } else {
                                ToastUtils.showShort(dataBean.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * 显示loading
     */
    private void showLoading() {
        // The dialog is created on first use and reused on later calls.
        if (mProgresDialog == null) {
            mProgresDialog = new ProgresDialog(MyTrendsActivity.this);
            mProgresDialog.setCancelable(false);
        }
        mProgresDialog.show();
    }

    /**
     * 隐藏loading
     */
    private void hideLoading() {
        // Checking isShowing lets any reply or error path call this without tracking whether the
        // dialog is up.
        if (mProgresDialog != null && mProgresDialog.isShowing()) {
            mProgresDialog.dismiss();
        }
    }
}
