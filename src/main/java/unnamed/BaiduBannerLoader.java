/*
 * Banner loader for the Baidu SDK that no longer requests ads. loadAd reports a failure with code
 * -100 and then calls loadNext. isReady always answers false, and showAd only makes the container
 * from viewState visible. addViewToContainer keeps that container hidden while it attaches adView,
 * so nothing appears until showAd sets it to VISIBLE. Every overridden method times itself and
 * prints the duration only past a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.AdView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @Description 百度联盟 Banner 广告加载器 - 已废弃
 */
@Deprecated
public class BaiduBannerLoader extends AdLoader {

    private AdView adView;
    private final AtomicBoolean loadStarted = new AtomicBoolean(false);

    /**
     * Passes every argument unchanged to AdLoader; the viewState given here supplies the container
     * that showAd and addViewToContainer work on.
     */
    public BaiduBannerLoader(Context context, BaseAd adData, PositionConfigBean.PositionConfigItem positionItem,
            AdEventListener3 adEventListener, ViewState viewState, String adRequestId) {
        super(context, adData, positionItem, adEventListener, viewState, adRequestId);
    }

    /**
     * 将百度 AdView 添加到应用顶层容器
     */
    private void addViewToContainer() {
        long startTime = System.currentTimeMillis();

        // 隐藏顶层容器，准备添加 Banner 视图
        viewState.getContainer().setVisibility(View.GONE);
        // 将广告视图添加到顶层容器，铺满容器
        viewState.getContainer().addView(adView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153579127L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();

        // 不再实际请求百度广告，直接回调加载失败
        notifyLoadFailed(-100, StringDecoder2.decode(new byte[] {}, new byte[] {}));
        // The failure is reported before loadNext is called, so this loader has already signalled
        // its result by the time the next step runs.
        loadNext();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153579127L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();

        // 显示顶层容器中的广告视图
        viewState.getContainer().setVisibility(View.VISIBLE);

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153579127L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();

        // 调用父类释放方法
        super.destroy();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153579127L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1715153579127L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        // The hard-coded false matches loadAd, which never produces an ad for this loader to show.
        return false;
    }
}
