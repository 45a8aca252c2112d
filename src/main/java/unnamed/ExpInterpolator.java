/*
 * Maps animation progress through a curve that is linear minus exponential up to input 1/8, then
 * rises exponentially toward 1. NORMALIZER scales the result so that input 1 gives 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public class ExpInterpolator implements Interpolator {
    private static final float OFFSET;
    private static final float SCALE = 8.0f;
    private static final float NORMALIZER = (1.0f / expCurve(1.0f));

    static {
        OFFSET = 1.0f - (NORMALIZER * expCurve(1.0f));
    }

    public ExpInterpolator() {
    }

    private static float expCurve(float f) {
        float f2 = f * SCALE;
        if (f2 < 1.0f) {
            return f2 - (1.0f - (float) Math.exp(-f2));
        }
        return (1.0f - (float) Math.exp(1.0f - f2)) * 0.63212055f + 0.36787945f;
    }

    @Override
    public float getInterpolation(float f) {
        float expCurve = NORMALIZER * expCurve(f);
        // Input 0 gives 0 and skips the offset, so the curve starts exactly at 0. OFFSET only
        // absorbs float rounding at the end point.
        if (expCurve > 0.0f) {
            expCurve += OFFSET;
        }
        return expCurve;
    }
}
