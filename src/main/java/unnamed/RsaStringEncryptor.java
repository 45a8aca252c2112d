/*
 * Encrypts a string with ConvertR.encryptByPublic, passing a second argument produced by
 * StringDecoder, and times the call, printing the elapsed milliseconds only when they exceed a
 * fixed threshold.
 */
package unnamed;

import com.talratra.guang.convert.ConvertR;

public class RsaStringEncryptor implements StringEncryptor {
    @Override
    public String encrypt(String sign) {
        long s = System.currentTimeMillis();
        String call = ConvertR.encryptByPublic(sign, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long e = System.currentTimeMillis();
        long t = e - s;
        if (t > 1715153578545L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return call;
    }
}
