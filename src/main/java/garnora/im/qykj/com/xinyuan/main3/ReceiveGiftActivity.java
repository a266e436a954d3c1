/*
 * Shows the gifts a user has received in a grid, with a switch for whether gifts are shown.
 * onCreate reads gender and token from shared preferences and userId from the intent, attaches the
 * switch listener, then loads the gifts. The load fills the grid and sets the switch from
 * showGift. A tap on the switch sends setShowGift, while the load's own setChecked calls are
 * filtered out by the listener's pressed check.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.Gift5Adapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.component.YcGridView;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.main0.UserGiftEntity;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReceiveGiftActivity extends BaseFragmentActivity {


    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.sw_gift)
    Switch swGift;
    @BindView(R.id.pull_refresh_grid_show_gift)
    YcGridView pullRefreshGridShowGift;
    private Gift5Adapter giftAdapter;
    private String token;
    private int userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_gift);
        ButterKnife.bind(this);


        String key_gender = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", ReceiveGiftActivity.this, "yykjandroidaccount_gender");
        // A stored gender of "0" hides the switch entirely; the gifts still load.
        if(key_gender.equals("0")){
            swGift.setVisibility(View.GONE);
        }

        // The user whose gifts are listed; 0 if the extra is absent.
        userId = getIntent().getIntExtra("userId", 0);

        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", ReceiveGiftActivity.this, "yykjandroidaccount_token");
        initTitle();

        // The listener is attached before initGifts, so the load's setChecked calls reach it and
        // are ignored only because the switch isn't pressed.
        swGifts();

        initGifts();


    }

    private void initGifts() {
        Page p = new Page();
        p.setUserId(userId);

        ApiEngine.getInstance().getApiService().getMyGift(p, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<UserGiftEntity>(ReceiveGiftActivity.this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    @Override
                    public void onNext(UserGiftEntity result) {
                        // A null reply changes nothing: neither the grid nor the switch is
                        // updated.
                        if (result == null) {
                            return;
                        }
                        List<UserGiftEntity.ListBean> list = result.getList();
                        if (list != null) {
                            bindGifts(list);
                        }

                        Integer showGift = result.getShowGift();
                        // showGift 0 checks the switch; every other value unchecks it.
                        if (showGift == 0) {
                            //0显示
                            swGift.setChecked(true);

                        } else {
                            swGift.setChecked(false);
                        }
                    }
                });
    }

    /**
     * Only the token is sent: the Page built from userId and the switch's checked state are not
     * part of the request, and the reply and any error are both ignored.
     */
    private void setShowGift() {
        Page p = new Page();
        p.setUserId(userId);

        ApiEngine.getInstance().getApiService().setShowGift(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(ReceiveGiftActivity.this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    @Override
                    public void onNext(Object result) {

                    }
                });
    }


    /**
     * An empty list leaves the grid and any earlier adapter unchanged; a non-empty list replaces
     * the adapter.
     */
    private void bindGifts(List<UserGiftEntity.ListBean> list) {
        int size = list.size();
        if (size > 0) {
            giftAdapter = new Gift5Adapter(ReceiveGiftActivity.this, 0, list);
            pullRefreshGridShowGift.setAdapter(giftAdapter);

        }
    }

    private void swGifts() {
        // isPressed is true only while the user is touching the switch, so one tap sends one
        // setShowGift request and a load sends none.
        swGift.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // only react to changes made by the user
                if (!compoundButton.isPressed()) {

                    return;
                }
                setShowGift();

            }
        });
    }


    /**
     * Both the back icon and the title close the screen.
     */
    @OnClick({R.id.img_left, R.id.tv_titleName})
    public void onViewClicked() {
        finish();
    }

    private void initTitle() {

        tvTitleName.setText("收到的礼物");

    }
}
