package com.syvetor.jieya;

import android.app.Activity;

import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherLeadsToResumedMainActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof JYApplication);
        Activity screen = StartApp.launch();
        assertTrue(screen instanceof MainActivity);
        assertFalse(screen.isFinishing());
    }
}
