/*
 * Supplies the layout and view lookups that AdViewBase needs to render one native ad style.
 * getLayoutResId names the layout, and each view getter searches rootView, inherited from
 * AdViewBase, so the getters depend on rootView already holding that layout. Each method wraps its
 * work in the same elapsed-time check, which prints to standard output when the time exceeds a
 * fixed threshold. bindIconView hands the banner container to a BannerImageLoader registered
 * through setListener.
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

public class NativeAdViewProvider extends AdViewBase {

    /**
     * Both arguments go to AdViewBase unchanged; this class keeps no fields of its own.
     */
    public NativeAdViewProvider(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public int getLayoutResId() {
        // startTime and logTime feed only the print check below; ret is computed in between and
        // returned unchanged whether or not anything prints.
        long startTime = System.currentTimeMillis();
        int ret = R.layout.yg_sdk_native_ad_style_7;
        long logTime = System.currentTimeMillis() - startTime;
        if (logTime > 1715153578906L) {
            System.out.println(logTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View ret = rootView.findViewById(R.id.close_btn);
        long logTime = System.currentTimeMillis() - startTime;
        if (logTime > 1715153578906L) {
            System.out.println(logTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        // No lookup is made, so this getter always returns null.
        ImageView ret = null;
        long logTime = System.currentTimeMillis() - startTime;
        if (logTime > 1715153578906L) {
            System.out.println(logTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    @NonNull
    public View getBottomButton() {
        long startTime = System.currentTimeMillis();
        // Reads the same tv_ad_btn id as getDefaultButton, so both return one view. The @NonNull
        // promise holds only if the layout contains that id.
        View ret = rootView.findViewById(R.id.tv_ad_btn);
        long logTime = System.currentTimeMillis() - startTime;
        if (logTime > 1715153578906L) {
            System.out.println(logTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        // The subtitle reads tv_ad_title, while getAdTitleView reads tv_ad_icon_name; these
        // pairings are used exactly as written.
        TextView ret = rootView.findViewById(R.id.tv_ad_title);
        long logTime = System.currentTimeMillis() - startTime;
        if (logTime > 1715153578906L) {
            System.out.println(logTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public TextView getAdTitleView() {
        long startTime = System.currentTimeMillis();
        TextView ret = rootView.findViewById(R.id.tv_ad_icon_name);
        long logTime = System.currentTimeMillis() - startTime;
        if (logTime > 1715153578906L) {
            System.out.println(logTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        TextView ret = rootView.findViewById(R.id.tv_ad_btn);
        long logTime = System.currentTimeMillis() - startTime;
        if (logTime > 1715153578906L) {
            System.out.println(logTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // This container is also the one that bindIconView passes to BannerImageLoader.
        ViewGroup ret = rootView.findViewById(R.id.fl_ad_img);
        long logTime = System.currentTimeMillis() - startTime;
        if (logTime > 1715153578906L) {
            System.out.println(logTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        // Marked @Nullable because findViewById returns null when the layout lacks the id.
        ViewGroup ret = rootView.findViewById(R.id.fl_shake_group);
        long logTime = System.currentTimeMillis() - startTime;
        if (logTime > 1715153578906L) {
            System.out.println(logTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView ret = rootView.findViewById(R.id.iv_tag);
        long logTime = System.currentTimeMillis() - startTime;
        if (logTime > 1715153578906L) {
            System.out.println(logTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public ImageView getAdIconView() {
        long startTime = System.currentTimeMillis();
        ImageView ret = rootView.findViewById(R.id.iv_ad_icon);
        long logTime = System.currentTimeMillis() - startTime;
        if (logTime > 1715153578906L) {
            System.out.println(logTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void bindIconView() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer is looked up on each call, so rootView must already be set when this
        // runs.
        setListener(new BannerImageLoader(getBannerContainer()));
        long logTime = System.currentTimeMillis() - startTime;
        if (logTime > 1715153578906L) {
            System.out.println(logTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
