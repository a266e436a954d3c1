/*
 * Shares a web page link to WeChat through the OpenSDK. It builds a webpage message with the
 * caller's title, description and thumbnail, then sends it to the chat or timeline scene chosen by
 * type.
 */
package garnora.im.qykj.com.xinyuan.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {

    /**
     * Pass TO_WX as type to send to a chat session, or TO_FRIEND to post on the timeline; the
     * value goes straight into req.scene.
     */
    public final static int TO_WX=SendMessageToWX.Req.WXSceneSession;
    public final static int TO_FRIEND=SendMessageToWX.Req.WXSceneTimeline;

    public static void shareToWx(Context context, int type, String APP_ID, String url, String share_title, String share_desc, Bitmap bitmap){
        // If the WeChat app is not installed, a short toast is shown and the method returns before
        // any message is built or sent.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, APP_ID);
        if(!wxapi.isWXAppInstalled()){
            ToastUtils.showShort("您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = share_title;
        msg.description = share_desc;
        msg.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";// 微信标记
        req.message = msg;
        req.scene = type;
        wxapi.sendReq(req);
    }
}
