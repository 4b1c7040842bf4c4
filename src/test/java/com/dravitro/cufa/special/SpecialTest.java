/*
 * Opens SpecialActivity under Robolectric with the topic id passed in the news_id extra, then
 * checks what it shows from the TestBackend server. Topic 301 is checked for its header, its
 * numbered sub-titles and their news; topic 302 is checked for loading a second page of news only
 * when onLoadMore is called.
 */
package com.dravitro.cufa.special;

import static com.dravitro.cufa.news.NewsDetailTest.shows;
import static com.dravitro.cufa.news.NewsDetailTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.news.NewsDetailTest;
import com.dravitro.cufa.mvp.ui.activity.SpecialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A special topic against the backend stand-in: header, sub-titles with their news, paged news. */
@RunWith(RobolectricTestRunner.class)
public class SpecialTest {

    /**
     * After every test, the screens NewsDetailTest opened are closed through its shared helper.
     */
    @org.junit.After
    public void tearDown() {
        NewsDetailTest.closeScreens();
    }

    @Before
    public void setUp() {
        // Called for its effect before each test; its returned server is not kept, because these
        // tests check only the screen.
        TestBackend.server();
    }

    private SpecialActivity open(String topicId) {
        // Uses the same news_id extra key that a special result in search starts this screen with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialActivity.class).putExtra("news_id", topicId);
        return NewsDetailTest.screen(SpecialActivity.class, intent);
    }

    @Test
    public void aSpecialShowsItsSubTitlesWithTheirNews() throws InterruptedException {
        SpecialActivity special = open("301");
        waitUntil(() -> shows(special, "校园联赛专题") && shows(special, "赛程") && shows(special, "战报")
                && shows(special, "校园联赛赛程公布：揭幕战周六开踢") && shows(special, "校园联赛首轮战报：师大两球完胜"));
        assertTrue(shows(special, "赛程、战报与新人，一站看全。"));
        // The header shows the current position over the sub-title count; this topic has two
        // sub-titles, 赛程 and 战报, hence /2.
        assertTrue("position/count", shows(special, "/2"));
        android.view.View header = NewsDetailTest.rowAround(special, "/2");
        android.widget.TextView num = header.findViewById(R.id.tv_num), title = header.findViewById(R.id.tv_title);
        // Joining the number and title with a space gives 1 赛程, so the header starts on the first
        // sub-title.
        assertEquals("1 赛程", num.getText() + " " + title.getText());
        // Uses a strict <, so a gap is required between the number and the title, not just
        // touching edges.
        assertTrue("one line", num.getTop() == title.getTop() && num.getRight() < title.getLeft());
        // A RecyclerView only holds child views for the items it has laid out, so two children
        // means both tabs fit on the screen.
        assertEquals("both sub-title tabs on screen", 2, ((android.view.ViewGroup) special.findViewById(R.id.rv_title)).getChildCount());
        assertTrue("tabs spaced", ((android.view.ViewGroup) special.findViewById(R.id.rv_title)).getChildAt(0).findViewById(R.id.tv_name).getPaddingRight() > 0);
    }

    @Test
    public void aListSpecialPagesItsNews() throws InterruptedException {
        // Topic 302 is a list special whose news come in pages.
        SpecialActivity special = open("302");
        waitUntil(() -> shows(special, "城市联赛第三轮：海淀队主场三比一取胜"));
        // The second page's item must not be there before more is asked for.
        assertFalse(shows(special, "绿茵数据：本季射门转化率最高的球队"));
        // Calls the load-more hook directly instead of scrolling to the end of the list.
        special.onLoadMore();
        waitUntil(() -> shows(special, "绿茵数据：本季射门转化率最高的球队"));
    }
}
