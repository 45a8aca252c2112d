package unnamed;

/** The user's record that the user config center (UserConfigCenter) fetches and caches. */
public class UserInfo2 {
    public String userId;
    /** When the account was made (ms). */
    public long createTime;
    /** When the user last signed in (ms). */
    public long lastLoginTime;
}
