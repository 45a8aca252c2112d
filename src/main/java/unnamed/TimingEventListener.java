/*
 * Reports each stage of an OkHttp call to TimerRegistry, keyed by the call's URL. get returns a
 * factory that gives every call its own listener. callStart records the URL, and most later hooks
 * forward it to their own TimerRegistry method, so the registry sees the call's stages in OkHttp's
 * event order, ending in callEnd or callFailed. Every hook also times its own body and prints the
 * elapsed milliseconds under one fixed condition.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp calls these hooks in this order: callStart, dnsStart/dnsEnd, connectStart,
 * secureConnectStart/End, connectEnd, connectionAcquired, request headers and body, response
 * headers and body, connectionReleased, then callEnd or callFailed. DNS and connect hooks are
 * skipped when a pooled connection is reused. Each override calls super first, then its
 * TimerRegistry method; connectFailed, connectionAcquired and connectionReleased make no registry
 * call.
 */
public class TimingEventListener extends EventListener {
    /**
     * Null until callStart; each later hook passes it to TimerRegistry, so a hook run before
     * callStart would pass null.
     */
    private String callUrl;
    
    /**
     * Each call of get builds a new factory; the timing around it measures only the factory's
     * construction.
     */
    public static EventListener.Factory get() {
        long start = System.currentTimeMillis();
        
        EventListener.Factory factory = new EventListener.Factory() {
            @Override
            public EventListener create(Call call) {
                long start = System.currentTimeMillis();
                
                // A fresh listener per call keeps callUrl from being shared between concurrent
                // calls.
                TimingEventListener listener = new TimingEventListener();
                
                long duration = System.currentTimeMillis() - start;
                // duration is the milliseconds since start; the line prints only when it exceeds
                // 1715153579222L, and every hook below repeats the same check.
                if (duration > 1715153579222L)
                    System.out.println(duration
                            + l1l1l.iIll(new byte[]{}, new byte[]{}));
                
                return listener;
            }
        };
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        
        return factory;
    }
    
    /**
     * Last hook of a successful call; passes the URL to TimerRegistry.clearCounter.
     */
    @Override
    public void callEnd(Call call) {
        long start = System.currentTimeMillis();
        
        super.callEnd(call);
        
        TimerRegistry.clearCounter(callUrl);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Runs instead of callEnd when the call fails with ioe; it calls TimerRegistry.suspend, and
     * ioe itself is not passed on.
     */
    @Override
    public void callFailed(Call call, IOException ioe) {
        long start = System.currentTimeMillis();
        
        super.callFailed(call, ioe);
        
        TimerRegistry.suspend(callUrl);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
    
    /**
     * First hook of every call; calls TimerRegistry.markDone once the URL is recorded.
     */
    @Override
    public void callStart(Call call) {
        long start = System.currentTimeMillis();
        
        super.callStart(call);
        
        // The full request URL, query included, becomes the key for every TimerRegistry call this
        // listener makes.
        callUrl = call.request().url().toString();
        
        TimerRegistry.markDone(callUrl);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Runs once a socket connects, before connectionAcquired; calls TimerRegistry.finish.
     */
    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        long start = System.currentTimeMillis();
        
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        
        TimerRegistry.finish(callUrl);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
    
    /**
     * May be followed by another connectStart when OkHttp retries a different route; nothing is
     * sent to TimerRegistry here.
     */
    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        long start = System.currentTimeMillis();
        
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Calls TimerRegistry.reset at the start of each connection attempt.
     */
    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        long start = System.currentTimeMillis();
        
        super.connectStart(call, inetSocketAddress, proxy);
        
        TimerRegistry.reset(callUrl);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Also runs for a pooled connection, where the DNS and connect hooks are skipped.
     */
    @Override
    public void connectionAcquired(Call call, Connection connection) {
        long start = System.currentTimeMillis();
        
        super.connectionAcquired(call, connection);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Pairs with connectionAcquired; no registry call.
     */
    @Override
    public void connectionReleased(Call call, Connection connection) {
        long start = System.currentTimeMillis();
        
        super.connectionReleased(call, connection);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Calls TimerRegistry.resume once hostname has resolved to inetAddressList.
     */
    @Override
    public void dnsEnd(Call call, String hostname, List<InetAddress> inetAddressList) {
        long start = System.currentTimeMillis();
        
        super.dnsEnd(call, hostname, inetAddressList);
        
        TimerRegistry.resume(callUrl);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Calls TimerRegistry.dispose before the lookup.
     */
    @Override
    public void dnsStart(Call call, String hostname) {
        long start = System.currentTimeMillis();
        
        super.dnsStart(call, hostname);
        
        TimerRegistry.dispose(callUrl);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
    
    /**
     * byteCount is the request body size; only the URL goes to TimerRegistry.snapshot.
     */
    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        long start = System.currentTimeMillis();
        
        super.requestBodyEnd(call, byteCount);
        
        TimerRegistry.snapshot(callUrl);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Runs only for requests that carry a body; calls TimerRegistry.pause.
     */
    @Override
    public void requestBodyStart(Call call) {
        long start = System.currentTimeMillis();
        
        super.requestBodyStart(call);
        
        TimerRegistry.pause(callUrl);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Calls TimerRegistry.flushAll after the headers are written.
     */
    @Override
    public void requestHeadersEnd(Call call, Request request) {
        long start = System.currentTimeMillis();
        
        super.requestHeadersEnd(call, request);
        
        TimerRegistry.flushAll(callUrl);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Calls TimerRegistry.stop before the headers are written.
     */
    @Override
    public void requestHeadersStart(Call call) {
        long start = System.currentTimeMillis();
        
        super.requestHeadersStart(call);
        
        TimerRegistry.stop(callUrl);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Calls TimerRegistry.restart once the response body has been read.
     */
    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        long start = System.currentTimeMillis();
        
        super.responseBodyEnd(call, byteCount);
        
        TimerRegistry.restart(callUrl);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Calls TimerRegistry.close as the response body starts.
     */
    @Override
    public void responseBodyStart(Call call) {
        long start = System.currentTimeMillis();
        
        super.responseBodyStart(call);
        
        TimerRegistry.close(callUrl);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Calls TimerRegistry.flush with the URL; response is not passed on.
     */
    @Override
    public void responseHeadersEnd(Call call, Response response) {
        long start = System.currentTimeMillis();
        
        super.responseHeadersEnd(call, response);
        
        TimerRegistry.flush(callUrl);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Calls TimerRegistry.stepForward before the response headers are read.
     */
    @Override
    public void responseHeadersStart(Call call) {
        long start = System.currentTimeMillis();
        
        super.responseHeadersStart(call);
        
        TimerRegistry.stepForward(callUrl);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Runs after the TLS handshake, only for HTTPS; calls TimerRegistry.tick.
     */
    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        long start = System.currentTimeMillis();
        
        super.secureConnectEnd(call, handshake);
        
        TimerRegistry.tick(callUrl);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Calls TimerRegistry.advance before the TLS handshake.
     */
    @Override
    public void secureConnectStart(Call call) {
        long start = System.currentTimeMillis();
        
        super.secureConnectStart(call);
        
        TimerRegistry.advance(callUrl);
        
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579222L)
            System.out.println(duration
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
    }
}
