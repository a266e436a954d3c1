/*
 * Reads the "where" extra. For the four fixed keys it picks a title and a page by appending a file
 * name to DOC_HOST; for anything else it takes both from the caller's extras. It then sets the
 * title and loads the page in the layout's WebView, with JavaScript enabled.
 */
package garnora.im.qykj.com.xinyuan.main3.setting;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;

/**
 * Shows a web document chosen by the "where" extra: the user agreement, the privacy policy, help,
 * push settings, or a banner notice whose "title" and "url" come with it.
 */
public class SecretDocActivity extends BaseFragmentActivity {
    private static final String DOC_HOST = "https://app.example/api/problems/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret_doc);
        TextView tvTitleName = findViewById(R.id.tv_titleName);
        findViewById(R.id.img_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String where = getIntent().getStringExtra("where");
        String title;
        String url;
        // equals is called on the constant, so a missing extra (null) falls through to the last
        // branch instead of throwing.
        if ("user_agreement".equals(where)) {
            title = "用户协议";
            url = DOC_HOST + "yhxy.html";
        } else if ("private_policy".equals(where)) {
            title = "隐私政策";
            url = DOC_HOST + "yszc.html";
        } else if ("help".equals(where)) {
            title = "帮助";
            url = DOC_HOST + "bz.html";
        } else if ("push".equals(where)) {
            title = "推送设置";
            url = DOC_HOST + "tssz.html";
        } else {
            // In this branch the title and url are whatever the caller passed, and either is null
            // if that extra was not set.
            title = getIntent().getStringExtra("title");
            url = getIntent().getStringExtra("url");
        }
        tvTitleName.setText(title);

        WebView webView = findViewById(R.id.secret_doc_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link clicks inside this WebView instead of handing
        // them to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
