/*
 * Declares operations to remove, count and check keys, clear all entries, read and write a boolean
 * flag, get a token and store a string set. It also holds four key constants, decoded once when
 * the interface initializes.
 */
package unnamed;

import java.util.Set;

public interface PrefsStore {
    String KEY_ONE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_TWO = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_THREE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String KEY_FOUR = StringDecoder2.decode(new byte[]{}, new byte[]{});

    void remove(String key);

    int countKeys(Set<String> rawString);

    void clearAll();

    void setFlag(boolean enabled);

    boolean isEnabled();

    String getToken();

    void setStringSet(Set<String> valSkillSet);

    boolean contains2(String keyTag);
}
