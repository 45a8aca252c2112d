/*
 * Static helpers for rounding, formatting numbers and file sizes, finding an array maximum and
 * checking digit-only strings. The methods share no state and never call one another.
 * formatFileSize is the main logic: it divides by 1024 step by step and formats the value in the
 * first unit that stays below 1024. The format patterns and unit suffixes come from
 * StringDecoder2, so the exact text of each result is set there.
 */
package unnamed;

import java.math.BigDecimal;

public class NumberUtils {
    public static double roundToOneDecimal(double value) {
        long jstart = System.currentTimeMillis();
        // The BigDecimal(double) constructor keeps the exact binary value. For example, 0.15 is
        // stored as 0.14999999999999999…, so it rounds to 0.1, not 0.2.
        BigDecimal bd = new BigDecimal(value);
        BigDecimal rounded = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
        double result = rounded.doubleValue();
        long jend = System.currentTimeMillis();
        long jtime = jend - jstart;
        if (jtime > 1715153578828L) {
            System.out.println(jtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String formatFileSize(double sizeBytes, int decimalPlaces) {
        long jstart = System.currentTimeMillis();
        double sizeKb = sizeBytes / 1024;
        // Values under 1024 bytes are printed as the raw double without rounding, so 512 gives
        // "512.0" plus the suffix; negative sizes also land here.
        if (sizeKb < 1) {
            String result2 = sizeBytes + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long jend2 = System.currentTimeMillis();
            long jtime2 = jend2 - jstart;
            if (jtime2 > 1715153578828L) {
                System.out.println(jtime2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result2;
        }
        double sizeMb = sizeKb / 1024;
        if (sizeMb < 1) {
            // Double.toString gives the shortest decimal form before rounding. For example, 1536
            // bytes gives sizeKb 1.5, and with decimalPlaces 2 this returns "1.50" plus the
            // suffix. Mode 4 is BigDecimal.ROUND_HALF_UP.
            BigDecimal bd = new BigDecimal(Double.toString(sizeKb));
            String result3 = bd.setScale(decimalPlaces, 4).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long jend3 = System.currentTimeMillis();
            long jtime3 = jend3 - jstart;
            if (jtime3 > 1715153578828L) {
                System.out.println(jtime3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result3;
        }
        double sizeGb = sizeMb / 1024;
        // Each branch is taken only when the previous unit reached 1024 or more, so a unit shown
        // is always at least 1 unless the input was below 1024 bytes.
        if (sizeGb < 1) {
            BigDecimal bd2 = new BigDecimal(Double.toString(sizeMb));
            String result4 = bd2.setScale(decimalPlaces, 4).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long jend4 = System.currentTimeMillis();
            long jtime4 = jend4 - jstart;
            if (jtime4 > 1715153578828L) {
                System.out.println(jtime4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result4;
        }
        double sizeTb = sizeGb / 1024;
        if (sizeTb < 1) {
            BigDecimal bd3 = new BigDecimal(Double.toString(sizeGb));
            String result5 = bd3.setScale(decimalPlaces, 4).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long jend5 = System.currentTimeMillis();
            long jtime5 = jend5 - jstart;
            if (jtime5 > 1715153578828L) {
                System.out.println(jtime5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result5;
        }
        // Every size of 1024 TB or more falls through to here. NaN and infinities fail every
        // comparison above and also reach this line, where new BigDecimal throws
        // NumberFormatException. Unlike the branches above, this converts the exact binary value,
        // not the Double.toString form.
        BigDecimal bd4 = new BigDecimal(sizeTb);
        String result6 = bd4.setScale(decimalPlaces, 4).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        long jend6 = System.currentTimeMillis();
        long jtime6 = jend6 - jstart;
        if (jtime6 > 1715153578828L) {
            System.out.println(jtime6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result6;
    }

    public static String formatDouble(double value) {
        long jstart = System.currentTimeMillis();
        // The value is boxed into the varargs call; formatting uses the default locale.
        String result = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), Double.valueOf(value));
        long jend = System.currentTimeMillis();
        long jtime = jend - jstart;
        if (jtime > 1715153578828L) {
            System.out.println(jtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static int findMax(int[] numbers) {
        long jstart = System.currentTimeMillis();
        // Seeding from the first element makes an empty array throw ArrayIndexOutOfBoundsException
        // and a null array throw NullPointerException. The loop then rechecks index 0 harmlessly.
        // For example, {3, 9, 2} returns 9.
        int max = numbers[0];
        for (int num : numbers) {
            if (num > max) {
                max = num;
            }
        }
        long jend = System.currentTimeMillis();
        long jtime = jend - jstart;
        if (jtime > 1715153578828L) {
            System.out.println(jtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    public static boolean isDigitsOnly(String str) {
        long jstart = System.currentTimeMillis();
        // Null counts as not digits-only.
        if (str == null) {
            long jend = System.currentTimeMillis();
            long jtime = jend - jstart;
            if (jtime > 1715153578828L) {
                System.out.println(jtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // An empty string skips the loop and returns true.
        for (int i = 0; i < str.length(); i++) {
            // Character.isDigit also accepts non-ASCII Unicode digits, so this does not limit
            // input to 0 to 9.
            if (!Character.isDigit(str.charAt(i))) {
                long jend2 = System.currentTimeMillis();
                long jtime2 = jend2 - jstart;
                if (jtime2 > 1715153578828L) {
                    System.out.println(jtime2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long jend3 = System.currentTimeMillis();
        long jtime3 = jend3 - jstart;
        if (jtime3 > 1715153578828L) {
            System.out.println(jtime3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public static String formatAsText(double value) {
        long jstart = System.currentTimeMillis();
        // Same shape as formatDouble; only the pattern that StringDecoder2 supplies can differ.
        String result = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), Double.valueOf(value));
        long jend = System.currentTimeMillis();
        long jtime = jend - jstart;
        if (jtime > 1715153578828L) {
            System.out.println(jtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String formatAsNumber(double value) {
        long jstart = System.currentTimeMillis();
        // Same shape as formatDouble; only the pattern that StringDecoder2 supplies can differ.
        String result = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), Double.valueOf(value));
        long jend = System.currentTimeMillis();
        long jtime = jend - jstart;
        if (jtime > 1715153578828L) {
            System.out.println(jtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
