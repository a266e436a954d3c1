/*
 * Runs the SMS-code login screen: the user types an 11-character phone number, requests a code,
 * then submits phone and code to the server through ApiEngine. A successful code request starts a
 * 60-second countdown that keeps the request button disabled and shows the seconds left. A
 * successful login stores the phone number, links the Android ID to the mobile the server
 * returned, saves the token and user for some account types, and routes by type to the main screen
 * or the profile-completion screen. On creation a stored "yc_first" flag decides whether a notice
 * dialog is shown; declining it closes the screen.
 */
package garnora.im.qykj.com.xinyuan.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;

import io.rong.imkit.RongIM;

import org.json.JSONException;

import garnora.im.qykj.com.xinyuan.MainActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.login.util.LoginDataSpSaveUtil;
import garnora.im.qykj.com.xinyuan.main3.setting.SecretDocActivity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login0ActGetCodePostEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login0ActGetCodeResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login0ActSubmitPostEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login0ActSubmitResultEntity;
import garnora.im.qykj.com.xinyuan.rxbus.RxApiManager;
import garnora.im.qykj.com.xinyuan.tost.ToastView;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.utils.SharedPreUser;
import garnora.im.qykj.com.xinyuan.utils.SharedPreferencesUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Login screen activity; its views are looked up in initview, so every handler depends on onCreate
 * having set the layout first.
 */
public class Login0Activity extends BaseFragmentActivity {
    private Context context;
    private EditText phone_input_right;
    private TextView code_get;
    private TextView tv_user_agreement;
    private TextView tv_user_private;
    private EditText code_input_center;
    private Button submit_button;
    /**
     * Created once in onCreate and started only after the server accepts a code request.
     */
    private TimeCount time;
    /**
     * Read once in onCreate from the "yykjandroidhabit" store; false makes the notice dialog
     * appear.
     */
    private boolean booleanValue;
    private static final String TAG = "Login0Activity";

    /**
     * Must run after setContentView, since findViewById returns views from the current layout
     * only.
     */
    private void initview() {
        this.phone_input_right = this.findViewById(R.id.phone_input_right);
        this.code_get = this.findViewById(R.id.code_get);
        this.tv_user_agreement = this.findViewById(R.id.tv_user_agreement);
        this.tv_user_private = this.findViewById(R.id.tv_user_private);
        this.code_input_center = this.findViewById(R.id.code_input_center);
        this.submit_button = this.findViewById(R.id.submit_button);
        this.initShow();
    }

    /**
     * Both links open SecretDocActivity and differ only in the "where" extra, which tells that
     * screen which document to show.
     */
    private void initShow(){
        //用户协议
        this.tv_user_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Login0Activity.this, SecretDocActivity.class);
                intent.putExtra("where", "user_agreement");
                startActivity(intent);
            }
        });
        //隐私政策
        this.tv_user_private.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Login0Activity.this, SecretDocActivity.class);
                intent.putExtra("where", "private_policy");
                startActivity(intent);
            }
        });
    }

    /**
     * NEW_TASK lets callers that are not activities start this screen, and CLEAR_TOP removes
     * activities stacked above an existing instance instead of adding another on top.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, Login0Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps preview.
        this.getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // The flag is read before the layout is set because it only decides, at the end of
        // onCreate, whether showAlert runs.
        booleanValue = SharedPreUser.getIntance()
                .getBooleanValue("yykjandroidhabit",
                        this, "yc_first");
        this.setContentView(R.layout.login_login0_root_activity);
        this.initview();
        // 60000 ms total with a 1000 ms interval gives about one tick per second, so the label
        // counts down from about 60s.
        time = new TimeCount(60000, 1000);
        this.code_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the trimmed length is checked, so any 11-character input is sent; anything
                // else gets the wrong-number toast.
                if (Login0Activity.this.phone_input_right.getText().toString().trim().length() == 11) {
                    try {
                        // Exceptions from building or sending the request are printed rather than
                        // propagated, so the click handler cannot crash the activity.
                        get_code("" + Login0Activity.this.phone_input_right.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastView.ToastImg(Login0Activity.this, "请输入正确的手机号", R.mipmap.img_error);
                }
            }
        });
        this.submit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Login0Activity.this.phone_input_right.getText().toString().trim().length() == 11) {
                    // The code must be 1 to 12 characters after trimming; for example an empty
                    // field fails the first test and "123456" passes both.
                    if (Login0Activity.this.code_input_center.getText().toString().trim().length() > 0 && Login0Activity.this.code_input_center.getText().toString().trim().length() < 13) {
                        //提交验证码 登陆
                        try {
                            get_submit(Login0Activity.this.phone_input_right.getText().toString().trim(), Login0Activity.this.code_input_center.getText().toString().trim());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastView.ToastImg(Login0Activity.this, "请输入验证码", R.mipmap.img_error);
                    }
                } else {
                    ToastView.ToastImg(Login0Activity.this, "请输入正确的手机号", R.mipmap.img_error);
                }
            }
        });

        // With the flag false the dialog appears on every launch until the user taps yes.
        if (!booleanValue){
            showAlert();
        }

    }

    /**
     * 展示警告提示
     */
    private void showAlert(){
        // Any failure while inflating or showing the dialog is printed and the screen stays usable
        // without it.
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.dialog_notice_message, null);
            final TextView yes = view.findViewById(R.id.yes);
            final TextView no = view.findViewById(R.id.no);
            builder.setView(view);
            final AlertDialog dialog = builder.create();
            dialog.show();
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Storing true means the next onCreate reads true and skips the dialog.
                    SharedPreUser.getIntance()
                            .saveBooleanValue("yykjandroidhabit",
                                    Login0Activity.this, "yc_first",
                                    true);
                    dialog.dismiss();
                }
            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining stores false and closes the login screen, so the dialog returns on
                    // the next visit.
                    SharedPreUser.getIntance()
                            .saveBooleanValue("yykjandroidhabit",
                                    Login0Activity.this, "yc_first",
                                    false);
                    dialog.dismiss();
                    Login0Activity.this.finish();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Restarts this screen with the clear-top flags, then disconnects the RongIM session; errors
     * from either step are printed and swallowed.
     */
    private void loginOut() {
        try {
            Login0Activity.start(this);
            RongIM.getInstance()
                    .disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The request runs on a new thread and its result is delivered on the main thread, so the UI
     * calls in the observer are allowed.
     */
    private void get_code(String mobile) throws JSONException {
        //提交参数设置...
        showProgress("正在请求...");
        Login0ActGetCodePostEntity postEntity = new Login0ActGetCodePostEntity();
        postEntity.setMobile("" + mobile.trim());

        ApiEngine.getInstance().getApiService().getLogin0Code(postEntity)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Login0ActGetCodeResultEntity>(Login0Activity.this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        // Only the progress indicator is closed on failure; no message is shown
                        // here.
                        dismissProgress();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Login0ActGetCodeResultEntity entity) {
                        dismissProgress();
                        // Code 0 means the server accepted the request; any other code is shown as
                        // "code message" in an error toast and the button stays clickable.
                        if (entity.getCode() == 0) {
                            time.start();
                        } else {
                            ToastView.ToastImg(Login0Activity.this, entity.getCode() + " " + entity.getMsg(), R.mipmap.img_error);
                        }
                    }
                });
    }

    /**
     * The mobile is final because the observer reads it after the call returns, to store it on
     * success.
     */
    private void get_submit(final String mobile, String code) throws JSONException {
        //提交参数设置...
        showProgress("正在登陆...");
        Login0ActSubmitPostEntity postEntity = new Login0ActSubmitPostEntity();
        postEntity.setMobile(mobile);
        postEntity.setCode("" + code);

        Subscription subscription = ApiEngine.getInstance().getApiService().getLogin0Submit(postEntity)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Login0ActSubmitResultEntity>(Login0Activity.this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        dismissProgress();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Login0ActSubmitResultEntity entity) {
                    	dismissProgress();
                        // Only code 0 runs the success path; code 500 shows the expired-code toast
                        // and other codes are silently ignored.
                        if (entity.getCode() == 0) {
                            
                            //保存手机号
                            SharedPreStorageMgr.getIntance()
                                    .saveStringValue("yykjandroidaccount",
                                            Login0Activity.this,
                                            "yykjandroidaccount_account",
                                            "" + mobile);
                            //保存当前手机号，关联机器码
                            try {
                                // The Android ID is the preference key and the value is the mobile
                                // returned by the server, not the typed one; any exception is
                                // swallowed so login continues.
                                if (!StringUtils.isEmpty(DeviceUtils.getAndroidID())) {
                                	SharedPreferencesUtil.saveStringData(Login0Activity.this,DeviceUtils.getAndroidID(),entity.getMobile());
                                }
                            } catch (Exception e){

                            }
                            // Type "0" opens the main screen and finishes this one; type "1" opens
                            // the profile-completion screen while this one stays on the stack;
                            // other types do not navigate.
                            if (entity.getType().trim().equals("0")) {
                                //进入APP
                                MainActivity.start(Login0Activity.this);
                                Login0Activity.this.finish();
                            } else if (entity.getType().trim().equals("1")) {
                                //完善信息
                                Login1MessageActivity.start(Login0Activity.this);
                            }
                            // Token and user are saved for types 0, 2, 3 and 4, but not for type
                            // 1, which still needs profile completion.
                            if (entity.getType().trim().equals("0") ||
                                    entity.getType().trim().equals("2") ||
                                    entity.getType().trim().equals("3") ||
                                    entity.getType().trim().equals("4")) {
                                LoginDataSpSaveUtil.saveLoginUser(Login0Activity.this, entity.getToken(), entity.getUser());
                            }

                        } else if (entity.getCode() == 500) {
                            ToastView.ToastImg(Login0Activity.this, "验证码错误或过期,请重新输入", R.mipmap.img_error);
                        }
                    }
                });

        // The subscription is registered under the "my" tag so RxApiManager can manage it
        // alongside other requests.
        RxApiManager.get()
                .add("my", subscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any toast still showing so it does not outlive the screen.
        ToastView.CancelToast();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Inner timer that drives the code button's label and clickability through the enclosing
     * activity's code_get view.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            Login0Activity.this.code_get.setText("重新获取验证码");
            Login0Activity.this.code_get.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Clickability is set to false on every tick, so the button stays disabled for the
            // whole countdown.
            Login0Activity.this.code_get.setClickable(false);
            // Integer division drops the remainder; for example 45500 ms left shows "45s".
            Login0Activity.this.code_get.setText("发送成功 " + millisUntilFinished / 1000 + "s");
        }
    }
}
