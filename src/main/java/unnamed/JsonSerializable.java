/*
 * Lets subclasses turn themselves into JSON via JsonUtils using their runtime class.
 */
package unnamed;

import org.json.JSONObject;

public  class JsonSerializable {
    public JSONObject toJson() {
        return JsonUtils.toJson(this, this.getClass());
    }
}
