/*
 * Reports whether the app may draw over other apps and, when it may not, opens the system settings
 * screen for this package. Below Android M the check always passes, because no runtime grant
 * exists there.
 */
package garnora.im.qykj.com.xinyuan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The permission to draw over other apps (for call windows), granted only in system settings.
 */
public class FloatPermissionManager {
    public static boolean isRequestFloatPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static void requestFloatPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        // Without this guard, startActivity would throw ActivityNotFoundException on a device that
        // has no such settings screen.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
