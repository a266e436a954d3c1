/*
 * Lets the user change their per-minute price for video or voice calls. The start intent supplies
 * the user and a name. The name "视频" selects the video price, and any other name selects the voice
 * price. The user's level sets a price cap, a text watcher clamps the input to that cap, and the
 * save button sends the whole settings form through the API. The form is filled from the user in
 * onCreate, so getUserData must run before updatePrice. On success the screen closes.
 */
package garnora.im.qykj.com.xinyuan.main3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.main3.entity.VideoAndVoiceSetFormEntity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetPriceActivity extends BaseFragmentActivity {
    private static final String TAG = "SetPriceActivity";

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_max)
    TextView tvMax;
    /**
     * Taken from the "userInfo" extra. It must be non-null, because onCreate reads its prices and
     * level right away.
     */
    private UserBean user;
    /**
     * The settings form sent on save. It holds all of the user's call settings, so a save changes
     * only the one price that updatePrice overwrites.
     */
    private VideoAndVoiceSetFormEntity entity;
    private String name;
    /**
     * The highest price allowed for the chosen call type. calculateUp sets it, and the input
     * watcher enforces it.
     */
    private int maxValue;
    /**
     * The stored price when the screen opened. The save button compares against it to detect that
     * nothing changed.
     */
    private int currentPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_price_actitivy);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        user = (UserBean) intent.getSerializableExtra("userInfo");
        name = intent.getStringExtra("name");
        initTitle();
        getUserData();
        // name must be non-null here. calculateUp is passed 1 for video and 0 for voice, matching
        // its type codes.
        if (name.equals("视频")) {
            currentPrice = user.getVideoprice();
            calculateUp(1);
        } else {
            currentPrice = user.getVoiceprice();
            calculateUp(0);
        }
        // The watcher is attached later by controlInput, so this first value is shown as stored,
        // without clamping.
        etPrice.setText(currentPrice + "");
        tvMax.setText(maxValue + "花币/分钟");
        controlInput();
        tvTitleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text does nothing. A value equal to the stored price only shows a toast.
                // Any other value is sent through updatePrice.
                String s = etPrice.getText().toString();
                if (!s.isEmpty()) {
                    Integer integer = Integer.valueOf(s);
                    if (integer == currentPrice) {
                        ToastUtils.showShort("未修改价格");
                    } else {
                        updatePrice(integer);
                    }
                }
            }
        });
    }

    private void controlInput() {
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped so that clearing the field does not fail to parse. For
                // example, with a cap of 50, typing 75 is replaced by 50. That setText call fires
                // this watcher again, but 50 is no longer above the cap, so it stops there.
                if (s != null && !s.toString().isEmpty()) {
                    int i = Integer.valueOf(s.toString());
                    if (i > maxValue)
                        etPrice.setText(maxValue + "");
                }

            }
        });
    }

    // type: 0 voice, 1 video
    private void calculateUp(int type) {
        // Levels above 99 get fixed caps of 80 for voice and 100 for video. Lower levels add 10
        // for each full 20 levels to a base of 20 for voice or 30 for video.
        int userlevel = user.getUserlevel();
        if (userlevel > 99) {
            if (type == 0)
                maxValue = 80;
            else
                maxValue = 100;
        } else {
            // Integer division rounds down to whole steps of 20. For example, level 45 gives 45/20
            // = 2, times 10 = 20, so the voice cap is 40 and the video cap is 50. Level 99 gives
            // 40, so the caps are 60 and 70.
            int v = userlevel / 20 * 10;
            if (type == 0) {
                maxValue = 20 + v;
            } else
                maxValue = 30 + v;
        }
    }

    /**
     * Copies the user's id, both call-off flags and both prices into the form, so that the request
     * carries the unchanged settings as well.
     */
    private void getUserData() {
        entity = new VideoAndVoiceSetFormEntity();
        entity.setUserId(user.getId());
        entity.setSetClosevoicecall(user.getClosevoicecall());
        entity.setSetClosevideocall(user.getClosevideocall());
        entity.setSetVideoprice(user.getVideoprice());
        entity.setSetVoiceprice(user.getVoiceprice());

    }

    private void initTitle() {
        tvTitleName.setText(name + "聊天资费");
    }

    /**
     * Back arrow. Tapping the title text also closes the screen, through the listener set in
     * onCreate.
     */
    @OnClick(R.id.img_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }

    /**
     * Writes the new price into the form, then shows a progress dialog. It reads the saved token
     * and runs the request on a new thread, with callbacks on the main thread. The form keeps the
     * new price even if the save fails.
     */
    private void updatePrice(final Integer integer) {
        if (name.equals("视频")) {
            entity.setSetVideoprice(integer);
        } else {
            entity.setSetVoiceprice(integer);
        }
        showProgress("保存中...");
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().queryVideoAndVoiceSetting(entity, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // On failure the progress dialog is dismissed and the screen stays open,
                        // so the user can try again.
                        dismissProgress();
                        Toast.makeText(SetPriceActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Object s) {
                        super.onNext(s);
                        dismissProgress();
                        // On success the screen finishes before the toast is shown. The toast uses
                        // the activity context, which is still valid at this point.
                        finish();
                        Toast.makeText(SetPriceActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
