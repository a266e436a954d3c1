/*
 * Lets the user fill in payout details for one of two channels, picked by whether the "where"
 * extra equals the zfb or card string resource, and then submit a withdrawal of "count" behind an
 * SMS code check. onCreate shows the matching form and asks the server for saved details with
 * statue 1 or 2. A non-null result fills the form and sets existBase, so later saves reuse the
 * stored id. Tapping tv_withdraw turns the visible form into passagewayFrom and opens a dialog
 * where the user requests a code for userInfo's mobile and confirms. Confirming sends
 * passagewayFrom, the code and count to saveWithdrawal, which either closes the screen or shows
 * the server message in tvNotice.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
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

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.main3.entity.PassageWayEntity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login0ActGetCodePostEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login0ActGetCodeResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.main0.ResponWithdrawEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.WithdrawEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetZfbAndCardActivity extends BaseFragmentActivity {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_true_name)
    EditText etTrueName;
    @BindView(R.id.et_IDCard)
    EditText etIDCard;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;

    @BindView(R.id.tv_account_card)
    TextView tvAccountCard;
    @BindView(R.id.et_account_card)
    EditText etAccountCard;
    @BindView(R.id.et_account_card_open)
    EditText etAccountCardOpen;
    @BindView(R.id.et_true_name_card)
    EditText etTrueNameCard;
    @BindView(R.id.et_IDCard_card)
    EditText etIDCardCard;
    @BindView(R.id.et_account_card_phone)
    EditText etAccountCardPhone;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.tv_notice)
    TextView tvNotice;

    private static final int GET_DX_FALSE = 2;
    private static final int GET_DX_SUCCESS = 1;
    /**
     * Channel label taken from the intent; it is compared against R.string.zfb and R.string.card
     * to pick the form and the submit path, and it is appended to the title.
     */
    private String where;
    private static final String TAG = "SetZfbAndCardActivity";
    /**
     * Serializable extra that supplies the user id for the lookup and the save, and the mobile
     * number used in the SMS dialog.
     */
    private UserBean userInfo;
    /**
     * Saved details returned by getCondition; set only after a lookup that returned a non-null
     * record, and the source of the id reused when existBase is true.
     */
    private PassageWayEntity.PassagewayFrom queryByStatue;
    /**
     * Holds the details that sendToWithdraw submits; bindData first points it at the server copy,
     * then initZfb or initCard replace it with a fresh object built from the form before each
     * dialog.
     */
    private PassageWayEntity.PassagewayFrom passagewayFrom;
    /**
     * Withdrawal amount from the intent, 0 when the extra is absent, sent as the entity's number
     * after widening to long.
     */
    private int count;
    private boolean existBase; // 是否有基础信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_zfb_and_card);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        where = intent.getStringExtra("where");
        count = intent.getIntExtra("count", 0);
        userInfo = (UserBean) intent.getSerializableExtra("userInfo");
        // The title is set before branching, so it shows even when where matches neither label.
        initTitle();
        // Only the two known labels lead anywhere; any other value changes no visibility and skips
        // the lookup.
        if (where.equals(getString(R.string.zfb))) {
            tvAccount.setText(R.string.account);
            etAccount.setHint(R.string.input_zfb_account);
            llZfb.setVisibility(View.VISIBLE);
            llCard.setVisibility(View.GONE);
            // Statue 1 here and 2 in the card branch match the statue that initZfb and initCard
            // later write into passagewayFrom.
            getUserWithdrawInfo(userInfo.getId(), 1);
        } else if (where.equals(getString(R.string.card))) {
            tvAccountCard.setText(R.string.card_num);
            etAccountCard.setHint(R.string.input_card_account);
            llZfb.setVisibility(View.GONE);
            llCard.setVisibility(View.VISIBLE);
            getUserWithdrawInfo(userInfo.getId(), 2);
        }
    }

    /**
     * 获取基础信息
     */
    private void getUserWithdrawInfo(int id, int statue) {
        Page page = new Page();
        // The query carries only the statue; attaching it to userInfo changes the shared userInfo
        // object, which is later sent again in the withdrawal entity.
        PassageWayEntity.PassagewayFrom from = new PassageWayEntity.PassagewayFrom();
        from.setStatue(statue);
        userInfo.setPassagewayFrom(from);
        page.setUserBean(userInfo);
        page.setStatue(statue);

        // Token read from the yykjandroidaccount preferences; sendToWithdraw repeats the same
        // lookup.
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        // Work runs on a new thread and the result arrives on the main thread, so bindData can
        // update views directly.
        ApiEngine.getInstance().getApiService().getCondition(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<PassageWayEntity>(this) {
                    @Override
                    public void onNext(PassageWayEntity respentity) {
                        super.onNext(respentity);
                        if (respentity != null) {
                            queryByStatue = respentity.getQueryByStatue();
                            // With no saved record the form stays empty and existBase stays false,
                            // so the later save carries no id.
                            if (queryByStatue != null) {
                                bindData();
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable error) {

                    }
                });
    }

    /**
     * Fills the visible form from the saved record and marks existBase, so initZfb and initCard
     * copy the stored id into their new objects.
     */
    private void bindData() {
        passagewayFrom = queryByStatue;
        existBase = true;
        // The zfb form has account, name and id number; the card form adds belonging and phone.
        if (where.equals(getString(R.string.zfb))) {
            etAccount.setText("" + queryByStatue.getAccount());
            etTrueName.setText("" + queryByStatue.getName());
            etIDCard.setText("" + queryByStatue.getIdNumber());
        } else if (where.equals(getString(R.string.card))) {
            etAccountCard.setText("" + queryByStatue.getAccount());
            etAccountCardOpen.setText("" + queryByStatue.getBelonging());
            etTrueNameCard.setText("" + queryByStatue.getName());
            etIDCardCard.setText("" + queryByStatue.getIdNumber());
            etAccountCardPhone.setText("" + queryByStatue.getPhone());
        }
    }

    /**
     * Trims the three zfb fields; if any is empty it toasts input_all and returns false, so no
     * dialog opens. Otherwise it builds a new passagewayFrom with statue 1 and the user id. For
     * example, an account typed as "  a1 " is stored as "a1".
     */
    private boolean initZfb() {
        String account = etAccount.getText().toString().trim();
        String trueName = etTrueName.getText().toString().trim();
        String idCard = etIDCard.getText().toString().trim();
        if (account.isEmpty() || trueName.isEmpty() || idCard.isEmpty()) {
            Toast.makeText(this, R.string.input_all, Toast.LENGTH_SHORT).show();
            return false;
        }
        // A new object is built so that only the id carries over from the server copy; every other
        // value comes from the form.
        passagewayFrom = new PassageWayEntity.PassagewayFrom();
        if (existBase) {
            passagewayFrom.setId(queryByStatue.getId());
        }
        passagewayFrom.setAccount("" + account);
        passagewayFrom.setIdNumber("" + idCard);
        passagewayFrom.setName("" + trueName);
        passagewayFrom.setStatue(1);
        passagewayFrom.setUserId(userInfo.getId());
        return true;
    }

    /**
     * Same steps as initZfb over five trimmed fields, with statue 2; belonging and phone are set
     * only on this path.
     */
    private boolean initCard() {
        String account = etAccountCard.getText().toString().trim();
        String bank = etAccountCardOpen.getText().toString().trim();
        String trueName = etTrueNameCard.getText().toString().trim();
        String idCard = etIDCardCard.getText().toString().trim();
        String phone = etAccountCardPhone.getText().toString().trim();
        if (account.isEmpty() || bank.isEmpty() || trueName.isEmpty() || idCard.isEmpty() || phone.isEmpty()) {
            Toast.makeText(this, R.string.input_all, Toast.LENGTH_SHORT).show();
            return false;
        }
        passagewayFrom = new PassageWayEntity.PassagewayFrom();
        if (existBase) {
            passagewayFrom.setId(queryByStatue.getId());
        }
        passagewayFrom.setAccount("" + account);
        passagewayFrom.setBelonging("" + bank);
        passagewayFrom.setIdNumber("" + idCard);
        passagewayFrom.setName("" + trueName);
        passagewayFrom.setPhone("" + phone);
        passagewayFrom.setStatue(2);
        passagewayFrom.setUserId(userInfo.getId());
        return true;
    }

    private void initTitle() {
        tvTitleName.setText(getString(R.string.withdraw_to) + where);
    }

    /**
     * Called through the view binding's debouncing listeners. Withdraw opens the SMS dialog only
     * after the matching init method accepts the form.
     */
    @OnClick({R.id.img_left, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_withdraw:
                if (where.equals(getString(R.string.zfb))) {
                    if (initZfb()){
                        sendSMS();
                    }
                } else if (where.equals(getString(R.string.card))) {
                    if (initCard()){
                        sendSMS();
                    }
                }
                break;
        }
    }

    private void sendSMS() {
        // The code goes to the registered mobile in userInfo, not to the phone field of the card
        // form.
        showMyDialog(userInfo.getMobile());
    }

    /**
     * Builds a new dialog on each call, each with its own TimeCount, so the countdown of a closed
     * dialog does not carry over.
     */
    private void showMyDialog(final String phonecode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.item_dialog_withdraw_sms, null);
        ImageView imgClos = view.findViewById(R.id.img_close);
        TextView tvShowPhone = view.findViewById(R.id.tv_show_phone);
        tvShowPhone.setText("" + phonecode);
        final EditText inputSms = view.findViewById(R.id.et_sms);
        final TextView tvSendSms = view.findViewById(R.id.tv_send_sms);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        imgClos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        // Runs 60000 ms with 1000 ms ticks, so the button counts down in whole seconds and stays
        // unclickable until onFinish.
        final TimeCount time = new TimeCount(60000, 1000, tvSendSms);//构造CountDownTimer对象
        tvSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The timer starts before the request is sent, so the button is locked for the
                // full minute whether or not the send succeeds.
                time.start();//开始计时
                Login0ActGetCodePostEntity param = new Login0ActGetCodePostEntity();
                param.setMobile("" + phonecode);
                ApiEngine.getInstance().getApiService().sendCode(param)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseHttpObserver<Login0ActGetCodeResultEntity>(SetZfbAndCardActivity.this) {
                            @Override
                            public void onNext(Login0ActGetCodeResultEntity result) {
                                // Unlike the other observers, this one does not call super.onNext
                                // and hides the progress itself; a non-zero code shows the server
                                // msg as a toast.
                                SetZfbAndCardActivity.this.dismissProgress();
                                if (result.getCode() != 0) {
                                    ToastUtils.showShort(result.getMsg());
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable error) {

                            }
                        });
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code leaves the dialog open; otherwise the submit starts and the dialog
                // closes without waiting for the result.
                String sms = inputSms.getText().toString().trim();
                if (sms.isEmpty()) {
                    return;
                } else {
                    sendToWithdraw(sms);
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Copies each field of passagewayFrom onto the top-level WithdrawEntity and also attaches the
     * object itself, together with userInfo, the SMS code and count. Because it runs only from the
     * dialog, passagewayFrom has already been rebuilt by initZfb or initCard; on the zfb path
     * belonging and phone are never set.
     */
    private void sendToWithdraw(String code) {
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        WithdrawEntity ent = new WithdrawEntity();
        ent.setUserBean(userInfo);
        ent.setCode(code);
        ent.setNumber((long) count);
        ent.setPassagewayFrom(passagewayFrom);

        // Only a record found at startup supplies an id; a first-time user submits with the id
        // left unset.
        if (existBase) {
            ent.setId(passagewayFrom.getId());
        }
        
        ent.setAccount(passagewayFrom.getAccount());
        ent.setName(passagewayFrom.getName());
        ent.setBelonging(passagewayFrom.getBelonging());
        ent.setIdNumber(passagewayFrom.getIdNumber());
        ent.setPhone(passagewayFrom.getPhone());
        ent.setStatue(passagewayFrom.getStatue());
        ent.setUserId(passagewayFrom.getUserId());

        ent.setPassagewayFrom(passagewayFrom);

        ApiEngine.getInstance().getApiService().saveWithdrawal(ent, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<ResponWithdrawEntity>(SetZfbAndCardActivity.this) {
                    @Override
                    public void onNext(ResponWithdrawEntity entity) {
                        // super.onNext runs before the code check, so the base observer's handling
                        // comes first on both outcomes.
                        super.onNext(entity);
                        // A non-zero code keeps the screen open and shows msg in tvNotice. Code 0
                        // counts as success and closes the screen.
                        if (entity.getCode() != 0) {
                            showNoticeForPerson(entity.getMsg());
                        } else {
                            ToastUtils.showShort("提现成功");
                            SetZfbAndCardActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable error) {

                    }
                });
    }

    /**
     * Shows the server message inline and leaves the form filled, so the user can correct it and
     * retry.
     */
    private void showNoticeForPerson(String msg) {
        tvNotice.setText("" + msg);
    }

    /*定义一个倒计时的内部类*/
    class TimeCount extends CountDownTimer {
        /**
         * The send button this timer drives; onTick keeps it unclickable and onFinish makes it
         * clickable again.
         */
        TextView view;

        public TimeCount(long millisInFuture, long countDownInterval, TextView view) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
            this.view = view;
        }

        @Override
        public void onFinish() {//计时完毕时触发
            view.setText("重新获取验证码");
            view.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            view.setClickable(false);
            // Integer division drops the fraction: 59400 ms left shows "59s".
            view.setText("发送成功 " + millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
