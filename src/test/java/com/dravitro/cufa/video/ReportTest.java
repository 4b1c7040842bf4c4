/*
 * Drives the report flow end to end under Robolectric. Each test logs in, opens HomeActivity, taps
 * share on the feed's current video and then the report entry of the ShareDialog, and builds
 * ReportActivity from the intent that tap started. The first test picks the second listed reason,
 * submits, and checks that the backend store gained a report row for this user with the video's id
 * and the reason's name. The second submits with no reason and checks that nothing is stored and
 * the screen stays open.
 */
package com.dravitro.cufa.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.ReportActivity;
import com.dravitro.cufa.mvp.ui.dialog.ShareDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;
import backend.Store;

/** Reporting a video from the feed's share sheet (ReportActivity). */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    /** Opens the report screen from the share sheet of the feed's current video; answers its id. */
    private ReportActivity openFromTheFeed(String[] videoId) {
        // The id goes out through the one-element array because the method's return value is the
        // activity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        HomeVideoFeedTest.withInfo(root);
        String title = UserProfileTest.text(HomeVideoFeedTest.currentPage(root), R.id.tv_title);
        // The shown title is matched by prefix against each stored title, since the feed can
        // append topics after it; if several titles match the last one wins, and if none does
        // videoId[0] stays null.
        for (JsonObject v : server.store.list("video_videos")) {
            if (title.startsWith(Store.text(v, "title"))) {
                videoId[0] = Store.text(v, "video_id");
            }
        }
        assertTrue(Ui.click(HomeVideoFeedTest.currentPage(root).findViewById(R.id.ll_share)));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        assertTrue(Ui.click(share.findViewById(R.id.ll_jubao)));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ReportActivity.class.getName(), next.getComponent().getClassName());
        // Building from that intent hands its extras to the new activity, as a real start would.
        return Robolectric.buildActivity(ReportActivity.class, next).setup().get();
    }

    @Test
    public void aReasonPickedForTheFeedsVideoIsStoredAsItsReport() {
        RegisterEntity me = TestBackend.logIn("reporter");
        String[] videoId = new String[1];
        ReportActivity report = openFromTheFeed(videoId);
        RecyclerView reasons = report.findViewById(R.id.rv_report_list);
        List<JsonObject> types = server.store.list("video_complain_types");
        // Reasons arrive asynchronously; the wait ends once the list shows one child per stored
        // complaint type.
        Ui.until("the reasons", () -> reasons.getChildCount() == types.size());
        // Index 1 ties the second row to the second stored type, so the check holds only while the
        // list keeps the store's order.
        assertEquals(Store.text(types.get(1), "name"),
                ((TextView) reasons.getChildAt(1).findViewById(R.id.tv_report_reason)).getText().toString());

        assertTrue(Ui.click(reasons.getChildAt(1)));
        assertTrue(Ui.click(report.findViewById(R.id.rt_report_submit)));
        // Submitting is asynchronous, so the store is polled for a report filed under this user's
        // uid.
        Ui.until("the report stored", () -> !server.store.where("video_reports", "uid", me.getUid()).isEmpty());
        JsonObject stored = server.store.where("video_reports", "uid", me.getUid()).get(0);
        assertEquals(videoId[0], Store.text(stored, "target_id"));
        assertEquals(Store.text(types.get(1), "name"), Store.text(stored, "reason"));
        // A successful report closes the screen before its toast is checked.
        Ui.until("the screen closed", report::isFinishing);
        assertEquals("举报成功", Ui.toast());
    }

    @Test
    public void aReportWithoutAReasonIsRefused() {
        RegisterEntity me = TestBackend.logIn("hasty");
        ReportActivity report = openFromTheFeed(new String[1]);
        assertTrue(Ui.click(report.findViewById(R.id.rt_report_submit)));
        assertEquals("请输入或选择举报原因", Ui.toast());
        // The refusal leaves the screen open and writes no report row for this user.
        assertFalse(report.isFinishing());
        assertTrue(server.store.where("video_reports", "uid", me.getUid()).isEmpty());
    }
}
