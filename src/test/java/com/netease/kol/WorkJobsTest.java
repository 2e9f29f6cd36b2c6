/*
 * Drives the app's work screens under Robolectric against the in-process stub server: submitting
 * works, listing and filtering a task's works, deleting, appealing, syncing, liking, cooperation
 * codes, screenshot pages and batch screenshot upload. Before each test, the app's static
 * preferences and the stub state are cleared, the stub is started, a user is signed in, and one
 * game and one task are added. Each test seeds rows with addWork or by editing StubServer.state()
 * maps, opens a page through one of the private helpers, clicks real views, lets work finish with
 * AppStartTest.settle or runUntil, and then checks StubServer.calls() and the stored lists. The
 * stub state, the default TimeZone changed by clockAt, and the gallery's static click guard are
 * shared across the JVM, which is why they are reset or restored. Pages a click starts are not
 * launched by Robolectric, so the tests build them from the recorded intents.
 */
package com.netease.kol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.SchemeActivity;
import com.netease.kol.activity.WorkAddActivity;
import com.netease.kol.activity.WorkShowActivity;
import com.netease.kol.activity.batch_upload_screenshot.BatchUploadScreenshotActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.netease.kol.activity.excellentwork.WorkSnapshotActivity;
import com.netease.kol.activity.submitwork.WorkAddV2Activity;
import com.netease.kol.activity.submitwork.WorkShowV2Activity;
import com.netease.kol.fragment.home.WorkManageFragment;
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment;
import com.netease.kol.fragment.submitwork.WorkShowV2Fragment;
import com.netease.kol.view.dialog.ContributeFilterDialog;
import com.netease.kol.view.dialog.DyCooperateDialog;
import com.netease.kol.view.dialog.ThirdSupportPlatformSelectDialog;
import com.netease.ntunisdk.ngplugin.common.TaskSubjectFragment;
import com.netease.kol.stub.Json;
import com.netease.kol.stub.MineRoutes;
import com.netease.kol.stub.StubServer;
import com.netease.kol.stub.StubState;
import com.netease.kol.stub.TaskRoutes;
import com.netease.kol.stub.UploadRoutes;
import com.netease.kol.stub.WorkRoutes;
import com.netease.kol.vo.TaskDetail;
import com.netease.kol.vo.TaskDetailInfo;
import com.netease.kol.vo.QueryGoodWorkReponseList;
import com.netease.kol.vo.task.TaskDetailVo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.Map;

/**
 * The works jobs, from the app's start against the stub server with a user signed in
 * as MineJobsTest does: submit a work for a task on the submit page, see a task's works and
 * delete one, and open a work's screenshot page from its link.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkJobsTest {

    /**
     * Path prefix for every asserted call; the stub records each call as "METHOD path", so tests
     * look for strings like "POST " + API + "/...".
     */
    private static final String API = "/kol-service-api/api";
    /**
     * Records page images; seeTheWorksOfATask uses it, and openJoinedTasksWorks passes it to
     * TaskJobsTest.clickCard.
     */
    private final ScreenRecorder screens = new ScreenRecorder();
    /**
     * Stub id of the signed-in user, set in startAndSignIn; works, registrations and partners
     * seeded by the tests point at it.
     */
    private long userId;
    /**
     * Stub id of the main task every test works on; addWork, the page intents and the expected
     * stored taskId all use it.
     */
    private long taskId;

    /**
     * Order matters: the stub state is reset before the stub starts, the user must exist before
     * signIn takes its id, and the game "G42" is added before the task that names it.
     * WorkRoutes.define runs last, on the state that already holds them.
     */
    @Before
    public void startAndSignIn() {
        App.prefs = null; // App keeps its preferences in a static; each test's Application is a fresh install
        StubServer.state().reset();
        AppStartTest.startStub();
        // The stub returns ids as a generic Number, so they are read through longValue rather than
        // cast to Long.
        userId = ((Number) StubServer.state().addUser("Mia Chen").get("id")).longValue();
        AppStartTest.signIn(userId);
        StubServer.state().addGame("G42", "Star Saga");
        taskId = ((Number) StubServer.state().addTask("Summer video contest", "G42", "Star Saga").get("id")).longValue();
        WorkRoutes.define(StubServer.state());
    }

    /**
     * clockAt replaces the JVM-wide default zone; without this restore, a later test in the same
     * run would read a shifted wall clock.
     */
    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private final TimeZone zone = TimeZone.getDefault();

    /**
     * The sub-task points at the main task through mainTaskId, so the page's sub-task query has
     * something to return. Its platform 3 matches the "3" platform code that openSubmitPage
     * passes.
     */
    @Test
    public void submitAWorkLinkForATask() throws Exception {
        Map<String, Object> sub = StubServer.state().addTask("Best clip", "G42", "Star Saga");
        sub.put("mainTaskId", taskId);
        sub.put("platform", 3L);
        WorkAddV2Activity page = openSubmitPage();
        // The check runs right after the page opens, before any input, so the sub-task query is
        // made on open.
        assertTrue("the page asks for the task's sub-tasks",
                StubServer.calls().contains("POST " + API + "/kol_task/get_activity_available_task_choose"));
        WorkAddV2Fragment form = page.getFragment();
        // The game name comes from the TaskDetail extra built in openSubmitPage.
        assertEquals("Star Saga", form.binding.tvGameSelect.getText().toString());

        form.binding.titleInput.setText("My boss run");
        form.binding.linkInput.setText("https://video.example.com/v/123");
        // performClick returns true only if a click listener ran, so each assertTrue around it
        // also proves that the view is wired.
        assertTrue(form.binding.tvSubmit.performClick());
        AppStartTest.settle(10_000);

        // A finishing page is how a successful save shows up here; the stored row is checked next.
        assertTrue("saved: the page closes", page.isFinishing());
        List<Map<String, Object>> works = StubServer.state().list(WorkRoutes.WORKS);
        assertEquals(1, works.size());
        assertEquals("https://video.example.com/v/123", works.get(0).get("url"));
        assertEquals("My boss run", works.get(0).get("title"));
        // Ids are compared as strings through StubState.key, so the check holds whether the
        // request sent the id as a number or as text.
        assertEquals(String.valueOf(taskId), StubState.key(works.get(0).get("taskId")));
        assertEquals("3", StubState.key(works.get(0).get("platform")));
        assertEquals(String.valueOf(userId), StubState.key(works.get(0).get("userId")));
    }

    /**
     * Two works for the same user and task should give exactly two adapter items; the page is
     * recorded once the data has loaded.
     */
    @Test
    public void seeTheWorksOfATask() throws Exception {
        addWork("My boss run", "https://video.example.com/v/1");
        addWork("Speedrun", "https://video.example.com/v/2");
        WorkShowV2Activity page = openTaskWorks();
        // The list is filled from this query, so the call must appear before the count check means
        // anything.
        assertTrue(StubServer.calls().contains("POST " + API + "/trumpet/works/query_user_works"));
        assertEquals(2, page.getFragment().getAdapter().getDataCount());
        screens.record(page);
    }

    /**
     * Each seeded work's platform is overwritten with a new platform id, so the filter has two
     * distinct platforms to offer.
     */
    @Test
    public void filterTheTasksWorksByPlatform() throws Exception {
        long video = AppStartTest.id(StubServer.state().addPlatform("Video site"));
        long stream = AppStartTest.id(StubServer.state().addPlatform("Stream site"));
        StubServer.state().find(WorkRoutes.WORKS, addWork("My boss run", "https://video.example.com/v/1")).put("platform", video);
        StubServer.state().find(WorkRoutes.WORKS, addWork("Speedrun", "https://stream.example.com/v/2")).put("platform", stream);
        WorkShowV2Fragment works = openTaskWorks().getFragment();
        assertEquals(2, works.getAdapter().getDataCount());

        // This icon opens the filter, which is found afterwards by its fragment tag in the
        // fragment's child manager.
        assertTrue(works.binding.imageSecond.performClick());
        AppStartTest.settle(3_000);
        ContributeFilterDialog filter = (ContributeFilterDialog) works.getChildFragmentManager().findFragmentByTag("ContributeFilterDialog");
        assertNotNull("the filter opens", filter);
        // AppStartTest.layout lays the list out, so findViewHolderForAdapterPosition has holders
        // to return.
        RecyclerView platforms = AppStartTest.layout(filter.getBinding().recyclerView);
        // Worked count: one "all" row plus the two platforms of the seeded works gives 3, so
        // position 2 is the second platform added, "Stream site".
        assertEquals("all, then the platforms of the task's works", 3, platforms.getAdapter().getItemCount());
        View streamRow = platforms.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Stream site", ((TextView) streamRow.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(streamRow.performClick());
        AppStartTest.settle(3_000);
        // Picking a row dismisses the dialog, and the list shrinks from 2 to 1, leaving only the
        // work whose platform was the stream one.
        assertFalse("picked: the filter closes", filter.isAdded());
        assertEquals(1, works.getAdapter().getDataCount());
        assertEquals("Speedrun", ((QueryGoodWorkReponseList.GoodWork) works.getAdapter().getItems().get(0)).title);
    }

    /**
     * With no seeded works, the empty panel must show and the list must be hidden.
     */
    @Test
    public void aTaskWithoutWorksShowsTheEmptyState() throws Exception {
        WorkShowV2Fragment works = openTaskWorks().getFragment();
        assertEquals(View.VISIBLE, works.binding.getLlEmpty().getVisibility());
        assertEquals(View.GONE, works.binding.listView.getVisibility());
    }

    @Test
    public void worksThatFailToLoadShowTheEmptyState() throws Exception {
        addWork("My boss run", "https://video.example.com/v/1");
        // The hook runs after the main screen has started and before the works page is built, so
        // only the works page's own queries meet a stopped server.
        WorkShowV2Fragment works = openTaskWorks(AppStartTest::stopStub).getFragment(); // the server is gone
        assertEquals(View.VISIBLE, works.binding.getLlEmpty().getVisibility());
        assertEquals(View.GONE, works.binding.listView.getVisibility());
    }

    /**
     * Goes through the real home, task and submit path, then taps the first work's row, which
     * starts the work's detail page.
     */
    @Test
    public void aJoinedTasksSubmitOpensItsWorksAndAWorkOpensItsPage() throws Exception {
        addWork("My boss run", "https://video.example.com/v/1");
        WorkShowV2Activity works = openJoinedTasksWorks();
        assertTrue(AppStartTest.layout(works.getFragment().binding.listView).findViewHolderForAdapterPosition(0).itemView.performClick());
        AppStartTest.settle(2_000);
        Intent detail = AppStartTest.nextStarted(com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity.class);
        assertNotNull("the work's page opens", detail);
        // Robolectric does not launch activities that the app starts, so the detail page is built
        // from the intent that nextStarted returned.
        com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity page = Robolectric.buildActivity(
                com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity.class, detail).setup().get();
        AppStartTest.settle(10_000);
        // The title shown comes from this info query about the tapped work.
        assertTrue(StubServer.calls().contains("POST " + API + "/trumpet/works/query_works_info"));
        assertEquals("My boss run", page.binding.title.getText().toString());
    }

    /** Home → a task the user joined → its page's submit: the task's works (TaskDetailSubmitWorkAction). */
    private WorkShowV2Activity openJoinedTasksWorks() throws Exception {
        Map<String, Object> user = StubServer.state().find(StubState.USERS, userId);
        // Gives the user real-name fields; the mine tab click below loads the user's card that
        // carries them.
        user.putAll(StubState.obj("realname", "Mia Chen", "identifyNumber", "110101199001011234"));
        // Marks the task as new and sets its status and type fields; its report end is one day
        // ahead (86,400,000 ms after now), so the deadline has not passed while the test runs.
        StubServer.state().find(StubState.TASKS, taskId).putAll(StubState.obj("isNew", true, "activityStatus", "1",
                "activityType", "1", "contentType", "1", "reportEndTime", System.currentTimeMillis() + 86_400_000L));
        // The task routes are set up after the task has been edited, and the registration added
        // next records that the user joined the task.
        TaskRoutes.define(StubServer.state());
        StubServer.state().add(TaskRoutes.REGISTRATIONS, StubState.obj("userId", userId, "taskId", taskId, "gameId", "G42"));
        MainActivity main = AppStartTest.startMain();
        // The mine tab is opened before home, so the user's card is already loaded when the task
        // page checks it.
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick()); // loads the user's card (real-name fields)
        AppStartTest.settle(10_000);
        assertTrue(main.tabViews.get(main.homeTabIndex).performClick());
        AppStartTest.settle(5_000);
        // TaskJobsTest.clickCard taps the card titled with the task's name on the home screen and
        // gives back the intent it started.
        com.netease.kol.activity.task.TaskDetailActivity task = Robolectric.buildActivity(
                com.netease.kol.activity.task.TaskDetailActivity.class, TaskJobsTest.clickCard(main, "Summer video contest", screens)).setup().get();
        AppStartTest.settle(10_000);
        // The action button must show the submit-work label; a different label would mean the task
        // page did not see the user as joined.
        assertEquals(task.getString(R.string.butn_upttask), task.mBinding.tvAction.getText().toString());
        assertTrue(task.mBinding.tvAction.performClick()); // submit
        AppStartTest.settle(5_000);
        // The submit action leads to the works page; its started intent is taken and built like
        // any other page.
        Intent next = AppStartTest.nextStarted(WorkShowV2Activity.class);
        assertNotNull("the task's works open", next);
        WorkShowV2Activity works = Robolectric.buildActivity(WorkShowV2Activity.class, next).setup().get();
        AppStartTest.settle(10_000);
        return works;
    }

    /** The task's works as the task page's submit action opens them (TaskDetailSubmitWorkAction). */
    private WorkShowV2Activity openTaskWorks() throws Exception {
        return openTaskWorks(() -> { });
    }

    /**
     * The page is opened directly with the extras that the task page's submit action would put in
     * the intent. The started hook lets a test change the environment after the main screen is up.
     */
    private WorkShowV2Activity openTaskWorks(Runnable started) throws Exception {
        MainActivity main = AppStartTest.startMain();
        started.run();
        Intent intent = new Intent(main, WorkShowV2Activity.class);
        // The task extra goes through Gson from a JSON map into TaskDetailVo, so its fields are
        // filled by the same JSON names the server uses; activityId is a string here.
        intent.putExtra("taskDetailInfo", new Gson().fromJson(Json.write(StubState.obj(
                "activityId", String.valueOf(taskId), "activityTitle", "Summer video contest", "gameId", "G42",
                "activityStatus", "2")), TaskDetailVo.class));
        intent.putExtra("taskId", taskId);
        intent.putExtra("task_open_dialog_id", -1L);
        intent.putExtra("tag_new_task", true);
        WorkShowV2Activity page = Robolectric.buildActivity(WorkShowV2Activity.class, intent).setup().get();
        AppStartTest.settle(10_000);
        return page;
    }

    /**
     * The call count taken before the tap lets the test look only at calls made after the appeal.
     */
    @Test
    public void appealAWorksResultFromTheTasksWorks() throws Exception {
        long id = addWork("My boss run", "https://video.example.com/v/1");
        WorkShowV2Activity page = openTaskWorks();
        RecyclerView list = page.getFragment().binding.listView;
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull("the work's row is shown", row);
        int before = StubServer.calls().size();

        assertTrue(row.itemView.findViewById(2131364220).performClick()); // the row's appeal button
        AppStartTest.settle(5_000);
        // The tap alone must not create an appeal; a dialog comes first.
        assertTrue("no appeal before its reason", StubServer.state().list(WorkRoutes.APPEALS).isEmpty());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnUp).performClick()); // appeals left: go on
        // Runs the pending fragment transaction now, so the reason dialog is attached and
        // findFragmentByTag can return it.
        page.getFragment().getChildFragmentManager().executePendingTransactions();
        com.netease.ntunisdk.ngplugin.common.AppealInputDialogFragment input = (com.netease.ntunisdk.ngplugin.common.AppealInputDialogFragment)
                page.getFragment().getChildFragmentManager().findFragmentByTag("TaskReviewAppealDialog");
        input.mBinding.inputView.setText("The views were miscounted");
        // Worked count: "The views were miscounted" has 25 characters, so the counter reads 25 out
        // of the 100 allowed.
        assertEquals("25/100", input.mBinding.titleView.getText().toString());
        assertTrue("typing sends nothing", StubServer.state().list(WorkRoutes.APPEALS).isEmpty());
        assertTrue(input.mBinding.submitView.performClick());
        AppStartTest.settle(10_000);
        List<Map<String, Object>> appeals = StubServer.state().list(WorkRoutes.APPEALS);
        assertEquals(1, appeals.size());
        assertEquals(String.valueOf(id), StubState.key(appeals.get(0).get("workId")));
        assertEquals("The views were miscounted", appeals.get(0).get("appealReason"));
        // Only the calls since before are searched, so the works query made when the page first
        // opened does not count.
        assertTrue("the list asks again after the appeal", StubServer.calls().subList(before, StubServer.calls().size())
                .contains("POST " + API + "/trumpet/works/query_user_works"));
    }

    /**
     * Uses the older works list page; after the delete, the list is asked for again and, with
     * nothing left, is hidden.
     */
    @Test
    public void deleteAWorkFromTheTasksWorkList() throws Exception {
        addWork("My boss run", "https://video.example.com/v/1");
        WorkShowActivity page = openWorkList();
        RecyclerView list = page.findViewById(R.id.user_work_recy);
        assertEquals(1, list.getAdapter().getItemCount());

        // Opens the row's menu, picks delete and confirms, as chooseDeleteOnRow does step by step.
        chooseDeleteOnRow(list, 0);
        AppStartTest.settle(10_000);
        assertTrue(StubServer.calls().contains("POST " + API + "/kol_task/delete_work"));
        assertTrue("deleted on the server", StubServer.state().list(WorkRoutes.WORKS).isEmpty());
        assertEquals("the list asked again and is empty", View.GONE, list.getVisibility());
    }

    /**
     * The work is removed from the stub after the list has loaded, so the delete request meets a
     * row that no longer exists.
     */
    @Test
    public void deleteOfAWorkThatIsGoneKeepsTheList() throws Exception {
        long id = addWork("My boss run", "https://video.example.com/v/1");
        WorkShowActivity page = openWorkList();
        RecyclerView list = page.findViewById(R.id.user_work_recy);
        StubServer.state().remove(WorkRoutes.WORKS, id); // deleted meanwhile elsewhere
        int before = StubServer.calls().size();

        chooseDeleteOnRow(list, 0);
        AppStartTest.settle(10_000);
        List<String> after = StubServer.calls().subList(before, StubServer.calls().size());
        assertTrue(after.contains("POST " + API + "/kol_task/delete_work"));
        // Only calls after the delete are searched; no reload call there shows the error answer
        // left the list alone, and it stays visible.
        assertFalse("an error answer reloads nothing", after.contains("POST " + API + "/kol_task/query_user_works"));
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    /**
     * The list is opened with no partner name and collect category "1". The add page is opened for
     * a result, so it is built from getNextStartedActivityForResult and its result can be handed
     * back later.
     */
    @Test
    public void addALinkWorkWithACoverFromTheTasksWorkList() throws Exception {
        ActivityController<WorkShowActivity> list = workList(null, "1");
        assertTrue(list.get().findViewById(R.id.summit_work_tv).performClick());
        Intent add = shadowOf(list.get()).getNextStartedActivityForResult().intent;
        assertEquals(WorkAddActivity.class.getName(), add.getComponent().getClassName());
        WorkAddActivity page = Robolectric.buildActivity(WorkAddActivity.class, add).setup().get();
        AppStartTest.settle(5_000);
        ((TextView) page.findViewById(R.id.et_split)).setText("My boss run https://video.example.com/v/123");

        // Read permission is granted before the cover tap so the pick is not stopped for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Points the test media provider at a fresh white image; registered under
        // MediaStore.AUTHORITY, the provider answers the content URI passed back below.
        UploadJobsTest.MediaFiles.path = UploadJobsTest.whiteImage("cover.png").getPath();
        Robolectric.setupContentProvider(UploadJobsTest.MediaFiles.class, MediaStore.AUTHORITY);
        assertTrue(page.findViewById(R.id.upload_cover_iv).performClick());
        Intent album = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // Answers the gallery request as a pick would, with a media content URI that the provider
        // registered above serves.
        shadowOf(page).receiveResult(album, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + MediaStore.AUTHORITY + "/external/images/media/7")));
        // The cover's delete control appears only once the upload has finished, so the test waits
        // for it for up to 10 s.
        AppStartTest.runUntil(() -> page.findViewById(R.id.tv_del_cover).getVisibility() == View.VISIBLE, 10_000);
        assertEquals("the cover was uploaded", View.VISIBLE, page.findViewById(R.id.tv_del_cover).getVisibility());

        assertTrue(page.findViewById(R.id.work_summit_tv).performClick());
        AppStartTest.settle(10_000);
        assertTrue("saved: the page closes", page.isFinishing());
        List<Map<String, Object>> works = StubServer.state().list(WorkRoutes.WORKS);
        assertEquals(1, works.size());
        assertEquals("https://video.example.com/v/123", works.get(0).get("url"));
        assertEquals("My boss run", works.get(0).get("title"));
        Map<String, Object> cover = UploadRoutes.uploadAt(StubServer.state(), (String) works.get(0).get("coverImg"));
        assertNotNull("the cover is the uploaded file", cover);
        // The stored upload must hold the same bytes as the picked file, not just any upload.
        assertArrayEquals(Files.readAllBytes(new File(UploadJobsTest.MediaFiles.path).toPath()), (byte[]) cover.get("data"));

        // Hands the add page's result to the list page, and pause/resume lets it reload, so the
        // new work shows up.
        shadowOf(list.get()).receiveResult(add, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        list.pause().resume();
        AppStartTest.settle(10_000);
        assertEquals("the list shows the new work", 1, ((RecyclerView) list.get().findViewById(R.id.user_work_recy)).getAdapter().getItemCount());
    }

    @Test
    public void submitAnImageFileWorkAfterItsUpload() throws Exception {
        // Collect category "2" sets up a task that takes pictures.
        ActivityController<WorkShowActivity> list = workList(null, "2"); // a task that takes pictures
        assertTrue(list.get().findViewById(R.id.summit_work_tv).performClick());
        Intent add = shadowOf(list.get()).getNextStartedActivityForResult().intent;
        WorkAddActivity page = Robolectric.buildActivity(WorkAddActivity.class, add).setup().get();
        AppStartTest.settle(5_000);
        assertTrue(page.findViewById(R.id.tv_submit_type).performClick());
        AppStartTest.settle(1_000);
        // The first entry of the submit-type dialog chooses uploading a file.
        assertTrue(AppStartTest.layout((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv)).getChildAt(0).performClick()); // upload a file

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        UploadJobsTest.MediaFiles.path = UploadJobsTest.whiteImage("poster.png").getPath();
        Robolectric.setupContentProvider(UploadJobsTest.MediaFiles.class, MediaStore.AUTHORITY);
        assertTrue(page.findViewById(R.id.upload_profile_iv).performClick());
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + MediaStore.AUTHORITY + "/external/images/media/7")));
        // The uploaded-file label appears once the file upload has finished; only then are the
        // title and submit used.
        AppStartTest.runUntil(() -> page.findViewById(R.id.uploaded_work_tv).getVisibility() == View.VISIBLE, 10_000);
        ((TextView) page.findViewById(R.id.work_title_et)).setText("My poster");
        assertTrue(page.findViewById(R.id.work_summit_tv).performClick());
        AppStartTest.settle(10_000);

        assertTrue("saved: the page closes", page.isFinishing());
        Map<String, Object> work = StubServer.state().list(WorkRoutes.WORKS).get(0);
        assertEquals("My poster", work.get("title"));
        // Three stored fields are checked together: submit type "1", collect category "2" and file
        // type "png".
        assertEquals("a file, a picture, png", List.of("1", "2", "png"),
                List.of(StubState.key(work.get("submitType")), work.get("collectCategory"), work.get("fileType")));
        // A file work's url is the upload's address, which UploadRoutes.uploadAt resolves back to
        // the stored bytes.
        Map<String, Object> file = UploadRoutes.uploadAt(StubServer.state(), (String) work.get("url"));
        assertArrayEquals("the work is the uploaded file", Files.readAllBytes(new File(UploadJobsTest.MediaFiles.path).toPath()), (byte[]) file.get("data"));
        shadowOf(list.get()).receiveResult(add, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        list.pause().resume();
        AppStartTest.settle(10_000);
        // After the result is handed back and the list resumes, the new title must be among the
        // list's texts.
        assertTrue(AppStartTest.texts(AppStartTest.layout((RecyclerView) list.get().findViewById(R.id.user_work_recy))).contains("My poster"));
    }

    /**
     * The work is given submitType 1, collectCategory "1" and a local clientPath, and the video
     * app's package is installed in the shadow package manager, so the app can offer the sync.
     */
    @Test
    public void syncAVideoFileWorkToBilibiliIsStoredWhenItsAppAnswers() throws Exception {
        long id = addWork("My clip", "http://127.0.0.1/files/clip");
        StubServer.state().find(WorkRoutes.WORKS, id).putAll(StubState.obj("submitType", 1L, "collectCategory", "1", "clientPath", "/sdcard/clip.mp4"));
        android.content.pm.PackageInfo bili = new android.content.pm.PackageInfo();
        bili.packageName = "tv.danmaku.bili";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(bili);
        ActivityController<WorkShowActivity> list = workList(null, "1");
        RecyclerView rows = AppStartTest.layout((RecyclerView) list.get().findViewById(R.id.user_work_recy));
        assertTrue(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_dot_more).performClick());
        AppStartTest.settle(1_000);
        RecyclerView menu = AppStartTest.layout((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv));
        // The third menu entry, index 2, must carry the sync label before it is tapped.
        assertEquals("同步至其他平台", ((TextView) menu.getChildAt(2).findViewById(R.id.tv_text)).getText().toString());
        assertTrue(menu.getChildAt(2).performClick());
        AppStartTest.settle(1_000);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_bilibili).performClick());
        // The publish request is read from the next started intent; its "uri" query parameter must
        // be the work's clientPath.
        Uri publish = shadowOf(list.get()).getNextStartedActivity().getData();
        assertEquals("the video app's publish page gets the file", "/sdcard/clip.mp4", publish.getQueryParameter("uri"));

        // Builds the video app's answer by adding code=200 to the callback address that the app
        // passed in the publish request.
        Intent answer = new Intent(Intent.ACTION_VIEW, Uri.parse(publish.getQueryParameter("callback") + "?code=200"));
        // Resolving the answer must land on the works list page, which is the page that will store
        // the sync.
        assertEquals("its answer comes back to the list", WorkShowActivity.class.getName(), RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(answer, 0).activityInfo.name);
        list.newIntent(answer); // a singleTask page: the open list gets it
        AppStartTest.settle(5_000);
        // The stored synchPlatform shows the answer was handled and reported to the server.
        assertEquals("bilibili", StubServer.state().find(WorkRoutes.WORKS, id).get("synchPlatform"));
    }

    /**
     * The task gets one active subject with one partner platform, code "3", and the user gets a
     * matching partner entry, so the subject's platform can be picked.
     */
    @Test
    public void submitAWorkForATasksSubjectOnAPlatformOfThatSubject() throws Exception {
        StubServer.state().find(StubState.TASKS, taskId).put("subjects", List.of(StubState.obj("subjectId", "7",
                "activityId", taskId, "subject", "Boss fights", "subjectType", "1", "status", 1L,
                "partnerConfigList", List.of(StubState.obj("partnerCode", "3", "partnerName", "Video site")))));
        MineRoutes.define(StubServer.state());
        StubServer.state().add(MineRoutes.USER_PARTNERS, StubState.obj("userId", userId, "partnerCode", "3",
                "partnerName", "Video site", "needAuthorization", 0L, "status", 1L, "authorizeStatus", 0L));
        // The works page is reached through the real home and task path, so its add button acts
        // for a joined task.
        WorkShowV2Fragment works = openJoinedTasksWorks().getFragment();
        assertTrue(works.binding.subtitleView.performClick()); // add a work
        AppStartTest.settle(5_000);
        TaskSubjectFragment subjects = (TaskSubjectFragment) works.getChildFragmentManager().findFragmentByTag("TaskSelectTopicDialog");
        assertNotNull("the task's subjects are offered", subjects);
        assertTrue(AppStartTest.layout(subjects.binding.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick());
        // The title view works as the confirm button: it sends the chosen subject on to the
        // platform step.
        assertTrue(subjects.binding.titleView.performClick()); // confirm
        AppStartTest.settle(5_000);
        ThirdSupportPlatformSelectDialog platforms = (ThirdSupportPlatformSelectDialog)
                works.getChildFragmentManager().findFragmentByTag("third_support_plt_dialog");
        assertNotNull("the platforms open", platforms);
        RecyclerView rows = platforms.requireView().findViewById(R.id.rv_platform_list);
        // Worked count: one heading row plus the subject's single partner gives 2 rows, so the
        // platform is at position 1.
        assertEquals("a heading and the subject's one platform", 2, rows.getAdapter().getItemCount());
        rows.scrollToPosition(1); // the dialog's list shows one row at a time here
        View row = AppStartTest.layout(rows).findViewHolderForAdapterPosition(1).itemView;
        assertTrue(AppStartTest.texts(row).contains("Video site"));
        // Tapping the row's info area starts the submit page for that platform, which
        // AppStartTest.start then builds.
        assertTrue(row.findViewById(R.id.ll_info).performClick());
        AppStartTest.settle(2_000);
        WorkAddV2Activity page = AppStartTest.start(WorkAddV2Activity.class);
        WorkAddV2Fragment form = page.getFragment();
        form.binding.titleInput.setText("My boss run");
        form.binding.linkInput.setText("https://video.example.com/v/123");
        form.binding.homeLinkInput.setText("https://video.example.com/u/mia");
        assertTrue(form.binding.tvSubmit.performClick());
        AppStartTest.settle(10_000);

        // A work for a subject is sent through manually_upload.
        assertTrue(StubServer.calls().contains("POST " + API + "/trumpet/works/manually_upload"));
        assertTrue("sent: the page closes", page.isFinishing());
        Map<String, Object> work = StubServer.state().list(WorkRoutes.WORKS).get(0);
        // The home link typed into the form is stored as homePage, next to the title, url and task
        // id.
        assertEquals(List.of("My boss run", "https://video.example.com/v/123", "https://video.example.com/u/mia", String.valueOf(taskId)),
                List.of(work.get("title"), work.get("url"), work.get("homePage"), StubState.key(work.get("taskId"))));
    }

    /**
     * The link carries the work id; SchemeActivity passes it on, and after the agreement flow the
     * main screen opens the screenshot page.
     */
    @Test
    public void openAWorksScreenshotPageFromItsLink() throws Exception {
        long id = addWork("My boss run", "https://video.example.com/v/1");
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("com.netease.kol://native?page=workScreenshotUpload&id=" + id))).setup().get();
        // The true argument is handed on to StartJobsTest.startThroughAgreement together with the
        // intent SchemeActivity started.
        MainActivity main = StartJobsTest.startThroughAgreement(shadowOf(scheme).getNextStartedActivity(), true);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("the link's page was opened", opened);
        assertEquals(WorkSnapshotActivity.class.getName(), opened.getComponent().getClassName());
        WorkSnapshotActivity page = Robolectric.buildActivity(WorkSnapshotActivity.class, opened).setup().get();
        AppStartTest.settle(10_000);
        // The page loads the work by the id from the link and shows its title.
        assertEquals("My boss run", page.binding.tvWork.getText().toString());

        // No screenshot chosen yet: the page refuses to send.
        assertTrue(page.binding.tvSubmit.performClick());
        AppStartTest.settle(2_000);
        assertEquals(page.getString(R.string.community_pls_choose_snapshot), ShadowToast.getTextOfLatestToast());
        assertFalse(StubServer.calls().contains("POST " + API + "/kol_task/update_work_image"));
    }

    /**
     * Checks run in a fixed order on each tap: title first, then an empty link, then a link
     * without an http scheme, each with its own toast.
     */
    @Test
    public void anEmptyLinkOrTitleIsRefusedBeforeSending() throws Exception {
        WorkAddV2Activity page = openSubmitPage();
        WorkAddV2Fragment form = page.getFragment();
        int before = StubServer.calls().size();

        assertTrue(form.binding.tvSubmit.performClick());
        assertEquals(page.getString(R.string.plz_input_title), ShadowToast.getTextOfLatestToast());
        form.binding.titleInput.setText("My boss run");
        assertTrue(form.binding.tvSubmit.performClick());
        assertEquals(page.getString(R.string.plz_submit_link), ShadowToast.getTextOfLatestToast());
        // A link without an http scheme passes the empty check but fails the next one.
        form.binding.linkInput.setText("video.example.com/v/123");
        assertTrue(form.binding.tvSubmit.performClick());
        assertEquals(page.getString(R.string.plz_input_personal_link_http), ShadowToast.getTextOfLatestToast());
        AppStartTest.settle(2_000);

        // None of the three taps may reach the save call; the page stays open and no work is
        // stored.
        assertFalse(StubServer.calls().subList(before, StubServer.calls().size())
                .contains("POST " + API + "/kol_task/save_or_update_work_v2"));
        assertFalse(page.isFinishing());
        assertTrue(StubServer.state().list(WorkRoutes.WORKS).isEmpty());
    }

    /**
     * The task's cooperation switch is on and the work's platform is 1, so the code entry panel is
     * shown on the works page.
     */
    @Test
    public void fillInACooperationCodeForADouyinWork() throws Exception {
        StubServer.state().find(StubState.TASKS, taskId).put("cooperateCodeSwitch", 1L);
        long id = addWork("My boss run", "https://v.douyin.example.com/1");
        StubServer.state().find(WorkRoutes.WORKS, id).put("platform", 1L); // a Douyin work
        WorkShowV2Fragment works = openTaskWorks().getFragment();
        assertEquals("the code entry shows", View.VISIBLE, works.binding.leftPanel.getVisibility());

        assertTrue(works.binding.leftPanel.performClick());
        AppStartTest.settle(2_000);
        DyCooperateDialog dialog = (DyCooperateDialog) works.getChildFragmentManager().findFragmentByTag("DyCooperateDialog");
        assertNotNull("the code dialog opens", dialog);
        dialog.binding.edtCode.setText("DY2046");
        dialog.binding.cbAgree.setChecked(true);
        // The submit button's alpha is compared with no tolerance; it is exactly 1 once a code is
        // typed and the box is checked.
        assertEquals(1f, dialog.binding.tvSubmit.getAlpha(), 0f);
        assertTrue(dialog.binding.tvSubmit.performClick());
        AppStartTest.settle(5_000);

        List<Map<String, Object>> codes = StubServer.state().list(TaskRoutes.COOPERATE_CODES);
        assertEquals(1, codes.size());
        assertEquals("DY2046", codes.get(0).get("cooperateCode"));
        assertEquals(String.valueOf(taskId), StubState.key(codes.get(0).get("taskId")));
        // After storing the code, the page asks again, and its config now carries the same code.
        assertEquals("the page asked again and holds the code", "DY2046", works.getCooperationCodeConfig().getCooperateCode());
    }

    /**
     * The switch is on, but the only work keeps platform 3 from addWork, so the panel stays
     * hidden.
     */
    @Test
    public void noCooperationCodeEntryWithoutADouyinWork() throws Exception {
        StubServer.state().find(StubState.TASKS, taskId).put("cooperateCodeSwitch", 1L);
        addWork("My boss run", "https://video.example.com/v/1"); // a Bilibili work
        WorkShowV2Fragment works = openTaskWorks().getFragment();
        // The cooperation info call is made even so, which shows the panel is hidden after the
        // answer and not because no query was made.
        assertTrue(StubServer.calls().contains("GET " + API + "/kol_task/get_task_cooperateCode_info"));
        assertEquals(View.GONE, works.binding.leftPanel.getVisibility());
    }

    /**
     * Two works await a screenshot and the clock is set to noon, so upload is allowed; only the
     * first row gets a file.
     */
    @Test
    public void uploadScreenshotsOfWaitingWorksInOneBatch() throws Exception {
        UploadRoutes.define(StubServer.state());
        long first = addWork("My boss run", "https://video.example.com/v/1");
        addWork("Speedrun", "https://video.example.com/v/2");
        clockAt(12, 0);
        BatchUploadScreenshotActivity page = openBatchPage();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        assertEquals("the works waiting for a screenshot", 2, list.getAdapter().getItemCount());
        File shot = UploadJobsTest.whiteImage("boss-run.png");
        pickScreenshot(list, 0, shot);
        View upload = page.findViewById(R.id.action_button);
        // Choosing one screenshot is enough to enable upload.
        assertTrue("one chosen: upload is on", upload.isEnabled());

        assertTrue(upload.performClick());
        // The page closes when the upload is done; the wait goes up to 20 s, and the toast text is
        // added to the message to help when it fails.
        AppStartTest.runUntil(page::isFinishing, 20_000);
        assertTrue("sent: the page closes; toast " + ShadowToast.getTextOfLatestToast(), page.isFinishing());
        // The success message is built with the count of sent screenshots, here 1.
        assertEquals(page.getString(R.string.screenshot_uploading_success, 1), ShadowToast.getTextOfLatestToast());
        // The first work's stored imageLink must resolve to an upload that holds the picked file's
        // bytes.
        String link = (String) StubServer.state().find(WorkRoutes.WORKS, first).get("imageLink");
        Map<String, Object> stored = UploadRoutes.uploadAt(StubServer.state(), link);
        assertNotNull("the work's screenshot is the uploaded file: " + link, stored);
        assertArrayEquals(Files.readAllBytes(shot.toPath()), (byte[]) stored.get("data"));
    }

    /**
     * The clock is set to 23:40, inside the blocked period the test name gives, while the rest of
     * the setup matches the allowed case.
     */
    @Test
    public void batchUploadIsRefusedFromHalfPastElevenToMidnight() throws Exception {
        UploadRoutes.define(StubServer.state());
        addWork("My boss run", "https://video.example.com/v/1");
        clockAt(23, 40);
        BatchUploadScreenshotActivity page = openBatchPage();
        pickScreenshot(page.findViewById(R.id.recycler_view), 0, UploadJobsTest.whiteImage("boss-run.png"));
        View upload = page.findViewById(R.id.action_button);
        int before = StubServer.calls().size();

        assertTrue(upload.performClick());
        AppStartTest.settle(2_000);
        assertEquals(page.getString(R.string.screenshot_upload_ban_toast), ShadowToast.getTextOfLatestToast());
        // The refused button is dimmed to alpha 0.3, compared exactly.
        assertEquals("dimmed", 0.3f, upload.getAlpha(), 0f);
        // No call at all follows the tap, so the refusal happens before any request.
        assertTrue("nothing sent", StubServer.calls().subList(before, StubServer.calls().size()).isEmpty());
        assertFalse(page.isFinishing());
    }

    /** The batch page as the works list's title opens it (WorkManageFragment, hosted here on the main screen). */
    private BatchUploadScreenshotActivity openBatchPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = AppStartTest.startMain();
        WorkManageFragment works = new WorkManageFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, works).commitNow();
        AppStartTest.settle(5_000);
        // Called once before the tap, with its result unused.
        AppStartTest.nextStarted(BatchUploadScreenshotActivity.class);
        assertTrue(works.requireView().findViewById(R.id.tvBatchUpload).performClick());
        AppStartTest.settle(1_000);
        // AppStartTest.start builds the batch page that the title tap started.
        BatchUploadScreenshotActivity page = AppStartTest.start(BatchUploadScreenshotActivity.class);
        AppStartTest.settle(5_000);
        return page;
    }

    /** The row's screenshot opens the gallery (PictureSelector), which answers with the file. */
    private static void pickScreenshot(RecyclerView list, int row, File picked) throws Exception {
        // The picker's double-tap guard is a static time; resetting it to 0 keeps a tap from an
        // earlier test in the same JVM from blocking this one.
        java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L); // the gallery's double-tap guard, as in a fresh process
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        assertNotNull("the row is shown", holder);
        assertTrue(holder.itemView.findViewById(R.id.iv_screenshot).performClick());
        AppStartTest.settle(1_000);
        // Path and real path are both set to the picked file.
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setRealPath(picked.getPath());
        // The result goes to the listener held in the picker's shared config, which the tap above
        // registered.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        AppStartTest.settle(1_000);
    }

    /** The device's clock shows the given time of day: the time zone is set so (the app reads Calendar.getInstance()). */
    private static void clockAt(int hour, int minute) {
        long day = 86_400_000L;
        long offset = Math.floorMod((hour * 60L + minute) * 60_000L - Math.floorMod(System.currentTimeMillis(), day), day);
        // Keeps the offset between −12 h and +12 h; it then always fits in the int that
        // SimpleTimeZone takes.
        if (offset > day / 2) offset -= day;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "Device"));
    }

    /** The submit page as the works list opens it for a platform (WorkShowV2Fragment.openWorkAddActivity). */
    private WorkAddV2Activity openSubmitPage() throws Exception {
        MainActivity main = AppStartTest.startMain();
        TaskDetail detail = new Gson().fromJson(Json.write(StubState.obj("id", taskId, "activityId", taskId,
                "title", "Summer video contest", "gameId", "G42", "gameName", "Star Saga", "platform", 3L,
                "platformIds", "3", "mainFlag", 1L)), TaskDetail.class);
        Intent intent = new Intent(main, WorkAddV2Activity.class);
        // A false new-task flag and the platform code, name, game and icon extras make up what the
        // page reads on open.
        intent.putExtra("tag_new_task", false);
        intent.putExtra("taskDetailInfo", detail);
        intent.putExtra("currentPltCode", "3");
        intent.putExtra("currentPltName", "Bilibili");
        intent.putExtra("currentGameId", "G42");
        intent.putExtra("currentPltIcon", "");
        WorkAddV2Activity page = Robolectric.buildActivity(WorkAddV2Activity.class, intent).setup().get();
        AppStartTest.settle(10_000);
        return page;
    }

    /** The task's works list as the task page opens it (PersonalTaskDetailActivity). */
    private WorkShowActivity openWorkList() throws Exception {
        return workList("Bilibili", null).get();
    }

    /**
     * Returns the controller rather than the activity, so tests can pause, resume or send a new
     * intent to the same page.
     */
    private ActivityController<WorkShowActivity> workList(String partnerName, String collectCategory) throws Exception {
        MainActivity main = AppStartTest.startMain();
        TaskDetailInfo info = new TaskDetailInfo();
        // TaskDetailInfo holds an int id, so the stub task id is cast and must fit in an int.
        info.id = (int) taskId;
        info.platform = 3;
        info.partnerName = partnerName;
        info.collectCategory = collectCategory;
        info.title = "Summer video contest";
        Intent intent = new Intent(main, WorkShowActivity.class);
        intent.putExtra("taskDetailInfo", info);
        intent.putExtra("taskId", taskId);
        ActivityController<WorkShowActivity> page = Robolectric.buildActivity(WorkShowActivity.class, intent).setup();
        AppStartTest.settle(10_000);
        return page;
    }

    /** The row's "more" menu, its delete entry, then the confirmation's second button. */
    private static void chooseDeleteOnRow(RecyclerView list, int row) throws Exception {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        assertNotNull("the row is shown", holder);
        assertTrue(holder.itemView.findViewById(R.id.iv_dot_more).performClick());
        AppStartTest.settle(1_000);
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView entries = menu.findViewById(R.id.rv);
        // The menu list is measured at 1080 px width and at most 1920 px height, then laid out, so
        // its rows exist as children to search.
        entries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        entries.layout(0, 0, 1080, entries.getMeasuredHeight());
        // Stays -1 if no label matches; the loop keeps the last matching index.
        int delete = -1;
        for (int i = 0; i < entries.getChildCount(); i++) {
            TextView text = entries.getChildAt(i).findViewById(R.id.tv_text);
            if (text != null && "删除作品".contentEquals(text.getText())) delete = i;
        }
        assertTrue("the menu offers delete", delete >= 0);
        assertTrue(entries.getChildAt(delete).performClick());
        AppStartTest.settle(1_000);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.findViewById(R.id.btn2).performClick());
    }

    /**
     * The work is given a picture screenshot, its link and a review status of 1, so its row offers
     * the screenshot check.
     */
    @Test
    public void aWorksScreenshotOpensFromTheTasksWorks() throws Exception {
        long id = addWork("My boss run", "https://video.example.com/v/1");
        String shot = "http://127.0.0.1/shots/boss-run.png";
        StubServer.state().find(WorkRoutes.WORKS, id).putAll(StubState.obj("pictureScreenshot", 1L, "imageLink", shot, "reviewStatus", 1L));
        View check = AppStartTest.layout(openTaskWorks().getFragment().binding.listView)
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_check_snapshot);
        assertEquals("a work with a screenshot offers it", View.VISIBLE, check.getVisibility());
        assertTrue(check.performClick());
        // The preview activity is built from the intent the tap started, and its "url" extra must
        // be the stored link.
        android.app.Activity preview = AppStartTest.start(com.netease.ntunisdk.ngplugin.common.ImagePreviewActivity.class);
        assertEquals(shot, preview.getIntent().getStringExtra("url"));
        // The first child of the content view takes the tap that closes the preview.
        assertTrue("a tap closes it", ((android.view.ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0).performClick());
        assertTrue(preview.isFinishing());
    }

    /**
     * Adds a work for the signed-in user and the main task with platform 3, submit type 2 and a
     * creation time of now, and returns its stub id.
     */
    private long addWork(String title, String url) {
        Map<String, Object> w = StubServer.state().add(WorkRoutes.WORKS, StubState.obj("userId", userId, "taskId", taskId,
                "title", title, "url", url, "platform", 3L, "currentWorksPlatform", "3", "submitType", 2L,
                "createTime", System.currentTimeMillis()));
        return ((Number) w.get("id")).longValue();
    }

    /**
     * The main task is flagged as main and gets one sub-task; the older add page asks for the
     * sub-tracks with a GET and puts the result in its spinner.
     */
    @Test
    public void theOlderSubmitPageOfAMainTaskOffersItsSubTracks() throws Exception {
        Map<String, Object> sub = StubServer.state().addTask("Best clip", "G42", "Star Saga");
        sub.put("mainTaskId", taskId);
        MainActivity main = AppStartTest.startMain();
        TaskDetailInfo info = new TaskDetailInfo();
        info.id = (int) taskId;
        info.platform = 3;
        info.title = "Summer video contest";
        info.mainFlag = 1;
        info.activityId = taskId;
        Intent intent = new Intent(main, WorkShowActivity.class);
        intent.putExtra("taskDetailInfo", info);
        intent.putExtra("taskId", taskId);
        WorkShowActivity list = Robolectric.buildActivity(WorkShowActivity.class, intent).setup().get();
        AppStartTest.settle(10_000);
        assertTrue(list.findViewById(R.id.summit_work_tv).performClick());
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        WorkAddActivity page = Robolectric.buildActivity(WorkAddActivity.class, add).setup().get();
        AppStartTest.settle(5_000);
        assertTrue(StubServer.calls().contains("GET " + API + "/kol_task/get_activity_task_choose"));
        android.widget.Spinner tracks = page.findViewById(R.id.work_sync_spinner);
        // One sub-task was added, so the spinner holds exactly one entry, "Best clip".
        assertEquals("the sub-track is offered", 1, tracks.getAdapter().getCount());
        assertEquals("Best clip", tracks.getAdapter().getItem(0));
    }

    /**
     * The work gets a topic with 3 comments, so the detail page has counts to show before the
     * like.
     */
    @Test
    public void aLikeOnAWorksPageIsStored() throws Exception {
        long id = addWork("My boss run", "https://video.example.com/v/1");
        StubServer.state().find(WorkRoutes.WORKS, id).putAll(StubState.obj("topicId", 77L, "topicCommentNum", 3L));
        WorkShowV2Activity works = openTaskWorks();
        assertTrue(AppStartTest.layout(works.getFragment().binding.listView).findViewHolderForAdapterPosition(0).itemView.performClick());
        AppStartTest.settle(2_000);
        com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity page = Robolectric.buildActivity(
                com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity.class,
                AppStartTest.nextStarted(com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity.class)).setup().get();
        AppStartTest.settle(10_000);
        assertEquals("the page shows its comment count", "3", page.binding.commentCountText.getText().toString());
        // The like tap sends praise; the count shown rises to "1" and the stored like names the
        // work and the user.
        assertTrue(page.binding.llLike.performClick());
        AppStartTest.settle(5_000);
        assertEquals("and the raised like count", "1", page.binding.viewCountText.getText().toString());
        assertTrue(StubServer.calls().contains("POST " + API + "/task_work/praise"));
        List<Map<String, Object>> likes = StubServer.state().list(WorkRoutes.PRAISES);
        assertEquals("the like is stored", 1, likes.size());
        assertEquals(String.valueOf(id), StubState.key(likes.get(0).get("workId")));
        assertEquals(String.valueOf(userId), StubState.key(likes.get(0).get("userId")));
    }

    /**
     * The clipboard holds a share text with words around the link; pasting into the link field
     * keeps only the address.
     */
    @Test
    public void aPastedShareTextGivesTheLinkAlone() throws Exception {
        WorkAddV2Fragment form = openSubmitPage().getFragment();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) form.requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("share", "Watch my run https://video.example.com/v/123 now"));
        form.binding.titleInput.setText("My boss run");
        // onTextContextMenuItem with the paste id runs the field's paste the way the context menu
        // would.
        assertTrue(form.binding.linkInput.onTextContextMenuItem(android.R.id.paste));
        assertEquals("https://video.example.com/v/123", form.binding.linkInput.getText().toString());
        assertTrue(form.binding.tvSubmit.performClick());
        AppStartTest.settle(10_000);
        // The stored url is the bare link, which shows the trimmed text is what gets sent.
        assertEquals("https://video.example.com/v/123", StubServer.state().list(WorkRoutes.WORKS).get(0).get("url"));
    }
}
