/*
 * Returns the device brand and model exactly as android.os.Build reports them, unformatted.
 */
package garnora.im.qykj.com.xinyuan.login.util;

import android.os.Build;

/**
 * The device details sent with registration and device reports.
 */
public class AndroidInfo {
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
