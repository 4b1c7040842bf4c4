/*
 * Robolectric tests of three season pages, using DataLibraryTest's helpers and the test backend;
 * each builds a screen, waits for its data, and checks text or a loaded URL. The schedule page is
 * stepped back a round by its button, then moved to round 1 through its round-picker dialog. The
 * team data page is checked only for the URL its web view loads, and the match info fragment is
 * hosted in a bare activity. Activities opened here are closed through DataLibraryTest.closeAll
 * after each test.
 */
package com.dravitro.cufa.data;

import static com.dravitro.cufa.data.DataLibraryTest.findRow;
import static com.dravitro.cufa.data.DataLibraryTest.findText;
import static com.dravitro.cufa.data.DataLibraryTest.text;
import static com.dravitro.cufa.data.DataLibraryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.ui.activity.DataDteailActivity;
import com.dravitro.cufa.mvp.ui.activity.TeamPlayerDataActivity;
import com.dravitro.cufa.mvp.ui.dialog.ScheduleTimeListDialog;
import com.dravitro.cufa.mvp.ui.fragment.MinorLeagueInfoFragment;
import com.wx.wheelview.widget.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** A season's own pages: the schedule page by rounds, the team season data page, a match's info. */
@RunWith(RobolectricTestRunner.class)
public class SeasonPagesTest {
    /**
     * Kept for its baseUrl, against which the web page's address is checked.
     */
    private BackendServer server;

    @After
    public void tearDown() {
        DataLibraryTest.closeAll();
    }

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    @Test
    public void schedulePageStepsBackToTheRoundBefore() throws InterruptedException {
        // The page reads the competition, season and show type from these extras, so the intent is
        // built by hand.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamPlayerDataActivity.class)
                .putExtra("competition_id", "101").putExtra("season_id", "1012").putExtra("show_type", 3);
        TeamPlayerDataActivity activity = DataLibraryTest.open(TeamPlayerDataActivity.class, intent);
        View root = activity.getWindow().getDecorView();
        assertEquals("赛程", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // round 3 is the first with a match to play
        waitFor(() -> findText(root, "常规赛第3轮") != null && findRow(root, "南城队", R.id.ll_total) != null);
        assertEquals("北岸联队", text(findRow(root, "南城队", R.id.ll_total), R.id.tv_right_team_name));

        // ll_up steps from round 3 back to round 2, whose matches are 东湖竞技 against 南城队 and 北岸联队
        // against 西山足球会.
        activity.findViewById(R.id.ll_up).performClick();
        waitFor(() -> findText(root, "常规赛第2轮") != null && findRow(root, "东湖竞技", R.id.ll_total) != null);
        assertEquals("南城队", text(findRow(root, "东湖竞技", R.id.ll_total), R.id.tv_right_team_name));
        assertEquals("北岸联队", text(findRow(root, "西山足球会", R.id.ll_total), R.id.tv_left_team_name));

        // the round picker: round 1, where 北岸联队 beat 东湖竞技 2-1
        activity.findViewById(R.id.ll_center).performClick();
        // Waits until Robolectric's latest dialog is the round picker before reading its wheel.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ScheduleTimeListDialog);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.main_wheelview)).setSelection(0);
        dialog.findViewById(R.id.tv_insure).performClick();
        // 东湖竞技 also plays in round 2, so the wait goes on until its row shows 北岸联队 on the left,
        // which is round 1's pairing.
        waitFor(() -> findText(root, "常规赛第1轮") != null && findRow(root, "东湖竞技", R.id.ll_total) != null
                && "北岸联队".equals(text(findRow(root, "东湖竞技", R.id.ll_total), R.id.tv_left_team_name)));
        // The score is shown with spaces around the dash.
        assertEquals("2 - 1", text(findRow(root, "东湖竞技", R.id.ll_total), R.id.tv_score));
    }

    @Test
    public void teamSeasonDataPageLoadsTheStandInsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataDteailActivity.class)
                .putExtra(DataDteailActivity.COMPETITION_ID, "101").putExtra(DataDteailActivity.TEAM_ID, "202")
                .putExtra(DataDteailActivity.SEASON_ID, "1012");
        DataDteailActivity activity = DataLibraryTest.open(DataDteailActivity.class, intent);
        // The page's WebView is taken as the first child of fl_web rather than found by id.
        WebView web = (WebView) ((ViewGroup) activity.findViewById(R.id.fl_web)).getChildAt(0);
        // No wait is used, so the URL must already be loaded when setup returns: the backend's
        // base URL, the data page's path, then the team, competition and season ids as query
        // parameters.
        assertEquals(server.baseUrl() + "h5/data_detail.html?team_id=202&competition_id=101&season_id=1012",
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void matchInfoPageTellsTheResult() throws InterruptedException {
        FragmentActivity host = DataLibraryTest.open(FragmentActivity.class, null);
        // commitNow adds the fragment for match 5001 at once, so its view exists before the wait
        // starts.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MinorLeagueInfoFragment.newInstance("5001")).commitNow();
        View root = host.getWindow().getDecorView();
        waitFor(() -> findText(root, "北岸联队 VS 东湖竞技") != null);
        // The description joins the competition, the round and the result, with the team names
        // around the score.
        assertEquals("城市联赛 常规赛第1轮：北岸联队 2-1 东湖竞技",
                ((TextView) host.findViewById(R.id.tv_describe)).getText().toString());
    }
}
