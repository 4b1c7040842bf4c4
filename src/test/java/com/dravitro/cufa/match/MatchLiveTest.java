/*
 * Plays match 9002 from its detail screens, with a connected Wi-Fi network set in setUp. In
 * portrait, it picks the SD source from the link dialog, waits out the match ad, and checks the
 * stream URL, then the fullscreen and back orientation changes. In the landscape activity it
 * checks that the first source starts with no choice made. It also checks that play after a pause
 * asks for audio focus again. A running stream is found through playing, which looks at the first
 * child of the fl_video frame, and url reads the view's private mUrl field by reflection.
 */
package com.dravitro.cufa.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailHorizontalActivity;
import com.dravitro.cufa.view.matchlink.MatchLinkVideoView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Watching a match live, from a chosen source after the ad, and in landscape. */
@RunWith(RobolectricTestRunner.class)
public class MatchLiveTest {

    @Before
    public void setUp() {
        Screens.clicksOn();
        TestBackend.server();
        // on mobile data the player asks first; these tests watch on Wi-Fi
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are detailed state CONNECTED, type TYPE_WIFI, subtype 0, available true
        // and state CONNECTED. Making this the active network lets the player see Wi-Fi.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Leaves no tap state behind for the tests that run next in this JVM. */
    @After
    public void tearDown() {
        Screens.clicksOn();
    }

    /**
     * If the mUrl field is renamed, getDeclaredField throws NoSuchFieldException and the test
     * fails.
     */
    private static String url(MatchLinkVideoView video) throws Exception {
        Field url = MatchLinkVideoView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        return (String) url.get(video);
    }

    /**
     * Returns null unless the frame's first child is a MatchLinkVideoView that reports it is
     * playing. An empty frame, or a view of another type, also gives null, so it can be polled
     * before the video exists.
     */
    private static MatchLinkVideoView playing(ViewGroup frame) {
        return frame.getChildCount() > 0 && frame.getChildAt(0) instanceof MatchLinkVideoView
                && ((MatchLinkVideoView) frame.getChildAt(0)).isPlaying() ? (MatchLinkVideoView) frame.getChildAt(0) : null;
    }

    @Test
    public void liveMatchPlaysTheChosenSourceAfterTheMatchAd() throws Exception {
        MatchDetailActivity activity = MatchDetailTest.open("9002");
        View link = activity.findViewById(R.id.tv_match_link);
        Screens.waitFor("the live link", () -> link.getVisibility() == View.VISIBLE);
        link.performClick();
        // Taken right after the click, this is the sources dialog that the link opened.
        Dialog sources = ShadowDialog.getLatestDialog();
        Screens.waitFor("the sources", () -> Screens.texts(sources.getWindow().getDecorView()).contains("标清直播"));
        assertTrue(Screens.texts(sources.getWindow().getDecorView()).contains("高清直播"));
        // The SD row is picked by its label text.
        Screens.clickRow(sources.getWindow().getDecorView(), "标清直播");
        shadowOf(Looper.getMainLooper()).idle();

        // the match's picture ad shows first, then its countdown hands over to the stream
        View ad = activity.findViewById(R.id.fl_ad);
        Screens.waitFor("the ad", () -> ad.getVisibility() == View.VISIBLE && activity.findViewById(R.id.iv_ad).getVisibility() == View.VISIBLE);
        // Moves the main looper's clock on by 4 s, so the ad countdown's scheduled work runs
        // without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ViewGroup frame = activity.findViewById(R.id.fl_video);
        Screens.waitFor("the stream", () -> playing(frame) != null);
        // Choosing SD gives the _sd stream path on the backend's base URL; the landscape test
        // below expects the plain path for the first source.
        assertEquals(TestBackend.server().baseUrl() + "live/9002_sd.m3u8", url(playing(frame)));
        assertEquals(View.GONE, ad.getVisibility());
        assertTrue(Screens.texts(frame).contains("城市联赛 第4轮"));

        // full screen turns the screen to landscape; back returns to portrait
        MatchLinkVideoView video = playing(frame);
        activity.getWindow().getDecorView().findViewById(R.id.iv_fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(video.isFullScreen());
        // Back while fullscreen leaves fullscreen and asks for portrait again.
        activity.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertFalse(video.isFullScreen());
    }

    @Test
    public void landscapeScreenPlaysTheFirstSourceOfALiveMatch() throws Exception {
        // as a schedule row with detail_show_type 1 opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailHorizontalActivity.class);
        intent.putExtra("match_id", "9002");
        // No sources dialog here: the stream is expected to start by itself once the screen is
        // visible.
        MatchDetailHorizontalActivity activity = Robolectric.buildActivity(MatchDetailHorizontalActivity.class, intent).setup().visible().get();
        ViewGroup frame = activity.findViewById(R.id.fl_video);
        Screens.waitFor("the stream", () -> playing(frame) != null);
        assertEquals(TestBackend.server().baseUrl() + "live/9002.m3u8", url(playing(frame)));
        assertTrue(Screens.texts(frame).contains("城市联赛 第4轮"));
    }

    @Test
    public void playAfterPauseTakesTheAudioFocusAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailHorizontalActivity.class);
        intent.putExtra("match_id", "9002");
        MatchDetailHorizontalActivity activity = Robolectric.buildActivity(MatchDetailHorizontalActivity.class, intent).setup().visible().get();
        ViewGroup frame = activity.findViewById(R.id.fl_video);
        Screens.waitFor("the stream", () -> playing(frame) != null);
        ShadowAudioManager audio = shadowOf((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE));
        View play = frame.findViewById(R.id.iv_play);
        // The first click pauses, so playing must then return null.
        play.performClick();
        assertNull(playing(frame));
        // Keeps the focus request made when playback first started, to compare with the one made
        // on play again.
        Object before = audio.getLastAudioFocusRequest();
        play.performClick();
        assertNotNull(playing(frame));
        // the pause gave the focus up, so playing again must ask for it anew
        assertNotSame(before, audio.getLastAudioFocusRequest());
    }
}
