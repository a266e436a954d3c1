/*
 * Receives WeChat SDK callbacks for login authorization and mini program launches, and reports
 * results through toasts or logs. onCreate builds the IWXAPI handle and hands it the launching
 * Intent, which routes responses to onResp. It also reads the login token directly from the Intent
 * extras. onNewIntent repeats the dispatch for Intents sent to a running instance, and onResume
 * closes the activity once it is shown.
 */
package garnora.im.qykj.com.xinyuan.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main3.utils.LogUtils;

//微信回调

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    //AppId
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    //IWXAPI 是第三方app和微信通信的openApi接口
    private IWXAPI api;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_w_x_entry);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // handleIntent runs onResp before the extras check below, so onResp's toasts come first.
        api.handleIntent(getIntent(), this);
        /*处理外部传入的数据  获取返回参数*/
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the key is absent, so a missing error code is treated the same
            // as ERR_OK.
            int result = extras.getInt("_wxapi_baseresp_errcode");
            /*微信服务器返回的错误码*/
            if (result == BaseResp.ErrCode.ERR_OK) {//正常返回
                /*认证授权返回值*/
                String token;
                token = extras.getString("_wxapi_sendauth_resp_token");
                if (token != null) {
                    ToastUtils.showShort("登录成功：" + token);
                }
            }
        }
    }

    //当用户点击分享卡片打开App后,微信发送过来一个Intent进行处理
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this Intent instead of the one that started
        // the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
        LogUtils.showLog("WXEntryActivity : 对应小程序组件 extraData  " + intent.toString());
    }

    //页面显示后立即关闭
    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate or onNewIntent, so the Intent is handled before the activity
        // closes.
        finish();
    }

    //第三方应用发送到微信的请求的处理结果,通过BaseResp.getType()区分是哪个接口的返回
    @Override
    public void onResp(BaseResp baseResp) {
        //19：拉起小程序的返回
        if(baseResp.getType() == 19){
            // The cast relies on the type check above; other response types skip this block.
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProResp.extMsg;
            LogUtils.showLog("WXEntryActivity : 对应小程序组件 extraData  " + extraData);
        }

        // Error codes other than these three show no toast.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (baseResp instanceof SendAuth.Resp) {
                String code = ((SendAuth.Resp) baseResp).code;
                ToastUtils.showShort("登录成功：" + code);
            }
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            ToastUtils.showShort("用户拒绝授权");
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtils.showShort("用户取消");
        }
    }

    //微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq baseReq) {
    }
}
