/*
 * Shows a full-screen splash ad with a circular countdown that closes the ad on its own.
 * setNativeDate looks up the progress ring, close button and background image, styles the ring,
 * and builds a three-second animator whose updates fill the ring and whose end clicks the close
 * button. It then hands the data to the base class and calls showSplashAd, which defers
 * scaleImageAndStart until layout has measured the root view. bindIconView installs an image
 * loader that also fills the background with a blurred copy of the loaded ad image.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

/**
 * The three fields stay null until setNativeDate runs, so scaleImageAndStart and the loader in
 * bindIconView depend on it having run first.
 */
public class SplashAdView extends AdViewBase {

    private CircleProgressView2 progressView;
    private View closeButton;
    private ImageView backgroundImage;

    public SplashAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yg_sdk_splash_style_layout_1;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    public void showSplashAd() {
        ViewGroup cp = getBannerContainer();
        rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other).setVisibility(View.VISIBLE);
        // Posting waits for the layout pass, so scaleImageAndStart reads real measured sizes
        // instead of zero.
        cp.post(new Runnable() {
            @Override
            public void run() {
                scaleImageAndStart();
            }
        });
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getAdTitleView() {
        return (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getSubtitleView() {
        return (TextView) rootView.findViewById(R.id.ad_subtitle);
    }

    @Override
    public TextView getDefaultButton() {
        return (TextView) rootView.findViewById(R.id.default_btn);
    }

    @Override
    public ImageView getAdIconView() {
        return (ImageView) rootView.findViewById(R.id.ad_icon);
    }

    @NonNull
    @Override
    public View getBottomButton() {
        // The same view that showSplashAd makes visible.
        return rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
    }

    /**
     * Shows or hides the background image by the root view's aspect ratio, then starts the
     * countdown; a null root view skips the sizing but still starts the animator.
     */
    public void scaleImageAndStart() {
        if (rootView != null) {
            float width = rootView.getMeasuredWidth();
            float height = rootView.getMeasuredHeight();
            // Background image is shown only on screens taller than 16:9
            if (height * 1f / width > (16f / 9f)) {
                ViewUtils.show(backgroundImage);
            } else {
                ViewUtils.hide(backgroundImage);
            }

        }
        if (animator != null) {
            animator.start();
        }
    }

    /**
     * Static accessors let the anonymous listeners and loader below reach the private fields.
     */
    public static ImageView getBackgroundImage(SplashAdView splashAdView) {
        return splashAdView.backgroundImage;
    }

    private ValueAnimator animator;

    /**
     * Listeners are removed before cancel because cancelling also ends the animation, which would
     * otherwise click the close button; nulling makes later calls do nothing.
     */
    public void cancelAnimator() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public ImageView getAdTagView() {
        return (ImageView) rootView.findViewById(R.id.ad_tag);
    }

    public static View getCloseButton(SplashAdView splashAdView) {
        return splashAdView.closeButton;
    }

    public static CircleProgressView2 getProgressView(SplashAdView splashAdView) {
        return splashAdView.progressView;
    }

    @Override
    public View getCloseButton() {
        return closeButton;
    }

    /**
     * Returns a new bitmap of the same size, blurred with radius 5 and covered with a flat colour,
     * or null if any step throws, including the colour parse. The RenderScript context is
     * destroyed in every case.
     */
    public Bitmap blurBitmap(Context context, Bitmap srcBitmap) {
        Bitmap blurBitmap = null;
        RenderScript renderScript = null;
        try {
            blurBitmap = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            renderScript = RenderScript.create(context.getApplicationContext());
            Allocation input = Allocation.createFromBitmap(renderScript, srcBitmap);
            Allocation output = Allocation.createFromBitmap(renderScript, blurBitmap);
            ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            scriptIntrinsicBlur.setRadius(5);
            scriptIntrinsicBlur.setInput(input);
            scriptIntrinsicBlur.forEach(output);
            output.copyTo(blurBitmap);

            // Overlay a color on top of the blurred image
            Canvas bgCanvas = new Canvas(blurBitmap);
            bgCanvas.drawColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception ex) {
            blurBitmap = null;
        } finally {
            if (renderScript != null) {
                renderScript.destroy();
            }
        }
        return blurBitmap;
    }


    @Override
    public void setNativeDate(NativeAdProvider<?> data) {

        progressView = (CircleProgressView2) rootView.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = rootView.findViewById(R.id.close_btn);
        backgroundImage = (ImageView) rootView.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);

        // The ring's stroke width is read once and reused for the close button's margin.
        Context context = progressView.getContext();
        int precessWidth = context.getResources().getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        progressView.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        progressView.setProcessWidth(precessWidth);
        ViewGroup.LayoutParams lp = closeButton.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            // Half the stroke on each side, e.g. an 8 px stroke gives 4 px margins, insets the
            // button within the ring.
            int margin = (int) (precessWidth / 2f);
            ((ViewGroup.MarginLayoutParams) lp).setMargins(margin, margin, margin, margin);
            closeButton.setLayoutParams(lp);
        }


        // Runs from 0 to 1, and each frame passes the fraction to the ring as its fill.
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                SplashAdView.getProgressView(SplashAdView.this).updateProcess(value);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending the countdown closes the ad through the close button's own click
                // handling.
                SplashAdView.getCloseButton(SplashAdView.this).performClick();

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // 3000 ms.
        animator.setDuration(TimeUnit.SECONDS.toMillis(3));

        super.setNativeDate(data);

        // The ring gets the animator only after the base class has bound the data; showSplashAd
        // then posts the start.
        progressView.setAnimator(animator);
        showSplashAd();
    }


    @Override
    public void bindIconView() {
        final BannerImageLoader mBannerImageLoader = new BannerImageLoader(getBannerContainer()) {
            @Override
            public void applyBitmap(Bitmap mImageFile, ImageView iv) {
                super.applyBitmap(mImageFile, iv);
                Bitmap blur = SplashAdView.this.blurBitmap(iv.getContext(), mImageFile);
                if (blur != null) {
                    getBackgroundImage(SplashAdView.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    getBackgroundImage(SplashAdView.this).setImageBitmap(blur);
                } else {
                    ViewUtils.hide(getBackgroundImage(SplashAdView.this));
                }
            }
        };
        mBannerImageLoader.setImageStyle(1);
        setListener(mBannerImageLoader);
    }

}
