package io.rong.callkit.utils;

import android.content.Context;

/**
 * String values in the SharedPreferences file the caller names, the same files the app's
 * SharedPreStorageMgr uses; a missing value reads as "".
 */
public class SharedPreUserInfoRong {
    private static final SharedPreUserInfoRong INSTANCE = new SharedPreUserInfoRong();

    public static SharedPreUserInfoRong getIntance() {
        return INSTANCE;
    }

    public String getStringValue(String fileName, Context context, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
    }

    public void saveStringValue(String fileName, Context context, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
