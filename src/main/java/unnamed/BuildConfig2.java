/*
 * Build constants: a disabled debug flag, a numeric version code, and three strings computed by
 * StringDecoder2.decode when the class initializes.
 */
package unnamed;

public final class BuildConfig2 {

    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 3010316;

    public static final String CONFIG_ONE = StringDecoder2.decode(new byte[] {}, new byte[] {});


    public static final String CONFIG_TWO = StringDecoder2.decode(new byte[] {}, new byte[] {});



    public static final String CONFIG_THREE = StringDecoder2.decode(new byte[] {}, new byte[] {});

}
