/*
 * Adds three state codes, none, loading and error, to a TimedHolder of Object, with constructors
 * taking a state value and optional data.
 */
package unnamed;

public class ResponseState extends TimedHolder<Object> {
    public static final int STATE_NONE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;

    public ResponseState(int value) {
        super(value);
    }

    public ResponseState(int value, Object data) {
        super(value, data);
    }
}
