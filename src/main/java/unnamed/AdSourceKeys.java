/*
 * Holds eight String constants, each set by StringDecoder2.decode once when the interface is
 * initialized and then shared unchanged by every class that reads these keys.
 */
package unnamed;

/**
 * @desc : decoded string constants
 */
public interface AdSourceKeys {
    String adSourceName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String adSourceClass = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String adSourceId = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String adSourceAlias = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String adSourceToken = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String adSourcePlacement = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String adSourceVersion = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String adSourceSecret = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
