package unnamed;

/**
 * 字符串加密器（如 RsaStringEncryptor）。
 */
public interface Cipher2 {
    String encrypt(String text);
}
