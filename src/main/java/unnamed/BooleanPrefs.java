package unnamed;

public class BooleanPrefs {

    /**
     * Preference store built once per BooleanPrefs instance from the application that
     * AppBootstrap2 returns and a decoded store name; getFlag and setFlag both go through it.
     */
    private final PreferenceStore settings = new PreferenceStore(AppBootstrap2.getApp(), unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));


    /**
     * Reads the flag under a decoded key and falls back to true when the store has no value for
     * it.
     */
    public boolean getFlag() {
        long LOG_SWITCH = System.currentTimeMillis();
        boolean LOG_WRITE = settings.getBooleanOrDefault(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        long CONST_DEFAULT_COLLECT_PREFIX = System.currentTimeMillis() - LOG_SWITCH;
        // Prints the elapsed milliseconds with a decoded suffix only when the read took longer
        // than this fixed threshold.
        if (CONST_DEFAULT_COLLECT_PREFIX > 1715153578918L) {
            System.out.println(CONST_DEFAULT_COLLECT_PREFIX + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return LOG_WRITE;
    }

    /**
     * Stores enable under a decoded key, followed by the same timing check as getFlag.
     */
    public void setFlag(boolean enable) {
        long LOG_SWITCH = System.currentTimeMillis();
        settings.putBoolean(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}), enable);
        long LOG_WRITE = System.currentTimeMillis() - LOG_SWITCH;
        if (LOG_WRITE > 1715153578918L) {
            System.out.println(LOG_WRITE + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
