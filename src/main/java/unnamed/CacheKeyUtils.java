/*
 * Builds and compares image cache keys of the form prefix, separator, size, and finds, fetches or
 * removes cache entries by key prefix. The three prefix methods scan the whole key set with
 * startsWith on each call.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class CacheKeyUtils {
    private static final String KEY_SEPARATOR = "_";
    private static final String EMPTY_PREFIX = "";

    private CacheKeyUtils() {
    }

    // Orders keys by the part before their last separator.
    public static Comparator<String> getKeyPrefixComparator() {
        return new Comparator<String>() {
            @Override
            public int compare(String str, String str2) {
                // Every key must contain "_", or substring(0, -1) throws; for example, "img_10050"
                // compares as "img".
                return str.substring(0, str.lastIndexOf("_")).compareTo(str2.substring(0, str2.lastIndexOf("_")));
            }
        };
    }

    public static List<String> getKeysWithPrefix(String str, ImageCache imageCache) {
        List<String> arrayList = new ArrayList<>();
        for (String str2 : imageCache.keys()) {
            if (str2.startsWith(str)) {
                arrayList.add(str2);
            }
        }
        return arrayList;
    }

    public static List<Bitmap> getBitmapsWithPrefix(String str, ImageCache imageCache) {
        List<Bitmap> arrayList = new ArrayList<>();
        for (String str2 : imageCache.keys()) {
            if (str2.startsWith(str)) {
                arrayList.add(imageCache.get(str2));
            }
        }
        return arrayList;
    }

    /**
     * All matching keys are gathered before anything is removed, so the iteration over keys ends
     * before the cache changes.
     */
    public static void removeWithPrefix(String str, ImageCache imageCache) {
        List<String> arrayList = new ArrayList<>();
        for (String str2 : imageCache.keys()) {
            if (str2.startsWith(str)) {
                arrayList.add(str2);
            }
        }
        for (String str3 : arrayList) {
            imageCache.remove(str3);
        }
    }

    public static String buildKey(String str, Size size) {
        // For example, "img" with a 100x50 size gives "img_10050", because the empty string adds
        // nothing between width and height.
        return new StringBuilder(str).append(KEY_SEPARATOR).append(size.getWidth()).append(EMPTY_PREFIX).append(size.getHeight()).toString();
    }
}
