/*
 * Plain holder of a WeChat sign-in result, with a nested profile holder. Every field is set and
 * read through its accessor, and nothing is checked or derived except isSuccess.
 */
package unnamed;

/**
 * 登录（微信授权）的结果：结果码（0 成功）、提示、授权信息（令牌、unionId、openId）、
 * 是否授权成功，以及用户资料（details）。
 */
public class WxAuthResult {
    /**
     * Defaults to 0, so a result whose code was never set counts as success in isSuccess.
     */
    private int resultCode; // 结果码
    private String message; // 结果提示
    private String name;
    private String token; // 令牌
    private String unionId; // unionId
    private String openId; // openId
    /**
     * Independent of resultCode: isSuccess reads only the code, so the two can disagree.
     */
    private boolean authorized; // 是否授权成功
    private Details details; // 用户资料

    public int getResultCode() { return resultCode; }
    public void setResultCode(int resultCode) { this.resultCode = resultCode; }
    /** 结果码为 0（授权成功）。 */
    public boolean isSuccess() { return resultCode == 0; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getUnionId() { return unionId; }
    public void setUnionId(String unionId) { this.unionId = unionId; }
    public String getOpenId() { return openId; }
    public void setOpenId(String openId) { this.openId = openId; }
    public boolean isAuthorized() { return authorized; }
    public void setAuthorized(boolean authorized) { this.authorized = authorized; }
    public Details getDetails() { return details; }
    /**
     * A null argument leaves the result without a profile.
     */
    public void setDetails(Details details) { this.details = details; }

    /** 用户资料：性别（sex）、头像（avatarUrl）、昵称（nickname）。 */
    public static class Details {
        /**
         * Defaults to 0 when never set.
         */
        private int sex;
        private String avatarUrl;
        private String nickname;

        public int getSex() { return sex; }
        public void setSex(int sex) { this.sex = sex; }
        public String getAvatarUrl() { return avatarUrl; }
        public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
    }
}
