/*
 * Exercises the Me tab (UserFragment) of HomeActivity and the UserBackgroundActivity it opens,
 * against records in the test backend's store. Each test builds the home activity and switches to
 * the tab through openMeTab. It then checks header texts, which of the name and login views is
 * visible, and which activity is started next. For the background screen it follows the upload and
 * the save down to the stored users record and the saved file's bytes. Store access is locked on
 * server.store, and the picture chooser's result is delivered with receiveResult.
 */
package com.dravitro.cufa.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.UserBackgroundActivity;
import com.dravitro.cufa.mvp.ui.fragment.UserFragment;
import com.dravitro.cufa.storeInfo.Preferences;
import com.luck.picture.lib.dialog.PictureDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.Store;

/** The Me tab of the home shell and the background screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class UserTabTest {
    /**
     * Backend from TestBackend.server(), taken anew before each test.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    /**
     * Clicks the tv_user tab button and answers the UserFragment then attached; assertNotNull
     * fails the test if the click added none.
     */
    private static UserFragment openMeTab(HomeActivity home) {
        Ui.click(home.findViewById(R.id.tv_user));
        UserFragment tab = Ui.fragment(home, UserFragment.class);
        assertNotNull(tab);
        return tab;
    }

    @Test
    public void meTabShowsTheLoggedInUserAndItsDrawerTheBalance() {
        RegisterEntity me = TestBackend.logIn("metab");
        String uid = me.getUid();
        // Seeds what the header counts: balance 37 on the user record, one follow out (uid follows
        // 1), one fan (2 follows uid), one like given, and one own video that user 2 likes.
        synchronized (server.store) {
            server.store.find("users", "uid", uid).addProperty("balance", "37");
            // a follow, a fan, a like given and a video of the user's with a like received
            server.store.add("user_follows", null, record("{uid:'" + uid + "',follow_uid:'1'}"));
            server.store.add("user_follows", null, record("{uid:'2',follow_uid:'" + uid + "'}"));
            server.store.add("video_likes", null, record("{uid:'" + uid + "',video_id:'1'}"));
            // The video is added with video_id as its id field, and Store.text reads that id back
            // from the added record so the like below points at it.
            String video = Store.text(server.store.add("video_videos", "video_id", record("{author_id:'" + uid + "',title:'mine'}")), "video_id");
            server.store.add("video_likes", null, record("{uid:'2',video_id:'" + video + "'}"));
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the home shell loads the profile from the stand-in; the tab shows it when first opened
        Ui.until("the profile from the stand-in", () -> "37".equals(Preferences.getUserInfo().getBalance()));
        UserFragment tab = openMeTab(home);
        TextView name = tab.getView().findViewById(R.id.tv_name);
        Ui.until("the user's name", () -> me.getUsername().equals(name.getText().toString()));
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.ll_login).getVisibility());
        // the counts are the store's: registered today, 1 video with 1 like, 1 liked, no post, 1 follow, 1 fan
        View header = tab.getView();
        // tv_praise shows 1 because it counts the like received on the own video, not the like
        // given; tv_days shows 0 for a user registered during the test.
        assertEquals("已注册0天\n1\n1\n1\n", Ui.text(header.findViewById(R.id.tv_days)) + Ui.text(header.findViewById(R.id.tv_praise))
                + Ui.text(header.findViewById(R.id.tv_follow)) + Ui.text(header.findViewById(R.id.tv_fans)));
        // their row shows whatever the sign-up status
        assertTrue(header.findViewById(R.id.tv_praise).isShown());
        // The tab titles carry 1 own video, 1 liked video (the like given) and 0 posts.
        assertEquals("作品 1\n喜欢 1\n帖子 0 \n", Ui.text(header.findViewById(R.id.indicator_tablayout)));

        // the drawer opens with the user's balance
        Ui.click(tab.getView().findViewById(R.id.iv_setting));
        // The balance view is looked up in the drawer's second child (index 1) and must show the
        // seeded 37.
        TextView balance = ((ViewGroup) home.findViewById(R.id.draw)).getChildAt(1).findViewById(R.id.tv_balance);
        assertEquals("37", balance.getText().toString());
    }

    /**
     * Gson's JsonParser parses leniently, so the unquoted keys and single-quoted values in the
     * texts above are accepted.
     */
    private static com.google.gson.JsonObject record(String json) {
        return new com.google.gson.JsonParser().parse(json).getAsJsonObject();
    }

    @Test
    public void meTabLoggedOutPromptsTheLogin() {
        // Without a logged-in user the tab hides the name and shows ll_login; tapping the
        // change-background button then starts LoginActivity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        UserFragment tab = openMeTab(home);
        Ui.until("login prompt", () -> tab.getView().findViewById(R.id.tv_name).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.ll_login).getVisibility());

        Ui.click(tab.getView().findViewById(R.id.rtv_changeBg));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backgroundPickedOnTheBackgroundScreenIsUploadedAsTheUsersBackground() throws IOException {
        RegisterEntity me = TestBackend.logIn("bg");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        UserFragment tab = openMeTab(home);
        // The hidden ll_login shows the header is in its logged-in state before iv_bg is tapped.
        Ui.until("logged-in header", () -> tab.getView().findViewById(R.id.ll_login).getVisibility() == View.GONE);
        Ui.click(tab.getView().findViewById(R.id.iv_bg));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(UserBackgroundActivity.class.getName(), open.getComponent().getClassName());

        // The started intent is replayed into a real UserBackgroundActivity so that the chooser
        // and the upload run in it.
        UserBackgroundActivity screen = Robolectric.buildActivity(UserBackgroundActivity.class, open).setup().get();
        Ui.click(screen.findViewById(R.id.tv_change));
        // The home screen behind may still open a pop-up of its own, so the chooser is looked up by its view.
        Ui.click(ShadowDialog.getShownDialogs().stream().<View>map(d -> d.findViewById(R.id.tv_alubm))
                .filter(java.util.Objects::nonNull).findFirst().orElse(null));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertNotNull(pick);

        // A 2048-byte zero-filled temporary file is the picked picture; its bytes are compared
        // with the saved copy at the end.
        File picture = File.createTempFile("background", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[2048]);
        }
        // Both path and cut path point at the file, and the one-item list comes back under
        // picture_pick_result with RESULT_OK.
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCutPath(picture.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("picture_pick_result", result));

        // The screen finishing marks the upload done; the user's background must then be a URL
        // under the backend's upload/background/ path, beginning with the uid and an underscore.
        Ui.until("uploaded and closed", screen::isFinishing);
        String background;
        synchronized (server.store) {
            background = Store.text(server.store.find("users", "uid", me.getUid()), "background");
            assertTrue(background, background.startsWith(server.baseUrl() + "upload/background/" + me.getUid() + "_"));
        }

        // saving the uploaded background downloads the picture that was uploaded
        UserBackgroundActivity.start(home, false, background);
        UserBackgroundActivity shown = Robolectric.buildActivity(UserBackgroundActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Ui.click(shown.findViewById(R.id.iv_save));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        Ui.until("saved", () -> String.valueOf(Ui.toast()).startsWith("图片保存成功\n"));
        File saved = new File(Ui.toast().substring("图片保存成功\n".length()));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void savingABackgroundTheServerNoLongerHasClosesTheProgressAndSaysItFailed() {
        // No user is logged in here, and the backend has no file at this URL, so saving must fail:
        // the toast starts with the failure text and no PictureDialog is left showing.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        UserBackgroundActivity.start(home, false, server.baseUrl() + "upload/background/gone.jpg");
        UserBackgroundActivity shown = Robolectric.buildActivity(UserBackgroundActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Ui.click(shown.findViewById(R.id.iv_save));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        Ui.until("save failed", () -> String.valueOf(Ui.toast()).startsWith("图片保存失败\n"));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof PictureDialog && d.isShowing()));
    }
}
