package unnamed;

import java.util.HashMap;

/** What AdPoolManager.load hands on: the cached ads it collected, one per ad type. */
public interface PoolLoadCallback {
    void onCollected(HashMap<Integer, AdLoaderItem> items);
}
