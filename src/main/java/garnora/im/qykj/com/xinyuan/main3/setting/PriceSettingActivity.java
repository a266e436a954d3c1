/*
 * Shows the current user's video and voice call prices and on/off switches, and lets the user open
 * a price editor or toggle either call type. Each onResume fetches the user's details with the
 * stored token, and setData copies them into the shared user field and the views. The click and
 * switch handlers all read that field, so until the first successful fetch, price taps only show a
 * toast and toggles send nothing. A toggle builds a form with only the matching close flag set and
 * sends it, holding a non-cancelable progress dialog until the reply or error arrives.
 */
package garnora.im.qykj.com.xinyuan.main3.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.main3.activity.SetPriceActivity;
import garnora.im.qykj.com.xinyuan.main3.entity.VideoAndVoiceSetFormEntity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.MyDetailsEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.weight.ProgresDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PriceSettingActivity extends BaseFragmentActivity {
    private ProgresDialog mProgresDialog;
    private Switch sw_video,sw_voice;
    private LinearLayout ll_video,ll_voice;
    private TextView tv_voice,tv_video;
    /**
     * Null until getMyDetails succeeds; it is replaced on every successful fetch and passed whole
     * to the price editor.
     */
    private UserBean user ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_setting);
        tv_video = findViewById(R.id.tv_videoPrice);
        tv_voice = findViewById(R.id.tv_voicePrice);
        sw_video = findViewById(R.id.sw_video);
        sw_voice = findViewById(R.id.sw_voice);
        ll_video = findViewById(R.id.ll_item_sw_right_video);
        ll_voice = findViewById(R.id.ll_item_sw_right_voice);
        LinearLayout llback = findViewById(R.id.activity_price_setting_back);
        llback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setViceOrVideoPrice();
        setViceOrVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here rather than in onCreate means values changed in the price editor show up
        // each time this screen comes back to the foreground.
        getMyDetails();
    }

    /**
     * Both rows open the same editor with the user object; only the "name" extra, the video or
     * voice label, tells it which price to edit.
     */
    private void setViceOrVideoPrice() {
        ll_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(user != null) {
                    Intent intent = new Intent(PriceSettingActivity.this, SetPriceActivity.class);
                    intent.putExtra("userInfo", user);
                    intent.putExtra("name", "视频");
                    startActivity(intent);
                } else {
                    showNoUserInfo();
                }
            }
        });
        ll_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(user != null) {
                    Intent intent = new Intent(PriceSettingActivity.this, SetPriceActivity.class);
                    intent.putExtra("userInfo", user);
                    intent.putExtra("name", "语音");
                    startActivity(intent);
                } else {
                    showNoUserInfo();
                }

            }
        });
    }

    /**
     * setData calls setChecked on both switches, which fires these listeners too; the isPressed
     * test lets only a touch send a request, so loading values doesn't send them straight back.
     * The video switch goes through VideoSetting with type 1 and the voice switch through
     * viceOrVideoSetting with type 0.
     */
    private void setViceOrVideo() {
        sw_video.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(((Switch)buttonView).isPressed()){
                    VideoSetting(1,isChecked);
                }else{
                    return;
                }
            }
        });
        sw_voice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(((Switch)buttonView).isPressed()){
                    viceOrVideoSetting(0,isChecked);
                }else{
                    return;
                }
            }
        });
    }

    /**
     * Sends one call-availability change to queryVideoAndVoiceSetting. Both prices are sent as
     * null and only the flag for the given type is filled. It returns without a request while user
     * is null.
     */
    private void viceOrVideoSetting(int type,boolean isCheck){
        if (user == null)
            return;
        showLoading();
        VideoAndVoiceSetFormEntity videoSettingBody = new VideoAndVoiceSetFormEntity();
        videoSettingBody.setUserId(user.getId());
        videoSettingBody.setSetVideoprice(null);
        videoSettingBody.setSetVoiceprice(null);
        videoSettingBody.setType(type);
        // A checked switch means open, so the flag is inverted: turning the voice switch off gives
        // type 0, setClosevoicecall(1) and a null video flag.
        if(type == 0){
            if(isCheck){
                videoSettingBody.setSetClosevoicecall(0);
            }else{
                videoSettingBody.setSetClosevoicecall(1);
            }
            videoSettingBody.setSetClosevideocall(null);
        }else{
            if(isCheck) {
                videoSettingBody.setSetClosevideocall(0);
            }else{
                videoSettingBody.setSetClosevideocall(1);
            }
            videoSettingBody.setSetClosevoicecall(null);
        }

        String t = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");

        // subscribeOn a new thread keeps the request off the main thread, and observeOn brings the
        // callbacks back to it, where hideLoading can touch the dialog.
        ApiEngine.getInstance().getApiService().queryVideoAndVoiceSetting(videoSettingBody,t)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(PriceSettingActivity.this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        hideLoading();
                    }
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        hideLoading();
                    }
                });
    }

    /**
     * Builds the same form as viceOrVideoSetting but sends it to queryVideoSetting; here isCheck
     * true with type 1 gives setClosevideocall(0) and a null voice flag.
     */
    private void VideoSetting(int type,boolean isCheck){
        if (user == null)
            return;
        showLoading();
        VideoAndVoiceSetFormEntity videoSettingBody = new VideoAndVoiceSetFormEntity();
        videoSettingBody.setUserId(user.getId());
        videoSettingBody.setSetVideoprice(null);
        videoSettingBody.setSetVoiceprice(null);
        videoSettingBody.setType(type);
        if(type == 0){
            if(isCheck){
                videoSettingBody.setSetClosevoicecall(0);
            }else{
                videoSettingBody.setSetClosevoicecall(1);
            }
            videoSettingBody.setSetClosevideocall(null);
        }else{
            if(isCheck) {
                videoSettingBody.setSetClosevideocall(0);
            }else{
                videoSettingBody.setSetClosevideocall(1);
            }
            videoSettingBody.setSetClosevoicecall(null);
        }

        String t = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");

        ApiEngine.getInstance().getApiService().queryVideoSetting(videoSettingBody,t)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(PriceSettingActivity.this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        hideLoading();
                    }
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        hideLoading();
                    }
                });
    }


    private void getMyDetails(){
        String t = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().getMyDetails(t).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<MyDetailsEntity>(this) {
                    @Override
                    public void onNext(MyDetailsEntity entity) {
                        // Only a reply whose msg is exactly "success" updates the screen; any
                        // other reply leaves the previous user and views in place.
                        if (entity.getMsg().equals("success")){
                            setData(entity);
                        }

                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                    }
                });
    }

    /**
     * Mirrors the toggle mapping in reverse: a close flag of 0 checks the switch, and any other
     * value unchecks it. Prices show as the raw value followed by the unit string, so a video
     * price of 20 shows as 20 plus the unit text.
     */
    @SuppressLint("SetTextI18n")
    private void setData(MyDetailsEntity entity) {
        user = entity.getUser();
        sw_video.setChecked(user.getClosevideocall() == 0);
        sw_voice.setChecked(user.getClosevoicecall() == 0);
        tv_video.setText(user.getVideoprice()+this.getString(R.string.unit));
        tv_voice.setText(user.getVoiceprice()+this.getString(R.string.unit));
    }

    private void showNoUserInfo(){
        Toast.makeText(this, R.string.no_userinfo, Toast.LENGTH_SHORT).show();
    }

    /**
     * The dialog is created on first use and reused after that; setCancelable(false) keeps back
     * from dismissing it while a request is running.
     */
    private void showLoading() {
        if (mProgresDialog == null) {
            mProgresDialog = new ProgresDialog(this);
            mProgresDialog.setCancelable(false);
        }
        mProgresDialog.show();
    }

    /**
     * The null and isShowing checks make this harmless to call when nothing was shown or the
     * dialog is already dismissed.
     */
    private void hideLoading() {
        if (mProgresDialog != null && mProgresDialog.isShowing())
            mProgresDialog.dismiss();
    }
}
