package com.syvetor.jieya;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.jieya.router.JYMainBusinessService;
import com.syvetor.jieya.router.JYWebBusinessService;
import com.syvetor.main.MainActivity;
import com.syvetor.server.MakerServer;

import unnamed.ActivityTracker2;
import unnamed.AdConfig9;
import unnamed.GlobalConfig;
import unnamed.AdConfigManager;
import unnamed.AppBootstrap2;
import unnamed.AppHelper;
import unnamed.AppLifecycleManager;
import unnamed.AppConfigManager;
import unnamed.CountdownListener;
import unnamed.EnabledFlag;
import unnamed.PrivacyPolicyManager;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherLeadsToResumedMainActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof JYApplication);
        Activity screen = StartApp.launch();
        assertTrue(screen instanceof MainActivity);
        assertFalse(screen.isFinishing());
        // the splash and permission screens it left on the way are destroyed
        assertEquals(Arrays.asList(screen), ActivityUtils.getActivityList());
    }

    @Test
    public void mainScreenIsSetUpByTheAppModulesServiceThatARouterFinds() {
        MainActivity screen = (MainActivity) StartApp.launch();
        // the route table's provider for IMainBusinessService is the app module's JYMainBusinessService
        assertTrue(screen.getMainService() instanceof JYMainBusinessService);
        assertSame(screen.getMainService(), ARouter.getInstance().navigation(IMainBusinessService.class));
    }

    @Test
    public void aRouterHandsOutTheWebServiceByItsPath() {
        StartApp.launch();
        assertTrue(ARouter.getInstance().build("/web_business/service/main").navigation() instanceof JYWebBusinessService);
    }

    @Test
    public void mainScreenTakesTheStickyEventsItSubscribesTo() {
        EventBus.getDefault().postSticky(new EnabledFlag(true));
        Activity screen = StartApp.launch();
        assertTrue(EventBus.getDefault().isRegistered(screen));
        assertNull(EventBus.getDefault().getStickyEvent(EnabledFlag.class));
    }

    @Test
    public void startRunsTheBootstrapJobs() {
        Context app = RuntimeEnvironment.getApplication();
        // onAppCreate: MMKV set up under the app's files
        assertTrue(new File(app.getFilesDir(), "mmkv").isDirectory());
        Activity screen = StartApp.launch();
        // the foreground monitor, registered at the app's creation, keeps the resumed screen
        assertSame(screen, ActivityTracker2.getInstance().getCurrentActivity());
        // the splash screen's startApp set navigation up (ARouter's route cache, under the app's version)
        assertEquals("1.0", app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).getString("LAST_VERSION_NAME", null));
    }

    @Test
    public void splashAsksForThePermissionsOnThePermissionScreenBeforeTheMainScreen() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(StartApp.launch() instanceof MainActivity);
        // granted only on the permission screen's request, which the start answers as a user who allows
        assertEquals(PackageManager.PERMISSION_GRANTED, app.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE));
    }

    @Test
    public void aScreenLeftAndDestroyedIsNoLongerTheCurrentOne() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertSame(screen.get(), AppLifecycleManager.getInstance().getCurrentActivity());
        assertSame(screen.get(), ActivityTracker2.getInstance().getCurrentActivity());
        // (not stopped here: the foreground monitor's step to the background reads two hidden, so colliding, keys)
        screen.pause().destroy();
        assertNull(AppLifecycleManager.getInstance().getCurrentActivity());
        assertNull(ActivityTracker2.getInstance().getCurrentActivity());
    }

    @Test
    public void theSdkConfigOfTheStartLeadsToTheMainScreen() {
        StartApp.launch();
        // the launch handler and the lifecycle tracker open and watch this page
        assertEquals(MainActivity.class, AppBootstrap2.getConfig().getTargetActivity());
    }

    @Test
    public void privacyIsAcceptedUntilTheUserLogsOutOfIt() {
        PrivacyPolicyManager privacy = PrivacyPolicyManager.getInstance();
        assertTrue(privacy.isPolicyAccepted(null));
        PrivacyPolicyManager.runSetLoggedOut(privacy);
        assertFalse(privacy.isPolicyAccepted(null));
        // a logged-out user gets no privacy dialog: the check ends at once
        StringBuilder finished = new StringBuilder();
        privacy.checkAndShowPrivacy(null, new CountdownListener() {
            @Override
            public void onTick(int countdown) {
            }

            @Override
            public void onFinish() {
                finished.append("finished");
            }
        });
        assertEquals("finished", finished.toString());
    }

    @Test
    public void theStartedAppsConfigRequestsAreAnsweredOfflineWhileTheConnectivityServiceNameIsHidden() {
        StartApp.launch();
        List<Integer> answers = new ArrayList<>();
        // the config manager of the start (made at the permission step) finds no connectivity service (hidden name):
        // a request is answered as offline, a load with the saved config, of which there is none
        AppConfigManager.getInstance().getConfigAsync(config -> answers.add(config.statusCode), true);
        AppConfigManager.getInstance().loadConfig(2, config -> answers.add(config.statusCode));
        assertEquals(Arrays.asList(-1, -1), answers);
    }

    @Test
    public void aConfigWithThePreloadFlagHasTheAgreedUsersPositionConfigFetched() throws Exception {
        // made before the start stores a flag under the key (hidden, empty) that it reads its policy address from
        PrivacyPolicyManager.getInstance();
        StartApp.launch();
        long before = positionConfigRequests();
        AdConfig9 result = new AdConfig9();
        result.preload = true;
        AppConfigManager.applyResult(AppConfigManager.getInstance(), result, null);
        // the position config's request (protobuf; the start's own requests are JSON) reaches the maker's server
        for (int i = 0; i < 100 && positionConfigRequests() == before; i++) {
            Thread.sleep(20);
        }
        assertEquals(before + 1, positionConfigRequests());
    }

    private static long positionConfigRequests() {
        return MakerServer.calls().stream().filter(call -> call.encoding == MakerServer.Encoding.BINARY).count();
    }

    @Test
    public void theGlobalAdConfigTurnsTheNoticeOfUnshownHighPriceAdsOnAndOff() throws Exception {
        StartApp.launch();
        GlobalConfig config = new GlobalConfig();
        config.adReqFreqConfig = new GlobalConfig.FreqConfig();
        config.adReqFreqConfig.highPriceUnshowRecycleStatus = 1;
        AdConfigManager.applyConfig(AdConfigManager.getInstance(), config);
        assertTrue(cacheMonitorRuns());
        config.adReqFreqConfig.highPriceUnshowRecycleStatus = 0;
        AdConfigManager.applyConfig(AdConfigManager.getInstance(), config);
        for (int i = 0; i < 100 && cacheMonitorRuns(); i++) {
            Thread.sleep(20);
        }
        assertFalse(cacheMonitorRuns());
    }

    private static boolean cacheMonitorRuns() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("AdCacheMonitor") && t.isAlive());
    }

    @Test
    public void sharingStartsTheChooserFromTheApplication() {
        StartApp.launch();
        AppHelper.startChooser("title", "text");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }
}
