/*
 * Treats an ad payload as a launch request when one JSON field equals a fixed type, then starts
 * the configured target activity and reports the payload as handled; any parse or launch exception
 * leaves the result false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

public class ActivityLaunchHandler extends AbstractAdHandler{

    @Override
    public boolean canHandle(Context context, String adData) {
        long inTime = System.currentTimeMillis();
        boolean handled = false;

        try {
            JSONObject jsonObject = new JSONObject(adData);
            String type = jsonObject.optString(StringDecoder2.decode(new byte[0], new byte[0]));
            // Handled turns true on a matching type even when no config or target activity exists,
            // so nothing launches but the payload still counts as consumed.
            if(!TextUtils.isEmpty(type) && type.equals(StringDecoder2.decode(new byte[0], new byte[0]))) {

                if (AppBootstrap2.getConfig() != null && AppBootstrap2.getConfig().getTargetActivity()!= null){
                    Intent intent = new Intent(context, AppBootstrap2.getConfig().getTargetActivity());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                handled = true;
            }
        }catch (Exception e){}

        long outTime = System.currentTimeMillis();
        long costTime = outTime - inTime;
        if (costTime > 1715153578816L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return handled;
    }
}
