// Stand-in for the Xinstall SDK (not served): install attribution is not available here, so init and debug do nothing.
package com.xinstall;

import android.content.Context;

public class XInstall {
    public static void init(Context context) {
    }

    public static void setDebug(boolean debug) {
    }
}
