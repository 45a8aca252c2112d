/*
 * Holds one ad click, with its time, the advertised app's package name and a referrer. Gson maps
 * the first two through explicit serialized names, and isExpired judges age against the current
 * clock.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ClickRecord {
    @SerializedName("clickTime")
    private long clickTime;
    @SerializedName("adAppPackageName")
    private String adAppPackageName;
    /**
     * There is no SerializedName here, so Gson uses the field name itself as the JSON key.
     */
    private String referrer;

    public String getAdAppPackageName() {
        return adAppPackageName;
    }

    public void setAdAppPackageName(String adAppPackageName) {
        this.adAppPackageName = adAppPackageName;
    }

    public long getClickTime() {
        return clickTime;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public boolean isExpired() {
        // 259200000 ms is 3 × 24 × 3600 × 1000. Because the test is >=, a click exactly 72 hours
        // old already counts as expired.
        if ((System.currentTimeMillis() - clickTime) >= 259200000L) {
            // 3天过期
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return l1l1l.iIll(new byte[]{}, new byte[]{}) + adAppPackageName + '\'' +
                l1l1l.iIll(new byte[]{}, new byte[]{}) + clickTime +
                '}';
    }
}
