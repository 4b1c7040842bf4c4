/*
 * Runs HomeActivity's video home against the test backend and checks what the vertical feed and
 * its comment dialogs do to the store and to the views. currentPage, withInfo and collect find the
 * shown feed page by walking the view tree for visible rv lists, while row, shows and showsText
 * find comment rows by their text. likeOf and followOf query likes and follows in the store.
 * videoFiles makes ShadowMediaPlayer report each stored video's length, so playback can reach its
 * end. Every test except the logged-out like and the face-panel test logs in through TestBackend
 * before building the home activity.
 */
package com.dravitro.cufa.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.dialog.PublishComment2Dialog;
import com.dravitro.cufa.mvp.ui.dialog.PublishCommentDialog;
import com.dravitro.cufa.mvp.ui.dialog.VideoCommentDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** The video home (Home tab 0): channel tabs over one vertical feed per channel. */
@RunWith(RobolectricTestRunner.class)
public class HomeVideoFeedTest {
    /**
     * Backend from TestBackend.server(), taken anew before each test.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    /** The current page of the shown feed: the first child of a laid-out feed list whose title is filled. */
    static View currentPage(View root) {
        List<View> lists = new ArrayList<>();
        collect(root, R.id.rv, lists);
        for (View list : lists) {
            // isShown excludes feeds not on screen, and the title check skips pages whose data is
            // not yet bound.
            if (list.isShown() && list instanceof RecyclerView && ((RecyclerView) list).getChildCount() > 0) {
                View page = ((RecyclerView) list).getChildAt(0);
                TextView title = page.findViewById(R.id.tv_title);
                if (title != null && title.getText().length() > 0) {
                    return page;
                }
            }
        }
        return null;
    }

    /** Waits until the current page shows its video's info (its actions are wired then); answers it. */
    static View withInfo(View root) {
        // A click listener on ll_share is the sign that the page's actions are set; currentPage is
        // read again after the check and returned.
        Ui.until("the current video's info", () -> currentPage(root) != null
                && currentPage(root).findViewById(R.id.ll_share).hasOnClickListeners());
        return currentPage(root);
    }

    /**
     * Depth-first walk that adds v and every descendant with a matching id, in tree order.
     */
    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** Stands in for the video files: each stored video plays for its video_length (seconds). */
    public static void videoFiles(BackendServer server) {
        // For a data source matching a stored video's link, answers a MediaInfo whose duration is
        // video_length seconds in milliseconds (e.g. 15 gives 15000) with no preparation delay;
        // any other source gets null.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            synchronized (server.store) {
                for (JsonObject v : server.store.list("video_videos")) {
                    if (DataSource.toDataSource(Store.text(v, "link")).equals(source)) {
                        return new ShadowMediaPlayer.MediaInfo(Integer.parseInt(Store.text(v, "video_length")) * 1000, 0);
                    }
                }
            }
            return null;
        });
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void recommendFeedPlaysTheMostPlayedVideoAndTheUserLikesItAndFollowsItsAuthor() throws java.io.IOException {
        RegisterEntity me = TestBackend.logIn("feed");
        videoFiles(server);
        JsonObject top;
        synchronized (server.store) {
            // The feed is expected to open on the video with the highest play_num, so that record
            // is picked by comparing play_num as longs.
            top = server.store.list("video_videos").stream()
                    .max((a, b) -> Long.compare(Long.parseLong(Store.text(a, "play_num")), Long.parseLong(Store.text(b, "play_num"))))
                    .get();
        }
        // Play count before playback, compared after the video ends.
        String plays = Store.text(top, "play_num");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        View page = withInfo(root);
        // the video plays to its end, which counts one play
        Ui.pass(Long.parseLong(Store.text(top, "video_length")) * 1000 + 1000);
        // top is the record from the store's list, so the backend's update of play_num is read
        // from it without a new lookup.
        Ui.until("the play counted", () -> Long.parseLong(Store.text(top, "play_num")) == Long.parseLong(plays) + 1);

        String videoId = Store.text(top, "video_id");
        assertTrue(text(page, R.id.tv_title).startsWith(Store.text(top, "title")));
        // Fetching the cover URL must return 200 with an image/ content type, showing the seeded
        // cover is served.
        java.net.HttpURLConnection cover = (java.net.HttpURLConnection) new java.net.URL(Store.text(top, "cover")).openConnection();
        assertEquals("the seeded cover", 200, cover.getResponseCode());
        assertTrue(cover.getContentType().startsWith("image/"));
        JsonObject author = server.store.find("users", "uid", Store.text(top, "author_id"));
        Ui.until("the video's author", () -> text(page, R.id.tv_name).equals("@" + Store.text(author, "nickname")));

        // Likes on the video before the tap; the heart count must become one more, and a
        // video_likes record for this uid and video must exist.
        int likes = server.store.where("video_likes", "video_id", videoId).size();
        assertTrue(Ui.click(page.findViewById(R.id.iv_praise)));
        Ui.until("the like stored and shown", () -> text(currentPage(root), R.id.tv_heart_num).equals(String.valueOf(likes + 1)));
        assertNotNull(likeOf(me.getUid(), videoId));

        // Following must store a user_follows record and hide the follow button, which is read
        // again through currentPage.
        assertTrue(Ui.click(page.findViewById(R.id.tv_follow)));
        Ui.until("the follow stored", () -> followOf(me.getUid(), Store.text(top, "author_id")));
        Ui.until("the follow button hidden", () -> currentPage(root).findViewById(R.id.tv_follow).getVisibility() == View.GONE);
    }

    @Test
    public void commentsOpenFromTheFeedAndAPostedCommentIsStoredAndListed() {
        RegisterEntity me = TestBackend.logIn("critic");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        // ll_message opens the VideoCommentDialog; more than 2 adapter items counts as the
        // comments having loaded.
        assertTrue(Ui.click(withInfo(root).findViewById(R.id.ll_message)));
        Dialog comments = ShadowDialog.getLatestDialog();
        assertTrue(comments instanceof VideoCommentDialog);
        RecyclerView list = comments.findViewById(R.id.elv_comment);
        Ui.until("the video's comments", () -> list.getAdapter().getItemCount() > 2);
        String before = ((TextView) comments.findViewById(R.id.tv_comment_num)).getText().toString();

        // The publish field reacts to a touch-up inside its bounds, so it is first given a 600x80
        // layout and then touched at (10,10).
        View field = comments.findViewById(R.id.rtv_publish);
        field.layout(0, 0, 600, 80);
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        Dialog publish = ShadowDialog.getLatestDialog();
        assertTrue(publish instanceof PublishCommentDialog);
        EditText input = publish.findViewById(R.id.et_input);
        String words = "好球 " + me.getUid();
        input.setText(words);
        // IME_ACTION_SEND submits the text; the uid in the words keeps the content unique for the
        // store lookup by content.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);

        Ui.until("the comment stored", () -> server.store.find("video_comments", "content", words) != null);
        JsonObject stored = server.store.find("video_comments", "content", words);
        assertEquals(me.getUid(), Store.text(stored, "uid"));
        Ui.until("the comment listed", () -> shows(list, words));
        assertEquals("刚刚", ((TextView) row(list, words).findViewById(R.id.tv_time)).getText().toString());
        // The count text reads "N 条评论"; e.g. "12 条评论" before posting must become "13 条评论".
        int count = Integer.parseInt(before.replace(" 条评论", "")) + 1;
        assertEquals(count + " 条评论", ((TextView) comments.findViewById(R.id.tv_comment_num)).getText().toString());

        assertTrue(Ui.click(row(list, words).findViewById(R.id.tv_reply)));
        Dialog reply = ShadowDialog.getLatestDialog();
        EditText replyInput = reply.findViewById(R.id.et_input);
        // The reply hint names the comment author's nickname, here the user's own; the stored
        // reply's reply_to must equal the comment's comment_id.
        assertEquals("回复@" + me.getNickname(), replyInput.getHint().toString());
        String answer = "同意 " + me.getUid();
        replyInput.setText(answer);
        replyInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Ui.until("the reply stored", () -> server.store.find("video_comments", "content", answer) != null);
        assertEquals(Store.text(stored, "comment_id"), Store.text(server.store.find("video_comments", "content", answer), "reply_to"));
        Ui.until("the reply shown under the comment", () -> showsText(row(list, words), answer));

        View mine = row(list, words);
        // Long-pressing the comment opens a menu whose tv_report item reads 删除; tapping it removes
        // the record and then the row.
        assertTrue(mine.findViewById(R.id.tv_content).performLongClick());
        Dialog manage = ShadowDialog.getLatestDialog();
        TextView delete = manage.findViewById(R.id.tv_report);
        assertEquals("删除", delete.getText().toString());
        assertTrue(Ui.click(delete));
        Ui.until("the comment deleted", () -> server.store.find("video_comments", "content", words) == null);
        Ui.until("the comment gone from the list", () -> !shows(list, words));
        assertTrue(Ui.click(comments.findViewById(R.id.iv_close)));
    }

    @Test
    public void theVideoAuthorsCommentCarriesTheAuthorBadge() {
        TestBackend.logIn("badge");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View page = withInfo(home.getWindow().getDecorView());
        JsonObject video;
        synchronized (server.store) {
            video = server.store.list("video_videos").stream()
                    .filter(v -> text(page, R.id.tv_title).startsWith(Store.text(v, "title"))).findFirst().get();
        }
        String words = "谢谢大家 " + Store.text(video, "video_id");
        // A comment under the video's own author_id, added straight to the store with the current
        // time; its row must show the iv_author badge. The video is found by matching the page
        // title's prefix.
        JsonObject own = new JsonObject();
        own.addProperty("video_id", Store.text(video, "video_id"));
        own.addProperty("uid", Store.text(video, "author_id"));
        own.addProperty("content", words);
        own.addProperty("reply_to", "");
        own.addProperty("apply_uid", "");
        own.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        server.store.add("video_comments", "comment_id", own);

        assertTrue(Ui.click(page.findViewById(R.id.ll_message)));
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.elv_comment);
        Ui.until("the author's comment listed", () -> shows(list, words));
        assertEquals(View.VISIBLE, row(list, words).findViewById(R.id.iv_author).getVisibility());
        assertTrue(Ui.click(comments.findViewById(R.id.iv_close)));
    }

    @Test
    public void twoOwnCommentsDeletedInTurnLeaveTheList() {
        RegisterEntity me = TestBackend.logIn("regrets");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(Ui.click(withInfo(home.getWindow().getDecorView()).findViewById(R.id.ll_message)));
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.elv_comment);
        Ui.until("the video's comments", () -> list.getAdapter().getItemCount() > 2);
        // Two comments carrying the uid are posted and then deleted in order; each must appear, or
        // leave the list, before the next step.
        String[] words = {"甲 " + me.getUid(), "乙 " + me.getUid()};
        for (String w : words) {
            Ui.pass(1000);
            View field = comments.findViewById(R.id.rtv_publish);
            field.layout(0, 0, 600, 80);
            field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
            EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.et_input);
            input.setText(w);
            input.onEditorAction(EditorInfo.IME_ACTION_SEND);
            Ui.until("the comment listed", () -> shows(list, w));
        }
        for (String w : words) {
            Ui.pass(1000);
            assertTrue(row(list, w).findViewById(R.id.tv_content).performLongClick());
            assertTrue(Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_report)));
            Ui.until("the comment gone from the list", () -> !shows(list, w));
        }
        assertTrue(Ui.click(comments.findViewById(R.id.iv_close)));
    }

    @Test
    public void aCommentPostedAfterASecondPageKeepsTheFirstPageListed() throws Exception {
        RegisterEntity me = TestBackend.logIn("reader");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View page = withInfo(home.getWindow().getDecorView());
        synchronized (server.store) {
            JsonObject video = server.store.list("video_videos").stream()
                    .filter(v -> text(page, R.id.tv_title).startsWith(Store.text(v, "title"))).findFirst().get();
            // 31 author comments on the shown video; the first page counts as loaded at over 30
            // items, and the second page must raise that count.
            for (int i = 0; i < 31; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("video_id", Store.text(video, "video_id"));
                c.addProperty("uid", Store.text(video, "author_id"));
                c.addProperty("content", "第" + i + "条");
                c.addProperty("reply_to", "");
                c.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
                server.store.add("video_comments", "comment_id", c);
            }
        }
        assertTrue(Ui.click(page.findViewById(R.id.ll_message)));
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.elv_comment);
        Ui.until("the first page", () -> list.getAdapter().getItemCount() > 30);
        int first = list.getAdapter().getItemCount();
        // The list's load-more listener is read from the private mLoadingListener field by
        // reflection and called directly, in place of scrolling to the end.
        java.lang.reflect.Field more = com.cufa.core.xrecycleview.XRecyclerView.class.getDeclaredField("mLoadingListener");
        more.setAccessible(true);
        ((com.cufa.core.xrecycleview.XRecyclerView.LoadingListener) more.get(list)).onLoadMore();
        Ui.until("the second page", () -> list.getAdapter().getItemCount() > first);
        int both = list.getAdapter().getItemCount();
        View field = comments.findViewById(R.id.rtv_publish);
        field.layout(0, 0, 600, 80);
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.et_input);
        input.setText("又一条 " + me.getUid());
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Posting must add exactly one item to both loaded pages, so the pages already shown are
        // kept rather than replaced by a fresh first page.
        Ui.until("both pages and the new comment listed", () -> list.getAdapter().getItemCount() == both + 1);
        assertTrue(Ui.click(comments.findViewById(R.id.iv_close)));
    }

    @Test
    public void aLikeWhenLoggedOutOpensTheLoginInsteadOfLiking() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View page = withInfo(home.getWindow().getDecorView());
        // Count of all like records before the tap; it must be unchanged afterwards.
        int likes = server.store.list("video_likes").size();
        // Drains the activities already started, so the next one read is the one the like tap
        // started.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the home screen opened on its own
        }
        assertTrue(Ui.click(page.findViewById(R.id.iv_praise)));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Ui.pass(300);
        assertEquals(likes, server.store.list("video_likes").size());
    }

    private static boolean shows(RecyclerView list, String words) {
        return row(list, words) != null;
    }

    /**
     * Depth-first search for a shown TextView containing words; used on a comment row to find the
     * reply nested under it.
     */
    private static boolean showsText(View v, String words) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(words)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsText(((ViewGroup) v).getChildAt(i), words)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Searches only the list's attached children, so a row outside the laid-out area is not found;
     * rows match on their tv_content text.
     */
    private static View row(RecyclerView list, String words) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tv_content);
            if (content != null && content.getText().toString().contains(words)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * First video_likes record of uid for videoId, or null; read under the store lock.
     */
    private JsonObject likeOf(String uid, String videoId) {
        synchronized (server.store) {
            for (JsonObject l : server.store.where("video_likes", "uid", uid)) {
                if (Store.text(l, "video_id").equals(videoId)) {
                    return l;
                }
            }
            return null;
        }
    }

    /**
     * True when uid has a user_follows record for followUid; read under the store lock.
     */
    private boolean followOf(String uid, String followUid) {
        synchronized (server.store) {
            for (JsonObject f : server.store.where("user_follows", "uid", uid)) {
                if (Store.text(f, "follow_uid").equals(followUid)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Test
    public void theFaceButtonOpensTheFacePanelAfterTheInputWasTouched() {
        // A bare Activity hosts PublishComment2Dialog with video_id 1; after a touch-down on the
        // input, the face button must turn rl_more_groups from hidden to visible.
        org.robolectric.android.controller.ActivityController<android.app.Activity> screen =
                Robolectric.buildActivity(android.app.Activity.class).setup();
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put("video_id", "1");
        PublishComment2Dialog publish = new PublishComment2Dialog(screen.get(), map);
        publish.show();
        publish.findViewById(R.id.et_input).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.GONE, publish.findViewById(R.id.rl_more_groups).getVisibility());
        assertTrue(Ui.click(publish.findViewById(R.id.iv_face)));
        assertEquals(View.VISIBLE, publish.findViewById(R.id.rl_more_groups).getVisibility());
        publish.dismiss();
        // Pausing, stopping and destroying the host after the dismiss ends its lifecycle.
        screen.pause().stop().destroy();
    }
}
