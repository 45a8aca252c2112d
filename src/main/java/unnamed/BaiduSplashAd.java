/*
 * Loads and shows a Baidu SplashAd as a RatioAdLoader and turns the SDK's callbacks into framework
 * events. loadAd must run first: it builds screen-sized request parameters, creates the SplashAd
 * with an anonymous listener, sets the app sid and starts the load. The listener reports back
 * through the loader: a cache success stores the bidding ECPM and calls onLoaded, a failure calls
 * onLoadFailed and then destroy, a present event notifies the listener and reports a bidding win,
 * and a dismiss calls notifyClose. showAd later draws the cached ad into the container held by
 * viewState. The public static accessors read the loader's fields (listener, log tag, position id,
 * SDK ad) for the listener callbacks. The splashAd field links all of these, and it stays null
 * until loadAd runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduSplashAd extends RatioAdLoader {

    /**
     * Set by loadAd. destroy and onBidLose check it for null, but showAd and fetchAdObject
     * dereference it directly, so they assume loadAd has already run.
     */
    private SplashAd splashAd;

    public BaiduSplashAd(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem itemConfig, AdEventListener3 adListener, ViewState viewState, String logTag) {
        super(context, baseAd, itemConfig, adListener, viewState, logTag);
    }

    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        // Readiness comes entirely from RatioAdLoader; nothing splash-specific is added.
        boolean ready = super.isReady();
        // elapsed-time check; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Width and height are the screen size in dp, not pixels. For example, a screen 800dp tall
        // at density 3 passes 800, not 2400. Three fixed key/value extras are added to the builder
        // from buildRequestParameters.
        RequestParameters.Builder builder = buildRequestParameters().setHeight(context.getResources().getConfiguration().screenHeightDp).setWidth(context.getResources().getConfiguration().screenWidthDp).addExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})).addExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})).addExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The ad uses the application context and the position id in codeId from the base class.
        // The listener refers to the loader through BaiduSplashAd.this and the static accessors.
        splashAd = new SplashAd(context.getApplicationContext(), codeId, builder.build(), new SplashInteractionListener() {
            @Override
            public void onAdCacheSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getLogTag(BaiduSplashAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The ECPM is recorded only in bidding mode. The SDK's ECPM level string goes
                // through parseRatio, and the converted value is stored with setEcpm before
                // onLoaded, so it is already set when the load is reported.
                if (BaiduSplashAd.this.isBidding()) {
                    double convertedEcpm = BaiduSplashAd.this.parseRatio(getSplashAd(BaiduSplashAd.this).getECPMLevel());
                    applyEcpm(BaiduSplashAd.this, convertedEcpm);
                }
                // onLoaded is called only when a listener is attached. With no listener, a
                // successful cache is logged but the loaded state is never reported.
                if (getAdListener(BaiduSplashAd.this) != null) {
                    BaiduSplashAd.this.onLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579127L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579127L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579127L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getClickTag(BaiduSplashAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // getFailListener and getClickListener both return adEventListener, so this null
                // check guards the onAdClicked call that follows.
                if (getFailListener(BaiduSplashAd.this) != null) {
                    getClickListener(BaiduSplashAd.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579127L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdDismissed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getDismissTag(BaiduSplashAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // notifyClose runs only when adEventListener is set, because getLoadListener
                // returns that same field.
                if (getLoadListener(BaiduSplashAd.this) != null) {
                    BaiduSplashAd.this.notifyClose();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579127L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String s) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logError(getFailTag(BaiduSplashAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
                // The failure is reported through onLoadFailed first, then the loader is
                // destroyed. That also destroys the SDK ad, which is non-null at this point.
                recordError(BaiduSplashAd.this, s);
                cleanupAfterFailure(BaiduSplashAd.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579127L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdPresent() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getLpTag(BaiduSplashAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // getPresentAdListener and getListener return the same adEventListener, so the
                // check guards the onAdFinished call.
                if (getPresentAdListener(BaiduSplashAd.this) != null) {
                    getListener(BaiduSplashAd.this).onAdFinished();
                }
                // Once the ad is on screen, its own ECPM level is reported back to the SDK as the
                // winning bid, after it is logged with the network name and position id.
                if (getSplashAd(BaiduSplashAd.this) != null) {
                    LogUtils.logDebug(getLoadLogTag(BaiduSplashAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduSplashAd.this.getBaseAd().getNetworkName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdPosId(BaiduSplashAd.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSplashAd(BaiduSplashAd.this).getECPMLevel());
                    getSplashAd(BaiduSplashAd.this).biddingSuccess(getSplashAd(BaiduSplashAd.this).getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579127L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getTag(BaiduSplashAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579127L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The app sid comes from the global config and must be set after construction and before
        // load.
        splashAd.setAppSid(AppBootstrap2.getConfig().getAppId());
        splashAd.load();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like getClickListener, getFailListener, getPresentListener, getPresentAdListener,
     * getListener, getCloseListener and getAdListener, this returns the same adEventListener
     * field; the names differ only by the callback that uses them.
     */
    public static AdEventListener3 getLoadListener(BaiduSplashAd loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = loader.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getClickListener(BaiduSplashAd loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = loader.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Routes an SDK error string into onLoadFailed for the listener's onAdFailed callback.
     */
    public static void recordError(BaiduSplashAd loader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailed(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls the loader's destroy, which runs the base cleanup and then destroys the SDK ad when
     * one exists.
     */
    public static void cleanupAfterFailure(BaiduSplashAd loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.destroy();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like getLoadLogTag, getLpTag, getTag, getDismissTag, getClickTag and getLogTag, this returns
     * the loader's logTag field.
     */
    public static String getFailTag(BaiduSplashAd loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdEventListener3 getFailListener(BaiduSplashAd loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = loader.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLoadLogTag(BaiduSplashAd loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns null if loadAd has not yet created the SDK ad.
     */
    public static SplashAd getSplashAd(BaiduSplashAd loader) {
        long currentTimeMillis = System.currentTimeMillis();
        SplashAd splashAd = loader.splashAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return splashAd;
    }

    /**
     * The Double parameter boxes the double passed from onAdCacheSuccess before it is handed to
     * setEcpm.
     */
    public static void applyEcpm(BaiduSplashAd loader, Double d) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.setEcpm(d);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getPresentListener(BaiduSplashAd loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = loader.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getPresentAdListener(BaiduSplashAd loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = loader.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * The position id is the codeId the SDK ad was created with.
     */
    public static String getAdPosId(BaiduSplashAd loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String adPosId = loader.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adPosId;
    }

    public static String getLpTag(BaiduSplashAd loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdEventListener3 getListener(BaiduSplashAd loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = loader.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTag(BaiduSplashAd loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getDismissTag(BaiduSplashAd loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdEventListener3 getCloseListener(BaiduSplashAd loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = loader.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getClickTag(BaiduSplashAd loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdEventListener3 getAdListener(BaiduSplashAd loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = loader.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * The base class handles the loss first. The SDK is told of the failed bid only if an ad was
     * created, using the ratio status and an info map built from the loader passed in, and both
     * are logged first.
     */
    @Override
    public void onBidLose(AdLoader ad) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onBidLose(ad);
        if (splashAd != null) {
            String ratioStatus = getRatioStatus();
            HashMap adInfoMap = buildAdInfoMap(ad);
            // 上报失败
            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getBaseAd().getNetworkName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ratioStatus + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adInfoMap.toString());
            splashAd.biddingFail(ratioStatus, adInfoMap);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Always reports the splash source type.
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * With no container in viewState, an error is logged, the problem is reported through
     * onLoadFailed, and nothing is shown. Otherwise the ad is drawn into that container.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // 检查上下文
        if (viewState.getContainer() == null) {
            LogUtils.logError(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            onLoadFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153579117L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        splashAd.show(viewState.getContainer());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Base cleanup runs before the SDK ad is released. splashAd is not reset to null, so a second
     * destroy calls the SDK's destroy again.
     */
    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads a named field of the SDK ad by reflection, then a named field of that result. Any
     * reflection failure propagates to the caller through the declared Throwable.
     */
    @Override
    public Object fetchAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Object adObject = ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    public static String getLogTag(BaiduSplashAd loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

}
