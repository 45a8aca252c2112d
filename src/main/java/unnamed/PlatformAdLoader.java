/*
 * Fallback loader for a position entry that cannot be served: loadAd always reports failure. The
 * constructor passes its arguments to AdLoader, then records the network name (empty when ad is
 * null) and the platform, and replaces a null ad with a TimedFlagPolicy so that getSource returns
 * a non-null object. load logs the position and these names before delegating to doLoad.
 * getSourceType reports ERROR, and showAd does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 平台广告加载器，继承自AdLoader
 */
public class PlatformAdLoader extends AdLoader {
    /**
     * 广告来源名称
     */
    public String sourceName;
    /**
     * 广告平台标识
     */
    public String platform;

    /**
     * 基础广告对象，若传入为null则创建默认的TimedFlagPolicy
     */
    public BaseAd ad;

    /**
     * 构造器，初始化PlatformAdLoader
     * @param context 应用上下文
     * @param ad 基础广告对象
     * @param adInfo 广告位配置信息
     */
    public PlatformAdLoader(Context context, BaseAd ad, PositionConfigBean.PositionConfigItem adInfo, AdEventListener3 listener, ViewState viewConfig, String positionId) {
        // super receives the original ad argument, which may be null, not the TimedFlagPolicy
        // substituted below.
        super(context, ad, adInfo, listener, viewConfig, positionId);
        this.sourceName = ad != null ? ad.getNetworkName() : "";
        // adInfo is dereferenced here, so it must not be null.
        this.platform = adInfo.getAdPlatform();
        this.ad = ad == null ? new TimedFlagPolicy() : ad;
    }

    /**
     * 加载广告
     * 记录加载日志并调用父类加载方法
     */
    @Override
    public void load() {
        long startTimeStamp = System.currentTimeMillis();
        // Logged first with a null tag, then at debug level under logTag with the position, source
        // name and platform.
        LogUtils.logInfo(null, StringDecoder2.decode(
                new byte[]{}, new byte[]{}
        ) + positionId);
        LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + sourceName +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        doLoad(); // 调用父类加载逻辑
        long costTime = System.currentTimeMillis() - startTimeStamp;
        if (costTime > 1715153578758L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取基础广告对象
     * @return 基础广告对象
     */
    @Override
    public BaseAd getSource() {
        long startTimeStamp = System.currentTimeMillis();
        BaseAd result = this.ad;
        long costTime = System.currentTimeMillis() - startTimeStamp;
        if (costTime > 1715153578758L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取广告来源类型
     * @return 广告来源类型，固定为ERROR
     */
    @Override
    public AdSourceType getSourceType() {
        long startTimeStamp = System.currentTimeMillis();
        // Returned whatever the sourceName, platform or ad.
        AdSourceType result = AdSourceType.ERROR;
        long costTime = System.currentTimeMillis() - startTimeStamp;
        if (costTime > 1715153578758L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /** No network serves this platform's ads: the load fails at once, naming the platform. */
    @Override
    protected void loadAd() {
        // With a null ad, sourceName is empty, so the message starts with the space before the
        // platform.
        onLoadFailed(sourceName + " " + platform);
    }

    /**
     * 展示广告，此处为空实现
     * @param activity 展示广告的Activity
     */
    @Override
    public void showAd(Activity activity) {
        long startTimeStamp = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTimeStamp;
        if (costTime > 1715153578758L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
