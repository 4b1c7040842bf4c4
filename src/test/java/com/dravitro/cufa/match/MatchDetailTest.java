/*
 * Opens MatchDetailActivity for fixed match ids in the shared test backend and checks what it
 * shows: the header's names, score and state, the overview and head-to-head text, the support
 * buttons, the web-backed lineup and data tabs, and the appointment reminder dialog. Each screen
 * is built through open. The tests then poll with Screens.waitFor until the expected text appears,
 * instead of asserting right after setup. Every read or change of the backend store holds the
 * store's monitor. The postponed-match test puts the field it changed back in a finally block, so
 * later tests in the JVM see the record unchanged.
 */
package com.dravitro.cufa.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.PlayerDetailNewActivityActivity;
import com.dravitro.cufa.mvp.ui.fragment.MatchWebFragment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import backend.BackendServer;

/** A match's detail (header, support, overview, lineup and data pages with their dialogs). */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailTest {
    /**
     * Kept from setUp so the tests can read and change the backend's store directly.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        Screens.clicksOn();
        server = TestBackend.server();
    }

    /** Leaves no tap state behind for the tests that run next in this JVM. */
    @After
    public void tearDown() {
        Screens.clicksOn();
    }

    /**
     * Package-private so that MatchLiveTest can reuse it. setup runs the lifecycle up to resumed,
     * and the live activity instance is returned.
     */
    static MatchDetailActivity open(String matchId) {
        // as a schedule row opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class);
        intent.putExtra("match_id", matchId);
        return Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().visible().get();
    }

    /**
     * Casts without a check, so the id must belong to a TextView; the result is its current text
     * as a String.
     */
    private static String text(MatchDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void finishedMatchShowsItsScoreEventsAndTeamStats() {
        MatchDetailActivity activity = open("9001");
        // The home team's name is the signal that the header has been filled; the other header
        // fields are then read without waiting.
        Screens.waitFor("the header", () -> text(activity, R.id.tv_name_one).equals("东城队"));
        assertEquals("西城队", text(activity, R.id.tv_name_two));
        assertEquals("2 - 1", text(activity, R.id.tv_score));
        assertEquals("已结束", text(activity, R.id.tv_match_state));
        View screen = activity.getWindow().getDecorView();
        // the overview tab: the goals, the team stats, and the earlier meetings (a win, a draw)
        Screens.waitFor("the overview", () -> Screens.texts(screen).contains("李明") && Screens.texts(screen).contains("射门")
                && Screens.texts(screen).contains("赵磊") && Screens.texts(screen).contains("14"));
        String shown = Screens.texts(screen);
        assertTrue(shown, shown.contains("概况") && shown.contains("阵容") && shown.contains("数据"));
        // Takes the first TextView inside the tab indicator, which is expected to be the overview
        // tab's label, and checks that it fits on one line.
        assertTrue("概况 on one line", com.dravitro.cufa.user.Ui.oneLine(
                (TextView) Screens.first(activity.findViewById(R.id.indicator_tablayout), TextView.class)));
        // Also rejects an assist line in which an absent shirt number would be printed as the
        // literal null.
        assertTrue(shown, shown.contains("5号 王强 送出助攻！") && !shown.contains("null号"));
    }

    @Test
    public void matchNotStartedShowsTheHeadToHeadAndTakesOneSupportPerUser() {
        MatchDetailActivity activity = open("9003");
        Screens.waitFor("the header", () -> text(activity, R.id.tv_name_one).equals("东城队"));
        // before it: one 2-2 between the two; 东城队 won two of its four matches, 南城队 none of one
        View screen = activity.getWindow().getDecorView();
        // Waits on the draw count, then checks the win count and both win rates in the same text.
        Screens.waitFor("the head-to-head", () -> Screens.texts(screen).contains("1平"));
        String shown = Screens.texts(screen);
        assertTrue(shown, shown.contains("0胜") && shown.contains("40%") && shown.contains("0%"));

        assertEquals("0", text(activity, R.id.tv_like_num_left));
        activity.findViewById(R.id.iv_like_left).performClick();
        // Logged out, a support tap starts LoginActivity instead of counting.
        // getNextStartedActivity also takes that intent off the shadow's queue.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        TestBackend.logIn("supporter");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        activity.findViewById(R.id.iv_like_left).performClick();
        Screens.waitFor("the support", () -> text(activity, R.id.tv_like_num_left).equals("1"));
        // The stored team_id shows which side the single support row went to.
        synchronized (server.store) {
            assertEquals("201", server.store.where("match_supports", "match_id", "9003").get(0).get("team_id").getAsString());
        }
        // a second support of the same match is refused, and the count stays
        activity.findViewById(R.id.iv_like_right).performClick();
        Screens.waitFor("the refusal", () -> Screens.lastToast().contains("已经支持过了"));
        // The right-hand count stays 0, which shows that the refused support was not counted.
        assertEquals("0", text(activity, R.id.tv_like_num_right));

        // a CUFA match shows instead each season's places of the two teams (5021: 205 beat 206)
        View cufa = open("9004").getWindow().getDecorView();
        Screens.waitFor("the season places", () -> Screens.texts(cufa).contains("1\n2024赛季\n4\n"));
    }

    @Test
    public void postponedMatchShowsItsStatusNotNotStarted() {
        // Changes the shared record in place; status 9 is expected to be shown as postponed. The
        // finally block sets status 1 back so that other tests see the match as before.
        JsonObject match;
        synchronized (server.store) {
            match = server.store.find("match_matches", "match_id", "9008");
            match.addProperty("status_id", "9");
        }
        try {
            MatchDetailActivity activity = open("9008");
            Screens.waitFor("the header", () -> text(activity, R.id.tv_name_one).equals("西城队"));
            assertEquals("比赛推迟", text(activity, R.id.tv_match_state));
        } finally {
            synchronized (server.store) {
                match.addProperty("status_id", "1");
            }
        }
    }

    /**
     * Switches the pager to tab without animation and idles the main looper so that the page is
     * attached. The pager can keep neighbouring pages alive, so a fragment is picked only if it is
     * both visible and has its user-visible hint set. The WebView's last URL is then checked
     * against the tab (1 for the lineup, anything else for data), and the object registered under
     * AndroidWebView is returned.
     */
    private static Object bridge(MatchDetailActivity activity, int tab) throws Exception {
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
        MatchWebFragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchWebFragment && f.isVisible() && f.getUserVisibleHint()) {
                page = (MatchWebFragment) f;
            }
        }
        assertNotNull(page);
        // The WebView is taken to be the first child of the fl_web container.
        WebView web = (WebView) ((android.view.ViewGroup) page.getView().findViewById(R.id.fl_web)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains(tab == 1 ? "match_lineup.html?id=9001" : "match_id=9001&competition_id=101"));
        return shadowOf(web).getJavascriptInterface("AndroidWebView");
    }

    @Test
    public void lineupPageOpensThePlayerAndDataPageTheRefereesDialog() throws Exception {
        MatchDetailActivity activity = open("9001");
        Screens.waitFor("the tabs", () -> Screens.texts(activity.getWindow().getDecorView()).contains("阵容"));
        Object lineup = bridge(activity, 1);
        // The test holds the bridge only as an Object, so its methods are called by reflection,
        // with the player id passed as a string.
        Method player = lineup.getClass().getMethod("getPlayerId", String.class);
        player.invoke(lineup, "501");
        shadowOf(Looper.getMainLooper()).idle();
        // After the idle, getLatestDialog returns the dialog that the bridge call has just opened.
        Dialog playerDialog = ShadowDialog.getLatestDialog();
        Screens.waitFor("the player's stats", () -> Screens.texts(playerDialog.getWindow().getDecorView()).contains("李明"));
        assertTrue(Screens.texts(playerDialog.getWindow().getDecorView()).contains("8.6"));
        // its head opens his page: his head, his goals of the competition and his profile
        playerDialog.findViewById(R.id.rl_player_info).performClick();
        // The intent the click started is replayed into a new activity, so the player page can be
        // checked within this test.
        Activity page = Robolectric.buildActivity(PlayerDetailNewActivityActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        Screens.waitFor("the player's page", () -> Screens.texts(page.getWindow().getDecorView()).contains("东城队")
                && "2".equals(((TextView) page.findViewById(R.id.tv_goal)).getText().toString())
                && "中国".equals(((TextView) page.findViewById(R.id.tv_nationality)).getText().toString()));

        Object data = bridge(activity, 2);
        // getRefereeId gets a JSON string of match info; the dialog it opens must show the
        // location and weather values.
        data.getClass().getMethod("getRefereeId", String.class).invoke(data,
                "{\"weather\":\"晴\",\"location\":\"东城体育场\"}");
        shadowOf(Looper.getMainLooper()).idle();
        String referees = Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(referees, referees.contains("东城体育场") && referees.contains("晴"));
    }

    @Test
    public void reminderDialogOpensTheMatchOnlyOnWatchNow() {
        // A bare Activity is enough as the host, because the dialog is only given a context.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.dravitro.cufa.mvp.ui.dialog.AppointmentReminderDialog reminder =
                new com.dravitro.cufa.mvp.ui.dialog.AppointmentReminderDialog(host, "9003");
        reminder.show();
        shadowOf(Looper.getMainLooper()).idle();
        // Showing the dialog on its own starts nothing; only the watch-now button opens the match.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        reminder.findViewById(R.id.tv_now_watch).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9003", next.getStringExtra("match_id"));
        // The click also dismisses the dialog. The host is finished afterwards so it does not stay
        // open.
        assertFalse(reminder.isShowing());
        host.finish();
    }
}
