/*
 * Pairs a reward-ad loader with a splash-ad loader. Both fields start as null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderPair {
    public AdLoader rewardLoader;
    public AdLoader splashLoader; // 广告加载器
}
