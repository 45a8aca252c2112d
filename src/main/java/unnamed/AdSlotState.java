/*
 * Mutable per-slot ad state: the position config, a strategy detail, a load index, a region result
 * and a loader, plus a final loading flag that starts false.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotState {
    public PositionConfigBean.PositionConfigItem positionConfig;
    public StrategyBundle.StrategyDetail adCallback;
    public int loadIndex;
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public RegionLookup.RegionResult listener;
    public AdLoader adLoader;
}
