package unnamed;

import android.os.SystemClock;

import java.util.List;

public class ConfigSnapshot extends AbstractAppInfo {

    public static final int NO_VALUE = -1;
    public static final int FLAG_CODE_ZERO = 0;
    public static final int FLAG_CODE_THREE = 3;
    public static final int LEVEL_ZERO = 0;
    public static final int FLAG_CODE_ONE = 1;
    public static final int SOURCE_CODE_ONE_ALT = 1;
    private boolean enabled2;
    private String label;
    private String detail;
    private String title;
    private long startTime = 0L;
    private long endTime2;
    private long durationMillis;
    private String name2;
    private double defaultProbability = -1;
    private int attemptCount = 0;
    private boolean flagValueB;
    private boolean active;
    private int limit = Integer.MAX_VALUE;
    private boolean ready = AdConfigManager.isFeatureEnabled();
    private boolean active3;
    private int index;
    private String address3;
    private String host;
    private Long byteCount;
    private int attemptCount2;
    private int counter = 0;
    private String content;
    private String address2;
    private List<String> tags;
    private long expiresAt;
    private int batchSize2;
    @Deprecated
    private String legacyCode;
    private double ratio;
    private String region;
    private String displayName;
    private int depth;
    private String bodyText;
    private String adNameText;
    private double weight;
    private long configStamp;
    private String cacheValueText;
    private int priority2;
    private Boolean enabled3;
    private String adPosText;
    private Boolean enabledFlag;
    private String alias2;
    private String adIdText;
    private long offset2 = -1;
    private int levelCount;


    public boolean isEnabled3() {
        long t = System.currentTimeMillis();
        boolean v = enabled2;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public void setEnabled3(boolean enabled) {
        long t = System.currentTimeMillis();
        this.enabled2 = enabled;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public String getTitle4() {
        long t = System.currentTimeMillis();
        String v = this.title;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    // Uptime in milliseconds elapsed since endTime2, or 0 when it was never set.
    public long getElapsedTime() {
        long t = System.currentTimeMillis();
        if (this.endTime2 <= 0) {
            long d = System.currentTimeMillis() - t;
            if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        long v = Math.max(0, SystemClock.uptimeMillis() - this.endTime2);
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    public long getUptimeBase() {
        long t = System.currentTimeMillis();
        long v = this.endTime2;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public long getUptime() {
        long t = System.currentTimeMillis();
        if (this.endTime2 <= 0) {
            long d = System.currentTimeMillis() - t;
            if (d > 1715153578789L)
                System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        long v = Math.max(0, SystemClock.uptimeMillis() - this.endTime2);
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    // Span from startTime to durationMillis, never negative; 0 when startTime was never set.
    public long getRemainingTime3() {
        long t = System.currentTimeMillis();
        if (startTime <= 0) {
            long d = System.currentTimeMillis() - t;
            if (d > 1715153578789L)
                System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        long v = Math.max(0, durationMillis - startTime);
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    @Deprecated
    public void setLegacyTag(String code) {
        long t = System.currentTimeMillis();
        this.legacyCode = code;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public String getContent3() {
        long t = System.currentTimeMillis();
        String v = this.address2;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public int getLevel2() {
        long t = System.currentTimeMillis();
        int v = this.priority2;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public void setPausedAt(long millis) {
        long t = System.currentTimeMillis();
        this.configStamp = millis;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public void setOffset(long millis) {
        long t = System.currentTimeMillis();
        this.offset2 = millis;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public String getName2() {
        long t = System.currentTimeMillis();
        String v = this.name2;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public void setPriority3(int count) {
        long t = System.currentTimeMillis();
        this.levelCount = count;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public int getSize2() {
        long t = System.currentTimeMillis();
        int v = this.depth;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public void setStartTime(long millis) {
        long t = System.currentTimeMillis();
        this.startTime = millis;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public void setScale(double probability) {
        long t = System.currentTimeMillis();
        this.defaultProbability = probability;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public int getRank() {
        long t = System.currentTimeMillis();
        int v = this.attemptCount2;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public void setItems(List<String> values) {
        long t = System.currentTimeMillis();
        this.tags = values;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public int getCount3() {
        long t = System.currentTimeMillis();
        int v = this.batchSize2;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public double getRatio() {
        long t = System.currentTimeMillis();
        double v = this.ratio;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public String getHost() {
        long t = System.currentTimeMillis();
        String v = this.host;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public void setKey(String key) {
        long t = System.currentTimeMillis();
        this.detail = key;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public String getKey() {
        long t = System.currentTimeMillis();
        String v = this.detail;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public void setLimit(int value) {
        long t = System.currentTimeMillis();
        this.limit = value;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public void setExpiresAt(long millis) {
        long t = System.currentTimeMillis();
        this.expiresAt = millis;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public int getLimit2() {
        long t = System.currentTimeMillis();
        int v = this.limit;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public void setSession(String value) {
        long t = System.currentTimeMillis();
        this.alias2 = value;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578790L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public boolean isVisible2() {
        long t = System.currentTimeMillis();
        boolean v = this.flagValueB;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public double getWeight2() {
        long t = System.currentTimeMillis();
        double v = this.weight;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public Boolean getFlag() {
        long t = System.currentTimeMillis();
        Boolean v = this.enabledFlag;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public void setIndex3(int value) {
        long t = System.currentTimeMillis();
        this.index = value;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public void setCreatedAt2(long millis) {
        long t = System.currentTimeMillis();
        this.byteCount = millis;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public String getRegion2() {
        long t = System.currentTimeMillis();
        String v = this.adNameText;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public String getRegion() {
        long t = System.currentTimeMillis();
        String v = this.region;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public void setLabel3(String value) {
        long t = System.currentTimeMillis();
        this.label = value;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public void setMode(int value) {
        long t = System.currentTimeMillis();
        this.attemptCount = value;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public String getCaption() {
        long t = System.currentTimeMillis();
        String v = this.content;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public boolean isEnabled() {
        long t = System.currentTimeMillis();
        boolean v = active;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public int getCounter() {
        long t = System.currentTimeMillis();
        int v = this.counter;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    public void setSubject2(String value) {
        long t = System.currentTimeMillis();
        this.bodyText = value;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
