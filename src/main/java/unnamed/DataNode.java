package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A JSON object node that DeviceInfoUtils3 wraps device info in. */
public class DataNode extends JSONObject {

    public DataNode putInt(String name, int value) throws JSONException {
        put(name, value);
        return this;
    }

    public DataNode putNode(String name, DataNode node) throws JSONException {
        put(name, node);
        return this;
    }
}
