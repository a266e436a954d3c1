// Stand-in for blankj utilcode (not served): Android ID, Wi-Fi MAC address and model of this device.
package com.blankj.utilcode.util;

import android.os.Build;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getAndroidID() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getMacAddress() {
        try {
            Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();
            if (all == null) return "";
            for (NetworkInterface ni : Collections.list(all)) {
                byte[] mac = ni.getHardwareAddress();
                // Only wlan0 is read; utilcode also tries other sources.
                if (!"wlan0".equalsIgnoreCase(ni.getName()) || mac == null || mac.length == 0) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    sb.append(String.format("%02x:", b));
                }
                return sb.substring(0, sb.length() - 1);
            }
        } catch (SocketException ignored) {
        }
        return "";
    }

    public static String getModel() {
        // Inner spaces stay, unlike utilcode, which strips all whitespace.
        return Build.MODEL == null ? "" : Build.MODEL.trim();
    }
}
