/*
 * Mutable request description whose setters return this for chaining. The method defaults to GET,
 * and the url, header and parameter maps are stored as given. getHeaders and getParams create an
 * empty HashMap when none is set, so callers can put entries directly. Passing null to a setter
 * makes the next getter create a fresh map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RequestBuilder2 {

    //请求类型
    private String method = "GET";
    private String url;//网络请求链接
    private Map<String, String> headers;//请求头
    private Map<String, String> params;//请求参数
    public RequestBuilder2 setUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder2 setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParams() {
        if (params== null) {
            params = new HashMap<>();
        }
        return params;
    }

    public RequestBuilder2 setMethod(String method) {
        this.method = method;
        return this;
    }

    public Map<String, String> getHeaders() {
        if (headers == null) {
            headers = new HashMap<>();
        }
        return headers;
    }

    public RequestBuilder2 setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }


}
