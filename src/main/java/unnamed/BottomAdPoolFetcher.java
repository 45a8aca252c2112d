/*
 * Parses the built-in JSON into a BottomAdPoolConfig, passes it synchronously to the optional
 * callback, and prints the elapsed time when it exceeds a fixed limit.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

/**
 * 底部广告池配置获取
 */
public class BottomAdPoolFetcher {
    // 内置的配置JSON
    private final String configJson = StringDecoder2.decode(new byte[]{},new byte[]{});
    public void fetchBottomAdPool(ResultCallback10<BottomAdPoolConfig> callback) {
        long start = System.currentTimeMillis();
        BottomAdPoolConfig bottomAdPoolConfig = JSON.parseObject(configJson, BottomAdPoolConfig.class);
        if (callback != null) {
            callback.onSuccess(bottomAdPoolConfig);
        }
        // The cost includes the callback's own work, since onSuccess runs before this measurement.
        long cost = System.currentTimeMillis() - start;
        // 耗时监控
        if (cost > 1715153578756L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
}
