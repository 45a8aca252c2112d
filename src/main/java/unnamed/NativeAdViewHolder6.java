/*
 * Supplies the views of one native ad layout to AdViewBase. Each accessor looks its view up by
 * resource id in rootView on every call, with no caching, and returns null when the id is not in
 * that hierarchy. The bottom button and the default button are one view, and no logo view is ever
 * given. Icon binding wires a BannerImageLoader to the banner container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdViewHolder6 extends AdViewBase {

    /**
     * rootView goes to AdViewBase, and every lookup below searches it.
     */
    public NativeAdViewHolder6(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    /**
     * The BannerImageLoader is built around whatever getBannerContainer finds at this moment. If
     * advanced_view_container is not yet under rootView, the loader receives null.
     */
    @Override
    public void bindIconView() {
        long startTime = System.currentTimeMillis();
        setListener(new BannerImageLoader(getBannerContainer()));
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153578902L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Icon view from ad_icon. bindIconView does not use it; it attaches its loader to the banner
     * container instead.
     */
    @Override
    public ImageView getAdIconView() {
        long startTime = System.currentTimeMillis();
        ImageView result = rootView.findViewById(R.id.ad_icon);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153578902L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView result = rootView.findViewById(R.id.ad_tag);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153578902L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.default_btn);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153578902L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reuses getDefaultButton, so default_btn serves as both buttons, and changing that lookup
     * changes both.
     */
    @NonNull
    @Override
    public View getBottomButton() {
        long startTime = System.currentTimeMillis();
        TextView result = getDefaultButton();
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153578902L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View result = rootView.findViewById(R.id.close_btn);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153578902L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * No lookup is done and the answer is always null, so callers get no logo view from this
     * holder.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153578902L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The ids used by the lookups here are expected in this layout. A layout without them makes
     * those lookups return null.
     */
    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153578902L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
        return R.layout.yg_sdk_native_ad_style_2;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup result = rootView.findViewById(R.id.fl_shake_group);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153578902L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.ad_subtitle);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153578902L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * bindIconView also uses this, so changing the id moves where the BannerImageLoader attaches.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup result = rootView.findViewById(R.id.advanced_view_container);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153578902L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The lookup uses the discount_tag id.
     */
    @Override
    public TextView getSubtitleView2() {
        long startTime = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.discount_tag);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153578902L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getAdTitleView() {
        long startTime = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153578902L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
