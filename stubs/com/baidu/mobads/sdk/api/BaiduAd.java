// Stand-in for the Baidu Mobads ad SDK: the bidding side its ads share.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

public abstract class BaiduAd {
    protected String winLevel;
    protected String lossReason;

    public String getECPMLevel() { return BaiduStandIn.ECPM_LEVEL; }
    public void biddingSuccess(String ecpmLevel) { winLevel = ecpmLevel; }
    public void biddingFail(String reason, HashMap<String, Object> info) { lossReason = reason; }
}
