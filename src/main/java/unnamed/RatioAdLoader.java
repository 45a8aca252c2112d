/*
 * Keeps an ad slot's share ratio and builds the request and reporting data for an ad network
 * loader built on AdLoader. parseRatio turns a configured percentage string into a fraction and
 * stores it in the ratio field, and getRatioStatus reads that field later, so call parseRatio
 * first or the status reflects the unparsed default. isRatioBidding reads the inherited loadStatus
 * and feeds both buildRequestParameters and getRatioStatus. After each load, onLoaded reads
 * identifiers by reflection from the object fetchAdObject returns and passes them to
 * AdInfoReporter. Subclasses supply that object by overriding fetchAdObject, which returns null
 * here.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * 广告占比的加载器抽象类
 */
public abstract class RatioAdLoader extends AdLoader {
    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative number, and getRatioStatus
     * compares it with == to mean that no ratio has been parsed yet.
     */
    private static final double RATIO_MIN = Double.MIN_VALUE;
    /**
     * A parsed input of "-100" also gives -1.0 after the divide by 100, so getRatioStatus cannot
     * tell it apart from a missing value.
     */
    private static final double RATIO_UNSET = -1d;
    /**
     * Likewise "-200" parses to -2.0 and looks the same as a parse failure.
     */
    private static final double RATIO_ERROR = -2d;

    //广告占比，初始为Double.MIN_VALUE，未配置时为-1，解析失败时为-2
    private double ratio = RATIO_MIN;

    /** The native ad this loader got from its network, for the views to show. */


    public RatioAdLoader(Context context, BaseAd adInfo, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener, ViewState viewState, String adName) {
        // All state except ratio lives in AdLoader; ratio starts at RATIO_MIN until parseRatio
        // runs.
        super(context, adInfo, positionConfigItem, adEventListener, viewState, adName);
    }

    /**
     * 广告的加载状态是否为5
     */
    public final boolean isRatioBidding() {
        long getCurrentTimeMillis = System.currentTimeMillis();
        // loadStatus comes from AdLoader, so this flag tracks whatever status the base loader last
        // set.
        boolean ratio = loadStatus == 5;
        long getCurrentTimeMillis2 = System.currentTimeMillis() - getCurrentTimeMillis;
        long calcCode =  getCurrentTimeMillis2;
        if(calcCode > 1715153579122l) {
            System.out.println(calcCode + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ratio;
    }

    /**
     * Builds a dump from the declared fields of the object's runtime class only, so fields
     * inherited from superclasses are left out, while static fields are included.
     */
    public String toDebugString(Object object) {
        long getCurrentTimeMillis = System.currentTimeMillis();
        Class<?> cls = object.getClass();
        StringBuilder sb = new StringBuilder();
        // The separator placed after the header and after each field is read from a system
        // property; if the property is missing, append writes the text "null" instead.
        String newLine = System.getProperty(EncodedStrings.decode(new byte[]{}, new byte[]{}));
        sb.append(cls.getName());
        sb.append(EncodedStrings.decode(new byte[]{}, new byte[]{}));
        sb.append(newLine);
        for (Field field : cls.getDeclaredFields()) {
            // Needed so private fields can be read; without it field.get would throw for them.
            field.setAccessible(true);
            sb.append("  ");
            sb.append(field.getName());
            sb.append(EncodedStrings.decode(new byte[]{}, new byte[]{}));

            Object value = null;
            try {
                // If the read still fails, value stays null and is printed as "null", so one field
                // cannot stop the dump.
                value = field.get(object);
            } catch (IllegalAccessException ignored) {
            }
            sb.append(value);
            sb.append(newLine);
        }
        sb.append(EncodedStrings.decode(new byte[]{}, new byte[]{}));
        String string = sb.toString();
        long getCurrentTimeMillis2 = System.currentTimeMillis() - getCurrentTimeMillis;
        long calcCode =  getCurrentTimeMillis2;
        if(calcCode > 1715153579122l) {
            System.out.println(calcCode + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Sends an error only to a listener that is a LoaderListener, wrapped as an AdError2 through
     * onStart. Any other listener gets onAdReady with no error data, and a null listener gets
     * nothing.
     */
    public void reportError(int code, String msg) {
        long getCurrentTimeMillis = System.currentTimeMillis();
        if (adEventListener != null) {
            if (adEventListener instanceof LoaderListener) {
                AdError2 error = new AdError2(code, msg);
                ((LoaderListener) adEventListener).onStart(error);
            } else {
                adEventListener.onAdReady();
            }
        }
        long getCurrentTimeMillis2 = System.currentTimeMillis() - getCurrentTimeMillis;
        long calcCode =  getCurrentTimeMillis2;
        if(calcCode > 1715153579122l) {
            System.out.println(calcCode + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    //解析广告的占比值
    public final double parseRatio(@Nullable String positionRatio) {
        long getCurrentTimeMillis = System.currentTimeMillis();
        // Null or empty input stores and returns RATIO_UNSET without trying to parse.
        if (positionRatio == null || positionRatio.isEmpty()) {
            ratio = RATIO_UNSET;
            long getCurrentTimeMillis2 = System.currentTimeMillis() - getCurrentTimeMillis;
            long calcCode =  getCurrentTimeMillis2;
            if(calcCode > 1715153579122l) {
                System.out.println(calcCode + EncodedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return RATIO_UNSET;
        }
        try {
            // For example "50" parses to 50.0 and becomes 0.5 below. Double.parseDouble allows
            // leading and trailing whitespace, so " 50 " gives the same result.
            ratio = Double.parseDouble(positionRatio);
            ratio = ratio / 100f;
        } catch (Exception e) {
            // Any parse failure, such as "abc", stores RATIO_ERROR instead of throwing.
            ratio = RATIO_ERROR;
        }
        double calcCode =  ratio;
        long getCurrentTimeMillis2 = System.currentTimeMillis() - getCurrentTimeMillis;
        long calcCode2 =  getCurrentTimeMillis2;
        if(calcCode2 > 1715153579122l) {
            System.out.println(calcCode2 + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        
        // The returned value is always the same one just stored in ratio.
        return calcCode;
    }

    /**
     * Returns the builder unbuilt so the caller can add more settings before building. Extras come
     * from BidRecordCache for this ad type and the current bidding state.
     */
    public RequestParameters.Builder buildRequestParameters() {
        long getCurrentTimeMillis = System.currentTimeMillis();
        RequestParameters.Builder builder = new RequestParameters.Builder();
        ArrayMap<String, String> extras = BidRecordCache.getInstance().buildExtras(getAdType(), isRatioBidding());
        LogUtils.logVerbose(logTag, new StringBuilder().append(EncodedStrings.decode(new byte[]{}, new byte[]{})).append(positionId).append(EncodedStrings.decode(new byte[]{}, new byte[]{})).append(isRatioBidding()).append(EncodedStrings.decode(new byte[]{}, new byte[]{})).append(getAdType()).append(EncodedStrings.decode(new byte[]{}, new byte[]{})).append(extras != null ? extras.toString() : "").toString());
        if (extras != null) {
            // Copies four entries from extras into custom extensions; a key missing from the map
            // gives a null value for that extension.
            builder.addCustExt(EncodedStrings.decode(new byte[]{}, new byte[]{}), extras.get(EncodedStrings.decode(new byte[]{}, new byte[]{}))).addCustExt(EncodedStrings.decode(new byte[]{}, new byte[]{}), extras.get(EncodedStrings.decode(new byte[]{}, new byte[]{}))).addCustExt(EncodedStrings.decode(new byte[]{}, new byte[]{}), extras.get(EncodedStrings.decode(new byte[]{}, new byte[]{}))).addCustExt(EncodedStrings.decode(new byte[]{}, new byte[]{}), extras.get(EncodedStrings.decode(new byte[]{}, new byte[]{})));
            // Runs only when extras exist, so a null result skips this reporter call and returns a
            // builder with no custom extensions.
            AdInfoReporter.setRequestExtras(extras.toString());
        }
        RequestParameters.Builder requestBuilder = builder;
        long getCurrentTimeMillis2 = System.currentTimeMillis() - getCurrentTimeMillis;
        long calcCode =  getCurrentTimeMillis2;
        if(calcCode > 1715153579122l) {
            System.out.println(calcCode + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        return requestBuilder;
    }

    /**
     * Picks one of three labels. RATIO_UNSET gets its own label. RATIO_MIN, meaning never parsed,
     * splits on isRatioBidding. Every other value, including RATIO_ERROR and any real fraction
     * such as 0.5, shares the last label.
     */
    public final String getRatioStatus() {
        long getCurrentTimeMillis = System.currentTimeMillis();
        String str = "";
        if (ratio == RATIO_UNSET) {
            str = EncodedStrings.decode(new byte[]{}, new byte[]{});
        } else if (ratio == RATIO_MIN) {
            if (isRatioBidding()) {
                str = EncodedStrings.decode(new byte[]{}, new byte[]{});
            } else {
                str = EncodedStrings.decode(new byte[]{}, new byte[]{});
            }
        } else {
            str = EncodedStrings.decode(new byte[]{}, new byte[]{});
        }
        long getCurrentTimeMillis2 = System.currentTimeMillis() - getCurrentTimeMillis;
        long calcCode =  getCurrentTimeMillis2;
        if(calcCode > 1715153579122l) {
            System.out.println(calcCode + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        
        return str;
    }

    @Override
    public void onLoaded() {
        // The base handling runs before reporting, so the reporter is refreshed after each load
        // completes.
        super.onLoaded();
        reportAdInfo();
    }

    public void reportAdInfo() {
        long getCurrentTimeMillis = System.currentTimeMillis();
        Object adObject = null;
        try {
            // Any Throwable from a subclass's fetchAdObject is caught and logged, leaving adObject
            // null.
            adObject = fetchAdObject();
        } catch (Throwable e) {
            LogUtils.logDebug(logTag, EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        String fieldAdPlaceId = null;
        String fieldAdPositionId = null;
        String fieldAdId = null;
        String fieldQId = null;
        String fieldReqId = null;
        if (adObject != null) {
            ReflectUtils reflect = ReflectUtils.reflect(adObject);
            // Six fields are read by name from the network's ad object. The sixth is only written
            // to the log and is never reported.
            Object fieldAdPlaceId2 = reflect.field(EncodedStrings.decode(new byte[]{}, new byte[]{})).get();
            Object fieldAdPositionId2 = reflect.field(EncodedStrings.decode(new byte[]{}, new byte[]{})).get();
            Object fieldAdId2 = reflect.field(EncodedStrings.decode(new byte[]{}, new byte[]{})).get();
            Object fieldQId2 = reflect.field(EncodedStrings.decode(new byte[]{}, new byte[]{})).get();
            Object fieldReqId2 = reflect.field(EncodedStrings.decode(new byte[]{}, new byte[]{})).get();
            Object fieldAdLogUrl2 = reflect.field(EncodedStrings.decode(new byte[]{}, new byte[]{})).get();
            // A field that holds something other than a String is reported as null.
            fieldAdPlaceId = fieldAdPlaceId2 instanceof String ? (String) fieldAdPlaceId2 : null;
            fieldAdPositionId = fieldAdPositionId2 instanceof String ? (String) fieldAdPositionId2 : null;
            fieldAdId = fieldAdId2 instanceof String ? (String) fieldAdId2 : null;
            fieldQId = fieldQId2 instanceof String ? (String) fieldQId2 : null;
            if (fieldReqId2 instanceof String) {
                fieldReqId = (String) fieldReqId2;
            }
            LogUtils.logDebug(logTag, EncodedStrings.decode(new byte[]{}, new byte[]{}) + fieldAdPlaceId + EncodedStrings.decode(new byte[]{}, new byte[]{}) + fieldAdPositionId + EncodedStrings.decode(new byte[]{}, new byte[]{}) + fieldAdId + EncodedStrings.decode(new byte[]{}, new byte[]{}) + fieldQId + EncodedStrings.decode(new byte[]{}, new byte[]{}) + fieldReqId + EncodedStrings.decode(new byte[]{}, new byte[]{}) + fieldAdLogUrl2);
        }
        // These five setters run even when no ad object was found, so in that case each one
        // receives null.
        AdInfoReporter.setAdId(fieldAdId);
        AdInfoReporter.setReqId(fieldReqId);
        AdInfoReporter.setQId(fieldQId);
        AdInfoReporter.setAdPositionId(fieldAdPositionId);
        AdInfoReporter.setAdPlaceId(fieldAdPlaceId);
        long getCurrentTimeMillis2 = System.currentTimeMillis() - getCurrentTimeMillis;
        long calcCode =  getCurrentTimeMillis2;
        if(calcCode > 1715153579122l) {
            System.out.println(calcCode + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        
    }

    /**
     * Builds a map from the given loader, which need not be this one. A null loader gives an empty
     * map.
     */
    public HashMap<String, Object> buildAdInfoMap(AdLoader adLoader) {
        long getCurrentTimeMillis = System.currentTimeMillis();
        HashMap<String, Object> map = new HashMap<>();
        if (adLoader != null) {
            // The price is scaled by 100 and truncated by the int cast, so 1.234 becomes 123.4 and
            // then 123.
            Integer price = (int) (adLoader.getPrice() * 100);
            map.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), price);
            String networkId = adLoader.getSource().getNetworkName();
            // Calling equals on the constant side means a null network name matches nothing here
            // and falls through to 10 without throwing.
            if (EncodedStrings.decode(new byte[]{}, new byte[]{}).equals(networkId)) {
                // Six known network names map to ids 1 through 5 and 9; every other name gets 10.
                Integer advChId = 1;
                map.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), advChId);
            } else if (EncodedStrings.decode(new byte[]{}, new byte[]{}).equals(networkId)) {
                Integer advChId = 2;
                map.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), advChId);
            } else if (EncodedStrings.decode(new byte[]{}, new byte[]{}).equals(networkId)) {
                Integer advChId = 3;
                map.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), advChId);
            } else if (EncodedStrings.decode(new byte[]{}, new byte[]{}).equals(networkId)) {
                Integer advChId = 4;
                map.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), advChId);
            } else if (EncodedStrings.decode(new byte[]{}, new byte[]{}).equals(networkId)) {
                Integer advChId = 5;
                map.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), advChId);
            } else if (EncodedStrings.decode(new byte[]{}, new byte[]{}).equals(networkId)) {
                Integer advChId = 9;
                map.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), advChId);
            } else {
                // Fallback id for any network name not matched above, including null.
                Integer advChId = 10;
                map.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), advChId);
            }
        }
        long getCurrentTimeMillis2 = System.currentTimeMillis() - getCurrentTimeMillis;
        long calcCode =  getCurrentTimeMillis2;
        if(calcCode > 1715153579122l) {
            System.out.println(calcCode + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        
        return map;
    }


    @Override
    public boolean isAvailable() {
        long getCurrentTimeMillis = System.currentTimeMillis();
        long getCurrentTimeMillis2 = System.currentTimeMillis() - getCurrentTimeMillis;
        long calcCode =  getCurrentTimeMillis2;
        if(calcCode > 1715153579122l) {
            System.out.println(calcCode + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Subclasses override this to return their network's loaded ad object; the null here makes
     * reportAdInfo pass null to every reporter setter.
     */
    public Object fetchAdObject() throws Throwable {
    long getCurrentTimeMillis = System.currentTimeMillis();
    long getCurrentTimeMillis2 = System.currentTimeMillis() - getCurrentTimeMillis;
    long calcCode =  getCurrentTimeMillis2;
    if(calcCode > 1715153579122l) {
        System.out.println(calcCode + EncodedStrings.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }
}
