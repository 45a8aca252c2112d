package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/** A loopback HTTP server for the tests: serves fixed bodies by path, honours "Range: bytes=N-", records requests. */
final class TestHttpServer implements AutoCloseable {

    final HttpServer server;
    final List<String> requests = new ArrayList<>();
    /** Paths served whole even when a range is asked, as by a server that can't resume. */
    final Set<String> wholeOnly = new HashSet<>();
    /** Paths whose next answer breaks off halfway, as a dropped connection does. */
    final Set<String> cutShort = ConcurrentHashMap.newKeySet();
    /** Paths whose next answer sends its first half, then waits for the latch before the rest. */
    final Map<String, CountDownLatch> held = new ConcurrentHashMap<>();

    TestHttpServer(Map<String, byte[]> bodies) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String range = exchange.getRequestHeaders().getFirst("Range");
            synchronized (requests) {
                requests.add(path + (range == null ? "" : " " + range));
            }
            if (wholeOnly.contains(path)) {
                range = null;
            }
            byte[] body = bodies.get(path);
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            int from = 0;
            int status = 200;
            if (range != null && range.startsWith("bytes=")) {
                from = Integer.parseInt(range.substring(6, range.indexOf('-')));
                status = 206;
                exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
            }
            exchange.sendResponseHeaders(status, body.length - from);
            CountDownLatch hold = held.remove(path);
            try (OutputStream out = exchange.getResponseBody()) {
                if (hold != null) {
                    out.write(body, from, (body.length - from) / 2);
                    out.flush();
                    try {
                        hold.await();
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                    from += (body.length - from) / 2;
                }
                out.write(body, from, cutShort.remove(path) ? (body.length - from) / 2 : body.length - from);
            }
        });
        server.start();
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
