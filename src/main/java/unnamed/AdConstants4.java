/*
 * Holds a decoded store name and the fixed result code 1008.
 */
package unnamed;

public class AdConstants4 {
    public final static String storeName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public final static int resultCode = 1008;
}
