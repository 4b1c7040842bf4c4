package com.dravitro.cufa.team;

import static com.dravitro.cufa.data.DataLibraryTest.findRow;
import static com.dravitro.cufa.data.DataLibraryTest.findText;
import static com.dravitro.cufa.data.DataLibraryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.cufa.core.tab.view.indicator.FixedIndicatorView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.ui.activity.PlayerDetailsWebActivity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailNewActivity;
import com.dravitro.cufa.mvp.ui.activity.TeamMemberActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The team pages: the newer team page, the older followed-team page and the member card. */
@RunWith(RobolectricTestRunner.class)
public class TeamPageTest {

    @Before
    public void setUp() {
        TestBackend.server();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void teamPageShowsItsHeaderAndItsSchedule() throws InterruptedException {
        // as the standings row starts it (MyRankCli2Adapter, a league)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailNewActivity.class)
                .putExtra(TeamDetailNewActivity.TEAM_ID, "201").putExtra(TeamDetailNewActivity.IS_CUFA, false);
        TeamDetailNewActivity activity = Robolectric.buildActivity(TeamDetailNewActivity.class, intent).setup().get();
        waitFor(() -> "北岸联队".equals(text(activity, R.id.tv_name)));
        assertEquals("2008年成立/中国", text(activity, R.id.tv_foundation_time));
        // first of its league's table, computed from the results
        assertEquals("世界排名：第1名", text(activity, R.id.tv_ranking_name));
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findText(root, "南城队") != null);
    }

    @Test
    public void cufaTeamPageShowsItsSeasonData() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailNewActivity.class)
                .putExtra(TeamDetailNewActivity.TEAM_ID, "205").putExtra(TeamDetailNewActivity.IS_CUFA, true);
        TeamDetailNewActivity activity = Robolectric.buildActivity(TeamDetailNewActivity.class, intent).setup().get();
        waitFor(() -> "北方大学".equals(text(activity, R.id.tv_name_is_cufa)));
        FixedIndicatorView tabs = activity.findViewById(R.id.indicator_tablayout);
        tabs.getChildAt(1).performClick();
        // its only league match: a 1-0 win, first of its group
        waitFor(() -> "1胜0平0负".equals(text(activity, R.id.tv_record)));
        assertEquals("1", text(activity, R.id.tv_rank));
        assertEquals("2024赛季", text(activity, R.id.tv_season_time));
    }

    @Test
    public void followedTeamPageShowsItsRecordFromTheResults() throws InterruptedException {
        // as the competition table's row starts it (DataScoreboardHolder)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailActivity.class)
                .putExtra(TeamDetailActivity.TEAM_ID, "202");
        TeamDetailActivity activity = Robolectric.buildActivity(TeamDetailActivity.class, intent).setup().get();
        waitFor(() -> "东湖竞技".equals(text(activity, R.id.tv_name)));
        // in time order 202 won 2-0 (2023), lost 1-2, drew the cup semi-final 1-1 and won 3-0
        assertEquals("最近4场", text(activity, R.id.tv_record_name));
        assertEquals("+关注", text(activity, R.id.tv_follow));
        android.widget.LinearLayout chips = activity.findViewById(R.id.ll_record);
        assertEquals(4, chips.getChildCount());
        String[] results = {"胜", "负", "平", "胜"};
        for (int i = 0; i < results.length; i++) {
            assertEquals(results[i], ((TextView) chips.getChildAt(i)).getText().toString());
        }
    }

    @Test
    public void playersTabOpensTheSquadsWebPage() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailActivity.class)
                .putExtra(TeamDetailActivity.TEAM_ID, "202");
        TeamDetailActivity activity = Robolectric.buildActivity(TeamDetailActivity.class, intent).setup().get();
        FixedIndicatorView tabs = activity.findViewById(R.id.indicator_tablayout);
        waitFor(() -> tabs.getChildCount() == 7);
        tabs.getChildAt(4).performClick();
        View root = activity.getWindow().getDecorView();
        // the squad of its league's current season, with each player's goals
        waitFor(() -> findText(root, "赵磊") != null);
        findText(root, "查看详细数据").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerDetailsWebActivity.class.getName(), next.getComponent().getClassName());
        PlayerDetailsWebActivity web = Robolectric.buildActivity(PlayerDetailsWebActivity.class, next).setup().get();
        assertEquals("球员详细数据", text(web, R.id.tv_title));
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.fl_web)).getChildAt(0);
        assertEquals(TestBackend.server().baseUrl() + "h5/data_detail.html?team_id=202&season_id=1012",
                shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void memberCardShowsThePlayer() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamMemberActivity.class)
                .putExtra("identify_type", "2").putExtra("player_id", "2051");
        TeamMemberActivity activity = Robolectric.buildActivity(TeamMemberActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findText(root, "陈宇") != null);
        assertNotNull(findText(root, "北方大学"));
        assertNotNull(findText(root, "回族"));
        assertNotNull(findText(root, "181cm"));
    }
}
