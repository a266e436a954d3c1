/*
 * Shows a seven-day sign-in strip for the current week and lets the user sign in for today.
 * onCreate binds the views and hides the VIP entry for gender 1. It then starts loading the
 * sign-in log and builds mDatas, which holds seven slots from Monday to Sunday. When the log
 * arrives, showSign places each record into the slot for its weekday. The adapter draws each slot
 * as signed, unsigned, today or a later day, and today's slot also sets the look of the sign
 * button. Tapping the sign button posts the sign-in and reloads the log, which repaints the strip.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.QuickAdapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.component.YcRecyclerView;
import garnora.im.qykj.com.xinyuan.entity.testbannerdata.SignLogEntity;
import garnora.im.qykj.com.xinyuan.main3.entity.SignEntity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.utils.TimeUtil;
import garnora.im.qykj.com.xinyuan.vip.ToBeVipActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyTaskActivity extends BaseFragmentActivity {

    /**
     * Raw sign-in records from the server, replaced as a whole on each successful load.
     */
    private List<SignLogEntity.ListBean> signDays = new ArrayList<>();
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.rv_show_sign)
    YcRecyclerView rvShowSign;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.ll_toBeVip)
    LinearLayout llToBeVip;

    private UserBean userInfo;
    /**
     * Holds exactly seven entries, with index 0 for Monday through index 6 for Sunday. showSign
     * swaps entries at a fixed index, so the size never changes.
     */
    private List<SignLogEntity.ListBean> mDatas;
    /**
     * Set by getSignData and reused by sign().
     */
    private String token;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task);
        ButterKnife.bind(this);
        initTitle();
        userInfo = (UserBean) getIntent().getSerializableExtra("userInfo");
        // The "userInfo" extra has to be present. A gender of 1 hides the become-VIP entry.
        if (userInfo.getGender() == 1) {
            llToBeVip.setVisibility(View.GONE);
        }

        // Calling getSignData before initSignByDay works because the response is delivered on the
        // main thread only after onCreate returns. By then mDatas and adapter already exist for
        // showSign to use.
        getSignData();
        initSignByDay();
    }

    private void getSignData() {
        // Kept in a field because sign() sends the same token. The sign button can only be tapped
        // after onCreate has run this.
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().querySingedLog(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<SignLogEntity>(this) {
                    // Errors are ignored, so the strip keeps showing its placeholders or its last
                    // loaded state.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                    }

                    @Override
                    public void onNext(SignLogEntity response) {
                        super.onNext(response);
                        if (response != null) {
                            List<SignLogEntity.ListBean> list = response.getList();
                            // A null list leaves signDays and the strip unchanged.
                            if (list != null) {
                                signDays.clear();
                                signDays.addAll(list);
                                showSign();
                            }
                        }
                    }
                });


    }

    /**
     * Walks the log and places each record into the slot for its weekday. For example, a record
     * dated on a Wednesday replaces mDatas[2]. A week label that matches none of the seven cases
     * leaves every slot as it was.
     */
    private void showSign() {
        int length = signDays.size();
        for (int i = 0; i < length; i++) {
            SignLogEntity.ListBean listBean = signDays.get(i);
            String createtime = listBean.getCreatetime();
            // Converts createtime into the form getWeek reads. The label it returns is matched
            // against the seven weekday labels below.
            String dealDateFormat = TimeUtil.dealDateFormat(createtime);
            String week = TimeUtil.getWeek(dealDateFormat);
            switch (week) {
                case "周一":
                    // Removing and then inserting at the same index replaces the slot in place,
                    // which keeps the Monday-first order and the size of seven.
                    mDatas.remove(0);
                    mDatas.add(0, listBean);
                    break;
                case "周二":
                    mDatas.remove(1);
                    mDatas.add(1, listBean);
                    break;
                case "周三":
                    mDatas.remove(2);
                    mDatas.add(2, listBean);
                    break;
                case "周四":
                    mDatas.remove(3);
                    mDatas.add(3, listBean);
                    break;
                case "周五":
                    mDatas.remove(4);
                    mDatas.add(4, listBean);
                    break;
                case "周六":
                    mDatas.remove(5);
                    mDatas.add(5, listBean);
                    break;
                case "周日":
                    mDatas.remove(6);
                    mDatas.add(6, listBean);
                    break;
            }
            // Each notify redraws the whole strip.
            adapter.notifyDataSetChanged();
        }
    }

    private void initSignByDay() {
        // A horizontal grid with a single row lays the seven slots out side by side.
        rvShowSign.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        mDatas = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            SignLogEntity.ListBean listBean = new SignLogEntity.ListBean();
            // Placeholder coin values run from 5 for Monday up to 11 for Sunday.
            listBean.setConis(i + 5);
            mDatas.add(listBean);
        }

        adapter = new QuickAdapter<SignLogEntity.ListBean>(mDatas) {
            @Override
            public void convert(VH holder, SignLogEntity.ListBean data, int p) {
                LinearLayout itemRoot = holder.getView(R.id.item_root);
                TextView tv_weekDay = holder.getView(R.id.tv_weekDay);
                ImageView img_sign_pass = holder.getView(R.id.img_sign_pass);
                ImageView img_diamond = holder.getView(R.id.img_diamond);
                TextView tv_sign = holder.getView(R.id.tv_sign);
                TextView tv_sign_extra = holder.getView(R.id.tv_sign_extra);
                String weekDay = "";
                int todayWeekDay;
                //获取当前数据
                SignLogEntity.ListBean listBean = mDatas.get(p);
                // An isvip of 0 hides the extra-reward text. Any other value shows "+" followed by
                // vipcoins.
                if (listBean.getIsvip() == 0) {
                    tv_sign_extra.setVisibility(View.GONE);
                } else {
                    tv_sign_extra.setVisibility(View.VISIBLE);
                    tv_sign_extra.setText(MyTaskActivity.this.getString(R.string.plus_code) + listBean.getVipcoins());
                }
                // A non-null createtime marks the slot as signed, shown with signed styling and
                // "+coins". Otherwise the slot shows grey styling with "+?".
                if (listBean.getCreatetime() != null) {
                    itemRoot.setBackgroundResource(R.drawable.shape_bg_sign_signed);
                    tv_weekDay.setVisibility(View.GONE);
                    img_sign_pass.setVisibility(View.VISIBLE);
                    img_sign_pass.setImageResource(R.mipmap.sign_true);
                    img_diamond.setImageResource(R.mipmap.diamond_h);
                    tv_sign.setText(MyTaskActivity.this.getString(R.string.plus_code) + listBean.getConis());
                    tv_sign.setTextColor(Color.rgb(215, 46, 66));
                } else {
                    itemRoot.setBackgroundResource(R.drawable.shape_bg_sign_not_sign);
                    tv_weekDay.setVisibility(View.GONE);
                    img_sign_pass.setVisibility(View.VISIBLE);
                    img_sign_pass.setImageResource(R.mipmap.sign_false);
                    img_diamond.setImageResource(R.mipmap.diamond_l);
                    tv_sign.setText(MyTaskActivity.this.getString(R.string.plus_code) + "?");
                    tv_sign.setTextColor(Color.rgb(153, 153, 153));
                }
                Calendar instance = Calendar.getInstance();
                instance.setTime(new Date());
                //获取当前是周几，周一是 1，周日是 7
                todayWeekDay = instance.get(Calendar.DAY_OF_WEEK) - 1;
                if (todayWeekDay == 0) {
                    todayWeekDay = 7;
                }
                // Converts the 0-based slot index into the same 1-to-7 scale as todayWeekDay.
                int i = p + 1;
                // Today's slot swaps its icon for the "今天" label. Its signed state is also the
                // only thing in this method that changes the main sign button.
                if (i == todayWeekDay) {//等于今天的话显示今天
                    tv_weekDay.setVisibility(View.VISIBLE);
                    img_sign_pass.setVisibility(View.GONE);
                    tv_weekDay.setText("今天");
                    tv_weekDay.setTextColor(Color.rgb(237, 54, 74));

                    if (mDatas.get(p).getCreatetime() != null) {
                        //今日已签到
                        tvSign.setText("今日已签到");
                        tvSign.setClickable(false);
                        tvSign.setTextColor(getResources().getColor(R.color.colorWhite_9));
                        tvSign.setBackground(getResources().getDrawable(R.drawable.bg_gray_round));
                    }
                } else if (i > todayWeekDay) {
                    switch (p) {
                        case 1:
                            weekDay = "周二";
                            break;
                        case 2:
                            weekDay = "周三";
                            break;
                        case 3:
                            weekDay = "周四";
                            break;
                        case 4:
                            weekDay = "周五";
                            break;
                        case 5:
                            weekDay = "周六";
                            break;
                        case 6:
                            weekDay = "周日";
                            break;
                    }
                    tv_weekDay.setVisibility(View.VISIBLE);
                    img_sign_pass.setVisibility(View.GONE);
                    tv_weekDay.setText(weekDay);
                }
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_show_sign_by_day;
            }
        };
        rvShowSign.setAdapter(adapter);
    }

    private void initTitle() {
        tvTitleName.setText("签到");
    }

    /**
     * Both the back icon and the title close the screen.
     */
    @OnClick({R.id.img_left, R.id.tv_titleName, R.id.tv_sign, R.id.ll_toBeVip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_titleName:
                finish();
                break;
            case R.id.tv_sign://签到
                sign();
                break;
            case R.id.ll_toBeVip:
                Intent intent = new Intent(this, ToBeVipActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Created in initSignByDay and notified from showSign.
     */
    private QuickAdapter<SignLogEntity.ListBean> adapter;

    private void sign() {
        // The progress indicator stays up until either callback dismisses it.
        showProgress("签到");
        ApiEngine.getInstance().getApiService().singed(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<SignEntity>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(SignEntity response) {
                        super.onNext(response);
                        dismissProgress();
                        if (response != null) {
                            // The server's message is shown whatever it says, then the log is
                            // reloaded so the strip and the button reflect the new state.
                            Toast.makeText(MyTaskActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            getSignData();
                        }
                    }
                });
    }
}
