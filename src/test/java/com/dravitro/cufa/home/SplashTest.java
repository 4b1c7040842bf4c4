package com.dravitro.cufa.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.app.FilePathConstant;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.SplashActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.downloadutil.DownLoadIntentService;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The splash screen after the first start: the 2-day shortcut and the splash ad. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static final long DAY = 24 * 3600 * 1000L;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.server();
        clicksEnabled();
        // the privacy dialog was accepted on an earlier start
        Preferences.setFirst(true);
    }

    @Test
    public void laterStartWithinTwoDaysGoesStraightHomeAndStoresTheQuizSwitch() throws Exception {
        Preferences.putLong("current_time", System.currentTimeMillis() - DAY);
        SplashActivity splash = open(SplashActivity.class, null);
        Intent next = nextStarted(splash);

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(splash).getLastRequestedPermission());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
        // initConfig's quiz switch from the stand-in's config
        waitFor(() -> "1".equals(Preferences.getGuess()));
        HomeActivity home = open(HomeActivity.class, next);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_quiz_menu).getVisibility());
    }

    @Test
    public void laterStartAfterTwoDaysAsksForStorageFirst() throws Exception {
        Preferences.putLong("current_time", System.currentTimeMillis() - 3 * DAY);
        SplashActivity splash = open(SplashActivity.class, null);
        idle(200);

        // the system's permission screen, not home
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command (AppRun) runs
    public void splashAdIsCachedThenShownCountedDownAndOpensItsTarget() throws Exception {
        Preferences.putLong("current_time", System.currentTimeMillis() - DAY);
        String link = server.baseUrl() + "files/splash/opening.jpg";
        File cached = new File(FilePathConstant.DOWNLOADS_IMG_PATH + StringUtil.md5(link) + ".jpg");
        cached.delete();

        // first start: the ad is not cached yet, so home opens at once and the download starts
        SplashActivity first = open(SplashActivity.class, null);
        assertEquals(HomeActivity.class.getName(), nextStarted(first).getComponent().getClassName());
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownLoadIntentService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildIntentService(DownLoadIntentService.class, download).create().handleIntent();
        assertNotNull(BitmapFactory.decodeFile(cached.getPath()));

        // next start: the cached ad's picture shows and counts down from 3
        SplashActivity second = open(SplashActivity.class, null);
        waitFor(() -> adShown(second));
        assertNull(shadowOf(second).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2", ((android.widget.TextView) second.findViewById(R.id.tv_cut_time)).getText().toString());
        assertNull(shadowOf(second).getNextStartedActivity());

        // a tap opens home and, on it, the match of the ad (its jump type 2, object 101)
        second.findViewById(R.id.iv_ad).performClick();
        Intent target = shadowOf(second).getNextStartedActivity(); // the last one started
        assertEquals(MatchDetailActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("101", target.getStringExtra("match_id"));
        assertEquals(HomeActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the test's screens, which drops their calls still under way (see HomeShellTest). */
    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        clicksEnabled();
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    private static boolean adShown(SplashActivity splash) {
        Drawable ad = ((android.widget.ImageView) splash.findViewById(R.id.iv_ad)).getDrawable();
        return ad instanceof BitmapDrawable && ((BitmapDrawable) ad).getBitmap() != null;
    }

    private static Intent nextStarted(SplashActivity splash) throws InterruptedException {
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static void idle(long ms) throws InterruptedException {
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Clicks as on a new start: ButterKnife takes one click per main-loop pass and enables clicks
     * again by a post, which a test that ended right after a click dropped; ClickUtil keeps the
     * time of the last tap, while each test's clock starts anew. Both are set back (before and
     * after each test, so no other test inherits a dropped click).
     */
    static void clicksEnabled() {
        TestBackend.forgetClicks();
    }
}
