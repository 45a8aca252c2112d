/*
 * Assembles route and link strings for navigation and passes some of them to the router. The usual
 * shape joins a decoded prefix to a URL-encoded tail. That tail starts with
 * DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled()), so the environment name
 * is read again on every call, and then adds a segment constant plus any arguments. Several
 * builders also append a second copy of prefix and tail, encoded again, and a few skip encoding
 * entirely. The only shared state is the static final strings, decoded once at class
 * initialization; the navigate and report methods hand their routes to ARouter or RouterHelper
 * instead of returning them.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RouteUrlBuilder {
    /**
     * Every constant comes from StringDecoder2.decode during static initialization, in declaration
     * order, before any method here can run. An exception thrown by the decoder would surface as
     * ExceptionInInitializerError the first time the class is used.
     */
    public static final String prefixA = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String prefixB = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String tagPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String pathSegmentA = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String datePath = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String queryKeyA = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String queryKeyB = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String queryKeyC = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String queryKeyD = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String queryKeyE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String baseUrlPath = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String builderSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String traceSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String versionSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String querySegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String versionKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String doubleSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String pairSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String sourceSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String tagSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String sourceKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String refSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String idSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String pairKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String tailSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String timeSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String prefixedSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String flagSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String codeSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String modeSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String flaggedSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String labelSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String doubleKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String nameSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String agentSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String markSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String titleSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String indexSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String hashSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String codeKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String idKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String rawSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String hostSegment = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Template followed by most builders: the prefix stays literal, while the environment name
     * plus queryKeyA goes through the one-argument URLEncoder.encode. That call uses the platform
     * default charset (UTF-8 on Android) and turns a space into + and / into %2F, so a tail "a
     * b/c" becomes "a+b%2Fc".
     */
    public static String buildBaseUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+ URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+queryKeyA);
    }

    /**
     * i is joined by string concatenation after flaggedSegment before encoding, so i = -3
     * contributes "-3", which the encoder leaves as is.
     */
    public static String buildUrlWithIndex(int i) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+flaggedSegment+i);
    }

    public static String buildUrlWithSuffix() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+refSegment);
    }

    public static String buildUrlWithTag() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+codeSegment);
    }

    public static String buildUrlWithRef() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+sourceSegment);
    }

    public static String buildUrlWithVersion() {
        // ConfigKeys.screenHeight is concatenated after versionSegment and encoded with the rest
        // of the tail.
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+ URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+versionSegment+ ConfigKeys.screenHeight);
    }

    /**
     * Same template as the others, with pairKey as the only segment after the environment name.
     */
    public static String buildUrlWithKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+ URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+pairKey);
    }

    public static String buildFormattedUrl(String qualifiedName) {
        String config;
        // TextUtils.isEmpty is true for both null and "", so either leaves only the environment
        // name and agentSegment. Any other name is added after a decoded separator and encoded
        // together with them.
        if (TextUtils.isEmpty(qualifiedName)) {
            config = URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+agentSegment);
        } else {
            config = URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+agentSegment + StringDecoder2.decode(new byte[]{}, new byte[]{}) + qualifiedName);
        }
        // The already encoded config is inserted into a decoded format. The result is then
        // returned twice: first unchanged, then after a decoded joiner in encoded form. In that
        // second copy every escape is escaped again, so %2F becomes %252F.
        String value = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), config);
        String vin = StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(value);
        return value + vin;

    }

    /**
     * Same tail as buildUrlWithDate2; each of the two methods decodes its own prefix.
     */
    public static String buildUrlWithDate() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+datePath);
    }

    public static String buildEncodedUrl() {
        String path=StringDecoder2.decode(new byte[]{}, new byte[]{});
            String packageName= null;
            // This is the two-argument URLEncoder.encode with a decoded charset name. If that name
            // is unsupported, the stack trace is printed and packageName stays null. String
            // concatenation then appends the four characters null to path.
            try {
                packageName = URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+traceSegment, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                packageName=null;
            }
        return path+packageName;
    }

    public static String buildRawUrl() {
        // Returned unencoded; buildRawUrlEncoded encodes this whole result behind its own prefix.
        return DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+builderSegment;
    }

    public static String buildSimpleUrl() {
        // Does not read the environment name: decoded text, ConfigKeys.screenHeight and more
        // decoded text are encoded together.
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+ URLEncoder.encode(StringDecoder2.decode(new byte[]{}, new byte[]{})+ ConfigKeys.screenHeight+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static void navigateWithInts(int a, int b) {
        // Builds an ARouter postcard for a decoded path and stores a and b as int extras under two
        // decoded keys. It then calls navigation() without a Context and returns nothing.
        ARouter.getInstance().build(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .withInt(StringDecoder2.decode(new byte[]{}, new byte[]{}),a)
                .withInt(StringDecoder2.decode(new byte[]{}, new byte[]{}),b).navigation();
    }

    public static String buildIndexedUrl(int j) {
        String obj = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // j follows baseUrlPath and a decoded separator inside the encoded part, so it is escaped
        // along with them.
        String baseUrl = URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+ baseUrlPath +StringDecoder2.decode(new byte[]{}, new byte[]{}) + j);
        return obj+baseUrl;
    }

    public static String buildUrlWithSeparator() {
        String baseUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The text after the environment name is an inline decoded literal here rather than one of
        // the fields.
        return baseUrl+ URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled()) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static String buildConditionalUrl() {
        String baseUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // DeviceInfoUtils3.isNetworkTypeB() picks which of two decoded tails is encoded; neither
        // branch includes the environment name.
        if (DeviceInfoUtils3.isNetworkTypeB()) {
            baseUrl += URLEncoder.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            baseUrl += URLEncoder.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    public static String buildPairUrl() {
        String a = (StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String b = DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+ hashSegment;
        String vin = StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(a + b);
        // Returns a + encode(b) + joiner + encode(a + b). The trailing part repeats the prefix a,
        // encoded this time, so a : or / in a appears as %3A or %2F only in that trailing copy.
        return a+URLEncoder.encode(b) + vin;
    }

    public static String buildBuilderUrl(String str2, int k) {
        // str2 goes in raw, with no encoding, between the decoded opening and two decoded pieces.
        // StringBuffer writes a null str2 as the text null.
        StringBuffer buf = new StringBuffer(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(str2).append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Only the environment name, queryKeyC and k are encoded.
        String onlineBuf=URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+ queryKeyC +k);
        return buf.append(onlineBuf).toString();
    }

    public static String formatUriWithTimestamp( String info, String accInfo, long timestamp) {
        // The decoded format receives five arguments in this order: environment name, hostSegment,
        // info, accInfo, timestamp. Its specifiers must fit those types, or String.format throws
        // IllegalFormatException. Uri.encode then keeps letters, digits and _-!.~'()* as they are
        // and writes a space as %20, not +.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + Uri.encode(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}),DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled()), hostSegment,info,accInfo,timestamp));
    }

    public static String selectStringByHost() {
        // Compares the current environment name with a decoded value and returns one of two
        // decoded strings. equals is called on the name itself, so that name must not be null.
        return DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled()).equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))? StringDecoder2.decode(new byte[]{}, new byte[]{}): StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String buildUrlWithArg(String arg) {
        // arg follows prefixedSegment and a decoded separator and is encoded together with them; a
        // null arg becomes the text null.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+ prefixedSegment +StringDecoder2.decode(new byte[]{}, new byte[]{})+arg);
    }
    public static void reportEventA(){
        // Passes a route made of the environment name and a decoded suffix to
        // RouterHelper.navigateWithParams, with null as the second argument. reportEventB and
        // reportEventC have the same shape, each with its own decoded suffix.
        RouterHelper.navigateWithParams(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
    }

    public static String buildUrlWithTitle() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+ queryKeyD);
    }

    public static String buildUrlWithParam(String key) {
        // Shares refSegment with buildUrlWithSuffix and adds a decoded separator and key inside
        // the encoded tail.
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+refSegment+StringDecoder2.decode(new byte[]{}, new byte[]{})+key);
    }

    public static String buildUrlPairInt(int j) {
        String str1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Same doubled layout as buildPairUrl, with queryKeyE, a decoded separator and j in the
        // tail. buildCountUrl builds this same shape from its own decoded literals.
        String str2 = DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+queryKeyE + StringDecoder2.decode(new byte[]{}, new byte[]{}) + j;
        String vin = StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(str1+str2);
        return str1+URLEncoder.encode(str2)+vin;
    }

    public static String buildUrlWithDouble(double d) {
        // d is written by Double.toString rules, so 1.5 adds "1.5", ten million adds "1.0E7" and
        // NaN adds "NaN".
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+doubleSegment+d);
    }

    public static String buildUrlWithCode() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+pairSegment);
    }

    public static void reportEventB(){
        RouterHelper.navigateWithParams(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
    }

    public static String buildUrlWithFlag(int b, boolean a) {
        // The boolean becomes a digit, so true adds 1 and false adds 0. buildFlaggedUrl, by
        // contrast, appends the words true or false.
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+ flagSegment +StringDecoder2.decode(new byte[]{}, new byte[]{})+b+StringDecoder2.decode(new byte[]{}, new byte[]{})+(a?1:0));
    }

    public static String selectStringByEnvironment() {
        // Both branches below assign a decoded string, so the empty initial value is never
        // returned.
        String host = "";
        if (DeviceInfoUtils3.isNetworkTypeB()) {
            host = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            host = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return host;
    }


    public static String buildUrlWithToken() {
        // Same template, with modeSegment after the environment name.
        String path= StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+ modeSegment);

        return path;
    }

    public static String buildCountUrl(int i) {
        String str1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String str2 = DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+ queryKeyE +StringDecoder2.decode(new byte[]{}, new byte[]{})+i;
        String vin = StringDecoder2.decode(new byte[]{}, new byte[]{})+ URLEncoder.encode(str1+str2);
        return str1+URLEncoder.encode(str2)+vin;
    }

    public static String buildUrlWithName() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+titleSegment);

    }

    public static String buildPrefixedUrl(String s) {
        // Not encoded: s follows rawSegment directly, so any reserved characters in s reach the
        // caller unchanged.
        return DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+rawSegment+s;
    }

    public static String buildDefaultUrl() {
        // null takes the empty-name branch of buildFormattedUrl, yielding only the environment
        // name and agentSegment inside the format.
        return buildFormattedUrl(null);
    }

    public static void navigateWithString(String result) {
        // Attaches three boolean extras (true, false, true) and result as a string extra, each
        // under a decoded key, before navigating.
        ARouter.getInstance().build(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}),true)
                .withBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}),false)
                .withBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}),true)
                .withString(StringDecoder2.decode(new byte[]{}, new byte[]{}),result)
                .navigation();
    }

    public static void reportEventC(){
        RouterHelper.navigateWithParams(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
    }

    public static String buildUrlWithPair(String key, String s) {
        // s comes first and key second, each after its own decoded separator; both are encoded in
        // the same pass as codeKey.
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+ codeKey +StringDecoder2.decode(new byte[]{}, new byte[]{})+s+ StringDecoder2.decode(new byte[]{}, new byte[]{})+key);
    }

    public static String buildUrlWithSign() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+idKey);
    }

    public static String buildUrlWithAgent() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+tagSegment);
    }

    public static String logUrl() {
        String str1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String str2 = DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled()) + tagPrefix;
        // Logs the finished link at error level under a decoded tag, behind a decoded label, and
        // then returns the same link; the encoding is computed once for the log and again for the
        // return.
        Log.e(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})+str1 + URLEncoder.encode(str2));
        return str1+URLEncoder.encode(str2);
    }

    public static String buildUrlWithKeyA() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+tailSegment);
    }

    public static String buildUrlWithMark(String arg) {
        // arg follows labelSegment directly with no separator; buildUrlWithLabel does the same
        // with doubleKey.
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+ labelSegment +arg);
    }

    public static String buildFlaggedUrl(String user, int j, int j2, boolean flag) {
        StringBuffer buf = new StringBuffer(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        StringBuffer buf2 = new StringBuffer(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled()));
        // Everything after the environment name is collected in buf2 and encoded in one pass:
        // querySegment, user, j, j2 and flag, each after a decoded separator. flag appears as true
        // or false, and a null user as null.
        buf2.append(querySegment).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(user)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(j)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(j2)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(flag);
        String onlineBuf=URLEncoder.encode(buf2.toString());
        return buf.append(onlineBuf).toString();
    }

    public static String buildUrlWithLabel(String arg) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+ doubleKey +arg);
    }

    public static boolean containsToken(String url) {
        // A plain, case-sensitive substring test on the text as given; a null url throws
        // NullPointerException.
        return url.contains(markSegment);
    }
    public static String buildDoubleFlagUrl(String name, double v, double v2, boolean result) {
        StringBuffer sb = new StringBuffer(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        StringBuffer dd = new StringBuffer(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled()));
        // Same layout as buildFlaggedUrl but with doubles, so v = 2.0 is written as 2.0 and result
        // as true or false.
        String config=URLEncoder.encode(dd.append(querySegment).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(name)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(v)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(v2)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(result).toString());
        return sb.append(config).toString();
    }

    public static String buildRawUrlEncoded() {
        // Encodes all of buildRawUrl, environment name included, so this tail carries the same
        // text that buildRawUrl returns raw.
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(buildRawUrl());
    }

    public static String buildUrlWithMode() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+ timeSegment);
    }

    public static String buildUrlWithHostKey() {
        // Holds markSegment, the text containsToken searches for; here it sits inside the encoded
        // tail.
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+markSegment);
    }

    public static String buildUrlWithDate2() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+datePath);
    }

    public static String buildUrlWithSource() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+sourceKey);
    }

    public static String buildUrlWithTrace() {
        // Same template, with versionKey after the environment name.
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+versionKey);
    }

    public static String buildUrlWithTag2() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+ prefixedSegment);
    }

    public static String buildUrlWithId() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+idSegment);
    }

    public static String buildUrlWithRefIndex() {
        // Same template, with queryKeyB after the environment name.
        return StringDecoder2.decode(new byte[]{}, new byte[]{})+ URLEncoder.encode(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+queryKeyB);
    }

    public static String buildUrlWithTail() {
        String str1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Same doubled layout as buildPairUrl, with indexSegment as the whole tail after the
        // environment name.
        String str2 = DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled())+ indexSegment;
        String vin = StringDecoder2.decode(new byte[]{}, new byte[]{})+URLEncoder.encode(str1+str2);
        return str1+URLEncoder.encode(str2)+vin;
    }



}
