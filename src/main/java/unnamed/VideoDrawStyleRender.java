/*
 * Supplies AdViewBase with the views of a video-draw ad layout: it names the layout resource, and
 * each getter looks up its view by id in rootView. The action button is the only view it styles.
 * Each call to getDefaultButton builds a rounded gradient from gradientColors and applies
 * textColor, so setter changes show up only on later calls. bindIconView creates a
 * BannerImageLoader for the banner container with image style 2 and registers it through
 * setListener. The close button and logo are not supplied and come back as null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

public class VideoDrawStyleRender extends AdViewBase {

    // 渐变色数组
    private int[] gradientColors = {-703155, -3656204};
    // 按钮文字颜色
    private int textColor = Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    /**
     * 构造函数
     *
     * @param context       上下文
     * @param rootContainer 根容器
     */
    public VideoDrawStyleRender(Context context, ViewGroup rootContainer) {
        // rootView, which every lookup below reads, comes from AdViewBase and is not declared in
        // this class.
        super(context, rootContainer);
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        // The view ids below are resolved against this layout. If the layout lacks one of them,
        // findViewById returns null and so does the matching getter.
        int layoutResId = R.layout.yg_sdk_video_draw_style_layout;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578909L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @NonNull
    @Override
    public View getBottomButton() {
        long startTime = System.currentTimeMillis();
        // Declared @NonNull, so the layout must contain click_view or this contract breaks.
        View view = rootView.findViewById(R.id.click_view);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578909L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        // Like the other getters, this runs findViewById again on every call instead of caching
        // the view.
        TextView textView = rootView.findViewById(R.id.ad_des);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578909L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.ad_view_container);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578909L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getAdTitleView() {
        long startTime = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.ad_title);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578909L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * 获取图片样式
     *
     * @return 图片样式 {@link ImageStyle}
     */
    @ImageStyle
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578909L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed for every instance. bindIconView passes this value to the image loader, and it
        // must stay within the values @ImageStyle allows.
        return 2;
    }

    public void setGradientColors(int[] colors) {
        long startTime = System.currentTimeMillis();
        // An array of two or more colors is stored as the same reference, not a copy. A single
        // color is doubled into a flat two-stop gradient, so {c} becomes {c, c}. A null or empty
        // array leaves the current colors unchanged, which keeps at least two stops in the field.
        if (colors != null && colors.length > 1) {
            this.gradientColors = colors;
        } else if (colors != null && colors.length == 1) {
            this.gradientColors = new int[]{colors[0], colors[0]};
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578908L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Zero is accepted, but getDefaultButton then skips setTextColor and the layout's own text
     * color stays.
     */
    public void setTextColor(int textColor) {
        long startTime = System.currentTimeMillis();
        this.textColor = textColor;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578909L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取操作按钮，并应用渐变背景和文字颜色
     *
     * @return 操作按钮
     */
    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        // The view is restyled on every call, so repeated calls rebuild the drawable and pick up
        // colors set since the last call.
        TextView bottomButton = rootView.findViewById(R.id.ad_btn);

        if (gradientColors != null && gradientColors.length > 1) {
            // The gradient runs from bottom-left to top-right across the colors in array order.
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
            // 设置圆角半径
            gradient.setCornerRadius(FloatTimingWrapper.measureFloatValue(22.0F));
            // 设置形状
            gradient.setShape(GradientDrawable.RECTANGLE);
            bottomButton.setBackground(gradient);
        }

        // A zero color is treated as unset here.
        if (textColor != 0) {
            bottomButton.setTextColor(textColor);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578909L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bottomButton;
    }

    /**
     * 获取广告标签视图
     */
    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView adTagView = rootView.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578909L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adTagView;
    }

    /**
     * 获取广告图标视图
     */
    @Override
    public ImageView getAdIconView() {
        long startTime = System.currentTimeMillis();
        ImageView adIconView = rootView.findViewById(R.id.ad_icon);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578909L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adIconView;
    }

    /**
     * 为横幅容器创建图片加载器，设置图片样式后注册
     */
    @Override
    public void bindIconView() {
        long startTime = System.currentTimeMillis();
        // The loader is built for whatever getBannerContainer finds. Its style is set before
        // setListener is called, so the loader already has it when it is registered.
        BannerImageLoader bannerImageLoader = new BannerImageLoader(getBannerContainer());
        bannerImageLoader.setImageStyle(getImageStyle());

        setListener(bannerImageLoader);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578909L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578909L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // This render supplies no close button, so callers must handle null.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578909L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // No logo view is supplied; null is returned in its place.
        return null;
    }
}
