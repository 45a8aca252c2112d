/*
 * Integer result code held through TimedHolder, with two named code constants.
 */
package unnamed;

public class ResultCode extends TimedHolder<Integer> {
    public ResultCode(int value) {
        super(value);
    }
    public static final int CODE_ONE = 0x1;
    public static final int CODE_TWO = 0x2;
}
