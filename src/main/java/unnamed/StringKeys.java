/*
 * Declares eight string keys, each decoded once when the interface is first initialized. As
 * interface fields they are implicitly public static final and shared by every user of this
 * interface.
 */
package unnamed;

public interface StringKeys {
    String prefKey1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String prefKey2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String prefKey3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String prefKey4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String prefKey5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String prefKey6 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String prefKey7 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String prefKey8 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
