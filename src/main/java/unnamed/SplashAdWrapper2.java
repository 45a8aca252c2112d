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

public class SplashAdWrapper2 extends RatioAdLoader {

    private SplashAd splashAd;

    public SplashAdWrapper2(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem itemConfig, AdEventListener3 adListener, ViewState viewState, String logTag) {
        super(context, baseAd, itemConfig, adListener, viewState, logTag);
    }

    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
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
        RequestParameters.Builder builder = buildRequestParameters().setHeight(context.getResources().getConfiguration().screenHeightDp).setWidth(context.getResources().getConfiguration().screenWidthDp).addExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})).addExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})).addExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        splashAd = new SplashAd(context.getApplicationContext(), codeId, builder.build(), new SplashInteractionListener() {
            @Override
            public void onAdCacheSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getLogTag(SplashAdWrapper2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (SplashAdWrapper2.this.isBidding()) {
                    double convertedEcpm = SplashAdWrapper2.this.parseRatio(getSplashAd(SplashAdWrapper2.this).getECPMLevel());
                    applyEcpm(SplashAdWrapper2.this, convertedEcpm);
                }
                if (getAdListener(SplashAdWrapper2.this) != null) {
                    SplashAdWrapper2.this.onLoaded();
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
                LogUtils.logInfo(getClickTag(SplashAdWrapper2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getFailListener(SplashAdWrapper2.this) != null) {
                    getClickListener(SplashAdWrapper2.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579127L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdDismissed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getDismissTag(SplashAdWrapper2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getLoadListener(SplashAdWrapper2.this) != null) {
                    SplashAdWrapper2.this.notifyClose();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579127L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String s) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logError(getFailTag(SplashAdWrapper2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
                recordError(SplashAdWrapper2.this, s);
                cleanupAfterFailure(SplashAdWrapper2.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579127L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdPresent() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getLpTag(SplashAdWrapper2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getPresentAdListener(SplashAdWrapper2.this) != null) {
                    getListener(SplashAdWrapper2.this).onAdFinished();
                }
                if (getSplashAd(SplashAdWrapper2.this) != null) {
                    LogUtils.logDebug(getLoadLogTag(SplashAdWrapper2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + SplashAdWrapper2.this.getBaseAd().getNetworkName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdPosId(SplashAdWrapper2.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSplashAd(SplashAdWrapper2.this).getECPMLevel());
                    getSplashAd(SplashAdWrapper2.this).biddingSuccess(getSplashAd(SplashAdWrapper2.this).getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579127L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getTag(SplashAdWrapper2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579127L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        splashAd.setAppSid(AppBootstrap2.getConfig().getAppId());
        splashAd.load();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getLoadListener(SplashAdWrapper2 splashAdWrapper2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = splashAdWrapper2.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getClickListener(SplashAdWrapper2 splashAdWrapper2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = splashAdWrapper2.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void recordError(SplashAdWrapper2 splashAdWrapper2, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdWrapper2.onLoadFailed(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void cleanupAfterFailure(SplashAdWrapper2 splashAdWrapper2) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdWrapper2.destroy();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getFailTag(SplashAdWrapper2 splashAdWrapper2) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = splashAdWrapper2.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdEventListener3 getFailListener(SplashAdWrapper2 splashAdWrapper2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = splashAdWrapper2.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLoadLogTag(SplashAdWrapper2 splashAdWrapper2) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = splashAdWrapper2.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static SplashAd getSplashAd(SplashAdWrapper2 splashAdWrapper2) {
        long currentTimeMillis = System.currentTimeMillis();
        SplashAd splashAd = splashAdWrapper2.splashAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return splashAd;
    }

    public static void applyEcpm(SplashAdWrapper2 splashAdWrapper2, Double d) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdWrapper2.setEcpm(d);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getPresentListener(SplashAdWrapper2 splashAdWrapper2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = splashAdWrapper2.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getPresentAdListener(SplashAdWrapper2 splashAdWrapper2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = splashAdWrapper2.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getAdPosId(SplashAdWrapper2 splashAdWrapper2) {
        long currentTimeMillis = System.currentTimeMillis();
        String adPosId = splashAdWrapper2.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adPosId;
    }

    public static String getLpTag(SplashAdWrapper2 splashAdWrapper2) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = splashAdWrapper2.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdEventListener3 getListener(SplashAdWrapper2 splashAdWrapper2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = splashAdWrapper2.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTag(SplashAdWrapper2 splashAdWrapper2) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = splashAdWrapper2.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getDismissTag(SplashAdWrapper2 splashAdWrapper2) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = splashAdWrapper2.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdEventListener3 getCloseListener(SplashAdWrapper2 splashAdWrapper2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = splashAdWrapper2.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getClickTag(SplashAdWrapper2 splashAdWrapper2) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = splashAdWrapper2.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdEventListener3 getAdListener(SplashAdWrapper2 splashAdWrapper2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = splashAdWrapper2.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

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
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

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

    public static String getLogTag(SplashAdWrapper2 splashAdWrapper2) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = splashAdWrapper2.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579117L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

}
