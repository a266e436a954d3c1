/*
 * Lets the user enter a coin amount to withdraw, shows a preview of the money it yields, and
 * passes a valid amount to SetZfbAndCardActivity. onCreate reads the balance from the "userInfo"
 * extra, installs the text watcher and fetches the conversion rates. Until that fetch succeeds,
 * getProportion stays false and each preview shows a retry toast instead of money. Each edit flows
 * from the watcher to judgement and then to initShowMoney. Clicks on the two account rows check
 * the same text again before starting the next screen, and this screen closes when that one
 * reports RESULT_OK.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main3.ProportionEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WithdrawActivity extends BaseFragmentActivity {

    private static final String TAG = "WithdrawActivity";
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.et_input_diamond_count)
    EditText etInputDiamondCount;
    @BindView(R.id.tv_show_money)
    TextView tvShowMoney;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.ll_card)
    LinearLayout llCard;

    @BindView(R.id.img_set_zfb)
    ImageView imgSetZfb;
    @BindView(R.id.img_set_card)
    ImageView imgSetCard;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_all_diamond)
    TextView tvAllDiamond;

    @BindView(R.id.tv001)
    TextView tv001;
    @BindView(R.id.tv_show_zfb_account)
    TextView tvShowZfbAccount;
    @BindView(R.id.tv_show_card_account)
    TextView tvShowCardAccount;
    @BindView(R.id.tv002)
    TextView tv002;
    @BindView(R.id.tv003)
    TextView tv003;
    @BindView(R.id.tv004)
    TextView tv004;


    /**
     * Request code for SetZfbAndCardActivity; onActivityResult closes this screen only for a
     * result carrying this code.
     */
    private static final int WITHDRAW_TO_WHERE = 1;
    private UserBean userInfo;
    /**
     * Upper bound for a withdrawal, taken from the user's income coins. It stays 0 when the
     * balance is 0, so any amount of 300 or more is then clamped to 0.
     */
    private Integer ownCount = 0;

    private String where;
    /**
     * Both are whole percentages from the server, e.g. 80 means 80%. They hold real values only
     * once getProportion is true.
     */
    private long proportionContent;
    private long taxationContent;
    /**
     * Set only in queryProportion's callbacks; initShowMoney reads it to choose between a money
     * preview and a retry toast.
     */
    private boolean getProportion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        initTitle();
        // Requires the caller to put a UserBean under "userInfo"; the same object is forwarded to
        // the next screen.
        userInfo = (UserBean) getIntent().getSerializableExtra("userInfo");

        int userBalance = userInfo.getIncomecoins();
        // With a zero balance the hint stays as in the layout and ownCount keeps its initial 0.
        if (userBalance != 0) {
            ownCount = userBalance;
            etInputDiamondCount.setHint("最高可提现" + userBalance + "花币");
        }
        initListener();
        queryProportion();
    }

    /**
     * 获取比例
     */
    private void queryProportion() {
        // Session token kept in shared preferences under the "yykjandroidaccount" file.
        String token =
                SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        // The request runs on a new thread and both callbacks run on the main thread, so they can
        // touch views directly.
        ApiEngine.getInstance().
                getApiService().
                queryProportion(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<ProportionEntity>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Leaves previews disabled; nothing on this screen retries the request.
                        getProportion = false;
                        //说明没有获取到比例
                    }

                    @Override
                    public void onNext(ProportionEntity proportionEntity) {
                        super.onNext(proportionEntity);
                        if (proportionEntity != null) {
                            getProportion = true;

                            // The entity returns the percentages as text, which Long.valueOf
                            // parses; updateShow then fills the breakdown labels.
                            taxationContent = Long.valueOf(proportionEntity.getTaxationcontent());
                            proportionContent = Long.valueOf(proportionEntity.getProportioncontent());

                            updateShow();
                        }
                    }
                });
    }

    private void updateShow() {
        // The labels mirror the factors used in initShowMoney: a fixed 10% coin-to-money rate, the
        // server proportion, and what remains after tax. For example, proportion 80 and tax 20
        // give "x10%", "x80%", "x80%" and "代缴20%税款".
        tv001.setText("x" + 10 + "%");
        tv002.setText("x" + proportionContent + "%");
        tv003.setText("x" + (100 - taxationContent) + "%");
        tv004.setText("代缴" + taxationContent + "%税款");
    }

    private void initListener() {
        etInputDiamondCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Empty, non-numeric or out-of-int-range text throws NumberFormatException, which is
            // only logged, so the money label keeps its previous value. Amounts below 300 show
            // 0.00 without consulting the rates.
            @Override public void afterTextChanged(Editable s) {
                String diamondCount = s.toString();
                try {
                    Integer integer = Integer.valueOf(diamondCount);
                    if (integer >= 300) {
                        judgement(integer);
                    } else {
                        tvShowMoney.setText("0.00"+getString(R.string.RMB_UNIT));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Clamps an amount above the balance to ownCount before the preview. Writing the clamped value
     * with setText fires the watcher again, which runs this method a second time with the clamped
     * number.
     */
    private void judgement(Integer integer) {
        if (integer > ownCount) {
            Toast.makeText(this, "超出拥有花币", Toast.LENGTH_SHORT).show();
            integer = ownCount;
            etInputDiamondCount.setText(integer + "");
            initShowMoney(integer);
        }
        initShowMoney(integer);
    }

    private void initShowMoney(Integer integer) {
        if (getProportion) {
            // Worked example: 1000 coins with proportion 80 and tax 20 gives 1000 × 0.1 × 0.8 ×
            // 0.8 = 64.0. BigDecimal rounds half up to two decimals, but converting back to double
            // drops trailing zeros, so the label reads "64.0" followed by the currency unit.
            double proportion = proportionContent / 100.0;
            double taxation = taxationContent / 100.0;
            double money = integer.intValue() * 0.1 * proportion * (1 - taxation);
            double showMoney = new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            tvShowMoney.setText(showMoney + getString(R.string.RMB_UNIT));
        } else {
            Toast.makeText(WithdrawActivity.this, R.string.try_agin, Toast.LENGTH_SHORT).show();
        }
    }

    private void initTitle() {
        tvTitleName.setText(R.string.withdraw);
    }

    @OnClick({R.id.img_left,R.id.ll_zfb, R.id.ll_card,R.id.img_set_zfb,R.id.img_set_card, R.id.tv_all_diamond})
    public void onViewClicked(View view) {
        where = "";
        String diamondCount = etInputDiamondCount.getText().toString().trim();
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            // The zfb icon and row share one branch, and the card pair below repeats it with a
            // different label. An empty or unparseable amount does nothing, an amount under 300
            // shows a centred toast, and anything else goes to the next screen.
            case R.id.img_set_zfb:
            case R.id.ll_zfb:
                where = getString(R.string.zfb);
                if (diamondCount != null && !diamondCount.isEmpty()) {
                    Integer integer;
                    try {
                        integer = Integer.valueOf(diamondCount);
                    } catch (NumberFormatException e) {
                        break;
                    }
                    if (integer >= 300) {
                        startNewActivity(where, integer);
                    } else {
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showShort("提现花币数量不能少于300");
                    }
                }
                break;
            case R.id.ll_card:
            case R.id.img_set_card:
                where = getString(R.string.card);
                if (diamondCount != null && !diamondCount.isEmpty()) {
                    Integer integer;
                    try {
                        integer = Integer.valueOf(diamondCount);
                    } catch (NumberFormatException e) {
                        break;
                    }
                    if (integer >= 300) {
                        startNewActivity(where, integer);
                    } else {
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showShort("提现花币数量不能少于300");
                    }
                }
                break;
            case R.id.tv_all_diamond:
                // Fills in the whole balance; the watcher then previews it as if the user had
                // typed it.
                etInputDiamondCount.setText(ownCount + "");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the started account screen closes this one; a cancel leaves the
        // entered amount in place.
        if (requestCode == WITHDRAW_TO_WHERE && Activity.RESULT_OK == resultCode) {
            finish();
        }
    }

    /**
     * Passes the user, the coin count and the chosen destination label, then waits for a result
     * under WITHDRAW_TO_WHERE.
     */
    private void startNewActivity(String where, Integer count) {
        Intent intent = new Intent(this, SetZfbAndCardActivity.class);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("count", count);
        intent.putExtra("where", where);
        startActivityForResult(intent, WITHDRAW_TO_WHERE);
    }
}
