/*
 * A Volley HTTP stack with two changes from the stock HurlStack. Its URL rewriter puts the
 * configured server host in front of request addresses that have no scheme. Its connections
 * quietly drop request headers whose name is null or empty. Volley passes each request URL through
 * resolve before createConnection opens the connection. All other work is done by the stock
 * HurlStack.
 */
package unnamed;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * 默认的 HTTP 实现：Volley 的 HurlStack。请求地址中没有协议与主机时（主机读成空串），
 * 以设置中的服务器主机（ConfigKeys.hostName）为基准补全。
 */
public class DefaultHttpStack extends HurlStack {
    public DefaultHttpStack() {
        // The method reference is the stack's URL rewriter, so every request address goes through
        // resolve before a connection is made.
        super(DefaultHttpStack::resolve);
    }

    /** 把没有协议与主机的地址接到设置的服务器主机上；完整地址原样返回。 */
    public static String resolve(String url) {
        // Anything that contains "://" counts as absolute and is returned unchanged; null also
        // passes through.
        if (url == null || url.contains("://")) {
            return url;
        }
        String host = ConfigKeys.hostName;
        // With no host configured, the relative address is returned as it is.
        if (host == null || host.isEmpty()) {
            return url;
        }
        return host.endsWith("/") || url.startsWith("/") ? host + url : host + "/" + url;
    }

    /** 名字读成空串的请求头（隐藏的头名）不能按 HTTP 发出，略去；其余照常交给系统连接。 */
    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        // The real connection comes from HurlStack. The anonymous subclass below hands each method
        // it overrides straight to it. Only the two header setters add a check.
        HttpURLConnection c = super.createConnection(url);
        return new HttpURLConnection(url) {
            // A header with a null or empty name is skipped here, so it never reaches the real
            // connection.
            @Override public void addRequestProperty(String key, String value) { if (key != null && !key.isEmpty()) c.addRequestProperty(key, value); }
            @Override public void setRequestProperty(String key, String value) { if (key != null && !key.isEmpty()) c.setRequestProperty(key, value); }
            @Override public void setRequestMethod(String method) throws java.net.ProtocolException { c.setRequestMethod(method); }
            @Override public void setConnectTimeout(int timeout) { c.setConnectTimeout(timeout); }
            @Override public void setReadTimeout(int timeout) { c.setReadTimeout(timeout); }
            @Override public void setUseCaches(boolean use) { c.setUseCaches(use); }
            @Override public void setDoInput(boolean doInput) { c.setDoInput(doInput); }
            @Override public void setDoOutput(boolean doOutput) { c.setDoOutput(doOutput); }
            @Override public OutputStream getOutputStream() throws IOException { return c.getOutputStream(); }
            @Override public InputStream getInputStream() throws IOException { return c.getInputStream(); }
            @Override public InputStream getErrorStream() { return c.getErrorStream(); }
            @Override public int getResponseCode() throws IOException { return c.getResponseCode(); }
            @Override public String getResponseMessage() throws IOException { return c.getResponseMessage(); }
            @Override public int getContentLength() { return c.getContentLength(); }
            @Override public String getContentEncoding() { return c.getContentEncoding(); }
            @Override public String getContentType() { return c.getContentType(); }
            @Override public Map<String, List<String>> getHeaderFields() { return c.getHeaderFields(); }
            @Override public void connect() throws IOException { c.connect(); }
            @Override public void disconnect() { c.disconnect(); }
            @Override public boolean usingProxy() { return c.usingProxy(); }
        };
    }
}
