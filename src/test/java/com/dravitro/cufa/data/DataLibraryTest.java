/*
 * Robolectric tests of the data screens against a local test backend, plus static helpers that the
 * other data tests import. Activities are built with open, which records each controller in a
 * shared static list that closeAll tears down after every test. Views are then found by walking
 * the view tree for shown text, and waitFor advances the main looper until a condition holds or 20
 * seconds pass. Tests open a screen, wait for backend answers to show, tap views, and check the
 * text in rows or the activity started next. A test that sets dumpRoot gets its view tree printed
 * when a wait times out.
 */
package com.dravitro.cufa.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cufa.core.tab.view.indicator.Indicator;
import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.TestBackend;
import com.dravitro.cufa.mvp.ui.activity.DataActivity;
import com.dravitro.cufa.mvp.ui.activity.DataLibraryActivity;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailNewActivity;
import com.dravitro.cufa.mvp.ui.fragment.DataParentFragment_BK;
import com.dravitro.cufa.mvp.ui.fragment.HomeMatchFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** The data library: channels, season tabs, standings, schedules, ranks and transfers. */
@RunWith(RobolectricTestRunner.class)
public class DataLibraryTest {
    /**
     * The backend from TestBackend.server(), fetched again before each test; some tests hold the
     * monitor of its store so that any code synchronizing on the same object has to wait.
     */
    private BackendServer server;

    /**
     * Static so that open and closeAll, which the other test classes also call, share one list of
     * controllers; closeAll empties it after each test.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestBackend.server();
    }

    @After
    public void tearDown() {
        closeAll();
    }

    /** Builds and shows an activity, to be destroyed by closeAll after the test. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its views exist when open returns.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Destroys the activities a test opened, so none of their windows outlives the test. */
    public static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            // Each controller is walked down through pause and stop to destroy, the reverse of the
            // steps that setup ran.
            controller.pause().stop().destroy();
        }
        // Cleared so that the next test does not destroy these controllers a second time.
        OPENED.clear();
    }

    /**
     * Polls the condition in 10 ms steps for up to 20 seconds of wall-clock time. Each step sleeps
     * the test thread, giving other threads real time to run, then runs the main-looper tasks that
     * fall due within the next 10 ms of Robolectric's clock, so posted and delayed callbacks get
     * to run.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // The condition is checked again after the loop, so a condition that turned true on the
        // last step does not dump. dumpRoot is static and keeps whatever the last test that set it
        // stored.
        if (!condition.getAsBoolean() && dumpRoot != null) {
            dump(dumpRoot, "");
        }
        // The condition is evaluated a third time here, so a value that flips back to false after
        // the loop still fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The shown TextView whose text is text, searched depth first, or null. */
    public static TextView findText(View root, String text) {
        // isShown needs the view and all its ancestors to be visible and attached, so text on
        // hidden pages is skipped; the root is checked before its children.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Children are searched in index order and the first hit returns, so when the same
                // text appears twice, the one earliest in the tree wins.
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row (the ancestor with rowId) of a shown TextView with the text, or null. */
    public static View findRow(View root, String text, int rowId) {
        // Passing rowId as inRow makes the extra check pass whenever a row exists, because
        // findViewById also matches the view it is called on.
        return findRow(root, text, rowId, rowId);
    }

    /** As findRow, among the rows that hold a view with the id inRow. */
    public static View findRow(View root, String text, int rowId, int inRow) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            // When the text matches but its row lacks inRow, this returns null and the parent's
            // loop goes on to later siblings, so a same-named row on another page does not end the
            // search.
            View row = ancestor(root, rowId);
            return row != null && row.findViewById(inRow) != null ? row : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findRow(((ViewGroup) root).getChildAt(i), text, rowId, inRow);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The nearest ancestor of view (or view itself) with the id. */
    static View ancestor(View view, int id) {
        while (view != null && view.getId() != id) {
            // The top view's parent is not a View, so the walk ends with null when no ancestor has
            // the id.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /**
     * Root that waitFor prints on a timeout; tests set it to get a tree dump, and nothing here
     * resets it.
     */
    public static View dumpRoot;

    public static void dump(View v, String indent) {
        // Prints one line per view: the class name, the id's entry name when the id is positive (a
        // view without an id has -1), the visibility code, the laid-out size and, for a TextView,
        // its text in quotes. Children follow, indented two more spaces.
        System.out.println(indent + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "")
                + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    public static String text(View row, int id) {
        // Throws NullPointerException when the row has no view with the id, and ClassCastException
        // when that view is not a TextView, so a wrong id fails the test at once.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private DataActivity openDataHome() {
        return open(DataActivity.class, null);
    }

    @Test
    public void dataHomeShowsTheDefaultChannelsAsTabs() throws InterruptedException {
        DataActivity activity = openDataHome();
        ScrollIndicatorView tabs = activity.findViewById(R.id.indicator_tablayout);
        // The channels arrive from the backend after setup returns, so the test waits for a
        // non-empty tab adapter before counting.
        waitFor(() -> tabs.getIndicatorAdapter() != null && tabs.getIndicatorAdapter().getCount() > 0);
        assertEquals(2, tabs.getIndicatorAdapter().getCount());
        // Each tab item holds its title in the view with the id tv_empty_school.
        assertEquals("城市联赛", ((TextView) tabs.getItemView(0).findViewById(R.id.tv_empty_school)).getText().toString());
        TextView season = activity.findViewById(R.id.tv_season_time);
        waitFor(() -> season != null && season.getText().length() > 0);
        assertEquals("2024", season.getText().toString());
    }

    @Test
    public void standingsAreComputedFromTheResultsAndARowOpensTheTeam() throws InterruptedException {
        DataActivity activity = openDataHome();
        View root = activity.getWindow().getDecorView();
        // Set so that a timeout prints this activity's tree.
        dumpRoot = root;
        // the ranking pages beside it have rows of the same id: the standings' rows have tv_name1
        waitFor(() -> findRow(root, "北岸联队", R.id.ll, R.id.tv_name1) != null);
        // 201 beat 202 2-1 and drew 203 1-1: 2 played, 1 won, 1 drawn, 3:2 goals, 4 points, first
        View row = findRow(root, "北岸联队", R.id.ll, R.id.tv_name1);
        // In a standings row, tv_name1 holds the place, tv_num1 the games played, tv_num5 the
        // goals for and against, and tv_num6 the points. The points are 3 for the win plus 1 for
        // the draw, giving 4; the goals are 2+1 scored against 1+1 conceded, giving 3/2.
        assertEquals("1", text(row, R.id.tv_name1));
        assertEquals("2", text(row, R.id.tv_num1));
        assertEquals("3/2", text(row, R.id.tv_num5));
        assertEquals("4", text(row, R.id.tv_num6));
        assertEquals("4", text(findRow(root, "南城队", R.id.ll, R.id.tv_name1), R.id.tv_name1));

        row.performClick();
        // Robolectric records the intent instead of starting the activity, so the team page's
        // class and team id are read from that intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamDetailNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("201", next.getStringExtra(TeamDetailNewActivity.TEAM_ID));
    }

    @Test
    public void scheduleTabShowsTheCurrentRoundsMatches() throws InterruptedException {
        DataActivity activity = openDataHome();
        View root = activity.getWindow().getDecorView();
        dumpRoot = root;
        waitFor(() -> findText(root, "赛程") != null);
        findText(root, "赛程").performClick();
        // rounds 1 and 2 are played, so round 3 is current: 南城队 - 北岸联队 and 西山足球会 - 东湖竞技
        // the round's name shows before its matches, which come by a second request
        waitFor(() -> findText(root, "常规赛第3轮") != null && findRow(root, "南城队", R.id.ll_total) != null);
        View match = findRow(root, "南城队", R.id.ll_total);
        assertEquals("北岸联队", text(match, R.id.tv_right_team_name));
        assertTrue(findText(root, "西山足球会") != null);
    }

    @Test
    public void playerAndTeamRankingsCountTheGoalsOfTheSeason() throws InterruptedException {
        DataActivity activity = openDataHome();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findText(root, "球员榜") != null);
        findText(root, "球员榜").performClick();
        // 赵磊 scored once against 201 and twice against 204
        waitFor(() -> findRow(root, "赵磊", R.id.ll) != null);
        View row = findRow(root, "赵磊", R.id.ll);
        // In the player ranking, tv_ranking holds the place and tv_num2 the goals; 1 + 2 = 3 puts
        // 赵磊 first.
        assertEquals("1", text(row, R.id.tv_ranking));
        assertEquals("3", text(row, R.id.tv_num2));
        assertEquals("2", text(findRow(root, "王海", R.id.ll), R.id.tv_num2));

        // the team ranking, by goals: 东湖竞技 scored 4, 北岸联队 3
        findText(root, "球队榜").performClick();
        // The extra id tv_ranking picks out team-ranking rows, whose row id ll other ranking pages
        // share.
        waitFor(() -> findRow(root, "东湖竞技", R.id.ll, R.id.tv_ranking) != null);
        assertEquals("1", text(findRow(root, "东湖竞技", R.id.ll, R.id.tv_ranking), R.id.tv_ranking));
        assertEquals("4", text(findRow(root, "东湖竞技", R.id.ll, R.id.tv_ranking), R.id.tv_num2));
        assertEquals("3", text(findRow(root, "北岸联队", R.id.ll, R.id.tv_ranking), R.id.tv_num2));
    }

    @Test
    public void editedCompetitionListComesBackOnTheNextRead() throws InterruptedException {
        // Logged in so that tapping edit enters editing instead of opening the login page, as the
        // logged-out test below shows.
        TestBackend.logIn("fan");
        DataActivity home = openDataHome();
        ScrollIndicatorView homeTabs = home.findViewById(R.id.indicator_tablayout);
        waitFor(() -> homeTabs.getIndicatorAdapter() != null && homeTabs.getIndicatorAdapter().getCount() > 0);
        // img_bt asks for the competition library. The recorded intent is then used to build that
        // activity, so its extras pass through unchanged.
        home.findViewById(R.id.img_bt).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DataLibraryActivity.class.getName(), next.getComponent().getClassName());

        DataLibraryActivity library = open(DataLibraryActivity.class, next);
        View root = library.getWindow().getDecorView();
        dumpRoot = root;
        ScrollIndicatorView tabs = library.findViewById(R.id.indicator_tablayout);
        waitFor(() -> findText(root, "校园联赛") != null && tabs.getIndicatorAdapter() != null);
        // Edit is tapped only once the list shows; the early-tap test below shows that a tap made
        // before then does not start editing.
        library.findViewById(R.id.tx_ed).performClick();
        // the cup sits under the second category, in its country's folded grid
        tabs.getItemView(1).performClick();
        View cups = null;
        // Pages are told apart by their "position" argument. The loop keeps the last fragment with
        // position 1 and leaves cups unchanged for all the others.
        for (Fragment f : library.getSupportFragmentManager().getFragments()) {
            cups = f.getArguments() != null && f.getArguments().getInt("position") == 1 ? f.getView() : cups;
        }
        // Confirms that the tab tap moved the pager, so the page found above is the one on screen.
        assertEquals(1, ((android.support.v4.view.ViewPager) library.findViewById(R.id.view_pager)).getCurrentItem());
        View cupPage = cups;
        waitFor(() -> findRow(cupPage, "中国", R.id.ll_country) != null);
        // Tapping the country row unfolds its grid, which holds the cup.
        findRow(cupPage, "中国", R.id.ll_country).performClick();
        waitFor(() -> findRow(cupPage, "企业杯", R.id.ll_item_data_library_allcompetition) != null);
        // The cup item's iv_item_hot_close is tapped while editing; the third tab read back below
        // shows that the cup joined the list.
        findRow(cupPage, "企业杯", R.id.ll_item_data_library_allcompetition)
                .findViewById(R.id.iv_item_hot_close).performClick();
        library.findViewById(R.id.tx_wc).performClick();
        // Done is tapped, and the test waits until the library is finishing before reading the
        // list again.
        waitFor(library::isFinishing);

        DataActivity again = openDataHome();
        ScrollIndicatorView newTabs = again.findViewById(R.id.indicator_tablayout);
        // The wait needs exactly 3 tabs: the two defaults, with the added cup last.
        waitFor(() -> newTabs.getIndicatorAdapter() != null && newTabs.getIndicatorAdapter().getCount() == 3);
        assertEquals("企业杯", ((TextView) newTabs.getItemView(2).findViewById(R.id.tv_empty_school)).getText().toString());

        // Home's 赛事 → 数据 tab, its tabs flipped through while their seasons are asked: each page loads
        HomeActivity shell = open(HomeActivity.class, null);
        shell.findViewById(R.id.tv_match).performClick();
        // The match page is found by type among the activity's fragments; get() throws if there is
        // none.
        Fragment match = shell.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeMatchFragment).findFirst().get();
        waitFor(() -> ((Indicator) match.getView().findViewById(R.id.indicator_tablayout)).getIndicatorAdapter() != null);
        ((Indicator) match.getView().findViewById(R.id.indicator_tablayout)).getItemView(1).performClick();
        // The first data page is competition 101, and its season text must show before the other
        // tabs are tapped.
        waitFor(() -> page(match, "101") != null && "2024".equals(text(page(match, "101"), R.id.tv_season_time)));
        Indicator dataTabs = dataHome(match).findViewById(R.id.indicator_tablayout);
        // Both taps run while this thread holds the store's monitor, so any backend code
        // synchronizing on it waits, and both pages send their season requests before either
        // answer can come.
        synchronized (server.store) {
            dataTabs.getItemView(1).performClick();
            dataTabs.getItemView(2).performClick();
        }
        // Each page is looked up by its own competition id and must show its own season text;
        // 102's text takes the form "2024届".
        waitFor(() -> "2024".equals(text(page(match, "103"), R.id.tv_season_time))
                && "2024届".equals(text(page(match, "102"), R.id.tv_season_time)));
    }

    /** The view of the data home among the pages under the fragment, or null. */
    private static View dataHome(Fragment parent) {
        // Only the direct child fragments are searched, and the first DataParentFragment_BK found
        // gives its view.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (f instanceof DataParentFragment_BK) {
                return f.getView();
            }
        }
        return null;
    }

    /** The page of the competition among the data pages under the fragment, or null. */
    private static View page(Fragment parent, String competitionId) {
        // Depth first: a fragment whose "competition_id" argument matches gives its view, and any
        // other is searched through its own child fragments. The first non-null view is returned,
        // so a match without a view lets the search go on.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            View page = f.getArguments() != null && competitionId.equals(f.getArguments().getString("competition_id"))
                    ? f.getView() : page(f, competitionId);
            if (page != null) {
                return page;
            }
        }
        return null;
    }

    @Test
    public void editingTheListAsksALoggedOutUserToLogIn() throws InterruptedException {
        // This test makes no logIn call, and edit is tapped only once the list shows.
        DataLibraryActivity library = open(DataLibraryActivity.class, null);
        View root = library.getWindow().getDecorView();
        waitFor(() -> findText(root, "校园联赛") != null);
        library.findViewById(R.id.tx_ed).performClick();
        // The login page's intent is recorded instead of editing starting.
        Intent next = shadowOf(library).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // still not editing: the done button stays hidden
        assertEquals(View.GONE, library.findViewById(R.id.tx_wc).getVisibility());
    }

    @Test
    public void editTappedBeforeTheListArrivesStartsOnlyOnceItIsShown() throws InterruptedException {
        TestBackend.logIn("early");
        DataLibraryActivity library;
        // The activity is opened and edit tapped while the store's monitor is held, so backend
        // code synchronizing on it cannot answer before the tap; the done button must stay hidden.
        synchronized (server.store) {
            library = open(DataLibraryActivity.class, null);
            library.findViewById(R.id.tx_ed).performClick();
            assertEquals(View.GONE, library.findViewById(R.id.tx_wc).getVisibility());
        }
        View root = library.getWindow().getDecorView();
        waitFor(() -> findText(root, "校园联赛") != null);
        // The second tap comes after TestBackend.forgetClicks and must show the done button at
        // once, with no wait.
        TestBackend.forgetClicks();
        library.findViewById(R.id.tx_ed).performClick();
        assertEquals(View.VISIBLE, library.findViewById(R.id.tx_wc).getVisibility());
    }

    @Test
    public void cufaChannelRanksTheTeamsOfTheChosenCity() throws InterruptedException {
        DataActivity activity = openDataHome();
        ScrollIndicatorView tabs = activity.findViewById(R.id.indicator_tablayout);
        View root = activity.getWindow().getDecorView();
        // tapped once the first channel's page shows, as a user would (not in the pass that made the tabs)
        waitFor(() -> tabs.getIndicatorAdapter() != null && tabs.getIndicatorAdapter().getCount() > 1
                && findRow(root, "北岸联队", R.id.ll, R.id.tv_name1) != null);
        tabs.getItemView(1).performClick();
        // the campus league's teams play in two cities; the first one is chosen
        waitFor(() -> findText(root, "名次") != null && findText(root, "北京") != null);
        // 名次 is tapped by its text to show the ranking of the chosen city.
        findText(root, "名次").performClick();
        waitFor(() -> findRow(root, "京城理工", R.id.ll, R.id.tv5) != null);
        // 北方大学 is first, and its tv5 reads 1/0. 浦江学院 must have no row on the page, since only the
        // chosen city's teams are ranked.
        View row = findRow(root, "北方大学", R.id.ll, R.id.tv5);
        assertEquals("1", text(row, R.id.tv_num));
        assertEquals("1/0", text(row, R.id.tv5));
        assertEquals(null, findRow(root, "浦江学院", R.id.ll, R.id.tv5));
    }

    /** The data pages of competition 101 in season 2024, with 2023 to pick in the season dialog. */
    private static View openDataPages() {
        // Two seasons, in list order: 1012 with the short name 24 first, then 1011 with 23, so
        // wheel index 1 is 2023. Each uses one id for both season_id and competition_season_id.
        ArrayList<com.dravitro.cufa.mvp.model.entity.SeasonsTimeEntity> seasons = new ArrayList<>();
        for (String[] s : new String[][]{{"1012", "24"}, {"1011", "23"}}) {
            com.dravitro.cufa.mvp.model.entity.SeasonsTimeEntity season = new com.dravitro.cufa.mvp.model.entity.SeasonsTimeEntity();
            season.setSeason_id(s[0]);
            season.setCompetition_season_id(s[0]);
            season.setSimple_season(s[1]);
            seasons.add(season);
        }
        android.support.v4.app.FragmentActivity host = open(android.support.v4.app.FragmentActivity.class, null);
        // commitNow adds the fragment synchronously, so its view is in the tree when the decor
        // view is returned; the arguments name season 1012 of competition 101 and start at page 0.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                com.dravitro.cufa.mvp.ui.fragment.DataFragment.newInstance("1012", "101", 0, seasons)).commitNow();
        return host.getWindow().getDecorView();
    }

    /** Taps the data page's tab with the title: its title item, not the text, takes the tap. */
    private static void showDataPage(View root, String title) throws InterruptedException {
        waitFor(() -> findText(root, title) != null);
        ((View) ancestor(findText(root, title), R.id.ll_bg).getParent()).performClick();
    }

    /** Picks 2023, the second season, in the season dialog. */
    private static void pickSecondSeason(View root) {
        root.findViewById(R.id.ll_season_time).performClick();
        // The season dialog is the latest one Robolectric recorded; index 1 is 2023 in the list
        // built by openDataPages, and tv_insure confirms the choice.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((com.wx.wheelview.widget.WheelView) dialog.findViewById(R.id.main_wheelview)).setSelection(1);
        dialog.findViewById(R.id.tv_insure).performClick();
    }

    @Test
    public void seasonPickedOnADataPageReloadsItsTeamRanking() throws InterruptedException {
        View root = openDataPages();
        // on the players' tab the teams' page beside it loads too
        showDataPage(root, "球员榜");
        // 2024: 东湖竞技 scored 4
        waitFor(() -> findRow(root, "赵磊", R.id.ll) != null && findRow(root, "东湖竞技", R.id.ll, R.id.tv_ranking) != null);
        assertEquals("4", text(findRow(root, "东湖竞技", R.id.ll, R.id.tv_ranking), R.id.tv_num2));
        // 2023, picked in the season dialog: 东湖竞技 beat 北岸联队 2-0
        pickSecondSeason(root);
        // In 2023, 东湖竞技's goal total is 2, from the 2-0 win, so the wait ends only once the team
        // page has replaced the 4.
        waitFor(() -> findRow(root, "东湖竞技", R.id.ll, R.id.tv_ranking) != null
                && "2".equals(text(findRow(root, "东湖竞技", R.id.ll, R.id.tv_ranking), R.id.tv_num2)));
    }

    @Test
    public void seasonPickedOnTheTeamsPageShowsInTheStandingsOnReturn() throws InterruptedException {
        // what an answer's callback throws goes here (on a device it ends the app)
        List<Throwable> thrown = new ArrayList<>();
        // Replaces RxJava's global error handler, so an error delivered to it is recorded in
        // thrown instead of ending the run.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(thrown::add);
        View root = openDataPages();
        // 2024: 北岸联队 leads the standings
        waitFor(() -> findRow(root, "北岸联队", R.id.ll_total) != null);
        assertEquals("1", text(findRow(root, "北岸联队", R.id.ll_total), R.id.tv_ranking));
        // two tabs on, the teams' page loads as the standings' page loses its view: 东湖竞技 scored 4
        showDataPage(root, "球队榜");
        waitFor(() -> findRow(root, "东湖竞技", R.id.ll, R.id.tv_ranking) != null);
        assertEquals("4", text(findRow(root, "东湖竞技", R.id.ll, R.id.tv_ranking), R.id.tv_num2));
        // 2023 picked, and back to the standings at once, before the teams' page has its answer
        pickSecondSeason(root);
        showDataPage(root, "积分榜");
        // 2023: 东湖竞技 beat 北岸联队 2-0 and leads with 3 points
        waitFor(() -> findRow(root, "东湖竞技", R.id.ll_total) != null
                && "1".equals(text(findRow(root, "东湖竞技", R.id.ll_total), R.id.tv_ranking)));
        // 3 points, for 东湖竞技's single 2023 win.
        assertEquals("3", text(findRow(root, "东湖竞技", R.id.ll_total), R.id.tv_score));
        assertEquals("2", text(findRow(root, "北岸联队", R.id.ll_total), R.id.tv_ranking));
        // "[]" is the string form of an empty list, so any error raised while the pages switched
        // fails the test here.
        assertEquals("[]", thrown.toString());
    }
}
