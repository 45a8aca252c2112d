/*
 * A placeholder banner source that marks itself ready when constructed. It never reports itself
 * blocked, always reports itself available, and does nothing when asked to load.
 */
package unnamed;

import android.content.Context;

public class FallbackBannerAd extends BaseAd {
    @Override
    public String getNetworkName() {
        String name = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return name;
    }

    @Override
    public boolean isBlocked(int i) {
        return false;
    }

    public FallbackBannerAd() {
        setReady();
    }

    @Override
    public void doLoad(Context context, AdConfig adConfig) {
    }

    @Override
    public boolean checkAvailable(int i) {
        return true;
    }
}
