/*
 * Byte status codes, two rule tables over pairs of old and new states, a finished check for
 * download tasks, and sign tests. Negated constants such as -STATUS_3 equal STATUS_MINUS_3, so
 * they match the same value.
 */
package unnamed;

/**
 * 功能：定义状态码
 */
public class StatusCodes {
    public static final byte STATUS_1 = 0x1;
    public static final byte STATUS_11 = 0xb;
    public static final byte STATUS_MINUS_4 = -0x4;
    public static final byte STATUS_3 = 0x3;
    public static final byte STATUS_MINUS_2 = -0x2;
    public static final byte STATUS_10 = 0xa;
    public static final byte STATUS_5 = 0x5;
    public static final byte STATUS_0 = 0x0;
    public static final byte STATUS_2 = 0x2;
    public static final byte STATUS_6 = 0x6;
    public static final byte STATUS_4 = 0x4;
    public static final byte STATUS_MINUS_3 = -0x3;
    public static final byte STATUS_MINUS_1 = -0x1;

    /**
     * Returns false for a repeated state unless it is 3 or 5, for any negative old state, and for
     * old 1 through 6 moving to 10 or 11; otherwise the switch decides, and old states 0, 4, 10,
     * 11 or unknown give true. Example: (2, 6) gives false, (2, 4) gives true.
     */
    public static boolean isInvalidTransition(int oldState, int newState) {
        if (oldState != STATUS_3 && oldState != STATUS_5 && oldState == newState) {
            return false;
        }
        if (isNegative(oldState)) {
            return false;
        }
        if (oldState >= STATUS_1 && oldState <= STATUS_6 && newState >= STATUS_10 && newState <= STATUS_11) {
            return false;
        }
        switch (oldState) {
            case STATUS_1:
                return newState != STATUS_0;
            case STATUS_2:
                return newState != STATUS_0 && newState != STATUS_1 && newState != STATUS_6;
            case STATUS_3:
                return newState != STATUS_0 && newState != STATUS_1 && newState != STATUS_2 && newState != STATUS_6;
            case STATUS_5:
                return newState != STATUS_1 && newState != STATUS_6;
            case STATUS_6:
                return newState != STATUS_0 && newState != STATUS_1;
            default:
                return true;
        }
    }

    /**
     * Treats status 0 and status 3 as finished.
     */
    public static boolean isFinished(FileDownloadTask entity) {
        return entity.getStatus() == STATUS_0 || entity.getStatus() == STATUS_3;
    }

    /**
     * Applies the same first two rejections as isInvalidTransition, then accepts any move to -1 or
     * -2 before the switch. Example: (11, -4) is true and (0, 1) is false; (3, 3) is true because
     * 3 is exempt from the repeat rule; old state 4 reaches default and allows only -1 or -2.
     */
    public static boolean isValidTransition(int oldState, int newState) {
        if (oldState != STATUS_3 && oldState != STATUS_5 && oldState == newState) {
            return false;
        }
        if (isNegative(oldState)) {
            return false;
        }
        if (newState == STATUS_MINUS_2 || newState == STATUS_MINUS_1) {
            return true;
        }
        switch (oldState) {
            case STATUS_0:
                return newState == STATUS_10;
            case STATUS_1:
                return newState == STATUS_6;
            case STATUS_2:
                return newState == -STATUS_3 || newState == STATUS_3 || newState == STATUS_5;
            case STATUS_3:
                return newState == -STATUS_3 || newState == STATUS_3 || newState == STATUS_5;
            case STATUS_5:
                return newState == STATUS_2 || newState == STATUS_5;
            case STATUS_6:
                return newState == STATUS_2 || newState == STATUS_5;
            case STATUS_10:
                return newState == STATUS_11;
            case STATUS_11:
                return newState == -STATUS_4 || newState == -STATUS_3 || newState == STATUS_1;
            default:
                return false;
        }

    }

    public static boolean isPositive(int state) {
        return state > STATUS_0;
    }

    public static boolean isNegative(int state) {
        return state < STATUS_0;
    }
}
