/*
 * Checks the splash screen's timer and its storage permission flow. The helper runs the activity,
 * checks that nothing has started after 1400 ms of looper time, then advances 200 ms more, so the
 * timer must fire within that window. With permissions granted, the timer opens the main screen
 * and finishes the splash. Without them, the splash requests them, and the answer decides between
 * opening the main screen and just finishing.
 */
package com.quadetix.scarystories2021;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;

import com.quadetix.scarystories2021.activities.SplashActivity;
import com.quadetix.scarystories2021.activities.TextMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Both storage permissions, in the order the request must list them.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;

    private SplashActivity afterTimer() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS);
        // Before the timer fires, nothing has been started.
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return splash;
    }

    private static void assertOpensMainScreen(SplashActivity splash) {
        ShadowActivity shadow = Shadows.shadowOf(splash);
        assertEquals(TextMainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withPermissionsTheTimerOpensTheMainScreen() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        assertOpensMainScreen(afterTimer());
    }

    @Test
    public void withoutPermissionsItAsksAndFollowsTheAnswer() {
        SplashActivity splash = afterTimer();
        // The request uses code 404 and asks for both permissions.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(splash).getLastRequestedPermission();
        assertEquals(404, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);
        assertFalse(splash.isFinishing());
        // Cleared so that only an activity started by the result callback is seen.
        Shadows.shadowOf(splash).clearNextStartedActivities();
        splash.onRequestPermissionsResult(404, STORAGE, new int[]{GRANTED, GRANTED});
        assertOpensMainScreen(splash);

        SplashActivity denied = afterTimer();
        Shadows.shadowOf(denied).clearNextStartedActivities();
        // One denial out of two is enough: nothing starts and the splash finishes.
        denied.onRequestPermissionsResult(404, STORAGE, new int[]{GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(Shadows.shadowOf(denied).getNextStartedActivity());
        assertTrue(denied.isFinishing());
    }
}
