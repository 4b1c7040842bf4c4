/*
 * Drives the match calendar screen for channel "0" under Robolectric. It first waits until today's
 * match shows in the list. It then works out where tomorrow's cell sits in the month grid, taps it
 * with a press and release, and checks that the list swaps to tomorrow's match. Both setUp and
 * tearDown call Screens.clicksOn, and setUp gets the shared TestBackend server before any screen
 * is built.
 */
package com.dravitro.cufa.match;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.ui.activity.ScheduleCalendaActivity;
import com.haibin.calendarview.CalendarView;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The match calendar of a channel lists the chosen day's matches. */
@RunWith(RobolectricTestRunner.class)
public class MatchCalendarTest {

    @Before
    public void setUp() {
        Screens.clicksOn();
        TestBackend.server();
    }

    /** Leaves no tap state behind for the tests that run next in this JVM. */
    @After
    public void tearDown() {
        Screens.clicksOn();
    }

    /** Taps the cell of day in the month the calendar shows (the grid starts on Sunday). */
    private static void tap(CalendarView calendar, LocalDate shownMonth, LocalDate day) {
        LocalDate first = shownMonth.withDayOfMonth(1);
        // Cell index in a Sunday-first grid. getValue runs from Monday 1 to Sunday 7, so % 7 turns
        // Sunday into 0 and any other day into the number of blank cells before the 1st; the day's
        // distance from the 1st is added to that. Example: a month that starts on a Wednesday (3),
        // tapping the 10th, gives 3 + 9 = 12, which is row 1, column 5.
        int cell = first.getDayOfWeek().getValue() % 7 + (int) (day.toEpochDay() - first.toEpochDay());
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        // x is the centre of the cell's column, with the width split into seven. y skips a 30 dp
        // top offset and then counts rows 48 dp high, both turned into pixels by the density.
        float x = (cell % 7 + 0.5f) * calendar.getWidth() / 7f;
        float y = 30 * density + (cell / 7 + 0.5f) * 48 * density;
        long now = SystemClock.uptimeMillis();
        // A press and a release 50 ms later at the same point, so the calendar sees a tap at that
        // cell.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void calendarListsTodaysMatchesThenATappedDays() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScheduleCalendaActivity.class);
        intent.putExtra("channel_id", "0");
        ScheduleCalendaActivity activity = Robolectric.buildActivity(ScheduleCalendaActivity.class, intent).setup().visible().get();
        View list = activity.findViewById(R.id.recycle_view);
        // the hot channel plays 南城队 - 北城队 today (live, 1 - 0) and 理工大学 - 师范大学 tomorrow
        Screens.waitFor("today's matches", () -> Screens.texts(list).contains("南城队  1 - 0  北城队"));
        assertFalse(Screens.texts(list).contains("理工大学"));

        LocalDate today = LocalDate.now();
        // The current month is passed as the month the calendar shows, so tomorrow's cell is
        // counted from this month's first day.
        tap(activity.findViewById(R.id.calendarView), today, today.plusDays(1));
        Screens.waitFor("tomorrow's matches", () -> Screens.texts(list).contains("理工大学  VS  师范大学"));
        String shown = Screens.texts(list);
        // The full list text is the failure message, so a failing run prints what the list held.
        assertTrue(shown, shown.contains("校园联赛 第1轮") && shown.contains("未开始"));
        assertFalse(shown.contains("南城队"));
    }
}
