/*
 * Keeps splash-screen settings: ad and channel rule strings and a per-user-group timeout list,
 * each held in memory and written to the default MMKV instance. Channel rules are resolved against
 * ChecksumUtils.isCurrentChannel and the ad provider's show counts. The timeout is picked by
 * matching ChecksumUtils.currentCheckValue against each entry's userGroup and cached after the
 * first lookup. One shared instance is created by InstanceHolder.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class SplashConfig {
    public static final String configKey = StringDecoder2.iIll(new byte[]{}, new byte[]{});
    private static final SplashConfig INSTANCE = InstanceHolder.getInstance();
    private String channelConfig;
    private String adConfig;
    private String timeoutJson;
    public String fallbackConfig = StringDecoder2.iIll(new byte[]{},
            new byte[]{});
    /**
     * -1 means not yet computed; after the first getTimeout it holds a matched timeout or -2 and
     * is not recomputed.
     */
    private int cachedTimeout = -1;
    private final MMKV storage;
    private final int defaultTimeout = -2;

    public static SplashConfig getInstance() {
        return INSTANCE;
    }

    /**
     * 根据数据判断是否在配置中
     */
    private boolean isInGroup(String value) {
        // True only when one piece of value, split on a separator from StringDecoder2.iIll, equals
        // the current check value as text; null or empty input gives false. Pieces "3" and "7"
        // with check value 7 give true.
        if (TextUtils.isEmpty(value)){
            return false;
        }
        String checkStr = String.valueOf(ChecksumUtils.currentCheckValue());
        try {
            String[] split = value
                    .split(StringDecoder2.iIll(new byte[]{}, new byte[]{}));
            for (String s : split) {
                if (checkStr.equals(s)){
                    return true;
                }
            }
        }catch (Exception e){

        }
        return false;
    }

    /**
     * 外层不判空，判空逻辑放这里
     *
     * @param timeoutJson
     */
    public void setTimeoutJson(String timeoutJson) {
        // Null or empty input keeps the previous value. New JSON is persisted, but a timeout
        // already cached by getTimeout stays in use.
        if (!TextUtils.isEmpty(timeoutJson)) {
            this.timeoutJson = timeoutJson;
            storage.encode(StringDecoder2.iIll(new byte[]{}, new byte[]{}), timeoutJson);
        }
    }

    /**
     * 判断当前是否有超时配置
     */
    public boolean hasTimeout() {
        int timeout = getTimeout();
        // True for any result other than -2, including the fallback 5 for a matched group with no
        // timeout.
        return timeout != -2;
    }

    private SplashConfig() {
        storage = MMKV.defaultMMKV();
    }

    public void setAdConfig(String adConfig) {
        if (!TextUtils.isEmpty(adConfig)) {
            this.adConfig = adConfig;
            storage.encode(StringDecoder2.iIll(new byte[]{},
                    new byte[]{}), adConfig);
        }

    }

    public String getAdConfig() {
        // Null while the app provider reports ads disabled; otherwise the in-memory adConfig goes
        // through the same channel resolution as the channel config.
        if (ComponentManager.Companion.getInstance().getAppProvider().isAdDisabled()) return null;
        return resolveChannel(adConfig);
    }

    public int getTimeout() {
        if (cachedTimeout == -1) {
            // The in-memory JSON wins; MMKV is read only when nothing was set in this instance.
            if (TextUtils.isEmpty(timeoutJson)) {
                timeoutJson = storage.decodeString(StringDecoder2.iIll(new byte[]{},
                        new byte[]{}));
            }

            if (!TextUtils.isEmpty(timeoutJson)) {

                List<FirstSplashTimeoutBean> firstSplashTimeoutBeans = null;
                try {
                    // Malformed JSON is swallowed and leaves the list null, which ends in the -2
                    // default.
                    firstSplashTimeoutBeans = JSON
                            .parseArray(timeoutJson, FirstSplashTimeoutBean.class);
                } catch (Exception e) {
                }
                if (firstSplashTimeoutBeans != null) {
                    int ab = ChecksumUtils.currentCheckValue();

                    // The first matching group wins. With entries {userGroup 3, timeout null} and
                    // {userGroup 7, timeout 8}: check value 7 gives 8, 3 gives 5, and 4 matches
                    // nothing and gives -2.
                    for (FirstSplashTimeoutBean f : firstSplashTimeoutBeans) {
                        if (f.userGroup != null && f.userGroup == ab) {
                            cachedTimeout = f.timeout == null ? 5 : f.timeout;
                            break;
                        }
                    }
                }
            }
        }
        if (cachedTimeout == -1) {
            cachedTimeout = defaultTimeout;
        }

        return cachedTimeout;
    }

    public String getChannelConfig() {
        return resolveChannel(channelConfig);
    }


    /**
     * 解析渠道配置，返回当前命中且未超过展示次数限制的渠道名
     *
     * @param config 渠道配置信息
     * @return 返回处理好的渠道信息
     */
    public String resolveChannel(String config) {
        // Splits config into rules and each rule into fields: id, name and an optional display
        // limit; rules with fewer than two fields are skipped. The first rule whose id is current
        // decides the result. With fields "a", "b", "3", a current and a show count of 2 for b, it
        // returns "b"; a count of 3 returns null without trying later rules.
        if (config != null) {
            String[] channels = config
                    .split(StringDecoder2.iIll(new byte[]{}, new byte[]{}));
            for (String channelRule : channels) {
                String[] split = channelRule
                        .split(StringDecoder2.iIll(new byte[]{}, new byte[]{}));
                if (split.length > 1) {
                    String channelId = split[0];
                    String channelName = split[1];
                    if (ChecksumUtils.isCurrentChannel(channelId)) {

                        if (split.length > 2) {
                            // A non-numeric limit throws NumberFormatException out of this method.
                            int maxDisplayNum = Integer.parseInt(split[2]);

                            String limitLog = StringDecoder2.iIll(new byte[]{}, new byte[]{}) + channelName
                                    + StringDecoder2.iIll(new byte[]{},
                                    new byte[]{}) + maxDisplayNum;


                            int displayNum = ComponentManager.Companion.getInstance().getAdProvider().getShowCount(channelName);

                            String countLog = StringDecoder2.iIll(new byte[]{}, new byte[]{}) + channelName
                                    + StringDecoder2.iIll(new byte[]{},
                                    new byte[]{}) + displayNum;
                            if (displayNum < maxDisplayNum) {
                                return channelName;
                            } else {
                                String exceededLog = StringDecoder2.iIll(new byte[]{}, new byte[]{}) + channelName
                                        + StringDecoder2.iIll(new byte[]{},
                                        new byte[]{});
                                return null;
                            }
                        } else {
                            String log = StringDecoder2.iIll(new byte[]{}, new byte[]{}) + channelName
                                    + StringDecoder2.iIll(new byte[]{},
                                    new byte[]{});

                            return channelName;
                        }

                    }
                }
            }
        }
        return null;
    }

    /**
     * 外层不判断，空处理逻辑放这里
     *
     * @param channelConfig
     */
    public void setChannelConfig(String channelConfig) {
        // Empty input keeps the previous rules; nonempty input replaces the in-memory copy and is
        // persisted to MMKV.
        if (!TextUtils.isEmpty(channelConfig)) {
            this.channelConfig = channelConfig;

            storage.encode(StringDecoder2.iIll(new byte[]{},
                    new byte[]{}), channelConfig);
        }

    }

    /**
     * Holds the single instance, created when this holder class is first initialized.
     */
    public static class InstanceHolder {
        private static final SplashConfig INSTANCE = new SplashConfig();

        private InstanceHolder() {}

        public static SplashConfig getInstance() {
            return INSTANCE;
        }
    }
}
