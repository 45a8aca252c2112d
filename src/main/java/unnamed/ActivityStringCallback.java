/*
 * Adapts MainActivity to the ObjectFunction interface: each invoked argument is cast to String and
 * passed to onStringResult, and null is returned.
 */
package unnamed;

import com.syvetor.main.MainActivity;

public final class ActivityStringCallback implements ObjectFunction {
    public final MainActivity activity;

    public ActivityStringCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        activity.onStringResult((String) obj);
        return null;
    }
}
