/*
 * Keeps one process-wide instance that holds a CloseListener and a pending pair of a URL string
 * and a WebViewBridgeHolder subclass until another part of the program collects them. Setters
 * overwrite whatever is stored. Each take method returns the current value and clears it, so a
 * stored value is handed out once, and a second take returns null until the next set. Every method
 * also runs the elapsed-time guard, which prints only past a fixed threshold.
 */
package unnamed;

import android.util.Pair;

public class SingletonHolder {
    /**
     * Volatile so that a thread seeing a non-null reference outside the lock also sees a fully
     * built object.
     */
    private static volatile SingletonHolder instance;
    private CloseListener callback;
    private Pair<String, Class<? extends WebViewBridgeHolder>> pendingPair;


    public static SingletonHolder getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (SingletonHolder.class) {
                    // Checked again inside the lock because another thread may have created the
                    // instance between the first check and acquiring the lock.
                    if (instance == null) {
                        instance = new SingletonHolder();
                    }
                }
            }
            return instance;
        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578826L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    public Pair<String, Class<? extends WebViewBridgeHolder>> takePendingPair() {
        long startTime = System.currentTimeMillis();
        try {
            Pair<String, Class<? extends WebViewBridgeHolder>> pair = pendingPair;
            // Cleared after reading so that only a single caller receives the pair.
            pendingPair = null;
            return pair;
        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578826L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setCallback(CloseListener callback) {
        long startTime = System.currentTimeMillis();
        try {
            this.callback = callback;
        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578826L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public CloseListener takeCallback() {
        long startTime = System.currentTimeMillis();
        try {
            CloseListener closeCallback = callback;
            callback = null;
            return closeCallback;
        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578826L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setPendingPair(String url, Class<? extends WebViewBridgeHolder> navigationClass) {
        long startTime = System.currentTimeMillis();
        try {
            // Replaces any earlier pending pair that was not yet taken.
            this.pendingPair = new Pair<>(url, navigationClass);
        } finally {
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if (timeCost > 1715153578826L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
