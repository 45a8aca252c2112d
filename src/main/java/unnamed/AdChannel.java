package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * A pool of loaders for one ad channel (AdLoaderPool): loaders are added up to a size and removed
 * when used or stopped.
 */
public interface AdChannel {
    void removeLoader(AdLoader adLoader, boolean requestStopLoad);

    void setMaxSize(int maxSize);

    boolean addLoader(AdLoader adLoader);

    int size();

    String getChannelName();
}
