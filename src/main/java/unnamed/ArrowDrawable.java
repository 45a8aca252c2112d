/*
 * Draws a filled downward-pointing arrow across the bounds with the inherited paint, rebuilding
 * its outline only when the size changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends PlaceholderDrawable {

    private int cachedWidth = 0;
    private int cachedHeight = 0;
    private Path cachedPath = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();

        // The cache starts at 0x0, so zero-size bounds skip the build and draw the empty path.
        if (cachedWidth != w || cachedHeight != h) {
            // Shaft width is 30/225 of w in integer math, e.g. w=225 gives tw=30, sw=15, ima≈21.2,
            // imb≈42.4.
            int tw = w * 30 / 225;

            double a = Math.PI / 4.0f;

            double ta = Math.sin(a) * tw;
            double tb = tw / Math.sin(a);
            float ima = (float) ta;
            float imb = (float) tb;

            int sw = tw / 2;

            float left = w / 2 - sw;
            float right = w / 2 + sw;

            cachedPath.reset();

            // Starts at the bottom-centre tip, goes up the left head edge, along the shaft, across
            // the top and back down.
            cachedPath.moveTo(w / 2, h);
            cachedPath.lineTo(0, h / 2);
            cachedPath.lineTo(ima, h / 2 - ima);
            cachedPath.lineTo(left, h - imb - sw);
            cachedPath.lineTo(left, 0);
            cachedPath.lineTo(right, 0);
            cachedPath.lineTo(right, h - imb - sw);
            cachedPath.lineTo(w - ima, h / 2 - ima);
            cachedPath.lineTo(w, h / 2);
            cachedPath.close();

            cachedWidth = w;
            cachedHeight = h;
        }
        canvas.drawPath(cachedPath, paint);
    }
}
