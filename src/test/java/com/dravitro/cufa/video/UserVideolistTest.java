package com.dravitro.cufa.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.View;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.UserProfileActivity;
import com.dravitro.cufa.mvp.ui.activity.UserVideolistActivity;
import com.dravitro.cufa.mvp.ui.dialog.ShareDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;
import backend.Store;

/** A given list of videos full-screen (UserVideolistActivity), as a homepage or my works open it. */
@RunWith(RobolectricTestRunner.class)
public class UserVideolistTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    @Test
    public void aWorkTappedOnAHomepageOpensTheListAtThatVideo() {
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("user_id", "1");
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, open).setup().get();
        XRecyclerView grid = profile.findViewById(R.id.recy_videos);
        Ui.until("the homepage's works", () -> grid.findViewHolderForLayoutPosition(2) != null);
        assertTrue(Ui.click(grid.findViewHolderForLayoutPosition(2).itemView));

        Intent next = shadowOf(profile).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserVideolistActivity.class.getName(), next.getComponent().getClassName());
        VideoListEntity second = ((List<VideoListEntity>) next.getSerializableExtra("video_list")).get(1);
        assertEquals("1", Store.text(server.store.find("video_videos", "video_id", second.getVideo_id()), "author_id"));

        UserVideolistActivity list = Robolectric.buildActivity(UserVideolistActivity.class, next).setup().get();
        View root = list.getWindow().getDecorView();
        Ui.until("the tapped video", () -> HomeVideoFeedTest.currentPage(root) != null);
        String withTopic = second.getTitle() + " #" + second.getTag_list().get(0).getTag_name();
        Ui.until("the tapped video's info", () -> UserProfileTest.text(HomeVideoFeedTest.currentPage(root), R.id.tv_title).equals(withTopic));
    }

    /** A video of the user's own, as publishing leaves it. */
    private JsonObject ownVideo(String uid, String title) {
        JsonObject v = new JsonObject();
        v.addProperty("channel_id", "0");
        v.addProperty("author_id", uid);
        v.addProperty("title", title);
        v.addProperty("cover", "");
        v.addProperty("link", server.baseUrl() + "files/video/" + uid + ".mp4");
        v.addProperty("play_num", "0");
        v.addProperty("share_num", "0");
        v.addProperty("is_top", "0");
        v.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        return server.store.add("video_videos", "video_id", v);
    }

    /** My works (Me tab) open the list of my videos with its "more" sheet. */
    private UserVideolistActivity openMyWork(HomeActivity home, String title) {
        ((ViewPager) home.findViewById(R.id.vp_home)).setCurrentItem(3, false);
        View root = home.getWindow().getDecorView();
        RecyclerView[] grid = new RecyclerView[1];
        Ui.until("my works", () -> {
            grid[0] = worksGrid(root, title);
            return grid[0] != null;
        });
        assertTrue(Ui.click(grid[0].findViewHolderForLayoutPosition(1).itemView));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UserVideolistActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(title, ((List<VideoListEntity>) next.getSerializableExtra("video_list")).get(0).getTitle());
        return Robolectric.buildActivity(UserVideolistActivity.class, next).setup().get();
    }

    private static RecyclerView worksGrid(View v, String title) {
        if (v.getId() == R.id.recy_myworks && ((RecyclerView) v).findViewHolderForLayoutPosition(1) != null) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = worksGrid(((ViewGroup) v).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void myWorkIsPinnedAndThenDeletedFromItsMoreSheet() {
        RegisterEntity me = TestBackend.logIn("maker");
        JsonObject older = ownVideo(me.getUid(), "第一次颠球");
        older.addProperty("create_time", "1700000000");
        JsonObject mine = ownVideo(me.getUid(), "我的任意球 " + me.getUid());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        UserVideolistActivity list = openMyWork(home, Store.text(mine, "title"));
        View root = list.getWindow().getDecorView();
        View page = HomeVideoFeedTest.withInfo(root);
        assertEquals("更多", UserProfileTest.text(page, R.id.tv_share_num));

        assertTrue(Ui.click(page.findViewById(R.id.ll_share)));
        Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(more instanceof ShareDialog);
        assertEquals("置顶", ((TextView) more.findViewById(R.id.tv_set_top)).getText().toString());
        assertTrue(Ui.click(more.findViewById(R.id.ll_top)));
        Ui.until("the video pinned", () -> Store.text(mine, "is_top").equals("1"));
        assertEquals("0", Store.text(older, "is_top"));

        assertTrue(Ui.click(page.findViewById(R.id.ll_share)));
        more = ShadowDialog.getLatestDialog();
        assertEquals("取消置顶", ((TextView) more.findViewById(R.id.tv_set_top)).getText().toString());
        assertTrue(Ui.click(more.findViewById(R.id.ll_delete)));
        assertTrue(Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish)));
        Ui.until("the video deleted", () -> server.store.find("video_videos", "video_id", Store.text(mine, "video_id")) == null);
        Ui.until("the list closed", list::isFinishing);
        assertNotNull(server.store.find("video_videos", "video_id", Store.text(older, "video_id")));
    }
}
