/*
 * Base class for one loaded native ad with payload type T. It holds the ad data, a main-looper
 * Handler and an optional event listener. Subclasses supply the content getters, validity, view
 * creation and icon, and toJson collects five of these into one JSONObject. The notify...Async
 * methods post to the main thread through MainThreadRunner, where private dispatchers read the
 * listener at that moment and call the matching callback, or do nothing if it is null. bindView
 * prepares the views, then after 200 ms hands the click view to loadOnce. loadOnce calls
 * onRegisterViews at most once per instance, guarded by loadStarted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class NativeAdProvider<T> {
    public static final String sdkTag = l1l1l.iIll(new byte[]{}, new byte[]{});

    // === 通用字段 ===
    public T adData;
    /**
     * Created on the main looper in the constructor. bindView uses it to delay exposure, and
     * loadOnce uses it to cancel pending posts.
     */
    public Handler handler;
    /**
     * Set to true on the first loadOnce and never reset here, so onRegisterViews runs once per
     * instance.
     */
    private boolean loadStarted;

    public List<String> impressionUrls;
    /**
     * Read when a posted dispatch actually runs, not when the notify call is made. A setListener
     * call in between therefore changes who receives the event.
     */
    public AdEventListener3 listener;
    public NativeInteractionView settings;

    // === 构造器 ===
    public NativeAdProvider(T adData, @Nullable AdEventListener3 listener) {
        this.adData = adData;
        setListener(listener);
        // getMainLooper lets the instance be constructed on any thread while its delayed work
        // still runs on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.loadStarted = false;
    }

    // === 子类必须实现：标题、描述、CTA、图片 ===
    public abstract String getTitle();
    public abstract String getBody();
    public abstract String getButtonText();

    public abstract void loadAd();
    public abstract List<String> getImageUrls();
    public abstract String getLandingUrl();
    public abstract String getAdvertiser();


    // === 工具方法：转 JSON ===
    public JSONObject toJson() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key instead of storing null, so any
            // getter returning null leaves its key absent.
            obj.put(l1l1l.iIll(new byte[]{}, new byte[]{}), getTitle());
            obj.put(l1l1l.iIll(new byte[]{}, new byte[]{}), getLandingUrl());
            obj.put(l1l1l.iIll(new byte[]{}, new byte[]{}), getBody());
            obj.put(l1l1l.iIll(new byte[]{}, new byte[]{}), new JSONArray(getImageUrls()));
            obj.put(l1l1l.iIll(new byte[]{}, new byte[]{}), getAdvertiser());
        } catch (JSONException e) {
            // JSONException就吞掉，不影响主流程
        }
        // If a put threw, the keys added before it remain, and that partial object is returned.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    /**
     * 判断广告是否有效
     */
    public abstract boolean isValid();

    /**
     * 创建对应平台的 View
     */
    public abstract View createView();

    /**
     * 将 View 容器绑定到广告（默认空实现）
     */
    public void onPrepareView(@NonNull ViewGroup container, @NonNull View clickView) {
        // Default hook with no effect beyond timing. bindView calls it synchronously, before the
        // delayed exposure is scheduled.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 将 trackingView 注册给 SDK（默认空实现）
     */
    public void onRegisterViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        // Default no-op. loadOnce calls it only on its first call per instance.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * SDK 名称
     */
    public String getSourceName() {
        // Delegates to getAdType, which returns null unless a subclass overrides it.
        return getAdType();
    }

    /**
     * 广告单元 ID
     */
    public String getAdUnitId() {
        // Returns null unless overridden.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 平台标识（可选）
     */
    public String getPlatform() {
        // Returns null unless overridden.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 原始广告素材类型
     */
    public String getAdType() {
        // Returns null unless overridden, and getSourceName inherits that result.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 广告容器，默认返回 null
     */
    public ViewGroup getContainer(ViewGroup containerToLoad) {
        // Ignores containerToLoad and returns null unless overridden.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    /**
     * 广告标记标签图标资源（用于广告logo展示）
     */
    @DrawableRes
    public abstract int getIconRes();

    // 记录 tag
    public int getRenderTagId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the resource id R.id.tag_native_render; subclasses may override it.
        int tagNativeRender = R.id.tag_native_render;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return tagNativeRender;
    }

    @Nullable
    public AdEventListener3 getListener() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads the field once so the returned value is consistent.
        AdEventListener3 current = listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    public void setSettings(NativeInteractionView settings) {
        long currentTimeMillis = System.currentTimeMillis();
        this.settings = settings;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    public void setListener(AdEventListener3 listener) {
        long currentTimeMillis = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    // 异步通知状态
    public void notifyEventAsync(AdError2 ready) {
        long currentTimeMillis = System.currentTimeMillis();
        // The lambda captures ready now, but dispatchEvent reads the listener only when it runs on
        // the main thread.
        MainThreadRunner.runOnMainThread(() -> dispatchEvent(ready), false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    // 派发逻辑
    private void dispatchEvent(AdError2 event) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 current = listener;
        if (current != null) {
            // A LoaderListener receives onStart with the event. Any other listener receives
            // onAdReady, which takes no argument, so the event is not passed on.
            if (current instanceof LoaderListener) {
                ((LoaderListener) current).onStart(event);
            } else {
                current.onAdReady();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    // 提供给 Provider 子类使用的方法
    public void notifyClosedAsync() {
        long currentTimeMillis = System.currentTimeMillis();
        // Closed is delivered later on the main thread via dispatchClosed.
        MainThreadRunner.runOnMainThread(this::dispatchClosed, false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }
    public void notifyExposedAsync() {
        long currentTimeMillis = System.currentTimeMillis();
        // Exposure is delivered later on the main thread via dispatchExposed.
        MainThreadRunner.runOnMainThread(this::dispatchExposed, false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }
    public void notifyClickedAsync() {
        long currentTimeMillis = System.currentTimeMillis();
        // Click is delivered later on the main thread via dispatchClicked.
        MainThreadRunner.runOnMainThread(this::dispatchClicked, false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    // 关闭回调
    private void dispatchClosed() {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 current = listener;
        if (current != null) {
            // Skipped silently when no listener is set.
            current.onAdClosed();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    // 曝光回调
    private void dispatchExposed() {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 current = listener;
        if (current != null) {
            // Exposure is reported to the listener as onAdStart.
            current.onAdStart();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    // 点击回调
    private void dispatchClicked() {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 current = listener;
        if (current != null) {
            // Skipped silently when no listener is set.
            current.onAdClicked();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /** 副标题：各网络未提供，默认为空 */
    public String getSubtitle() {
        // Returns null unless overridden.
        return null;
    }

    /** 广告标记图片地址：各网络用 getIconRes 的资源，默认为空 */
    public String getAdTagUrl() {
        // Returns null unless overridden.
        return null;
    }

    public String getDescription() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        // Returns null unless overridden.
        return null;
    }

    public void bindView(@NonNull ViewGroup container, @NonNull View clickView) {
        long currentTimeMillis = System.currentTimeMillis();
        // Runs immediately, so subclass preparation is finished before the 200 ms exposure step.
        this.onPrepareView(container, clickView);

        // Calling bindView twice, at 0 ms and then 50 ms, schedules runs at 200 ms and 250 ms. The
        // first run reaches loadOnce, which clears the second pending post, so registration
        // happens once.
        handler.postDelayed(() -> onDelayedExposure(clickView, container), 200L);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 延迟曝光逻辑（被 Runnable 包装调用）
     * 用于将 trackingView 注册进 SDK（只执行一次）
     */
    private void onDelayedExposure(View clickView, ViewGroup container) {
        long currentTimeMillis = System.currentTimeMillis();
        // 构造 trackingViews
        List<View> trackingViews = new ArrayList<>();
        // Only the click view is registered for tracking; the container is passed separately.
        trackingViews.add(clickView);

        // 注册 SDK
        loadOnce(container, trackingViews);

        // This warning is logged on every delayed run, whether or not loadOnce registered
        // anything.
        LogUtils.logWarning(null, l1l1l.iIll(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    // 只注册一次 trackingView
    public void loadOnce(@NonNull ViewGroup container, @NonNull List<View> list) {
        long currentTimeMillis = System.currentTimeMillis();
        // The null token removes every pending callback and message on this handler, including
        // delayed exposures from earlier bindView calls.
        handler.removeCallbacksAndMessages(null); // 清理任何潜在的 postDelayed
        // The first call registers the views; later calls only log a warning.
        if (!loadStarted) {
            loadStarted = true;
            onRegisterViews(container, list);
        } else {
            LogUtils.logWarning(null, l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578715L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

}
