/*
 * Computes decode sizes and sampling factors for images shown in views, bounded by the device's
 * maximum GL texture size. The static block reads that limit once, raises it to at least 2048, and
 * keeps it as the square maxImageSize, which adjustSampleSize and computeMinSampleSize use to keep
 * decoded dimensions within it. computeSampleSize picks a subsampling factor from the view scale
 * type, computeImageScale picks a further scale factor, and defineImageSize falls back to default
 * sizes for views that report none.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import android.opengl.GLES10;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

/**
 * Utility for determining image size which can be used to decode image to {@link android.graphics.Bitmap}
 * in memory-saving way.
 */
public final class ImageSizeUtils {

    private static final int MIN_MAX_TEXTURE_SIZE = 2048;
    private static Size maxImageSize;

    static {
        int[] maxTextureSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
        // The floor keeps the limit usable when the query reports a smaller or zero value.
        maxTextureSize[0] = Math.max(maxTextureSize[0], MIN_MAX_TEXTURE_SIZE);
        maxImageSize = new Size(maxTextureSize[0], maxTextureSize[0]);
    }

    private ImageSizeUtils() {
    }

    /**
     * Example: a 1000x500 image in a 200x200 view with FIT_INSIDE gives widthScale 5 and
     * heightScale 2.5, so the width is fitted: destWidth 200, destHeight 500/5 = 100; without
     * stretch both are smaller than the image, so the scale is 200/1000 = 0.2.
     */
    public static float computeImageScale(Size imageSize, Size viewImageSize, ViewScaleType viewScaleType, boolean stretch) {
        int imageWidth = imageSize.getWidth();
        int imageHeight = imageSize.getHeight();
        int viewWidth = viewImageSize.getWidth();
        int viewHeight = viewImageSize.getHeight();
        float widthScale = (float) imageWidth / viewWidth;
        float heightScale = (float) imageHeight / viewHeight;
        int destWidth;
        int destHeight;
        // Fits the height for FIT_INSIDE when the width ratio is smaller, for CROP when the width
        // ratio is at least the height ratio, and for every other scale type; otherwise fits the
        // width.
        if ((viewScaleType != ViewScaleType.FIT_INSIDE || widthScale < heightScale) && (viewScaleType != ViewScaleType.CROP || widthScale >= heightScale)) {
            destWidth = (int) (imageWidth / heightScale);
            destHeight = viewHeight;
        } else {
            destHeight = (int) (imageHeight / widthScale);
            destWidth = viewWidth;
        }

        float scale = 1.0F;
        // Without stretch only a shrink on both sides is applied; with stretch any change on both
        // sides is, so images can also be enlarged. The scale is the target-to-source width ratio.
        if ((!stretch && destWidth < imageWidth && destHeight < imageHeight) || (stretch && destWidth != imageWidth && destHeight != imageHeight)) {
            scale = (float) destWidth / (float) imageWidth;
        }

        return scale;
    }

    /**
     * Grows sampleSize, doubling or adding one, until both dimensions divided by it fit inside
     * maxImageSize. Example: width 5000, limit 2048, start 1 gives 4 when doubling (5000/2 = 2500
     * is still too large) and 3 otherwise (5000/3 = 1666).
     */
    private static int adjustSampleSize(int currentWidth, int currentHeight, int sampleSize, boolean powerOf2Scale) {
        int screenWidth = maxImageSize.getWidth();
        int screenHeight = maxImageSize.getHeight();

        while (currentWidth / sampleSize > screenWidth || currentHeight / sampleSize > screenHeight) {
            if (powerOf2Scale) {
                sampleSize *= 2;
            } else {
                ++sampleSize;
            }
        }

        return sampleSize;
    }

    /**
     * Example: a 4000x3000 image to a 500x500 target with FIT_INSIDE and powers of two halves to
     * 2000x1500, then doubles to 4 where 500x375 no longer exceeds the target, so 4; without
     * powers of two it is max(8, 6) = 8, and CROP gives min(8, 6) = 6. FIT_INSIDE doubles while
     * either side is too big, CROP only while both are, so CROP keeps one side at least target
     * size.
     */
    public static int computeSampleSize(Size sizeImageView, Size targetSize, ViewScaleType viewScaleType, boolean powerOf2Scale) {
        int imageWidth = sizeImageView.getWidth();
        int imageHeight = sizeImageView.getHeight();
        int targetWidth = targetSize.getWidth();
        int targetHeight = targetSize.getHeight();
        int sampleSize = 1;
        int scaleValue;
        if (viewScaleType == ViewScaleType.FIT_INSIDE) {
            if (powerOf2Scale) {
                int halfWidth;
                int halfHeight = imageHeight / 2;
                for (halfWidth = imageWidth / 2; halfWidth / sampleSize > targetWidth || halfHeight / sampleSize > targetHeight; sampleSize *= 2) {
                    ;
                }
            } else {
                scaleValue = Math.max(imageWidth / targetWidth, imageHeight / targetHeight);
                sampleSize = scaleValue;
            }
        } else if (viewScaleType == ViewScaleType.CROP) {
            if (powerOf2Scale) {
                scaleValue = imageWidth / 2;

                for (int halfHeight = imageHeight / 2; scaleValue / sampleSize > targetWidth && halfHeight / sampleSize > targetHeight; sampleSize *= 2) {
                    ;
                }
            } else {
                scaleValue = Math.min(imageWidth / targetWidth, imageHeight / targetHeight);
                sampleSize = scaleValue;
            }
        }

        // Integer ratios drop to 0 when the image is smaller than the target; the clamp keeps a
        // valid factor of 1.
        if (sampleSize < 1) {
            sampleSize = 1;
        }

        sampleSize = adjustSampleSize(imageWidth, imageHeight, sampleSize, powerOf2Scale);
        return sampleSize;
    }

    /**
     * Smallest whole factor that brings each side within maxImageSize, rounding each side up; for
     * example 5000x1000 with a limit of 2048 gives ceil(2.44) = 3. The result need not be a power
     * of two.
     */
    public static int computeMinSampleSize(Size sizeImageView) {
        int imageWidth = sizeImageView.getWidth();
        int imageHeight = sizeImageView.getHeight();
        int screenWidth = maxImageSize.getWidth();
        int screenHeight = maxImageSize.getHeight();
        int widthRatio = (int) Math.ceil((float) imageWidth / screenWidth);
        int heightRatio = (int) Math.ceil((float) imageHeight / screenHeight);
        return Math.max(widthRatio, heightRatio);
    }

    /**
     * A width or height of zero or less is replaced by the default on its own, so one measured
     * side is kept.
     */
    public static Size defineImageSize(ImageAware imageAware, Size defaultImageSize) {
        int width = imageAware.getWidth();
        if (width <= 0) {
            width = defaultImageSize.getWidth();
        }

        int height = imageAware.getHeight();
        if (height <= 0) {
            height = defaultImageSize.getHeight();
        }
        return new Size(width, height);
    }
}
