package unnamed;

import org.json.JSONObject;

public class ConfigSnapshot extends AbstractAppInfo {


    public final static int STATE_NONE = 0;
    public final static int STATE_PENDING = 2;
    public final static int STATE_CLOSED = 3;
    public final static int STATE_QUEUED = 2;
    public final static int STATE_RUNNING = 1;
    public final static int STATE_WAITING = 2;
    public final static int STATE_FAILED = 4;


    public final static String DECODED_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private double defaultPriceB = -1f;
    private int defaultIndexB = -1;


    private String key;
    private int offset;
    private int colorIndex;

    private long startTime;
    private long endTime;
    private long endTime2;
    private long configStamp;
    private boolean algFlag;

    private String descriptionText;
    private String cacheKeyText;
    private String kind;

    private int count2;
    private double amount;

    private Double score;
    private String code2;

    private String accountName;
    private int level;
    private int batchSize2;
    private String countryCode;
    private String channelName;
    private int retryCount;
    private JSONObject extraJson;
    private String alias2;
    private String displayTitle;
    private String caption;
    private String headline;
    private String categoryName;
    private String cacheTagValue;
    private int bucketIndex;
    private double ratio;

    private String description2;
    private String address;
    private String region;

    private String address3;
    private String active;
    private String configKeyValue;

    private String phone;
    private String code;

    private String adTagValue;
    private String addressLine;
    private String adIdText;

    private Boolean flagOverride = null;

    private boolean ready = AdConfigManager.isFeatureEnabled();


    public String getCode() {
        long _wrapStart = System.currentTimeMillis();
        String result = this.code2;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setRatio(double ratio) {
        long _wrapStart = System.currentTimeMillis();
        this.ratio = ratio;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public long getStartTime() {
        long _wrapStart = System.currentTimeMillis();
        long result = startTime;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setVisible(boolean visible) {
        long _wrapStart = System.currentTimeMillis();
        this.ready = visible;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578790L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setNickname(String displayTitle) {
        long _wrapStart = System.currentTimeMillis();
        this.displayTitle = displayTitle;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setRank(int defaultIndexB) {
        long _wrapStart = System.currentTimeMillis();
        this.defaultIndexB = defaultIndexB;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578790L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setHost(String countryCode) {
        long _wrapStart = System.currentTimeMillis();
        this.countryCode = countryCode;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getTitle2() {
        long _wrapStart = System.currentTimeMillis();
        String result = this.configKeyValue;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public String getName() {
        long _wrapStart = System.currentTimeMillis();
        String result = this.accountName;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setType(String type) {
        long _wrapStart = System.currentTimeMillis();
        this.headline = type;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getAlias() {
        long _wrapStart = System.currentTimeMillis();
        String result = this.alias2;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setNote(String alias) {
        long _wrapStart = System.currentTimeMillis();
        this.address3 = alias;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setCode(String resumeFlag) {
        long _wrapStart = System.currentTimeMillis();
        this.code2 = resumeFlag;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setThreshold(double amount) {
        long _wrapStart = System.currentTimeMillis();
        defaultPriceB = amount;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578788L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public void setAddress(String projectUrl) {
        long _wrapStart = System.currentTimeMillis();
        this.address = projectUrl;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public long getEndTime() {
        long _wrapStart = System.currentTimeMillis();
        long result = endTime;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    public int getCount2() {
        long _wrapStart = System.currentTimeMillis();
        int result = count2;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    public double getAmount() {
        long _wrapStart = System.currentTimeMillis();
        double result = amount;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    public void setPhone(String msg) {
        long _wrapStart = System.currentTimeMillis();
        this.phone = msg;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setIndex(int size2) {
        long _wrapStart = System.currentTimeMillis();
        this.batchSize2 = size2;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    // 结束时间未设置时返回0，否则返回endTime2与endTime的差值（不小于0）
    public long getRemaining() {
        long _wrapStart = System.currentTimeMillis();
        if (endTime <= 0) {
            long _wrapEnd_1 = System.currentTimeMillis();
            if (_wrapEnd_1 - _wrapStart > 1715153578789L) System.out.println(_wrapEnd_1 - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return 0;
        }

        long result = Math.max(0, endTime2 - endTime);
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setQuery(String viewStatus) {
        long _wrapStart = System.currentTimeMillis();
        this.caption = viewStatus;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578790L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    // 功能关闭时始终返回false
    public boolean isVisible() {
        long _wrapStart = System.currentTimeMillis();
        if (AdConfigManager.isFeatureEnabled()) {
            boolean result = ready;
            long _wrapEnd = System.currentTimeMillis();
            if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        long _wrapEnd_1 = System.currentTimeMillis();
        if (_wrapEnd_1 - _wrapStart > 1715153578789L) System.out.println(_wrapEnd_1 - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    public void setFlags(int selectOrderIndex) {
        long _wrapStart = System.currentTimeMillis();
        this.bucketIndex = selectOrderIndex;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getDescription() {
        long _wrapStart = System.currentTimeMillis();
        String result = descriptionText;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setLabel2(String themeTypeCode) {
        long _wrapStart = System.currentTimeMillis();
        this.active = themeTypeCode;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578790L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public boolean isEnabled2() {
        long _wrapStart = System.currentTimeMillis();
        boolean result = algFlag;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    public int getPriority() {
        long _wrapStart = System.currentTimeMillis();
        int result = retryCount;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    public void setSummary(String viewFlag) {
        long _wrapStart = System.currentTimeMillis();
        this.categoryName = viewFlag;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setDescription3(String viewStatus) {
        long _wrapStart = System.currentTimeMillis();
        this.descriptionText = viewStatus;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getKind() {
        long _wrapStart = System.currentTimeMillis();
        String result = kind;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    public String getContent4() {
        long _wrapStart = System.currentTimeMillis();
        String result = cacheTagValue;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setEnabled(boolean leaf) {
        long _wrapStart = System.currentTimeMillis();
        this.algFlag = leaf;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578790L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getType() {
        long _wrapStart = System.currentTimeMillis();
        String result = headline;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    public int getLevel() {
        long _wrapStart = System.currentTimeMillis();
        int result = offset;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void buildKey(int level, int batchSize) {
        long _wrapStart = System.currentTimeMillis();
        this.key = level + StringDecoder2.decode(new byte[]{}, new byte[]{}) + batchSize;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public int getSize() {
        long _wrapStart = System.currentTimeMillis();
        int result = colorIndex;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    // 开始时间未设置时返回0，否则返回结束与开始的差值（不小于0）
    public long getElapsed() {
        long _wrapStart = System.currentTimeMillis();
        if (startTime <= 0) {
            long _wrapEnd_1 = System.currentTimeMillis();
            if (_wrapEnd_1 - _wrapStart > 1715153578789L) System.out.println(_wrapEnd_1 - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return 0;
        }

        long result = Math.max(0, endTime - startTime);
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    public String getDisplayName() {
        long _wrapStart = System.currentTimeMillis();
        String result = cacheKeyText;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578788L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void setPrefix(String icon) {
        long _wrapStart = System.currentTimeMillis();
        this.channelName = icon;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

}
