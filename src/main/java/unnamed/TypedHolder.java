package unnamed;

/**
 * 提供默认加密器、不提供解密器。
 *
 * @param <T> 返回结果类型
 */
public class TypedHolder<T> extends JsonRequest2<T> {
    private Cipher2 value = new RsaStringEncryptor();

    @Override
    public Cipher2 getDecryptor() {
        long start = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578544L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public Cipher2 getEncryptor() {
        long start = System.currentTimeMillis();
        Cipher2 encryptor = this.value;
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578544L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return encryptor;
    }
}
