/*
 * Robolectric tests of the world ranking list. One test hosts the parent ranking fragment in a
 * bare activity and checks the rows built from the backend's ranks. The other binds a single row
 * holder twice, to check that a reused row drops what its first binding showed. Rows are found
 * through the parent of a team-name view, and closeAll removes the hosted activity after each
 * test.
 */
package com.dravitro.cufa.data;

import static com.dravitro.cufa.data.DataLibraryTest.findText;
import static com.dravitro.cufa.data.DataLibraryTest.text;
import static com.dravitro.cufa.data.DataLibraryTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.entity.RankDataEntity;
import com.dravitro.cufa.mvp.ui.fragment.HomeRankingParentsFragment;
import com.dravitro.cufa.mvp.ui.holder.HomeRankingHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The world ranking pages (nothing in the app hosts them, so the test hosts the parent page). */
@RunWith(RobolectricTestRunner.class)
public class WorldRankingTest {

    @After
    public void tearDown() {
        DataLibraryTest.closeAll();
    }

    @Before
    public void setUp() {
        // Only the backend's start matters here; these tests do not keep the server object.
        TestBackend.server();
    }

    @Test
    public void menRankingIsOrderedByScoreWithItsChanges() throws InterruptedException {
        FragmentActivity host = DataLibraryTest.open(FragmentActivity.class, null);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeRankingParentsFragment.newInstance("2", "")).commitNow();
        View root = host.getWindow().getDecorView();
        waitFor(() -> findText(root, "北岸联队") != null);
        // 1620 puts it first, up one place from second, 20 points more than before
        View row = (View) findText(root, "北岸联队").getParent();
        assertEquals("1", text(row, R.id.tv_num));
        assertEquals("1", text(row, R.id.tv_rank));
        assertEquals("20", text(row, R.id.tv_score_change));
        assertEquals("2", text((View) findText(root, "东湖竞技").getParent(), R.id.tv_num));
    }

    @Test
    public void aRowReusedForAnUnchangedTeamShowsNoArrows() {
        FragmentActivity host = DataLibraryTest.open(FragmentActivity.class, null);
        // Inflated without a parent, so the holder is tested apart from any list.
        HomeRankingHolder row = new HomeRankingHolder(LayoutInflater.from(host).inflate(R.layout.item_home_ranking, null));
        // Gson needs the TypeToken because the list's element type is erased at run time; the
        // first entry has changes, the second has none.
        List<RankDataEntity.RanksBean> ranks = new Gson().fromJson("[{\"rank\":\"1\",\"rankChange\":\"1\",\"scoreChange\":\"20\"},"
                + "{\"rank\":\"2\",\"rankChange\":\"0\",\"scoreChange\":\"0\"}]", new TypeToken<List<RankDataEntity.RanksBean>>() {}.getType());
        row.setData(ranks, 0);
        // The second bind reuses the first bind's views, so what the first bind showed must be
        // reset: a rankChange of 0 shows "-", and both arrow views are hidden.
        row.setData(ranks, 1);
        assertEquals("-", text(row.itemView, R.id.tv_rank));
        assertEquals(View.GONE, row.itemView.findViewById(R.id.fv_row_rank).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.fv_row_score).getVisibility());
    }
}
