/*
 * Two helpers that ignore their arguments: timedBlank returns an empty string, and logTiming does
 * nothing beyond the timing check both share, which prints only when the elapsed milliseconds
 * exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class TimingUtils {

    public static String timedBlank(Context context) {
        long startTime = System.currentTimeMillis();
        String result = "";
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1715153579657L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The message s is never read.
     */
    public static void logTiming(Context context, String s) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1715153579657L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
