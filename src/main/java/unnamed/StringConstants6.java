/*
 * Fifteen string constants, each produced by a StringDecoder2.decode call on two byte arrays.
 * Because the values come from a method call, they are not compile-time constants and are not
 * inlined into callers. Each is computed once, when the interface is first initialized, and then
 * shared by every implementing or referencing class.
 */
package unnamed;

public interface StringConstants6 {
    String ENCODED_01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String ENCODED_02 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String ENCODED_03 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String ENCODED_04 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String ENCODED_05 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String ENCODED_06 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String ENCODED_07 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String ENCODED_08 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String ENCODED_09 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String ENCODED_10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String ENCODED_11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String ENCODED_12 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String ENCODED_13 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String ENCODED_14 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String ENCODED_15 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
