package com.dravitro.cufa.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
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
import com.dravitro.cufa.mvp.ui.activity.CommunityDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.PostActivity;
import com.dravitro.cufa.mvp.ui.activity.SearchCircleActivity;
import com.dravitro.cufa.mvp.ui.dialog.PostCommentDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        click(bound(all, 1).itemView);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("circle_id", 0));
    }


    @Test
    public void circlePageShowsItsInfoFollowsAndListsItsLatestPosts() throws Exception {
        TestBackend.logIn("circle");
        String name = "圈子" + System.nanoTime();
        int circleId;
        synchronized (server.store) {
            circleId = Integer.parseInt(addCircle(name).get("circle_id").getAsString());
            addPost(String.valueOf(circleId), name + "的第一帖", "2");
        }
        Activity page = open(CircleDetailActivity.class, c -> CircleDetailActivity.start(c, false, circleId));
        waitUntil(() -> name.contentEquals(text(page, R.id.tv_circle_name)));
        assertEquals("0人已关注 | 1帖子", text(page, R.id.tv_circle_info));
        click(page.findViewById(R.id.rtv_follow));
        waitUntil(() -> "1人已关注 | 1帖子".contentEquals(text(page, R.id.tv_circle_info)));
        assertEquals("已关注", text(page, R.id.rtv_follow));
        RecyclerView list = waitForList(page, R.id.rv_list, 1);
        assertEquals(name + "的第一帖", rowTexts(list, R.id.tv_content).get(0));
    }

    @Test
    public void postPageLikesAndCommentsThePost() throws Exception {
        RegisterEntity me = TestBackend.logIn("reader");
        String title = "帖子" + System.nanoTime();
        String postId;
        synchronized (server.store) {
            postId = addPost("1", title, "2").get("post_id").getAsString();
        }
        CommunityDetailActivity page = openPost(Integer.parseInt(postId));
        waitUntil(() -> title.contentEquals(text(page, R.id.tv_community_title)));
        assertEquals("0", text(page, R.id.tv_like_num));
        click(page.findViewById(R.id.ll_like));
        waitUntil(() -> "1".contentEquals(text(page, R.id.tv_like_num)));

        click(page.findViewById(R.id.tv_comment));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PostCommentDialog);
        EditText input = dialog.findViewById(R.id.et_input);
        input.setText("说得对 " + me.getUid());
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView comments = waitForList(page, R.id.rv_comment, 1);
        assertEquals("说得对 " + me.getUid(), allTexts(bound(comments, 0).itemView).stream()
                .filter(t -> t.startsWith("说得对")).findFirst().orElse(null));
        waitUntil(() -> "1".contentEquals(text(page, R.id.tv_comment_num)));
        synchronized (server.store) {
            JsonObject stored = server.store.find("community_comments", "post_id", postId);
            assertEquals(me.getUid(), Store.text(stored, "uid"));
        }
    }

    @Test
    public void postPublishedFromTheCirclePageShowsInTheCircle() throws Exception {
        RegisterEntity me = TestBackend.logIn("writer");
        String name = "发帖圈" + System.nanoTime();
        int circleId;
        synchronized (server.store) {
            circleId = Integer.parseInt(addCircle(name).get("circle_id").getAsString());
        }
        Activity circle = open(CircleDetailActivity.class, c -> CircleDetailActivity.start(c, false, circleId));
        waitUntil(() -> name.contentEquals(text(circle, R.id.tv_circle_name)));
        click(circle.findViewById(R.id.iv_publish));
        Intent next = shadowOf(circle).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), next.getComponent().getClassName());
        PostActivity post = Robolectric.buildActivity(PostActivity.class, next).setup().get();
        assertEquals(name, text(post, R.id.tv_circle_name));
        ((EditText) post.findViewById(R.id.et_title)).setText("新帖 " + me.getUid());
        ((EditText) post.findViewById(R.id.et_content)).setText("正文");
        click(post.findViewById(R.id.tv_title_right));
        waitUntil(post::isFinishing);
        synchronized (server.store) {
            JsonObject stored = server.store.find("community_posts", "title", "新帖 " + me.getUid());
            assertEquals(String.valueOf(circleId), Store.text(stored, "circle_id"));
            assertEquals(me.getUid(), Store.text(stored, "author_id"));
        }
        RecyclerView list = waitForList(circle, R.id.rv_list, 1);
        assertEquals("新帖 " + me.getUid(), rowTexts(list, R.id.tv_content).get(0));
    }

    @Test
    public void circleSearchListsTheMatchingCirclesAndOpensOne() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.vp_home)).setCurrentItem(2);
        click(home.findViewById(R.id.rll_search));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchCircleActivity.class.getName(), next.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(SearchCircleActivity.class, next).setup().get();
        waitForList(search, R.id.rv_search, 3);
        ((EditText) search.findViewById(R.id.et_search)).setText("装备");
        RecyclerView list = search.findViewById(R.id.rv_search);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("装备交流", rowTexts(list, R.id.tv_circle_name).get(0));
        bound(list, 0).itemView.performClick();
        Intent circle = shadowOf(search).getNextStartedActivity();
        assertEquals(3, circle.getIntExtra("circle_id", 0));
    }

    // ---- helpers

    private JsonObject addCircle(String name) {
        JsonObject c = new JsonObject();
        c.addProperty("circle_name", name);
        c.addProperty("cover", "");
        c.addProperty("logo", "");
        c.addProperty("background_image", "");
        c.addProperty("intro", name + "的简介");
        return server.store.add("community_circles", "circle_id", c);
    }

    /** The post page as a list row opens it, with its article page loaded. */
    private static CommunityDetailActivity openPost(int postId) {
        CommunityDetailActivity page = open(CommunityDetailActivity.class, c -> CommunityDetailActivity.start(c, false, postId));
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.fl_web)).getChildAt(0);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        return page;
    }

    interface Starter {
        void start(Context context);
    }

    /** Runs the app's own start method and builds the activity from the Intent it started. */
    static <T extends Activity> T open(Class<T> type, Starter starter) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        starter.start(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap after a pause, so the app's fast-click guard lets it through. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(view.performClick());
    }

    static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    static List<String> allTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(allTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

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
