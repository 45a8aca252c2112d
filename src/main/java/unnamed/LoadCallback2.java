/*
 * Single-method callback passing a ConfigSnapshot together with the AdLoader it concerns.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface LoadCallback2 {
    void onResult(ConfigSnapshot configSnapshot, AdLoader loader);
}
