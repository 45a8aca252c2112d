// Stand-in for the CSJ (Pangle) ad SDK (AdSlot): what a load asks for.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId;
    int adCount = 1;
    int imageWidth;
    int imageHeight;
    float expressWidth;
    float expressHeight;
    String bidAdm;
    String userId;
    String mediaExtra;
    String primeRit;
    int adloadSeq;

    public String getCodeId() { return codeId; }
    public int getAdCount() { return adCount; }
    public String getBidAdm() { return bidAdm; }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }
        /**
         * This setter and those for orientation, native ad type and render control keep nothing in
         * this stub, while the SDK's builder records them in the slot.
         */
        public Builder setSupportDeepLink(boolean b) { return this; }
        public Builder setAdCount(int count) { slot.adCount = count; return this; }
        public Builder setImageAcceptedSize(int w, int h) { slot.imageWidth = w; slot.imageHeight = h; return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { slot.expressWidth = w; slot.expressHeight = h; return this; }
        public Builder setUserID(String userId) { slot.userId = userId; return this; }
        public Builder setMediaExtra(String extra) { slot.mediaExtra = extra; return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setNativeAdType(int type) { return this; }
        public Builder supportRenderControl() { return this; }
        public Builder withBid(String adm) { slot.bidAdm = adm; return this; }
        public Builder setPrimeRit(String rit) { slot.primeRit = rit; return this; }
        public Builder setAdloadSeq(int seq) { slot.adloadSeq = seq; return this; }
        public AdSlot build() { return slot; }
    }
}
