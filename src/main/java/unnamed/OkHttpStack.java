/*
 * Lets Volley send its requests through OkHttp by implementing Volley's HttpStack. performRequest
 * copies the Volley request's headers, method and body into an OkHttp request. It runs that
 * request synchronously on a client carrying the request's own timeout and wraps the result in an
 * Apache HttpResponse. Each private helper converts one piece: the body, the method, the protocol
 * version or the response entity.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public class OkHttpStack implements HttpStack {
    private final OkHttpClient okHttpClient;

    public OkHttpStack(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * Returns null when the request has no body; otherwise it wraps the bytes with the request's
     * declared content type.
     */
    private static RequestBody buildRequestBody(Request r) throws AuthFailureError {
        byte[] body = r.getBody();
        return body == null ? null : RequestBody.create(MediaType.parse(r.getBodyContentType()), body);
    }

    /**
     * Maps the negotiated OkHttp protocol to an Apache version with the numbers shown, so HTTP_2
     * gives 2.0 and SPDY_3 gives 3.1; any other protocol throws.
     */
    private static ProtocolVersion toProtocolVersion(final Protocol protocol) {
        switch (protocol) {
            case HTTP_1_0:
                return new ProtocolVersion(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1, 0);
            case HTTP_1_1:
                return new ProtocolVersion(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1, 1);
            case SPDY_3:
                return new ProtocolVersion(StringDecoder2.decode(new byte[]{}, new byte[]{}), 3, 1);
            case HTTP_2:
                return new ProtocolVersion(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2, 0);
            default:
                throw new IllegalAccessError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps the live body stream instead of reading it, so the body stays open and whoever reads
     * the entity consumes it; the length can be -1 when OkHttp does not know it.
     */
    private static HttpEntity toHttpEntity(final Response response) throws IOException {
        final BasicHttpEntity entity = new BasicHttpEntity();
        final ResponseBody body = response.body();
        entity.setContent(body.byteStream());
        entity.setContentLength(body.contentLength());
        entity.setContentEncoding(response.header(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        // Keeps only the top-level type, so a body typed application/json yields application; an
        // untyped body leaves the type unset.
        if (body.contentType() != null) {
            entity.setContentType(body.contentType().type());
        }
        return entity;
    }

    private static void applyMethod(final okhttp3.Request.Builder builder, final Request<?> r) throws IOException, AuthFailureError {
        switch (r.getMethod()) {
            // The legacy code becomes a POST only when a post body exists; with none, no method is
            // set and the builder keeps its default GET.
            case Request.Method.DEPRECATED_GET_OR_POST:
                byte[] postBody = r.getPostBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(r.getPostBodyContentType()), postBody));
                }
                break;
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.POST:
                builder.post(buildRequestBody(r));
                break;
            case Request.Method.PUT:
                builder.put(buildRequestBody(r));
                break;
            case Request.Method.DELETE:
                builder.delete();
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            case Request.Method.OPTIONS:
                builder.method(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
                break;
            case Request.Method.TRACE:
                builder.method(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
                break;
            case Request.Method.PATCH:
                builder.patch(buildRequestBody(r));
                break;
            default:
                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public HttpResponse performRequest(final Request<?> r, final Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // Derives a per-call client from the shared one with read, connect and write timeouts all
        // equal to the request's timeout (2500 ms gives 2500 ms for each), leaving the base client
        // unchanged.
        final int timeoutMs = r.getTimeoutMs();
        final OkHttpClient client = okHttpClient.newBuilder()
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();

        final okhttp3.Request.Builder okHttpRequestBuilder = new okhttp3.Request.Builder();
        // Request headers go first, then the additional ones; addHeader appends, so a name present
        // in both is sent twice rather than replaced.
        for (Map.Entry<String, String> entry : r.getHeaders().entrySet()) {
            okHttpRequestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, String> entry : additionalHeaders.entrySet()) {
            okHttpRequestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        applyMethod(okHttpRequestBuilder, r);

        // The URL passes through DefaultHttpStack.resolve first, and execute blocks the calling
        // thread until a response arrives or an IO error or timeout is thrown.
        final Response okHttpResponse = client.newCall(okHttpRequestBuilder.url(DefaultHttpStack.resolve(r.getUrl())).build()).execute();
        final BasicStatusLine statusLine = new BasicStatusLine(toProtocolVersion(okHttpResponse.protocol()), okHttpResponse.code(), okHttpResponse.message());
        BasicHttpResponse response = new BasicHttpResponse(statusLine);

        response.setEntity(toHttpEntity(okHttpResponse));
        final Headers responseHeaders = okHttpResponse.headers();
        // Copies headers by index, so each repeated name becomes its own Apache header; a null
        // name is skipped.
        for (int i = 0, len = responseHeaders.size(); i < len; i++) {
            final String name = responseHeaders.name(i), value = responseHeaders.value(i);
            if (name != null) {
                response.addHeader(new BasicHeader(name, value));
            }
        }
        return response;
    }
}
