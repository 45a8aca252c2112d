/*
 * Pairs a ConfigSnapshot with a key taken from its getTitle2 value and with the time the entry was
 * created. Construction goes only through create, which returns null for a null snapshot or an
 * empty title, so every entry has a non-empty key.
 */
package unnamed;

import android.text.TextUtils;

public class RequestEntry {
    private final String key;

    /**
     * Milliseconds from System.currentTimeMillis at the moment of creation.
     */
    private final long timestamp;

    public final ConfigSnapshot request;

    private RequestEntry(ConfigSnapshot request, long timestamp) {
        this.timestamp = timestamp;
        // The key is read once here; later changes in what getTitle2 returns do not update it.
        this.key = request.getTitle2();
        this.request = request;
    }

    public static RequestEntry create(ConfigSnapshot request) {
        long j = System.currentTimeMillis();
        if (request == null) {
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1715153578717L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (TextUtils.isEmpty(request.getTitle2())) {
            long j3 = System.currentTimeMillis() - j;
            if (j3 > 1715153578717L) {
                System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            RequestEntry requestEntry = new RequestEntry(request, System.currentTimeMillis());
            long j4 = System.currentTimeMillis() - j;
            if (j4 > 1715153578717L) {
                System.out.println(j4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return requestEntry;
        }
    }

    public long getTimestamp() {
        long j = System.currentTimeMillis();
        long j2 = this.timestamp;
        long j3 = System.currentTimeMillis() - j;
        if (j3 > 1715153578717L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j2;
    }

    public String getKey() {
        long j = System.currentTimeMillis();
        String str = this.key;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1715153578717L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
