/*
 * Looks up per-network registration info from AdNetworkManager by network name and builds the
 * objects it names through reflection. findPlatform creates a BaseAd from the registration's
 * listenerClass. createAdLoader takes that BaseAd's network name, fetches the same registration,
 * turns its activityClass into a NetworkAdLoaderFactory and lets that factory build the AdLoader.
 * A missing registration or a failed instantiation gives null rather than an exception, so callers
 * must null-check each result.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdFactory {
    /**
     * Uses the class's no-argument constructor. Any exception, including a ClassCastException when
     * the class is not a BaseAd, yields null, and a null class skips the attempt entirely.
     */
    private static BaseAd instantiateAdPlatform(Class<?> listenerClass) {
        long b = System.currentTimeMillis();
        BaseAd baseAd = null;
        if (listenerClass != null) {
            try {
                baseAd = (BaseAd) listenerClass.newInstance();
            } catch (Exception e) {
                baseAd = null;
            }
        }
        // Logs only on success, using the network name the new instance reports about itself.
        if (baseAd != null) {
            LogUtils.logInfo(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + baseAd.getNetworkName() +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + baseAd);
        }
        long a = System.currentTimeMillis();
        long diff = a - b;
        // Elapsed milliseconds are printed only past this fixed threshold; the same check repeats
        // before every return in this class.
        if (diff > 1715153578732L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return baseAd;
    }

    /**
     * Returns null when the name has no registration, or when its listener class cannot be
     * instantiated.
     */
    public static BaseAd findPlatform(String networkName) {
        long b = System.currentTimeMillis();
        CallbackInfo info = AdNetworkManager.getConfig(networkName);
        if (info != null) {
            BaseAd baseAd = instantiateAdPlatform(info.listenerClass);
            long a = System.currentTimeMillis();
            long diff = a - b;
            if (diff > 1715153578732L) {
                System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return baseAd;
        }
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578732L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The registration is found by the BaseAd's own network name, so the loader factory comes from
     * the same entry findPlatform used for that platform; a null baseAd leaves the lookup name
     * empty.
     */
    public static AdLoader createAdLoader(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfig,
                                          AdEventListener3 eventListener, ViewState curInfo, String placementId) {
        long b = System.currentTimeMillis();
        String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId +
                StringDecoder2.decode(new byte[]{}, new byte[]{});
        String logPrefix = "";
        if (baseAd != null) {
            logPrefix = baseAd.getNetworkName();
        }
        CallbackInfo info = AdNetworkManager.getConfig(logPrefix);
        NetworkAdLoaderFactory loaderFactory = null;
        if (info != null) {
            // The registration's activityClass field supplies the loader factory type.
            loaderFactory = instantiateLoaderFactory(info.activityClass);
        }
        if (loaderFactory != null) {
            AdLoader loader = loaderFactory.createAdLoader(context, baseAd, positionConfig, eventListener, curInfo, placementId);
            long a = System.currentTimeMillis();
            long diff = a - b;
            if (diff > 1715153578732L) {
                System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        } else {
            // Both a missing registration and a factory that failed to instantiate end here: a
            // warning names the network, then null is returned.
            LogUtils.logWarning(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + logPrefix +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578732L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Unlike instantiateAdPlatform, there is no null check on the class, so a null argument throws
     * NullPointerException inside the try, which is caught and turned into null.
     */
    private static NetworkAdLoaderFactory instantiateLoaderFactory(Class<?> loaderFactoryClass) {
        long b = System.currentTimeMillis();
        NetworkAdLoaderFactory loaderFactory;
        try {
            loaderFactory = (NetworkAdLoaderFactory) loaderFactoryClass.newInstance();
        } catch (Exception e) {
            long a = System.currentTimeMillis();
            long diff = a - b;
            if (diff > 1715153578732L) {
                System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578732L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaderFactory;
    }
}
