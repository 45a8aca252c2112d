// Stand-in for the GDT (Tencent) ad SDK (LiteAbstractAD): the bidding side common to the GDT ads.
package com.qq.e.ads;

import java.util.HashMap;
import java.util.Map;

public class LiteAbstractAD {
    protected final String posId;
    protected int winPrice = -1;
    protected int lossReason = -1;

    protected LiteAbstractAD(String posId) {
        this.posId = posId;
    }

    /** Every stand-in ad bids the same eCPM, in cents. */
    public static final int ECPM = 100;

    public int getECPM() { return ECPM; }
    public String getECPMLevel() { return "A"; }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("posId", posId);
        return map;
    }

    public void sendWinNotification(int price) { winPrice = price; }
    public void sendLossNotification(int price, int reason, String winner) { lossReason = reason; }
}
