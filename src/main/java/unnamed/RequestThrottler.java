/*
 * Counts requests against a sliding time window. reportSimple registers a type and token key as
 * pending, reportWithCode moves a pending key into the list of confirmation timestamps, and
 * reportFlags returns 6 when pending plus in-window confirmed entries reach maxCount, otherwise 0.
 * Until configure receives a positive window and a positive limit, every report method returns
 * early and nothing is counted. All three report methods act only when path equals one fixed
 * decoded value. Pending keys never expire; only confirmed timestamps are trimmed.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * 对请求进行限流。
 */
public class RequestThrottler implements EventReporter5 {

    /**
     * Window length in seconds. It stays 0 until configure runs, which keeps the throttler
     * disabled.
     */
    private int windowSeconds = 0;
    /**
     * Limit compared with pending plus in-window confirmed entries. Equality already counts as
     * reaching it.
     */
    private int maxCount = 0;

    /** 已登记但尚未确认的请求 key。 */
    private Set pendingKeys = new HashSet();
    /** 记录最近时间窗口内已确认请求的时间，超过时间窗的记录应该剔除。 */
    private LinkedList<Long> timestamps = new LinkedList<>();

    /**
     * Changed only by configure, and true only when both windowSeconds and maxCount are positive.
     */
    private boolean enabled = false;

    /**
     * Drops confirmed timestamps at least one window old from the head. Entries are appended with
     * elapsedRealtime, which never goes back, so the list is ascending and stopping at the first
     * young entry leaves no expired one behind. Example: a 10 s window holds entries 1000, 5000
     * and 12000 ms, and now is 13000. An age of 12000 ms removes the first entry, and an age of
     * 8000 ms stops the loop.
     */
    private void trimExpired() {
        long startTime = System.currentTimeMillis();
        Long oldest = timestamps.peekFirst();
        while (oldest != null && (SystemClock.elapsedRealtime() - oldest >= windowSeconds * 1000)) {
            timestamps.poll();
            oldest = timestamps.peekFirst();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578720L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Joins type and token into one string, so the same pair always maps to the same set entry.
     * Because pendingKeys is a set, registering a pair twice still holds it only once.
     */
    private String buildKey(String type, String token) {
        long startTime = System.currentTimeMillis();
        String key = type + StringDecoder.decode(new byte[]{}, new byte[]{}) + token;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578720L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return key;
    }

    @Override
    public void reportWithCode(String type, String token, String path, int type1, String data) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578720L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }
        final String expectedPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        // String.equals returns false for null, so a null path is ignored like any other
        // non-matching path.
        if (!expectedPath.equals(path)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578720L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }
        // A confirmation time is recorded only if the key was pending. A pair that was never
        // registered, or was already confirmed, removes nothing and adds no timestamp, so a
        // duplicate confirmation is not counted twice.
        if (pendingKeys.remove(buildKey(type, token))) {
            timestamps.offer(SystemClock.elapsedRealtime());
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578720L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Returns 0 when disabled, when path does not match, or when type1 is true. These cases give
     * the same answer as being under the limit, and none of them trims or logs.
     */
    @Override
    public int reportFlags(String type, String token, String path, boolean type1, boolean data) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578720L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return 0;
        }
        final String expectedPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!expectedPath.equals(path)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578720L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return 0;
        }
        if (type1) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578720L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return 0;
        }
        // Trimming first means only confirmations still inside the window are counted.
        trimExpired();

        // Pending keys count before they are confirmed, so registered but unconfirmed requests
        // also use up the limit. Example: with maxCount 5, three in-window timestamps plus two
        // pending keys give a total of 5, so 6 is returned.
        int total = timestamps.size() + pendingKeys.size();

        // The log text carries type and both counts. The limit branch appends one more decoded
        // piece before logging.
        StringBuffer buffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(type)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(timestamps.size())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(pendingKeys.size())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (total >= maxCount) {
            buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventDispatcher.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}), buffer.toString());
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578720L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return 6;
        } else {
            EventDispatcher.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}), buffer.toString());
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578720L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return 0;
        }
    }

    /**
     * Replaces both limits and recomputes enabled, but keeps existing pending keys and timestamps.
     * A zero or negative value in either argument disables every report method. The new settings
     * are logged through EventDispatcher, with one of two decoded strings chosen by enabled.
     */
    public void configure(int windowSeconds, int maxCount) {
        long startTime = System.currentTimeMillis();
        this.windowSeconds = windowSeconds;
        this.maxCount = maxCount;
        this.enabled = windowSeconds > 0 && maxCount > 0;

        EventDispatcher.getInstance().log(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(windowSeconds)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(maxCount)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.enabled
                                        ? StringDecoder.decode(new byte[]{-44, -123, -80, -43, -90, -105}, new byte[]{})
                                        : StringDecoder.decode(new byte[]{-44, -68, -125, -39, -95, -107}, new byte[]{}))
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .toString()
        );
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578720L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Registers a request as pending. It counts toward the limit in reportFlags at once and stays
     * pending until reportWithCode confirms it.
     */
    @Override
    public void reportSimple(String type, String token, String path) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578720L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }
        final String expectedPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!expectedPath.equals(path)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578720L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }
        pendingKeys.add(buildKey(type, token));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578720L) { System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }
}
