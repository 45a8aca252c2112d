/*
 * Supplies the views for native ad style 24 to AdViewBase: the layout resource, the inherited
 * rootView as the bottom button, and the icon found by id. Every other view getter returns null,
 * so this style provides no close button, logo, subtitle, banner container, title, default button
 * or ad tag. Each method wraps its body in the same timing check, which prints only when the
 * measured span exceeds a fixed threshold constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAd24View extends AdViewBase {
    public NativeAd24View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getCloseButton() {
        long timemills0 = System.currentTimeMillis();
        
        long timemills1 = System.currentTimeMillis();
        long costTime = (timemills1 - timemills0);
        if(costTime > 1715153578903L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long timemills0 = System.currentTimeMillis();
        
        long timemills1 = System.currentTimeMillis();
        long costTime = (timemills1 - timemills0);
        if(costTime > 1715153578903L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getBottomButton() {
        long timemills0 = System.currentTimeMillis();
        
        long timemills1 = System.currentTimeMillis();
        long costTime = (timemills1 - timemills0);
        if(costTime > 1715153578903L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return rootView;
    }

    @Override
    public int getLayoutResId() {
        long timemills0 = System.currentTimeMillis();
        
        long timemills1 = System.currentTimeMillis();
        long costTime = (timemills1 - timemills0);
        if(costTime > 1715153578903L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Any id looked up through rootView, such as iv_ad_icon, must exist in this layout, or the
        // lookup returns null.
        return R.layout.yg_sdk_native_ad_style_24;
    }

    @Override
    public TextView getSubtitleView() {
        long timemills0 = System.currentTimeMillis();
        
        long timemills1 = System.currentTimeMillis();
        long costTime = (timemills1 - timemills0);
        if(costTime > 1715153578903L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long timemills0 = System.currentTimeMillis();
        
        long timemills1 = System.currentTimeMillis();
        long costTime = (timemills1 - timemills0);
        if(costTime > 1715153578903L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getAdTitleView() {
        long timemills0 = System.currentTimeMillis();
        
        long timemills1 = System.currentTimeMillis();
        long costTime = (timemills1 - timemills0);
        if(costTime > 1715153578903L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDefaultButton() {
        long timemills0 = System.currentTimeMillis();
        
        long timemills1 = System.currentTimeMillis();
        long costTime = (timemills1 - timemills0);
        if(costTime > 1715153578903L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long timemills0 = System.currentTimeMillis();
        
        long timemills1 = System.currentTimeMillis();
        long costTime = (timemills1 - timemills0);
        if(costTime > 1715153578903L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdIconView() {
        long timemills0 = System.currentTimeMillis();
        // findViewById returns null if the layout lacks this id. A null rootView would throw here
        // instead.
        ImageView iconView = rootView.findViewById(R.id.iv_ad_icon);
        long timemills1 = System.currentTimeMillis();
        long costTime = (timemills1 - timemills0);
        if(costTime > 1715153578903L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    @Override
    public void bindIconView() {
        long timemills0 = System.currentTimeMillis();
        
        long timemills1 = System.currentTimeMillis();
        long costTime = (timemills1 - timemills0);
        if(costTime > 1715153578903L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
