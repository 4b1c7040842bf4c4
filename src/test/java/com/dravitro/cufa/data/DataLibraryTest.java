package com.dravitro.cufa.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.ui.activity.DataActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The data library: channels, season tabs, standings, schedules, ranks and transfers. */
@RunWith(RobolectricTestRunner.class)
public class DataLibraryTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void dataHomeShowsTheDefaultChannelsAsTabs() throws InterruptedException {
        DataActivity activity = Robolectric.buildActivity(DataActivity.class).setup().get();
        ScrollIndicatorView tabs = activity.findViewById(R.id.indicator_tablayout);
        waitFor(() -> tabs.getIndicatorAdapter() != null && tabs.getIndicatorAdapter().getCount() > 0);
        assertEquals(2, tabs.getIndicatorAdapter().getCount());
        assertEquals("城市联赛", ((TextView) tabs.getItemView(0).findViewById(R.id.tv_empty_school)).getText().toString());
        TextView season = activity.findViewById(R.id.tv_season_time);
        waitFor(() -> season != null && season.getText().length() > 0);
        assertEquals("2024", season.getText().toString());
    }
}
