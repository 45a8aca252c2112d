// Stand-in for the CSJ (Pangle) ad SDK (CSJSplashAd): a splash that counts down and closes; with a click-eye listener it then offers its mini window.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd extends TTNativeAd {
    public static final long COUNTDOWN_MILLIS = 5000;

    public interface SplashAdListener {
        default void onSplashAdClick(CSJSplashAd p0) { }
        default void onSplashAdClose(CSJSplashAd p0, int p1) { }
        default void onSplashAdShow(CSJSplashAd p0) { }
    }

    public interface SplashClickEyeListener {
        default void onSplashClickEyeClick() { }
        default void onSplashClickEyeClose() { }
        default void onSplashClickEyeReadyToShow(CSJSplashAd p0) { }
    }

    private SplashAdListener listener;
    private SplashClickEyeListener clickEyeListener;
    private View splashView;
    private boolean closed;

    CSJSplashAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    /**
     * Download progress is never reported in this stub, since this setter keeps nothing.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        return 3;
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = makeView(() -> {
                if (listener != null) listener.onSplashAdClick(this);
            });
        }
        return splashView;
    }

    /** The mini window's size in dp. */
    public int[] getSplashClickEyeSizeToDp() {
        return new int[]{108, 192};
    }

    public void showSplashView(ViewGroup container) {
        View view = getSplashView();
        if (view.getParent() == null && container != null) container.addView(view);
        if (listener != null) listener.onSplashAdShow(this);
        // The close comes from a five-second timer set on each call, not from a skip button or the
        // creative's countdown; a second call still closes only once, because close checks the
        // closed flag.
        new Handler(Looper.getMainLooper()).postDelayed(this::close, COUNTDOWN_MILLIS);
    }

    private void close() {
        if (closed || destroyed) return;
        closed = true;
        if (clickEyeListener != null) clickEyeListener.onSplashClickEyeReadyToShow(this);
        if (listener != null) listener.onSplashAdClose(this, 1);
    }

    /** Shows the mini window in the container; a click on it reaches the click-eye listener. */
    public void showSplashClickEyeView(ViewGroup container) {
        View mini = makeView(() -> {
            if (clickEyeListener != null) clickEyeListener.onSplashClickEyeClick();
        });
        if (container != null) container.addView(mini);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (mini.getParent() instanceof ViewGroup) ((ViewGroup) mini.getParent()).removeView(mini);
            if (clickEyeListener != null) clickEyeListener.onSplashClickEyeClose();
        }, COUNTDOWN_MILLIS);
    }
}
