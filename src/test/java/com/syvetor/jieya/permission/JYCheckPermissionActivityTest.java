/*
 * Drives JYCheckPermissionActivity under Robolectric through three outcomes of its
 * storage-permission request. setUp asks for the permission with a callback that appends "allow;"
 * or "reject;" to answers, and that call starts the screen. showScreen then builds the started
 * intent into a resumed activity. Each test answers the screen's recorded request directly, then
 * checks the callback's answer, whether the screen finishes, and whether needRequestPermission
 * still says to ask.
 */
package com.syvetor.jieya.permission;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JYCheckPermissionActivityTest {
    /**
     * Answers are appended in order, so a duplicate or wrong callback shows up in the string each
     * test compares.
     */
    private final StringBuilder answers = new StringBuilder();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This must run before showScreen, because requestPermission is what puts the screen's
        // intent on the application's started-activity queue that showScreen takes from.
        JYCheckPermissionActivity.requestPermission(new JYCheckPermissionActivity.PermissionCallback() {
            @Override
            public void onAllow() {
                answers.append("allow;");
            }

            @Override
            public void onReject() {
                answers.append("reject;");
            }
        });
    }

    private JYCheckPermissionActivity showScreen() {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(JYCheckPermissionActivity.class.getName(), started.getComponent().getClassName());
        // setup() runs create, start and resume, and the tests read getLastRequestedPermission
        // right afterwards, so the screen must have asked for both permissions by then.
        return Robolectric.buildActivity(JYCheckPermissionActivity.class, started).setup().get();
    }

    @Test
    public void grantedStorageAllowsAndCloses() {
        assertTrue(JYCheckPermissionActivity.needRequestPermission(app));
        JYCheckPermissionActivity screen = showScreen();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request.requestedPermissions);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("allow;", answers.toString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deniedWithRationaleRejectsAndIsNotAskedAgainForADay() throws InterruptedException {
        // The rationale flag is false before the request and true after the denial; this pair is
        // the case the test expects to be remembered for a day, unlike the never-ask-again case
        // below.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, false);
        JYCheckPermissionActivity screen = showScreen();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("reject;", answers.toString());
        // the denial time is committed on a worker thread
        for (int i = 0; i < 250 && JYCheckPermissionActivity.needRequestPermission(app); i++) {
            // Waits up to 250 polls of 20 ms, about five seconds, for the commit before the final
            // assertion.
            Thread.sleep(20);
        }
        assertFalse(JYCheckPermissionActivity.needRequestPermission(app));
    }

    @Test
    public void neverAskAgainRejectsWithoutRememberingTheDenial() {
        JYCheckPermissionActivity screen = showScreen();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("reject;", answers.toString());
        // With no rationale flag set on either side of the request, the denial is not stored, so
        // needRequestPermission still says to ask next time.
        assertTrue(JYCheckPermissionActivity.needRequestPermission(app));
    }
}
