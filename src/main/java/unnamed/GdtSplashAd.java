/*
 * Fetches a splash ad through the SDK's SplashAD, shows it later and reports bidding results for
 * it, on top of the GdtBiddingAdLoader base. reportLoadResult builds an SDK listener, creates the
 * SplashAD and fetches without displaying. The listener's callbacks pass price, load success,
 * tracking info and failures back into the base loader, and pass clicks, dismissal, presentation
 * and the near-end countdown to the shared adEventListener. showAd then draws the fetched ad into
 * the container held by viewState. Win and loss notices, showAd and the response JSON all use the
 * splashAd stored by reportLoadResult, so that method must run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class GdtSplashAd extends GdtBiddingAdLoader {
    /**
     * Null until reportLoadResult runs, and replaced by a new instance on each call. Later
     * notices, showAd and the reflection walk all act on the latest instance.
     */
    private SplashAD splashAd;
    /**
     * Set to true once onAdStart has fired for the countdown. The shown code never sets it back to
     * false, so onAdStart fires at most once per wrapper.
     */
    private boolean tickHandled;
    /**
     * Set to true by onADLoaded and never cleared in the shown code. onNoAD reads it to choose
     * between the branch for failure after a load and the branch for failure before one.
     */
    private boolean loadSucceeded;

    /**
     * Only passes every argument to the base loader. No SDK object exists yet, so splashAd stays
     * null until reportLoadResult.
     */
    public GdtSplashAd(Context context, BaseAd baseAd,
                            PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adListener, ViewState viewState, String extraParam) {
        super(context, baseAd, positionConfigItem, adListener, viewState, extraParam);
    }

    /**
     * Returns true on every call, without looking at any activity.
     */
    public boolean isActivityAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Sends winPrice as the win notice on the current SplashAD. If no ad has been created yet,
     * nothing is sent.
     */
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

    /**
     * Logs the network name, codeId and both prices. It then sends a loss notice with winEcpm as
     * the first argument, 1 as the second argument and eventEcpm as the third. With no SplashAD
     * created yet, both the log and the notice are skipped.
     */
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
        // Each step reads one named field from the object the step before returned. The first read
        // looks two superclasses above SplashAD's runtime class, and the last looks in the
        // superclass of the fifth object's class. A null splashAd throws NullPointerException at
        // the first getClass call. A last field holding something other than a JSONObject throws
        // ClassCastException. Nothing here catches, so every failure reaches the caller.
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
        // The container is checked for null before isAttachedToWindow is called on it. The &&
        // short-circuit keeps that call from running on a null container.
        boolean hasContainer = viewState != null && viewState.getContainer() != null;
        boolean activityAlive = activity != null && !activity.isFinishing();
        // All three must hold: a container exists, it is attached to a window, and the activity is
        // non-null and not finishing. Example: attached container but a finishing activity gives
        // false, so the error branch runs.
        boolean shouldShow = hasContainer && viewState.getContainer().isAttachedToWindow() && activityAlive;
        LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + shouldShow);
        if (shouldShow) {
            // Needs splashAd to have been created by reportLoadResult; the draw goes into the
            // container itself.
            splashAd.showAd(viewState.getContainer());
        } else {
            LogUtils.logError(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // When the ad can't be shown, both dispatchError with code -500 and onLoadFailed are
            // called, in that order, so both paths learn of the failure.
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
        // Each callback reaches the outer wrapper's fields through the static accessors below
        // rather than touching them directly.
        SplashADListener listener = new SplashADListener() {
            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getClickLogTag(GdtSplashAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // getAdListener and getClickedListener both return the same adEventListener field,
                // so this null check covers the onAdClicked call.
                if (getAdListener(GdtSplashAd.this) != null) {
                    getClickedListener(GdtSplashAd.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578477L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADDismissed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getDismissLogTag(GdtSplashAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Closing is passed on only when adEventListener is set; a dismissal with no
                // listener is logged and nothing more.
                if (getClosedAdListener(GdtSplashAd.this) != null) {
                    GdtSplashAd.this.notifyClose();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578477L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                // Exposure is only logged; no listener method is called for it.
                LogUtils.logInfo(getExposureLogTag(GdtSplashAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578477L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                long currentTimeMillis = System.currentTimeMillis();
                // The price from getECPM and getECPMLevel is passed on first, then loadSucceeded
                // is set. Setting the flag before onLoaded means any later onNoAD takes the
                // after-load branch. Each getSplashAd call reads the field afresh.
                onPriceResult(getSplashAd(GdtSplashAd.this).getECPM(), getSplashAd(GdtSplashAd.this).getECPMLevel());
                setLoadSucceeded(GdtSplashAd.this, true);
                // The SDK's extra info goes into the base loader's tracking parameters before the
                // listener hears of the load.
                applyTrackingParams(getSplashAd(GdtSplashAd.this).getExtraInfo());
                if (getLoadedAdListener(GdtSplashAd.this) != null) {
                    GdtSplashAd.this.onLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578477L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADPresent() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getPresentLogTag(GdtSplashAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // On presentation the shared listener's onAdFinished is called, when that listener
                // exists.
                if (getPresentListener(GdtSplashAd.this) != null) {
                    getPresentCallback(GdtSplashAd.this).onAdFinished();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578477L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                long currentTimeMillis = System.currentTimeMillis();
                // Fires only when 900 ms or less remain, a listener exists, and the tick has not
                // been handled yet. Example: ticks at 1800, 850 and 0 fire onAdStart at 850 only.
                // The 0 tick is then skipped because tickHandled is already true.
                if (millisUntilFinished <= 900L && getTickListener(GdtSplashAd.this) != null && !isTickHandled(GdtSplashAd.this)) {
                    LogUtils.logInfo(getTickLogTag(GdtSplashAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + millisUntilFinished);
                    getTickCallback(GdtSplashAd.this).onAdStart();
                    setTickHandled(GdtSplashAd.this, true);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578477L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError error) {
                long currentTimeMillis = System.currentTimeMillis();
                // Defaults used when the SDK passes a null error: code 500 and an empty message.
                int errorCode = 500;
                String errorMessage = "";
                if (error != null) {
                    errorCode = error.getErrorCode();
                    errorMessage = error.getErrorMsg();
                }
                LogUtils.logError(getLogTag(GdtSplashAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorCode
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
                // The base loader's loading flag is cleared on every failure, before either branch
                // runs.
                setPendingRequest(GdtSplashAd.this, false);
                // After a successful load, the failure goes to dispatchError and then to
                // onLoadFailed. The message passed is the code, a separator and the SDK message
                // joined together.
                if (isLoadSucceeded(GdtSplashAd.this)) {
                    GdtSplashAd.this.dispatchError(errorCode, errorMessage);
                    notifyFailure(GdtSplashAd.this, errorCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
                } else {
                    // Before any load, a bid request is sent with an empty string, 0 and 3. The
                    // joined message is then stored as the reason. requestFallback reads that
                    // reason back and passes it to onLoadFailed. The reason must be stored first,
                    // because requestFallback reads it.
                    GdtSplashAd.this.sendBidRequestWithParams("", 0, 3);
                    handleFailure(GdtSplashAd.this, errorCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
                    requestFallback(GdtSplashAd.this);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578477L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // An empty adUnitId selects the four-argument constructor. Otherwise adUnitId is passed as
        // a fifth argument. Both branches use getAdUnitId() as the second argument and the same
        // 5000 value.
        if (TextUtils.isEmpty(adUnitId)) {
            splashAd = new SplashAD(getActivity(), getAdUnitId(), listener, 5000);
        } else {
            splashAd = new SplashAD(getActivity(), getAdUnitId(), listener, 5000, adUnitId);
        }
        // Fetches without displaying, so nothing appears until showAd runs through showSplash.
        splashAd.fetchAdOnly();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value it was given. The onADLoaded callback uses it only to set loadSucceeded.
     */
    public static boolean setLoadSucceeded(GdtSplashAd wrapper, boolean value) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.loadSucceeded = value;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static boolean isLoadSucceeded(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = wrapper.loadSucceeded;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Read by onADTick so that onAdStart fires at most once.
     */
    public static boolean isTickHandled(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = wrapper.tickHandled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * getTickListener and getTickCallback both return adEventListener. onADTick checks one for
     * null and calls the other, which is the same object.
     */
    public static AdEventListener3 getTickListener(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getTickCallback(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Like the other log-tag accessors here, returns the wrapper's logTag field as it is.
     */
    public static String getTickLogTag(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Only ever called with true in the shown code, once the first qualifying tick has been
     * handled.
     */
    public static boolean setTickHandled(GdtSplashAd wrapper, boolean value) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.tickHandled = value;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * getPresentListener and getPresentCallback both return adEventListener. onADPresent uses them
     * as a null check followed by a call on the same object.
     */
    public static AdEventListener3 getPresentListener(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getPresentCallback(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getPresentLogTag(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getClickLogTag(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * getAdListener and getClickedListener read the same field, so the click callback's check and
     * its call agree.
     */
    public static AdEventListener3 getAdListener(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getClickedListener(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getDismissLogTag(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Read by onADDismissed as the null check before notifyClose.
     */
    public static AdEventListener3 getClosedAdListener(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getClosedListener(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getExposureLogTag(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the field's current value at each call, so a reportLoadResult running between calls
     * would change what later calls see.
     */
    public static SplashAD getSplashAd(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        SplashAD ad = wrapper.splashAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Read by onADLoaded as the null check before onLoaded; it returns the same adEventListener as
     * the other listener accessors.
     */
    public static AdEventListener3 getLoadedAdListener(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getLoadedListener(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = wrapper.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Passes whatever getReason returns to onLoadFailed. In onNoAD, handleFailure has just stored
     * the joined error message as that reason.
     */
    public static void requestFallback(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.onLoadFailed(wrapper.getReason());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the given message straight to onLoadFailed, with nothing stored first.
     */
    public static void notifyFailure(GdtSplashAd wrapper, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only stores the message as the reason and reports nothing by itself. requestFallback, called
     * after it in onNoAD, is what reports the failure.
     */
    public static void handleFailure(GdtSplashAd wrapper, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.setReason(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTag(GdtSplashAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Writes the base loader's loading field. onNoAD sets it to false so the loader no longer
     * counts a request as in flight.
     */
    public static boolean setPendingRequest(GdtSplashAd wrapper, boolean value) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.loading = value;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
