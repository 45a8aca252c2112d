/*
 * Keeps counters, flags and millisecond timestamps in a PreferenceStore built from the given
 * Context, with one static method per read or write and a new store opened on every call.
 * Higher-level methods build on these: decrementCounter reads the counter and writes it back,
 * isCounterExhausted tests it against zero, getElapsedHours turns a stored time into whole hours,
 * and checkDailyReset compares a stored time with the current time and may call resetCache, which
 * writes a flag and then a fresh timestamp. The only in-memory state is refreshPending. Every
 * method also times itself and prints the duration only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

public class CacheTimer {
    /**
     * Set to true only by initializeIfEmpty when it finds no positive stored value; nothing in
     * this class clears it, and as a static it is shared by all callers in the process.
     */
    public static boolean refreshPending;

    public static int readStoredInt(Context context) {
        long start = System.currentTimeMillis();
        int value = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{})).getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Every method ends with this check: the elapsed wall time is printed only when it is
        // greater than this constant, and the method's return value never depends on it.
        long threshold = 1715153578826L;
        long diff = System.currentTimeMillis() - start;
        if (diff > threshold) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static void markUpdated(Context context) {
        long start = System.currentTimeMillis();
        // Stores epoch milliseconds taken at the moment of the write, the unit that
        // getElapsedHours and checkDailyReset compare against.
        new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{})).putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        long threshold = 1715153578826L;
        long diff = System.currentTimeMillis() - start;
        if (diff > threshold) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whole hours since the timestamp read by getNonNegativeTimestamp, or 0 when that
     * timestamp is not positive.
     */
    public static int getElapsedHours(Context context) {
        long start = System.currentTimeMillis();
        // Clamped to zero or more, so a negative stored value also takes the early return below.
        long lastCheck = getNonNegativeTimestamp(context);
        long current = System.currentTimeMillis();

        if (lastCheck <= 0) {
            long threshold = 1715153578826L;
            long diff = System.currentTimeMillis() - start;
            if (diff > threshold) {
                System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // milliseconds -> seconds -> whole hours
        long elapsed = (current - lastCheck) / 1000;
        // Each division truncates: 5,399,000 ms becomes 5399 s and then 1 hour, while 7,200,000 ms
        // becomes exactly 2. If the current clock is earlier than lastCheck, the result is
        // negative.
        int result = (int) (elapsed / 3600);

        long threshold = 1715153578826L;
        long diff = System.currentTimeMillis() - start;
        if (diff > threshold) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void touchTimestamp(Context context) {
        long start = System.currentTimeMillis();
        new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{})).putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        long threshold = 1715153578826L;
        long diff = System.currentTimeMillis() - start;
        if (diff > threshold) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getExpirySeconds(Context context) {
        long start = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        int stored = store.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // falls back to one day when nothing positive is stored
        int result;
        // Zero and negative values both select the default.
        if (stored > 0) {
            result = stored;
        } else {
            result = 0x15180;
        }

        long threshold = 1715153578826L;
        long diff = System.currentTimeMillis() - start;
        if (diff > threshold) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void recordTimestamp(Context context) {
        long start = System.currentTimeMillis();
        new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{})).putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        long threshold = 1715153578826L;
        long diff = System.currentTimeMillis() - start;
        if (diff > threshold) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void storeInt(Context context, int val) {
        long start = System.currentTimeMillis();
        // Writes val as given, with no range check; setCounter below has the same shape.
        new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{})).putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), val);

        long threshold = 1715153578826L;
        long diff = System.currentTimeMillis() - start;
        if (diff > threshold) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setCounter(Context context, int value) {
        long start = System.currentTimeMillis();
        new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{})).putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);

        long threshold = 1715153578826L;
        long diff = System.currentTimeMillis() - start;
        if (diff > threshold) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean readFlag(Context context) {
        long start = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        long threshold = 1715153578826L;
        // Returns false when the key holds no value.
        boolean result = store.getBooleanOrDefault(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

        long diff = System.currentTimeMillis() - start;
        if (diff > threshold) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean isCounterExhausted(Context context) {
        long start = System.currentTimeMillis();
        int current = readStoredInt(context);

        // Zero counts as exhausted, and so does any negative value left by decrementCounter.
        boolean result = (current <= 0);

        long threshold = 1715153578826L;
        long diff = System.currentTimeMillis() - start;
        if (diff > threshold) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The boolean is written as passed; both internal callers pass false.
     */
    public static void resetCache(Context context, boolean reset) {
        long start = System.currentTimeMillis();
        new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{})).putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), reset);

        // Runs after the flag write, so the flag is stored before the timestamp is refreshed.
        touchTimestamp(context);

        long threshold = 1715153578826L;
        long diff = System.currentTimeMillis() - start;
        if (diff > threshold) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void decrementCounter(Context context) {
        long start = System.currentTimeMillis();
        int current = readStoredInt(context);
        // There is no lower bound: a counter at 0 is written as -1, and Integer.MIN_VALUE minus 1
        // wraps to Integer.MAX_VALUE.
        setCounter(context, current - 1);

        long threshold = 1715153578826L;
        long diff = System.currentTimeMillis() - start;
        if (diff > threshold) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long fetchLastTimestamp(Context context) {
        long start = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Returned as stored, without the clamping done by getNonNegativeTimestamp.
        long result = store.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        long threshold = 1715153578826L;
        long diff = System.currentTimeMillis() - start;
        if (diff > threshold) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static long loadLastCheck(Context context) {
        long start = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long result = store.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        long threshold = 1715153578826L;
        long diff = System.currentTimeMillis() - start;
        if (diff > threshold) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Calls resetCache(context, false) when no positive timestamp is stored, or when the stored
     * and current times format to different strings.
     */
    public static void checkDailyReset(Context context) {
        long start = System.currentTimeMillis();
        long stored = getLastTimestamp(context);

        // Zero or less counts as never set, so the reset happens at once without any formatting.
        if (stored <= 0) {
            resetCache(context, false);
        } else {
            // Any exception in this block, such as an invalid pattern rejected by the
            // SimpleDateFormat constructor, is swallowed, and the flag and timestamp are left
            // unchanged.
            try {
                // reset once the stored timestamp falls on another formatted date than now
                SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                // Each long is boxed to Long, which SimpleDateFormat.format(Object) accepts as
                // epoch milliseconds.
                String storedDate = sdf.format(Long.valueOf(stored));
                String currentDate = sdf.format(Long.valueOf(System.currentTimeMillis()));

                // Plain string equality, so any difference in the formatted fields triggers the
                // reset.
                if (!storedDate.equals(currentDate)) {
                    resetCache(context, false);
                }
            } catch (Exception e) {
            }
        }

        long threshold = 1715153578826L;
        long diff = System.currentTimeMillis() - start;
        if (diff > threshold) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getLastTimestamp(Context context) {
        long start = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long result = store.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        long threshold = 1715153578826L;
        long diff = System.currentTimeMillis() - start;
        if (diff > threshold) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Zero or negative counts as empty. Only that branch sets refreshPending and writes the
     * current time; the else branch only logs.
     */
    public static void initializeIfEmpty(Context context) {
        long start = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long stored = store.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        if (stored <= 0) {
            refreshPending = true;
            // Logged before the timestamp is written, so the message appears even if the write
            // fails.
            LogUtils.logInfoSection(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

            store.putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        } else {
            LogUtils.logInfoSection(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

        }

        long threshold = 1715153578826L;
        long diff = System.currentTimeMillis() - start;
        if (diff > threshold) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getNonNegativeTimestamp(Context context) {
        long start = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long stored = store.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Math.max turns a negative value such as -5 into 0 and leaves positive epoch milliseconds
        // unchanged.
        long result = Math.max(stored, 0L);

        long threshold = 1715153578826L;
        long diff = System.currentTimeMillis() - start;
        if (diff > threshold) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
