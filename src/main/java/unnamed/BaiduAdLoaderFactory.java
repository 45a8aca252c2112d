/*
 * Chooses the loader object for one ad position. createLoader reads the network name from the
 * BaseAd and the ad type code from the position config item. Only when the name equals the string
 * l1l1l.iIll returns does it switch on the type code, building one loader class with the same six
 * arguments. Any other name, a missing item or an unmatched code gives null. createAdLoader only
 * delegates to the static method, so both entry points give the same result.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class BaiduAdLoaderFactory implements NetworkAdLoaderFactory {
    /** Baidu's loader factory as AdFactory creates it from the source's registration (BaiduSourceInitializer). */
    @Override
    public AdLoader createAdLoader(Context context, BaseAd ad, PositionConfigBean.PositionConfigItem item,
                                   AdEventListener3 listener, ViewState state, String tag) {
        // All arguments pass through unchanged, so callers get the same possibly-null loader that
        // createLoader returns.
        return createLoader(context, ad, item, listener, state, tag);
    }


    public static AdLoader createLoader(Context context, BaseAd ad, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 listener, ViewState loading, String extra) {
        long startTime = System.currentTimeMillis();
        // A null ad gives an empty name instead of a NullPointerException, and that empty name
        // goes through the same string comparison below.
        String baseViewType = ad != null ? ad.getNetworkName() : "";
        // -1 is kept when positionConfigItem is null; no case matches it, so loader stays null.
        int viewType = -1;
        if (positionConfigItem != null) {
            viewType = positionConfigItem.getAdType();
        }
        AdLoader loader = null;
        // Only a name equal to the string l1l1l.iIll returns enters the switch; any other network
        // leaves loader null.
        if (baseViewType.equals(l1l1l.iIll(new byte[]{}, new byte[]{}))) {
            switch (viewType) {
                // Codes 2 and 15 both build BaiduSplashAd; every other case maps one code to one
                // class, for example code 6 gives BaiduRewardVideoAd and code 14 gives
                // BaiduFullScreenVideoAd.
                case 2:
                    loader = new BaiduSplashAd(context, ad, positionConfigItem, listener, loading, extra);
                    break;
                case 3:
                    loader = new BaiduFeedAd(context, ad, positionConfigItem, listener, loading, extra);
                    break;
                case 4:
                    loader = new BaiduFeedAdLoader3(context, ad, positionConfigItem, listener, loading, extra);
                    break;
                case 5:
                    loader = new BaiduFeedAdLoader2(context, ad, positionConfigItem, listener, loading, extra);
                    break;
                case 6:
                    loader = new BaiduRewardVideoAd(context, ad, positionConfigItem, listener, loading, extra);
                    break;
                case 7:
                    loader = new BaiduBannerLoader(context, ad, positionConfigItem, listener, loading, extra);
                    break;
                case 8:
                    loader = new BaiduFeedAdLoader(context, ad, positionConfigItem, listener, loading, extra);
                    break;
                case 9:
                    loader = new BaiduExpressAd(context, ad, positionConfigItem, listener, loading, extra);
                    break;
                case 10:
                    loader = new BaiduInterstitialAd(context, ad, positionConfigItem, listener, loading, extra);
                    break;
                case 11:
                    loader = new RewardVideoAdAdapter(context, ad, positionConfigItem, listener, loading, extra);
                    break;
                case 12:
                    loader = new BaiduFeedAd3(context, ad, positionConfigItem, listener, loading, extra);
                    break;
                case 13:
                    loader = new BaiduFeedAd2(context, ad, positionConfigItem, listener, loading, extra);
                    break;
                case 14:
                    loader = new BaiduFullScreenVideoAd(context, ad, positionConfigItem, listener, loading, extra);
                    break;
                case 15:
                    loader = new BaiduSplashAd(context, ad, positionConfigItem, listener, loading, extra);
                    break;
                // Codes outside 2 to 15, including -1, land here and the method returns null.
                default:
                    break;
            }
        }

        // The elapsed milliseconds are printed, followed by an l1l1l.iIll string, only when they
        // exceed the long constant on the next line.
        long ee = System.currentTimeMillis() - startTime;
        if (ee > 1715153579125L) { // 判断方法耗时
            System.out.println(ee + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
