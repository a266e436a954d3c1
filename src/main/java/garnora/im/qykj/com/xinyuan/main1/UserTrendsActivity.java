/*
 * Shows one user's posts in a list. The token comes from shared preferences, and the target user
 * id and name arrive as intent extras. A single request fills the shared list that the adapter
 * draws from. Taps forwarded by the adapter either like a post, which updates that row in place
 * once the server confirms, or open its media: a first video URL goes to the video screen, and
 * anything else sends every URL to the image viewer. Network results arrive on the main thread, so
 * list changes and adapter notifications happen there.
 */
package garnora.im.qykj.com.xinyuan.main1;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import garnora.im.qykj.com.xinyuan.main1.adapter.UserTrendsAdapter;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.trends.CustomTrenderRequestBean;
import garnora.im.qykj.com.xinyuan.network.entity.trends.UserTrendsResponseBean;
import garnora.im.qykj.com.xinyuan.utils.MediaFile;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.weight.ProgresDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserTrendsActivity extends BaseFragmentActivity {

    /**
     * Created on the first showLoading call and reused afterwards; it is null until then, which
     * hideLoading tolerates.
     */
    private ProgresDialog mProgresDialog;
    private String userid, token;
    /**
     * Handed to the adapter by reference, so the load replaces its contents in place instead of
     * assigning a new list; a new list object would leave the adapter drawing the old one.
     */
    private List<UserTrendsResponseBean.ListBean> list = new ArrayList<>();

    private UserTrendsAdapter userTrendsAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_trends);

        // Read before getUserTrends runs below, since both the load and the like request send this
        // token.
        token  = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",UserTrendsActivity.this,"yykjandroidaccount_token");
        userid=getIntent().getStringExtra("userid");
        String username = getIntent().getStringExtra("username");

        LinearLayout back = findViewById(R.id.activity_user_trends_back);
        TextView title=(TextView)findViewById(R.id.activity_user_trends_title);
        // The title is the user name with a fixed suffix appended; a missing extra shows the text
        // null in front of it.
        title.setText(username+"的动态");
        RecyclerView rcy=(RecyclerView)findViewById(R.id.activity_user_trends_data);
        userTrendsAdapter=new UserTrendsAdapter(this, list);
        rcy.setAdapter(userTrendsAdapter);
        rcy.setLayoutManager(new LinearLayoutManager(this));

        // The dialog is shown before the request starts so that hideLoading in either callback has
        // something to dismiss.
        showLoading();
        getUserTrends();


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        UserTrendsActivity context=this;
        // Only the zan and tfl types are handled; any other type, such as header, falls through
        // with no action.
        userTrendsAdapter.setOnClickListener(new UserTrendsAdapter.OnClickListener() {
            @Override
            public void onClick(String type, int postion) {
                if(type.equals("zan")){
                    // A post whose flag is not 0 is already liked, so further taps send nothing
                    // and the count is never raised twice from here.
                    if(list.get(postion).getIsDz()==0) {
                        likeTrends(list.get(postion).getId(), postion);
                    }
                }else if(type.equals("tfl")){
                    List<String> tflList = new ArrayList<>();
                    // Media URLs may be separated by ^ or =; both become = and are split, so a^b=c
                    // gives [a, b, c], and a string with neither separator becomes a one-item
                    // list.
                    String urls = list.get(postion).getDurl().replace("^", "=");
                    if (urls.contains("=")) {
                        String[] url = urls.split("=");
                        tflList = Arrays.asList(url);
                    } else {
                        tflList.add(urls);
                    }
                    String firstUrl = tflList.get(0);
                    // Only the first URL decides the screen: a video opens the player with that
                    // single URL, otherwise the whole list goes to the image viewer.
                    if(MediaFile.isVideoFileType(firstUrl)){
                        Intent intent = new Intent(context, VideoActivity.class);
                        intent.putExtra("url",firstUrl);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, ImageShowActivity.class);
                        // The cast selects the Serializable overload of putExtra; both kinds of
                        // list built above implement Serializable.
                        intent.putExtra("fileurl", (Serializable) tflList);
                        startActivity(intent);
                    }
                }

            }
        });

    }


    /**
     * Loads the posts of userid; the request runs on a new thread and the result is observed on
     * the main thread, where the list and adapter may be touched.
     */
    private void getUserTrends() {
        CustomTrenderRequestBean request = new CustomTrenderRequestBean();
        request.setToUserId(userid);
        ApiEngine.getInstance().getApiService()
                .getUserTrends(token, request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<UserTrendsResponseBean>(this) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoading();
            }

            @Override
            public void onNext(UserTrendsResponseBean json) {
                super.onNext(json);
                hideLoading();
                // On success the list contents are swapped for the server list and the whole
                // adapter redrawn; a failure shows the server message and keeps the current rows.
                if (json != null) {
                    if (json.isSuccess()) {
                        list.clear();
                        list.addAll(json.getList());
                        userTrendsAdapter.notifyDataSetChanged();

                    } else {
                        ToastUtils.showShort(json.getMsg());
                    }
                }

            }
        });
    }

    /**
     * Sends a like for post tid; postion is the row to update once the server accepts it.
     */
    private void likeTrends(final String tid, final int postion) {
        CustomTrenderRequestBean request = new CustomTrenderRequestBean();
        request.setTid(tid);
        ApiEngine.getInstance().getApiService()
                .likeTrends(token, request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<BaseJson>(this) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // No dialog is shown for likes, so this only dismisses one still open from the
                // first load.
                hideLoading();
            }

            @Override
            public void onNext(BaseJson json) {
                super.onNext(json);
                if (json != null) {
                    if (json.isSuccess()) {
                        list.get(postion).setIsDz(1);
                        // The count is kept as text, so it is parsed, raised by one and stored
                        // back: 5 becomes 6.
                        list.get(postion).setFacount(String.valueOf(Integer.parseInt(list.get(postion).getFacount())+1));
                        // Rebinding just this row switches its icon to the liked image and shows
                        // the new count.
                        userTrendsAdapter.notifyItemChanged(postion);
                    } else {
                        ToastUtils.showShort(json.getMsg());
                    }
                }

            }
        });
    }

    private void showLoading() {
        if (mProgresDialog == null) {
            mProgresDialog = new ProgresDialog(this);
            // Not cancelable, so the back key cannot dismiss it while the first load runs.
            mProgresDialog.setCancelable(false);
        }
        mProgresDialog.show();
    }

    private void hideLoading() {

        if (mProgresDialog != null && mProgresDialog.isShowing()) {
            mProgresDialog.dismiss();
        }
    }
}
