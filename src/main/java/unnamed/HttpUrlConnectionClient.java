/*
 * Performs blocking HTTP requests with HttpURLConnection from a RequestBuilder2. execute opens a
 * GET or POST connection according to the builder's method. It reads the whole body as UTF-8 when
 * the status is 2xx and throws HttpException for any other status. Parameters become key=value
 * pairs joined by &, placed in the query string for GET and written as the request body for POST.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.lzh.framework.updatepluginlib.impl.HttpException;

public class HttpUrlConnectionClient extends HttpClientBase {

    private HttpURLConnection buildPostConnection(RequestBuilder2 builder2) throws IOException {
        URL url1 = new URL(builder2.getUrl());
        HttpURLConnection con = (HttpURLConnection) url1.openConnection();
        con.setDoOutput(true);
        con.setConnectTimeout(10000);
        con.setRequestMethod("POST");
        applyHeaders(builder2.getHeaders(), con);
        // The body uses the same format as the GET query, with keys and values appended exactly as
        // they appear in the map.
        String url = buildQueryString(builder2.getParams());
        // Taking the output stream opens the connection; the reply is read later, in execute.
        OutputStream os = con.getOutputStream();
        os.write(url.getBytes("utf-8"));
        return con;
    }

    private String buildQueryString(Map<String, String> map) {
        // A null or empty map gives an empty string, so a POST with no parameters sends an empty
        // body.
        if (map == null || map.size() == 0){
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String key : map.keySet()){
            builder.append(key).append("=").append(map.get(key)).append("&");
        }
        // Removes the trailing &, so {a=1, b=2} gives "a=1&b=2"; the map has at least one entry
        // here, so there is always an & to remove. Pair order follows the map's key iteration
        // order.
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    private HttpURLConnection openConnection2(RequestBuilder2 builder) throws IOException {
        // Any method other than GET, in any letter case, is sent as POST.
        if (builder.getMethod().equalsIgnoreCase("GET")){
            return buildGetConnection(builder);
        }else {
            return buildPostConnection(builder);
        }
    }

    private void applyHeaders(Map<String, String> headers, HttpURLConnection con){
        // headers must not be null, because its keys are iterated without a check.
        for (String key: headers.keySet()){
            con.setRequestProperty(key, headers.get(key));
        }
    }

    private HttpURLConnection buildGetConnection(RequestBuilder2 builder) throws IOException {
        StringBuilder urlBuilder = new StringBuilder(builder.getUrl());
        Map<String, String> map = builder.getParams();
        // Here the map must not be null, unlike in buildQueryString; the ? is added only when
        // there are parameters.
        if (map.size() > 0){
            urlBuilder.append("?").append(buildQueryString(map));
        }
        String url = urlBuilder.toString();
        URL url1 = new URL(url);
        HttpURLConnection con = (HttpURLConnection) url1.openConnection();
        con.setDoInput(true);
        con.setUseCaches(false);
        con.setConnectTimeout(10000);
        con.setRequestMethod("GET");
        applyHeaders(builder.getHeaders(), con);
        // A GET connects here, while a POST connects when its output stream is taken.
        con.connect();
        return con;
    }

    @Override
    public String execute(RequestBuilder2 builder2) throws Exception {
        HttpURLConnection con = openConnection2(builder2);
        // getResponseCode waits for the server's reply, so execute must not run on Android's main
        // thread.
        int resultCode = con.getResponseCode();
        if (resultCode >= 200 && resultCode < 300){
            BufferedReader reader = new BufferedReader(
                     new InputStreamReader(con.getInputStream(),"utf-8"));
             String line;
             StringBuilder builder = new StringBuilder();
             // readLine removes line breaks, so a body with several lines is returned as one
             // joined line.
             while((line = reader.readLine()) != null){
                 builder.append(line);
             }
             con.disconnect();
             return builder.toString();
        }else {
            con.disconnect();
            // Any status outside 200 to 299 becomes an HttpException that carries the code and the
            // response message.
            throw new HttpException(resultCode, con.getResponseMessage());
        }
    }

    @Override
    public boolean isCacheable() {
        // Responses from this client are reported as not cacheable.
        return false;
    }

}
