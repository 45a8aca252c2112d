/*
 * Draws an arc whose sweep is 360 degrees times the last value given to updateProcess. The caller
 * supplies those values. An animator registered through setAnimator is cancelled when the view is
 * detached, so it stops driving a removed view.
 */
package com.talratra.guang.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills as its animator runs from 0 to 1 (the splash's close countdown). */
public class CircleProgressView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public CircleProgressView2(Context context) {
        this(context, null);
    }

    public CircleProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(4);
    }

    public void setProcessColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProcessWidth(float width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    private ValueAnimator animator;

    /** The animator that drives the ring; it is cancelled when the view leaves the window. */
    public void setAnimator(ValueAnimator animator) {
        this.animator = animator;
    }

    public void updateProcess(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bounds are inset by half the stroke width so the ring is not clipped at the view's
        // edges.
        float half = paint.getStrokeWidth() / 2;
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        // -90 degrees is the top, and the arc runs clockwise: progress 0.25 sweeps 90 degrees and
        // 1 closes the ring. Values are not clamped, so anything at or above 1 draws a full
        // circle.
        canvas.drawArc(bounds, -90, 360 * progress, false, paint);
    }
}
