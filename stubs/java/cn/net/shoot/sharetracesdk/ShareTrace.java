// Stand-in for the ShareTrace SDK (not served): install attribution is not available here, so every trace request reports no install data.
package cn.net.shoot.sharetracesdk;

import android.content.Context;

public class ShareTrace {
    private static final int ERROR_NO_INSTALL_DATA = -1;

    public static void init(Context context) {
    }

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        listener.onError(ERROR_NO_INSTALL_DATA, "no install data");
    }
}
