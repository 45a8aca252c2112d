/*
 * Holds a String result with an int code through TimedHolder; each constructor passes its
 * arguments straight up.
 */
package unnamed;

public class ResultMessage extends TimedHolder<String> {

    public static final int DEFAULT_CODE = 0;

    public ResultMessage() {
    }

    public ResultMessage(int code) {
        super(code);
    }

    public ResultMessage(int code, String result) {
        super(code, result);
    }

}
