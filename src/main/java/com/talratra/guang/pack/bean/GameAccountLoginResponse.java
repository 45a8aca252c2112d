/*
 * Holds the login answer as a bean with a getter and setter per field: the session token, the
 * device id, whether the player is an adult, and a play-time cap.
 */
package com.talratra.guang.pack.bean;

/** The account server's answer to a real-name login: the session and the player's play limits. */
public class GameAccountLoginResponse {
    private String token;
    private String deviceId;
    private boolean isAdult;
    /**
     * This is a float, so a cap such as 1.5 hours is kept exactly; left unset, it reads 0.
     */
    private float juvenilesPlayGameMaxHour;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean getIsAdult() {
        return isAdult;
    }

    public void setIsAdult(boolean isAdult) {
        this.isAdult = isAdult;
    }

    public float getJuvenilesPlayGameMaxHour() {
        return juvenilesPlayGameMaxHour;
    }

    public void setJuvenilesPlayGameMaxHour(float juvenilesPlayGameMaxHour) {
        this.juvenilesPlayGameMaxHour = juvenilesPlayGameMaxHour;
    }
}
