package unnamed;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * An ad action (as AppReporter hands it on) that asks to open the app goes to the SDK config's target page.
 * The payload's field names are hidden strings, which read as empty, so the action carries them under "".
 */
@RunWith(RobolectricTestRunner.class)
public class AdActionRouteTest {

    @Test
    public void openAppActionRoutesToTheTargetPage() {
        Application app = RuntimeEnvironment.getApplication();
        RouteConfig route = new RouteConfig();
        route.targetActivity = com.syvetor.main.MainActivity.class;
        AppBootstrap.getInstance().startApp(route);

        AdActionRouter.dispatchAdJson(app, "{\"\":{\"\":true}}");

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(com.syvetor.main.MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
