/*
 * Exercises the community tab, circles, posts and photo posts under Robolectric against the shared
 * test backend. Tests seed rows straight into server.store under its lock with addPost, addCircle
 * and addDrying, open screens either with DataLibraryTest.open or through the app's own start
 * methods via open, and poll with waitUntil and waitForList. List rows are read with bound, which
 * creates and binds a fresh ViewHolder from the inner adapter that rows returns instead of reading
 * laid-out children. The local click idles 600 ms and turns ButterKnife's debouncer back on
 * through TestBackend.clicksOn before each tap. Seeded titles carry the user's uid or
 * System.nanoTime so that rows from other tests do not match.
 */
package com.dravitro.cufa.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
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
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.data.DataLibraryTest;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.CircleDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.CommunityDetailActivity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.mvp.ui.activity.DryingCommentActivity;
import com.dravitro.cufa.mvp.ui.activity.SendCommentActivity;
import com.dravitro.cufa.mvp.ui.activity.DryingMessageActivity;
import com.dravitro.cufa.mvp.ui.activity.DryingPublishActivity;
import com.dravitro.cufa.mvp.ui.activity.DryingTagDetialActivity;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.dravitro.cufa.mvp.ui.dialog.Report_Delete_PostCommentDialog;
import com.dravitro.cufa.mvp.ui.dialog.Report_Delete_PostDialog;
import com.dravitro.cufa.mvp.model.api.ApiProxy;
import com.dravitro.cufa.util.LogInOutDataUtil;
import com.dravitro.cufa.mvp.ui.activity.MyTopicActivity;
import com.dravitro.cufa.mvp.ui.fragment.DryingListFragment;
import com.cufa.core.xrecycleview.XRecyclerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.dravitro.cufa.mvp.ui.activity.PostActivity;
import com.dravitro.cufa.mvp.ui.activity.SearchCircleActivity;
import com.dravitro.cufa.mvp.ui.activity.SelectCircleActivity;
import com.dravitro.cufa.mvp.ui.dialog.PostCommentDialog;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import retrofit2.adapter.rxjava2.HttpException;
import backend.Store;

/** The community tab, circles, posts and photo posts against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    /** Closes the test's screens, so no late answer reaches the next test. */
    @After
    public void tearDown() {
        // Runs after every test, including failed ones.
        DataLibraryTest.closeAll();
    }

    @Test
    public void followedPostsTabShowsNewPostsOfTheFollowedCircles() throws Exception {
        RegisterEntity me = TestBackend.logIn("fan");
        String title = "followed post of " + me.getUid();
        // The follow row and the post are added under a single lock on the store.
        synchronized (server.store) {
            JsonObject follow = new JsonObject();
            follow.addProperty("uid", me.getUid());
            follow.addProperty("circle_id", "3");
            server.store.add("community_circle_follows", null, follow);
            addPost("3", title, "2");
        }
        HomeActivity home = DataLibraryTest.open(HomeActivity.class, null);
        ((ViewPager) home.findViewById(R.id.vp_home)).setCurrentItem(2);
        // waitForList polls until the list exists, has an adapter and holds at least one row.
        RecyclerView list = waitForList(home, R.id.rv_follow, 1);
        List<String> rows = rowTexts(list, R.id.tv_content);
        assertTrue(rows.toString(), rows.contains(title));
        // only the followed circle's posts: circle 1's seeded post is not there
        assertTrue(!rows.contains("新学期校队选拔时间定了"));
    }

    @Test
    public void plazaListsAllCirclesAndOpensTheTappedCircle() throws Exception {
        HomeActivity home = DataLibraryTest.open(HomeActivity.class, null);
        ((ViewPager) home.findViewById(R.id.vp_home)).setCurrentItem(2);
        ((ViewPager) home.findViewById(R.id.vp)).setCurrentItem(1);
        // Waits for at least three circles. Row 1 is the circle whose id is 2, as the started
        // Intent shows.
        RecyclerView all = waitForList(home, R.id.rv_all_circle, 3);
        assertEquals("城市联赛", rowTexts(all, R.id.tv_circle_name).get(1));
        click(bound(all, 1).itemView);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails this check instead of throwing.
        assertEquals(2, next.getIntExtra("circle_id", 0));
    }


    @Test
    public void circlePageShowsItsInfoFollowsAndListsItsLatestPosts() throws Exception {
        TestBackend.logIn("circle");
        // nanoTime makes the circle name unique, so finding it by name cannot match another test's
        // circle.
        String name = "圈子" + System.nanoTime();
        int circleId;
        synchronized (server.store) {
            // store.add returns the stored row with a generated circle_id, kept as a string and
            // parsed here.
            circleId = Integer.parseInt(addCircle(name).get("circle_id").getAsString());
            addPost(String.valueOf(circleId), name + "的第一帖", "2");
        }
        // open runs CircleDetailActivity.start on a host activity and builds the Intent that it
        // started.
        Activity page = open(CircleDetailActivity.class, c -> CircleDetailActivity.start(c, false, circleId));
        waitUntil(() -> name.contentEquals(text(page, R.id.tv_circle_name)));
        // The info line starts at 0 followers and 1 post, and a follow turns it into 1 follower.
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
        // The post was seeded with no likes, so the counter starts at "0" and one like makes it
        // "1".
        assertEquals("0", text(page, R.id.tv_like_num));
        click(page.findViewById(R.id.ll_like));
        waitUntil(() -> "1".contentEquals(text(page, R.id.tv_like_num)));

        click(page.findViewById(R.id.tv_comment));
        // shown returns the latest PostCommentDialog among all dialogs shown so far.
        Dialog dialog = shown(PostCommentDialog.class);
        EditText input = dialog.findViewById(R.id.et_input);
        input.setText("说得对 " + me.getUid());
        // Sends the comment the way the keyboard's send key would, through the editor action.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView comments = waitForList(page, R.id.rv_comment, 1);
        // The comment row has several TextViews and no fixed id for the text, so allTexts collects
        // them and the one with the comment's prefix is taken.
        assertEquals("说得对 " + me.getUid(), allTexts(bound(comments, 0).itemView).stream()
                .filter(t -> t.startsWith("说得对")).findFirst().orElse(null));
        waitUntil(() -> "1".contentEquals(text(page, R.id.tv_comment_num)));
        synchronized (server.store) {
            // Confirms on the server that the comment belongs to the logged-in user.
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
        // The publish icon starts PostActivity. Its Intent is then built, and the circle's name
        // shows on it already.
        click(circle.findViewById(R.id.iv_publish));
        Intent next = shadowOf(circle).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), next.getComponent().getClassName());
        PostActivity post = DataLibraryTest.open(PostActivity.class, next);
        assertEquals(name, text(post, R.id.tv_circle_name));
        // nothing to post yet: the screen says so and stays
        click(post.findViewById(R.id.tv_title_right));
        assertEquals("请输入有效内容或者上传图片", toastText());
        assertTrue(!post.isFinishing());
        ((EditText) post.findViewById(R.id.et_title)).setText("新帖 " + me.getUid());
        ((EditText) post.findViewById(R.id.et_content)).setText("正文");
        click(post.findViewById(R.id.tv_title_right));
        // Once the screen finishes, the stored post carries this circle's id and the user as
        // author.
        waitUntil(post::isFinishing);
        synchronized (server.store) {
            JsonObject stored = server.store.find("community_posts", "title", "新帖 " + me.getUid());
            assertEquals(String.valueOf(circleId), Store.text(stored, "circle_id"));
            assertEquals(me.getUid(), Store.text(stored, "author_id"));
        }
        // The circle's list reloads, and the new post is its first row.
        RecyclerView list = waitForList(circle, R.id.rv_list, 1);
        assertEquals("新帖 " + me.getUid(), rowTexts(list, R.id.tv_content).get(0));
    }

    @Test
    public void circleSearchListsTheMatchingCirclesAndOpensOne() throws Exception {
        Activity home = DataLibraryTest.open(HomeActivity.class, null);
        ((ViewPager) home.findViewById(R.id.vp_home)).setCurrentItem(2);
        click(home.findViewById(R.id.rll_search));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchCircleActivity.class.getName(), next.getComponent().getClassName());
        Activity search = DataLibraryTest.open(SearchCircleActivity.class, next);
        // The test waits for all three circles before typing, so the filtered result is not
        // overwritten by the first load.
        waitForList(search, R.id.rv_search, 3);
        ((EditText) search.findViewById(R.id.et_search)).setText("装备");
        RecyclerView list = search.findViewById(R.id.rv_search);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("装备交流", rowTexts(list, R.id.tv_circle_name).get(0));
        bound(list, 0).itemView.performClick();
        Intent circle = shadowOf(search).getNextStartedActivity();
        // The "装备交流" circle opens with id 3.
        assertEquals(3, circle.getIntExtra("circle_id", 0));
    }

    @Test
    public void photoPostsListNewestFirstAndPublishWithPictures() throws Exception {
        RegisterEntity me = TestBackend.logIn("shower");
        // A bare FragmentActivity hosts the feed. commitNow attaches it at once, so getView() is
        // not null on the next line.
        FragmentActivity host = DataLibraryTest.open(FragmentActivity.class, null);
        DryingListFragment feed = DryingListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView list = feed.getView().findViewById(R.id.recycle_view);
        // At least the three seeded photo posts must arrive.
        waitUntil(() -> rows(list).getItemCount() >= 3);

        click(feed.getView().findViewById(R.id.iv_edit));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(DryingPublishActivity.class.getName(), next.getComponent().getClassName());
        DryingPublishActivity publish = DataLibraryTest.open(DryingPublishActivity.class, next);
        click(publish.findViewById(R.id.iv_choose_pics));
        // The picker was started for a result. receiveResult answers that same request with
        // RESULT_OK and two LocalMedia entries under "picture_pick_result".
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> pictures = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + i + ".png");
            // Each file's last byte is i, so the two picked files differ.
            Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            pictures.add(media);
        }
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("picture_pick_result", pictures));
        String content = "晒图 " + me.getUid();
        ((EditText) publish.findViewById(R.id.et_content)).setText(content);
        click(publish.findViewById(R.id.tv_title_right));
        waitUntil(publish::isFinishing);
        synchronized (server.store) {
            JsonObject stored = server.store.find("community_drying", "content", content);
            assertEquals(me.getUid(), Store.text(stored, "author_id"));
            // Both pictures were uploaded and stored in the post's "imgs" array.
            assertEquals(2, stored.getAsJsonArray("imgs").size());
        }
        // the feed reloads its first page, newest first
        waitUntil(() -> content.equals(rowText(list, 0, R.id.tv_content)));

        // like it from its row: the like is the news mark of the post, and the feed counts it
        RecyclerView.ViewHolder row = bound(list, 0);
        // The like is tapped on a bound holder, and that holder's own counter is polled until it
        // reads "1".
        click(row.itemView.findViewById(R.id.tv_give_thumbs));
        waitUntil(() -> "1".contentEquals(((TextView) row.itemView.findViewById(R.id.tv_give_thumbs)).getText()));
        // Page 1 of the list, read straight from the API, puts the new post first with one like
        // and the good flag set.
        DryingListEntity mine = ApiProxy.getApiService().dryingList("1").blockingFirst().getData().get(0);
        assertEquals(content, mine.getContent());
        assertEquals(1, mine.getHit_like());
        assertTrue(mine.isIs_good());
        // a row bound anew (as a recycled one is) shows its own post's likes
        assertEquals("1", rowText(list, 0, R.id.tv_give_thumbs));
    }

    @Test
    public void photoPostRowOpensItsDetailWithTheCommentCount() throws Exception {
        TestBackend.logIn("commenter");
        String newsId;
        synchronized (server.store) {
            // A photo post by author "1" with no topic. Its generated news_id is kept for the
            // comment calls.
            newsId = addDrying("评论数测试", "1", "").get("news_id").getAsString();
        }
        // the feed makes the post known to the news calls, which then take its comments
        assertEquals(0, ApiProxy.getApiService().dryingList("1").blockingFirst().getCode());
        for (String text : new String[]{"第一条", "第二条"}) {
            // Two comments are sent through the multipart call, each with an empty file map. The
            // reply's message becomes the assertion message.
            BaseEntity reply = ApiProxy.getApiService().sentComment(body(newsId), body("1"), body(text),
                    new HashMap<>(), body("1")).blockingFirst();
            assertEquals(reply.getMessage(), 0, reply.getCode());
        }
        FragmentActivity host = DataLibraryTest.open(FragmentActivity.class, null);
        DryingListFragment feed = DryingListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView list = feed.getView().findViewById(R.id.recycle_view);
        waitUntil(() -> "评论数测试".equals(rowText(list, 0, R.id.tv_content)));
        click(bound(list, 0).itemView);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(DryingCommentActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = DataLibraryTest.open(DryingCommentActivity.class, next);
        // The title's right-hand text shows the comment count, here two.
        waitUntil(() -> "2评论".contentEquals(text(detail, R.id.tv_titleright)));
        // the post heads its comments, which the news comment list answers
        RecyclerView comments = detail.findViewById(R.id.recycle_view);
        // Three rows are awaited: the post's header row and its two comments.
        waitUntil(() -> comments.getAdapter() != null && rows(comments).getItemCount() >= 3);
        // its header row: name and time beside the avatar; its action row: the counters side by side
        View top = bound(comments, 0).itemView;
        // The row is measured at exactly 1080 px wide. A spec of 0 is UNSPECIFIED, so the height
        // is whatever the content needs. The layout then sets each child's top.
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        top.layout(0, 0, 1080, top.getMeasuredHeight());
        // The time's top lies above the avatar's bottom, so the time sits beside the avatar and
        // not below it.
        assertTrue(y(top, R.id.tv_time) < y(top, R.id.iv_head) + top.findViewById(R.id.iv_head).getHeight());
        // Equal tops for the like and comment counters put them on one line.
        assertEquals(y(top, R.id.tv_count_zan), y(top, R.id.tv_comment_num));
        // its comment icon opens the comment box
        click(top.findViewById(R.id.iv_comment));
        assertEquals(SendCommentActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void topicPageAndMyPublishedPhotoPostsPageThroughTheirPosts() throws Exception {
        RegisterEntity me = TestBackend.logIn("topic");
        // A topic id of "77" followed by up to five digits, which is unlikely to repeat across
        // runs.
        String topic = "77" + (System.nanoTime() % 100000);
        synchronized (server.store) {
            addDrying("话题旧帖", "2", topic);
            // Two posts on the same topic. The one by this user is added second and is expected at
            // row 0.
            addDrying("话题新帖", me.getUid(), topic);
        }
        DryingListEntity.TopicInfoBean info = new Gson().fromJson(
                "{\"topic_id\": \"" + topic + "\", \"title\": \"雨中足球\", \"cover\": \"\"}", DryingListEntity.TopicInfoBean.class);
        // The topic page is opened through its own start method with the topic info built from
        // JSON.
        Activity page = open(DryingTagDetialActivity.class, c -> DryingTagDetialActivity.start(c, false, info));
        assertEquals("雨中足球", text(page, R.id.tv_title));
        RecyclerView list = page.findViewById(R.id.recycle_view);
        waitUntil(() -> "话题新帖".equals(rowText(list, 0, R.id.tv_content)));
        ((XRecyclerView.LoadingListener) page).onLoadMore();
        waitUntil(() -> "话题旧帖".equals(rowText(list, 1, R.id.tv_content)));

        Activity messages = open(DryingMessageActivity.class, c -> DryingMessageActivity.start(c, false));
        click(messages.findViewById(R.id.ll_topic_publish));
        Intent next = shadowOf(messages).getNextStartedActivity();
        Activity mine = DataLibraryTest.open(MyTopicActivity.class, next);
        // MyTopicActivity serves both entries of the messages screen. The title tells which one
        // opened it.
        assertEquals("我发布的", text(mine, R.id.tv_title));
        RecyclerView myList = mine.findViewById(R.id.recycle_view);
        waitUntil(() -> "话题新帖".equals(rowText(myList, 0, R.id.tv_content)));
        // Only this user's post is listed under the user's own published posts.
        assertEquals(1, rows(myList).getItemCount());

        // a post liked through the news like call is among my liked photo posts
        String liked;
        synchronized (server.store) {
            liked = server.store.find("community_drying", "content", "话题旧帖").get("news_id").getAsString();
        }
        // The older post is liked directly through the API. The liked-posts page must then list
        // it.
        assertEquals(0, ApiProxy.getApiService().setNewsGod(liked, "1").blockingFirst().getCode());
        click(messages.findViewById(R.id.ll_topic_praise));
        Activity likes = DataLibraryTest.open(MyTopicActivity.class, shadowOf(messages).getNextStartedActivity());
        assertEquals("我点赞的", text(likes, R.id.tv_title));
        RecyclerView likedList = likes.findViewById(R.id.recycle_view);
        waitUntil(() -> "话题旧帖".equals(rowText(likedList, 0, R.id.tv_content)));
    }

    @Test
    public void loggedOutReaderIsSentToLoginAndTheStandInRefusesTheLike() throws Exception {
        TestBackend.logIn("leaving");
        // Clears the login data, so the page is read as a logged-out user.
        LogInOutDataUtil.successOutClearData();
        String postId;
        synchronized (server.store) {
            postId = addPost("2", "未登录也能读", "1").get("post_id").getAsString();
        }
        CommunityDetailActivity page = openPost(Integer.parseInt(postId));
        waitUntil(() -> "未登录也能读".contentEquals(text(page, R.id.tv_community_title)));
        // Without a login, both like and comment start LoginActivity instead of sending anything.
        click(page.findViewById(R.id.ll_like));
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        click(page.findViewById(R.id.tv_comment));
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        try {
            // The same like sent straight to the server fails. blockingFirst rethrows the HTTP
            // error as HttpException with code 401, and no like row is stored.
            ApiProxy.getApiService().postLike(Integer.parseInt(postId)).blockingFirst();
            fail("a like without a login is refused");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        synchronized (server.store) {
            assertTrue(server.store.where("community_post_likes", "post_id", postId).isEmpty());
        }
    }

    @Test
    public void replyStaysUnderItsCommentAndTheAuthorLikesAndDeletesCommentAndPost() throws Exception {
        RegisterEntity me = TestBackend.logIn("author");
        String postId;
        synchronized (server.store) {
            postId = addPost("1", "我的帖子 " + me.getUid(), me.getUid()).get("post_id").getAsString();
        }
        HashMap<String, String> first = new HashMap<>();
        first.put("post_id", postId);
        first.put("content", "一楼");
        // The first comment is created directly through the API, and its generated id is then read
        // from the store.
        assertEquals(0, ApiProxy.getApiService().commentPost(first).blockingFirst().getCode());
        String commentId;
        synchronized (server.store) {
            commentId = Store.text(server.store.find("community_comments", "post_id", postId), "comment_id");
        }
        CommunityDetailActivity page = openPost(Integer.parseInt(postId));
        RecyclerView comments = waitForList(page, R.id.rv_comment, 1);
        // reply to the first comment from its row
        RecyclerView.ViewHolder row = bound(comments, 0);
        // Tapping a comment's text opens the reply dialog for that comment. The stored reply's
        // parent_id must equal the comment's id.
        click(row.itemView.findViewById(R.id.tv_content));
        Dialog dialog = shown(PostCommentDialog.class);
        EditText input = dialog.findViewById(R.id.et_input);
        input.setText("二楼回复");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil(() -> {
            synchronized (server.store) {
                return server.store.find("community_comments", "content", "二楼回复") != null;
            }
        });
        synchronized (server.store) {
            assertEquals(commentId, Store.text(server.store.find("community_comments", "content", "二楼回复"), "parent_id"));
        }
        // The comment list still has one top-level entry, so the reply sits under its comment and
        // is not listed on its own.
        assertEquals(1, ApiProxy.getApiService().getCommentList(Integer.parseInt(postId), 0, 0, 0, 10).blockingFirst().getData().size());

        // like the first comment from its row, then the author deletes it from its long-press menu
        RecyclerView.ViewHolder liked = bound(comments, 0);
        // A fresh holder is bound for the like, and its own counter is polled.
        click(liked.itemView.findViewById(R.id.ll_like));
        waitUntil(() -> "1".contentEquals(((TextView) liked.itemView.findViewById(R.id.tv_zan_num)).getText()));
        synchronized (server.store) {
            assertEquals(1, server.store.where("community_comment_likes", "comment_id", commentId).size());
        }
        // performLongClick returns true only when a long-click listener handled it. For the
        // author, the menu's first item deletes the comment.
        assertTrue(bound(comments, 0).itemView.findViewById(R.id.tv_content).performLongClick());
        Dialog commentMenu = shown(Report_Delete_PostCommentDialog.class);
        click(commentMenu.findViewById(R.id.tv_report));
        // The test waits until the comment row is gone from the store, then checks that the reply
        // went with it.
        waitUntil(() -> {
            synchronized (server.store) {
                return server.store.find("community_comments", "comment_id", commentId) == null;
            }
        });
        synchronized (server.store) {
            // its reply went with it
            assertNull(server.store.find("community_comments", "content", "二楼回复"));
        }

        // the author's menu deletes the post
        click(page.findViewById(R.id.iv_right));
        Dialog menu = shown(Report_Delete_PostDialog.class);
        assertEquals("删除", ((TextView) menu.findViewById(R.id.tv_report)).getText().toString());
        // For the author, the post menu's first item reads "删除". It asks for confirmation in a
        // CurrencyDialog before deleting and finishing the page.
        click(menu.findViewById(R.id.tv_report));
        click(shown(CurrencyDialog.class).findViewById(R.id.tv_finish));
        waitUntil(page::isFinishing);
        synchronized (server.store) {
            assertNull(server.store.find("community_posts", "post_id", postId));
        }
    }

    @Test
    public void publishFromTheTabPicksItsCircleAndTheFollowersSeeThePost() throws Exception {
        RegisterEntity me = TestBackend.logIn("tabwriter");
        synchronized (server.store) {
            JsonObject follow = new JsonObject();
            follow.addProperty("uid", me.getUid());
            follow.addProperty("circle_id", "2");
            server.store.add("community_circle_follows", null, follow);
        }
        HomeActivity home = DataLibraryTest.open(HomeActivity.class, null);
        ((ViewPager) home.findViewById(R.id.vp_home)).setCurrentItem(2);
        click(home.findViewById(R.id.rll_publish));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), next.getComponent().getClassName());
        PostActivity post = DataLibraryTest.open(PostActivity.class, next);
        ((EditText) post.findViewById(R.id.et_content)).setText("没选圈子");
        click(post.findViewById(R.id.tv_title_right));
        // With content but no circle chosen, the screen refuses with a toast.
        assertEquals("请选择圈子", toastText());

        click(post.findViewById(R.id.rll_circle));
        Intent pick = shadowOf(post).getNextStartedActivity();
        assertEquals(SelectCircleActivity.class.getName(), pick.getComponent().getClassName());
        Activity circles = DataLibraryTest.open(SelectCircleActivity.class, pick);
        RecyclerView list = waitForList(circles, R.id.rv_search, 3);
        assertEquals("城市联赛", rowTexts(list, R.id.tv_circle_name).get(1));
        // Picking a circle finishes the picker, and its name shows on the post screen. Both are
        // checked with no wait.
        click(bound(list, 1).itemView);
        assertTrue(circles.isFinishing());
        assertEquals("城市联赛", text(post, R.id.tv_circle_name));

        String title = "从发帖入口发的 " + me.getUid();
        ((EditText) post.findViewById(R.id.et_title)).setText(title);
        click(post.findViewById(R.id.tv_title_right));
        waitUntil(post::isFinishing);
        // the followed-posts tab reloads on the new post and shows it first
        RecyclerView followed = waitForList(home, R.id.rv_follow, 1);
        // The wait is on the first row's title, because the list may still show older posts before
        // it reloads.
        waitUntil(() -> title.equals(rowTexts(followed, R.id.tv_content).get(0)));
        // and the posts tab of the Me tab lists it as the user's own
        ((ViewPager) home.findViewById(R.id.vp_home)).setCurrentItem(3);
        // Page 3 of vp_home is the Me tab. Its inner pager's page 2 holds UserPostFragment, which
        // fragment finds among nested managers.
        android.support.v4.app.Fragment meTab = fragment(home.getSupportFragmentManager(), com.dravitro.cufa.mvp.ui.fragment.UserFragment.class);
        ((ViewPager) meTab.getView().findViewById(R.id.view_pager)).setCurrentItem(2);
        waitUntil(() -> {
            // The fragment and its view are looked up again on each poll, as neither exists until
            // the inner pager has created them.
            android.support.v4.app.Fragment posts = fragment(home.getSupportFragmentManager(), com.dravitro.cufa.mvp.ui.fragment.UserPostFragment.class);
            if (posts == null || posts.getView() == null) {
                return false;
            }
            RecyclerView mine = posts.getView().findViewById(R.id.recy_myworks);
            return mine.getAdapter() != null && title.equals(rowText(mine, 0, R.id.tv_content));
        });
    }

    /** The first added fragment of the type among the manager's fragments and theirs. */
    static android.support.v4.app.Fragment fragment(android.support.v4.app.FragmentManager manager, Class<?> type) {
        // Depth-first: each fragment is checked, then the child manager of each added one, and the
        // first match is returned. It returns null when nothing matches.
        for (android.support.v4.app.Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            if (f.isAdded()) {
                android.support.v4.app.Fragment inner = fragment(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    // ---- helpers

    private JsonObject addDrying(String content, String authorId, String topicId) {
        // A photo post row. news_id is generated by the store, and create_time is in seconds.
        JsonObject d = new JsonObject();
        d.addProperty("author_id", authorId);
        d.addProperty("username", "晒图人");
        d.addProperty("head_image", "");
        d.addProperty("title", "");
        d.addProperty("content", content);
        d.add("imgs", new JsonArray());
        d.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        d.addProperty("topic_id", topicId);
        d.addProperty("is_top", false);
        return server.store.add("community_drying", "news_id", d);
    }

    /** The top of the view id within root. */
    static int y(View root, int id) {
        // Sums getTop() from the view up its parents until root, so root's own offset is left out.
        // The id must lie under root. For example, a view at top 12 inside a child at top 40 gives
        // 52.
        int y = 0;
        for (View v = root.findViewById(id); v != root; v = (View) v.getParent()) {
            y += v.getTop();
        }
        return y;
    }

    /** The list's own adapter (under the header/footer wrapper of the app's XRecyclerView). */
    static RecyclerView.Adapter rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        try {
            // getOriginalAdapter is looked up only on the adapter's own class. When it is missing,
            // the list's adapter is used as it is, and any other reflection failure becomes an
            // IllegalStateException.
            java.lang.reflect.Method original = adapter.getClass().getDeclaredMethod("getOriginalAdapter");
            original.setAccessible(true);
            return (RecyclerView.Adapter) original.invoke(adapter);
        } catch (NoSuchMethodException e) {
            return adapter;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static String rowText(RecyclerView list, int position, int id) {
        // Returns null while there is no adapter or too few rows, so waitUntil conditions can poll
        // it before the list has loaded.
        if (list.getAdapter() == null || rows(list).getItemCount() <= position) {
            return null;
        }
        // A freshly bound holder is read. A row without the id gives null.
        TextView text = bound(list, position).itemView.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    private JsonObject addCircle(String name) {
        JsonObject c = new JsonObject();
        c.addProperty("circle_name", name);
        c.addProperty("cover", "");
        c.addProperty("logo", "");
        c.addProperty("background_image", "");
        c.addProperty("intro", name + "的简介");
        // circle_id is generated by the store. The intro is derived from the name.
        return server.store.add("community_circles", "circle_id", c);
    }

    /** The post page as a list row opens it, with its article page loaded. */
    private static CommunityDetailActivity openPost(int postId) {
        CommunityDetailActivity page = open(CommunityDetailActivity.class, c -> CommunityDetailActivity.start(c, false, postId));
        // The page's web view is the first child of fl_web.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.fl_web)).getChildAt(0);
        // Robolectric's WebView loads no page, so the client's onPageFinished is called here with
        // the last requested URL.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        return page;
    }

    /**
     * Lets the app's static start methods be passed as lambdas, each taking the host as its
     * context.
     */
    interface Starter {
        void start(Context context);
    }

    /** Runs the app's own start method and builds the activity from the Intent it started. */
    static <T extends Activity> T open(Class<T> type, Starter starter) {
        // A plain Activity serves as the host. The Intent that the start method launched from it
        // is checked for its class, then built.
        Activity host = DataLibraryTest.open(Activity.class, null);
        starter.start(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return DataLibraryTest.open(type, intent);
    }

    private static okhttp3.RequestBody body(String text) {
        // Each text part of the multipart comment call is sent as text/plain.
        return okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), text);
    }

    /** The text of the app's last toast (its own view, see ToastUtil). */
    static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Returns null when no toast has been shown. The text comes from the app's own toast view,
        // not from the Toast's standard text.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_message)).getText().toString();
    }

    /** The last shown dialog of the type. */
    static Dialog shown(Class<? extends Dialog> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches from the end of the shown dialogs, so the most recent dialog of the type wins.
        // It throws AssertionError when there is none.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i))) {
                return dialogs.get(i);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /**
     * A tap after a pause, so the app's fast-click guard lets it through. ButterKnife's click
     * debouncer turns itself on again in a posted runnable; a test that ended before that ran
     * leaves it off for the JVM, so it is turned on first.
     */
    static void click(View view) {
        // Waits 600 ms on the looper's clock first, and idles again after the tap so the work the
        // click posted has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestBackend.clicksOn();
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        // Returns null when the screen has no such view.
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    static List<String> allTexts(View view) {
        List<String> texts = new ArrayList<>();
        // Any TextView counts, including its subclasses, and texts come in depth-first view order.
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
        // A post row by another author. The content is the title wrapped in <p>, read_num starts
        // at 0 and create_time is in seconds.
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
        // Stops when the condition holds or after 10 s. idle() runs only what is due now and does
        // not move the looper's clock. The last assert checks the condition once more, so a
        // condition met on the final pass still succeeds.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static RecyclerView waitForList(Activity activity, int id, int rows) throws InterruptedException {
        waitUntil(() -> {
            // The list is looked up again on each poll, because it or its adapter may not exist
            // until the screen has loaded.
            RecyclerView list = activity.findViewById(id);
            return list != null && list.getAdapter() != null && rows(list).getItemCount() >= rows;
        });
        RecyclerView list = activity.findViewById(id);
        assertNotNull(list);
        return list;
    }

    /** The row at position, created and bound by the list's adapter as the list shows it. */
    @SuppressWarnings("unchecked")
    static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = rows(list);
        // A new holder is created and bound each time and is never attached to the list. Its views
        // reflect only the data at that position, and taps on it go through the adapter's
        // listeners.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** The text of the view id in each row of the list. */
    static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Binds one new holder per row. A row without the id adds null, so the indexes still match
        // the positions.
        for (int i = 0; i < rows(list).getItemCount(); i++) {
            TextView text = bound(list, i).itemView.findViewById(id);
            texts.add(text == null ? null : text.getText().toString());
        }
        return texts;
    }
}
