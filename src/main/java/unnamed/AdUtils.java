/*
 * Static helpers that turn ad data into display text. One turns a past timestamp into a coarse
 * elapsed-time label, one shortens a count on a ten-thousand base, and one checks whether a
 * NativeResponse carries complete app download details. Only the time formatter uses the
 * second-based constants.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 百度广告工具类
 */
public class AdUtils {

    private static final long SECONDS_PER_MINUTE = 60;
    private static final long SECONDS_PER_HOUR = 60 * SECONDS_PER_MINUTE;
    private static final long SECONDS_PER_DAY = 24 * SECONDS_PER_HOUR;
    /**
     * Month and year are approximated as 30 and 365 days, so the buckets are inexact: 360 days
     * (31,104,000 s) is below a year and reports 12 months.
     */
    private static final long SECONDS_PER_MONTH = 30 * SECONDS_PER_DAY;
    private static final long SECONDS_PER_YEAR = 365 * SECONDS_PER_DAY;

    /**
     * 将时间字符串格式化为距今的时长，解析失败或时间在未来时原样返回
     */
    public static String formatTimeAgo(String baiduTimeStr) {
        try {
            // A new formatter is created on each call, so callers share no formatter state.
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ), Locale.US);
            Date baiduTime = format.parse(baiduTimeStr);
            if (baiduTime == null) {
                return baiduTimeStr;
            }
            long baiduTimeMills = baiduTime.getTime();
            long currentTimeMills = System.currentTimeMillis();
            if (currentTimeMills < baiduTimeMills) {
                return baiduTimeStr;
            }
            // Integer division yields whole seconds; the future case has already returned, so the
            // difference is never negative.
            long timeDiff = (currentTimeMills - baiduTimeMills) / 1000;
            if (timeDiff < SECONDS_PER_MINUTE) {
                return StringDecoder2.decode(
                        new byte[]{}, new byte[]{}
                );
            } else if (timeDiff < SECONDS_PER_HOUR) {
                return (int) (timeDiff / SECONDS_PER_MINUTE) + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}
                );
            } else if (timeDiff < SECONDS_PER_DAY) {
                return (int) (timeDiff / SECONDS_PER_HOUR) + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}
                );
            } else if (timeDiff < SECONDS_PER_MONTH) {
                // Example: a difference of 90,000 s is at least a day but under 30 days, giving
                // 90,000 / 86,400 = 1 followed by the day suffix.
                return (int) (timeDiff / SECONDS_PER_DAY) + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}
                );
            } else if (timeDiff < SECONDS_PER_YEAR) {
                return (int) (timeDiff / SECONDS_PER_MONTH) + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}
                );
            } else {
                return (int) (timeDiff / SECONDS_PER_YEAR) + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}
                );
            }
        } catch (Throwable ignore) {
        }
        // Reached only when parsing throws, for example on a null or unparsable string.
        return baiduTimeStr;
    }

    /**
     * 格式化数量：负数输出0，不足一万原样输出，
     * 达到一万时输出万位数，余数大于零时再附加一位千位数字
     *
     * @param count 个数
     */
    public static String formatCount(int count) {
        StringBuilder countStr = new StringBuilder(StringDecoder2.decode(
                new byte[]{}, new byte[]{}
        ));
        if (count < 0) {
            countStr.append(0);
        } else if (count < 10_000) {
            countStr.append(count);
        } else {
            // Example: 123,456 gives 12 with remainder 3,456, then the separator and 3, truncated
            // rather than rounded; 120,000 leaves remainder 0 and skips the fraction; 120,500
            // appends a 0 digit.
            countStr.append(count / 10_000);
            count = count % 10_000;
            if (count > 0) {
                countStr.append(StringDecoder2.decode(
                        new byte[]{},new byte[]{}
                ));
                countStr.append(count / 1_000);
            }
            countStr.append(StringDecoder2.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return countStr.toString();
    }

    /**
     * Returns true only for action type 2 with all four fields non-empty; TextUtils.isEmpty treats
     * null and empty alike. responseData itself must not be null.
     */
    public static boolean isDownloadAd(NativeResponse responseData) {
        if (responseData.getAdActionType() == 2) {
            if (TextUtils.isEmpty(responseData.getAppVersion())
                    || TextUtils.isEmpty(responseData.getPublisher())
                    || TextUtils.isEmpty(responseData.getAppPermissionLink())
                    || TextUtils.isEmpty(responseData.getAppPrivacyLink())) {
                return false;
            }
            return true;
        }
        return false;
    }
}
