package com.dravitro.cufa.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.ui.activity.UserProfileActivity;
import com.dravitro.cufa.mvp.ui.activity.UserVideolistActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        VideoListEntity second = ((java.util.List<VideoListEntity>) next.getSerializableExtra("video_list")).get(1);
        assertEquals("1", Store.text(server.store.find("video_videos", "video_id", second.getVideo_id()), "author_id"));

        UserVideolistActivity list = Robolectric.buildActivity(UserVideolistActivity.class, next).setup().get();
        View root = list.getWindow().getDecorView();
        Ui.until("the tapped video", () -> HomeVideoFeedTest.currentPage(root) != null);
        assertEquals(second.getTitle() + " #" + second.getTag_list().get(0).getTag_name(),
                UserProfileTest.text(HomeVideoFeedTest.currentPage(root), R.id.tv_title));
    }
}
