/*
 * Reads and writes string values in private SharedPreferences files named on each call, through
 * one shared instance that holds no state. Nothing is cached here, so every call opens the named
 * file again, and reads and writes must use the same file name.
 */
package garnora.im.qykj.com.xinyuan.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values in the SharedPreferences file the caller names; a missing value reads as "".
 */
public class SharedPreStorageMgr {
    private static final SharedPreStorageMgr INSTANCE = new SharedPreStorageMgr();

    public static SharedPreStorageMgr getIntance() {
        return INSTANCE;
    }

    public String getStringValue(String fileName, Context context, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
    }

    public void saveStringValue(String fileName, Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Removes key from the file, or every value in it when key is null.
     */
    public void clear(String fileName, Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        // A null key wipes every value in the named file, including values written by other
        // helpers.
        if (key == null) {
            editor.clear();
        } else {
            editor.remove(key);
        }
        editor.apply();
    }
}
