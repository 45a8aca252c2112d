package unnamed;

import org.json.JSONObject;

/** Takes the app config that the server sends (the main business service hands one out). */
public interface AppConfigProvider {
    void handle(JSONObject jsonObject);
}
