/*
 * An ad handler rule that accepts a task string only when it parses as a JSON object whose
 * selected field holds a non-empty value equal to an expected string. Parse errors are caught and
 * printed, and then the method returns false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class JsonConfigRule extends AbstractAdHandler {

    @Override
    public boolean canHandle(Context context, String task) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Input that is not a valid JSON object throws here, lands in the catch, and falls
            // through to return false.
            JSONObject jsonObject = new JSONObject(task);
            // optString returns an empty string when the key is absent, so a missing field fails
            // the isEmpty check rather than throwing.
            String value = jsonObject.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (!TextUtils.isEmpty(value) && value.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715153578816L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578816L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
