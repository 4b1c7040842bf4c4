/*
 * Drives the match-guessing and video red-packet screens under Robolectric against the backend
 * from TestBackend, whose store each test reads and edits directly. Each test logs a fresh user in
 * and seeds or reads that user's balance in the store's users table, always inside a synchronized
 * block on the store. It then acts through the screens, each built from the intent the previous
 * screen started, or calls the API service directly. Finally it checks the balance, the store's
 * rows and the text the screens show.
 */
package com.dravitro.cufa.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.api.ApiProxy;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RedPacketConfigEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.ui.activity.MyDiamondDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.MyQuizActivity;
import com.dravitro.cufa.mvp.ui.activity.QuizActivitiesActivity;
import com.dravitro.cufa.mvp.ui.activity.TheWinnersActivity;
import com.dravitro.cufa.mvp.ui.activity.UserVideolistActivity;
import com.dravitro.cufa.mvp.ui.activity.weekTalentActivity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.mvp.ui.dialog.Quiz3Dialog;
import com.dravitro.cufa.mvp.ui.dialog.QuizDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.user.Ui;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.video.HomeVideoFeedTest;
import com.dravitro.cufa.view.shortVideo.VideoPlayerManager;
import com.dravitro.cufa.view.flowview.FloatingViewManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.Store;

/** Match guessing and the red packet of watching videos. */
@RunWith(RobolectricTestRunner.class)
public class QuizRedPacketTest {
    /**
     * Backend of the current test, fetched again in setUp before each test; the balance helper and
     * the store edits all go through its store.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    /**
     * Reads the user's diamond balance from the users row found by uid, holding the store's
     * monitor as every store access in this class does.
     */
    private int balance(RegisterEntity me) {
        synchronized (server.store) {
            // The leading "0" does not change a stored number ("05000" parses as 5000) and makes a
            // row with no balance text read as 0.
            return Integer.parseInt("0" + Store.text(server.store.find("users", "uid", me.getUid()), "balance"));
        }
    }

    @Test
    public void aStakeIsTakenFromTheBalanceAndListedInMyGuesses() {
        // A fresh user for this test, so its balance and guesses start apart from the other tests.
        RegisterEntity me = TestBackend.logIn("guesser");
        synchronized (server.store) {
            // The balance is stored as text, the form balance() parses back.
            server.store.find("users", "uid", me.getUid()).addProperty("balance", "5000");
        }
        QuizActivitiesActivity quiz = Robolectric.buildActivity(QuizActivitiesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuizActivitiesActivity.class)).setup().get();
        // The quiz list loads asynchronously, so the match row is awaited before the search below.
        Ui.until("today's guesses", () -> Ui.rows(quiz.findViewById(R.id.recy)).contains("理工大学"));

        // the row opens its match in the match centre, whose entry opens the guess dialog
        RecyclerView rows = quiz.findViewById(R.id.recy);
        // Keeps the last visible child whose text names the team; only laid-out children are
        // searched.
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Ui.text(rows.getChildAt(i)).contains("理工大学")) {
                row = rows.getChildAt(i);
            }
        }
        // Clicking the row starts the match screen, which is then built from that started intent.
        Ui.click(row.findViewById(R.id.con));
        Preferences.setGuess("1");
        // getNextStartedActivity takes the intent the quiz screen just started, so the match
        // screen gets the extras the row put in it.
        MatchDetailActivity match = Robolectric.buildActivity(MatchDetailActivity.class, shadowOf(quiz).getNextStartedActivity()).setup().get();
        Ui.until("the match", () -> "理工大学".contentEquals(((TextView) match.findViewById(R.id.tv_name_one)).getText()));
        // The guess entry must be visible before the match is played, or the dialog below never
        // opens.
        assertEquals(View.VISIBLE, match.findViewById(R.id.img_contest_entry).getVisibility());
        Ui.click(match.findViewById(R.id.img_contest_entry));
        Ui.until("the guess dialog", () -> ShadowDialog.getLatestDialog() instanceof QuizDialog);
        QuizDialog dialog = (QuizDialog) ShadowDialog.getLatestDialog();
        // Picks an outcome, then an amount, then submits; the positive button of the confirmation
        // alert sends the stake.
        Ui.click(dialog.findViewById(R.id.ll1));
        Ui.click(dialog.findViewById(R.id.ll_num1));
        Ui.click(dialog.findViewById(R.id.ll_quest_quiz));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.until("submitted", () -> "竞猜已提交".equals(Ui.toast()));
        // 5000 seeded minus the 1000 stake leaves 4000.
        assertEquals(4000, balance(me));
        // placed before its match is played: guessed, not lost
        Ui.click(match.findViewById(R.id.img_contest_entry));
        Ui.until("my guess on the match", () -> ShadowDialog.getLatestDialog() instanceof Quiz3Dialog);
        assertEquals("已竞猜", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView7)).getText().toString());
        // a hit wins the stake times the home win's odds 1.8
        assertEquals("1800", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_num_my_all)).getText().toString());

        // The quiz screen is still alive, so its "my guesses" entry is clicked and the intent it
        // started is checked before that screen is built.
        Ui.click(quiz.findViewById(R.id.ll_my_quiz));
        Intent mine = shadowOf(quiz).getNextStartedActivity();
        assertEquals(MyQuizActivity.class.getName(), mine.getComponent().getClassName());
        MyQuizActivity myQuiz = Robolectric.buildActivity(MyQuizActivity.class, mine).setup().get();
        Ui.until("my guess", () -> Ui.rows(myQuiz.findViewById(R.id.recy)).contains("理工大学"));
        // Row text puts each view on its own line, hence the newlines around the 1800 payout.
        assertTrue(Ui.rows(myQuiz.findViewById(R.id.recy)).contains("猜中可获: \n1800\n"));
    }

    @Test
    public void aSecondStakeOnTheSameMatchIsRefused() {
        RegisterEntity me = TestBackend.logIn("twice");
        synchronized (server.store) {
            server.store.find("users", "uid", me.getUid()).addProperty("balance", "5000");
        }
        // Stakes 1000 on match 9005 through the API directly, with no screens; code 0 marks the
        // stake as accepted.
        BaseEntity<?> first = ApiProxy.getApiService().initiateGuess("9005", "502", "1000", "2").blockingFirst();
        assertEquals(0, first.getCode());
        // A different option on the same match is still refused, so the rule is one stake per
        // match whatever the choice.
        BaseEntity<?> second = ApiProxy.getApiService().initiateGuess("9005", "502", "1000", "1").blockingFirst();
        assertEquals("您已参与过该场竞猜", second.getMessage());
        // Only the first stake was taken: 5000 - 1000 = 4000.
        assertEquals(4000, balance(me));
    }

    @Test
    public void winnersAndTheWeeklyRankingShowTheHits() {
        RegisterEntity me = TestBackend.logIn("fan");
        // Masks the middle four digits of the mobile number as the winners list shows it, e.g.
        // 13812345678 becomes 138****5678.
        String mobile = me.getMobile().substring(0, 3) + "****" + me.getMobile().substring(7);
        synchronized (server.store) {
            server.store.find("users", "uid", me.getUid()).addProperty("balance", "5000");
        }
        // a home win guessed, then the match is played to 1:0
        assertEquals(0, ApiProxy.getApiService().initiateGuess("9005", "502", "1000", "1").blockingFirst().getCode());
        synchronized (server.store) {
            // The match row is edited under the lock before any screen loads, so the winners list
            // and the payout see the played match.
            server.store.find("match_matches", "match_id", "9005").addProperty("status_id", "8");
            server.store.find("match_matches", "match_id", "9005").addProperty("home_score", 1);
        }
        QuizActivitiesActivity quiz = Robolectric.buildActivity(QuizActivitiesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuizActivitiesActivity.class)).setup().get();
        // The "more" entry starts the winners screen; its intent is checked and then used to build
        // that screen.
        Ui.click(quiz.findViewById(R.id.ll_more));
        Intent winnersIntent = shadowOf(quiz).getNextStartedActivity();
        assertEquals(TheWinnersActivity.class.getName(), winnersIntent.getComponent().getClassName());
        TheWinnersActivity winners = Robolectric.buildActivity(TheWinnersActivity.class, winnersIntent).setup().get();
        // Both another winner and the masked number of this user must be listed.
        Ui.until("the winners", () -> Ui.rows(winners.findViewById(R.id.recy)).contains("138****0002")
                && Ui.rows(winners.findViewById(R.id.recy)).contains(mobile));
        // the hit is credited the stake times the odds 2.1, in the statement
        assertEquals(5000 - 1000 + 2100, balance(me));
        MyDiamondDetailActivity statement = Robolectric.buildActivity(MyDiamondDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyDiamondDetailActivity.class)).setup().get();
        // The diamond statement lists the hit under its competition and round name.
        Ui.until("the hit's line", () -> Ui.text(statement.getWindow().getDecorView()).contains("竞猜猜中：企业杯 小组赛\n"));
        assertTrue(Ui.text(statement.getWindow().getDecorView()).contains("+2100\n"));

        // Reuses the same quiz screen; the winners intent was already taken from its queue, so the
        // next started intent is the ranking's.
        Ui.click(quiz.findViewById(R.id.ll_talent_list));
        Intent rankIntent = shadowOf(quiz).getNextStartedActivity();
        assertEquals(weekTalentActivity.class.getName(), rankIntent.getComponent().getClassName());
        weekTalentActivity rank = Robolectric.buildActivity(weekTalentActivity.class, rankIntent).setup().get();
        // The podium shows the top three apart from the list, so a podium entry is awaited first.
        Ui.until("the ranking", () -> Ui.text(rank.getWindow().getDecorView()).contains("138****0001"));
        // past the three on the podium, the list goes on in rows: this week's hits of the user
        Ui.until("the fourth", () -> Ui.rows(rank.findViewById(R.id.recy)).startsWith("4 \n" + mobile + "\n猜中1场"));
    }

    @Test
    public void aFullRoundOfWatchingDrawsTheRoundsReward() {
        // A fresh user with no seeded balance, so after one round its balance equals that round's
        // reward alone.
        RegisterEntity me = TestBackend.logIn("watcher");
        // the start screen configures the red packet from the stand-in; the shell resets it on login
        RedPacketConfigEntity config = ApiProxy.getApiService().getRedPacketConfig("s").blockingFirst().getData();
        // Installs the server's red-packet rounds in the shared floating view manager, then resets
        // its progress, so counting starts from the first round.
        FloatingViewManager.get().setRedPacketConfig(config.getConfig());
        FloatingViewManager.get().resetRedPacket();
        // a video longer than the round, watched in the video list, which counts while it plays
        int second = config.getConfig().get(0).getSecond();
        com.google.gson.JsonObject video = new com.google.gson.JsonObject();
        video.addProperty("channel_id", "0");
        video.addProperty("author_id", "1");
        video.addProperty("title", "红包视频");
        video.addProperty("link", server.baseUrl() + "files/video/watch" + me.getUid() + ".mp4");
        // Ten seconds longer than the round, so the video is still playing when the round's time
        // is reached.
        video.addProperty("video_length", String.valueOf(second + 10));
        video.addProperty("play_num", "0");
        // Creation time in Unix seconds.
        video.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        synchronized (server.store) {
            // add assigns the video_id, which is read back from the same object below.
            server.store.add("video_videos", "video_id", video);
        }
        // Gives the server the video files the player will fetch.
        HomeVideoFeedTest.videoFiles(server);
        // The list item carries only the video_id; the screen loads the rest of the video from the
        // server.
        VideoListEntity item = new VideoListEntity();
        item.setVideo_id(Store.text(video, "video_id"));
        java.util.ArrayList<VideoListEntity> list = new java.util.ArrayList<>(java.util.Collections.singletonList(item));
        // Opens the video list on its first entry; setup() runs create, start and resume, and the
        // controller is kept so the screen can be torn down at the end.
        org.robolectric.android.controller.ActivityController<UserVideolistActivity> screen = Robolectric.buildActivity(UserVideolistActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserVideolistActivity.class)
                .putExtra("video_list", list).putExtra("type", 3).putExtra("position", 0)).setup();
        // The round counts only while a player is playing, so the clock is not advanced before
        // playback starts.
        Ui.until("the video playing", () -> VideoPlayerManager.instance().getCurrentVideoPlayer() != null
                && VideoPlayerManager.instance().getCurrentVideoPlayer().isPlaying());
        // Advances the main looper's clock one second past the round, e.g. 31 seconds for a
        // 30-second round, running the callbacks due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(second + 1));
        int reward = config.getConfig().get(0).getReward();
        // The balance must equal the first round's reward exactly, with nothing else credited.
        Ui.until("the first round's reward", () -> balance(me) == reward);
        // Pausing, stopping and destroying the screen ends playback, so the shared player does not
        // carry into later tests.
        screen.pause().stop().destroy();
        synchronized (server.store) {
            // Exactly one draw row for the user: the round paid out once.
            assertEquals(1, server.store.where("mall_redpacket_draws", "uid", me.getUid()).size());
        }
    }
}
