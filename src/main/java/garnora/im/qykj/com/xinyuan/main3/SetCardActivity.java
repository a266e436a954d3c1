/*
 * Collects bank card details (account, bank, holder name, ID number, phone) and saves them after
 * an SMS check. onCreate reads the userInfo extra, the hasCardInfo flag and the stored token;
 * getBaseData then fills the form from the card extra when editing. The submit button checks that
 * every field is filled and opens the SMS dialog. Its send button starts a 60-second countdown and
 * requests a code for the account's mobile number. Its confirm button passes the typed code to
 * initSave, which builds the form and calls update or save depending on isSaved. Results are
 * posted to handler, which hides the progress, shows a toast and closes the screen on success.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.main3.entity.AddPassagewayFormEntity;
import garnora.im.qykj.com.xinyuan.main3.entity.QueryPassageWayListEntity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login0ActGetCodePostEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login0ActGetCodeResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetCardActivity extends BaseFragmentActivity {

    private final static int GET_DX_FALSE = 3;
    private final static int GET_DX_SUCCESS = 2;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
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
    @BindView(R.id.tv_account_card)
    TextView tvAccountCard;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.setBase)
    Switch setBase;

    private UserBean userInfo;
    private String token;

    /**
     * Runs on the main thread. what 0 is a failure and leaves the form open so the user can retry;
     * what 1 is a success and closes the screen. Both hide the progress that initSave shows.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                dismissProgress();
                showToast("提交数据错误");
            } else if (msg.what == 1) {
                dismissProgress();
                showToast("提交数据成功");
                finish();
            }
        }
    };
    /**
     * Set only when isSaved is true; initSave reads its id only in that same branch.
     */
    private QueryPassageWayListEntity.PassaGewayListBean card;
    /**
     * Mirrors the switch and becomes the form's type: true sends 1, false sends 2.
     */
    boolean isSetBase = false;
    boolean isSaved = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_card);
        ButterKnife.bind(this);
        tvTitleName.setText("设置银行卡");
        userInfo = (UserBean) getIntent().getSerializableExtra("userInfo");
        // Chooses both whether the form is pre-filled and whether initSave calls update or save.
        isSaved = getIntent().getBooleanExtra("hasCardInfo", false);
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        getBaseData();
        // Attached after getBaseData, so the setChecked call there fires no listener; that is why
        // getBaseData sets isSetBase itself.
        setBase.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                isSetBase = isChecked;
            }
        });
    }

    private void getBaseData() {
        if (isSaved) {
            card = (QueryPassageWayListEntity.PassaGewayListBean) getIntent().getSerializableExtra("card");
            // Concatenating with an empty string turns each value into text, so numbers show as
            // digits and a null value shows as the word null.
            etAccountCard.setText(card.getAccount() + "");
            etAccountCardOpen.setText(card.getBelonging() + "");
            etTrueNameCard.setText(card.getName() + "");
            etIDCardCard.setText(card.getIdNumber() + "");
            etAccountCardPhone.setText(card.getPhone() + "");
            // Only type 1 turns the switch on; any other type leaves it off and isSetBase false.
            if (card.getType() == 1) {
                setBase.setChecked(true);
                isSetBase = true;
            }
        }
    }


    @OnClick({R.id.img_left, R.id.tv_titleName, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
            case R.id.tv_titleName:
                finish();
                break;
            case R.id.tv_withdraw:
                String card = etAccountCard.getText().toString().trim();
                String openBank = etAccountCardOpen.getText().toString().trim();
                String trueName = etTrueNameCard.getText().toString().trim();
                String cardID = etIDCardCard.getText().toString().trim();
                String selPhone = etAccountCardPhone.getText().toString().trim();
                // Checked here so the SMS dialog only opens for a complete form; initSave checks
                // again because it reads the fields afresh.
                if (card.isEmpty() || openBank.isEmpty() || trueName.isEmpty() || cardID.isEmpty() || selPhone.isEmpty()) {
                    Toast.makeText(this, "请输入完整信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendSMS();
                break;
        }
    }

    private void initSave(String code) {

        String card = etAccountCard.getText().toString().trim();
        String openBank = etAccountCardOpen.getText().toString().trim();
        String trueName = etTrueNameCard.getText().toString().trim();
        String cardID = etIDCardCard.getText().toString().trim();
        String selPhone = etAccountCardPhone.getText().toString().trim();

        if (card.isEmpty() || openBank.isEmpty() || trueName.isEmpty() || cardID.isEmpty() || selPhone.isEmpty()) {
            Toast.makeText(this, "请输入完整信息", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress("保存中...");
        AddPassagewayFormEntity formData = new AddPassagewayFormEntity();
        formData.setAccount(card);
        formData.setBelonging(openBank);
        // The status is always sent as "2", for both new and edited cards.
        formData.setStatue("2");
        formData.setName(trueName);
        formData.setIdNumber(cardID);
        formData.setPhone(selPhone);
        formData.setCode(code);
        // Example: switch on gives "1", switch off gives "2".
        formData.setType((!isSetBase ? 2 : 1) + "");

        if (isSaved) {
            // The update carries the existing card's id so the server edits that record instead of
            // creating a new one.
            formData.setId(this.card.getId() + "");
            ApiEngine.getInstance().getApiService().updatePassaGeway(formData, token)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpObserver<Object>(this) {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                            Message message = Message.obtain();
                            message.what = 0;
                            handler.sendMessage(message);
                        }

                        @Override
                        public void onNext(Object result) {
                            super.onNext(result);
                            Message message = Message.obtain();
                            // Success is judged by text: a response whose string form contains
                            // "500" anywhere is reported as a failure, and any other response as a
                            // success.
                            if (result.toString().contains("500")) {
                                message.what = 0;
                            } else {
                                message.what = 1;
                            }
                            handler.sendMessage(message);
                        }
                    });
        } else {
            ApiEngine.getInstance().getApiService().savePassaGeway(formData, token)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpObserver<Object>(this) {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                            Message message = Message.obtain();
                            message.what = 0;
                            handler.sendMessage(message);
                        }

                        @Override
                        public void onNext(Object result) {
                            super.onNext(result);
                            Message message = Message.obtain();
                            // On the save path, any response that reaches onNext counts as
                            // success; only onError reports failure.
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    });
        }
    }

    private void sendSMS() {
        // The code goes to the mobile number on the passed-in account, not to the phone typed into
        // the card form.
        showMyDialog(userInfo.getMobile());
    }

    private void showMyDialog(String phonecode) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_dialog_withdraw_sms, null);
        ImageView img_close = inflate.findViewById(R.id.img_close);
        TextView tv_show_phone = inflate.findViewById(R.id.tv_show_phone);
        tv_show_phone.setText(phonecode + "");
        EditText et_sms = inflate.findViewById(R.id.et_sms);
        TextView tv_send_sms = inflate.findViewById(R.id.tv_send_sms);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_sure = inflate.findViewById(R.id.tv_sure);
        builder.setView(inflate);
        final AlertDialog dialog = builder.create();
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // 60000 ms in total with a 1000 ms tick, so the label counts down from about 59 s and is
        // restored by onFinish. Each dialog gets its own timer.
        TimeCount time = new TimeCount(60000, 1000, tv_send_sms);//构造CountDownTimer对象
        tv_send_sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts before the request is sent and runs whether or not the
                // request succeeds.
                time.start();
                Login0ActGetCodePostEntity entity = new Login0ActGetCodePostEntity();
                entity.setMobile(phonecode + "");
                ApiEngine.getInstance().getApiService().passagewaysendCode(entity)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseHttpObserver<Login0ActGetCodeResultEntity>(SetCardActivity.this) {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                            }

                            @Override
                            public void onNext(Login0ActGetCodeResultEntity entity) {
                                dismissProgress();
                                entity.getCode();
                            }
                        });
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String smscode = et_sms.getText().toString().trim();
                // An empty code does nothing and leaves the dialog open.
                if (!smscode.isEmpty()) {
                    // initSave runs before dismiss, so a form found incomplete shows its toast
                    // while the dialog closes anyway.
                    initSave(smscode);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Inner class, so it is tied to this activity; it only changes the one TextView it is given.
     */
    class TimeCount extends CountDownTimer {
        TextView view;

        public TimeCount(long millisInFuture, long countDownInterval, TextView view) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
            this.view = view;
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Makes the send button tappable again so a new code can be requested.
            view.setText("重新获取验证码");
            view.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Set on every tick, keeping the button untappable for the whole countdown; the
            // seconds shown come from integer division, so 59999 ms shows 59.
            view.setClickable(false);
            view.setText("发送成功 " + millisUntilFinished / 1000 + "s");
        }
    }
}
