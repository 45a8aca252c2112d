/*
 * Sends real requests through the app's Volley queue and HTTP stack to a local server, which
 * StartApp.launch starts before each test, and then reads back what the server recorded. Replies
 * arrive on the main looper, so await idles that looper while it polls the result holders. The
 * tests cover host resolution, protobuf bodies, request methods, network state, the remote API's
 * login and report window, coded server errors, unreachable hosts and requests without a body.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.syvetor.jieya.StartApp;
import com.syvetor.server.MakerServer;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Requests go through the app's queue and HTTP stack to the server of the host setting and back. */
@RunWith(RobolectricTestRunner.class)
public class NetRequestTest {

    @Before
    public void startApp() {
        StartApp.launch(); // starts the server as the start command does
    }

    /** Idles the main looper (where Volley delivers) until a reply or an error has come, at most 10 s. */
    static void await(AtomicReference<?>... results) throws InterruptedException {
        // 200 rounds of 50 ms bound the wait at about 10 s; on timeout it returns quietly and
        // leaves the callers' asserts to fail.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Any one filled holder ends the wait, so a reply holder and an error holder can share
            // one call.
            for (AtomicReference<?> r : results) if (r.get() != null) return;
            Thread.sleep(50);
        }
    }

    @Test
    public void addressWithoutHostGoesToTheConfiguredServer() throws Exception {
        AtomicReference<String> reply = new AtomicReference<>();
        AtomicReference<VolleyError> error = new AtomicReference<>();
        // A relative address gets the configured host put in front of it; the query string is not
        // part of the recorded path.
        RequestQueueHelper.getRequestQueue(RuntimeEnvironment.getApplication())
                .add(new EncodedStringRequest("ping?x=1", reply::set, error::set));
        await(reply, error);

        assertNull(error.get());
        // The reply equals the JSON the server sends back, an empty object under its data key.
        assertEquals(new JSONObject().put(MakerServer.DATA_KEY, new JSONObject()).toString(), reply.get());
        List<MakerServer.Call> calls = MakerServer.calls();
        assertEquals(1, calls.size());
        assertEquals("/ping", calls.get(0).path);
        assertEquals("GET", calls.get(0).method);
    }

    @Test
    public void protobufAnswerIsUnwrappedIntoTheTemplate() throws Exception {
        AtomicReference<NetProtobuf.Response> reply = new AtomicReference<>();
        AtomicReference<VolleyError> error = new AtomicReference<>();
        NetProtobuf.Response message = NetProtobuf.Response.newBuilder().setCode(7).setMsg("req").build();
        // The message goes out as the body, and the default instance is the template the reply is
        // parsed into.
        RequestQueueHelper.getRequestQueue(RuntimeEnvironment.getApplication()).add(
                new ProtoRequest.ProtoVolleyRequest<>(Request.Method.POST, "proto", "", message,
                        NetProtobuf.Response.getDefaultInstance(), false, reply::set, error::set));
        await(reply, error);

        assertNull(error.get());
        assertNotNull(reply.get());
        // Code 0 is what the server put in its reply, unlike the 7 that was sent.
        assertEquals(0, reply.get().getCode());
        MakerServer.Call call = MakerServer.calls().get(0);
        // The body went out as binary protobuf, not as encoded text.
        assertEquals(MakerServer.Encoding.BINARY, call.encoding);
        assertEquals(message, NetProtobuf.Response.parseFrom(call.body));
    }

    @Test
    public void aJsonRequestGoesOutByTheMethodSetOnItsBuilder() throws Exception {
        // executeRequest takes no callback here, so the test polls the server's call list for up
        // to about 10 s.
        JsonApiRequest3.createBuilder(RuntimeEnvironment.getApplication()).setUrl("put-one").setParams(new JSONObject())
                .setMethod(Request.Method.PUT).build2().executeRequest();
        List<MakerServer.Call> calls = MakerServer.calls();
        for (int i = 0; i < 200 && calls.stream().noneMatch(c -> c.path.equals("/put-one")); i++) {
            Thread.sleep(50);
            calls = MakerServer.calls();
        }

        assertEquals("PUT", calls.stream().filter(c -> c.path.equals("/put-one")).findFirst().get().method);
    }

    @Test
    public void networkStateAndServerOrigin() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        assertTrue(NetworkUtil.isNetworkConnected(RuntimeEnvironment.getApplication()));
        // With no active network info, isNetworkConnected reports false.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertTrue(!NetworkUtil.isNetworkConnected(RuntimeEnvironment.getApplication()));
        // A relative path resolves against the configured host, whose trailing slash is stripped
        // before comparing with getOrigin.
        assertEquals(ConfigKeys.hostName.replaceAll("/$", ""), NetworkUtil.getOrigin(DefaultHttpStack.resolve("a/b?c=1")));
        // An absolute URL is left as it is.
        assertEquals("https://h.example/x", DefaultHttpStack.resolve("https://h.example/x"));
    }

    @Test
    public void remoteApiServiceOfTheStartPostsToTheServerAndTimesItsReportWindow() throws Exception {
        RemoteApiClient api = ServiceLocator.get(RemoteApiClient.class);
        // Before any post, the client is not logged in and reports no server time.
        assertFalse(api.isLoggedIn());
        assertEquals(0, api.getServerTime());

        AtomicReference<Boolean> posted = new AtomicReference<>();
        // Once the server accepts the post, postData keeps its first argument as the token.
        api.postData("config-1", "extra-1", (ok, code, path, data) -> posted.set(ok));
        await(posted);
        assertTrue(posted.get());
        assertTrue(MakerServer.calls().stream().anyMatch(call -> call.carries("extra-1")));
        assertEquals("config-1", api.getToken());
        assertTrue(api.isLoggedIn());

        AtomicReference<Boolean> reported = new AtomicReference<>();
        api.requestData("report-1", (ok, code, path, data) -> reported.set(ok));
        await(reported);
        assertTrue(reported.get());
        // the report starts a 60-second window: the seconds left, rounded up, then none
        ShadowSystemClock.advanceBy(Duration.ofMillis(2500));
        assertEquals(58, api.getServerTime());
        // Another 60 s moves the clock past the window, so the answer is 0.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
        assertEquals(0, api.getServerTime());
    }

    @Test
    public void aServerErrorReachesTheRequestHelpersCallerOnceAsTheCodedModel() {
        // the request waits in a queue that is not started; the server's error is handed to its error listener
        RequestQueue unstarted = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        AtomicReference<ApiRequest.Builder> builder = new AtomicReference<>();
        // The overrides give a relative base URL and hand out a builder bound to the unstarted
        // queue, which is captured for the error step.
        BaseNetClient client = new BaseNetClient(RuntimeEnvironment.getApplication()) {
            @Override
            public String getBaseUrl() {
                return "coded";
            }

            @Override
            public ApiRequest.Builder createTaskManager() {
                builder.set(ApiRequest.Builder.newBuilder(mContext, unstarted));
                return builder.get();
            }
        };
        List<Response2<BaseModel>> results = new ArrayList<>();
        // The results list collects each callback, and exactly one is expected.
        RequestHelper.executeRequest(client, null, Request.Method.POST, "", BaseModel.class, null, results::add);
        YGServerError error = new YGServerError();
        error.setErrorCode(7);
        // A YGServerError with code 7, as if the server had answered with it.
        ApiRequest.Builder.getErrorListener(builder.get()).onErrorResponse(error);

        assertEquals(1, results.size());
        // The call itself counts as a success while the model carries the failure: isSuccess is
        // false and the code is 7.
        assertTrue(results.get(0).success);
        assertFalse(results.get(0).data.isSuccess());
        assertEquals(7, results.get(0).data.getCode());
    }

    @Test
    public void unreachableServerEndsInTheErrorListener() throws Exception {
        AtomicReference<String> reply = new AtomicReference<>();
        AtomicReference<VolleyError> error = new AtomicReference<>();
        RequestQueueHelper.getRequestQueue(RuntimeEnvironment.getApplication())
                .add(new EncodedStringRequest("http://127.0.0.1:1/closed", reply::set, error::set));
        await(reply, error);

        // Only the error listener fires.
        assertNull(reply.get());
        assertTrue(error.get() != null);
    }

    @Test
    public void aJsonApiRequestWithoutABodyStillGoesOut() throws Exception {
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        AtomicReference<VolleyError> error = new AtomicReference<>();
        RequestQueueHelper.getRequestQueue(RuntimeEnvironment.getApplication())
                .add(new JsonApiRequest(Request.Method.GET, "no-body", null, reply::set, error::set));
        await(reply, error);

        // Only the server's record is checked; the reply may be null or an error.
        assertTrue(MakerServer.calls().stream().anyMatch(call -> call.path.equals("/no-body") && call.method.equals("GET")));
    }
}
