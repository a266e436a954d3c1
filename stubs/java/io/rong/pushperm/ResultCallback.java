// Stand-in for RongCloud Push permission helper (not served): hears the outcome of the notification-permission check.
package io.rong.pushperm;

public interface ResultCallback {
    enum FailedType { CANCELED, NO_SETTINGS_PAGE }

    boolean onBeforeShowDialog(String permission);

    void onAreadlyOpened(String permission);

    void onGoToSetting(String permission);

    void onFailed(String permission, FailedType type);
}
