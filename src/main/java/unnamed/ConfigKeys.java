package unnamed;

public final class ConfigKeys {
    public static final boolean DEBUG = false;
    public static final String KEY_PRIMARY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SECONDARY = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
