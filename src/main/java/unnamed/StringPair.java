/*
 * Mutable public key and value strings grouped as one pair.
 */
package unnamed;

public class StringPair {
    public StringPair() {
    }

    public String key;

    public String value;
}
