/*
 * Holds one recorded ad bid as public fields: the sessions and source it came from, its position,
 * ad type, eCPM and style, whether it was shown, and when it was requested.
 */
package com.talratra.guang.pack.bean;

/** One recorded bid of an ad type (BidRecordCache keeps the best per type and saves them as JSON). */
public class BidRecordBean {
    public String sessionId;
    public String sourceSessionId;
    public String sourceType;
    public String positionId;
    public int adType;
    public double ecpm;
    public String adStyle;
    public boolean isShowed;
    public long requestTime;

    /**
     * Leaves every field at its Java default (null, 0, 0.0 or false), for code that fills the
     * fields one by one.
     */
    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sourceSessionId, String sourceType, String positionId, int adType,
                         double ecpm, String adStyle, boolean isShowed, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceType = sourceType;
        this.positionId = positionId;
        this.adType = adType;
        this.ecpm = ecpm;
        this.adStyle = adStyle;
        this.isShowed = isShowed;
        this.requestTime = requestTime;
    }
}
