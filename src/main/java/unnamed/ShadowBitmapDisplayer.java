/*
 * Image-loader displayer that shows each loaded bitmap as a rounded-corner drawable with an
 * elliptical dark vignette toward its edges; it rejects any target that is not an ImageViewTarget
 * with IllegalArgumentException. The drawable rebuilds the vignette on every bounds change and
 * draws it over the bitmap through a ComposeShader.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import android.graphics.Bitmap;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public class ShadowBitmapDisplayer extends RoundedCornerDisplayer {
    public ShadowBitmapDisplayer(int cornerRadius, int margin) {
        super(cornerRadius, margin);
    }

    @Override
    public void onLoadingComplete(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        if (!(imageAware instanceof ImageViewTarget)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }
        imageAware.setImageDrawable(new ShadowDrawable(bitmap, cornerRadiusValue, marginValue));
    }

    public static class ShadowDrawable extends RoundedCornerDrawable {
        public ShadowDrawable(Bitmap bitmap, int cornerRadiusValue, int marginValue) {
            super(bitmap, cornerRadiusValue, marginValue);
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // The center's y is divided by 0.7 and the matrix below scales y by 0.7, so the
            // gradient lands on the rect center but squashed: for a 0..200 rect the ellipse has
            // radii 130 by 91, stays clear for the inner 70%, then darkens to half-opaque black,
            // and CLAMP keeps that black beyond the edge.
            RadialGradient radialGradient = new RadialGradient(drawableRect.centerX(), drawableRect.centerY()*1.0f/0.70f, drawableRect.centerX() * 1.3f,
                    new int[]{0x00000000, 0x00000000, 0x7f000000}, new float[]{0.0f, 0.7f, 1.0f},
                    Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            matrix.setScale(1, 0.7f);
            radialGradient.setLocalMatrix(matrix);
            paint.setShader(new ComposeShader(bitmapShader, radialGradient, PorterDuff.Mode.SRC_OVER));
        }
    }
}
