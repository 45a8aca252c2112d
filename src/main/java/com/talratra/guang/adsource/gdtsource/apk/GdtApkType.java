package com.talratra.guang.adsource.gdtsource.apk;

/** What an ad's app download button does for the app it points at. */
public class GdtApkType {
    public enum Type {
        NO_APP,
        INSTALL,
        OPEN
    }
}
