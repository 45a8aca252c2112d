/*
 * Holds an immutable string. getValue and getText both return it, and toString joins it with two
 * fixed pieces and Object's default text. Each method times itself and prints only above a fixed
 * constant.
 */
package unnamed;

import androidx.annotation.NonNull;

public class StringWrapper {
    /**
     * Set once in the constructor; if it is null, toString renders it as "null".
     */
    private final String text;

    public StringWrapper(String text) {
        this.text = text;
    }

    public String getValue() {
        long startTime = System.currentTimeMillis();
        try {

            // 这行代码就是直接把成员变量的值返回
            return text;
        } finally {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1715153579211L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getText() {
        long startTime = System.currentTimeMillis();
        try {

            // 这行代码就是直接把成员变量的值返回
            return text;
        } finally {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1715153579211L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    @NonNull
    public String toString() {
        long startTime = System.currentTimeMillis();
        try {

            // Object's toString gives the class name, '@' and the hex hash code, so two wrappers
            // with equal text still print differently.
            String base = super.toString();
            return StringDecoder2.decode(new byte[]{}, new byte[]{}) + text + StringDecoder2.decode(new byte[]{}, new byte[]{}) + base;
        } finally {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1715153579211L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
