/*
 * Holds shared integer codes and strings as public static constants that other classes read
 * directly. The integer values are fixed literals, while each string is produced once by
 * StringDecoder2 when the class is first initialized.
 */
package unnamed;

public class AppConstants3 {
    /**
     * Each int here is a compile-time constant, so Java copies its value into every class that
     * uses it, and changing a value means recompiling those callers too.
     */
    public static final int CODE_506 = 506;
    public static final int CODE_503 = 503;
    /**
     * Unlike the other codes this value is negative, so callers comparing codes by range or sign
     * must allow for it.
     */
    public static final int CODE_NEG_500 = -500;
    public static final int CODE_701 = 701;
    public static final int CODE_507 = 507;
    public static final int CODE_515 = 515;
    /**
     * These strings are not compile-time constants: each is computed by a method call during class
     * initialization, in declaration order, and an exception thrown by any of them makes the whole
     * class fail to initialize for the rest of the run.
     */
    public static final String STRING_01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_02 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_03 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_04 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_05 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_06 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_07 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_08 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_09 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_12 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_13 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_14 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_15 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_16 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_17 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String STRING_18 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
