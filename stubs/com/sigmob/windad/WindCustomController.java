// Stand-in for the Sigmob (WindAd) ad SDK (WindCustomController).
package com.sigmob.windad;

public abstract class WindCustomController {
    public String getDevImei() { return null; }
    public String getDevOaid() { return null; }
    public boolean isCanUseAppList() { return false; }
    public boolean isCanUsePhoneState() { return false; }
}
