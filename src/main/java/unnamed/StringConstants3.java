/*
 * Holds two interface constants, each computed at class load by passing two byte arrays to
 * StringDecoder.decode.
 */
package unnamed;

public interface StringConstants3 {
    String encodedLabelA = StringDecoder.decode(
            new byte[] {},
            new byte[] {});

    String encodedLabelB = StringDecoder.decode(
            new byte[] {},
            new byte[] {});
}
