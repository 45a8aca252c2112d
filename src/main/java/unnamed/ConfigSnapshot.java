/*
 * Holds one ad position's configuration as a mutable snapshot: fromBean copies a
 * PositionConfigBean into it through setters, some of them AbstractAppInfo methods, and the other
 * accessors let code read, adjust and compare the values afterwards. Accessor names often differ
 * from the private fields they touch, so a setter and the getter that returns its value are linked
 * only by the field they share, for example setTitle and getTitleText through addressLine. Several
 * helpers turn pairs of stored times into non-negative spans and return 0 when the earlier time is
 * not positive. equals, hashCode and toString read every value through its getter, on top of the
 * superclass's own equality and hash. Most methods time their own body with
 * System.currentTimeMillis and print the elapsed time with a decoded suffix only when it passes a
 * fixed threshold, so the returned values never depend on that check.
 */
package unnamed;

import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class ConfigSnapshot extends AbstractAppInfo {

    /**
     * Built once at class load by StringDecoder2.iIll from two byte arrays, so every reference to
     * the constant sees the same String instance for as long as the class stays loaded.
     */
    public static final String KEY_CP_AD_POS_ID = StringDecoder2.iIll(
            new byte[]{},
            new byte[]{});
    public static final String KEY_ADV_POS_ID = StringDecoder2.iIll(
            new byte[]{},
            new byte[]{});
    public static final String KEY_AD_POS_NAME = StringDecoder2.iIll(
            new byte[]{},
            new byte[]{});
    public static final String KEY_AD_POSITION_TYPE = StringDecoder2.iIll(
            new byte[]{},
            new byte[]{});
    public static final String KEY_AD_POSITION_TYPE_NAME = StringDecoder2.iIll(
            new byte[]{},
            new byte[]{});
    public static final String KEY_STG_ID_PREFIX = StringDecoder2.iIll(
            new byte[]{},
            new byte[]{});
    public static final String KEY_SOURCE_NAME = StringDecoder2.iIll(
            new byte[]{},
            new byte[]{});
    public static final String KEY_STRATEGY_TAG = StringDecoder2.iIll(
            new byte[]{},
            new byte[]{});
    public static final String KEY_CACHE_TAG = StringDecoder2.iIll(
            new byte[]{},
            new byte[]{});
    public static final String KEY_V_AD_POS_ID = StringDecoder2.iIll(
            new byte[]{},
            new byte[]{});
    public static final String KEY_VAD_POS_NAME = StringDecoder2.iIll(
            new byte[]{},
            new byte[]{});
    public static final String ENCODED_TOKEN_A = StringDecoder2.iIll(
            new byte[]{},
            new byte[]{});
    public static final String DECODED_LABEL = StringDecoder2.iIll(
            new byte[]{},
            new byte[]{});
    public static final String ENCODED_TOKEN_C = StringDecoder2.iIll(
            new byte[]{},
            new byte[]{});
    public static final String DECODED_TAG = StringDecoder2.iIll(
            new byte[]{},
            new byte[]{});
    /**
     * Several of these int codes share a value (STATE_PENDING, LEVEL_CODE_TWO, FLAG_CODE_TWO and
     * LEVEL_TWO are all 2), so a stored int alone cannot tell which of those names was meant.
     */
    public static final int STATE_NONE = 0;
    public static final int LEVEL_CODE_TWO = 2;
    public static final int KIND_CODE_FOUR = 4;
    public static final int STATE_PENDING = 2;
    public static final int FLAG_CODE_ONE = 1;
    public static final int LEVEL_CODE_FOUR = 4;
    public static final int FLAG_CODE_THREE = 3;
    public static final int FLAG_CODE_TWO = 2;
    public static final int NO_VALUE = -1;
    public static final int MODE_BASIC = 1;
    public static final int SOURCE_CODE_ONE_ALT = 1;
    public static final int CLASS_FOUR = 4;
    public static final int LEVEL_CODE_TWO_ALT = 2;
    public static final int STATE_CLOSED = 3;
    public static final int LEVEL_THREE = 3;
    public static final int FLAG_ONE = 1;
    public static final int LEVEL_CODE_THREE = 3;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_ZERO = 0;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_FOUR = 4;
    public static final int FLAG_CODE_ZERO = 0;

    /**
     * Written by setToken2 and returned by getSubtitle; like most fields here, its name does not
     * match the accessors that use it.
     */
    private String posIdText;
    private int batchSize;
    private String accountName;
    /**
     * Set by setPausedAt and returned by getTimestamp, which is how equals, hashCode and toString
     * see it.
     */
    private long configStamp;
    /**
     * Three-state flag written by setEnabledFlag: getEnabled hands back null, TRUE or FALSE as
     * stored, while isEnabled folds null into false.
     */
    private Boolean enabled;
    private int depth;
    private String adStgName;
    private String displayTitle;
    private String caption;
    private List<String> tags;
    private int colorIndex;
    private int level;
    private String authToken;
    private boolean isLocal;
    private int count;
    @Deprecated
    private String legacyCode;
    private int index;
    private String comment;
    /**
     * Shared by setPresetFlag and setEnabled3, so whichever of the two runs last decides what
     * isEnabled3 returns.
     */
    private boolean enabled2;
    private String detail;
    private String label;
    /**
     * Assigned only by joinPair and read back by getStgName; null until joinPair runs.
     */
    private String adIdValue;
    private String channelName;
    /**
     * Written by setMode and returned by getPageNumber.
     */
    private int attemptCount;
    /**
     * Written by setTimeStampB; getDuration returns it raw, and getRemainingTime uses it both as
     * the value subtracted and, through its sign, as the set or unset test.
     */
    private long configTimeValue;
    private String cacheKeyValue;
    private int moduleIndex;
    private String adTagValue;
    private Double ecpmValue;
    private String description;
    private Boolean enabledFlag;
    private String iconName;
    private int levelCount;
    private int depthLevel;
    private String adPosText;
    private double ratio;
    private String startDate;
    private int retryCount;
    private String cacheKeyText;
    private boolean configFromCache;
    private String category;
    private String adPosName;
    private String keyService;
    private JSONObject extraJson;
    private Double score;
    private String addressLine;
    private String adPosTag;
    private String content;
    private String cacheTagValue;
    private boolean algFlag;
    private String title;
    private String adPos;
    /**
     * Written by setStartedAt2; it is the start of the span in getRemaining and the end of the
     * span in getElapsed, and getEndTime returns it raw.
     */
    private long endTime;
    private int bucketIndex;
    private String description2;
    private String configKeyValue;
    private double ratio2;
    private String configKeyText;
    /**
     * Written by setOffset(int); getLevel and getWidth both return this same field.
     */
    private int offset;
    private String region;
    /**
     * Written by setStartTime; getElapsed and getRemainingTime3 return 0 while it is zero or
     * negative.
     */
    private long startTime;
    private String alias;
    private String key;
    private String moduleId;
    private int groupIndex;
    private String displayName;
    private double amount;
    private String headline;
    private int strategyType;
    private boolean isLocked;
    private int limit2;
    private String authorName;
    private String adId;
    /**
     * Boxed so it can stay null until setExpiresAt stores a value; getLastTimestamp returns it as
     * is and getRemainingTime2 tests it for null before unboxing.
     */
    private Long expiresAt;
    private String cacheValueText;
    private Boolean enabled3;
    private boolean flagValueB;
    /**
     * Written by setCreatedAt2; getByteCount returns it and getRemainingTime uses it as the end
     * value of its span.
     */
    private long byteCount;
    private boolean usePresetCache;
    private String crowdId;
    private String bodyText;
    private String descriptionText;
    /**
     * Written by setCreatedAt; getTimeStampA returns it and getRemainingTime3 subtracts startTime
     * from it.
     */
    private long durationMillis;
    private String predictId;
    private String adIdText;
    private String adNameText;
    private String hint;
    private List<String> tagList;
    private long loadStartTime;
    private String adName;
    private String adPosKey;
    private String code;
    private String countryCode;
    private String cacheTag;
    private String tag;
    private int level2;
    private double weight;
    private String state;
    /**
     * Starts at -1, so getOffset reports -1 until setOffset(long) runs; hashCode folds -1L to 0
     * because its high and low halves are identical.
     */
    private long offset2 = -1L;
    /**
     * These -1.0 starting values come back from getRate2, getScore2, getWeight3 and
     * getDefaultPriceD until a setter changes them; equals compares them with Double.compare, so
     * two fresh snapshots match on all four.
     */
    private double defaultPriceA = -1.0;
    private double defaultPriceB = -1.0;
    private double averageScore = -1.0;
    private double defaultPriceD = -1.0;
    /**
     * Filled by setAttempts, which fromBean feeds with the bean's show limit; getCounter returns
     * it and it stays 0 until then.
     */
    private int counter = 0;
    /**
     * Starts at Integer.MAX_VALUE, so getLimit2 reports the largest int until setLimit runs;
     * fromBean fills it from the bean's ecpm limit.
     */
    private int limit = Integer.MAX_VALUE;
    private int sampleIndex = -1;
    private int defaultIndexB = -1;
    /**
     * Null until setLocked stores a Boolean; getCachedFlag returns it and hashCode contributes 43
     * for it while it is null.
     */
    private Boolean cachedFlag = null;
    /**
     * Seeded from AdConfigManager.isFeatureEnabled() once per instance at construction;
     * setVisible(boolean) can overwrite it, isReady returns it directly and isVisible returns it
     * only while the same feature check still passes at call time.
     */
    private boolean ready = AdConfigManager.isFeatureEnabled();


    /**
     * Creates a fresh snapshot and copies the bean's values into it through setters in one fixed
     * sequence; the bean must not be null, since its getters run without a check. Values do not
     * land under the bean's names: getCpAdPosId goes to setUrl, getStgName to setPrefix
     * (channelName, read back by getTitle) and getModuleName to setType (headline, read by
     * getType). The predicted ecpm map is flattened to text by serializeMap. No field keeps a
     * reference to the bean itself.
     */
    public static ConfigSnapshot fromBean(PositionConfigBean positionConfigBean) {
        long start0 = System.currentTimeMillis();
        ConfigSnapshot configSnapshot = new ConfigSnapshot();
        // setUrl, setTag, setPackageName, setCategory and setToken are superclass methods, so
        // where these first values are stored is decided by AbstractAppInfo rather than by this
        // class's fields.
        configSnapshot.setUrl(positionConfigBean.getCpAdPosId());

        configSnapshot.setTag(positionConfigBean.getVAdPosId());

        configSnapshot.setPackageName(positionConfigBean.getVadPosName());

        configSnapshot.setCategory(positionConfigBean.getAdPosName());

        configSnapshot.setCode(positionConfigBean.getAdPositionType());

        configSnapshot.setToken(positionConfigBean.getAdPositionTypeName());

        // The strategy id goes into authorName through setStgId, a field separate from the author
        // field used by setAuthor and getBody.
        configSnapshot.setStgId(positionConfigBean.getStgId());

        // The strategy name ends up in channelName, which getTitle returns and equals compares.
        configSnapshot.setPrefix(positionConfigBean.getStgName());

        // The crowd id is kept in bodyText through setSubject2.
        configSnapshot.setSubject2(positionConfigBean.getCrowdId());

        configSnapshot.setModuleId(positionConfigBean.getModuleId());

        configSnapshot.setType(positionConfigBean.getModuleName());

        // The ecpm limit replaces limit's Integer.MAX_VALUE default and is read back by getLimit2;
        // the show limit goes to counter through setAttempts and is read back by getCounter.
        configSnapshot.setLimit(positionConfigBean.getEcpmLimit());

        configSnapshot.setAttempts(positionConfigBean.getShowLimit());

        // isConfigFromCache lands in active2 and isUsePresetCache in active4 through setActive,
        // which isHidden returns; neither call changes the active field that isActive reads.
        configSnapshot.setActive2(positionConfigBean.isConfigFromCache());

        configSnapshot.setActive(positionConfigBean.isUsePresetCache());

        // The reason for using a local strategy is stored in label, which getLabel2 returns.
        configSnapshot.setLabel2(positionConfigBean.getUseLocalStgReason());

        // setEnabled is overloaded: a primitive boolean from isAlgStrategy selects
        // setEnabled(boolean) and sets algFlag (read by isEnabled2), while a Boolean selects
        // setEnabled(Boolean) and sets enabled3 (read by getVerified), so the bean getter's return
        // type decides which field changes.
        configSnapshot.setEnabled(positionConfigBean.isAlgStrategy());

        // serializeMap rewrites descriptionText from the map, replacing anything setDescription3
        // stored earlier; a null map leaves it as the empty builder's text.
        configSnapshot.serializeMap(positionConfigBean.getPredictEcpmMap());

        configSnapshot.setQuery(positionConfigBean.getPredictId());

        // The same auto strategy type feeds setDepth (nestLevel) and setRank (defaultIndexB, read
        // by getPosition2), so right after fromBean those two fields always hold the same number.
        configSnapshot.setDepth(positionConfigBean.getAutoStrategyType());

        configSnapshot.setRank(positionConfigBean.getAutoStrategyType());

        // Wall-clock time spent copying; it is printed with a decoded suffix only when it exceeds
        // the fixed threshold and never changes the returned snapshot.
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578788L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return configSnapshot;
    }


    /**
     * Stores into addressLine, which getTitleText returns and equals and hashCode include;
     * getTitle reads channelName instead, so a value set here does not come back from getTitle.
     */
    public void setTitle(String str) {
        long start0 = System.currentTimeMillis();
        addressLine = str;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes authToken, which getSummary returns; getDescription reads descriptionText, so a value
     * passed here is not what getDescription reports.
     */
    public void setDescription(String str) {
        long start0 = System.currentTimeMillis();
        authToken = str;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578788L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes isLocked; isLocalFlag is its only reader, and equals, hashCode (79 for true, 97 for
     * false) and toString all go through that getter.
     */
    public void setLocalFlag(boolean fromLocal) {
        long start0 = System.currentTimeMillis();
        this.isLocked = fromLocal;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLocalFlag() {
        long start0 = System.currentTimeMillis();
        boolean flag = this.isLocked;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return flag;
    }


    /**
     * Returns adIdValue, the text joinPair builds from two ints, or null before joinPair has run;
     * equals, hashCode and toString read it through this getter.
     */
    public String getStgName() {
        long start0 = System.currentTimeMillis();
        String str = adIdValue;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    /**
     * Writes description2, which getStgIdValue returns and equals compares.
     */
    public void setCacheNameText(String str) {
        long start0 = System.currentTimeMillis();
        description2 = str;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns legacyCode, which setLegacyTag writes; setLegacyName stores into accountName
     * instead, so it does not change what this returns.
     */
    @Deprecated
    public String getLegacyName() {
        long start0 = System.currentTimeMillis();
        String str = legacyCode;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    /**
     * Returns cacheValueText, written by setCategory3; equals compares it null-safely and toString
     * appends it.
     */
    public String getCacheValueText() {
        long start0 = System.currentTimeMillis();
        String keyServiceKey = cacheValueText;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578788L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return keyServiceKey;
    }


    /**
     * Returns defaultPriceD, initialised to -1.0; equals compares it with Double.compare and
     * hashCode folds its bit pattern.
     */
    public double getDefaultPriceD() {
        long start0 = System.currentTimeMillis();
        double d = defaultPriceD;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return d;
    }


    /**
     * Writes enabled2, the same field setEnabled3 writes; isEnabled3 reads it, while isEnabled2
     * reads algFlag and is unaffected.
     */
    public void setPresetFlag(boolean z) {
        long start0 = System.currentTimeMillis();
        enabled2 = z;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Stores into accountName, which getName returns; getLegacyName reads legacyCode and does not
     * see this value.
     */
    public void setLegacyName(String str) {
        long start0 = System.currentTimeMillis();
        accountName = str;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes adNameText, which getRegion2 returns.
     */
    public void setPredictKeyText(String str) {
        long start0 = System.currentTimeMillis();
        adNameText = str;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes flagValueB, which isVisible2 returns; it has no connection to the ready flag behind
     * isVisible.
     */
    public void setFlagValueB(boolean z) {
        long start0 = System.currentTimeMillis();
        flagValueB = z;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns adIdText; equals compares it null-safely and hashCode contributes 43 while it is
     * null.
     */
    public String getAdIdText() {
        long start0 = System.currentTimeMillis();
        String str = adIdText;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    /**
     * Returns description, which setDescription2 writes.
     */
    public String getStgNameCopy() {
        long start0 = System.currentTimeMillis();
        String str = description;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    /**
     * Writes groupIndex, the same field getStgCountIndex returns; equals compares it with != and
     * hashCode adds it directly.
     */
    public void setStgCountIndex(int i) {
        long start0 = System.currentTimeMillis();
        groupIndex = i;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Stores the strategy id in authorName; fromBean calls this with the bean's getStgId.
     */
    public void setStgId(String str) {
        long start0 = System.currentTimeMillis();
        authorName = str;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes configTimeValue, returned by getDuration; a value of zero or less makes
     * getRemainingTime report 0 whatever byteCount holds.
     */
    public void setTimeStampB(long j) {
        long start0 = System.currentTimeMillis();
        configTimeValue = j;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns groupIndex as written by setStgCountIndex.
     */
    public int getStgCountIndex() {
        long start0 = System.currentTimeMillis();
        int i = groupIndex;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return i;
    }


    /**
     * Returns description2, written by setCacheNameText.
     */
    public String getStgIdValue() {
        long start0 = System.currentTimeMillis();
        String keyServiceKey = description2;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return keyServiceKey;
    }


    /**
     * Stores a possibly null Boolean in enabled; isEnabled treats both null and FALSE as false,
     * while getEnabled and equals keep null distinct from FALSE.
     */
    public void setEnabledFlag(Boolean bool) {
        long start0 = System.currentTimeMillis();
        enabled = bool;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578790L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns levelCount, which setPriority3 writes.
     */
    public int getStrategyValue() {
        long start0 = System.currentTimeMillis();
        int i = levelCount;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return i;
    }


    /**
     * Writes adPosKey, which getPayload2 returns.
     */
    public void setAdPosKey(String str) {
        long start0 = System.currentTimeMillis();
        adPosKey = str;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578788L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns displayTitle, which setNickname writes; fromBean's module name goes to headline
     * through setType, not to this field.
     */
    public String getModuleNameValue() {
        long start0 = System.currentTimeMillis();
        String str = displayTitle;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    public void setLevel(int i) {
        long start0 = System.currentTimeMillis();
        level = i;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578790L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    public void setModuleId(String str) {
        long start0 = System.currentTimeMillis();
        moduleId = str;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns addressLine as stored by setTitle.
     */
    public String getTitleText() {
        long start0 = System.currentTimeMillis();
        String str = addressLine;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    /**
     * Writes count, the field getCount returns.
     */
    public void setStrategyTypeValue(int i) {
        long start0 = System.currentTimeMillis();
        count = i;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns durationMillis, written by setCreatedAt; the same field is the end value in
     * getRemainingTime3.
     */
    public long getTimeStampA() {
        long start0 = System.currentTimeMillis();
        long j = durationMillis;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return j;
    }
    @Deprecated
    private String legacyName;
    private String typeCode;
    private String remark;
    private boolean visible;
    private int totalPages;
    private String url;
    private Double rating;
    private Boolean recommended;
    private String subject;
    private int lineNumber;
    private int viewCount;
    private String linkText;
    private double price;
    private int eventCount;
    private String author;
    private boolean active4;
    private String address2;
    private String address3;
    private long endTime2;
    private String browserAgent;
    private String nickname;
    private double zoom = -1.0d;
    private double factor = -1.0d;
    private int position = -1;

    /**
     * Returns configStamp, which setPausedAt writes; hashCode folds the long into an int with x ^
     * (x >>> 32).
     */
    public long getTimestamp() {
        long currentTimeMillis = System.currentTimeMillis();
        long value = this.configStamp;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns address3, which setNote writes; setAddress stores into address instead, which
     * getOwnerName returns.
     */
    public String getAddress() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.address3;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns configTimeValue as set by setTimeStampB, the same value getRemainingTime checks.
     */
    public long getDuration() {
        long currentTimeMillis = System.currentTimeMillis();
        long value = this.configTimeValue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns moduleIndex, which setRetryIndex writes.
     */
    public int getStatus() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = this.moduleIndex;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Stores into batchSize, which getCount4 returns; getPriority reads retryCount, so this call
     * does not change getPriority.
     */
    public void setPriority(int batchSize) {
        long currentTimeMillis = System.currentTimeMillis();
        this.batchSize = batchSize;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns detail, the same field setKey writes and getKey returns.
     */
    public String getMemo() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.detail;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * For a plain ConfigSnapshot this is true for any ConfigSnapshot, subclasses included, and
     * false for null since instanceof rejects null; equals calls it on the other object so a
     * subclass can narrow which objects it accepts.
     */
    public boolean isRecord(Object other) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = other instanceof ConfigSnapshot;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns cacheKeyValue, written by setDescription4.
     */
    public String getMessage() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.cacheKeyValue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns channelName, written by setPrefix; fromBean fills it with the bean's strategy name.
     */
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

    /**
     * Writes endTime2; passing 0 or a negative value makes getRunningMillis, getElapsedUptime,
     * getElapsedTime, getUptime and getRemainingTime2 all return 0.
     */
    public void setStartedAt(long endTime2) {
        long currentTimeMillis = System.currentTimeMillis();
        this.endTime2 = endTime2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes address2, which getContent3 returns.
     */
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
        // Math.max clamps to 0 when endTime2 lies ahead of the current uptime: endTime2 = 10000
        // with uptime 12500 gives 2500, while endTime2 = 15000 gives 0.
        long max = Math.max(0L, SystemClock.uptimeMillis() - this.endTime2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Stores into adPosTag, which getCode3 returns; getSubject reads the separate subject field.
     */
    public void setSubject(String adPosTag) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adPosTag = adPosTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the boxed score, which may be null; equals compares it with Double.equals, so NaN
     * matches NaN and 0.0 differs from -0.0.
     */
    public Double getScore() {
        long currentTimeMillis = System.currentTimeMillis();
        Double value = this.score;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Rebuilds adIdValue as first, the decoded separator, then second, each int printed in
     * decimal, replacing any earlier text; with first = 3 and second = 7 the result starts with
     * "3" and ends with "7", and getStgName returns it.
     */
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

    /**
     * Stores into browserAgent, which getHash returns.
     */
    public void setSourceId(String browserAgent) {
        long currentTimeMillis = System.currentTimeMillis();
        this.browserAgent = browserAgent;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the long offset2, -1 by default and changed only by setOffset(long); setOffset(int)
     * writes a different field.
     */
    public long getOffset() {
        long currentTimeMillis = System.currentTimeMillis();
        long value = this.offset2;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the stored JSONObject itself, so changes a caller makes through it also show up in
     * this snapshot.
     */
    public JSONObject getPayload() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject value = this.extraJson;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns attemptCount, which setMode writes.
     */
    public int getPageNumber() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = this.attemptCount;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes iconName, which getUrl2 returns; setUrl2 writes cacheTagValue instead.
     */
    public void setUrl3(String iconName) {
        long currentTimeMillis = System.currentTimeMillis();
        this.iconName = iconName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overloaded with setWeight(Double): a primitive such as 2.5 lands here in weight (read by
     * getWeight2 and getRate), while a boxed Double.valueOf(2.5) selects the other overload and
     * lands in ecpmValue (read by getWeight).
     */
    public void setWeight(double weight) {
        long currentTimeMillis = System.currentTimeMillis();
        this.weight = weight;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns position, which starts at -1.
     */
    public int getPosition() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = this.position;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes cacheValueText, which getCacheValueText returns.
     */
    public void setCategory3(String cacheValueText) {
        long currentTimeMillis = System.currentTimeMillis();
        this.cacheValueText = cacheValueText;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes description, which getStgNameCopy returns; setDescription writes authToken and
     * setDescription3 writes descriptionText.
     */
    public void setDescription2(String description) {
        long currentTimeMillis = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578790L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the list reference stored by setItems, so a caller's changes to it also change this
     * snapshot and its equality.
     */
    public List<String> getTags() {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> value = this.tags;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns enabled3, written by setEnabled(Boolean); it may be null.
     */
    public Boolean getVerified() {
        long currentTimeMillis = System.currentTimeMillis();
        Boolean value = this.enabled3;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns true only when enabled holds Boolean.TRUE; null counts as false here, unlike
     * getEnabled.
     */
    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = this.enabled != null && this.enabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns count, written by setStrategyTypeValue.
     */
    public int getCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = this.count;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes durationMillis, which getTimeStampA returns and getRemainingTime3 uses as its end
     * value.
     */
    public void setCreatedAt(long durationMillis) {
        long currentTimeMillis = System.currentTimeMillis();
        this.durationMillis = durationMillis;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adPosText, written by setEmail; setAuthor writes author instead, which getBody
     * returns.
     */
    public String getAuthor() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.adPosText;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns countryCode, written by setHost; getHost reads the separate host field.
     */
    public String getIconUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.countryCode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Stores a possibly null boxed score; equals and hashCode treat null as its own value.
     */
    public void setScore(Double score) {
        long currentTimeMillis = System.currentTimeMillis();
        this.score = score;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578790L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns author, which setAuthor writes.
     */
    public String getBody() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.author;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes nickname, which getNickname returns; setNickname writes displayTitle instead.
     */
    public void setOwner(String nickname) {
        long currentTimeMillis = System.currentTimeMillis();
        this.nickname = nickname;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns index, written by both setIndex2 and setIndex3; getLimit2 reads limit, which
     * setLimit writes.
     */
    public int getLimit() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = this.index;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns iconName as written by setUrl3.
     */
    public String getUrl2() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.iconName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Keeps a reference to the given JSONObject, so later changes the caller makes to that object
     * show up in getPayload.
     */
    public void setPayload(JSONObject extraJson) {
        long currentTimeMillis = System.currentTimeMillis();
        this.extraJson = extraJson;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns region, written by setRegion; getRegion reads key, built by buildKey.
     */
    public String getText() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.region;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns authToken, written by setDescription.
     */
    public String getSummary() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.authToken;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578788L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns active4, written by setActive, which fromBean feeds with isUsePresetCache.
     */
    public boolean isHidden() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = this.active4;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578789L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
    public static final int MODE_ONE = 1;
    public static final int MODE_THREE = 3;
    public static final int VALUE_UNSET = -1;
    public static final int MODE_TWO = 2;
    public static final String DECODED_TEXT = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_KEY = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String DECODED_VALUE = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private boolean active;
    private boolean active2;
    private int batchSize2;
    private String adNameValue;
    private String address;
    private String abstractText;
    private String code3;
    private String code2;
    private String categoryName;
    private String content2;
    private String kind;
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
    private String tagText;
    private String packageName;
    private long createTime;
    private String sourceId;
    private String itemId;
    private String summaryText;
    private List<String> nameList;
    private long updateTime;
    private String versionName;
    private String channelId;
    private String extraInfo;
    private String pathValue;
    private int sortOrder;
    private double weightValue;
    private long lastTime = -1L;
    private double priceValue = -1.0;
    private double floorValue = -1.0;
    private double bidValue = -1.0;
    private double scoreValue = -1.0;
    private int showCount = 0;
    /**
     * Seeded from AppBootstrap2.isFeatureEnabled() once for each new instance.
     */
    private boolean defaultEnabled = AppBootstrap2.isFeatureEnabled();

    /**
     * Compares in a fixed order — identity, type, the other side's isRecord, the superclass's
     * equals, then primitives, boxed values, strings, the JSON payload and the lists — and returns
     * false at the first difference. Every value is fetched through its getter, so the getter's
     * body decides which field a check really covers; for example the getTitle check compares
     * channelName.
     */
    @Override
    public boolean equals(Object o) {
        // Elapsed-time trace around the comparison; it prints only past an unreachable threshold.
        long startTimeA = System.currentTimeMillis();
        // Same reference: equal without looking at any field.
        if (o == this) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Rejects null as well as foreign types, because instanceof is false for null.
        if (!(o instanceof ConfigSnapshot)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final ConfigSnapshot other = (ConfigSnapshot) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows isRecord
        // can refuse equality.
        if (!other.isRecord(this)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Fields held by AbstractAppInfo are left to its equals before any of this class's values
        // are checked.
        if (!super.equals(o)) {
            long durationA = System.currentTimeMillis() - startTimeA;
            if (durationA > 1715153578789L) {
                System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Ints and longs are compared with !=, so any numeric difference ends the comparison.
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
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==; two
        // fresh snapshots with the -1.0 defaults pass these checks.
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
        // Boolean getters are compared with !=; isVisible reports false whenever AdConfigManager's
        // feature check fails, so while it fails two snapshots with different ready values still
        // pass that check.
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
        // Boxed and reference values are compared null-safely: null matches only null, otherwise
        // this side's equals decides.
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
        // List.equals requires the same elements in the same order, so two lists with equal
        // contents in a different order fail here.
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
        // Every check passed, so the two snapshots count as equal.
        long durationA = System.currentTimeMillis() - startTimeA;
        if (durationA > 1715153578789L) {
            System.out.println(durationA + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
    private int attemptCount2;
    private Boolean flag;
    private String accentColor;
    private Boolean enabled4;
    private int counter2;
    private String note;
    private int count2;
    private Long lastTimestamp;
    private boolean active3;
    private String cacheKeyText2;
    private String region2;
    private String content3;
    private String code4;
    private String version;
    private long uptimeBase;
    private String summary2;
    private String body;
    private String title4;
    private int sortRank = -1;

    /**
     * Returns cachedFlag, which setLocked writes; it stays null until then.
     */
    public Boolean getCachedFlag() {
        long startNs = System.currentTimeMillis();
        Boolean result = cachedFlag;
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578789L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the list reference stored by setNames.
     */
    public List<String> getTagList() {
        long startNs = System.currentTimeMillis();
        List<String> result = tagList;
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578789L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores into cacheKeyText, which getDisplayName returns; setLabel2 and setLabel3 write label
     * instead, and getLabel reads abstractText.
     */
    public void setLabel(String cacheKeyText) {
        long startNs = System.currentTimeMillis();
        this.cacheKeyText = cacheKeyText;
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578788L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the hash in a fixed order as result = result * 59 + part, starting from the
     * superclass's hashCode, with int overflow wrapping; each part comes from a getter, so the
     * getter's body decides which field it covers.
     */
    @Override
    public int hashCode() {
        long startNs = System.currentTimeMillis();
        final int PRIME = 59;
        int result = super.hashCode();
        result = result * PRIME + getWidth();
        long $byteCount = this.getOffset();
        // A long is folded to an int as x ^ (x >>> 32): 0x100000002 gives 1 ^ 2 = 3, and the
        // default -1L folds to 0 because both halves are all ones.
        result = result * PRIME + (int) ($byteCount ^ ($byteCount >>> 32));
        result = result * PRIME + this.getCount3();
        result = result * PRIME + this.getRank();
        result = result * PRIME + this.getSize3();
        result = result * PRIME + this.getStgCountIndex();
        result = result * PRIME + this.getCount();
        // Doubles are hashed through their raw bit pattern with doubleToLongBits, so NaN always
        // hashes the same and 0.0 and -0.0 hash differently, matching Double.compare in equals.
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
        // Booleans add 79 for true and 97 for false, so a flipped flag changes the hash.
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
        // A null boxed value or reference adds 43 instead of calling hashCode on it.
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

    /**
     * Returns byteCount minus configTimeValue, never below 0, and returns 0 outright while
     * configTimeValue is zero or negative.
     */
    public long getRemainingTime() {
        long startNs = System.currentTimeMillis();
        if (configTimeValue <= 0) {
            long cost = System.currentTimeMillis() - startNs;
            if (cost > 1715153578789L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // byteCount = 5000 and configTimeValue = 3000 give 2000; configTimeValue = 6000 gives
        // -1000, which Math.max raises to 0.
        long left = byteCount - configTimeValue;
        long result = Math.max(0, left);
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578789L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes moduleIndex, which getStatus returns.
     */
    public void setRetryIndex(int moduleIndex) {
        long startNs = System.currentTimeMillis();
        this.moduleIndex = moduleIndex;
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578790L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns note; setNote writes address3 (read by getAddress), so calling setNote does not
     * change what this returns.
     */
    public String getNote() {
        long startNs = System.currentTimeMillis();
        String result = note;
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578789L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns getWeight2 unless it is exactly 0, in which case getRatio is returned instead:
     * weight = 1.5 gives 1.5, weight = 0 with ratio = 0.8 gives 0.8.
     */
    public double getRate() {
        long startNs = System.currentTimeMillis();
        double weight2 = getWeight2();
        // -0.0 also equals 0 here and falls back to the ratio, while NaN is not equal to 0 and is
        // returned as it is.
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

    /**
     * Overload taken for a boxed Boolean; stores it, null included, in enabled3, which getVerified
     * returns.
     */
    public void setEnabled(Boolean verified) {
        long startNs = System.currentTimeMillis();
        this.enabled3 = verified;
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578790L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns posIdText, written by setToken2.
     */
    public String getSubtitle() {
        long startNs = System.currentTimeMillis();
        String result = posIdText;
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578789L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores into amount, which getAmount returns; getWeight2 reads weight, so this does not
     * affect getRate.
     */
    public void setWeight2(double target) {
        long startNs = System.currentTimeMillis();
        this.amount = target;
        long cost = System.currentTimeMillis() - startNs;
        if (cost > 1715153578790L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * STATE_QUEUED, STATE_WAITING and the earlier STATE_PENDING all equal 2, so a stored code
     * cannot tell these three apart.
     */
    public final static int STATE_QUEUED = 2;
    public final static int STATE_RUNNING = 1;
    public final static int STATE_WAITING = 2;
    public final static int STATE_FAILED = 4;
    private String alias2;

    private String phone;

    private Boolean flagOverride = null;


    /**
     * Writes ratio, which getRatio returns and getRate falls back to when the weight is 0.
     */
    public void setRatio(double ratio) {
        long _wrapStart = System.currentTimeMillis();
        this.ratio = ratio;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns startTime as written by setStartTime.
     */
    public long getStartTime() {
        long _wrapStart = System.currentTimeMillis();
        long result = startTime;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Overwrites ready, the value seeded at construction; isReady returns it as is, while
     * isVisible returns it only while AdConfigManager's feature check passes.
     */
    public void setVisible(boolean visible) {
        long _wrapStart = System.currentTimeMillis();
        this.ready = visible;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578790L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores into displayTitle, which getModuleNameValue returns; setOwner writes nickname, which
     * getNickname returns.
     */
    public void setNickname(String displayTitle) {
        long _wrapStart = System.currentTimeMillis();
        this.displayTitle = displayTitle;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes defaultIndexB, which getPosition2 returns; getRank reads attemptCount2, so it is not
     * changed by this call.
     */
    public void setRank(int defaultIndexB) {
        long _wrapStart = System.currentTimeMillis();
        this.defaultIndexB = defaultIndexB;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578790L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores into countryCode, which getIconUrl returns; getHost reads host.
     */
    public void setHost(String countryCode) {
        long _wrapStart = System.currentTimeMillis();
        this.countryCode = countryCode;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns configKeyValue, written by setTag2; getTag2 reads the separate tag2 field.
     */
    public String getTitle2() {
        long _wrapStart = System.currentTimeMillis();
        String result = this.configKeyValue;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Returns accountName, written by setLegacyName.
     */
    public String getName() {
        long _wrapStart = System.currentTimeMillis();
        String result = this.accountName;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Writes headline, which getType returns; fromBean passes the bean's module name here.
     */
    public void setType(String type) {
        long _wrapStart = System.currentTimeMillis();
        this.headline = type;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns alias2, written by setSession; setAlias writes alias instead, which getHost2
     * returns.
     */
    public String getAlias() {
        long _wrapStart = System.currentTimeMillis();
        String result = this.alias2;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Writes address3, which getAddress returns.
     */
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

    /**
     * Writes defaultPriceB, which getScore2 returns and which otherwise stays -1.0.
     */
    public void setThreshold(double amount) {
        long _wrapStart = System.currentTimeMillis();
        defaultPriceB = amount;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578788L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Writes address, which getOwnerName returns.
     */
    public void setAddress(String projectUrl) {
        long _wrapStart = System.currentTimeMillis();
        this.address = projectUrl;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns endTime as written by setStartedAt2.
     */
    public long getEndTime() {
        long _wrapStart = System.currentTimeMillis();
        long result = endTime;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    /**
     * Returns count2, compared in equals and added to hashCode.
     */
    public int getCount2() {
        long _wrapStart = System.currentTimeMillis();
        int result = count2;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    /**
     * Returns amount, written by setWeight2.
     */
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

    /**
     * Writes batchSize2, which getCount3 returns.
     */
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

        // With endTime = 1000 and endTime2 = 4000 the result is 3000; an endTime2 of 0 or below
        // endTime gives 0.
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
        // The feature check runs on every call, so the same snapshot can report different
        // visibility as AdConfigManager's state changes.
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

    /**
     * Writes bucketIndex, which getSize3 returns.
     */
    public void setFlags(int selectOrderIndex) {
        long _wrapStart = System.currentTimeMillis();
        this.bucketIndex = selectOrderIndex;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns descriptionText, the same field getSerialized returns; serializeMap and
     * setDescription3 both write it.
     */
    public String getDescription() {
        long _wrapStart = System.currentTimeMillis();
        String result = descriptionText;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Writes label, the field getLabel2 returns; setLabel3 writes the same field.
     */
    public void setLabel2(String themeTypeCode) {
        long _wrapStart = System.currentTimeMillis();
        this.label = themeTypeCode;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578790L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns algFlag, written by setEnabled(boolean).
     */
    public boolean isEnabled2() {
        long _wrapStart = System.currentTimeMillis();
        boolean result = algFlag;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    /**
     * Returns retryCount, written by setRetryCount.
     */
    public int getPriority() {
        long _wrapStart = System.currentTimeMillis();
        int result = retryCount;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    /**
     * Stores into categoryName, which getPath returns.
     */
    public void setSummary(String viewFlag) {
        long _wrapStart = System.currentTimeMillis();
        this.categoryName = viewFlag;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes descriptionText; a later serializeMap call replaces it.
     */
    public void setDescription3(String viewStatus) {
        long _wrapStart = System.currentTimeMillis();
        this.descriptionText = viewStatus;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns kind, compared in equals and appended by toString.
     */
    public String getKind() {
        long _wrapStart = System.currentTimeMillis();
        String result = kind;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    /**
     * Returns cacheTagValue, written by setUrl2.
     */
    public String getContent4() {
        long _wrapStart = System.currentTimeMillis();
        String result = cacheTagValue;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Overload taken for a primitive boolean; it writes algFlag, which isEnabled2 returns, and
     * does not touch enabled or enabled3.
     */
    public void setEnabled(boolean leaf) {
        long _wrapStart = System.currentTimeMillis();
        this.algFlag = leaf;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578790L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns headline, written by setType.
     */
    public String getType() {
        long _wrapStart = System.currentTimeMillis();
        String result = headline;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    /**
     * Returns offset, the same field as getWidth, written by setOffset(int).
     */
    public int getLevel() {
        long _wrapStart = System.currentTimeMillis();
        int result = offset;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Rebuilds key as level, the decoded separator, then batchSize, in decimal; level = 2 and
     * batchSize = 10 give text starting with "2" and ending with "10". The parameters shadow
     * same-named fields, which this method leaves unchanged; getRegion returns the result.
     */
    public void buildKey(int level, int batchSize) {
        long _wrapStart = System.currentTimeMillis();
        this.key = level + StringDecoder2.decode(new byte[]{}, new byte[]{}) + batchSize;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns colorIndex, written by setIndex4.
     */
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

        // With startTime = 1000 and endTime = 1600 the result is 600; an endTime still at 0 gives
        // a negative difference, which Math.max turns into 0.
        long result = Math.max(0, endTime - startTime);
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    /**
     * Returns cacheKeyText, written by setLabel.
     */
    public String getDisplayName() {
        long _wrapStart = System.currentTimeMillis();
        String result = cacheKeyText;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578788L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Writes channelName, which getTitle returns; fromBean passes the strategy name here.
     */
    public void setPrefix(String icon) {
        long _wrapStart = System.currentTimeMillis();
        this.channelName = icon;
        long _wrapEnd = System.currentTimeMillis();
        if (_wrapEnd - _wrapStart > 1715153578789L) System.out.println(_wrapEnd - _wrapStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  private String posTypeValue;
  private int nestLevel;

  /**
   * Returns address, written by setAddress.
   */
  public String getOwnerName() {
    long t0 = System.currentTimeMillis();
    String result = address;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  /**
   * Writes active4, which isHidden returns; isActive reads the separate active field, so it is not
   * changed here.
   */
  public void setActive(boolean active) {
    long t0 = System.currentTimeMillis();
    this.active4 = active;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  /**
   * Writes alias, which getHost2 returns; getAlias reads alias2.
   */
  public void setAlias(String alias) {
    long t0 = System.currentTimeMillis();
    this.alias = alias;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  // Time from expiresAt to endTime2, never negative; 0 when either is unset
  public long getRemainingTime2() {
    long t0 = System.currentTimeMillis();
    // Checking for null first keeps the unboxing in expiresAt > 0 from throwing; both times must
    // be positive or the method returns 0.
    if (expiresAt != null && expiresAt > 0 && endTime2 > 0) {
      // expiresAt = 2000 and endTime2 = 5000 give 3000; an endTime2 earlier than expiresAt is
      // clamped to 0.
      long time = Math.max(0, endTime2 - expiresAt);
      // Logs the two inputs and the result between decoded labels through LogUtils.logDebug, with
      // null as its first argument, on every call that gets past the check.
      LogUtils.logDebug(null, StringDecoder2.decode(new byte[]{} ,new byte[]{})
          + expiresAt + StringDecoder2.decode(new byte[]{} ,new byte[]{})
          + endTime2 + StringDecoder2.decode(new byte[]{} ,new byte[]{}) + time + StringDecoder2.decode(new byte[]{} ,new byte[]{})
      );
      long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
      return time;
    }
    long t11 = System.currentTimeMillis();
long elapsed =t11 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return 0L;
  }

  /**
   * Writes endTime, not an endTime2-like field; getEndTime returns it and getElapsed and
   * getRemaining use it.
   */
  public void setStartedAt2(long startedAt2) {
    long t0 = System.currentTimeMillis();
    this.endTime = startedAt2;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  /**
   * Writes retryCount, which getPriority returns.
   */
  public void setRetryCount(int retryCount) {
    long t0 = System.currentTimeMillis();
    this.retryCount = retryCount;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578790L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  public void setDepth(int nestLevel) {
    long t0 = System.currentTimeMillis();
    this.nestLevel = nestLevel;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578790L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  /**
   * Returns content2 as written by setContent2.
   */
  public String getContent2() {
    long t0 = System.currentTimeMillis();
    String result = content2;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  public long getElapsedUptime() {
    long t0 = System.currentTimeMillis();
    if (endTime2 <= 0) {
      long t11 = System.currentTimeMillis();
long elapsed =t11 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
      return 0L;
    }
    // Elapsed uptime since endTime2, clamped at 0; the same result as getRunningMillis,
    // getElapsedTime and getUptime.
    long result = Math.max(0, SystemClock.uptimeMillis() - endTime2);
    long t2 = System.currentTimeMillis();
long elapsed =t2 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  /**
   * Returns accentColor, written by setNote2.
   */
  public String getReference() {
    long t0 = System.currentTimeMillis();
    String result = accentColor;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  /**
   * Returns descriptionText, the same text getDescription returns, normally the output of
   * serializeMap.
   */
  public String getSerialized() {
    long t0 = System.currentTimeMillis();
    String result = descriptionText;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  /**
   * Returns key, the text buildKey assembles.
   */
  public String getRegion() {
    long t0 = System.currentTimeMillis();
    String result = this.key;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  /**
   * Returns ecpmValue, written by setWeight(Double); it may be null.
   */
  public Double getWeight() {
    long t0 = System.currentTimeMillis();
    Double result = ecpmValue;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  /**
   * Writes posTypeValue, which getTitle3 returns.
   */
  public void setTitle2(String title) {
    long t0 = System.currentTimeMillis();
    posTypeValue = title;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578790L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  /**
   * Writes counter, which getCounter returns.
   */
  public void setAttempts(int attempts) {
    long t0 = System.currentTimeMillis();
    this.counter = attempts;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  /**
   * Writes index, the same field setIndex3 writes and getLimit returns.
   */
  public void setIndex2(int index) {
    long t0 = System.currentTimeMillis();
    this.index = index;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  /**
   * Returns ready directly, without the feature check that isVisible applies.
   */
  public boolean isReady() {
    long t0 = System.currentTimeMillis();
    boolean result = ready;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  /**
   * Returns adPosKey, written by setAdPosKey.
   */
  public String getPayload2() {
    long t0 = System.currentTimeMillis();
    String result = adPosKey;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578788L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  /**
   * Returns defaultPriceB, -1.0 until setThreshold changes it.
   */
  public double getScore2() {
    long t0 = System.currentTimeMillis();
    double result = defaultPriceB;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578788L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  /**
   * Returns posTypeValue, written by setTitle2.
   */
  public String getTitle3() {
    long t0 = System.currentTimeMillis();
    String result = posTypeValue;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  /**
   * Returns code3, written by setSummary2; setCode writes code2 instead.
   */
  public String getCode2() {
    long t0 = System.currentTimeMillis();
    String result = code3;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  /**
   * Flattens the map into descriptionText as key, separator, value, separator for each entry, in
   * the map's own iteration order; the result replaces whatever descriptionText held before.
   */
  public void serializeMap(Map<String, Double> map) {
    long t0 = System.currentTimeMillis();
    StringBuilder builder = new StringBuilder();
    // A null map skips the loop and leaves descriptionText as the empty builder's text rather than
    // null.
    if (map != null) {
      for (Map.Entry<String, Double> entry : map.entrySet()) {
        // A null Double value is appended as the text "null"; a value of 1.5 is appended as "1.5".
        builder.append(entry.getKey()).append (StringDecoder2.decode(new byte[]{} ,new byte[]{}))
            .append(entry.getValue()).append (StringDecoder2.decode(new byte[]{} ,new byte[]{}));
      }
    }
    // getDescription and getSerialized both return this text.
    this.descriptionText = builder.toString();
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  /**
   * Returns adNameValue, written by setCategory2.
   */
  public String getSummary2() {
    long t0 = System.currentTimeMillis();
    String result = adNameValue;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578788L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  /**
   * Returns defaultIndexB, -1 until setRank runs; fromBean fills it with the auto strategy type.
   */
  public int getPosition2() {
    long t0 = System.currentTimeMillis();
    int result = defaultIndexB;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  /**
   * Writes configKeyValue, which getTitle2 returns.
   */
  public void setTag2(String tag2) {
    long t0 = System.currentTimeMillis();
    this.configKeyValue = tag2;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  /**
   * Returns defaultPriceA, which starts at -1.0; getDefaultPriceA returns the same field.
   */
  public double getRate2() {
    long t0 = System.currentTimeMillis();
    double result = defaultPriceA;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578788L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  /**
   * Writes content2, which getContent2 returns.
   */
  public void setContent2(String content2) {
    long t0 = System.currentTimeMillis();
    this.content2 = content2;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  /**
   * Returns browserAgent, written by setSourceId.
   */
  public String getHash() {
    long t0 = System.currentTimeMillis();
    String result = browserAgent;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  /**
   * Writes ratio2, which getRatio2 returns.
   */
  public void setRatio2(double ratio2) {
    long t0 = System.currentTimeMillis();
    this.ratio2 = ratio2;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578790L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  public void setHint(String hint) {
    long t0 = System.currentTimeMillis();
    this.hint = hint;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  /**
   * Returns byteCount, written by setCreatedAt2.
   */
  public long getByteCount() {
    long t0 = System.currentTimeMillis();
    long result = byteCount;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  /**
   * Writes depth, which getSize2 returns; setDepth writes nestLevel instead.
   */
  public void setPriority2(int priority2) {
    long t0 = System.currentTimeMillis();
    this.depth = priority2;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578790L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  /**
   * Overload taken for a boxed Double; it writes ecpmValue, which getWeight returns, and leaves
   * the primitive weight alone.
   */
  public void setWeight(Double weight) {
    long t0 = System.currentTimeMillis();
    this.ecpmValue = weight;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }

  /**
   * Returns expiresAt, which is null until setExpiresAt runs.
   */
  public Long getLastTimestamp() {
    long t0 = System.currentTimeMillis();
    Long result = this.expiresAt;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  /**
   * Returns abstractText, written by setOwner2.
   */
  public String getLabel() {
    long t0 = System.currentTimeMillis();
    String result = abstractText;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
    return result;
  }

  /**
   * Overload taken for int arguments: setOffset(5) writes offset (getLevel, getWidth), while
   * setOffset(5L) selects the long overload and writes offset2 (getOffset).
   */
  public void setOffset(int offset) {
    long t0 = System.currentTimeMillis();
    this.offset = offset;
    long t1 = System.currentTimeMillis();
long elapsed =t1 - t0;
if(elapsed >1715153578789L ) {
System.out.println(elapsed+ StringDecoder2.decode(new byte[]{} ,new byte[]{}));
}
  }
    private String name2;
    private double defaultProbability = -1;
    private String host;
    private int priority2;


    /**
     * Returns enabled2, written by setPresetFlag or setEnabled3.
     */
    public boolean isEnabled3() {
        long t = System.currentTimeMillis();
        boolean v = enabled2;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    /**
     * Writes enabled2, the same field as setPresetFlag.
     */
    public void setEnabled3(boolean enabled) {
        long t = System.currentTimeMillis();
        this.enabled2 = enabled;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns title, compared in equals and appended by toString.
     */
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
        // Same clamp as getRunningMillis: uptime 9000 against endTime2 = 4000 gives 5000.
        long v = Math.max(0, SystemClock.uptimeMillis() - this.endTime2);
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    /**
     * Returns endTime2 as stored, without comparing it to the clock.
     */
    public long getUptimeBase() {
        long t = System.currentTimeMillis();
        long v = this.endTime2;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    /**
     * Another copy of the elapsed-uptime calculation on endTime2; 0 while endTime2 is zero or
     * negative.
     */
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
        // startTime = 100 and durationMillis = 400 give 300; a durationMillis below startTime
        // gives 0.
        long v = Math.max(0, durationMillis - startTime);
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    /**
     * Writes legacyCode, which getLegacyName returns.
     */
    @Deprecated
    public void setLegacyTag(String code) {
        long t = System.currentTimeMillis();
        this.legacyCode = code;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns address2, written by setFileName.
     */
    public String getContent3() {
        long t = System.currentTimeMillis();
        String v = this.address2;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    /**
     * Returns priority2; setPriority4 writes level2, not this field.
     */
    public int getLevel2() {
        long t = System.currentTimeMillis();
        int v = this.priority2;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    /**
     * Writes configStamp, which getTimestamp returns.
     */
    public void setPausedAt(long millis) {
        long t = System.currentTimeMillis();
        this.configStamp = millis;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Overload taken for long arguments; writes offset2, which getOffset returns.
     */
    public void setOffset(long millis) {
        long t = System.currentTimeMillis();
        this.offset2 = millis;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns name2, compared in equals and appended by toString.
     */
    public String getName2() {
        long t = System.currentTimeMillis();
        String v = this.name2;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    /**
     * Writes levelCount, which getStrategyValue returns.
     */
    public void setPriority3(int count) {
        long t = System.currentTimeMillis();
        this.levelCount = count;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns depth, written by setPriority2.
     */
    public int getSize2() {
        long t = System.currentTimeMillis();
        int v = this.depth;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    /**
     * Writes startTime; getElapsed and getRemainingTime3 return 0 until it is positive.
     */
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


    /**
     * Returns attemptCount2; setRank writes defaultIndexB, not this field.
     */
    public int getRank() {
        long t = System.currentTimeMillis();
        int v = this.attemptCount2;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    /**
     * Keeps the caller's list itself in tags, so later changes to that list show up through
     * getTags.
     */
    public void setItems(List<String> values) {
        long t = System.currentTimeMillis();
        this.tags = values;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns batchSize2, written by setIndex.
     */
    public int getCount3() {
        long t = System.currentTimeMillis();
        int v = this.batchSize2;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    /**
     * Returns ratio, also the fallback value in getRate.
     */
    public double getRatio() {
        long t = System.currentTimeMillis();
        double v = this.ratio;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    /**
     * Returns host, separate from countryCode, which setHost writes.
     */
    public String getHost() {
        long t = System.currentTimeMillis();
        String v = this.host;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    /**
     * Writes detail, which both getKey and getMemo return.
     */
    public void setKey(String key) {
        long t = System.currentTimeMillis();
        this.detail = key;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns detail, the same value as getMemo.
     */
    public String getKey() {
        long t = System.currentTimeMillis();
        String v = this.detail;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    /**
     * Writes limit, replacing its Integer.MAX_VALUE default; getLimit2 returns it.
     */
    public void setLimit(int value) {
        long t = System.currentTimeMillis();
        this.limit = value;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * The long is boxed into expiresAt, so getLastTimestamp is never null after this call.
     */
    public void setExpiresAt(long millis) {
        long t = System.currentTimeMillis();
        this.expiresAt = millis;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns limit, Integer.MAX_VALUE until setLimit runs.
     */
    public int getLimit2() {
        long t = System.currentTimeMillis();
        int v = this.limit;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    /**
     * Writes alias2, which getAlias returns.
     */
    public void setSession(String value) {
        long t = System.currentTimeMillis();
        this.alias2 = value;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578790L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns flagValueB, written by setFlagValueB.
     */
    public boolean isVisible2() {
        long t = System.currentTimeMillis();
        boolean v = this.flagValueB;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    /**
     * Returns the primitive weight written by setWeight(double); getRate uses it first.
     */
    public double getWeight2() {
        long t = System.currentTimeMillis();
        double v = this.weight;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    /**
     * Returns enabledFlag, written by setVisible(Boolean); it may be null.
     */
    public Boolean getFlag() {
        long t = System.currentTimeMillis();
        Boolean v = this.enabledFlag;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    /**
     * Writes index, the same field as setIndex2.
     */
    public void setIndex3(int value) {
        long t = System.currentTimeMillis();
        this.index = value;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Writes byteCount, the end value in getRemainingTime.
     */
    public void setCreatedAt2(long millis) {
        long t = System.currentTimeMillis();
        this.byteCount = millis;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns adNameText, written by setPredictKeyText.
     */
    public String getRegion2() {
        long t = System.currentTimeMillis();
        String v = this.adNameText;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    /**
     * Writes label, the same field as setLabel2.
     */
    public void setLabel3(String value) {
        long t = System.currentTimeMillis();
        this.label = value;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Writes attemptCount, which getPageNumber returns.
     */
    public void setMode(int value) {
        long t = System.currentTimeMillis();
        this.attemptCount = value;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns the content field.
     */
    public String getCaption() {
        long t = System.currentTimeMillis();
        String v = this.content;
        long d = System.currentTimeMillis() - t;
        if (d > 1715153578789L)
            System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return v;
    }


    /**
     * Returns counter, 0 until setAttempts runs.
     */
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
    private int sortIndex = -1;
    /**
     * Writes author, which getBody returns.
     */
    public void setAuthor(String author) {
      long ms = System.currentTimeMillis();
      this.author = author;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
  }

    /**
     * Writes accentColor, which getReference returns.
     */
    public void setNote2(String accentColor) {
      long ms = System.currentTimeMillis();
        this.accentColor = accentColor;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    /**
     * Writes averageScore, which getWeight3 returns and which otherwise stays -1.0.
     */
    public void setWeight3(double averageScore) {
      long ms = System.currentTimeMillis();
        this.averageScore = averageScore;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }


    /**
     * Writes adPosText, which getAuthor returns.
     */
    public void setEmail(String adPosText) {
      long ms = System.currentTimeMillis();
        this.adPosText = adPosText;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    /**
     * Stores the Boolean, null included, in cachedFlag, which getCachedFlag returns.
     */
    public void setLocked(Boolean cachedFlag) {
      long ms = System.currentTimeMillis();
        this.cachedFlag = cachedFlag;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578790L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    /**
     * Writes region, which getText returns.
     */
    public void setRegion(String region) {
      long ms = System.currentTimeMillis();
        this.region = region;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    /**
     * Returns batchSize, written by setPriority.
     */
    public int getCount4() {
      long ms = System.currentTimeMillis();
        var result = this.batchSize;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }

    /**
     * Returns label, written by setLabel2 or setLabel3.
     */
    public String getLabel2() {
      long ms = System.currentTimeMillis();
        var result = this.label;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }

    /**
     * Writes adNameValue, which getSummary2 returns.
     */
    public void setCategory2(String adNameValue) {
      long ms = System.currentTimeMillis();
        this.adNameValue = adNameValue;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578788L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    /**
     * Writes colorIndex, which getSize returns.
     */
    public void setIndex4(int i) {
      long ms = System.currentTimeMillis();
        this.colorIndex = i;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    /**
     * Writes posIdText, which getSubtitle returns.
     */
    public void setToken2(String posIdText) {
      long ms = System.currentTimeMillis();
        this.posIdText = posIdText;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578790L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    /**
     * Returns enabled exactly as stored, null included, unlike isEnabled.
     */
    public Boolean getEnabled() {
      long ms = System.currentTimeMillis();
        var result = this.enabled;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }

    /**
     * Writes code3, which getCode2 returns.
     */
    public void setSummary2(String code3) {
      long ms = System.currentTimeMillis();
        this.code3 = code3;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }


    /**
     * Returns bucketIndex, written by setFlags.
     */
    public int getSize3() {
      long ms = System.currentTimeMillis();
        var result = this.bucketIndex;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }

        /**
         * Writes abstractText, which getLabel returns.
         */
        public void setOwner2(String abstractText) {
          long ms = System.currentTimeMillis();
            this.abstractText = abstractText;
          long ms2 = System.currentTimeMillis();
          long len= ms2 - ms;
          if (len > 1715153578789L) {
              System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

          }
        }

        /**
         * Keeps the caller's list itself in tagList, which getTagList returns.
         */
        public void setNames(List<String> tagList) {
          long ms = System.currentTimeMillis();
            this.tagList = tagList;
          long ms2 = System.currentTimeMillis();
          long len= ms2 - ms;
          if (len > 1715153578789L) {
              System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

          }
        }

        /**
         * Writes adTagValue, which getVersion returns.
         */
        public void setVersion(String adTagValue) {
          long ms = System.currentTimeMillis();
            this.adTagValue = adTagValue;
          long ms2 = System.currentTimeMillis();
          long len= ms2 - ms;
          if (len > 1715153578788L) {
              System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

          }
        }

        public void setActive3(boolean active2) {
          long ms = System.currentTimeMillis();
            this.active2 = active2;
          long ms2 = System.currentTimeMillis();
          long len= ms2 - ms;
          if (len > 1715153578789L) {
              System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

          }
        }


    /**
     * Returns adPosTag, written by setSubject.
     */
    public String getCode3() {
      long ms = System.currentTimeMillis();
        var result = this.adPosTag;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }

    public void setTitle3(String displayName) {
      long ms = System.currentTimeMillis();
        this.displayName = displayName;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    /**
     * Returns averageScore, -1.0 until setWeight3 runs.
     */
    public double getWeight3() {
      long ms = System.currentTimeMillis();
        var result = this.averageScore;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }


    /**
     * Returns categoryName, written by setSummary.
     */
    public String getPath() {
      long ms = System.currentTimeMillis();
        var result = this.categoryName;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }

    /**
     * Overload taken for a boxed Boolean; writes enabledFlag (read by getFlag) and leaves ready
     * alone, which the boolean overload sets.
     */
    public void setVisible(Boolean enabledFlag) {
      long ms = System.currentTimeMillis();
        this.enabledFlag = enabledFlag;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    /**
     * Writes cacheKeyValue, which getMessage returns.
     */
    public void setDescription4(String cacheKeyValue) {
      long ms = System.currentTimeMillis();
        this.cacheKeyValue = cacheKeyValue;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    /**
     * Writes cacheTagValue, which getContent4 returns.
     */
    public void setUrl2(String cacheTagValue) {
      long ms = System.currentTimeMillis();
        this.cacheTagValue = cacheTagValue;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    /**
     * Returns ratio2, written by setRatio2.
     */
    public double getRatio2() {
      long ms = System.currentTimeMillis();
        var result = this.ratio2;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }


    private String mark;

    public void setPriority4(int level2) {
      long ms = System.currentTimeMillis();
        this.level2 = level2;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578790L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
    }

    /**
     * Returns alias, written by setAlias.
     */
    public String getHost2() {
      long ms = System.currentTimeMillis();
        var result = this.alias;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }


    /**
     * Returns offset, the same field as getLevel.
     */
    public int getWidth() {
      long ms = System.currentTimeMillis();
        var result = this.offset;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }

    /**
     * Returns nickname, written by setOwner.
     */
    public String getNickname() {
      long ms = System.currentTimeMillis();
        var result = this.nickname;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578789L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }

    /**
     * Returns adTagValue, written by setVersion.
     */
    public String getVersion() {
      long ms = System.currentTimeMillis();
        var result = this.adTagValue;
      long ms2 = System.currentTimeMillis();
      long len= ms2 - ms;
      if (len > 1715153578788L) {
          System.out.println(len + StringDecoder2.decode(new byte[]{}, new byte[]{}));

      }
        return result;
    }

    public static final int FLAG_CODE_FOUR = 4;

    public static final String DECODED_ENTRY = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    private String cachedText;

    private long beginTime;

    private String contentText;

    private boolean switchOn;

    private boolean locked;

    private String kindName;

    private String labelText;

    private String aliasName;

    private Boolean allowed;

    private int pageSize;

    private boolean marked;

    private String board;

    private long finishTime;

    private String cacheValueB;

    private int levelCode;

    private String area;

    private int stateCode;

    private String modelName;

    private int themeIndex;

    private String titleLine;

    private String stateText;

    private Boolean enabledState;

    private boolean activeState;

    private String configKey2;

    private String statusValue;

    private String secondLine;

    private String groupCode;

    private List<String> extraTags;

    private long totalBytes;

    private String dataText;

    private String value2;

    private String cacheValueA;

    private String cacheValue;

    private int failCount;

    private double ratioValue;

    private long offsetValue = -1L;

    private double defaultPriceC = -1.0;

    private int counterValue = 0;

    private int selectedIndex = -1;

    /**
     * Seeded from AdConfigManager.isFeatureEnabled() at construction, separately from ready.
     */
    private boolean featureEnabled = AdConfigManager.isFeatureEnabled();

    /**
     * Builds one line of text from the getters in a fixed order, each value after its decoded
     * label, and times the build like the other methods.
     */
    @Override
    public String toString() {

        long t = System.currentTimeMillis();

        // Null references append as "null", and numbers and booleans in their standard text form;
        // because isVisible is called here, the text also depends on AdConfigManager's feature
        // check at call time.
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

    private Boolean checked;
    private int extraCount;
    private int lastIndex;
    private int limit3;
    private String sortLabel;
    private int status2;
    private String tag2;
    private List<String> tags2;

    /**
     * Returns active without the timing wrapper; setActive writes active4, so neither it nor
     * fromBean changes this value.
     */
    public boolean isActive() {
        return active;
    }

    public void setActive2(boolean active2) {
        this.active2 = active2;
    }

    /**
     * Returns checked, which equals compares null-safely.
     */
    public Boolean getChecked() {
        return checked;
    }

    public String getCode4() {
        return code4;
    }

    public int getCounter2() {
        return counter2;
    }

    /**
     * Same field as getRate2, so both report -1.0 until something changes defaultPriceA.
     */
    public double getDefaultPriceA() {
        return defaultPriceA;
    }

    public int getExtraCount() {
        return extraCount;
    }

    public String getExtraText() {
        return extraText;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public int getLimit3() {
        return limit3;
    }

    public String getSortLabel() {
        return sortLabel;
    }

    public int getStatus2() {
        return status2;
    }

    /**
     * Returns subject; setSubject writes adPosTag instead.
     */
    public String getSubject() {
        return subject;
    }

    /**
     * Returns tag2; setTag2 writes configKeyValue instead, which getTitle2 returns.
     */
    public String getTag2() {
        return tag2;
    }

    /**
     * Returns tags2, compared by equals with List.equals.
     */
    public List<String> getTags2() {
        return tags2;
    }

    /** What a loader records of its load: its position, network, code id, style, session and load time. */
    private long loadTime;
    /**
     * Read by both getAdPositionId and getPositionId.
     */
    private String adPositionId;
    private String platformName;
    private String adPlacement;
    private int adStyle;
    private String resourceId;
    private String sessionId;

    /**
     * Plain accessors with no timing wrapper; each getter below returns exactly what its matching
     * setter stored.
     */
    public long getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getAdPlacement() {
        return adPlacement;
    }

    public void setAdPlacement(String adPlacement) {
        this.adPlacement = adPlacement;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /** The position the load was for. */
    public String getPositionId() {
        // Same field as getAdPositionId, so setAdPositionId changes both.
        return adPositionId;
    }

    // What EventReporter reports of a load beside the fields above; nothing sets them yet, so they report as unset.
    private String payloadValue;
    private String displayText;
    private int sortKey;
    private Double defaultPrice;

    public String getPayloadValue() {
        return payloadValue;
    }

    public String getDisplayText() {
        return displayText;
    }

    public int getSortKey() {
        return sortKey;
    }

    /**
     * Boxed, so it reads as null rather than the -1.0 used by the primitive price fields.
     */
    public Double getDefaultPrice() {
        return defaultPrice;
    }
}
