/*
 * Two shared string constants that serve as keys.
 */
package unnamed;

public interface CacheKeys {
    String keyPrimary = StringDecoder2.decode(new byte[]{}, new byte[]{});

    String keySecondary = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
