/*
 * Drives the news comment screens against the test backend: the all-comments list, likes, the
 * replies screen, posting with a picture, and the sort arrows. Results are checked both on screen,
 * through row(), and in the backend store, through comments() or direct queries under the store's
 * lock. follow() turns the intent each tap starts into a running screen, and NewsDetailTest
 * provides waiting, clicking and screen cleanup. Each test logs in or stays logged out first,
 * since posting and replying depend on it.
 */
package com.dravitro.cufa.news;

import static com.dravitro.cufa.news.NewsDetailTest.click;
import static com.dravitro.cufa.news.NewsDetailTest.text;
import static com.dravitro.cufa.news.NewsDetailTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.ui.activity.AllCommentActivity;
import com.dravitro.cufa.mvp.ui.activity.ComentReplyActivity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.SendCommentActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

/** The comment screens against the backend stand-in: all comments, replies, likes, and posting. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * Set in setUp. Reads of its store are locked on the store while the app's requests may be
     * writing to it.
     */
    private BackendServer server;

    @org.junit.After
    public void tearDown() {
        NewsDetailTest.closeScreens();
    }

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    /** The list row (a child of the RecyclerView) whose view textId shows text, or null. */
    public static View row(RecyclerView list, int textId, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView view = child.findViewById(textId);
            if (view != null && text.equals(view.getText().toString())) {
                return child;
            }
        }
        return null;
    }

    /**
     * Asserts that from started a screen of the given class, then builds that screen from the same
     * intent, so its extras are the ones the app passed.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return NewsDetailTest.screen(screen, next);
    }

    private NewsDetailActivity article(String newsId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("newsId", newsId);
        NewsDetailActivity detail = NewsDetailTest.screen(NewsDetailActivity.class, intent);
        // A non-empty title shows the article has loaded, so the comment views below it are ready.
        waitUntil(() -> !text(detail, R.id.tv_title).isEmpty());
        return detail;
    }

    /**
     * Counts this article's stored comments whose content equals the given text exactly. The lock
     * keeps the query from overlapping a write.
     */
    private int comments(String newsId, String content) {
        synchronized (server.store) {
            int n = 0;
            for (JsonObject c : server.store.where("news_comments", "news_id", newsId)) {
                n += content.equals(Store.text(c, "content")) ? 1 : 0;
            }
            return n;
        }
    }

    @Test
    public void allCommentsLikeOneAndReadItsReplies() throws InterruptedException {
        TestBackend.logIn("fan");
        NewsDetailActivity detail = article("101");
        // A GONE no-comment label means the comment list has loaded.
        waitUntil(() -> detail.findViewById(R.id.tv_nocomment).getVisibility() == View.GONE);
        click(detail.findViewById(R.id.tv_titleright));
        AllCommentActivity all = follow(detail, AllCommentActivity.class);
        RecyclerView list = all.findViewById(R.id.recycle_view);
        waitUntil(() -> row(list, R.id.tv_content, "朝阳队防守还要加强") != null);

        View second = row(list, R.id.tv_content, "朝阳队防守还要加强");
        int likes;
        // Read before the tap, so the expected count follows from the stored value. For example, 5
        // likes must show as "6".
        synchronized (server.store) {
            likes = server.store.find("news_comments", "id", "2").get("like_num").getAsInt();
        }
        click(second.findViewById(R.id.ll_zan));
        // The row is looked up again on each poll, because a rebind can replace the row view found
        // before.
        waitUntil(() -> ((TextView) row(list, R.id.tv_content, "朝阳队防守还要加强").findViewById(R.id.tv_zan_num))
                .getText().toString().equals(String.valueOf(likes + 1)));

        click(row(list, R.id.tv_content, "海淀队下半场踢得真好").findViewById(R.id.ll_reply));
        ComentReplyActivity replies = follow(all, ComentReplyActivity.class);
        RecyclerView replyList = replies.findViewById(R.id.recycle_view);
        waitUntil(() -> row(replyList, R.id.tv_content, "同意，第二个球太漂亮了") != null);
    }

    @Test
    public void postingACommentStoresItAndShowsItOnTheArticle() throws InterruptedException {
        TestBackend.logIn("writer");
        NewsDetailActivity detail = article("107");
        click(detail.findViewById(R.id.lay_go_input));
        SendCommentActivity send = follow(detail, SendCommentActivity.class);
        // The nanoTime suffix keeps comments left in the store by other runs from matching.
        String content = "积分榜很有悬念 " + System.nanoTime();
        ((EditText) send.findViewById(R.id.et_content)).setText("  " + content + " ");
        click(send.findViewById(R.id.iv_choose_pics));
        // The intent the picker was started with; the result below must answer this same intent.
        Intent pick = shadowOf(send).getNextStartedActivityForResult().intent;
        // A small file is written so the chosen path exists on disk when the post uploads it.
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "goal.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(picture.getPath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> chosen = new java.util.ArrayList<>();
        chosen.add(media);
        shadowOf(send).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("picture_pick_result", chosen)); // as the picker stand-in answers
        click(send.findViewById(R.id.tv_title_right));
        // Exactly one: a double send would count 2 and the wait would not pass.
        waitUntil(() -> comments("107", content) == 1);
        synchronized (server.store) {
            for (JsonObject c : server.store.where("news_comments", "news_id", "107")) {
                if (content.equals(Store.text(c, "content"))) {
                    // Checked for the matching comment only: it must carry the single chosen
                    // picture.
                    assertEquals(1, c.getAsJsonArray("imgs").size());
                }
            }
        }
        RecyclerView hot = detail.findViewById(R.id.lv_comment);
        waitUntil(() -> row(hot, R.id.tv_content, content) != null);
    }

    @Test
    public void anEmptyCommentIsNotSentAndALoggedOutReaderIsSentToLogIn() throws InterruptedException {
        // No login here, so a tap on the no-comment label must open the login screen, not the
        // input screen.
        NewsDetailActivity detail = article("102");
        click(detail.findViewById(R.id.tv_nocomment));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("LoginActivity"));

        TestBackend.logIn("quiet");
        click(detail.findViewById(R.id.lay_go_input));
        SendCommentActivity send = follow(detail, SendCommentActivity.class);
        ((EditText) send.findViewById(R.id.et_content)).setText("   ");
        click(send.findViewById(R.id.tv_title_right));
        // Gives a request that might still be sent time to reach the backend before the store is
        // checked.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Counts comments stored with empty content. If whitespace were trimmed and sent, one
        // would appear here.
        assertEquals(0, comments("102", ""));
        // The input screen stays open when nothing was sent.
        assertTrue(!send.isFinishing());
    }

    @Test
    public void theSortArrowFollowsTheOrderPickedOnCommentsAndReplies() throws InterruptedException {
        AllCommentActivity all = NewsDetailTest.screen(AllCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllCommentActivity.class).putExtra("newsId", "101"));
        waitUntil(() -> row(all.findViewById(R.id.recycle_view), R.id.tv_content, "海淀队下半场踢得真好") != null);
        click(all.findViewById(R.id.ll_coment_time));
        // Compared by constant state, because each getDrawable call returns a new Drawable for the
        // same resource.
        assertEquals(all.getDrawable(R.drawable.home_video_arrow_up).getConstantState(),
                ((ImageView) all.findViewById(R.id.iv_coment_time)).getDrawable().getConstantState());

        // Opened directly with a comment id and an empty author, with no click through the
        // article.
        ComentReplyActivity replies = NewsDetailTest.screen(ComentReplyActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ComentReplyActivity.class).putExtra("newsId", "101").putExtra("com_id", "1").putExtra("author", ""));
        waitUntil(() -> row(replies.findViewById(R.id.recycle_view), R.id.tv_content, "同意，第二个球太漂亮了") != null);
        click(replies.findViewById(R.id.ll_coment_time));
        assertEquals(all.getDrawable(R.drawable.home_video_arrow_up).getConstantState(),
                ((ImageView) replies.findViewById(R.id.iv_coment_time)).getDrawable().getConstantState());
    }
}
