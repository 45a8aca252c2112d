package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * Told the outcome of a position-config request (PositionConfigManager.loadPositionConfig).
 */
public interface PositionConfigCallback {
    void onConfigLoaded(PositionConfigBean config);

    void onError(int code, String message);
}
