/*
 * Carries the signed-in user's identity, device, access token, WeChat and Alipay binding state,
 * location and time values in private fields. Each field is exposed through a getter and setter
 * pair that fastjson uses to read and write the bean. A field missing from the JSON keeps its Java
 * default: null for strings, 0 for sex and the two long times, and false for both bind flags.
 */
package com.talratra.guang.base.beans;

/** The signed-in user as the server sends it (read with fastjson) and the app caches it. */
public class UserInfo {
    /**
     * The field names define the JSON property names fastjson matches through the getter and
     * setter pairs, so renaming a field or its accessors changes which key gets filled.
     */
    private String userId;
    private String deviceId;
    private String accessToken;
    private String weixinName;
    private String weixinOpenId;
    private String weixinUnionId;
    private String headImgUrl;
    /**
     * This is an int code with no mapping to values given here. A missing key reads as 0.
     */
    private int sex;
    private String currentCity;
    private String currentIp;
    /**
     * currentTimeStamp and ctime are kept as long, so a large numeric timestamp fits without
     * overflowing.
     */
    private long currentTimeStamp;
    private long ctime;
    /**
     * These boolean getters use the is prefix, which fastjson maps back to the bindWeixinFlag and
     * bindAliFlag keys.
     */
    private boolean bindWeixinFlag;
    private boolean bindAliFlag;
    /**
     * This is a plain string field, and nothing in the class ties it to bindAliFlag.
     */
    private String aliUserId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getWeixinName() {
        return weixinName;
    }

    public void setWeixinName(String weixinName) {
        this.weixinName = weixinName;
    }

    public String getWeixinOpenId() {
        return weixinOpenId;
    }

    public void setWeixinOpenId(String weixinOpenId) {
        this.weixinOpenId = weixinOpenId;
    }

    public String getWeixinUnionId() {
        return weixinUnionId;
    }

    public void setWeixinUnionId(String weixinUnionId) {
        this.weixinUnionId = weixinUnionId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public String getCurrentIp() {
        return currentIp;
    }

    public void setCurrentIp(String currentIp) {
        this.currentIp = currentIp;
    }

    public long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public void setCurrentTimeStamp(long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public boolean isBindWeixinFlag() {
        return bindWeixinFlag;
    }

    public void setBindWeixinFlag(boolean bindWeixinFlag) {
        this.bindWeixinFlag = bindWeixinFlag;
    }

    public boolean isBindAliFlag() {
        return bindAliFlag;
    }

    public void setBindAliFlag(boolean bindAliFlag) {
        this.bindAliFlag = bindAliFlag;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }
}
