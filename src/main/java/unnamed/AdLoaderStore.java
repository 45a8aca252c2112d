package unnamed;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * What the four loader caches (AdLoaderCache.getTaskSink, getReportSink, getConfigSink, getEventSink) share:
 * a position's loaders, which another cache takes over (addAdConfig, saveLoadersFromSource, filterLoaders,
 * registerLoaders), its loaders pruned of expired and closed ones, every position's loaders, and their text.
 */
public interface AdLoaderStore {
    Set<AdLoaderItem> getLoaders(String positionId);

    Set<AdLoaderItem> getLoaders(String positionId, boolean prune);

    Collection<? extends SortedSet<AdLoaderItem>> getSortedSets();

    String describeLoaders(String positionId);
}
