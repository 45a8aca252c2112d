/*
 * Receives a GdtApkType.Type through one callback when the type is ready and another when it
 * changes.
 */
package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

public interface ApkTypeCallback {
    void onTypeReady(GdtApkType.Type type);
    void onTypeChanged(GdtApkType.Type type);
}
