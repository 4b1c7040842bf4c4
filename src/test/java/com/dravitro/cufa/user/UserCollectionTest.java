package com.dravitro.cufa.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.UserCenterCollectionActivity;
import com.dravitro.cufa.mvp.ui.fragment.UserCenterCollectionFragment;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** My comments, likes and history, and my favourites (job 72). */
@RunWith(RobolectricTestRunner.class)
public class UserCollectionTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    private JsonObject add(String collection, String uid, String newsId, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", uid);
        o.addProperty("news_id", newsId);
        o.addProperty("title", title);
        o.addProperty("news_stype", "1");
        o.addProperty("add_time", "1702000000");
        o.addProperty("readtime", "1702000000");
        o.addProperty("id", newsId);
        o.addProperty("content", "评论 " + title);
        synchronized (server.store) {
            return server.store.add(collection, null, o);
        }
    }

    private static UserCenterCollectionActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterCollectionActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(UserCenterCollectionActivity.class, intent).setup().get();
    }

    private static RecyclerView list(UserCenterCollectionActivity screen) {
        Ui.until("the tab's list", () -> {
            UserCenterCollectionFragment tab = Ui.fragment(screen, UserCenterCollectionFragment.class);
            return tab != null && tab.getUserVisibleHint() && tab.getView() != null;
        });
        for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f.getView().findViewById(R.id.recycle_view);
            }
        }
        throw new AssertionError("no visible tab");
    }

    @Test
    public void historyIsListedAndDeletedAllAtOnce() {
        RegisterEntity me = TestBackend.logIn("history");
        add("user_history", me.getUid(), "n71", "周末联赛战报");
        add("user_history", me.getUid(), "n72", "门将扑点集锦");
        UserCenterCollectionActivity screen = open(2);
        RecyclerView rows = list(screen);
        Ui.until("both read news", () -> Ui.rows(rows).contains("周末联赛战报") && Ui.rows(rows).contains("门将扑点集锦"));

        Ui.click(screen.findViewById(R.id.toolbar_finish));
        Ui.click(findVisible(screen, R.id.tv_sellect_all));
        Ui.click(findVisible(screen, R.id.tv_delete));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        Ui.until("history emptied", () -> {
            synchronized (server.store) {
                return server.store.where("user_history", "uid", me.getUid()).isEmpty();
            }
        });
        Ui.until("list emptied", () -> !Ui.rows(rows).contains("周末联赛战报"));
    }

    @Test
    public void myCommentsTabListsMyComments() {
        RegisterEntity me = TestBackend.logIn("comments");
        UserData.news(server, "c" + me.getUid(), "青训营开营");
        UserData.comment(server, me.getUid(), "c" + me.getUid(), "评论 青训营开营", "");
        UserCenterCollectionActivity screen = open(0);
        RecyclerView rows = list(screen);
        Ui.until("my comment under its news", () -> Ui.rows(rows).contains("评论 青训营开营") && Ui.rows(rows).contains("青训营开营\n"));
        assertTrue("tab title on one line", Ui.oneLine(Ui.tab(screen, 0)));
    }

    @Test
    public void deletingWithNothingSelectedIsRefused() {
        RegisterEntity me = TestBackend.logIn("likes");
        UserData.news(server, "l" + me.getUid(), "点赞的新闻");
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
        for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no visible tab");
    }
}
