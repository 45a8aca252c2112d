/*
 * Stores one JSON object as a string in a PreferenceStore, under a key returned by StringDecoder.
 * loadConfig reads that string and parses it into a JSONObject, and saveConfig turns an object
 * into a string and writes it back, so a load returns whatever the last save wrote.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigCache {

    /**
     * Each cache instance creates its own store, bound to the application object from
     * AppBootstrap2.
     */
    private final PreferenceStore store;

    public AdConfigCache(){
        store = new PreferenceStore(AppBootstrap2.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public JSONObject loadConfig(){
        long startTime = System.currentTimeMillis();
        String val = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject obj;
        // A missing or empty value gives a new empty object, so a first run still returns
        // something callers can add fields to.
        if (TextUtils.isEmpty(val)){
            obj = new JSONObject();
        }else {
            try{
                obj = new JSONObject(val);
            }catch (JSONException e){e.printStackTrace();obj = null;}
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578918L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return obj;
    }

    public void saveConfig(JSONObject obj){
        long startTime = System.currentTimeMillis();
        // obj must not be null, because toString is called on it directly.
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578918L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
    }

}
