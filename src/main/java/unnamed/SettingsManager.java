/*
 * Process-wide singleton holding a few settings: one boolean flag kept only in an in-memory map,
 * plus strings and string sets stored through PrefsStore2 in session or user prefs. Each prefs
 * method opens its store afresh, reads or writes a key from StringDecoder2, and writers call
 * applyEdits to commit. countKeys and setStringSet use a set in user prefs, while remove and
 * contains2 use one in session prefs.
 */
package unnamed;

import com.syvetor.basis.utils.date.DateStyle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SettingsManager implements PrefsStore {

    private Map<String, Boolean> flags = new HashMap<>();

    /**
     * Returns the default when the key is absent or mapped to null, so unboxing on the last line
     * cannot throw.
     */
    private boolean readFlag(String key, boolean defaultValue) {
        if (!flags.containsKey(key)) {
            return defaultValue;
        }

        if (flags.get(key) == null) {
            return defaultValue;
        }

        return flags.get(key);
    }

    /**
     * The JVM initialises this holder once, on first use, creating the instance lazily without
     * locking.
     */
    public static class InstanceHolder {
        private static final SettingsManager instance = new SettingsManager();

        private InstanceHolder() {

        }

        public static SettingsManager getInstance() {
            return instance;
        }
    }

    public static SettingsManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private SettingsManager() {
    }

    @Override
    public void clearAll() {
        // Only stores the current server-clock time, formatted as year-month-day
        // hour-minute-second, under one session key.
        PrefsStore2 prefs = PrefsStore2.openSessionPrefs(AppHelper.getApplication());
        // 记录清理时间
        prefs.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                DateUtils3.formatDate(new Date(ServerClock.getInstance().currentTimeMillis()),
                        DateStyle.YYYY_MM_DD_HH_MM_SS));
        prefs.applyEdits();
    }

    @Override
    public void setFlag(boolean flag) {
        flags.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), flag);
    }

    @Override
    public int countKeys(Set<String> keySet) {
        PrefsStore2 prefs = PrefsStore2.openUserPrefs(AppHelper.getApplication());
        Set<String> set = prefs.getStringSet(
                StringDecoder2.decode(new byte[]{}, new byte[]{}), new HashSet<>());
        int count = 0;
        if (keySet != null) {
            // Changes the caller's set in place, keeping keys absent from the stored set; {a,b,c}
            // against stored {b} returns 2. Null gives 0.
            keySet.removeAll(set);
            count = keySet.size();
        }
        return count;
    }

    @Override
    public void remove(String key) {
        PrefsStore2 prefs = PrefsStore2.openSessionPrefs(AppHelper.getApplication());
        Set<String> set = prefs.getStringSet(
                StringDecoder2.decode(new byte[]{}, new byte[]{}), new HashSet<>());
        // Adds the key to the session set; a key already present leaves it unchanged.
        set.add(key);
        prefs.putStringSet(
                StringDecoder2.decode(new byte[]{}, new byte[]{}), set);
        prefs.applyEdits();
    }

    @Override
    public boolean contains2(String key) {
        PrefsStore2 prefs2 = PrefsStore2.openSessionPrefs(AppHelper.getApplication());
        Set<String> set2 = prefs2.getStringSet(
                StringDecoder2.decode(new byte[]{}, new byte[]{}), new HashSet<>());
        return set2.contains(key);

    }

    @Override
    public String getToken() {
        PrefsStore2 prefs = PrefsStore2.openSessionPrefs(AppHelper.getApplication());
        // A missing value yields an empty string rather than null.
        return prefs.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");

    }

    @Override
    public void setStringSet(Set<String> set) {
        // A null set is ignored, keeping the previously stored set.
        if (set != null) {
            PrefsStore2 prefs = PrefsStore2.openUserPrefs(AppHelper.getApplication());
            prefs.putStringSet(StringDecoder2.decode(new byte[]{}, new byte[]{}), set);
            prefs.applyEdits();
        }
    }

    @Override
    public boolean isEnabled() {
        // Reads the in-memory map, not prefs, and defaults to true when unset.
        return readFlag(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }
}
