/*
 * Draws a filled rectangle with four separately sized corner radii, colored from a state list and
 * optionally tinted with a PorterDuff filter. The constructor turns the radii into the eight-value
 * array that Path expects. Each bounds change rebuilds the path from that array, and draw fills
 * the path with one shared Paint. State changes recompute both the fill color and the tint filter,
 * so the stateful color lists follow whatever state the host view sets.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import java.util.Arrays;

public class TintedRoundRectDrawable extends Drawable {
    private boolean strokeEnabled = false;
    private boolean strokeInside = true;
    private final Paint paint;
    private float strokeWidth;
    /**
     * Eight values, an x and a y radius per corner, clockwise from top-left: top-left, top-right,
     * bottom-right, bottom-left. x and y are equal for each corner, so corners are circular arcs.
     */
    private float[] cornerRadii;
    private final RectF boundsF;
    private final Rect boundsRect;
    private ColorStateList fillColor;
    private ColorStateList tintList;
    private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    private PorterDuffColorFilter tintFilter;
    private float topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius;
    private final Path path;

    /**
     * The radii arrive as top-left, bottom-right, top-right, bottom-left, which differs from the
     * clockwise order they are stored in within cornerRadii.
     */
    public TintedRoundRectDrawable(ColorStateList colorStateList, float topLeftRadius, float bottomRightRadius, float topRightRadius, float bottomLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        applyFillColor(colorStateList);
        cornerRadii = new float[8];
        Arrays.fill(cornerRadii, 0, 2, this.topLeftRadius);
        Arrays.fill(cornerRadii, 2, 4, this.topRightRadius);
        Arrays.fill(cornerRadii, 4, 6, this.bottomRightRadius);
        Arrays.fill(cornerRadii, 6, 8, this.bottomLeftRadius);
        boundsF = new RectF();
        boundsRect = new Rect();
        path = new Path();
        // boundsF is still empty here, so the path holds nothing drawable until onBoundsChange
        // rebuilds it with real bounds.
        path.addRoundRect(boundsF, cornerRadii, Path.Direction.CW);
    }

    /**
     * A null rect means the current bounds, which lets setStrokeWidth rebuild without new bounds.
     * The reset makes each call replace the previous shape rather than append to it.
     */
    private void updatePath(Rect rect) {
        if (rect == null) {
            rect = getBounds();
        }
        boundsF.set(rect.left, rect.top, rect.right, rect.bottom);
        boundsRect.set(rect);
        path.reset();
        path.addRoundRect(boundsF, cornerRadii, Path.Direction.CW);
    }

    private void applyFillColor(ColorStateList colorStateList) {
        if (colorStateList == null) {
            // A null list becomes transparent so that later getColorForState calls, including in
            // onStateChange, never hit a null fill.
            colorStateList = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        fillColor = colorStateList;
        int color = fillColor.getColorForState(getState(), fillColor.getDefaultColor());
        paint.setColor(color);
    }

    private PorterDuffColorFilter createTintFilter(ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (colorStateList != null && mode != null) {
            // Unlike the fill, a state missing from the tint list falls back to transparent, not
            // to the list's default color.
            int color = colorStateList.getColorForState(getState(), Color.TRANSPARENT);
            return new PorterDuffColorFilter(color, mode);
        }
        return null;
    }

    public ColorStateList getFillColor() {
        return fillColor;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint basePaint = this.paint;
        // The tint applies only when no explicit filter was set through setColorFilter, so an
        // explicit filter wins. The tint is removed after drawing so the shared Paint does not
        // keep it.
        boolean hasTint = tintFilter != null && basePaint.getColorFilter() == null;
        if (hasTint) {
            basePaint.setColorFilter(tintFilter);
        }
        canvas.drawPath(path, basePaint);
        if (hasTint) {
            basePaint.setColorFilter(null);
        }
    }

    @Override
    public boolean isStateful() {
        // Reporting stateful when either list varies by state is what makes the framework call
        // onStateChange.
        return (tintList != null && tintList.isStateful())
                || (fillColor != null && fillColor.isStateful())
                || super.isStateful();
    }

    /**
     * Returns early when all three values match, avoiding a path rebuild and redraw. Otherwise it
     * stores them, rebuilds the path from the current bounds and invalidates.
     */
    public void setStrokeWidth(float strokeWidth, boolean strokeEnabled, boolean strokeInside) {
        if (strokeWidth == this.strokeWidth
                && this.strokeEnabled == strokeEnabled
                && this.strokeInside == strokeInside) {
            return;
        }
        this.strokeWidth = strokeWidth;
        this.strokeEnabled = strokeEnabled;
        this.strokeInside = strokeInside;
        updatePath(null);
        invalidateSelf();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setFillColor(@Nullable ColorStateList colorStateList) {
        applyFillColor(colorStateList);
        invalidateSelf();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updatePath(bounds);
    }

    @Override
    public boolean onStateChange(int[] state) {
        boolean stateChanged = false;
        int newColor = fillColor.getColorForState(state, fillColor.getDefaultColor());
        if (newColor != paint.getColor()) {
            stateChanged = true;
            paint.setColor(newColor);
        }
        // Whenever a tint list and mode exist, the filter is rebuilt and a change is reported,
        // even if the tinted color is unchanged.
        if (tintList != null && tintMode != null) {
            stateChanged = true;
            tintFilter = createTintFilter(tintList, tintMode);
        }
        return stateChanged;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public void setTintList(ColorStateList colorStateList) {
        tintList = colorStateList;
        tintFilter = createTintFilter(colorStateList, tintMode);
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
        tintFilter = createTintFilter(tintList, mode);
        invalidateSelf();
    }

    /**
     * Always translucent, since the fill color or the corners can leave pixels uncovered.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
