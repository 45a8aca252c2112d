/*
 * Declares one decoded key-label string constant under KeyLabels.
 */
package unnamed;

public interface StringConstants4 {

    public interface KeyLabels {
        public static final String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
