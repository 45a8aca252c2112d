/*
 * Pulls three string values out of a map by comparing each entry's key with three decoded key
 * names, and exposes them through getters and toString. A null map leaves all three fields null,
 * and so does a key that is absent.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class KeyValueParams {

    private String title;

    private String url;

    private String extra;

    public KeyValueParams(Map<String, String> map) {
        if (map == null) {
            return;
        }
        for (Map.Entry<String, String> item : map.entrySet()) {
            // The else-if chain means each entry fills at most one field. Entries whose key
            // matches none of the names are ignored, and a later matching entry overwrites an
            // earlier one.
            if (TextUtils.equals(item.getKey(), StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                title = item.getValue();
            } else if (TextUtils.equals(item.getKey(), StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                url = item.getValue();
            } else if (TextUtils.equals(item.getKey(), StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                extra = item.getValue();
            }
        }
    }

    public String getUrl() {
        return url;
    }

    public String getExtra() {
        return extra;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Fields that are null are concatenated as the text null.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + title
                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + extra + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + url + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
