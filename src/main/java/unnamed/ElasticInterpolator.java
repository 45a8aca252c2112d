/*
 * Maps animation progress to a decaying oscillation that overshoots before it settles at 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public class ElasticInterpolator implements Interpolator {
    private float period;

    public ElasticInterpolator(float period) {
        this.period = period;
    }

    @Override
    public float getInterpolation(float step) {
        // At t = 0 with period 0.4 the sine term is sin(-π/2), so the output starts at 0.
        return (float) (Math.pow(2.0, -10.0f * step) * Math.sin(((step - (this.period / 4.0f)) * 6.283185307179586d) / ((double) this.period)) + 1.0d);
    }
}
