package unnamed;

/** A WeChat user's profile as the sign-in returns it, one value per profile key. */
public class LoginResult {
    public String firstProfileValue;
    public String secondProfileValue;
    public String thirdProfileValue;
    public String fourthProfileValue;
    public String fifthProfileValue;
    public String sixthProfileValue;
    public String seventhProfileValue;
    public String eighthProfileValue;
    public String ninthProfileValue;
    public String tenthProfileValue;
    public String eleventhProfileValue;
}
