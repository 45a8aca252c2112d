/*
 * Memory cache that evicts the bitmap with the fewest cache hits. useCounts starts each accepted
 * bitmap at zero, get adds one per hit, and removeOldest takes the lowest count. put, remove and
 * clear keep the counts in step with the base cache.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class LeastUsedBitmapCache extends BitmapMemoryCache {
    /**
     * Keyed by the bitmap, not the cache key, so one bitmap stored under two keys shares one
     * count.
     */
    private final Map<Bitmap, Integer> useCounts;
    
    public LeastUsedBitmapCache(int size) {
        super(size);
        
        useCounts = Collections.synchronizedMap(new HashMap<>());
    }
    
    @Override
    public Reference<Bitmap> wrapReference(Bitmap bitmap) {
        return new WeakReference<>(bitmap);
    }
    
    @Override
    public void clear() {
        useCounts.clear();
        super.clear();
    }
    
    @Override
    public Bitmap get(String key) {
        Bitmap result = super.get(key);
        
        if (result != null) {
            Integer count = useCounts.get(result);
            
            // A bitmap with no count gets none here; only put creates an entry.
            if (count != null)
                useCounts.put(result, (count + 1));
        }
        
        return result;
    }
    
    @Override
    public boolean put(String key, Bitmap value) {
        if (super.put(key, value)) {
            // Putting a bitmap that is already counted resets its count to zero.
            useCounts.put(value, 0);
            
            return true;
        }
        
        return false;
    }
    
    @Override
    public int sizeOf(Bitmap value) {
        return value.getRowBytes() * value.getHeight();
    }
    
    // evicts the bitmap with the lowest use count
    @Override
    public Bitmap removeOldest() {
        Bitmap leastUsed = null;
        Integer leastCount = null;
        Set<Map.Entry<Bitmap, Integer>> keys = useCounts.entrySet();
        
        // The entry set of a synchronizedMap must be iterated under the map's lock.
        synchronized (useCounts) {
            Iterator<Map.Entry<Bitmap, Integer>> iter = keys.iterator();
            
            while (iter.hasNext()) {
                Map.Entry<Bitmap, Integer> entry = iter.next();
                
                if (leastUsed == null) {
                    leastUsed = entry.getKey();
                    leastCount = entry.getValue();
                    
                    continue;
                }
                
                Integer entryCount = entry.getValue();
                
                // Strictly less, so ties keep the first entry met; with counts A 3, B 0, C 0,
                // whichever of B or C the HashMap yields first is evicted.
                if (entryCount < leastCount) {
                    leastUsed = entry.getKey();
                    leastCount = entryCount;
                }
            }
        }
        
        // With no entries leastUsed stays null, and null is returned.
        useCounts.remove(leastUsed);
        
        return leastUsed;
    }
    
    @Override
    public Bitmap remove(String key) {
        // Uses super.get, so a removal does not count as a use; the bitmap is needed first because
        // useCounts is keyed by it.
        Bitmap ret = super.get(key);
        
        if (ret != null)
            useCounts.remove(ret);
        
        ret = super.remove(key);
        
        return ret;
    }
}
