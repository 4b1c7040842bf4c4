/*
 * Robolectric tests that open a competition's pages against TestBackend data and check what they
 * show. Each test opens a page through DataLibraryTest.open, then polls with waitFor until the
 * data it needs is on screen, because the pages fill in after they open. Rows are found by the
 * text they hold and a container id, and their cells are read with text. Pickers are driven by
 * choosing a WheelView entry and tapping the confirm view. DataLibraryTest.closeAll runs after
 * every test.
 */
package com.dravitro.cufa.data;

import static com.dravitro.cufa.data.DataLibraryTest.findRow;
import static com.dravitro.cufa.data.DataLibraryTest.findText;
import static com.dravitro.cufa.data.DataLibraryTest.text;
import static com.dravitro.cufa.data.DataLibraryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.ui.activity.MatchDataActivity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.TeamPlayerDataActivity;
import com.dravitro.cufa.mvp.ui.dialog.CompetitionSeasonTimeDialog;
import com.dravitro.cufa.mvp.ui.dialog.DataTransDialog;
import com.wx.wheelview.widget.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A competition's page (MatchDataActivity): its figures, its season tabs and its transfers. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionInfoTest {

    @After
    public void tearDown() {
        DataLibraryTest.closeAll();
    }

    @Before
    public void setUp() {
        // Runs before each test; every team, score and transfer the tests expect comes from what
        // TestBackend.server() serves.
        TestBackend.server();
    }

    /**
     * Puts the competition id under the "extra_name_id" key of the intent that
     * DataLibraryTest.open launches, so each test only has to pass the id.
     */
    private MatchDataActivity open(String competitionId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDataActivity.class)
                .putExtra("extra_name_id", competitionId);
        return DataLibraryTest.open(MatchDataActivity.class, intent);
    }

    @Test
    public void competitionPageCountsItsTeamsAndPlayersAndShowsItsTabs() throws InterruptedException {
        MatchDataActivity activity = open("101");
        TextView name = activity.findViewById(R.id.tv_session_name);
        // The name is the first sign the competition has loaded, so the counts below are read only
        // once it shows.
        waitFor(() -> "城市联赛".equals(name.getText().toString()));
        // teams 201-204 play in it, with six players between them
        assertEquals("4", ((TextView) activity.findViewById(R.id.tv_teams)).getText().toString());
        assertEquals("6", ((TextView) activity.findViewById(R.id.tv_players)).getText().toString());
        ScrollIndicatorView tabs = activity.findViewById(R.id.indicator_tablayout);
        // There are three tabs, and index 2, the third and last, is the transfers tab.
        assertEquals(3, tabs.getIndicatorAdapter().getCount());
        assertEquals("转会", ((TextView) tabs.getItemView(2).findViewById(R.id.tv_title)).getText().toString());

        // the first tab's table, from the results; a row opens the team's page
        View root = activity.getWindow().getDecorView();
        // The table rows load after the header figures, so the test waits again before looking for
        // them.
        waitFor(() -> findRow(root, "东湖竞技", R.id.ll_total) != null);
        View row = findRow(root, "东湖竞技", R.id.ll_total);
        // Rank 2 with 3 points: the team is second in the table with one win.
        assertEquals("2", text(row, R.id.tv_ranking));
        assertEquals("3", text(row, R.id.tv_score));
        row.performClick();
        // Robolectric records the intent that the click started instead of opening the team page,
        // so the test checks its target and extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra(TeamDetailActivity.TEAM_ID));
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void seasonPickerShowsTheChosenSeasonsTable() throws InterruptedException {
        MatchDataActivity activity = open("101");
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findRow(root, "北岸联队", R.id.ll_total) != null);
        assertEquals("1", text(findRow(root, "北岸联队", R.id.ll_total), R.id.tv_ranking));

        // The season row is found by the text "24" in its ll_season_time container, and tapping it
        // opens the season picker dialog.
        findRow(root, "24", R.id.ll_season_time).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CompetitionSeasonTimeDialog);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.main_wheelview)).setSelection(1);
        dialog.findViewById(R.id.tv_insure).performClick();
        // 2023: 东湖竞技 beat 北岸联队 2-0
        waitFor(() -> findRow(root, "北岸联队", R.id.ll_total) != null
                && "2".equals(text(findRow(root, "北岸联队", R.id.ll_total), R.id.tv_ranking)));
        // Losing the only match 2-0 leaves this team second with 0 points, while the winner has 3.
        assertEquals("0", text(findRow(root, "北岸联队", R.id.ll_total), R.id.tv_score));
        assertEquals("3", text(findRow(root, "东湖竞技", R.id.ll_total), R.id.tv_score));
        // This team played no match in the chosen season, so it has no row in that table.
        assertNull(findText(root, "西山足球会"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void groupStageShowsOneTablePerGroup() throws InterruptedException {
        MatchDataActivity activity = open("102");
        View root = activity.getWindow().getDecorView();
        // Competition 102 is split into groups, so the test waits for both the group heading and a
        // row in it.
        waitFor(() -> findText(root, "A组") != null && findRow(root, "京城理工", R.id.ll_total) != null);
        // 205 beat 206 1-0 in group A: 3 points to none, in a table of their own
        assertEquals("3", text(findRow(root, "北方大学", R.id.ll_total), R.id.tv_score));
        assertEquals("2", text(findRow(root, "京城理工", R.id.ll_total), R.id.tv_ranking));
        assertEquals("0", text(findRow(root, "京城理工", R.id.ll_total), R.id.tv_score));

        // a cup: its knockout draw above its group tables, where the teams that go through are marked
        Intent cup = new Intent(RuntimeEnvironment.getApplication(), TeamPlayerDataActivity.class)
                .putExtra("competition_id", "103").putExtra("season_id", "1031").putExtra("show_type", 1);
        View draw = DataLibraryTest.open(TeamPlayerDataActivity.class, cup).getWindow().getDecorView();
        waitFor(() -> findRow(draw, "京城理工", R.id.ll_right) != null && findRow(draw, "京城理工", R.id.ll_total) != null);
        // the final 北岸联队 - 东湖竞技 in the middle, the semi-final 东湖竞技 1-1 京城理工 below it
        assertNotNull(findRow(draw, "北岸联队", R.id.rl_left));
        // The ll_right cell and its sibling cells share one parent view, which is the whole
        // semi-final row.
        View semi = (View) findRow(draw, "京城理工", R.id.ll_right).getParent();
        assertEquals("东湖竞技", text(semi, R.id.tv_left_team_name));
        // tv_two holds this row's second score, 1, from the 1-1 draw.
        assertEquals("1", text(semi, R.id.tv_two));
        assertEquals("2", text(findRow(draw, "京城理工", R.id.ll_total), R.id.tv_ranking));
        // "晋级" is the marker on the teams that go through from the groups.
        assertNotNull(findText(draw, "晋级"));
    }

    @Test
    public void transfersFollowTheChosenWindow() throws InterruptedException {
        MatchDataActivity activity = open("101");
        View root = activity.getWindow().getDecorView();
        ScrollIndicatorView tabs = activity.findViewById(R.id.indicator_tablayout);
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.viewpager);
        waitFor(() -> tabs.getIndicatorAdapter() != null);
        // the page loads its tabs twice (when made and when first shown), and the second answer
        // builds them anew on the first tab: a tap that came before it is made again
        // the newest window first: 孙涛 to 东湖竞技 for 30 and 钱进 on loan
        DataLibraryTest.dumpRoot = root;
        // Each poll taps the transfers tab again until the pager is on index 2, so a rebuild that
        // jumps back to the first tab does not lose the tap.
        waitFor(() -> {
            if (pager.getCurrentItem() != 2) {
                tabs.getItemView(2).performClick();
            }
            return findRow(root, "孙涛", R.id.ll_item) != null;
        });
        assertEquals("东湖竞技", text(findRow(root, "孙涛", R.id.ll_item), R.id.tv_right_name));
        // This line sums the window: two moves, loans included, worth 30 in total, the one fee.
        assertNotNull(findText(root, "转会(含租借)2人,30万欧元"));
        assertNull(findText(root, "李明"));

        // Tapping the window row opens DataTransDialog, which lists the transfer windows.
        findRow(root, "2024夏季", R.id.ll_season_time).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DataTransDialog);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.main_wheelview)).setSelection(1);
        dialog.findViewById(R.id.tv_insure).performClick();
        waitFor(() -> findRow(root, "李明", R.id.ll_item) != null);
        assertEquals("北方大学", text(findRow(root, "李明", R.id.ll_item), R.id.tv_left_name));
        // The newest window's move is gone once the older window is shown.
        assertNull(findText(root, "孙涛"));
    }
}
