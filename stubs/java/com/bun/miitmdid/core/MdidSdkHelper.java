// Stand-in for the MSA OAID SDK (not served): the device IDs are unavailable here, so every request reports an unsupported device with empty IDs.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.supplier.InnerIdSupplier;
import com.bun.miitmdid.utils.SupplierListener;

public class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, final SupplierListener listener) {
        InnerIdSupplier unsupported = new InnerIdSupplier() {
            @Override
            public void a(SupplierListener l) {
                l.OnSupport(false, this);
            }

            @Override
            public boolean b() {
                return false;
            }

            @Override
            public boolean isSupported() {
                return false;
            }

            @Override
            public String getOAID() {
                return "";
            }

            @Override
            public String getVAID() {
                return "";
            }

            @Override
            public String getAAID() {
                return "";
            }

            @Override
            public String getUDID() {
                return "";
            }

            @Override
            public void shutDown() {
            }
        };
        if (listener != null) unsupported.a(listener);
        // Always the unsupported-device code, whatever the device, whereas the real SDK returns a
        // code that depends on the device and its setup.
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
