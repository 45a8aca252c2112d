/*
 * Content observer that forwards change notifications carrying a URI to an optional
 * ChangeListener. The callbacks run on the handler given to the constructor.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class UriObserver extends ContentObserver {

    private ChangeListener listener;

    public UriObserver(Handler handler) {
        super(handler);
    }

    /**
     * The listener can be replaced at any time, and setting null stops forwarding.
     */
    public void setChangeListener(ChangeListener listener) {
        long start = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578854L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        long start = System.currentTimeMillis();
        super.onChange(selfChange, uri);
        // Changes reported without a URI, or before a listener is set, are not forwarded.
        if (listener != null && uri != null) {
            listener.onUriChanged(selfChange, uri);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578854L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    public interface ChangeListener {
        void onUriChanged(boolean selfChange, Uri uri);
    }

}
