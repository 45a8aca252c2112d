/*
 * Puts one native ad into a container ViewGroup and then resizes it. The ad is shown either as an
 * image loaded from the provider's first URL or as the provider's own view (video). For images,
 * display stores currentUrl and calls requestImage. The load listener posts applyBitmap to the
 * container, and applyBitmap sets the container height from the bitmap's aspect ratio; a failed
 * load goes through retryLoad and attemptLoad for one more try. For a provider view, videoMode
 * picks fitViewToRatio or adjustMediaLayout, which wait on global layout callbacks until the view
 * has a size. imageStyle is shared by both sizing paths, and the counter fields limit retries and
 * deferred re-sizing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * videoMode is read inside display, so setVideoMode only takes effect if called before it;
 * imageStyle is read later, when the bitmap or video is sized.
 */
public class BannerImageLoader extends BaseRenderer {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * In applyBitmap this is the only style that can keep the 16:9 height; in fitViewToRatio it
     * swaps which orientation keeps its own ratio.
     */
    public static final int MODE_SINGLE = 1;
    private String currentUrl;
    public ViewGroup container;
    //保存设置的图片模式
    @ImageStyle
    private int imageStyle = MODE_SINGLE;
    /**
     * 0 selects fitViewToRatio, 1 selects adjustMediaLayout, and any other value adds the provider
     * view without resizing.
     */
    @VideoMode
    private int videoMode = 0;
    /**
     * Checked first in createImageView, so it wins over both corner settings.
     */
    private boolean autoCircle;
    //圆角大小
    private int cornerRadius;
    /**
     * Set only by the four-corner constructor, which also sets cornerRadius to -1 so the
     * single-radius branch is skipped.
     */
    private boolean cornerSet;
    private int cornerTopLeft;
    private int cornerTopRight;
    private int cornerBottomLeft;
    private int cornerBottomRight;
    /**
     * Counts attemptLoad calls and is never reset, so one instance retries a failed load at most
     * once over its whole life.
     */
    private int callCount;
    /**
     * Keeps applyBitmap from adding more than one layout-change listener while the container still
     * has zero width.
     */
    private boolean pendingLayout = false;
    //记录设置布局回调的次数，用来保证只处理一遍
    private final AtomicInteger loadCounter = new AtomicInteger(0);

    public BannerImageLoader(ViewGroup container) {
        this(container,false);}

    public BannerImageLoader(ViewGroup container, boolean autoCircle) {
        // A radius of -1, like any value not above zero, gives no single-radius rounding in
        // createImageView.
        this(container,autoCircle,-1);}
    public BannerImageLoader(ViewGroup container, int radius) {
        this(container,false,radius);}
    public BannerImageLoader(ViewGroup container, boolean autoCircle, int cornerRadius) {
        this.container = container;
        this.autoCircle = autoCircle;
        this.cornerRadius = cornerRadius;
        this.callCount=0;
    }
    /**
     * Parameters arrive as top-left, bottom-left, bottom-right, top-right, but createImageView
     * hands them on as top-left, top-right, bottom-left, bottom-right.
     */
    public BannerImageLoader(ViewGroup container, int cornerTopLeft, int cornerBottomLeft ,int cornerBottomRight ,int cornerTopRight) {
        this.container = container;
        this.autoCircle = false;
        this.cornerSet = true;
        this.cornerRadius = -1;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.cornerBottomRight = cornerBottomRight;
        this.callCount=0;
    }

    // 重试
    public static void retryLoad(BannerImageLoader loader, SimpleImageLoadingListener listener) {
        // Static so the anonymous listener in display can pass itself back in and get its
        // callbacks again.
        loader.attemptLoad(listener);
    }

    private void attemptLoad(SimpleImageLoadingListener listener) {
        callCount++;
        LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + callCount);
        // First failure makes callCount 1 and requests again; a second failure makes it 2, which
        // logs and stops.
        if (callCount > 1) {
            LogUtils.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestImage(listener);
    }

    public static int getImageStyle(BannerImageLoader loader) {
        return loader.imageStyle;
    }

    public static AtomicInteger getLoadCounter(BannerImageLoader loader) {
        return loader.loadCounter;
    }

    private void requestImage(ImageLoadingListener listener) {
        // TextUtils.isEmpty also covers null, so nothing is requested before display has set
        // currentUrl.
        if (!TextUtils.isEmpty(currentUrl)) {
            ImageLoader.getInstance().loadImageWithOptions(currentUrl, ImageCacheInit.getOptions(), listener);
        }
    }

    //设置图片
    public void applyBitmap(Bitmap bitmap, ImageView imageView) {
        // Sizes the container from the bitmap, then shows the bitmap; if the container is not
        // measured yet, sizing is deferred to the image view's next layout.
        LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 获取图片的宽高
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int contaWidth = container.getWidth();
        if (contaWidth != 0) {
            // 获取当前容器的宽度
            // 根据容器的宽高比计算适合高度
            int adaptationHeight = (int) (contaWidth /1.7777778f);
            double actuaRatio = (double) bitmapWidth / bitmapHeight;
            int adjustedHeight = adaptationHeight;
            // Example with container width 1280: the 16:9 height is 720. A 1200x600 bitmap (ratio
            // 2.0) gets height 640 and FIT_XY. A 600x1000 bitmap (ratio 0.6) in single style keeps
            // 720 and the CENTER_CROP set by createImageView.
            if (imageStyle != MODE_SINGLE || actuaRatio > 0.8) {
                adjustedHeight = (int) (contaWidth / actuaRatio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adjustedHeight);
            } else {
                LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaptationHeight);
            }
            LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + bitmapWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + bitmapHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + contaWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + adjustedHeight);
            // The height is always written, but a layout pass is requested only when it differs
            // from the 16:9 height.
            container.getLayoutParams().height = adjustedHeight;
            if (adaptationHeight != adjustedHeight) {
                LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaptationHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + adjustedHeight);
                container.requestLayout();
            }
        } else {
            // 添加 OnLayoutChangeListener 监听ImageView的布局完成
            if (!pendingLayout) {
                LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                pendingLayout = true;
                // If the container is still zero-wide when this listener re-runs applyBitmap,
                // pendingLayout blocks a second listener, so the bitmap is shown unsized.
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + left + StringDecoder.decode(new byte[]{}, new byte[]{}) + top + StringDecoder.decode(new byte[]{}, new byte[]{}) + right + StringDecoder.decode(new byte[]{}, new byte[]{}) + bottom);
                        imageView.removeOnLayoutChangeListener(this);
                        // loadCounter lets this re-run happen only once per instance, even if
                        // several listeners fire.
                        if(getLoadCounter(unnamed.BannerImageLoader.this).getAndIncrement()==0){
                            applyBitmap(bitmap, imageView);
                        }
                    }
                });
            }
        }

        // Runs in both branches, so the image appears before any deferred sizing.
        imageView.setImageBitmap(bitmap);
    }

    //设置图片模式
    public void setImageStyle(@ImageStyle int mode) {
        imageStyle = mode;
    }

    /**
     * Picks the view class from the constructor options in order: auto circle, uniform radius
     * above zero, four corners, then a plain ImageView.
     */
    public ImageView createImageView() {
        ImageView imageView ;
        if (autoCircle) {
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            imageView = roundImageView;
            ((RoundImageView) imageView).setAutoCircle(true);
        } else if (cornerRadius > 0) {
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            imageView = roundImageView;
            ((RoundImageView) imageView).setCusCorner(cornerRadius);
        }else if(cornerSet){
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            imageView = roundImageView;
            ((RoundImageView) imageView).setCusCorner(cornerTopLeft,cornerTopRight,cornerBottomLeft,cornerBottomRight);
        }else {
            imageView = new ImageView(container.getContext());
        }
        // Default scale type; applyBitmap may switch it to FIT_XY once the bitmap ratio is known.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * 设置视频视图的播放宽高
     *
     * @param videoMode 视频播放模式
     */
    public void setVideoMode(@VideoMode int videoMode) {
        this.videoMode = videoMode;
    }

    @Override
    public void display(NativeAdProvider<?> nativeAdProvider) {
        // A provider view from createView takes priority; the image path is used only when
        // createView returns null.
        if (container == null || nativeAdProvider == null)return;
        View view = nativeAdProvider.createView();
        if (view == null) {
            //判断图片模式
            List<String> urls = nativeAdProvider.getImageUrls();
            // With no URLs nothing is added to the container.
            if (urls == null || urls.size() == 0) return;
            ImageView imageView = createImageView();
            //根据imageStyle设置imageView图片模式(fitxy||centercrop)
            currentUrl = urls.get(0);
            // Only the first URL is used; keeping it in currentUrl lets retries reload the same
            // image.
            LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentUrl);
            requestImage(new SimpleImageLoadingListener() {

                private void postBitmap(Bitmap bitmap, ImageView imageView) {
                    applyBitmap(bitmap, imageView);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                    LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Posting to the container defers sizing to the view's UI thread queue, where
                    // layout params can be changed.
                    container.post(() -> postBitmap(bitmap,imageView));
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // Passes this same listener, so a successful retry still reaches
                    // onLoadingComplete.
                    retryLoad(BannerImageLoader.this,this);
                }
            });
            // The view is added right away, before the image arrives, so it takes part in layout
            // and can trigger the deferred sizing in applyBitmap.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            //判断视频模式，移除view并添加
            ViewUtils.removeFromParent(view);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (videoMode == 0) {
                fitViewToRatio(view);
            } else if (videoMode == 1) {
                adjustMediaLayout(view);
            }
        }
    }
    // 按视频宽高比调整容器高度
    public void fitViewToRatio(View targetView) {
        // Resizes the container, not the video view, to a ratio chosen from orientation and
        // imageStyle.
        ViewTreeObserver vto = targetView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Until the view has a size, the listener stays registered and is checked on every
                // layout pass.
                if (targetView.getWidth() == 0 || targetView.getHeight() == 0) {
                    return;
                }
                targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int mediaWidth = targetView.getWidth();
                int mediaHeight = targetView.getHeight();

                double videoRatio = (double) mediaWidth / mediaHeight;

                // 判断是否为横版视频
                boolean isSingleImg = getImageStyle(BannerImageLoader.this) == MODE_SINGLE;
                boolean isHorizontalVideo = mediaHeight < mediaWidth;
                double targetWidthRatio = 16f / 9f; // 宽高比16:9
                double targetHeightRatio = 9.0 / 16.0; // 宽高比9:16
                // Example with container width 1080: a 1920x1080 video outside single style uses
                // 9/16 and gets height 1920. A portrait video in single style uses 16/9 and gets
                // height 607.
                if (isHorizontalVideo) {
                    // 横版视频：单图模式保持原比例，否则按9:16
                    videoRatio = isSingleImg ? videoRatio : targetHeightRatio;
                } else {
                    // 竖向视频：单图模式按16:9，否则保持原比例
                    videoRatio = isSingleImg ? targetWidthRatio : videoRatio;
                }

                // 计算适合的播放器宽高
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();

                int adjustedHeight = (int) (containerWidth / videoRatio);
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mediaWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + mediaHeight);
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + containerWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);
                // 设置视频区域的高度
                if (adjustedHeight != containerHeight) {
                    LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + adjustedHeight);
                    // Written only when it differs, which avoids requesting layout when nothing
                    // changed.
                    container.getLayoutParams().height = adjustedHeight;
                    container.requestLayout();
                }
            }
        });
    }

    //调整MediaView的宽高
    public void adjustMediaLayout(View targetView) {
        // Resizes the inner video view of a MediaViewLayout, or the view itself otherwise, to fill
        // the container width at 16:9 height or its own ratio.
        ViewTreeObserver vto = targetView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View videoView = targetView;
                // For a MediaViewLayout, the size check and the new layout params apply to its
                // video view, not the wrapper.
                if (targetView instanceof MediaViewLayout) {
                    videoView = ((MediaViewLayout) targetView).getVideoView();
                }
                int mediaWidth = videoView.getWidth();
                int mediaHeight = videoView.getHeight();
                // Zero size leaves the listener in place to try again on the next layout.
                if (mediaWidth == 0 || mediaHeight == 0) {
                    return;
                }

                double videoRatio = (double) mediaWidth / mediaHeight;

                // 是否为横版视频
                boolean isHorizontalVideo = mediaHeight < mediaWidth;
                double targetRatio = videoRatio;
                // Only the height uses 16:9 here; the width below still follows the video's own
                // ratio.
                if (!isHorizontalVideo) {
                    // 如果是竖向视频,按16:9计算高度
                    targetRatio = 16f / 9f; // 宽高比16:9
                }
                // 计算适合的播放器宽高
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();

                // Example with container width 1080 and a 540x960 video (ratio 0.5625): the height
                // is 607 and the width is 341, so the video is narrower than the container.
                int adjustedHeight = (int) (containerWidth / targetRatio);
                int adjustedWidth = (int) (adjustedHeight * videoRatio);

                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mediaWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + mediaHeight);
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + containerWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);

                // 设置视频区域的高度
                if (adjustedHeight != containerHeight || adjustedWidth != containerWidth) {
                    LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + adjustedHeight);
                    videoView.getLayoutParams().height = adjustedHeight;
                    // A zero result, as when the container has no width yet, leaves the width
                    // param unchanged.
                    if (adjustedWidth != 0){
                        videoView.getLayoutParams().width = adjustedWidth;
                    }
                    //竖向视频设置背景色
                    if (!isHorizontalVideo){
                        targetView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    container.requestLayout();
                    // The listener is removed only after a change is written; while the sizes
                    // already match, it keeps checking on each layout.
                    targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }
}
