/*
 * Checks the follow list, its second tab of followed accounts including paging, and the fans list;
 * each screen is built directly from an intent after its data is seeded in the backend's store.
 * follow and follows write and read user_follows rows under a lock on server.store. This lets a
 * test set up a follow before the screen loads and, after a tap, check that the row is gone or
 * present. followButton finds a row by the user name it shows and returns its tv_follow view,
 * whose text the tests compare with the label the app shows for each follow state.
 */
package com.dravitro.cufa.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.MyFansActivity;
import com.dravitro.cufa.mvp.ui.activity.MyFollowActivity;
import com.dravitro.cufa.mvp.ui.fragment.MyFollowFragment;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

/** My follows and my fans, with the follow toggle on their rows. */
@RunWith(RobolectricTestRunner.class)
public class FollowFansTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    /**
     * Seeds the follow straight into the store, without going through the app.
     */
    private void follow(String uid, String other) {
        JsonObject f = new JsonObject();
        f.addProperty("uid", uid);
        f.addProperty("follow_uid", other);
        synchronized (server.store) {
            server.store.add("user_follows", null, f);
        }
    }

    /**
     * Scans every user_follows row of uid for one whose follow_uid equals other; the whole scan
     * holds the store lock, and when no row matches the result is false.
     */
    private boolean follows(String uid, String other) {
        synchronized (server.store) {
            for (JsonObject f : server.store.where("user_follows", "uid", uid)) {
                if (Store.text(f, "follow_uid").equals(other)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** The follow button of the row that shows name. */
    private static TextView followButton(RecyclerView list, String name) {
        // The list is laid out first so its children exist; only rows present after that 1080 by
        // 4000 layout are searched, and null means no such row shows the name.
        Ui.rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView user = row.findViewById(R.id.tv_username);
            if (user != null && name.equals(user.getText().toString())) {
                return row.findViewById(R.id.tv_follow);
            }
        }
        return null;
    }

    @Test
    public void unfollowingFromMyFollowsRemovesTheFollow() {
        RegisterEntity me = TestBackend.logIn("follower");
        // The test expects following uid 2 to show a row named lina, from the backend's own user
        // data.
        follow(me.getUid(), "2");
        MyFollowActivity screen = Robolectric.buildActivity(MyFollowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFollowActivity.class)).setup().get();
        // The tab's fragment appears asynchronously; wait until it exists and has a view before
        // reading its list.
        Ui.until("users tab", () -> Ui.fragment(screen, MyFollowFragment.class) != null
                && Ui.fragment(screen, MyFollowFragment.class).getView() != null);
        RecyclerView list = Ui.fragment(screen, MyFollowFragment.class).getView().findViewById(R.id.recycle_view);
        Ui.until("the followed user", () -> followButton(list, "lina") != null);
        // The seeded follow must show the followed label before any tap.
        assertEquals("已关注", followButton(list, "lina").getText().toString());

        Ui.click(followButton(list, "lina"));
        // The tap turns the follow off; once the label changes back, the user_follows row must be
        // gone.
        Ui.until("unfollowed", () -> "＋关注".equals(followButton(list, "lina").getText().toString()));
        assertFalse(follows(me.getUid(), "2"));
    }

    @Test
    public void theOctopusTabListsTheFollowedAccounts() {
        RegisterEntity me = TestBackend.logIn("reader");
        JsonObject f = new JsonObject();
        // Only an author_follows row for author 501 is seeded; the name 足球观察 expected below comes
        // from the backend's own record of that author.
        f.addProperty("uid", me.getUid());
        f.addProperty("author_id", "501");
        synchronized (server.store) {
            server.store.add("author_follows", null, f);
        }
        MyFollowActivity screen = Robolectric.buildActivity(MyFollowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFollowActivity.class)).setup().get();
        // Measures the second tab's title against its laid-out width, less padding.
        assertTrue("tab title on one line", Ui.oneLine(Ui.tab(screen, 1)));
        // The tab headers are direct children of sd_tablayout, so index 1 is the second tab.
        Ui.click(((android.view.ViewGroup) screen.findViewById(R.id.sd_tablayout)).getChildAt(1));
        Ui.until("the followed account", () -> {
            // The fragment manager may hold several pages, so the one the user sees is picked by
            // getUserVisibleHint and only its list is searched.
            for (android.support.v4.app.Fragment page : screen.getSupportFragmentManager().getFragments()) {
                if (page.getUserVisibleHint() && page.getView() != null
                        && Ui.rows(page.getView().findViewById(R.id.recycle_view)).contains("足球观察")) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void followingAFanBackMakesUsMutual() {
        RegisterEntity fan = TestBackend.logIn("fan");
        // The later login, idol, is the user whose fans the screen lists; in the store the fan
        // follows idol, but idol does not follow back.
        RegisterEntity me = TestBackend.logIn("idol");
        follow(fan.getUid(), me.getUid());
        // A fragmen_type extra of 1 opens the screen in the mode titled 我的粉丝, as the next
        // assertion checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFansActivity.class).putExtra("fragmen_type", 1);
        MyFansActivity screen = Robolectric.buildActivity(MyFansActivity.class, intent).setup().get();
        assertEquals("我的粉丝", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        assertFalse(screen.findViewById(R.id.toolbar_finish).isShown());
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        Ui.until("my fan", () -> followButton(list, fan.getUsername()) != null);
        // With no province or city the location line is just 来自 plus the newline Ui.text adds; the
        // row text doubles as the failure message.
        assertTrue(Ui.rows(list), Ui.rows(list).contains("来自\n")); // a new user has no province or city
        assertEquals("＋关注", followButton(list, fan.getUsername()).getText().toString());

        Ui.click(followButton(list, fan.getUsername()));
        // Following back must switch the label to 互相关注 and add the reverse user_follows row.
        Ui.until("mutual", () -> "互相关注".equals(followButton(list, fan.getUsername()).getText().toString()));
        assertTrue(follows(me.getUid(), fan.getUid()));
    }
    @Test
    public void theOctopusTabLoadsItsNextPage() {
        RegisterEntity me = TestBackend.logIn("pager");
        synchronized (server.store) {
            for (int i = 0; i < 11; i++) { // a page holds 10, so the first account is on page 2
                JsonObject author = new JsonObject();
                // Ids run from 9100 to 9110 and names from 账号A to 账号K; each author shares its id
                // with its follow row.
                author.addProperty("id", "9" + (100 + i));
                author.addProperty("account_name", "账号" + (char) ('A' + i));
                server.store.add("special_authors", null, author);
                JsonObject f = new JsonObject();
                f.addProperty("uid", me.getUid());
                f.addProperty("author_id", "9" + (100 + i));
                server.store.add("author_follows", null, f);
            }
        }
        MyFollowActivity screen = Robolectric.buildActivity(MyFollowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFollowActivity.class)).setup().get();
        Ui.click(((android.view.ViewGroup) screen.findViewById(R.id.sd_tablayout)).getChildAt(1));
        // A one-element array, so the lambda can hand back the visible fragment it found.
        MyFollowFragment[] tab = new MyFollowFragment[1];
        // The wait looks for 账号B because, per the seeding comment, 账号A sits on page 2; the next
        // assertion confirms A is not shown yet.
        Ui.until("the first page", () -> {
            for (android.support.v4.app.Fragment page : screen.getSupportFragmentManager().getFragments()) {
                if (page.getUserVisibleHint() && page.getView() != null
                        && Ui.rows(page.getView().findViewById(R.id.recycle_view)).contains("账号B")) {
                    tab[0] = (MyFollowFragment) page;
                    return true;
                }
            }
            return false;
        });
        RecyclerView list = tab[0].getView().findViewById(R.id.recycle_view);
        assertFalse(Ui.rows(list).contains("账号A"));

        // Load-more is called on the fragment directly instead of by scrolling, and the wait then
        // expects 账号A added to the same list.
        tab[0].onLoadMore();
        Ui.until("the second page", () -> Ui.rows(list).contains("账号A"));
        screen.finish();
    }
}
