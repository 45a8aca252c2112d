/*
 * Parses, formats, shifts and compares dates held either as Date objects or as strings in one of
 * the DateStyle patterns. String inputs usually go through detectDateStyle, which strictly tries
 * every non-display-only style and keeps one that consumes the whole string. parseDateWithStyle
 * and formatDate then convert through the chosen pattern. All parsing and formatting share one
 * SimpleDateFormat per thread from getDateFormat, whose pattern is reset on each call, so a format
 * must be used before the next getDateFormat call on the same thread. Most parse and format
 * failures are printed and turned into null results rather than thrown.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.syvetor.basis.utils.date.DateStyle;
import com.ibalife.ibaboss.utils.date.Week;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateUtils3 {
    private static final String DECODED_TEXT = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * One SimpleDateFormat per thread, created lazily by getDateFormat, so the formatter, which is
     * not thread-safe, is never shared between threads.
     */
    private static final ThreadLocal<SimpleDateFormat> FORMAT_CACHE = new ThreadLocal<>();
    private static final Object LOCK = new Object();
    
    /**
     * Returns null when the input does not parse with inputFormat, because the null Date makes
     * formatDateWithPattern return null.
     */
    public static String convertDateFormat(String inputDateString, String inputFormat, String outputFormat) {
        Date parsedDate = parseDateWithPattern(inputDateString, inputFormat);
        return formatDateWithPattern(parsedDate, outputFormat);
    }
    
    /**
     * Returns null when no DateStyle parses the whole string.
     */
    public static Week parseWeek(String dateString) {
        DateStyle style = detectDateStyle(dateString);
        if (style != null) {
            Date date = parseDateWithStyle(dateString, style);
            return getWeek(date);
        }
        return null;
    }
    
    public static String toTimeString(String dateString) {
        return convertToStyle(dateString, DateStyle.HH_MM_SS);
    }
    
    public static String convertWithStyle(String inputDateString, DateStyle inputStyle, String outputFormat) {
        if (inputStyle != null) {
            return convertDateFormat(inputDateString, inputStyle.getValue(), outputFormat);
        }
        return null;
    }
    
    public static String convertBetweenStyles(String inputDateString, DateStyle inputStyle, DateStyle outputStyle) {
        if (inputStyle != null && outputStyle != null) {
            return convertDateFormat(inputDateString, inputStyle.getValue(), outputStyle.getValue());
        }
        return null;
    }
    
    /**
     * Shifts a string date by amount units of calendarField and formats it back in the style it
     * was detected in, so the output keeps the input's layout; returns null when no style matches
     * the string.
     */
    private static String addFieldToString(String dateString, int calendarField, int amount) {
        DateStyle style = detectDateStyle(dateString);
        if (style != null) {
            Date date = parseDateWithStyle(dateString, style);
            date = addField(date, calendarField, amount);
            return formatDate(date, style);
        }
        return null;
    }
    
    public static Date addHours(Date date, int hours) {
        return addField(date, Calendar.HOUR_OF_DAY, hours);
    }
    
    public static Date addSeconds(Date date, int seconds) {
        return addField(date, Calendar.SECOND, seconds);
    }
    
    public static String convertToFormat(String dateString, String outputFormat) {
        DateStyle style = detectDateStyle(dateString);
        return convertWithStyle(dateString, style, outputFormat);
    }
    
    // Takes the pair of parsed timestamps that lie closest together and returns the one with the larger absolute value
    private static Date findClosestDate(List<Long> timestamps) {
        // Each pair of timestamps is compared once, so n timestamps give n*(n-1)/2 differences.
        Map<Long, long[]> timeDiffPairs = new HashMap<>();
        List<Long> allTimeDiffs = new ArrayList<>();
        long closestTimestamp = 0l;
        if (timestamps != null && timestamps.size() > 0) {
            // A single timestamp is returned as is, with no comparison.
            if (timestamps.size() <= 1) {
                closestTimestamp = timestamps.get(0);
            } else {
                for (int i = 0; i < timestamps.size(); i++) {
                    for (int j = i + 1; j < timestamps.size(); j++) {
                        long timeDiff = Math.abs(timestamps.get(i) - timestamps.get(j));
                        allTimeDiffs.add(timeDiff);
                        long[] pair = new long[] {timestamps.get(i), timestamps.get(j)};
                        // Pairs are keyed by their difference, so when two pairs share a
                        // difference the later pair overwrites the earlier one and is the one
                        // picked below.
                        timeDiffPairs.put(timeDiff, pair);
                    }
                }

                long minimumTimeDiff = -1;
                if (!allTimeDiffs.isEmpty()) {
                    minimumTimeDiff = allTimeDiffs.get(0);
                    for (int i = 1; i < allTimeDiffs.size(); i++) {
                        if (minimumTimeDiff > allTimeDiffs.get(i)) {
                            minimumTimeDiff = allTimeDiffs.get(i);
                        }
                    }
                }

                if (minimumTimeDiff != -1) {
                    long[] closestPair = timeDiffPairs.get(minimumTimeDiff);
                    closestTimestamp = closestPair[0];
                    long secondClosestTimestamp = closestPair[1];
                    if (allTimeDiffs.size() > 0) {
                        // Of the closest pair, the one with the larger absolute value wins; for
                        // timestamps 1000, 1010 and 5000 the differences are 10, 4000 and 3990,
                        // the minimum 10 maps to the pair (1000, 1010), and since 1000 is not
                        // larger than 1010 the result is 1010.
                        if (Math.abs(closestTimestamp) <= Math.abs(secondClosestTimestamp)) {
                            closestTimestamp = secondClosestTimestamp;
                        }
                    } else {
                        closestTimestamp = 0l;
                    }
                }
            }
        }
        // A selected timestamp of exactly 0 is reported as null, the same as an empty or null
        // list.
        return closestTimestamp != 0 ? new Date(closestTimestamp) : null;
    }
    
    /**
     * Returns null for a null date, or when applyPattern rejects the pattern or formatting throws;
     * the exception is printed.
     */
    public static String formatDateWithPattern(Date date, String pattern) {
        String formattedDate = null;
        if (date != null) {
            try {
                DateFormat dateFormat = getDateFormat(pattern);
                formattedDate = dateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return formattedDate;
    }
    
    public static Date parseDateWithStyle(String dateString, DateStyle style) {
        if (style != null) {
            return parseDateWithPattern(dateString, style.getValue());
        }
        return null;
    }
    
    public static int getYear(Date date) {
        return getCalendarField(date, Calendar.YEAR);
    }
    
    /**
     * Whole days between two instants, truncated toward zero with the sign kept: 172800000 minus
     * 10000000 is 162800000 ms, which divides to 1, and a first argument earlier than the second
     * gives a negative count.
     */
    public static int getDaysBetween(long timeMillis1, long timeMillis2) {
        long timeDiff = (timeMillis1 - timeMillis2) / (1000L * 60 * 60 * 24);
        return (int) timeDiff;
    }
    
    public static String addHoursToString(String dateString, int amount) {
        return addFieldToString(dateString, Calendar.HOUR_OF_DAY, amount);
    }
    
    public static int getSecond(Date date) {
        return getCalendarField(date, Calendar.SECOND);
    }
    
    public static String addMinutesToString(String dateString, int amount) {
        return addFieldToString(dateString, Calendar.MINUTE, amount);
    }
    
    public static String addDaysToString(String dateString, int amount) {
        return addFieldToString(dateString, Calendar.DATE, amount);
    }
    
    /**
     * Formats the instant with the pattern from StringDecoder2 and parses it back, so any fields
     * that pattern omits are dropped from the result; on any failure the input is returned
     * unchanged.
     */
    public static long normalizeTimeMillis(long timestamp) {
        try {
            SimpleDateFormat sdf = getDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return sdf.parse(sdf.format(new Date(timestamp))).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return timestamp;
        }
    }
    public static String toDateString(String dateString) {
        return convertToStyle(dateString, DateStyle.YYYY_MM_DD);
    }
    
    public static Date addMonths(Date date, int months) {
        return addField(date, Calendar.MONTH, months);
    }
    
    /**
     * Reads one Calendar field in the default time zone; a null date yields 0 instead of throwing.
     */
    private static int getCalendarField(Date date, int field) {
        Calendar cal = Calendar.getInstance();
        int time = 0;
        if (date != null) {
            cal.setTime(date);
            time = cal.get(field);
        }
        return time;
    }
    
    public static String formatWithStyle(String dateString, DateStyle style) {
        return convertToStyle(dateString, style);
    }
    
    public static int getDaysBetweenStrings(String dateString1, String dateString2) {
        Date date1 = parseDate(dateString1);
        Date date2 = parseDate(dateString2);
        return getDaysBetweenDates(date1, date2);
    }
    
    public static int getDayOfMonthString(String dateString) {
        Date date = parseDate(dateString);
        return getDayOfMonth(date);
    }
    
    /**
     * Counts whole days apart regardless of argument order: both dates are reformatted through the
     * YYYY_MM_DD style and parsed back, so any fields that style's pattern omits are dropped
     * before the absolute millisecond difference is divided by one day, and a difference of
     * 172800000 ms gives 2. Returns -1 if either date is null or the round trip fails.
     */
    public static int getDaysBetweenDates(Date date1, Date date2) {
        String dateString1 = formatYearMonthDay(date1);
        String dateString2 = formatYearMonthDay(date2);
        DateStyle style = DateStyle.YYYY_MM_DD;
        date1 = parseDateWithStyle(dateString1, style);
        date2 = parseDateWithStyle(dateString2, style);
        if (date1 != null && date2 != null) {
            long time1 = date1.getTime();
            long time2 = date2.getTime();
            long timeDiff = time1 - time2;
            return (int) (Math.abs(timeDiff) / (1000L * 60 * 60 * 24));
        }
        return -1;
    }
    
    /**
     * Null is rejected up front; otherwise true only when some non-display-only style strictly
     * parses the entire string.
     */
    public static boolean isValidDate(String dateString) {
        if (dateString == null) {
            return false;
        }
        DateStyle detectedStyle = detectDateStyle(dateString);
        return detectedStyle != null;
    }
    
    public static String formatDate(Date date, DateStyle style) {
        if (style != null) {
            return formatDateWithPattern(date, style.getValue());
        }
        return null;
    }
    
    public static int getSecondOfString(String dateString) {
        Date date = parseDate(dateString);
        return getSecond(date);
    }
    
    public static int getMinute(Date date) {
        return getCalendarField(date, Calendar.MINUTE);
    }
    
    public static int getHour(Date date) {
        return getCalendarField(date, Calendar.HOUR_OF_DAY);
    }
    
    public static int getDayOfMonth(Date date) {
        return getCalendarField(date, Calendar.DAY_OF_MONTH);
    }
    
    /**
     * Splits milliseconds into days, hours, minutes and seconds, each a remainder of the next
     * larger unit: 90061000 ms is 1 day (86400000), leaving 3661000, which is 1 hour, then 1
     * minute and 1 second. Leftover milliseconds are discarded, and a negative duration gives
     * negative parts.
     */
    public static long[] splitDuration(long duration) {
        long days = duration / (1000 * 60 * 60 * 24);
        long hours = (duration % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (duration % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (duration % (1000 * 60)) / 1000;
        return new long[]{days, hours, minutes, seconds};
    }
    
    public static String addSecondsToString(String dateString, int amount) {
        return addFieldToString(dateString, Calendar.SECOND, amount);
    }
    
    public static int getYearOfString(String dateString) {
        Date date = parseDate(dateString);
        return getYear(date);
    }
    
    public static String addYearsToString(String dateString, int amount) {
        return addFieldToString(dateString, Calendar.YEAR, amount);
    }
    
    public static String convertToStyle(String dateString, DateStyle style) {
        DateStyle inputStyle = detectDateStyle(dateString);
        return convertBetweenStyles(dateString, inputStyle, style);
    }
    
    public static int getHourOfString(String dateString) {
        Date date = parseDate(dateString);
        return getHour(date);
    }
    
    /**
     * A null date stays null. Calendar.add carries overflow into larger fields, so adding 2 hours
     * to 23:00 gives 01:00 of the next day.
     */
    private static Date addField(Date date, int field, int amount) {
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(field, amount);
            date = calendar.getTime();
        } else {
            date = null;
        }
        return date;
    }
    
    public static Date parseDate(String dateString) {
        DateStyle detectedStyle = detectDateStyle(dateString);
        return parseDateWithStyle(dateString, detectedStyle);
    }
    
    public static String formatTime(Date date) {
        return formatDate(date, DateStyle.HH_MM_SS);
    }
    
    /**
     * Returns this thread's cached formatter after switching it to pattern. It is created
     * non-lenient on first use, so out-of-range values such as a month of 13 fail to parse instead
     * of rolling over. Because the same instance is repointed on every call, a caller must finish
     * with one result before asking for another pattern on the same thread.
     */
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat getDateFormat(String pattern) throws RuntimeException {
        SimpleDateFormat sdf = FORMAT_CACHE.get();
        if (sdf == null) {
            synchronized (LOCK) {
                sdf = new SimpleDateFormat(pattern);
                sdf.setLenient(false);
                FORMAT_CACHE.set(sdf);
            }
        }

        sdf.applyPattern(pattern);
        return sdf;
    }
    
    public static int getMonth(Date date) {
        // Calendar.MONTH counts from 0, so 1 is added to give 1 to 12; a null date therefore gives
        // 1, because getCalendarField returns 0.
        return getCalendarField(date, Calendar.MONTH) + 1;
    }
    
    public static Week getWeek(Date date) {
        Week week = null;
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0 to 6 for
        // the switch.
        int weekNumber = cal.get(Calendar.DAY_OF_WEEK) - 1;
        switch (weekNumber) {
            case 0:
                week = Week.SUNDAY;
                break;
            case 1:
                week = Week.MONDAY;
                break;
            case 2:
                week = Week.TUESDAY;
                break;
            case 3:
                week = Week.WEDNESDAY;
                break;
            case 4:
                week = Week.THURSDAY;
                break;
            case 5:
                week = Week.FRIDAY;
                break;
            case 6:
                week = Week.SATURDAY;
                break;
        }
        return week;
    }
    
    /**
     * Returns the style whose strict parse consumes the whole string, or null for a null string or
     * when none does; when several styles match, findClosestDate chooses among their instants.
     */
    public static DateStyle detectDateStyle(String dateString) {
        Map<Long, DateStyle> formatMap = new HashMap<>();
        List<Long> timestamps = new ArrayList<>();
        for (DateStyle style : DateStyle.values()) {
            if (!style.isShowOnly()) {
                Date parsedDate = null;
                if (dateString != null) {
                    try {
                        ParsePosition pos = new ParsePosition(0);
                        DateFormat format = getDateFormat(style.getValue());
                        parsedDate = format.parse(dateString, pos);
                        // Only a parse that consumes the whole string counts; parse with a
                        // ParsePosition returns null rather than throwing when nothing matches.
                        if (pos.getIndex() != dateString.length()) {
                            parsedDate = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (parsedDate != null) {
                    timestamps.add(parsedDate.getTime());
                    // Styles that give the same instant share a key, so the later style in
                    // DateStyle.values() replaces the earlier one.
                    formatMap.put(parsedDate.getTime(), style);
                }
            }
        }
        Date closestDate = findClosestDate(timestamps);
        // The style is looked up by the instant findClosestDate returned, which is always one of
        // the keys put in formatMap.
        return closestDate != null ? formatMap.get(closestDate.getTime()) : null;
    }
    
    public static int getMinuteOfString(String dateString) {
        Date date = parseDate(dateString);
        return getMinute(date);
    }
    
    public static String formatYearMonthDay(Date date) {
        return formatDate(date, DateStyle.YYYY_MM_DD);
    }
    
    public static int getMonthOfString(String dateString) {
        Date date = parseDate(dateString);
        return getMonth(date);
    }
    
    /**
     * Uses parse(String), which can succeed on a leading part of the text, unlike the full-length
     * check in detectDateStyle; failures are printed and give null.
     */
    public static Date parseDateWithPattern(String dateString, String pattern) {
        Date date = null;
        if (dateString != null) {
            try {
                DateFormat df = getDateFormat(pattern);
                date = df.parse(dateString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return date;
    }
    
    public static Date addMinutes(Date date, int minutes) {
        return addField(date, Calendar.MINUTE, minutes);
    }
    
    public static Date addDays(Date date, int days) {
        return addField(date, Calendar.DATE, days);
    }
    
    public static String addMonthsToString(String dateString, int amount) {
        return addFieldToString(dateString, Calendar.MONTH, amount);
    }
    
    /**
     * The same truncating division as the day part of splitDuration, so 90061000 ms gives 1.
     */
    public static long toDays(long duration) {
        return duration / (1000 * 60 * 60 * 24);
    }
    
    public static String convertToFormatWithStyle(String inputDateString, String inputFormat, DateStyle outputStyle) {
        if (outputStyle != null) {
            return convertDateFormat(inputDateString, inputFormat, outputStyle.getValue());
        }
        return null;
    }
    
    public static Date addYears(Date date, int years) {
        return addField(date, Calendar.YEAR, years);
    }
}
