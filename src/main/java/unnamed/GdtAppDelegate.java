/*
 * Forwards Android initialization calls to a RemoteFlagChecker. setApplication stores the
 * application through the superclass and creates that checker; init and setInitCallback then pass
 * their arguments straight to it. setApplication must therefore run first, or the delegate field
 * is still null when the other two methods use it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class GdtAppDelegate extends AppContextHolder2 implements BiddingSource {
    private RemoteFlagChecker delegate;

    @Override
    public void init(Context context) {
        long startTime = System.currentTimeMillis();
        delegate.init(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();
        super.setApplication(application);
        // A new checker is made on every call, so calling setApplication again drops any callback
        // set on the earlier instance.
        delegate = new RemoteFlagChecker();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setInitCallback(SuccessCallback<Boolean> listener) {
        long startTime = System.currentTimeMillis();
        delegate.setInitCallback(listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
