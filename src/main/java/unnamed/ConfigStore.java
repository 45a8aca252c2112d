/*
 * Holds one process-wide ConfigData reference behind a lazily created singleton; it is null until
 * setConfig runs, and getConfig returns whatever was last set.
 */
package unnamed;

public class ConfigStore {
    private ConfigData config;

    public static class SingletonHolder {
        private static final ConfigStore INSTANCE = new ConfigStore();

        public static ConfigStore getInstance() {
            return INSTANCE;
        }
    }

    public static ConfigStore getInstance() {
        return SingletonHolder.getInstance();
    }

    public ConfigData getConfig() {
        return config;
    }

    public void setConfig(ConfigData configData) {
        this.config = configData;
    }
}
