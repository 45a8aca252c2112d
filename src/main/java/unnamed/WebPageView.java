/*
 * Declares what a web page screen must expose: closing, its Activity, loading dialogs and pages,
 * pull-to-refresh control and completion, tip status, reload, toggles for lifecycle, back-press
 * and login reload handling, and two ad containers.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public interface WebPageView {

    void close();

    /**
     * 获取Activity对象
     */
    Activity getActivity();

    /**
     * 显示加载弹框
     */
    void showLoadingDialog();

    /**
     * 隐藏加载弹框
     */
    void hideLoadingDialog();

    /**
     * 设置是否允许下拉刷新
     *
     * @param enable true - 允许刷新  false - 禁止刷新
     */
    void enablePullToRefresh(boolean enable);

    void updateTipStatus(int status);

    void reload();

    void pullToRefresh();

    void onRefreshComplete();

    void enableOnResumeOnPause(boolean on);

    void showLoadingPage();

    void hideLoadingPage();

    void enableOnBackPressed(boolean on);

    void enableReloadWhenLogin(boolean on);

    /**
     * 获取广告容器
     */
    ViewGroup getBannerContainer();

    /**
     * 获取广告容器
     */
    ViewGroup getNativeAdGroup();
}
