/*
 * Shows a fixed web page in a dialog fragment using the Tencent X5 WebView. Tapping the top strip,
 * the close button or the area outside the dialog dismisses it. Both show overloads take the
 * manager from an activity or a parent fragment and use the tag "match". They then route through
 * the overridden show, which removes this fragment from that manager before adding it again.
 */
package garnora.im.qykj.com.xinyuan.weight;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.rong.callkit.net.BaseFragmentDialog;

import garnora.im.qykj.com.xinyuan.R;

public class WebDialog extends BaseFragmentDialog implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_web;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView not_use_bg;
        ImageView close;
        WebView webView = view.findViewById(R.id.dialog_web_webview);
        not_use_bg = view.findViewById(R.id.dialog_web_top);
        close = view.findViewById(R.id.dialog_web_close);
        WebSettings webSettings = webView.getSettings();
        // Scripts on the page can run, and the app cache is switched off for this view.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.loadUrl("https://app.example/api/problems/yqgz.html");

        // This call replaces the SINGLE_COLUMN algorithm set above, so NARROW_COLUMNS is the
        // layout in effect.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);

        // Loading the URL in the same view and returning true keeps followed links inside the
        // dialog instead of handing them to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        not_use_bg.setOnClickListener(this);
        close.setOnClickListener(this);
    }

    @Deprecated
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            // Any earlier attachment of this instance is removed with a commit that tolerates
            // saved state before re-showing; an exception is only printed, and the dialog then
            // does not appear.
            ft.remove(this);
            ft.commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public WebDialog show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "match");
        return this;
    }

    public WebDialog show(Fragment fragment) {
        show(fragment.getChildFragmentManager(), "match");
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // 设置可以点击外部取消，就是响应 OnCancelListener 的回调
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // The top strip and the close icon both simply dismiss the dialog; neither has any other
        // action.
        if (v.getId() == R.id.dialog_web_top) {
            dismiss();
        } else if (v.getId() == R.id.dialog_web_close) {
            dismiss();
        }
    }
}
