package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The device's own config entries: a value (non-empty when the device is on the config's list), the items it
 * allows and the host it selected. Nothing in the app fills them from a source yet, so a fetch hands back an
 * empty value.
 */
public class ConfigManager {

    public interface Callback {
        void onResult(String value);
    }

    private static final ConfigManager instance = new ConfigManager();

    private final Set<String> allowedItems = new LinkedHashSet<>();
    private String selectedHost;

    public static ConfigManager getInstance() {
        return instance;
    }

    public void fetchConfig(Context context, Callback callback) {
        callback.onResult("");
    }

    public String getSelectedHost() {
        return selectedHost;
    }

    public Set<String> getAllowedItems() {
        return Collections.unmodifiableSet(allowedItems);
    }
}
