/*
 * Shows the result of the real-name review and lets the user query it again. onCreate sets a
 * status text from the "state" extra and queries the server at once with the stored token. The
 * reply either marks the account as audited and opens MainActivity, or rewrites the status text.
 * Leaving the screen also finishes the earlier Login2VideoActivity and
 * Login3RealAuthenticationActivity instances through their static self fields.
 */
package garnora.im.qykj.com.xinyuan.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import garnora.im.qykj.com.xinyuan.MainActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login4AuditResultEntity;
import garnora.im.qykj.com.xinyuan.tost.ToastView;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/***********************************************************
 * ━━━━━━神兽出没━━━━━━
 * ┏┓　　　┏┓
 * ┏┛┻━━━┛┻┓
 * ┃　　　　　　　┃
 * ┃　　　━　　　┃
 * ┃　┳┛　┗┳　┃
 * ┃　　　　　　　┃
 * ┃　　　┻　　　┃
 * ┃　　　　　　　┃
 * ┗━┓　　　┏━┛
 * ┃　　　┃                  神兽保佑
 * ┃　　　┃                  永无BUG！
 * ┃　　　┗━━━┓
 * ┃　　　　　　　┣┓
 * ┃　　　　　　　┏┛
 * ┗┓┓┏━┳┓┏┛
 * ┃┫┫　┃┫┫
 * ┗┻┛　┗┻┛
 * ━━━━━━感觉萌萌哒━━━━━━
 *
 * 实名制认证（4）
 **********************************************************/
public class Login4AuditActivity extends BaseFragmentActivity {
   public static void start(Context context, String state) {
      // The state is printed to standard output and then carried as the "state" extra;
      // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance in the task.
      System.out.println("状态类型："+state);
      Intent starter = new Intent();
      starter.putExtra("state", state);
      starter.setClass(context, Login4AuditActivity.class);
      starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      context.startActivity(starter);
   }

   private TextView text_check_result;

   /**
    * Overwritten in onCreate from the intent, or set to "0" when there is none.
    */
   private String login_state = "";

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      setContentView(R.layout.login_login4_root_activity);

      Intent intent = getIntent();
      if (intent != null) {
         login_state = intent.getStringExtra("state");
      } else {
         login_state = "0";
      }

      text_check_result = findViewById(R.id.text_check_result);

      // Only "0" and "1" change the text; any other value keeps the layout's text until checkAudit
      // answers.
      if (login_state.equals("0")) {
         text_check_result.setText("审核中");
      } else if (login_state.equals("1")) {
         text_check_result.setText("需要从新提交");
      }

      ((Button) findViewById(R.id.button_check)).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            checkAudit();
         }
      });

      ((ImageView) findViewById(R.id.top_left_1)).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Finishing the earlier screens through their self references unwinds the whole
            // verification flow instead of returning to Login3RealAuthenticationActivity.
            if (Login2VideoActivity.self != null) Login2VideoActivity.self.finish();
            if (Login3RealAuthenticationActivity.self != null) Login3RealAuthenticationActivity.self.finish();

            finish();
         }
      });

      // The query runs as soon as the screen opens, so the current result appears without a button
      // tap.
      checkAudit();
   }

   /**
    * 按钮退出
    */
   @Override
   public void onBackPressed() {
      // Back behaves the same as the top-left arrow.
      if (Login2VideoActivity.self != null) Login2VideoActivity.self.finish();
      if (Login3RealAuthenticationActivity.self != null) Login3RealAuthenticationActivity.self.finish();
      finish();
   }

   /**
    * 审核查询结果
    */
   public void checkAudit() {
      // The dialog is dismissed in both onError and onNext.
      showProgress("正在查询...");

      String user_token = SharedPreStorageMgr.getIntance().getStringValue(
            "yykjandroidaccount", Login4AuditActivity.this, "yykjandroidaccount_token");

      ApiEngine.getInstance().getApiService().getAuditResult(user_token).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Login4AuditResultEntity>(
            Login4AuditActivity.this) {
         @Override
         public void onError(ExceptionHandle.ResponeThrowable e) {
            dismissProgress();
         }

         @Override
         public void onNext(Login4AuditResultEntity data) {
            dismissProgress();

            if (data.getCode() == 0) {
               // Type "0" stores "0" under yykjandroidaccount_isaudit and opens MainActivity
               // without finishing this screen. Types "2", "3" and "4" only rewrite the status
               // text, and any other type changes nothing.
               if (data.getType().equals("0")) {
                  SharedPreStorageMgr.getIntance().saveStringValue(
                        "yykjandroidaccount", Login4AuditActivity.this, "yykjandroidaccount_isaudit", "0");

                  MainActivity.start(Login4AuditActivity.this);
               } else if (data.getType().equals("2")) {
                  text_check_result.setText("请点击返回按钮重新提交视频");
               } else if (data.getType().equals("3")) {
                  text_check_result.setText("审核中，详情咨询客服");
               } else if (data.getType().equals("4")) {
                  text_check_result.setText("审核已拒绝，请点击返回按钮重新提交或咨询客服");
               }
            } else if (data.getCode() == 500) {
               // This branch is reached only for code 500, so the toast always shows 500.
               ToastView.ToastImg(Login4AuditActivity.this, "查询失败，状态 " + data.getCode(), R.mipmap.img_error);
            } else {
               ToastView.ToastImg(Login4AuditActivity.this, "查询失败", R.mipmap.img_error);
            }
         }

         @Override
         public void onCompleted() {

         }
      });
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();

      // After teardown, ToastView is asked to cancel its toast so a message raised here does not
      // linger.
      ToastView.CancelToast();
   }

   @Override
   public void finish() {
      super.finish();
   }
}
