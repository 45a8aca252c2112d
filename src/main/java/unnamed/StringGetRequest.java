/*
 * Volley GET request for a string body, built from the fields that BaseRequest2 holds. newBuilder
 * ties a Builder to the request queue that RequestQueueHelper keeps for the context. buildRequest
 * or build2 checks that a url was set and wraps the builder in a request. createRequest then makes
 * the Volley StringRequest, whose callbacks pass through deliverResponse or deliverError. Those
 * methods log the request details when logging is on, then forward the outcome to the listener
 * fields if they are set.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Builds a GET request whose string response or error is logged and then handed to the attached listeners.
 */
public final class StringGetRequest extends BaseRequest2<StringGetRequest, String> {
  private void deliverError(final String urlForCache, final VolleyError error) {
    long time = System.currentTimeMillis();
    // The whole block is skipped when logging is off, so params.toString() and the string joins
    // cost nothing then.
    if (LogUtils.isLoggingEnabled()) {
      LogUtils.logVerbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));
      LogUtils.logVerbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));
      LogUtils.logVerbose(StringDecoder2.decode(new byte[] {}, new byte[] {}),StringDecoder2.decode(new byte[] {}, new byte[] {}) + method);
      LogUtils.logVerbose(StringDecoder2.decode(new byte[] {}, new byte[] {}),StringDecoder2.decode(new byte[] {}, new byte[] {}) + url);
      // params, error and response may each be null, and every log line guards them so that
      // logging cannot throw on them.
      LogUtils.logVerbose(StringDecoder2.decode(new byte[] {}, new byte[] {}),StringDecoder2.decode(new byte[] {}, new byte[] {}) + ((params != null) ? params.toString() : ""));
      LogUtils.logVerbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + urlForCache);
      LogUtils.logVerbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + ((error != null) ? error.getMessage() : ""));
      LogUtils.logVerbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    // The field is read once into a local, so the null check and the call use the same listener.
    final Response.ErrorListener listener = errorListener;

    if (listener != null) {
      listener.onErrorResponse(error);
    }
    long time2 = System.currentTimeMillis();
    long time4 = time2 - time;
    if ( time4 > 1715153579214L) {
      System.out.println(time4 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * The builder shares the queue that RequestQueueHelper returns for this context, so every
   * request built from it is tied to that queue.
   */
  public static BaseRequest2.RequestBuilder2<StringGetRequest, String> newBuilder(final Context context) {
    long startTime = System.currentTimeMillis();
    final StringGetRequest.Builder builder = new StringGetRequest.Builder(context, RequestQueueHelper.getRequestQueue(context));
    long endTime = System.currentTimeMillis();
    if ((endTime - startTime) > 1715153579214L) {
      System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
    return builder;
  }

  /**
   * Mirror of deliverError for the success path: the same request details are logged, with the
   * response string in place of the error message, before the listener is called.
   */
  private void deliverResponse(final String urlForCache, final String response) {
    long time = System.currentTimeMillis();
    if (LogUtils.isLoggingEnabled()) {
      LogUtils.logVerbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));
      LogUtils.logVerbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));
      LogUtils.logVerbose(StringDecoder2.decode(new byte[] {}, new byte[] {}),StringDecoder2.decode(new byte[] {}, new byte[] {}) + method);
      LogUtils.logVerbose(StringDecoder2.decode(new byte[] {}, new byte[] {}),StringDecoder2.decode(new byte[] {}, new byte[] {}) + url);
      LogUtils.logVerbose(StringDecoder2.decode(new byte[] {}, new byte[] {}),StringDecoder2.decode(new byte[] {}, new byte[] {}) + ((params != null) ? params.toString() : ""));
      LogUtils.logVerbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + urlForCache);
      LogUtils.logVerbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + ((response != null) ? response : ""));
      LogUtils.logVerbose(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    // super.listener is needed here: a plain listener would name the local being declared, which
    // Java rejects as not yet initialized.
    final Response.Listener<String> listener = super.listener;

    if (listener != null) {
      listener.onResponse(response);
    }
    long time2 = System.currentTimeMillis();
    long time4 = time2 - time;
    if ( time4 > 1715153579214L) {
      System.out.println(time4 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
  }

  public StringGetRequest(BaseRequest2.RequestBuilder2<StringGetRequest, String> builder) {
    super(builder);
  }

  @Override
  public Request<?> createRequest(final String urlForCache, final JSONObject jsonRequest) {
    long time = System.currentTimeMillis();
    // Both lambdas capture urlForCache, so each callback can log the cache key of the request it
    // belongs to.
    final Response.Listener<String> responseListener = response -> deliverResponse(urlForCache, response);
    final Response.ErrorListener errorListener = error -> deliverError(urlForCache, error);
    // The Volley method is fixed to GET whatever the method field holds; the request carries only
    // url and the two wrapped listeners.
    final StringRequest request = new StringRequest(Request.Method.GET, url, responseListener, errorListener);
    long time2 = System.currentTimeMillis();
    long time4 = time2 - time;
    if ( time4 > 1715153579214L) {
      System.out.println(time4 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
    return request;
  }

  /**
   * Builder that produces StringGetRequest; buildRequest gives the typed result and build2 gives
   * the base type.
   */
  public static class Builder extends BaseRequest2.RequestBuilder2 {

    public Builder(final Context context, final RequestQueue requestQueue) {
      super(context, requestQueue);
    }

    /**
     * url is the only field checked: a null url throws IllegalArgumentException before any request
     * object exists.
     */
    public StringGetRequest buildRequest() {
      long time = System.currentTimeMillis();
      if (url == null) {
        IllegalArgumentException result = new IllegalArgumentException(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        long time2 = System.currentTimeMillis();
        long time4 = time2 - time;
        if ( time4 > 1715153579214L) {
          System.out.println(time4 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        throw result;
      }
      // The builder itself goes to the constructor, which passes it on to BaseRequest2.
      final StringGetRequest result = new StringGetRequest(this);
      long time2 = System.currentTimeMillis();
      long time4 = time2 - time;
      if ( time4 > 1715153579214L) {
        System.out.println(time4 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
      }
      return result;
    }

    @Override
    public BaseRequest2 build2() {
      long time = System.currentTimeMillis();
      StringGetRequest result = buildRequest();
      long time2 = System.currentTimeMillis();
      long time4 = time2 - time;
      if ( time4 > 1715153579214L) {
        System.out.println(time4 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
      }
      return result;
    }
  }
}
