package unnamed;

import java.util.Map;

/**
 * What a position-config request asks for (PositionConfigManager.loadPositionConfig, AdRequestClient2):
 * the position (name), the scene, the session's cache key, the cached price,
 * the strategy status, the bid mode, the bidders' prices (values), and who hears the answer (handler).
 */
public class Options {
    private String name;
    private String sceneName;
    private String cacheKey;
    private Double price;
    private int status;
    private int mode;
    private Map<String, Double> values;
    private PositionConfigCallback handler;
    private boolean enabled;

    public static Builder builder() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    public String getSceneName() {
        return sceneName;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public Double getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public int getMode() {
        return mode;
    }

    public Map<String, Double> getValues() {
        return values;
    }

    /** Whether the request names bidders' prices (a bid request). */
    public boolean hasValues() {
        return values != null && !values.isEmpty();
    }

    public PositionConfigCallback getHandler() {
        return handler;
    }

    /** Whether a preset config may stand in for the server's answer. */
    public boolean isEnabled() {
        return enabled;
    }

    public static class Builder {
        private final Options options = new Options();

        public Builder adUnitId(String adUnitId) {
            options.name = adUnitId;
            return this;
        }

        public Builder sceneName(String sceneName) {
            options.sceneName = sceneName;
            return this;
        }

        public Builder cacheKey(String cacheKey) {
            options.cacheKey = cacheKey;
            return this;
        }

        public Builder price(Double price) {
            options.price = price;
            return this;
        }

        public Builder status(int status) {
            options.status = status;
            return this;
        }

        public Builder mode(int mode) {
            options.mode = mode;
            return this;
        }

        public Builder values(Map<String, Double> values) {
            options.values = values;
            return this;
        }

        public Builder callback(PositionConfigCallback callback) {
            options.handler = callback;
            return this;
        }

        public Options build() {
            return options;
        }
    }
}
