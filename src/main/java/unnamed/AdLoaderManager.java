package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderManager extends AdLoaderStore {

    String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * 是否持有指定广告类型的广告加载器
     *
     * @param adType     指定的广告类型
     * @param containsLS 是否包含load和show结束的广告加载器 true 包含
     * @return 存在返回true，不存在则返回false
     */
    boolean hasAdLoader(String adType, boolean containsLS);

    /**
     * 获取指定广告类型的广告加载器状态
     *
     * @param adType     指定的广告类型
     * @param containsLS 是否包含load和show结束的广告加载器 true 包含
     */
    int getCachedAdCount(String adType, boolean containsLS);

    /**
     * 获取指定广告类型的广告加载器
     *
     * @param adType 指定的广告类型
     * @return 返回符合条件的广告加载器
     */
    AdLoader getAdLoader(String adType);

    /**
     * 获取指定广告类型的广告加载器列表
     *
     * @param adType     指定的广告类型
     * @param ignore     - 忽略的广告
     * @param containsLS 是否包含load和show结束的广告加载器
     * @return 返回符合条件的广告加载器列表
     */
    AdLoader[] pickLoaders(String adType, @Nullable AdLoader ignore, boolean containsLS);

    /**
     * 获取指定广告类型的广告加载器
     *
     * @param adType     指定的广告类型
     * @param ignore     - 忽略的广告
     * @param containsLS 是否包含load和show结束的广告加载器
     * @return 返回符合条件的广告加载器对象
     */
    AdLoader pickLoader(String adType, @Nullable AdLoader ignore, boolean containsLS);

    /**
     * 添加广告加载器
     *
     * @param adType - 指定的广告类型
     * @param loader - 广告加载器
     */
    void putAdLoader(String adType, AdLoader loader);

    /**
     * 获取缓存的加载器
     *
     * @param adType - 指定的广告类型
     * @return 返回符合条件的广告加载器
     */
    AdLoader getCachedAdLoader(String adType);

    /**
     * 删除缓存的加载器
     *
     * @param adType - 指定的广告类型
     */
    void removeAdLoader(String adType);

    /**
     * 更新缓存的加载器
     *
     * @param adType - 指定的广告类型
     * @param loader - 要更新的加载器
     */
    void updateAdLoader(String adType, AdLoader loader);

    void registerLoaders(String adType, AdLoaderStore store);

    void putLoader(String adType, AdLoader loader);

    AdLoader findLoader(String adType, String adUnitId, int type);
}
