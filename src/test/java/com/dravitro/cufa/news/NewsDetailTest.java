/*
 * Drives the news article screen through Robolectric against the test backend and checks both what
 * the screen shows and what the backend store records. Each test opens the screen with screen(),
 * which keeps its controller in SCREENS so tearDown can close it. It then polls with waitUntil,
 * which lets background answers land by idling the main looper. Taps go through click(), which
 * first advances the clock so the app's repeat-tap guard lets them through. Store reads hold the
 * store's monitor, and the static helpers are also used by the other news test classes.
 */
package com.dravitro.cufa.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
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
    /**
     * The backend whose store the tests seed and inspect; setUp takes it from TestBackend.server()
     * before each test.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    /**
     * Polls the condition every 10 ms for at most 10 s of wall time. Each round sleeps so
     * background threads can answer, then idles the main looper so answers posted to it run.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks the condition once more after the loop, so a condition that turned true on the
        // last idle passes and one still false fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Taps the view as a user would, a moment after the last tap (the app drops fast repeated taps). */
    public static void click(View view) {
        // Runs everything due in the next 600 ms of looper time, so two taps in a row look far
        // enough apart to the app.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // performClick returns true only when a click listener is set, so a tap on a view that
        // reacts to nothing fails here.
        assertTrue(view.performClick());
    }

    /** Whether a shown view of the screen (lists laid out in full) has the text. */
    public static boolean shows(android.app.Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // An exact 1080 by 20000 size gives lists room to lay out many rows, so text in rows far
        // down is laid out too. rowAround relies on this layout step as well.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return find(root, text) != null;
    }

    /**
     * Depth-first search in child order for a visible TextView whose whole text equals the given
     * text; returns the first such view or null.
     */
    public static View find(View view, String text) {
        // An INVISIBLE or GONE view hides its whole subtree, so its children are not searched.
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
        // Fails with an exception if the id is not in the layout or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether the stand-in holds the user's mark (good, bad, collect, share) on the news item. */
    public static boolean marked(BackendServer server, String uid, String newsId, String kind) {
        // Reads under the store's monitor, as every store access in these tests does, so rows are
        // not read while they change.
        synchronized (server.store) {
            // Scans the marks of the news item; a mark counts only when both the user id and the
            // kind match.
            for (com.google.gson.JsonObject m : server.store.where("news_marks", "news_id", newsId)) {
                if (uid.equals(Store.text(m, "uid")) && kind.equals(Store.text(m, "kind"))) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Controllers of the screens opened through screen(). tearDown here, and in the other news
     * tests, empties the list through closeScreens.
     */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> SCREENS =
            new java.util.ArrayList<>();

    /** Opens the screen by its Intent (null: none) as the system does; closeScreens closes it. */
    public static <T extends android.app.Activity> T screen(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // first requests are already sent on return.
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        SCREENS.add(controller);
        return controller.get();
    }

    /** Closes the screens a test opened, which drops their pending requests (answers would reach a later test). */
    public static void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<?> screen : SCREENS) {
            // Runs the remaining lifecycle steps in order on each opened screen.
            screen.pause().stop().destroy();
        }
        SCREENS.clear();
    }

    @org.junit.After
    public void tearDown() {
        closeScreens();
    }

    /**
     * The screen reads the item to show from the "newsId" extra.
     */
    private NewsDetailActivity open(String newsId) {
        return screen(NewsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("newsId", newsId));
    }

    @Test
    public void readingAnArticleThenLikingAndCollectingIt() throws InterruptedException {
        String uid = TestBackend.logIn("reader").getUid();
        NewsDetailActivity detail = open("102");
        waitUntil(() -> text(detail, R.id.tv_title).equals("校园联赛报名开启，百所高校参赛"));
        // Takes the count shown before the tap, so the test does not depend on the seeded like
        // count.
        int likes = Integer.parseInt(text(detail, R.id.tv_good_num));

        click(detail.findViewById(R.id.lay_good));
        // The shown count must grow by exactly one, for example from 12 to 13.
        waitUntil(() -> text(detail, R.id.tv_good_num).equals(String.valueOf(likes + 1)));
        click(detail.findViewById(R.id.iv_shoucang));
        // The favourite has no count on screen, so the test waits for the mark in the store.
        waitUntil(() -> marked(server, uid, "102", "collect"));
        synchronized (server.store) {
            // The store's hit_like must match the shown count, so the like was stored once and not
            // only counted on screen.
            assertEquals(likes + 1, server.store.find("news_items", "news_id", "102").get("hit_like").getAsInt());
        }

        click(detail.findViewById(R.id.iv_zhaunfa));
        // The share button opens a dialog; its link row copies the share address to the clipboard.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ll_link));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copied address is the share URL with the item id and type as query parameters.
        assertEquals(com.dravitro.cufa.app.WebUrlConstant.WEB_SHARE_URL + "?id=102&type=1",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** What the article's H5 page does once it shows the body: it tells the screen, which then shows the rest. */
    public static void pageLoaded(android.app.Activity detail) throws Exception {
        // The screen puts its WebView as the first child of web_frame.
        WebView web = (WebView) ((android.view.ViewGroup) detail.findViewById(R.id.web_frame)).getChildAt(0);
        // Looks the script interface up by its registered name; it is called through reflection
        // because only the name is known here.
        Object callback = shadowOf(web).getJavascriptInterface("loadingCallback");
        callback.getClass().getMethod("onLoadFinish").invoke(callback);
        // Runs the UI work that the callback posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row (direct child of its RecyclerView) around the shown text. */
    public static View rowAround(android.app.Activity activity, String text) {
        shows(activity, text);
        View view = find(activity.getWindow().getDecorView(), text);
        // Climbs until the parent is a RecyclerView; the text must lie inside a list row or the
        // climb fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void votingStoresTheChosenOptionAndShowsTheCount() throws Exception {
        String uid = TestBackend.logIn("voter").getUid();
        NewsDetailActivity detail = open("101");
        waitUntil(() -> text(detail, R.id.tv_title).startsWith("城市联赛第三轮"));
        pageLoaded(detail);
        // The vote question and its button show only after pageLoaded has told the screen the body
        // is shown.
        waitUntil(() -> shows(detail, "本场最佳球员是谁？") && shows(detail, "投票"));
        click(find(detail.getWindow().getDecorView(), "投票"));
        // A vote with no option picked must send nothing, so no record exists yet.
        assertEquals("no option picked: nothing sent", 0, votes(uid));
        // Picks an option by tapping its whole row, not just its label.
        click(rowAround(detail, "海淀队10号"));
        click(find(detail.getWindow().getDecorView(), "投票"));
        waitUntil(() -> votes(uid) == 1);
        synchronized (server.store) {
            // The options are stored with commas around each id, so matching ",112," checks that
            // exact id and not a longer id that contains those digits.
            assertTrue(Store.text(server.store.where("vote_records", "uid", uid).get(0), "options").contains(",112,"));
        }
        // Once the vote is stored, the vote button is no longer shown.
        waitUntil(() -> !shows(detail, "投票"));
    }

    @Test
    public void makingAPosterShowsThePoster() throws InterruptedException {
        // Grants the storage permission up front, so no permission prompt comes between the tap
        // and the poster.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewsDetailActivity detail = open("107");
        waitUntil(() -> text(detail, R.id.tv_title).startsWith("第三轮积分榜"));
        click(detail.findViewById(R.id.iv_zhaunfa));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ll_make_poster));
        waitUntil(() -> {
            // Advances looper time by 100 ms on each poll, so work the poster waits on in posted
            // delays gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.dravitro.cufa.mvp.ui.dialog.SharePiiicDialog;
        });
    }

    /**
     * Counts the vote records of the user in the store.
     */
    private int votes(String uid) {
        synchronized (server.store) {
            return server.store.where("vote_records", "uid", uid).size();
        }
    }

    @Test
    public void aLoggedOutReaderIsSentToLogInAndAMissingItemShowsNoArticle() throws InterruptedException {
        // No user is logged in here, so actions that need an account must lead to the login
        // screen.
        NewsDetailActivity detail = open("102");
        waitUntil(() -> text(detail, R.id.tv_title).equals("校园联赛报名开启，百所高校参赛"));
        int likes;
        synchronized (server.store) {
            likes = server.store.find("news_items", "news_id", "102").get("hit_like").getAsInt();
        }
        click(detail.findViewById(R.id.lay_good));
        // The like tap starts the login screen instead of sending a like.
        assertTrue(shadowOf(detail).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
        click(detail.findViewById(R.id.tv_follow));
        synchronized (server.store) {
            // The like count in the store has not changed after the logged-out taps.
            assertEquals(likes, server.store.find("news_items", "news_id", "102").get("hit_like").getAsInt());
        }

        NewsDetailActivity missing = open("999");
        // A fixed pause instead of waitUntil: the checked state (empty title, hidden body) gives
        // nothing to poll for until the answer arrives.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(missing, R.id.tv_title));
        // For an id the backend does not know, the main layout stays GONE.
        assertEquals(View.GONE, missing.findViewById(R.id.main_lay).getVisibility());
    }

    @Test
    public void anArticleWithQuotesAndLineBreaksReachesThePageWhole() throws Exception {
        // Holds single quotes and a line break, the characters that would break a JavaScript
        // string literal if passed on raw.
        String content = "<p>教练说：'继续压上'。</p>\n<p>下一轮见。</p>";
        synchronized (server.store) {
            // Changes the stored body before the screen opens, so the screen loads this content.
            server.store.find("news_items", "news_id", "109").addProperty("content", content);
        }
        NewsDetailActivity detail = open("109");
        waitUntil(() -> text(detail, R.id.tv_title).startsWith("校园联赛赛程公布"));
        assertEquals(content, contentGiven(detail));
    }

    /** The body the screen hands to the page's getContent('…','size') once the page has loaded, read as its script reads it. */
    public static String contentGiven(android.app.Activity detail) {
        WebView web = (WebView) ((android.view.ViewGroup) detail.findViewById(R.id.web_frame)).getChildAt(0);
        // Calls the client's onPageFinished as the WebView would; the screen answers by loading a
        // javascript: URL with the body.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        String url = shadowOf(web).getLastLoadedUrl();
        // Index of the first character of the body, just after the opening quote.
        int i = "javascript:getContent('".length();
        assertTrue(url, url.startsWith("javascript:getContent('"));
        StringBuilder text = new StringBuilder();
        for (char c; (c = url.charAt(i)) != '\''; i++) {
            // A raw line break inside a JavaScript string literal is a syntax error, so the body
            // must reach the page escaped.
            assertTrue("line break inside the string", c != '\n' && c != '\r');
            // The ++i moves to the character after the backslash and is only evaluated when c is a
            // backslash.
            if (c == '\\' && url.charAt(++i) == 'u') {
                c = (char) Integer.parseInt(url.substring(i + 1, i + 5), 16);
                // Skips the four hex digits; the loop's own i++ then moves past the last one.
                i += 4;
            } else if (c == '\\') {
                // \n becomes a line break; any other escaped character, such as \' or \\, stands
                // for itself.
                c = url.charAt(i) == 'n' ? '\n' : url.charAt(i);
            }
            text.append(c);
        }
        // After the body must follow the size argument, one of small, medium or large, and the
        // closing parenthesis.
        assertTrue(url, url.substring(i).matches("','(small|medium|large)'\\)"));
        return text.toString();
    }
}
