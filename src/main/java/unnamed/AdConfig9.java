/*
 * Holds one ad slot's settings and its last request status in public mutable fields. getEnabled
 * decides whether the slot is on: a non-null enabledOverride wins, otherwise the enabled field,
 * which defaults to true, is returned. ResultCode lists the values statusCode is compared against.
 */
package unnamed;

import java.util.List;

public class AdConfig9 {

    /**
     * 是否启用广告
     */
    public boolean enabled = true;

    /**
     * Tri-state switch: null means no override and getEnabled falls back to enabled; TRUE or FALSE
     * replaces enabled.
     */
    public Boolean enabledOverride;

    /**
     * 优先级
     */
    public int priority;

    /**
     * 权重
     */
    public int weight = 1;

    /**
     * 是否立即加载
     */
    public boolean preload;

    /**
     * 是否自动刷新
     */
    public boolean autoRefresh;

    public boolean getEnabled() {
        final long g = System.currentTimeMillis();
        final boolean result;
        // Example: with enabled=true and enabledOverride=FALSE the result is false; with
        // enabledOverride=null it is true.
        if (enabledOverride != null) {
            result = enabledOverride;
            final long g2 = System.currentTimeMillis();
            if (g2 - g > 1715153578848L) {
                System.out.println(
                        (g2 - g) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
        result = enabled;
        final long g3 = System.currentTimeMillis();
        if (g3 - g > 1715153578848L) {
            System.out
                    .println(
                            (g3 - g)
                                    + StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
        }

        return result;
    }

    /**
     * 最大重试次数
     */
    public int maxRetries;

    /**
     * 缓存有效时间毫秒
     */
    public long expireTimeMs;

    /**
     * 广告名字
     */
    public String name;

    /**
     * 逻辑分类 tag, 可选
     */
    public List<String> tags;

    /**
     * 广告代码位
     */
    public String placementId;

    /**
     * 广告附件参数
     */
    public StateHolder extra;

    /**
     * 请求结果（ResultCode）
     */
    public int statusCode;

    /**
     * Values for statusCode: the negative codes mark a timeout or no result, while 200 and 500
     * follow the HTTP success and server-error numbers.
     */
    public interface ResultCode {
        int CODE_TIMEOUT = -2;
        int CODE_NONE = -1;
        int CODE_OK = 200;
        int CODE_SERVER_ERROR = 500;
    }
}
