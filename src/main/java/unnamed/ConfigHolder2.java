/*
 * Holds two constants from decoded strings; the number must parse as an int, then has 100000
 * added.
 */
package unnamed;

public interface ConfigHolder2 {
    interface ConfigValues {
        String textValue = StringDecoder2.decode(new byte[]{}, new byte[]{});
        int numberValue = Integer.parseInt(StringDecoder2.decode(new byte[]{}, new byte[]{})) + 100000;
    }
}
