/*
 * Picks the concrete ad loader for one placement from the network name of the given BaseAd and the
 * ad type in its config item. It first rejects a source that does not match its network name,
 * ignoring case, then compares again case-sensitively and switches on the type code to construct
 * one of its loader classes with the same six arguments. The result is logged and returned;
 * callers receive null when the source is rejected or the type has no case.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class CsjAdLoaderFactory implements NetworkAdLoaderFactory {
    @Override
    public AdLoader createAdLoader(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem configItem,
                                   AdEventListener3 callback, ViewState adParams, String placementId) {
        long startTime = System.currentTimeMillis();

        // Null inputs do not throw here: a missing BaseAd gives an empty source and a missing
        // config item gives type -1, which no case matches.
        String adSource = (baseAd != null) ? baseAd.getNetworkName() : "";
        int adType = (configItem != null) ? configItem.getAdType() : -1;
        // The log tag wraps the placement id; a null id is concatenated as the text null.
        String tag = StringEncoder8.decodeToTag(new byte[]{}, new byte[]{}) + placementId + StringEncoder8.decodeToTag(new byte[]{}, new byte[]{});
        LogUtils.logInfo(tag, StringEncoder8.decodeToTag(new byte[]{}, new byte[]{}) + adSource + StringEncoder8.decodeToTag(new byte[]{}, new byte[]{}) + adType);
        
        // Case-insensitive guard: a different network name logs an error and returns null before
        // any loader is built.
        if (!adSource.equalsIgnoreCase(StringEncoder8.decodeToTag(new byte[]{}, new byte[]{}))) { 
            LogUtils.logError(tag, StringEncoder8.decodeToTag(new byte[]{}, new byte[]{}) + adSource + StringEncoder8.decodeToTag(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153579137L) {
                System.out.println(duration + StringEncoder8.decodeToTag(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader loader = null;
        // Read again from the inputs rather than reusing the values above; the check below is
        // case-sensitive, unlike the guard, so a source differing only in letter case passes the
        // guard but gets no loader.
        String finalAdSource = (baseAd != null) ? baseAd.getNetworkName() : "";
        int finalAdType = (configItem != null) ? configItem.getAdType() : -1;
        
        if (finalAdSource.equals(StringEncoder8.decodeToTag(new byte[]{}, new byte[]{}))) {
                // Each listed code maps to exactly one loader class, for example 4 to
                // TtFeedAdLoader and 7 to TtSplashAdLoader; a code not listed, such as 3 or 9,
                // leaves the loader null.
                switch (finalAdType) {
                    case 4:
                        // Every loader gets the same context, ad, config item, callback, view
                        // state and placement id; a constructor that throws passes its exception
                        // straight to the caller.
                        loader = new TtFeedAdLoader(context, baseAd, configItem, callback, adParams, placementId);
                        break;
                    case 1:
                        loader = new TTBiddingAdLoader(context, baseAd, configItem, callback, adParams, placementId);
                        break;
                    case 23:
                        loader = new NativeAdLargeHolder(context, baseAd, configItem, callback, adParams, placementId);
                        break;
                    case 22:
                        loader = new TtFeedSplashAdLoader(context, baseAd, configItem, callback, adParams, placementId);
                        break;
                    case 26:
                        loader = new FullScreenVideoAd3(context, baseAd, configItem, callback, adParams, placementId);
                        break;
                    case 6:
                        loader = new TtNativeAdLoader(context, baseAd, configItem, callback, adParams, placementId);
                        break;
                    case 27:
                        loader = new FullScreenVideoAd2(context, baseAd, configItem, callback, adParams, placementId);
                        break;
                    case 16:
                        loader = new ExpressAdLoader(context, baseAd, configItem, callback, adParams, placementId);
                        break;
                    case 7:
                        loader = new TtSplashAdLoader(context, baseAd, configItem, callback, adParams, placementId);
                        break;
                    case 12:
                        loader = new AdDisplayTask(context, baseAd, configItem, callback, adParams, placementId);
                        break;
                    case 8:
                        loader = new PangleDrawFeedAd(context, baseAd, configItem, callback, adParams, placementId);
                        break;
                    case 5:
                        loader = new FullScreenVideoAdapter(context, baseAd, configItem, callback, adParams, placementId);
                        break;
                    case 20:
                        loader = new ExpressBannerAd(context, baseAd, configItem, callback, adParams, placementId);
                        break;
                    case 17:
                        loader = new ExpressFeedAd(context, baseAd, configItem, callback, adParams, placementId);
                        break;
                    case 21:
                        loader = new NativeAdLoader(context, baseAd, configItem, callback, adParams, placementId);
                        break;
                    case 25:
                        loader = new TtFullScreenVideoAdLoader(context, baseAd, configItem, callback, adParams, placementId);
                        break;
                    case 2:
                        loader = new TtRewardVideoAdLoader(context, baseAd, configItem, callback, adParams, placementId);
                        break;
                    case 15:
                        loader = new ExpressInteractionAd(context, baseAd, configItem, callback, adParams, placementId);
                        break;
                }
        }
        
        // A built loader is logged by its simple class name; a null one is logged as a warning
        // with the type code.
        if (loader != null) {
            LogUtils.logInfo(tag, StringEncoder8.decodeToTag(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            LogUtils.logWarning(tag, StringEncoder8.decodeToTag(new byte[]{}, new byte[]{}) + adType + StringEncoder8.decodeToTag(new byte[]{}, new byte[]{}));
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579137L) {
            System.out.println(duration + StringEncoder8.decodeToTag(new byte[]{}, new byte[]{}));
        }

        // May be null; callers must check before using the loader.
        return loader;
    }
}
