/*
 * Static date helpers that parse a GMT-style HTTP date or an epoch-seconds string, turn seconds
 * into a Date, compare two dates, and format or parse the local yyyy-MM-dd HH:mm:ss pattern. The
 * parsers return null on failure instead of throwing, and each call builds its own
 * SimpleDateFormat, so no formatter is shared.
 */
package unnamed;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类：封装HTTP日期解析及时间计算相关工具方法
 */
public class DateUtils5 {

    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 将字符串日期转换为Date，不含"GMT"时按秒级时间戳解析
     *
     * @param paramString 待解析字符串
     * @return Date 解析结果，解析失败时返回null
     */
    public static Date parseHttpDate(String paramString) {
        Object localObject;
        // Any text without GMT is read as epoch seconds, e.g. "1700000000" becomes 1700000000000
        // ms; a null argument throws here, before any try.
        if (paramString.indexOf("GMT") < 0) {
            try {
                long seconds = Long.valueOf(paramString).longValue();
                return new Date(1000L * seconds);
            } catch (Exception e) {
                return null;
            }
        }
        // Locale.US keeps English day and month names parseable whatever the device locale is.
        localObject = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        try {
            return ((DateFormat) localObject).parse(paramString.trim());
        } catch (ParseException d) {
            d.printStackTrace();
        }
        return null;
    }

    public static Date secondsToDate(Long seconds)
    {
        try
        {
            // A null Long fails on unboxing; that exception is caught and logged, and null is
            // returned.
            return new Date(1000L * seconds.longValue());
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return null;
    }

    public static boolean isAfter(Date paramDate1, Date paramDate2)
    {
        if ((paramDate1 == null) || (paramDate2 == null))
            return false;
        // Strictly later only: equal times give false, as does a null on either side.
        long l = paramDate1.getTime() - paramDate2.getTime();
        return l > 0L;
    }
    public static String formatCurrentTime() {
        return new SimpleDateFormat(DATE_PATTERN).format(new Date());
    }
    public static Date parseDateTime(String paramString)
    {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(DATE_PATTERN);
        try
        {
            return localSimpleDateFormat.parse(paramString);
        } catch (ParseException localParseException) {
            localParseException.printStackTrace();
        }
        return null;
    }
}
