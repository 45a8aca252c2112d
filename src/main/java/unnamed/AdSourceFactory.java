/*
 * Picks an AdChannel for an ad loader by matching the loader's position id against four decoded
 * constants in order, and uses a fallback channel for any other id. Each branch builds its channel
 * lazily through one BaseSource subclass. BaseSource creates a ChannelAdLoaderPool for the key and
 * sets its max size from the subclass's getAdTypeByKey. That count is one field of
 * GlobalConfig.AdLimitCounts, read from PositionConfigCache, or DEFAULT_COUNT when no counts
 * exist. The cache fields are read and written without synchronization.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * description ：广告源工厂
 */
public class AdSourceFactory {

    /**
     * Each of these five fields caches the channel for one branch of selectSource. Nothing here
     * resets them, so a channel is reused for this factory's lifetime and later config changes do
     * not reach it.
     */
    private AdChannel firstSource;
    private AdChannel secondSource;
    private AdChannel thirdSource;
    private AdChannel fourthSource;
    private AdChannel fallbackSource;

    public AdSourceFactory() {

    }

    /**
     * Branches are tested top to bottom, so if two decoded constants ever equal the same id, only
     * the earlier branch is reachable. Example: an id that matches the third constant builds a
     * ThirdSource channel on the first call, with max size requestLimit, and returns that same
     * instance on every later call.
     */
    public AdChannel selectSource(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        // A null getAdInfo() result throws NullPointerException here, before any branch is chosen.
        String positionId = adLoader.getAdInfo().getPositionId();
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(positionId)) {
            if (firstSource == null) {
                firstSource = new FirstSource().getConfigByKey(positionId);
            }
            // Elapsed time runs from method entry and includes any lazy build above. It is printed
            // only when it exceeds the fixed threshold.
            long time = System.currentTimeMillis() - startTime;
            if (time > 1715153578781L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return firstSource;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(positionId)) {
            if (secondSource == null) {
                secondSource = new SecondSource().getConfigByKey(positionId);
            }
            long time = System.currentTimeMillis() - startTime;
            if (time > 1715153578781L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return secondSource;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{})
                .equals(positionId)) {
            if (thirdSource == null) {
                thirdSource = new ThirdSource().getConfigByKey(positionId);
            }
            long time = System.currentTimeMillis() - startTime;
            if (time > 1715153578781L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return thirdSource;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(positionId)) {
            if (fourthSource == null) {
                fourthSource = new FourthSource().getConfigByKey(positionId);
            }
            long time = System.currentTimeMillis() - startTime;
            if (time > 1715153578781L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return fourthSource;
        } else {
            // The fallback is keyed by its own decoded constant, not by the incoming id. All
            // unmatched positions therefore share one channel and one pool key.
            if (fallbackSource == null) {
                fallbackSource = new FallbackSource().getConfigByKey(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            long time = System.currentTimeMillis() - startTime;
            if (time > 1715153578781L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return fallbackSource;
        }
    }


    /**
     * 广告源策略 抽象类
     */
    public static abstract class BaseSource implements ConfigLookup {

        /**
         * Used as the max size whenever getAdLimitCounts returns null, that is, when the cached
         * config or its adLimitCounts is missing.
         */
        public static final int DEFAULT_COUNT = 1;

        /**
         * A private constructor limits subclasses to classes nested in AdSourceFactory. The five
         * sources shown here are those subclasses.
         */
        private BaseSource() {
        }

        /**
         * Builds a new pool on every call, so caching happens only in selectSource. The max size
         * is fixed once, from getAdTypeByKey, and is then logged together with the key.
         */
        @Override
        public AdChannel getConfigByKey(String key) {
            long startTime = System.currentTimeMillis();
            AdChannel adapter = new ChannelAdLoaderPool(key);
            int maxSize = getAdTypeByKey(key);
            adapter.setMaxSize(maxSize);
            LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + key + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + maxSize);
            long time = System.currentTimeMillis() - startTime;
            if (time > 1715153578780L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adapter;
        }

        /**
         * 根据业务 获取广告数量
         */
        public abstract int getAdTypeByKey(String positionId);

        /**
         * Returns null both when the global config is absent and when it has no adLimitCounts.
         * Subclasses map that null to DEFAULT_COUNT.
         */
        public GlobalConfig.AdLimitCounts getAdLimitCounts() {
            long startTime = System.currentTimeMillis();
            GlobalConfig configList = PositionConfigCache.getPositionConfigList();
            if (configList != null && configList.adLimitCounts != null) {
                long time = System.currentTimeMillis() - startTime;
                if (time > 1715153578780L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return configList.adLimitCounts;
            } else {
                long time = System.currentTimeMillis() - startTime;
                if (time > 1715153578780L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        }

    }

    /**
     * 第一广告源，数量取 totalCount
     */
    public static final class FirstSource extends BaseSource {

        private FirstSource() {
        }

        /**
         * Example: with totalCount 5 configured, the first channel's max size is 5. With no limit
         * counts it is 1.
         */
        @Override
        public int getAdTypeByKey(String key) {
            long startTime = System.currentTimeMillis();
            int typeCount = getAdLimitCounts() != null ? getAdLimitCounts().totalCount : DEFAULT_COUNT;
            long time = System.currentTimeMillis() - startTime;
            if (time > 1715153578780L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return typeCount;
        }

    }

    /**
     * 第二广告源，数量取 sessionLimit
     */
    public static final class SecondSource extends BaseSource {

        private SecondSource() {
        }

        /**
         * Example: with sessionLimit 3 configured, the second channel's max size is 3. Otherwise
         * it falls back to 1.
         */
        @Override
        public int getAdTypeByKey(String key) {
            long startTime = System.currentTimeMillis();
            int typeCount = getAdLimitCounts() != null ? getAdLimitCounts().sessionLimit : DEFAULT_COUNT;
            long time = System.currentTimeMillis() - startTime;
            if (time > 1715153578781L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return typeCount;
        }
    }

    /**
     * 第三广告源，数量取 requestLimit
     */
    public static final class ThirdSource extends BaseSource {

        private ThirdSource() {
        }

        /**
         * Example: with requestLimit 10 configured, the third channel gets max size 10. Otherwise
         * it gets 1.
         */
        @Override
        public int getAdTypeByKey(String key) {
            long startTime = System.currentTimeMillis();
            int typeCount = getAdLimitCounts() != null ? getAdLimitCounts().requestLimit : DEFAULT_COUNT;
            long time = System.currentTimeMillis() - startTime;
            if (time > 1715153578781L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return typeCount;
        }
    }


    /**
     * 第四广告源，数量取 dailyLimit
     */
    public static final class FourthSource extends BaseSource {

        private FourthSource() {
        }

        /**
         * Example: with dailyLimit 20 configured, the fourth channel gets max size 20. Otherwise
         * it gets 1.
         */
        @Override
        public int getAdTypeByKey(String key) {
            long startTime = System.currentTimeMillis();
            int typeCount = getAdLimitCounts() != null ? getAdLimitCounts().dailyLimit : DEFAULT_COUNT;
            long time = System.currentTimeMillis() - startTime;
            if (time > 1715153578780L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return typeCount;
        }
    }


    /**
     * 兜底广告限制 默认1次
     */
    public static final class FallbackSource extends BaseSource {

        private FallbackSource() {
        }

        /**
         * Reads hourlyLimit when counts exist. The default of 1 applies only when counts are
         * missing entirely.
         */
        @Override
        public int getAdTypeByKey(String key) {
            long startTime = System.currentTimeMillis();
            int typeCount = getAdLimitCounts() != null ? getAdLimitCounts().hourlyLimit : DEFAULT_COUNT;
            long time = System.currentTimeMillis() - startTime;
            if (time > 1715153578780L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return typeCount;
        }
    }

}
