/*
 * Abstract base for an ad's view layout: a subclass names the layout resource and exposes the
 * image, title, description, action, icon and close views inside it. A caller can hand over a
 * container through setContainer, while reading it is left to the subclass's getContainer. The
 * style defaults to 0 unless a subclass overrides it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * 广告视图包装类
 */
public abstract class AdViewHolder {
    /**
     * 广告视图容器
     */
    public ViewGroup container;

    /**
     * The two values the private visibility field can hold; it starts at STATE_HIDDEN.
     */
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_VISIBLE = 1;
    private int visibility = STATE_HIDDEN;

    /**
     * 设置广告视图容器
     */
    public void setContainer(ViewGroup container) {
        // Only stores the public field; getContainer is abstract, so a subclass decides whether to
        // return this value.
        this.container = container;
    }

    /**
     * 获取当前广告布局的容器视图
     *
     * @return 内容所在的容器
     */
    public abstract ViewGroup getContainer();

    /**
     * 获取当前广告布局的顶级视图
     *
     * @return 广告内容所在的视图
     */
    public abstract View getRootView();

    /**
     * 获取当前广告布局的内容视图
     *
     * @return 广告内容布局
     */
    @NonNull
    public abstract View getContentView();

    /**
     * Must return a layout resource id, as the annotation requires.
     */
    public abstract @LayoutRes
    int getLayoutId();

    public abstract ImageView getImageView();  // 广告图

    public abstract TextView getTitleView();   // 广告主标题

    public abstract TextView getDescView();    // 广告副标题

    public abstract TextView getActionView();  // 广告标签

    public abstract ImageView getIconView();   // 广告标识

    public abstract ImageView getCloseView(); // 关闭按钮

    /**
     * 获取广告类型
     *
     * @return 默认为 0
     */
    public int getStyle() {
        // Subclasses override this to report a different style.
        return 0;
    }
}
