/*
 * Groups string constants; Keys holds KEY_NAME, built once when that interface is initialized.
 */
package unnamed;

public interface Constants8 {

    interface Keys {
        String KEY_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
