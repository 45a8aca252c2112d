/*
 * Lookup by string key for an ad channel configuration and an ad type.
 */
package unnamed;

public interface ConfigLookup {
    // 通过key获取广告配置
    AdChannel getConfigByKey(String key);

    // 通过key获取广告类型
    int getAdTypeByKey(String key);
}
