/*
 * A separate singleton with the same string read and write calls, each passed on to
 * SharedPreStorageMgr's shared instance. Values written from either side are therefore read by the
 * other, and this class adds no state or defaults of its own.
 */
package io.rong.callkit.utils;

import android.content.Context;

import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

/**
 * The chat's access to the account preferences: the same files and keys as the app's SharedPreStorageMgr, which
 * it reads and writes through; a missing value reads as "".
 */
public class SharedPreUserInfoRong {
    private static final SharedPreUserInfoRong INSTANCE = new SharedPreUserInfoRong();

    public static SharedPreUserInfoRong getIntance() {
        return INSTANCE;
    }

    public String getStringValue(String fileName, Context context, String key) {
        return SharedPreStorageMgr.getIntance().getStringValue(fileName, context, key);
    }

    public void saveStringValue(String fileName, Context context, String key, String value) {
        SharedPreStorageMgr.getIntance().saveStringValue(fileName, context, key, value);
    }
}
