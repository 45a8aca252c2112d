package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * A preset position config looked up by AdDisplayController (CacheStore.getEntry): whether one was found,
 * whether it came from the cache, and the config.
 */
public class AdResult {
    public boolean success = true;
    public boolean fromCache;
    private PositionConfigBean config;

    public PositionConfigBean getPositionConfig() {
        return config;
    }

    public void setConfig(PositionConfigBean config) {
        this.config = config;
    }
}
