// Stand-in for androidx.startup (Google Maven only): creates the initializers named in the manifest's
// InitializationProvider meta-data, each once and after its dependencies.
package androidx.startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class AppInitializer {
    private static AppInitializer instance;

    private final Context context;
    private final Map<Class<?>, Object> initialized = new HashMap<>();

    private AppInitializer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AppInitializer getInstance(Context context) {
        if (instance == null) instance = new AppInitializer(context);
        return instance;
    }

    /**
     * True for any component already created, including one created only by a direct
     * initializeComponent call; AndroidX answers only for components discovered in the manifest.
     */
    public synchronized boolean isEagerlyInitialized(Class<? extends Initializer<?>> component) {
        return initialized.containsKey(component);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T initializeComponent(Class<? extends Initializer<T>> component) {
        if (initialized.containsKey(component)) return (T) initialized.get(component);
        try {
            Initializer<T> initializer = (Initializer<T>) component.getDeclaredConstructor().newInstance();
            // Keeps no record of components in progress, so a dependency cycle recurses until the
            // stack overflows, while AndroidX throws a StartupException naming the cycle.
            for (Class<? extends Initializer<?>> dependency : initializer.dependencies()) {
                initializeComponent((Class<? extends Initializer<Object>>) (Class<?>) dependency);
            }
            T result = initializer.create(context);
            initialized.put(component, result);
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + component.getName(), e);
        }
    }

    /** Creates every initializer that the provider's meta-data names with the value "androidx.startup". */
    @SuppressWarnings("unchecked")
    void discoverAndInitialize(Class<?> provider) {
        try {
            ProviderInfo info = context.getPackageManager().getProviderInfo(
                    new ComponentName(context, provider), PackageManager.GET_META_DATA);
            Bundle metadata = info.metaData;
            if (metadata == null) return;
            for (String key : metadata.keySet()) {
                if ("androidx.startup".equals(metadata.getString(key))) {
                    Class<?> component = Class.forName(key);
                    if (Initializer.class.isAssignableFrom(component)) {
                        initializeComponent((Class<? extends Initializer<Object>>) component);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
