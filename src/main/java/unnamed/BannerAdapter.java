/*
 * Picks one of two banner renderers from the configured style and wires each renderer's view
 * accessors to the shared AdViewHolder. Style 1 gives TemplateBannerRender and any other value
 * gives DefaultBannerRender. Both inner renderers read every view they return from the same config
 * object. Both store the base class's rootView into config as the container, once at construction
 * and again in bindIconView. So getBannerContainer returns whatever rootView was at the most
 * recent of those calls.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;


public class BannerAdapter {
    private final AdViewHolder config;
    private final BaseNativeRender renderer;

    public BannerAdapter(Context context, ViewGroup container, AdViewHolder config) {
        this.config = config;
        // The style is read only here, so changing it on config later does not swap the renderer
        // already built.
        if (config.getStyle() == 1) {
            this.renderer = new TemplateBannerRender(context, container);
        } else {
            this.renderer = new DefaultBannerRender(context, container);
        }
    }

    public BaseNativeRender getRenderer() {
        return renderer;
    }

    /**
     * Each accessor maps a base-class role to a config view, and the pairing is fixed here; for
     * example, the close-button role is served by config.getRootView() and the logo role by
     * config.getImageView().
     */
    public class TemplateBannerRender extends BaseBannerView {
        public TemplateBannerRender(Context context, ViewGroup container) {
            super(context, container);
            // Records rootView, as it stands after super() returns, in config so that
            // getBannerContainer can hand it back.
            config.setContainer(rootView);
        }

        @Override
        public View getCloseButton() {
            return config.getRootView();
        }

        @Override
        public ImageView getLogoView() {
            return config.getImageView();
        }

        @NonNull
        @Override
        public View getBottomButton() {
            return config.getContentView();
        }

        @Override
        public int getLayoutResId() {
            return config.getLayoutId();
        }

        @Override
        public TextView getSubtitleView() {
            return config.getTitleView();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return config.getContainer();
        }

        @Override
        public TextView getAdTitleView() {
            return config.getActionView();
        }

        @Override
        public TextView getDefaultButton() {
            return config.getDescView();
        }

        /**
         * This renderer overrides getTextView only to return null, so it supplies no text view.
         */
        @Override
        public TextView getTextView() {
            return null;
        }

        @Override
        public ImageView getAdTagView() {
            return config.getIconView();
        }

        @Override
        public void bindIconView() {
            // Re-records rootView before the loader is built, so BannerImageLoader receives the
            // current container rather than the one captured at construction.
            config.setContainer(rootView);
            setListener(new BannerImageLoader(getBannerContainer()));
        }

        @Override
        public ImageView getAdIconView() {
            return config.getCloseView();
        }
    }

    /**
     * Uses the same view mapping as TemplateBannerRender but is built on AdViewBase and has no
     * getTextView override.
     */
    public class DefaultBannerRender extends AdViewBase {
        public DefaultBannerRender(Context context, ViewGroup container) {
            super(context, container);
            config.setContainer(rootView);
        }

        @Override
        public View getCloseButton() {
            return config.getRootView();
        }

        @Override
        public ImageView getLogoView() {
            return config.getImageView();
        }

        @NonNull
        @Override
        public View getBottomButton() {
            return config.getContentView();
        }

        @Override
        public int getLayoutResId() {
            return config.getLayoutId();
        }

        @Override
        public TextView getSubtitleView() {
            return config.getTitleView();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return config.getContainer();
        }

        @Override
        public TextView getAdTitleView() {
            return config.getActionView();
        }

        @Override
        public TextView getDefaultButton() {
            return config.getDescView();
        }

        @Override
        public ImageView getAdTagView() {
            return config.getIconView();
        }

        @Override
        public void bindIconView() {
            // The container is set again before getBannerContainer is read, for the same reason as
            // in the template renderer.
            config.setContainer(rootView);
            setListener(new BannerImageLoader(getBannerContainer()));
        }


        @Override
        public ImageView getAdIconView() {
            return config.getCloseView();
        }
    }
}
