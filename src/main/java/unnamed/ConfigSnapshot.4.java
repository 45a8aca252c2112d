package unnamed;

import java.util.List;

public class ConfigSnapshot extends AbstractAppInfo {

    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_FOUR = 4;
    public static final int STATE_PENDING = 2;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_ZERO = 0;
    public static final int CLASS_FOUR = 4;
    public static final int KIND_CODE_FOUR = 4;
    public static final int FLAG_CODE_TWO = 2;
    public static final int LEVEL_TWO = 2;
    public static final int FLAG_ONE = 1;
    public static final int LEVEL_CODE_TWO = 2;
    public static final int STATE_NONE = 0;
    public static final int NO_VALUE = -1;
    public static final int FLAG_CODE_ONE = 1;
    public static final int FLAG_CODE_THREE = 3;

    public static final String DECODED_LABEL = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_TOKEN_C = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private String bodyText;
    private int attemptCount2;
    private String address2;
    private long durationMillis;
    private Boolean flag;
    private int moduleIndex;
    private String comment;
    private String caption;
    private String adNameText;
    private List<String> tagList;
    private int groupIndex;
    private String adPosTag;
    private boolean active4;
    private int depth;
    @Deprecated
    private String legacyCode;
    private int offset;
    private String adPosKey;
    private boolean algFlag;
    private String browserAgent;
    private String accentColor;
    private int bucketIndex;
    private long configTimeValue;
    private String cacheKeyValue;
    private String addressLine;
    private Double ecpmValue;
    private String region;
    private Boolean enabled4;
    private String descriptionText;
    private int retryCount;
    private int counter2;
    private String description2;
    private double ratio;
    private String hint;
    private int batchSize2;
    private String configKeyValue;
    private boolean ready;
    private String content2;
    private String iconName;
    private String kind;
    private String displayName;
    private String label;
    private boolean flagValueB;
    private String countryCode;
    private String displayTitle;
    private long endTime2;
    private int attemptCount;
    private String adPosText;
    private String note;
    private String code3;
    private int levelCount;
    private long configStamp;
    private String alias;
    private String description;
    private String accountName;
    private int limit2;
    private String abstractText;
    private double amount;
    private String headline;
    private int count2;
    private String adIdText;
    private String cacheValueText;
    private Long lastTimestamp;
    private String address;
    private Boolean enabled3;
    private boolean active3;
    private long byteCount;
    private boolean active;
    private String cacheKeyText2;
    private String region2;
    private long startTime;
    private String content3;
    private String code4;
    private String version;
    private List<String> tags;
    private long uptimeBase;
    private String posIdText;
    private String code2;
    private String cacheKeyText;
    private String summary2;
    private String body;
    private int colorIndex;
    private double weight;
    private String title4;
    private long offset2 = -1L;
    private double defaultPriceA = -1.0D;
    private double defaultPriceB = -1.0D;
    private double averageScore = -1.0D;
    private double defaultPriceD = -1.0D;
    private int counter = 0;
    private int limit = Integer.MAX_VALUE;
    private int sortRank = -1;
    private Boolean cachedFlag = null;
    private boolean enabled = EnvFlags.defaultEnabled();

    public Boolean getCachedFlag() {
        long startNs = System.currentTimeMillis();
        Boolean result = cachedFlag;
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578789L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public List<String> getTagList() {
        long startNs = System.currentTimeMillis();
        List<String> result = tagList;
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578789L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setLabel(String cacheKeyText) {
        long startNs = System.currentTimeMillis();
        this.cacheKeyText = cacheKeyText;
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578788L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int hashCode() {
        long startNs = System.currentTimeMillis();
        final int PRIME = 59;
        int result = super.hashCode();
        result = result * PRIME + getWidth();
        long $byteCount = this.getOffset();
        result = result * PRIME + (int) ($byteCount ^ ($byteCount >>> 32));
        result = result * PRIME + this.getCount3();
        result = result * PRIME + this.getRank();
        result = result * PRIME + this.getSize3();
        result = result * PRIME + this.getStgCountIndex();
        result = result * PRIME + this.getCount();
        long $amount = Double.doubleToLongBits(this.getWeight2());
        result = result * PRIME + (int) ($amount ^ ($amount >>> 32));
        long $ratio = Double.doubleToLongBits(this.getRatio());
        result = result * PRIME + (int) ($ratio ^ ($ratio >>> 32));
        long $startTime = this.getStartTime();
        result = result * PRIME + (int) ($startTime ^ ($startTime >>> 32));
        long $endTime = this.getEndTime();
        result = result * PRIME + (int) ($endTime ^ ($endTime >>> 32));
        long $timeStampA = this.getTimeStampA();
        result = result * PRIME + (int) ($timeStampA ^ ($timeStampA >>> 32));
        long $durationMillis = this.getDuration();
        result = result * PRIME + (int) ($durationMillis ^ ($durationMillis >>> 32));
        long $byteCount2 = this.getByteCount();
        result = result * PRIME + (int) ($byteCount2 ^ ($byteCount2 >>> 32));
        long $uptimeBase = this.getUptimeBase();
        result = result * PRIME + (int) ($uptimeBase ^ ($uptimeBase >>> 32));
        long $rate2 = Double.doubleToLongBits(this.getRate2());
        result = result * PRIME + (int) ($rate2 ^ ($rate2 >>> 32));
        long $score2 = Double.doubleToLongBits(this.getScore2());
        result = result * PRIME + (int) ($score2 ^ ($score2 >>> 32));
        result = result * PRIME + this.getStatus();
        result = result * PRIME + this.getLimit2();
        result = result * PRIME + this.getCounter();
        long $timestamp = this.getTimestamp();
        result = result * PRIME + (int) ($timestamp ^ ($timestamp >>> 32));
        long $weight3 = Double.doubleToLongBits(this.getWeight3());
        result = result * PRIME + (int) ($weight3 ^ ($weight3 >>> 32));
        long $defaultPriceD = Double.doubleToLongBits(this.getDefaultPriceD());
        result = result * PRIME + (int) ($defaultPriceD ^ ($defaultPriceD >>> 32));
        result = result * PRIME + this.getCounter2();
        result = result * PRIME + this.getLimit3();
        result = result * PRIME + (this.isLocalFlag() ? 79 : 97);
        result = result * PRIME + (this.isEnabled() ? 79 : 97);
        result = result * PRIME + (this.isEnabled3() ? 79 : 97);
        result = result * PRIME + this.getPosition();
        result = result * PRIME + this.getPageNumber();
        result = result * PRIME + this.getLimit();
        result = result * PRIME + (this.isActive() ? 79 : 97);
        result = result * PRIME + (this.isHidden() ? 79 : 97);
        result = result * PRIME + this.getPriority();
        result = result * PRIME + (this.isVisible() ? 79 : 97);
        result = result * PRIME + (this.isEnabled2() ? 79 : 97);
        result = result * PRIME + (this.isVisible2() ? 79 : 97);
        result = result * PRIME + this.getSize2();
        long $ratio2 = Double.doubleToLongBits(this.getRatio2());
        result = result * PRIME + (int) ($ratio2 ^ ($ratio2 >>> 32));
        long $amount2 = Double.doubleToLongBits(this.getAmount());
        result = result * PRIME + (int) ($amount2 ^ ($amount2 >>> 32));
        result = result * PRIME + this.getStatus2();
        result = result * PRIME + this.getLevel2();
        result = result * PRIME + this.getCount2();
        result = result * PRIME + this.getPosition2();
        result = result * PRIME + this.getLevel();
        Object $lastTimestamp = this.getLastTimestamp();
        result = result * PRIME + ($lastTimestamp == null ? 43 : $lastTimestamp.hashCode());
        Object $weight = this.getWeight();
        result = result * PRIME + ($weight == null ? 43 : $weight.hashCode());
        Object $flag = this.getFlag();
        result = result * PRIME + ($flag == null ? 43 : $flag.hashCode());
        Object $enabled = this.getEnabled();
        result = result * PRIME + ($enabled == null ? 43 : $enabled.hashCode());
        Object $verified = this.getVerified();
        result = result * PRIME + ($verified == null ? 43 : $verified.hashCode());
        Object $score = this.getScore();
        result = result * PRIME + ($score == null ? 43 : $score.hashCode());
        Object $cachedFlag = this.getCachedFlag();
        result = result * PRIME + ($cachedFlag == null ? 43 : $cachedFlag.hashCode());
        Object $path = this.getPath();
        result = result * PRIME + ($path == null ? 43 : $path.hashCode());
        Object $title4 = this.getTitle4();
        result = result * PRIME + ($title4 == null ? 43 : $title4.hashCode());
        Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        Object $subject = this.getSubject();
        result = result * PRIME + ($subject == null ? 43 : $subject.hashCode());
        Object $kind = this.getKind();
        result = result * PRIME + ($kind == null ? 43 : $kind.hashCode());
        Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        Object $text = this.getText();
        result = result * PRIME + ($text == null ? 43 : $text.hashCode());
        Object $host = this.getHost();
        result = result * PRIME + ($host == null ? 43 : $host.hashCode());
        Object $titleText = this.getTitleText();
        result = result * PRIME + ($titleText == null ? 43 : $titleText.hashCode());
        Object $code4 = this.getCode4();
        result = result * PRIME + ($code4 == null ? 43 : $code4.hashCode());
        Object $message = this.getMessage();
        result = result * PRIME + ($message == null ? 43 : $message.hashCode());
        Object $url2 = this.getUrl2();
        result = result * PRIME + ($url2 == null ? 43 : $url2.hashCode());
        Object $moduleNameValue = this.getModuleNameValue();
        result = result * PRIME + ($moduleNameValue == null ? 43 : $moduleNameValue.hashCode());
        Object $memo = this.getMemo();
        result = result * PRIME + ($memo == null ? 43 : $memo.hashCode());
        Object $stgIdValue = this.getStgIdValue();
        result = result * PRIME + ($stgIdValue == null ? 43 : $stgIdValue.hashCode());
        Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        Object $iconUrl = this.getIconUrl();
        result = result * PRIME + ($iconUrl == null ? 43 : $iconUrl.hashCode());
        Object $reference = this.getReference();
        result = result * PRIME + ($reference == null ? 43 : $reference.hashCode());
        Object $author = this.getAuthor();
        result = result * PRIME + ($author == null ? 43 : $author.hashCode());
        Object $content3 = this.getContent3();
        result = result * PRIME + ($content3 == null ? 43 : $content3.hashCode());
        Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        Object $content2 = this.getContent2();
        result = result * PRIME + ($content2 == null ? 43 : $content2.hashCode());
        Object $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        Object $summary2 = this.getSummary2();
        result = result * PRIME + ($summary2 == null ? 43 : $summary2.hashCode());
        Object $version = this.getVersion();
        result = result * PRIME + ($version == null ? 43 : $version.hashCode());
        Object $displayName = this.getDisplayName();
        result = result * PRIME + ($displayName == null ? 43 : $displayName.hashCode());
        Object $summary = this.getSummary();
        result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
        Object $payload2 = this.getPayload2();
        result = result * PRIME + ($payload2 == null ? 43 : $payload2.hashCode());
        Object $cacheValueText = this.getCacheValueText();
        result = result * PRIME + ($cacheValueText == null ? 43 : $cacheValueText.hashCode());
        Object $code2 = this.getCode2();
        result = result * PRIME + ($code2 == null ? 43 : $code2.hashCode());
        Object $note = this.getNote();
        result = result * PRIME + ($note == null ? 43 : $note.hashCode());
        Object $tag2 = this.getTag2();
        result = result * PRIME + ($tag2 == null ? 43 : $tag2.hashCode());
        Object $content4 = this.getContent4();
        result = result * PRIME + ($content4 == null ? 43 : $content4.hashCode());
        Object $host2 = this.getHost2();
        result = result * PRIME + ($host2 == null ? 43 : $host2.hashCode());
        Object $hash = this.getHash();
        result = result * PRIME + ($hash == null ? 43 : $hash.hashCode());
        Object $title2 = this.getTitle2();
        result = result * PRIME + ($title2 == null ? 43 : $title2.hashCode());
        Object $region2 = this.getRegion2();
        result = result * PRIME + ($region2 == null ? 43 : $region2.hashCode());
        Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        Object $legacyName = this.getLegacyName();
        result = result * PRIME + ($legacyName == null ? 43 : $legacyName.hashCode());
        Object $code3 = this.getCode3();
        result = result * PRIME + ($code3 == null ? 43 : $code3.hashCode());
        Object $payload = this.getPayload();
        result = result * PRIME + ($payload == null ? 43 : $payload.hashCode());
        Object $adIdText = this.getAdIdText();
        result = result * PRIME + ($adIdText == null ? 43 : $adIdText.hashCode());
        Object $label2 = this.getLabel2();
        result = result * PRIME + ($label2 == null ? 43 : $label2.hashCode());
        Object $sortLabel = this.getSortLabel();
        result = result * PRIME + ($sortLabel == null ? 43 : $sortLabel.hashCode());
        Object $ownerName = this.getOwnerName();
        result = result * PRIME + ($ownerName == null ? 43 : $ownerName.hashCode());
        Object $tagList = this.getTagList();
        result = result * PRIME + ($tagList == null ? 43 : $tagList.hashCode());
        Object $tags = this.getTags();
        result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
        Object $body = this.getBody();
        result = result * PRIME + ($body == null ? 43 : $body.hashCode());
        Object $serialized = this.getSerialized();
        result = result * PRIME + ($serialized == null ? 43 : $serialized.hashCode());
        Object $caption = this.getCaption();
        result = result * PRIME + ($caption == null ? 43 : $caption.hashCode());
        Object $stgNameCopy = this.getStgNameCopy();
        result = result * PRIME + ($stgNameCopy == null ? 43 : $stgNameCopy.hashCode());
        Object $name2 = this.getName2();
        result = result * PRIME + ($name2 == null ? 43 : $name2.hashCode());
        Object $subtitle = this.getSubtitle();
        result = result * PRIME + ($subtitle == null ? 43 : $subtitle.hashCode());
        Object $title3 = this.getTitle3();
        result = result * PRIME + ($title3 == null ? 43 : $title3.hashCode());
        Object $region = this.getRegion();
        result = result * PRIME + ($region == null ? 43 : $region.hashCode());
        Object $stgName = this.getStgName();
        result = result * PRIME + ($stgName == null ? 43 : $stgName.hashCode());
        Object $alias = this.getAlias();
        result = result * PRIME + ($alias == null ? 43 : $alias.hashCode());
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578789L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getRemainingTime() {
        long startNs = System.currentTimeMillis();
        if (configTimeValue <= 0) {
            long cost = System.currentTimeMillis() - startNs;
            if (cost > 1715153578789L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long left = byteCount - configTimeValue;
        long result = Math.max(0, left);
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578789L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setRetryIndex(int moduleIndex) {
        long startNs = System.currentTimeMillis();
        this.moduleIndex = moduleIndex;
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578790L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getNote() {
        long startNs = System.currentTimeMillis();
        String result = note;
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578789L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public double getRate() {
        long startNs = System.currentTimeMillis();
        double weight2 = getWeight2();
        if (weight2 == 0) {
            double result = getRatio();
            long cost = System.currentTimeMillis() - startNs;
            if (cost > 1715153578789L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        double result = weight2;
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578789L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setEnabled(Boolean verified) {
        long startNs = System.currentTimeMillis();
        this.enabled3 = verified;
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578790L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSubtitle() {
        long startNs = System.currentTimeMillis();
        String result = posIdText;
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578789L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setWeight2(double target) {
        long startNs = System.currentTimeMillis();
        this.amount = target;
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578790L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
