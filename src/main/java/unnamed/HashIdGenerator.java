/*
 * Turns a string into a short id by hashing its bytes and writing the digest in base 36.
 */
package unnamed;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashIdGenerator implements Generator {
    private static final String HASH_ALGORITHM = "";
    private static final int RADIX = 36;

    private byte[] hashBytes(byte[] data) {
        byte[] resultDigest = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(HASH_ALGORITHM);
            messageDigest.update(data);
            resultDigest = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            Logger3.logError(e);
        }

        return resultDigest;
    }

    /**
     * The digest is read as a signed number, so abs folds both signs together. The base-36 output
     * drops leading zeros, and getBytes uses the platform default charset.
     */
    @Override
    public String generate(String text) {
        byte[] hashoperatoren = hashBytes(text.getBytes());
        BigInteger bigInt = new BigInteger(hashoperatoren);
        return bigInt.abs().toString(RADIX);
    }
}
