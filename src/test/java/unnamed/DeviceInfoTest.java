/*
 * Checks device and SDK information helpers inside the Robolectric application. The tests cover a
 * configured label and version code, the SdkInfoProvider registered for AppConfig3 and its
 * defaults, an OAID request on a device without an id service, ChecksumUtils tokens, a runtime
 * permission request, and the device id used when no config is registered.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void serverHostComesFromTheConfiguredSetting() {
        assertEquals(ConfigKeys.sdkLabel, DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled()));
        assertEquals(13, ConfigKeys.versionCode);
    }

    @Test
    public void sdkFacadeTheAppRegistersAnswersFromTheSdkState() {
        AppConfig3 sdk = ServiceLocator.get(AppConfig3.class);
        // The registered implementation for AppConfig3 must be SdkInfoProvider, and the assertions
        // below read its state before any position config is loaded.
        assertTrue(sdk instanceof SdkInfoProvider);
        // no position config yet: no personalised ads, no event filter
        assertFalse(sdk.isPersonalized());
        assertNull(sdk.getPermissions());
    }

    @Test
    public void deviceWithoutIdServiceGetsNoOaidAndMayAskAgain() {
        Application app = RuntimeEnvironment.getApplication();
        AdSourceConfigManager.init(app); // where the SDK config looks its key up, as the consented start sets it up
        AtomicBoolean ready = new AtomicBoolean();
        new DeviceIdProvider2(app).obtainOaid(app, () -> ready.set(true));
        // The callback is never run, so ready stays false.
        assertFalse(ready.get());
        assertNull(AppBootstrap2.getTracker().getOaid());
        // requestStartMillis stays at -1, which is the value the test takes to mean no request is
        // under way.
        assertEquals(-1, DeviceIdProvider2.requestStartMillis);
    }

    @Test
    public void tokenCarriesTheRequestedCheckValue() {
        String token = ChecksumUtils.generateToken("53");
        // The token is the current millisecond time followed by hex digits. Cutting off as many
        // characters as the current time has leaves the hex part, which holds as long as the
        // time's digit count hasn't changed between the two readings.
        String hex = token.substring(String.valueOf(System.currentTimeMillis()).length());
        // The hex part's last digit must map to 5 through charToMod8Value, and its whole value
        // must fall in 82..122.
        assertEquals(5, ChecksumUtils.charToMod8Value(hex.charAt(hex.length() - 1)));
        int value = Integer.parseInt(hex, 16);
        assertTrue(value >= 82 && value < 123);
        assertEquals(777, ChecksumUtils.lastCharCheckValue(""));
    }

    @Test
    public void permissionNotYetGrantedIsAskedFor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceInfo.requestPermission(activity);
        // The activity records exactly one permission in the request it was asked for.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
    }

    @Test
    public void deviceIdWithoutConfigIsTheAndroidId() {
        Application app = RuntimeEnvironment.getApplication();
        String name = AppConfig3.class.getCanonicalName();
        // Registering null under AppConfig3's name leaves no config to look up. The finally block
        // puts SdkInfoProvider back so tests that run after this one still find it.
        ServiceLocator.register(name, null); // no config, as before the services are registered
        try {
            assertEquals(DeviceInfo2.getAndroidId(app), DeviceInfo2.getDeviceId(app));
        } finally {
            ServiceLocator.register(name, SdkInfoProvider.class);
        }
    }
}
