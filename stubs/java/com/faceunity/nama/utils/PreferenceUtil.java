// Stand-in for FaceUnity's demo helpers (not served): the beauty values kept in SharedPreferences.
package com.faceunity.nama.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        sPreferences = context.getSharedPreferences("faceunity_beauty", Context.MODE_PRIVATE);
    }

    public static float getFloat(String key, float defaultValue) {
        return sPreferences.getFloat(key, defaultValue);
    }
}
