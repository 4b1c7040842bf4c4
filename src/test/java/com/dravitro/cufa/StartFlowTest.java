/*
 * Drives a first app start under Robolectric. It grants the storage permission, builds the splash
 * screen and agrees to its privacy dialog. It then runs the main looper until the splash has
 * started its next screen and the saved home labels hold the expected channel name. That started
 * intent is used to build HomeActivity, whose pager is checked. setUp must run before any screen
 * is built, because TestBackend.server() points the app's API base URLs at the test backend.
 */
package com.dravitro.cufa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.SplashActivity;
import com.dravitro.cufa.mvp.ui.dialog.PrivacyPolicyDialog;
import com.dravitro.cufa.storeInfo.Preferences;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** First start: privacy consent, permissions, the labels from the backend stand-in, then the home shell. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Called for its side effects as much as for the returned server. It rewrites Api's server
        // URLs, so the splash screen's requests reach this backend and not a real one.
        server = TestBackend.server();
    }


    @Test
    public void firstStartEndsInTheHomeShellWithTheServersLabels() throws InterruptedException {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ZYApplication);
        // Granted before the splash is built, so its start-up runs with the storage permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<SplashActivity> splashScreen = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = splashScreen.get();
        // The privacy dialog must be the latest shown dialog right after setup; if another dialog
        // came last, the cast fails.
        PrivacyPolicyDialog dialog = (PrivacyPolicyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.tv_agree).performClick());
        // Runs the tasks the agree click posted before polling starts.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(splash);
        // Polls for at most 10 seconds of wall time and needs both conditions. The labels come
        // from a network answer that may land before or after the splash starts the next screen.
        // Each pass sleeps 10 ms of real time for background threads, then moves the paused main
        // looper on by 10 ms so their posted results run.
        long end = System.currentTimeMillis() + 10_000;
        while ((shadow.peekNextStartedActivity() == null || !Preferences.getLocalHomeLable().contains("城市联赛"))
                && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Unlike the peek in the loop, this call takes the intent off the queue. If the loop timed
        // out, it is null and the next assert fails.
        Intent next = shadow.getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // stored by SplashPresenter.getHomeLable from the stand-in's home channels
        assertTrue(Preferences.getLocalHomeLable().contains("城市联赛"));

        ActivityController<HomeActivity> homeScreen = Robolectric.buildActivity(HomeActivity.class, next).setup();
        ViewPager tabs = homeScreen.get().findViewById(R.id.vp_home);
        assertEquals(4, tabs.getAdapter().getCount());
        // closed, so that no late answer reaches them during a later test
        homeScreen.pause().stop().destroy();
        splashScreen.pause().stop().destroy();
    }
}
