/*
 * Decides whether the current use is allowed, from a stored start day, use count, usage date
 * string and JSON record list, along with the device identifier. consumeDailyQuota reads the
 * stored values and parses the records. It keeps the first record whose lastLetter equals the
 * identifier's last character and turns the gap between today and the stored date into a day
 * number. When asked to, it records a use by updating the stored day and count. It then passes the
 * record's two modes and the day and count to isPermitted. Any missing value, unmatched record or
 * exception yields false.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Decides from stored usage data and a remote record list, chosen by the last
 * character of the device OAID, whether the current use is permitted.
 */
public class DailyQuotaChecker {

    public static final String usageKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Matches the record's day/time modes against the stored usage day and count.
     */
    public static boolean isPermitted(int firstDay, int firstTime, int usageDay, int usageCount) {
        // Each record mode is 0, 1 or 2. A day mode of 0 needs a usage day above 1, 1 needs
        // exactly day 1, and 2 accepts any day. A time mode of 0 needs a count above 1, 1 needs
        // exactly one use, and 2 accepts any count. The nine branches are every pairing of these.
        // For example, modes (1, 0) with day 1 and count 3 give true. A mode outside 0 to 2 falls
        // through to false.
        if (firstDay == 0 && firstTime == 0) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return usageDay > 1 && usageCount > 1;
        }
        
        if (firstDay == 0 && firstTime == 1) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return usageDay > 1 && usageCount == 1;
        }
        
        if (firstDay == 0 && firstTime == 2) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return usageDay > 1;
        }
        
        if (firstDay == 1 && firstTime == 0) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return usageDay == 1 && usageCount > 1;
        }
        
        if (firstDay == 1 && firstTime == 1) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return usageDay == 1 && usageCount == 1;
        }
        
        if (firstDay == 1 && firstTime == 2) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return usageDay == 1;
        }
        
        if (firstDay == 2 && firstTime == 0) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return usageCount > 1;
        }
        
        if (firstDay == 2 && firstTime == 1) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return usageCount == 1;
        }
        
        if (firstDay == 2 && firstTime == 2) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return true;
        }
        
        return false;
    }

    /**
     * @param isUsed true records a use in the stored day and count before checking
     * @return the result of {@link #isPermitted}, or false when data is missing or invalid
     */
    public static boolean consumeDailyQuota(boolean isUsed) {
        // All four values come from the same prefs instance, which is also used for the writes
        // further down.
        PrefsStore2 prefs = PrefsStore2.openSessionPrefs(AppHelper.getApplication());
        int firstDay = prefs.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
        int useCount = prefs.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
        String usageDayString = prefs.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        String usageJson = prefs.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringBuilder configInfo = new StringBuilder();
        configInfo.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(firstDay)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(useCount)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(usageDayString);

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        configInfo.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(usageJson);

        // The -1 and empty-string defaults mark keys that were never stored. If any one is
        // missing, the method refuses before it parses anything or writes.
        if (TextUtils.isEmpty(usageDayString) || firstDay == -1 || useCount == -1 || TextUtils.isEmpty(usageJson)) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return false;
        }

        try {
            // Malformed JSON throws and lands in the catch below. Only a null result is handled
            // here.
            List<UsageRecord> usageRecords = JSON.parseArray(usageJson, UsageRecord.class);
            if (usageRecords == null) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                return false;
            }

            String appId = DeviceInfoUtils3.getOaidWithFallback(AppHelper.getApplication());
            if (TextUtils.isEmpty(appId)) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                return false;
            }

            // The identifier is non-empty by this point, so the substring of length one is safe.
            // Its final character selects the record.
            String firstLetter = appId.substring(appId.length() - 1);

            Integer isUsedCount = null;
            Integer currentFirstDay = null;
            
            Iterator<UsageRecord> iterator = usageRecords.iterator();
            while (iterator.hasNext()) {
                UsageRecord record = iterator.next();
                // Records whose lastLetter does not match are skipped. The break below keeps only
                // the first match, so later duplicates for the same character are ignored.
                if (firstLetter.equals(record.lastLetter) == false) {
                    continue;
                }

                // Despite their names, these two locals hold the record's day mode and time mode,
                // in the order isPermitted expects them.
                isUsedCount = record.firstDay;
                currentFirstDay = record.firstTime;

                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringBuilder matchInfo = new StringBuilder();
                matchInfo.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(record.lastLetter)
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(record.firstDay)
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(record.firstTime);
                break;
            }

            // No record matched the identifier's last character, so nothing is permitted.
            if (isUsedCount == null || currentFirstDay == null) {
                return false;
            }

            String currentDate = DateUtils3.formatYearMonthDay(new Date());
            // The result is treated as a day offset from the stored usage date. The code below
            // maps an offset of 0 to day number 1.
            int dayInterval = DateUtils3.getDaysBetweenStrings(currentDate, usageDayString);

            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringBuilder intervalInfo = new StringBuilder();
            intervalInfo.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(currentDate)
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(usageDayString)
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(dayInterval);

            // An interval of -1 is taken as a failed date comparison.
            if (dayInterval == -1) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                return false;
            }

            if (isUsed) {
                // The same day number means another use on that day. For example, stored day 2,
                // count 3 and interval 1 become count 4. If the interval is 2 instead, the day
                // resets to 3 and the count to 1.
                if (firstDay == dayInterval + 1) {
                    useCount++;
                } else {
                    prefs.putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), dayInterval + 1);
                    firstDay = dayInterval + 1;
                    useCount = 1;
                }
                // The count is written on both branches, while the day is written only when it
                // changes. commit2 runs after both puts.
                prefs.putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), useCount);
                prefs.commit2();
                
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringBuilder logInfo = new StringBuilder();
                logInfo.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(useCount)
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(firstDay);
            }

            // When isUsed is false, nothing is recalculated. The stored day and count are checked
            // as they were read, even if the date has moved on since.
            boolean permitted = isPermitted(isUsedCount, currentFirstDay, firstDay, useCount);
            
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringBuilder resultInfo = new StringBuilder();
            resultInfo.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(permitted);
            return permitted;
        } catch (Exception exception) {
            // Every failure, from JSON parsing, the identifier lookup or the date helpers, is
            // reported as not permitted.
            exception.printStackTrace();
            return false;
        }
    }
}
