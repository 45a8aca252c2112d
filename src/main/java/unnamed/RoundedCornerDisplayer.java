/*
 * Shows a loaded bitmap in an image view as a drawable with rounded corners and an optional
 * margin. On load completion the callback wraps the bitmap in RoundedCornerDrawable. Whenever the
 * bounds change, its shader maps the margin-inset bitmap area onto the margin-inset bounds, and
 * draw fills a rounded rectangle with that shader.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public class RoundedCornerDisplayer implements ImageLoadCallback {

    public final int cornerRadiusValue;
    public final int marginValue;

    public RoundedCornerDisplayer(int cornerRadius) {
        // The margin defaults to 0, so the whole bitmap fills the whole bounds.
        this(cornerRadius, 0);
    }

    public RoundedCornerDisplayer(int cornerRadius, int margin) {
        this.cornerRadiusValue = cornerRadius;
        this.marginValue = margin;
    }

    @Override
    public void onLoadingComplete(Bitmap imageReused, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Rejects any target that is not an ImageViewTarget before a drawable is built.
        if (!(imageAware instanceof ImageViewTarget)) throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");

        imageAware.setImageDrawable(new RoundedCornerDrawable(imageReused, cornerRadiusValue, marginValue));
    }

    public static class RoundedCornerDrawable extends Drawable {

        public final float cornerRadiusValue;
        public final int marginValue;

        public final RectF drawableRect = new RectF();
        public final RectF bitmapRect;
        public final BitmapShader bitmapShader;
        public final Paint paint;

        public RoundedCornerDrawable(Bitmap bitmap, int cornerRadius, int margin) {
            this.cornerRadiusValue = cornerRadius;
            this.marginValue = margin;

            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // The source area is inset by the margin on all sides; a 100x80 bitmap with margin 5
            // gives (5, 5, 95, 75).
            bitmapRect = new RectF(margin, margin, bitmap.getWidth() - margin, bitmap.getHeight() - margin);

            paint = new Paint();
            paint.setAntiAlias(true); // 抗锯齿
            paint.setShader(bitmapShader);
            paint.setFilterBitmap(true);
            paint.setDither(true);
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);

            // The destination uses the same margin inside the new bounds, so the outer margin
            // strip stays undrawn.
            drawableRect.set(marginValue, marginValue, bounds.width() - marginValue, bounds.height() - marginValue);

            Matrix shaderMatrix = new Matrix();
            // FILL scales each axis separately, so the bitmap is stretched rather than cropped
            // when aspect ratios differ.
            shaderMatrix.setRectToRect(bitmapRect, drawableRect, Matrix.ScaleToFit.FILL);
            bitmapShader.setLocalMatrix(shaderMatrix);

        }

        @Override
        public void draw(Canvas canvas) {
            // Until onBoundsChange runs, drawableRect is empty and nothing is drawn.
            canvas.drawRoundRect(drawableRect, cornerRadiusValue, cornerRadiusValue, paint);
        }

        /**
         * Translucent because the area outside the rounded corners and the margin is left
         * transparent.
         */
        @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }

        @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); }

        @Override public void setColorFilter(ColorFilter cf) { paint.setColorFilter(cf); }

    }

}
