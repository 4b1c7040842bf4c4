package com.dravitro.cufa.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.UserProfileActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** A user's homepage (UserProfileActivity): profile, counts and the works grid. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theAuthorsAvatarInTheFeedOpensTheirHomepageWithTheirWorks() {
        TestBackend.logIn("fan");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        HomeVideoFeedTest.withInfo(root);
        String shownAuthor = text(HomeVideoFeedTest.currentPage(root), R.id.tv_name).substring(1);
        assertTrue(Ui.click(HomeVideoFeedTest.currentPage(root).findViewById(R.id.iv_head)));

        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserProfileActivity.class.getName(), next.getComponent().getClassName());
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, next).setup().get();
        View page = profile.getWindow().getDecorView();
        Ui.until("the profile's name", () -> text(page, R.id.tv_name).length() > 0);
        assertEquals(shownAuthor, text(page, R.id.tv_name));

        JsonObject author = server.store.find("users", "nickname", shownAuthor);
        int works = server.store.where("video_videos", "author_id", Store.text(author, "uid")).size();
        assertEquals("作品 " + works, text(page, R.id.tv_works));
        RecyclerView grid = page.findViewById(R.id.recy_videos);
        Ui.until("the works grid", () -> grid.getAdapter().getItemCount() >= works + 1);
    }
}
