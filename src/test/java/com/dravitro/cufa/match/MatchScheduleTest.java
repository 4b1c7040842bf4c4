/*
 * Tests the match tab of HomeActivity and MatchFragment hosted on its own. It covers the hot
 * schedule rows and opening a match, switching competition through the tag dialog, pull-to-refresh
 * and load-more paging, the one-minute refresh of in-play scores, and following a match through
 * RequestUtil. Each store change is made under the store's monitor. The live-score test keeps the
 * JSON object it added and edits that same object later. The follow test ends by unfollowing,
 * which removes the id again from both the store and the static set of today's follows.
 */
package com.dravitro.cufa.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.mvp.ui.fragment.MatchFragment;
import com.dravitro.cufa.util.RequestUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/** Schedules and scores in the match tab, following a match, and the match calendar. */
@RunWith(RobolectricTestRunner.class)
public class MatchScheduleTest {
    /**
     * Kept from setUp so the tests can add, edit and read the backend store's records.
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
     * Builds HomeActivity with an empty intent, taps the match tab and idles the main looper, so
     * the tab's page exists before any test searches it.
     */
    private HomeActivity matchTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        home.findViewById(R.id.tv_match).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void matchTabListsTheHotScheduleAndOpensAMatch() {
        HomeActivity home = matchTab();
        View screen = home.getWindow().getDecorView();
        // the hot channel: yesterday's finished match, today's live one, tomorrow's school match
        Screens.waitFor("the hot schedule", () -> Screens.texts(screen).contains("南城队"));
        String shown = Screens.texts(screen);
        assertTrue(shown, shown.contains("东城队") && shown.contains("理工大学"));
        assertTrue(shown, shown.contains("上半场30'"));
        assertFalse("not a hot match", shown.contains("电力队"));

        Screens.clickRow(screen, "南城队");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9002", next.getStringExtra("match_id"));
    }

    @Test
    public void allCompetitionsTabSwitchesCompetitionThroughTheTagDialog() {
        HomeActivity home = matchTab();
        View screen = home.getWindow().getDecorView();
        // other pages of the home show a "全部" too: wait for the one in the tabs
        Screens.waitFor("the hot competitions", () -> Screens.find(screen, R.id.indicator_tablayout, "全部") != null);
        ScrollIndicatorView tabs = (ScrollIndicatorView) Screens.find(screen, R.id.indicator_tablayout, "全部");
        // Taps the last item of the indicator's adapter.
        tabs.getItemView(tabs.getIndicatorAdapter().getCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.waitFor("the competitions tabs", () -> Screens.texts(screen).contains("企业杯"));

        Screens.find(screen, R.id.iv_show_allcompetition, "").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogView = dialog.getWindow().getDecorView();
        Screens.waitFor("the tag dialog", () -> Screens.texts(dialogView).contains("杯赛"));
        Screens.clickRow(dialogView, "企业杯");
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing a tag must also close the dialog.
        assertFalse(dialog.isShowing());
        Screens.waitFor("the cup's schedule", () -> Screens.texts(screen).contains("电力队"));
    }

    @Test
    public void pullingShowsEarlierMatchDaysAndLoadingMoreLaterOnesUntilTheEnd() {
        MatchFragment page = MatchFragment.newInstance("101");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View list = host.findViewById(android.R.id.content);
        // from yesterday on, three match days: yesterday, today (two matches) and in five days
        Screens.waitFor("the first days", () -> Screens.texts(list).contains("北城队"));
        assertFalse(Screens.texts(list).contains("第1轮"));

        // The pull-down is called directly, not done as a gesture.
        page.onRefresh(); // the pull-down: the match days before the first one shown
        // The rows are the first RecyclerView under the content view.
        RecyclerView rows = (RecyclerView) Screens.first(list, RecyclerView.class);
        Screens.waitFor("the earlier days", () -> {
            // The RecyclerView binds only the rows in view, so each poll scrolls to the top to
            // bring the new earlier rows into view.
            rows.scrollToPosition(0);
            return Screens.texts(list).contains("第1轮");
        });
        assertTrue(Screens.texts(list).contains("第2轮"));

        page.onLoadMore(); // nothing is scheduled after the last day shown
        Screens.waitFor("the end of the list", () -> {
            // Each poll scrolls to the last position so that the footer row is bound and its text
            // can be read.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return Screens.texts(list).contains("没有更多了");
        });
    }

    @Test
    public void scoresOfMatchesInPlayAreRefreshedEveryMinute() {
        // A match made for this test only: status_id 4 with a playing time of 70 is expected to be
        // shown as 下半场70'.
        JsonObject live = new JsonParser().parse("{\"match_id\":\"9101\",\"competition_id\":\"103\",\"competition_name\":\"企业杯\","
                + "\"competition_type\":\"1\",\"competition_class\":\"2\",\"stage_name\":\"小组赛\",\"day_offset\":0,\"clock\":\"00:05\","
                + "\"status_id\":\"4\",\"match_playing_time\":\"70\",\"home_id\":\"403\",\"home_name\":\"邮政队\",\"away_id\":\"404\","
                + "\"away_name\":\"银行队\",\"home_score\":0,\"away_score\":0,\"home_normal_score\":\"0\",\"away_normal_score\":\"0\"}").getAsJsonObject();
        synchronized (server.store) {
            server.store.add("match_matches", null, live);
        }
        MatchFragment page = MatchFragment.newInstance("103");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View list = host.findViewById(android.R.id.content);
        Screens.waitFor("the match in play", () -> Screens.texts(list).contains("下半场70'"));

        // Edits the same object after the page has shown it, so only a new fetch can bring in 75'
        // and the home goal.
        synchronized (server.store) {
            live.addProperty("match_playing_time", "75");
            live.addProperty("home_normal_score", "1");
        }
        // 61 s on the looper clock takes the page past a full minute, so its timed refresh runs
        // without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Screens.waitFor("the refreshed score", () -> Screens.texts(list).contains("下半场75'"));
        // Finds the row container that holds the home team's name, then reads that row's home
        // score.
        View row = Screens.find(list, R.id.rl_total, "邮政队");
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_num_home)).getText().toString());
    }

    /** Follows (1) or unfollows (0) a match as RequestUtil does; the answer, or null when the call failed. */
    private BaseEntity follow(int isFollow, String matchId) {
        // The callback result is passed through atomics. done is set after answer, so once the
        // waiter sees done, it reads the answer that was set.
        AtomicReference<BaseEntity> answer = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        RequestUtil.create().getFollowDatas(isFollow, matchId, e -> {
            answer.set(e);
            done.set(true);
        });
        // Polls until the callback has run, whether the call succeeded or failed.
        Screens.waitFor("the follow answer", done::get);
        return answer.get();
    }

    @Test
    public void followingAMatchNeedsALoginAndAddsItToTodaysFollows() {
        // Logged out, the call fails and the helper returns null, and today's follows stay without
        // the match.
        assertNull("refused without a login", follow(1, "9003"));
        assertFalse(ZYApplication.TODAY_FOLLOW_MATCHS.contains("9003"));

        TestBackend.logIn("fan");
        // Code 0 is the success answer; following adds the id to the static set and writes exactly
        // one follow row.
        assertEquals(0, follow(1, "9003").getCode());
        assertTrue(ZYApplication.TODAY_FOLLOW_MATCHS.contains("9003"));
        synchronized (server.store) {
            assertEquals(1, server.store.where("match_follows", "match_id", "9003").size());
        }
        // Unfollowing removes both the id from the static set and the store row, so no follow
        // state is left behind for the tests that run next.
        assertEquals(0, follow(0, "9003").getCode());
        assertFalse(ZYApplication.TODAY_FOLLOW_MATCHS.contains("9003"));
        synchronized (server.store) {
            assertTrue(server.store.where("match_follows", "match_id", "9003").isEmpty());
        }
    }
}
