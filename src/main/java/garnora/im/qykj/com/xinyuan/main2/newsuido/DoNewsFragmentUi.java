/*
 * Writes a connection-state label into the fragment's now_status view, and does nothing while that
 * view does not exist. 0 is connected, 1 connecting, -1 network unavailable and 2 not connected;
 * any other value, such as 3, shows connection failed.
 */
package garnora.im.qykj.com.xinyuan.main2.newsuido;

import garnora.im.qykj.com.xinyuan.main2.NewsFragment;
import garnora.im.qykj.com.xinyuan.rxbusbean.ConnectStatus;

/**
 * Shows the IM connection status in the messages tab.
 */
public class DoNewsFragmentUi {
    public static void doUistatus(NewsFragment fragment, ConnectStatus status) {
        if (fragment.now_status == null) {
            return;
        }
        String text;
        switch (status.getValue()) {
            case 0:
                text = "已连接";
                break;
            case 1:
                text = "连接中...";
                break;
            case -1:
                text = "网络不可用";
                break;
            case 2:
                text = "未连接";
                break;
            default:
                text = "连接失败";
                break;
        }
        fragment.now_status.setText(text);
    }
}
