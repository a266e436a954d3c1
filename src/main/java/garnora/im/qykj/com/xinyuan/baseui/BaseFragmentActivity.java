/*
 * Adds each activity to ActivityManager in onCreate and removes it in onDestroy. showProgress and
 * dismissProgress share one dialog per activity, created on first use.
 */
package garnora.im.qykj.com.xinyuan.baseui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import io.rong.callkit.util.ActivityManager;

/**
 * Base of the app's screens: one reusable progress dialog, and short toasts. Each open screen is kept in
 * ActivityManager, so that finishAll can close the app.
 */
public class BaseFragmentActivity extends AppCompatActivity {
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.addActivity(this);
    }

    public void showProgress(String showStr) {
        // Showing a dialog on a finishing activity can fail, so the call is dropped.
        if (isFinishing()) {
            return;
        }
        if (null == mProgressDialog) {
            // The first call creates and shows the dialog; later calls reuse it and only change
            // the message. Because the dialog is cancelable, back can close it, and the next
            // showProgress shows it again.
            mProgressDialog = ProgressDialog.show(this, null, showStr);
            mProgressDialog.setCancelable(true);
        } else {
            mProgressDialog.setMessage(showStr);
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    public void dismissProgress() {
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a visible dialog from outliving its activity's
        // window.
        dismissProgress();
        ActivityManager.removeActivity(this);
        super.onDestroy();
    }
}
