package unnamed;

/** The name a network goes by in GDT's win and loss notices: its own network name, lower-cased. */
public final class AdnNameMapper {
    private AdnNameMapper() {
    }

    public static String toAdnName(String networkName) {
        return networkName == null ? "" : networkName.toLowerCase(java.util.Locale.ROOT);
    }
}
