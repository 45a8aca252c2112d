/*
 * Launches the whole app through StartApp.launch, which also installs the manifest's content
 * providers. It then asks AndroidX Startup's AppInitializer whether each of the five network
 * source initializers was initialized eagerly, that is, run when the app started rather than on
 * first use.
 */
package com.talratra.guang.adsource;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.startup.AppInitializer;
import androidx.startup.Initializer;

import com.talratra.guang.adsource.baidusource.BaiduSourceInitializer;
import com.talratra.guang.adsource.csjsource.CsjSourceInitializer;
import com.talratra.guang.adsource.gdtsource.GdtSourceInitializer;
import com.talratra.guang.adsource.kuaishousource.KuaishouSourceInitializer;
import com.talratra.guang.adsource.sigmobsource.SigmobSourceInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's InitializationProvider starts the five networks' source initializers with the app. */
@RunWith(RobolectricTestRunner.class)
public class SourceInitializersTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void eachNetworkSourceStartsWithTheApp() {
        com.syvetor.jieya.StartApp.launch();
        Application app = RuntimeEnvironment.getApplication();
        AppInitializer startup = AppInitializer.getInstance(app);
        for (Class<?> source : new Class<?>[]{CsjSourceInitializer.class, GdtSourceInitializer.class,
                BaiduSourceInitializer.class, KuaishouSourceInitializer.class, SigmobSourceInitializer.class}) {
            // The raw Class cast is needed because isEagerlyInitialized takes a Class of an
            // Initializer subtype; the class name is the failure message, so a failure names the
            // initializer that did not start.
            assertTrue(source.getName(), startup.isEagerlyInitialized((Class) source));
        }
        // the SDK service has created the ad manager they register with
        unnamed.AdNetworkManager.requireInstance();
    }
}
