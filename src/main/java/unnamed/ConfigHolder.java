package unnamed;

public class ConfigHolder {
    private final AdConfig7 config;

    public ConfigHolder(AdConfig7 config) {
        this.config = config;
    }

    public boolean isReady() {
        long b = System.currentTimeMillis();
        boolean ready = getConfig() != null && getConfig().adReqFreqConfig != null && getConfig().adReqFreqConfig.firstUnshowRecycleStatus == 1;
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578814L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    public AdConfig7 getConfig() {
        long b = System.currentTimeMillis();
        AdConfig7 config = this.config;
        long a = System.currentTimeMillis();
        long diff = a - b;
        if (diff > 1715153578814L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }
}
