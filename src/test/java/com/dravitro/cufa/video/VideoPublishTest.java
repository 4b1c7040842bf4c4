package com.dravitro.cufa.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.data.entity.NativeVideoEntity;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.TXVideoEditActivity;
import com.dravitro.cufa.mvp.ui.activity.TXVideoRecordActivity;
import com.dravitro.cufa.mvp.ui.fragment.HomeVideoParentFragment;
import com.dravitro.cufa.storeInfo.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Recording, importing and trimming, then editing and publishing a short video. */
@RunWith(RobolectricTestRunner.class)
public class VideoPublishTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Home's publish button (not the video home's search icon of the same id) opens the recorder. */
    private TXVideoRecordActivity openRecorder() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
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
        assertTrue(Ui.click(recorder.findViewById(R.id.iv_video_record)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.iv_record_ok).getVisibility());
        assertTrue(Ui.click(recorder.findViewById(R.id.iv_record_ok)));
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
        NativeVideoEntity stored = null;
        for (NativeVideoEntity v : Preferences.getVideoDataInfo()) {
            if (v.getVideoIndex().equals(index)) {
                stored = v;
            }
        }
        assertNotNull(stored);
        assertTrue(new File(stored.getNativeRecordPath()).length() > 0);
    }
}
