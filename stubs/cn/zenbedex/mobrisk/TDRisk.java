// Stand-in for the TDRisk (device risk) SDK: after init with a partner code, the "black box" is a token made from
// this device's properties and the partner code (a SHA-256, Base64); before init, or without a partner code, it is empty.
package cn.zenbedex.mobrisk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class TDRisk {
    public static final String COUNTRY_CN = "cn";
    private static volatile String blackBox = "";

    public static class Builder {
        String partnerCode;
        String appKey;
        String country;

        public Builder partnerCode(String partnerCode) {
            this.partnerCode = partnerCode;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder disableInstallPackageList() {
            return this;
        }

        public Builder disableSensor() {
            return this;
        }
    }

    public static void initWithOptions(Context context, Builder builder) {
        if (builder.partnerCode == null || builder.partnerCode.isEmpty()) {
            throw new IllegalArgumentException("TDRisk: no partner code");
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String device = builder.partnerCode + '|' + builder.country + '|' + androidId + '|' + Build.MANUFACTURER
                + '|' + Build.MODEL + '|' + context.getPackageName();
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(device.getBytes(StandardCharsets.UTF_8));
            blackBox = Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getBlackBox() {
        return blackBox;
    }

    public static void getBlackBox(TDRiskCallback callback) {
        callback.onEvent(blackBox);
    }
}
