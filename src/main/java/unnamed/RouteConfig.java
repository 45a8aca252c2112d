/*
 * Mutable holder of routing options with a target Activity class.
 */
package unnamed;

import android.app.Activity;

public class RouteConfig {
    public boolean finishOnOpen;
    public Class<? extends Activity> targetActivity;
    public boolean singleTop;
    public LogSwitchConfig launcher;
}
