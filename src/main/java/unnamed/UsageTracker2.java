/*
 * Wraps one PreferenceStore in a lazily created singleton and exposes reads and writes of
 * counters, timestamps, strings and a boolean, each under a key string produced by
 * StringDecoder2.decode. Callers get the shared object from getInstance, and all state lives in
 * the store, so every method sees values the others wrote. recordVisit reads back through getCount
 * before writing, and updateDailyTotal packs a day-of-year and a running total into one string.
 * Every public method wraps its body in try/finally that measures elapsed wall-clock time and
 * prints it only when it exceeds a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;

/**
 * Keeps counters, timestamps and saved values in a preference store.
 */
public class UsageTracker2 {

    /**
     * Set on the first getInstance call and returned on every later one.
     */
    private static UsageTracker2 instance;
    /**
     * Backing store for every read and write in this class, assigned once in the constructor.
     */
    private PreferenceStore preferences;
    private static boolean initialized;

    /**
     * Private, so instances come only from getInstance; the store is built from the application
     * object returned by AppBootstrap2.getApp and a decoded store name.
     */
    private UsageTracker2() {
        this.preferences = new PreferenceStore(AppBootstrap2.getApp(), StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    public static UsageTracker2 getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            // The null check creates the tracker only once; later calls return the same object.
            if (instance == null) {
                instance = new UsageTracker2();
            }
            return instance;
        } finally {
            // The finally block runs after the return value is computed and also when an exception
            // is thrown, so the timing is taken on both paths; output appears only above the fixed
            // threshold.
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578545L) {
                System.out.println(duration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public boolean hasStoredValue() {
        long startTime = System.currentTimeMillis();
        try {
            // Any nonzero long, negative included, counts as stored; hasStartTime differs by
            // needing a strictly positive value.
            return preferences.getLong(StringDecoder2.decode(new byte[] {}, new byte[] {})) != 0;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578546L) {
                System.out.println(duration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public int getCount() {
        long startTime = System.currentTimeMillis();
        try {
            return preferences.getInt(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578546L) {
                System.out.println(duration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public int getCounter() {
        long startTime = System.currentTimeMillis();
        try {
            return preferences.getInt(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578546L) {
                System.out.println(duration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public void recordVisit() {
        long startTime = System.currentTimeMillis();
        try {
            // The current time in milliseconds is written before the count is bumped, so the
            // timestamp is saved even if the count update then fails.
            preferences.putLong(StringDecoder2.decode(new byte[] {}, new byte[] {}), System.currentTimeMillis());
            // The value returned by getCount plus one is written, so a read of 4 writes 5 and a
            // read of -1 writes 0.
            int count = getCount();
            preferences.putInt(StringDecoder2.decode(new byte[] {}, new byte[] {}), count + 1);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578546L) {
                System.out.println(duration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public void saveRecord(String phone, String token, String deviceId, int juvenileMaxHours, boolean isAdult) {
        long startTime = System.currentTimeMillis();
        try {
            // Writes are issued one by one, so an exception part way through leaves earlier fields
            // updated and later ones unchanged.
            preferences.putString(StringDecoder2.decode(new byte[] {}, new byte[] {}), phone);
            preferences.putString(StringDecoder2.decode(new byte[] {}, new byte[] {}), token);
            preferences.putString(StringDecoder2.decode(new byte[] {}, new byte[] {}), deviceId);
            preferences.putInt(StringDecoder2.decode(new byte[] {}, new byte[] {}), juvenileMaxHours);
            preferences.putBoolean(StringDecoder2.decode(new byte[] {}, new byte[] {}), isAdult);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578546L) {
                System.out.println(duration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public boolean hasStartTime() {
        long startTime = System.currentTimeMillis();
        try {
            // Strictly positive only: 0 or any negative value gives false.
            return preferences.getLong(StringDecoder2.decode(new byte[] {}, new byte[] {})) > 0;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578545L) {
                System.out.println(duration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public void reset() {
        long startTime = System.currentTimeMillis();
        try {
            // Strings are set to the empty string rather than removed, an int to -1 and a long to
            // 0, and one key is removed outright; hasStoredString reports an empty string the same
            // as no value.
            preferences.putString(StringDecoder2.decode(new byte[] {}, new byte[] {}), "");
            preferences.putInt(StringDecoder2.decode(new byte[] {}, new byte[] {}), -1);
            preferences.putString(StringDecoder2.decode(new byte[] {}, new byte[] {}), "");
            preferences.putString(StringDecoder2.decode(new byte[] {}, new byte[] {}), "");
            preferences.putLong(StringDecoder2.decode(new byte[] {}, new byte[] {}), 0);
            preferences.remove(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578546L) {
                System.out.println(duration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public String getLastValue() {
        long startTime = System.currentTimeMillis();
        try {
            return preferences.getString(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578546L) {
                System.out.println(duration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public void resetCount() {
        long startTime = System.currentTimeMillis();
        try {
            // Writes -1; a strictly positive check such as hasCount returns false for it, and
            // adding one to it gives 0.
            preferences.putInt(StringDecoder2.decode(new byte[] {}, new byte[] {}), -1);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578546L) {
                System.out.println(duration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Adds the increment to a per-day total stored as day of year, separator and total.
     */
    public long updateDailyTotal(int increment) {
        long startTime = System.currentTimeMillis();
        try {
            // DAY_OF_YEAR from the default calendar, 1 to 366, is the only date part kept, so only
            // the day number is compared, not the year.
            int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            String stored = preferences.getString(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            long total = (long) increment;

            // Empty or null stored text starts a fresh record: on day 45 with increment 10 it
            // stores 45, the separator and 10, and returns 10.
            if (TextUtils.isEmpty(stored)) {
                preferences.putString(StringDecoder2.decode(new byte[] {}, new byte[] {}), today + StringDecoder2.decode(new byte[] {}, new byte[] {}) + increment);
                return total;
            }

            // split treats its argument as a regular expression; text lacking the separator yields
            // one part, so parts[1] throws and is caught below.
            String[] parts = stored.split(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            // Unparsable parts fall back to today and the increment itself
            int storedDay = today;
            long storedTotal = total;
            try {
                // If parts[0] parses but parts[1] fails, storedDay keeps the parsed day while
                // storedTotal stays at the increment.
                storedDay = Integer.parseInt(parts[0]);
                storedTotal = Long.parseLong(parts[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same day adds to the stored total and another day restarts at the increment: stored
            // day 45 with total 30 and increment 10 gives 40 on day 45 but 10 on day 46. If
            // neither part parses, the fallbacks make this twice the increment, 20 here.
            total = today == storedDay ? storedTotal + increment : increment;

            // Rewritten even when the day changed, so the record always carries today's day number
            // with the new total.
            preferences.putString(StringDecoder2.decode(new byte[] {}, new byte[] {}), today + StringDecoder2.decode(new byte[] {}, new byte[] {}) + total);
            return total;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578546L) {
                System.out.println(duration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public boolean hasCount() {
        long startTime = System.currentTimeMillis();
        try {
            // Both -1 and 0 give false; only values above zero count.
            return preferences.getInt(StringDecoder2.decode(new byte[] {}, new byte[] {})) > 0;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578546L) {
                System.out.println(duration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public void clearCounters() {
        long startTime = System.currentTimeMillis();
        try {
            // Zeroes two longs and an int; strictly positive checks such as hasStartTime and
            // hasCount read 0 as absent.
            preferences.putLong(StringDecoder2.decode(new byte[] {}, new byte[] {}), 0);
            preferences.putInt(StringDecoder2.decode(new byte[] {}, new byte[] {}), 0);
            preferences.putLong(StringDecoder2.decode(new byte[] {}, new byte[] {}), 0);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578545L) {
                System.out.println(duration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public String getCurrentValue() {
        long startTime = System.currentTimeMillis();
        try {
            return preferences.getString(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578546L) {
                System.out.println(duration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public void setCount(int value) {
        long startTime = System.currentTimeMillis();
        try {
            preferences.putInt(StringDecoder2.decode(new byte[] {}, new byte[] {}), value);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578546L) {
                System.out.println(duration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public String getLabel() {
        long startTime = System.currentTimeMillis();
        try {
            return preferences.getString(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578546L) {
                System.out.println(duration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public long addToTotal(int value) {
        long startTime = System.currentTimeMillis();
        try {
            // Read, add and write are separate steps: a stored 100 with value -30 writes and
            // returns 70; the int argument is widened to long before adding.
            long current = preferences.getLong(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            long updated = current + value;
            preferences.putLong(StringDecoder2.decode(new byte[] {}, new byte[] {}), updated);
            return updated;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578546L) {
                System.out.println(duration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public boolean isFullyStored() {
        long startTime = System.currentTimeMillis();
        try {
            // The containsKey test makes an absent key false without depending on getBoolean's
            // default for a missing entry.
            boolean hasKey = preferences.containsKey(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return hasKey && preferences.getBoolean(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578546L) {
                System.out.println(duration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public boolean hasStoredString() {
        long startTime = System.currentTimeMillis();
        try {
            String value = preferences.getString(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            // TextUtils.isEmpty is true for null and for length zero, so both count as not stored.
            return !TextUtils.isEmpty(value);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578546L) {
                System.out.println(duration + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Holds ten key strings, each decoded once when the nested class is initialized; only key10 is
     * reachable from other classes.
     */
    public static final class StorageKeys {
        private static final String key1 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        private static final String key2 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        private static final String key3 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        private static final String key4 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        private static final String key5 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        private static final String key6 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        private static final String key7 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        private static final String key8 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        private static final String key9 = StringDecoder2.decode(new byte[] {}, new byte[] {});
        public static final String key10 = StringDecoder2.decode(new byte[] {}, new byte[] {});

        private StorageKeys() {
        }
    }
}
