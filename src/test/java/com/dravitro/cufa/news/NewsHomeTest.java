/*
 * Drives the news home screen, the channel editor, the index fragment, an account row and an ad
 * page through Robolectric against the test backend. setUp fetches the home channels through
 * SplashModel and stores them in Preferences, as the splash screen does; the home screen builds
 * its tabs from them. Screens open through NewsDetailTest.screen and are closed in tearDown.
 * Waiting, tapping and finding text reuse NewsDetailTest's helpers.
 */
package com.dravitro.cufa.news;

import static com.dravitro.cufa.news.CommentsTest.follow;
import static com.dravitro.cufa.news.NewsDetailTest.click;
import static com.dravitro.cufa.news.NewsDetailTest.find;
import static com.dravitro.cufa.news.NewsDetailTest.shows;
import static com.dravitro.cufa.news.NewsDetailTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.model.SplashModel;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.mvp.ui.activity.ChannelChangeActivity;
import com.dravitro.cufa.mvp.ui.activity.HomeSonActivity;
import com.dravitro.cufa.mvp.ui.activity.IndexAdvertisementActivity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusCenterActivity;
import com.dravitro.cufa.mvp.ui.fragment.ParentIndexFragment;
import com.dravitro.cufa.mvp.ui.holder.IndexOctopusRecomHolder;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.manager.SQLiteManager;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** The news home against the backend stand-in: channel tabs, the feed, reading an item, channels, an ad page. */
@RunWith(RobolectricTestRunner.class)
public class NewsHomeTest {

    @org.junit.After
    public void tearDown() {
        NewsDetailTest.closeScreens();
    }

    @Before
    public void setUp() {
        // Called for its effect of setting up the backend before the channels are fetched from it.
        TestBackend.server();
        // the home channels, stored as the splash screen stores them
        SplashModel splash = new SplashModel(ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager());
        // blockingFirst waits for the channel answer on this thread, so the channels are stored
        // before any test opens the home screen.
        Preferences.setLocalHomeLable(new Gson().toJson(splash.getHomeLable("").blockingFirst().getData()));
    }

    /** Clicks the list row (the ancestor with rowId) around the shown text. */
    public static void clickRow(android.app.Activity activity, String text, int rowId) {
        // Called to lay the screen out so rows far down exist before the search.
        shows(activity, text);
        View view = find(activity.getWindow().getDecorView(), text);
        // Climbs from the text to the enclosing view with rowId; the text must lie inside such a
        // row.
        while (view.getId() != rowId) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /**
     * Opens the home screen without an extra and returns once a known feed title shows, meaning
     * the first page of the feed has arrived.
     */
    private HomeSonActivity home() throws InterruptedException {
        HomeSonActivity home = NewsDetailTest.screen(HomeSonActivity.class, null);
        waitUntil(() -> shows(home, "校园联赛报名开启，百所高校参赛"));
        return home;
    }

    @Test
    public void theFeedShowsTheChannelsNewsAndOpensAnItemMarkedAsRead() throws InterruptedException {
        HomeSonActivity home = home();
        // Both stored channels appear as tabs.
        assertTrue(shows(home, "推荐") && shows(home, "专题"));
        assertTrue(shows(home, "城市联赛第三轮：海淀队主场三比一取胜"));
        // The feed must leave out the item the backend holds unpublished.
        assertFalse("not published", shows(home, "未发布的草稿"));

        clickRow(home, "校园联赛报名开启，百所高校参赛", R.id.rl_totle);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("newsId"));
        // Opening an item records its id in the local database, which the feed uses to mark it as
        // read.
        waitUntil(() -> SQLiteManager.isExistNewsId("102"));
    }

    @Test
    public void removingAChannelTakesItsTabAway() throws InterruptedException {
        HomeSonActivity home = home();
        ViewPager pager = home.findViewById(R.id.view_pager);
        // Two tabs, one for each channel stored in setUp.
        assertEquals(2, pager.getAdapter().getCount());
        click(home.findViewById(R.id.rl_more_channel));
        ChannelChangeActivity channels = follow(home, ChannelChangeActivity.class);
        assertTrue(shows(channels, "专题"));
        click(find(channels.getWindow().getDecorView(), "编辑"));
        // In edit mode a chosen channel shows with a remove mark; tapping it removes the channel.
        click(find(channels.getWindow().getDecorView(), "专题 ×"));
        // The home's pager loses the tab once the channel list changes.
        waitUntil(() -> pager.getAdapter().getCount() == 1);
        assertTrue(Preferences.getUserHomeLable().contains("\"name\":\"专题\",\"channel_id\":\"3\"")
                || Preferences.getUserHomeLable().contains("专题"));
    }

    @Test
    public void aRecommendedChannelIsAddedOnlyInEditMode() throws InterruptedException {
        HomeSonActivity home = home();
        ViewPager pager = home.findViewById(R.id.view_pager);
        click(home.findViewById(R.id.rl_more_channel));
        ChannelChangeActivity channels = follow(home, ChannelChangeActivity.class);
        // A tap on a recommended channel outside edit mode must change nothing, so no user channel
        // list is stored.
        click(find(channels.getWindow().getDecorView(), "赛事"));
        assertEquals(null, Preferences.getUserHomeLable());
        click(find(channels.getWindow().getDecorView(), "编辑"));
        click(find(channels.getWindow().getDecorView(), "+ 赛事"));
        // In edit mode the "+" chip adds the channel, which gives a third tab.
        waitUntil(() -> pager.getAdapter().getCount() == 3);
    }

    @Test
    public void theIndexPageShowsTheChannelsHead() throws InterruptedException {
        HomeSonActivity host = NewsDetailTest.screen(HomeSonActivity.class, null);
        // commitNow attaches the fragment at once, so its views exist for the checks that follow.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new ParentIndexFragment()).commitNow();
        // The feed text is not there straight after attaching, so the later wait shows it comes
        // from the fragment's own request.
        assertFalse(shows(host, "校园联赛报名开启，百所高校参赛"));
        waitUntil(() -> shows(host, "校园联赛报名开启，百所高校参赛") && shows(host, "足球观察"));
    }

    @Test
    public void theAccountsRowStillOpensAShownAccountAfterAnEmptyRefresh() {
        FragmentActivity host = NewsDetailTest.screen(FragmentActivity.class, null);
        // Inflates the single row layout into a plain FragmentActivity, so the holder can be tried
        // without the home screen around it.
        View row = LayoutInflater.from(host).inflate(R.layout.item_for_home_octopus_list, null);
        host.setContentView(row);
        IndexOctopusRecomHolder holder = new IndexOctopusRecomHolder(row);
        ChannelHeadEntity.ZyListBean account = new ChannelHeadEntity.ZyListBean();
        account.setId("7");
        // Binds one account with id 7, then an empty list, as after a refresh that returns
        // nothing.
        holder.setData(new ArrayList<>(Collections.singletonList(account)), null);
        holder.setData(new ArrayList<>(), null);
        // Called only to lay out the window, so the inner RecyclerView creates its child row.
        shows(host, "");
        // The row still shown from the first binding must open the account it showed.
        click(((RecyclerView) row.findViewById(R.id.rv_octopus_list)).getChildAt(0));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(OctopusCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("id"));
    }

    @Test
    public void anAdvertisementPageLoadsItsAddress() {
        // A page served by the test backend, so the address is one the backend knows.
        String url = TestBackend.server().baseUrl() + "ad/spring.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexAdvertisementActivity.class)
                .putExtra("redirect_url", url);
        IndexAdvertisementActivity ad = NewsDetailTest.screen(IndexAdvertisementActivity.class, intent);
        // The screen puts its WebView as the first child of fl_web.
        WebView web = (WebView) ((FrameLayout) ad.findViewById(R.id.fl_web)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
