/*
 * Wraps a GlobalConfig fixed at construction and reports whether its request-frequency settings
 * turn on first-unshown recycling.
 */
package unnamed;

public class ConfigHolder {
    private final GlobalConfig config;

    public ConfigHolder(GlobalConfig config) {
        this.config = config;
    }

    public boolean isReady() {
        long b = System.currentTimeMillis();
        // True only when the config and its adReqFreqConfig both exist and
        // firstUnshowRecycleStatus is exactly 1; a value of 0, 2 or a missing config gives false.
        boolean ready = getConfig() != null && getConfig().adReqFreqConfig != null && getConfig().adReqFreqConfig.firstUnshowRecycleStatus == 1;
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578814L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    public GlobalConfig getConfig() {
        long b = System.currentTimeMillis();
        GlobalConfig config = this.config;
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578814L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }
}
