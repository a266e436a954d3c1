/*
 * Writes debug logs under one fixed tag. String.valueOf prints a null message as "null" instead of
 * failing.
 */
package garnora.im.qykj.com.xinyuan.main3.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "xinyuan";

    public static void showLog(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
