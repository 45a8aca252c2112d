/*
 * Loads, shows and reports one splash ad through the CSJ SDK. reportLoadResult builds an AdSlot
 * with buildAdSlot5 and requests the ad with a 5000 ms timeout. Load or render failures reset
 * state with completeLoad, then pass code and message to onLoadFailed. Render success stores
 * splashAd, forwards bid extras, calls onLoaded and registers a listener that turns show, click
 * and close events into calls on adEventListener. showAd later puts the ad into the viewState
 * container; when useIcon is set it also prepares SplashClickEyeHandler and the shared
 * SplashAdAnimator singleton for the shrink-to-icon animation, which the close paths reset.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

public class TtSplashAdLoader extends BaseCsjBiddingAd {

    /**
     * Null until onSplashRenderSuccess stores the rendered ad; showAd does nothing and
     * getAdContext returns null while it is null, and getRawError reflects on it.
     */
    public CSJSplashAd splashAd;
    /**
     * Set only by showAd when useIcon is on and the SDK returned a splash view; it refers to the
     * process-wide SplashAdAnimator instance, so handleClose finds it null if showAd never got
     * that far.
     */
    public SplashAdAnimator splashAnimator;
    /**
     * Created in showAd and registered on the ad as its click-eye listener; it receives the SDK's
     * icon-animation events.
     */
    public SplashClickEyeHandler clickEyeListener;
    // 是否使用icon秒变开关
    public final boolean useIcon;

    /**
     * useIcon is read once from the position config here and is final, so it fixes for the life of
     * this loader both the AdSlot path in buildAdSlot5 and the icon setup in showAd.
     */
    public TtSplashAdLoader(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener3 listener, ViewState stateCallback, String tag) {
        super(context, baseAd, positionConfig, listener, stateCallback, tag);
        useIcon = positionConfig.isUseIcon();
    }

    /**
     * Returns ad.adEventListener unchanged; every get*Listener and get*Callback helper in this
     * class does the same single field read, so a null check through one helper and a call through
     * another see the same object. A null ad throws NullPointerException.
     */
    public static AdEventListener3 getClickListener(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns ad.logTag; each get*Tag helper in this class reads the same field, so all callback
     * logs share one tag.
     */
    public static String getRenderFailTag(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 getFallbackListener(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Forwards the message to onLoadFailed; the load-failure callback calls it right after
     * releaseLoadFailState. setRenderError has the same body.
     */
    public static void setLoadError(TtSplashAdLoader ad, String message) {
        long start = System.currentTimeMillis();
        ad.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getCloseListener(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getShowListener(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLoadFailTag(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getCloseTag(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Calls completeLoad on the loader; both failure callbacks run this before reporting the
     * error. clearRenderFailState has the same body.
     */
    public static void releaseLoadFailState(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        ad.completeLoad();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getLoadedListener(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getSkipTag(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 getShowCallback(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void clearRenderFailState(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        ad.completeLoad();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getShowTag(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 getCloseCallback(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getLoadListener(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getRenderSuccessTag(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static void setRenderError(TtSplashAdLoader ad, String message) {
        long start = System.currentTimeMillis();
        ad.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getClickTag(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 getSkipListener(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getShowCloseListener(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getCloseTag2(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 getSkipCloseListener(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getSkipCallback(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Logs the icon-animation state when a splash closes. With useIcon on and an animator present,
     * it logs isAnimating and, in debug builds only, shows a toast when no animation is running.
     * With useIcon on but no animator, because showAd got no splash view, it logs nothing. With
     * useIcon off it writes a debug log.
     */
    public static void handleClose(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        boolean useIcon = ad.useIcon;
        SplashAdAnimator animator;
        if (useIcon && (animator = ad.splashAnimator) != null) {
            // Read before the close listener's reset runs, so the value shows whether the
            // click-eye animation had started.
            boolean splashIsAnimation = animator.isAnimating;
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + splashIsAnimation;
            LogUtils.logWarning(null, message);
            // The toast appears only in debug builds and only for the case where the icon mode was
            // on but no animation started.
            if (AppBootstrap2.isDebug() && !splashIsAnimation) {
                Toast.makeText(ad.context, message, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            LogUtils.logDebug(null,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getClickListener2(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getFallbackListener2(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getSkipTag2(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 getSkipListener2(TtSplashAdLoader ad) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the rendered CSJSplashAd as the opaque ad context, or null before render success.
     */
    @Override
    public Object getAdContext() {
        long start = System.currentTimeMillis();
        CSJSplashAd splashAd = this.splashAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashAd;
    }

    /**
     * Follows a chain inside the SDK object by reflection. It reads a named field of splashAd,
     * then a named field of that value, then invokes a named no-argument method on the result and
     * casts the return to JSONObject. A null splashAd, a missing member or a return of another
     * type makes the reflection or the cast throw, and the exception propagates to the caller.
     */
    @Override
    public Object getRawError() throws Throwable {
        long start = System.currentTimeMillis();
        // 反射读取SDK内部对象的JSON数据
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // Every instance reports the splash source type, whatever the position config says.
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Shows only when the ad has rendered and viewState has a container; otherwise the call is a
     * silent no-op, so callers must wait for onLoaded. The view is attached first, and the
     * click-eye view is fetched only after showSplashView.
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        if (splashAd != null && viewState != null && viewState.getContainer() != null) {
            splashAd.showSplashView(viewState.getContainer());
            if (useIcon) {
                LogUtils.logWarning(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 初始化秒变icon动画
                View splashClickEyeView = splashAd.getSplashView();
                if (splashClickEyeView != null) {
                    // viewState.isLoaded() is captured once here as the handler's enable flag; the
                    // animation in onSplashClickEyeReadyToShow runs only if it was true at show
                    // time.
                    clickEyeListener = new SplashClickEyeHandler(activity, splashAd, viewState.getContainer(),
                            splashClickEyeView, viewState.isLoaded());
                    splashAd.setSplashClickEyeListener(clickEyeListener);
                    // 初始化秒变icon动画辅助类的参数
                    splashAnimator = SplashAdAnimator.getInstance();
                    View contentView = activity.getWindow().getDecorView();
                    // The ad is held through a SoftReference in the animator, so the get() checks
                    // below can find it cleared under memory pressure.
                    splashAnimator.splashAdRef = new SoftReference<>(splashAd);
                    splashAnimator.splashView = splashClickEyeView;
                    // getLocationOnScreen fills the animator's existing screenLocation array in
                    // place with the view's x and y; it does not allocate a new array.
                    splashClickEyeView.getLocationOnScreen(splashAnimator.screenLocation);
                    // The decor view size is taken as the screen area for the animation; before
                    // layout it can be 0.
                    splashAnimator.screenWidth = contentView.getWidth();
                    splashAnimator.screenHeight = contentView.getHeight();
                    Context appContext = AppBootstrap2.getApp();
                    // The shorter side of the display in pixels, used only for the fallback icon
                    // size below. On a 1080 x 2340 display it is 1080.
                    int min = Math.min(appContext.getApplicationContext().getResources().getDisplayMetrics().heightPixels,
                            appContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels);
                    SoftReference<CSJSplashAd> splashAdRef = splashAnimator.splashAdRef;
                    // The SDK's suggested icon size, given in dp as a two-element array of width
                    // and height, is preferred and converted to pixels; the fallback is used when
                    // the reference is cleared or the SDK gives no size.
                    if (splashAdRef != null && splashAdRef.get() != null
                            && splashAnimator.splashAdRef.get().getSplashClickEyeSizeToDp() != null) {
                        splashAnimator.adWidth = ViewUtils2.dpToPx(appContext, splashAnimator.splashAdRef.get().getSplashClickEyeSizeToDp()[0]);
                        splashAnimator.adHeight = ViewUtils2.dpToPx(appContext, splashAnimator.splashAdRef.get().getSplashClickEyeSizeToDp()[1]);
                    } else {
                        // Fallback icon of 30 percent of the shorter side with a 9:16 shape. With
                        // min 1080: width = round(324.0) = 324 and height = round(324 * 16 / 9.0)
                        // = round(576.0) = 576.
                        splashAnimator.adWidth = Math.round(min * 0.3F);
                        splashAnimator.adHeight = Math.round(splashAnimator.adWidth * 16 / 9.0F);
                    }
                }
            } else {
                LogUtils.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportLoadResult() {
        long start = System.currentTimeMillis();
        // A fresh slot is built for each request, so container size and adMarkup are read at load
        // time, not at construction.
        AdSlot adSlot = buildAdSlot5();

        TTAdNative ttAdNative = createAdNative2();
        // The last argument, 5000, is the SDK load timeout in milliseconds; the result comes back
        // through one of the callbacks below.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                long start = System.currentTimeMillis();
                // 回调状态初始化
                releaseLoadFailState(TtSplashAdLoader.this);
                // 回调错误信息
                setLoadError(TtSplashAdLoader.this, csjAdError.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + csjAdError.getMsg());
                LogUtils.logInfo(getLoadFailTag(TtSplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1715153579167L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                long start = System.currentTimeMillis();
                // 回调状态初始化
                clearRenderFailState(TtSplashAdLoader.this);
                // 回调错误信息
                setRenderError(TtSplashAdLoader.this, csjAdError.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + csjAdError.getMsg());
                LogUtils.logInfo(getRenderFailTag(TtSplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1715153579167L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                long start = System.currentTimeMillis();
                LogUtils.logInfo(getRenderSuccessTag(TtSplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                splashAd = csjSplashAd;
                // 获取bid参数
                handleBidExtras(splashAd.getMediaExtraInfo());
                // 回调渲染到容器成功事件 等待展示
                if (getLoadListener(TtSplashAdLoader.this) != null) {
                    TtSplashAdLoader.this.onLoaded();
                }
                // Only ads whose interaction type is 4 get an AppDownloadListener; other
                // interaction types get none.
                if (splashAd.getInteractionType() == 4) {
                    splashAd.setDownloadListener(new AppDownloadListener());
                }
                // The event listener is attached after onLoaded; show, click and close events
                // arrive only once showAd has put the view on screen.
                splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        long start = System.currentTimeMillis();
                        LogUtils.logInfo(getShowTag(TtSplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getShowListener(TtSplashAdLoader.this) != null) {
                            getShowCallback(TtSplashAdLoader.this).onAdFinished();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1715153579152L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        long start = System.currentTimeMillis();
                        LogUtils.logInfo(getClickTag(TtSplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getClickListener2(TtSplashAdLoader.this) != null) {
                            getClickListener(TtSplashAdLoader.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1715153579152L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        long start = System.currentTimeMillis();
                        LogUtils.logInfo(getCloseTag2(TtSplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + closeType);
                        // handleClose runs before dispatch and before the reset below, so its log
                        // shows the animation state as the SDK left it.
                        handleClose(TtSplashAdLoader.this);
                        if (closeType == 1) {
                            LogUtils.logInfo(getCloseTag(TtSplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (getSkipCloseListener(TtSplashAdLoader.this) != null) {
                                TtSplashAdLoader.this.notifyClose();
                            }
                        } else if (closeType == 2 || closeType == 4) {
                            LogUtils.logInfo(getSkipTag2(TtSplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (getSkipListener(TtSplashAdLoader.this) != null) {
                                getSkipCallback(TtSplashAdLoader.this).onAdStart();
                                TtSplashAdLoader.this.notifyClose();
                            }
                        } else if (closeType == 3) {
                            LogUtils.logInfo(getSkipTag(TtSplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (getShowCloseListener(TtSplashAdLoader.this) != null) {
                                TtSplashAdLoader.this.notifyClose();
                            }
                        } else {
                            if (getFallbackListener(TtSplashAdLoader.this) != null) {
                                TtSplashAdLoader.this.notifyClose();
                            }
                        }

                        // 关闭动画
                        boolean splashIsAnimation = SplashAdAnimator.getInstance().isAnimating;
                        if (useIcon && !splashIsAnimation) {
                            SplashAdAnimator.getInstance().reset();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1715153579152L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1715153579167L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashLoadSuccess() {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1715153579167L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, 5000);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the slot used for both loading and bid tokens. Without icon mode it returns the base
     * class's buildAdSlot. With icon mode it starts at 1080 x 1920, then uses the container size
     * once the container is laid out, or the app screen size when it still measures 0. A null
     * container keeps 1080 x 1920. Bid markup is added only when adMarkup is non-empty, and
     * applyPrimeConfig can adjust the builder before build.
     */
    public final AdSlot buildAdSlot5() {
        long start = System.currentTimeMillis();
        AdSlot slot;
        if (useIcon) {
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setImageAcceptedSize(1080, 1920);
            ViewGroup container = viewState.getContainer();
            if (container != null) {
                int width = container.getWidth();
                int height = container.getHeight();
                // A container measured before layout reports 0 x 0, so the app screen size is used
                // instead of a zero size.
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                } else {
                    builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
            if (!TextUtils.isEmpty(adMarkup)) {
                builder.withBid(adMarkup);
            }
            applyPrimeConfig(builder);

            slot = builder.build();
        } else {
            slot = buildAdSlot();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public String getBidToken() {
        // The token is requested with a slot built exactly as for loading, so it reflects the same
        // code id, size and bid markup; the arguments true and 3 pass straight to the SDK.
        long start = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot5(), true, 3);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579166L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Receives the SDK's click-eye events for one shown splash and starts the icon animation
     * through the shared SplashAdAnimator. The activity is held softly, so the handler does not
     * keep it in memory, and the ready callback checks that it still exists.
     */
    public static class SplashClickEyeHandler implements CSJSplashAd.SplashClickEyeListener {

        /**
         * Copied from viewState.isLoaded() at show time; when false the animation is never
         * started.
         */
        public boolean clickEyeFlag = false;
        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View splashView;

        public SplashClickEyeHandler(Activity activity, CSJSplashAd csjSplashAd, ViewGroup rootContainer, View clickEyeView, boolean enableClickEye) {
            activityRef = new SoftReference<>(activity);
            this.splashAd = csjSplashAd;
            this.container = rootContainer;
            this.splashView = clickEyeView;
            this.clickEyeFlag = enableClickEye;
        }

        @Override
        public void onSplashClickEyeClick() {
            long start = System.currentTimeMillis();
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1715153579172L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClose() {
            long start = System.currentTimeMillis();
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            SplashAdAnimator animator = SplashAdAnimator.getInstance();
            boolean splashIsAnimation = animator.isAnimating;
            animator.reset();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1715153579172L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            long start = System.currentTimeMillis();
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            SplashAdAnimator.getInstance().isAnimating = true;
            if (activityRef.get() != null && splashAd != null && container != null && clickEyeFlag) {
                // The splash view moves out of the container through attachAndAnimate, and the
                // SplashAdShower built from this handler and the ready ad is passed along as its
                // third argument.
                SplashAdAnimator.getInstance().attachAndAnimate(splashView, container, new SplashAdShower(this, ad));
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1715153579172L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
