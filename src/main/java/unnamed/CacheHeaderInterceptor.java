/*
 * OkHttp interceptor that reads a cache-strategy request header named by StringDecoder2, always
 * sends the request first, and then shapes the response by comparing that header with GZCacheType
 * ordinals. NORMAL returns the network response untouched. GZ_REVIEW_FORCE removes two response
 * headers and sets one. Any other or absent value returns a rebuilt copy.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.web.webviewcache.GZCacheType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 缓存拦截器
 */
public class CacheHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String cacheStrategy = request.header(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Response response = chain.proceed(request);
        // A match needs the ordinal written as decimal text. A constant name does not match, and a
        // missing header fails both checks.
        if (!TextUtils.isEmpty(cacheStrategy) && String.valueOf(GZCacheType.NORMAL.ordinal()).equals(cacheStrategy)) {
            return response;
        }
        if (!TextUtils.isEmpty(cacheStrategy) && String.valueOf(GZCacheType.GZ_REVIEW_FORCE.ordinal()).equals(cacheStrategy)) {
            return response.newBuilder()
                    .removeHeader(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .removeHeader(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .header(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .build();
        }
        return response.newBuilder()
                .build();
    }
}
