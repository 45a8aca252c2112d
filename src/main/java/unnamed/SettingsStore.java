/*
 * Lazily created singleton that reads and writes one string under a fixed key in
 * MediaStoreKeyValueStore, passing "" as the fallback on read.
 */
package unnamed;

/**
 * 功能：设置
 */
public class SettingsStore {

    private static final String KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static volatile SettingsStore instance;

    private SettingsStore() {
    }

    public static SettingsStore getInstance() {
        SettingsStore value;
        // Double-checked locking: the volatile field is read once into a local, and the lock is
        // taken only while no instance exists yet.
        if ((value = SettingsStore.instance) != null) return value;
        synchronized (SettingsStore.class) {
            if ((value = SettingsStore.instance) == null) {
                value = (SettingsStore.instance = new SettingsStore());
            }
        }
        return value;
    }

    public String getValue() {
        return MediaStoreKeyValueStore.getInstance().getValue(KEY, "");
    }

    public void setValue(String value) {
        MediaStoreKeyValueStore.getInstance().putValue(KEY, value);
    }
}
