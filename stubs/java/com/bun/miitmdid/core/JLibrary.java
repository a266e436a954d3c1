// Stand-in for the MSA OAID SDK (not served): the SDK's native library is not here, so there is nothing to load.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
