package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

public class ConfigSnapshot extends AbstractAppInfo {
    public static final String ENCODED_TOKEN_A = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final int KIND_CODE_FOUR = 4;
    public static final int MODE_BASIC = 1;
    private int moduleIndex;
    private String channelName;
    private int batchSize;
    private String authToken;
    private boolean enabled;
    private int count;
    @Deprecated
    private String legacyName;
    private int typeCode;
    private String remark;
    private boolean visible;
    private String title;
    private String countryCode;
    private String adIdValue;
    private String label;
    private int index;
    private long configTimeValue;
    private String headline;
    private int totalPages;
    private String url;
    private Double rating;
    private String description;
    private Boolean recommended;
    private String subject;
    private int lineNumber;
    private int viewCount;
    private String linkText;
    private double price;
    private String code;
    private int eventCount;
    private String cacheKeyValue;
    private String author;
    private JSONObject extraJson;
    private Double score;
    private String region;
    private long configStamp;
    private String iconName;
    private String comment;
    private String detail;
    private int attemptCount;
    private String adPosText;
    private String cacheValueText;
    private Boolean enabled3;
    private boolean active4;
    private String address2;
    private String address3;
    private long durationMillis;
    private String adPosTag;
    private List<String> tags;
    private long endTime2;
    private String browserAgent;
    private String nickname;
    private double weight;
    private long offset2 = -1L;
    private double zoom = -1.0d;
    private double ratio = -1.0d;
    private double factor = -1.0d;
    private int position = -1;

    public long getTimestamp() {
        long currentTimeMillis = System.currentTimeMillis();
        long value = this.configStamp;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getAddress() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.address3;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public long getDuration() {
        long currentTimeMillis = System.currentTimeMillis();
        long value = this.configTimeValue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public int getStatus() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = this.moduleIndex;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setPriority(int batchSize) {
        long currentTimeMillis = System.currentTimeMillis();
        this.batchSize = batchSize;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getMemo() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.detail;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public boolean isRecord(Object other) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = other instanceof ConfigSnapshot;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getMessage() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.cacheKeyValue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.channelName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setZoom(double zoom) {
        long currentTimeMillis = System.currentTimeMillis();
        this.zoom = zoom;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578788L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setStartedAt(long endTime2) {
        long currentTimeMillis = System.currentTimeMillis();
        this.endTime2 = endTime2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setFileName(String address2) {
        long currentTimeMillis = System.currentTimeMillis();
        this.address2 = address2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Uptime milliseconds elapsed since endTime2, or 0 when it has not been set.
    public long getRunningMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.endTime2 <= 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153578789L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long max = Math.max(0L, SystemClock.uptimeMillis() - this.endTime2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    public void setSubject(String adPosTag) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adPosTag = adPosTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Double getScore() {
        long currentTimeMillis = System.currentTimeMillis();
        Double value = this.score;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void joinPair(int first, int second) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adIdValue = first + StringDecoder2.decode(new byte[]{}, new byte[]{}) + second;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDetail(String comment) {
        long currentTimeMillis = System.currentTimeMillis();
        this.comment = comment;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSourceId(String browserAgent) {
        long currentTimeMillis = System.currentTimeMillis();
        this.browserAgent = browserAgent;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getOffset() {
        long currentTimeMillis = System.currentTimeMillis();
        long value = this.offset2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public JSONObject getPayload() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject value = this.extraJson;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public int getPageNumber() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = this.attemptCount;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setUrl3(String iconName) {
        long currentTimeMillis = System.currentTimeMillis();
        this.iconName = iconName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setWeight(double weight) {
        long currentTimeMillis = System.currentTimeMillis();
        this.weight = weight;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getPosition() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = this.position;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setCategory3(String cacheValueText) {
        long currentTimeMillis = System.currentTimeMillis();
        this.cacheValueText = cacheValueText;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDescription2(String description) {
        long currentTimeMillis = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578790L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public List<String> getTags() {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> value = this.tags;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public Boolean getVerified() {
        long currentTimeMillis = System.currentTimeMillis();
        Boolean value = this.enabled3;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = this.enabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public int getCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = this.count;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setCreatedAt(long durationMillis) {
        long currentTimeMillis = System.currentTimeMillis();
        this.durationMillis = durationMillis;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAuthor() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.adPosText;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getIconUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.countryCode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setScore(Double score) {
        long currentTimeMillis = System.currentTimeMillis();
        this.score = score;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578790L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getBody() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.author;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setOwner(String nickname) {
        long currentTimeMillis = System.currentTimeMillis();
        this.nickname = nickname;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getLimit() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = this.index;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getUrl2() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.iconName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setPayload(JSONObject extraJson) {
        long currentTimeMillis = System.currentTimeMillis();
        this.extraJson = extraJson;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getText() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.region;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getSummary() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.authToken;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578788L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public boolean isHidden() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = this.active4;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
