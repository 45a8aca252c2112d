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

    // The banner and click that RequestManager reports with a result (requestWithParams, requestDetail)
    public String bannerId;
    public String sourceId;
    public String sceneId;
    public String positionId;
    public int clickType;
    public long clickTime;
    public String extraInfo;
}
