/*
 * A subclass overrides whichever step it needs. Each default only passes the provider on to the
 * next step.
 */
package unnamed;

/**
 * 原生广告图片渲染器：bindData 交给 display，display 交给 onImageResult；子类覆写其中一层
 */
public abstract class BaseRenderer implements NativeRenderListener {
    // 容器宽高比，大于 0 时生效
    public float ratio;

    @Override
    public void bindData(NativeAdProvider<?> adProvider) {
        display(adProvider);
    }

    public void display(NativeAdProvider<?> adProvider) {
        onImageResult(adProvider);
    }

    /**
     * Empty by default, so a subclass that overrides nothing renders nothing.
     */
    public void onImageResult(NativeAdProvider<?> adProvider) {
    }
}
