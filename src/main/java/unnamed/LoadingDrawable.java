/*
 * Draws a spinner of twelve capsule-shaped spokes around the center and turns it with an infinite,
 * linear ValueAnimator. The animator runs from 30 to 3600 over ten seconds, and onAnimationUpdate
 * rounds each value down to a multiple of 30, so the wheel jumps one spoke position at a time
 * instead of turning smoothly. start registers this drawable as the update listener and stop
 * removes all listeners, so each start adds exactly one.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class LoadingDrawable extends PlaceholderDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotation = 0;
    public Path path = new Path();

    public LoadingDrawable() {
        animator = ValueAnimator.ofInt(30, 30 * 120);
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int width = rect.width(), height = rect.height();

        // The spoke radius is a twentieth of the width, at least 1; for width 200, d is 10 and the
        // capsule spans x 140 to 200 at mid-height, 20 px tall.
        int d = Math.max(1, width / 20);
        if (lastWidth != width || lastHeight != height) {
            path.reset();
            path.addCircle(width - d, height / 2, d, Path.Direction.CW);
            path.addRect(width - d * 5, height / 2 - d, width - d, height / 2 + d, Path.Direction.CW);
            path.addCircle(width - d * 5, height / 2, d, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }
        canvas.save();
        canvas.rotate(rotation, width / 2, height / 2);
        for (int i = 0; i < 12; i++) {
            // Alpha grows by 17 per spoke starting at 85, which gives the fading tail; each spoke
            // is rotated a further 30 degrees before it is drawn.
            paint.setAlpha((5 + i) * 17);
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int n = (Integer) animation.getAnimatedValue();
        // Integer division floors to a multiple of 30; for example, 95 becomes 90.
        rotation = n / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
