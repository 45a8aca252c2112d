/*
 * Runs the update check end to end against a loopback TestHttpServer: check() serves an /update
 * JSON naming a version code and the URL of /app.apk, parses it with its own Parser, and the
 * callbacks append events in order to a shared list. Version 1000 gives "checking" then "update
 * 1000" and a prompt whose positive button leads to the download; version 0 gives "no update" with
 * only the check request sent. A third test checks where HttpUrlConnectionClient puts headers and
 * params for POST and for GET.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update check: ask the server, parse, filter by version, then download what is offered. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * Each test makes its own server, through check() or directly, and tearDown closes it.
     */
    private TestHttpServer server;
    /**
     * Filled by the callbacks; waitFor polls its size.
     */
    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        server.close();
    }

    private void check(int versionCode, int expectedEvents) throws Exception {
        Map<String, byte[]> bodies = new HashMap<>();
        bodies.put("/app.apk", new byte[]{80, 75, 3, 4});
        // The server starts before /update is put in the map because that body holds the server's
        // own URL, which needs the bound port; the handler reads the map on each request, so the
        // late entry is still served.
        server = new TestHttpServer(bodies);
        bodies.put("/update", new JSONObject().put("versionCode", versionCode).put("url", server.url("/app.apk"))
                .toString().getBytes(StandardCharsets.UTF_8));
        // The parser turns the JSON into a DownloadRequest with a fixed file name, update.apk.
        UpdateManager config = UpdateManager.newInstance().setUrl(server.url("/update")).setParser(new Parser() {
            @Override
            public DownloadRequest parse(String input) throws Exception {
                JSONObject json = new JSONObject(input);
                DownloadRequest update = new DownloadRequest();
                update.setVersionCode(json.getInt("versionCode"));
                update.setUpdateUrl(json.getString("url"));
                update.setFileName("update.apk");
                return update;
            }
        });
        UpdateBuilder builder = UpdateBuilder.create(config);
        builder.setApkChecker(new DownloadFinishHandler());
        builder.setLoadListener(new UpdateCheckCallback() {
            @Override public void onError(Throwable throwable) { events.add("check error " + throwable); }
            @Override public void onSuccess(DownloadRequest data) { events.add("update " + data.getVersionCode()); }
            @Override public void onShow() { events.add("checking"); }
            @Override public void onClose() { }
            @Override public void onClick() { }
            @Override public void onLoaded(DownloadRequest asset) { events.add("no update"); }
        });
        builder.setDownloadCallback(new UpdateDownloadListener() {
            @Override public void start() { }
            @Override public void onProgress(long current, long total) { }
            @Override public void onFileDownloaded(File file) { events.add("downloaded " + file.getName()); }
            @Override public void onError(Throwable error) { }
        });
        // The check runs on its own, so results arrive through the callbacks and the test waits
        // for them.
        builder.start();
        waitFor(expectedEvents);
    }

    /**
     * Polls up to 100 times at 50 ms, about 5 s, idling the main looper each round so callbacks
     * posted to the main thread are delivered; it returns early once count events are in, and
     * quietly on timeout, leaving the asserts to fail.
     */
    private void waitFor(int count) throws InterruptedException {
        for (int i = 0; i < 100 && events.size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloadedWhenTheUserAgrees() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        check(1000, 2);
        assertEquals("checking", events.get(0));
        assertEquals("update 1000", events.get(1));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // Agreeing to the prompt starts the download, whose finished file becomes the third event.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(3);
        assertTrue(events.get(2), events.get(2).startsWith("downloaded "));
    }

    @Test
    public void theInstalledVersionIsNotOffered() throws Exception {
        check(0, 2);
        assertEquals(2, events.size());
        assertEquals("no update", events.get(1));
        // One request in the log means /app.apk was never fetched when no update was found.
        assertEquals(1, server.requests.size());
    }

    @Test
    public void aCheckSendsItsHeadersAsHeadersAndItsParamsAsTheFormOrTheQuery() throws Exception {
        server = new TestHttpServer(new HashMap<>());
        // This context answers with header, raw query and body joined by "|", so one string shows
        // where each part of the request was sent.
        server.server.createContext("/check", exchange -> {
            byte[] answer = (exchange.getRequestHeaders().getFirst("X-Channel") + "|" + exchange.getRequestURI().getRawQuery()
                    + "|" + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        RequestBuilder2 request = new RequestBuilder2().setUrl(server.url("/check")).setMethod("POST")
                .setHeaders(Collections.singletonMap("X-Channel", "store"))
                .setParams(Collections.singletonMap("version", "3"));
        // For POST the query is null and the params travel as the form body "version=3".
        assertEquals("store|null|version=3", new HttpUrlConnectionClient().execute(request));
        // The same builder switched to GET moves the params into the query and sends an empty
        // body.
        assertEquals("store|version=3|", new HttpUrlConnectionClient().execute(request.setMethod("GET")));
    }
}
