/*
 * Covers the way to a published short video: recording from the home screen's publish button,
 * importing a file through the trim screen, and publishing from the edit screen with a title and a
 * searched topic. openRecorder, record and importVideo build each screen from the intent the
 * previous one started. stored finds the NativeVideoEntity that Preferences keeps under the
 * intent's videoIndex extra. Recording time passes through Ui.pass on the main looper's clock, and
 * imported videos are temporary files whose duration is registered with Robolectric's metadata
 * retriever shadow.
 */
package com.dravitro.cufa.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.data.entity.NativeVideoEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.SearchTopicActivity;
import com.dravitro.cufa.mvp.ui.activity.UserProfileActivity;
import com.dravitro.cufa.mvp.ui.activity.TXVideoEditActivity;
import com.dravitro.cufa.mvp.ui.activity.TXVideoRecordActivity;
import com.dravitro.cufa.mvp.ui.activity.TXVideoTirmActivity;
import com.dravitro.cufa.mvp.ui.fragment.HomeVideoParentFragment;
import com.dravitro.cufa.storeInfo.Preferences;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** Recording, importing and trimming, then editing and publishing a short video. */
@RunWith(RobolectricTestRunner.class)
public class VideoPublishTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
        // Permissions are granted before any activity is built, so the recorder's and trim
        // screen's permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Home's publish button (not the video home's search icon of the same id) opens the recorder. */
    private TXVideoRecordActivity openRecorder() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Two views carry iv_publish, and the one inside HomeVideoParentFragment is set aside. If
        // that fragment is absent, search stays null, removing it changes nothing, and the size
        // check fails.
        View search = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeVideoParentFragment) {
                search = f.getView().findViewById(R.id.iv_publish);
            }
        }
        List<View> buttons = new ArrayList<>();
        collect(home.getWindow().getDecorView(), R.id.iv_publish, buttons);
        buttons.remove(search);
        assertEquals(1, buttons.size());
        assertTrue(Ui.click(buttons.get(0)));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TXVideoRecordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TXVideoRecordActivity.class, next).setup().get();
    }

    /**
     * Depth-first walk that adds v itself and every descendant with the id, in tree order.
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

    /** Records for the given time and finishes; answers the edit screen's intent. */
    private Intent record(TXVideoRecordActivity recorder, long millis) {
        // Starts recording; Ui.pass then advances the main clock in 100 ms steps, so 11 000 ms are
        // 110 steps.
        assertTrue(Ui.click(recorder.findViewById(R.id.iv_video_record)));
        Ui.pass(millis);
        // After that time the finish button must be visible.
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.iv_record_ok).getVisibility());
        assertTrue(Ui.click(recorder.findViewById(R.id.iv_record_ok)));
        // peek leaves the intent queued, so the get that follows can still take it.
        Ui.until("the edit screen", () -> shadowOf(recorder).peekNextStartedActivity() != null);
        return shadowOf(recorder).getNextStartedActivity();
    }

    @Test
    public void aRecordingOfElevenSecondsGoesToTheEditScreenWithItsFile() {
        TestBackend.logIn("recorder");
        TXVideoRecordActivity recorder = openRecorder();
        Intent edit = record(recorder, 11_000);
        assertEquals(TXVideoEditActivity.class.getName(), edit.getComponent().getClassName());
        String index = edit.getStringExtra("videoIndex");
        // The recording is saved in Preferences under the index the edit intent carries; stored
        // answers null when no entry matches.
        NativeVideoEntity stored = stored(index);
        assertNotNull(stored);
        // The saved path must point at a non-empty file.
        assertTrue(new File(stored.getNativeRecordPath()).length() > 0);
    }

    /** Import from the recorder: the trim screen asks for a video, which gets a local file of that length. */
    private TXVideoTirmActivity importVideo(long millis) throws IOException {
        TXVideoRecordActivity recorder = openRecorder();
        assertTrue(Ui.click(recorder.findViewById(R.id.ll_import)));
        Intent next = shadowOf(recorder).getNextStartedActivity();
        assertEquals(TXVideoTirmActivity.class.getName(), next.getComponent().getClassName());
        TXVideoTirmActivity trim = Robolectric.buildActivity(TXVideoTirmActivity.class, next).setup().get();
        // The trim screen starts a chooser as soon as it is set up, and its result is answered to
        // that same intent.
        Intent chooser = shadowOf(trim).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A file of 4096 zero bytes; its duration comes only from the metadata registered under
        // its path, here millis.
        File video = File.createTempFile("match", ".mp4");
        Files.write(video.toPath(), new byte[4096]);
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        shadowOf(trim).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // Idling runs the work the result posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return trim;
    }

    @Test
    public void anImportedVideoGoesOnToTheEditScreenAsACopy() throws IOException {
        TestBackend.logIn("importer");
        TXVideoTirmActivity trim = importVideo(20_000);
        TextView length = trim.findViewById(R.id.tv_trim_time);
        // With a 20 s video the whole length is chosen and shown on the time label.
        Ui.until("the whole 20 s chosen", () -> length.getText().toString().equals("时长: 20s"));
        assertTrue(Ui.click(trim.findViewById(R.id.tv_next)));
        Intent edit = shadowOf(trim).getNextStartedActivity();
        assertEquals(TXVideoEditActivity.class.getName(), edit.getComponent().getClassName());
        NativeVideoEntity stored = stored(edit.getStringExtra("videoIndex"));
        // The saved entry's file has the imported file's 4096 bytes.
        assertEquals(4096, new File(stored.getNativeRecordPath()).length());
        TXVideoEditActivity screen = Robolectric.buildActivity(TXVideoEditActivity.class, edit).setup().get();
        // prestrainSuccess is a private flag of the edit screen, read through reflection until it
        // turns true.
        Ui.until("the imported video loaded", () -> ReflectionHelpers.<Boolean>getField(screen, "prestrainSuccess"));
    }

    @Test
    public void aVideoOfTenSecondsOrLessIsNotImported() throws IOException {
        TestBackend.logIn("shortclip");
        // At 8 s the import is refused: the trim screen shows the duration toast and finishes
        // itself.
        TXVideoTirmActivity trim = importVideo(8_000);
        assertEquals("导入的视频时长必须大于10秒", Ui.toast());
        assertTrue(trim.isFinishing());
    }

    private static NativeVideoEntity stored(String index) {
        // Linear scan of the saved videos; the first with an equal index wins.
        for (NativeVideoEntity v : Preferences.getVideoDataInfo()) {
            if (v.getVideoIndex().equals(index)) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void aRecordingIsPublishedWithItsTitleAndATopicAndThenListedAmongTheUsersWorks() {
        RegisterEntity me = TestBackend.logIn("publisher");
        Intent open = record(openRecorder(), 11_000);
        TXVideoEditActivity edit = Robolectric.buildActivity(TXVideoEditActivity.class, open).setup().get();
        Ui.until("the video prepared", () -> ReflectionHelpers.<Boolean>getField(edit, "prestrainSuccess"));
        assertTrue(Ui.click(edit.findViewById(R.id.rtv_next)));
        // The publish page appears in the same activity after next, so its title field is waited
        // for rather than a new activity.
        Ui.until("the publish page", () -> edit.findViewById(R.id.ed_title) != null);
        assertTrue(edit.findViewById(R.id.ed_title).isShown());
        EditText title = edit.findViewById(R.id.ed_title);
        // The uid makes the title unique per user; the trailing space separates it from the topic
        // appended later.
        String words = "周末的任意球 " + me.getUid() + " ";
        title.setText(words);

        assertTrue(Ui.click(edit.findViewById(R.id.tv_add_topic)));
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(SearchTopicActivity.class.getName(), next.getComponent().getClassName());
        SearchTopicActivity topics = Robolectric.buildActivity(SearchTopicActivity.class, next).setup().get();
        EditText key = topics.findViewById(R.id.et_search);
        key.setText("进球");
        // onEditorAction is called directly rather than through Ui.click, so the tap times are
        // cleared by hand.
        Ui.forgetTaps();
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = topics.findViewById(R.id.rv_topic);
        // Position 1 must be bound and be a topic row with tv_content before its text is read.
        Ui.until("the topics", () -> list.findViewHolderForLayoutPosition(1) != null
                && list.findViewHolderForLayoutPosition(1).itemView.findViewById(R.id.tv_content) != null);
        // The row shows the topic with '#', which is stripped and trimmed to leave the tag name.
        String topic = ((TextView) list.findViewHolderForLayoutPosition(1).itemView.findViewById(R.id.tv_content)).getText().toString()
                .replace("#", "").trim();
        assertTrue(topic.contains("进球"));
        assertTrue(Ui.click(list.findViewHolderForLayoutPosition(1).itemView));
        // Choosing a topic closes the search screen and appends '#' and the topic to the title.
        assertTrue(topics.isFinishing());
        Ui.until("the topic in the title", () -> title.getText().toString().contains("#" + topic));

        assertTrue(Ui.click(edit.findViewById(R.id.tv_recordedit_send)));
        Ui.until("the video published", () -> !server.store.where("video_videos", "author_id", me.getUid()).isEmpty());
        JsonObject published = server.store.where("video_videos", "author_id", me.getUid()).get(0);
        // Both sides are trimmed, so words with its trailing space, plus '#' and the topic, must
        // equal the stored title up to outer spaces.
        assertEquals((words + "#" + topic).trim(), Store.text(published, "title").trim());
        JsonObject tag = server.store.find("video_tags", "tag_name", topic);
        // tag_ids is stored as a JSON array holding the chosen tag's id as a string.
        assertEquals("[\"" + Store.text(tag, "tag_id") + "\"]", published.get("tag_ids").toString());
        assertTrue(Store.text(published, "link").endsWith(".mp4"));
        Ui.until("the edit screen closed", edit::isFinishing);
        assertEquals("短视频上传成功!", Ui.toast());

        Intent profile = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("user_id", me.getUid());
        View page = Robolectric.buildActivity(UserProfileActivity.class, profile).setup().get().getWindow().getDecorView();
        // The new work is counted on the user's own homepage.
        Ui.until("my works count", () -> UserProfileTest.text(page, R.id.tv_works).equals("作品 1"));
    }
}
