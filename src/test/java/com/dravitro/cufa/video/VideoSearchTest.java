/*
 * Drives the video search screen under Robolectric against the shared test backend. Each test
 * opens the home activity and taps the video home's search icon, then builds the search activity
 * from the intent that tap started. The helpers texts and find walk the window's view tree by id
 * and read only shown views, while Ui.until waits for the backend's answers to appear. One test
 * compares the hot words, results, search count, history and a follow against the backend's store.
 * The other checks that blank input is refused.
 */
package com.dravitro.cufa.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.HomeVideoSearchActivity;
import com.dravitro.cufa.mvp.ui.adapter.HomeVideoSearchRecordContentAdapter;
import com.dravitro.cufa.mvp.ui.fragment.HomeVideoParentFragment;
import com.dravitro.cufa.special.SearchTest;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** Searching videos and users from the video home (HomeVideoSearchActivity). */
@RunWith(RobolectricTestRunner.class)
public class VideoSearchTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // The tests read and wait on this server's store directly, so they see the data the app is
        // shown.
        server = TestBackend.server();
    }

    /** Opens the search the way the video home's search icon does. */
    private HomeVideoSearchActivity openSearch() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeVideoParentFragment videoHome = null;
        // If several HomeVideoParentFragment instances are attached, the loop keeps the last one;
        // if there are none, videoHome stays null and the assert below fails.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeVideoParentFragment) {
                videoHome = (HomeVideoParentFragment) f;
            }
        }
        assertNotNull(videoHome);
        assertTrue(Ui.click(videoHome.getView().findViewById(R.id.iv_publish)));
        // Robolectric only records the intent that the click started, so it is read from the
        // shadow. The search activity is then built with that same intent so it gets the same
        // extras.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeVideoSearchActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeVideoSearchActivity.class, next).setup().get();
    }

    /**
     * Walks the tree depth first and gathers, in view order, the text of each shown view with this
     * id. Matching views are expected to be TextViews, because the cast throws otherwise.
     */
    static List<String> texts(View v, int id) {
        List<String> out = new ArrayList<>();
        if (v.getId() == id && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i), id));
            }
        }
        return out;
    }

    /**
     * Works like texts but stops at the first shown view whose id and text both match, and returns
     * null when there is none.
     */
    private static View find(View v, int id, String text) {
        if (v.getId() == id && v.isShown() && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void searchingAUserShowsThemAndTheirVideosKeepsTheHistoryAndFollowsFromTheResult() {
        RegisterEntity me = TestBackend.logIn("seeker");
        HomeVideoSearchActivity search = openSearch();
        View root = search.getWindow().getDecorView();
        JsonObject hottest;
        // Reads the list under the store's lock. max keeps the word with the highest count, and
        // get needs at least one seeded word.
        synchronized (server.store) {
            hottest = server.store.list("video_search_words").stream()
                    .max((a, b) -> Integer.compare(a.get("count").getAsInt(), b.get("count").getAsInt())).get();
        }
        Ui.until("the hot words", () -> texts(root, R.id.tv_item_home_hot_search).contains(Store.text(hottest, "word")));

        JsonObject author = server.store.find("users", "uid", "2");
        String name = Store.text(author, "nickname");
        // This is the stored count for the name before the search, so the assert after it can show
        // that one search adds exactly one.
        int searched = SearchTest.searched(server, name);
        ((EditText) search.findViewById(R.id.et_content)).setText(name);
        // the typed text asks for prompts, whose answer takes the place of whatever shows: the
        // search is tapped once they show, else a late prompt answer would hide the results
        Ui.until("the prompts", () -> search.findViewById(R.id.ll_prompt).isShown());
        assertTrue(Ui.click(search.findViewById(R.id.tx_search)));

        Ui.until("the user among the results", () -> find(root, R.id.tv_search_author_name, name) != null);
        for (JsonObject v : server.store.where("video_videos", "author_id", "2")) {
            Ui.until("the user's video " + Store.text(v, "title"), () -> texts(root, R.id.tv_video_title).contains(Store.text(v, "title")));
        }
        assertEquals("a hot word, counted once", searched + 1, SearchTest.searched(server, name));
        RecyclerView history = search.findViewById(R.id.recycler_view_history);
        // the history's panel is hidden under the results, so its list is read from its adapter
        assertEquals(name, ((HomeVideoSearchRecordContentAdapter) history.getAdapter()).getDatas().get(0).getTitle());

        View row = find(root, R.id.tv_search_author_name, name);
        // Climbs from the name label to the row that is a direct child of the RecyclerView. The
        // follow button is then looked up inside this user's row only.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertTrue(Ui.click(row.findViewById(R.id.tv_search_focus_on)));
        // The follow is written by the backend, so this waits for a user_follows record from the
        // logged-in uid to uid 2.
        Ui.until("the follow stored", () -> server.store.where("user_follows", "uid", me.getUid()).stream()
                .anyMatch(f -> Store.text(f, "follow_uid").equals("2")));

        // text typed after the search asks for prompts again
        ((EditText) search.findViewById(R.id.et_content)).setText(name.substring(0, 1));
        Ui.until("the prompts after the search", () -> search.findViewById(R.id.ll_prompt).isShown());
    }

    @Test
    public void anEmptySearchIsRefusedWithAPrompt() {
        HomeVideoSearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.et_content)).setText("   ");
        assertTrue(Ui.click(search.findViewById(R.id.tx_search)));
        // Text made only of spaces is treated as empty, and the answer is a toast.
        assertEquals("请输入搜索内容", Ui.toast());
    }
}
