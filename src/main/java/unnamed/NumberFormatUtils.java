/*
 * Static helpers that turn numbers into display strings and check numeric text. Price, one-decimal
 * and percent formatting pass the value to String.format with a decoded pattern. roundToOneDecimal
 * and formatFileSize round with BigDecimal using half-up rounding.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式帮助类
 */
public class NumberFormatUtils {

    /**
     * 价格格式化
     */
    public static String formatPrice(double price) {
        return String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), price);
    }

    /**
     * 价格格式化
     */
    public static String formatOneDecimal(double price) {
        return String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), price);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so rounding works on that value; 1.25
     * is exact and becomes 1.3.
     */
    public static double roundToOneDecimal(double value) {//保留一位数
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue(); // 四舍五入
    }

    /**
     * 判断字符串是否只由数字组成
     */
    public static boolean isNumeric(String str) {
        // Null gives false, while an empty string skips the loop and gives true.
        if (str == null) {
            return false;
        } else {
            int sz = str.length();
            for (int i = 0; i < sz; ++i) {
                // Character.isDigit also accepts non-ASCII Unicode digits, so text that passes may
                // hold digits other than 0-9.
                if (!Character.isDigit(str.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 计算数组最大值
     */
    public static int maxOf(int[] array) {
        // Seeds with the first element, so an empty array throws ArrayIndexOutOfBoundsException
        // and a null array throws NullPointerException. The loop then compares the seed with
        // itself, which changes nothing.
        int result = array[0];
        for (int i : array) {
            if (i > result) {
                result = i;
            }
        }
        return result;
    }

    public static String formatPercent(double percent) {
        return String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), percent);
    }

    /**
     * 将byte值格式化
     * @param value byte值
     * @param decimalPlaces 需要几位小数
     * @return 格式化后带单位的文件大小
     */
    public static String formatFileSize(double value, int decimalPlaces) {
        // Each step divides by 1024 and returns at the first unit whose quotient is at least 1.
        // For example, 1536 gives kilobytes 1.5 and megabytes below 1, so with two places the
        // result is 1.50 plus that unit's suffix.
        double kilobytes = value / 1024;
        if (kilobytes < 1) {
            // Below one kilobyte, including zero and negative input, the raw double is
            // concatenated without rounding; 512 becomes 512.0 plus the suffix.
            return value + StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        double megabytes = kilobytes / 1024;
        if (megabytes < 1) {
            // Going through Double.toString rounds the shortest decimal form of the double rather
            // than its exact binary value.
            BigDecimal bigDecimal = new BigDecimal(Double.toString(kilobytes));
            return bigDecimal.setScale(decimalPlaces, RoundingMode.HALF_UP).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        double gigabytes = megabytes / 1024;
        if (gigabytes < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(megabytes));
            return bigDecimal.setScale(decimalPlaces, RoundingMode.HALF_UP).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        double teraBytes = gigabytes / 1024;
        if (teraBytes < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(gigabytes));
            return bigDecimal.setScale(decimalPlaces, RoundingMode.HALF_UP).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        // The top tier builds the BigDecimal from the double directly, so it rounds the exact
        // binary value instead.
        BigDecimal bigDecimal = new BigDecimal(teraBytes);
        return bigDecimal.setScale(decimalPlaces, RoundingMode.HALF_UP).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
