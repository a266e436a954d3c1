/*
 * Collects withdrawal details for one of two payout forms and submits them after an SMS code
 * check. The form is chosen by the where intent extra, matched against the zfb and card string
 * resources. onCreate reads the token and user id from shared preferences, shows the matching form
 * section, and loads the selectable amount labels into a four-column grid through getMoneyList,
 * which preselects the first. Tapping withdraw runs initZfb or initCard to check the input and
 * build passagewayFrom, then opens a dialog where the user requests a code and confirms it.
 * sendToWithdraw copies passagewayFrom into the request and closes the screen when the server
 * answers with code 0.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.main3.adapter.WithdrawListAdapter;
import garnora.im.qykj.com.xinyuan.main3.entity.PassageWayEntity;
import garnora.im.qykj.com.xinyuan.main3.entity.WithdrawListBean;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login0ActGetCodeResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.ResponWithdrawEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.WithdrawEntity;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetZfbAndCard1Activity extends BaseFragmentActivity {

    private static final String TAG = SetZfbAndCard1Activity.class.getSimpleName();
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
    @BindView(R.id.rv_withdraw)
    RecyclerView withdrawlist;

    /**
     * Intent extra compared with the zfb and card strings in onCreate and onViewClicked, and
     * appended to the title. If it matches neither, both sections keep their layout visibility and
     * tapping withdraw does nothing.
     */
    private String where;
    /**
     * Built by initZfb or initCard when their check passes, and read by sendToWithdraw. It stays
     * null until one of them succeeds, and each successful check replaces it with a new object.
     */
    private PassageWayEntity.PassagewayFrom passagewayFrom;

    /**
     * Label of the selected amount. An empty value means nothing is chosen, and both validators
     * reject it. It takes the first item's label when the list loads and is replaced on each tap.
     */
    private String label="";
    /**
     * List handed to the adapter in onCreate. getMoneyList clears and refills it in place rather
     * than assigning a new list, then calls notifyDataSetChanged.
     */
    private List<WithdrawListBean.ListBean> withdrawdata = new ArrayList<>();
    private WithdrawListAdapter withdrawListAdapter;

    private String userId;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_zfb_and_card1);
        ButterKnife.bind(this);
        /*获取token和用户id*/
        token = SharedPreStorageMgr.getIntance()
                .getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        // Both values come from the same preferences file. The token goes with every request. The
        // user id is later converted with Integer.parseInt in the validators.
        userId = SharedPreStorageMgr.getIntance()
                .getStringValue("yykjandroidaccount", this, "yykjandroidaccount_id");

        where = getIntent().getStringExtra("where");

        initTitle();
        // The zfb branch labels and shows the single account section and hides the card section;
        // the card branch does the reverse. The match needs the caller to pass exactly the
        // resource text.
        if (where.equals(getString(R.string.zfb))) {
            tvAccount.setText(R.string.account);
            etAccount.setHint(R.string.input_zfb_account);
            llZfb.setVisibility(View.VISIBLE);
            llCard.setVisibility(View.GONE);
        } else if (where.equals(getString(R.string.card))) {
            tvAccountCard.setText(R.string.card_num);
            etAccountCard.setHint(R.string.input_card_account);
            llZfb.setVisibility(View.GONE);
            llCard.setVisibility(View.VISIBLE);
        }

        withdrawListAdapter = new WithdrawListAdapter(SetZfbAndCard1Activity.this,withdrawdata);
        withdrawlist.setAdapter(withdrawListAdapter);
        // Four columns: for example, six amounts fill one row of four and a second row of two.
        withdrawlist.setLayoutManager(new GridLayoutManager(SetZfbAndCard1Activity.this,4));
        withdrawListAdapter.setOnClickListener(new WithdrawListAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Single selection: the tapped index is marked selected and every other item is
                // cleared. For example, tapping position 2 of 4 leaves only index 2 selected.
                for (int i = 0; i <withdrawdata.size() ; i++) {
                    if(position == i){
                        withdrawdata.get(i).setSelect(true);
                    }else{
                        withdrawdata.get(i).setSelect(false);
                    }
                }
                // The chosen item's label becomes the value both validators check and copy into
                // passagewayFrom.
                label = withdrawdata.get(position).getLabel();
                withdrawListAdapter.notifyDataSetChanged();
            }
        });
        // Called after the adapter is attached, so the response can refresh the grid.
        getMoneyList();
    }

    /**
     * 设置支付宝信息
     */
    private boolean initZfb() {
        String account = etAccount.getText().toString().trim();
        String trueName = etTrueName.getText().toString().trim();
        String idNumber = etIDCard.getText().toString().trim();
        // All three trimmed fields and a chosen label are required. Input made only of whitespace
        // counts as empty after trim.
        if (!account.isEmpty() && !trueName.isEmpty() && !idNumber.isEmpty()&& !label.equals("")) {
            passagewayFrom = new PassageWayEntity.PassagewayFrom();
            passagewayFrom.setAccount("" + account);
            passagewayFrom.setLabel(label);
            passagewayFrom.setIdNumber("" + idNumber);
            passagewayFrom.setName("" + trueName);
            // Statue 1 marks this form, while initCard uses 2. Belonging and phone are never set
            // here.
            passagewayFrom.setStatue(1);

            passagewayFrom.setUserId(Integer.parseInt(userId));
            return true;
        }
        // Any missing value shows the same toast and leaves passagewayFrom as it was.
        Toast.makeText(this, R.string.input_all, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * 设置银行卡信息
     */
    private boolean initCard() {
        String account = etAccountCard.getText().toString().trim();
        String bank = etAccountCardOpen.getText().toString().trim();
        String trueName = etTrueNameCard.getText().toString().trim();
        String idNumber = etIDCardCard.getText().toString().trim();
        String phone = etAccountCardPhone.getText().toString().trim();
        // Five trimmed fields plus a label are required, against three for initZfb.
        if (!account.isEmpty() && !bank.isEmpty() && !trueName.isEmpty() && !idNumber.isEmpty() && !phone.isEmpty()&&!label.equals("")) {
            passagewayFrom = new PassageWayEntity.PassagewayFrom();
            passagewayFrom.setAccount("" + account);
            passagewayFrom.setLabel(label);
            passagewayFrom.setBelonging("" + bank);
            passagewayFrom.setIdNumber("" + idNumber);
            passagewayFrom.setName("" + trueName);
            passagewayFrom.setPhone("" + phone);
            // Statue 2 marks the card form; it also sets the belonging and phone values that
            // initZfb leaves out.
            passagewayFrom.setStatue(2);
            passagewayFrom.setUserId(Integer.parseInt(userId));
            return true;
        }
        Toast.makeText(this, R.string.input_all, Toast.LENGTH_SHORT).show();
        return false;
    }

    private void initTitle() {
        // The title is the withdraw_to text followed directly by where, with no separator.
        tvTitleName.setText(getString(R.string.withdraw_to) + where);
    }

    /**
     * The generated binding routes both img_left and tv_withdraw here. The back arrow just
     * finishes. Withdraw checks the active form first and opens the code dialog only if that check
     * passes.
     */
    @OnClick({R.id.img_left, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_withdraw:
                if (where.equals(getString(R.string.zfb))) {
                    if (initZfb()) {
                        sendSMS();
                    }
                } else if (where.equals(getString(R.string.card))) {
                    if (initCard()) {
                        sendSMS();
                    }
                }
                break;
        }
    }

    /**
     * Only opens the dialog. The code request happens later, when the dialog's send button is
     * tapped.
     */
    private void sendSMS() {
        showMyDialog();
    }

    private void showMyDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(SetZfbAndCard1Activity.this)
                .inflate(R.layout.item_dialog_withdraw_sms, null);
        ImageView img_close = dialogView.findViewById(R.id.img_close);
        TextView tv_show_phone = dialogView.findViewById(R.id.tv_show_phone);
        // Fixed text; no number from the form is shown here.
        tv_show_phone.setText("注册手机号");
        final EditText et_sms = dialogView.findViewById(R.id.et_sms);
        TextView tv_send_sms = dialogView.findViewById(R.id.tv_send_sms);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_sure = dialogView.findViewById(R.id.tv_sure);

        alertDialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = alertDialogBuilder.create();

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        // 60000 ms in total with 1000 ms ticks. The send button counts down and stays unclickable
        // until onFinish enables it again. Each dialog builds its own timer.
        final TimeCount time = new TimeCount(60000, 1000, tv_send_sms);//构造CountDownTimer对象
        tv_send_sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发送短信
                time.start();//开始计时
                // The timer starts before the request, so the button locks even if the request
                // fails. sendCode1 takes only the token, with no phone number from the form.
                ApiEngine.getInstance()
                        .getApiService().sendCode1(token)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseHttpObserver<Login0ActGetCodeResultEntity>(SetZfbAndCard1Activity.this) {
                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {
                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onNext(Login0ActGetCodeResultEntity timeEntity) {
                                dismissProgress();
                                // Code 0 means the code was sent and needs nothing further. Any
                                // other code shows the server message.
                                if (timeEntity.getCode() == 0) {
                                } else {
                                    ToastUtils.showShort(timeEntity.getMsg());
                                }
                            }
                        });
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });


        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String smsCode = et_sms.getText().toString().trim();
                // An empty code leaves the dialog open and sends nothing. Otherwise the request
                // goes out and the dialog closes without waiting for the reply.
                if (!smsCode.isEmpty()) {
                    sendToWithdraw(smsCode);
                    alertDialog.dismiss();
                }
            }
        });

        alertDialog.show();
    }

    private void sendToWithdraw(String sms) {
        // Reads the token from preferences again instead of using the field set in onCreate.
        String token = SharedPreStorageMgr.getIntance()
                .getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");

        WithdrawEntity withdrawEntity = new WithdrawEntity();
        withdrawEntity.setCode(sms);
        withdrawEntity.setPassagewayFrom(passagewayFrom);

        // Each value is copied into a top-level field, and the nested passagewayFrom is attached
        // as well. For the zfb form, belonging and phone were never set by initZfb.
        withdrawEntity.setAccount(passagewayFrom.getAccount());
        withdrawEntity.setLabel(passagewayFrom.getLabel());
        withdrawEntity.setName(passagewayFrom.getName());
        withdrawEntity.setBelonging(passagewayFrom.getBelonging());
        withdrawEntity.setIdNumber(passagewayFrom.getIdNumber());
        withdrawEntity.setPhone(passagewayFrom.getPhone());
        withdrawEntity.setStatue(passagewayFrom.getStatue());
        withdrawEntity.setUserId(passagewayFrom.getUserId());

        withdrawEntity.setPassagewayFrom(passagewayFrom);

        ApiEngine.getInstance().getApiService().saveWithdrawal1(withdrawEntity, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<ResponWithdrawEntity>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void onNext(ResponWithdrawEntity responWithdrawEntity) {
                        // The server code decides the outcome.
                        super.onNext(responWithdrawEntity);
                        // A non-zero code shows the message in the notice view and as a toast, and
                        // the screen stays open. Code 0 counts as success and closes the screen.
                        if (responWithdrawEntity.getCode() != 0) {
                            showNoticeForPerson(responWithdrawEntity.getMsg());
                            ToastUtils.showShort(responWithdrawEntity.getMsg());
                        }else{
                            ToastUtils.showShort("提现成功");
                            finish();
                        }
                    }
                });
    }

    /**
     * Requests the amount list. On code 0 it replaces the data, selects only the first item and
     * copies its label. A non-zero code shows a toast, and a null body changes nothing.
     */
    private void getMoneyList(){
        ApiEngine.getInstance().getApiService().getWithdrawList(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<WithdrawListBean>(SetZfbAndCard1Activity.this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }

                    @Override
                    public void onNext(WithdrawListBean withdrawListBean) {
                        super.onNext(withdrawListBean);
                        if(withdrawListBean!=null){
                            if (withdrawListBean.getCode() == 0) {
                                withdrawdata.clear();
                                withdrawdata.addAll(withdrawListBean.getWithdrawalList());
                                for (int i = 0; i <withdrawdata.size() ; i++) {
                                    if(i == 0){
                                        withdrawdata.get(i).setSelect(true);
                                    }else{
                                        withdrawdata.get(i).setSelect(false);
                                    }
                                }
                                // Needed because an empty list has no index 0. The label then
                                // keeps its previous value, which is empty on the first load.
                                if (!withdrawdata.isEmpty()) {
                                    label = withdrawdata.get(0).getLabel();
                                }
                                withdrawListAdapter.notifyDataSetChanged();
                            }else{
                                ToastUtils.showShort("加载出错");
                            }
                        }
                    }
                });
    }

    private void showNoticeForPerson(String message) {
        // Concatenating with an empty string turns a null message into the text null instead of
        // passing null to setText.
        tvNotice.setText("" + message);
    }


    /*计时器*/
    class TimeCount extends CountDownTimer {
        /**
         * Button driven by this timer; the timer changes only its text and whether it can be
         * clicked.
         */
        TextView view;

        public TimeCount(long millisInFuture, long countDownInterval, TextView view) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
            this.view = view;
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Makes the button clickable again so a new code can be requested.
            view.setText("重新获取验证码");
            view.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // The button is disabled on every tick. The text shows whole seconds left; for
            // example, 42500 ms / 1000 gives 42.
            view.setClickable(false);
            view.setText("发送成功 " + millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
