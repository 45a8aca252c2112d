package com.syvetor.jieya;

import android.app.Activity;

import com.syvetor.main.MainActivity;

import unnamed.EnabledFlag;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

    @Test
    public void mainScreenTakesTheStickyEventsItSubscribesTo() {
        EventBus.getDefault().postSticky(new EnabledFlag(true));
        Activity screen = StartApp.launch();
        assertTrue(EventBus.getDefault().isRegistered(screen));
        assertNull(EventBus.getDefault().getStickyEvent(EnabledFlag.class));
    }
}
