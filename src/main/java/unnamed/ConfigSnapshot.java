package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ConfigSnapshot extends AbstractAppInfo {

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

    private String posIdText;
    private int batchSize;
    private String accountName;
    private long configStamp;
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
    private boolean enabled2;
    private String detail;
    private String label;
    private String adIdValue;
    private String channelName;
    private int attemptCount;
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
    private long endTime;
    private int bucketIndex;
    private String description2;
    private String configKeyValue;
    private double ratio2;
    private String configKeyText;
    private int offset;
    private String region;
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
    private Long expiresAt;
    private String cacheValueText;
    private Boolean enabled3;
    private boolean flagValueB;
    private long byteCount;
    private boolean usePresetCache;
    private String crowdId;
    private String bodyText;
    private String descriptionText;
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
    private long offset2 = -1L;
    private double defaultPriceA = -1.0;
    private double defaultPriceB = -1.0;
    private double averageScore = -1.0;
    private double defaultPriceD = -1.0;
    private int counter = 0;
    private int limit = Integer.MAX_VALUE;
    private int sampleIndex = -1;
    private int defaultIndexB = -1;
    private Boolean cachedFlag = null;
    private boolean ready = AdConfigManager.isFeatureEnabled();


    public static ConfigSnapshot fromBean(PositionConfigBean positionConfigBean) {
        long start0 = System.currentTimeMillis();
        ConfigSnapshot configSnapshot = new ConfigSnapshot();
        configSnapshot.setUrl(positionConfigBean.getCpAdPosId());

        configSnapshot.setTag(positionConfigBean.getVAdPosId());

        configSnapshot.setPackageName(positionConfigBean.getVadPosName());

        configSnapshot.setCategory(positionConfigBean.getAdPosName());

        configSnapshot.setCode(positionConfigBean.getAdPositionType());

        configSnapshot.setToken(positionConfigBean.getAdPositionTypeName());

        configSnapshot.setStgId(positionConfigBean.getStgId());

        configSnapshot.setPrefix(positionConfigBean.getStgName());

        configSnapshot.setSubject2(positionConfigBean.getCrowdId());

        configSnapshot.setModuleId(positionConfigBean.getModuleId());

        configSnapshot.setType(positionConfigBean.getModuleName());

        configSnapshot.setLimit(positionConfigBean.getEcpmLimit());

        configSnapshot.setAttempts(positionConfigBean.getShowLimit());

        configSnapshot.setActive2(positionConfigBean.isConfigFromCache());

        configSnapshot.setActive(positionConfigBean.isUsePresetCache());

        configSnapshot.setLabel2(positionConfigBean.getUseLocalStgReason());

        configSnapshot.setEnabled(positionConfigBean.isAlgStrategy());

        configSnapshot.serializeMap(positionConfigBean.getPredictEcpmMap());

        configSnapshot.setQuery(positionConfigBean.getPredictId());

        configSnapshot.setDepth(positionConfigBean.getAutoStrategyType());

        configSnapshot.setRank(positionConfigBean.getAutoStrategyType());

        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578788L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return configSnapshot;
    }


    public void setTitle(String str) {
        long start0 = System.currentTimeMillis();
        addressLine = str;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    public void setDescription(String str) {
        long start0 = System.currentTimeMillis();
        authToken = str;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578788L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }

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


    public String getStgName() {
        long start0 = System.currentTimeMillis();
        String str = adIdValue;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    public void setCacheNameText(String str) {
        long start0 = System.currentTimeMillis();
        description2 = str;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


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


    public String getCacheValueText() {
        long start0 = System.currentTimeMillis();
        String keyServiceKey = cacheValueText;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578788L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return keyServiceKey;
    }


    public double getDefaultPriceD() {
        long start0 = System.currentTimeMillis();
        double d = defaultPriceD;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return d;
    }


    public void setPresetFlag(boolean z) {
        long start0 = System.currentTimeMillis();
        enabled2 = z;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    public void setLegacyName(String str) {
        long start0 = System.currentTimeMillis();
        accountName = str;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    public void setPredictKeyText(String str) {
        long start0 = System.currentTimeMillis();
        adNameText = str;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    public void setFlagValueB(boolean z) {
        long start0 = System.currentTimeMillis();
        flagValueB = z;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    public String getAdIdText() {
        long start0 = System.currentTimeMillis();
        String str = adIdText;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    public String getStgNameCopy() {
        long start0 = System.currentTimeMillis();
        String str = description;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    public void setStgCountIndex(int i) {
        long start0 = System.currentTimeMillis();
        groupIndex = i;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    public void setStgId(String str) {
        long start0 = System.currentTimeMillis();
        authorName = str;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    public void setTimeStampB(long j) {
        long start0 = System.currentTimeMillis();
        configTimeValue = j;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    public int getStgCountIndex() {
        long start0 = System.currentTimeMillis();
        int i = groupIndex;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return i;
    }


    public String getStgIdValue() {
        long start0 = System.currentTimeMillis();
        String keyServiceKey = description2;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return keyServiceKey;
    }


    public void setEnabledFlag(Boolean bool) {
        long start0 = System.currentTimeMillis();
        enabled = bool;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578790L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    public int getStrategyValue() {
        long start0 = System.currentTimeMillis();
        int i = levelCount;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return i;
    }


    public void setAdPosKey(String str) {
        long start0 = System.currentTimeMillis();
        adPosKey = str;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578788L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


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


    public String getTitleText() {
        long start0 = System.currentTimeMillis();
        String str = addressLine;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    public void setStrategyTypeValue(int i) {
        long start0 = System.currentTimeMillis();
        count = i;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }


    public long getTimeStampA() {
        long start0 = System.currentTimeMillis();
        long j = durationMillis;
        long duration0 = System.currentTimeMillis() - start0;
        if (duration0 > 1715153578789L) {
            System.out.println(duration0 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return j;
    }

}
