/*
 * Called with the ad's provider once its view has the ad data.
 */
package unnamed;

/**
 * 原生广告视图的数据绑定回调：视图拿到广告数据后交给它渲染图片等内容
 */
public interface NativeRenderListener {
    void bindData(NativeAdProvider<?> adProvider);
}
