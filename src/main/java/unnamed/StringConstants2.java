/*
 * Holds one string constant, taken once from StringDecoder2.
 */
package unnamed;

public interface StringConstants2 {
    String tagKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
