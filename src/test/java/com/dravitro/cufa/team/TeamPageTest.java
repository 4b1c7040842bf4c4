/*
 * Opens the team and player screens under Robolectric with the intents their callers build, and
 * checks them against data the TestBackend server serves. The pages are TeamDetailNewActivity in
 * its CUFA and non-CUFA modes, TeamDetailActivity, TeamMemberActivity,
 * PlayerDetailNewActivityActivity and PlayerDetailsWebActivity. Tests switch tabs by child index
 * in the FixedIndicatorView, wait for text with DataLibraryTest.waitFor, and read started intents
 * from the shadow activity. Season dialogs are driven by selecting a WheelView index, draining the
 * main looper and then tapping rl_list. Two further tests check RatioRelativeLayout's corner clip
 * and GradientView's redraw directly, and one adds a match to the server store and removes it
 * again in a finally block. The tall w360dp-h1400dp configuration lets more of each page be laid
 * out at once.
 */
package com.dravitro.cufa.team;

import static com.dravitro.cufa.data.DataLibraryTest.findRow;
import static com.dravitro.cufa.data.DataLibraryTest.findText;
import static com.dravitro.cufa.data.DataLibraryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cufa.core.tab.view.indicator.FixedIndicatorView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.data.DataLibraryTest;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.PlayerDetailNewActivityActivity;
import com.dravitro.cufa.mvp.ui.activity.PlayerDetailsWebActivity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailNewActivity;
import com.dravitro.cufa.mvp.ui.activity.TeamMemberActivity;
import com.dravitro.cufa.mvp.ui.fragment.TeamDataCUFAFragment;
import com.dravitro.cufa.mvp.ui.fragment.TeamDataPlayerCUFAFragment;
import com.dravitro.cufa.view.GradientView;
import com.dravitro.cufa.view.RatioRelativeLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/** The team pages: the newer team page, the older followed-team page and the member card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class TeamPageTest {

    @After
    public void tearDown() {
        // Closes every screen that DataLibraryTest.open started, so no activity carries over into
        // the next test.
        DataLibraryTest.closeAll();
    }

    @Before
    public void setUp() {
        TestBackend.server();
    }

    private static String text(android.app.Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // id is not in the current layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void teamPageShowsItsHeaderAndItsSchedule() throws InterruptedException {
        // as the standings row starts it (MyRankCli2Adapter, a league)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailNewActivity.class)
                .putExtra(TeamDetailNewActivity.TEAM_ID, "201").putExtra(TeamDetailNewActivity.IS_CUFA, false);
        TeamDetailNewActivity activity = DataLibraryTest.open(TeamDetailNewActivity.class, intent);
        waitFor(() -> "北岸联队".equals(text(activity, R.id.tv_name)));
        assertEquals("2008年成立/中国", text(activity, R.id.tv_foundation_time));
        // first of its league's table, computed from the results
        assertEquals("世界排名：第1名", text(activity, R.id.tv_ranking_name));
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findText(root, "南城队") != null);

        // its data tab: the season's record, goals and top scorer, from the results
        FixedIndicatorView tabs = activity.findViewById(R.id.indicator_tablayout);
        // Tab indexes follow the indicator's child order: 1 is the data tab, 2 the players and 3
        // the profile.
        tabs.getChildAt(1).performClick();
        waitFor(() -> "1胜1平0负".equals(text(activity, R.id.tv_record)) && "王海".equals(text(activity, R.id.tv_goals_player_name)));
        assertEquals("3", text(activity, R.id.tv_goals));
        // The prompt counts the matches the figures cover: two here, matching the one win and one
        // draw.
        assertEquals("近2场", text(activity, R.id.tv_five_prompt));
        // each figure beside its label; the squad played both matches, and figures the results lack read "-"
        assertNotNull(findText((View) activity.findViewById(R.id.tv_shots).getParent(), "射门"));
        // Both matches were played by the squad, so the on-court figure is 2.
        assertEquals("2", text(activity, R.id.tv_court_player_number));
        assertEquals("-", text(activity, R.id.tv_passes_player_number));

        // its players tab: the squad by position; a row opens the player's page
        tabs.getChildAt(2).performClick();
        waitFor(() -> findRow(root, "李明", R.id.ll_palyer) != null);
        assertEquals("中场", ((TextView) findRow(root, "李明", R.id.ll_palyer).findViewById(R.id.team_data_player_id)).getText().toString());
        findRow(root, "王海", R.id.ll_palyer).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerDetailNewActivityActivity.class.getName(), player.getComponent().getClassName());
        // The player's page is started with his id, 2011, taken from the tapped row.
        assertEquals("2011", player.getStringExtra(PlayerDetailNewActivityActivity.PLAYER_ID));
        // the page opens with his head, his season's goals and his profile (his career at the team)
        PlayerDetailNewActivityActivity page = DataLibraryTest.open(PlayerDetailNewActivityActivity.class, player);
        View pageRoot = page.getWindow().getDecorView();
        waitFor(() -> "王海".equals(text(page, R.id.tv_name_player)) && "2".equals(text(page, R.id.tv_goal))
                && findText(pageRoot, "2020-至今") != null);
        assertEquals("北岸联队", text(page, R.id.tv_name_con));
        assertEquals("前锋", text(page, R.id.tv_type_con));
        assertEquals("中国", text(page, R.id.tv_nationality));
        // his career stop in one row: period, team logo and name, matches, goals, assists
        android.widget.LinearLayout stop = (android.widget.LinearLayout) findText(pageRoot, "2020-至今").getParent();
        // A horizontal LinearLayout around the period text keeps the career stop on one row.
        assertEquals(android.widget.LinearLayout.HORIZONTAL, stop.getOrientation());
        assertNotNull(findText(stop, "北岸联队"));

        // its profile tab: the venue and the newest transfer window (钱进 left on loan)
        tabs.getChildAt(3).performClick();
        waitFor(() -> findText(root, "北岸体育场") != null && findText(root, "钱进") != null);
        // Climbs from the player's name to its row, then reads the destination team inside that
        // same row.
        assertEquals("西山足球会", ((TextView) ((View) findText(root, "钱进").getParent())
                .findViewById(R.id.tv_to_team_name)).getText().toString());
        // each value beside its label; the 荣誉 switch shows the honours in place of the transfers and venue
        assertEquals("周强", text(activity, R.id.tv_team_information_manager_name));
        assertNotNull(findText((View) activity.findViewById(R.id.tv_team_information_manager_name).getParent(), "主教练"));
        assertNotNull(findText((View) activity.findViewById(R.id.venue_info_capacity).getParent(), "容纳人数"));
        // After the tap, the honours replace the transfer and venue views, so both texts must be
        // gone.
        findText(root, "荣誉").performClick();
        assertNotNull(findText(root, "城市联赛冠军"));
        assertTrue(findText(root, "北岸体育场") == null && findText(root, "钱进") == null);
    }

    /**
     * Shared by two tests: it returns only once the data tab shows the 2024 record and top scorer,
     * so the season the tests change from is already set.
     */
    private static TeamDetailNewActivity openDataTab() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailNewActivity.class)
                .putExtra(TeamDetailNewActivity.TEAM_ID, "201").putExtra(TeamDetailNewActivity.IS_CUFA, false);
        TeamDetailNewActivity activity = DataLibraryTest.open(TeamDetailNewActivity.class, intent);
        waitFor(() -> "北岸联队".equals(text(activity, R.id.tv_name)));
        ((FixedIndicatorView) activity.findViewById(R.id.indicator_tablayout)).getChildAt(1).performClick();
        waitFor(() -> "1胜1平0负".equals(text(activity, R.id.tv_record)) && "王海".equals(text(activity, R.id.tv_goals_player_name)));
        return activity;
    }

    @Test
    public void dataTabOpensAKeyPlayerForTheShownSeason() throws InterruptedException {
        TeamDetailNewActivity activity = openDataTab();
        // the top scorer opens with the league (101) and its season shown (2024, 1012)
        activity.findViewById(R.id.iv_goals_player_logo).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        // The league id and season id are taken from the data tab's current state, not from the
        // team.
        assertEquals("101", player.getStringExtra(PlayerDetailNewActivityActivity.COM_ID));
        assertEquals("1012", player.getStringExtra(PlayerDetailNewActivityActivity.SESS_ID));
    }

    @Test
    public void dataTabShowsTheSeasonPickedInItsDialog() throws InterruptedException {
        TeamDetailNewActivity activity = openDataTab();
        // the league's seasons, newest first: 2024 (shown) and 2023, whose only match was a 0-2 loss
        activity.findViewById(R.id.ll_season_id).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((com.wx.wheelview.widget.WheelView) dialog.findViewById(R.id.main_wheelview)).setSelection(1);
        // Lets the wheel's selection handling run before the choice is confirmed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // rl_list confirms the choice and closes the dialog.
        dialog.findViewById(R.id.rl_list).performClick();
        waitFor(() -> "0胜0平1负".equals(text(activity, R.id.tv_record)));
        // The label moves with the data, so both must show 2023.
        assertEquals("2023赛季", text(activity, R.id.tv_season_time));
    }

    @Test
    public void playersTabOpensAPlayerForTheSeasonPickedInItsDialog() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailNewActivity.class)
                .putExtra(TeamDetailNewActivity.TEAM_ID, "201").putExtra(TeamDetailNewActivity.IS_CUFA, false);
        // The players tab has its own season dialog, separate from the one in the data tab.
        TeamDetailNewActivity activity = DataLibraryTest.open(TeamDetailNewActivity.class, intent);
        waitFor(() -> "北岸联队".equals(text(activity, R.id.tv_name)));
        ((FixedIndicatorView) activity.findViewById(R.id.indicator_tablayout)).getChildAt(2).performClick();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findRow(root, "王海", R.id.ll_palyer) != null);
        // the league's seasons, newest first: 2024 (1012, shown) and 2023 (1011); the player opens with the one picked
        activity.findViewById(R.id.ll_play_season_id).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((com.wx.wheelview.widget.WheelView) dialog.findViewById(R.id.main_wheelview)).setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.rl_list).performClick();
        // Waits for the list to reload for the season that was picked.
        waitFor(() -> findRow(root, "王海", R.id.ll_palyer) != null);
        findRow(root, "王海", R.id.ll_palyer).performClick();
        // The player is opened with 1011, the 2023 season picked in the dialog, rather than the
        // 1012 shown at first.
        assertEquals("1011", shadowOf(activity).getNextStartedActivity().getStringExtra(PlayerDetailNewActivityActivity.SESS_ID));
    }

    @Test
    public void cufaTeamPageShowsItsSeasonData() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailNewActivity.class)
                .putExtra(TeamDetailNewActivity.TEAM_ID, "205").putExtra(TeamDetailNewActivity.IS_CUFA, true);
        TeamDetailNewActivity activity = DataLibraryTest.open(TeamDetailNewActivity.class, intent);
        // In CUFA mode the team name is in tv_name_is_cufa rather than tv_name.
        waitFor(() -> "北方大学".equals(text(activity, R.id.tv_name_is_cufa)));
        FixedIndicatorView tabs = activity.findViewById(R.id.indicator_tablayout);
        tabs.getChildAt(1).performClick();
        // its only league match: a 1-0 win, first of its group
        waitFor(() -> "1胜0平0负".equals(text(activity, R.id.tv_record)));
        // Winning its only match puts the team first in its group.
        assertEquals("1", text(activity, R.id.tv_rank));
        assertEquals("2024赛季", text(activity, R.id.tv_season_time));
        // A figure the results do not hold is shown as -.
        assertEquals("-", text(activity, R.id.tv_passes_player_number));

        // its players tab: a row opens the player's CUFA page
        tabs.getChildAt(2).performClick();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findRow(root, "陈宇", R.id.ll_palyer) != null);
        findRow(root, "陈宇", R.id.ll_palyer).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals("2051", player.getStringExtra(PlayerDetailNewActivityActivity.PLAYER_ID));
        // The CUFA flag is passed on, so the player's page opens in CUFA mode too.
        assertTrue(player.getBooleanExtra(PlayerDetailNewActivityActivity.IS_CUFA, false));
        PlayerDetailNewActivityActivity page = DataLibraryTest.open(PlayerDetailNewActivityActivity.class, player);
        waitFor(() -> "陈宇".equals(text(page, R.id.tv_name_player)) && "1".equals(text(page, R.id.tv_goal))
                && "中国".equals(text(page, R.id.tv_nationality)));
        assertEquals("后卫", text(page, R.id.tv_type_con));

        // its profile tab: each value beside its label
        tabs.getChildAt(3).performClick();
        // The founding year is shown with 年 on the end.
        waitFor(() -> "1998年".equals(text(activity, R.id.tv_team_information_foundation_time)));
        assertNotNull(findText((View) activity.findViewById(R.id.tv_team_information_foundation_time).getParent(), "成立时间"));
    }

    @Test
    public void followedTeamPageShowsItsRecordFromTheResults() throws InterruptedException {
        // as the competition table's row starts it (DataScoreboardHolder)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailActivity.class)
                .putExtra(TeamDetailActivity.TEAM_ID, "202");
        TeamDetailActivity activity = DataLibraryTest.open(TeamDetailActivity.class, intent);
        waitFor(() -> "东湖竞技".equals(text(activity, R.id.tv_name)));
        // its last five in time order: the cup group's 1-0, 2-0 and 1-1, the cup semi-final 1-1, then 3-0
        assertEquals("最近5场", text(activity, R.id.tv_record_name));
        assertEquals("+关注", text(activity, R.id.tv_follow));
        android.widget.LinearLayout chips = activity.findViewById(R.id.ll_record);
        // One chip per match, with exactly five shown.
        assertEquals(5, chips.getChildCount());
        String[] results = {"胜", "胜", "平", "平", "胜"};
        // The chips keep the match order given in the comment above, from oldest to newest.
        for (int i = 0; i < results.length; i++) {
            assertEquals(results[i], ((TextView) chips.getChildAt(i)).getText().toString());
        }

        FixedIndicatorView tabs = activity.findViewById(R.id.indicator_tablayout);
        View root = activity.getWindow().getDecorView();
        tabs.getChildAt(2).performClick();
        // its league's table: 西山足球会 drew both its matches
        waitFor(() -> findRow(root, "西山足球会", R.id.ll_total) != null);
        // Two draws at one point each give 2 points, which puts the team third in the table.
        assertEquals("2", ((TextView) findRow(root, "西山足球会", R.id.ll_total).findViewById(R.id.tv_score)).getText().toString());
        assertEquals("3", ((TextView) findRow(root, "西山足球会", R.id.ll_total).findViewById(R.id.tv_ranking)).getText().toString());
        // Tab 5 lists transfers and tab 6 lists honours; this page has seven tabs in all.
        tabs.getChildAt(5).performClick();
        // 孙涛 came from 南城队 for 30 in the newest window
        waitFor(() -> findText(root, "盈亏-30万欧元") != null);
        tabs.getChildAt(6).performClick();
        // Honours are shown as a name followed by a count, here * 1个.
        waitFor(() -> findText(root, "城市联赛冠军 * 1个") != null);
    }

    @Test
    public void followingATeamShowsOnTheNextRead() throws InterruptedException {
        // A login is needed; without one the follow goes to the login screen, as the next test
        // shows.
        TestBackend.logIn("follower");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailActivity.class)
                .putExtra(TeamDetailActivity.TEAM_ID, "203");
        TeamDetailActivity activity = DataLibraryTest.open(TeamDetailActivity.class, intent);
        waitFor(() -> "+关注".equals(text(activity, R.id.tv_follow)));
        activity.findViewById(R.id.tv_follow).performClick();
        waitFor(() -> "已关注".equals(text(activity, R.id.tv_follow)));

        // A second screen built from the same intent has to read the follow back from the server
        // to show 已关注.
        TeamDetailActivity again = DataLibraryTest.open(TeamDetailActivity.class, intent);
        waitFor(() -> "已关注".equals(text(again, R.id.tv_follow)));
    }

    @Test
    public void followingNeedsALogin() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailActivity.class)
                .putExtra(TeamDetailActivity.TEAM_ID, "203");
        TeamDetailActivity activity = DataLibraryTest.open(TeamDetailActivity.class, intent);
        waitFor(() -> "+关注".equals(text(activity, R.id.tv_follow)));
        activity.findViewById(R.id.tv_follow).performClick();
        // Without a login, the tap starts LoginActivity instead of following.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The label stays 关注 because no follow was made.
        assertEquals("+关注", text(activity, R.id.tv_follow));
    }

    @Test
    public void playersTabOpensTheSquadsWebPage() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailActivity.class)
                .putExtra(TeamDetailActivity.TEAM_ID, "202");
        TeamDetailActivity activity = DataLibraryTest.open(TeamDetailActivity.class, intent);
        FixedIndicatorView tabs = activity.findViewById(R.id.indicator_tablayout);
        // The tabs only appear once the page has loaded, so the test waits for all seven before
        // tapping index 4.
        waitFor(() -> tabs.getChildCount() == 7);
        tabs.getChildAt(4).performClick();
        View root = activity.getWindow().getDecorView();
        // the squad of its league's current season, with each player's goals
        waitFor(() -> findText(root, "赵磊") != null);
        // its latest signing in one row: photo, name and place, join date, 查看详细数据 and 查看
        android.widget.LinearLayout signing = (android.widget.LinearLayout) findRow(root, "孙涛", R.id.ll_content);
        // A horizontal LinearLayout around the signing keeps it on one row.
        assertEquals(android.widget.LinearLayout.HORIZONTAL, signing.getOrientation());
        assertNotNull(findText(signing, "2024-06-01"));
        assertNotNull(findText(signing, "查看"));
        findText(signing, "查看详细数据").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerDetailsWebActivity.class.getName(), next.getComponent().getClassName());
        PlayerDetailsWebActivity web = DataLibraryTest.open(PlayerDetailsWebActivity.class, next);
        assertEquals("球员详细数据", text(web, R.id.tv_title));
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.fl_web)).getChildAt(0);
        // The URL is the server's base URL plus h5/data_detail.html, with the team id and the
        // current season id, 1012.
        assertEquals(TestBackend.server().baseUrl() + "h5/data_detail.html?team_id=202&season_id=1012",
                shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void memberCardShowsThePlayer() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamMemberActivity.class)
                .putExtra("identify_type", "2").putExtra("player_id", "2051");
        TeamMemberActivity activity = DataLibraryTest.open(TeamMemberActivity.class, intent);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findText(root, "陈宇") != null);
        assertNotNull(findText(root, "北方大学"));
        assertNotNull(findText(root, "回族"));
        assertNotNull(findText(root, "181cm"));
    }

    @Test
    public void cufaPlayersTabOpensAPlayerForTheSeasonPickedInItsDialog() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailNewActivity.class)
                .putExtra(TeamDetailNewActivity.TEAM_ID, "201").putExtra(TeamDetailNewActivity.IS_CUFA, true);
        TeamDetailNewActivity activity = DataLibraryTest.open(TeamDetailNewActivity.class, intent);
        ((FixedIndicatorView) activity.findViewById(R.id.indicator_tablayout)).getChildAt(2).performClick();
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.dravitro.cufa.mvp.ui.fragment.TeamDataPlayerCUFAFragment).findFirst().get().getView();
        waitFor(() -> findRow(page, "王海", R.id.ll_palyer) != null);
        // the league's seasons in time order: 2023 (1011) and 2024 (1012, shown); the player opens with the one picked
        page.findViewById(R.id.ll_season_id).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((com.wx.wheelview.widget.WheelView) dialog.findViewById(R.id.main_wheelview)).setSelection(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.rl_list).performClick();
        waitFor(() -> findRow(page, "王海", R.id.ll_palyer) != null);
        findRow(page, "王海", R.id.ll_palyer).performClick();
        // The player is started with the 2023 season, 1011, that was picked.
        assertEquals("1011", shadowOf(activity).getNextStartedActivity().getStringExtra(PlayerDetailNewActivityActivity.SESS_ID));
    }

    @Test
    public void coverLayoutClipsItsCornersWithoutABackground() {
        // the header's RatioRelativeLayout (no background), rounded, drawn in its parent
        Context cx = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(cx);
        // The layout has no background, so any clipping must come from the corner radius alone.
        RatioRelativeLayout cover = new RatioRelativeLayout(cx);
        cover.setCornerRadius(20);
        parent.addView(cover, new ViewGroup.LayoutParams(100, 100));
        // EXACTLY with 100 fixes the parent at 100 by 100, the size the cover was given.
        int exactly = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        parent.measure(exactly, exactly);
        parent.layout(0, 0, 100, 100);
        List<Path> clips = new ArrayList<>();
        // This Canvas subclass records every clipPath call and still applies the clip.
        parent.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public boolean clipPath(Path path) {
                clips.add(path);
                return super.clipPath(path);
            }
        });
        // Exactly one path clip is expected when the parent draws the rounded cover.
        assertEquals(1, clips.size());
    }

    @Test
    public void gradientRedrawsWhenItsColorsChange() {
        // as DataManager.setBgColor sets a league's pair; the size stays, so no layout redraws it
        GradientView gradient = new GradientView(RuntimeEnvironment.getApplication());
        // Clears the invalidation flag the constructor may have set, so only the color change can
        // set it.
        shadowOf(gradient).clearWasInvalidated();
        gradient.setColorStartEnd(Color.RED, Color.BLUE);
        // The color change alone must request a redraw, since the view's size does not change.
        assertTrue(shadowOf(gradient).wasInvalidated());
    }

    private static TeamDetailNewActivity cufaTeam(String id) {
        // Opens the newer team page in CUFA mode for the given team id.
        return DataLibraryTest.open(TeamDetailNewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TeamDetailNewActivity.class).putExtra(TeamDetailNewActivity.TEAM_ID, id).putExtra(TeamDetailNewActivity.IS_CUFA, true));
    }

    /** Shows tab number tab of the team page and answers the view of its fragment of type. */
    private static View tab(TeamDetailNewActivity activity, int tab, Class<?> type) {
        ((FixedIndicatorView) activity.findViewById(R.id.indicator_tablayout)).getChildAt(tab).performClick();
        // Looks up the first fragment of the given type; get() throws NoSuchElementException while
        // no such fragment exists.
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /** The matches of the player's row in the players tab, or null while it has no row. */
    private static String played(View page, String name) {
        View row = findRow(page, name, R.id.ll_palyer);
        // Returns null while the row is missing, so waitFor can keep polling until the row
        // appears.
        return row == null ? null : ((TextView) row.findViewById(R.id.team_data_player_matches)).getText().toString();
    }

    /** Scrolls the tab's competition list to position (one competition fills its width) and taps it. */
    private static void tapCompetition(View page, int position, String name) {
        ((android.support.v7.widget.RecyclerView) page.findViewById(R.id.recycler_view)).scrollToPosition(position);
        // Draining the looper binds the row that was scrolled into view, so findText can find it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // findText returns null when the name is not shown, and the tap then throws
        // NullPointerException.
        findText(page, name).performClick();
    }

    @Test
    public void cufaTabsOpenOnTheCurrentSeasonTheyShow() throws InterruptedException {
        // the league's seasons in time order: 2023 (1011: a loss) and 2024 (1012, current: a win and a draw)
        TeamDetailNewActivity activity = cufaTeam("201");
        // The CUFA data tab opens on the current season, 1012, not on the first season in the
        // list.
        tab(activity, 1, TeamDataCUFAFragment.class);
        waitFor(() -> "1胜1平0负".equals(text(activity, R.id.tv_record)));
        View players = tab(activity, 2, TeamDataPlayerCUFAFragment.class);
        // Two matches for 王海: the win and the draw of the current season.
        waitFor(() -> "2".equals(played(players, "王海")));
    }

    @Test
    public void cufaTabsFollowTheCompetitionTapped() throws InterruptedException {
        TeamDetailNewActivity activity = cufaTeam("201");
        View data = tab(activity, 1, TeamDataCUFAFragment.class);
        waitFor(() -> "1胜1平0负".equals(text(activity, R.id.tv_record)));
        // the cup's 2024 season (1031): three wins and a draw in four matches
        tapCompetition(data, 1, "企业杯");
        waitFor(() -> "3胜1平0负".equals(text(activity, R.id.tv_record)));
        View players = tab(activity, 2, TeamDataPlayerCUFAFragment.class);
        // The players tab starts again on the league, at 2, even after the data tab moved to the
        // cup.
        waitFor(() -> "2".equals(played(players, "王海")));
        tapCompetition(players, 1, "企业杯");
        // After the cup is tapped here too, 王海 shows all four cup matches.
        waitFor(() -> "4".equals(played(players, "王海")));
        findRow(players, "王海", R.id.ll_palyer).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        // The player is opened with the cup's competition id, 103, and its season id, 1031.
        assertEquals("103", player.getStringExtra(PlayerDetailNewActivityActivity.COM_ID));
        assertEquals("1031", player.getStringExtra(PlayerDetailNewActivityActivity.SESS_ID));
    }

    @Test
    public void cufaTabsLoadACompetitionWithNoCurrentSeason() throws InterruptedException {
        // 北方大学 in the city league's 2023 season only (a draw): none of its seasons or stages is current
        BackendServer server = TestBackend.server();
        // A single drawn league match in season 1011, for team 205 against 202.
        JsonObject match = new JsonParser().parse("{match_id:'5099',competition_id:'101',season_id:'1011',stage_id:'30',"
                + "stage_name:'常规赛',home_team_id:'205',away_team_id:'202',home_score:'0',away_score:'0',status:'8',"
                + "match_time:'1683000000'}").getAsJsonObject();
        synchronized (server.store) {
            // Added under the store's lock, the same lock the store helpers take.
            server.store.add("data_matches", null, match);
        }
        try {
            TeamDetailNewActivity activity = cufaTeam("205");
            tab(activity, 1, TeamDataCUFAFragment.class);
            // This one draw is the only match in a season that is not current, and it is what the
            // data tab loads.
            waitFor(() -> "0胜1平0负".equals(text(activity, R.id.tv_record)));
            View players = tab(activity, 2, TeamDataPlayerCUFAFragment.class);
            waitFor(() -> "1".equals(played(players, "陈宇")));
            // its stage picked in the dialog is requested with the season shown
            players.findViewById(R.id.ll_season_city).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // Confirms the stage that is preselected in the newest dialog.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rl_list).performClick();
            // Picking a stage keeps the season label on 2023.
            assertEquals("2023赛季", ((TextView) players.findViewById(R.id.tv_season_time)).getText().toString());
        } finally {
            synchronized (server.store) {
                // The finally block removes the match so other tests see the original data even
                // when this test fails.
                server.store.remove("data_matches", match);
            }
        }
    }
}
