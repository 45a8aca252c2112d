package unnamed;

import java.util.Set;

/**
 * A store of a position's loaders, which the loader caches copy from (addAdConfig, saveLoadersFromSource,
 * filterLoaders).
 */
public interface AdLoaderStore {
    Set<AdLoaderItem> getLoaders(String positionId);

    Set<AdLoaderItem> getLoaderSet(String positionId);
}
