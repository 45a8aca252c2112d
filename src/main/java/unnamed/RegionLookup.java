/*
 * Resolves a placement result from cached strategy data. A strategy is looked up in the current
 * PositionConfigCache snapshot, either by page count or by title; findMatch then picks the first
 * section whose tag and width range fit, and findNearest narrows a result down to one dimension
 * entry. When a strategy is found without sections, recordHit asks the shared loader to refresh
 * it. Every method also times itself with System.currentTimeMillis and prints the elapsed
 * milliseconds only when they exceed a fixed limit.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

public class RegionLookup {

    /**
     * Tag a section must carry to be chosen when no section carries the requested tag.
     */
    private static final String DEFAULT_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final int NONE = -1;
    /**
     * Loader cached on first use by getInstance, under the class lock.
     */
    private static AdAutoStrategyLoader instance;

    /**
     * Never returns null: when findMatch finds nothing, a fallback result is built from the title
     * and f, with no section entry and the width stored as score.
     */
    @NonNull
    public static RegionResult findRegion(final int catalog2, @Nullable final String title, final int type, final double width, String f) {
        final long _begin = System.currentTimeMillis();
        RegionResult findMatch = findMatch(catalog2, title, type, width,f);
        if (findMatch == null) {
            findMatch = buildResult(title, f, null, width);
        }
        long _duration = System.currentTimeMillis() - _begin;
        if (_duration > 1715153578777L) {
            System.out.println(_duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return findMatch;
    }

    @Nullable
    private static StrategyBundle.Strategy findInList(final int catalog2, StrategyBundle fireholdsData, @Nullable final String title, final int type) {
        final long _begin = System.currentTimeMillis();
        // Only types 1 to 6 and 8 pass through unchanged. Any other value, such as 7, becomes -1
        // and then matches a strategy only if that strategy's page count is -1.
        final int type2 = RegionLookup.validateType(type);
        StrategyBundle.Strategy _find = null;
        // Catalog 5 selects the first volume whose page count equals the validated type. Any other
        // catalog matches by exact title and needs a non-empty title.
        if (catalog2 == 5) {
            if (fireholdsData != null && fireholdsData.getVolumes() != null && fireholdsData.getVolumes().size() > 0) {
                LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                for (final StrategyBundle.Strategy index : fireholdsData.getVolumes()) {
                    if (type2 == index.getPageCount()) {
                        _find = index;
                        break;
                    }
                }
            }
        } else if (!TextUtils.isEmpty(title) && fireholdsData != null && fireholdsData.getVolumes() != null) {
            for (final StrategyBundle.Strategy index2 : fireholdsData.getVolumes()) {
                if (title.equals(index2.getTitle())) {
                    _find = index2;
                    break;
                }
            }
        }
        long _duration = System.currentTimeMillis() - _begin;
        if (_duration > 1715153578777L) {
            System.out.println(_duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return _find;
    }

    public static RegionResult findMatch(final int catalog2, @Nullable final String title, final int type, final double width, String f) {
        String _f = f;
        final long _begin = System.currentTimeMillis();
        // Same lookup as contains3. recordHit acts only when the found strategy has no sections,
        // and in that case hasEntries below is false, so the result stays null.
        final StrategyBundle.Strategy _find = findInList(catalog2, PositionConfigCache.getCacheSnapshot(), title, type);
        if (_find != null) {
            recordHit(_find);
        }
        // an empty key falls back to the default tag
        final String tag = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(f) ? RegionLookup.DEFAULT_KEY : _f;
        RegionResult _result = null;
        boolean queued = false;
        // First pass: the first section carrying the tag whose [version, order) range holds the
        // width wins. For example, width 3.5 with version 5 and order 2 fits, since inRange orders
        // the bounds to [2, 5).
        if (hasEntries(_find)) {
            for (final StrategyBundle.StrategyTable index : _find.getSections()) {
                if (index.getTags() != null && index.getTags().size() > 0 && index.getTags().contains(tag)) {
                    // This is set even when the width misses, so a tag that is present only out of
                    // range gives null rather than falling back to the default tag.
                    queued = true;
                    if (inRange(width, index.getVersion(), index.getOrder())) {
                        _result = buildResult(_find.getTitle(), f, index, width);
                        break;
                    }
                    continue;
                }
            }
            // The second pass runs only if no section carried the tag, and it applies the same
            // range rule with the default tag.
            if (!queued) {
                for (final StrategyBundle.StrategyTable index2 : _find.getSections()) {
                    if (index2.getTags() != null && index2.getTags().size() > 0 && index2.getTags().contains(RegionLookup.DEFAULT_KEY)) {
                        if (inRange(width, index2.getVersion(), index2.getOrder())) {
                            _result = buildResult(_find.getTitle(), f, index2, width);
                            break;
                        }
                        continue;
                    }
                }
            }
        }
        long _duration = System.currentTimeMillis() - _begin;
        if (_duration > 1715153578777L) {
            System.out.println(_duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return _result;
    }

    @Nullable
    public static StrategyBundle.StrategyDetail findNearest(final double width, final RegionResult candidate) {
        final long _begin = System.currentTimeMillis();
        StrategyBundle.StrategyDetail _find = null;
        // Needs a result with a section entry, a dimension list and a non-negative width;
        // otherwise it returns null.
        if (candidate != null && candidate.entry != null && candidate.entry.getDimensions() != null && width >= 0.0) {
            // Each dimension's bounds are shifted by the result's score. For example, score 10
            // with width 0 and height 20 gives [10, 30), so a width of 15 matches the first such
            // dimension.
            final double _offset = candidate.score;
            for (final StrategyBundle.StrategyDetail d : candidate.entry.getDimensions()) {
                if (inRange(width, d.getWidth() + _offset, d.getHeight() + _offset)) {
                    _find = d;
                    break;
                }
            }
        }
        long _duration = System.currentTimeMillis() - _begin;
        if (_duration > 1715153578778L) {
            System.out.println(_duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return _find;
    }

    /**
     * Synchronized, so concurrent first calls fetch and store the loader only once.
     */
    private static synchronized AdAutoStrategyLoader getInstance() {
        long _begin = System.currentTimeMillis();
        if (RegionLookup.instance == null) {
            RegionLookup.instance = AdAutoStrategyLoader.getInstance();
        }
        AdAutoStrategyLoader _instance = RegionLookup.instance;
        long _duration = System.currentTimeMillis() - _begin;
        if (_duration > 1715153578778L) {
            System.out.println(_duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return _instance;
    }

    /**
     * Reports whether the looked-up strategy has at least one section, and triggers recordHit just
     * as findMatch does.
     */
    public static boolean contains3(final int catalog2, final String title, final int type) {
        long _begin = System.currentTimeMillis();
        final StrategyBundle.Strategy _find = findInList(catalog2, PositionConfigCache.getCacheSnapshot(), title, type);
        if (_find != null) {
            recordHit(_find);
        }
        boolean _boolean = hasEntries(_find);
        long _duration = System.currentTimeMillis() - _begin;
        if (_duration > 1715153578777L) {
            System.out.println(_duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return _boolean;
    }

    /**
     * Acts only on a non-null strategy with null or empty sections. It logs a warning naming the
     * strategy, then asks the loader to request and refresh it by title and author.
     */
    private static void recordHit(StrategyBundle.Strategy candidate) {
        long _begin = System.currentTimeMillis();
        if (candidate != null && (candidate.getSections() == null || candidate.getSections().size() == 0)) {
            LogUtils.logWarning(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.getTitle() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            getInstance().requestAndRefresh(candidate.getTitle(), candidate.getAuthor());
        }
        long _duration = System.currentTimeMillis() - _begin;
        if (_duration > 1715153578777L) {
            System.out.println(_duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Half-open range test that tolerates swapped bounds: inRange(5, 2, 5) is false, while
     * inRange(2, 5, 2) is true. A NaN value never matches.
     */
    private static boolean inRange(final double value, final double start, final double end) {
        long _begin = System.currentTimeMillis();
        final double _low = Math.min(start, end);
        final double _high = Math.max(start, end);
        boolean _ggR = value >= _low && value < _high;
        long _duration = System.currentTimeMillis() - _begin;
        if (_duration > 1715153578778L) {
            System.out.println(_duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return _ggR;
    }

    private static int validateType(final int type) {
        long _begin = System.currentTimeMillis();
        if (type == 1 || type == 2 || type == 3 || type == 4 || type == 5 || type == 6 || type == 8) {
            long _duration = System.currentTimeMillis() - _begin;
            if (_duration > 1715153578778L) {
                System.out.println(_duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return type;
        }
        long _duration2 = System.currentTimeMillis() - _begin;
        if (_duration2 > 1715153578778L) {
            System.out.println(_duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return NONE;
    }

    /**
     * True only for a non-null strategy with a non-empty section list; this guards both passes in
     * findMatch.
     */
    private static boolean hasEntries(final StrategyBundle.Strategy candidate) {
        long _begin = System.currentTimeMillis();
        boolean a_retue = candidate != null && candidate.getSections() != null && candidate.getSections().size() > 0;
        long _duration = System.currentTimeMillis() - _begin;
        if (_duration > 1715153578777L) {
            System.out.println(_duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return a_retue;
    }

    /**
     * Copies the title, section and score directly. The code is f, unless f equals one decoded
     * constant, in which case a second decoded constant replaces it.
     */
    private static RegionResult buildResult(final String title, final String f, final StrategyBundle.StrategyTable entry, final double score) {
        long _begin = System.currentTimeMillis();
        final RegionResult _result = new RegionResult();
        _result.regionName = title;
        _result.regionCode = (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(f)) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : f;
        _result.entry = entry;
        _result.score = score;
        long _duration = System.currentTimeMillis() - _begin;
        if (_duration > 1715153578778L) {
            System.out.println(_duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return _result;
    }

    /**
     * Plain mutable holder. Results from buildResult leave maxX, minX, description and label
     * unset, while create leaves entry null.
     */
    public static final class RegionResult {
        public String regionName;
        public String regionCode;
        public StrategyBundle.StrategyTable entry;
        public double maxX;
        public double score;
        public double minX;
        public String description;
        public String label;
        /**
         * Builds a result whose description, label and code all take the tag, with score copied
         * from maxX.
         */
        public static RegionResult create(final String a_name, final double a_maxX, final double a_minX, final String a_tag) {
            long _begin = System.currentTimeMillis();
            RegionResult _new = new RegionResult();
            _new.regionName = a_name;
            _new.maxX = a_maxX;
            _new.minX = a_minX;
            _new.description = a_tag;
            _new.label = a_tag;
            _new.regionCode = a_tag;
            _new.score = a_maxX;
            long _duration = System.currentTimeMillis() - _begin;
            if (_duration > 1715153578777L) {
                System.out.println(_duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return _new;
        }

        /**
         * Dereferences entry, so it throws NullPointerException for results made by create or by
         * the findRegion fallback, whose entry is null.
         */
        public String describe() {
            long _begin = System.currentTimeMillis();
            String _string = StringDecoder2.decode(new byte[]{}, new byte[]{}) + score + StringDecoder2.decode(new byte[]{}, new byte[]{}) + entry.getVersion() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + entry.getOrder() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + entry;
            long _duration = System.currentTimeMillis() - _begin;
            if (_duration > 1715153578777L) {
                System.out.println(_duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return _string;
        }
    }
}
