/*
 * Turns a string map of ad configuration into fields that callers read through getters. The
 * constructor first copies three entries, each chosen by its key, straight from the map. One of
 * those entries is a compound parameter string, which it splits on a delimiter and scans part by
 * part, filling four more fields by prefix. Each parsed value has its prefix cut off by
 * stripPrefix and then goes through cleanValue, which trims a leading and a trailing marker only
 * when the unwrap flag is set. Fields whose key or prefix never appears stay null, and no code
 * here changes them after construction.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

public class AdConfigParams {
    private String placementId;
    private String channelName;
    private String appId;
    /**
     * Raw compound value taken from the map. The adUnitId, imageUrl, channelName and extra fields
     * are parsed out of it, while appId and placementId come from the map directly.
     */
    private String paramString;
    private String adUnitId;
    private String imageUrl;
    private String extra;
    
    public AdConfigParams(Map<String, String> adConfig, boolean unwrap) {
        // A null map leaves every field null, and each getter then returns null rather than
        // failing.
        if (adConfig == null) {
            return;
        }
        Set<String> keySet = adConfig.keySet();
        // Map keys are unique, so each of the three fields is set at most once here, and keys that
        // match none of the three names are ignored.
        for (String inc : keySet) {
            if (TextUtils.equals(inc, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.appId = adConfig.get(inc);
            } else if (TextUtils.equals(inc, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.paramString = adConfig.get(inc);
            } else if (TextUtils.equals(inc, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.placementId = adConfig.get(inc);
            }
        }
        // Without the compound string there is nothing to parse, so the four parsed fields stay
        // null.
        if (this.paramString == null) {
            return;
        }
        // String.split treats its argument as a regular expression and drops trailing empty parts.
        String[] split = this.paramString.split(StringDecoder2.decode(new byte[]{23}, new byte[]{}));
        // Branches are tested in order and the first matching prefix wins, so a prefix that begins
        // with an earlier prefix could never be reached. When several parts carry the same prefix,
        // the last one overwrites the earlier ones.
        for (String part : split) {
            if (part.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.adUnitId = cleanValue(stripPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), part), unwrap);
            } else if (part.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.imageUrl = cleanValue(stripPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), part), unwrap);
            } else if (part.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.channelName = cleanValue(stripPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), part), unwrap);
            } else if (part.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.extra = cleanValue(stripPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), part), unwrap);
            }
        }
    }

    /**
     * Returns value without its first prefix.length() characters, so the caller must first check
     * startsWith, as the constructor does; a value shorter than the prefix makes substring throw.
     * For a 4-character prefix and a 10-character part, the last 6 characters are returned.
     */
    private String stripPrefix(String prefix, String value) {
        long currentTimeMillis = System.currentTimeMillis();
        String substring = value.substring(prefix.length(), value.length());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579106L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return substring;
    }

    /**
     * With unwrap false, or for a null or empty value, the input is returned unchanged.
     */
    private String cleanValue(String value, boolean unwrap) {
        long currentTimeMillis = System.currentTimeMillis();
        if (unwrap) {
            if (!TextUtils.isEmpty(value)) {
                if (value.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    // replaceFirst reads the marker as a regular expression and removes its first
                    // match, which for a literal marker is the one the startsWith check found at
                    // the front.
                    value = value.replaceFirst(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
                }
                if (value.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    // Exactly one character is dropped once endsWith has matched, turning for
                    // example a 7-character value into its first 6.
                    value = value.substring(0, value.length() - 1);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579106L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Each getter returns its field as the constructor left it, or null when the matching key or
     * prefix was absent.
     */
    public String getImageUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.imageUrl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579106L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getChannelName() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.channelName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579106L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getParamString() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.paramString;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579106L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getAdUnitId() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.adUnitId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579106L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.appId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579106L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getPlacementId() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579106L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getExtra() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.extra;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579106L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        // Java string concatenation writes a null field as the text null, so this works for any
        // instance, including one built from a null map. It shows the compound string rather than
        // the four fields parsed from it.
        String str = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.channelName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.appId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.paramString + StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579106L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
