// Stand-in for RongCloud CallLib (not served): hears incoming calls; calls are a device service and are not rebuilt.
package io.rong.calllib;

public interface IRongReceivedCallListener {
    void onReceivedCall(RongCallSession session);

    void onCheckPermission(RongCallSession session);
}
