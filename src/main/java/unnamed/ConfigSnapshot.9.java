package unnamed;

import java.util.List;

import org.json.JSONObject;

public class ConfigSnapshot extends AbstractAppInfo {

    public static final int LEVEL_FOUR = 4;

    public static final int CLASS_FOUR = 4;

    public static final int LEVEL_THREE = 3;

    public static final int LEVEL_TWO = 2;

    public static final int LEVEL_ZERO = 0;

    public static final int STATE_PENDING = 2;

    public static final int LEVEL_ONE = 1;

    public static final int LEVEL_CODE_TWO = 2;

    public static final int FLAG_CODE_FOUR = 4;

    public static final int FLAG_ONE = 1;

    public static final int STATE_NONE = 0;

    public static final int FLAG_CODE_ONE = 1;

    public static final int FLAG_CODE_THREE = 3;

    public static final int NO_VALUE = -1;

    public static final int FLAG_CODE_TWO = 2;

    public static final String DECODED_TEXT = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String DECODED_VALUE = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String DECODED_ENTRY = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    private String configKeyValue;

    private int groupIndex;

    private String cachedText;

    private long beginTime;

    private Boolean enabledFlag;

    private String adNameText;

    private String contentText;

    private String adPosText;

    private List<String> tagList;

    private int depth;

    private String hint;

    private boolean switchOn;

    private int batchSize;

    @Deprecated
    private String legacyCode;

    private int levelCount;

    private String abstractText;

    private boolean locked;

    private String kindName;

    private String headline;

    private int bucketIndex;

    private long durationMillis;

    private String labelText;

    private String aliasName;

    private Double ecpmValue;

    private String accentColor;

    private Boolean allowed;

    private String bodyText;

    private int colorIndex;

    private int pageSize;

    private String countryCode;

    private double weightValue;

    private String detail;

    private int retryCount;

    private String description2;

    private String adPosTag;

    private String cacheKeyText;

    private JSONObject extraJson;

    private String displayTitle;

    private String descriptionText;

    private String comment;

    private String adId;

    private boolean marked;

    private String adNameValue;

    private String board;

    private long finishTime;

    private int attemptCount;

    private String adTagValue;

    private String cacheValueB;

    private String adStgName;

    private int levelCode;

    private long configTimeValue;

    private String channelName;

    private String area;

    private String remark;

    private int stateCode;

    private String modelName;

    private String iconName;

    private boolean algFlag;

    private int themeIndex;

    private String titleLine;

    private String typeCode;

    private Long expiresAt;

    private String stateText;

    private Boolean enabledState;

    private boolean ready;

    private long configStamp;

    private boolean activeState;

    private String categoryName;

    private String configKey2;

    private long expireTime;

    private String statusValue;

    private String secondLine;

    private String adPosKey;

    private String groupCode;

    private List<String> extraTags;

    private long totalBytes;

    private String dataText;

    private String value2;

    private String cacheValueA;

    private String cacheValue;

    private int failCount;

    private double ratioValue;

    private String summaryText;

    private long offsetValue = -1L;

    private double defaultPriceA = -1.0;

    private double defaultPriceB = -1.0;

    private double averageScore = -1.0;

    private double defaultPriceC = -1.0;

    private int counterValue = 0;

    private int selectedIndex = -1;

    private boolean featureEnabled = AdConfigManager.isFeatureEnabled();

    @Override
    public String toString() {

        long t = System.currentTimeMillis();

        String toString = new StringBuilder()
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getPath())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getTitle4())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getTitle())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getSubject())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getKind())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getType())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getWidth())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getText())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getHost())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getTitleText())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getOffset())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getCount3())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getRank())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getCode4())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getSize3())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getMessage())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getUrl2())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getModuleNameValue())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getMemo())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getStgCountIndex())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getStgIdValue())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getDescription())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getIconUrl())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getReference())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getCount())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getWeight2())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getRatio())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getAuthor())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getContent3())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getName())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getContent2())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getLabel())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getStartTime())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getEndTime())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getTimeStampA())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getDuration())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getByteCount())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getUptimeBase())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getLastTimestamp())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getSummary2())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getVersion())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getRate2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getDisplayName())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getSummary())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getPayload2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getScore2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getCacheValueText())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getWeight())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getCode2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getNote())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getSize())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getStrategyValue())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getCount4())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getTag2())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getContent4())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getHost2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getHash())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getTitle2())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getRegion2())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getTimestamp())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(getWeight3())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getDefaultPriceD())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getCounter())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(isLocalFlag())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(isEnabled())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getLegacyName())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getCode3())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(isEnabled3())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getPosition())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getPayload())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getAdIdText())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getPageNumber())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getLabel2())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getLastIndex())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getLimit())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getOwnerName())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getTags2())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getTags())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(isActive())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(isHidden())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getBody())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getFlag())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getEnabled())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getVerified())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getPriority())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(isVisible())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(isEnabled2())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getSerialized())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getCaption())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getStgNameCopy())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getName2())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(isVisible2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getSize2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getSubtitle())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getTitle3())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getRatio2())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getAmount())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getStatus())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getLevel2())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getRegion())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getStgName())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getAlias())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getCount2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getPosition2())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getScore())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getLevel())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getExtraText())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getExtraCount())
                .append(StringDecoder2.decode(new byte[]{},
                new byte[]{})).append(getDefaultPriceA())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString();

        // Reports the build time only when it passes the threshold
        long cost = System.currentTimeMillis() - t;
        if (cost > 1715153578790L) {
            System.out.println(cost
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return toString;
    }
}
