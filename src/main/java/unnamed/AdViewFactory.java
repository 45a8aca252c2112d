package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 广告视图工厂接口
 * 根据模板类型创建对应的广告交互视图
 */
public interface AdViewFactory {

    /**
     * 根据模板类型创建广告视图
     *
     * @param templateType   模板类型
     * @param context          上下文
     * @param designatedRegion        父容器
     * @param nativeAdProvider 广告物料
     * @return 广告视图
     */
    NativeInteractionView createView(int templateType, Context context, ViewGroup designatedRegion, NativeAdProvider<?> nativeAdProvider);
}
