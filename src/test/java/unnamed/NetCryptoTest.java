/*
 * Checks the encoding helpers that requests rely on: reversible body and string ciphers, a
 * signature that ignores field order, a versioned byte cipher, RSA with a generated key pair, and
 * the day boundary of the server clock. Each test only round-trips values or compares outputs,
 * never fixed ciphertexts.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.encode.encode24.GZEncodeUtils;
import com.talratra.guang.convert.Convert;
import com.talratra.guang.convert.ConvertR;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

/** The encryption and signing that requests carry, and the rules the request code relies on. */
@RunWith(RobolectricTestRunner.class)
public class NetCryptoTest {

    @Test
    public void bodiesAndLocalStringsRoundTripAndBodyDecodeRefusesOtherText() throws Exception {
        // Non-ASCII keys and values check that encoding keeps UTF-8 text intact.
        String body = "{\"名\":\"值\",\"n\":1}";
        String encoded = Convert.encode(body);
        assertNotEquals(body, encoded);
        assertEquals(body, Convert.decode(encoded));
        // JsonApiRequest3 falls back to the plain text when decode gives null
        assertNull(Convert.decode(body));
        assertEquals("device-1", StringCipher.decrypt(StringCipher.encrypt("device-1")));
        // Empty input gives empty output rather than ciphertext.
        assertEquals("", StringCipher.encrypt(""));
        assertEquals(body, GZEncodeUtils.aDe3(GZEncodeUtils.aEn3(body)));
    }

    @Test
    public void signatureDependsOnEveryFieldNotOnTheirOrder() throws Exception {
        JSONObject a = new JSONObject().put("b", 2).put("a", "x");
        JSONObject b = new JSONObject().put("a", "x").put("b", 2);
        // Insertion order does not change the signature, while changing one value does.
        assertEquals(Convert.sign(a), Convert.sign(b));
        assertNotEquals(Convert.sign(a), Convert.sign(new JSONObject().put("a", "x").put("b", 3)));
        // The signed and unsigned encodings of the same object differ.
        assertNotEquals(Convert.encodeSigned(a), Convert.encodeUnsigned(a));
    }

    @Test
    public void byteCipherCarriesItsKeyVersion() {
        byte[] data = "oaid-123".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = Base64Crypto.encrypt(data, 3);
        // The first byte of the output is the key version that was passed in.
        assertEquals(3, sealed[0]);
        assertArrayEquals(data, Base64Crypto.decrypt(sealed));
        // The bytes are compared through ISO-8859-1, which maps each byte to one char, so this
        // shows that the outputs for versions 1 and 3 differ.
        assertFalse(new String(Base64Crypto.encrypt(data, 1), StandardCharsets.ISO_8859_1)
                .equals(new String(sealed, StandardCharsets.ISO_8859_1)));
    }

    @Test
    public void rsaRoundTripsAndAnInvalidKeyGivesNull() throws Exception {
        // A fresh key pair is made on each run; the keys are passed as Base64 of their encoded
        // forms.
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String pub = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        String priv = Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
        assertEquals("sign", ConvertR.decryptByPrivate(ConvertR.encryptByPublic("sign", pub), priv));
        // RsaStringEncryptor's key is a hidden string, read as empty
        assertNull(new RsaStringEncryptor().encrypt("sign"));
    }

    @Test
    public void serverDayTurnsAtSixteenHundredUtc() {
        // day is midnight UTC of day 20000 after the epoch, and h is one hour in milliseconds.
        long day = 20_000L * 24 * 3600_000L;
        long h = 3600_000L;
        // 01:00 and 15:00 UTC fall in the same bucket.
        assertTrue(ServerTimeClock.isSameBucket(day + 1 * h, day + 15 * h));
        // 15:00 and 16:00 fall in different buckets, so the boundary lies at 16:00 UTC.
        assertFalse(ServerTimeClock.isSameBucket(day + 15 * h, day + 16 * h));
        // 17:00 and 03:00 the next day share a bucket, as both lie between one 16:00 and the next.
        assertTrue(ServerTimeClock.isSameBucket(day + 17 * h, day + 24 * h + 3 * h));
    }
}
