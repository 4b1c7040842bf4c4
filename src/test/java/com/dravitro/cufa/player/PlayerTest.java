/*
 * Drives the player and referee pages and the sign-up screens through Robolectric against the test
 * backend, checking both the shown texts and the rows the backend store keeps. Screens are built
 * with DataLibraryTest.open, often via open(), which runs the app's own start method first so each
 * screen gets the exact Intent the app would send. Tests seed or copy store rows under the store's
 * monitor, wait with waitUntil and tap with click, which advances the clock and re-enables
 * ButterKnife's click guard. Lists are read by binding fresh holders through rows() and bound(),
 * so checks do not depend on which rows are laid out.
 */
package com.dravitro.cufa.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.data.DataLibraryTest;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.api.ApiProxy;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.ui.activity.BluelakeActivity;
import com.dravitro.cufa.mvp.ui.activity.CufaMajorActivity;
import com.dravitro.cufa.mvp.ui.activity.CufaNationActivity;
import com.dravitro.cufa.mvp.ui.activity.EnrollCoachActivity;
import com.dravitro.cufa.mvp.ui.activity.SignupSuccessActivity;
import com.dravitro.cufa.mvp.ui.dialog.SaveDraftDialog;
import com.dravitro.cufa.mvp.ui.dialog.SelectAddressDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.dialog.ChooseRoleDialog;
import com.dravitro.cufa.mvp.ui.activity.MySignupActivity;
import com.dravitro.cufa.mvp.ui.activity.MyTeamActivity;
import com.dravitro.cufa.mvp.ui.activity.TeamMemberActivity;
import com.dravitro.cufa.mvp.ui.activity.PlayerCenterActivity;
import com.dravitro.cufa.mvp.ui.activity.PlayerDetailNewActivityActivity;
import com.dravitro.cufa.mvp.ui.fragment.PlayerInforFragment;
import com.dravitro.cufa.mvp.ui.fragment.PlayerStateFragment;
import com.dravitro.cufa.mvp.ui.fragment.PlayerDiaDataCufaFragment;
import com.dravitro.cufa.mvp.ui.fragment.PlayerDiaDataDiaFragment;
import com.dravitro.cufa.mvp.ui.fragment.RefereeDataFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import backend.BackendServer;

/** Player and referee pages and the CUFA sign-up screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * The backend whose store the tests seed and inspect; set before each test.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    @After
    public void tearDown() {
        // Closes the screens built through DataLibraryTest.open during the test.
        DataLibraryTest.closeAll();
    }

    @Test
    public void playerCentreShowsTheHeaderAndThreeTabsOfAPlayer() throws Exception {
        // The third and fourth arguments, "" and "false", are what the player page takes; the
        // referee test passes other values for them.
        Activity page = open(PlayerCenterActivity.class, context -> PlayerCenterActivity.start(context, "101", "", "false", false));
        waitUntil(() -> "王磊".contentEquals(text(page, R.id.tv_name)));
        // The jersey text keeps its trailing space, so the match is exact.
        assertEquals("10号 ", text(page, R.id.tv_jersey_number));
        assertEquals("北方大学", text(page, R.id.tv_team_name));
        ViewPager tabs = page.findViewById(R.id.view_pager);
        assertEquals(3, tabs.getAdapter().getCount());
        // the news tab lists the news of the player's team, newest first
        android.support.v4.app.Fragment news = ((android.support.v4.app.FragmentActivity) page).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof PlayerStateFragment).findFirst().get();
        RecyclerView newsList = news.getView().findViewById(R.id.recycle_view);
        waitUntil(() -> newsList.getAdapter() != null && rowsText(newsList).contains("王磊梅开二度"));
        // The first title comes before the second in the flattened row texts, so the list is
        // ordered newest first.
        assertTrue(rowsText(newsList).indexOf("王磊梅开二度") < rowsText(newsList).indexOf("北方大学主场三比一取胜"));
        // the data tab shows the current season's figures: 5 home and 4 away goals
        tabs.setCurrentItem(1);
        waitUntil(() -> "9".equals(goals(page)));
        // The first tv_play_times text shows starts over appearances, here 11 of 12.
        assertEquals("11/12", texts(page, R.id.tv_play_times).get(0));
        // the profile tab lists the base facts, the introduction and the career
        tabs.setCurrentItem(2);
        android.support.v4.app.Fragment profile = ((android.support.v4.app.FragmentActivity) page).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof PlayerInforFragment).findFirst().get();
        RecyclerView rows = profile.getView().findViewById(R.id.recycle_view);
        // Waits for the career entry, one of the last parts of the profile to arrive.
        waitUntil(() -> rows.getAdapter() != null && rows(rows).getItemCount() > 0 && rowsText(rows).contains("2022-至今"));
        List<String> all = rowsText(rows);
        assertTrue(all.toString(), all.contains("简介: 校队主力前锋，两届联赛最佳射手"));
        assertTrue(all.toString(), all.contains("15"));
        // a team player's data tab: his team's league season from its results (钱进: 2 played, 1 away goal)
        Activity teamPlayer = open(PlayerCenterActivity.class, context -> PlayerCenterActivity.start(context, "2031", "", "false", false));
        waitUntil(() -> "钱进".contentEquals(text(teamPlayer, R.id.tv_name)));
        ((ViewPager) teamPlayer.findViewById(R.id.view_pager)).setCurrentItem(1);
        // This player's figures come from his team's results: 1 goal and 0 starts in 2
        // appearances.
        waitUntil(() -> "1".equals(goals(teamPlayer)));
        assertEquals("0/2", texts(teamPlayer, R.id.tv_play_times).get(0));
    }

    @Test
    public void playerDetailShowsTheHeadInfoOfTheLeagueVariant() throws Exception {
        Activity page = open(PlayerDetailNewActivityActivity.class,
                context -> PlayerDetailNewActivityActivity.start(context, "101", "1", "12", false));
        // The last argument false opens the league variant of the page.
        waitUntil(() -> "王磊".contentEquals(text(page, R.id.tv_name_player)));
        assertEquals("北方大学", text(page, R.id.tv_name_con));
        assertEquals("前锋", text(page, R.id.tv_type_con));
        // the status bar's strip grows to its height, so the back button lies fully on screen
        int[] back = new int[2];
        page.findViewById(R.id.iv_back).getLocationInWindow(back);
        // The strip above the header is as tall as the status bar, and the back button's top lies
        // at or below the window's top.
        assertEquals(com.dravitro.cufa.util.SystemUtil.getStatusBarHeight(page), page.findViewById(R.id.tv_bar).getHeight());
        assertTrue(back[1] >= 0);
    }

    @Test
    public void playerDetailHidesTheProfileRowsTheServerLeavesOut() throws Exception {
        // a player whose profile has no birthday and no contract end: their rows hide, showing no "null"
        final String id;
        synchronized (server.store) {
            // Copies player 101 without its id, so the store gives the copy a new one, and without
            // the two optional facts.
            JsonObject p = server.store.find("player_people", "player_id", "101").deepCopy();
            p.remove("player_id");
            p.remove("birthday");
            p.remove("contract_until");
            // add returns the stored row, whose player_id is the id it was given.
            id = server.store.add("player_people", "player_id", p).get("player_id").getAsString();
        }
        Activity page = open(PlayerDetailNewActivityActivity.class,
                context -> PlayerDetailNewActivityActivity.start(context, id, "1", "12", false));
        // Waits on a fact the copy still has, so the profile has been bound by the time the hidden
        // rows are checked.
        waitUntil(() -> "中国".equals(text(page, R.id.tv_nationality)));
        View profile = ((android.support.v4.app.FragmentActivity) page).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof PlayerDiaDataDiaFragment).findFirst().get().getView();
        // The rows for the removed birthday and contract end are GONE, not shown with a
        // placeholder.
        assertEquals(View.GONE, profile.findViewById(R.id.ll3).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.ll_expires).getVisibility());
    }

    @Test
    public void playerDetailCufaVariantShowsTheSeasonFiguresOfItsCompetition() throws Exception {
        // The last argument true opens the competition variant of the page.
        Activity page = open(PlayerDetailNewActivityActivity.class,
                context -> PlayerDetailNewActivityActivity.start(context, "101", "1", "12", true));
        // first() returns null on no texts, so the comparison stays false until a goal count
        // shows.
        waitUntil(() -> "9".equals(first(texts(page, R.id.tv_goal))));
        assertEquals("11/12", first(texts(page, R.id.tv_starting)));
    }

    @Test
    public void playerDetailCufaVariantShowsTheFiguresOfTheCompetitionTapped() throws Exception {
        // The cup row is stored first and the league row last, so the league season is shown first
        // with 9 goals.
        String id = cupAndLeaguePlayer(true);
        Activity page = open(PlayerDetailNewActivityActivity.class,
                context -> PlayerDetailNewActivityActivity.start(context, id, "1", "12", true));
        waitUntil(() -> "9".equals(first(texts(page, R.id.tv_goal))));
        android.support.v4.app.Fragment data = ((android.support.v4.app.FragmentActivity) page).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof PlayerDiaDataCufaFragment).findFirst().get();
        // Taps the first row of the competition list, here the cup, which loads its figures.
        click(bound(data.getView().findViewById(R.id.recy), 0).itemView.findViewById(R.id.ll_date));
        // The cup's own 3 goals replace the league's 9.
        waitUntil(() -> "3".equals(first(texts(page, R.id.tv_goal))));
    }

    @Test
    public void playerDetailCufaVariantFirstShowsTheFiguresOfTheLastCurrentCompetition() throws Exception {
        // the cup listed last decides the season shown, and so the competition asked for
        String id = cupAndLeaguePlayer(false);
        Activity page = open(PlayerDetailNewActivityActivity.class,
                context -> PlayerDetailNewActivityActivity.start(context, id, "1", "12", true));
        // With the cup stored last, its 3 goals show without any tap.
        waitUntil(() -> "3".equals(first(texts(page, R.id.tv_goal))));
    }

    /** A copy of player 101 whose current seasons are his league's and a cup's (3 goals), in the order asked. */
    private String cupAndLeaguePlayer(boolean cupFirst) {
        // Works under the store's monitor so the three rows are added together.
        synchronized (server.store) {
            JsonObject p = server.store.find("player_people", "player_id", "101").deepCopy();
            p.remove("player_id");
            // add assigns a new player_id to the copy and returns it.
            String id = server.store.add("player_people", "player_id", p).get("player_id").getAsString();
            // The league row is a copy of player 101's first stats row, moved to the new id.
            JsonObject league = server.store.where("player_stats", "player_id", "101").get(0).deepCopy();
            league.addProperty("player_id", id);
            JsonObject cup = league.deepCopy();
            // The cup row differs from the league row in competition, season and goals (3).
            cup.addProperty("competition_id", "2");
            cup.addProperty("competition_name", "足协杯");
            cup.addProperty("season_id", "21");
            cup.addProperty("goals", "3");
            // The order of these two adds is what decides which season the page picks first.
            server.store.add("player_stats", null, cupFirst ? cup : league);
            server.store.add("player_stats", null, cupFirst ? league : cup);
            return id;
        }
    }

    /**
     * Null for an empty list, so callers can compare with equals while waiting without failing.
     */
    private static String first(List<String> texts) {
        return texts.isEmpty() ? null : texts.get(0);
    }

    @Test
    public void refereeCentreListsTheMatchesOfTheCurrentYear() throws Exception {
        // The current year from the device calendar, so the test holds in any year.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // The nanoTime suffix makes the home team name unique, so the check cannot match another
        // test's data.
        String home = "主队" + System.nanoTime();
        synchronized (server.store) {
            JsonObject match = new JsonObject();
            match.addProperty("year", year);
            match.addProperty("match_time", year + "-03-01 15:00");
            match.addProperty("competition", "大足联");
            match.addProperty("home", home);
            match.addProperty("away", "客队");
            match.addProperty("home_score", "1");
            match.addProperty("away_score", "0");
            JsonObject old = match.deepCopy();
            // The same match one year earlier, which the list must leave out.
            old.addProperty("year", String.valueOf(Integer.parseInt(year) - 1));
            old.addProperty("home", "去年的主队");
            JsonArray matches = new JsonArray();
            matches.add(match);
            matches.add(old);
            JsonObject referee = new JsonObject();
            referee.addProperty("match_name", "周裁判");
            referee.addProperty("nameEn", "Zhou");
            referee.addProperty("photo", "");
            referee.add("base_inf", new JsonArray());
            referee.add("matches", matches);
            // add sets the new referee_id on the object itself, which is read back on the next
            // line.
            server.store.add("player_referees", "referee_id", referee);
            refereeId = referee.get("referee_id").getAsString();
        }
        // The second and third arguments, "9" and "true", open the referee version of the page.
        Activity page = open(PlayerCenterActivity.class, context -> PlayerCenterActivity.start(context, refereeId, "9", "true", false));
        waitUntil(() -> "周裁判".contentEquals(text(page, R.id.tv_name)));
        ((android.support.v4.view.ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(1);
        android.support.v4.app.Fragment data = ((android.support.v4.app.FragmentActivity) page).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof RefereeDataFragment).findFirst().get();
        // Waits on the adapter's own item count, so the XRecyclerView wrapper's header and footer
        // rows are not counted.
        waitUntil(() -> rows(data.getView().findViewById(R.id.recycle_view)).getItemCount() >= 1);
        RecyclerView list = data.getView().findViewById(R.id.recycle_view);
        List<String> rows = allTexts(bound(list, 0).itemView);
        assertTrue(rows.toString(), rows.contains(home));
        // Exactly one row: the previous year's match is not listed.
        assertEquals(1, rows(list).getItemCount());
    }

    private String refereeId;

    /**
     * Flattens the texts of every row in adapter order, binding each row anew through bound. A row
     * that is a RecyclerView, or holds one with id recycle, has its inner rows added after its own
     * texts.
     */
    private static List<String> rowsText(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows(list).getItemCount(); i++) {
            View row = bound(list, i).itemView;
            texts.addAll(allTexts(row));
            RecyclerView inner = row instanceof RecyclerView ? (RecyclerView) row : row.findViewById(R.id.recycle);
            if (inner != null && inner.getAdapter() != null) {
                texts.addAll(rowsText(inner));
            }
        }
        return texts;
    }

    /**
     * The first non-empty tv_goal_in text among the shown fragments, or null while none has
     * arrived.
     */
    private static String goals(Activity page) {
        List<String> goals = texts(page, R.id.tv_goal_in);
        return goals.isEmpty() ? null : goals.get(0);
    }

    /** The texts of every view with the id in the activity's fragments that show. */
    private static List<String> texts(Activity page, int id) {
        List<String> texts = new ArrayList<>();
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            collect(f, id, texts);
        }
        return texts;
    }

    /**
     * Adds the fragment's TextView with the id if it has non-empty text, then does the same for
     * each child fragment. findViewById finds at most one such view per fragment view.
     */
    private static void collect(android.support.v4.app.Fragment f, int id, List<String> texts) {
        if (f.getView() != null && f.getView().findViewById(id) instanceof TextView) {
            String text = ((TextView) f.getView().findViewById(id)).getText().toString();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        // Asks only added fragments for their child manager, since the support library refuses a
        // child manager to a fragment that is not attached.
        if (f.isAdded()) {
            for (android.support.v4.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                collect(child, id, texts);
            }
        }
    }

    @Test
    public void signUpFormRefusesAnEmptyFieldAndAWrongIdNumber() throws Exception {
        RegisterEntity me = TestBackend.logIn("coach");
        HomeActivity home = DataLibraryTest.open(HomeActivity.class, null);
        ((ViewPager) home.findViewById(R.id.vp_home)).setCurrentItem(3);
        waitUntil(() -> home.findViewById(R.id.ll_signup).getVisibility() == View.VISIBLE);
        click(home.findViewById(R.id.ll_signup));
        Dialog roles = shown(ChooseRoleDialog.class);
        click(roles.findViewById(R.id.ll_coach));
        // Choosing the coach role starts the form with signupType 1.
        click(roles.findViewById(R.id.tt_next));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(EnrollCoachActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("signupType", 0));
        Activity form = DataLibraryTest.open(EnrollCoachActivity.class, next);

        ((EditText) form.findViewById(R.id.input_idnum)).setText("110101199003071234");
        // The form checks the id number as it is typed, so setting the text alone raises the
        // toast.
        assertEquals("请输入正确的身份证号码!", toastText());
        ((CheckBox) form.findViewById(R.id.cb_notice)).setChecked(true);
        click(form.findViewById(R.id.rtv_enroll));
        // With the notice accepted, the first missing field, the head picture, is reported and
        // nothing is sent.
        assertEquals("请上传头像", toastText());
        // Gives any request a second of looper time before checking the store.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        synchronized (server.store) {
            // No sign-up row exists for the user after the refused attempts.
            assertNull(server.store.find("player_signups", "uid", me.getUid()));
        }
    }

    @Test
    public void mySignUpShowsWhatWasSubmitted() throws Exception {
        RegisterEntity me = TestBackend.logIn("student");
        // Submits the sign-up through the API, not the form, so the test only checks how it is
        // shown.
        signUp(2, "学生" + me.getUid(), "501", "601");
        HomeActivity home = DataLibraryTest.open(HomeActivity.class, null);
        ((ViewPager) home.findViewById(R.id.vp_home)).setCurrentItem(3);
        waitUntil(() -> home.findViewById(R.id.ll_mysigninfo).getVisibility() == View.VISIBLE);
        click(home.findViewById(R.id.ll_mysigninfo));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MySignupActivity.class.getName(), next.getComponent().getClassName());
        Activity mine = DataLibraryTest.open(MySignupActivity.class, next);
        waitUntil(() -> allTexts(mine.getWindow().getDecorView()).contains("学生" + me.getUid()));
        List<String> texts = allTexts(mine.getWindow().getDecorView());
        // Province and city show joined, and the height with its unit.
        assertTrue(texts.toString(), texts.contains("山东济南"));
        assertTrue(texts.toString(), texts.contains("181cm"));
        // the time of submission, as a date and time
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("提交时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")));
    }

    @Test
    public void mySchoolTeamListsThePlayersAndOfficialsOfMySchool() throws Exception {
        RegisterEntity coach = TestBackend.logIn("official");
        signUp(1, "官员" + coach.getUid(), "503", "");
        // The second log-in makes this user the one whose team is shown; both users signed up at
        // school 503.
        RegisterEntity me = TestBackend.logIn("teammate");
        signUp(2, "队员" + me.getUid(), "503", "602");
        HomeActivity home = DataLibraryTest.open(HomeActivity.class, null);
        ((ViewPager) home.findViewById(R.id.vp_home)).setCurrentItem(3);
        waitUntil(() -> home.findViewById(R.id.ll_team).getVisibility() == View.VISIBLE);
        click(home.findViewById(R.id.ll_team));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MyTeamActivity.class.getName(), next.getComponent().getClassName());
        Activity team = DataLibraryTest.open(MyTeamActivity.class, next);
        waitUntil(() -> "山东海洋大学".contentEquals(text(team, R.id.tv_session_name)));
        assertEquals("校园组", text(team, R.id.tv_single_match));
        RecyclerView players = team.findViewById(R.id.rcy_player);
        RecyclerView officials = team.findViewById(R.id.rcy_coach);
        // New sign-ups are checked in the last row of each list.
        assertTrue(allTexts(bound(players, rows(players).getItemCount() - 1).itemView).contains("队员" + me.getUid()));
        assertTrue(allTexts(bound(officials, rows(officials).getItemCount() - 1).itemView).contains("官员" + coach.getUid()));

        // a player's row opens the member card, filled from the sign-up
        click(bound(players, rows(players).getItemCount() - 1).itemView.findViewById(R.id.ll_total));
        Activity card = DataLibraryTest.open(TeamMemberActivity.class, shadowOf(team).getNextStartedActivity());
        waitUntil(() -> allTexts(card.getWindow().getDecorView()).contains("队员" + me.getUid()));
        List<String> texts = allTexts(card.getWindow().getDecorView());
        // The member card shows the school, nation, height, major and education with grade, all
        // taken from the sign-up.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("山东海洋大学", "汉族", "181cm", "运动训练", "本科-2022级")));
    }

    @Test
    public void myTeamsSeasonAndStageLabelsTappedBeforeTheSeasonsArriveDoNothing() throws Exception {
        TestBackend.logIn("hasty");
        Activity team;
        // The taps happen while this thread holds the store's monitor, which keeps the seasons
        // from arriving before them.
        synchronized (server.store) {
            team = DataLibraryTest.open(MyTeamActivity.class, null);
            click(team.findViewById(R.id.tv_session));
            click(team.findViewById(R.id.tv_match));
        }
        // After the seasons arrive, the labels show the first season and stage, not anything the
        // early taps could have set.
        waitUntil(() -> "2023-2024".equals(text(team, R.id.tv_session)));
        assertEquals("校园组", text(team, R.id.tv_match));
    }

    @Test
    public void coachSignUpThroughTheFormIsStoredAndShowsTheSuccessPage() throws Exception {
        RegisterEntity me = TestBackend.logIn("leader");
        Activity form = open(EnrollCoachActivity.class, c -> EnrollCoachActivity.start(c, false, 1));
        pickPicture(form, R.id.img_head, "head");
        ((EditText) form.findViewById(R.id.input_name)).setText("领队" + me.getUid());
        // Taps again on every poll until the address dialog is showing, since the first taps may
        // come before the form is ready for it.
        waitUntil(() -> {
            click(form.findViewById(R.id.select_address));
            return ShadowDialog.getLatestDialog() instanceof SelectAddressDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        confirm();
        // a wrong check character is refused with the form's own message, and nothing is sent
        ((EditText) form.findViewById(R.id.input_idnum)).setText("110105194912310021");
        ((CheckBox) form.findViewById(R.id.cb_notice)).setChecked(true);
        click(form.findViewById(R.id.rtv_enroll));
        // A wrong check character is refused at submit with the form's own message.
        assertEquals("身份证格式错误", toastText());
        ((EditText) form.findViewById(R.id.input_idnum)).setText("11010519491231002X");
        pickPicture(form, R.id.iv_id_front, "front");
        pickPicture(form, R.id.iv_id_background, "back");
        click(form.findViewById(R.id.tv_sex));
        // Picks the male option, which is stored as sex 1.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_man));
        for (int picker : new int[]{R.id.rl_sex, R.id.rl_height, R.id.rl_weight, R.id.select_clothessize, R.id.rl_shoessize}) {
            click(form.findViewById(picker));
            // Each picker is confirmed with the row it opens on.
            confirm();
        }
        click(form.findViewById(R.id.rl_school));
        Intent schools = shadowOf(form).getNextStartedActivity();
        assertEquals(BluelakeActivity.class.getName(), schools.getComponent().getClassName());
        Activity schoolList = DataLibraryTest.open(BluelakeActivity.class, schools);
        RecyclerView list = waitForList(schoolList, R.id.rcy_bluelake, 3);
        // The school list shows the three schools in this order.
        assertEquals(Arrays.asList("北方大学", "北京体育学院", "山东海洋大学"),
                Arrays.asList(allTexts(bound(list, 0).itemView).get(0), allTexts(bound(list, 1).itemView).get(0),
                        allTexts(bound(list, 2).itemView).get(0)));
        click(bound(list, 1).itemView.findViewById(R.id.ll_content));
        // Picking a school closes the list screen.
        assertTrue(schoolList.isFinishing());
        ((EditText) form.findViewById(R.id.input_phone)).setText("13912345678");
        ((CheckBox) form.findViewById(R.id.cb_notice)).setChecked(true);
        click(form.findViewById(R.id.rtv_enroll));

        // A stored sign-up closes the form and starts the success page.
        waitUntil(form::isFinishing);
        Intent success = shadowOf(form).getNextStartedActivity();
        assertEquals(SignupSuccessActivity.class.getName(), success.getComponent().getClassName());
        Activity done = DataLibraryTest.open(SignupSuccessActivity.class, success);
        click(done.findViewById(R.id.rtv_show_signuo_info));
        Intent mine = shadowOf(done).getNextStartedActivity();
        assertEquals(MySignupActivity.class.getName(), mine.getComponent().getClassName());
        Activity signup = DataLibraryTest.open(MySignupActivity.class, mine);
        waitUntil(() -> allTexts(signup.getWindow().getDecorView()).contains("领队" + me.getUid()));
        assertTrue(allTexts(signup.getWindow().getDecorView()).contains("北京体育学院"));
        synchronized (server.store) {
            JsonObject stored = server.store.find("player_signups", "uid", me.getUid());
            // The stored row keeps the typed name, the role as identify_type, the picked school,
            // the province, the phone and the sex.
            assertEquals("领队" + me.getUid(), stored.get("name").getAsString());
            assertEquals(1, stored.get("identify_type").getAsInt());
            assertEquals("北京体育学院", stored.get("school_name").getAsString());
            assertEquals("北京", stored.get("province").getAsString());
            assertEquals("13912345678", stored.get("phone").getAsString());
            assertEquals(1, stored.get("sex").getAsInt());
        }
    }

    @Test
    public void studentPicksMajorNationAndGradeFromTheirLists() throws Exception {
        TestBackend.logIn("pupil");
        Activity form = open(EnrollCoachActivity.class, c -> EnrollCoachActivity.start(c, false, 2));
        // Role 2 gives the form the player registration title.
        assertEquals("队员注册", text(form, R.id.tv_title));

        click(form.findViewById(R.id.rl_discipline));
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(CufaMajorActivity.class.getName(), next.getComponent().getClassName());
        Activity majors = DataLibraryTest.open(CufaMajorActivity.class, next);
        RecyclerView list = waitForList(majors, R.id.rcy_major, 2);
        // the hot majors first, then the search
        assertEquals("体育教育", allTexts(bound(list, 0).itemView).get(0));
        ((EditText) majors.findViewById(R.id.et_content)).setText("软件");
        // Typing filters the list to the one matching major.
        waitUntil(() -> rows(list).getItemCount() == 1 && "软件工程".equals(allTexts(bound(list, 0).itemView).get(0)));
        click(bound(list, 0).itemView.findViewById(R.id.ll_content));
        assertTrue(majors.isFinishing());
        assertEquals("软件工程", text(form, R.id.select_discipline));

        click(form.findViewById(R.id.rl_ethnic));
        Activity nations = DataLibraryTest.open(CufaNationActivity.class, shadowOf(form).getNextStartedActivity());
        RecyclerView nationList = nations.findViewById(R.id.rcy_nation);
        RecyclerView.ViewHolder first = bound(nationList, 0);
        String nation = ((TextView) first.itemView.findViewById(R.id.text_item_name)).getText().toString();
        click(first.itemView.findViewById(R.id.text_item_name));
        // The form shows the first nation the list offered.
        assertEquals(nation, text(form, R.id.select_add));

        click(form.findViewById(R.id.rl_grade));
        confirm();
        // The grade picker's rows end with the grade suffix, so the confirmed value does too.
        assertTrue(text(form, R.id.select_grade), text(form, R.id.select_grade).endsWith("级"));
    }

    @Test
    public void leavingTheFormWithInputOffersADraftThatTheNextVisitRestores() throws Exception {
        TestBackend.logIn("drafter");
        Activity form = open(EnrollCoachActivity.class, c -> EnrollCoachActivity.start(c, false, 1));
        ((EditText) form.findViewById(R.id.input_name)).setText("草稿官员");
        click(form.findViewById(R.id.back));
        Dialog draft = shown(SaveDraftDialog.class);
        // Saving the draft from the dialog closes the form.
        click(draft.findViewById(R.id.tv_finish));
        assertTrue(form.isFinishing());

        Activity again = open(EnrollCoachActivity.class, c -> EnrollCoachActivity.start(c, false, 1));
        // The next coach form opens with the saved name.
        assertEquals("草稿官员", ((EditText) again.findViewById(R.id.input_name)).getText().toString());
        // the student form has its own draft, still empty
        Activity student = open(EnrollCoachActivity.class, c -> EnrollCoachActivity.start(c, false, 2));
        // Drafts are kept per role, so the player form (role 2) opens empty.
        assertEquals("", ((EditText) student.findViewById(R.id.input_name)).getText().toString());
    }

    /** Taps a picture slot and answers the picker stand-in with one picked picture. */
    private static void pickPicture(Activity form, int slot, String name) throws Exception {
        click(form.findViewById(slot));
        // The slot starts the picker for a result; its Intent is answered below.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        // Writes a small file for the picture to point at.
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        // The same file for the plain, compressed and cropped paths, so whichever the form reads
        // points to it.
        media.setCutPath(file.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>(Collections.singletonList(media));
        // Delivers the picked list under the picker's result key, as the picker would.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("picture_pick_result", result));
    }

    /** Confirms the wheel picker that is showing with its selected row. */
    private static void confirm() {
        // tv_insure is the confirm button of the picker dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_insure));
    }

    /** Submits a sign-up of the logged-in user through the app's API, as the sign-up form sends it. */
    private static void signUp(int role, String name, String school, String major) {
        // The extra parts carry the birthday and the place.
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("birthday", body("2003-04-12"));
        parts.put("province", body("山东"));
        parts.put("city", body("济南"));
        // blockingFirst waits for the backend's reply on this thread, so the sign-up is stored
        // when this returns.
        BaseEntity reply = ApiProxy.getApiService().submitSignInfo(body("0"), body(name), body("11010519491231002X"), body("1"),
                body("汉族"), body("1"), body("181"), body("72"), body("L"), body("42"), body("2022"), body("本科"),
                body(school), body(major), body("0"), body("13900000000"), body(String.valueOf(role)), body(""), parts)
                .blockingFirst();
        // A reply code of 0 is success; otherwise the failure shows the backend's message.
        assertEquals(reply.getMessage(), 0, reply.getCode());
    }

    private static RequestBody body(String text) {
        // Each field goes as a plain-text part, as the form sends it.
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    /** The last shown dialog of the type. */
    static Dialog shown(Class<? extends Dialog> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches from the newest shown dialog back, so the latest of the type is returned.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i))) {
                return dialogs.get(i);
            }
        }
        // Fails the test when no dialog of the type was shown.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The text of the app's last toast (its own view, see ToastUtil). */
    static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_message)).getText().toString();
    }

    /**
     * A tap after a pause, so the app's fast-click guard lets it through. ButterKnife's click
     * debouncer turns itself on again in a posted runnable; a test that ended before that ran
     * leaves it off for the JVM, so it is turned on first.
     */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestBackend.clicksOn();
        assertTrue(view.performClick());
        // Unlike NewsDetailTest.click, also runs what the tap posts, so a dialog or toast is there
        // when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- helpers

    interface Starter {
        /**
         * Lets a test pass the app's static start method as a lambda.
         */
        void start(Context context);
    }

    /** Runs the app's own start method and builds the activity from the Intent it started. */
    static <T extends Activity> T open(Class<T> type, Starter starter) {
        // A plain host activity, whose started Intents Robolectric records instead of opening.
        Activity host = DataLibraryTest.open(Activity.class, null);
        starter.start(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Fails when the start method opens a different screen than the test expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return DataLibraryTest.open(type, intent);
    }

    static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Null when the id is not in the layout.
        return view == null ? null : view.getText().toString();
    }

    /**
     * Polls every 10 ms for at most 10 s of wall time, idling the main looper each round. The
     * condition is checked once more at the end, so it fails with "timed out" if still false.
     */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static RecyclerView waitForList(Activity activity, int id, int rows) throws InterruptedException {
        waitUntil(() -> {
            // Looks the list up again on each poll, since it may not exist or have its adapter
            // yet.
            RecyclerView list = activity.findViewById(id);
            return list != null && list.getAdapter() != null && rows(list).getItemCount() >= rows;
        });
        return activity.findViewById(id);
    }

    /** The list's own adapter (under the header/footer wrapper of the app's XRecyclerView). */
    static RecyclerView.Adapter rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        try {
            // getDeclaredMethod looks only at the adapter's own class, which is where the wrapper
            // declares this method.
            java.lang.reflect.Method original = adapter.getClass().getDeclaredMethod("getOriginalAdapter");
            original.setAccessible(true);
            return (RecyclerView.Adapter) original.invoke(adapter);
        } catch (NoSuchMethodException e) {
            // An adapter without the method is not wrapped, so it is itself the list's own
            // adapter.
            return adapter;
        } catch (ReflectiveOperationException e) {
            // Any other reflection failure fails the test.
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = rows(list);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /**
     * Depth-first texts of the view and all its descendants in child order, invisible views and
     * empty texts included, unlike NewsDetailTest.find.
     */
    static List<String> allTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(allTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
