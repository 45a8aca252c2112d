/*
 * Caches views by string key through WeakReferences, so the cache does not keep views alive and
 * get returns null once a view has been collected. put leaves an entry alone when it already
 * refers to the same instance and replaces it otherwise. clear drops every reference and then sets
 * the map to null, after which put does nothing and get returns null, so a cleared instance cannot
 * be reused. Each method times itself and prints only when the elapsed milliseconds exceed a fixed
 * threshold.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ViewCache {
    private Map<String, WeakReference<? extends View>> views = new HashMap<>();

    public void clear() {
        long startTime = System.currentTimeMillis();
        if (views == null || views.isEmpty()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578580L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        for (Map.Entry<String, WeakReference<? extends View>> entry : views.entrySet()) {
            WeakReference<? extends View> ref = entry.getValue();
            if (ref != null) {
                // Clears each reference before the map is discarded, so the views are released
                // even if a reference object outlives the map.
                ref.clear();
            }
        }
        views.clear();
        // Nulling the map, not merely emptying it, is what turns later put and get calls into
        // no-ops.
        views = null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578580L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public <T extends View> void put(String key, T value) {
        long startTime = System.currentTimeMillis();
        if (views == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578580L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        WeakReference<? extends View> ref = views.get(key);
        // The comparison is by identity, so an equal but distinct view still replaces the entry,
        // and a reference whose view was collected is overwritten.
        if (ref != null && ref.get() != null && ref.get() == value) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578580L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        WeakReference<View> newRef = new WeakReference<>(value);
        views.put(key, newRef);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578580L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public View get(String key) {
        long startTime = System.currentTimeMillis();
        if (views == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578580L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        WeakReference<? extends View> ref = views.get(key);
        // A missing key and a collected view both yield null, so callers cannot tell the two cases
        // apart.
        View value = ref != null ? ref.get() : null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578580L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

}
