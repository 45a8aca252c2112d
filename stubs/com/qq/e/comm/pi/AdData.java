// Stand-in for the GDT (Tencent) ad SDK (AdData): what an express ad was bound to.
package com.qq.e.comm.pi;

public class AdData {
    private final int ecpm;

    public AdData(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getECPM() { return ecpm; }
    public String getECPMLevel() { return ecpm > 0 ? "A" : null; }
}
