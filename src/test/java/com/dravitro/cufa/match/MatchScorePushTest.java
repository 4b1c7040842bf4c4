/*
 * Checks the match push path: a JSON message posted to the score feed's IM group reaches the app
 * that home() has logged in, then reloads the open match's data page or plays a goal or red-card
 * sound and shows a toast. feed() builds each message and hands it to ShowWebTest.memberSays,
 * which sends it as another IM user. call() and getFollowDatas set the user's reminder settings
 * and follows on the backend before home() starts, so the app loads them at login. setUp clears
 * the IM login and the joined group id so that home() waits for a fresh join.
 */
package com.dravitro.cufa.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.mvp.ui.fragment.MatchWebFragment;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.TimManager;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live score and match info arriving over the IM, and goal alerts for followed matches, by sound
 * and in the app, as the user's reminder settings say.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchScorePushTest {
    /**
     * The group id that home() waits for the app to join and that feed() posts into.
     */
    private static final String FEED = "match_score_feed";

    @Before
    public void setUp() {
        Screens.clicksOn();
        TestBackend.server();
        TIMManager.getInstance().logout(null);
        // home() waits until this id equals FEED, so a value left by an earlier test in the same
        // JVM would let that wait pass before this test's app has joined.
        TimManager.getInstance().matchInfoGroupId = null;
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves no tap state behind for the tests that run next in this JVM. */
    @After
    public void tearDown() {
        Screens.clicksOn();
        // Without this, players created in later tests would still be added to this test's list.
        ShadowMediaPlayer.setCreateListener(null);
    }

    /** The home shell logs in to the IM and joins the score feed's group. */
    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        // Both must hold: the group is joined and the IM login user has the prefix; until then a
        // posted message would have no app listener to reach.
        Screens.waitFor("the score feed", () -> FEED.equals(TimManager.getInstance().matchInfoGroupId)
                && TIMManager.getInstance().getLoginUser().startsWith("cufa_"));
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The score feed posts a match's state, with a goal of team when team is given. */
    private static void feed(String matchId, String home, String away, String scorer, String homeScore, String awayScore) {
        // Type "1" makes the event a goal, credited to the team whose id is passed as scorer.
        feed("1", matchId, home, away, scorer, homeScore, awayScore);
    }

    /** type 1 is a goal, 3 a red card. */
    private static void feed(String type, String matchId, String home, String away, String team, String homeScore, String awayScore) {
        // The ids are spliced into the JSON as plain strings. For example, feed("9002", "203",
        // "204", "203", "2", "0") posts a goal whose event_team_id equals home_id, with the score
        // at 2 to 0. Minute and team names are fixed.
        String json = "{\"code\":\"MSG_10101\",\"match_id\":\"" + matchId + "\",\"match_playing_time\":\"35\","
                + "\"home_score\":\"" + homeScore + "\",\"away_score\":\"" + awayScore + "\","
                + "\"reminde_events\":[{\"type\":\"" + type + "\",\"home_id\":\"" + home + "\",\"away_id\":\"" + away + "\","
                + "\"home_team_name\":\"主\",\"away_team_name\":\"客\",\"event_team_id\":\"" + team + "\",\"time_min\":\"35\"}]}";
        // memberSays logs back in as the previous IM user afterwards, so the app's own login holds
        // after the post.
        ShowWebTest.memberSays("score_feed", FEED, json);
    }

    /**
     * Sends one reminder setting to the backend and idles the main looper until its callback runs.
     * Only the first answer is checked, and it must carry code 0.
     */
    private static void call(String type, String pattern, String open) {
        AtomicBoolean done = new AtomicBoolean();
        List<BaseEntity> answers = new ArrayList<>();
        RequestUtil.create().setMatchScoreSetting(type, pattern, open, e -> {
            answers.add(e);
            done.set(true);
        });
        Screens.waitFor("the setting", done::get);
        assertEquals(0, answers.get(0).getCode());
    }

    @Test
    public void liveScoreReloadsTheOpenMatchsDataPage() {
        TestBackend.logIn("watcher");
        home();
        // Two feeds follow: one for another match, to prove it is ignored, and one for this match.
        MatchDetailActivity detail = MatchDetailTest.open("9002");
        Screens.waitFor("the tabs", () -> Screens.texts(detail.getWindow().getDecorView()).contains("数据"));
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the WebView of the MatchWebFragment whose loaded URL holds competition_id=101.
        // With several fragments alive in the pager, this picks out the data page.
        WebView page = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchWebFragment && f.getView() != null) {
                ViewGroup frame = f.getView().findViewById(R.id.fl_web);
                if (frame.getChildCount() > 0 && shadowOf((WebView) frame.getChildAt(0)).getLastLoadedUrl().contains("competition_id=101")) {
                    page = (WebView) frame.getChildAt(0);
                }
            }
        }
        // Counts taken before the feeds, so only reloads caused by them are measured.
        int reloads = shadowOf(page).getReloadInvocations();
        feed("9003", "201", "203", "201", "1", "0");
        assertEquals("another match's score", reloads, shadowOf(page).getReloadInvocations());
        // Same match id as the open screen: exactly one reload is expected.
        feed("9002", "203", "204", "204", "1", "1");
        assertEquals(reloads + 1, shadowOf(page).getReloadInvocations());
    }

    /**
     * Maps each recorded player to its raw resource id, in creation order, so a list comparison
     * checks both which sounds played and in what order.
     */
    private static List<Integer> sounds(List<ShadowMediaPlayer> players) {
        List<Integer> sounds = new ArrayList<>();
        for (ShadowMediaPlayer p : players) {
            if (p.getSourceResId() != 0) { // not the video players of the home feed
                sounds.add(p.getSourceResId());
            }
        }
        return sounds;
    }

    @Test
    public void goalOfAFollowedMatchPlaysTheScorersChosenSoundAndShowsTheScore() {
        TestBackend.logIn("alerted");
        // the reminder settings: home goals cheer ("2"), away goals victory ("3"), followed matches only
        call("1", "2", "2");
        call("1", "3", "3");
        call("3", "", "1");
        AtomicBoolean followed = new AtomicBoolean();
        // Follows match 9002 on the backend; match 9005 stays unfollowed for the last step.
        RequestUtil.create().getFollowDatas(1, "9002", e -> followed.set(true));
        Screens.waitFor("the follow", followed::get);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Set before home() starts, so every player the app creates from then on is recorded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        home();
        // The settings reach Preferences only after login, so feeds sent earlier could be judged
        // by the defaults.
        Screens.waitFor("the settings", () -> "2".equals(Preferences.getMatchHomeTeamScoreGoalDialog()));
        assertTrue(Preferences.getMatchScoreOnlyAttent());

        // The scorer 203 equals home_id, so the home-goal setting ("2") applies.
        feed("9002", "203", "204", "203", "2", "0");
        assertEquals(List.of(R.raw.haojiao), sounds(players));
        String toast = Screens.texts(ShadowToast.getLatestToast().getView());
        assertTrue(toast, toast.contains("进球") && toast.contains("2"));

        // The scorer 204 is the away team, so the away sound follows the home one.
        feed("9002", "203", "204", "204", "2", "1");
        assertEquals(List.of(R.raw.haojiao, R.raw.victory), sounds(players));

        // The first argument "3" overrides the goal type with a red card.
        feed("3", "9002", "203", "204", "204", "2", "1");
        assertEquals(List.of(R.raw.haojiao, R.raw.victory, R.raw.red_card), sounds(players));
        assertTrue(Screens.texts(ShadowToast.getLatestToast().getView()).contains("红牌"));

        // a match the user does not follow stays quiet
        feed("9005", "401", "402", "401", "1", "0");
        assertEquals(3, sounds(players).size());
    }
}
