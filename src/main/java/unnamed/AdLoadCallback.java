/*
 * Reports one load outcome to the caller: the finished loader on success, nothing on failure.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoadCallback {
    void onAdLoaded(AdLoader adLoader);
    void onLoadFailed();
}
