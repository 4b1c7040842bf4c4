/*
 * Robolectric tests that drive the self-media screens against a local BackendServer. Each test
 * opens a screen, clicks views found by their text or id, and waits for backend-loaded text. It
 * then checks the UI, or rows in server.store that it reads while holding the store's monitor.
 * setUp loads the home labels before any screen is built, and tearDown closes the screens.
 */
package com.dravitro.cufa.special;

import static com.dravitro.cufa.news.CommentsTest.follow;
import static com.dravitro.cufa.news.NewsDetailTest.click;
import static com.dravitro.cufa.news.NewsDetailTest.find;
import static com.dravitro.cufa.news.NewsDetailTest.marked;
import static com.dravitro.cufa.news.NewsDetailTest.shows;
import static com.dravitro.cufa.news.NewsDetailTest.waitUntil;
import static com.dravitro.cufa.special.SearchTest.follows;
import static com.dravitro.cufa.special.SearchTest.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.news.NewsDetailTest;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.SplashModel;
import com.dravitro.cufa.mvp.ui.activity.HomeSonActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusCenterActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusFollowActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusOfficialActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusRankingActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The self-media ("Octopus") screens against the backend stand-in: tab, lists, ranking, author page, article. */
@RunWith(RobolectricTestRunner.class)
public class OctopusTest {
    /**
     * Replaced in every setUp, so each test reads the store of the server that
     * TestBackend.server() returns for it.
     */
    private BackendServer server;

    @org.junit.After
    public void tearDown() {
        NewsDetailTest.closeScreens();
    }

    @Before
    public void setUp() {
        server = TestBackend.server();
        // Uses the app's repository manager, so the labels come through the same network stack the
        // screens use.
        SplashModel splash = new SplashModel(ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager());
        // blockingFirst holds setUp until the first label response arrives; the home screen later
        // reads these labels from Preferences to build its tabs.
        Preferences.setLocalHomeLable(new Gson().toJson(splash.getHomeLable("").blockingFirst().getData()));
    }

    /** The news home switched to its self-media tab (专题). */
    private HomeSonActivity octopusTab() throws InterruptedException {
        HomeSonActivity home = NewsDetailTest.screen(HomeSonActivity.class, null);
        waitUntil(() -> shows(home, "专题"));
        View tab = find(home.getWindow().getDecorView(), "专题");
        // The label text view may not take clicks itself, so this climbs parents to the nearest
        // clickable ancestor; if the label is clickable, it is used as is.
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        click(tab);
        waitUntil(() -> shows(home, "绿茵数据：本季射门转化率最高的球队"));
        return home;
    }

    /** The mall's task of following (action 2), which a first follow of the day completes. */
    private com.google.gson.JsonObject followTask() {
        synchronized (server.store) {
            for (com.google.gson.JsonObject group : server.store.list("mall_tasks")) {
                for (com.google.gson.JsonElement t : group.getAsJsonArray("task_detail")) {
                    if (t.getAsJsonObject().get("task_target_stage_action").getAsInt() == 2) {
                        return t.getAsJsonObject();
                    }
                }
            }
        }
        throw new AssertionError("no follow task");
    }

    /**
     * Reads the current fans_num of the special_authors row whose id matches, under the store
     * lock.
     */
    private int fans(String authorId) {
        synchronized (server.store) {
            return server.store.find("special_authors", "id", authorId).get("fans_num").getAsInt();
        }
    }

    @Test
    public void theTabShowsNewReleasesAndTheOfficialAndFollowedAuthors() throws InterruptedException {
        String uid = TestBackend.logIn("media").getUid();
        HomeSonActivity home = octopusTab();
        assertTrue(shows(home, "球探笔记：校园联赛值得关注的五名新人"));
        // The freshly logged-in user follows no one, so this label must be absent until a follow
        // exists.
        assertFalse("follows nobody yet", shows(home, "我的关注"));

        click(home.findViewById(R.id.ll_num));
        OctopusOfficialActivity official = follow(home, OctopusOfficialActivity.class);
        waitUntil(() -> shows(official, "足球观察") && shows(official, "看台故事"));
        // This author appears on the tab but must not be listed among the official authors.
        assertFalse(shows(official, "绿茵数据"));
        // Taking the count first makes the check independent of seeded data; for example, 10 fans
        // before must become 11.
        int before = fans("503");
        click(rowOf(official, "看台故事").findViewById(R.id.tv_follow));
        waitUntil(() -> follows(server, "author_follows", "author_id", "503", uid));
        assertEquals(before + 1, fans("503"));
        com.google.gson.JsonObject task = followTask();
        // A follow can complete the follow task, which shows a toast; the wait ensures a toast
        // exists before its view is read.
        waitUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        // The expected text is title plus "，获得钻石" plus reward, so a title T with reward 5 gives
        // "T，获得钻石5".
        assertEquals(backend.Store.text(task, "task_title") + "，获得钻石" + backend.Store.text(task, "task_reward"),
                ((TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.tv_task_info)).getText().toString());

        // Opened directly rather than by navigation; only the author followed above may be listed.
        OctopusFollowActivity followed = NewsDetailTest.screen(OctopusFollowActivity.class, null);
        waitUntil(() -> shows(followed, "看台故事"));
        assertFalse(shows(followed, "足球观察"));
    }

    @Test
    public void theRankingOrdersAuthorsByTheChosenPeriod() throws InterruptedException {
        HomeSonActivity home = octopusTab();
        click(home.findViewById(R.id.ll_ranking));
        OctopusRankingActivity ranking = follow(home, OctopusRankingActivity.class);
        waitUntil(() -> shows(ranking, "绿茵数据"));
        // Page 0 of the ranking is expected to put 绿茵数据 in first place.
        assertEquals("绿茵数据", firstOf(ranking, 0));

        View week = find(ranking.getWindow().getDecorView(), "周活跃排名");
        while (!week.isClickable()) {
            week = (View) week.getParent();
        }
        click(week);
        // After the tab click, page 1's first row must change to 看台故事, and the pager must have
        // moved to item 1.
        waitUntil(() -> "看台故事".equals(firstOf(ranking, 1)));
        assertEquals(1, ((android.support.v4.view.ViewPager) ranking.findViewById(R.id.view_pager)).getCurrentItem());
    }

    /** The name in the first row of the ranking page (0 day, 1 week, 2 month). */
    private static String firstOf(OctopusRankingActivity ranking, int page) {
        shows(ranking, "");
        View list = ranking.getSupportFragmentManager().getFragments().get(page).getView();
        View rank = find(list, "1");
        while (rank != null && rank.getId() != R.id.rl_totle) {
            rank = (View) rank.getParent();
        }
        return rank == null ? null : ((TextView) rank.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void anAuthorsArticleLeadsToTheAuthorsPageWhereTheReaderFollows() throws InterruptedException {
        String uid = TestBackend.logIn("follower").getUid();
        // Article 104 is attributed to author 501 in this data, which the follow check at the end
        // relies on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OctopusNewsDetailActivity.class).putExtra("news_id", "104");
        OctopusNewsDetailActivity article = NewsDetailTest.screen(OctopusNewsDetailActivity.class, intent);
        waitUntil(() -> shows(article, "球探笔记：朝阳队的高位逼抢") && shows(article, "球探笔记：校园联赛值得关注的五名新人"));
        click(article.findViewById(R.id.lay_good));
        // The like is checked in the store for this user, not just on screen.
        waitUntil(() -> marked(server, uid, "104", "good"));

        click(article.findViewById(R.id.tv_octopus_name));
        OctopusCenterActivity author = follow(article, OctopusCenterActivity.class);
        waitUntil(() -> shows(author, "用球探的眼光看业余联赛") && shows(author, "球探笔记：校园联赛值得关注的五名新人"));
        click(author.findViewById(R.id.tv_follow));
        waitUntil(() -> follows(server, "author_follows", "author_id", "501", uid));
    }

    @Test
    public void anAuthorsArticleWithQuotesAndLineBreaksReachesThePageWhole() throws Exception {
        // Quotes and a newline are the characters that must survive the trip to the page
        // unchanged.
        String content = "<p>他说：'压上去'。</p>\n<p>下一轮见。</p>";
        synchronized (server.store) {
            // The stored content is replaced before the screen opens, so the article loads this
            // value.
            server.store.find("news_items", "news_id", "111").addProperty("content", content);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OctopusNewsDetailActivity.class).putExtra("news_id", "111");
        OctopusNewsDetailActivity article = NewsDetailTest.screen(OctopusNewsDetailActivity.class, intent);
        waitUntil(() -> shows(article, "球探笔记：校园联赛值得关注的五名新人"));
        // An exact match means nothing was escaped, stripped or split on the way to the page.
        assertEquals(content, NewsDetailTest.contentGiven(article));
    }

    @Test
    public void anArticleWithoutTheAuthorsDetailStillShowsTheAuthorsName() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OctopusNewsDetailActivity.class).putExtra("news_id", "111");
        OctopusNewsDetailActivity article = NewsDetailTest.screen(OctopusNewsDetailActivity.class, intent);
        waitUntil(() -> shows(article, "球探笔记：校园联赛值得关注的五名新人"));
        ((TextView) article.findViewById(R.id.tv_auther)).setText("");
        article.onOctopusNewsDataSuccess(new com.dravitro.cufa.mvp.model.entity.OctopusNewsDetailEntity());
        waitUntil(() -> NewsDetailTest.text(article, R.id.tv_auther).equals("足球观察"));
    }

    @Test
    public void anArticlesAuthorDetailCanBeSerialized() throws Exception {
        com.dravitro.cufa.mvp.model.entity.OctopusNewsDetailEntity detail = new com.dravitro.cufa.mvp.model.entity.OctopusNewsDetailEntity();
        detail.setMediaInfo(new com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity());
        detail.getMediaInfo().setAccount_name("足球观察");
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        // Java serialization throws NotSerializableException if the entity or its nested media
        // info cannot be serialized, which would fail the test.
        new java.io.ObjectOutputStream(bytes).writeObject(detail);
        Object copy = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("足球观察", ((com.dravitro.cufa.mvp.model.entity.OctopusNewsDetailEntity) copy).getMediaInfo().getAccount_name());
    }

    @Test
    public void anArticleStartedInANewTaskShowsThatArticle() throws Exception {
        // Only the intent is recorded here; the next line reads it back and builds the activity it
        // names.
        OctopusNewsDetailActivity.startNewTAask(RuntimeEnvironment.getApplication(), false, "111");
        Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The class comes from the intent's component, so the test opens whichever activity the
        // helper actually targeted.
        android.app.Activity article = NewsDetailTest.screen(
                Class.forName(started.getComponent().getClassName()).asSubclass(android.app.Activity.class), started);
        waitUntil(() -> shows(article, "球探笔记：校园联赛值得关注的五名新人"));
    }
}
