package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.INativeAdView;

/**
 * Contract for a native interaction-ad view: it names its layout resource and exposes its parts
 * (close button, logo, title, subtitle, icon, tag, buttons, banner container, context) so callers
 * can fill and wire them, with visibility toggles for the close button, the ad tag and a
 * deprecated legacy part.
 */
public interface NativeInteractionView extends INativeAdView {

    void setCloseVisible(final boolean visible);

    View getCloseButton();

    ImageView getLogoView();

    void setAdTagVisible(boolean visible);

    @NonNull
    View getBottomButton();

    @LayoutRes
    int getLayoutResId();

    TextView getSubtitleView();

    ViewGroup getBannerContainer();

    Context getContext();

    TextView getAdTitleView();

    @Deprecated
    void setLegacyVisible(final boolean visible);

    <T extends ViewGroup> T getContainer();

    TextView getDefaultButton();

    ImageView getAdTagView();

    ImageView getAdIconView();
}
