// Stand-in for the MSA (MIIT) OAID SDK: the device's ids.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
