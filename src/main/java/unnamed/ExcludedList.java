/*
 * Keeps the set of update versions the user chose to ignore in a private SharedPreferences file,
 * opened through the context that ActivityTracker holds.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** The update versions that the user chose to ignore, kept in the app's preferences. */
public final class ExcludedList {

    private static final String PREFS = "update_excluded";
    private static final String KEY = "excluded";

    private ExcludedList() {
    }

    private static SharedPreferences prefs() {
        return ActivityTracker.getInstance().getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static Set<String> getExcluded() {
        // The set is copied because Android forbids changing the instance that getStringSet
        // returns; a missing key gives an empty set.
        return new HashSet<>(prefs().getStringSet(KEY, new HashSet<String>()));
    }

    public static void add(String value) {
        // Adding a version that is already present leaves the stored set unchanged, and apply
        // writes asynchronously.
        Set<String> excluded = getExcluded();
        excluded.add(value);
        prefs().edit().putStringSet(KEY, excluded).apply();
    }
}
