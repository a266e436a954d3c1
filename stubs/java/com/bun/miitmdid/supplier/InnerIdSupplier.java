// Stand-in for the MSA OAID SDK (not served): a device-ID supplier, as supplier.b.a implements it.
package com.bun.miitmdid.supplier;

import com.bun.miitmdid.utils.SupplierListener;

public interface InnerIdSupplier {
    void a(SupplierListener listener);

    boolean b();

    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();

    String getUDID();

    void shutDown();
}
