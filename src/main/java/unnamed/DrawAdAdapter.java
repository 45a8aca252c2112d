/*
 * Wraps an SDK native ad in the NativeAdProvider shape that the views use. The text and image
 * getters read the ad's data, and the view-less members return null or 0. Registering views
 * forwards the SDK's click and show events to the listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/** A CSJ native, feed or draw ad as the views show it (the CSJ loaders' NativeAdProvider). */
public class DrawAdAdapter extends NativeAdProvider<TTNativeAd> {
    private final AdLoader loader;

    public DrawAdAdapter(TTNativeAd ad, AdEventListener3 listener, AdLoader loader) {
        super(ad, listener);
        this.loader = loader;
    }

    @Override
    public String getTitle() {
        return adData.getTitle();
    }

    @Override
    public String getBody() {
        return adData.getDescription();
    }

    @Override
    public String getButtonText() {
        return adData.getButtonText();
    }

    @Override
    public void loadAd() {
    }

    @Override
    public List<String> getImageUrls() {
        return adData.getImageUrls();
    }

    @Override
    public String getLandingUrl() {
        // No landing URL is given here. Clicks are handled through registerViewForInteraction
        // instead.
        return null;
    }

    @Override
    public String getAdvertiser() {
        return adData.getSource();
    }

    @Override
    public boolean isValid() {
        // With no loader the ad counts as valid. Otherwise validity follows loader.isAvailable().
        return loader == null || loader.isAvailable();
    }

    @Override
    public View createView() {
        return null;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public void onRegisterViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        // A click on any of clickViews reports onAdClicked, and the SDK's show event reports
        // onAdStart. A null listener drops both.
        adData.registerViewForInteraction(container, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (listener != null) listener.onAdStart();
            }
        });
    }
}
