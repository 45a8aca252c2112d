package unnamed;

import java.util.List;

import org.json.JSONObject;

public class ConfigSnapshot extends AbstractAppInfo {
    public static final int LEVEL_FOUR = 4;
    public static final int KIND_CODE_FOUR = 4;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_TWO = 2;
    public static final int STATE_NONE = 0;
    public static final int STATE_PENDING = 2;
    public static final int FLAG_ONE = 1;
    public static final int LEVEL_CODE_TWO = 2;
    public static final int CLASS_FOUR = 4;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_THREE = 3;
    public static final int VALUE_UNSET = -1;
    public static final int MODE_TWO = 2;
    public static final String DECODED_TEXT = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_LABEL = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String DECODED_KEY = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String DECODED_VALUE = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private String active;
    private int retryCount;
    private String accountName;
    private long startTime;
    private Boolean enabled;
    private String adStgName;
    private String displayTitle;
    private String channelName;
    private List<String> tagList;
    private int batchSize;
    private String authToken;
    private boolean active2;
    private int count;
    @Deprecated
    private String legacyCode;
    private int batchSize2;
    private String displayName;
    private boolean enabled2;
    private String label;
    private String countryCode;
    private int index;
    private long configTimeValue;
    private String adNameValue;
    private String address;
    private Double ecpmValue;
    private String description;
    private Boolean enabledFlag;
    private String headline;
    private int levelCount;
    private int colorIndex;
    private String alias;
    private double ratio;
    private String abstractText;
    private int depth;
    private String code3;
    private String cacheKeyValue;
    private String author;
    private JSONObject extraJson;
    private String addressLine;
    private String adTagValue;
    private String region;
    private String code2;
    private boolean algFlag;
    private String categoryName;
    private String descriptionText;
    private long configStamp;
    private int offset;
    private String description2;
    private String hint;
    private String configKeyValue;
    private int bucketIndex;
    private long endTime;
    private String content2;
    private String iconName;
    private String kind;
    private int groupIndex;
    private String sourceName;
    private String extraText;
    private boolean loaded;
    private int retryLimit;
    private String groupName;
    private String typeName;
    private Long timestampValue;
    private String statusText;
    private Boolean readyFlag;
    private boolean cached;
    private long expireTime;
    private boolean visible;
    private String tagText;
    private String packageName;
    private long createTime;
    private String sourceId;
    private String itemId;
    private String linkText;
    private String summaryText;
    private List<String> nameList;
    private long updateTime;
    private String versionName;
    private String channelId;
    private String extraInfo;
    private String pathValue;
    private int sortOrder;
    private double weightValue;
    private String remark;
    private long lastTime = -1L;
    private double priceValue = -1.0;
    private double floorValue = -1.0;
    private double bidValue = -1.0;
    private double scoreValue = -1.0;
    private int showCount = 0;
    private int position = -1;
    private boolean defaultEnabled = RuntimeConfig.isEnabled();

    @Override
    public boolean equals(Object o) {
        // Elapsed-time trace around the comparison; it prints only past an unreachable threshold.
        long startTimeA = System.currentTimeMillis();
        if (o == this) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (!(o instanceof ConfigSnapshot)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final ConfigSnapshot other = (ConfigSnapshot) o;
        if (!other.isRecord(this)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (!super.equals(o)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getWidth() != other.getWidth()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getOffset() != other.getOffset()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCount3() != other.getCount3()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getRank() != other.getRank()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getSize3() != other.getSize3()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getStgCountIndex() != other.getStgCountIndex()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCount() != other.getCount()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getWeight2(), other.getWeight2()) != 0) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getRatio(), other.getRatio()) != 0) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getStartTime() != other.getStartTime()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getEndTime() != other.getEndTime()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getTimeStampA() != other.getTimeStampA()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getDuration() != other.getDuration()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getByteCount() != other.getByteCount()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getUptimeBase() != other.getUptimeBase()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getRate2(), other.getRate2()) != 0) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getScore2(), other.getScore2()) != 0) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getSize() != other.getSize()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getStrategyValue() != other.getStrategyValue()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCount4() != other.getCount4()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getTimestamp() != other.getTimestamp()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getWeight3(), other.getWeight3()) != 0) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getDefaultPriceD(), other.getDefaultPriceD()) != 0) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCounter() != other.getCounter()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getLimit2() != other.getLimit2()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isLocalFlag() != other.isLocalFlag()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isEnabled() != other.isEnabled()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isEnabled3() != other.isEnabled3()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getPosition() != other.getPosition()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getPageNumber() != other.getPageNumber()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getLimit() != other.getLimit()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isActive() != other.isActive()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isHidden() != other.isHidden()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getPriority() != other.getPriority()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isVisible() != other.isVisible()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isEnabled2() != other.isEnabled2()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isVisible2() != other.isVisible2()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getSize2() != other.getSize2()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getRatio2(), other.getRatio2()) != 0) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getAmount(), other.getAmount()) != 0) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getStatus() != other.getStatus()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getLevel2() != other.getLevel2()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCount2() != other.getCount2()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getPosition2() != other.getPosition2()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getLevel() != other.getLevel()) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Long this$lastTimestamp = this.getLastTimestamp();
        final Long other$lastTimestamp = other.getLastTimestamp();
        if (this$lastTimestamp == null ? other$lastTimestamp != null : !this$lastTimestamp.equals(other$lastTimestamp)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Double this$weight = this.getWeight();
        final Double other$weight = other.getWeight();
        if (this$weight == null ? other$weight != null : !this$weight.equals(other$weight)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Boolean this$flag = this.getFlag();
        final Boolean other$flag = other.getFlag();
        if (this$flag == null ? other$flag != null : !this$flag.equals(other$flag)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Boolean this$enabled = this.getEnabled();
        final Boolean other$enabled = other.getEnabled();
        if (this$enabled == null ? other$enabled != null : !this$enabled.equals(other$enabled)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Boolean this$verified = this.getVerified();
        final Boolean other$verified = other.getVerified();
        if (this$verified == null ? other$verified != null : !this$verified.equals(other$verified)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Double this$score = this.getScore();
        final Double other$score = other.getScore();
        if (this$score == null ? other$score != null : !this$score.equals(other$score)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Boolean this$checked = this.getChecked();
        final Boolean other$checked = other.getChecked();
        if (this$checked == null ? other$checked != null : !this$checked.equals(other$checked)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$path = this.getPath();
        final String other$path = other.getPath();
        if (this$path == null ? other$path != null : !this$path.equals(other$path)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$title4 = this.getTitle4();
        final String other$title4 = other.getTitle4();
        if (this$title4 == null ? other$title4 != null : !this$title4.equals(other$title4)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$title = this.getTitle();
        final String other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$subject = this.getSubject();
        final String other$subject = other.getSubject();
        if (this$subject == null ? other$subject != null : !this$subject.equals(other$subject)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$kind = this.getKind();
        final String other$kind = other.getKind();
        if (this$kind == null ? other$kind != null : !this$kind.equals(other$kind)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$type = this.getType();
        final String other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$text = this.getText();
        final String other$text = other.getText();
        if (this$text == null ? other$text != null : !this$text.equals(other$text)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$host = this.getHost();
        final String other$host = other.getHost();
        if (this$host == null ? other$host != null : !this$host.equals(other$host)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$titleText = this.getTitleText();
        final String other$titleText = other.getTitleText();
        if (this$titleText == null ? other$titleText != null : !this$titleText.equals(other$titleText)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$code4 = this.getCode4();
        final String other$code4 = other.getCode4();
        if (this$code4 == null ? other$code4 != null : !this$code4.equals(other$code4)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$message = this.getMessage();
        final String other$message = other.getMessage();
        if (this$message == null ? other$message != null : !this$message.equals(other$message)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$url2 = this.getUrl2();
        final String other$url2 = other.getUrl2();
        if (this$url2 == null ? other$url2 != null : !this$url2.equals(other$url2)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$moduleNameValue = this.getModuleNameValue();
        final String other$moduleNameValue = other.getModuleNameValue();
        if (this$moduleNameValue == null ? other$moduleNameValue != null : !this$moduleNameValue.equals(other$moduleNameValue)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$memo = this.getMemo();
        final String other$memo = other.getMemo();
        if (this$memo == null ? other$memo != null : !this$memo.equals(other$memo)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$stgIdValue = this.getStgIdValue();
        final String other$stgIdValue = other.getStgIdValue();
        if (this$stgIdValue == null ? other$stgIdValue != null : !this$stgIdValue.equals(other$stgIdValue)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$description = this.getDescription();
        final String other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$iconUrl = this.getIconUrl();
        final String other$iconUrl = other.getIconUrl();
        if (this$iconUrl == null ? other$iconUrl != null : !this$iconUrl.equals(other$iconUrl)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$reference = this.getReference();
        final String other$reference = other.getReference();
        if (this$reference == null ? other$reference != null : !this$reference.equals(other$reference)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$author = this.getAuthor();
        final String other$author = other.getAuthor();
        if (this$author == null ? other$author != null : !this$author.equals(other$author)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$content3 = this.getContent3();
        final String other$content3 = other.getContent3();
        if (this$content3 == null ? other$content3 != null : !this$content3.equals(other$content3)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$name = this.getName();
        final String other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$content2 = this.getContent2();
        final String other$content2 = other.getContent2();
        if (this$content2 == null ? other$content2 != null : !this$content2.equals(other$content2)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$label = this.getLabel();
        final String other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$summary2 = this.getSummary2();
        final String other$summary2 = other.getSummary2();
        if (this$summary2 == null ? other$summary2 != null : !this$summary2.equals(other$summary2)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$version = this.getVersion();
        final String other$version = other.getVersion();
        if (this$version == null ? other$version != null : !this$version.equals(other$version)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$displayName = this.getDisplayName();
        final String other$displayName = other.getDisplayName();
        if (this$displayName == null ? other$displayName != null : !this$displayName.equals(other$displayName)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$summary = this.getSummary();
        final String other$summary = other.getSummary();
        if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$payload2 = this.getPayload2();
        final String other$payload2 = other.getPayload2();
        if (this$payload2 == null ? other$payload2 != null : !this$payload2.equals(other$payload2)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$cacheValueText = this.getCacheValueText();
        final String other$cacheValueText = other.getCacheValueText();
        if (this$cacheValueText == null ? other$cacheValueText != null : !this$cacheValueText.equals(other$cacheValueText)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$code2 = this.getCode2();
        final String other$code2 = other.getCode2();
        if (this$code2 == null ? other$code2 != null : !this$code2.equals(other$code2)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$note = this.getNote();
        final String other$note = other.getNote();
        if (this$note == null ? other$note != null : !this$note.equals(other$note)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$tag2 = this.getTag2();
        final String other$tag2 = other.getTag2();
        if (this$tag2 == null ? other$tag2 != null : !this$tag2.equals(other$tag2)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$content4 = this.getContent4();
        final String other$content4 = other.getContent4();
        if (this$content4 == null ? other$content4 != null : !this$content4.equals(other$content4)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$host2 = this.getHost2();
        final String other$host2 = other.getHost2();
        if (this$host2 == null ? other$host2 != null : !this$host2.equals(other$host2)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$hash = this.getHash();
        final String other$hash = other.getHash();
        if (this$hash == null ? other$hash != null : !this$hash.equals(other$hash)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$title2 = this.getTitle2();
        final String other$title2 = other.getTitle2();
        if (this$title2 == null ? other$title2 != null : !this$title2.equals(other$title2)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$region2 = this.getRegion2();
        final String other$region2 = other.getRegion2();
        if (this$region2 == null ? other$region2 != null : !this$region2.equals(other$region2)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$address = this.getAddress();
        final String other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$legacyName = this.getLegacyName();
        final String other$legacyName = other.getLegacyName();
        if (this$legacyName == null ? other$legacyName != null : !this$legacyName.equals(other$legacyName)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$code3 = this.getCode3();
        final String other$code3 = other.getCode3();
        if (this$code3 == null ? other$code3 != null : !this$code3.equals(other$code3)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final JSONObject this$payload = this.getPayload();
        final JSONObject other$payload = other.getPayload();
        if (this$payload == null ? other$payload != null : !this$payload.equals(other$payload)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$adIdText = this.getAdIdText();
        final String other$adIdText = other.getAdIdText();
        if (this$adIdText == null ? other$adIdText != null : !this$adIdText.equals(other$adIdText)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$label2 = this.getLabel2();
        final String other$label2 = other.getLabel2();
        if (this$label2 == null ? other$label2 != null : !this$label2.equals(other$label2)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$source = this.getSource();
        final String other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$ownerName = this.getOwnerName();
        final String other$ownerName = other.getOwnerName();
        if (this$ownerName == null ? other$ownerName != null : !this$ownerName.equals(other$ownerName)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final List<String> this$tags2 = this.getTags2();
        final List<String> other$tags2 = other.getTags2();
        if (this$tags2 == null ? other$tags2 != null : !this$tags2.equals(other$tags2)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final List<String> this$tags = this.getTags();
        final List<String> other$tags = other.getTags();
        if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$body = this.getBody();
        final String other$body = other.getBody();
        if (this$body == null ? other$body != null : !this$body.equals(other$body)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$serialized = this.getSerialized();
        final String other$serialized = other.getSerialized();
        if (this$serialized == null ? other$serialized != null : !this$serialized.equals(other$serialized)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$caption = this.getCaption();
        final String other$caption = other.getCaption();
        if (this$caption == null ? other$caption != null : !this$caption.equals(other$caption)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$stgNameCopy = this.getStgNameCopy();
        final String other$stgNameCopy = other.getStgNameCopy();
        if (this$stgNameCopy == null ? other$stgNameCopy != null : !this$stgNameCopy.equals(other$stgNameCopy)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$name2 = this.getName2();
        final String other$name2 = other.getName2();
        if (this$name2 == null ? other$name2 != null : !this$name2.equals(other$name2)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$subtitle = this.getSubtitle();
        final String other$subtitle = other.getSubtitle();
        if (this$subtitle == null ? other$subtitle != null : !this$subtitle.equals(other$subtitle)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$title3 = this.getTitle3();
        final String other$title3 = other.getTitle3();
        if (this$title3 == null ? other$title3 != null : !this$title3.equals(other$title3)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$region = this.getRegion();
        final String other$region = other.getRegion();
        if (this$region == null ? other$region != null : !this$region.equals(other$region)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$stgName = this.getStgName();
        final String other$stgName = other.getStgName();
        if (this$stgName == null ? other$stgName != null : !this$stgName.equals(other$stgName)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$alias = this.getAlias();
        final String other$alias = other.getAlias();
        if (this$alias == null ? other$alias != null : !this$alias.equals(other$alias)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long durationA = System.currentTimeMillis() - startTimeA;
        if (durationA > 1715153578789L) {
            System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

}
