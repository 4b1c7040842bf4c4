/*
 * Drives the user-center collection screen, where the "type" extra picks the first tab shown: 0 my
 * comments, 1 likes, 2 read history and 3 favourites. Each test seeds records in the test
 * backend's store, or produces them by opening news screens, then checks the visible tab's list
 * rows and the store after deleting in edit mode. open builds the activity with the extra, and
 * list and findVisible pick views from the fragment whose user-visible hint is set, because the
 * fragment manager can hold several tab fragments at once. Store reads are locked on server.store,
 * as UserData's writes are.
 */
package com.dravitro.cufa.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.UserCenterCollectionActivity;
import com.dravitro.cufa.mvp.ui.fragment.UserCenterCollectionFragment;
import com.dravitro.cufa.news.NewsDetailTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** My comments, likes and history, and my favourites. */
@RunWith(RobolectricTestRunner.class)
public class UserCollectionTest {
    /**
     * Backend from TestBackend.server(), taken anew before each test; tests seed its store and
     * read it back.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    /**
     * Builds UserCenterCollectionActivity through setup(), which runs its lifecycle up to resumed
     * and visible; type chooses the tab shown first.
     */
    private static UserCenterCollectionActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterCollectionActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(UserCenterCollectionActivity.class, intent).setup().get();
    }

    /**
     * Answers the recycle_view list of the tab the user sees. The first step requires a
     * UserCenterCollectionFragment that is user-visible and already has a view, so the loop below
     * finds a laid-out tab instead of failing on one still being attached.
     */
    private static RecyclerView list(UserCenterCollectionActivity screen) {
        Ui.until("the tab's list", () -> {
            UserCenterCollectionFragment tab = Ui.fragment(screen, UserCenterCollectionFragment.class);
            return tab != null && tab.getUserVisibleHint() && tab.getView() != null;
        });
        // Returns the first fragment that is both user-visible and has a view; if none qualifies,
        // the AssertionError fails the test with its message.
        for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f.getView().findViewById(R.id.recycle_view);
            }
        }
        throw new AssertionError("no visible tab");
    }

    @Test
    public void readNewsIsListedLatestFirstAndDeletedAllAtOnce() throws InterruptedException {
        // Opening article 102 and video news 103 in turn records both in this user's history; the
        // history tab (type 2) must then list the video, read later, above the article.
        RegisterEntity me = TestBackend.logIn("history");
        NewsDetailActivity article = NewsDetailTest.screen(NewsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("newsId", "102"));
        NewsDetailTest.waitUntil(() -> NewsDetailTest.text(article, R.id.tv_title).equals("校园联赛报名开启，百所高校参赛"));
        VideoNewsDetailActivity video = NewsDetailTest.screen(VideoNewsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoNewsDetailActivity.class).putExtra("news_id", "103"));
        NewsDetailTest.waitUntil(() -> NewsDetailTest.shows(video, "视频：海淀队第三轮全部进球"));
        NewsDetailTest.closeScreens();
        UserCenterCollectionActivity screen = open(2);
        RecyclerView rows = list(screen);
        // Holds only when both titles are present and the video title's position in the rows' text
        // comes before the article title's, i.e. the later read is listed first.
        Ui.until("both read news, the latest first", () -> Ui.rows(rows).contains("校园联赛报名开启")
                && Ui.rows(rows).indexOf("视频：海淀队第三轮全部进球") >= 0
                && Ui.rows(rows).indexOf("视频：海淀队第三轮全部进球") < Ui.rows(rows).indexOf("校园联赛报名开启"));

        // Select-all stays hidden until toolbar_finish switches the tab into edit mode, so these
        // two asserts pin that switch.
        assertFalse(findVisible(screen, R.id.tv_sellect_all).isShown());
        Ui.click(screen.findViewById(R.id.toolbar_finish));
        assertTrue(findVisible(screen, R.id.tv_sellect_all).isShown());
        Ui.click(findVisible(screen, R.id.tv_sellect_all));
        Ui.click(findVisible(screen, R.id.tv_delete));
        // tv_finish in the latest dialog confirms the delete; afterwards no user_history record
        // may remain for this uid, and the article must leave the list.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        Ui.until("history emptied", () -> {
            synchronized (server.store) {
                return server.store.where("user_history", "uid", me.getUid()).isEmpty();
            }
        });
        Ui.until("list emptied", () -> !Ui.rows(rows).contains("校园联赛报名开启"));
    }

    @Test
    public void favouritesAreDeletedAllAtOnce() {
        RegisterEntity me = TestBackend.logIn("favourites");
        // Two favourites: a no-channel news item whose id is f1 or f2 followed by the uid, which
        // keeps it apart from other users' records, plus a collect mark in news_marks.
        for (String n : new String[]{"f1", "f2"}) {
            UserData.news(server, n + me.getUid(), "收藏的新闻" + n);
            UserData.mark(server, me.getUid(), n + me.getUid(), "collect");
        }
        UserCenterCollectionActivity screen = open(3);
        RecyclerView rows = list(screen);
        Ui.until("both favourites", () -> Ui.rows(rows).contains("收藏的新闻f1") && Ui.rows(rows).contains("收藏的新闻f2"));

        // Same edit-mode sequence as the history test, without the visibility checks; success is
        // read from news_marks only.
        Ui.click(screen.findViewById(R.id.toolbar_finish));
        Ui.click(findVisible(screen, R.id.tv_sellect_all));
        Ui.click(findVisible(screen, R.id.tv_delete));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        Ui.until("favourites emptied", () -> {
            synchronized (server.store) {
                return server.store.where("news_marks", "uid", me.getUid()).isEmpty();
            }
        });
    }

    @Test
    public void myCommentsTabListsMyComments() {
        RegisterEntity me = TestBackend.logIn("comments");
        // A top-level comment (empty commentId) on a fresh news item; the tab must show the
        // comment text and the news title followed by a newline.
        UserData.news(server, "c" + me.getUid(), "青训营开营");
        UserData.comment(server, me.getUid(), "c" + me.getUid(), "评论 青训营开营", "");
        UserCenterCollectionActivity screen = open(0);
        RecyclerView rows = list(screen);
        Ui.until("my comment under its news", () -> Ui.rows(rows).contains("评论 青训营开营") && Ui.rows(rows).contains("青训营开营\n"));
        assertTrue("tab title on one line", Ui.oneLine(Ui.tab(screen, 0)));
    }

    @Test
    public void myCommentsTabLoadsTheNextPage() {
        RegisterEntity me = TestBackend.logIn("comment pages");
        UserData.news(server, "p" + me.getUid(), "评论翻页");
        // Eleven comments on one news item; the test expects onLoadMore to add exactly one row,
        // which holds when the first page leaves one of the eleven out.
        for (int i = 1; i <= 11; i++) {
            UserData.comment(server, me.getUid(), "p" + me.getUid(), "第" + i + "条评论", "");
        }
        UserCenterCollectionActivity screen = open(0);
        RecyclerView rows = list(screen);
        Ui.until("the first page", () -> Ui.rows(rows).contains("条评论"));
        int firstPage = rows.getAdapter().getItemCount();
        // onLoadMore is called directly on the visible UserCenterCollectionFragment in place of
        // scrolling the list.
        for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f instanceof UserCenterCollectionFragment) {
                ((UserCenterCollectionFragment) f).onLoadMore();
            }
        }
        Ui.until("the 11th comment added", () -> rows.getAdapter().getItemCount() == firstPage + 1);
    }

    @Test
    public void deletingWithNothingSelectedIsRefused() {
        RegisterEntity me = TestBackend.logIn("likes");
        UserData.news(server, "l" + me.getUid(), "点赞的新闻");
        // One like (kind good) under the likes tab (type 1). Pressing delete in edit mode with
        // nothing selected must show the refusal toast and leave the mark in news_marks.
        UserData.mark(server, me.getUid(), "l" + me.getUid(), "good");
        UserCenterCollectionActivity screen = open(1);
        RecyclerView rows = list(screen);
        Ui.until("liked news", () -> Ui.rows(rows).contains("点赞的新闻"));
        Ui.click(screen.findViewById(R.id.toolbar_finish));
        Ui.click(findVisible(screen, R.id.tv_delete));
        assertEquals("请先选择要删除的内容", Ui.toast());
        synchronized (server.store) {
            assertFalse(server.store.where("news_marks", "uid", me.getUid()).isEmpty());
        }
    }

    /** The view of id on the tab the user sees. */
    private static android.view.View findVisible(UserCenterCollectionActivity screen, int id) {
        // Same choice of fragment as list, but without first waiting for it; the callers use it
        // only after the tab's list has been found.
        for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no visible tab");
    }
}
