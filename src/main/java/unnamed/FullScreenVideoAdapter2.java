package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class FullScreenVideoAdapter2 extends RatioAdLoader {
    private FullScreenVideoAd fullScreenAd;
    public FullScreenVideoAdapter2(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem item, AdEventListener3 listener,
        ViewState viewState, String str) {
        super(context, baseAd, item, listener, viewState, str);
    }

    public static String getCloseTag(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String result = fullScreenVideoAdapter2.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getLoadTag(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String result = fullScreenVideoAdapter2.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getCodeId(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String result = fullScreenVideoAdapter2.codeId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getCompletionListener(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = fullScreenVideoAdapter2.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getShowInfoTag(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String result = fullScreenVideoAdapter2.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getCloseListener(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = fullScreenVideoAdapter2.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getCloseListenerHandle(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = fullScreenVideoAdapter2.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getCompletionTag(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String result = fullScreenVideoAdapter2.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getSkipListener(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = fullScreenVideoAdapter2.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void recordDownloadError(FullScreenVideoAdapter2 fullScreenVideoAdapter2, String str) {
        long startTime = System.currentTimeMillis();
        fullScreenVideoAdapter2.onLoadFailed(str);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void recordLoadError(FullScreenVideoAdapter2 fullScreenVideoAdapter2, String str) {
        long startTime = System.currentTimeMillis();
        fullScreenVideoAdapter2.onLoadFailed(str);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getDownloadFailTag(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String result = fullScreenVideoAdapter2.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getDownloadSuccessTag(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String result = fullScreenVideoAdapter2.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getClickListenerRef(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = fullScreenVideoAdapter2.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getFailTag(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String result = fullScreenVideoAdapter2.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getClickTag(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String result = fullScreenVideoAdapter2.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getLoadedListenerRef(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = fullScreenVideoAdapter2.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getCompletionListenerHandle(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = fullScreenVideoAdapter2.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void handleLoadFailure(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        fullScreenVideoAdapter2.onLoadFailed(fullScreenVideoAdapter2.getReason());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getShowListener(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = fullScreenVideoAdapter2.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getClickListener(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = fullScreenVideoAdapter2.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void handleDownloadFailure(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        fullScreenVideoAdapter2.onLoadFailed(fullScreenVideoAdapter2.getReason());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getShowLogTag(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String result = fullScreenVideoAdapter2.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getShowListenerRef(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = fullScreenVideoAdapter2.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static FullScreenVideoAd getFullScreenAd(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        FullScreenVideoAd result = fullScreenVideoAdapter2.fullScreenAd;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void setEcpmPrice(FullScreenVideoAdapter2 fullScreenVideoAdapter2, Double d) {
        long startTime = System.currentTimeMillis();
        fullScreenVideoAdapter2.setEcpm(d);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getLoadedListener(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = fullScreenVideoAdapter2.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getSkipListenerRef(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = fullScreenVideoAdapter2.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getSkipTag(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String result = fullScreenVideoAdapter2.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        this.fullScreenAd = new FullScreenVideoAd(context, codeId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(FullScreenVideoAdapter2.getClickTag(FullScreenVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickListenerRef(FullScreenVideoAdapter2.this) != null) {
                    FullScreenVideoAdapter2.getClickListener(FullScreenVideoAdapter2.this).onAdClicked();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579126L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(float v) {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(FullScreenVideoAdapter2.getCloseTag(FullScreenVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCloseListenerHandle(FullScreenVideoAdapter2.this) != null) {
                    FullScreenVideoAdapter2.this.notifyClose();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579126L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                long startTime = System.currentTimeMillis();
                LogUtils.logError(FullScreenVideoAdapter2.getFailTag(FullScreenVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                recordLoadError(FullScreenVideoAdapter2.this, errorMsg);
                handleLoadFailure(FullScreenVideoAdapter2.this);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579126L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(FullScreenVideoAdapter2.getLoadTag(FullScreenVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579126L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShow() {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(FullScreenVideoAdapter2.getShowLogTag(FullScreenVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getShowListenerRef(FullScreenVideoAdapter2.this) != null) {
                    FullScreenVideoAdapter2.getShowListener(FullScreenVideoAdapter2.this).onAdFinished();
                }
                if (FullScreenVideoAdapter2.getFullScreenAd(FullScreenVideoAdapter2.this) != null) {
                    LogUtils.logDebug(FullScreenVideoAdapter2.getShowInfoTag(FullScreenVideoAdapter2.this), 
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + getBaseAd().getNetworkName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter2.getCodeId(FullScreenVideoAdapter2.this)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter2.getFullScreenAd(FullScreenVideoAdapter2.this).getECPMLevel()
                    );
                    FullScreenVideoAdapter2.getFullScreenAd(FullScreenVideoAdapter2.this).biddingSuccess(FullScreenVideoAdapter2.getFullScreenAd(FullScreenVideoAdapter2.this).getECPMLevel());
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579126L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdSkip(float v) {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(FullScreenVideoAdapter2.getSkipTag(FullScreenVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getSkipListenerRef(FullScreenVideoAdapter2.this) != null) {
                    FullScreenVideoAdapter2.getSkipListener(FullScreenVideoAdapter2.this).onSkippedVideo();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579126L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                LogUtils.logError(FullScreenVideoAdapter2.getDownloadFailTag(FullScreenVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                recordDownloadError(FullScreenVideoAdapter2.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                handleDownloadFailure(FullScreenVideoAdapter2.this);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579126L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(FullScreenVideoAdapter2.getDownloadSuccessTag(FullScreenVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isReady()) {
                    FullScreenVideoAdapter2 adapter = FullScreenVideoAdapter2.this;
                    double ecpmLevel = adapter.parseRatio(FullScreenVideoAdapter2.getFullScreenAd(adapter).getECPMLevel());
                    setEcpmPrice(FullScreenVideoAdapter2.this, ecpmLevel);
                }
                if (getLoadedListenerRef(FullScreenVideoAdapter2.this) != null) {
                    FullScreenVideoAdapter2.this.onLoaded();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579126L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void playCompletion() {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(FullScreenVideoAdapter2.getCompletionTag(FullScreenVideoAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (FullScreenVideoAdapter2.getCompletionListener(FullScreenVideoAdapter2.this) != null) {
                    FullScreenVideoAdapter2.getCompletionListenerHandle(FullScreenVideoAdapter2.this).onAdStart();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579126L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        this.fullScreenAd.setRequestParameters(buildRequestParameters().build());
        this.fullScreenAd.setAppSid(AppBootstrap2.getConfig().getAppId());
        this.fullScreenAd.load();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidLose(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        super.onBidLose(loader);
        if (this.fullScreenAd != null) {
            String status = getRatioStatus();
            HashMap<String, Object> adMap = buildAdInfoMap(loader);
            LogUtils.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + getBaseAd().getNetworkName() + StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + status + StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + adMap.toString()
            );
            this.fullScreenAd.biddingFail(status, adMap);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType result = AdSourceType.FULL_VIDEO;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        this.fullScreenAd.show();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean result = super.isReady();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Object fetchAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object result = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.fullScreenAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
