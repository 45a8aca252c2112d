/*
 * Keeps an interval derived from a JSON rule list, plus a separate stored integer, both in one
 * MMKV instance. updateRules parses and applies the rules at once and saves the raw JSON in the
 * background. getInterval re-applies the saved JSON when no interval is cached, and returns 12000
 * when no rule matches. The instance is a holder-class singleton created on first getInstance.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class RuleConfig {
    /**
     * Milliseconds, matching timeoutSeconds * 1000 in applyRules: 12 seconds.
     */
    private static final int DEFAULT_INTERVAL = 12000;
    private static final String KEY_INTERVAL = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String KEY_RULES_JSON = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String STORAGE_KEY_EXTRA = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public final String text = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private final MMKV kv;
    /**
     * -1 means no matching rule has been applied yet; getInterval uses it to decide whether to
     * parse the saved JSON.
     */
    private int cachedInterval = -1;
    private Integer storedValue = null;

    public static final class InstanceHolder {
        private static final RuleConfig INSTANCE = new RuleConfig();

        private InstanceHolder() {
        }

        public static RuleConfig get() {
            return INSTANCE;
        }
    }

    private RuleConfig() {
        this.kv = MmkvManager.getInstance().getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static RuleConfig getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Each rule whose split user groups contain a present token overwrites cachedInterval, and
     * break leaves only the group loop, so the last matching rule wins. For example, rules with
     * timeouts 5 and 8 that both match give 8000. With no match the previous value, possibly -1,
     * stays.
     */
    private void applyRules(List<DualAdLoader.AdConfig> rules) {
        for (DualAdLoader.AdConfig rule : rules) {
            String[] groups = rule.splitUserGroup();
            for (String group : groups) {
                if (ChecksumUtils.isCurrentTokenPresent(group)) {
                    this.cachedInterval = rule.timeoutSeconds * 1000;
                    break;
                }
            }
        }
    }

    private void saveRules(String json) {
        try {
            this.kv.encode(KEY_RULES_JSON, json);
        } catch (Exception e) {
        }
    }

    public void updateRules(final String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            List<DualAdLoader.AdConfig> rules = JSON.parseArray(json, DualAdLoader.AdConfig.class);
            if (rules != null) {
                applyRules(rules);
            }
        } catch (Exception e) {
        }
        // Saved even when parsing failed, so a later getInterval in a new process retries the same
        // text.
        BackgroundExecutor.getInstance().execute(() -> saveRules(json));
    }

    public void setStoredValue(int value) {
        this.storedValue = Integer.valueOf(value);
        this.kv.encode(KEY_INTERVAL, value);
    }

    public int getInterval() {
        // A cached value skips storage; parse failures are swallowed and leave -1, which yields
        // the default.
        if (this.cachedInterval == -1) {
            String json = this.kv.decodeString(KEY_RULES_JSON, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    List<DualAdLoader.AdConfig> rules = JSON.parseArray(json, DualAdLoader.AdConfig.class);
                    if (rules != null) {
                        applyRules(rules);
                    }
                } catch (Exception e) {
                }
            }
        }
        if (this.cachedInterval == -1) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return DEFAULT_INTERVAL;
        }
        String str = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.cachedInterval + StringDecoder2.decode(new byte[]{}, new byte[]{});
        return this.cachedInterval;
    }

    public int getStoredValue() {
        if (this.storedValue == null) {
            // Read from storage once and then cached; -1 means it was never set.
            this.storedValue = Integer.valueOf(this.kv.decodeInt(KEY_INTERVAL, -1));
        }
        return this.storedValue.intValue();
    }
}
