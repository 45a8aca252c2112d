/*
 * Static arithmetic helpers that route numbers through BigDecimal, plus rounding, formatting and
 * random-integer helpers. Double inputs pass through Double.toString first, so addDouble(0.1, 0.2)
 * returns 0.3 rather than 0.30000000000000004. String inputs must be valid BigDecimal literals, or
 * the constructor throws NumberFormatException. Every method taking a scale rejects a negative one
 * and rounds HALF_UP, so 2.345 at scale 2 becomes 2.35.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalMath {
    /**
     * Scale used by the two-argument divide helpers: ten digits after the point.
     */
    private static final int DEFAULT_SCALE = 10;

    /**
     * Returns a value from 0 to n inclusive through randomInRange; n = 0 returns 0 without
     * drawing.
     */
    public static int randomInt(int n) {
        return randomInRange(0, n);
    }

    public static String divideString(String a, String b) {
        return divideStringScaled(a, b, DEFAULT_SCALE);
    }

    public static double divideDoubleScaled(double a, double b, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        BigDecimal decimalA = new BigDecimal(Double.toString(a));
        BigDecimal decimalB = new BigDecimal(Double.toString(b));
        // The quotient is rounded to scale digits, so 2 / 3 at scale 2 gives 0.67; a zero divisor
        // throws ArithmeticException rather than giving infinity.
        return decimalA.divide(decimalB, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Exact product with no rounding, whose scale is the sum of the inputs' scales, so "1.5" times
     * "2.25" gives 3.375.
     */
    public static BigDecimal multiplyBig(String a, String b) {
        BigDecimal decimalA = new BigDecimal(a);
        BigDecimal decimalB = new BigDecimal(b);
        return decimalA.multiply(decimalB);
    }

    public static String multiplyScaled(String a, String b, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        BigDecimal decimalA = new BigDecimal(a);
        BigDecimal decimalB = new BigDecimal(b);
        BigDecimal result = decimalA.multiply(decimalB);
        // Rounds after multiplying, so "1.25" times "2" gives "2.5" at scale 1 and is padded to
        // "2.500" at scale 3.
        return result.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static double subtractDouble(double a, double b) {
        BigDecimal decimalA = new BigDecimal(Double.toString(a));
        BigDecimal decimalB = new BigDecimal(Double.toString(b));
        return decimalA.subtract(decimalB).doubleValue();
    }

    public static String divideStringScaled(String a, String b, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        BigDecimal decimalA = new BigDecimal(a);
        BigDecimal decimalB = new BigDecimal(b);
        // The result keeps trailing zeros, so "1" / "4" at the default scale of 10 returns
        // "0.2500000000".
        BigDecimal result = decimalA.divide(decimalB, scale, BigDecimal.ROUND_HALF_UP);
        return result.toString();
    }

    /**
     * A negative scale raises the checked IllegalAccessException, so callers must catch or declare
     * it.
     */
    public static String addScaled(String a, String b, int scale) throws IllegalAccessException {
        if (scale < 0) throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        BigDecimal decimalA = new BigDecimal(a);
        BigDecimal decimalB = new BigDecimal(b);
        BigDecimal result = decimalA.add(decimalB);
        return result.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * The sum is exact, but it is converted to double before the pattern is applied.
     */
    public static String addFormatted(String a, String b) {
        BigDecimal bigA = new BigDecimal(a);
        BigDecimal bigB = new BigDecimal(b);
        BigDecimal sum = bigA.add(bigB);
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return decimalFormat.format(sum.doubleValue());
    }

    public static double multiplyDoubleScaled(double a, double b, int scale) {
        BigDecimal decimalA = new BigDecimal(Double.toString(a));
        BigDecimal decimalB = new BigDecimal(Double.toString(b));
        // Multiplies exactly, then rounds through roundDouble, which is also where a negative
        // scale is rejected; 1.005 times 1 at scale 2 gives 1.01.
        return roundDouble(decimalA.multiply(decimalB).doubleValue(), scale);
    }

    public static BigDecimal remainderBig(BigDecimal a, BigDecimal b, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The remainder keeps the dividend's sign, so -7 remainder 3 is -1 before rescaling; a
        // zero b throws ArithmeticException.
        return a.remainder(b).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    public static int randomInRange(int min, int max) {
        // The range width is max - min + 1, so min 3, max 5 scales Math.random() to [0, 3), adds 3
        // and truncates to 3, 4 or 5; equal bounds return max without drawing.
        return max == min ? max : (int) (Math.random() * ((max - min) + 1) + min);
    }

    public static String formatCount(long count) {
        // Zero and negative counts all return the same decoded value.
        if (count <= 0) return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (count < 10000) return String.valueOf(count);

        // Counts are shown in units of 10000 with one decimal, HALF_UP, so 12345 becomes 1.2 and
        // 10000 becomes "1.0" before the decoded suffix is appended.
        double displayValue = new BigDecimal(count / 10000.0)
                .setScale(1, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
        return displayValue + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double roundDouble(double value, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Rounding the Double.toString form makes 2.675 at scale 2 give 2.68, where new
        // BigDecimal(2.675) would give 2.67.
        BigDecimal decimal = new BigDecimal(Double.toString(value));
        return decimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double addDouble(double a, double b) {
        BigDecimal decimalA = new BigDecimal(Double.toString(a));
        BigDecimal decimalB = new BigDecimal(Double.toString(b));
        return decimalA.add(decimalB).doubleValue();
    }

    public static String roundString(String input, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        BigDecimal decimal = new BigDecimal(input);
        // The result stays as text with the full scale, so "3" at scale 2 returns "3.00".
        return decimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String subtractScaled(String a, String b, int scale) throws IllegalAccessException {
        // Like addScaled, this reports a negative scale with the checked IllegalAccessException.
        if (scale < 0) throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        BigDecimal decimalA = new BigDecimal(a);
        BigDecimal decimalB = new BigDecimal(b);
        BigDecimal result = decimalA.subtract(decimalB);
        return result.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static double divideDouble(double a, double b) {
        return divideDoubleScaled(a, b, DEFAULT_SCALE);
    }

    public static String remainderScaled(String a, String b, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        BigDecimal decimalA = new BigDecimal(a);
        BigDecimal decimalB = new BigDecimal(b);
        BigDecimal result = decimalA.remainder(decimalB);
        return result.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static BigDecimal addBig(String a, String b) {
        BigDecimal decimalA = new BigDecimal(a);
        BigDecimal decimalB = new BigDecimal(b);
        return decimalA.add(decimalB);
    }

    public static boolean greaterThan(String a, String b) {
        BigDecimal decimalA = new BigDecimal(a);
        BigDecimal decimalB = new BigDecimal(b);
        // Compares by value, ignoring scale, so "2.0" against "2.00" returns false.
        return decimalA.compareTo(decimalB) > 0;
    }

    public static String formatDecimal(double value) {
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return decimalFormat.format(value);
    }

    public static double multiplyDouble(double a, double b) {
        BigDecimal decimalA = new BigDecimal(Double.toString(a));
        BigDecimal decimalB = new BigDecimal(Double.toString(b));
        return decimalA.multiply(decimalB).doubleValue();
    }

    public static String formatNumberString(String input) {
        try {
            double number = Double.parseDouble(input);
            DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return decimalFormat.format(number);
        } catch (NumberFormatException e) {
            return input;
        }
    }

    public static String formatDefault(double value) {
        return formatDecimal(value);
    }

    public static BigDecimal subtractBig(String a, String b) {
        BigDecimal decimalA = new BigDecimal(a);
        BigDecimal decimalB = new BigDecimal(b);
        return decimalA.subtract(decimalB);
    }
}
