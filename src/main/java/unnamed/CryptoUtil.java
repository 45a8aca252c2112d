/*
 * Assembles JSON request payloads for an Android client and supplies string constants chosen by
 * request type. buildDeviceInfo collects identifiers and app settings from the AppConfig3 and
 * AccountService instances held by ServiceLocator, plus Build fields, and encrypts the device id,
 * IMEI and app key with StringCipher. wrapWithDeviceInfo adds that object into a caller's body and
 * then nests the body one level deeper through wrapObject. The get...Token methods each read
 * AppConfig3.getRequestType through getConfigInstance and return one of four decoded strings,
 * which buildSignature can concatenate with a timestamp. Every method records its start time and
 * prints the elapsed milliseconds only when they exceed a fixed literal, and no state is kept
 * between calls.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers and two int constants; nothing is cached, so each call looks up its
 * services through ServiceLocator again.
 */
public class CryptoUtil {
  /**
   * Has the same value 0 as CODE_NONE, so moving callers from one name to the other leaves every
   * comparison unchanged.
   */
  @Deprecated public static final int LEGACY_CODE_NONE = 0;

  public static final int CODE_NONE = 0;

  /**
   * Changes the caller's body by adding the buildDeviceInfo result under a decoded key, then
   * returns a new object from wrapObject that holds body under a second key. For body {"a":1} the
   * result has the shape {K2:{"a":1, K1:{device fields}}}. If the first put throws, the stack
   * trace is printed and body is wrapped without the device entry.
   */
  public static JSONObject wrapWithDeviceInfo(final JSONObject body, final Context context) {
    final long start =
        System.currentTimeMillis();
    try {
      // buildDeviceInfo returns an empty object for a null context, so the device entry is still
      // added in that case, just with no fields.
      body.put(StringDecoder.decode(new byte[] {},
              new byte[] {}),
          buildDeviceInfo(context));
    } catch (final JSONException e) {
      e.printStackTrace();
    }
    final JSONObject wrapped = wrapObject(body);
    {
      // Timing check repeated in each method: elapsed is a difference of millisecond clock
      // readings, and the println runs only when it is greater than the literal; otherwise the
      // result is returned with no output.
      final long elapsed =
          System.currentTimeMillis() - start;
      if (elapsed > 1715153579217L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {},
            new byte[] {}));
      }
    }
    return wrapped;
  }

  /**
   * Puts the array under one decoded key in a fresh object. Any exception from put is swallowed,
   * so the caller may get back an empty object rather than an error.
   */
  public static JSONObject wrapArray(final JSONArray array) {
    final long start =
        System.currentTimeMillis();
    final JSONObject wrapper = new JSONObject();
    try {
      wrapper.put(StringDecoder.decode(new byte[] {},
          new byte[] {}), array);
    } catch (final Exception ignored) {
    }
    {
      final long elapsed =
          System.currentTimeMillis() - start;
      if (elapsed > 1715153579217L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {},
            new byte[] {}));
      }
    }
    return wrapper;
  }

  /**
   * Chooses among four decoded strings by AppConfig3.getRequestType. Types 0, 2 and 3 each have
   * their own branch, and every other value, including 1 and negatives, takes the final default.
   * getRequestType is called again for each comparison, so a type of 3 costs three calls before it
   * matches.
   */
  public static String getPrimaryToken() {
    final long start =
        System.currentTimeMillis();
    final AppConfig3 config =
        getConfigInstance();
    if (config.getRequestType() == 0) {
      final String result = ((StringDecoder.decode(new byte[] {}, new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    if (config.getRequestType() == 2) {
      final String result = ((StringDecoder.decode(new byte[] {}, new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    if (config.getRequestType() == 3) {
      final String result = ((StringDecoder.decode(new byte[] {},
          new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    // Reached for any request type other than 0, 2 or 3.
    final String result = ((StringDecoder.decode(new byte[] {},
        new byte[] {})));
    {
      final long elapsed =
          System.currentTimeMillis() - start;
      if (elapsed > 1715153579217L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {},
            new byte[] {}));
      }
    }
    return result;
  }

  /**
   * Returns null when json is null, when the decoded key is absent, or when its value is not a
   * JSONObject, since optJSONObject returns null in those cases instead of throwing.
   */
  @Nullable public static JSONObject optSubObject(@Nullable final JSONObject json) {
    final long start =
        System.currentTimeMillis();
    final JSONObject subObject =
        json == null ? null
            : json.optJSONObject(StringDecoder.decode(new byte[] {},
                new byte[] {}));
    {
      final long elapsed =
          System.currentTimeMillis() - start;
      if (elapsed > 1715153579217L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {},
            new byte[] {}));
      }
    }
    return subObject;
  }

  /**
   * Nests object one level under a decoded key in a new wrapper and returns the wrapper. The
   * parameter is reassigned only after put succeeds, so on an exception the original object comes
   * back unwrapped, and the return value alone does not show which outcome happened.
   */
  public static JSONObject wrapObject(JSONObject object) {
    final long start =
        System.currentTimeMillis();
    final JSONObject wrapper = new JSONObject();
    try {
      wrapper.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
          object);
      // Reassigning the parameter lets the single return below serve both the wrapped and the
      // unwrapped outcome.
      object = wrapper;
    } catch (final Exception ignored) {
    }
    {
      final long elapsed =
          System.currentTimeMillis() - start;
      if (elapsed > 1715153579217L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {},
            new byte[] {}));
      }
    }
    return object;
  }

  /**
   * Same dispatch as getPrimaryToken: types 0, 2 and 3 map to their own decoded strings and all
   * other types share the last one.
   */
  public static String getSecondaryToken() {
    final long start =
        System.currentTimeMillis();
    final AppConfig3 config =
        getConfigInstance();
    if (config.getRequestType() == 0) {
      final String result = ((StringDecoder.decode(new byte[] {}, new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    if (config.getRequestType() == 2) {
      final String result = ((StringDecoder.decode(new byte[] {},
          new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    if (config.getRequestType() == 3) {
      final String result = ((StringDecoder.decode(new byte[] {},
          new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    final String result = ((StringDecoder.decode(new byte[] {},
        new byte[] {})));
    {
      final long elapsed =
          System.currentTimeMillis() - start;
      if (elapsed > 1715153579217L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {},
            new byte[] {}));
      }
    }
    return result;
  }

  /**
   * Same four-way dispatch on getRequestType, with its own set of decoded strings.
   */
  public static String getTertiaryToken() {
    final long start =
        System.currentTimeMillis();
    final AppConfig3 config =
        getConfigInstance();
    if (config.getRequestType() == 0) {
      final String result = ((StringDecoder.decode(new byte[] {},
          new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    if (config.getRequestType() == 2) {
      final String result = ((StringDecoder.decode(new byte[] {},
          new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    if (config.getRequestType() == 3) {
      final String result = ((StringDecoder.decode(new byte[] {},
          new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    final String result = ((StringDecoder.decode(new byte[] {},
        new byte[] {})));
    {
      final long elapsed =
          System.currentTimeMillis() - start;
      if (elapsed > 1715153579217L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {},
            new byte[] {}));
      }
    }
    return result;
  }

  /**
   * Same four-way dispatch on getRequestType, with its own set of decoded strings.
   */
  public static String getQuaternaryToken() {
    final long start =
        System.currentTimeMillis();
    final AppConfig3 config =
        getConfigInstance();
    if (config.getRequestType() == 0) {
      final String result = ((StringDecoder.decode(new byte[] {}, new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    if (config.getRequestType() == 2) {
      final String result = ((StringDecoder.decode(new byte[] {}, new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    if (config.getRequestType() == 3) {
      final String result = ((StringDecoder.decode(new byte[] {},
          new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    final String result = ((StringDecoder.decode(new byte[] {}, new byte[] {})));
    {
      final long elapsed =
          System.currentTimeMillis() - start;
      if (elapsed > 1715153579217L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {},
            new byte[] {}));
      }
    }
    return result;
  }

  /**
   * Looks up AppConfig3 through ServiceLocator on every call with no caching. The token methods
   * use the result at once without a null check, so the config must be registered before any of
   * them runs.
   */
  private static AppConfig3 getConfigInstance() {
    final long start =
        System.currentTimeMillis();
    final AppConfig3 config = ServiceLocator.get(AppConfig3.class);
    {
      final long elapsed =
          System.currentTimeMillis() - start;
      if (elapsed > 1715153579217L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {},
            new byte[] {}));
      }
    }
    return config;
  }

  /**
   * Prefers the value from AppConfig3.getBodyBytes and falls back to DeviceInfo2.getDeviceId only
   * when that value is null or empty, because TextUtils.isEmpty treats both alike. Unlike
   * buildDeviceInfo it has no test-mode branch, so in test mode the two can produce different ids.
   */
  public static String getSafeDeviceId(final Context context) {
    final long start =
        System.currentTimeMillis();
    AppConfig3 appConfig = ServiceLocator.get(AppConfig3.class);
    String deviceId = appConfig.getBodyBytes();
    if (TextUtils.isEmpty(deviceId)) {
      deviceId = DeviceInfo2.getDeviceId(context);
    }
    {
      final long elapsed =
          System.currentTimeMillis() - start;
      if (elapsed > 1715153579217L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {},
            new byte[] {}));
      }
    }
    return deviceId;
  }

  /**
   * Same four-way dispatch on getRequestType, with its own set of decoded strings.
   */
  public static String getFallbackToken() {
    final long start =
        System.currentTimeMillis();
    final AppConfig3 config =
        getConfigInstance();
    if (config.getRequestType() == 0) {
      final String result = ((StringDecoder.decode(new byte[] {},
          new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    if (config.getRequestType() == 2) {
      final String result = ((StringDecoder.decode(new byte[] {},
          new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    if (config.getRequestType() == 3) {
      final String result = ((StringDecoder.decode(new byte[] {},
          new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    final String result = ((StringDecoder.decode(new byte[] {},
        new byte[] {})));
    {
      final long elapsed =
          System.currentTimeMillis() - start;
      if (elapsed > 1715153579217L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {},
            new byte[] {}));
      }
    }
    return result;
  }

  /**
   * Same four-way dispatch on getRequestType, with its own set of decoded strings.
   */
  public static String getAlternateToken() {
    final long start =
        System.currentTimeMillis();
    final AppConfig3 config =
        getConfigInstance();
    if (config.getRequestType() == 0) {
      final String result = ((StringDecoder.decode(new byte[] {}, new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    if (config.getRequestType() == 2) {
      final String result = ((StringDecoder.decode(new byte[] {},
          new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    if (config.getRequestType() == 3) {
      final String result = ((StringDecoder.decode(new byte[] {},
          new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    final String result = ((StringDecoder.decode(new byte[] {},
        new byte[] {})));
    {
      final long elapsed =
          System.currentTimeMillis() - start;
      if (elapsed > 1715153579217L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {},
            new byte[] {}));
      }
    }
    return result;
  }

  /**
   * Same four-way dispatch on getRequestType, with its own set of decoded strings.
   */
  public static String getFinalToken() {
    final long start =
        System.currentTimeMillis();
    final AppConfig3 config =
        getConfigInstance();
    if (config.getRequestType() == 0) {
      final String result = ((StringDecoder.decode(new byte[] {}, new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    if (config.getRequestType() == 2) {
      final String result = ((StringDecoder.decode(new byte[] {}, new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    if (config.getRequestType() == 3) {
      final String result = ((StringDecoder.decode(new byte[] {},
          new byte[] {})));
      {
        final long elapsed =
            System.currentTimeMillis() - start;
        if (elapsed > 1715153579217L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[] {},
              new byte[] {}));
        }
      }
      return result;
    }
    final String result = ((StringDecoder.decode(new byte[] {}, new byte[] {})));
    {
      final long elapsed =
          System.currentTimeMillis() - start;
      if (elapsed > 1715153579217L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {},
            new byte[] {}));
      }
    }
    return result;
  }

  /**
   * Concatenates the three tokens in argument order. It then appends one of two decoded strings,
   * depending on whether a decoded marker already occurs in that text, followed by a decoded
   * separator and the current time in milliseconds. StringBuilder appends a null token as the text
   * "null". For tokens "a", "b", "c" at time 1000 the result is "abc", then the chosen string, the
   * separator and "1000".
   */
  public static String buildSignature(final String primaryToken, final String secondaryToken,
      final String tertiaryToken) {
    final long start =
        System.currentTimeMillis();
    final StringBuilder sb = new StringBuilder();
    sb.append(primaryToken);
    sb.append(secondaryToken);
    sb.append(tertiaryToken);
    // indexOf searches the whole builder, so a match may span a token boundary, such as the end of
    // the primary token and the start of the secondary.
    if (sb.indexOf(StringDecoder.decode(new byte[] {},
        new byte[] {})) == -1) {
      sb.append(StringDecoder.decode(new byte[] {},
          new byte[] {}));
    } else {
      sb.append(StringDecoder.decode(new byte[] {},
          new byte[] {}));
    }
    sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
    // The long is appended as decimal digits, so two calls with the same tokens give different
    // signatures unless the clock reads the same.
    sb.append(System.currentTimeMillis());
    final String signature = sb.toString();
    {
      final long elapsed =
          System.currentTimeMillis() - start;
      if (elapsed > 1715153579217L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {},
            new byte[] {}));
      }
    }
    return signature;
  }

  /**
   * Builds a flat JSONObject of device and app fields; with a null context it returns an empty
   * object. config is used without a null check, so AppConfig3 must be registered, while a missing
   * AccountService only drops the user id. Fields are put in order, and put replaces an earlier
   * value under an equal key.
   */
  public static JSONObject buildDeviceInfo(final Context context) {
    final long start =
        System.currentTimeMillis();
    final JSONObject object = new JSONObject();
    final AppConfig3 config = ServiceLocator.get(AppConfig3.class);
    final AccountService accountService =
        ServiceLocator.get(AccountService.class);
    if (context != null) {
      // a failure outside the inner guarded sections stops filling in the remaining fields
      try {
        String deviceId;
        // In test mode the device id is a fixed decoded string, and neither getBodyBytes nor
        // DeviceInfo2 is consulted.
        if (config.isTestMode()) {
          deviceId = StringDecoder.decode(new byte[] {},
              new byte[] {});
        } else {
          // Mirrors getSafeDeviceId: the configured value wins, and DeviceInfo2 is asked only when
          // that value is null or empty.
          deviceId = config.getBodyBytes();
          if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceInfo2.getDeviceId(context);
          }
        }
        // This inner try keeps a StringCipher or Convert failure from skipping the IMEI and later
        // fields. If encrypt throws, neither id entry is written, because the first put comes
        // after it.
        try {
          String encrypt;
          // An empty id produces "" rather than a cipher of an empty string, so both id entries
          // are present but blank.
          if (!TextUtils.isEmpty(deviceId)) {
            encrypt = StringCipher.encrypt(deviceId);
          } else {
            encrypt = "";
          }
          object.put(StringDecoder.decode(new byte[] {},
              new byte[] {}), encrypt);
          String encode;
          if (!TextUtils.isEmpty(deviceId)) {
            encode = Convert.encode(deviceId);
          } else {
            encode = "";
          }
          object.put(StringDecoder.decode(new byte[] {},
              new byte[] {}), encode);
        } catch (final Exception e) {
          e.printStackTrace();
        }
        // Guarded separately, so a failure in DeviceInfo2.getImei or in the cipher loses only this
        // entry.
        try {
          String imei = DeviceInfo2.getImei(context);
          String encrypt3;
          if (!TextUtils.isEmpty(imei)) {
            encrypt3 = StringCipher.encrypt(imei);
          } else {
            encrypt3 = "";
          }
          object.put(StringDecoder.decode(new byte[] {},
              new byte[] {}), encrypt3);
        } catch (final Exception e2) {
          e2.printStackTrace();
        }
        // Writes a constant decoded value, not one read from config.
        object.put(StringDecoder.decode(new byte[] {},
            new byte[] {}), StringDecoder.decode(new byte[] {},
            new byte[] {}));
        // Getter results are stored as returned. In org.json, put with a null value removes the
        // key, so a null result leaves that field out rather than writing null.
        object.put(StringDecoder.decode(new byte[] {},
            new byte[] {}), config.getUserId());
        object.put(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getChannelId());
        object.put(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getAppName());
        object.put(StringDecoder.decode(new byte[] {},
            new byte[] {}), config.getMimeType());
        object.put(StringDecoder.decode(new byte[] {},
            new byte[] {}), config.getSDKVersionCode());
        // Reads the versionName of the app's own package through AppPackageUtils.
        object.put(StringDecoder.decode(new byte[] {},
            new byte[] {}),
            AppPackageUtils.getVersionName(context, context.getPackageName()));
        object.put(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getRetryCount());
        object.put(StringDecoder.decode(new byte[] {},
            new byte[] {}), config.getExtraInfo());

        // The app key is encrypted and added only when it is non-empty. Otherwise the key is left
        // out entirely rather than set to "", unlike the device id fields, and a cipher failure
        // affects only this entry.
        try {
          String appKey = config.getAppKey();
          if (!TextUtils.isEmpty(appKey)) {
            object.put(StringDecoder.decode(new byte[] {},
                new byte[] {}),
                StringCipher.encrypt(appKey));
          }
        } catch (final Exception appKeyError) {
          appKeyError.printStackTrace();
        }

        // URLEncoder.encode runs only for a non-empty URL and takes a decoded charset name. An
        // unsupported name throws UnsupportedEncodingException, which only the outer catch
        // handles, so every field below would then be missing.
        String privacyUrl = config.getPrivacyUrl();
        object.put(StringDecoder.decode(new byte[] {},
            new byte[] {}),
            (TextUtils.isEmpty(privacyUrl) ? ""
                : URLEncoder.encode(privacyUrl,
                    StringDecoder.decode(new byte[] {},
                    new byte[] {}))));
        object.put(StringDecoder.decode(new byte[] {},
            new byte[] {}), Build.BRAND);
        object.put(StringDecoder.decode(new byte[] {},
            new byte[] {}),
            Build.MANUFACTURER);
        object.put(StringDecoder.decode(new byte[] {},
            new byte[] {}), Build.MODEL);
        object.put(StringDecoder.decode(new byte[] {},
            new byte[] {}), Build.VERSION.RELEASE);
        object.put(StringDecoder.decode(new byte[] {},
            new byte[] {}), context.getPackageName());
        // Added only when non-empty and stored as config returns it, without StringCipher;
        // getSecretKey is called once for the test and again for the value.
        if (!TextUtils.isEmpty(config.getSecretKey())) {
          object.put(StringDecoder.decode(new byte[] {},
              new byte[] {}), config.getSecretKey());
        }
        // The user id is added only when both the AccountService lookup and its UserInfo are
        // non-null; either being null leaves the field out.
        if (accountService != null) {
          UserInfo userInfo = accountService.getUserInfo();
          if (userInfo != null) {
            object.put(StringDecoder.decode(new byte[] {},
                new byte[] {}),
                userInfo.getUserId());
          }
        }
        // Last field written, so any exception earlier in the outer try leaves it out as well.
        object.put(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getAdPosition());
      } catch (final Exception e) {
        e.printStackTrace();
      }
    }
    {
      final long elapsed =
          System.currentTimeMillis() - start;
      if (elapsed > 1715153579217L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {},
            new byte[] {}));
      }
    }
    // Returns whatever was filled in before any failure, so callers get a partial object rather
    // than an exception.
    return object;
  }
}
