/*
 * Takes an ad action as a JSON string. It checks that the action's type field equals one expected
 * value and that a nested data object is present. It then copies that object's fields into Intent
 * extras and starts YGSdkWebActivity in a new task. It returns true only once the activity has
 * been started, and false on malformed JSON, a wrong or empty type, missing data, or any exception
 * on the way. Every JSON field name and extra key comes from StringDecoder2.decode at call time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

// Web Scheme handler
public class WebSchemeHandler extends AbstractAdHandler {
    @Override
    public boolean canHandle(Context context, String action) {
        // Read once so that both the success exit and the failure exit can measure the elapsed
        // time from the same start.
        long startTime = System.currentTimeMillis();
        try {
            // Malformed input throws JSONException, which the catch below turns into a false
            // result.
            JSONObject actionObject = new JSONObject(action);
            
            // optString yields an empty string for a missing field, so the isEmpty check rejects
            // it; optJSONObject yields null when the field is missing or is not an object.
            String actionType = actionObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            JSONObject actionData = actionObject.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            
            if (!TextUtils.isEmpty(actionType) && actionType.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) && actionData != null) {
                Intent intent = new Intent();
                // optInt gives 0 when the field is missing or not numeric.
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                // Kept in a local because the same URL is stored under three extras: here, further
                // down, and through AdActionRouter.
                String adUrl = actionData.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), adUrl);
                // A missing field reads as true here, while the lines after it default to false; a
                // change of default changes behaviour for every action that omits the field.
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true));
                // Missing title or description fields become empty strings rather than null.
                String outerTitle = actionData.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                String outerDescription = actionData.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), outerTitle);
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), outerDescription);
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), adUrl);
                // Needed because the context may not be an Activity, and starting an activity from
                // a non-Activity context without this flag throws.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Without an explicit default, optBoolean returns false for a missing field.
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionData.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                // Adds the whole data object and one more URL extra after the individual fields.
                AdActionRouter.putJsonExtra(intent, actionData);
                AdActionRouter.putIntentExtras(intent, StringDecoder2.decode(new byte[]{}, new byte[]{}), adUrl);
                intent.setClass(context, YGSdkWebActivity.class);
                // A failure to launch, such as a missing activity, is caught below, and the method
                // then returns false.
                context.startActivity(intent);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153578816L) {
                    System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } catch (Exception e) {
            // The exception is only printed, and control continues to the false return.
            e.printStackTrace();
        }
        
        // The same elapsed-time report as on the success path, so both exits log alike.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153578816L) {
            System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
