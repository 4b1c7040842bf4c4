package com.dravitro.cufa.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

/** The news article screen against the backend stand-in: body, like, favourite, follow, vote, hot comments. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Taps the view as a user would, a moment after the last tap (the app drops fast repeated taps). */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(view.performClick());
    }

    /** Whether a shown view of the screen (lists laid out in full) has the text. */
    public static boolean shows(android.app.Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return find(root, text) != null;
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether the stand-in holds the user's mark (good, bad, collect, share) on the news item. */
    public static boolean marked(BackendServer server, String uid, String newsId, String kind) {
        synchronized (server.store) {
            for (com.google.gson.JsonObject m : server.store.where("news_marks", "news_id", newsId)) {
                if (uid.equals(Store.text(m, "uid")) && kind.equals(Store.text(m, "kind"))) {
                    return true;
                }
            }
            return false;
        }
    }

    private NewsDetailActivity open(String newsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("newsId", newsId);
        return Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
    }

    @Test
    public void readingAnArticleThenLikingAndCollectingIt() throws InterruptedException {
        String uid = TestBackend.logIn("reader").getUid();
        NewsDetailActivity detail = open("102");
        waitUntil(() -> text(detail, R.id.tv_title).equals("校园联赛报名开启，百所高校参赛"));
        int likes = Integer.parseInt(text(detail, R.id.tv_good_num));

        click(detail.findViewById(R.id.lay_good));
        waitUntil(() -> text(detail, R.id.tv_good_num).equals(String.valueOf(likes + 1)));
        click(detail.findViewById(R.id.iv_shoucang));
        waitUntil(() -> marked(server, uid, "102", "collect"));
        synchronized (server.store) {
            assertEquals(likes + 1, server.store.find("news_items", "news_id", "102").get("hit_like").getAsInt());
        }
    }
}
