// Stand-in for the ShareTrace SDK (not served): receives the install trace or the reason there is none.
package cn.net.shoot.sharetracesdk;

public interface ShareTraceInstallListener {
    void onInstall(AppData appData);

    void onError(int code, String msg);
}
