/*
 * Declares one shared constant whose text is decoded once, when the interface initializes.
 */
package unnamed;

public interface Constants4 {
    String DEFAULT_VALUE = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
