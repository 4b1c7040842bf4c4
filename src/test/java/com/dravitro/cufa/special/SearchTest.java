/*
 * Drives the news search screen (SearchActivity) and the author search screen
 * (SearchOctopusActivity) under Robolectric, against the server that TestBackend.server() returns.
 * Each test types or taps as a user would, waits for rows to appear, and then checks three things:
 * the intents the screen starts, the local history that SQLiteManager keeps, and the records in
 * the server's store. The static helpers search, rowOf, follows and searched are not private, so
 * other test classes can reuse them. The store helpers hold server.store's monitor while they
 * read, the same lock other tests take when they change the store.
 */
package com.dravitro.cufa.special;

import static com.dravitro.cufa.news.CommentsTest.follow;
import static com.dravitro.cufa.news.NewsDetailTest.click;
import static com.dravitro.cufa.news.NewsDetailTest.find;
import static com.dravitro.cufa.news.NewsDetailTest.shows;
import static com.dravitro.cufa.news.NewsDetailTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.dravitro.cufa.R;
import com.dravitro.cufa.news.NewsDetailTest;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.data.datasupport.SearchHistoryEntity;
import com.dravitro.cufa.mvp.ui.activity.SearchActivity;
import com.dravitro.cufa.mvp.ui.activity.SearchOctopusActivity;
import com.dravitro.cufa.mvp.ui.activity.SearchVideoMoreActivity;
import com.dravitro.cufa.util.manager.SQLiteManager;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** News search and author search against the backend stand-in: results of each kind, history, follows. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Replaced before every test in setUp; the follow and hot-word checks read this instance's
     * store.
     */
    private BackendServer server;

    /**
     * Runs after every test and leaves screen cleanup to NewsDetailTest.closeScreens, which other
     * test classes share.
     */
    @org.junit.After
    public void tearDown() {
        NewsDetailTest.closeScreens();
    }

    @Before
    public void setUp() {
        // Taken fresh for each test so the helpers query the same server object that the tests'
        // assertions name.
        server = TestBackend.server();
    }

    /** Types the words into the screen's search box and presses Enter. */
    static void search(Activity screen, String words) {
        // Relies on the screen's layout having a box with id et_content; findViewById returns null
        // otherwise, and setText then throws.
        EditText box = screen.findViewById(R.id.et_content);
        box.setText(words);
        // Only an ACTION_DOWN Enter event is sent, with no ACTION_UP, so the screen must start its
        // search on the key-down.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Runs the main-looper work that the key handling posted, so the search has been issued
        // before the caller starts waiting on the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row (direct child of a RecyclerView) that shows the text. */
    static View rowOf(Activity screen, String text) {
        // A listId of 0 stops at the first RecyclerView above the text, whatever its id.
        return rowOf(screen, text, 0);
    }

    /** The row that shows the text, of the list listId (0: the innermost list). */
    static View rowOf(Activity screen, String text, int listId) {
        // Called for its effect before the lookup; its boolean result is dropped.
        shows(screen, text);
        View view = find(screen.getWindow().getDecorView(), text);
        // The && binds tighter than the ||, so the climb continues while the parent is not a
        // RecyclerView, or while it is one whose id differs from a nonzero listId. For example,
        // with R.id.rv_hot_content a hot row is returned even when another RecyclerView sits
        // closer to the text. If no ancestor matches, the climb passes the decor view, and the
        // cast of its non-View parent throws ClassCastException.
        while (!(view.getParent() instanceof RecyclerView) || listId != 0 && ((View) view.getParent()).getId() != listId) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Scans every store record whose field equals id and returns true as soon as one has the given
     * uid; it returns false when there are none, and holds the store lock for the whole scan.
     */
    static boolean follows(BackendServer server, String collection, String field, String id, String uid) {
        synchronized (server.store) {
            for (JsonObject f : server.store.where(collection, field, id)) {
                if (uid.equals(Store.text(f, "uid"))) {
                    return true;
                }
            }
            return false;
        }
    }

    /** How often the word was searched, as the hot words count it. */
    public static int searched(BackendServer server, String word) {
        synchronized (server.store) {
            JsonObject w = server.store.find("video_search_words", "word", word);
            // A word that has never been searched has no record and counts as 0, so a first search
            // is expected to read 1.
            return w == null ? 0 : w.get("count").getAsInt();
        }
    }

    @Test
    public void searchingShowsEachKindKeepsHistoryAndFollowsATeam() throws InterruptedException {
        // Logs in first so that the follow made later is stored under this uid.
        String uid = TestBackend.logIn("seeker").getUid();
        SearchActivity screen = NewsDetailTest.screen(SearchActivity.class, null);
        waitUntil(() -> shows(screen, "第三轮积分榜：海淀升至第二"));
        // Asks for the row inside rv_hot_content specifically, because the same title could also
        // appear in another list on the screen.
        View hot = rowOf(screen, "第三轮积分榜：海淀升至第二", R.id.rv_hot_content);
        View rank = hot.findViewById(R.id.tv_position), hotTitle = hot.findViewById(R.id.tv_title);
        // The rank must share the title's top edge and end at or before the title's left edge, so
        // the two sit on one line with the rank first.
        assertTrue("rank, then title", rank.getTop() == hotTitle.getTop() && rank.getRight() <= hotTitle.getLeft());
        assertTrue("a back arrow", screen.findViewById(R.id.iv_search_back).getWidth() > 0);
        click(hot.findViewById(R.id.ll_title));
        // This check confirms that the view tapped (ll_title) is the container that holds the
        // title, not some other part of the row.
        assertTrue("the tapped row holds them", hotTitle.getParent() == hot.findViewById(R.id.ll_title));
        assertEquals(com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Reads the count before searching, so the check below expects exactly one more whatever
        // earlier tests have added.
        int searched = searched(server, "海淀");
        search(screen, "海淀");
        waitUntil(() -> shows(screen, "海淀队") && shows(screen, "李海(海淀队)") && shows(screen, "海淀队赛季回顾")
                && shows(screen, "城市联赛第三轮：海淀队主场三比一取胜") && shows(screen, "视频：海淀队赛后更衣室"));
        assertEquals("a hot word, counted once", searched + 1, searched(server, "海淀"));
        // News that does not contain the word must not be among the results.
        assertFalse(shows(screen, "校园联赛报名开启，百所高校参赛"));
        boolean saved = false;
        // History lives in the local database, not on the server, so it is read through
        // SQLiteManager.
        for (SearchHistoryEntity h : SQLiteManager.getHistoryData()) {
            saved |= "海淀".equals(h.getTitle());
        }
        assertTrue(saved);

        // The follow button of the team row; the team's record on the server has id 801.
        click(rowOf(screen, "海淀队").findViewById(R.id.tv_follow));
        // Waits until the server's store holds a team_follows record for team 801 with this user's
        // uid.
        waitUntil(() -> follows(server, "team_follows", "team_id", "801", uid));

        View special = rowOf(screen, "海淀队赛季回顾").findViewById(R.id.tv_name);
        // Climbs from the name to the first clickable ancestor, since the special's tap is handled
        // by a container. The cast fails past the decor view if no ancestor is clickable.
        while (!special.isClickable()) {
            special = (View) special.getParent();
        }
        click(special);
        // A special result starts its screen with the extra key news_id; the same key, with 302,
        // is what SpecialTest opens as a paged special.
        assertEquals("302", shadowOf(screen).getNextStartedActivity().getStringExtra("news_id"));

        // Picks the row from the recycle_view results list; a plain news result uses the extra key
        // newsId, not news_id.
        click(rowOf(screen, "城市联赛第三轮：海淀队主场三比一取胜", R.id.recycle_view).findViewById(R.id.ll_show));
        android.content.Intent article = shadowOf(screen).getNextStartedActivity();
        assertEquals(com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("101", article.getStringExtra("newsId"));

        // The tv_search view in the video row leads to the screen that lists every matching video,
        // which follow returns once it is started.
        click(rowOf(screen, "视频：海淀队赛后更衣室", R.id.recycle_view).findViewById(R.id.tv_search));
        SearchVideoMoreActivity more = follow(screen, SearchVideoMoreActivity.class);
        waitUntil(() -> shows(more, "视频：海淀队第三轮全部进球") && shows(more, "视频：海淀队赛后更衣室"));
        assertTrue("the title row", shows(more, "所有包含“海淀”的视频"));
    }

    @Test
    public void searchingAuthorsFindsAndFollowsOne() throws InterruptedException {
        String uid = TestBackend.logIn("scout").getUid();
        SearchOctopusActivity screen = NewsDetailTest.screen(SearchOctopusActivity.class, null);
        // Window coordinates, so index 1 holds the top edge of each view.
        int[] bar = new int[2], box = new int[2];
        shows(screen, "");
        screen.findViewById(R.id.tv_bar).getLocationInWindow(bar);
        screen.findViewById(R.id.et_content).getLocationInWindow(box);
        // The status-bar view may not start below the search box.
        assertTrue("status bar on top", bar[1] <= box[1]);
        assertNotNull(((android.widget.ImageView) screen.findViewById(R.id.iv_back)).getDrawable());
        // The screen's initial hot words and entries, before any search is made.
        waitUntil(() -> shows(screen, "世界波") && shows(screen, "门将") && shows(screen, "足球观察"));
        search(screen, "数据");
        waitUntil(() -> shows(screen, "绿茵数据"));
        assertFalse(shows(screen, "足球观察"));
        // After a search, the history list is hidden and the hot words drop out of view.
        assertFalse("history gives way to the results", screen.findViewById(R.id.rv_history_title).isShown());
        assertFalse("so do the hot words", shows(screen, "世界波"));
        // The follow button of the author row; the author's record on the server has id 502.
        click(rowOf(screen, "绿茵数据").findViewById(R.id.tv_follow));
        waitUntil(() -> follows(server, "author_follows", "author_id", "502", uid));

        EditText words = screen.findViewById(R.id.et_content);
        words.setText("观察");
        // This time the search runs through the tv_search button instead of the Enter key, so both
        // triggers are covered.
        click(screen.findViewById(R.id.tv_search));
        waitUntil(() -> shows(screen, "足球观察"));
        assertFalse(shows(screen, "绿茵数据"));
        // an empty box shows the history again, the latest first: the second entry searches its word
        words.setText("");
        // Two searches have been made, 数据 then 观察, so 数据 is the second history entry and the one
        // asked for here.
        View entry = rowOf(screen, "数据", R.id.rv_history_title);
        View title = entry.findViewById(R.id.tv_title), delete = entry.findViewById(R.id.rl_delete);
        // The title and its delete control share a top edge, with the title ending before the
        // control starts.
        assertTrue("one line", title.getTop() == delete.getTop() && title.getRight() <= delete.getLeft());
        assertEquals("shows all history", "全部搜索记录", ((android.widget.TextView) screen.findViewById(R.id.tv_clear)).getText().toString());
        click(entry);
        waitUntil(() -> shows(screen, "绿茵数据"));
        // Tapping an entry copies its word back into the box before the search runs.
        assertEquals("数据", words.getText().toString());
        assertFalse(shows(screen, "足球观察"));
    }

    @Test
    public void anEmptySearchSendsNothing() throws InterruptedException {
        SearchActivity screen = NewsDetailTest.screen(SearchActivity.class, null);
        // Counts the history first, so the check holds however many entries earlier tests left
        // behind.
        int before = SQLiteManager.getHistoryData().size();
        // Only spaces: the test expects the screen to treat this the same as an empty box.
        search(screen, "   ");
        // Gives any delayed work 200 ms and then drains the looper, so a search that would have
        // been sent has had time to show.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Neither a history entry nor any result may appear.
        assertEquals(before, SQLiteManager.getHistoryData().size());
        assertFalse(shows(screen, "海淀队"));
    }
}
