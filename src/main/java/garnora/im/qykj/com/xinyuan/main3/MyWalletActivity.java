/*
 * Shows a wallet screen for the signed-in user: balances from the UserBean passed in the launching
 * intent, a paged record list, and two promotion-balance actions. The radio group, the
 * pull-to-refresh layout and onResume all share the fields type and page, which pick which of
 * three loaders runs and which page it requests. Each loader's callback either rebuilds the list
 * from page 0 or appends a later page to recordList. The gender extra decides the labels, what the
 * second tab lists and where the top action leads, while getMyDetails refetches userInfo and
 * redraws the balance texts through initOtherDatas.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.common.BaseJson;
import garnora.im.qykj.com.xinyuan.main3.adapter.DiamondDetailsAdapter;
import garnora.im.qykj.com.xinyuan.main3.adapter.WithdrawAdapter;
import garnora.im.qykj.com.xinyuan.main3.entity.DiamonPayOrIncomeEntity;
import garnora.im.qykj.com.xinyuan.main3.entity.FemaleWithdrawalListEntity;
import garnora.im.qykj.com.xinyuan.main3.entity.MyDiamondIncomeEntity;
import garnora.im.qykj.com.xinyuan.main3.utils.LogUtils;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.MyDetailsEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.utils.TimeUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyWalletActivity extends BaseFragmentActivity {

    private static final String TAG = "MyWalletActivity";
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.ll_didi)
    LinearLayout llDidi;
    @BindView(R.id.rb_income)
    RadioButton rbIncome;
    @BindView(R.id.rb_cost)
    RadioButton rbCost;
    @BindView(R.id.tv_what_to_do)
    TextView tvWhatToDo;
    @BindView(R.id.tv_show_own_diamond)
    TextView tvShowOwnDiamond;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.tv_show_count)
    TextView tvShowCount;
    @BindView(R.id.tv_show_count_month)
    TextView tvShowCountMonth;
    @BindView(R.id.ll_female_income)
    LinearLayout llFemaleIncome;
    @BindView(R.id.activity_wallet_swipe)
    SmartRefreshLayout swipe;
    @BindView(R.id.activity_wallet_record)
    RecyclerView record;
    @BindView(R.id.activity_mywallet_invite_income)
    TextView invite_income;
    @BindView(R.id.activity_mywallet_invite_income2)
    TextView invite_income2;
    @BindView(R.id.activity_mywallet_invite_withdraw)
    LinearLayout invite_withdraw;
    @BindView(R.id.activity_mywallet_invite_withdraw2)
    LinearLayout invite_withdraw2;
    /**
     * Backing list shared by the income and pay loaders; the adapter wraps this same list, so
     * appending to it and then calling notifyDataSetChanged is enough to show a later page.
     */
    private List<DiamonPayOrIncomeEntity.ListBean> recordList = new ArrayList<>();
    /**
     * Replaced on every page-0 income or pay response; load-more appends through it, so it relies
     * on a page-0 response having arrived first.
     */
    private DiamondDetailsAdapter adapter;
    /**
     * Zero-based page index sent with income and pay requests; 0 means replace the list, any
     * higher value means append.
     */
    private int page = 0;
    /**
     * Read once in onCreate and reused by every request except getExtraBalanceIncome, which reads
     * its own copy from storage.
     */
    private String token;
    /**
     * Taken from the intent with default 0; only 0 and 1 are matched in the tab listener, while
     * initNotice treats any non-zero value like 1.
     */
    private int gender;
    /**
     * Null or not, it picks both the label in initNotice and the target screen in onViewClicked,
     * so the two stay consistent.
     */
    private String ghId;
    /**
     * Must arrive in the intent, since onCreate dereferences it at once; getMyDetails may later
     * replace it, but gender and ghId keep their onCreate values.
     */
    private UserBean userInfo;
    private int type = 1;//  1 收益， 2 支出  3 提现

    /**
     * Values stored in type to tell the load-more and refresh handlers which loader to run.
     */
    private final static int TYPE_ICOME = 1;
    private final static int TYPE_PAY = 2;
    private final static int TYPE_WITHDRAW = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);
        token = SharedPreStorageMgr.getIntance().getStringValue(
                "yykjandroidaccount", this, "yykjandroidaccount_token");
        Intent intent = getIntent();
        gender = intent.getIntExtra("gender", 0);
        // A missing extra leaves this null and the next line throws.
        userInfo = (UserBean) intent.getSerializableExtra("userInfo");
        ghId = userInfo.getGhid();
        // initNotice and initOtherDatas read gender, ghId and userInfo, so they must run after
        // those fields are set above.
        initTitle();
        initNotice();
        initOtherDatas();
        // Each tab change resets page to 0, so the chosen loader replaces the list instead of
        // appending to the previous tab's rows.
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbIncome.getId()) {
                    type = TYPE_ICOME;
                    page = 0;
                    getExtraBalanceIncome();
                } else if (checkedId == rbCost.getId()) {
                    page = 0;
                    // For gender 0 the second tab lists payments, for gender 1 withdrawals; any
                    // other gender leaves type and the list unchanged.
                    if (gender == 0) {
                        type = TYPE_PAY;
                        getExtraBalancePay();
                    } else if (gender == 1) {
                        type = TYPE_WITHDRAW;
                        getFemale();
                    }
                }
            }
        });

        // One listener serves both gestures and dispatches on type, so type must already match the
        // visible tab.
        swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request; if it fails, endLoadAfterError steps it
                // back.
                page++;
                if (type == TYPE_ICOME) {
                    getExtraBalanceIncome();
                } else if (type == TYPE_PAY) {
                    getExtraBalancePay();
                } else if (type == TYPE_WITHDRAW) {
                    // The withdrawal list has no paging, so load-more only stops the spinner;
                    // getFemale never reads page.
                    swipe.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh always restarts at page 0, which makes the loader clear and rebuild the
                // list.
                page = 0;
                if (type == TYPE_ICOME) {
                    getExtraBalanceIncome();
                } else if (type == TYPE_PAY) {
                    getExtraBalancePay();
                } else if (type == TYPE_WITHDRAW) {
                    getFemale();
                }
            }
        });

        // Gender 1 users open the record screen directly; everyone else needs distinguish equal to
        // "2" and a positive TimeUtil.isOver result for the super-VIP date.
        invite_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo.getGender() == 1) {
                    startActivity(new Intent(MyWalletActivity.this,
                            MyRecordActivity.class).putExtra("where", "withdraw"));
                } else {
                    int overVip = TimeUtil.isOver(userInfo.getSupervipDate());
                    String distinguishNum = userInfo.getDistinguish();
                    // Any one failing condition, whether empty distinguish, a value other than "2"
                    // or a non-positive isOver result, shows the toast instead of opening the
                    // screen.
                    if (StringUtils.isEmpty(distinguishNum) || !distinguishNum.equals("2") || overVip <= 0) {
                        Toast.makeText(MyWalletActivity.this, "开通超级VIP查看可提现收益!", Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(new Intent(MyWalletActivity.this,
                                MyRecordActivity.class).putExtra("where", "withdraw"));
                    }
                }
            }
        });

        invite_withdraw2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String promotionBalance = userInfo.getPromotionBalance();
                // A null or empty balance is treated as "0", so the zero check below blocks it.
                if (StringUtils.isEmpty(promotionBalance)) promotionBalance = "0";
                // BigDecimal throws NumberFormatException if the balance text is not numeric.
                BigDecimal promotion = new BigDecimal(promotionBalance);
                // compareTo ignores scale, so "0.00" also counts as zero; only a value equal to
                // zero is stopped here.
                int i = promotion.compareTo(BigDecimal.ZERO);
                if (i == 0) {
                    Toast.makeText(MyWalletActivity.this, "推广余额不足以兑换!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Shown in the dialog only: for balance "12.37", 12.37 × 10 = 123.70, cut down to
                // scale 0 gives 123; the request itself sends just the token.
                BigDecimal exchangeAmount = promotion.multiply(new BigDecimal("10")).setScale(0, BigDecimal.ROUND_DOWN);
                AlertDialog.Builder builder = new AlertDialog.Builder(MyWalletActivity.this);
                builder.setTitle("确定兑换?");
                builder.setMessage("推广余额为:" + promotionBalance + ",可兑换:" + exchangeAmount + "花币!");

                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request carries only the token, so the exchanged amount is decided
                        // by the server, not by exchangeAmount.
                        ApiEngine.getInstance().getApiService().transformation(token)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseHttpObserver<BaseJson>(MyWalletActivity.this) {

                                    @Override
                                    public void onError(ExceptionHandle.ResponeThrowable e) {

                                    }

                                    @Override
                                    public void onNext(BaseJson baseJson) {
                                        super.onNext(baseJson);
                                        // Code 0 means success; any other code shows the server's
                                        // message and leaves the screen as it is.
                                        if (baseJson.getCode() == 0) {
                                            Toast.makeText(MyWalletActivity.this, "兑换成功!", Toast.LENGTH_SHORT).show();
                                            getExtraBalancePay();
                                            // onResume refetches user details so the new balances
                                            // are drawn, and switches back to the income tab,
                                            // reloading page 0.
                                            onResume();
                                        } else {
                                            Toast.makeText(MyWalletActivity.this, baseJson.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }
                });

                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
    }

    /**
     * Uses the same endpoint as the income loader, told apart by Page type 0 here and 1 there.
     */
    private void getExtraBalancePay() {
        Page pageInfo = new Page();
        pageInfo.setPage(page);
        pageInfo.setType(0);
        pageInfo.setUserId(userInfo.getId());
        ApiEngine.getInstance().getApiService().getPayOrderList(pageInfo, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<DiamonPayOrIncomeEntity>(MyWalletActivity.this) {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        LogUtils.showLog("支出" + e.message.toString());
                        endLoadAfterError();
                    }

                    @Override
                    public void onNext(DiamonPayOrIncomeEntity data) {
                        super.onNext(data);
                        // page is read when the response arrives, not when the request was sent,
                        // so it reflects any change made in between.
                        if (page == 0) {
                            swipe.finishRefresh();
                            // After the exchange the screen is switched back to income while this
                            // pay request is still running; dropping the page-0 result here after
                            // stopping the spinner keeps it from overwriting the income list.
                            if (type != TYPE_PAY) {
                                return;
                            }
                            recordList.clear();
                            recordList.addAll(data.getList());
                            // The last argument (0 here, 1 in the income loader) is passed to the
                            // adapter along with the shared list.
                            adapter = new DiamondDetailsAdapter(MyWalletActivity.this, recordList, 0);
                            record.setAdapter(adapter);
                            record.setLayoutManager(new LinearLayoutManager(MyWalletActivity.this));
                        } else {
                            swipe.finishLoadMore();
                            // An empty page leaves the list as it is, and page stays advanced, so
                            // the next load-more asks for the page after it.
                            if (data.getList().size() > 0) {
                                recordList.addAll(data.getList());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Stops the spinner of the failed request; a failed later page steps back, so the next
     * load-more asks for it again.
     */
    private void endLoadAfterError() {
        if (page == 0) {
            swipe.finishRefresh();
        } else {
            swipe.finishLoadMore();
            page--;
        }
    }

    /**
     * Same flow as getExtraBalancePay with Page type 1, but failures are also shown as a toast.
     */
    private void getExtraBalanceIncome() {
        Page pageInfo = new Page();
        pageInfo.setPage(page);
        pageInfo.setType(1);
        pageInfo.setUserId(userInfo.getId());
        // This local token shadows the field and is read fresh from storage for each call.
        String token = SharedPreStorageMgr.getIntance().getStringValue(
                "yykjandroidaccount", this, "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().getPayOrderList(pageInfo, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<DiamonPayOrIncomeEntity>(MyWalletActivity.this) {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        Toast.makeText(MyWalletActivity.this, e.message, Toast.LENGTH_SHORT).show();
                        endLoadAfterError();
                    }

                    @Override
                    public void onNext(DiamonPayOrIncomeEntity data) {
                        super.onNext(data);
                        if (page == 0) {
                            swipe.finishRefresh();
                            recordList.clear();
                            recordList.addAll(data.getList());
                            // Rebuilt on each page-0 response, so the RecyclerView always gets a
                            // new adapter and layout manager after a refresh.
                            adapter = new DiamondDetailsAdapter(MyWalletActivity.this, recordList, 1);
                            record.setAdapter(adapter);
                            record.setLayoutManager(new LinearLayoutManager(MyWalletActivity.this));
                        } else {
                            swipe.finishLoadMore();
                            if (data.getList().size() > 0) {
                                recordList.addAll(data.getList());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Runs after onCreate and again each time the screen returns, so every return refetches the
     * details and restarts on the income tab at page 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMyDetails();
        page = 0;
        // setChecked notifies the group listener only when the checked button actually changes,
        // and that listener loads income too; when income was already checked, the call below is
        // what loads page 0.
        rbIncome.setChecked(true);
        if (rbIncome.isChecked()) {
            getExtraBalanceIncome();
        }
    }

    /**
     * Replaces userInfo only when the response message equals "success", then redraws the balance
     * texts from the new object.
     */
    private void getMyDetails() {
        ApiEngine.getInstance().getApiService()
                .getMyDetails(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<MyDetailsEntity>(this) {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void onNext(MyDetailsEntity myDetailsEntity) {
                        if (myDetailsEntity.getMsg().equals("success")) {
                            userInfo = myDetailsEntity.getUser();
                            initOtherDatas();
                        }
                    }
                });
    }

    /**
     * Gender 0 shows recharge coins and any other gender shows income coins; both promotion labels
     * show the same balance.
     */
    private void initOtherDatas() {
        if (0 == gender) {
            tvShowOwnDiamond.setText(userInfo.getRechargecoins() + "");
        } else {
            tvShowOwnDiamond.setText(userInfo.getIncomecoins() + "");
        }
        invite_income.setText(userInfo.getPromotionBalance() + "");
        invite_income2.setText(userInfo.getPromotionBalance() + "");
    }

    private void initNotice() {
        if (0 == gender) {
            tvWhatToDo.setText(getString(R.string.invest) + "");
            rbIncome.setText(getString(R.string.income));
            rbCost.setText(getString(R.string.cost));
            llFemaleIncome.setVisibility(View.GONE);
        } else {
            // A non-null ghId shows the binding-card label, matching onViewClicked, which then
            // opens WithdrawGhzbActivity instead of WithdrawActivity.
            if (null != ghId) {
                tvWhatToDo.setText(getString(R.string.binding_card) + "");
            } else {
                tvWhatToDo.setText(getString(R.string.withdraw) + "");
            }
            rbIncome.setText(getString(R.string.income));
            rbCost.setText(getString(R.string.withdraw));
            llFemaleIncome.setVisibility(View.VISIBLE);
            // The daily and monthly profit row is only visible, and only fetched, on this non-zero
            // gender branch.
            initIncomeDayAndMon();
        }
    }

    private void initIncomeDayAndMon() {
        ApiEngine.getInstance().getApiService().queryProfit(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<MyDiamondIncomeEntity>(this) {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void onNext(MyDiamondIncomeEntity entity) {
                        super.onNext(entity);
                        // setIncomeData is reached only for a non-null entity, so a null response
                        // leaves both profit texts unchanged.
                        if (null != entity) {
                            setIncomeData(entity);
                        }
                    }
                });
    }

    private void setIncomeData(MyDiamondIncomeEntity entity) {
        tvShowCount.setText(entity.getToday() + "");
        tvShowCountMonth.setText(entity.getThisMon() + "");
    }

    private void initTitle() {
        tvTitleName.setText(getResources().getString(R.string.wallet));
    }


    /**
     * The back arrow and the title both close the screen; ll_didi branches on gender and ghId.
     */
    @OnClick({R.id.img_left, R.id.tv_titleName, R.id.ll_didi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_titleName:
                finish();
                break;
            case R.id.ll_didi:
                if (gender == 1) {//女用户提现
                    if (ghId == null) {
                        Intent intent = new Intent(MyWalletActivity.this, WithdrawActivity.class);
                        intent.putExtra("userInfo", userInfo);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MyWalletActivity.this, WithdrawGhzbActivity.class);
                        intent.putExtra("userInfo", userInfo);
                        startActivity(intent);
                    }
                } else {//男用户投资
                    startActivity(new Intent(MyWalletActivity.this, DiamondInvestActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads the whole withdrawal list in one request and shows it through its own WithdrawAdapter,
     * leaving recordList and the adapter field untouched.
     */
    private void getFemale() {
        ApiEngine.getInstance().getApiService()
                .queryWithdrawalList(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<FemaleWithdrawalListEntity>(MyWalletActivity.this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        LogUtils.showLog(e.message.toString());
                        // Only the refresh spinner needs stopping, since this loader runs from a
                        // tab change or a refresh, never from a load-more.
                        swipe.finishRefresh();
                    }

                    @Override
                    public void onNext(FemaleWithdrawalListEntity entity) {
                        super.onNext(entity);
                        swipe.finishRefresh();
                        // A non-zero code leaves whatever list is currently shown in place.
                        if (entity.getCode() == 0) {
                            List<FemaleWithdrawalListEntity.WithdrawalListBean> withdrawalList = entity.getWithdrawalList();
                            if (withdrawalList != null && withdrawalList.size() > 0) {
                                // This local adapter does not replace the adapter field, which
                                // still points at the last income or pay adapter.
                                WithdrawAdapter adapter = new WithdrawAdapter(MyWalletActivity.this, withdrawalList);
                                record.setAdapter(adapter);
                                record.setLayoutManager(new LinearLayoutManager(MyWalletActivity.this));
                            } else {
                                // An empty or null list clears the RecyclerView rather than
                                // leaving the previous tab's rows.
                                record.setAdapter(null);
                            }
                        }
                    }
                });
    }
}
