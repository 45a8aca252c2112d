package unnamed;

/**
 * The version code that the debug switches keep (MediaStoreKeyValueStore, under the key SettingsCache.getIntValue
 * reads), as text; null when none is kept.
 */
public class ReflectInvoker {
    private static final String VERSION_CODE_KEY = StringDecoder2.decodeStrings(new byte[]{}, new byte[]{});

    public static String loadStringConfig() {
        return MediaStoreKeyValueStore.getInstance().getValue(VERSION_CODE_KEY, null);
    }
}
