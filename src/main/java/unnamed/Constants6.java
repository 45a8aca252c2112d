/*
 * Holds one decoded string constant inside a nested interface.
 */
package unnamed;

public interface Constants6 {

    interface Strings {

        String value = StringDecoder2.decode(new byte[]{}, new byte[]{});

    }
}
