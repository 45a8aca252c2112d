/*
 * Instances come only from Builder. onResult receives each log call, builds the tag, and hands the
 * message to AndroidLogger in pieces of at most MAX_LINE characters.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Formats a log message for logcat: the prefixed tag, optionally the thread, then the message line by line (through AndroidLogger). */
public class ConfigLogFactory implements ResultCallback {
    /**
     * A message of 9000 characters becomes three entries: 0 to 4000, 4000 to 8000 and 8000 to
     * 9000.
     */
    private static final int MAX_LINE = 4000;

    private final boolean debug;
    private final String prefix;
    private final LogSink sink;

    private ConfigLogFactory(Builder builder) {
        debug = builder.debug;
        prefix = builder.prefix;
        sink = new AndroidLogger();
    }

    public static Builder create() {
        return new Builder();
    }

    /**
     * Returns a new Builder on every call, not a shared instance.
     */
    public static Builder getInstance() {
        return create();
    }

    @Override
    public void onResult(int priority, @Nullable String tag, @NonNull String message) {
        // With the default prefix and tag "Net", the tag is "PRETTY_LOGGER-Net". A null tag, an
        // empty tag or a tag equal to the prefix gives "PRETTY_LOGGER" alone.
        String fullTag = tag == null || tag.isEmpty() || tag.equals(prefix) ? prefix : prefix + "-" + tag;
        if (debug) {
            // debug defaults to true, so by default every message is preceded by a line naming its
            // thread.
            sink.log(priority, fullTag, "Thread: " + Thread.currentThread().getName());
        }
        // An empty message skips the loop and logs nothing, apart from the thread line.
        for (int i = 0; i < message.length(); i += MAX_LINE) {
            sink.log(priority, fullTag, message.substring(i, Math.min(message.length(), i + MAX_LINE)));
        }
    }

    public static class Builder {
        private boolean debug = true;
        private int level;
        private int retryCount = 2;
        private String prefix = "PRETTY_LOGGER";

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public ConfigLogFactory build() {
            return new ConfigLogFactory(this);
        }

        /**
         * Same as build().
         */
        public ConfigLogFactory createCallback() {
            return build();
        }
    }
}
