package unnamed;

import android.content.Context;

/**
 * Keeps the account's block state from the server (logout required, resume allowed, until when) in the
 * preferences that AccountStatusManager reads at start; the names are hidden strings, as its reader's are.
 */
public class UserManager {
    private static UserManager instance;
    private final PreferenceStore store;

    private UserManager(Context context) {
        store = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static synchronized UserManager getInstance(Context context) {
        if (instance == null) {
            instance = new UserManager(context.getApplicationContext());
        }
        return instance;
    }

    public void saveSettings(boolean needLogout, boolean needResume, long expireTimeSeconds) {
        store.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), needLogout);
        store.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), needResume);
        store.putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), expireTimeSeconds);
    }
}
