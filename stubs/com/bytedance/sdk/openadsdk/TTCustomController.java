// Stand-in for the CSJ (Pangle) ad SDK (TTCustomController).
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public String getDevImei() { return null; }
    public String getDevOaid() { return null; }
    public boolean alist() { return false; }
    public boolean isCanUsePhoneState() { return false; }
}
