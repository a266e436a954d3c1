// Stand-in for the MSA OAID SDK (not served): told whether the device gives IDs, and by which supplier.
package com.bun.miitmdid.utils;

import com.bun.miitmdid.supplier.InnerIdSupplier;

public interface SupplierListener {
    void OnSupport(boolean isSupport, InnerIdSupplier supplier);
}
