/*
 * Formats dates and millisecond timestamps as strings and compares times against a fixed date
 * parsed from a string. Every path gets its SimpleDateFormat from getFormatter, which keeps one
 * formatter per thread for each pattern and locale pair in a shared map guarded by the class lock.
 * Failures do not throw to the caller: formatting falls back to an empty string and the
 * comparisons fall back to false. Each method times itself and prints the elapsed milliseconds
 * only when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateUtils4 {
    public static final String defaultFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * fallbackFormat is the pattern used when a caller passes a null or empty pattern.
     * formatDateLocale, formatDefault and both comparisons also use it.
     */
    public static final String fallbackFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Keys are the pattern joined with the locale's string form, so pattern "yyyy" with Locale.US
     * gives "yyyyen_US" and a null locale gives "yyyynull". Values are ThreadLocals, so threads
     * never share one SimpleDateFormat. The plain HashMap is only touched inside the synchronized
     * getFormatter.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<>();

    /**
     * Parses the fixed date string with fallbackFormat in the default locale and reports whether
     * date is strictly later than it. A ParseException gives false.
     */
    public static boolean isAfterFixed(Date date) {
        long startTime = System.currentTimeMillis();
        boolean after;
        try {
            after = date.after(getFormatter(fallbackFormat, Locale.getDefault())
                    .parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (ParseException e) {
            long elapsed = System.currentTimeMillis() - startTime;
            // The timing block recurs throughout: nothing prints unless the measured span passes
            // the threshold.
            if (elapsed > 1715153578918L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return after;
    }

    /**
     * Returns true only when the parsed fixed date is strictly earlier than quickTime. Equal
     * milliseconds, a null parse result or a ParseException all give false.
     */
    public static boolean isBeforeMillis(long quickTime) {
        long startTime = System.currentTimeMillis();
        boolean before = false;
        try {
            Date date = getFormatter(fallbackFormat, Locale.getDefault()).parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (date != null && date.getTime() < quickTime) {
                before = true;
            }
        } catch (ParseException e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578918L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return before;
    }

    /**
     * Uses the default locale and passes the pattern through unchanged, so an empty pattern is
     * replaced later in formatDateWith.
     */
    public static String formatDate(Date paramDate, String paramString) {
        long startTime = System.currentTimeMillis();
        String result = formatDateWith(paramDate, paramString, Locale.getDefault());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A null locale is not rejected. createFormat builds with the default locale, but it is cached
     * under a separate "null" key.
     */
    public static String formatDateLocale(Date paramDate, Locale paramLocale) {
        long startTime = System.currentTimeMillis();
        String result = formatDateWith(paramDate, fallbackFormat, paramLocale);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Goes through formatDate, so the result uses fallbackFormat in the default locale.
     */
    public static String formatDefault(Date paramDate) {
        long startTime = System.currentTimeMillis();
        String result = formatDate(paramDate, fallbackFormat);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the calling thread's formatter for this pattern and locale, or null when the pattern
     * cannot build a SimpleDateFormat. Being static synchronized, it serialises all lookups on the
     * class lock.
     */
    private static synchronized SimpleDateFormat getFormatter(final String str, final Locale locale) {
        long startTime = System.currentTimeMillis();
        ThreadLocal<SimpleDateFormat> formatLocal = formatCache.get(str + locale);
        if (formatLocal == null) {
            // initialValue runs on a thread's first get(). Each new thread therefore builds its
            // own formatter from the captured str and locale.
            formatLocal = new ThreadLocal() {
                public SimpleDateFormat createFormat() {
                    long createStart = System.currentTimeMillis();
                    SimpleDateFormat simpleDateFormat = null;
                    try {
                        if (locale == null) {
                            simpleDateFormat = new SimpleDateFormat(str, Locale.getDefault());
                        } else {
                            simpleDateFormat = new SimpleDateFormat(str, locale);
                        }
                    } catch (Exception e) {
                    }
                    long createElapsed = System.currentTimeMillis() - createStart;
                    if (createElapsed > 1715153578918L) {
                        System.out.println(createElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return simpleDateFormat;
                }

                @Override
                public Object initialValue() {
                    long initStart = System.currentTimeMillis();
                    SimpleDateFormat format = createFormat();
                    long initElapsed = System.currentTimeMillis() - initStart;
                    if (initElapsed > 1715153578918L) {
                        System.out.println(initElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return format;
                }
            };
            // only cache patterns that produced a usable formatter
            if (formatLocal.get() != null) {
                formatCache.put(str + locale, formatLocal);
            }
        }
        // When the ThreadLocal was just created, the get() above already filled this thread's
        // value, so the same instance is returned here. An uncached bad pattern is rebuilt, and
        // yields null again, on every call.
        SimpleDateFormat format = formatLocal.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return format;
    }

    /**
     * Replaces a null or empty pattern with fallbackFormat. Returns "" when no formatter can be
     * built or when format throws IllegalArgumentException.
     */
    public static String formatDateWith(Date tickDate, String formatType, Locale localeType) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(formatType)) {
            formatType = fallbackFormat;
        }
        String formattedDate = "";
        SimpleDateFormat instance = getFormatter(formatType, localeType);
        if (instance == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578918L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        try {
            formattedDate = instance.format(tickDate);
        } catch (IllegalArgumentException e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formattedDate;
    }

    /**
     * Same fallback and empty-string rules as formatDateWith, always in the default locale.
     */
    public static String formatMillis(long millis, String formatType) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(formatType)) {
            formatType = fallbackFormat;
        }
        SimpleDateFormat formatter = getFormatter(formatType, Locale.getDefault());
        String res = "";
        if (formatter == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578918L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        try {
            // The Long goes through Format.format(Object), and DateFormat treats a Number as
            // milliseconds since the epoch. For example, 0 prints as the epoch instant in the
            // formatter's time zone.
            res = formatter.format(Long.valueOf(millis));
        } catch (IllegalArgumentException e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578918L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }
}
