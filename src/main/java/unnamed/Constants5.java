/*
 * Groups string and int constants in nested interfaces. Each string is computed by
 * StringDecoder.decode when its nested interface is first initialized.
 */
package unnamed;

public interface Constants5 {

    public interface ApiKeys {
        String API_KEY_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * These match the numbers of StatusBarUtil's private MODE_DEFAULT, MODE_FLYME and MODE_MIUI,
     * but StatusBarUtil's MODE_M (3) has no entry here.
     */
    public interface StatusBarMode {
        int MODE_FLYME = 1;
        int MODE_DEFAULT = 0;
        int MODE_MIUI = 2;
    }

    public interface ExtraKeys {
        String keyA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyB = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyC = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyF = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyG = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
