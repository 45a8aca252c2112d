/*
 * Holds one on/off flag per log channel; each getter returns its field unchanged. Java boolean
 * fields start false, so every channel stays off until something sets it.
 */
package unnamed;

/** Which log channels the ad SDK writes: one switch each, all off until set. */
public class LogSwitchConfig {
    /**
     * Public and plain, so a JSON mapper or caller can fill the fields directly.
     */
    public boolean userTag;
    public boolean adStatUpload;
    public boolean adStatistLog;
    public boolean recordAdShowCount;
    public boolean adLoad;
    public boolean highEcpm;
    public boolean netRequest;
    public boolean innerSensorsData;
    public boolean windControl;
    public boolean behavior;
    public boolean adSource;
    public boolean push;
    public boolean adLoaderIntercept;

    public boolean isUserTagEnabled() {
        return userTag;
    }

    public boolean isAdStatUploadEnabled() {
        return adStatUpload;
    }

    public boolean isAdStatistLogEnabled() {
        return adStatistLog;
    }

    public boolean isRecordAdShowCountEnabled() {
        return recordAdShowCount;
    }

    public boolean isAdLoadEnabled() {
        return adLoad;
    }

    public boolean isHighEcpmEnabled() {
        return highEcpm;
    }

    public boolean isNetRequestEnabled() {
        return netRequest;
    }

    public boolean isInnerSensorsDataEnabled() {
        return innerSensorsData;
    }

    public boolean isWindControlEnabled() {
        return windControl;
    }

    public boolean isBehaviorEnabled() {
        return behavior;
    }

    public boolean isAdSourceEnabled() {
        return adSource;
    }

    public boolean isPushEnabled() {
        return push;
    }

    public boolean isAdLoaderInterceptEnabled() {
        return adLoaderIntercept;
    }
}
