/*
 * Level holder with on/off mode constants; constructors pass level and data to LeveledHolder.
 */
package unnamed;

public class MessageCodes extends LeveledHolder {
    public static final int MODE_ON = 1;
    public static final int MODE_OFF = 0;

    public MessageCodes() {
    }

    public MessageCodes(int level) {
        super(level);
    }

    public MessageCodes(int level, Object data) {
        super(level, data);
    }

}
