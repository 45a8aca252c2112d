package unnamed;

/**
 * Turns a report's int code into the text the report carries.
 */
public final class IntConverter {
    private IntConverter() {
    }

    public static String convert(int value) {
        return String.valueOf(value);
    }
}
