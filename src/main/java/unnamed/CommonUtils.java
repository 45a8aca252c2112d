/*
 * Small static helpers for null-tolerant text and equality checks, digit counting, clamping,
 * number formatting and closing streams.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public class CommonUtils {

    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static int intDigitCount(int num) {
        // Non-positive numbers count as 0 digits; otherwise the result is floor(log10) + 1, so 999
        // gives 3 and 1000 gives 4.
        return num <= 0 ? 0 : (int) (Math.log10(num) + 1.0);
    }

    public static int longDigitCount(long num) {
        return num <= 0 ? 0 : (int) (Math.log10(num) + 1.0);
    }

    public static float clampFloat(float value, float lowerLimit, float upperLimit) {
        // Assumes lowerLimit <= upperLimit; otherwise a value below lowerLimit still returns
        // lowerLimit before upperLimit is checked.
        if (value < lowerLimit) {
            value = lowerLimit;
        } else if (value > upperLimit) {
            value = upperLimit;
        }
        return value;
    }

    public static int clampInt(int value, int lowerLimit, int upperLimit) {
        if (value < lowerLimit) {
            value = lowerLimit;
        } else if (value > upperLimit) {
            value = upperLimit;
        }
        return value;
    }

    public static boolean equalsSafe(Object a, Object b) {
        // True when both are null or the same reference; a null a with a non-null b is false
        // without calling equals.
        return a == b || (a != null && a.equals(b));
    }

    /** Values with more than maxDigitCount digits are replaced by a placeholder text. */
    public static String formatCapped(int value, int maxDigitCount) {
        // Negative values count 0 digits, so they are always printed in full.
        if (intDigitCount(value) > maxDigitCount) {
            StringBuilder builder = new StringBuilder();
            // Appends one placeholder piece per allowed digit and then one closing piece, so value
            // 100 with maxDigitCount 2 yields three pieces.
            for (int i = 1; i <= maxDigitCount; i++) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
        } else {
            return String.valueOf(value);
        }
    }

    public static String formatFloat(float val) {
        // Locale.CHINESE keeps the output independent of the device's default locale.
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), val);
    }

    public static String formatDouble(double val) {
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), val);
    }


    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // IOException is only printed; other runtime exceptions from close still
                // propagate.
                e.printStackTrace();
            }
        }
    }

}
