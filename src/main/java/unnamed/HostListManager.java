/*
 * Keeps a list of package names stored in a PreferenceStore as one delimited string, and finds the
 * first of them that is installed on the device. The singleton reads the stored string once, in
 * its constructor; updateEntries replaces the in-memory list and rewrites storage only when the
 * new list has different members. findFirstAvailable walks the list in order, so list order sets
 * priority.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class HostListManager {
    private static volatile HostListManager instance;
    /**
     * Stays null when nothing was stored; when loaded, Arrays.asList gives a fixed-size list.
     */
    private List<String> entries;
    private PreferenceStore store = new PreferenceStore(AppBootstrap2.getApp(),
            StringDecoder2.decode(new byte[]{}, new byte[]{}));

    public HostListManager() {
        String appList = store.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(appList)) {
            // The delimiter is decoded, and String.split treats it as a regular expression.
            entries = Arrays.asList(appList.split(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static HostListManager getInstance() {
        if (instance == null) {
            synchronized (HostListManager.class) {
                if (instance == null) {
                    instance = new HostListManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when the list is null or empty or when none of its packages is installed.
     */
    public String findFirstAvailable() {
        String entry = null;

        if (entries != null && entries.size() > 0) {
            for (String app : entries) {
                if (AppPackageUtils.isPackageInstalled(AppBootstrap2.getApp(), app)) {
                    entry = app;
                    break;
                }
            }
        }

        return entry;
    }

    public boolean updateEntries(List<String> apps) {
        boolean updated = false;

        // contains ends true only when both lists have the same size and every current entry is
        // found in apps; two null or empty lists count as equal. Membership is checked one way
        // only, so [a, a] against [a, b] counts as unchanged, and so does a mere reordering.
        boolean contains = false;
        int size = entries != null ? entries.size() : 0;
        if (size == (apps != null ? apps.size() : 0)) {
            contains = true;
            if (size > 0) {
                for (String entry : entries) {
                    contains = false;
                    for (String app : apps) {
                        if (app.equals(entry)) {
                            contains = true;
                            break;
                        }
                    }
                    if (!contains) {
                        break;
                    }
                }
            }
        }

        // The list is replaced even when contains is true, so a reordering takes effect in memory
        // but is not stored.
        entries = apps;

        if (!contains) {
            updated = true;

            // Joins apps with the decoded delimiter; a null apps stores an empty string.
            StringBuffer buffer = new StringBuffer();

            if (apps != null) {
                for (String app : apps) {
                    if (buffer.length() > 0) {
                        buffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    buffer.append(app);
                }
            }

            store.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), buffer.toString());
        }

        return updated;
    }
}
