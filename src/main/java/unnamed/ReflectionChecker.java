/*
 * Loads a class by a decoded name on API 21 and above. It gets an instance from that class's
 * static no-argument method, then calls a second no-argument method on the instance. Only a
 * Boolean result is passed back; a null at any step or an older platform gives false.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * 反射检测
 */
public class ReflectionChecker {
    public static boolean isSupported() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return false;
            }
            Class<?> clazz = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Method instanceGetter = clazz.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (instanceGetter == null) {
                return false;
            }
            Object instance = instanceGetter.invoke(null);
            if (instance == null) {
                return false;
            }
            Method checkMethod = clazz.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (checkMethod == null) {
                return false;
            }
            // A non-Boolean result, including null, falls through to the final false.
            Object result = checkMethod.invoke(instance);
            if (result instanceof Boolean) {
                return (Boolean) result;
            }
        } catch (Throwable e) {
            // Every Throwable is caught and ends in false; its stack trace is printed only when
            // analytics is enabled.
            if (FeatureFlags.isAnalyticsEnabled()) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
