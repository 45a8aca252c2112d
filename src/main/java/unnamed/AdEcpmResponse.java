/*
 * Holds parsed ecpm data as two lists: SeriesEcpm entries keyed by ad type, and AdEcpm entries
 * keyed by platform and code id, with JSON names bound through fastjson annotations. Both entry
 * types are Comparable, so sorting a list groups entries by their keys and puts the newest
 * execTime first within each group. The ecpm value plays no part in the ordering.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AdEcpmResponse {

    /** 综合广告的ecpm列表 */
    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpm> seriesEcpmList;


    /** 单个广告id的ecpm列表 */
    @JSONField(name = "adIdEcpmList")
    public List<AdEcpm> adIdEcpmList;


    /**
     * Ordered by adType ascending, then by execTime descending. Two distinct entries with equal
     * adType and execTime compare as 0 even when their ecpm differs.
     */
    public static class SeriesEcpm implements Comparable {

        /** 广告形式 */
        @JSONField(name = "adType")
        public int adType;

        /** 执行时间 */
        @JSONField(name = "execTime")
        public long execTime;

        /** ecpm */
        @JSONField(name = "ecpm")
        public String ecpm;

        /**
         * Casts the argument and delegates to compare, so passing anything other than a SeriesEcpm
         * throws ClassCastException.
         */
        @Override
        public int compareTo(Object o) {
            long m = System.currentTimeMillis();
            int result = compare((SeriesEcpm) o);
            long n = System.currentTimeMillis();
            long gap = n - m;
            if (gap > 1715153578604L) {
                System.out.println(gap + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int compare(SeriesEcpm target) {

            long m = System.currentTimeMillis();

            // The same instance short-circuits to equality before any field is read.
            if (this == target) {

                long n = System.currentTimeMillis();
                long gap = n - m;
                if (gap > 1715153578604L) {
                    System.out.println(gap + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }

            // Different ad types decide the order alone; adType 1 sorts before adType 3 whatever
            // their times.
            if (adType != target.adType) {

                long n = System.currentTimeMillis();
                long gap = n - m;
                if (gap > 1715153578604L) {
                    System.out.println(gap + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return Integer.compare(adType, target.adType);
            }

            // Arguments are swapped so later times come first: this.execTime 200 against target
            // 100 gives Long.compare(100, 200) = -1, which places this entry ahead.
            int result = Long.compare(target.execTime, execTime);

            long n = System.currentTimeMillis();
            long gap = n - m;
            if (gap > 1715153578604L) {
                System.out.println(gap + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;

        }

    }

    /**
     * Ordered by adPlatform, then codeId, both in natural String order, then by execTime
     * descending.
     */
    public static class AdEcpm implements Comparable {

        /** 广告平台 */
        @JSONField(name = "adPlatform")
        public String adPlatform;

        /** 广告id */
        @JSONField(name = "codeId")
        public String codeId;

        /** 执行时间 */
        @JSONField(name = "execTime")
        public long execTime;

        /** ecpm */
        @JSONField(name = "ecpm")
        public String ecpm;

        /**
         * Casts and delegates to compare; a non-AdEcpm argument throws ClassCastException.
         */
        @Override
        public int compareTo(Object o) {
            long m = System.currentTimeMillis();
            int result = compare((AdEcpm) o);
            long n = System.currentTimeMillis();
            long gap = n - m;
            if (gap > 1715153578603L) {
                System.out.println(gap + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int compare(AdEcpm target) {

            long m = System.currentTimeMillis();

            if (this == target) {
                long n = System.currentTimeMillis();
                long gap = n - m;
                if (gap > 1715153578603L) {
                    System.out.println(gap + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }

            // adPlatform must be non-null on this entry, and on target once they differ, otherwise
            // equals or compareTo throws NullPointerException.
            if (!adPlatform.equals(target.adPlatform)) {
                long n = System.currentTimeMillis();
                long gap = n - m;
                if (gap > 1715153578603L) {
                    System.out.println(gap + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adPlatform.compareTo(target.adPlatform);
            }

            // Reached only with equal platforms; the same non-null rule applies to codeId.
            if (!codeId.equals(target.codeId)) {
                long n = System.currentTimeMillis();
                long gap = n - m;
                if (gap > 1715153578603L) {
                    System.out.println(gap + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return codeId.compareTo(target.codeId);
            }

            // Uses the same descending-time tie-break as SeriesEcpm, so the newest record for a
            // platform and code id sorts first.
            int result = Long.compare(target.execTime, execTime);
            long n = System.currentTimeMillis();
            long gap = n - m;
            if (gap > 1715153578603L) {
                System.out.println(gap + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;

        }

    }

}
