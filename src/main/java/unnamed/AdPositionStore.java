package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

public interface AdPositionStore {
    /**
     * 存储 key-value 数据
     * @param key key
     * @param value value
     */
    void storeKeyValue(String key, String value);

    /**
     * 请求数据
     * @param callback 结果回调
     */
    void loadAds(ResultCallback2<List<AdSlotState>> callback);

    /**
     * 设置配置类
     * @param positionConfig 配置类
     */
    void setPositionConfig(PositionConfigBean positionConfig);

    /**
     * 获取广告列表
     * @return 广告列表
     */
    List<AdSlotState> getAds();

    /**
     * 自定义排序
     * @param states 广告列表
     * @param comparator 比较规则
     * @return 排序后广告列表
     */
    List<AdSlotState> sortAds(List<AdSlotState> states, Comparator<AdSlotState> comparator);

    /**
     * 过滤广告
     * @param states 广告列表
     * @return 过滤后广告列表
     */
    List<AdSlotState> filterAds(List<AdSlotState> states);

    /**
     * 去重
     * @param states 广告列表
     * @return 去重后广告列表
     */
    List<AdSlotState> removeDuplicates(List<AdSlotState> states);
}
