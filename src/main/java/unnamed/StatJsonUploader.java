package unnamed;

import org.json.JSONObject;

/** Sends a batch of statistics (the JSON that StatUtils builds) to the server. */
public interface StatJsonUploader {
    void uploadJson(JSONObject data);
}
