/*
 * Implements the device-info provider with mostly fixed answers: both code getters return -1,
 * application setup goes straight to the parent holder, the id getter reads a field from the
 * logged-in user's profile, and the storage check reports an error. Only getDeviceId depends on
 * outside state: the account service found through the service locator.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

public class AppModuleImpl extends AppContextHolder2 implements DeviceInfoProvider {

    @Override
    public int getAppVersionCode(Context context) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578880L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Always -1 whatever context is passed; the context is never read, so a null argument does
        // not affect the result.
        return -1;
    }

    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();
        super.setApplication(application);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578880L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPlatformCode(Context context) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578880L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    @Override
    public String getDeviceId() {
        long startTime = System.currentTimeMillis();
        // The returned value is the current city from the account service's user info, not a
        // hardware identifier. With no logged-in profile the result is null, so callers must
        // handle null.
        UserInfo userInfo = ServiceLocator.getService(AccountService.class).getUserInfo();
        if (userInfo != null) {
            String currentCity = userInfo.getCurrentCity();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578880L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return currentCity;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578880L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void checkStorageAccess(Context context, ResultCallback10<Boolean> booleanResultCallback10) {
        long startTime = System.currentTimeMillis();
        // Only onError is ever invoked, so callers never get a granted result from this provider.
        // A null callback turns the call into a no-op.
        if (booleanResultCallback10 != null) {
            booleanResultCallback10.onError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578880L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
