/*
 * Tests HomeActivity under Robolectric against TestBackend. Each test sets the login state or
 * Preferences, opens home with home(), and waits with SplashTest.waitFor (which polls for up to 10
 * s) or SplashTest.idle. It then checks Preferences, the backend's Store rows, the dialogs still
 * showing, or the next intent from the application's queue of started activities. That queue,
 * ShadowDialog's list, Preferences and the ZYApplication statics outlive a single screen, so tests
 * drain or reset them before relying on them. Every controller goes into opened so tearDown can
 * close it.
 */
package com.dravitro.cufa.home;

import static com.dravitro.cufa.home.SplashTest.idle;
import static com.dravitro.cufa.home.SplashTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.data.event.UmMessageEvent;
import com.dravitro.cufa.mvp.model.api.ApiProxy;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.CustomErrorActivity;
import com.dravitro.cufa.mvp.ui.activity.FeedbackActivity;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.MallExchangeRecordActivity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.MyQuizActivity;
import com.dravitro.cufa.mvp.ui.activity.PersonInfoActivity;
import com.dravitro.cufa.mvp.ui.activity.QuizActivitiesActivity;
import com.dravitro.cufa.mvp.ui.activity.ShowWebActivity;
import com.dravitro.cufa.mvp.ui.activity.TXVideoRecordActivity;
import com.dravitro.cufa.mvp.ui.activity.TaskCenterActivity;
import com.dravitro.cufa.mvp.ui.activity.UserSettingActivity;
import com.dravitro.cufa.mvp.ui.activity.UserVideolistActivity;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.dravitro.cufa.mvp.ui.dialog.HomeSpringScreenDialog;
import com.dravitro.cufa.mvp.ui.dialog.NewAccountGiftDialog;
import com.dravitro.cufa.mvp.ui.dialog.VersionUpdateDialog;
import com.dravitro.cufa.mvp.ui.fragment.HomeMatchFragment;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.downloadutil.DownLoadIntentService;
import com.tencent.imsdk.TIMManager;
import com.umeng.message.entity.UMessage;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Store;
import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The home shell: its start calls, dialogs, bubbles, push banner, drawer and publish button. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    @Before
    public void setUp() throws Exception {
        // Makes sure the backend exists before any screen sends its start calls.
        TestBackend.server();
        SplashTest.clicksEnabled();
        // Marks the privacy dialog as already accepted, as SplashTest's setup does.
        Preferences.setFirst(true);
    }

    /**
     * Every controller a test builds, in build order; tearDown closes each one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Closes the screens of the test, which drops their calls still under way: an answer that
     * came after the test would otherwise reach the next test's main looper.
     */
    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : opened) {
            // Goes through pause, stop and destroy in that order, the order a closing activity
            // passes through them.
            screen.pause().stop().destroy();
        }
        SplashTest.clicksEnabled();
    }

    private HomeActivity home() {
        // setup() runs create, start and resume, so home's start calls go out right away.
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        opened.add(screen);
        return screen.get();
    }

    /** The bottom bar's publish button (the video tab has a search button of the same id). */
    private static View publish(HomeActivity home) {
        // Searches from tv_home's parent, the bottom bar, so the video tab's search button with
        // the same id is not found first.
        return ((View) home.findViewById(R.id.tv_home).getParent()).findViewById(R.id.iv_publish);
    }

    private static void click(View view) throws InterruptedException {
        // performClick returns true only if a click listener ran; idle(1) then lets the work the
        // click posted run.
        assertTrue(view.performClick());
        idle(1);
    }

    private static Intent started() {
        // Each call removes the intent it returns, so successive calls step through everything
        // started since, and return null once the queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String startedClass() {
        Intent intent = started();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The latest dialog of the type that is showing. */
    private static <T extends Dialog> T dialog(Class<T> type) {
        T found = null;
        // Later matches overwrite earlier ones, so the last dialog shown of that type that is
        // still showing wins; null if none is showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                found = type.cast(d);
            }
        }
        return found;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void startCallsRefreshTheUserAndLogInToIm() throws Exception {
        RegisterEntity user = TestBackend.logIn("home");
        // Clearing the stored user means only home's refresh call can satisfy the wait below.
        Preferences.setUserInfo(null);
        home();
        waitFor(() -> Preferences.getUserInfo() != null && user.getUid().equals(Preferences.getUserInfo().getUid()));
        // The IM login name is "cufa_" followed by the user id; for example, uid 12 gives
        // "cufa_12".
        waitFor(() -> ("cufa_" + user.getUid()).equals(TIMManager.getInstance().getLoginUser()));
    }

    @Test
    public void startReadsTheMatchRemindersTheUserSaved() throws Exception {
        TestBackend.logIn("reminder");
        // saved earlier with the match reminder screen's calls: away goal sound 4, followed matches only
        assertEquals(0, ApiProxy.getApiService().setMatchScoreSetting("1", "3", "4").blockingSingle().getCode());
        assertEquals(0, ApiProxy.getApiService().setMatchScoreSetting("3", "", "1").blockingSingle().getCode());
        // Checked before home opens, so the value found afterwards can only come from home's start
        // reading the saved settings.
        assertFalse(Preferences.getMatchScoreOnlyAttent());
        home();
        waitFor(() -> "4".equals(Preferences.getMatchVisitingTeamScoreGoalDialog()) && Preferences.getMatchScoreOnlyAttent());
    }

    @Test
    public void videoTabShowsTheStandInsChannels() throws Exception {
        List<String> channels = new ArrayList<>();
        Store store = TestBackend.server().store;
        // Locked on the store, which the backend may change from its own thread while this reads
        // it.
        synchronized (store) {
            for (com.google.gson.JsonObject c : store.list("video_channels")) {
                channels.add(Store.text(c, "name"));
            }
        }
        View indicator = home().findViewById(R.id.indicator_tablayout);
        // Compares the tab texts in view order with the channel names in store order, so both the
        // names and their order must match.
        waitFor(() -> texts(indicator).equals(channels));
    }

    /**
     * Unlike AppRun's collect, this keeps hidden and empty texts and does not descend into a
     * TextView.
     */
    private static List<String> texts(View view) {
        List<String> result = new ArrayList<>();
        if (view instanceof TextView) {
            result.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                result.addAll(texts(group.getChildAt(i)));
            }
        }
        return result;
    }

    @Test
    public void bubblesShowPerTabAndCloseForTheDay() throws Exception {
        HomeActivity home = home();
        View first = home.findViewById(R.id.fl_firstpage);
        View match = home.findViewById(R.id.fl_matchschedule);
        // The first page's bubble shows only once its answer has arrived.
        waitFor(first::isShown);

        click(home.findViewById(R.id.tv_match));
        assertTrue(match.isShown());
        assertFalse(first.isShown());
        // the match tab's white 赛事 / 数据 tab texts sit on a header row that is not white
        View header = (View) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeMatchFragment).findFirst().get().getView()
                .findViewById(R.id.indicator_tablayout).getParent();
        // The header row must have a plain colour background that is not white, or the white tab
        // texts would not be visible on it.
        assertTrue(header.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) header.getBackground()).getColor() != Color.WHITE);
        click(home.findViewById(R.id.iv_fl_matchschedule_close));
        assertFalse(match.isShown());
        String closed = Preferences.getString("home_search_operation_position_matchschedule", "");
        // The close is saved under a preference key as a value that holds the bubble's id "op4"
        // and today's date from DateUtil.
        assertTrue(closed.contains("op4") && closed.contains(DateUtil.getYearMonthsDay()));

        // the community tab's bubble (the mall's position) opens its page
        click(home.findViewById(R.id.tv_community));
        assertFalse(match.isShown());
        assertTrue(home.findViewById(R.id.fl_shoppingmall).isShown());
        click(home.findViewById(R.id.fl_shoppingmall));
        Intent web = started();
        assertEquals(ShowWebActivity.class.getName(), web.getComponent().getClassName());
        // The mall bubble opens the web screen with a web_url ending in "web/mall".
        assertTrue(web.getStringExtra("web_url").endsWith("web/mall"));

        click(home.findViewById(R.id.tv_home));
        assertTrue(first.isShown());
        // the first page's bubble jumps by its type 4 to the quiz activities
        click(first);
        assertEquals(QuizActivitiesActivity.class.getName(), startedClass());

        // closed for the rest of the day, also on a new start
        HomeActivity again = home();
        waitFor(() -> again.findViewById(R.id.fl_firstpage).isShown());
        click(again.findViewById(R.id.tv_match));
        assertFalse(again.findViewById(R.id.fl_matchschedule).isShown());
    }

    @Test
    public void newerVersionShowsTheUpdateDialogWhoseDownloadCompletes() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // FileProvider keeps the folders of the first test that used it for the JVM; each test has its own
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        HomeActivity home = home();
        waitFor(() -> dialog(VersionUpdateDialog.class) != null);
        VersionUpdateDialog update = dialog(VersionUpdateDialog.class);
        // The dialog shows the backend's newer version, so the version name the app runs with must
        // be lower than 1.1.0.
        assertEquals("V 1.1.0", text(update.getWindow().getDecorView(), R.id.tv_version_code));

        click(update.findViewById(R.id.tv_upload));
        CurrencyDialog noWifi = dialog(CurrencyDialog.class);
        // The confirm dialog shows only in some network states; when it does, tv_finish lets the
        // download go on.
        if (noWifi != null) {
            click(noWifi.findViewById(R.id.tv_finish));
        }
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownLoadIntentService.class.getName(), download.getComponent().getClassName());
        // Robolectric records started services but does not run them; handleIntent runs the
        // download here on the test thread.
        Robolectric.buildIntentService(DownLoadIntentService.class, download).create().handleIntent();
        File apk = new File(home.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "update.apk");
        // The saved file's bytes, read as UTF-8, must contain "cufa-1.1.0.apk", which ties the
        // download to the link the dialog offered.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).contains("cufa-1.1.0.apk"));
    }

    @Test
    public void noUpdateDialogWhenTheAppIsUpToDate() throws Exception {
        // Sets the app's own version name to 1.1.0, the same as the backend's, so no update is
        // offered.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.1.0";
        home();
        waitFor(() -> dialog(NewAccountGiftDialog.class) != null);
        // 100 steps of 10 ms wait about one more second after the gift dialog appears, enough time
        // for the version answer to have arrived.
        for (int i = 0; i < 100; i++) {
            idle(10); // the version answer comes within this second as the gift's did
        }
        assertNull(dialog(VersionUpdateDialog.class));
    }

    @Test
    public void loggedOutGetsTheNewAccountGiftWhichLeadsToLogin() throws Exception {
        home();
        waitFor(() -> dialog(NewAccountGiftDialog.class) != null);
        NewAccountGiftDialog gift = dialog(NewAccountGiftDialog.class);
        assertEquals("- 恭喜获得新用户礼包 -", text(gift.getWindow().getDecorView(), R.id.tv_title));
        click(gift.findViewById(R.id.iv_gift_open));
        // Logged out, opening the gift leads to the login screen.
        assertEquals(LoginActivity.class.getName(), startedClass());
    }

    @Test
    public void loggedInGetsTheSpringScreenWhichOpensItsTarget() throws Exception {
        TestBackend.logIn("spring");
        home();
        waitFor(() -> dialog(HomeSpringScreenDialog.class) != null);
        assertNull(dialog(NewAccountGiftDialog.class));
        // shown once: its id is remembered
        assertTrue(Preferences.getOperation().contains("op5"));
        click(dialog(HomeSpringScreenDialog.class).findViewById(R.id.iv_springscreen));
        assertEquals(UserVideolistActivity.class.getName(), startedClass());
    }

    @Test
    public void pushBannerShowsTheMessageAndRoutesItsTap() throws Exception {
        HomeActivity home = home();
        UMessage message = new UMessage();
        message.title = "决赛今晚开球";
        message.extra.put("type", "2");
        message.extra.put("object_id", "77");
        UmMessageEvent event = new UmMessageEvent();
        event.setuMessage(message);
        // The banner is checked right after posting, with no idle, so home's handler has already
        // run on this thread when post returns.
        EventBus.getDefault().post(event);

        View banner = home.findViewById(R.id.rl_push);
        assertTrue(banner.isShown());
        assertEquals("决赛今晚开球", text(home.getWindow().getDecorView(), R.id.tv_push_text));
        click(banner);
        Intent match = started();
        assertEquals(MatchDetailActivity.class.getName(), match.getComponent().getClassName());
        // Type "2" routes the tap to the match detail screen, with object_id "77" passed on as
        // match_id "77".
        assertEquals("77", match.getStringExtra("match_id"));
        assertFalse(banner.isShown());
    }

    @Test
    public void tabTapsAreReportedInABatchWhenHomeCloses() throws Exception {
        // a new process: no batch under way, none queued
        ZYApplication.isUpLoadingEvent = false;
        ZYApplication.eventList.clear();
        Store store = TestBackend.server().store;
        // The store keeps rows from earlier tests, so the count is taken before and compared as a
        // difference.
        int before = reported(store, "dssMain_match");
        HomeActivity home = home();
        click(home.findViewById(R.id.tv_match));
        click(home.findViewById(R.id.tv_user));
        click(home.findViewById(R.id.tv_match));
        // Taken out of opened so tearDown does not destroy it a second time; closing home is what
        // sends the batch.
        ActivityController<?> screen = opened.remove(0);
        screen.pause().stop().destroy();
        // Two match-tab taps give exactly before + 2 rows for dssMain_match; the user-tab tap is
        // stored under another name.
        waitFor(() -> reported(store, "dssMain_match") == before + 2);
    }

    private static int reported(Store store, String event) {
        synchronized (store) {
            return store.where("home_events", "event_name", event).size();
        }
    }

    @Test
    public void theCrashScreenSendsTheCrashDetails() throws Exception {
        // the extras CustomActivityOnCrash's handler gives the error screen it starts
        Intent crash = new Intent(RuntimeEnvironment.getApplication(), CustomErrorActivity.class)
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", CustomActivityOnCrash.getConfig())
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", "java.lang.IllegalStateException: crash 28");
        // Opening the error screen with these extras is what sends the trace; the wait looks for
        // "crash 28" in any stored trace.
        opened.add(Robolectric.buildActivity(CustomErrorActivity.class, crash).setup());
        Store store = TestBackend.server().store;
        waitFor(() -> {
            synchronized (store) {
                return store.list("home_traces").stream().anyMatch(t -> Store.text(t, "trace").contains("crash 28"));
            }
        });
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        HomeActivity home = home();
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A single back press only leaves home when followed by a second press.
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        TestBackend.logIn("drawer");
        // Guess "1" keeps the quiz item in the drawer; quizItemHiddenUnlessGuessIsOne shows that
        // "0" hides it.
        Preferences.setGuess("1");
        HomeActivity home = home();
        click(home.findViewById(R.id.tv_user));
        idle(50);
        click(home.findViewById(R.id.iv_setting));
        android.support.v4.widget.DrawerLayout drawer = home.findViewById(R.id.draw);
        // the slide's frames (Robolectric draws no window, so it runs them here)
        waitFor(() -> {
            // Runs the drawer's slide one step per poll until it reports open on the right.
            drawer.computeScroll();
            return drawer.isDrawerOpen(android.view.Gravity.RIGHT);
        });

        int[] items = {R.id.ll_diamond_menu, R.id.ll_edit_menu, R.id.ll_quiz_menu, R.id.ll_exchange_menu,
                R.id.ll_help_menu, R.id.ll_setting_menu};
        Class<?>[] screens = {TaskCenterActivity.class, PersonInfoActivity.class, MyQuizActivity.class,
                MallExchangeRecordActivity.class, FeedbackActivity.class, UserSettingActivity.class};
        // Empties the queue so the first intent read in the loop below comes from the first item's
        // tap.
        while (started() != null) {
            // screens the tabs opened on their own
        }
        for (int i = 0; i < items.length; i++) {
            // Spaces the taps 600 ms apart on the Android clock, so each tap comes well after the
            // one before.
            android.os.SystemClock.sleep(600);
            click(home.findViewById(items[i]));
            Intent next = started();
            assertEquals(screens[i].getName(), next == null ? null : next.getComponent().getClassName());
            // Each opened screen is set up to check that it starts with the tap's intent, and is
            // added to opened so tearDown closes it.
            opened.add(Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup());
        }
    }

    @Test
    public void quizItemHiddenUnlessGuessIsOne() throws Exception {
        Preferences.setGuess("0");
        // With guess "0", the quiz item is GONE as soon as setup returns.
        assertEquals(View.GONE, home().findViewById(R.id.ll_quiz_menu).getVisibility());
    }

    @Test
    public void publishAsksForALoginWhenLoggedOut() throws Exception {
        click(publish(home()));
        assertEquals(LoginActivity.class.getName(), startedClass());
    }

    @Test
    public void publishAsksForCameraAndMicrophoneThenOpensTheRecorder() throws Exception {
        TestBackend.logIn("publish");
        // Storage is already granted, so the request below must still ask for the camera and the
        // microphone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = home();
        click(publish(home));
        CurrencyDialog ask = dialog(CurrencyDialog.class);
        assertEquals("发布视频需要相机、麦克风等相关权限", text(ask.getWindow().getDecorView(), R.id.tv_content));
        click(ask.findViewById(R.id.tv_finish));

        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.CAMERA));
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));
        // the user allows them
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission is reported as allowed.
        int[] granted = new int[request.requestedPermissions.length];
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        idle(10);
        String opened = null;
        // Other screens may have been started before the recorder, so the queue is read until the
        // recorder's intent turns up or the queue is empty.
        for (Intent next = started(); next != null && opened == null; next = started()) {
            if (next.getComponent().getClassName().equals(TXVideoRecordActivity.class.getName())) {
                opened = next.getComponent().getClassName();
            }
        }
        assertEquals(TXVideoRecordActivity.class.getName(), opened);
    }

    @Test
    public void startWithATabIndexShowsThatTab() throws Exception {
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("type", 2)).setup();
        opened.add(screen);
        android.support.v4.view.ViewPager tabs = screen.get().findViewById(R.id.vp_home);
        assertEquals(2, tabs.getCurrentItem());
        // brought forward again, as the empty list of the user's comments does, asking for another tab
        while (started() != null) {
            // screens the tabs opened on their own
        }
        HomeActivity.start(screen.get(), 3, false);
        // newIntent hands that intent to the running screen instead of building a new one; the
        // pager then moves to page 3.
        screen.newIntent(started());
        assertEquals(3, tabs.getCurrentItem());
    }
}
