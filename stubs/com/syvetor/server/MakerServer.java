// Stand-in for the maker's server (config, reports, login, pay orders): a plain-JDK HTTP server on loopback.
package com.syvetor.server;

import com.android.encode.encode24.GZEncodeUtils;
import com.google.protobuf.MessageLite;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The maker's server, replaced: listens on the host of the server setting (ConfigKeys.hostName,
 * app-config.properties: http://127.0.0.1:18080/), decodes each request the way the app encodes it
 * (plain JSON, gzip, Convert's AES, GZEncodeUtils' gzip+AES), hands it to the first route that answers it,
 * and replies in the request's own encoding (plain to a Convert-encoded body: the app decodes such a reply only
 * when it asked for it, and falls back to the plain text). A JSON answer is wrapped as the app reads it ({key: data},
 * the key being the app's hidden field name, which reads as empty).
 *
 * Adding a route is one line in ROUTES: a {@link Route} that returns null for a request that is not its own.
 */
public final class MakerServer {
    /** One route: the answer to a request (a JSONObject/JSONArray wrapped as data, or a byte[] sent as is), or null. */
    public interface Route {
        Object answer(Call call) throws Exception;
    }

    /** The routes, first match wins; the last one answers every request. Other parts add theirs above it. */
    static final Route[] ROUTES = {
            AdRoutes::answer,
            MakerServer::echo,
    };

    /**
     * The last route: a JSON request is answered with success, its data being what the request carried;
     * a protobuf request with the success envelope and no data (the answer template's defaults).
     */
    static Object echo(Call call) {
        return call.encoding == Encoding.BINARY ? proto(null) : call.json != null ? call.json : new JSONObject();
    }

    /** A protobuf answer: the envelope ProtoRequest reads (code 0), carrying the message (or nothing). */
    public static byte[] proto(MessageLite message) {
        NetProtobuf.Response.Builder envelope = NetProtobuf.Response.newBuilder().setCode(0);
        if (message != null) envelope.setData(message.toByteString());
        return envelope.build().toByteArray();
    }

    /** The field name under which the app reads the data of a reply (its hidden name reads as empty). */
    public static final String DATA_KEY = "";
    private static final String RUNNING = "com.syvetor.server.running";
    private static final List<Call> CALLS = Collections.synchronizedList(new ArrayList<>());

    private MakerServer() {
    }

    /**
     * Starts the server on the configured host's port (replacing one that an earlier start left running
     * in this JVM, so that the routes and the calls seen are this start's). Returns the port.
     */
    public static synchronized int start() {
        URI host = URI.create(unnamed.ConfigKeys.hostName);
        int port = host.getPort() > 0 ? host.getPort() : 80;
        Object old = System.getProperties().get(RUNNING);
        if (old instanceof HttpServer) {
            ((HttpServer) old).stop(0);
        }
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", MakerServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "maker-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            System.getProperties().put(RUNNING, server);
            CALLS.clear();
            return port;
        } catch (IOException e) {
            throw new IllegalStateException("server port " + port + " is taken", e);
        }
    }

    /** The requests received since the last start, in order. */
    public static List<Call> calls() {
        synchronized (CALLS) {
            return new ArrayList<>(CALLS);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        byte[] reply;
        int status = 200;
        Call call = null;
        try {
            call = Call.read(exchange);
            CALLS.add(call);
            Object answer = null;
            for (Route route : ROUTES) {
                answer = route.answer(call);
                if (answer != null) break;
            }
            reply = call.encode(answer);
        } catch (Exception e) {
            status = 500;
            reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        if (call != null && call.encoding == Encoding.GZIP) {
            exchange.getResponseHeaders().add("Content-Encoding", "identity");
        }
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        if (reply.length > 0) exchange.getResponseBody().write(reply);
        exchange.close();
    }

    /** How a request body was encoded; its reply is encoded the same way. */
    public enum Encoding { PLAIN, GZIP, CONVERT, GZ3, BINARY }

    /** A request as the server saw it: method, path, query, headers, raw body, and the JSON it carried. */
    public static final class Call {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, List<String>> headers;
        public final byte[] body;
        public final Encoding encoding;
        /** The decoded body: a JSONObject or JSONArray, or null when the body is no JSON (protobuf, empty). */
        public final Object json;

        Call(String method, String path, String query, Map<String, List<String>> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            Encoding enc = Encoding.BINARY;
            Object parsed = null;
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (body.length == 0) {
                enc = Encoding.PLAIN;
            } else if ((parsed = json(text)) != null) {
                enc = Encoding.PLAIN;
            } else if (body.length > 2 && (body[0] & 0xff) == 0x1f && (body[1] & 0xff) == 0x8b) {
                parsed = json(gunzip(body));
                enc = Encoding.GZIP;
            } else if ((parsed = json(Convert.decode(text))) != null) {
                enc = Encoding.CONVERT;
            } else if ((parsed = json(gz3(text))) != null) {
                enc = Encoding.GZ3;
            }
            this.encoding = enc;
            this.json = parsed;
        }

        static Call read(HttpExchange ex) throws IOException {
            URI uri = ex.getRequestURI();
            return new Call(ex.getRequestMethod(), uri.getPath(), uri.getRawQuery(), ex.getRequestHeaders(), readAll(ex.getRequestBody()));
        }

        /** The decoded body as a JSONObject ({} when it is none). */
        public JSONObject object() {
            return json instanceof JSONObject ? (JSONObject) json : new JSONObject();
        }

        /** Whether any string in the decoded body, at any depth, contains the text. */
        public boolean carries(String text) {
            return json != null && json.toString().contains(text);
        }

        byte[] encode(Object answer) throws JSONException {
            if (answer instanceof byte[]) return (byte[]) answer;
            String text = answer == null ? "" : new JSONObject().put(DATA_KEY, answer).toString();
            switch (encoding) {
                case GZIP: return gzip(text);
                case GZ3: return GZEncodeUtils.aEn3(text).getBytes(StandardCharsets.UTF_8);
                default: return text.getBytes(StandardCharsets.UTF_8);
            }
        }
    }

    static Object json(String text) {
        if (text == null || text.isEmpty()) return null;
        char c = text.charAt(0);
        if (c != '{' && c != '[') return null;
        try {
            Object v = new JSONTokener(text).nextValue();
            return v instanceof JSONObject || v instanceof JSONArray ? v : null;
        } catch (JSONException e) {
            return null;
        }
    }

    static String gz3(String text) {
        try {
            return GZEncodeUtils.aDe3(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String gunzip(byte[] data) {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    static byte[] gzip(String text) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(bos)) {
            gz.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bos.toByteArray();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }
}
