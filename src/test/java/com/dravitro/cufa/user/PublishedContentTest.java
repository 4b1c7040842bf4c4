/*
 * Hosts UserPublishCommentFragment alone in a bare FragmentActivity, created by newInstance with a
 * user id and a page type, and checks what it lists: type 0 shows the user's posts and type 1
 * their comments. The test seeds a community_drying post, plus a news item with the user's comment
 * and one reply to it. It then waits for each list through Ui.rows and checks that on each row the
 * type label starts above the bottom of the name.
 */
package com.dravitro.cufa.user;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.fragment.UserPublishCommentFragment;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * My published posts and comments on a user homepage. The homepage's pager adapter that
 * would hold the page (UserProfilePagerAdapter) is used by no screen, so the page is hosted alone
 * with the arguments that adapter gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishedContentTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    /**
     * commitNow adds the fragment synchronously, so its view exists on return; the list itself
     * fills later, and callers wait for it.
     */
    private static RecyclerView page(String userId, int type) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserPublishCommentFragment page = UserPublishCommentFragment.newInstance(userId, type);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.getView().findViewById(R.id.recycle_view);
    }

    /** Each row reads as rows: the author's name and what was published (发表…) on one line. */
    private static void authorOnOneLine(RecyclerView list) {
        // Only rows with a tv_username are checked; tv_type's top lying above the name's bottom
        // means the two share a line.
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.tv_username);
            if (name != null) {
                assertTrue(list.getChildAt(i).findViewById(R.id.tv_type).getTop() < name.getBottom());
            }
        }
    }

    @Test
    public void myPostsAndMyCommentsAreListed() {
        RegisterEntity me = TestBackend.logIn("author");
        JsonObject post = new JsonObject();
        post.addProperty("news_id", "p" + me.getUid());
        post.addProperty("author_id", me.getUid());
        post.addProperty("username", me.getUsername());
        post.addProperty("title", "周末约球");
        post.addProperty("content", "周六下午五人制，差两人 " + me.getUid());
        // imgs is present as an empty array rather than missing, so the post has no pictures.
        post.add("imgs", new com.google.gson.JsonArray());
        post.addProperty("create_time", "1702000000");
        UserData.add(server, "community_drying", null, post);
        UserData.news(server, "q" + me.getUid(), "青训营开营");
        JsonObject comment = UserData.comment(server, me.getUid(), "q" + me.getUid(), "支持青训 " + me.getUid(), "");
        UserData.comment(server, "2", "q" + me.getUid(), "我也支持", comment.get("id").getAsString());
        // Only the post is removed in the finally block; the news item and comments are left in
        // the store.
        try {
            RecyclerView posts = page(me.getUid(), 0);
            Ui.until("my post", () -> Ui.rows(posts).contains("周六下午五人制，差两人 " + me.getUid()));
            authorOnOneLine(posts);
        } finally {
            UserData.remove(server, "community_drying", post);
        }
        RecyclerView comments = page(me.getUid(), 1);
        Ui.until("my comment", () -> Ui.rows(comments).contains("支持青训 " + me.getUid()));
        // The one reply, by uid 2, must show as a count of 1 on my comment's row; the rows text is
        // the failure message.
        assertTrue(Ui.rows(comments), Ui.rows(comments).contains("1 回复"));
        authorOnOneLine(comments);
    }
}
