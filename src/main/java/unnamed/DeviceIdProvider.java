/*
 * Process-wide singleton holding one on/off flag in the user preferences store. isReady reads the
 * flag and returns false if it was never written. applyState writes the flag and returns whether
 * the commit succeeded.
 */
package unnamed;

public class DeviceIdProvider implements Toggleable{
    /**
     * Holder idiom: INSTANCE is built only when this nested class is first initialized, on the
     * first getInstance call, and class initialization yields one instance across threads.
     */
    public static class InstanceHolder {
        private static final DeviceIdProvider INSTANCE = new DeviceIdProvider();

        private InstanceHolder() {}

		public static DeviceIdProvider getInstance() {
			return INSTANCE;
		}
    }

    public static DeviceIdProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public boolean isReady() {
        return PrefsStore2.openUserPrefs(AppHelper.getApplication()).getBoolean(StringDecoder2.decode(new byte[]{},
                                                                           new byte[]{}), false);
    }

    @Override
    public boolean applyState(boolean state) {
        PrefsStore2 pref = PrefsStore2.openUserPrefs(AppHelper.getApplication());
        // The key passed here must match the one read in isReady, or the flag written here is
        // never seen.
        pref.putBoolean(StringDecoder2.decode(new byte[]{},
                                                                           new byte[]{}), state);
        return pref.commit2();
    }
}
