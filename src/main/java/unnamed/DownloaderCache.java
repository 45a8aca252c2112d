/*
 * Keeps one process-wide registry that hands out an AlarmScheduler for each non-empty key,
 * creating it on the first request and reusing it afterwards. getInstance lazily builds the single
 * instance around the application context, and getHolder looks up or creates the scheduler while
 * holding a lock on the map.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class DownloaderCache {
    private static final String keySeparator = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static DownloaderCache instance;
    private Context appContext;
    private HashMap<String, AlarmScheduler> holders = new HashMap<>();

    private DownloaderCache(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null, so the
        // long-lived instance holds the application context wherever one exists.
        this.appContext = applicationContext != null ? applicationContext : context;
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static DownloaderCache getInstance(Context context) {
        long stamp = System.currentTimeMillis();
        if (instance == null) {
            instance = new DownloaderCache(context);
        }
        DownloaderCache messageQueue = instance;

        long elapsed = System.currentTimeMillis() - stamp;
        // Prints the elapsed time only when it exceeds this fixed threshold.
        if (elapsed > 1715153578855L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return messageQueue;
    }

    public AlarmScheduler getHolder(String str) {
        AlarmScheduler holder;
        long stamp = System.currentTimeMillis();
        // A null or empty key gets no scheduler and returns null.
        if (TextUtils.isEmpty(str)) {

            long elapsed = System.currentTimeMillis() - stamp;
            if (elapsed > 1715153578855L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Locking the map makes the check-then-create step atomic, so concurrent callers with the
        // same key share one scheduler.
        synchronized (holders) {
            holder = holders.get(str);
            if (holder == null) {
                // The scheduler's name is the package name, then the separator, then the key.
                holder = new AlarmScheduler(appContext, this.appContext.getPackageName() + keySeparator + str);
                holders.put(str, holder);
            }
        }

        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153578855L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }
}
