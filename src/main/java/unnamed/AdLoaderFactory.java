/*
 * Picks an ad loader for a given ad and ad position. createAdLoader checks the ad's network name
 * against one supported network and hands the work to another factory's createLoader; it returns
 * null when the network does not match. The static createLoader maps position type codes to
 * concrete loader classes and returns null for any other network or code. Both methods log through
 * LogUtils under a tag built from the action tag.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory implements NetworkAdLoaderFactory {

    /**
     * 根据广告实体（平台/位置）等参数，创建广告加载器
     */
    @Override
    public AdLoader createAdLoader(Context context, BaseAd ad, PositionConfigBean.PositionConfigItem adPosItem,
                                   AdEventListener3 loadListener,
                                   ViewState state, String adActionTag) {
        // Start time for the elapsed-time check done before each return.
        long root = System.currentTimeMillis();


        // A null ad leaves the network as an empty string and a null position leaves the type at
        // -1, so the log and the name check below need no null guards.
        String adNetwork = "";
        if(ad != null){
            adNetwork = ad.getNetworkName();
        }

        int adType = -1;
        if(adPosItem != null){
            adType = adPosItem.getAdType();
        }

        String tag = BuildConfig1.decode(new byte[]{}, new byte[]{}) + adActionTag + BuildConfig1.decode(new byte[]{}, new byte[]{});

        LogUtils.logInfo(tag, BuildConfig1.decode(new byte[]{}, new byte[]{}) + adNetwork + BuildConfig1.decode(new byte[]{}, new byte[]{}) + adType);

        // The match ignores case, so a network name with different letter case still passes.
        if (!adNetwork.equalsIgnoreCase(BuildConfig1.decode(new byte[]{}, new byte[]{}))) {
            LogUtils.logError(tag, BuildConfig1.decode(new byte[]{}, new byte[]{}) + adNetwork + BuildConfig1.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - root;
            if (elapsed > 1715153578465L) {
                System.out.println(elapsed + BuildConfig1.decode(new byte[]{}, new byte[]{}));
            }
            // A mismatched network gives null; callers must handle a missing loader.
            return null;
        }

        // Builds the concrete loader once the network has matched; the result may still be null
        // for an unknown type code, which is logged as a warning below.
        AdLoader loader = GdtAdLoaderFactory.createLoader(context, ad, adPosItem, loadListener, state, adActionTag);

        if (loader != null){
            LogUtils.logInfo(tag, BuildConfig1.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        }
        else {
            LogUtils.logWarning(tag, BuildConfig1.decode(new byte[]{}, new byte[]{}) + adType + BuildConfig1.decode(new byte[]{}, new byte[]{}));

        }


        long elapsed = System.currentTimeMillis() - root;
        if (elapsed > 1715153578465L) {
            System.out.println(elapsed + BuildConfig1.decode(new byte[]{}, new byte[]{}));
        }

        return loader;
    }

    /**
     * Sigmob's loaders by the network's type codes (AdSourceMapping's map with 1 splash, 2 reward video,
     * 3 full-screen video, 5 interstitial; the native ad, 4, gives its kind itself); null for another network or code.
     */
    public static AdLoader createLoader(Context context, BaseAd ad, PositionConfigBean.PositionConfigItem adPosItem,
                                        AdEventListener3 listener, ViewState state, String adActionTag) {
        String adNetwork = ad != null ? ad.getNetworkName() : "";
        int adType = adPosItem != null ? adPosItem.getAdType() : -1;
        // Unlike createAdLoader, this comparison is case-sensitive.
        if (!adNetwork.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            return null;
        }
        // Type codes are taken from the position config; for example a type of 2 builds the reward
        // video loader, and 6 falls to default and gives null.
        switch (adType) {
            case 1:
                return new SigmobSplashAd(context, ad, adPosItem, listener, state, adActionTag);
            case 2:
                return new SigmobRewardVideoAd(context, ad, adPosItem, listener, state, adActionTag);
            case 3:
                return new WindInterstitialAdapter(context, ad, adPosItem, listener, state, adActionTag);
            case 4:
                return new SigmobNativeAd(context, ad, adPosItem, listener, state, adActionTag);
            case 5:
                return new SigmobInterstitialAdapter(context, ad, adPosItem, listener, state, adActionTag);
            default:
                return null;
        }
    }
}
