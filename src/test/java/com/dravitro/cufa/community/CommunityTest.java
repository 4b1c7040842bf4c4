package com.dravitro.cufa.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.CircleDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** The community tab, circles, posts and photo posts against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    @Test
    public void followedPostsTabShowsNewPostsOfTheFollowedCircles() throws Exception {
        RegisterEntity me = TestBackend.logIn("fan");
        String title = "followed post of " + me.getUid();
        synchronized (server.store) {
            JsonObject follow = new JsonObject();
            follow.addProperty("uid", me.getUid());
            follow.addProperty("circle_id", "3");
            server.store.add("community_circle_follows", null, follow);
            addPost("3", title, "2");
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.vp_home)).setCurrentItem(2);
        RecyclerView list = waitForList(home, R.id.rv_follow, 1);
        List<String> rows = rowTexts(list, R.id.tv_content);
        assertTrue(rows.toString(), rows.contains(title));
        // only the followed circle's posts: circle 1's seeded post is not there
        assertTrue(!rows.contains("新学期校队选拔时间定了"));
    }

    @Test
    public void plazaListsAllCirclesAndOpensTheTappedCircle() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.vp_home)).setCurrentItem(2);
        ((ViewPager) home.findViewById(R.id.vp)).setCurrentItem(1);
        RecyclerView all = waitForList(home, R.id.rv_all_circle, 3);
        assertEquals("城市联赛", rowTexts(all, R.id.tv_circle_name).get(1));
        RecyclerView.ViewHolder row = bound(all, 1);
        row.itemView.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("circle_id", 0));
    }

    // ---- helpers

    /** Adds a post in a circle to the stand-in, as another user published it. */
    private JsonObject addPost(String circleId, String title, String authorId) {
        JsonObject p = new JsonObject();
        p.addProperty("circle_id", circleId);
        p.addProperty("title", title);
        p.addProperty("content", "<p>" + title + "</p>");
        p.add("cover", new JsonArray());
        p.addProperty("author_id", authorId);
        p.addProperty("author_name", "李娜");
        p.addProperty("author_headimage", "");
        p.addProperty("authentication_type", "0");
        p.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        p.addProperty("read_num", 0);
        return server.store.add("community_posts", "post_id", p);
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static RecyclerView waitForList(Activity activity, int id, int rows) throws InterruptedException {
        waitUntil(() -> {
            RecyclerView list = activity.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= rows;
        });
        RecyclerView list = activity.findViewById(id);
        assertNotNull(list);
        return list;
    }

    /** The row at position, created and bound by the list's adapter as the list shows it. */
    @SuppressWarnings("unchecked")
    static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** The text of the view id in each row of the list. */
    static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView text = bound(list, i).itemView.findViewById(id);
            texts.add(text == null ? null : text.getText().toString());
        }
        return texts;
    }
}
