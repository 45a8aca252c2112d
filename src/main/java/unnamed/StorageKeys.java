/*
 * Groups four string keys, each decoded from a byte pair once when the interface initializes, so
 * every user reads the same values.
 */
package unnamed;

public interface StorageKeys {

    String FIRST_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String SECOND_KEY = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    String THIRD_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String FOURTH_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
