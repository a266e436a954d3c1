/*
 * Static string storage in one fixed private preferences file. Unlike SharedPreStorageMgr, the
 * caller gives the default returned for a missing key, and writes are applied in the background.
 */
package garnora.im.qykj.com.xinyuan.utils;

import android.content.Context;

/**
 * Device-level values that outlive a logout (the account file is cleared then).
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "yykjandroiddevice";

    public static void saveStringData(Context context, String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getStringData(Context context, String key, String defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
