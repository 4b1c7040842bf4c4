/*
 * Drives ShowWebActivity: the match chat strip under a match page, and the "AndroidWebView"
 * JavaScript bridge of any H5 page. memberSays plays another IM user by briefly switching the
 * process-wide IM login, then switching it back. The chat test checks the strip and, through
 * groupHistory, what the group itself stores. The bridge is reached by reflection and checked by
 * the screen each call starts or the script URL it loads. Several clicks are followed by a
 * main-looper idle, because a click is ignored until the previous one's posted re-enable has run.
 */
package com.dravitro.cufa.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.ShowWebActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The match chat room under a match's H5 page, over the IM stand-in, and any H5 page and its JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class ShowWebTest {

    /**
     * Each test starts logged out of the IM, which memberSays relies on when it decides how to
     * restore the login afterwards.
     */
    @Before
    public void setUp() {
        Screens.clicksOn();
        TestBackend.server();
        TIMManager.getInstance().logout(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves no tap state behind for the tests that run next in this JVM. */
    @After
    public void tearDown() {
        Screens.clicksOn();
    }

    /** Another member of the group (logged in to the IM as member) sends text to it. */
    static void memberSays(String member, String groupId, String text) {
        String user = TIMManager.getInstance().getLoginUser();
        TIMManager.getInstance().login(member, "sig-" + member, null);
        // Joining first lets member send to the group even if it has never been in it.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "", null);
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId).sendMessage(msg, null);
        // Runs the delivery callbacks while member is still the IM user, before the login is
        // switched back.
        shadowOf(Looper.getMainLooper()).idle();
        // An empty login user means nobody was logged in, so the IM is logged out again instead of
        // logging in as "".
        if (user.isEmpty()) {
            TIMManager.getInstance().logout(null);
        } else {
            TIMManager.getInstance().login(user, "sig-" + user, null);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the extras of a match page: web_type 0, the live page URL with match_id, the match
     * id, and web_match true, which the chat strip needs.
     */
    private static ShowWebActivity openMatchPage(String matchId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowWebActivity.class);
        intent.putExtra("web_type", 0);
        intent.putExtra("web_url", TestBackend.server().baseUrl() + "h5/live.html?match_id=" + matchId);
        intent.putExtra("match_id", matchId);
        intent.putExtra("web_match", true);
        ShowWebActivity activity = Robolectric.buildActivity(ShowWebActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the page has loaded: the chat strip takes taps from then on
        WebView web = (WebView) ((ViewGroup) activity.findViewById(R.id.fl_web)).getChildAt(0);
        // Fires the page-finished callback by hand, since the shadow WebView does not run it by
        // itself.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        return activity;
    }

    /**
     * Reads up to 50 of the group's latest messages and keeps the text of those whose first
     * element is text. On error the list stays empty.
     */
    private static List<String> groupHistory(String groupId) {
        List<String> texts = new ArrayList<>();
        TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId).getMessage(50, null, new com.tencent.imsdk.TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                for (TIMMessage m : messages) {
                    if (m.getElement(0) instanceof TIMTextElem) {
                        texts.add(((TIMTextElem) m.getElement(0)).getText());
                    }
                }
            }
        });
        // The callback fills the list during this idle. Without the idle, an empty list could be
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return texts;
    }

    @Test
    public void chatRoomShowsTheGroupsMessagesSendsOneAndFolds() {
        // Sent before the user logs in, so this text can only reach the strip through the group's
        // history.
        memberSays("member_early", "match_chat_9002", "南城加油");
        TestBackend.logIn("chatter");
        ShowWebActivity activity = openMatchPage("9002");
        View strip = activity.findViewById(R.id.fl_danmaku);
        // the app logs in to the IM, joins the match's group and shows its history
        Screens.waitFor("the history", () -> Screens.texts(strip).contains("南城加油"));

        // a message from another member arrives through the IM
        memberSays("member_late", "match_chat_9002", "北城扳平！");
        Screens.waitFor("the new message", () -> Screens.texts(strip).contains("北城扳平！"));

        // Each tap on this button reopens the input panel, and a send closes it again.
        activity.findViewById(R.id.ll_send_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        EditText input = decor.findViewById(R.id.chat_message_input);
        // A send with empty input must only show the toast: nothing is posted and the panel stays
        // open.
        decor.findViewById(R.id.send_btn).performClick(); // nothing typed yet
        assertTrue(Screens.lastToast().contains("请输入内容后发送"));
        input.setText("好球！");
        decor.findViewById(R.id.send_btn).performClick();
        Screens.waitFor("the sent message", () -> Screens.texts(strip).contains("好球！"));
        // With limit -1, split keeps trailing empty parts, so a text ending in the message still
        // counts. One occurrence gives two parts, so a result of 1 catches a message shown twice.
        assertEquals("shown once", 1, Screens.texts(strip).split("好球！", -1).length - 1);
        assertTrue(groupHistory("match_chat_9002").contains("好球！"));
        // A successful send removes the input panel from the window.
        assertEquals(null, decor.findViewById(R.id.chat_message_input));

        // an emoji picked from the face panel is sent as its code and drawn as the emoji
        activity.findViewById(R.id.ll_send_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        decor.findViewById(R.id.face_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The face grid is found by type inside more_groups. Item 0 is the first face.
        GridView faces = (GridView) Screens.first(decor.findViewById(R.id.more_groups), GridView.class);
        faces.performItemClick(faces.getChildAt(0), 0, 0);
        assertEquals("[微笑]", ((EditText) decor.findViewById(R.id.chat_message_input)).getText().toString());
        decor.findViewById(R.id.send_btn).performClick();
        Screens.waitFor("the emoji", () -> Screens.texts(strip).contains("[微笑]"));
        assertTrue(groupHistory("match_chat_9002").contains("[微笑]"));

        // fold the strip and open it again
        activity.findViewById(R.id.ll_danmaku_control).performClick();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rl_danmu).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_open_danmu).getVisibility());
        // Lets the posted click re-enable run. Without it, the tap on ll_open_danmu would be
        // dropped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_open_danmu).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_danmu).getVisibility());
    }

    @Test
    public void loggedOutTheRoomCannotStartAndSendingAsksForALogin() {
        // No user is logged in, so the IM login fails and the state view shows the retry text.
        ShowWebActivity activity = openMatchPage("9001");
        View state = activity.findViewById(R.id.fl_state);
        Screens.waitFor("the failure", () -> Screens.texts(state).contains("初始化失败，点击重试"));
        activity.findViewById(R.id.ll_send_comment).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Pops the next started intent, so each call sees only the screen the last bridge call opened.
     * Returns null if nothing was started.
     */
    private static String next(ShowWebActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void h5PageLoadsItsUrlAndItsBridgeOpensTheAppsScreens() throws Exception {
        TestBackend.logIn("reader");
        String url = TestBackend.server().baseUrl() + "h5/activity.html";
        // as a bubble or an ad of resource type 1 opens it
        ShowWebActivity.start(RuntimeEnvironment.getApplication(), false, 0, url);
        ShowWebActivity activity = Robolectric.buildActivity(ShowWebActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        WebView web = (WebView) ((ViewGroup) activity.findViewById(R.id.fl_web)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Fetched as Object and called by reflection, since the bridge's class is not named here.
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidWebView");

        // the page asks for the login and gets the token back in a script call
        bridge.getClass().getMethod("getUserInfomation").invoke(bridge);
        shadowOf(Looper.getMainLooper()).idle();
        // The answer goes back to the page as a loaded javascript: URL, so the last loaded URL
        // holds the call and the token.
        String reply = shadowOf(web).getLastLoadedUrl();
        assertTrue(reply, reply.startsWith("javascript:loginGetToken(") && reply.contains(com.dravitro.cufa.storeInfo.Preferences.getUserToken()));

        bridge.getClass().getMethod("goToLogin").invoke(bridge);
        assertEquals(LoginActivity.class.getName(), next(activity));
        bridge.getClass().getMethod("goToBindPhone").invoke(bridge);
        assertEquals(com.dravitro.cufa.mvp.ui.activity.ChangeOldPhoneActivity.class.getName(), next(activity));
        bridge.getClass().getMethod("goToAuthentication").invoke(bridge);
        assertEquals(com.dravitro.cufa.mvp.ui.activity.NameAuthenticationActivity.class.getName(), next(activity));
        bridge.getClass().getMethod("goToFeedBack").invoke(bridge);
        assertEquals(com.dravitro.cufa.mvp.ui.activity.FeedbackActivity.class.getName(), next(activity));
        // recording needs the camera: without the permissions the page's publish asks for them first
        bridge.getClass().getMethod("goToPublishVideo").invoke(bridge);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("发布视频需要相机、麦克风等相关权限"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        bridge.getClass().getMethod("goToPublishVideo").invoke(bridge);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(com.dravitro.cufa.mvp.ui.activity.TXVideoRecordActivity.class.getName(), next(activity));
    }

    /**
     * An outside URL opened with web_type 0 must get no token back from the same bridge call.
     */
    @Test
    public void pageOfAnotherSiteGetsNoLoginFromTheBridge() throws Exception {
        TestBackend.logIn("visitor");
        // a push or a banner may open a page of any site
        String url = "https://news.other.example/today.html";
        org.robolectric.android.controller.ActivityController<ShowWebActivity> screen = Robolectric.buildActivity(ShowWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShowWebActivity.class).putExtra("web_type", 0).putExtra("web_url", url)).setup().visible();
        WebView web = (WebView) ((ViewGroup) screen.get().findViewById(R.id.fl_web)).getChildAt(0);
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidWebView");
        bridge.getClass().getMethod("getUserInfomation").invoke(bridge);
        shadowOf(Looper.getMainLooper()).idle();
        // Still the page's own URL: the bridge loaded no javascript: reply.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Runs the screen's teardown callbacks, which the other tests leave to
        // NewsDetailTest.closeScreens.
        screen.pause().stop().destroy();
    }
}
