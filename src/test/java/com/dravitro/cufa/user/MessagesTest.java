/*
 * Opens the system message, reply and live history screens directly from intents and checks what
 * they show. The message test relies on messages the backend already holds. The reply test seeds,
 * through UserData, a news item, a comment by the current user and two replies to it, then opens
 * the reply screen with the extras a push would carry. Lists are read through Ui.rows after
 * waiting on the main looper for the backend's answers.
 */
package com.dravitro.cufa.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.MyLiveHistoryActivity;
import com.dravitro.cufa.mvp.ui.activity.PushReplyMeActivity;
import com.dravitro.cufa.mvp.ui.activity.SystemMsgActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** System messages and replies to me, and the live history screen. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    /**
     * An explicit intent for screen in the test application's context, with no extras.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void systemMessagesAreListedNewestFirst() {
        // Only the login matters; its returned user is not needed.
        TestBackend.logIn("reader");
        SystemMsgActivity screen = Robolectric.buildActivity(SystemMsgActivity.class, intent(SystemMsgActivity.class)).setup().get();
        assertFalse(screen.findViewById(R.id.toolbar_finish).isShown());
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        Ui.until("the messages", () -> Ui.rows(list).contains("冬季联赛报名开启"));
        String rows = Ui.rows(list);
        // Row text follows the display order, so the newer 冬季联赛报名开启 must come before 欢迎加入.
        assertEquals(true, rows.indexOf("冬季联赛报名开启") < rows.indexOf("欢迎加入"));
    }

    @Test
    public void aReplyToMyCommentShowsUnderIt() {
        RegisterEntity me = TestBackend.logIn("commenter");
        // The news id is keyed by the user id, so it belongs to this user alone.
        UserData.news(server, "r" + me.getUid(), "周末联赛战报");
        JsonObject comment = UserData.comment(server, me.getUid(), "r" + me.getUid(), "这场踢得漂亮", "");
        // An empty last argument makes a top-level comment; the two replies pass the comment's id
        // instead, one by uid 2 and one by uid 1.
        JsonObject reply = UserData.comment(server, "2", "r" + me.getUid(), "同意，门将太稳了", comment.get("id").getAsString());
        UserData.comment(server, "1", "r" + me.getUid(), "后卫也不错", comment.get("id").getAsString());
        // a push for the reply opens the screen with the comment and the reply
        Intent open = intent(PushReplyMeActivity.class)
                .putExtra("news_id", "r" + me.getUid())
                .putExtra("comment_id", comment.get("id").getAsString())
                .putExtra("reply_id", reply.get("id").getAsString())
                .putExtra("r_id", reply.get("id").getAsString());
        PushReplyMeActivity screen = Robolectric.buildActivity(PushReplyMeActivity.class, open).setup().get();
        assertEquals("我的回复", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        assertFalse(screen.findViewById(R.id.toolbar_finish).isShown());
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        Ui.until("my comment and the reply", () -> Ui.rows(list).contains("这场踢得漂亮") && Ui.rows(list).contains("同意，门将太稳了"));
        // the other replies come with a tap on the "more" row, the reply shown not again
        View more = list.getChildAt(list.getChildCount() - 1);
        assertEquals("查看更多回复\n", Ui.text(more));
        Ui.click(more);
        Ui.until("the other reply", () -> Ui.rows(list).contains("后卫也不错"));
        // split with limit -1 yields occurrences plus one, so 2 means the pushed reply shows
        // exactly once after the other replies load.
        assertEquals(2, Ui.rows(list).split("同意，门将太稳了", -1).length);
    }

    @Test
    public void liveHistoryOpensWithItsTitle() {
        // Opened without logging in; only the title is checked.
        MyLiveHistoryActivity screen = Robolectric.buildActivity(MyLiveHistoryActivity.class, intent(MyLiveHistoryActivity.class)).setup().get();
        assertEquals("我的直播", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
