/*
 * Drives the feedback flow against the backend that TestBackend.server() returns. Each test logs a
 * user in, opens the home screen, taps the drawer's help entry and starts the FeedbackActivity
 * that the tap asked for. form waits for the FeedBackFragment and its type list, and pickType and
 * content then fill the form. After submitting, the tests read the backend's user_feedbacks table,
 * holding a lock on server.store, to see what was or was not stored. The first test then opens the
 * history screen from the toolbar's right icon.
 */
package com.dravitro.cufa.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.FeedBackRecordActivity;
import com.dravitro.cufa.mvp.ui.activity.FeedbackActivity;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.fragment.FeedBackFragment;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** Feedback from the drawer's help entry and the feedback history. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Every store read below is done inside synchronized (server.store), so it never interleaves
     * with other code holding that same lock.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    /**
     * Robolectric only records the intent the help entry starts, so after checking its target the
     * activity is built from that same intent, keeping any extras the home screen put in it.
     */
    private static FeedbackActivity openFromTheDrawer() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Ui.click(home.findViewById(R.id.ll_help_menu));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
    }

    /** The fragment and its feedback type list, once the stand-in's types show. */
    private static View form(FeedbackActivity screen) {
        // The type list fills asynchronously, so this polls until the fragment exists, has a view
        // and its rows contain 内容问题; Ui.rows lays the list out first, and without a layout the
        // RecyclerView has no children to read.
        Ui.until("the feedback types", () -> {
            FeedBackFragment f = Ui.fragment(screen, FeedBackFragment.class);
            return f != null && f.getView() != null && Ui.rows(f.getView().findViewById(R.id.gv_feedback_type)).contains("内容问题");
        });
        View form = Ui.fragment(screen, FeedBackFragment.class).getView();
        // main_sc holds the form; if it is hidden the test fails here rather than at a later
        // lookup.
        assertEquals(View.VISIBLE, form.findViewById(R.id.main_sc).getVisibility());
        return form;
    }

    /**
     * Searches the laid-out rows by their tv_content text and clicks the first match; the loop
     * only sees rows that exist after Ui.rows lays the list out, and a name with no row throws
     * AssertionError instead of returning.
     */
    private static void pickType(View form, String name) {
        RecyclerView types = form.findViewById(R.id.gv_feedback_type);
        Ui.rows(types);
        for (int i = 0; i < types.getChildCount(); i++) {
            TextView t = types.getChildAt(i).findViewById(R.id.tv_content);
            if (name.equals(t.getText().toString())) {
                Ui.click(t);
                return;
            }
        }
        throw new AssertionError("no type " + name);
    }

    /** The content field (the type rows have a view of the same id). */
    private static EditText content(View view) {
        // A match needs both the id and an EditText, because the type rows carry the same id on
        // plain TextViews.
        if (view instanceof EditText && view.getId() == R.id.tv_content) {
            return (EditText) view;
        }
        // RecyclerViews are not descended into, so the type rows are never reached; the search is
        // depth-first, returns the first match and gives null when there is none.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText e = content(((ViewGroup) view).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    @Test
    public void aSentFeedbackShowsInTheHistory() {
        RegisterEntity me = TestBackend.logIn("helpme");
        FeedbackActivity screen = openFromTheDrawer();
        View form = form(screen);
        // Picking 内容问题 is what makes the stored type "2" that is asserted below.
        pickType(form, "内容问题");
        // The uid in the text makes it unique to this user, so the history check can only match
        // this test's feedback.
        content(form).setText("视频加载太慢了 " + me.getUid());
        ((EditText) form.findViewById(R.id.et_contact)).setText(me.getMobile());
        Ui.click(form.findViewById(R.id.ll_submit));
        // Submission is asynchronous, so poll until a user_feedbacks row with this uid exists
        // before reading it.
        Ui.until("stored", () -> {
            synchronized (server.store) {
                return !server.store.where("user_feedbacks", "uid", me.getUid()).isEmpty();
            }
        });
        synchronized (server.store) {
            JsonObject sent = server.store.where("user_feedbacks", "uid", me.getUid()).get(0);
            assertEquals("2", Store.text(sent, "type"));
            assertEquals(me.getMobile(), Store.text(sent, "contact"));
        }
        // The content field is emptied after a successful submit; waiting for that lets the screen
        // finish its reset before the toolbar is used.
        Ui.until("the form is cleared", () -> content(form).getText().length() == 0);

        assertNotNull(((ImageView) screen.findViewById(R.id.toolbar_iv_right)).getDrawable());
        Ui.click(screen.findViewById(R.id.toolbar_iv_right));
        // As in openFromTheDrawer, the history screen is built from the intent the click recorded.
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals(FeedBackRecordActivity.class.getName(), history.getComponent().getClassName());
        FeedBackRecordActivity record = Robolectric.buildActivity(FeedBackRecordActivity.class, history).setup().get();
        // The history loads from the backend, so wait until the window's text shows this user's
        // feedback.
        Ui.until("the feedback in the history", () -> Ui.text(record.getWindow().getDecorView()).contains("视频加载太慢了 " + me.getUid()));
    }

    @Test
    public void aFeedbackWithoutContentIsNotSent() {
        // Content is deliberately left empty; only the type and the contact are filled.
        RegisterEntity me = TestBackend.logIn("empty");
        View form = form(openFromTheDrawer());
        pickType(form, "功能建议");
        ((EditText) form.findViewById(R.id.et_contact)).setText(me.getMobile());
        Ui.click(form.findViewById(R.id.ll_submit));
        // Read at once after the click, which already idled the looper; Ui.toast takes the text
        // from the app's custom toast view.
        assertEquals("请输入反馈内容", Ui.toast());
        // Nothing may be stored for this uid; checked once, with no waiting.
        synchronized (server.store) {
            assertTrue(server.store.where("user_feedbacks", "uid", me.getUid()).isEmpty());
        }
    }
}
