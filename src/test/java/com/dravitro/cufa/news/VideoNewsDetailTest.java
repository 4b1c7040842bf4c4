/*
 * Drives the video news screen through Robolectric against the test backend, checking what it
 * shows for an item and whether a favourite is stored. Screens open through NewsDetailTest.screen
 * with the item id in the "news_id" extra and close in tearDown. Marks are read from the store
 * with NewsDetailTest.marked.
 */
package com.dravitro.cufa.news;

import static com.dravitro.cufa.news.NewsDetailTest.click;
import static com.dravitro.cufa.news.NewsDetailTest.marked;
import static com.dravitro.cufa.news.NewsDetailTest.shows;
import static com.dravitro.cufa.news.NewsDetailTest.waitUntil;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The video news screen against the backend stand-in: the item, its related videos and comments, favourite. */
@RunWith(RobolectricTestRunner.class)
public class VideoNewsDetailTest {
    private BackendServer server;

    @org.junit.After
    public void tearDown() {
        NewsDetailTest.closeScreens();
    }

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    @Test
    public void watchingAVideoShowsRelatedVideosAndCollectsIt() throws InterruptedException {
        String uid = TestBackend.logIn("viewer").getUid();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoNewsDetailActivity.class).putExtra("news_id", "103");
        VideoNewsDetailActivity video = NewsDetailTest.screen(VideoNewsDetailActivity.class, intent);
        // Waits for the item's own title and a related video's title, so both answers have
        // arrived.
        waitUntil(() -> shows(video, "视频：海淀队第三轮全部进球") && shows(video, "视频：海淀队赛后更衣室"));
        click(video.findViewById(R.id.iv_shoucang));
        waitUntil(() -> marked(server, uid, "103", "collect"));
    }

    @Test
    public void theFavouriteOfAnUnpublishedVideoDoesNothing() throws InterruptedException {
        String uid = TestBackend.logIn("lurker").getUid();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoNewsDetailActivity.class).putExtra("news_id", "108");
        VideoNewsDetailActivity video = NewsDetailTest.screen(VideoNewsDetailActivity.class, intent);
        // For an unpublished item the main layout stays GONE once the answer arrives.
        waitUntil(() -> video.findViewById(R.id.main_ll).getVisibility() == View.GONE);
        click(video.findViewById(R.id.iv_shoucang));
        // The favourite tap on such an item must store no mark for the user.
        assertFalse(marked(server, uid, "108", "collect"));
    }
}
