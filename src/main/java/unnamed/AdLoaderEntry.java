/*
 * Wraps an AdLoader so loaders can be ordered by eCPM, highest first. compareTo casts its argument
 * and delegates to compareEcpm, and toString builds a one-line summary from the loader's getters.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderEntry implements Comparable {
    /**
     * compareEcpm compares this by reference, so two entries wrapping the same loader instance
     * compare as equal.
     */
    public final AdLoader loader;

    public AdLoaderEntry(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public int compareTo(Object o) {
        long start = System.currentTimeMillis();
        // The cast throws ClassCastException when o is not an AdLoaderEntry.
        int temp = compareEcpm((AdLoaderEntry) o);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578771L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return temp;
    }

    // Higher eCPM sorts first; only the very same loader compares as equal.
    public int compareEcpm(AdLoaderEntry o) {
        long start = System.currentTimeMillis();
        if (loader == o.loader) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1715153578771L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return 0;
        } else {
            double ecpmA = loader.getEcpm();
            double ecpmB = o.loader.getEcpm();
            // Returning -1 when this loader's eCPM is larger puts it earlier: eCPM 3.5 against 2.0
            // yields -1, so the 3.5 entry sorts ahead.
            if (ecpmA > ecpmB) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1715153578771L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return -1;
            }
            if (ecpmA < ecpmB) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1715153578771L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return 1;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1715153578771L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Equal eCPM falls back to the loaders' hash codes, so different loaders still get a
            // fixed relative order. A NaN eCPM also lands here, because both comparisons above are
            // false for NaN.
            return Integer.compare(loader.hashCode(), o.loader.hashCode());
        }
    }

    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        // Decoded labels alternate with position id, platform, priority, source type and weight,
        // and the text ends with a closing brace.
        String tem = StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                loader.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                loader.getAdPlatform() + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                loader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                loader.getSource().getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                loader.getWeight() +
                "}";
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578771L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return tem;
    }
}
