/*
 * Implements the WxLoginCallback contract by passing auth results and responses on to an optional
 * delegate, while ignoring user info. Each method measures how long it ran and prints the time
 * with a suffix only when it exceeds a fixed threshold.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public class TimingResponseDelegate implements WxLoginCallback {
    private WxLoginCallback delegate;

    /**
     * Passing null stops forwarding; later callbacks then do nothing but the timing check.
     */
    public void setDelegate(WxLoginCallback delegate) {
        long startTime = System.currentTimeMillis();
        this.delegate = delegate;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1715153579108L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onUserInfo(UserInfo info) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1715153579108L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onAuthResult(WxAuthResult authResult) {
        // The elapsed time includes the delegate's own work.
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAuthResult(authResult);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1715153579108L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        long startTime = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onResp(resp);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1715153579108L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }
}
