/*
 * Displays a web page inside a WebView, sending the stored token as a request header, with a back
 * button that closes the screen.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.ButterKnife;

import java.util.Collections;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

/**
 * The lottery wheel: the server's nine-grid lottery page, opened with the session token.
 */
public class SudokuTurnTableActivity extends BaseFragmentActivity {
    ImageView imgLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sudoku_turn_table);
        ButterKnife.bind(this);
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This is the same stored token the other screens read, passed on as the token header.
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        WebView webView = findViewById(R.id.sudoku_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        // The header map applies only to this first request; pages the WebView loads after it are
        // requested without the token header.
        webView.loadUrl("https://app.example/api/problems/sudoku.html", Collections.singletonMap("token", token));
    }
}
