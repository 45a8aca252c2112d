/*
 * Holds twenty-two string constants, each computed once by StringDecoder2.decode when the
 * interface is initialized. Reading any one of them triggers that initialization. A class that
 * implements both this interface and TextResources must qualify textKey01 to textKey03 with the
 * interface name, because both interfaces declare those names.
 */
package unnamed;

public interface StringConstants5 {
    /**
     * These fields are implicitly public static final, but their values are produced at run time
     * rather than inlined by the compiler, so every read goes through this interface.
     */
    String textKey01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey02 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey03 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey04 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey05 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey06 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey07 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey08 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey09 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey12 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey13 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey14 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey15 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey16 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey17 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey18 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey19 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey20 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey21 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String textKey22 = StringDecoder2.decode(new byte[]{}, new byte[]{});

}
