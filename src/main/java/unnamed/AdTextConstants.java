/*
 * Groups display-text constants into status and dialog scopes, each with a nested hint or detail
 * scope; every value is produced by StringDecoder2.decode from two byte arrays when the interface
 * is initialised.
 */
package unnamed;

/**
 * 显示文本常量
 */
public interface AdTextConstants {
    interface Status {

        String TEXT = StringDecoder2.decode(new byte[]{}, new byte[]{});

        interface Hint {
            String TEXT = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Dialog {

        String TEXT = StringDecoder2.decode(new byte[]{}, new byte[]{});

        interface Detail {
            String TEXT = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }


}
