/*
 * Sends a map of string pairs as a URL-encoded form body over HTTP or HTTPS and writes each line
 * of the server's reply to the debug log. postForm first gets a connection from openConnection,
 * which installs a fresh TLS socket factory on HTTPS connections and sets both timeouts. It then
 * builds the body, writes it and reads the response to its end, logging through LogUtil under one
 * shared tag.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpFormPoster {
    private final static String logTag = l1l1l.iIll(new byte[]{},
            new byte[]{});
    /**
     * Used for both the connect and the read timeout, so a stalled server fails the call after 3
     * seconds at either stage with an IOException.
     */
    private static final int TIMEOUT_MS = 3000;
    
    /**
     * Opens the connection without connecting yet, so the socket factory and timeouts set here
     * still take effect before postForm writes.
     */
    private static URLConnection openConnection(URL url) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        URLConnection c = url.openConnection();
        
        if (c instanceof HttpsURLConnection) {
            // The context is built per connection from the protocol string returned by l1l1l.iIll;
            // the empty KeyManager array below means no client certificate is offered.
            SSLContext sc = SSLContext.getInstance(l1l1l.iIll(new byte[]{},
                    new byte[]{}));
            // null trust managers: the platform's default certificate checks apply
            sc.init(new KeyManager[0], null, new SecureRandom());
            SSLSocketFactory sf = sc.getSocketFactory();
            
            HttpsURLConnection hc = (HttpsURLConnection) c;
            hc.setSSLSocketFactory(sf);
        }
        
        c.setConnectTimeout(TIMEOUT_MS);
        c.setReadTimeout(TIMEOUT_MS);
        
        return c;
    }
    
    public static void postForm(Map<?, ?> form, URL url) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
        URLConnection conn = openConnection(url);
        
        StringBuilder sb = new StringBuilder();
        // Joins entries as key=value pairs separated by '&', each part encoded with URLEncoder: a
        // map holding only a mapped to "x y" gives a=x+y, and an empty map gives an empty body.
        // Pair order follows the map's key iteration order.
        Iterator<?> iter = form.keySet().iterator();
        
        while (iter.hasNext()) {
            // The separator goes before every pair except the first, so the body never starts or
            // ends with '&'.
            if (sb.length() != 0)
                sb.append('&');
            
            // Keys and values are cast to String, so a map holding other types fails here with
            // ClassCastException.
            String key = (String) iter.next();
            
            sb.append(URLEncoder.encode(key,
                    l1l1l.iIll(new byte[]{}, new byte[]{})));
            sb.append('=');
            sb.append(URLEncoder.encode((String) form.get(key),
                    l1l1l.iIll(new byte[]{}, new byte[]{})));
        }
        
        // Must be set before getOutputStream; on an HTTP connection, writing a body this way makes
        // the request a POST.
        conn.setDoOutput(true);
        // No charset is passed, so the already encoded body is written in the platform default
        // charset.
        OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
        
        LogUtil.logDebug(logTag,
                l1l1l.iIll(new byte[]{}, new byte[]{}));
        
        writer.write(sb.toString());
        writer.flush();
        // Closing the writer finishes the request body before the response is read.
        writer.close();
        
        LogUtil.logDebug(logTag,
                l1l1l.iIll(new byte[]{},
                new byte[]{}));
        
        // getInputStream waits for the reply within the read timeout; lines are logged until
        // readLine returns null at end of stream.
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        
        while (true) {
            String line = reader.readLine();
            
            if (line == null)
                break;
            
            LogUtil.logDebug(logTag, line);
        }
        
        reader.close();
    }
}
