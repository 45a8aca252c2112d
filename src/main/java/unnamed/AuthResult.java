package unnamed;

/** An Alipay sign-in's user, as AlipayModule hands it to the ChainFilter of its request. */
public class AuthResult {
    public final String openId;
    public final String userId;

    public AuthResult(String openId, String userId) {
        this.openId = openId;
        this.userId = userId;
    }
}
