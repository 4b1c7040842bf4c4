/*
 * Drives the account settings screens under Robolectric against the shared test backend that
 * TestBackend supplies, and each test logs in under its own name. The Screens helpers do the work:
 * click idles the main looper before tapping, next waits for a started Intent and builds that
 * activity, and waitFor idles in 10 ms steps for up to 10 s. Push switches are checked in two
 * places: in Preferences on the device and in the user's "system_configs" row on the server, which
 * storedConfig reads under the store's lock. Match reminders go from TipsMatchActivity into
 * Preferences and back onto UserSettingActivity's rows, and HomeActivity restores them after the
 * device forgets them.
 */
package com.dravitro.cufa.account;

import static com.dravitro.cufa.account.Screens.click;
import static com.dravitro.cufa.account.Screens.next;
import static com.dravitro.cufa.account.Screens.pause;
import static com.dravitro.cufa.account.Screens.text;
import static com.dravitro.cufa.account.Screens.waitFor;
import static com.dravitro.cufa.account.Screens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.CopyrightActivity;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.NetworkDiagnosisActivity;
import com.dravitro.cufa.mvp.ui.activity.RelevantGeneralActivity;
import com.dravitro.cufa.mvp.ui.activity.SettingActivity;
import com.dravitro.cufa.mvp.ui.activity.TipsMatchActivity;
import com.dravitro.cufa.mvp.ui.activity.UserSettingActivity;
import com.dravitro.cufa.mvp.ui.dialog.VersionUpdateDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** Settings from the Home drawer: cache, version, about, push switches, network diagnosis, match reminders. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Set in setUp before each test. Its store is only read inside synchronized (server.store)
     * blocks, the same lock that Screens.storedUser takes.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.server();
        // ClickUtil and ButterKnife keep their last click in static fields that outlive a test, so
        // this is cleared before any click here.
        Screens.forgetClicks();
    }

    /** The user's push settings on the stand-in, or null before the app has read them. */
    private JsonObject storedConfig(RegisterEntity user) {
        // Reads the store under its own lock, the same way the other store reads in these tests
        // do.
        synchronized (server.store) {
            JsonObject config = server.store.find("system_configs", "uid", user.getUid());
            // deepCopy gives the assertions a snapshot that later writes to the store cannot
            // change. The result is null until the app has caused the row to exist.
            return config == null ? null : config.deepCopy();
        }
    }

    @Test
    public void settingsFromTheDrawerClearTheCacheCheckTheVersionAndLogOut() throws IOException {
        TestBackend.logIn("setter");
        // A 512 KiB file in the app's cache dir makes the cache row show something other than
        // "0.00M" before it is cleared.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[512 * 1024]);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The drawer's settings entry starts UserSettingActivity. next waits for that Intent,
        // checks its class and builds the screen.
        click(home, R.id.ll_setting_menu);
        UserSettingActivity settings = next(home, UserSettingActivity.class);
        assertNotEquals("0.00M", text(settings, R.id.tv_catchSize));

        // Clearing runs without any wait: the size text and the file's absence are asserted
        // straight after the click.
        click(settings, R.id.rl_cache);
        assertEquals("0.00M", text(settings, R.id.tv_catchSize));
        assertFalse(cached.exists());

        // the stand-in's latest version (1.1.0) is newer than the app's
        click(settings, R.id.lay_version);
        // The update dialog appears only after the server answers the version check, so the test
        // waits for the latest dialog to be a VersionUpdateDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        click(settings, R.id.rl_about);
        assertEquals(settings.getString(R.string.tv_about_all), text(next(settings, CopyrightActivity.class), R.id.tv_title));

        // Logout also takes effect with no wait: Preferences.isAnony() and isFinishing() are read
        // right after the click.
        click(settings, R.id.tv_logout);
        assertFalse(Preferences.isAnony());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void pushSwitchesAreKeptByTheServerAndInTheApp() {
        RegisterEntity user = TestBackend.logIn("listener");
        // The device's status is 0 while the server's row holds 1, so the screen first shows off
        // and then changes to the server's value once it has been read.
        Preferences.setPushStatus(0);
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        click(settings, R.id.rl_push);
        RelevantGeneralActivity push = next(settings, RelevantGeneralActivity.class);
        // Only the action of the started Intent is checked; the system notification settings
        // screen is never built.
        click(push, R.id.tv_goto_setting);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(push).getNextStartedActivity().getAction());
        View status = push.findViewById(R.id.iv_push_status);
        // switched off on this device only: the screen shows the server's setting once read
        assertFalse(status.isSelected());
        // waitFor idles until the server's answer selects the view. After that, the device copy of
        // the status is also 1.
        waitFor(status::isSelected);
        assertEquals(1, Preferences.getPushStatus());

        click(status);
        // The wait is on Preferences, and the server row is asserted after it. This relies on the
        // app storing the change on the server by the time Preferences reads 0.
        waitFor(() -> Preferences.getPushStatus() == 0);
        assertFalse(status.isSelected());
        assertEquals(0, storedConfig(user).get("status").getAsInt());

        // the fuller settings screen, which nothing opens, reads the same switches
        SettingActivity all = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The fuller screen reads status from Preferences, now 0, and the internal switch starts
        // selected.
        assertFalse(all.findViewById(R.id.iv_push_status).isSelected());
        assertTrue(all.findViewById(R.id.iv_push_internal).isSelected());
        click(all, R.id.iv_push_internal);
        waitFor(() -> Preferences.getPushInternal() == 0);
        // The internal flag sits inside a nested "system_config" object, while status is a
        // top-level field of the same row.
        assertEquals(0, storedConfig(user).getAsJsonObject("system_config").get("internal").getAsInt());

        // switched on again on a later visit, once the server's 0 is read over this device's 1
        Preferences.setPushStatus(1);
        RelevantGeneralActivity later = Robolectric.buildActivity(RelevantGeneralActivity.class).setup().get();
        View again = later.findViewById(R.id.iv_push_status);
        // The test waits until the screen has settled on the server's 0 before tapping, so the tap
        // turns the switch from off to on.
        waitFor(() -> !again.isSelected());
        click(again);
        // Selection flips on the tap itself. Preferences and the server row then follow
        // asynchronously, so only those two are awaited.
        assertTrue(again.isSelected());
        waitFor(() -> Preferences.getPushStatus() == 1);
        assertEquals(1, storedConfig(user).get("status").getAsInt());
    }

    @Test
    public void networkDiagnosisReachesTheServersOnThisMachine() {
        TestBackend.logIn("tracer");
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        click(settings, R.id.lay_network_diagnosis);
        NetworkDiagnosisActivity diagnosis = next(settings, NetworkDiagnosisActivity.class);
        // The first tap runs the diagnosis. When it is done, the button's text changes to the copy
        // string.
        click(diagnosis, R.id.tv_diagnosis);
        String done = diagnosis.getString(R.string.copy_diagnosis);
        waitFor(() -> done.equals(text(diagnosis, R.id.tv_diagnosis)));
        // The report names the loopback address with the test server's port, so the diagnosis
        // probed the host that the app's API fields point to.
        assertTrue(text(diagnosis, R.id.tv_content).contains("127.0.0.1:" + server.port()));

        // A second tap on the same button copies the report and confirms it with a toast.
        click(diagnosis, R.id.tv_diagnosis);
        waitForToast(diagnosis.getString(R.string.hascopy_diagnosis));
    }

    @Test
    public void matchRemindersAreSavedAndReadBackByHome() {
        TestBackend.logIn("reminded");
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        click(settings, R.id.rl_tips_home);
        TipsMatchActivity home = next(settings, TipsMatchActivity.class);
        // The defaults on the home-team editor: the default sound is checked and the range section
        // is hidden.
        assertTrue(((CheckBox) home.findViewById(R.id.ck_default)).isChecked());
        assertEquals(View.GONE, home.findViewById(R.id.ll_range).getVisibility());
        click(home, R.id.rl_whistle);
        // tv_right confirms the choice. The editor finishes asynchronously, so the test waits for
        // isFinishing before reading the settings row.
        click(home, R.id.tv_right);
        waitFor(home::isFinishing);
        // its row shows the sound, and its editor opened again shows the sound just saved
        assertEquals("哨子", text(settings, R.id.tv_tips_home));
        click(settings, R.id.rl_tips_home);
        assertTrue(((CheckBox) next(settings, TipsMatchActivity.class).findViewById(R.id.ck_whistle)).isChecked());

        click(settings, R.id.rl_tips_range);
        TipsMatchActivity range = next(settings, TipsMatchActivity.class);
        // The range editor starts with all matches checked and its goal section hidden.
        assertTrue(((CheckBox) range.findViewById(R.id.ck_all)).isChecked());
        assertEquals(View.GONE, range.findViewById(R.id.ll_goal).getVisibility());
        click(range, R.id.rl_follow);
        click(range, R.id.tv_right);
        waitFor(range::isFinishing);
        // Choosing followed matches only is stored in Preferences as getMatchScoreOnlyAttent() ==
        // true.
        assertTrue(Preferences.getMatchScoreOnlyAttent());
        // confirmed again unchanged, the range keeps its name
        click(settings, R.id.rl_tips_range);
        TipsMatchActivity same = next(settings, TipsMatchActivity.class);
        click(same, R.id.tv_right);
        waitFor(same::isFinishing);
        assertEquals("关注的比赛", text(settings, R.id.tv_tips_range));

        // this device forgets them; Home reads them back at its start
        Preferences.setMatchScoreOnlyAttent(false);
        // Both reminders are reset on the device: the followed-only flag to false and the
        // home-team sound to "0".
        Preferences.setMatchHomeTeamScoreGoalDialog("0");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // HomeActivity reads the reminders back at its start, and waitFor idles until the flag is
        // true again.
        waitFor(Preferences::getMatchScoreOnlyAttent);
        // The home-team row was already tapped in this test. pause idles 600 ms so the click guard
        // takes this tap as a new one.
        pause();
        click(settings, R.id.rl_tips_home);
        TipsMatchActivity again = next(settings, TipsMatchActivity.class);
        assertTrue(((CheckBox) again.findViewById(R.id.ck_whistle)).isChecked());
        // the settings screen opened anew shows them on its rows
        UserSettingActivity reopened = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        assertEquals("哨子", text(reopened, R.id.tv_tips_home));
        assertEquals("关注的比赛", text(reopened, R.id.tv_tips_range));
    }
}
