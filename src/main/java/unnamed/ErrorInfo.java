/*
 * Mutable error code and message pair, usually built from a Volley error by fromVolleyError. A
 * server error keeps its own code and message. Any other error, including null, maps to code -1
 * with an empty message. The getters and setters only read and write the two fields.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

public class ErrorInfo {
    private int errorCode;
    private String errorMessage;

    public ErrorInfo(int errorCode1, String errorMessage1) {
        this.errorCode = errorCode1;
        this.errorMessage = errorMessage1;
    }

    /**
     * Returns the code given to the constructor or to the last setErrorCode call.
     */
    public int getErrorCode2() {
        long startTime = System.currentTimeMillis();
        int result = errorCode;
        long duration = System.currentTimeMillis() - startTime;
        // the threshold is far beyond any real duration, so this never prints
        if (duration > 1715153579231L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Changes the object in place, so every holder of the same instance sees the new code.
     */
    public void setErrorCode(int errorCode1) {
        long startTime = System.currentTimeMillis();
        errorCode = errorCode1;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579231L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getErrorMessage() {
        long startTime = System.currentTimeMillis();
        String result = errorMessage;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579231L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same in-place change as setErrorCode, for the message.
     */
    public void setErrorMessage(String errorMessage1) {
        long startTime = System.currentTimeMillis();
        errorMessage = errorMessage1;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579231L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static ErrorInfo fromVolleyError(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();

        // instanceof is false for null, so a null argument also reaches the generic result below.
        if (volleyError instanceof YGServerError) {
            // The code comes from the server error and the message from the exception's
            // getMessage, which may be null.
            ErrorInfo result = new ErrorInfo(((YGServerError) volleyError).getErrorCode(), volleyError.getMessage());
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153579231L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        ErrorInfo result = new ErrorInfo(-1, "");
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579231L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
