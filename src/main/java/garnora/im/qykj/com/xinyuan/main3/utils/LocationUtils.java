/*
 * Reads the cached position from LocationManager without requesting updates, so the result may be
 * old, or null when no provider has a fix.
 */
package garnora.im.qykj.com.xinyuan.main3.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

import garnora.im.qykj.com.xinyuan.MyApplication;

public class LocationUtils {
    /**
     * The device's most recent known position (GPS first, then network), or null without the
     * location permission or a fix.
     */
    public static Location getCurrentLocationLatLng() {
        Context context = MyApplication.getContext();
        // Only fine location permission is checked, so a device with coarse permission alone gets
        // null; a null application context also returns null.
        if (context == null || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // Network is consulted only when GPS has no cached fix; neither provider is turned on by
        // this call.
        return location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
}
