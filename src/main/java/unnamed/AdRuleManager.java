/*
 * Keeps per-placement ad rules and decides whether an ad placement is allowed. Rules arrive as a
 * JSON array through updateRules, which parses them into an in-memory map keyed by adPlacement and
 * saves the raw JSON to MMKV on a background thread. getRules rebuilds the map from MMKV while it
 * is still null. A rule is kept only when one of its user groups passes
 * ChecksumUtils.isCurrentTokenPresent, and nothing is parsed when the OAID lookup returns empty.
 * isAllowed checks the placement's dayAndTimes pair against the days since the user was created
 * and the app launch count.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdRuleManager {
    private static final String prefixKey = StringDecoder2.decode(
            new byte[]{},
            new byte[]{});
    /**
     * MMKV key under which saveRules writes, and getRules reads, the raw rules JSON.
     */
    private static final String suffixKey = StringDecoder2.decode(
            new byte[]{},
            new byte[]{});
    private static final String logTag = StringDecoder2.decode(
            new byte[]{},
            new byte[]{}) + AdRuleManager.class.getSimpleName();

    /**
     * Parsed rules keyed by adPlacement; while this stays null, every getRules call tries again to
     * parse the stored JSON.
     */
    private Map<String, AdRule> rules = null;
    /**
     * Store taken from MmkvManager by a decoded ID when the singleton is constructed.
     */
    private final MMKV mmkv = MmkvManager.getInstance().getMmkv(StringDecoder2.decode(
            new byte[]{},
            new byte[]{}));

    public static AdRuleManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The JVM initializes the holder on the first getInstance call, so the manager is created
     * lazily and only once, with no explicit locking.
     */
    public static final class SingletonHolder {
        private static final AdRuleManager instance = new AdRuleManager();

        private SingletonHolder() {
        }

        public static AdRuleManager getInstance() {
            return instance;
        }
    }

    private AdRuleManager() {
    }

    /**
     * One element of the rules JSON array; fastjson fills these fields from the userGroup,
     * adPlacement and dayAndTimes keys.
     */
    public static class AdRule {
        @JSONField(name = "userGroup")
        public String userGroup;

        @JSONField(name = "adPlacement")
        public String adPlacement;

        /**
         * Holds two integers split by a decoded separator: first the day limit, then the launch
         * limit, where -1 means no launch limit.
         */
        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;

        /**
         * Splits userGroup into group tokens with a decoded separator; returns null when the field
         * is absent.
         */
        public String[] getUserGroups() {
            if (userGroup != null) {
                return userGroup.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Replaces the map only once parseArray returns a list. Any exception is swallowed, so the map
     * keeps whatever rules were added before it.
     */
    private void parseRules(String rulesJson) {
        String getOAID = DeviceInfoUtils3.getOaidWithFallback(AppHelper.getApplication());
        // With no OAID the map keeps its previous value, which may be null, so isAllowed then
        // denies every placement.
        if (TextUtils.isEmpty(getOAID)) {
            return;
        }
        try {
            if (rulesJson != null) {
                List<AdRule> rulesList = JSON.parseArray(rulesJson, AdRule.class);
                if (rulesList != null) {
                    rules = new HashMap<>();
                    for (AdRule rule : rulesList) {
                        String[] userGroups = rule.getUserGroups();
                        for (String userGroup : userGroups) {
                            // Placements are map keys, so a later rule for the same placement
                            // replaces an earlier one.
                            if (ChecksumUtils.isCurrentTokenPresent(userGroup)) {
                                rules.put(rule.adPlacement, rule);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private Map<String, AdRule> getRules() {
        if (rules == null) {
            // An empty string is the default when nothing has been saved; the result is null if
            // parsing still builds no map.
            parseRules(mmkv.decodeString(suffixKey, ""));
        }
        return rules;
    }

    private void saveRules(String rulesJson) {
        try {
            mmkv.encode(suffixKey, rulesJson);
        } catch (Exception e) {
        }
    }

    /**
     * Parses at once so isAllowed sees the new rules straight away, then persists them off the
     * calling thread. Null or empty input is ignored and the current rules stay. The JSON is saved
     * even when parsing was skipped for lack of an OAID.
     */
    public void updateRules(String rulesJson) {
        if (!TextUtils.isEmpty(rulesJson)) {
            parseRules(rulesJson);
            BackgroundExecutor.getInstance().execute(() -> {
                saveRules(rulesJson);
            });
        }
    }

    // Allowed while the user is within the rule's day window and, unless the
    // launch limit is -1, has not launched the app more often than that limit.
    public boolean isAllowed(String adPlacement) {
        long nowTimestamp;
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String methodInfo = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
        // A missing or empty map, an unknown placement or a null rule each returns false.
        Map<String, AdRule> rules = getRules();
        if (rules == null) {
            methodInfo = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
            String reason = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return false;
        }
        if (rules.isEmpty()) {
            methodInfo = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
            String reason = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return false;
        }
        if (rules.containsKey(adPlacement)) {
            AdRule rule = rules.get(adPlacement);
            if (null != rule) {
                methodInfo = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                String dayAndTimesInfo = rule.dayAndTimes;
                try {
                    // A missing second item or a non-numeric item throws, and the catch then
                    // returns false.
                    String[] jsonItems = dayAndTimesInfo.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    int dayLimit = Integer.parseInt(jsonItems[0]);
                    int openLimit = Integer.parseInt(jsonItems[1]);
                    String detailInfo = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + dayLimit;
                    String detailEndInfo = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + openLimit;
                    UserInfo2 userInfo = UserConfigCenter.getInstance().getCachedConfig();
                    nowTimestamp = System.currentTimeMillis();
                    // With no cached user info, the creation time is the current time.
                    long userCreateTimestamp = userInfo != null ? userInfo.createTime : nowTimestamp;
                    long intervalDay = DateUtils2.dayDifference(userCreateTimestamp, System.currentTimeMillis());
                    String interval = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + intervalDay + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // Example: day limit 7 and launch limit 3. On day 5, 3 launches give true and
                    // 4 give false. On day 7 or later the result is false whatever the launch
                    // count.
                    if (intervalDay < dayLimit) {
                        String pass = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + intervalDay;
                        // -1 skips the launch count check, so only the day window applies.
                        if (openLimit == -1) {
                            String pass2 = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + openLimit;
                            String pass3 = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            return true;
                        }
                        long totalOpenNum = SettingsCache.getLaunchCount();
                        String totalOpenMsg = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + totalOpenNum + StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // Uses less-than-or-equal, so a launch count equal to the limit is still
                        // allowed.
                        if (totalOpenNum <= openLimit) {
                            String openNumLimitMsg = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + openLimit;
                            String detailEndInfo2 = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                            StringDecoder2.decode(new byte[]{}, new byte[]{});
                            return true;
                        }
                        String error = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + intervalDay;
                        String detailEndInfo3 = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        return false;
                    }
                    String error = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + intervalDay;
                    String detailEndInfo4 = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    return false;
                } catch (Exception e) {
                    String intervalMsg = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + e.toString();
                    String msg = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    return false;
                }
            } else {
                methodInfo = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                String reason = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                return false;
            }
        } else {
            methodInfo = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
            String reason = adPlacement + StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return false;
        }
    }
}
