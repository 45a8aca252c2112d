/*
 * Sends a protobuf message over Volley and turns the reply back into a typed protobuf message for
 * the caller. A caller gets a ProtoRequestBuilder from createBuilder, sets the request message and
 * options, and builds a ProtoRequest. The ProtoRequest copies those settings and, in
 * createRequest, wraps them in a ProtoVolleyRequest whose success and error callbacks go back
 * through ProtoRequest's logging before reaching the listeners held by the base class.
 * ProtoVolleyRequest sends the serialized message as the body and passes the reply bytes through
 * untouched. It then decodes them either directly into the template's type (raw mode) or by first
 * unwrapping a NetProtobuf.Response envelope whose code decides success or a YGServerError.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Protocol Buffer 请求类
 */
public class ProtoRequest<T extends Message> extends BaseRequest2<ProtoRequest<T>, T> {

    /**
     * Serialized as the HTTP body by ProtoVolleyRequest.getBody; when it is null the request goes
     * out with no body. It is also printed as JSON in the verbose logs.
     */
    private final Message requestMessage;

    /**
     * Only its type matters: responses are parsed through newBuilderForType(), which starts from
     * an empty builder, so field values set on the template never reach the result.
     */
    private final T responseTemplate;

    /**
     * False means the reply is a NetProtobuf.Response envelope to unwrap; true means the reply
     * bytes are the business message itself.
     */
    private boolean rawResponse;

    /**
     * 创建请求 Builder
     *
     * @param context             上下文
     * @param responseTemplateGPB 响应 GPB 对象模板
     */
    public static <T extends Message> ProtoRequestBuilder<T> createBuilder(Context context, T responseTemplateGPB) {
        // The builder is bound to the queue RequestQueueHelper returns for this context, and the
        // response template is set before the caller gets the builder, so T is fixed from the
        // start.
        long startTime = System.currentTimeMillis();
        ProtoRequestBuilder<T> builder = new ProtoRequestBuilder<>(context, RequestQueueHelper.getRequestQueue(context));
        ProtoRequestBuilder<T> tProtoRequestBuilder = ProtoRequestBuilder.withResponseTemplate(builder, responseTemplateGPB);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579224l) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tProtoRequestBuilder;
    }

    /**
     * Reads the builder through its static accessors because the builder's fields are private to
     * it; settings are read once here, so later builder calls do not change this request.
     */
    public ProtoRequest(ProtoRequestBuilder<T> builder) {
        super(builder);
        this.requestMessage = ProtoRequestBuilder.getRequestMessage(builder);
        this.responseTemplate = (T) ProtoRequestBuilder.getResponseTemplate(builder);
        this.rawResponse = ProtoRequestBuilder.isRawResponse(builder);

        // Assigned after super(builder) runs, so any timeout the base constructor may have set is
        // replaced by 0 for every ProtoRequest.
        timeout = 0;
    }


    @Override
    public Request<?> createRequest(String paramValue, final JSONObject params) {
        long startTime = System.currentTimeMillis();
        // Both listeners capture paramValue so the delivery logs can show which header value the
        // call carried.
        Response.Listener<T> responseListener = new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                deliverResponse(paramValue, response);
            }
        };
        Response.ErrorListener requestErrorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                deliverError(paramValue, error);
            }
        };
        // method and url come from the base class; paramValue becomes a request header in
        // ProtoVolleyRequest.getHeaders.
        Request<?> irequest = new ProtoVolleyRequest<T>(method, url, paramValue, requestMessage, responseTemplate, rawResponse, responseListener, requestErrorListener);

        // A caller-supplied retry policy in callback takes precedence over the default.
        if (null != callback) {
            irequest.setRetryPolicy(callback);
        } else {
            // Volley's DefaultRetryPolicy takes initial timeout in ms, max retries and backoff
            // multiplier: the first attempt waits 10000 ms, then one retry waits 10000 + 10000 ×
            // 1.0 = 20000 ms, so at most two attempts are made.
            irequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        }

        if (LogUtils.isLoggingEnabled()) {
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + method);
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
            // Only the log prefers paramArray when it is set; the body sent is still the protobuf
            // requestMessage.
            if (paramArray != null) {
                LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + paramArray.toString());
            } else {
                // JsonFormat renders the protobuf as readable JSON for the log only; a null
                // message logs as an empty string.
                LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (null != requestMessage ? JsonFormat.printToString(requestMessage) : ""));
            }
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + paramValue);
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579224l) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return irequest;
    }

    /**
     * Runs when ProtoVolleyRequest has produced a parsed message; it logs the call context and the
     * reply, then hands the message to the listener stored in the base class.
     */
    private void deliverResponse(String paramValue, final Message response) {
        long startTime = System.currentTimeMillis();
        if (LogUtils.isLoggingEnabled()) {
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + method);
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (null != requestMessage ? JsonFormat.printToString(requestMessage) : ""));
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + paramValue);
            // The reply is printed as JSON only when it is non-null and its simple class name
            // matches neither of two fixed names; otherwise a fixed line is logged in its place.
            if (response != null && !response.getClass().getSimpleName().equals(StringDecoder2.decode(new byte[]{},
                    new byte[]{})) && !response.getClass().getSimpleName().equals(StringDecoder2.decode(new byte[]{},
                    new byte[]{}))) {
                LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
            } else {
                LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // With no listener registered the reply is dropped silently; the raw cast means the
        // listener's parameter type is not checked at compile time.
        if (this.listener != null) {
            ((Response.Listener) this.listener).onResponse(response);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579224l) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives both Volley transport errors and the YGServerError or ParseError raised while
     * decoding, logs them with the request context, and forwards them unchanged.
     */
    private void deliverError(String paramValue, VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (LogUtils.isLoggingEnabled()) {
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + method);
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (null != requestMessage ? JsonFormat.printToString(requestMessage) : ""));
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + paramValue);
            // A null error still logs, with an empty message.
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(null != error ? error.getMessage() : "").toString());
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Without a registered error listener the failure is dropped after logging.
        if (this.errorListener != null) {
            this.errorListener.onErrorResponse(error);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579224l) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 构造类
     */
    public static class ProtoRequestBuilder<T extends Message> extends BaseRequest2.RequestBuilder2 {

        /**
         * Left null when setRequestMessage is never called, which yields a bodyless request.
         */
        private Message requestMessage;

        private T responseTemplate;

        /**
         * Defaults to envelope parsing; enableRawResponse is the only way to change it.
         */
        private boolean rawResponse = false;

        private ProtoRequestBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * Static accessors let ProtoRequest's constructor read the builder's private fields; they
         * take a raw builder, so the element type is not checked.
         */
        public static Message getRequestMessage(ProtoRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            Message message = builder.requestMessage;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153579224l) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        public static boolean isRawResponse(ProtoRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            boolean raw = builder.rawResponse;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153579224l) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return raw;
        }

        public static Message getResponseTemplate(ProtoRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            Message template = builder.responseTemplate;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153579224l) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return template;
        }

        /**
         * Takes raw types, so any Message is accepted as the template regardless of T; the caller
         * in createBuilder passes a T, keeping the types consistent there.
         */
        public static ProtoRequestBuilder withResponseTemplate(ProtoRequestBuilder builder, Message responseTemplate) {
            long startTime = System.currentTimeMillis();
            ProtoRequestBuilder<? extends Message> result = builder.setResponseTemplate(responseTemplate);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153579224l) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        private ProtoRequestBuilder<T> setResponseTemplate(T responseTemplate) {
            long startTime = System.currentTimeMillis();
            this.responseTemplate = responseTemplate;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153579224l) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * 设置请求 GPB 对象
         */
        public <M extends Message> ProtoRequestBuilder<T> setRequestMessage(M requestMessage) {
            long startTime = System.currentTimeMillis();
            this.requestMessage = requestMessage;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153579224l) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        @Override
        public BaseRequest2 build2() {
            long startTime = System.currentTimeMillis();
            ProtoRequest<T> request = buildRequest();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153579224l) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        /**
         * 设置不需要解析响应公共字段，直接处理业务响应
         */
        public ProtoRequestBuilder<T> enableRawResponse() {
            long startTime = System.currentTimeMillis();
            this.rawResponse = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153579224l) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unset params becomes an empty JSONObject so later code can rely on it being non-null,
         * whereas a missing url is rejected with IllegalArgumentException before any request is
         * created.
         */
        public ProtoRequest<T> buildRequest() {
            long startTime = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }
            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579224l) {
                    System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }
            ProtoRequest<T> request = new ProtoRequest<>(this);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153579224l) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }
    }

    /**
     * Protobuf请求实现类
     */
    public static class ProtoVolleyRequest<T extends Message> extends Request<byte[]> {
        /**
         * Same value as Volley's Request.Method.GET.
         */
        public static final int HTTP_GET = 0;

        private final Response.Listener<T> listener;

        private final MessageLite protoBody;

        private final String paramValue;

        private final T responseTemplate;

        private final boolean rawResponse;

        /**
         * Used only in parseProtoResponse while reading the listener.
         */
        private final Object lock = new Object();

        /**
         * The error listener goes to Volley's Request, which calls it from deliverError; the
         * success listener is kept here because Request<byte[]> has no typed success path for T.
         */
        public ProtoVolleyRequest(int method, String url, final String paramValue, MessageLite protoBody,
                                  T responseTemplate, boolean rawResponse, Response.Listener<T> successListener,
                                  @Nullable final Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.paramValue = paramValue;
            this.protoBody = protoBody;
            this.listener = successListener;
            this.responseTemplate = responseTemplate;
            this.rawResponse = rawResponse;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long startTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(paramValue)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), paramValue);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579224l) {
                    System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return headers;
            }
            Map<String, String> headers = super.getHeaders();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153579224l) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return headers;
        }

        @Override
        public String getBodyContentType() {
            long startTime = System.currentTimeMillis();
            String contentType = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153579224l) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return contentType;
        }

        @Override
        public byte[] getBody() {
            long startTime = System.currentTimeMillis();
            if (protoBody == null) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579224l) {
                    System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            byte[] body = protoBody.toByteArray();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153579224l) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return body;
        }

        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            long startTime = System.currentTimeMillis();
            Response<byte[]> result;

            try {
                result = Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                result = Response.error(new ParseError(e));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579224l) {
                    System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153579224l) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public void deliverResponse(byte[] response) {
            long startTime = System.currentTimeMillis();
            parseResponseBytes(response);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153579224l) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Decodes the reply in one of two ways and reports each outcome exactly once, either to
         * the success listener or through deliverError.
         */
        public void parseResponseBytes(byte[] bytes) {
            long startTime = System.currentTimeMillis();
            try {
                if (rawResponse) {
                    // Raw mode copies the bytes into a ByteString and parses them straight into
                    // the template's type.
                    parseProtoResponse(ByteString.copyFrom(bytes));
                } else {
                    // Envelope mode: the outer message carries a code, a msg and the business
                    // payload in data.
                    NetProtobuf.Response response = NetProtobuf.Response.parseFrom(bytes);
                    if (LogUtils.isLoggingEnabled()) {
                        // payload size in thousands of bytes; large payloads are not dumped
                        int sizeInK = response.getData().size() / 1000;
                        // Integer division floors the size: a 7999-byte payload gives 7 and is
                        // dumped as JSON, while 8000 bytes gives 8 and only the size is logged.
                        if (sizeInK <= 7) {
                            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder2.decode(new byte[]{},
                                            new byte[]{}) + JsonFormat.printToString(response));
                        } else {
                            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + sizeInK + StringDecoder2
                                            .decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    int code = response.getCode();
                    // Code 0 is success; only then is the data field parsed into T.
                    if (code == 0) {
                        parseProtoResponse(response.getData());
                    } else {
                        // Any non-zero code becomes a YGServerError with the server's code and
                        // message; the payload is not parsed, and Volley's deliverError routes it
                        // to ProtoRequest.deliverError.
                        YGServerError error = new YGServerError();
                        error.setErrorCode(code);
                        error.setMessage(response.getMsg());
                        deliverError(error);
                    }
                }
            } catch (InvalidProtocolBufferException invalidProtocalBufferException) {
                if (LogUtils.isLoggingEnabled()) {
                    invalidProtocalBufferException.printStackTrace();
                }
                // Only protobuf parse failures are caught here and converted to a Volley
                // ParseError; other exceptions from this method propagate to the caller.
                ParseError error = new ParseError(invalidProtocalBufferException);
                // Copies the parse exception's stack trace so the reported error points at where
                // decoding failed.
                error.setStackTrace(invalidProtocalBufferException.getStackTrace());
                deliverError(error);
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153579224l) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Builds a T by merging the bytes into an empty builder of the template's type; when there
         * is no listener, the bytes are not parsed at all, so a malformed payload then goes
         * unreported.
         */
        private void parseProtoResponse(ByteString bsData) throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            if (listener != null) {
                // the listener is read under the lock and notified outside it
                Response.Listener responseListener;
                synchronized (this.lock) {
                    responseListener = this.listener;
                }
                // mergeFrom throws InvalidProtocolBufferException on malformed bytes, which
                // parseResponseBytes turns into a ParseError.
                responseListener.onResponse(this.responseTemplate.newBuilderForType().mergeFrom(bsData).build());
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153579224l) {
                System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
