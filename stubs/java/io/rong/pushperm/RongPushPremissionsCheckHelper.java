// Stand-in for RongCloud Push permission helper (not served): checks that notifications are allowed and, if not, offers the app's notification settings.
package io.rong.pushperm;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

public class RongPushPremissionsCheckHelper {
    private static final String NOTIFICATION = "notification";

    public static void checkPermissionsAndShowDialog(final Context context, final ResultCallback callback) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            callback.onAreadlyOpened(NOTIFICATION);
            return;
        }
        if (callback.onBeforeShowDialog(NOTIFICATION)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage("请打开通知权限，以便及时收到消息")
                .setPositiveButton("去设置", (dialog, which) -> {
                    callback.onGoToSetting(NOTIFICATION);
                    try {
                        context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
                    } catch (ActivityNotFoundException e) {
                        callback.onFailed(NOTIFICATION, ResultCallback.FailedType.NO_SETTINGS_PAGE);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> callback.onFailed(NOTIFICATION, ResultCallback.FailedType.CANCELED))
                .show();
    }
}
