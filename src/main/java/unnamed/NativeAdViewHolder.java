/*
 * Supplies the views of one native ad layout to AdViewBase, whose rootView every lookup here
 * searches by id. The constructor styles the marquee view once, and setAdTagVisible keeps that
 * view hidden afterwards. getLogoView returns null and bindIconView binds nothing, so this layout
 * offers no logo and leaves its icon to callers.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdViewHolder extends AdViewBase {
    /**
     * Found once in the constructor. It may be null if the layout lacks that id, which is why the
     * constructor checks it before casting.
     */
    private final View adMarqueeView;

    /**
     * rootView is read right after super returns, so the base constructor must already have built
     * it.
     */
    public NativeAdViewHolder(Context context, ViewGroup container) {
        super(context, container);

        adMarqueeView = rootView.findViewById(R.id.adMarqueeView);
        // When the view is present, it gets style 3 and two sets of three colours through
        // setMultiColors.
        if (adMarqueeView != null) {
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(3);
            ((AdMarqueeView) adMarqueeView).setMultiColors(new int[]{-12919553, -569857, -11927743}, new int[]{-42663, -786638, -11796484});
        }
    }

    /**
     * Returns the close_btn element as a plain View.
     */
    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long s = System.currentTimeMillis() - currentTimeMillis;
        if (s > 1715153578904L) {
            System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        long s = System.currentTimeMillis() - currentTimeMillis;
        if (s > 1715153578904L) {
            System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Calls the base behaviour first and then hides the marquee view, so anything the base did to
     * that view is undone. Swapping the two steps would change the outcome.
     */
    @Override
    public void setAdTagVisible(boolean show) {
        long currentTimeMillis = System.currentTimeMillis();
        super.setAdTagVisible(show);
        // 这里不显示 adMarqueeView
        ViewUtils.hide(adMarqueeView);
        long s = System.currentTimeMillis() - currentTimeMillis;
        if (s > 1715153578904L) {
            System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @NonNull
    @Override
    public View getBottomButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.tv_ad_btn);
        long s = System.currentTimeMillis() - currentTimeMillis;
        if (s > 1715153578904L) {
            System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutResId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_28;
        long s = System.currentTimeMillis() - currentTimeMillis;
        if (s > 1715153578904L) {
            System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getSubtitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.tv_ad_desc);
        long s = System.currentTimeMillis() - currentTimeMillis;
        if (s > 1715153578904L) {
            System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.fl_ad_img);
        long s = System.currentTimeMillis() - currentTimeMillis;
        if (s > 1715153578904L) {
            System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getAdTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.tv_ad_title);
        long s = System.currentTimeMillis() - currentTimeMillis;
        if (s > 1715153578904L) {
            System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDefaultButton() {
        // The result is typed as TextView, so tv_ad_btn must be a TextView for this getter and
        // getBottomButton to share it.
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.tv_ad_btn);
        long s = System.currentTimeMillis() - currentTimeMillis;
        if (s > 1715153578904L) {
            System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getAdTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.iv_tag);
        long s = System.currentTimeMillis() - currentTimeMillis;
        if (s > 1715153578904L) {
            System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ImageView getAdIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The icon view is still exposed by id, even though bindIconView puts nothing into it.
        ImageView imageView = rootView.findViewById(R.id.tv_ad_icon);
        long s = System.currentTimeMillis() - currentTimeMillis;
        if (s > 1715153578904L) {
            System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public void bindIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long s = System.currentTimeMillis() - currentTimeMillis;
        if (s > 1715153578904L) {
            System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // do nothing
    }
}
