/*
 * Holds one ad placement's configuration: whether it is enabled or cacheable, and a list of
 * positions that each pair a PositionConfigBean with ad ids and a position type. Position.build
 * turns one position into an AdResult. It writes the position type into the position's config
 * object and records whether the result came from the cache.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * 单个位置
 */
public class AdConfig6 {
    /**
     * 当前广告位置是否开启
     */
    public boolean enabled;
    /**
     * 是否可以缓存
     */
    public boolean cacheable;
    /**
     * 位置集合
     */
    public List<Position> positions;

    /**
     * 广告位数据
     */
    public static class Position {
        /**
         * 广告位
         */
        public PositionConfigBean config;
        /**
         * id 集合
         */
        public List<String> adIds;
        /**
         * 广告位置
         */
        public int positionType;

        /**
         * 通过配置将广告对象转化成 AdResult
         *
         * @param fromCache
         * @return
         */
        public AdResult build(boolean fromCache) {
            long start = System.currentTimeMillis();
            AdResult adResult = new AdResult();
            adResult.setConfig(config);
            // Writes positionType into the config object held by this Position, after setConfig
            // has run; a null config throws NullPointerException here.
            config.setAdPositionType(positionType);
            adResult.fromCache = fromCache;
            long elapsed = System.currentTimeMillis() - start;
            // 耗时超过阈值时打印
            if (elapsed > 1715153578602L) {
                // Runs only when the measured milliseconds exceed the fixed threshold; prints the
                // elapsed count followed by a decoded suffix.
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adResult;
        }


        @Override
        public String toString() {
            long start = System.currentTimeMillis();
            // Joins decoded labels with config, positionType and adIds; a null config or adIds
            // prints as the text null through string concatenation instead of throwing.
            String ret = StringDecoder2.decode(new byte[]{}, new byte[]{}) + config + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adIds + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            // 耗时超过阈值时打印
            if (elapsed > 1715153578602L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
    }

}
