/*
 * One method, encrypt, maps plain text to its encrypted text form.
 */
package unnamed;

/**
 * 字符串加密器（如 RsaStringEncryptor）。
 */
public interface StringEncryptor {
    String encrypt(String text);
}
