/*
 * Hosts MatchNewsFragment, MatchVideoFragment and MatchInformationFragment one at a time in a bare
 * FragmentActivity through show, then polls the returned content view for text from the backend.
 * The intelligence test also checks three things: when logged out, a mask covers the notes and its
 * login row starts LoginActivity; after logging in, a new instance shows no mask; and a match with
 * no notes shows the empty-state text.
 */
package com.dravitro.cufa.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.fragment.MatchInformationFragment;
import com.dravitro.cufa.mvp.ui.fragment.MatchNewsFragment;
import com.dravitro.cufa.mvp.ui.fragment.MatchVideoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A match's news, videos and intelligence pages (which no screen of the app hosts yet). */
@RunWith(RobolectricTestRunner.class)
public class MatchNewsTest {

    @Before
    public void setUp() {
        Screens.clicksOn();
        TestBackend.server();
    }

    /** Leaves no tap state behind for the tests that run next in this JVM. */
    @After
    public void tearDown() {
        Screens.clicksOn();
    }

    /**
     * Each call builds a new visible host and adds the page to android.R.id.content. commitNow
     * means the page's view exists when this returns, and the content view is returned so its text
     * can be searched.
     */
    private static View show(Fragment page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host.findViewById(android.R.id.content);
    }

    @Test
    public void newsPageListsTheMatchsNews() {
        View page = show(MatchNewsFragment.newInstance("9001"));
        Screens.waitFor("the news", () -> Screens.texts(page).contains("东城队主场2比1险胜西城队"));
        String shown = Screens.texts(page);
        assertTrue(shown, shown.contains("李明梅开二度当选全场最佳"));
        // News of a different match must not appear on this match's page.
        assertFalse("another match's news", shown.contains("南城队迎战北城队前瞻"));
    }

    @Test
    public void videosPageListsTheMatchChannelsVideos() {
        String author;
        // The author's name is read from the store, not written out here, so the check follows
        // whatever the store holds for author 503.
        synchronized (TestBackend.server().store) {
            author = TestBackend.server().store.find("special_authors", "id", "503").get("account_name").getAsString();
        }
        // as the match's video pager makes its page
        View page = show(MatchVideoFragment.newInstance("1", "9001"));
        // a video row shows its author under the player
        Screens.waitFor("the video", () -> Screens.texts(page).contains(author));
    }

    @Test
    public void intelligencePageShowsBothTeamsNotesBehindTheLoginMask() {
        View page = show(MatchInformationFragment.newInstance("9001"));
        Screens.waitFor("the intelligence", () -> Screens.texts(page).contains("后卫张伟停赛"));
        String shown = Screens.texts(page);
        assertTrue(shown, shown.contains("客场不败") && shown.contains("门将伤缺") && shown.contains("东城队"));
        // logged out, the notes are masked by a login prompt
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_mask).getVisibility());
        page.findViewById(R.id.ll_login).performClick();
        // The page's context is the host activity, so that activity's shadow records the login
        // intent.
        Intent next = shadowOf((Activity) page.getContext()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        TestBackend.logIn("reader");
        // A new page is built after logging in rather than reusing the masked one.
        View unmasked = show(MatchInformationFragment.newInstance("9001"));
        Screens.waitFor("the intelligence", () -> Screens.texts(unmasked).contains("后卫张伟停赛"));
        assertEquals(View.GONE, unmasked.findViewById(R.id.rl_mask).getVisibility());

        // Match 9002 is expected to have no notes, so the page shows the empty-state text.
        View none = show(MatchInformationFragment.newInstance("9002"));
        Screens.waitFor("nothing yet", () -> Screens.texts(none).contains("暂无数据"));
    }
}
