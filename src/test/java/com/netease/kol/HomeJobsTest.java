/*
 * Robolectric tests that start the app against a stub server, tap through the Home feed, its game,
 * platform and sort filters, the activity search and a compilation reached from a system message,
 * then check what each screen shows. Before each test the stub's state is reset and seeded with
 * three tasks. Each test adds its own stub data before starting MainActivity, so the first load
 * already sees it. Every interaction is followed by AppStartTest.settle so requests and posted
 * work finish before assertions. Tests check the feed adapter, texts captured by ScreenRecorder,
 * and the stub's call log and stored records.
 */
package com.netease.kol;

import static com.netease.kol.AppStartTest.clickRow;
import static com.netease.kol.AppStartTest.feed;
import static com.netease.kol.AppStartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.netease.kol.activity.CompilationListActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonalMessageActivity;
import com.netease.kol.activity.PersonalTaskDetailActivity;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.fragment.home.HomeFragmentV2;
import com.netease.kol.stub.MessageRoutes;
import com.netease.kol.stub.MineRoutes;
import com.netease.kol.stub.StubServer;
import com.netease.kol.stub.StubState;
import com.netease.kol.stub.TaskRoutes;
import com.netease.kol.view.dialog.SubscribeGameDialog;
import com.netease.kol.view.dialog.ThirdAuthSelectDialog;
import com.netease.kol.vo.TaskDetail;
import com.netease.ntunisdk.ngplugin.common.BannerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Home tab's jobs, from the app's start (splash, agreement, MainActivity) against
 * the stub server: the activity feed with its banners and filters, the activity search, and a
 * compilation of activities opened from a system message.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest {
    /**
     * Captures the texts an activity shows. Each record call returns a list of strings that tests
     * search with contains.
     */
    private final ScreenRecorder screens = new ScreenRecorder();

    @Before
    public void startStubServer() {
        // Reset comes first so records from an earlier test do not leak into this one's feed,
        // users or call log.
        StubServer.state().reset();
        // The seed order fixes the feed order the tests expect. Only the first task is in g1, and
        // two titles start with "Spring", which the filter and search tests rely on.
        StubServer.state().addTask("Spring creator contest", "g1", "Game One");
        StubServer.state().addTask("Summer video week", "g2", "Game Two");
        StubServer.state().addTask("Spring poster call", "g2", "Game Two");
        // Started after seeding so the stub serves these tasks from its first answer.
        AppStartTest.startStub();
    }

    @Test
    public void homeTabShowsTheActivityFeedWithItsBanners() throws Exception {
        // Added before MainActivity starts because the feed loads its banners on start.
        StubServer.state().addBanner(0, "Home banner", "");
        BannerFragment feed = feed(startMain());
        List<String> texts = screens.record(feed.requireActivity());
        assertTrue("the first card is on screen: " + texts, texts.contains("Spring creator contest"));
        // The expected titles follow the order the tasks were added in startStubServer.
        assertEquals("the feed holds every activity", List.of("Spring creator contest", "Summer video week", "Spring poster call"),
                titles(feed));
        assertTrue("the banner is shown", feed.binding.banner.isShown());
    }

    @Test
    public void homeWithoutBannersHidesTheBannerAndAnEmptyFeedShowsNoActivity() throws Exception {
        // A second reset drops the three seeded tasks, so the feed loads with no activity and no
        // banner.
        StubServer.state().reset();
        BannerFragment feed = feed(startMain());
        assertEquals(View.GONE, feed.binding.banner.getVisibility());
        List<String> texts = screens.record(feed.requireActivity());
        assertFalse(texts.contains("Spring creator contest"));
    }

    @Test
    public void gameFilterListsTheFollowedGamesFirstAndItsFollowDialogSendsNewFollows() throws Exception {
        // The helper has already tapped the game filter, so the sheet should be in the child
        // fragment manager under its tag.
        BannerFragment feed = feedWithGameFilter("Game One", "Game Two");
        DialogFragment games = (DialogFragment) feed.getChildFragmentManager().findFragmentByTag("plt_game_filter_dialog");
        assertNotNull("the game filter opens", games);
        View sheet = games.requireView();
        RecyclerView rows = find(sheet, RecyclerView.class);
        // The sheet's rows are only read after the dialog window is measured and laid out.
        layOut(games);
        assertTrue("followed game listed: " + texts(sheet), texts(sheet).contains("Game One"));
        // Before "more" is tapped, only the followed game is listed.
        assertFalse(texts(sheet).contains("Game Two"));
        // With one followed game listed, the last adapter position, itemCount - 1, is the "more"
        // row.
        assertTrue(clickRow(rows, rows.getAdapter().getItemCount() - 1)); // the trailing "more" row
        AppStartTest.settle(10_000);
        // A second layout pass binds the rows that the "more" tap added.
        layOut(games);
        assertTrue("other games after more: " + texts(sheet), texts(sheet).contains("Game Two"));
        // The follow-games entry: Game One unfollowed, Game Two followed, then the dialog's bottom button.
        long feedAsks = StubServer.calls().stream().filter(c -> c.endsWith("/trumpet/task/applist")).count();
        // The applist call count is taken first, as a baseline for showing that the feed is
        // requested again after the follow is submitted.
        assertTrue(sheet.findViewById(R.id.right_enter_layout).performClick());
        AppStartTest.settle(10_000);
        SubscribeGameDialog follow = (SubscribeGameDialog) feed.getChildFragmentManager().findFragmentByTag("subscribe_game_dialog");
        assertNotNull("the follow-games dialog opens", follow);
        layOut(follow);
        RecyclerView all = AppStartTest.layout(follow.binding.rvAllGame);
        // The all-games list holds both games, in the order addGame created them.
        assertEquals(List.of("Game One", "Game Two"), texts(all, v -> v.getId() == R.id.name));
        assertTrue(clickRow(all, 0, R.id.container));
        assertTrue(clickRow(all, 1, R.id.container));
        // Before the tap, the submit button's text is checked against the action it performs.
        assertEquals("the submit says what it does", "Follow", follow.binding.textViewTw5.getText().toString());
        assertTrue(follow.binding.textViewTw5.performClick());
        AppStartTest.settle(10_000);
        // The user is found by the nickname that feedWithGameFilter gave it, since the test does
        // not keep the id.
        Map<String, Object> user = StubServer.state().list(StubState.USERS).stream()
                .filter(u -> "Creator".equals(u.get("nickname"))).findFirst().get();
        // g1 started as followed and was toggled off, and g2 was toggled on, so only g2 is stored.
        assertEquals("the server stores the follows", List.of("g2"), user.get("followedGameIds"));
        // Strictly greater than the baseline: at least one new applist request followed the
        // submit.
        assertTrue("the feed is asked again", StubServer.calls().stream().filter(c -> c.endsWith("/trumpet/task/applist")).count() > feedAsks);
        // The dialog's tag is gone from the fragment manager once the server answers.
        assertNull("the dialog closes on the answer", feed.getChildFragmentManager().findFragmentByTag("subscribe_game_dialog"));
    }

    @Test
    public void searchShowsEachKeywordsOwnResultsAndKeepsEveryKeywordInTheHistory() throws Exception {
        QueryActivity query = openSearch();
        search(query, "Spring");
        List<String> texts = screens.record(query);
        // "Spring" matches two seeded titles and not the third.
        assertTrue("results: " + texts, texts.contains("Spring creator contest") && texts.contains("Spring poster call"));
        assertFalse(texts.contains("Summer video week"));
        assertTrue(query.binding.nestedScroll.isShown());
        // The history is read straight from the "query" shared preferences under "listStr". Only
        // containment is checked, not how the stored string is laid out.
        assertTrue("the keyword is kept in the history",
                query.getSharedPreferences("query", 0).getString("listStr", "").contains("Spring"));
        // A second keyword on the same page shows its own results only, and one that matches nothing none.
        search(query, "Summer");
        texts = screens.record(query);
        assertTrue("results: " + texts, texts.contains("Summer video week"));
        assertFalse(texts.contains("Spring creator contest") || texts.contains("Spring poster call"));
        search(query, "Winter");
        texts = screens.record(query);
        assertFalse("no result: " + texts, texts.contains("Summer video week") || texts.contains("Spring creator contest"));
        // The adapter count shows the no-match result is really empty, not merely scrolled away.
        assertEquals(0, query.resultAdapter.getDataCount());
        // The search page opened again lists every keyword in its history, newest first.
        QueryActivity again = Robolectric.buildActivity(QueryActivity.class).setup().get();
        assertEquals(List.of("Winter", "Summer", "Spring"), texts(AppStartTest.layout(again.binding.firstList)));
    }

    @Test
    public void searchWithAnEmptyKeywordAsksNothingAndANoMatchShowsNoActivity() throws Exception {
        QueryActivity query = openSearch();
        // The size of the call log before the blank search is the baseline for showing it sent
        // nothing.
        int before = StubServer.calls().size();
        // A keyword of spaces only is treated as empty.
        search(query, "   ");
        assertEquals("an empty keyword sends no search", before, StubServer.calls().size());
        search(query, "Winter");
        List<String> texts = screens.record(query);
        assertFalse(texts.contains("Spring creator contest") || texts.contains("Summer video week"));
    }

    @Test
    public void searchPageShowsTheServersStatusAndPlatformTags() throws Exception {
        // The status and platform names are what the search tags request returns, so they show up
        // as tags.
        StubServer.state().addTaskStatus(1, "Ongoing");
        StubServer.state().addPlatform("Video site");
        QueryActivity query = openSearch();
        List<String> texts = screens.record(query);
        assertTrue("the tags: " + texts, texts.containsAll(List.of("Ongoing", "Video site")));
        // Two pause/resume rounds check that coming back to the page does not add a second
        // listener to the search box.
        AppStartTest.controllerOf(query).pause().resume().pause().resume(); // left and come back twice
        AppStartTest.settle(5_000);
        // Exactly one SearchInputWatcher must remain after the resumes; a count of 3 would mean
        // each resume attached another.
        assertEquals("one watcher on the search box", 1, shadowOf(query.binding.searchInput).getWatchers().stream()
                .filter(w -> w instanceof com.netease.ntunisdk.ngplugin.common.SearchInputWatcher).count());
        // After the resumes the tags are still on screen.
        assertTrue(screens.record(query).containsAll(List.of("Ongoing", "Video site")));
    }

    /**
     * Taps the feed's search entry and builds the QueryActivity from the intent that tap recorded.
     * After settling, it checks that the page requested its search tags, so callers start from a
     * loaded page.
     */
    private QueryActivity openSearch() throws Exception {
        BannerFragment feed = feed(startMain());
        assertTrue(feed.binding.primaryActionView.performClick());
        // Robolectric records the started intent but does not launch it, so the activity is built
        // from that intent below.
        Intent next = shadowOf(feed.requireActivity()).getNextStartedActivity();
        assertNotNull("the search entry opens a screen", next);
        assertEquals(QueryActivity.class.getName(), next.getComponent().getClassName());
        QueryActivity query = Robolectric.buildActivity(QueryActivity.class, next).setup().get();
        AppStartTest.settle(10_000);
        assertTrue("search tags asked: " + StubServer.calls(),
                StubServer.calls().contains("GET " + StubServer.API_PREFIX + "/kol_task/query_search_tags"));
        return query;
    }

    @Test
    public void aGamePickedInTheFilterNamesTheLabelAndFiltersTheFeed() throws Exception {
        // Orca is the followed game, so it is row 0 of the sheet and is mapped to id g1.
        BannerFragment feed = feedWithGameFilter("Orca", "Lynx");
        pickAndConfirm(feed.getChildFragmentManager(), 0); // Orca
        assertEquals("Orca", feed.binding.tvFilterGame.getText().toString());
        // Only the first seeded task belongs to g1, so filtering by Orca leaves one title.
        assertEquals(List.of("Spring creator contest"), titles(feed));
    }

    @Test
    public void resetThenConfirmListsEveryActivityAgain() throws Exception {
        BannerFragment feed = feedWithGameFilter("Orca", "Lynx");
        // The label is saved before any pick, so the test can check that reset brings back the
        // default text.
        String label = feed.binding.tvFilterGame.getText().toString();
        pickAndConfirm(feed.getChildFragmentManager(), 0);
        assertEquals(List.of("Spring creator contest"), titles(feed));
        assertTrue(feed.binding.tvFilterGame.performClick());
        AppStartTest.settle(10_000);
        View sheet = ((DialogFragment) feed.getChildFragmentManager().findFragmentByTag("plt_game_filter_dialog")).requireView();
        assertTrue(sheet.findViewById(R.id.text_view_tv_doc_no_data).performClick()); // reset
        assertTrue(sheet.findViewById(R.id.text_view_tv_file_no_data).performClick()); // confirm
        AppStartTest.settle(10_000);
        assertEquals(label, feed.binding.tvFilterGame.getText().toString());
        // All three seeded tasks are back after reset and confirm.
        assertEquals(3, titles(feed).size());
    }

    @Test
    public void thePlatformFiltersEnterRowOpensThePlatformsToAuthorise() throws Exception {
        StubServer.state().addPlatform("Video site");
        // The user must exist and be signed in before start, so the partner list below is
        // requested for this id.
        long userId = AppStartTest.id(StubServer.state().addUser("Creator"));
        MineRoutes.define(StubServer.state());
        // The partner row is tied to the same userId. The platform-authorisation dialog is
        // expected to list its partnerName among the rows not yet authorised.
        StubServer.state().add(MineRoutes.USER_PARTNERS, Map.of("userId", userId, "partnerCode", "xhs",
                "partnerName", "Xiaohongshu", "needAuthorization", 0L, "status", 3L, "authorizeStatus", 0L));
        AppStartTest.signIn(userId);
        BannerFragment feed = feed(startMain());
        assertTrue(feed.binding.tvFilterPlt.performClick());
        AppStartTest.settle(10_000);
        View sheet = ((DialogFragment) feed.getChildFragmentManager().findFragmentByTag("plt_game_filter_dialog")).requireView();
        TextView enter = sheet.findViewById(R.id.id_0c2a);
        // The enter row's text is compared with the string resource, not a literal, so it matches
        // the text the app sets.
        assertEquals(feed.getString(R.string.str_filter_platform_enter), enter.getText().toString());
        assertTrue(sheet.findViewById(R.id.right_enter_layout).performClick());
        AppStartTest.settle(10_000);
        ThirdAuthSelectDialog auth = (ThirdAuthSelectDialog) feed.getChildFragmentManager().findFragmentByTag("plt_auth_dialog");
        assertNotNull("the platforms to authorise open", auth);
        // The unauthorised list fills asynchronously, so the test polls for up to the given time
        // before asserting.
        AppStartTest.runUntil(() -> texts(AppStartTest.layout(auth.binding.rvNoAuth)).contains("Xiaohongshu"), 10_000);
        assertTrue(texts(auth.binding.rvNoAuth).contains("Xiaohongshu"));
    }

    @Test
    public void theSortSheetsEarliestDeadlineOrderReordersTheFeed() throws Exception {
        List<Map<String, Object>> tasks = StubServer.state().list(StubState.TASKS);
        // Each deadline is now plus (30 - 10 * i) days, with 86,400,000 ms per day: task 0 ends in
        // 30 days, task 1 in 20, task 2 in 10. Earliest-first therefore reverses the seed order.
        for (int i = 0; i < tasks.size(); i++) tasks.get(i).put("endTime", System.currentTimeMillis() + (30 - 10 * i) * 86_400_000L);
        BannerFragment feed = feed(startMain());
        assertTrue(feed.binding.tvFilterAll.performClick());
        AppStartTest.settle(5_000);
        DialogFragment sort = (DialogFragment) feed.getChildFragmentManager().findFragmentByTag("mess_filter_dialog");
        assertNotNull("the sort sheet opens", sort);
        // The option is picked by its child position in the sheet's root view, not by id.
        assertTrue(((ViewGroup) sort.requireView()).getChildAt(2).performClick()); // deadline, earliest first
        AppStartTest.settle(10_000);
        assertEquals(List.of("Spring poster call", "Summer video week", "Spring creator contest"), titles(feed));
    }

    @Test
    public void aSystemMessagesCompilationRowListsTheCompilationsActivities() throws Exception {
        // The pack is itself a task. Its id becomes the collectionId of the two tasks added next.
        Map<String, Object> pack = StubServer.state().addTask("Summer pack", "g1", "Game One");
        List<Long> ids = new ArrayList<>();
        for (String title : new String[]{"Pack video", "Pack poster"}) {
            Map<String, Object> task = StubServer.state().addTask(title, "g1", "Game One");
            task.put("collectionId", pack.get("id"));
            // Ids are kept in insertion order, so ids.get(1) is "Pack poster".
            ids.add(AppStartTest.id(task));
        }
        long userId = AppStartTest.id(StubServer.state().addUser("Mia Chen"));
        TaskRoutes.define(StubServer.state());
        // Favouring only the second task makes its row show the favoured marker while the first
        // shows its game.
        StubServer.state().add(TaskRoutes.FAVORS, StubState.obj("userId", userId, "taskId", ids.get(1)));
        CompilationListActivity list = openCompilationFromAMessage(userId, pack.get("id"));
        // Titles are read by the tv_title id so other texts in the rows are left out.
        List<String> rows = texts(AppStartTest.layout(list.binding.rv), v -> v.getId() == R.id.tv_title);
        screens.record(list);
        // The seeded tasks and the pack itself stay out of the list; only tasks carrying its
        // collectionId appear.
        assertEquals("the compilation's activities only", List.of("Pack video", "Pack poster"), rows);
        assertEquals("its game, or favoured by the user", List.of("Game One", "已收藏"),
                texts(list.binding.rv, v -> v.getId() == R.id.tv_name));
        assertTrue(clickRow(list.binding.rv, 1));
        // The tapped row starts the task detail page with the task's id as the "taskId" extra. A
        // default of 0 would fail the comparison.
        assertEquals((long) ids.get(1), AppStartTest.nextStarted(PersonalTaskDetailActivity.class).getLongExtra("taskId", 0));
    }

    @Test
    public void aCompilationThatIsGoneOpensAnEmptyList() throws Exception {
        long userId = AppStartTest.id(StubServer.state().addUser("Mia Chen"));
        // No task has id 9999, so the compilation does not exist.
        CompilationListActivity list = openCompilationFromAMessage(userId, 9_999L);
        // The sub-task request is still sent; the empty list comes from its answer, not from
        // skipping the request.
        assertTrue(StubServer.calls().contains("GET " + StubServer.API_PREFIX + "/kol_task/query_sub_tasks"));
        assertEquals(0, list.binding.rv.getAdapter().getItemCount());
    }

    /** Home's message icon -> the message pages -> the user's system message naming the compilation -> its list. */
    private static CompilationListActivity openCompilationFromAMessage(long userId, Object compilationId) throws Exception {
        // The system message is stored for this user, and the extra fields are merged into the
        // returned record. Its taskId carries the compilation id the list page should load.
        MessageRoutes.addMessage(StubServer.state(), userId, "system", null, "A pack for you", "Join in", "")
                .putAll(StubState.obj("clickEvent", 2L, "cltType", 1L, "taskId", compilationId));
        // INTERNET is granted on the application before MainActivity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        MainActivity main = startMainSignedIn(userId);
        // The fragment at homeTabIndex is cast to the Home fragment to reach its message icon.
        assertTrue(((HomeFragmentV2) main.fragments.get(main.homeTabIndex)).getBinding().tvMsg.performClick());
        AppStartTest.settle(10_000);
        // AppStartTest.start brings up the message page once the icon tap has settled.
        PersonalMessageActivity messages = AppStartTest.start(PersonalMessageActivity.class);
        AppStartTest.settle(5_000);
        // Row 0 is the only system message added above.
        assertTrue(clickRow(AppStartTest.layout(messages.findViewById(R.id.system_message_recy)), 0));
        CompilationListActivity list = AppStartTest.start(CompilationListActivity.class);
        AppStartTest.settle(5_000);
        return list;
    }

    /** In the open filter sheet: tap a row, then confirm. */
    static void pickAndConfirm(androidx.fragment.app.FragmentManager fm, int row) throws Exception {
        // The sheet must already be open; the assertion fails fast with a message if a caller
        // forgot to tap the filter.
        DialogFragment filter = (DialogFragment) fm.findFragmentByTag("plt_game_filter_dialog");
        assertNotNull("the filter sheet is open", filter);
        View sheet = filter.requireView();
        layOut(filter);
        // The click goes to the row's container view, which holds the row's click handler.
        assertTrue(clickRow(find(sheet, RecyclerView.class), row, R.id.container));
        assertTrue(sheet.findViewById(R.id.text_view_tv_file_no_data).performClick()); // confirm
        AppStartTest.settle(10_000);
    }

    /**
     * Types the keyword and fires the keyboard's search action, as the search key would. It then
     * settles so the request and result binding finish before the caller reads the screen.
     */
    private static void search(QueryActivity query, String keyword) throws Exception {
        query.binding.searchInput.setText(keyword);
        query.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStartTest.settle(10_000);
    }

    /** The start as AppStartTest runs it: the launcher activity, the agreement accepted, MainActivity. */
    private static MainActivity startMain() throws Exception {
        MainActivity main = AppStartTest.startMain();
        // The intent's component confirms AppStartTest ended on MainActivity and not on the
        // launcher or agreement screen.
        assertEquals(MainActivity.class.getName(), main.getIntent().getComponent().getClassName());
        // The Home tab must be the current tab for feed() to find the feed on it.
        assertEquals(main.homeTabIndex, main.currentTab);
        return main;
    }

    /** Two games, the first followed by a signed-in user: the feed, its game filter tapped. */
    private static BannerFragment feedWithGameFilter(String followed, String other) throws Exception {
        // The ids g1 and g2 match the game ids of the seeded tasks, so picking the followed game
        // leaves one task.
        StubServer.state().addGame("g1", followed);
        StubServer.state().addGame("g2", other);
        Map<String, Object> user = StubServer.state().addUser("Creator");
        // The follow is set on the stored user record before sign-in, so the first load sees it.
        user.put("followedGameIds", new ArrayList<>(List.of("g1")));
        // The id is read through Number, so it works whether the stub stores an Integer or a Long.
        BannerFragment feed = feed(startMainSignedIn(((Number) user.get("id")).longValue()));
        assertTrue(feed.binding.tvFilterGame.performClick());
        AppStartTest.settle(10_000);
        return feed;
    }

    private static MainActivity startMainSignedIn(long userId) throws Exception {
        // Signing in first means MainActivity's first requests already carry this user.
        AppStartTest.signIn(userId);
        return startMain();
    }

    private static List<String> titles(BannerFragment feed) {
        List<String> out = new ArrayList<>();
        // Null items in the adapter are skipped. The rest are cast to TaskDetail, so titles come
        // from the adapter's data, not the screen.
        for (Object t : feed.mainAdapter.getItems()) if (t != null) out.add(((TaskDetail) t).getTitle());
        return out;
    }

    /** Lays a dialog's window out at the activity's size (a bottom sheet is laid out on show). */
    static void layOut(DialogFragment dialog) {
        View decor = dialog.requireDialog().getWindow().getDecorView();
        View screen = dialog.requireActivity().getWindow().getDecorView();
        // Width is fixed to the activity window's width, and height may be at most the window's
        // height, so the dialog's own content decides its height.
        decor.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.AT_MOST));
        // Laying out at the measured size gives the RecyclerView real bounds, so its rows are
        // bound.
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        // Running the main looper lets work posted during layout, such as adapter binding, finish
        // before the caller reads views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A depth-first, pre-order search: the root itself is tested first, then children in index
     * order. It returns the first view of the type and null when the tree has none.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
