/*
 * A LeveledHolder subclass that adds seven numbered type constants; its constructors only forward
 * the optional level and data to the parent.
 */
package unnamed;

public class TypedMessage extends LeveledHolder {
    public static final int TYPE_1 = 1;

    public static final int TYPE_2 = 2;

    public static final int TYPE_3 = 3;

    public static final int TYPE_4 = 4;

    public static final int TYPE_5 = 5;

    public static final int TYPE_6 = 6;

    public static final int TYPE_7 = 7;

    public TypedMessage() {
        super();
    }

    public TypedMessage(int level) {
        super(level);
    }

    public TypedMessage(int level, Object data) {
        super(level, data);
    }
}
