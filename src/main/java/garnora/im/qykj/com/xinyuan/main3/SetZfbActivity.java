/*
 * Collects an account, a real name and an ID number, prefilled when the launching intent marks an
 * existing record, and submits them as a payment-channel record after an SMS code check. Pressing
 * tv_withdraw validates the three fields and opens a dialog that can request a code for the user's
 * mobile; confirming a non-empty code hands it to initInput, which saves a new record or updates
 * the existing one by id. Both network results are posted as messages to handler, which shows an
 * error toast for what 0, or a success toast and closes the screen for what 1. The switch state is
 * mirrored in isSetBase and decides the submitted type.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.content.Intent;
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

import com.blankj.utilcode.util.ToastUtils;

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

/**
 * 设置支付宝
 */
public class SetZfbActivity extends BaseFragmentActivity {
    /**
     * Fields filled by ButterKnife.bind in onCreate; they are null until then, so nothing may
     * touch them earlier.
     */
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_true_name)
    EditText etTrueName;
    @BindView(R.id.et_IDCard)
    EditText etIDCard;
    @BindView(R.id.setBase)
    Switch setBase;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    /**
     * Passed in the intent; only its mobile number is used, as the destination of the SMS code.
     */
    private UserBean userInfo;
    /**
     * True when the intent's hasZfbInfo flag is set; it decides both the prefill and whether
     * submission updates or creates.
     */
    private boolean isSaved = false;
    private String token;
    /**
     * Present only when isSaved is true; supplies the prefill values and the id sent with an
     * update.
     */
    private QueryPassageWayListEntity.PassaGewayListBean zfb;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_zfb);
        // Must follow setContentView so the bound views exist, and precede getBaseData, which
        // writes into them.
        ButterKnife.bind(this);
        tvTitleName.setText("设置支付宝");
        Intent intent=getIntent();
        userInfo= (UserBean) intent.getSerializableExtra("userInfo");
        isSaved=intent.getBooleanExtra("hasZfbInfo", false);
        if(isSaved)
        {
            // Read only when the flag is set, so zfb stays null for a new record.
            zfb= (QueryPassageWayListEntity.PassaGewayListBean) intent.getSerializableExtra("zfb");
        }
        // The stored login token, sent with the save or update request.
        token= SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",this,"yykjandroidaccount_token");
        // Must come after zfb is read from the intent, since getBaseData reads it.
        getBaseData();
        setBase.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Keeps the flag in step with the switch so initInput can read it without touching
                // the view.
                isSetBase=b;
            }
        });
    }

    /**
     * 发送验证码
     */
    private void sendSMS(){
        // The code goes to the mobile number from userInfo, not to anything typed on this screen.
        showMyDialog(userInfo.getMobile());
    }

    /**
     * 手机验证码
     * @param phonecode
     */
    private void showMyDialog(final String phonecode){
        //提现输入验证提示框
        AlertDialog.Builder builder=new AlertDialog.Builder(SetZfbActivity.this);
        final View view= LayoutInflater.from(SetZfbActivity.this).inflate(R.layout.item_dialog_withdraw_sms,null);
        ImageView close = view.findViewById(R.id.img_close);
        TextView showPhoneTv = view.findViewById(R.id.tv_show_phone);
        // The empty-string concatenation turns the number into text; a null number would show as
        // "null".
        showPhoneTv.setText(""+phonecode);
        final EditText smsEt = view.findViewById(R.id.et_sms);
        TextView sendSmsTv = view.findViewById(R.id.tv_send_sms);
        TextView cancelTv = view.findViewById(R.id.tv_cancel);
        TextView sureTv = view.findViewById(R.id.tv_sure);
        builder.setView(view);
        // Created before the listeners below because they all dismiss this same dialog.
        final AlertDialog dialog=builder.create();

        close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // 60,000 ms in total with a tick every 1,000 ms, tied to the send button so its label
        // shows the countdown.
        final TimeCount time = new TimeCount(1000*60, 1000, sendSmsTv);
        sendSmsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts before the request, so the button is disabled even if
                // sending fails.
                time.start();
                Login0ActGetCodePostEntity login0ActGetCodePostEntity=new Login0ActGetCodePostEntity();
                login0ActGetCodePostEntity.setMobile(""+phonecode);
                ApiEngine.getInstance().getApiService().passagewaysendCode(login0ActGetCodePostEntity)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseHttpObserver<Login0ActGetCodeResultEntity>(SetZfbActivity.this) {
                            @Override
                            public void onNext(Login0ActGetCodeResultEntity result) {
                                SetZfbActivity.this.dismissProgress();
                                // Only a result code of 0 produces the success toast; any other
                                // code leaves no message.
                                if(result.getCode()==0){
                                    ToastUtils.showShort("发送验证码成功");
                                }

                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {

                            }
                        });
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sms = smsEt.getText().toString().trim();
                // An empty or blank code leaves the dialog open and sends nothing.
                if(!sms.isEmpty()){
                    // initInput runs before dismiss, so its own validation toast can still appear
                    // as the dialog closes.
                    initInput(sms);
                    dialog.dismiss();
                }
            }
        });


        dialog.show();
    }


    /**
     * Drives the send-code button label during the wait and makes the button clickable again when
     * the time runs out.
     */
    class TimeCount extends CountDownTimer {
        TextView view;
        public TimeCount(long millisInFuture, long countDownInterval,TextView view) {
            super(millisInFuture, countDownInterval);
            this.view=view;
        }
        @Override
        public void onFinish() {
            view.setText("重新获取验证码");
            view.setClickable(true);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling on each tick keeps the button inert for the whole countdown.
            view.setClickable(false);
            // Integer division truncates, so 42,700 ms remaining shows as 42s.
            String sendSms="发送成功 "+(millisUntilFinished / 1000)+"s";
            view.setText(sendSms);
        }
    }

    private void getBaseData() {
        // For a new record nothing is prefilled and the switch stays off.
        if(isSaved){
            etAccount.setText(""+zfb.getAccount());
            etTrueName.setText(""+zfb.getName());
            etIDCard.setText(""+zfb.getIdNumber());
            // A stored type of 1 means the switch was on; isSetBase is set directly because the
            // switch listener is attached only after this runs.
            if(zfb.getType()==1){
                setBase.setChecked(true);
                isSetBase=true;
            }
        }
    }

    /**
     * Reads the three fields again so submission does not depend on the earlier check in
     * onViewClicked.
     */
    private void initInput(String code) {
        String account = etAccount.getText().toString().trim();
        String name = etTrueName.getText().toString().trim();
        String card = etIDCard.getText().toString().trim();
        if(!account.isEmpty()&&!name.isEmpty()&&!card.isEmpty()){
            AddPassagewayFormEntity formEntity=new AddPassagewayFormEntity();
            formEntity.setAccount(account);
            // Status is sent as "1" on both the save and the update path.
            formEntity.setStatue("1");
            formEntity.setName(name);
            formEntity.setIdNumber(card);
            // Switch on gives type "1", off gives "2"; for example a record loaded with type 1 and
            // left unchanged is sent back as "1".
            formEntity.setType(""+(isSetBase ? 1 : 2));
            formEntity.setCode(code);
            // An existing record is updated by its id; otherwise a new one is saved.
            if(isSaved){
                formEntity.setId(""+zfb.getId());
                ApiEngine.getInstance().getApiService()
                        .updatePassaGeway(formEntity,token)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseHttpObserver<Object>(SetZfbActivity.this) {
                            @Override
                            public void onNext(Object result) {
                                super.onNext(result);
                                Message message=Message.obtain();
                                // The update response is judged by its text: any string form
                                // containing "500" counts as failure, everything else as success.
                                if(result.toString().contains("500")){
                                    message.what=0;
                                }else{
                                    message.what=1;
                                }
                                // Results go through handler so both requests share one place that
                                // reports the outcome and closes the screen.
                                SetZfbActivity.this.handler.sendMessage(message);
                            }

                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {
                                Message message=Message.obtain();
                                message.what=0;
                                SetZfbActivity.this.handler.sendMessage(message);
                            }

                        });
            }else{
                ApiEngine.getInstance().getApiService()
                        .savePassaGeway(formEntity,token)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseHttpObserver<Object>(SetZfbActivity.this) {
                            @Override
                            public void onNext(Object result) {
                                super.onNext(result);
                                Message message=Message.obtain();
                                // The save path reports success for any response that reaches
                                // onNext, without inspecting it.
                                message.what=1;
                                SetZfbActivity.this.handler.sendMessage(message);
                            }

                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {
                                Message message=Message.obtain();
                                message.what=0;
                                SetZfbActivity.this.handler.sendMessage(message);
                            }
                        });
            }

        }else{
            // Shown when any of the three fields is blank after trimming.
            Toast.makeText(SetZfbActivity.this,"请输入完整信息",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Created while the activity is constructed, so messages are handled on that thread's looper;
     * what 0 and 1 are the only values acted on.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                showToast("提交数据错误");
            }else if(msg.what==1){
                showToast("提交数据成功");
                // Closes the screen only after a successful submission; on error the user stays on
                // the form and can retry.
                finish();
            }
        }
    };

    /**
     * Starts false and changes only through the switch listener or the prefill in getBaseData.
     */
    boolean isSetBase=false;

    /**
     * The back icon and the title both close the screen without saving.
     */
    @OnClick({R.id.img_left, R.id.tv_titleName, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
            case R.id.tv_titleName:
                finish();
                break;
            case R.id.tv_withdraw:
                String account = etAccount.getText().toString().trim();
                String name = etTrueName.getText().toString().trim();
                String card = etIDCard.getText().toString().trim();
                // Checked before the SMS dialog so the user is not asked for a code while fields
                // are blank.
                if(!account.isEmpty()&&!name.isEmpty()&&!card.isEmpty()) {
                    sendSMS();
                }else{
                    Toast.makeText(SetZfbActivity.this,"请输入完整信息",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
