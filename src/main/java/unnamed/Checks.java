/*
 * Null checks that throw a NullPointerException with no message. wrap returns the value it
 * checked; check discards it.
 */
package unnamed;

/** Argument checks of the logging classes. */
public final class Checks {
    /**
     * Only static helpers, so no instances.
     */
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T wrap(T value) {
        return checkNotNull(value);
    }

    public static void check(Object value) {
        checkNotNull(value);
    }
}
