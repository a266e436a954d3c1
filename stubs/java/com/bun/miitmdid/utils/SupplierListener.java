// Stand-in for the MSA OAID SDK (not served): told whether the device gives IDs, and by which supplier.
package com.bun.miitmdid.utils;

import com.bun.miitmdid.supplier.a_2;

public interface SupplierListener {
    void OnSupport(boolean isSupport, a_2 supplier);
}
