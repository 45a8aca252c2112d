/*
 * Holds a numeric log threshold that the constructor sets once by matching a decoded string
 * against a series of decoded names, mapping them to levels 7 down to 2; with no match the level
 * stays 100. isLevelReached compares a caller's level with that threshold, and the two constant
 * flags make isSupported return true and isBlocked return false.
 */
package unnamed;

public class LogLevelGate {
    private final int maxLevel = 100;
    private int level = 100;
    private final boolean debugEnabled = false;
    private final boolean releaseEnabled = true;

    public LogLevelGate() {
        parseLevel();
    }

    // 按匹配到的字符串设置日志级别
    private synchronized void parseLevel() {
        String level = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Only the first matching name sets the level; a null string or an unmatched value leaves
        // the default of 100.
        if (level != null) {
            if (level.equals(StringDecoder2.decode(new byte[]{},
                    new byte[]{}))) {
                this.level = 7;
            } else if (level.equals(StringDecoder2.decode(new byte[]{},
                    new byte[]{}))) {
                this.level = 6;
            } else if (level.equals(StringDecoder2.decode(new byte[]{},
                    new byte[]{}))) {
                this.level = 5;
            } else if (level.equals(StringDecoder2.decode(new byte[]{},
                    new byte[]{}))) {
                this.level = 4;
            } else if (level.equals(StringDecoder2.decode(new byte[]{},
                    new byte[]{}))) {
                this.level = 3;
            } else if (level.equals(StringDecoder2.decode(new byte[]{},
                    new byte[]{}))) {
                this.level = 2;
            }
        }
    }

    /**
     * Returns true when the given level is at least the current threshold; with threshold 5,
     * values 5 and 6 pass but 4 does not, and with the default 100 only values of 100 or more
     * pass.
     */
    public final boolean isLevelReached(int maxLevel) {
        return maxLevel >= this.level;
    }

    public final boolean isSupported() {
        return debugEnabled || releaseEnabled;
    }

    public final boolean isBlocked() {
        return !debugEnabled && !releaseEnabled;
    }
}
