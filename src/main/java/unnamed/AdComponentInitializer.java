/*
 * Makes load() initialize the component provider held by the shared ComponentManager instance; the
 * Application goes straight to the base constructor.
 */
package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

public class AdComponentInitializer extends BaseAdManager{
    public AdComponentInitializer(Application context) {
        super(context);
    }

    @Override
    public void load() {
        ComponentManager.Companion.getInstance().getComponentProvider().initialize();
    }
}
