// Stand-in for the Kuaishou ad SDK (KsCustomController).
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public String getAndroidId() { return null; }
    public String getImei() { return null; }
    public String getOaid() { return null; }
    public boolean canReadInstalledPackages() { return false; }
    public boolean canUseOaid() { return false; }
    public boolean canUsePhoneState() { return false; }
}
