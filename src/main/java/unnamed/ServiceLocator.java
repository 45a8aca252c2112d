/*
 * Keeps one lazily built instance per registered type name. register maps a canonical name to an
 * implementation class and drops any cached instance. get then builds that class with its
 * no-argument constructor on the first request, caches it, and returns the same object afterwards.
 * Both methods lock on the class, so concurrent callers never build two instances.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Finds a service by its type: the implementation registered for the type's canonical name, created once. */
public class ServiceLocator {
    private static final Map<String, Class<?>> implementations = new HashMap<>();
    private static final Map<String, Object> instances = new HashMap<>();

    private ServiceLocator() {
    }

    public static synchronized void register(String canonicalName, Class<?> implClass) {
        implementations.put(canonicalName, implClass);
        // Dropping the cached instance makes the next get build the newly registered class instead
        // of returning the old object.
        instances.remove(canonicalName);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> type) {
        String name = type.getCanonicalName();
        Object instance = instances.get(name);
        if (instance == null) {
            Class<?> implClass = implementations.get(name);
            if (implClass == null) {
                // An unregistered type gives null, not an exception.
                return null;
            }
            try {
                java.lang.reflect.Constructor<?> constructor = implClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
                if (instance instanceof AppContextHolder) {
                    ((AppContextHolder) instance).setApplication(AppBootstrap2.getApp());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + implClass.getName() + " for " + name, e);
            }
            instances.put(name, instance);
        }
        return (T) instance;
    }

    public static <T> T getService(Class<T> type) {
        return get(type);
    }
}
