package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class SplashAdWrapper3 extends GdtBiddingAdLoader {
    private SplashAD splashAd;
    private boolean tickHandled;
    private boolean loadSucceeded;

    public SplashAdWrapper3(Context context, BaseAd baseAd,
                            PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adListener, ViewState viewState, String extraParam) {
        super(context, baseAd, positionConfigItem, adListener, viewState, extraParam);
    }

    public boolean isActivityAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void sendBidFinishNotice() {
        long currentTimeMillis = System.currentTimeMillis();
        if (splashAd != null) {
            splashAd.sendWinNotification(winPrice);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportPrice(String eventEcpm, int winEcpm) {
        long currentTimeMillis = System.currentTimeMillis();
        if (splashAd != null) {
            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getBaseAd().getNetworkName()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + eventEcpm + StringDecoder2.decode(new byte[]{}, new byte[]{}) + winEcpm);
            splashAd.sendLossNotification(winEcpm, 1, eventEcpm);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Walks a chain of private SDK fields by reflection to reach the raw response JSON.
    public JSONObject extractResponseJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        SplashAD ad = splashAd;
        Object firstField = ReflectUtils2.getFieldValue(ad, ad.getClass().getSuperclass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object secondField = ReflectUtils2.getFieldValue(firstField, firstField.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object thirdField = ReflectUtils2.getFieldValue(secondField, secondField.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object fourthField = ReflectUtils2.getFieldValue(thirdField, thirdField.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object fifthField = ReflectUtils2.getFieldValue(fourthField, fourthField.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject object = (JSONObject) ReflectUtils2.getFieldValue(fifthField, fifthField.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public Object getResponseData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = extractResponseJson();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public boolean canLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        showSplash(activity);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void showSplash(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasContainer = viewState != null && viewState.getContainer() != null;
        boolean activityAlive = activity != null && !activity.isFinishing();
        boolean shouldShow = hasContainer && viewState.getContainer().isAttachedToWindow() && activityAlive;
        LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + shouldShow);
        if (shouldShow) {
            splashAd.showAd(viewState.getContainer());
        } else {
            LogUtils.logError(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            dispatchError(-500, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            onLoadFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportLoadResult() {
        long currentTimeMillis = System.currentTimeMillis();
        SplashADListener listener = new SplashADListener() {
            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getClickLogTag(SplashAdWrapper3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getAdListener(SplashAdWrapper3.this) != null) {
                    getClickedListener(SplashAdWrapper3.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578477L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADDismissed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getDismissLogTag(SplashAdWrapper3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getClosedAdListener(SplashAdWrapper3.this) != null) {
                    SplashAdWrapper3.this.notifyClose();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578477L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getExposureLogTag(SplashAdWrapper3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578477L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                long currentTimeMillis = System.currentTimeMillis();
                onPriceResult(getSplashAd(SplashAdWrapper3.this).getECPM(), getSplashAd(SplashAdWrapper3.this).getECPMLevel());
                setLoadSucceeded(SplashAdWrapper3.this, true);
                applyTrackingParams(getSplashAd(SplashAdWrapper3.this).getExtraInfo());
                if (getLoadedAdListener(SplashAdWrapper3.this) != null) {
                    SplashAdWrapper3.this.onLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578477L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADPresent() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getPresentLogTag(SplashAdWrapper3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getPresentListener(SplashAdWrapper3.this) != null) {
                    getPresentCallback(SplashAdWrapper3.this).onAdFinished();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578477L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                long currentTimeMillis = System.currentTimeMillis();
                if (millisUntilFinished <= 900L && getTickListener(SplashAdWrapper3.this) != null && !isTickHandled(SplashAdWrapper3.this)) {
                    LogUtils.logInfo(getTickLogTag(SplashAdWrapper3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + millisUntilFinished);
                    getTickCallback(SplashAdWrapper3.this).onAdStart();
                    setTickHandled(SplashAdWrapper3.this, true);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578477L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError error) {
                long currentTimeMillis = System.currentTimeMillis();
                int errorCode = 500;
                String errorMessage = "";
                if (error != null) {
                    errorCode = error.getErrorCode();
                    errorMessage = error.getErrorMsg();
                }
                LogUtils.logError(getLogTag(SplashAdWrapper3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorCode
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
                setPendingRequest(SplashAdWrapper3.this, false);
                if (isLoadSucceeded(SplashAdWrapper3.this)) {
                    SplashAdWrapper3.this.dispatchError(errorCode, errorMessage);
                    notifyFailure(SplashAdWrapper3.this, errorCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
                } else {
                    SplashAdWrapper3.this.sendBidRequestWithParams("", 0, 3);
                    handleFailure(SplashAdWrapper3.this, errorCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
                    requestFallback(SplashAdWrapper3.this);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578477L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        if (TextUtils.isEmpty(adUnitId)) {
            splashAd = new SplashAD(getActivity(), getAdUnitId(), listener, 5000);
        } else {
            splashAd = new SplashAD(getActivity(), getAdUnitId(), listener, 5000, adUnitId);
        }
        splashAd.fetchAdOnly();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean setLoadSucceeded(SplashAdWrapper3 wrapper, boolean value) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.loadSucceeded = value;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static boolean isLoadSucceeded(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = wrapper.loadSucceeded;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static boolean isTickHandled(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = wrapper.tickHandled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdEventListener3 getTickListener(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getTickCallback(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTickLogTag(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static boolean setTickHandled(SplashAdWrapper3 wrapper, boolean value) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.tickHandled = value;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdEventListener3 getPresentListener(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getPresentCallback(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getPresentLogTag(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getClickLogTag(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 getAdListener(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getClickedListener(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getDismissLogTag(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 getClosedAdListener(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getClosedListener(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getExposureLogTag(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static SplashAD getSplashAd(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        SplashAD ad = wrapper.splashAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static AdEventListener3 getLoadedAdListener(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getLoadedListener(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void requestFallback(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.onLoadFailed(wrapper.getReason());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void notifyFailure(SplashAdWrapper3 wrapper, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void handleFailure(SplashAdWrapper3 wrapper, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTag(SplashAdWrapper3 wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static boolean setPendingRequest(SplashAdWrapper3 wrapper, boolean value) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.loading = value;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
