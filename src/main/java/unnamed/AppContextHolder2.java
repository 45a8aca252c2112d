/*
 * Holds one Application reference and hands it out both as an Application and as a plain Context.
 * Both getters return whatever the field holds, which is null until setApplication or a direct
 * write assigns it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class AppContextHolder2 implements AppContextHolder {

    /**
     * Public and non-final, so code outside the setter can also replace it; both getters read it
     * without synchronization.
     */
    public Application application;

    /**
     * Final, so subclasses cannot change what is returned; it is always the current field value.
     */
    @Override
    public final Application getApplication() {
        final long timeMillis = System.currentTimeMillis();
        final Application application = this.application;
        long elapsed = System.currentTimeMillis() - timeMillis;
        if (elapsed > 1715153579229L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    @CallSuper
    @Override
    public void setApplication(Application application) {
        final long timeMillis = System.currentTimeMillis();
        this.application = application;
        long elapsed = System.currentTimeMillis() - timeMillis;
        if (elapsed > 1715153579229L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same object as getApplication, widened to Context because Application is a
     * Context subclass.
     */
    @Override
    public final Context getContext() {
        final long timeMillis = System.currentTimeMillis();
        final Application application = this.application;
        long elapsed = System.currentTimeMillis() - timeMillis;
        if (elapsed > 1715153579229L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }
}
