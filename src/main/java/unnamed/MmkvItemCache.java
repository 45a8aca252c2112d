/*
 * Keeps a catalog of volumes (a StrategyBundle) in a process-wide soft-reference map backed by an
 * MMKV store. Each volume is serialized to JSON with fastjson and stored under its title, while
 * all titles are joined with a separator into one string under joinedKeysKey. getGroup serves the
 * in-memory copy first and otherwise rebuilds the bundle from the store through
 * loadGroupFromStore. putGroup updates memory at once and hands writeGroup to a background thread,
 * which rewrites the title list and drops entries whose titles disappeared. updateItem and
 * saveItemAsync persist single volumes through writeItem, the only place here that writes volume
 * bodies.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All state is static. Every method times itself and prints the elapsed milliseconds only when
 * they exceed the fixed threshold.
 */
public class MmkvItemCache {
    public static final String storeId = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String keysKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String dataKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String updateTimeKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String joinedKeysKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Only dataKey is ever used as a key here. Because the value is soft, the garbage collector
     * may clear it, and getGroup then reloads from MMKV.
     */
    private static final Map<String, SoftReference<Object>> cache = new ConcurrentHashMap();

    /**
     * Finds volumes in the current group, archived and active alike, whose title equals the item's
     * title. Each match gets the item's sections, and a background write of that match is
     * scheduled. If there is no group, or it holds no volumes, nothing is changed or written.
     */
    public static void updateItem(StrategyBundle.Strategy item) {
        long startTime = System.currentTimeMillis();
        StrategyBundle group = getGroup();
        Set<StrategyBundle.Strategy> catalogItemList = new HashSet<>();
        if (group != null) {
            if (group.getArchivedVolumes() != null) {
                catalogItemList.addAll(group.getArchivedVolumes());
            }
            if (group.getVolumes() != null) {
                catalogItemList.addAll(group.getVolumes());
            }
        }
        if (catalogItemList.size() > 0) {
            for (final StrategyBundle.Strategy catalogItem : catalogItemList) {
                // The call is made on item.getTitle(), so an item with a null title throws a
                // NullPointerException here. A catalog volume with a null title simply fails to
                // match.
                if (item.getTitle().equals(catalogItem.getTitle())) {
                    // This mutates the object held in the memory cache, so later getGroup calls
                    // see the new sections even before the background write finishes.
                    catalogItem.setSections(item.getSections());
                    // The caller returns before the volume is persisted. The runnable captures the
                    // matched catalog volume, not the passed item.
                    MainThreadRunner.runInBackground(new Runnable() {
                        public void run() {
                            long t = System.currentTimeMillis();
                            MmkvItemCache.writeItem(MmkvFactory.getMmkv(MmkvItemCache.storeId), catalogItem);
                            long cost = System.currentTimeMillis() - t;
                            if (cost > 1715153578770L) {
                                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + catalogItem.getTitle() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.getSections().size());
                }
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578770L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites any earlier value stored under the same title. Two volumes with equal titles
     * therefore share one MMKV entry, and the last write wins.
     */
    @WorkerThread
    private static void writeItem(MMKV mmkv, StrategyBundle.Strategy volume) {
        long t = System.currentTimeMillis();
        String str = JSON.toJSONString(volume);
        mmkv.encode(volume.getTitle(), str);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1715153578770L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores only the joined title list and the update time, never the volume bodies. Those must
     * already have been written through writeItem, or loadGroupFromStore will skip the missing
     * titles.
     */
    @WorkerThread
    private static void writeGroup(StrategyBundle group) {
        long t = System.currentTimeMillis();
        if (group == null) {
            long cost = System.currentTimeMillis() - t;
            if (cost > 1715153578770L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        MMKV mmkv = MmkvFactory.getMmkv(storeId);
        // Clears the entry under keysKey before the joined list under joinedKeysKey is rewritten.
        mmkv.remove(keysKey);
        StringBuilder keysString = new StringBuilder();
        // Archived volumes come first, then active ones. loadGroupFromStore restores all of them
        // into the volumes list, so the archived/active split is lost after a reload.
        List<StrategyBundle.Strategy> list = new ArrayList<>();
        if (group.getArchivedVolumes() != null) {
            list.addAll(group.getArchivedVolumes());
        }
        if (group.getVolumes() != null) {
            list.addAll(group.getVolumes());
        }
        try {
            // Joins the titles with a separator between them and none after the last. For example,
            // titles A, B, C give A, separator, B, separator, C. A title that contains the
            // separator would later split into several keys.
            for (int i = 0; i < list.size(); i++) {
                keysString.append(list.get(i).getTitle());
                if (i != list.size() - 1) {
                    keysString.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
            String joinedKeys = keysString.toString();
            String prevJoinedKeys = mmkv.decodeString(joinedKeysKey);
            mmkv.encode(joinedKeysKey, joinedKeys);
            // The timestamp is stored as a long in epoch milliseconds.
            mmkv.encode(updateTimeKey, System.currentTimeMillis());
            removeStaleKeys(mmkv, prevJoinedKeys, joinedKeys);
            LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + joinedKeys);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logWarning(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + e);
        }
        long cost2 = System.currentTimeMillis() - t;
        if (cost2 > 1715153578770L) {
            System.out.println(cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Each volume is stored under its title; the titles are kept joined under joinedKeysKey.
    private static StrategyBundle loadGroupFromStore() {
        long t = System.currentTimeMillis();
        MMKV mmkv = MmkvFactory.getMmkv(storeId);
        long t1 = System.currentTimeMillis();
        StrategyBundle catalog = null;
        try {
            try {
                // A missing or empty joined list leaves catalog null, which getGroup then declines
                // to cache.
                String keysString = mmkv.decodeString(joinedKeysKey);
                String[] keys = null;
                if (!TextUtils.isEmpty(keysString)) {
                    keys = keysString.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                if (keys != null && keys.length != 0) {
                    // The catalog is created before any volume is parsed. If a later parse throws,
                    // the partly filled catalog is still returned.
                    catalog = new StrategyBundle();
                    ArrayList<StrategyBundle.Strategy> volumes = new ArrayList<>();
                    catalog.setVolumes(volumes);
                    for (String key : keys) {
                        String value = mmkv.decodeString(key);
                        // Titles with no stored JSON are skipped, so the catalog can hold fewer
                        // volumes than there are titles.
                        if (!TextUtils.isEmpty(value)) {
                            volumes.add(JSON.parseObject(value, StrategyBundle.Strategy.class));
                        }
                    }
                }
            } catch (Exception e) {
                // Read or parse failures are reported through EventReporter and are not passed to
                // the caller.
                AdErrorResponse errorResponse = new AdErrorResponse();
                errorResponse.resultInfo = e.getMessage();
                errorResponse.errorType = StringDecoder2.decode(new byte[] { -39, -73, -121, -43, -71, -82, -35, -78, -101, -43, -69, -111, -43, -68, -96, -33, -104, -93, -42, -91, -108 }, new byte[]{});
                EventReporter.sendPayload(errorResponse);
            }
        } catch (Throwable th) {
            LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - t1));
            long cost4 = System.currentTimeMillis() - t;
            if (cost4 > 1715153578770L) {
                System.out.println(cost4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - t1));
        long cost = System.currentTimeMillis() - t;
        if (cost > 1715153578770L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return catalog;
    }

    /**
     * Returns true only when a non-empty string is stored under dataKey in MMKV. If reading
     * throws, the failure is reported and the method returns false.
     */
    public static boolean hasStoredData() {
        long t = System.currentTimeMillis();
        String data = null;
        boolean empty;
        try {
            data = MmkvFactory.getMmkv(storeId).decodeString(dataKey, null);
            empty = TextUtils.isEmpty(data);
        } catch (Exception e) {
            AdErrorResponse errorResponse = new AdErrorResponse();
            errorResponse.resultInfo = data;
            errorResponse.errorType = StringDecoder2.decode(new byte[]{}, new byte[]{});
            EventReporter.sendPayload(errorResponse);
            long cost3 = System.currentTimeMillis() - t;
            if (cost3 > 1715153578770L) {
                System.out.println(cost3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            return false;
        }
        boolean hasData = !empty;
        long cost2 = System.currentTimeMillis() - t;
        if (cost2 > 1715153578770L) {
            System.out.println(cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasData;
    }

    /**
     * The write runs on a background thread. The log line afterwards runs on the caller's thread,
     * so an item with null sections throws there after the write has already been scheduled.
     */
    public static void saveItemAsync(final StrategyBundle.Strategy item) {
        long t = System.currentTimeMillis();
        MainThreadRunner.runInBackground(new Runnable() {
            public void run() {
                long t = System.currentTimeMillis();
                MmkvItemCache.writeItem(MmkvFactory.getMmkv(MmkvItemCache.storeId), item);
                long cost = System.currentTimeMillis() - t;
                if (cost > 1715153578770L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.getTitle() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.getSections().size());
        long cost = System.currentTimeMillis() - t;
        if (cost > 1715153578770L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Deletes the MMKV entry and the StrategyCache file for every title that was in the previous
     * list but not in the new one. For example, previous titles A, B, C and new titles A, C remove
     * B. Each previous title is checked against the new titles by a linear scan.
     */
    private static void removeStaleKeys(MMKV mmkv, String prevJoinedKeys, String newJoinedKeys) throws Exception {
        long t = System.currentTimeMillis();
        // With no previous list, as on the first write, there is nothing stale to remove.
        if (TextUtils.isEmpty(prevJoinedKeys)) {
            long cost = System.currentTimeMillis() - t;
            if (cost > 1715153578770L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        String[] prevKeys = prevJoinedKeys.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String[] newKeys = newJoinedKeys.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        for (String prevKey : prevKeys) {
            boolean exists = false;
            int length = newKeys.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (prevKey.equals(newKeys[i])) {
                    exists = true;
                    break;
                } else {
                    i++;
                }
            }
            if (!exists) {
                mmkv.remove(prevKey);
                StrategyCache cache2 = StrategyCache.getInstance();
                cache2.deleteCacheFile(cache2.getExistingCacheFile(prevKey));
            }
        }
        long cost2 = System.currentTimeMillis() - t;
        if (cost2 > 1715153578770L) {
            System.out.println(cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hits the memory cache when the soft reference is still alive. Otherwise it reads the whole
     * store. Only a non-null result is cached, so an empty store is read again on every call.
     */
    public static StrategyBundle getGroup() {
        long t = System.currentTimeMillis();
        SoftReference<Object> ref = cache.get(dataKey);
        Object data = ref != null ? ref.get() : null;
        if (data instanceof StrategyBundle) {
            StrategyBundle catalog = (StrategyBundle) data;
            long cost = System.currentTimeMillis() - t;
            if (cost > 1715153578770L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return catalog;
        }
        StrategyBundle catalog2 = loadGroupFromStore();
        if (catalog2 != null) {
            cache.put(dataKey, new SoftReference(catalog2));
        }
        long cost2 = System.currentTimeMillis() - t;
        if (cost2 > 1715153578770L) {
            System.out.println(cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return catalog2;
    }

    public static void putGroup(final StrategyBundle group) {
        long t = System.currentTimeMillis();
        // A bundle whose active volumes list is null or empty is ignored entirely, even if it has
        // archived volumes.
        if (group == null || group.getVolumes() == null || group.getVolumes().isEmpty()) {
            long cost = System.currentTimeMillis() - t;
            if (cost > 1715153578770L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Memory is updated synchronously, before the background write starts, so getGroup returns
        // this bundle immediately.
        cache.put(dataKey, new SoftReference(group));
        MainThreadRunner.runInBackground(new Runnable() {
            public void run() {
                long t = System.currentTimeMillis();
                MmkvItemCache.writeGroup(group);
                long cost = System.currentTimeMillis() - t;
                if (cost > 1715153578770L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long cost2 = System.currentTimeMillis() - t;
        if (cost2 > 1715153578770L) {
            System.out.println(cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
