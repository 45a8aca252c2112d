/*
 * TimedHolder subtype with a STATUS_NONE code of zero and constructors for no arguments, a type,
 * or a type plus text.
 */
package unnamed;

public class StringResult extends TimedHolder {
    public static final int STATUS_NONE = 0;

    public StringResult() {
        super();
    }

    public StringResult(int type) {
        super(type);
    }

    public StringResult(int type, String data) {
        super(type, data);
    }
}
