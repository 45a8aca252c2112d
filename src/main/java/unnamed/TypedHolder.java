/*
 * Plugs a fixed encryptor into the JsonRequest2 base and reports no decryptor, so getDecryptor
 * always yields null.
 */
package unnamed;

/**
 * 提供默认加密器、不提供解密器。
 *
 * @param <T> 返回结果类型
 */
public class TypedHolder<T> extends JsonRequest2<T> {
    /**
     * Created once per TypedHolder and returned by every getEncryptor call, so all encryption for
     * this object uses the same RsaStringEncryptor.
     */
    private StringEncryptor value = new RsaStringEncryptor();

    @Override
    public StringEncryptor getDecryptor() {
        long start = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578544L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        // Callers of getDecryptor on this class must handle a null result.
        return null;
    }

    @Override
    public StringEncryptor getEncryptor() {
        long start = System.currentTimeMillis();
        StringEncryptor encryptor = this.value;
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578544L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return encryptor;
    }
}
