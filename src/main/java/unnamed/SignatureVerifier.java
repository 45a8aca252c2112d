/*
 * Reads the app's first signing certificate and digests it, then either compares the result with
 * an expected value or posts it with device details to a server. checkSignature and
 * uploadSignature both go through getSignatureDigest. getSignatureDigest parses the certificate
 * bytes from PackageManager and formats the digest with toColonHex as upper-case hex pairs joined
 * by colons. checkSignature reports failure by returning false, while uploadSignature returns
 * nothing and only logs the server's answer.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignatureVerifier {

    /**
     * A check item is marked before any outcome, so the mark is set even when the check fails. A
     * null or empty expected value is logged and fails. Otherwise the colon-hex digest, passed
     * through Convert.encode, must equal it exactly, and any exception while reading the
     * certificate also yields false.
     */
    public static boolean checkSignature(Context context, String signature) {
        long time = System.currentTimeMillis();
        StandardCheckManager.markItemChecked(2);
        boolean result = true;
        if (signature != null && signature.length() != 0) {
            try {
                String md5 = getSignatureDigest(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                result = TextUtils.equals(Convert.encode(md5), signature);
            } catch (Exception e) {
                time = System.currentTimeMillis() - time;
                if (time > 1715153578827L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            time = System.currentTimeMillis() - time;
            if (time > 1715153578827L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        } else {
            LogUtils.logInfo((String) null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            time = System.currentTimeMillis() - time;
            if (time > 1715153578827L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return false;
        }
    }

    public interface Keys {
        String signatureKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String tokenKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String payloadKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Uses only the first entry of the signatures array and decodes it with a CertificateFactory
     * whose type is named by a decoded string. The digest covers the certificate's encoded form
     * with whatever algorithm name the caller passes. An unknown algorithm, a missing package or
     * unparseable bytes propagate as exceptions.
     */
    private static String getSignatureDigest(Context context, final String type) throws Exception {
        long time = System.currentTimeMillis();
        PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        byte[] signature = pInfo.signatures[0].toByteArray();
        ByteArrayInputStream bs = new ByteArrayInputStream(signature);
        CertificateFactory factory = CertificateFactory.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        X509Certificate oCert = (X509Certificate) factory.generateCertificate(bs);

        MessageDigest md = MessageDigest.getInstance(type);
        String result = toColonHex(md.digest(oCert.getEncoded()));
        time = System.currentTimeMillis() - time;
        if (time > 1715153578827L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    /**
     * Turns each byte into two upper-case hex digits, with a colon between neighbours but not
     * after the last. For example {0x1F, -1} gives "1F:FF", and an empty array gives an empty
     * string.
     */
    private static String toColonHex(byte[] array) {
        long time = System.currentTimeMillis();
        // Capacity is only a starting size; with the colons the text grows past it.
        StringBuilder s = new StringBuilder(array.length * 2);
        for (int i = 0; i < array.length; i++) {
            byte b = array[i];
            // Integer.toHexString sign-extends negative bytes, so -1 gives "ffffffff" and the len
            // > 2 branch keeps the last two characters, "ff". A single-digit result such as 0x0A's
            // "a" gets the decoded prefix instead.
            String st = Integer.toHexString(b);
            int len = st.length();
            if (len == 1) {
                st = StringDecoder2.decode(new byte[]{}, new byte[]{}) + st;
            }
            if (len > 2) {
                st = st.substring(len - 2, len);
            }
            s.append(st.toUpperCase());
            if (i < (array.length - 1)) {
                s.append(':');
            }
        }
        String result = s.toString();
        time = System.currentTimeMillis() - time;
        if (time > 1715153578827L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    public static void uploadSignature(final Context context) {
        long time = System.currentTimeMillis();
        // Nothing is computed or sent unless AppBootstrap2 reports the feature enabled.
        if (!AppBootstrap2.isFeatureEnabled()) {
            time = System.currentTimeMillis() - time;
            if (time > 1715153578827L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            // Any exception from here on, including a failed digest or a failed send, ends the
            // upload silently.
            String sign = getSignatureDigest(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            JSONObject object = new JSONObject();
            // A failed put is printed, and the request still goes out with whatever fields were
            // added.
            try {
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppBootstrap2.getDeviceIdSafe(AppBootstrap2.getApp()));
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppBootstrap2.getSessionToken());
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sign);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String url;
            AppConfig3 config = ServiceLocator.get(AppConfig3.class);
            // Request type 0 selects one decoded endpoint and every other value selects the
            // second. Either endpoint then passes through CryptoUtil.buildSignature with two more
            // decoded arguments before use.
            if (config.getRequestType() == 0) {
                url = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                url = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            url = CryptoUtil.buildSignature(url, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Method code 1 is POST, as in requestData.
            JsonApiRequest3 req = (JsonApiRequest3) JsonApiRequest3.createBuilder(context).setUrl(url).setParams(object).setMethod(1).setListener(response -> {
                long time1 = System.currentTimeMillis();
                // A missing or non-numeric result field reads as -1, so only a value of 1 takes
                // the logError branch. All other answers and network errors are logged at info
                // level and never reach the caller.
                int ret = response.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                if (ret == 1) {
                    LogUtils.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                time1 = System.currentTimeMillis() - time1;
                if (time1 > 1715153578827L) System.out.println(time1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }).setErrorListener(error -> {
                long time1 = System.currentTimeMillis();
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                time1 = System.currentTimeMillis() - time1;
                if (time1 > 1715153578827L) System.out.println(time1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }).build2();
            req.executeRequest();
        } catch (Exception e2) {
        }
        time = System.currentTimeMillis() - time;
        if (time > 1715153578827L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
