/*
 * Exposes two decoded string constants as public static fields, computed once when the class
 * initialises.
 */
package unnamed;

public class LoadKeys {
    public static final String primaryKey =
            StringDecoder2.decode(new byte[]{},
                    new byte[]{});

    public static final String secondaryKey =
            StringDecoder2.decode(new byte[]{},
                    new byte[]{});
}
