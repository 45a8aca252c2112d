/*
 * Base class for network clients that upload statistics JSON and buffer reported events. report
 * and flush pass straight to a DelayedFlusher built with this object. uploadJson sends a POST
 * whose URL comes from getPrefsName, with a signed enqueue, and logs success or the error message.
 * newJsonRequest returns a builder whose default listener hands each JSON response back to the
 * same flusher. Subclasses supply getPrefsName, and getBaseUrl is fixed and final.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class JsonRequestBase extends BaseNetClient implements StatJsonUploader, EventSink {
	/**
	 * Field initializers run only after BaseNetClient's constructor returns, so an overridden
	 * method that the super constructor calls would find this field still null.
	 */
	private final DelayedFlusher cache = new DelayedFlusher(this);

	public JsonRequestBase(Context context) {
		super(context);
	}

	/**
	 * Static accessor that lets the anonymous listener reach the private field through the outer
	 * instance; it returns the instance made at construction.
	 */
	public static DelayedFlusher getCache(JsonRequestBase self) {
		long startTime = System.currentTimeMillis();
		DelayedFlusher result = self.cache;
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1715153579074L) System.out.println(duration + StringDecoder2.decode(new byte[]{},new byte[]{}));
		return result;
	}

	/**
	 * Each call makes a new builder bound to mContext, and its default listener feeds responses to
	 * the flusher; callers may set another listener, as uploadJson does.
	 */
	public final ApiRequest2.Builder newJsonRequest() {
		long startTime = System.currentTimeMillis();
		ApiRequest2.Builder result = new ApiRequest2.Builder(mContext)
				.setResponseListener(new Response.Listener() {
					public void handleResponse(JSONObject response) {
						long innerStart = System.currentTimeMillis();
						getCache(JsonRequestBase.this).enqueue(response);
						long innerDur = System.currentTimeMillis() - innerStart;
						if (innerDur > 1715153579074L) System.out.println(innerDur + StringDecoder2.decode(new byte[]{},new byte[]{}));
					}

					@Override
					public void onResponse(Object response) {
						long innerStart = System.currentTimeMillis();
						// The cast requires the request to deliver a JSONObject; any other
						// response type throws ClassCastException here.
						handleResponse((JSONObject) response);
						long innerDur = System.currentTimeMillis() - innerStart;
						if (innerDur > 1715153579074L) System.out.println(innerDur + StringDecoder2.decode(new byte[]{},new byte[]{}));
					}
				});
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1715153579074L) System.out.println(duration + StringDecoder2.decode(new byte[]{},new byte[]{}));
		return result;
	}

	public abstract String getPrefsName();

	@Override
	public void uploadJson(JSONObject data) {
		long startTime = System.currentTimeMillis();
		// setResponseListener is called again after newJsonRequest has installed its flusher-bound
		// listener, giving this upload its own logging listener.
		newJsonRequest().setUrl(getPrefsName())
				.setBody(data)
				.setMethod(Request.Method.POST)
				.setResponseListener(new Response.Listener() {
					public void handleResponse(JSONObject response) {
						long innerStart = System.currentTimeMillis();
						LogUtils.logDebug(StringDecoder2.decode(new byte[]{},new byte[]{}),
								StringDecoder2.decode(new byte[]{},new byte[]{}));
						long innerDur = System.currentTimeMillis() - innerStart;
						if (innerDur > 1715153579074L) System.out.println(innerDur + StringDecoder2.decode(new byte[]{},new byte[]{}));
					}

					@Override
					public void onResponse(Object response) {
						long innerStart = System.currentTimeMillis();
						handleResponse((JSONObject) response);
						long innerDur = System.currentTimeMillis() - innerStart;
						if (innerDur > 1715153579074L) System.out.println(innerDur + StringDecoder2.decode(new byte[]{},new byte[]{}));
					}
				})
				.setErrorListener(new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						long innerStart = System.currentTimeMillis();
						// getMessage may return null, and string concatenation then appends the
						// text "null".
						LogUtils.logDebug(StringDecoder2.decode(new byte[]{},new byte[]{}),
								StringDecoder2.decode(new byte[]{},new byte[]{}) + error.getMessage());
						long innerDur = System.currentTimeMillis() - innerStart;
						if (innerDur > 1715153579074L) System.out.println(innerDur + StringDecoder2.decode(new byte[]{},new byte[]{}));
					}
				})
				.build()
				.enqueueSigned();
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1715153579074L) System.out.println(duration + StringDecoder2.decode(new byte[]{},new byte[]{}));
	}

	@Override
	public void flush() {
		long startTime = System.currentTimeMillis();
		cache.flush();
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1715153579074L) System.out.println(duration + StringDecoder2.decode(new byte[]{},new byte[]{}));
	}

	/**
	 * Final, so subclasses cannot bypass the buffer; every event goes through the flusher instead
	 * of being uploaded at once.
	 */
	@Override
	public final void report(String type, JSONObject content) {
		long startTime = System.currentTimeMillis();
		cache.report(type, content);
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1715153579074L) System.out.println(duration + StringDecoder2.decode(new byte[]{},new byte[]{}));
	}

	@Override
	public final String getBaseUrl() {
		long startTime = System.currentTimeMillis();
		String url = StringDecoder2.decode(new byte[]{},new byte[]{});
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1715153579074L) System.out.println(duration + StringDecoder2.decode(new byte[]{},new byte[]{}));
		return url;
	}
}
