package unnamed;

/** Values put into the bid requests' protobuf fields, which take no null: a missing value is sent empty. */
public final class StringEncoder {
    private StringEncoder() {
    }

    public static String encode(String value) {
        return value == null ? "" : value;
    }
}
