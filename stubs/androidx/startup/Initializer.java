// Stand-in for androidx.startup (Google Maven only): a component that InitializationProvider creates at the app's start.
package androidx.startup;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
