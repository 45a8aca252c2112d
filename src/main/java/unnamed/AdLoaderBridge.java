/*
 * Abstract presenter that keeps a position configuration and a loader configuration and builds an
 * AdLoaderBase requester from them during construction. The constructor runs the superclass setup,
 * sets positionKey, passes it to the dispatcher, and then creates the requester with this object,
 * both configurations and the result of canRequestMore(). Afterwards, setPositionConfig keeps the
 * local copy and the requester's copy in step, hasPendingLoaders reads the local copy, and
 * getOwnerTag returns a key fixed at construction.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告加载桥接类，持有广告位配置并创建广告请求器。
 */
public abstract class AdLoaderBridge extends BaseAdPresenter {

    public PositionConfigBean positionConfig;
    public ConfigState loaderConfig;

    /**
     * Evaluated once, after super(...) returns and before the constructor body, so it captures
     * placementId as the superclass left it; being final, it does not follow later changes to
     * placementId.
     */
    public final String cacheKey = StringDecoder2.decode(
            new byte[]{}, new byte[]{}
    ) + placementId;

    public AdLoaderBridge(ConfigState loaderConfig, PositionConfigBean positionConfig) {
        super(loaderConfig, positionConfig);
        positionKey = StringDecoder2.decode(
                new byte[]{}, new byte[]{}
        );
        this.loaderConfig = loaderConfig;
        this.positionConfig = positionConfig;
        // Must come after the positionKey assignment above so the dispatcher receives the value
        // set here.
        dispatcher.setSlotId(positionKey);
        // 创建广告请求器
        adRequester = new AdLoaderBase(this, positionConfig, loaderConfig, canRequestMore());
    }

    /**
     * 调用 LoadCounter.await 等待指定时长
     * @param timeout 等待时长
     */
    public void waitForTimeout(long timeout) {
        long startTime = System.currentTimeMillis();
        LoadCounter.await(timeout);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578731L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置广告位配置
     * @param positionConfig 广告位配置信息
     */
    public void setPositionConfig(PositionConfigBean positionConfig) {
        long startTime = System.currentTimeMillis();
        this.positionConfig = positionConfig;
        // Both copies are updated so hasPendingLoaders, which reads the field, agrees with the
        // configuration the requester uses.
        adRequester.setPositionConfig(positionConfig);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578731L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告缓存键
     * @return 缓存键字符串
     */
    @Override
    public String getOwnerTag() {
        long startTime = System.currentTimeMillis();
        String result = cacheKey;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578731L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void getAdKey() {
        long startTime = System.currentTimeMillis();
        super.getAdKey();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578731L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告位配置为空或没有内容时返回 true
     */
    @Override
    public boolean hasPendingLoaders() {
        long startTime = System.currentTimeMillis();
        // Null is tested first so isEmpty is never called on null; calling setPositionConfig(null)
        // therefore makes this return true.
        boolean result = positionConfig == null || positionConfig.isEmpty();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153578731L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
