/*
 * Gathers, in the order added, the loaders that a position's load started, and logs their names on
 * one line under the running controller's tag.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The sources a position's load started (AdLoadDispatcher), logged under the controller that runs them.
 */
public class AdResultCollector {
    private final String positionCode;
    private final List<AdLoader> loaders = new ArrayList<>();

    public AdResultCollector(String positionCode) {
        this.positionCode = positionCode;
    }

    public void add(AdLoader loader) {
        loaders.add(loader);
    }

    public void collect(AdLoadController5 controller, String positionCode) {
        StringBuilder names = new StringBuilder();
        for (AdLoader loader : loaders) {
            names.append(loader.getLoaderName()).append(' ');
        }
        // Each name is followed by a space, so loaders A and B under code p log "p: A B "; without
        // a controller, the constructor's code is the tag.
        LogUtils.logInfo(controller != null ? controller.tag : this.positionCode, positionCode + ": " + names);
    }
}
