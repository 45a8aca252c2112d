package unnamed;

/**
 * create an instance is forbidden.
 */
public final class NoInstanceUtils {

    private NoInstanceUtils() {
    }
}
