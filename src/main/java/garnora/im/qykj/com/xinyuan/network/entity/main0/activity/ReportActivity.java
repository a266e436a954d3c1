/*
 * Lets the user write a reason and submit it as a report about another user. onClick checks the
 * trimmed text, packs the target id from the intent and the text into a Page, and sends it through
 * feedBack with the stored token. The request runs on a new thread and its result comes back on
 * the main thread. There a zero code closes the screen, and any other code shows the returned
 * message. The progress dialog opened before the call is closed on both outcomes.
 */
package garnora.im.qykj.com.xinyuan.network.entity.main0.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.main3.entity.BaseEntity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reports the user in the int "userId" extra: the reason is sent as a complaint about that user.
 */
public class ReportActivity extends BaseFragmentActivity implements View.OnClickListener {
    private EditText etReportContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ((TextView) findViewById(R.id.tv_titleName)).setText("举报");
        etReportContent = findViewById(R.id.et_report_content);
        findViewById(R.id.img_left).setOnClickListener(this);
        findViewById(R.id.tv_report_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon and the submit button are wired to this listener, so any click that
        // is not submit closes the screen.
        if (v.getId() != R.id.tv_report_submit) {
            finish();
            return;
        }
        // Trimming makes a reason made only of spaces count as empty, so it is rejected below.
        String content = etReportContent.getText().toString().trim();
        if (content.isEmpty()) {
            Toast.makeText(this, "请输入举报原因", Toast.LENGTH_SHORT).show();
            return;
        }
        Page page = new Page();
        // Without a userId extra the report goes out with target 0.
        page.setToUserId(getIntent().getIntExtra("userId", 0));
        page.setContent(content);
        // The progress dialog is dismissed in both onError and onNext, so each path that ends the
        // request also closes it.
        showProgress("提交中...");
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        // Callbacks are moved to the main thread because they show toasts and call finish.
        ApiEngine.getInstance().getApiService().feedBack(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BaseEntity>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(BaseEntity result) {
                        dismissProgress();
                        if (result.getCode() == 0) {
                            Toast.makeText(ReportActivity.this, "举报成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // Concatenation shows a null message as the text null instead of
                            // handing null to the toast.
                            Toast.makeText(ReportActivity.this, "" + result.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
