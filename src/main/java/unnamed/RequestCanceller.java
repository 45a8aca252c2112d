/*
 * Wraps an optional Volley Request so it can be cancelled without null checks or exceptions
 * reaching the caller. cancelSafely and cancelAll skip null wrappers and print any exception
 * thrown during cancel instead of propagating it.
 */
package unnamed;

import com.android.volley.Request;

import java.util.List;

public class RequestCanceller {
    private final Request request;

    public RequestCanceller(Request request) {
        this.request = request;
    }

    public static void cancelSafely(RequestCanceller requestCanceller) {
        if (requestCanceller != null) {
            try {
                requestCanceller.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static RequestCanceller wrap(Request request) {
        return new RequestCanceller(request);
    }

    /**
     * A null list throws NullPointerException; null elements are skipped by cancelSafely.
     */
    public static void cancelAll(final List<RequestCanceller> requestCancellers) {
        for (RequestCanceller canceller : requestCancellers) {
            cancelSafely(canceller);
        }

    }

    /**
     * A null wrapped request makes this a no-op.
     */
    public void cancel() {
        if (request != null) {
            request.cancel();
        }

    }
}
