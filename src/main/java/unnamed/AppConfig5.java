/*
 * Holds fixed application settings: debugging off, a numeric code, and three strings decoded once
 * when the class is first initialized.
 */
package unnamed;

/**
 * 应用的配置类
 */
public final class AppConfig5 {
    public static final boolean debugMode = false;
    public static final int appCode = 30042;
    public static final String firstValue = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String secondValue = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String thirdValue = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
