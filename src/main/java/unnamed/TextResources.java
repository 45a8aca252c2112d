/*
 * Holds three string constants that are computed at run time when one of them is first read.
 */
package unnamed;

public interface TextResources {
    String textKey01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey02 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey03 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
