/*
 * Boolean counterpart of SharedPreStorageMgr: one shared instance with no state, each call opening
 * the named private file. Saves go through apply(), so later reads see them at once while the disk
 * write finishes in the background.
 */
package garnora.im.qykj.com.xinyuan.utils;

import android.content.Context;

/**
 * Boolean flags in the SharedPreferences file the caller names; a missing flag reads as false.
 */
public class SharedPreUser {
    private static final SharedPreUser INSTANCE = new SharedPreUser();

    public static SharedPreUser getIntance() {
        return INSTANCE;
    }

    public boolean getBooleanValue(String fileName, Context context, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public void saveBooleanValue(String fileName, Context context, String key, boolean value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
