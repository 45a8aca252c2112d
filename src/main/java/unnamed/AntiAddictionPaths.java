package unnamed;

/** The anti-addiction server's addresses: account login and real-name registration (hidden strings, as the maker keeps them). */
public final class AntiAddictionPaths {
    public static final String LOGIN = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String EVENT = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private AntiAddictionPaths() {
    }
}
