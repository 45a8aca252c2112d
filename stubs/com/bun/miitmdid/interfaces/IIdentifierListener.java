// Stand-in for the MSA (MIIT) OAID SDK: told whether the device supports the ids, and their supplier.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean supported, IdSupplier supplier);
}
