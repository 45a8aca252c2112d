/*
 * Adds close behaviour to a native ad render built on BaseNativeRender. When ad data is bound
 * through setNativeDate, the close button is made visible and its click goes to handleClick.
 * handleClick detaches the rendered view, and in some cases its parent container, then tells the
 * provider's listener that the ad was closed and reports the click to SensorsData.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class AdViewBase extends BaseNativeRender {

    public AdViewBase(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @SensorsDataInstrumented
    private void handleClick(NativeAdProvider nativeBase, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The parent is captured before rootView is passed to ViewUtils.removeFromParent, so the
        // container check uses the parent rootView had at click time.
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        try {
            if (viewGroup != null) {
                String name = viewGroup.getClass().getName();
                // 父容器为特定类型时一并移除
                if (StringDecoder2.decode(new byte[]{}, new byte[]{})
                        .equals(name)
                        || StringDecoder2.decode(new byte[]{}, new byte[]{})
                        .equals(name)
                        || StringDecoder2.decode(new byte[]{}, new byte[]{})
                        .equals(name)
                        || StringDecoder2.decode(new byte[]{}, new byte[]{})
                        .equals(name)) {
                    ViewUtils.removeFromParent(viewGroup);
                }
            }
        } catch (Exception e) {
        }
        // Separate try blocks let the rootView removal and the listener call still run if the
        // container removal throws; both exceptions are swallowed silently.
        try {
            ViewUtils.removeFromParent(this.rootView);
        } catch (Exception e2) {
        }
        // onAdClosed fires only when the provider has a listener, but the removals above happen
        // either way.
        AdEventListener3 eventListener = nativeBase.getListener();
        if (eventListener != null) {
            eventListener.onAdClosed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578891L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setLegacyVisible(boolean visible) {
    }

    @Override
    public void setNativeDate(NativeAdProvider<?> nativeAdProvider) {
        long currentTimeMillis = System.currentTimeMillis();
        super.setNativeDate(nativeAdProvider);
        View createView = getCloseButton();
        if (!(nativeAdProvider == null || createView == null)) {
            // 0 is View.VISIBLE; when the provider or the button is null, the button is left
            // untouched and gets no click listener.
            createView.setVisibility(0);
            createView.setOnClickListener((v) -> {
                handleClick(nativeAdProvider, v);
            });
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578891L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
