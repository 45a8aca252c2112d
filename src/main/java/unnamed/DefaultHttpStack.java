package unnamed;

import com.android.volley.toolbox.HurlStack;

/**
 * 默认的 HTTP 实现：Volley 的 HurlStack。请求地址中没有协议与主机时（主机读成空串），
 * 以设置中的服务器主机（ConfigKeys.hostName）为基准补全。
 */
public class DefaultHttpStack extends HurlStack {
    public DefaultHttpStack() {
        super(DefaultHttpStack::resolve);
    }

    /** 把没有协议与主机的地址接到设置的服务器主机上；完整地址原样返回。 */
    public static String resolve(String url) {
        if (url == null || url.contains("://")) {
            return url;
        }
        String host = ConfigKeys.hostName;
        if (host == null || host.isEmpty()) {
            return url;
        }
        return host.endsWith("/") || url.startsWith("/") ? host + url : host + "/" + url;
    }
}
