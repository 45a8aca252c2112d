/*
 * Adds two authentication fields to an outgoing JSON request: an encrypted copy of the app's
 * secret key and an HMAC over selected request fields, keyed by the app key. addSignature is the
 * entry point; it gets the cached encrypted secret and a signature from sign, and writes both only
 * when both are non-empty. sign builds a payload string from the JSON, runs it through hmacHex,
 * and returns null when the app key is missing or hashing fails. Both keys come from AppConfig3
 * through ServiceLocator.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner {
    private static final String charsetName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Encrypted secret, filled on first use by getEncryptedSecret and then reused for later
     * requests. It stays null while the secret is empty or encryption fails, so the next call
     * tries again.
     */
    private static volatile String cachedSecret;
    private static final String macAlgorithm;
    private static final String signatureKey;
    private static final String tokenKey;

    static {
        // The JSON field names written by addSignature and the algorithm name used by hmacHex are
        // decoded once, when the class loads.
        tokenKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        signatureKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        macAlgorithm = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    private static String getAppKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String appKey = ServiceLocator.get(AppConfig3.class).getAppKey();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579219L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return appKey;
    }

    public static void addSignature(JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        String encryptedSecret = getEncryptedSecret();
        String sign = sign(jSONObject);
        // If either value is missing, the object is left unchanged, so the request is sent with
        // neither field rather than with only one.
        if (!TextUtils.isEmpty(encryptedSecret) && !TextUtils.isEmpty(sign)) {
            try {
                jSONObject.put(tokenKey, encryptedSecret);
                jSONObject.put(signatureKey, sign);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579219L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static String getSecret() {
        long currentTimeMillis = System.currentTimeMillis();
        String secret = ServiceLocator.get(AppConfig3.class).getSecretKey();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579219L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return secret;
    }

    /**
     * Returns the uppercase hex HMAC of str2, keyed by str, with both strings encoded in
     * charsetName. It throws if the algorithm or the charset is unavailable.
     */
    private static String hmacHex(String str, String str2) throws Exception {
        long currentTimeMillis = System.currentTimeMillis();
        SecretKeySpec secretKeySpec = new SecretKeySpec(str.getBytes(charsetName), macAlgorithm);
        Mac mac = Mac.getInstance(macAlgorithm);
        mac.init(secretKeySpec);
        byte[] digest = mac.doFinal(str2.getBytes(charsetName));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // OR-ing with 256 forces a three-digit hex string, so substring(1, 3) keeps a
            // zero-padded pair. For example, byte 0x0A becomes 10a, then 0a.
            sb.append(Integer.toHexString(b & 255 | 256).substring(1, 3));
        }
        String upperCase = sb.toString().toUpperCase();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579219L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return upperCase;
    }

    /**
     * Joins three request values with fixed decoded separators. First comes one string field, then
     * a second value, then a long field that is 0 when absent.
     */
    private static String buildSignPayload(JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        String optString = jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // When the first string field is empty and the alternative field exists, that field is
        // decrypted and used instead.
        if (TextUtils.isEmpty(optString) && jSONObject.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            optString = jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            try {
                optString = StringCipher.decrypt(optString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sb.append(jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sb.append(optString);
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sb.append(jSONObject.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        String sb2 = sb.toString();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579219L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sb2;
    }

    private static String getEncryptedSecret() {
        long currentTimeMillis = System.currentTimeMillis();
        // The null check outside the lock lets later calls skip synchronization once the cache is
        // filled. The lock serializes the calls that fetch and encrypt the secret.
        if (cachedSecret == null) {
            try {
                synchronized (RequestSigner.class) {
                    String secret = getSecret();
                    try {
                        cachedSecret = !TextUtils.isEmpty(secret) ? StringCipher.encrypt(secret) : null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Throwable e) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715153579219L) {
                    System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                // Any throwable from the lookup is rethrown after the timing check.
                throw e;
            }
        }
        String str2 = cachedSecret;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579219L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str2;
    }

    private static String sign(JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        String appKey = getAppKey();
        // With no app key there is no signature, which in turn makes addSignature leave out both
        // fields.
        if (TextUtils.isEmpty(appKey)) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715153579219L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String buildSignPayload = buildSignPayload(jSONObject);
        String str = null;
        try {
            str = hmacHex(appKey, buildSignPayload);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579219L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
