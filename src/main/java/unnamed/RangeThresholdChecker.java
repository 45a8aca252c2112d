/*
 * Decides whether an ecpm value passes a threshold taken from the stored AdRecord. Two checks run
 * in order: first the minimum of the first VideoEcpmInfo whose window contains the record's
 * timestamp, then the average of the record's most recent values scaled by the percentile
 * settings. Passing either check returns true.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/*
    范围阀值判断类，用于判断某个ecpm值是否达到最低或者平均值要求
 */
public class RangeThresholdChecker {

    private static final String logPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Returns false when no AdRecord is stored; ecpm is parsed as BigDecimal, and an unparseable
     * or null value makes each comparison fail inside its try.
     */
    public static boolean meetsThreshold(List<VideoEcpmInfo> videoEcpmInfoList, PercentileStat percentileStat, String ecpm) {

        if (FeatureFlags.isAnalyticsEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (videoEcpmInfoList != null) {
                videoEcpmInfoList.toString();
            }
            if (percentileStat != null) {
                percentileStat.toString();
            }
        }

        AdRecord valueDataVo = ValueStore.getValueData();

        if (valueDataVo != null) {
            String valueDataMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + valueDataVo.toString();
            long timeMillis = valueDataVo.timestamp;

            if (null != videoEcpmInfoList) {
                for (VideoEcpmInfo info : videoEcpmInfoList) {
                    // Window bounds are inclusive at both ends.
                    if (info.startVideoTimes <= timeMillis && timeMillis <= info.endVideoTimes) {

                        if (FeatureFlags.isAnalyticsEnabled()) {
                            String rangeMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + info.toString();
                        }

                        try {
                            if (new BigDecimal(ecpm).compareTo(new BigDecimal(info.ecpm)) >= 0) {
                                if (FeatureFlags.isAnalyticsEnabled()) {
                                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                                }
                                return true;
                            }
                        } catch (Exception e) {
                        }
                        // Only the first matching window is checked: after a failed or unparseable
                        // comparison the loop stops.
                        break;
                    }
                }
            }

            if (FeatureFlags.isAnalyticsEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            if (null != percentileStat && null != valueDataVo.values) {
                String[] valueStr = valueDataVo.values.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                List<String> valueList = Arrays.asList(valueStr);

                int percentileTimes = percentileStat.recentTimes;
                if (FeatureFlags.isAnalyticsEnabled()) {
                    String sizeMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + valueList.size();
                }

                // When fewer values are stored than recentTimes, this check is skipped.
                if (valueList.size() >= percentileTimes) {
                    if (FeatureFlags.isAnalyticsEnabled()) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }

                    int total = valueList.size();
                    if (total > percentileTimes) {
                        // Keeps the last recentTimes entries: with 5 values and recentTimes 3,
                        // subList(2, 5) takes the final three.
                        valueList = valueList.subList(total - percentileTimes, valueList.size());
                    }

                    BigDecimal d = new BigDecimal(0);
                    // Each entry is parsed outside the try below, so a non-numeric entry throws
                    // NumberFormatException out of the method.
                    for (String str : valueList) {
                        BigDecimal value = new BigDecimal(str);
                        d = d.add(value);
                    }

                    try {
                        // The average keeps the sum's scale with half-up rounding: values 3 and 4
                        // sum to 7, and 7 divided by 2 gives 4, not 3.5. When recentTimes is 0 the
                        // list is empty, the division by zero throws, and the catch leads to a
                        // false result.
                        d = d.divide(new BigDecimal(valueList.size()), BigDecimal.ROUND_HALF_UP);
                        // The threshold is the average times beyondPercent times a fixed factor;
                        // ecpm must be at least that product.
                        BigDecimal e = new BigDecimal(percentileStat.beyondPercent).multiply(new BigDecimal(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        d = d.multiply(e);
                        if (FeatureFlags.isAnalyticsEnabled()) {
                            String averageMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + d.toString();
                        }
                        if (new BigDecimal(ecpm).compareTo(d) >= 0) {
                            if (FeatureFlags.isAnalyticsEnabled()) {
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                            }
                            return true;
                        }
                    } catch (Exception e2) {
                    }
                }
            }
        }

        if (FeatureFlags.isAnalyticsEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return false;
    }
}
