package unnamed;

/**
 * The SDK's global values: the global config value that AdConfig reads, and the callback that
 * AdConfig hands the device's query id to.
 */
public class AdGlobal {

    private static volatile String configValue;

    /** Told whether the device-id SDK answered (fromThird) and the query id in use. */
    public interface Callback2 {
        void onResult(boolean fromThird, String id);
    }

    public static String getConfigValue() {
        return configValue;
    }

    public static void setConfigValue(String value) {
        configValue = value;
    }
}
