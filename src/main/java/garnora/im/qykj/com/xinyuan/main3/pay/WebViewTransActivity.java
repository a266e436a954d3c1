/*
 * Creates its WebView in code instead of from a layout, enables JavaScript and DOM storage for the
 * page, and routes every navigation through shouldOverrideUrlLoading. PayActivity.skipScheme gets
 * the first chance at a non-web link. A generic VIEW intent is started only when skipScheme
 * returns false.
 */
package garnora.im.qykj.com.xinyuan.main3.pay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.main3.PayActivity;

/**
 * Opens the H5 payment page at the "url" extra. Links in the page's own web pages load here; any
 * other scheme (the Alipay or WeChat app) is handed to the app that owns it. Coming back from that
 * app closes the page.
 */
public class WebViewTransActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the link itself; startsWith("http")
                // matches both http and https.
                if (url.startsWith("http")) {
                    return false;
                }
                if (!PayActivity.skipScheme(WebViewTransActivity.this, url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning true means the WebView never tries to load a non-web scheme itself,
                // whether or not an app opened it.
                return true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Any return from the stopped state closes the page, because onRestart cannot tell which
        // app had been in front.
        finish();
    }
}
