package unnamed;

/** Names a cached file after the hash code of its image URI. */
public class FileNameGenerator implements Generator {
    @Override
    public String generate(String url) {
        return String.valueOf(url.hashCode());
    }
}
