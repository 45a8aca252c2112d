/*
 * Sets a loaded bitmap into its image target and then fades the wrapped view in from fully
 * transparent to opaque. Whether it fades depends on where the image came from: the network, the
 * disc cache or the memory cache. The per-source flags are fixed at construction. The static
 * fadeIn helper holds the animation itself and can be called on any view.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public class FadeInDisplayer implements ImageLoadCallback {

    private final int duration;

    /**
     * Each flag enables the fade for one LoadedFrom source; an image from a source whose flag is
     * false is shown at once.
     */
    private final boolean fadeFromNetwork;
    private final boolean fadeFromDisc;
    private final boolean fadeFromMemory;

    public FadeInDisplayer(int durationMillis) {
        // The single-argument form fades images from all three sources.
        this(durationMillis, true, true, true);
    }

    public FadeInDisplayer(int durationMillis, boolean fadeFromNetwork, boolean fadeFromDisc, boolean fadeFromMemory) {
        this.duration = durationMillis;

        this.fadeFromNetwork = fadeFromNetwork;
        this.fadeFromDisc = fadeFromDisc;
        this.fadeFromMemory = fadeFromMemory;
    }

    public static void fadeIn(View fadeImage, int durationMillis) {
        // A null wrapped view ends the call without animating, so the bitmap is still set but
        // nothing fades.
        if (fadeImage == null) {
            return;
        }
        AlphaAnimation fadeImageAnimation = new AlphaAnimation(0.0F, 1.0F);
        fadeImageAnimation.setDuration(durationMillis);
        // Decelerating makes opacity rise quickly at first and slowly near 1.0.
        fadeImageAnimation.setInterpolator(new DecelerateInterpolator());
        fadeImage.startAnimation(fadeImageAnimation);
    }

    @Override
    public void onLoadingComplete(Bitmap loadedImage, ImageAware imageAware, LoadedFrom loadedFrom) {
        (imageAware).setImageBitmap(loadedImage);
        // && binds tighter than ||, so each flag pairs only with its own source; e.g. fadeFromDisc
        // true, fadeFromNetwork false and loadedFrom NETWORK gives no fade.
        if (fadeFromNetwork && loadedFrom == LoadedFrom.NETWORK
                || fadeFromDisc && loadedFrom == LoadedFrom.DISC_CACHE
                || fadeFromMemory && loadedFrom == LoadedFrom.MEMORY_CACHE) {
            fadeIn(imageAware.getWrappedView(), duration);
        }
    }
}
