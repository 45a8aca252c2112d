/*
 * Holds two string constants, PREFIX and SUFFIX, produced by StringDecoder2.decode when the nested
 * Tags interface is initialized.
 */
package unnamed;

public class TagHolder {
    public interface Tags {
        String PREFIX = StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
        );

        String SUFFIX = StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
        );
    }
}
