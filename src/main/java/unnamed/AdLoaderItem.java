/*
 * Wraps an ad loader with a start timestamp taken from SystemClock.elapsedRealtime so a cache can
 * order loaders and decide when each one goes stale. Items are built through create or createAt,
 * and building one also writes the start time back onto the loader with setCacheTime, which lets
 * isLoaderExpired rebuild an item later from the loader alone. comparePriority, reached through
 * compareTo, orders bidding loaders by eCPM and other loaders by priority and index. isExpired
 * checks the elapsed time against a cache window in minutes and, for priority-0 loaders, may ask
 * the loader's chain whether to fall back to the loader's own window.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

/**
 * Natural ordering follows comparePriority, so a sorted collection of items puts the preferred
 * loader first, which is the one that compares negative.
 */
public class AdLoaderItem implements Comparable {
    /**
     * The wrapped loader supplies priority, eCPM, index, cache minutes and chain links, and every
     * comparison and expiry check reads it live rather than from a copy.
     */
    public final AdLoader loader;
    /**
     * Milliseconds on the elapsedRealtime clock, so the value is measured from device boot and not
     * from wall-clock time; isExpired and getRemainingTime subtract it from the same clock.
     */
    private final long startTime;
    /**
     * Log tag built from a decoded prefix followed by the loader's position id, so debug output
     * can be filtered per ad position.
     */
    private final String tag;
    /**
     * Starts false; within this class it is only read and written through isLocked and setLocked.
     */
    private boolean locked;

    /**
     * Takes a startTime that must be on the elapsedRealtime clock, because a wall-clock value
     * would make every later elapsed computation meaningless.
     */
    private AdLoaderItem(AdLoader loader, long startTime) {
        this.loader = loader;
        this.startTime = startTime;
        // Stamping the loader lets isLoaderExpired recover this start time later when it is handed
        // only the loader.
        loader.setCacheTime(startTime);
        this.locked = false;
        this.tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId();
    }

    /**
     * Uses the current elapsedRealtime as the start time, so a new item begins with zero elapsed
     * time.
     */
    public static AdLoaderItem create(AdLoader loader) {
        long time = System.currentTimeMillis();
        AdLoaderItem item = createAt(loader, SystemClock.elapsedRealtime());
        time = System.currentTimeMillis() - time;
        if (time > 1715153578769L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return item;
    }

    /**
     * Used both for fresh items and for rebuilding an item from a stored cache time; in the
     * rebuild case the constructor writes the same value back onto the loader.
     */
    public static AdLoaderItem createAt(AdLoader loader, long time) {
        long id = System.currentTimeMillis();
        AdLoaderItem item = new AdLoaderItem(loader, time);
        id = System.currentTimeMillis() - id;
        if (id > 1715153578769L) {
            System.out.println(id + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return item;
    }

    /**
     * A null loader or a cache time of 0 counts as not expired, so a loader that was never wrapped
     * is never reported as stale here.
     */
    public static boolean isLoaderExpired(AdLoader adLoader) {
        long time = System.currentTimeMillis();
        if (adLoader == null || adLoader.getCacheTime() == 0) {
            time = System.currentTimeMillis() - time;
            if (time > 1715153578769L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Rebuilds a temporary item from the loader's stored start time so the full isExpired
        // rules, including the chain fallback, apply to it.
        AdLoaderItem item = createAt(adLoader, adLoader.getCacheTime());
        boolean expired = item.isExpired();
        time = System.currentTimeMillis() - time;
        if (time > 1715153578769L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    /**
     * Priority 0 is the only test for this case, and a null loader yields false.
     */
    private boolean hasNoFill(AdLoader adLoader) {
        long time = System.currentTimeMillis();
        boolean noFill = adLoader != null && adLoader.getPriority() == 0;
        time = System.currentTimeMillis() - time;
        if (time > 1715153578769L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return noFill;
    }

    public boolean isLocked() {
        long time = System.currentTimeMillis();
        boolean locked = this.locked;
        time = System.currentTimeMillis() - time;
        if (time > 1715153578769L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return locked;
    }

    /**
     * Returns a negative value when this item should come first. The same loader instance always
     * compares as 0, whatever its fields hold.
     */
    public int comparePriority(AdLoaderItem item) {
        long time = System.currentTimeMillis();
        int result;
        if (this.loader == item.loader) {
            result = 0;
            time = System.currentTimeMillis() - time;
            if (time > 1715153578769L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (this.loader.isBidding() && item.loader.isBidding()) {
            if (this.loader.getEcpm() > item.loader.getEcpm()) {
                result = -1;
                time = System.currentTimeMillis() - time;
                if (time > 1715153578769L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } else if (this.loader.getEcpm() < item.loader.getEcpm()) {
                result = 1;
                time = System.currentTimeMillis() - time;
                if (time > 1715153578769L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } else if (this.startTime < item.getStartTime() || this.startTime == item.getStartTime() && this.loader.hashCode() < item.loader.hashCode()) {
                result = -1;
                time = System.currentTimeMillis() - time;
                if (time > 1715153578769L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } else {
                result = 1;
                time = System.currentTimeMillis() - time;
                if (time > 1715153578769L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        } else {
            // A pair where only one side bids also lands here; when either loader has priority 0,
            // the pair is ordered by eCPM in descending order, with hashCode breaking ties.
            if (hasNoFill(this.loader) || hasNoFill(item.loader)) {
                if (this.loader.getEcpm() > item.loader.getEcpm() || this.loader.getEcpm() == item.loader.getEcpm() && this.loader.hashCode() < item.loader.hashCode()) {
                    result = -1;
                    time = System.currentTimeMillis() - time;
                    if (time > 1715153578769L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                } else {
                    result = 1;
                    time = System.currentTimeMillis() - time;
                    if (time > 1715153578769L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
            } else if (this.loader.getPriority() < item.loader.getPriority()) {
                result = -1;
                time = System.currentTimeMillis() - time;
                if (time > 1715153578769L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } else if (this.loader.getPriority() > item.loader.getPriority()) {
                result = 1;
                time = System.currentTimeMillis() - time;
                if (time > 1715153578769L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } else if (this.loader.getIndex() < item.loader.getIndex()) {
                result = -1;
                time = System.currentTimeMillis() - time;
                if (time > 1715153578769L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } else if (this.loader.getIndex() > item.loader.getIndex()) {
                result = 1;
                time = System.currentTimeMillis() - time;
                if (time > 1715153578769L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } else {
                result = Integer.compare(this.loader.hashCode(), item.loader.hashCode());
                time = System.currentTimeMillis() - time;
                if (time > 1715153578769L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
    }

    /**
     * Example: with 30 cache minutes and 10 minutes elapsed, the result is 1,800,000 - 600,000 =
     * 1,200,000 ms. Once elapsed passes the window, Math.max clamps the result to 0 instead of
     * going negative.
     */
    public long getRemainingTime() {
        long time = System.currentTimeMillis();
        long elapsed = SystemClock.elapsedRealtime() - this.startTime;
        long expirationTime = (long) this.loader.getCacheMinutes();
        // The minute-to-millisecond product is computed in long arithmetic, so large minute values
        // do not overflow int.
        long remainingTime = Math.max(0, expirationTime * 60L * 1000L - elapsed);
        time = System.currentTimeMillis() - time;
        if (time > 1715153578769L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return remainingTime;
    }

    @Override
    public int compareTo(Object o) {
        long time = System.currentTimeMillis();
        int result = comparePriority((AdLoaderItem) o);
        time = System.currentTimeMillis() - time;
        if (time > 1715153578769L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The boundary counts as expired: with 30 cache minutes, 1,800,000 ms elapsed already returns
     * true because the test uses >=.
     */
    public boolean isExpired() {
        long time = System.currentTimeMillis();
        boolean noFill = hasNoFill(this.loader);
        int cacheMinutes;
        // The bid cache time from the position config replaces the loader's own window only when
        // the loader has priority 0 and the config manager asks for a refresh. It also needs a
        // loaded config list; without one, the loader's minutes are used.
        if (noFill && AdConfigManager.getInstance().shouldRefresh()) {
            cacheMinutes = PositionConfigCache.getPositionConfigList() != null
                    ? PositionConfigCache.getPositionConfigList().bidCacheTime
                    : this.loader.getCacheMinutes();
        } else {
            cacheMinutes = this.loader.getCacheMinutes();
        }
        long elapsed = SystemClock.elapsedRealtime() - this.startTime;
        boolean expired = elapsed >= TimeUnit.MINUTES.toMillis((long) cacheMinutes);
        StringBuilder logMsg = new StringBuilder();
        // Records position, source, item hash, the priority-0 flag, elapsed seconds and the chosen
        // window for each check.
        logMsg.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getPositionId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getSourceName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(Integer.toHexString(this.hashCode()))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(noFill)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(elapsed / 1000)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(cacheMinutes)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.logDebug(this.tag, logMsg.toString());

        AdLoaderChain controller = this.loader.getController();
        // The second look applies only when a priority-0 loader has run past its window; other
        // expired loaders are only logged.
        if (expired && noFill) {
            // without a usable controller only the owner controller is asked
            boolean adVersion = controller == null ||
                    controller.isRequestPending() ||
                    controller.isLoaded() ||
                    controller.released;
            boolean allowentry;
            // This flag is set when the controller is missing, has a request pending, is loaded or
            // has been released.
            if (adVersion) {
                allowentry = this.loader.getOwnerChain() != null
                        && this.loader.getOwnerChain().canReach(this.loader);
                LogUtils.logDebug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + allowentry);
            } else {
                // The owner chain is preferred, and the loader's controller is used only when no
                // owner chain is set.
                AdLoaderChain adController = this.loader.getOwnerChain() != null
                        ? this.loader.getOwnerChain() : this.loader.getController();
                allowentry = adController != null && adController.canReach(this.loader);
                LogUtils.logDebug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + allowentry);
            }
            // If the chain can reach the loader, expiry is recomputed against the loader's own
            // minutes. Example: a 5-minute bid window, 30 loader minutes and 10 minutes elapsed
            // first gives expired, then 10 < 30 turns it back to not expired.
            if (allowentry) {
                int defaultExpireMinutes = this.loader.getCacheMinutes();
                expired = elapsed >= TimeUnit.MINUTES.toMillis((long) defaultExpireMinutes);
                logMsg = new StringBuilder();
                logMsg.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getPositionId())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getSourceName())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(defaultExpireMinutes)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(expired);
                LogUtils.logDebug(this.tag, logMsg.toString());
            } else {
                // If the chain cannot reach the loader, the shorter window's verdict stands.
                logMsg = new StringBuilder();
                logMsg.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getPositionId())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getSourceName())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(cacheMinutes)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.logDebug(this.tag, logMsg.toString());
            }
        } else if (expired) {
            logMsg = new StringBuilder();
            logMsg.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getPositionId())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getSourceName())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(cacheMinutes)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.logDebug(this.tag, logMsg.toString());
        }

        long totalTime = System.currentTimeMillis() - time;
        if (totalTime > 1715153578769L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    /**
     * Returns the elapsedRealtime-based value that comparePriority uses as the bidding
     * tie-breaker.
     */
    public long getStartTime() {
        long time = System.currentTimeMillis();
        long startTime = this.startTime;
        time = System.currentTimeMillis() - time;
        if (time > 1715153578769L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    /**
     * Only stores the flag; nothing in this class changes behaviour based on it.
     */
    public void setLocked(boolean locked) {
        long time = System.currentTimeMillis();
        this.locked = locked;
        time = System.currentTimeMillis() - time;
        if (time > 1715153578769L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String toString() {
        long time = System.currentTimeMillis();
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getLoaderName() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getPriority() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getIndex() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getSourceName() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getSource().getNetworkName() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getEcpm() +
                '}' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                (this.loader.getStrategy() == null ? "" : this.loader.getStrategy().getCacheKey()) +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        time = System.currentTimeMillis() - time;
        if (time > 1715153578769L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
