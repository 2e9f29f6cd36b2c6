/*
 * Robolectric tests drive the app's manuscript screens against the in-process stub server, whose
 * shared state every test seeds before it starts the main activity. The @Before method resets that
 * state and adds three tasks and one signed-in user with a linked platform. Each test then adds
 * application records straight into the stub, reaches a screen through a helper (the Home tab's
 * manuscripts page, a task's page, the duty list, or the board by its route), clicks views and
 * settles the looper. It then asserts on view state, on what the stub stored, or on the request
 * lines the stub recorded. Helpers that open an activity call nextStarted once before the click,
 * which clears any earlier intent, so the nextStarted after it returns the intent that click
 * produced.
 */
package com.netease.kol;

import static com.netease.kol.AppStartTest.clickRow;
import static com.netease.kol.AppStartTest.id;
import static com.netease.kol.AppStartTest.texts;
import static com.netease.kol.AppStartTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.applypaper.PaperBoardActivity;
import com.netease.kol.activity.applypaper.PaperDetailActivity;
import com.netease.kol.activity.applypaper.PaperDutyListActivity;
import com.netease.kol.activity.applypaper.SubmitPaperWorkActivity;
import com.netease.kol.fragment.applypaper.PaperDutyListFragment;
import com.netease.kol.fragment.home.ApplyPaperFragment;
import com.netease.kol.fragment.home.HomeFragmentV2;
import com.netease.kol.stub.MineRoutes;
import com.netease.kol.stub.PaperRoutes;
import com.netease.kol.stub.StubServer;
import com.netease.kol.stub.StubState;
import com.netease.kol.view.dialog.DateSelectDialog;
import com.netease.kol.view.dialog.FileUploadDialog;
import com.netease.kol.view.dialog.ThirdSupportPlatformSelectDialog;
import com.netease.kol.view.dialog.PaperDetailEditPrizeDialog;
import com.netease.kol.vo.ApplyPaperHomeListBean;
import com.netease.ntunisdk.ngplugin.common.DeepLinkRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The manuscript ("apply paper") jobs, from the app's start against the stub server,
 * with a user signed in as MineJobsTest does: the Home tab's manuscripts page with its tasks, an
 * application made from a task's page and cancelled from the duty list, the duty list by stage,
 * the progress board (route page=manuscriptsFlows), a requirement row's detail on it and handing in a work's data from it;
 * the game filter for a user who follows no game.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaperJobsTest {

    /**
     * Turns an activity's screen into the list of texts it shows; two tests check a task name
     * against that list.
     */
    private final ScreenRecorder screens = new ScreenRecorder();
    private long userId;
    /**
     * Ids of the two contribute tasks; the third task's id is not kept because tests only look for
     * it by name.
     */
    private long posterTask;
    private long videoTask;

    /**
     * The reset runs first, so every test starts from the same three tasks, one user and no
     * applications, whatever an earlier test left behind.
     */
    @Before
    public void startAndSignIn() {
        StubServer.state().reset();
        AppStartTest.startStub();
        // The manuscripts page lists the contribute tasks (isContributeTask 1) first.
        posterTask = id(StubServer.state().add(StubState.PAPER_TASKS, Map.of("taskName", "Poster for the spring update",
                "gameId", "g1", "gameName", "Game One", "isContributeTask", 1L, "partnerCode", "dy", "endTime", "2027-01-31")));
        // The only task in game g2, so picking Game Two in the game filter leaves just this one;
        // the price-sort test gives it the higher quote.
        videoTask = id(StubServer.state().add(StubState.PAPER_TASKS, Map.of("taskName", "Gameplay video series",
                "gameId", "g2", "gameName", "Game Two", "isContributeTask", 1L, "partnerCode", "dy", "endTime", "2027-02-28")));
        // Not a contribute task, so the tab's default list leaves it out and only the
        // content-filter test, in individual mode, shows it.
        StubServer.state().add(StubState.PAPER_TASKS, Map.of("taskName", "Older call for art", "gameId", "g1",
                "gameName", "Game One", "isContributeTask", 0L));
        // addUser returns the stored user record; id() reads its numeric id from it.
        Map<String, Object> user = StubServer.state().addUser("Mia Chen");
        userId = id(user);
        // MineRoutes.define is called on the state before its USER_PARTNERS store receives the
        // user's platform row.
        MineRoutes.define(StubServer.state());
        // partnerCode "dy" matches both contribute tasks, and its one data field, playCount,
        // becomes the first input on the work screen. handInAWorksDataFromTheBoard types 12000
        // into that field and expects playCount 12000 to be stored. The config list is an
        // ArrayList rather than List.of, so it stays mutable.
        StubServer.state().add(MineRoutes.USER_PARTNERS, Map.of("userId", userId, "partnerCode", "dy",
                "partnerName", "Douyin", "nickName", "mia_plays", "authorizeStatus", 2L,
                "dataRecycleConfigList", new ArrayList<>(List.of(Map.of("fieldKey", "playCount", "fieldName", "Plays")))));
        // Sign-in comes last, after the user's platform data is in place.
        AppStartTest.signIn(userId);
    }

    @Test
    public void manuscriptsTabListsTheTasks() throws Exception {
        // Applying before the tab opens makes the title's count read "1" once the page loads.
        apply(videoTask);
        ApplyPaperFragment paper = openPaperTab(AppStartTest.startMain());
        // Insertion order: the poster, then the video task; the third task is absent because it is
        // not a contribute task.
        assertEquals(List.of("Poster for the spring update", "Gameplay video series"), taskNamesOf(paper));
        List<String> texts = screens.record(paper.requireActivity());
        assertTrue("the first card is on screen: " + texts, texts.contains("Poster for the spring update"));
        assertEquals("my ongoing applications", "1", paper.binding.tvTitleRight.getText().toString());
    }

    @Test
    public void applyForATaskThenCancelTheApplication() throws Exception {
        MainActivity main = AppStartTest.startMain();
        ApplyPaperFragment paper = openPaperTab(main);
        PaperDetailActivity detail = openTask(paper, 0);
        assertEquals("Poster for the spring update", detail.binding.tvTaskName.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.llBottomAction.getVisibility());

        // tvAction is the apply button; it opens the apply form as a dialog fragment, found below
        // by its tag.
        assertTrue(detail.binding.tvAction.performClick());
        AppStartTest.settle(5_000);
        PaperDetailEditPrizeDialog form = (PaperDetailEditPrizeDialog) detail.getSupportFragmentManager()
                .findFragmentByTag("PaperDetailEditPrizeDialog");
        assertNotNull("the apply form opens", form);
        // Picking year 2027, month 1, day 15 is stored as "2027-01-15", so the month goes in
        // 1-based here.
        pickDate(form, 2027, 1, 15);
        form.binding.editText13.setText("Two drafts in a week");
        // textView19 is the form's submit; after it the stub holds exactly one application with
        // the picked date and the remark.
        assertTrue(form.binding.textView19.performClick());
        AppStartTest.settle(10_000);

        Map<String, Object> applied = onlyApplication();
        assertEquals(posterTask, ((Number) applied.get("taskId")).longValue());
        assertEquals("2027-01-15", applied.get("fastedPublishDate"));
        assertEquals("Two drafts in a week", applied.get("remark"));
        assertEquals("applied: the apply button goes", View.GONE, detail.binding.llBottomAction.getVisibility());

        // Tab 0 of the duty list shows applications of every stage, so the new application is its
        // first row.
        PaperDutyListFragment all = openDutyList(paper).get(0);
        // The row's status action is the cancel, and it must show a confirmation dialog before
        // anything is sent.
        assertTrue(clickRow(all.binding.rvDutyList, 0, com.netease.kol.R.id.tv_status_action));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue("asks before cancelling", ask != null && ask.isShowing());
        // Confirming on the fragment sends the cancel; the stub then drops the record, which the
        // next assertion checks.
        all.onConfirm(); // the dialog's confirm button
        AppStartTest.settle(10_000);
        assertTrue("cancelled: the application is gone", applications().isEmpty());
        // With its only row gone the tab shows its no-result view.
        assertEquals(View.VISIBLE, all.binding.llSearchNoResult.getVisibility());
    }

    @Test
    public void dutyListShowsMyApplicationsByStage() throws Exception {
        apply(posterTask);
        // Two applications, and only the video task's is moved to status 1, so each lands in a
        // different stage tab.
        Map<String, Object> taken = apply(videoTask);
        taken.put("status", 1L);
        ApplyPaperFragment paper = openPaperTab(AppStartTest.startMain());
        List<PaperDutyListFragment> tabs = openDutyList(paper);
        // Tab 0 holds both applications; footer() removes a trailing loading or end row from the
        // adapter's count, e.g. 3 items with a footer count as 2.
        assertEquals(2, tabs.get(0).binding.rvDutyList.getAdapter().getItemCount() - footer(tabs.get(0)));
        // Tab 1 shows applications still at the default status, so only the poster task is listed
        // there.
        List<String> applying = texts(tabs.get(1).requireView());
        assertTrue("applying: " + applying, applying.contains("Poster for the spring update"));
        assertFalse(applying.contains("Gameplay video series"));
        // Tab 2 shows status 1, the video task; tab 3 has no matching record and shows its empty
        // view.
        List<String> working = texts(tabs.get(2).requireView());
        assertTrue("taken on: " + working, working.contains("Gameplay video series"));
        assertEquals(View.VISIBLE, tabs.get(3).binding.llSearchNoResult.getVisibility());
    }

    @Test
    public void progressBoardOpensFromItsRoute() throws Exception {
        // Status 1 marks the poster application as taken on, so the board for the poster task has
        // an application to show.
        Map<String, Object> a = apply(posterTask);
        a.put("status", 1L);
        PaperBoardActivity board = openBoard(AppStartTest.startMain(), posterTask);
        List<String> texts = screens.record(board);
        assertTrue("the task's board: " + texts, texts.contains("Poster for the spring update"));
    }

    @Test
    public void aBoardsRequirementRowOpensItsDetail() throws Exception {
        // The task's creationStyle fills the board's style requirement row, at position 1 of the
        // claim items.
        apply(posterTask).put("status", 1L);
        StubServer.state().find(StubState.PAPER_TASKS, posterTask).put("creationStyle", "Bright watercolour");
        PaperBoardActivity board = openBoard(AppStartTest.startMain(), posterTask);
        assertTrue(clickRow(board.findViewById(com.netease.kol.R.id.rv_claim_items), 1)); // the style row
        AppStartTest.settle(2_000);
        // The row's detail is a bottom sheet under the tag "claim_item_dialog"; textSecond carries
        // the row's full text and textFirst closes it.
        com.netease.ntunisdk.ngplugin.common.MessageBottomSheetFragment detail = (com.netease.ntunisdk.ngplugin.common.MessageBottomSheetFragment)
                board.getSupportFragmentManager().findFragmentByTag("claim_item_dialog");
        assertNotNull("the row's detail opens", detail);
        assertEquals("Bright watercolour", detail.binding.textSecond.getText().toString());
        assertTrue(detail.binding.textFirst.performClick()); // close
        AppStartTest.settle(1_000);
        // No longer added after the settle, which shows the sheet was dismissed rather than just
        // hidden.
        assertFalse(detail.isAdded());
    }

    @Test
    public void handInAWorksDataFromTheBoard() throws Exception {
        // Status 1 with userStatus 10 makes the board's action open the upload dialog for a work's
        // data, not for files.
        Map<String, Object> a = workingApplication();
        FileUploadDialog upload = openUploadDialog(AppStartTest.startMain());

        // Add a work: pick the platform, then fill in the work's data on its own screen.
        assertTrue(upload.binding.clAddWorkData.performClick());
        AppStartTest.settle(5_000);
        // The platform picker is a child fragment of the upload dialog, under the tag
        // "FileUploadDialog".
        ThirdSupportPlatformSelectDialog pick = (ThirdSupportPlatformSelectDialog)
                upload.getChildFragmentManager().findFragmentByTag("FileUploadDialog");
        assertNotNull("the platform picker opens", pick);
        RecyclerView platforms = pick.requireView().findViewById(com.netease.kol.R.id.rv_platform_list);
        // clickRow fails when the row or its ll_info view is missing; the message lists the
        // picker's texts to show what it offered instead.
        assertTrue("the user's platform is offered: " + texts(pick.requireView()),
                clickRow(platforms, 1, com.netease.kol.R.id.ll_info)); // row 0 is the group's header
        AppStartTest.settle(5_000);
        // Robolectric records started activities without launching them, so the test reads the
        // intent and builds the work screen from it; platform_code comes from the row picked, the
        // user's "dy" platform.
        Intent editor = nextStarted(SubmitPaperWorkActivity.class);
        assertNotNull("the work's data screen opens", editor);
        assertEquals("dy", editor.getStringExtra("platform_code"));
        SubmitPaperWorkActivity work = Robolectric.buildActivity(SubmitPaperWorkActivity.class, editor).setup().get();
        AppStartTest.settle(5_000);
        View submit = work.findViewById(com.netease.kol.R.id.btn_submit);
        assertFalse("nothing filled in: submit is off", submit.isEnabled());
        // editTexts lays the recycler out first so its rows exist, then collects fields in row
        // order: the platform's data fields, then the link.
        List<android.widget.EditText> fields = editTexts(work.findViewById(com.netease.kol.R.id.recycler_view));
        assertTrue("the platform's data fields and the link: " + fields.size(), fields.size() >= 2);
        // 12000 goes into playCount, the only configured field, and the URL into the link field;
        // both must be filled before submit is enabled.
        fields.get(0).setText("12000");
        fields.get(1).setText("https://v.example/mia/1");
        AppStartTest.settle(1_000);
        assertTrue(submit.isEnabled());
        assertTrue(submit.performClick());
        AppStartTest.settle(2_000);
        // Finishing hands the work back to the upload dialog, whose submit turns fully opaque once
        // it lists a work.
        assertTrue(work.isFinishing());

        // Alpha 1 is the enabled look; anEmptyUploadIsNotSent shows alpha below 1 while no work is
        // listed.
        assertEquals("the work is listed in the upload dialog", 1f, upload.binding.tvSubmit.getAlpha(), 0f);
        assertTrue(upload.binding.tvSubmit.performClick());
        AppStartTest.settle(10_000);
        // The application is looked up by id; the works end up in its dataReclamationWorkList, one
        // map per work with workUrl and each data field.
        List<?> works = (List<?>) StubServer.state().find(PaperRoutes.PAPER_APPLIES, id(a)).get("dataReclamationWorkList");
        assertEquals("the work's data is stored on the application: " + works, 1, works.size());
        Map<?, ?> stored = (Map<?, ?>) works.get(0);
        assertEquals("https://v.example/mia/1", stored.get("workUrl"));
        assertEquals(12000, ((Number) stored.get("playCount")).intValue());
        assertFalse("the dialog closes", upload.isAdded());
    }

    @Test
    public void handInAFileForATaskTakenOn() throws Exception {
        // Defines the stub's upload routes, where the picked file's bytes are stored and later
        // read back by URL.
        com.netease.kol.stub.UploadRoutes.define(StubServer.state());
        Map<String, Object> a = apply(posterTask);
        a.put("status", 1L);
        a.put("userStatus", 2L); // taken on: the board asks for the files
        // The three media read permissions are granted on the application's shadow before the
        // dialog opens and the file is picked.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO);
        FileUploadDialog upload = openUploadDialog(AppStartTest.startMain());
        java.io.File draft = UploadJobsTest.whiteImage("poster-draft.png");
        // UploadJobsTest's helpers write a small image file and feed it to the picker behind the
        // dialog's add view.
        UploadJobsTest.pickFromFiles(upload.requireActivity(), upload.binding.clAddWorkData, draft);
        upload.binding.etContent.setText("First draft of the poster");
        AppStartTest.settle(1_000);
        assertEquals("a file and a description: submit is on", 1f, upload.binding.tvSubmit.getAlpha(), 0f);

        assertTrue(upload.binding.tvSubmit.performClick());
        Map<String, Object> stored = StubServer.state().find(PaperRoutes.PAPER_APPLIES, id(a));
        // Polls for up to 20_000 until the application has a non-empty multipleWorks list; the
        // extra settle afterwards lets the dialog finish closing.
        AppStartTest.runUntil(() -> stored.get("multipleWorks") instanceof List && !((List<?>) stored.get("multipleWorks")).isEmpty(), 20_000);
        AppStartTest.settle(2_000);
        List<?> files = (List<?>) stored.get("multipleWorks");
        assertEquals("one file handed in: " + files, 1, files.size());
        Map<?, ?> file = (Map<?, ?>) files.get(0);
        assertEquals("poster-draft.png", file.get("title"));
        // The stored url leads to the upload record; its data bytes must equal the file read from
        // disk.
        Map<String, Object> sent = com.netease.kol.stub.UploadRoutes.uploadAt(StubServer.state(), (String) file.get("url"));
        assertNotNull("the file is on the upload server: " + file, sent);
        org.junit.Assert.assertArrayEquals(java.nio.file.Files.readAllBytes(draft.toPath()), (byte[]) sent.get("data"));
        assertEquals("First draft of the poster", stored.get("workDesc"));
        assertFalse("sent: the dialog closes", upload.isAdded());
    }

    @Test
    public void anEmptyUploadIsNotSent() throws Exception {
        workingApplication();
        FileUploadDialog upload = openUploadDialog(AppStartTest.startMain());
        assertTrue("no work yet: submit is dimmed", upload.binding.tvSubmit.getAlpha() < 1f);
        // Counts the save requests before the click; an unchanged count afterwards shows that the
        // click sent nothing.
        int saves = count("POST", "/manuscripts/save_or_update_apply");
        assertTrue(upload.binding.tvSubmit.performClick());
        AppStartTest.settle(3_000);
        assertEquals("nothing is sent", saves, count("POST", "/manuscripts/save_or_update_apply"));
        assertTrue(upload.isAdded());
        // The dialog stays open after the refused submit until ivClose dismisses it.
        assertTrue(upload.binding.ivClose.performClick()); // the user closes it
        AppStartTest.settle(1_000);
        assertFalse(upload.isAdded());
    }

    @Test
    public void aTaskAppliedForOffersNoSecondApplyAndAGoneApplicationIsNotCancelled() throws Exception {
        apply(posterTask);
        ApplyPaperFragment paper = openPaperTab(AppStartTest.startMain());
        PaperDetailActivity detail = openTask(paper, 0);
        // The stub already holds an application for the poster task, so its page hides the bottom
        // action from the start.
        assertEquals("already applied: no apply button", View.GONE, detail.binding.llBottomAction.getVisibility());

        PaperDutyListFragment all = openDutyList(paper).get(0);
        // Removed after the duty list has loaded, so the row is still on screen while the stub no
        // longer has the record.
        StubServer.state().remove(PaperRoutes.PAPER_APPLIES, id(onlyApplication())); // closed meanwhile
        // Number of list reloads so far; a cancel the stub accepts would reload the list and raise
        // it.
        int lists = count("POST", "/manuscripts/query_user_apply_list");
        assertTrue(clickRow(all.binding.rvDutyList, 0, com.netease.kol.R.id.tv_status_action));
        all.onConfirm();
        AppStartTest.settle(5_000);
        assertEquals("the server refused: the list is not reloaded as after a cancel",
                lists, count("POST", "/manuscripts/query_user_apply_list"));
        // The cancel still went out through save_or_update_apply; only the reload that follows a
        // successful cancel is skipped.
        assertTrue(StubServer.calls().contains("POST " + StubServer.API_PREFIX + "/manuscripts/save_or_update_apply"));
    }

    @Test
    public void anUnknownTaskOpensNoPageAndTheApplyFormNeedsADate() throws Exception {
        MainActivity main = AppStartTest.startMain();
        ApplyPaperFragment paper = openPaperTab(main);
        // Clears any earlier start so that a null afterwards means this click opened nothing.
        nextStarted(PaperDetailActivity.class);
        paper.onItemClick(987654L); // a card whose task is gone
        AppStartTest.settle(5_000);
        assertNull("no page for an unknown task", nextStarted(PaperDetailActivity.class));

        // Position 1 is the video task, whose page still offers the apply button.
        PaperDetailActivity detail = openTask(paper, 1);
        assertTrue(detail.binding.tvAction.performClick());
        AppStartTest.settle(5_000);
        PaperDetailEditPrizeDialog form = (PaperDetailEditPrizeDialog) detail.getSupportFragmentManager()
                .findFragmentByTag("PaperDetailEditPrizeDialog");
        assertTrue(form.binding.textView19.performClick()); // no publish date picked
        AppStartTest.settle(5_000);
        assertTrue("nothing is applied without a date", applications().isEmpty());
        // The form stays open, so the user can still pick a date and submit again.
        assertTrue("the form stays open", form.isAdded());
    }

    /**
     * The content filter shows in the page's individual mode (its non-contribute tasks), which
     * nothing in the app switches to today, so the test switches it as applyFilterState would.
     */
    @Test
    public void contentFilterListsOnlyTasksOfThePickedForm() throws Exception {
        // Every existing task gets content type 3, and the added task alone has type 2, so
        // choosing type 2 leaves one task.
        for (Map<String, Object> t : StubServer.state().list(StubState.PAPER_TASKS)) t.put("contentTypeList", new ArrayList<>(List.of(3L)));
        StubServer.state().add(StubState.PAPER_TASKS, Map.of("taskName", "Anniversary poster set", "gameId", "g1",
                "gameName", "Game One", "isContributeTask", 0L, "contentTypeList", new ArrayList<>(List.of(2L))));
        ApplyPaperFragment paper = openPaperTab(AppStartTest.startMain());
        // Passing false switches the page to individual mode, where only the two non-contribute
        // tasks are listed.
        paper.applyFilterState(false);
        AppStartTest.settle(10_000);
        assertEquals(List.of("Older call for art", "Anniversary poster set"), taskNamesOf(paper));
        assertTrue(paper.binding.tvFilterContent.isShown());
        assertTrue(paper.binding.tvFilterContent.performClick());
        AppStartTest.settle(5_000);
        // Choosing the second option and confirming filters to type 2, which only the anniversary
        // set has.
        HomeJobsTest.pickAndConfirm(paper.getChildFragmentManager(), 1); // the second form (type 2)
        assertEquals(List.of("Anniversary poster set"), taskNamesOf(paper));
    }

    @Test
    public void theGameFilterListsEveryGameForAUserWhoFollowsNoneAndAPickFiltersTheList() throws Exception {
        // The user follows no game, so the filter lists every game the stub has, in the order they
        // were added.
        StubServer.state().addGame("g1", "Game One");
        StubServer.state().addGame("g2", "Game Two");
        ApplyPaperFragment paper = openPaperTab(AppStartTest.startMain());
        assertTrue(paper.binding.tvFilterGame.performClick());
        AppStartTest.settle(5_000);
        HomeJobsTest.pickAndConfirm(paper.getChildFragmentManager(), 1); // Game Two
        // Game Two is g2, and only the video task belongs to it.
        assertEquals(List.of("Gameplay video series"), taskNamesOf(paper));
    }

    @Test
    public void theSortSheetsHighestPriceOrderReordersTheList() throws Exception {
        // Quotes are strings: 100 for the poster and 500 for the video task, so highest first puts
        // the video task on top.
        StubServer.state().find(StubState.PAPER_TASKS, posterTask).put("quoteMaxNum", "100");
        StubServer.state().find(StubState.PAPER_TASKS, videoTask).put("quoteMaxNum", "500");
        ApplyPaperFragment paper = openPaperTab(AppStartTest.startMain());
        assertTrue(paper.binding.tvFilterAll.performClick());
        AppStartTest.settle(5_000);
        // The sort sheet is a child dialog fragment under "mess_filter_dialog"; its second child
        // view is the price option.
        androidx.fragment.app.DialogFragment sort = (androidx.fragment.app.DialogFragment)
                paper.getChildFragmentManager().findFragmentByTag("mess_filter_dialog");
        assertNotNull("the sort sheet opens", sort);
        assertTrue(((android.view.ViewGroup) sort.requireView()).getChildAt(1).performClick()); // price, highest first
        AppStartTest.settle(10_000);
        assertEquals(List.of("Gameplay video series", "Poster for the spring update"), taskNamesOf(paper));
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, Object> apply(long taskId) {
        // Defines PaperRoutes on the state and adds an application for the signed-in user. Tests
        // set status and userStatus on the returned map before opening a screen and depend on the
        // screen reflecting those values.
        PaperRoutes.define(StubServer.state());
        return StubServer.state().add(PaperRoutes.PAPER_APPLIES, Map.of("userId", userId, "taskId", taskId));
    }

    /**
     * Every application in the stub, for any user; tests run with a single user, so these are that
     * user's applications.
     */
    private static List<Map<String, Object>> applications() {
        PaperRoutes.define(StubServer.state());
        return StubServer.state().list(PaperRoutes.PAPER_APPLIES);
    }

    /**
     * Fails the test unless exactly one application exists, then returns it.
     */
    private static Map<String, Object> onlyApplication() {
        List<Map<String, Object>> all = applications();
        assertEquals("one application: " + all, 1, all.size());
        return all.get(0);
    }

    /** Home -> the manuscripts tab (the pager's second page, as its tab title selects it). */
    private static ApplyPaperFragment openPaperTab(MainActivity main) throws Exception {
        // The main activity must have opened on the home tab; the fragment list is indexed by that
        // same tab index.
        assertEquals(main.homeTabIndex, main.currentTab);
        HomeFragmentV2 home = (HomeFragmentV2) main.fragments.get(main.homeTabIndex);
        home.getBinding().tablayout.setCurrentTab(1);
        AppStartTest.settle(10_000);
        Fragment current = home.getCurrentFragment();
        assertTrue("the manuscripts page: " + current, current instanceof ApplyPaperFragment);
        ApplyPaperFragment paper = (ApplyPaperFragment) current;
        assertTrue(paper.isVisible());
        // Waits up to 5_000 for the adapter to hold at least one task, so callers always get a
        // loaded list; a seeded state with no tasks for the tab fails here.
        AppStartTest.runUntil(() -> !taskNamesOf(paper).isEmpty(), 5_000);
        return paper;
    }

    /**
     * Reads the adapter's items rather than the views, so rows not laid out are included; any item
     * that is not a PaperHomeBean makes the cast throw.
     */
    private static List<String> taskNamesOf(ApplyPaperFragment paper) {
        RecyclerView list = paper.binding.rvPaperList;
        List<String> names = new ArrayList<>();
        com.netease.ntunisdk.ngplugin.common.PaperApplyAdapter adapter =
                (com.netease.ntunisdk.ngplugin.common.PaperApplyAdapter) list.getAdapter();
        for (Object o : adapter.getItems()) names.add(((ApplyPaperHomeListBean.PaperHomeBean) o).getTaskName());
        return names;
    }

    /** A card's click: the app asks which page the task opens, then opens it. */
    private static PaperDetailActivity openTask(ApplyPaperFragment paper, int position) throws Exception {
        // Clears any earlier start, so the intent read after the click is the one the card
        // produced.
        nextStarted(PaperDetailActivity.class);
        assertTrue(clickRow(paper.binding.rvPaperList, position, 0));
        AppStartTest.settle(5_000);
        Intent next = nextStarted(PaperDetailActivity.class);
        assertNotNull("the card opens the task's page", next);
        // The page is built from the recorded intent and given time to load its task from the
        // stub.
        PaperDetailActivity detail = Robolectric.buildActivity(PaperDetailActivity.class, next).setup().get();
        AppStartTest.settle(10_000);
        return detail;
    }

    /**
     * The duty list (its four stage tabs), opened with the intent the manuscripts page's title
     * builds in its old-order mode (SwitchClickListener2 case 13); nothing in the app switches the
     * page to that mode today, so the test opens the screen the title would.
     */
    private static List<PaperDutyListFragment> openDutyList(ApplyPaperFragment paper) throws Exception {
        // A plain intent is enough: the duty list needs no extras to list all of the user's
        // applications.
        Intent next = new Intent(paper.requireContext(), PaperDutyListActivity.class);
        PaperDutyListActivity duties = Robolectric.buildActivity(PaperDutyListActivity.class, next).setup().get();
        AppStartTest.settle(10_000);
        List<PaperDutyListFragment> tabs = new ArrayList<>();
        // Fragments come in tab order, all stages first; every one is cast, so a different
        // fragment type would throw.
        for (Fragment f : duties.getFragments()) tabs.add((PaperDutyListFragment) f);
        return tabs;
    }

    /**
     * Returns 1 when the last item's view type is not 0, taken as a footer row; an empty adapter
     * gives 0.
     */
    private static int footer(PaperDutyListFragment tab) {
        RecyclerView.Adapter<?> a = tab.binding.rvDutyList.getAdapter();
        return a.getItemCount() > 0 && a.getItemViewType(a.getItemCount() - 1) != 0 ? 1 : 0;
    }

    /** An application taken on, at the stage (10) where the board asks for the works' data. */
    private Map<String, Object> workingApplication() {
        // userStatus 10 is the stage where the board asks for a work's data.
        Map<String, Object> a = apply(posterTask);
        a.put("status", 1L);
        a.put("userStatus", 10L);
        return a;
    }

    /** The board (route page=manuscriptsFlows) -> its action button -> the upload dialog. */
    private FileUploadDialog openUploadDialog(MainActivity main) throws Exception {
        PaperBoardActivity board = openBoard(main, posterTask);
        // The board's action button opens the upload dialog, found by its tag "upload_dialog".
        assertTrue(board.findViewById(com.netease.mpay.R.id.tv_action).performClick());
        AppStartTest.settle(5_000);
        FileUploadDialog upload = (FileUploadDialog) board.getSupportFragmentManager().findFragmentByTag("upload_dialog");
        assertNotNull("the upload dialog opens", upload);
        return upload;
    }

    /**
     * Walks the tree depth-first in child order and returns every EditText; the first field found
     * is the first row's.
     */
    private static List<android.widget.EditText> editTexts(View root) {
        if (root instanceof RecyclerView) {
            RecyclerView r = (RecyclerView) root;
            // A RecyclerView creates no rows until it is measured and laid out, so it is given an
            // exact 1080 by 1920 pass before its children are walked.
            r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            r.layout(0, 0, 1080, 1920);
        }
        List<android.widget.EditText> out = new ArrayList<>();
        if (root instanceof android.widget.EditText) out.add((android.widget.EditText) root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(editTexts(g.getChildAt(i)));
        }
        return out;
    }

    /** The route page=manuscriptsFlows&id=, as a link or a message opens it. */
    private static PaperBoardActivity openBoard(MainActivity main, long taskId) throws Exception {
        // Clears any earlier start; handleUrl must return true, meaning the router took the route.
        nextStarted(PaperBoardActivity.class);
        assertTrue(DeepLinkRouter.INSTANCE.handleUrl("page=manuscriptsFlows&id=" + taskId));
        AppStartTest.settle(2_000);
        Intent next = nextStarted(PaperBoardActivity.class);
        assertNotNull("the route opens the board", next);
        ActivityController<PaperBoardActivity> board = Robolectric.buildActivity(PaperBoardActivity.class, next).setup();
        AppStartTest.settle(10_000);
        return board.get();
    }

    /** The date picker's confirm: it hands the picked day to the form. */
    private static void pickDate(PaperDetailEditPrizeDialog form, int y, int m, int d) throws Exception {
        // textView12 opens the date picker as a child fragment; the test calls its listener
        // directly instead of turning the wheels.
        assertTrue(form.binding.textView12.performClick());
        AppStartTest.settle(2_000);
        DateSelectDialog picker = (DateSelectDialog) form.getChildFragmentManager().findFragmentByTag("date_select_dialog");
        assertNotNull("the date picker opens", picker);
        picker.getListener().onDateSelected(y, m, d);
        // Dismissed by hand, since calling the listener alone leaves the picker open.
        picker.dismiss();
        AppStartTest.settle(1_000);
    }

    /**
     * The stub records each call as "METHOD prefix/path"; only exact matches are counted, so a
     * path with a query string would not count.
     */
    private static int count(String method, String path) {
        int n = 0;
        for (String c : StubServer.calls()) if (c.equals(method + " " + StubServer.API_PREFIX + path)) n++;
        return n;
    }

    /** Board → hand in files: the upload dialog shows its file list once a file is picked (the dialog's bound hasContent). */
    @Test
    public void theUploadDialogShowsThePickedFile() throws Exception {
        // Same taken-on stage as the file hand-in test, so the upload dialog asks for files.
        Map<String, Object> a = apply(posterTask);
        a.put("status", 1L);
        a.put("userStatus", 2L);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO);
        FileUploadDialog upload = openUploadDialog(AppStartTest.startMain());
        // The file list stays gone until something is picked.
        assertEquals("nothing picked: no list", View.GONE, upload.binding.rvFiles.getVisibility());
        UploadJobsTest.pickFromFiles(upload.requireActivity(), upload.binding.clAddWorkData, UploadJobsTest.whiteImage("poster-draft.png"));
        AppStartTest.settle(1_000);
        assertEquals(View.VISIBLE, upload.binding.rvFiles.getVisibility());
    }

    /** Paper tab → a task → apply: the form shows the quote part when the task asks for a quote (the form's bound task detail). */
    @Test
    public void theApplyFormAsksForAQuoteWhenTheTaskWantsOne() throws Exception {
        // quoteSwitch 1 on both tasks means the task opened at position 1, the video task, asks
        // for a quote.
        for (long task : new long[]{posterTask, videoTask}) StubServer.state().find(StubState.PAPER_TASKS, task).put("quoteSwitch", 1L);
        PaperDetailActivity detail = openTask(openPaperTab(AppStartTest.startMain()), 1);
        assertTrue(detail.binding.tvAction.performClick());
        AppStartTest.settle(5_000);
        PaperDetailEditPrizeDialog form = (PaperDetailEditPrizeDialog) detail.getSupportFragmentManager()
                .findFragmentByTag("PaperDetailEditPrizeDialog");
        // The quote section's title is shown only because the task asks for a quote.
        assertEquals(View.VISIBLE, form.binding.quoteTitleView.getVisibility());
    }
}
