/*
 * Lists the payment options fetched from the server and starts a payment for the product passed in
 * the intent when one is tapped. The click handler puts the product id and the tapped option's id
 * into a Page and routes on the option's status. Status 1 asks the pay endpoint for an Alipay link
 * and opens it in an in-code WebView that passes app links to the system. Status 2 launches a
 * WeChat mini program, and statuses 4 and 5 open a returned URL in WebViewTransActivity; each
 * route checks first that the needed app is installed. The activity closes itself when restarted
 * or when a started activity returns, and skipScheme with dealUrl and getMapFromString separately
 * pulls a scheme parameter out of a URL and opens it.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.TreeMap;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.PayConfigListAdapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.main3.entity.AlipayEntity;
import garnora.im.qykj.com.xinyuan.main3.entity.AlipayEntityWeChat;
import garnora.im.qykj.com.xinyuan.main3.pay.WebViewTransActivity;
import garnora.im.qykj.com.xinyuan.main3.utils.LogUtils;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PayConfigListEntity;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Needs onCreate to run first: it binds the views, reads the token and product id, and starts the
 * option request that fills the list the click handler indexes.
 */
public class PayActivity extends BaseFragmentActivity {


    /**
     * Login token from shared preferences, sent with every pay request made from the click
     * handler.
     */
    private String token;
    /**
     * Product being paid for, taken from the "productId" extra (0 if the extra is absent), and
     * sent as the Page's sid.
     */
    private int productId;

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.lv_show_pay_config)
    ListView lvShowPayConfig;
    /**
     * Same list object the adapter is built from, so a clicked row position indexes the matching
     * option; it stays null until a non-empty list arrives.
     */
    private List<PayConfigListEntity.PayConfigListBean> payConfigList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        initTitle();
        // Read before any click can happen, because each pay request passes this token.
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", PayActivity.this, "yykjandroidaccount_token");


        productId = getIntent().getIntExtra("productId", 0);


        // Asynchronous: the list fills later on the main thread, and rows can't be clicked before
        // that because no adapter is set until then.
        getPayConfigList();





        lvShowPayConfig.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes payConfigList, the same list handed to PayConfigListAdapter in
                // setAdapter.
                PayConfigListEntity.PayConfigListBean payConfigListBean = payConfigList.get(position);

                int statue = payConfigListBean.getStatue();
                int id0 = payConfigListBean.getId();


                // sid carries the product and tid the chosen option's id; every payment route
                // receives this same Page.
                Page p = new Page();
                p.setSid(productId);
                p.setTid(id0);
                // Only statuses 1, 2, 4 and 5 act; any other status falls through with no request
                // and no message.
                switch (statue) {
                    case 1:

                        // Without the app, only a toast is shown, no request is sent, and no
                        // progress dialog is opened.
                        if (isAliPayInstalled(PayActivity.this)) {
                            //存在支付宝app
                            showProgress("支付中...");
                            ApiEngine.getInstance().getApiService().pay(p, token)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseHttpObserver<AlipayEntity>(PayActivity.this) {
                                        @Override
                                        public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                                            dismissProgress();
                                            LogUtils.showLog(responeThrowable.getMessage());
                                        }

                                        @Override
                                        public void onNext(AlipayEntity alipayEntity) {
                                            super.onNext(alipayEntity);

                                            // Code arrives as a double and only exactly 0
                                            // continues; any other value just hides the progress
                                            // dialog.
                                            double code = alipayEntity.getCode();
                                            if (code == 0) {
                                                //0成功

                                                AlipayEntity.ExpendBean expend = alipayEntity.getExpend();

                                                // pay_info is loaded as a URL, so a successful reply
                                                // must put the payment page address in expend.
                                                String pay_info = expend.getPay_info();//支付宝h5

                                                // The WebView is built in code and isn't added to
                                                // any layout here; it follows the payment page's
                                                // redirects until one of them is an app link handed
                                                // to the system.
                                                WebView webView = new WebView(PayActivity.this);
                                                webView.loadUrl(pay_info);
                                                WebSettings settings = webView.getSettings();

                                                settings.setJavaScriptEnabled(true);//设置js.交互
                                                settings.setAllowFileAccess(false);//不允许访问本地文件
                                                settings.setBuiltInZoomControls(true);//支持缩放
                                                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存内容↓
                                                //关闭或开启本地DOM存储API
                                                settings.setDomStorageEnabled(true);
                                                //启用地理定位
                                                settings.setGeolocationEnabled(true);





                                                webView.setWebViewClient(new WebViewClient() {

                                                    @Override
                                                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                                        super.onPageStarted(view, url, favicon);
                                                        // The progress dialog is hidden on page start, on
                                                        // page finish and on every intercepted URL, so
                                                        // whichever comes first closes it.
                                                        dismissProgress();
                                                    }

                                                    @Override
                                                    public void onPageFinished(WebView view, String url) {
                                                        super.onPageFinished(view, url);
                                                        LogUtils.showLog("-------onPageFinished ------" + url);
                                                        dismissProgress();
                                                    }

                                                    @Override
                                                    public boolean shouldOverrideUrlLoading(WebView view, String str) {
                                                        if (parseScheme(str)) {
                                                            dismissProgress();


                                                            // Any failure here, such as an unparsable URI or no
                                                            // app able to handle it, is swallowed, leaving the
                                                            // page as it is with progress already hidden.
                                                            try {
                                                                Uri.parse(str);
                                                                Intent intent = Intent.parseUri(str, Intent.URI_INTENT_SCHEME);
                                                                intent.addCategory("android.intent.category.BROWSABLE");
                                                                // URI_INTENT_SCHEME accepts intent-style URIs as
                                                                // well as plain ones; adding BROWSABLE and clearing
                                                                // component and selector restricts the launch to
                                                                // activities that accept browser links instead of a
                                                                // component named inside the URL.
                                                                intent.setComponent(null);
                                                                intent.setSelector(null);
                                                                startActivity(intent);

                                                            } catch (Exception e) {
                                                            }


                                                        } else {
                                                            dismissProgress();
                                                            view.loadUrl(str);
                                                        }
                                                        WebView.HitTestResult hitTestResult = view.getHitTestResult();
                                                        if (hitTestResult != null) {
                                                            LogUtils.showLog("-----hitTestResult-" + hitTestResult.getType() + "--" + hitTestResult.getExtra());
                                                        }
                                                        return true;
                                                    }
                                                });

                                            } else {
                                                dismissProgress();
                                            }

                                        }


                                    });

                        } else {

                            ToastUtils.showShort("尚未安装支付宝");
                        }

                        break;

                    // WeChat mini-program route; progress is hidden by payByWechat's callbacks.
                    case 2:

                        if (isWeixinAvilible(PayActivity.this)) {
                            showProgress("支付中...");
                            payByWechat(p);
                        } else {

                            ToastUtils.showShort("尚未安装微信");
                        }
                        break;
                    // Statuses 4 and 5 both call payH5 with the same Page; they differ only in
                    // which app must be installed first.
                    case 4:
                        if (isAliPayInstalled(PayActivity.this)) {
                            showProgress("支付中...");
                            payH5(p);
                        } else {

                            ToastUtils.showShort("尚未安装支付宝");
                        }
                        break;

                    case 5:
                        if (isWeixinAvilible(PayActivity.this)) {
                            showProgress("支付中...");
                            payH5(p);
                        } else {

                            ToastUtils.showShort("尚未安装微信");
                        }
                        break;

                }


            }
        });
    }

    /**
     * 微信小程序支付
     *
     * @param p
     */
    private void payByWechat(Page p) {
        // On code 0, APPID from the reply creates the IWXAPI, userName names the mini program and
        // url its page; any reply or error hides progress, and a non-zero code does nothing
        // further.
        ApiEngine.getInstance().getApiService().payByWeChat(p, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<AlipayEntityWeChat>(PayActivity.this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        dismissProgress();
                        LogUtils.showLog(responeThrowable.getMessage());
                    }

                    @Override
                    public void onNext(AlipayEntityWeChat alipayEntity) {
                        super.onNext(alipayEntity);
                        dismissProgress();

                        double code = alipayEntity.getCode();
                        if (code == 0) {
                            //0成功

                            String url = alipayEntity.getUrl();
                            String APPID = alipayEntity.getAPPID();
                            String userName = alipayEntity.getUserName();

                            IWXAPI api = WXAPIFactory.createWXAPI(PayActivity.this, APPID);
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = userName; // 填小程序原始id
                            req.path = url;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                            api.sendReq(req);


                        }

                    }


                });
    }

    /**
     * H5支付
     *
     * @param p
     */
    private void payH5(Page p) {
        // Calls the same payByWeChat endpoint as payByWechat, but opens the reply's url in
        // WebViewTransActivity instead of a mini program.
        ApiEngine.getInstance().getApiService().payByWeChat(p, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<AlipayEntityWeChat>(PayActivity.this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        dismissProgress();
                        LogUtils.showLog(responeThrowable.getMessage());
                    }

                    @Override
                    public void onNext(AlipayEntityWeChat alipayEntity) {
                        super.onNext(alipayEntity);
                        dismissProgress();

                        double code = alipayEntity.getCode();
                        if (code == 0) {
                            //0成功

                            String url = alipayEntity.getUrl();

                            Intent intent = new Intent(PayActivity.this, WebViewTransActivity.class);
                            intent.putExtra("url", url);
                            // Request code 66 isn't checked on return: onActivityResult finishes
                            // this activity for any result.
                            startActivityForResult(intent, 66);

                        }

                    }


                });
    }

    /**
     * 检查url是否可以skip
     *
     * @param url
     */
    public boolean parseScheme(String url) {
        if (url.contains("platformapi/startapp")) {//aliClientUrlSchemeCode
            return true;
        } else if (url.contains("web-other")) {//wechatWapH5PayUrlSchemeCode

        }
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * onRestart runs whenever this stopped activity comes back to the foreground, for example
     * after the user leaves for the payment app and returns, so the pay screen closes instead of
     * staying open.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        finish();
    }


    public static boolean skipScheme(Context context, String url) {
        if (TextUtils.isEmpty(url) || !url.contains("scheme"))
            return false;

        // Empty params means there is no '?' or no well-formed key=value pair, so there is nothing
        // to look up.
        String params = dealUrl(url).params;
        if (TextUtils.isEmpty(params))
            return false;

        TreeMap<String, String> map = getMapFromString(params);
        if (!map.containsKey("scheme")) {
            return false;
        }
        String scheme = map.get("scheme");
        // If decoding fails, the raw value stays in scheme and is still tried.
        try {
            scheme = URLDecoder.decode(scheme, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // context is cast to Activity inside the try, so a non-Activity context throws, is caught,
        // and yields false.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PackageManager packageManager = context.getPackageManager();

            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);

            // The intent starts only if at least one activity resolves it; this block returns true
            // whenever it completes without an exception.
            boolean isValid = activities.size() > 0;
            if (isValid) {
                ((Activity) context).startActivityIfNeeded(intent, -1);
            }
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Keys come back sorted and a later duplicate key overwrites an earlier one; for example
     * "b=2&a=1&c&d=x=y" gives {a=1, b=2, d=x}, because "c" has no '=' and only the part after the
     * first '=' is kept.
     */
    public static TreeMap<String, String> getMapFromString(String query) {
        TreeMap<String, String> map = new TreeMap<>();
        if (TextUtils.isEmpty(query))
            return map;
        String[] array = query.split("&");
        for (String item : array) {
            String[] p = item.split("=");
            if (p.length >= 2) {
                map.put(p[0], p[1]);
            }
        }
        return map;
    }


    /**
     * url holds the text before the first '?', and params the filtered query without the '?'.
     */
    public static class DealedUrl {
        public String params;
        public String url;
    }

    public static DealedUrl dealUrl(String url) {
        DealedUrl dealedUrl = new DealedUrl();
        // A URL without '?' keeps its whole text as url, and params becomes the empty string that
        // skipScheme checks for.
        if (!url.contains("?")) {
            dealedUrl.url = url;
            dealedUrl.params = "";
            return dealedUrl;
        }
        String params = url.substring(url.indexOf("?") + 1);
        dealedUrl.url = url.substring(0, url.indexOf("?"));
        String[] arrays = params.split("&");

        StringBuilder sb = new StringBuilder();
        for (String item : arrays) {
            String[] kvArray = item.split("=");
            if (kvArray.length == 2) {
                String key = kvArray[0];
                sb.append(item).append("&");
            }
        }
        // Removes the trailing '&' added after the last kept item; an empty builder is left alone.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        dealedUrl.params = sb.toString();
        return dealedUrl;
    }

    /**
     * Errors are ignored and a non-zero code or empty list sets nothing, so the list stays blank
     * with no message.
     */
    private void getPayConfigList() {
        ApiEngine.getInstance().getApiService().payConfigList()
                .subscribeOn(Schedulers.newThread())  //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程中执行
                .subscribe(new BaseHttpObserver<PayConfigListEntity>(PayActivity.this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    @Override
                    public void onNext(PayConfigListEntity result) {
                        super.onNext(result);


                        int code = result.getCode();
                        if (code == 0) {
                            List<PayConfigListEntity.PayConfigListBean> list = result.getPayConfigList();//全部类型列表
                            if (list != null && list.size() > 0) {
                                setAdapter(list);
                            }

                        }
                    }
                });
    }

    /**
     * The field and the adapter share one list, so click positions and rows stay aligned.
     */
    private void setAdapter(List<PayConfigListEntity.PayConfigListBean> list) {
        this.payConfigList = list;
        PayConfigListAdapter adapter = new PayConfigListAdapter(this, list);
        lvShowPayConfig.setAdapter(adapter);

    }

    private void initTitle() {

        tvTitleName.setText(R.string.pay_method);

    }

    /**
     * Only img_left is bound, so this switch always finishes the activity.
     */
    @OnClick(R.id.img_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }

    /**
     * True when some installed activity resolves the alipays URI; a null component means nothing
     * can handle it.
     */
    public boolean isAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        boolean result = componentName != null;
        return result;
    }

    /**
     * 检测是否安装了微信
     */
    public boolean isWeixinAvilible(Context context) {
        // Linear scan of all installed packages, returning on the first package named exactly
        // "com.tencent.mm".
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Closes the pay screen whenever any activity started for a result returns, ignoring the
     * request code, result code and data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

}
