package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void serverHostComesFromTheConfiguredSetting() {
        assertEquals("http://127.0.0.1:18080/", DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled()));
        assertEquals(13, ConfigKeys.versionCode);
    }

    @Test
    public void tokenCarriesTheRequestedCheckValue() {
        String token = ChecksumUtils.generateToken("53");
        String hex = token.substring(String.valueOf(System.currentTimeMillis()).length());
        assertEquals(5, ChecksumUtils.charToMod8Value(hex.charAt(hex.length() - 1)));
        int value = Integer.parseInt(hex, 16);
        assertTrue(value >= 82 && value < 123);
        assertEquals(777, ChecksumUtils.lastCharCheckValue(""));
    }
}
