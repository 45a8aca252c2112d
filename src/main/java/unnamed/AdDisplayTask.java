/*
 * Subclass of TtFeedAdLoader that passes every constructor argument straight to its parent and
 * keeps the parent's showAd display behaviour, measuring the elapsed time around that inherited
 * call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class AdDisplayTask extends TtFeedAdLoader {
    /**
     * All setup happens in the parent loader, so a new field here must be set after this super
     * call.
     */
    public AdDisplayTask(Context context, BaseAd adTask, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener, ViewState viewState1, String adTaskId) {
        super(context, adTask, positionConfigItem, adEventListener, viewState1, adTaskId);
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        super.showAd(activity);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579134L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
