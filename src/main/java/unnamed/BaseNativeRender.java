/*
 * Base renderer for a native ad view. The constructor inflates a layout chosen by a subclass into
 * rootView and installs an image-loading listener for the logo. The setters only record display
 * options. setNativeDate then pushes one provider's data into whichever views the subclass
 * exposes. Several hook getters return null here, meaning no such view, and most steps skip a null
 * view. Title and description fall back to texts that bindExtras reads from a map, so bindExtras
 * must run before setNativeDate for that fallback to apply.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the layout id and the concrete views. This class holds the shared binding
 * order and the shake-layer logic.
 */
public abstract class BaseNativeRender implements NativeInteractionView  {

    public static final boolean DEBUG_MODE = true;
    public static final boolean RELEASE_MODE = false;
    /**
     * Holds the application context, not the context passed to the constructor. getContext returns
     * this one, so anything built from it has no activity theme.
     */
    private Context appContext;

    /**
     * Inflated against the caller's parent, but not attached to it. The caller must add it to a
     * parent itself, normally through getContainer.
     */
    public ViewGroup rootView;

    /**
     * Fallback texts set by bindExtras. They are read only by getFallbackText, and title wins over
     * description when it is non-empty.
     */
    private String title;
    private String description;

    /**
     * Read only by setNativeDate. No shake layer is added unless this is true.
     */
    private boolean shakeEnabled;
    private int shakeMode;

    public boolean closeVisible;
    public boolean adTagVisible;
    public boolean clickEnabled;

    /**
     * Set in the constructor when a logo view exists, and can be replaced later by setListener.
     * setNativeDate calls bindData on it when it is non-null.
     */
    public NativeRenderListener listener;


    /**
     * getLayoutResId and getLogoView are called here, before subclass field initializers run.
     * Overrides must not depend on subclass fields.
     */
    public BaseNativeRender(Context context, ViewGroup rootView) {
        appContext = context.getApplicationContext();
        this.rootView = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutResId(), rootView, false);
        bindIconView();
    }

    /**
     * Returns the stored application context, never the context used for inflation.
     */
    @Override
    public Context getContext() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return appContext;
    }

    /**
     * A null or empty map leaves the previous title and description untouched. A missing key sets
     * that field to null, which makes it empty for the fallback.
     */
    public void bindExtras(Map<String, String> extras) {
        long startTime = System.currentTimeMillis();
        if (extras != null && extras.size() > 0) {
            title = extras.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            description = extras.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + title + StringDecoder2.decode(new byte[]{}, new byte[]{}) + description);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setClickEnabled(boolean clickEnabled) {
        long startTime = System.currentTimeMillis();
        this.clickEnabled = clickEnabled;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setCloseVisible(boolean closeVisible) {
        long startTime = System.currentTimeMillis();
        this.closeVisible = closeVisible;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setAdTagVisible(boolean adTagVisible) {
        long startTime = System.currentTimeMillis();
        this.adTagVisible = adTagVisible;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces any listener set earlier, including the image-loading listener that bindIconView
     * installs from the constructor.
     */
    public void setListener(NativeRenderListener listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * shakeMode
     *
     * @param shakeMode 为 51 且没有摇一摇容器时，在横幅容器上叠加摇一摇浮层
     */
    public void setShakeMode(int shakeMode) {
        long startTime = System.currentTimeMillis();
        this.shakeMode = shakeMode;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置是否显示摇一摇交互
     *
     * @param shakeEnabled 浮层
     */
    public void setShakeEnabled(boolean shakeEnabled) {
        long startTime = System.currentTimeMillis();
        this.shakeEnabled = shakeEnabled;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null in the base class. setNativeDate then tries the overlay path, which also needs
     * shakeMode 51.
     */
    @Nullable
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns null here, so setNativeDate skips subtitle handling unless a subclass overrides
     * this. Note that getSubtitleView, not this method, receives the description text.
     */
    public TextView getSubtitleView2() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public NativeRenderListener getListener() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Unchecked cast of rootView. A caller that asks for a narrower type than the inflated root
     * gets a ClassCastException at the assignment.
     */
    @Override
    public <T extends ViewGroup> T getContainer() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return (T) rootView;
    }

    /**
     * Skips null targets, so the click list holds only views that exist.
     */
    public void addIfNotNull(List<View> list, View target) {
        long startTime = System.currentTimeMillis();
        if (target != null) {
            list.add(target);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null in the base class. A subclass that returns nothing gets no image loading and no
     * icon in the click list.
     */
    @Override
    public ImageView getAdIconView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Runs from the constructor. If the subclass exposes a logo view, a listener bound to that
     * view becomes the current listener.
     */
    public void bindIconView() {
        long startTime = System.currentTimeMillis();
        ImageView logoView = getLogoView();
        if (logoView != null) {
            setListener(new ImageLoadAction(logoView));
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Order is default button, banner container, ad icon, title, description view, then bottom
     * button, with null views dropped. For example, a subclass exposing only a title and a button
     * gives a list of two.
     */
    public List<View> getClickViews() {
        long startTime = System.currentTimeMillis();
        List<View> list = new ArrayList<>();
        addIfNotNull(list, getDefaultButton());
        addIfNotNull(list, getBannerContainer());
        addIfNotNull(list, getAdIconView());
        addIfNotNull(list, getAdTitleView());
        addIfNotNull(list, getSubtitleView());
        addIfNotNull(list, getBottomButton());
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Steps run in a fixed order. First texts and the ad tag, then the listener and the shake
     * layer, then the main image and container tags, and last the hand-off to the provider.
     */
    @Override
    public void setNativeDate(NativeAdProvider<?> provider) {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A null provider only logs and returns, so views keep whatever they showed before.
        if (provider == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1715153578892L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Takes the provider's title, or when that is empty the bindExtras fallback.
        TextView adTitleView = getAdTitleView();
        if (adTitleView != null) {
            adTitleView.setText(resolveTitle(provider));
        }

        // An empty or null subtitle hides the view with GONE, so it takes no space in the layout.
        TextView subtitleView = getSubtitleView2();
        if (subtitleView != null) {
            String subtitle = provider.getSubtitle();
            if (TextUtils.isEmpty(subtitle)) {
                subtitleView.setVisibility(View.GONE);
            } else {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(subtitle);
            }
        }

        // A nonzero icon resource takes priority over the tag URL. For example, icon 0 with a
        // non-empty URL loads the URL into the tag view. With neither, the tag view is hidden.
        if (provider.getIconRes() != 0) {
            ImageView adTagView = getAdTagView();
            if (adTagView != null) {
                adTagView.setImageResource(provider.getIconRes());
            }
            ViewUtils.show(adTagView);
        } else if (!TextUtils.isEmpty(provider.getAdTagUrl())) {
            ImageView adTagView = getAdTagView();
            if (adTagView != null) {
                ImageLoader.getInstance()
                        .displayImage(provider.getAdTagUrl(), adTagView, ImageCacheInit.getOptions());
            }
            ViewUtils.show(adTagView);
        } else {
            ViewUtils.hide(getAdTagView());
        }

        TextView defaultButton = getDefaultButton();
        if (defaultButton != null) {
            defaultButton.setText(provider.getButtonText());
        }
        // Despite the getter's name, this view receives the description, which falls back the same
        // way as the title.
        TextView descriptionView = getSubtitleView();
        if (descriptionView != null) {
            descriptionView.setText(resolveDescription(provider));
        }

        // The listener sees the provider before the shake layer, the image and the provider
        // binding are set up.
        if (listener != null) {
            listener.bindData(provider);
        }

        // A subclass shake container gets the layer inflated straight into it. Without one,
        // shakeMode 51 overlays the layer on the banner container instead. Any other mode adds no
        // layer.
        if (shakeEnabled) {
            ViewGroup shakeContainer = getShakeContainer();
            if (shakeContainer != null) {
                LayoutInflater.from(shakeContainer.getContext())
                        .inflate(R.layout.yg_sdk_layout_shake_layer, shakeContainer, true);
            } else if (this.shakeMode == 51) {
                addShakeLayer();
            }
        }

        // The body text is tried as the image URL first. If it is empty, the first entry of the
        // image URL list is used.
        ImageView view = getAdIconView();
        if (view != null) {
            String url = provider.getBody();
            if (TextUtils.isEmpty(url)) {
                List<String> urlList = provider.getImageUrls();
                if (urlList != null && urlList.size() > 0) {
                    url = urlList.get(0);
                }
            }

            // INVISIBLE, not GONE, so a missing image keeps the icon's space in the layout.
            if (url != null) {
                view.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(url, view, ImageCacheInit.getOptions());
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }

        // Tags the banner with the layout id and this render, so code holding only the view can
        // get back to both.
        ViewGroup bannerContainer = getBannerContainer();
        if (bannerContainer != null) {
            bannerContainer.setTag(R.id.tag_layout_id, getLayoutResId());
            bannerContainer.setTag(R.id.tag_native_render, this);
        }
        List<View> clickViews = getClickViews();
        ViewGroup viewGroup = getContainer();

        // The provider gets this render as its settings before bindView and loadOnce run with the
        // banner, the root container and the click views.
        provider.setSettings(this);
        provider.bindView(bannerContainer, viewGroup);
        provider.loadOnce(bannerContainer, clickViews);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private String resolveTitle(NativeAdProvider<?> adProvider) {
        long startTime = System.currentTimeMillis();
        String title = adProvider.getTitle();
        if (TextUtils.isEmpty(title)) {
            title = getFallbackText();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    private String resolveDescription(NativeAdProvider<?> adProvider) {
        long startTime = System.currentTimeMillis();
        String description = adProvider.getDescription();
        if (TextUtils.isEmpty(description)) {
            description = getFallbackText();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    /**
     * Returns the extras title when it is non-empty, otherwise the extras description, which may
     * itself be null.
     */
    private String getFallbackText() {
        long startTime = System.currentTimeMillis();
        String result = !TextUtils.isEmpty(title) ? title : description;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Defers adding the layer until layout has run, because the banner's measured size and
     * position are zero before that.
     */
    private void addShakeLayer() {
        long startTime = System.currentTimeMillis();
        LogUtils.logDebug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Must be non-null here, since it is dereferenced without a check. Only reached when
        // shakeEnabled is set, shakeMode is 51 and there is no shake container.
        final ViewGroup bannerContainer = getBannerContainer();
        // 布局完成后，按横幅容器的尺寸和位置把摇一摇浮层叠加到其父布局中
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long innerStartTime = System.currentTimeMillis();
                // Removes itself on the first callback, so later layout passes do not add more
                // layers.
                bannerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup viewGroup = (ViewGroup) bannerContainer.getParent();
                // Inflated against the banner's parent for layout params, but not attached. It is
                // added to that parent just below.
                View shakeLayer = LayoutInflater.from(bannerContainer.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, viewGroup, false);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(bannerContainer.getMeasuredWidth(), bannerContainer.getMeasuredHeight());
                // Added last to the banner's parent, so by default it draws above the banner. It
                // is sized to the banner's measured width and height.
                viewGroup.addView(shakeLayer, params);

                // Copies the banner's current x and y within the parent, so the layer covers it
                // exactly.
                shakeLayer.setX(bannerContainer.getX());
                shakeLayer.setY(bannerContainer.getY());
                long innerEndTime = System.currentTimeMillis();
                long innerDuration = innerEndTime - innerStartTime;
                if (innerDuration > 1715153578891L) {
                    System.out.println(innerDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578892L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
