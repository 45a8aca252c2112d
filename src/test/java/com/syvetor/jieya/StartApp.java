package com.syvetor.jieya;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as Android would: the Application of the manifest, then the
 * launcher activity through its lifecycle, then each screen it hands on to; prints what started
 * and what the last screen shows. Run by the README's start command (main) and used by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Activity screen = launch();
        System.out.println("Screen: " + screen.getClass().getName());
        if (screen instanceof com.syvetor.main.MainActivity) {
            com.syvetor.main.MainActivity main = (com.syvetor.main.MainActivity) screen;
            System.out.println("Main business service: " + main.getMainService().getClass().getName());
            System.out.println("Main fragment: " + main.getMainFragment());
        }
        System.out.println(describe(screen.getWindow().getDecorView(), ""));
    }

    /** Launches the manifest's launcher activity and follows the screens it starts; returns the last one, resumed. */
    public static Activity launch() {
        System.out.println("Maker's server (stand-in) on port " + com.syvetor.server.MakerServer.start());
        Application app = RuntimeEnvironment.getApplication();
        installProviders(app);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        Intent intent = main.setClassName(app, found.get(0).activityInfo.name);
        Activity activity = null;
        ActivityController<? extends Activity> shown = null;
        List<ActivityController<? extends Activity>> stopped = new ArrayList<>();
        for (int i = 0; i < 5 && intent != null; i++) {
            // as Android hands on: the screen left is paused, the next one shown, then the left one stopped,
            // and each stopped screen that has finished is destroyed
            if (shown != null) {
                shown.pause();
            }
            ActivityController<? extends Activity> next = start(intent);
            if (shown != null) {
                stopped.add(shown.stop());
            }
            for (Iterator<ActivityController<? extends Activity>> it = stopped.iterator(); it.hasNext(); ) {
                ActivityController<? extends Activity> left = it.next();
                if (left.get().isFinishing()) {
                    left.destroy();
                    it.remove();
                }
            }
            shown = next;
            activity = next.get();
            System.out.println("Started: " + activity.getClass().getName());
            answerPermissions(app, activity);
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    /** Creates the manifest's content providers, as Android does when it starts the app (Robolectric leaves them out). */
    @SuppressWarnings("unchecked")
    private static void installProviders(Application app) {
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(p.name), p.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A screen that asks for permissions is answered as by a user who allows them all. */
    private static void answerPermissions(Application app, Activity activity) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            System.out.println("Permissions allowed: " + String.join(", ", request.requestedPermissions));
            shadowOf(app).grantPermissions(request.requestedPermissions);
            // the system's permission dialog, answered here, is no screen of the app
            shadowOf(activity).clearNextStartedActivities();
            int[] granted = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The views of a screen, one a line, with the text each shows. */
    public static String describe(View view, String indent) {
        StringBuilder out = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append('\n').append(describe(group.getChildAt(i), indent + "  "));
            }
        }
        return out.toString();
    }
}
