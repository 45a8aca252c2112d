// Stand-in for the GDT (Tencent) ad SDK (VideoOption).
package com.qq.e.ads.cfg;

public class VideoOption {
    boolean autoPlayMuted = true;

    public boolean getAutoPlayMuted() {
        return autoPlayMuted;
    }

    public static class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayMuted(boolean muted) { option.autoPlayMuted = muted; return this; }
        /**
         * This and setAutoPlayPolicy drop their argument here, unlike the GDT SDK.
         */
        public Builder setDetailPageMuted(boolean muted) { return this; }
        public Builder setAutoPlayPolicy(int policy) { return this; }
        public VideoOption build() { return option; }
    }
}
