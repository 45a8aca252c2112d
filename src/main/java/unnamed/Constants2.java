/*
 * Holds SDK-wide constants: a debug switch set off, a version code, and three strings built by
 * StringDecoder2.decode when the class loads.
 */
package unnamed;

/**
 * SDK 常量定义
 */
public final class Constants2 {

    public static final boolean DEBUG_ENABLED = false;
    
    public static final String NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final int VERSION_CODE = 30042;
    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
