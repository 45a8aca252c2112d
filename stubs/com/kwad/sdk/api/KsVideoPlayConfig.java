// Stand-in for the Kuaishou ad SDK (KsVideoPlayConfig).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    boolean soundEnable;
    boolean landscape;

    public void setVideoSoundEnable(boolean enable) {
        soundEnable = enable;
    }

    public static class Builder {
        private final KsVideoPlayConfig config = new KsVideoPlayConfig();

        public Builder showLandscape(boolean landscape) { config.landscape = landscape; return this; }
        public Builder videoSoundEnable(boolean enable) { config.soundEnable = enable; return this; }
        public KsVideoPlayConfig build() { return config; }
    }
}
