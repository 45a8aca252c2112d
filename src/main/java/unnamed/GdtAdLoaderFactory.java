/*
 * Picks the loader class for one ad slot from two inputs: the ad source's name and the slot's ad
 * type. It returns a new instance built from the six arguments it was given, unchanged. When the
 * name does not match or the type is not listed, it returns null. The method keeps no state
 * between calls, so it can be called from anywhere.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class GdtAdLoaderFactory {

    /**
     * 创建AdLoader工厂方法
     */
    public static AdLoader createLoader(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem adInfo, AdEventListener3 eventListener, ViewState inflaterConfig, String ownerTag) {
        AdLoader adLoader = null;
        long startTimeStamp = System.currentTimeMillis();
        // A null baseAd gives an empty name, which cannot pass the name check below, so the result
        // is null; a null adInfo gives type -1, which matches no case.
        String sourceName = baseAd != null ? baseAd.getSourceName() : "";
        int adType = adInfo != null ? adInfo.getAdType() : -1;

        // The hash comparison is only a quick filter, because two different names can share a
        // hash; the equals test below decides whether the name really matches.
        switch (sourceName.hashCode()) {
            case 70423:
            if (sourceName.equals(StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ))) {
                // Each listed type maps to exactly one loader class. For example, type 8 builds a
                // GdtRewardVideoAd, type 7 builds a RewardVideoAd2, and an unlisted type such as 5
                // leaves adLoader null.
                switch (adType) {
                    case 22:
                        adLoader = new GdtBannerAd(context, baseAd, adInfo, eventListener, inflaterConfig, ownerTag);
                        break;
                    case 23:
                        adLoader = new GdtNativeAd(context, baseAd, adInfo, eventListener, inflaterConfig, ownerTag);
                        break;
                    case 3:
                        adLoader = new GdtNativeExpressAd(context, baseAd, adInfo, eventListener, inflaterConfig, ownerTag);
                        break;
                    case 6:
                        adLoader = new GdtInterstitialAd(context, baseAd, adInfo, eventListener, inflaterConfig, ownerTag);
                        break;
                    case 7:
                        adLoader = new RewardVideoAd2(context, baseAd, adInfo, eventListener, inflaterConfig, ownerTag);
                        break;
                    case 8:
                        adLoader = new GdtRewardVideoAd(context, baseAd, adInfo, eventListener, inflaterConfig, ownerTag);
                        break;
                    case 9:
                        adLoader = new GdtSplashAd(context, baseAd, adInfo, eventListener, inflaterConfig, ownerTag);
                        break;
                    case 10:
                        adLoader = new GdtInterstitialAdapter(context, baseAd, adInfo, eventListener, inflaterConfig, ownerTag);
                        break;
                    case 11:
                        adLoader = new GdtNativeAdLoader(context, baseAd, adInfo, eventListener, inflaterConfig, ownerTag);
                        break;
                    case 12:
                        adLoader = new GdtNativeSplashAd(context, baseAd, adInfo, eventListener, inflaterConfig, ownerTag);
                        break;
                    case 13:
                        adLoader = new InterstitialVideoAd(context, baseAd, adInfo, eventListener, inflaterConfig, ownerTag);
                        break;
                }
            }
            break;
        }
        long costTime = System.currentTimeMillis() - startTimeStamp;
        if (costTime > 1715153578480L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Callers must handle null, which is returned for an unknown source name, an unlisted ad
        // type or null inputs.
        return adLoader;
    }
}
