/*
 * Checks the current user's works screen. Two videos are seeded, the second is pinned through its
 * row's more dialog, and the data tab must then show the works' total plays. video builds a
 * video_videos row owned by uid and adds it with UserData.add, and the test removes both rows in a
 * finally block so they are gone afterwards, whether the test passes or fails. row finds a
 * laid-out row by its title text.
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
import com.dravitro.cufa.mvp.ui.activity.MyProductionActivity;
import com.dravitro.cufa.mvp.ui.fragment.MyProductionDataFragment;
import com.dravitro.cufa.mvp.ui.fragment.MyProductionFragment;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.Store;

/** My works (my videos), pinning one of them, and the works' data. */
@RunWith(RobolectricTestRunner.class)
public class ProductionTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    /** A video of uid, of no channel (so that no feed lists it). */
    private JsonObject video(String uid, String id, String title, int plays, String time) {
        // Numbers are stored as strings, and is_top starts at "0", so the pin is seen to change
        // it.
        JsonObject o = new JsonObject();
        o.addProperty("video_id", id);
        o.addProperty("author_id", uid);
        o.addProperty("channel_id", "");
        o.addProperty("title", title);
        o.addProperty("cover", "");
        o.addProperty("play_num", String.valueOf(plays));
        o.addProperty("is_top", "0");
        o.addProperty("create_time", time);
        // The test later reads is_top from this returned object under the store lock, so it relies
        // on this object showing the stored row.
        return UserData.add(server, "video_videos", null, o);
    }

    /**
     * Lays the list out, then returns the first row whose tv_title equals title, or null; rows
     * without a tv_title are skipped.
     */
    private static View row(RecyclerView list, String title) {
        Ui.rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_title);
            if (t != null && title.equals(t.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void pinningAWorkFromItsMoreDialogPinsIt() {
        RegisterEntity me = TestBackend.logIn("works");
        // Ids are unique to the user; the first work is newer (1702000000 against 1701000000) and
        // has 12 plays, the second 30.
        JsonObject first = video(me.getUid(), "w" + me.getUid() + "a", "第一支作品", 12, "1702000000");
        JsonObject second = video(me.getUid(), "w" + me.getUid() + "b", "第二支作品", 30, "1701000000");
        // The finally block removes both works even when a check in pinAndRead fails.
        try {
            pinAndRead(second);
        } finally {
            UserData.remove(server, "video_videos", first);
            UserData.remove(server, "video_videos", second);
        }
    }

    private void pinAndRead(JsonObject second) {
        MyProductionActivity screen = Robolectric.buildActivity(MyProductionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyProductionActivity.class)).setup().get();
        assertFalse(screen.findViewById(R.id.toolbar_finish).isShown());
        // The works fragment appears asynchronously; wait for it and its view before reading the
        // list.
        Ui.until("works tab", () -> Ui.fragment(screen, MyProductionFragment.class) != null
                && Ui.fragment(screen, MyProductionFragment.class).getView() != null);
        RecyclerView list = Ui.fragment(screen, MyProductionFragment.class).getView().findViewById(R.id.recycle_view);
        Ui.until("both works", () -> row(list, "第一支作品") != null && row(list, "第二支作品") != null);

        // Opens the second work's more dialog; each following click goes to whichever dialog is
        // latest at that moment, first the pin option and then its finish button.
        Ui.click(row(list, "第二支作品").findViewById(R.id.iv_more));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.lay_settop));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        // The pin is confirmed first in the list, by the row's tv_settop label becoming visible,
        // then in the store.
        Ui.until("pinned", () -> row(list, "第二支作品").findViewById(R.id.tv_settop).getVisibility() == View.VISIBLE);
        synchronized (server.store) {
            assertEquals("1", Store.text(second, "is_top"));
        }

        assertTrue("tab title on one line", Ui.oneLine(Ui.tab(screen, 1)));
        Ui.click(((android.view.ViewGroup) screen.findViewById(R.id.sd_tablayout)).getChildAt(1));
        // 42 is the sum of both works' plays, 12 plus 30, read from the data tab once it has
        // loaded.
        Ui.until("the works' reads", () -> {
            MyProductionDataFragment d = Ui.fragment(screen, MyProductionDataFragment.class);
            return d != null && d.getView() != null
                    && "42".equals(((TextView) d.getView().findViewById(R.id.tv_read_num)).getText().toString());
        });
    }
}
