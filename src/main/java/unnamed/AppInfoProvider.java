/*
 * Supplies fixed app and configuration values through AppInfoSource, holding the Application it
 * was built with. Most named string getters return a StringDecoder2.decode result on each call,
 * and most numbered extra getters return empty strings, with a few returning null. Numeric getters
 * forward static values from AppConstants2 and ConfigHolder2 or return literals. getMetaData reads
 * a manifest meta-data entry, and getAppChannel is the only getter with a branch, falling back to
 * getDefaultChannel.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

/**
 * @desc : app 信息提供者
 */
public class AppInfoProvider implements AppInfoSource {

    /**
     * Set once by the constructor and read only by getApplication; no other getter here uses it.
     */
    private Application application;

    public AppInfoProvider(Application application) {
        this.application = application;
    }

    @Override
    public String getAppId() {
       return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLogLevel() {
        // The log level is simply AppConstants2.versionCode; no mapping is applied.
        return AppConstants2.versionCode;
    }

    @Override
    public String getAppName() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppKey() {
        return  StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppSecret() {
        return  StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppVersion() {
        return  StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppPackage() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getAdSourceType() {
        // Returns AppConstants2.maxFileSizeBytes as the ad source type, unconverted.
        return AppConstants2.maxFileSizeBytes;
    }

    @Override
    public String getUserAgent() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDeviceId() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppChannel() {
        // Decodes the channel string twice, once for TextUtils.isEmpty (true for null or empty)
        // and once to return it; an empty result falls back to getDefaultChannel.
        if (TextUtils.isEmpty(StringDecoder2.decode(new byte[]{}, new byte[]{})))
            return getDefaultChannel();
        else
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public Application getApplication() {
        return this.application;
    }

    @Override
    public int getStatusCode() {
        // Reads the static ConfigHolder2.ConfigValues.numberValue directly instead of storing it
        // in this object.
        return ConfigHolder2.ConfigValues.numberValue;
    }

    @Override
    public String getMetaData() {
        // MetaDataUtils.getMetaDataInApp looks the key up in the application's manifest meta-data,
        // so the result depends on what the manifest declares.
        return MetaDataUtils.getMetaDataInApp(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getDataDir() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCacheDir() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDefaultChannel() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPrivacyUrl() {
        return  StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getUserPolicyUrl() {
        return  StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getExtraOne() {
        // Extras return empty strings unless noted; TextUtils.isEmpty is true for these, while the
        // null-returning extras need a null check before use.
        return  "";
    }

    @Override
    public String getExtraTwo() {
        return "";
    }

    @Override
    public String getExtraThree() {
        return "";
    }

    @Override
    public String getExtraFour() {
        return "";
    }

    @Override
    public String getExtraFive() {
        return "";
    }

    @Override
    public String getExtraSix() {
        return "";
    }

    @Override
    public String getExtraSeven() {
        return "";
    }

    @Override
    public String getExtraEight() {
        return "";
    }

    @Override
    public int getRetryCount() {
        // Fixed retry count of 101, independent of any configuration.
        return  101;
    }

    @Override
    public String getExtraNine() {
        return  "";
    }

    @Override
    public String getExtraTen() {
        // Returns null, not an empty string like most extras, so callers must handle both.
        return  null;
    }

    @Override
    public String getExtraEleven() {
        return  "";
    }

    @Override
    public String getExtraTwelve() {
        return "";
    }

    @Override
    public String getExtraThirteen() {
        return "";
    }

    @Override
    public String getExtraFourteen() {
        return "";
    }

    @Override
    public String getExtraFifteen() {
        return "";
    }

    @Override
    public String getExtraSixteen() {
        return "";
    }

    @Override
    public String getExtraSeventeen() {
        return "";
    }

    @Override
    public String getExtraEighteen() {
        return "";
    }

    @Override
    public String getExtraNineteen() {
        return "";
    }

    @Override
    public String getExtraTwenty() {
        return "";
    }

    @Override
    public String getExtraTwentyOne() {
        return "";
    }

    @Override
    public String getExtraTwentyTwo() {
        return "";
    }

    @Override
    public String getExtraTwentyThree() {
        return  "";
    }

    @Override
    public String getExtraTwentyFour() {
        return  "";
    }

    @Override
    public String getExtraTwentyFive() {
        return  "";
    }

    @Override
    public long getTimeoutMillis() {
        // 600000 ms is 10 minutes.
        return 600000L;
    }

    @Override
    public String getExtraTwentySix() {
        return "";
    }

    @Override
    public String getExtraTwentySeven() {
        return "";
    }

    @Override
    public String getExtraTwentyEight() {
        return "";
    }

    @Override
    public String getExtraTwentyNine() {
        return "";
    }

    @Override
    public String getExtraThirty() {
        return "";
    }

    @Override
    public String getExtraThirtyOne() {
        return "";
    }

    @Override
    public String getExtraThirtyTwo() {
        return "";
    }

    @Override
    public String getExtraThirtyThree() {
        return "";
    }

    @Override
    public String getExtraThirtyFour() {
        // Another null among the string extras.
        return null;
    }

    @Override
    public Float getExtraThirtyFive() {
        // The only Float getter; it returns null, so unboxing it to float without a check throws
        // NullPointerException.
        return null;
    }

    @Override
    public String getExtraThirtySix() {
        return "";
    }

    @Override
    public String getExtraThirtySeven() {
        return "";
    }

    @Override
    public String getExtraThirtyEight() {
        return "";
    }

    @Override
    public String getExtraThirtyNine() {
        return "";
    }

    @Override
    public String getExtraForty() {
        return "";
    }

    @Override
    public String getExtraFortyOne() {
        return "";
    }

    @Override
    public String getExtraFortyTwo() {
        return "";
    }

    @Override
    public String getExtraFortyThree() {
        // Null as well, like getExtraTen and getExtraThirtyFour.
        return null;
    }

    @Override
    public String getExtraFortyFour() {
        return  "";
    }

    @Override
    public String getExtraFortyFive() {
        return  "";
    }

    @Override
    public String getExtraFortySix() {
        return "";
    }
}
