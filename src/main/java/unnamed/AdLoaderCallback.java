package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public interface AdLoaderCallback {

    /**
     * 广告是否过期
     *
     * @return 广告是否过期
     */
    boolean isExpired();

    /**
     * 是否为同一个广告
     *
     * @param firstAdLoader  第一个广告
     * @param secondAdLoader 第二个广告
     * @return 是否为同一个广告
     */
    boolean isSameAd(AdLoader firstAdLoader, AdLoader secondAdLoader);

    /**
     * 事件上报
     *
     * @param eventCode 事件编码
     * @param key       key
     * @param value     value
     */
    void onEventReport(String eventCode, String key, String value);

    /**
     * 销毁
     */
    void destroy();

    /**
     * 广告加载结果
     *
     * @param adLoader 广告加载器
     * @param isSave   是否保存
     */
    void onLoadResult(AdLoader adLoader, boolean isSave);

    /**
     * 请求广告错误
     *
     * @param adLoader 广告加载器
     * @param errorNo  错误码
     */
    void onLoadError(AdLoader adLoader, int errorNo);

    /**
     * 广告是否加载完成
     *
     * @return 广告是否加载完成
     */
    boolean isReady(AdLoader adLoader);

    /**
     * 获取广告ID
     *
     * @return 广告ID
     */
    String getAdId(AdLoader adLoader);

    /**
     * 展示广告
     *
     * @param adLoader 广告加载器
     * @param isError  是否出现异常
     */
    void onShowResult(AdLoader adLoader, boolean isError);

    /**
     * 广告展示
     */
    void onAdShown();

    /**
     * 广告关闭
     */
    void onAdClosed();

    /**
     * 广告列表加载
     *
     * @param adStateLinkedList 广告列表
     */
    void onAdListLoaded(List<AdSlotState> adStateLinkedList);

    /**
     * 广告就绪
     */
    void onAdReady();

    /**
     * 设置广告位 id
     *
     * @param slotId 广告位 id
     */
    void setSlotId(String slotId);
}
