/*
 * Declares queries for app version, platform code and device id, plus a storage-access check that
 * answers through a callback rather than a return value.
 */
package unnamed;

import android.content.Context;

public interface DeviceInfoProvider extends AppContextHolder {
    /**
     * 返回应用版本号
     */
    int getAppVersionCode(Context context);

    /**
     * 返回平台类型编码
     */
    int getPlatformCode(Context context);

    /**
     * 返回设备标识符
     */
    String getDeviceId();

    /**
     * 检查存储是否可访问，结果通过回调返回
     */
    void checkStorageAccess(Context context, ResultCallback10<Boolean> callback);
}
