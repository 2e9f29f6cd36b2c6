/*
 * Robolectric tests that start the app against the in-process stub server, walk the task screens
 * as a user would, and check what the screens show and what the server stored or was asked for.
 * startStubServer resets the app, registers the task routes and seeds an activity task and a
 * new-style task. Each test then changes or adds rows in StubServer.state() before opening a
 * screen, because screens read that state as they load. clickCardOnly taps a Home feed card,
 * startedBy takes the intent the tap queued, and Robolectric.buildActivity(...).setup() builds the
 * next screen. AppStartTest.settle then lets requests and looper work finish.
 */
package com.netease.kol;

import static com.netease.kol.AppStartTest.feed;
import static com.netease.kol.AppStartTest.texts;
import static com.netease.kol.AppStartTest.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.kol.activity.ExcellentWorkActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonalTaskDetailActivity;
import com.netease.kol.activity.UserWorkActivity;
import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.activity.applypaper.EventDetailActivity;
import com.netease.kol.activity.task.NewAuthorTaskListActivity;
import com.netease.kol.activity.task.NewAuthorTaskWorksActivity;
import com.netease.kol.activity.task.TaskDetailActivity;
import com.netease.kol.activity.task.TaskInvisibleActivity;
import com.netease.kol.activity.task.TaskRankingActivity;
import com.netease.kol.activity.wallet.RealNameAuthActivity;
import com.netease.kol.fragment.applypaper.LotteryFragment;
import com.netease.kol.view.dialog.task.TaskEstimatedIncomeDialog;
import com.netease.kol.stub.StubServer;
import com.netease.kol.stub.StubState;
import com.netease.kol.stub.TaskRoutes;
import com.netease.kol.stub.UploadRoutes;
import com.netease.kol.stub.WorkRoutes;
import com.netease.kol.vo.TaskDetail;
import com.netease.kolcommon.bean.NetFailResponse;
import com.netease.ntunisdk.ngplugin.common.BannerFragment;
import com.netease.ntunisdk.ngplugin.common.FollowGuideFragment;
import com.netease.ntunisdk.ngplugin.common.JsBridge;
import com.netease.ntunisdk.ngplugin.common.LotteryAdapter;
import com.netease.ntunisdk.ngplugin.common.MessageDialogFragment;
import com.netease.ntunisdk.ngplugin.common.PhotoSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The task detail's jobs, from the app's start against the stub server: a Home feed
 * card opens the activity detail (its name, rules and reward), a signed-in user favours it (and
 * un-favours it), a new-style task's page shows its title (a long-image task shows its stored picture sized from the image info the server reads from it, a
 * web-page task loads its page, signed in through a login ticket the server gives the session), a new-style task's detail opens its ranking of reward pools and winners, and
 * the detail's lottery tab draws a prize that the server stores and counts; the older task page (a
 * system message's task row) shows the task's title and rewards, ranks the task's rewarded works with their
 * authors (a row opens the ranked works' gallery at that work), lists the task's materials (a row opens the material),
 * and its "more" opens the task's excellent works; a task closed to the user opens the unavailable page instead;
 * the detail's share button opens its share sheet, and a user without a real name is asked for it on joining;
 * a signed-in user joins a task from its page (the server stores it; the button then offers to submit a work), a user
 * who signed the promotion agreement is shown it on joining, and a winner opens the task's award from its publicity tab
 * and gives the game id for it (the server keeps it), and a users' task's ranking tab ranks its creators with the
 * user's own place first (a row opens that creator's page with their works), while a works task's ranking tab lists its top works, a row opening the work; the publicity
 * tab shows each of the task's result pictures, and the lottery lists a follow task among the tasks that earn draws (with Douyin
 * on the phone, tapping an account asks the server for it and opens it in Douyin; a 5300020 answer shows the follow guide, which
 * its close dismisses).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskJobsTest {
    /**
     * Records the texts a screen shows. record returns them as a list, which tests search and also
     * put in assertion messages, so a failure shows what was on screen.
     */
    private final ScreenRecorder screens = new ScreenRecorder();
    /**
     * Id of the "Spring creator contest" activity task seeded before each test. Most tests change
     * its stored row, or its first platform entry, before opening its detail.
     */
    private long activityTaskId;
    /**
     * Id of the new-style "Summer video week" task, seeded with activityStatus "7". The tests
     * below treat that status as ended: the detail offers its result, and the title gets a status
     * icon.
     */
    private long newTaskId;

    /**
     * Runs before every test in a fixed order: a fresh app start, then the task routes, then the
     * seeded tasks. The routes are defined on the state the stub server answers from. The tasks
     * must exist before any test starts MainActivity, because its feed lists them.
     */
    @Before
    public void startStubServer() throws Exception {
        AppStartTest.freshStart();
        TaskRoutes.define(StubServer.state());
        activityTaskId = addActivityTask();
        // addTask returns the stored row itself, so the putAll below changes what the server will
        // serve for this task.
        Map<String, Object> newTask = StubServer.state().addTask("Summer video week", "g2", "Game Two");
        newTask.putAll(StubState.obj("isNew", true, "activityStatus", "7", "activityType", "1", "contentType", "1"));
        // Keeps the stored row's id for the tests that look the row up or attach other rows to it.
        newTaskId = id(newTask);
    }

    /**
     * The material is put on the task before the detail opens, so the recommended-materials list
     * has exactly one row. Clicking it must start MaterialDetailActivity with the material's id 41
     * as key_id. The 500 credit and the prize text come from the prize card that addActivityTask
     * seeds.
     */
    @Test
    public void homeFeedCardOpensTheActivityDetailWithItsNameRulesAndReward() throws Exception {
        // Wrapped in an ArrayList because List.of is immutable, so the stored material list stays
        // mutable like the other seeded lists.
        StubServer.state().find(StubState.TASKS, activityTaskId).put("materialList",
                new ArrayList<>(List.of(StubState.obj("materialId", 41L, "materialName", "Contest logo pack", "materialType", 0L))));
        EventDetailActivity detail = openActivityDetail(AppStartTest.startMain(), screens);
        assertEquals("Spring creator contest", detail.binding.tvEventTitle.getText().toString());
        assertEquals("the reward card shows the points", "500", detail.binding.tvCredit.getText().toString());
        assertEquals("Top 10 creators", detail.binding.tvPrizeDesc.getText().toString());
        List<String> texts = screens.record(detail);
        assertTrue("the rules are listed: " + texts, texts.contains("Post a video"));
        // Confirms the detail was loaded through the v2 detail endpoint, so the checks above
        // describe that endpoint's answer.
        assertTrue(StubServer.calls().contains("GET " + StubServer.API_PREFIX + "/kol_task/query_task_detail_v2"));
        assertTrue(AppStartTest.clickRow(detail.eventDetailFragment.binding.rvRecommendMaterial, 0)); // a recommended material
        Intent opened = AppStartTest.nextStarted(MaterialDetailActivity.class);
        assertNotNull("its detail opens", opened);
        assertEquals(41L, opened.getLongExtra("key_id", 0));
    }

    /**
     * The label is read before the tap and compared after it, so the test holds whatever the
     * favoured and unfavoured strings are.
     */
    @Test
    public void signedInUserFavoursTheTaskAndTheServerKeepsIt() throws Exception {
        long userId = signIn();
        EventDetailActivity detail = openActivityDetail(AppStartTest.startMain(), screens);
        String notFavoured = detail.binding.tvCollect.getText().toString();
        assertTrue(detail.binding.tvCollect.performClick());
        // runUntil polls for up to 10 s of looper time until the favour row is stored. The settle
        // after it lets the response reach the label before the label is read.
        AppStartTest.runUntil(() -> favours(userId).contains(activityTaskId), 10_000);
        AppStartTest.settle(5_000);
        assertEquals("the stub holds the favour", List.of(activityTaskId), favours(userId));
        assertFalse("the label turns to favoured", notFavoured.equals(detail.binding.tvCollect.getText().toString()));
    }

    /**
     * The pool row is added first so the stub gives it a jackpotId. The winner row reads that id
     * back from the returned map, which links the winner to the pool that the ranking screen
     * lists.
     */
    @Test
    public void newTaskDetailOpensTheRankingOfItsRewardPoolsAndWinners() throws Exception {
        Map<String, Object> pool = StubServer.state().add(TaskRoutes.REWARD_POOLS, StubState.obj("taskId", newTaskId,
                "subject", "Best videos", "subjectId", 1L, "jackpotName", "Grand pool"));
        StubServer.state().add(TaskRoutes.WINNERS, StubState.obj("jackpotId", pool.get("jackpotId"), "userName", "Lin Yu",
                "reward", "800 points", "levelRewardName", ""));
        signIn();
        MainActivity main = AppStartTest.startMain();
        // The Mine tab loads the user's card (with the real-name fields the detail's buttons ask for).
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        // Back on Home, so the feed's list is the one clickCard searches and taps.
        assertTrue(main.tabViews.get(main.homeTabIndex).performClick());
        AppStartTest.settle(5_000);
        Intent next = clickCard(main, "Summer video week", screens);
        assertEquals(TaskDetailActivity.class.getName(), next.getComponent().getClassName());
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, next).setup().get();
        AppStartTest.settle(10_000);
        // With activityStatus "7" the second action button is visible, and tapping it is the way
        // into the ranking screen.
        assertEquals("an ended task offers its result", View.VISIBLE, detail.mBinding.tvAction1.getVisibility());
        assertTrue(detail.mBinding.tvAction1.performClick());
        // startedBy waits for the intent the tap queued and takes it, so the ranking screen is
        // built from exactly what the detail sent.
        Intent ranking = startedBy(detail);
        assertEquals(TaskRankingActivity.class.getName(), ranking.getComponent().getClassName());
        TaskRankingActivity screen = Robolectric.buildActivity(TaskRankingActivity.class, ranking).setup().get();
        AppStartTest.settle(10_000);
        List<String> texts = screens.record(screen);
        assertTrue("the pool and its winner are listed: " + texts, texts.contains("Grand pool") && texts.contains("Lin Yu"));
    }

    /**
     * The first half runs signed out, and the tap must store no favour. The second half signs in,
     * opens a new MainActivity and detail, and taps twice. The second tap must remove the row and
     * set the label back to the task_not_favor string.
     */
    @Test
    public void favouringAgainRemovesTheFavourAndASignedOutTapStoresNothing() throws Exception {
        EventDetailActivity signedOut = openActivityDetail(AppStartTest.startMain(), screens);
        assertTrue(signedOut.binding.tvCollect.performClick());
        AppStartTest.settle(3_000);
        assertTrue("nothing stored without a session", StubServer.state().list(TaskRoutes.FAVORS).isEmpty());

        long userId = signIn();
        EventDetailActivity detail = openActivityDetail(AppStartTest.startMain(), screens);
        assertTrue(detail.binding.tvCollect.performClick());
        AppStartTest.runUntil(() -> favours(userId).contains(activityTaskId), 10_000);
        AppStartTest.settle(3_000);
        // Second tap on the now-favoured label: the same button removes the favour.
        assertTrue(detail.binding.tvCollect.performClick());
        AppStartTest.runUntil(() -> favours(userId).isEmpty(), 10_000);
        AppStartTest.settle(3_000);
        assertTrue("un-favoured", favours(userId).isEmpty());
        assertEquals(detail.getString(R.string.task_not_favor), detail.binding.tvCollect.getText().toString());
    }

    /**
     * Two cases on one feed. A task removed after the feed listed it opens nothing. A task removed
     * between the card's tap and the detail's own request makes the detail finish itself.
     */
    @Test
    public void aTaskGoneFromTheServerOpensNoDetailOrClosesTheOpenedOne() throws Exception {
        MainActivity main = AppStartTest.startMain();
        // Withdrawn after the feed listed it: the card's type check fails, and no screen opens.
        StubServer.state().remove(StubState.TASKS, newTaskId);
        // clickCardOnly is used here instead of clickCard, because clickCard waits for a started
        // screen and would fail when none opens.
        clickCardOnly(main, "Summer video week", screens);
        AppStartTest.settle(5_000);
        // clickCardOnly drained the start's own screens before tapping, so any intent found here
        // would be the card's.
        assertNull("no detail for a withdrawn task", shadowOf(main).getNextStartedActivity());

        // Withdrawn while its detail opens: the detail's answer closes the screen.
        Intent next = clickCard(main, "Spring creator contest", screens);
        // The intent already exists, but the detail has not yet asked for the task, so its request
        // finds the row gone.
        StubServer.state().remove(StubState.TASKS, activityTaskId);
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, next).setup().get();
        AppStartTest.settle(5_000);
        // Moves the main looper 900 ms ahead, so posts delayed by up to that long run before
        // isFinishing is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(900));
        assertTrue("the detail closes itself", detail.isFinishing());
    }

    /**
     * With one ticket, the tap must post a draw that the stub stores under the signed-in user, and
     * the board's ticket count must fall from 1 to 0. The expected prize is the one openLottery
     * seeds with probability 0.5; each of the other two has 0.25.
     */
    @Test
    public void lotteryTabDrawsAPrizeTheServerStoresAndCounts() throws Exception {
        long userId = signIn();
        EventDetailActivity detail = openLottery(activityTaskId, 1L, screens);
        LotteryFragment lottery = detail.getLotteryFragment();
        // The board is a RecyclerView whose adapter holds the prizes and the lottery config.
        // Reading them from the adapter needs no laid-out grid.
        LotteryAdapter board = lottery.binding.lotteryDrawView.getLotteryAdapter();
        assertEquals("the board shows the prizes", "Game gift pack", board.getItems().get(0).getRewardName());
        assertEquals("one draw left", Integer.valueOf(1), board.getConfigData().getTicketNum());
        // drawButton returns the grid's centre cell, which is the draw button, even when the grid
        // has not been laid out.
        assertTrue(drawButton(lottery).performClick());
        AppStartTest.runUntil(() -> !StubServer.state().list(TaskRoutes.LOTTERY_DRAWS).isEmpty(), 10_000);
        AppStartTest.settle(3_000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10)); // the board's spin
        // Exactly one draw must be stored. Its userId is read as a Number, so the check holds
        // whatever numeric type the stub kept.
        List<Map<String, Object>> draws = StubServer.state().list(TaskRoutes.LOTTERY_DRAWS);
        assertEquals(1, draws.size());
        assertEquals(userId, ((Number) draws.get(0).get("userId")).longValue());
        assertEquals("the most likely prize", "Game gift pack", draws.get(0).get("rewardName"));
        assertEquals("no draw left", Integer.valueOf(0), board.getConfigData().getTicketNum());
    }

    /**
     * The share sheet must carry the task's title, and its message must end with the activity
     * detail page's URL for this task id. The tv_cancel view in the sheet's content closes the
     * sheet.
     */
    @Test
    public void theShareButtonOpensTheActivitysShareSheet() throws Exception {
        EventDetailActivity detail = openActivityDetail(AppStartTest.startMain(), screens);
        assertTrue(detail.binding.btnAction.performClick());
        AppStartTest.settle(3_000);
        // getLatestDialog returns the most recent dialog Robolectric saw. The cast fails the test
        // if the share button opened some other kind of dialog.
        PhotoSheetDialog sheet = (PhotoSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue("the share sheet opens", sheet != null && sheet.isShowing());
        assertEquals("Spring creator contest", sheet.title);
        assertTrue(sheet.message, sheet.message.endsWith("activityDetail.html?taskId=" + activityTaskId));
        assertTrue(sheet.contentView.findViewById(R.id.tv_cancel).performClick());
        assertFalse(sheet.isShowing());
    }

    /**
     * The user is added without the realname and identifyNumber fields that signIn() sets, so
     * joining finds no real name and shows the CheckInformation dialog. Its action button must
     * start RealNameAuthActivity and remove the dialog.
     */
    @Test
    public void aUserWithoutARealNameIsAskedForItOnJoining() throws Exception {
        AppStartTest.signIn(id(StubServer.state().addUser("Mia Chen")));
        EventDetailActivity detail = openActivityDetail(AppStartTest.startMain(), screens);
        assertTrue(detail.binding.joinInTaskTv.performClick());
        AppStartTest.settle(5_000);
        MessageDialogFragment ask = (MessageDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("CheckInformation");
        assertNotNull("the real-name prompt shows", ask);
        com.netease.ntunisdk.ngplugin.common.DetailItemBinding prompt = (com.netease.ntunisdk.ngplugin.common.DetailItemBinding) ask.binding;
        assertEquals(detail.getString(2131888759), prompt.closeView.getText().toString());
        assertTrue(prompt.actionView.performClick()); // go verify
        assertEquals("on to the real-name page", RealNameAuthActivity.class.getName(), startedBy(detail).getComponent().getClassName());
        assertFalse(ask.isAdded());
    }

    /**
     * The task is new-style, with activityStatus "1" and a report deadline one day ahead
     * (86,400,000 ms), so the button shows the join_task text. Joining must store a registration
     * with the user, the task and game "g1", and the button must then read butn_upttask.
     */
    @Test
    public void aSignedInUserJoinsATaskAndItsButtonTurnsToSubmittingAWork() throws Exception {
        long userId = signIn();
        long taskId = id(StubServer.state().addTask("Autumn clip week", "g1", "Game One"));
        StubServer.state().find(StubState.TASKS, taskId).putAll(StubState.obj("isNew", true, "activityStatus", "1",
                "activityType", "1", "contentType", "1", "reportEndTime", System.currentTimeMillis() + 86_400_000L));
        MainActivity main = AppStartTest.startMain();
        // The Mine tab loads the user's card (with the real-name fields the join button asks for).
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        assertTrue(main.tabViews.get(main.homeTabIndex).performClick());
        AppStartTest.settle(5_000);
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, clickCard(main, "Autumn clip week", screens)).setup().get();
        AppStartTest.settle(10_000);
        assertEquals(detail.getString(R.string.join_task), detail.mBinding.tvAction.getText().toString());
        assertTrue(detail.mBinding.tvAction.performClick());
        // runUntil returns as soon as any registration is stored. The settle after it lets the
        // answer reach the button's text.
        AppStartTest.runUntil(() -> !StubServer.state().list(TaskRoutes.REGISTRATIONS).isEmpty(), 10_000);
        AppStartTest.settle(5_000);
        Map<String, Object> joined = StubServer.state().list(TaskRoutes.REGISTRATIONS).get(0);
        // StubState.key turns each stored value into its string form, so the comparison holds
        // whether the stub kept the ids as numbers or as strings.
        assertEquals(List.of(String.valueOf(userId), String.valueOf(taskId), "g1"), List.of(StubState.key(joined.get("userId")),
                StubState.key(joined.get("taskId")), StubState.key(joined.get("gameId"))));
        assertEquals("the joined task offers to submit a work", detail.getString(R.string.butn_upttask),
                detail.mBinding.tvAction.getText().toString());
        // The latest dialog is the loading dialog shown while joining, and it must be dismissed
        // once the answer arrives.
        assertFalse("the joining's loading is gone", ShadowDialog.getLatestDialog().isShowing());
        screens.record(detail);
    }

    /**
     * With isSignAgreement set to 1 on the user, the detail asks the isSignAgreement endpoint
     * while loading. The join tap then shows the AgreementDialog and registers nothing until its
     * right button is clicked. After that click the user row gets succeedSign 1 and a registration
     * is stored.
     */
    @Test
    public void aUserWhoSignedThePromotionAgreementAgreesToTheSupplementaryOneOnJoiningAndIsJoined() throws Exception {
        long userId = signIn();
        StubServer.state().find(StubState.USERS, userId).put("isSignAgreement", 1L);
        long taskId = id(StubServer.state().addTask("Autumn clip week", "g1", "Game One"));
        StubServer.state().find(StubState.TASKS, taskId).putAll(StubState.obj("isNew", true, "activityStatus", "1",
                "activityType", "1", "contentType", "1", "reportEndTime", System.currentTimeMillis() + 86_400_000L));
        MainActivity main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick()); // the user's card, with the real name joining asks for
        AppStartTest.settle(10_000);
        assertTrue(main.tabViews.get(main.homeTabIndex).performClick());
        AppStartTest.settle(5_000);
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, clickCard(main, "Autumn clip week", screens)).setup().get();
        AppStartTest.settle(10_000);
        assertTrue(StubServer.calls().contains("GET " + StubServer.API_PREFIX + "/trumpet/task/isSignAgreement"));
        assertTrue(detail.mBinding.tvAction.performClick());
        AppStartTest.settle(3_000);
        assertTrue("the agreement shows", ShadowDialog.getLatestDialog() instanceof com.netease.ntunisdk.ngplugin.common.AgreementDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // Checked while the dialog is still open, so a registration found later cannot come from
        // the tap alone.
        assertTrue("not joined before agreeing", StubServer.state().list(TaskRoutes.REGISTRATIONS).isEmpty());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnRight).performClick());
        AppStartTest.settle(5_000);
        // assertEquals compares boxed values, so the stored flag must be the Long 1, not an
        // Integer.
        assertEquals(1L, StubServer.state().find(StubState.USERS, userId).get("succeedSign"));
        Map<String, Object> joined = StubServer.state().list(TaskRoutes.REGISTRATIONS).get(0);
        assertEquals(List.of(String.valueOf(userId), String.valueOf(taskId)), List.of(StubState.key(joined.get("userId")),
                StubState.key(joined.get("taskId"))));
        assertEquals(detail.getString(R.string.butn_upttask), detail.mBinding.tvAction.getText().toString());
    }

    /**
     * The first platform entry gets the task id, rewardStatus 1 and a published result config,
     * which gives the detail a publicity tab. The award row belongs to the signed-in user. Tapping
     * the tab's container opens the RewardResultDialog, and the award row's title asks for a game
     * id, which the confirm button sends to the server.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void aWinnerOpensTheTasksAwardFromItsPublicityAndGivesTheGameIdForIt() throws Exception {
        long userId = signIn();
        Map<String, Object> platform = ((List<Map<String, Object>>) StubServer.state().find(StubState.TASKS, activityTaskId)
                .get("appPlatformDetailList")).get(0);
        platform.putAll(StubState.obj("taskId", activityTaskId, "rewardStatus", 1L,
                "taskResultConfig", StubState.obj("status", 1L, "detailDesc", "Winners announced")));
        // The returned map is the stored award row, so the test later sees the gameId the server
        // writes into it.
        Map<String, Object> award = StubServer.state().add(TaskRoutes.TASK_AWARDS, StubState.obj("userId", userId, "taskId", activityTaskId,
                "platformCode", "1", "nickName", "Mia Chen", "awardTitle", "First prize", "awardName", "Gold skin", "awardType", 4L));
        EventDetailActivity detail = openActivityDetail(AppStartTest.startMain(), screens);
        assertNotNull("the detail has its publicity tab", detail.getEventPublicityFragment());
        assertTrue(detail.getEventPublicityFragment().getBinding().container.performClick());
        AppStartTest.settle(5_000);
        androidx.fragment.app.DialogFragment awards = (androidx.fragment.app.DialogFragment)
                detail.getEventPublicityFragment().getChildFragmentManager().findFragmentByTag("RewardResultDialog");
        assertNotNull("the award sheet opens", awards);
        // AppStartTest.layout lays the list out, so its view holders exist for
        // findViewHolderForAdapterPosition.
        RecyclerView rows = AppStartTest.layout(awards.requireView().findViewById(R.id.rv_reward));
        List<String> texts = AppStartTest.texts(rows);
        assertTrue("the award is listed: " + texts, texts.contains("First prize") && texts.contains("Gold skin"));
        assertTrue(((com.netease.kol.adapter.applypaper.TaskRewardAdapter.AwardStatusHolder) rows.findViewHolderForAdapterPosition(0))
                .getBinding().titleText.performClick()); // fill in the game id
        AppStartTest.settle(3_000);
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) ask.findViewById(R.id.et_game_id)).setText("ID-8800");
        // The dialog's confirm button is looked up by the id from com.netease.mpay.R, not from the
        // app's R.
        assertTrue(ask.findViewById(com.netease.mpay.R.id.tv_confirm).performClick());
        // Polls the stored row until the server's handler has written the entered id into it.
        AppStartTest.runUntil(() -> "ID-8800".equals(award.get("gameId")), 10_000);
        assertEquals("ID-8800", award.get("gameId"));
    }

    /**
     * A users' task (taskType 2) whose first platform shows its top N as creators (topNShowType
     * 2). Three creators have 900, 300 and 100 likes, and the signed-in user is the one with 300,
     * so second. Adapter mode 2 puts a row with the user's own place first. Its first three items
     * are therefore the user, the 900-like creator, and the user again in second place.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theRankingTabOfAUsersTaskRanksItsCreatorsWithTheUsersOwnPlaceFirst() throws Exception {
        long userId = signIn();
        Map<String, Object> task = StubServer.state().find(StubState.TASKS, activityTaskId);
        task.put("taskType", 2L);
        ((List<Map<String, Object>>) task.get("appPlatformDetailList")).get(0).putAll(StubState.obj("id", 901L,
                "topNShowed", 1L, "topNShowType", 2L));
        long linId = id(StubServer.state().addUser("Lin Yu"));
        // The work routes serve the creator's page opened at the end, which lists that creator's
        // works.
        WorkRoutes.define(StubServer.state());
        StubServer.state().add(WorkRoutes.WORKS, StubState.obj("userId", linId, "title", "Night market vlog", "approveStatus", 1L,
                "createTime", System.currentTimeMillis()));
        StubServer.state().add(TaskRoutes.TOPN_WORKS, StubState.obj("taskId", activityTaskId, "userId", linId, "nickName", "Lin Yu", "likeCount", 900L));
        StubServer.state().add(TaskRoutes.TOPN_WORKS, StubState.obj("taskId", activityTaskId, "userId", userId, "nickName", "Mia Chen", "likeCount", 300L));
        StubServer.state().add(TaskRoutes.TOPN_WORKS, StubState.obj("taskId", activityTaskId, "userId", id(StubServer.state().addUser("Kai Wen")),
                "nickName", "Kai Wen", "likeCount", 100L));
        EventDetailActivity detail = openActivityDetail(AppStartTest.startMain(), screens);
        assertNotNull("the detail has its ranking tab", detail.getEventListFragment());
        // Tab 1 is the ranking tab once topNShowed is 1. Tapping it triggers the CPM top-N query
        // checked next.
        assertTrue(detail.binding.tabLayout.getTabAt(1).view.performClick());
        AppStartTest.settle(5_000);
        assertTrue(StubServer.calls().contains("GET " + StubServer.API_PREFIX + "/kol_task_topn/cpm/query"));
        com.netease.kol.adapter.applypaper.EventUserListAdapter ranking = (com.netease.kol.adapter.applypaper.EventUserListAdapter)
                ((RecyclerView) detail.getEventListFragment().requireView().findViewById(R.id.rv_list)).getAdapter();
        assertEquals("the user's own place (second) heads the list", 2, ranking.getMode());
        List<String> names = new ArrayList<>();
        // Reads the adapter's items rather than views, so the order is checked apart from layout.
        for (int i = 0; i < 3; i++) names.add(ranking.getItems().get(i).getNickName());
        assertEquals(List.of("Mia Chen", "Lin Yu", "Mia Chen"), names);
        RecyclerView rows = AppStartTest.layout(detail.getEventListFragment().requireView().findViewById(R.id.rv_list));
        List<Integer> marks = new ArrayList<>();
        // Row 0 is the own-place box, checked through clRanking. Rows 1 to 3 are places one to
        // three, and each must show its medal icon ivIndicator. Row 3 also records tvIndicator,
        // the place number, which must be invisible beside the medal.
        for (int row = 0; row < 4; row++) {
            com.netease.ntunisdk.ngplugin.common.ItemRankingBinding b = ((com.netease.kol.adapter.applypaper.EventUserListAdapter.RankingViewHolder)
                    rows.findViewHolderForAdapterPosition(row)).getBinding();
            marks.add((row == 0 ? b.clRanking : b.ivIndicator).getVisibility());
            if (row == 3) marks.add(b.tvIndicator.getVisibility());
        }
        assertEquals("the user's own rank box, then the first, second and third place icons, and no number beside the third",
                List.of(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE), marks);
        // Row 1 is the first-placed creator with 900 likes, so the started page must carry that
        // creator's id as key_id.
        assertTrue(AppStartTest.clickRow(AppStartTest.layout(detail.getEventListFragment().requireView().findViewById(R.id.rv_list)), 1));
        Intent next = startedBy(detail);
        assertEquals(com.netease.kol.activity.me.PersonalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Lin Yu's row opens her page", linId, next.getLongExtra("key_id", 0));
        com.netease.kol.activity.me.PersonalActivity page = Robolectric.buildActivity(com.netease.kol.activity.me.PersonalActivity.class, next).setup().get();
        AppStartTest.settle(10_000);
        // The page's first fragment is a PersonalFragment, and its work fragment holds the
        // creator's works.
        com.netease.kol.fragment.me.MyWorkFragment works = ((com.netease.kol.fragment.me.PersonalFragment)
                page.getSupportFragmentManager().getFragments().get(0)).getWorkFragment();
        // Waits until the works adapter holds data, because the works load after the page is set
        // up.
        AppStartTest.runUntil(() -> works.adapter.getDataCount() > 0, 10_000);
        List<String> shown = screens.record(page);
        assertTrue("her works: " + shown, shown.contains("Night market vlog"));
    }

    /**
     * A works task (topNShowType 1) with three works stored out of order, at 20, 900 and 5 likes.
     * The list must show the 900-like work before the 20-like one, and the third row (5 likes)
     * must wear the third-place drawable. Row 0 must open ExcellentWorkDetailActivity with the
     * stored id of the most-liked work.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theRankingTabOfAWorksTaskListsItsTopWorksAndARowOpensTheWork() throws Exception {
        ((List<Map<String, Object>>) StubServer.state().find(StubState.TASKS, activityTaskId).get("appPlatformDetailList")).get(0)
                .putAll(StubState.obj("id", 902L, "topNShowed", 1L, "topNShowType", 1L));
        StubServer.state().add(TaskRoutes.TOPN_WORKS, StubState.obj("taskId", activityTaskId, "title", "Quiet runner", "likeCount", 20L, "collectCategory", "1"));
        Map<String, Object> top = StubServer.state().add(TaskRoutes.TOPN_WORKS, StubState.obj("taskId", activityTaskId,
                "title", "Castle speedrun", "likeCount", 900L, "collectCategory", "1"));
        StubServer.state().add(TaskRoutes.TOPN_WORKS, StubState.obj("taskId", activityTaskId, "title", "Lantern walk", "likeCount", 5L, "collectCategory", "1"));
        EventDetailActivity detail = openActivityDetail(AppStartTest.startMain(), screens);
        assertTrue(detail.binding.tabLayout.getTabAt(1).view.performClick());
        AppStartTest.settle(5_000);
        RecyclerView rows = AppStartTest.layout(detail.getEventListFragment().requireView().findViewById(R.id.rv_list));
        List<String> texts = AppStartTest.texts(rows);
        assertTrue("most liked first: " + texts, texts.indexOf("Castle speedrun") >= 0 && texts.indexOf("Castle speedrun") < texts.indexOf("Quiet runner"));
        // getCreatedFromResId, read from the drawable's shadow, tells which resource the badge
        // image was made from.
        assertEquals("the third work wears the third-place badge", R.drawable.kol_icon_third_place, shadowOf(((com.netease.kol.adapter.applypaper.EventWorkListAdapter.EventWorkViewHolder)
                rows.findViewHolderForAdapterPosition(2)).getBinding().ivIndicator.getDrawable()).getCreatedFromResId());
        assertTrue(AppStartTest.clickRow(rows, 0));
        Intent work = startedBy(detail);
        assertEquals(com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity.class.getName(), work.getComponent().getClassName());
        assertEquals(((Number) top.get("id")).longValue(), work.getLongExtra("work_id", 0));
    }

    /**
     * With no tickets left the draw request is still sent, but the stub stores no draw.
     */
    @Test
    public void aDrawWithNoTicketLeftStoresNothing() throws Exception {
        signIn();
        EventDetailActivity detail = openLottery(activityTaskId, 0L, screens);
        assertTrue(drawButton(detail.getLotteryFragment()).performClick());
        AppStartTest.settle(3_000);
        assertTrue(StubServer.calls().contains("POST " + StubServer.API_PREFIX + "/lottery/draw"));
        assertTrue("no draw stored", StubServer.state().list(TaskRoutes.LOTTERY_DRAWS).isEmpty());
    }

    /**
     * Opens the report list with no extra reports. The user's three seeded reports are listed, and
     * the report of the user with id userId + 1 is not. All three rows are laid out, because each
     * row is only as tall as its content.
     */
    @Test
    public void newAuthorTaskListsItsActivitiesAndTheUsersReportsOnOne() throws Exception {
        RecyclerView reports = AppStartTest.layout(openNewAuthorWorks(signIn(), 0).findViewById(R.id.rvWorks));
        List<String> texts = AppStartTest.texts(reports);
        // "Off topic" is the user's last seeded report and has the latest postTime, one minute
        // after the second.
        assertTrue("the newest report first: " + texts, texts.contains("Off topic"));
        assertEquals("the user's three reports, not another user's", 3, reports.getAdapter().getItemCount());
        assertEquals("each row as tall as its content: all three shown", 3, reports.getChildCount());
    }

    /**
     * Twenty-five older reports plus the three seeded ones make 28. The first page shows 25, and a
     * load-more appends the remaining 3.
     */
    @Test
    public void aNewAuthorsReportsBeyondTheFirstPageLoadAtTheListsEnd() throws Exception {
        long userId = signIn();
        NewAuthorTaskWorksActivity page = openNewAuthorWorks(userId, 25);
        RecyclerView reports = page.findViewById(R.id.rvWorks);
        assertEquals("a page of 25", 25, reports.getAdapter().getItemCount());
        List<String> shown = screens.record(page);
        assertFalse("the list is the refresh layout's content: " + shown, shown.stream().anyMatch(t -> t.contains("SmartRefreshLayout")));
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoLoadMore();
        // autoLoadMore starts the same load as reaching the list's end, and the settle lets the
        // second page arrive.
        AppStartTest.settle(5_000);
        assertEquals("the next page appended", 28, reports.getAdapter().getItemCount());
    }

    /**
     * The rules dialog must count only the user's passed reports: checkResult "1" counts, so 12.5
     * + 7.5 = 20. The rejected report's 100 and the other user's 50 are left out. Then applyStatus
     * 0 on the same task makes the action button start nothing.
     */
    @Test
    public void rulesButtonShowsTheIncomeOfThePassedReportsOnlyAndAnUnqualifiedUserCannotGoOn() throws Exception {
        long userId = signIn();
        addNewAuthorTask(userId, 1L);
        TaskDetailActivity detail = openNewAuthorDetail();
        assertTrue(detail.mBinding.btnRules.performClick());
        AppStartTest.settle(10_000);
        TaskEstimatedIncomeDialog dialog = (TaskEstimatedIncomeDialog) detail.getSupportFragmentManager()
                .findFragmentByTag("TaskEstimatedIncomeDialog");
        assertNotNull("the income dialog shows", dialog);
        assertEquals("12.5 + 7.5 passed, the rejected 100 not counted", "20元", dialog.mBinding.tvIncome.getText().toString());

        // getTaskId gives the opened task's id. Changing its stored applyStatus before opening a
        // second detail page means that page loads the new value.
        Map<String, Object> task = StubServer.state().find(StubState.TASKS, detail.getTaskId());
        task.put("applyStatus", 0L);
        TaskDetailActivity unqualified = openNewAuthorDetail();
        assertTrue(unqualified.mBinding.tvAction.performClick());
        AppStartTest.settle(3_000);
        assertNull("a user who is no new author goes nowhere", shadowOf(unqualified).getNextStartedActivity());
    }

    /**
     * The title text starts with "- ", and its first character carries the span that draws the
     * ended-status icon, so exactly one TextLinkSpan covers 0..1. The game name shown is the
     * task's game, "Game Two".
     */
    @Test
    public void aTaskPageShowsItsTitleAfterItsStatusIconAndItsGame() throws Exception {
        TaskDetailActivity detail = openTaskPage("Summer video week");
        CharSequence title = detail.mBinding.getTvTitle().getText();
        assertEquals("- Summer video week", title.toString());
        assertEquals("the ended status draws its icon before the title", 1,
                ((android.text.Spanned) title).getSpans(0, 1, com.netease.ntunisdk.ngplugin.common.TextLinkSpan.class).length);
        assertEquals("Game Two", detail.mBinding.getTvGameName().getText().toString());
    }

    /**
     * A 540 × 2000 PNG is stored as an upload, and the task's longImg points at it on the files
     * route. The page must show the scroll view, hide the web view, and size the image to the
     * screen's width. Its height is scaled by the same factor: on a 1080-pixel screen, 1080 / 540
     * × 2000 = 4000.
     */
    @Test
    public void aLongImageTaskShowsItsStoredPictureAtTheScreensWidth() throws Exception {
        Bitmap picture = Bitmap.createBitmap(540, 2000, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        assertTrue(picture.compress(Bitmap.CompressFormat.PNG, 100, png));
        UploadRoutes.define(StubServer.state());
        // An offset equal to the length records the upload as fully received, so the files route
        // holds all of the PNG's bytes to serve.
        StubServer.state().add(UploadRoutes.UPLOADS, StubState.obj("uploadId", "posterweek", "length", (long) png.size(),
                "offset", (long) png.size(), "metadata", StubState.obj("filetype", "image/png"), "data", png.toByteArray()));
        StubServer.state().addTask("Poster week", "g1", "Game One").putAll(StubState.obj("isNew", true,
                "contentType", "2", "longImg", StubServer.baseUrl() + UploadRoutes.FILES + "posterweek"));
        TaskDetailActivity detail = openTaskPage("Poster week");
        // Waits until the image loader has requested the file before the view's size is read.
        AppStartTest.runUntil(() -> StubServer.calls().contains("GET /files/posterweek"), 10_000);
        assertEquals(View.VISIBLE, detail.mBinding.scrollView.getVisibility());
        assertEquals(View.GONE, detail.mBinding.webView.getVisibility());
        ViewGroup.LayoutParams size = detail.mBinding.getIvLongImg().getLayoutParams();
        assertEquals(detail.getMScreenWidth(), size.width);
        assertEquals("the picture's 540 x 2000 drawn at the screen's width", (int) (detail.getMScreenWidth() / 540f * 2000), size.height);
        assertTrue("the picture is loaded", StubServer.calls().contains("GET /files/posterweek"));
    }

    /**
     * Signed out, the page loads the task's targetUrl unchanged, and the web view gets the
     * jsBridge interface. A toast call whose JSON holds only a bridgeName must show no toast, so
     * the toast count is the same before and after the call.
     */
    @Test
    public void aWebPageTaskLoadsItsPageForASignedOutUser() throws Exception {
        String page = StubServer.baseUrl() + "/h5/summer-page.html";
        StubServer.state().addTask("Web week", "g1", "Game One").putAll(StubState.obj("isNew", true,
                "contentType", "3", "targetUrl", page));
        TaskDetailActivity detail = openTaskPage("Web week");
        assertEquals(page, shadowOf(detail.mBinding.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, detail.mBinding.webView.getVisibility());
        assertNotNull("the page's bridge is added", shadowOf(detail.mBinding.webView).getJavascriptInterface("jsBridge"));
        int toasts = ShadowToast.shownToastCount();
        ((JsBridge) shadowOf(detail.mBinding.webView).getJavascriptInterface("jsBridge")).jsToNativeFunc("{\"bridgeName\":\"toast\"}");
        assertEquals("a toast call with no data block shows nothing", toasts, ShadowToast.shownToastCount());
    }

    /**
     * Signed in, opening the page makes the server store one WEB_LOGINS ticket for the user. The
     * page then loads with that ticket as its ticket query parameter.
     */
    @Test
    public void aWebPageTaskLoadsItsPageSignedInWithTheSessionsTicket() throws Exception {
        long userId = signIn();
        String page = StubServer.baseUrl() + "/h5/summer-page.html";
        StubServer.state().addTask("Web week", "g1", "Game One").putAll(StubState.obj("isNew", true,
                "contentType", "3", "targetUrl", page));
        TaskDetailActivity detail = openTaskPage("Web week");
        List<Map<String, Object>> logins = StubServer.state().list(TaskRoutes.WEB_LOGINS);
        assertEquals("one ticket for the signed-in user", 1, logins.size());
        assertEquals(String.valueOf(userId), StubState.key(logins.get(0).get("userId")));
        assertEquals(page + "?ticket=" + logins.get(0).get("ticket"), shadowOf(detail.mBinding.webView).getLastLoadedUrl());
        // a page the user follows to another site is not told the session; the task's own page is
        shadowOf(detail.mBinding.webView).getWebViewClient().onPageStarted(detail.mBinding.webView, "https://elsewhere.example/page.html", null);
        // A page started on another host leaves the last loaded URL unchanged, so nothing is
        // injected into it.
        assertEquals(page + "?ticket=" + logins.get(0).get("ticket"), shadowOf(detail.mBinding.webView).getLastLoadedUrl());
        // When the task's own page starts, the client loads a javascript: URL that sets
        // window.sessionId from the stored kol_sessionId. The test reads that value with the same
        // key and the same -1 default.
        shadowOf(detail.mBinding.webView).getWebViewClient().onPageStarted(detail.mBinding.webView, page, null);
        assertTrue(shadowOf(detail.mBinding.webView).getLastLoadedUrl().startsWith("javascript:(function(){window.sessionId='"
                + com.netease.ntunisdk.ngplugin.common.SettingsStore.getString("kol_sessionId", "-1") + "'"));
    }

    /** The task page of the feed card named title, opened by a tap on the card. */
    @Test
    public void olderTaskPageShowsTheTasksTitleAndItsRewards() throws Exception {
        // One reward with rewardCount 4 and four named prizes in rewardUrls. The page must show
        // the reward's title with its count as "4名", and all four names: three in the grid and the
        // fourth below it.
        StubServer.state().find(StubState.TASKS, activityTaskId).putAll(StubState.obj(
                "rewardList", new ArrayList<>(List.of(StubState.obj("serialNum", 1L, "title", "First prize", "rewardCount", 4L,
                        "rewardUrls", "[{\"name\":\"Headphones\",\"url\":\"\"},{\"name\":\"Keyboard\",\"url\":\"\"},"
                                + "{\"name\":\"Mouse\",\"url\":\"\"},{\"name\":\"Poster\",\"url\":\"\"}]")))));
        // openOlderTaskPage starts MainActivity, then opens the page directly with the task id, as
        // a system message's task row does.
        List<String> texts = screens.record(openOlderTaskPage());
        assertTrue("the title: " + texts, texts.contains("Spring creator contest"));
        assertTrue("the reward and its count: " + texts, texts.contains("First prize  4名"));
        assertTrue("the rewards (three in the grid, the fourth below): " + texts,
                texts.containsAll(List.of("Headphones", "Keyboard", "Mouse", "Poster")));
    }

    /**
     * Only the work with isGoodWork 1 counts as excellent. The other work, by the same author on
     * the same task, must be missing from the list that "more" opens.
     */
    @Test
    public void olderTaskPageMoreExcellentWorksOpensTheirList() throws Exception {
        Map<String, Object> author = StubServer.state().addUser("Ann Lee");
        WorkRoutes.define(StubServer.state());
        StubServer.state().add(WorkRoutes.WORKS, StubState.obj("userId", id(author), "taskId", activityTaskId,
                "title", "Sunrise cut", "isGoodWork", 1L));
        StubServer.state().add(WorkRoutes.WORKS, StubState.obj("userId", id(author), "taskId", activityTaskId,
                "title", "Unpicked cut"));
        PersonalTaskDetailActivity page = openOlderTaskPage();
        View more = page.findViewById(R.id.tv_more_excellent);
        assertTrue("more is offered", more.isShown());
        assertTrue(more.performClick());
        ExcellentWorkActivity list = AppStartTest.start(ExcellentWorkActivity.class);
        List<String> texts = screens.record(list);
        assertTrue("the good work and its author: " + texts, texts.containsAll(List.of("Sunrise cut", "Ann Lee")));
        assertFalse(texts.contains("Unpicked cut"));
    }

    /**
     * Two rewarded works are added lowest first (100, then 300), and one work has no reward. The
     * rank list must show only the rewarded works' authors and reward titles, ordered by
     * rewardMoney from the highest.
     */
    @Test
    public void olderTaskPageRanksTheTasksRewardedWorksWithTheirAuthors() throws Exception {
        WorkRoutes.define(StubServer.state());
        StubServer.state().add(WorkRoutes.WORKS, StubState.obj("userId", id(StubServer.state().addUser("Ben Wu")),
                "taskId", activityTaskId, "title", "Dusk cut", "rewardTitle", "Second prize", "rewardMoney", 100.0));
        StubServer.state().add(WorkRoutes.WORKS, StubState.obj("userId", id(StubServer.state().addUser("Ann Lee")),
                "taskId", activityTaskId, "title", "Sunrise cut", "rewardTitle", "First prize", "rewardMoney", 300.0));
        StubServer.state().add(WorkRoutes.WORKS, StubState.obj("userId", id(StubServer.state().addUser("Cy Unranked")),
                "taskId", activityTaskId, "title", "Plain cut"));
        PersonalTaskDetailActivity page = openOlderTaskPage();
        // texts on the ExpandableListView gives each group's texts in order: author, then reward
        // title.
        List<String> rows = texts(page.findViewById(R.id.task_rank_recy));
        screens.record(page);
        assertEquals("the rewarded works' authors and rewards, the highest first",
                List.of("Ann Lee", "First prize", "Ben Wu", "Second prize"), rows);
    }

    /**
     * Two materials for the same game, one attached to this task and one to the new-style task.
     * The page lists only this task's material, and its row opens MaterialDetailActivity with that
     * material's id.
     */
    @Test
    public void olderTaskPageListsTheTasksMaterialsAndOpensOne() throws Exception {
        Map<String, Object> material = StubServer.state().addMaterial("Contest logo pack", "g1", 1);
        material.put("taskId", activityTaskId);
        StubServer.state().addMaterial("Other task's pack", "g1", 1).put("taskId", newTaskId);
        PersonalTaskDetailActivity page = openOlderTaskPage();
        RecyclerView materials = page.findViewById(R.id.rv_material);
        AppStartTest.layout(materials);
        // Only views with id tv_text are read, so other texts in the rows stay out of the
        // comparison.
        assertEquals(List.of("Contest logo pack"), texts(materials, v -> v.getId() == R.id.tv_text));
        assertTrue(AppStartTest.clickRow(materials, 0));
        Intent opened = AppStartTest.nextStarted(MaterialDetailActivity.class);
        assertEquals(id(material), opened.getLongExtra("key_id", 0));
    }

    /**
     * Two rewarded works, each with one reward picture name. Group 1 of the expandable rank list,
     * the second-prize work, is tapped through the view its adapter builds. The gallery must open
     * with the task id as workTaskId, list both works with their rewards, and start on page 1, the
     * tapped work.
     */
    @Test
    public void olderTaskPageRankRowOpensTheRankedWorksGalleryAtThatWork() throws Exception {
        WorkRoutes.define(StubServer.state());
        for (Object[] w : new Object[][]{{"Ann Lee", "First prize", 300.0}, {"Ben Wu", "Second prize", 100.0}}) {
            StubServer.state().add(WorkRoutes.WORKS, StubState.obj("userId", id(StubServer.state().addUser((String) w[0])),
                    "taskId", activityTaskId, "title", "Cut", "rewardTitle", w[1], "rewardMoney", w[2],
                    "rewardUrls", "[{\"name\":\"" + w[1] + " cup\",\"url\":\"\"}]"));
        }
        PersonalTaskDetailActivity page = openOlderTaskPage();
        ExpandableListView rank = page.findViewById(R.id.task_rank_recy);
        // getGroupView is asked for a fresh view (convertView null), so the tap works without the
        // list laying that group out.
        assertTrue(rank.getExpandableListAdapter().getGroupView(1, false, null, rank).performClick());
        Intent opened = AppStartTest.nextStarted(UserWorkActivity.class);
        assertEquals(activityTaskId, opened.getIntExtra("workTaskId", 0));
        UserWorkActivity gallery = Robolectric.buildActivity(UserWorkActivity.class, opened).setup().get();
        AppStartTest.settle(5_000);
        assertTrue("each work with its reward: " + screens.record(gallery),
                texts(gallery.getWindow().getDecorView()).containsAll(List.of("Ann Lee", "Ben Wu", "Second prize", "Second prize cup")));
        assertEquals("the tapped work's page first", 1, ((ViewPager) gallery.findViewById(R.id.vp_gallery_vp)).getCurrentItem());
    }

    /**
     * A blacklist row for the user and the new-style task makes its feed card start
     * TaskInvisibleActivity instead of the detail. The page's image view acts as back and finishes
     * the page.
     */
    @Test
    public void aTaskClosedToTheUserOpensTheUnavailablePageInsteadOfTheDetail() throws Exception {
        long userId = signIn();
        StubServer.state().add(TaskRoutes.BLACKLIST, StubState.obj("userId", userId, "taskId", newTaskId, "state", 2L, "applyStatus", 0L));
        Intent next = clickCard(AppStartTest.startMain(), "Summer video week", screens);
        assertEquals(TaskInvisibleActivity.class.getName(), next.getComponent().getClassName());
        TaskInvisibleActivity page = Robolectric.buildActivity(TaskInvisibleActivity.class, next).setup().get();
        screens.record(page);
        assertTrue(page.mBinding.imageView.performClick());
        assertTrue("back closes it", page.isFinishing());
    }

    /** The older task page as a system message's task row opens it (MessageDetailFragment: clickEvent 2, cltType not 1). */
    private PersonalTaskDetailActivity openOlderTaskPage() throws Exception {
        // Starts the app through MainActivity first, then opens the page directly, with the
        // activity task's id as the long extra taskId.
        Intent intent = new Intent(AppStartTest.startMain(), PersonalTaskDetailActivity.class);
        intent.putExtra("taskId", activityTaskId);
        PersonalTaskDetailActivity page = Robolectric.buildActivity(PersonalTaskDetailActivity.class, intent).setup().get();
        // Ten seconds let the page's requests answer before any test reads it.
        AppStartTest.settle(10_000);
        return page;
    }

    private TaskDetailActivity openTaskPage(String title) throws Exception {
        // Fails unless the card starts TaskDetailActivity, so every test using this helper lands
        // on that detail kind.
        Intent next = clickCard(AppStartTest.startMain(), title, screens);
        assertEquals(TaskDetailActivity.class.getName(), next.getComponent().getClassName());
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, next).setup().get();
        AppStartTest.settle(10_000);
        screens.record(detail);
        return detail;
    }

    /** A new-author task "Newcomer week" (applyStatus as given) on the feed, counting the works of "Spring creator contest"; its id. */
    private long addNewAuthorTask(long userId, long applyStatus) {
        // Adds the new-author task with activityType "5" and links it to the activity task through
        // a NEW_AUTHOR_ACTIVITIES row. It then adds four reports on that activity. Two are the
        // user's passed ones (checkResult "1", 12.5 and 7.5). One is the user's rejected report
        // ("2", 100). The last is a passed report of the user with id userId + 1.
        Map<String, Object> task = StubServer.state().addTask("Newcomer week", "g1", "Game One");
        task.putAll(StubState.obj("isNew", true, "activityType", "5", "applyStatus", applyStatus));
        long id = id(task);
        StubServer.state().add(TaskRoutes.NEW_AUTHOR_ACTIVITIES, StubState.obj("newAuthorTaskId", id, "activityId", activityTaskId));
        Object[][] reports = {{userId, "My first video", "1", 12.5}, {userId, "Second try", "1", 7.5},
                {userId, "Off topic", "2", 100.0}, {userId + 1, "Someone else's video", "1", 50.0}};
        // Post times start one day back, and each report adds a minute before the value is used.
        // The first report is thus a day minus one minute old, and "Off topic" is the user's
        // latest.
        long at = System.currentTimeMillis() - 86_400_000L;
        for (Object[] r : reports) {
            StubServer.state().add(TaskRoutes.NEW_AUTHOR_REPORTS, StubState.obj("userId", r[0], "newAuthorTaskId", id,
                    "sourceActivityId", activityTaskId, "title", r[1],
                    "checkResult", r[2], "income", r[3], "postTime", at += 60_000L));
        }
        return id;
    }

    /** A new-author task on the feed (the user's three reports, plus as many older ones as given) -> its page -> its list -> the activity's reports. */
    private NewAuthorTaskWorksActivity openNewAuthorWorks(long userId, int olderReports) throws Exception {
        long newAuthorId = addNewAuthorTask(userId, 1L);
        // The extra reports have post times of 1,000 ms plus i after the epoch, older than every
        // seeded report, and carry no checkResult or income.
        for (int i = 0; i < olderReports; i++) {
            StubServer.state().add(TaskRoutes.NEW_AUTHOR_REPORTS, StubState.obj("userId", userId, "newAuthorTaskId", newAuthorId,
                    "sourceActivityId", activityTaskId, "title", "Old video " + i, "postTime", 1_000L + i));
        }
        TaskDetailActivity detail = openNewAuthorDetail();
        // On a new-author detail the action button opens the list of the task's activities,
        // passing the new-author task's id as key_id.
        assertTrue(detail.mBinding.tvAction.performClick());
        Intent next = startedBy(detail);
        assertEquals(NewAuthorTaskListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(newAuthorId, next.getLongExtra("key_id", -1));
        NewAuthorTaskListActivity list = Robolectric.buildActivity(NewAuthorTaskListActivity.class, next).setup().get();
        AppStartTest.settle(10_000);
        RecyclerView rows = AppStartTest.layout(list.findViewById(R.id.rvTask));
        List<String> texts = AppStartTest.texts(rows);
        // The list row shows the activity's name and the user's report count: three seeded reports
        // plus the older ones.
        assertTrue("the activity and the user's report count: " + texts,
                texts.contains("Spring creator contest") && texts.contains(String.valueOf(3 + olderReports)));
        // Row 0 is the only linked activity, and its tap opens the user's reports on it.
        assertTrue(AppStartTest.clickRow(rows, 0));
        Intent works = startedBy(list);
        assertEquals(NewAuthorTaskWorksActivity.class.getName(), works.getComponent().getClassName());
        NewAuthorTaskWorksActivity page = Robolectric.buildActivity(NewAuthorTaskWorksActivity.class, works).setup().get();
        AppStartTest.settle(10_000);
        return page;
    }

    private TaskDetailActivity openNewAuthorDetail() throws Exception {
        return openTaskPage("Newcomer week");
    }

    /** The activity task "Spring creator contest" on the Home feed, with its rules and reward card; its id. */
    static long addActivityTask() {
        // Prize card type 1 with a 500 credit named points, and the description the detail test
        // reads.
        Map<String, Object> prize = StubState.obj("prizeCardType", 1L, "iconTxt", "Points", "prizeDesc", "Top 10 creators",
                "credit", 500L, "creditName", "points");
        Map<String, Object> rule = StubState.obj("title", "Post a video", "status", 1L, "type", 1L,
                "text", "Tag the game in a 30 s video", "detailDesc", "Tag the game in a 30 s video");
        // topNShowed 0 leaves the ranking tab out; the tests that need that tab set topNShowed to
        // 1 on this entry. The rule list and the platform list are ArrayLists, so tests can still
        // change them after seeding.
        Map<String, Object> platform = StubState.obj("platform", 1L, "partnerName", "Video site", "taskStatus", 1L,
                "topNShowed", 0L, "prizeCardInfo", prize, "appTaskDetail", new ArrayList<>(List.of(rule)));
        Map<String, Object> task = StubServer.state().addTask("Spring creator contest", "g1", "Game One");
        task.putAll(StubState.obj("taskType", 1L, "platformUnRestricted", 0L,
                "appPlatformDetailList", new ArrayList<>(List.of(platform))));
        return id(task);
    }

    /** The activity task with a lottery on its platform (tickets draws each), opened from the feed. */
    @SuppressWarnings("unchecked")
    static EventDetailActivity openLottery(long activityTaskId, long tickets, ScreenRecorder screens) throws Exception {
        // Turns on the lottery for the task's first platform and keeps it open one more day. It
        // then adds the config with the given tickets and three prizes of probability 0.5, 0.25
        // and 0.25, which sum to 1.
        Map<String, Object> task = StubServer.state().find(StubState.TASKS, activityTaskId);
        Map<String, Object> platform = ((List<Map<String, Object>>) task.get("appPlatformDetailList")).get(0);
        platform.put("lotteryStatus", 1L);
        platform.put("endTime", System.currentTimeMillis() + 86_400_000L);
        // Each prize row below carries config.get("id"), the id the stub gave this config, as its
        // lotteryConfigId.
        Map<String, Object> config = StubServer.state().add(TaskRoutes.LOTTERIES, StubState.obj("taskId", activityTaskId,
                "platformCode", "1", "drawTitle", "Lucky draw", "taskTitle", "Earn draws", "ticketNum", tickets, "openStatus", 1L));
        String[] prizes = {"Game gift pack", "Sticker", "Poster"};
        for (int i = 0; i < prizes.length; i++) {
            StubServer.state().add(TaskRoutes.LOTTERY_REWARDS, StubState.obj("lotteryConfigId", config.get("id"), "taskId", activityTaskId,
                    "platformCode", "1", "rewardName", prizes[i], "serialNum", (long) i, "rewardNum", 5.0,
                    "rewardProbability", i == 0 ? 0.5 : 0.25));
        }
        EventDetailActivity detail = openActivityDetail(AppStartTest.startMain(), screens);
        assertNotNull("the detail has its lottery tab", detail.getLotteryFragment());
        TabLayout tabs = detail.binding.tabLayout;
        // The lottery is the last tab, so its index is tabCount − 1 whatever other tabs the
        // platform has.
        assertTrue(tabs.getTabAt(tabs.getTabCount() - 1).view.performClick());
        // One second of looper time lets the tab switch run before the recorder reads the screen
        // and the requests settle.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        screens.record(detail);
        AppStartTest.settle(5_000);
        // The lottery config request shows the tab has loaded before any test reads the board.
        assertTrue(StubServer.calls().contains("GET " + StubServer.API_PREFIX + "/lottery/config/info"));
        return detail;
    }

    /** The board's centre cell (grid position 4), as laid out or made by the board's own adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View drawButton(LotteryFragment lottery) {
        // The board is a three-by-three grid with positions 0 to 8, so position 4 is the centre,
        // the draw button.
        RecyclerView board = lottery.binding.lotteryDrawView;
        RecyclerView.ViewHolder holder = board.findViewHolderForAdapterPosition(4);
        // When the board has not been laid out, no holder exists yet. The adapter is then asked to
        // create and bind one at position 4, which gives a cell bound by the board's own adapter.
        if (holder == null) {
            RecyclerView.Adapter adapter = board.getAdapter();
            holder = adapter.createViewHolder(board, adapter.getItemViewType(4));
            adapter.bindViewHolder(holder, 4);
        }
        return holder.itemView;
    }

    // ---------------------------------------------------------------- helpers

    static EventDetailActivity openActivityDetail(MainActivity main, ScreenRecorder screens) throws Exception {
        // Fails unless the card starts EventDetailActivity. The 10 s settle lets the detail's
        // requests answer before the caller reads it.
        Intent next = clickCard(main, "Spring creator contest", screens);
        assertEquals(EventDetailActivity.class.getName(), next.getComponent().getClassName());
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, next).setup().get();
        AppStartTest.settle(10_000);
        return detail;
    }

    /** Clicks the feed card showing title and returns the screen it starts. */
    static Intent clickCard(MainActivity main, String title, ScreenRecorder screens) throws Exception {
        // clickCard adds a wait for the started screen to clickCardOnly, and it fails if no screen
        // starts.
        clickCardOnly(main, title, screens);
        return startedBy(main);
    }

    /** Clicks the feed card of title; a card below the fold is made and bound by the list's own adapter, as on scroll. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void clickCardOnly(MainActivity main, String title, ScreenRecorder screens) throws Exception {
        // Drains every intent already queued on main, so the one startedBy takes later is the
        // card's own.
        while (shadowOf(main).getNextStartedActivity() != null) { } // the start's own screens (the SDK's sign-in)
        BannerFragment feed = feed(main);
        screens.record(main);
        int position = -1;
        List<?> items = feed.mainAdapter.getItems();
        // The loop does not stop at the first match, so when two cards share a title the last one
        // is tapped.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof TaskDetail && title.equals(((TaskDetail) items.get(i)).getTitle())) position = i;
        }
        // A title missing from the feed leaves position at -1 and fails here.
        assertTrue("the feed lists " + title, position >= 0);
        RecyclerView rows = feed.binding.mainRecyclerView;
        // Cards outside the visible rows have no holder. The adapter then creates and binds one as
        // scrolling would, so the click goes through the feed's own binding.
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            RecyclerView.Adapter adapter = rows.getAdapter();
            holder = adapter.createViewHolder(rows, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
        }
        // Checks that the bound view shows the title, so a wrong position fails before the tap.
        assertTrue(texts(holder.itemView, v -> true).contains(title));
        assertTrue(holder.itemView.performClick());
    }

    static Intent startedBy(Activity activity) throws Exception {
        // Peeks while waiting so nothing is consumed, then takes the intent. The next startedBy on
        // this activity therefore sees only newer starts.
        AppStartTest.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10_000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a screen was opened", next);
        return next;
    }

    private static long signIn() {
        // Adds the user with a real name and an identity number, so real-name checks pass.
        // AppStartTest.signIn then gives the app that user's session.
        long userId = id(StubServer.state().addUser("Mia Chen"));
        Map<String, Object> user = StubServer.state().find(StubState.USERS, userId);
        user.put("realname", "Mia Chen");
        user.put("identifyNumber", "110101199001011234");
        AppStartTest.signIn(userId);
        return userId;
    }

    private static List<Long> favours(long userId) {
        // Collects the task ids of the user's favour rows. Ids are read as Number, so whatever
        // numeric type the stub stores compares correctly.
        List<Long> out = new ArrayList<>();
        for (Map<String, Object> f : StubServer.state().list(TaskRoutes.FAVORS)) {
            if (((Number) f.get("userId")).longValue() == userId) out.add(((Number) f.get("taskId")).longValue());
        }
        return out;
    }

    /**
     * A stored draw of rewardType 4 with a game id already given. Tapping the draw title requests
     * the draw record list and opens the RewardResultDialog with one row. That row's title opens
     * GameIdInfoDialog, showing applet_game_id_info formatted with the stored id.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void myPrizesGamePrizeButtonShowsTheGameIdGiven() throws Exception {
        long userId = signIn();
        StubServer.state().add(TaskRoutes.LOTTERY_DRAWS, StubState.obj("userId", userId, "taskId", activityTaskId, "platformCode", "1",
                "rewardName", "Game gift pack", "rewardType", 4L, "gameId", "role-778", "createTime", System.currentTimeMillis()));
        Map<String, Object> task = StubServer.state().find(StubState.TASKS, activityTaskId);
        ((List<Map<String, Object>>) task.get("appPlatformDetailList")).get(0).put("taskId", activityTaskId);
        LotteryFragment lottery = openLottery(activityTaskId, 0L, screens).getLotteryFragment();
        assertTrue(lottery.binding.tvDrawTitle.performClick());
        AppStartTest.runUntil(() -> StubServer.calls().contains("POST " + StubServer.API_PREFIX + "/lottery/draw/record/list"), 10_000);
        AppStartTest.settle(2_000);
        androidx.fragment.app.Fragment prizes = lottery.getChildFragmentManager().findFragmentByTag("RewardResultDialog");
        RecyclerView rows = AppStartTest.layout(prizes.requireView().findViewById(R.id.rv_reward));
        assertEquals("my prize is listed", 1, rows.getAdapter().getItemCount());
        assertTrue(rows.getChildAt(0).findViewById(R.id.titleText).performClick());
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the game id given shows: " + shown, shown instanceof com.netease.kol.view.dialog.GameIdInfoDialog && shown.isShowing());
        assertEquals(shown.getContext().getString(R.string.applet_game_id_info, "role-778"),
                ((android.widget.TextView) shown.findViewById(R.id.tv_content)).getText().toString());
    }

    /**
     * The platform code is set to 16, and two partners exist with one work each; the second
     * partner's work has more likes. The ranking tab must query the partners and pick the first
     * one. It must show only that partner's works, so the 20-like work appears and the 900-like
     * one does not.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theRankingTabOfAPartnerPlatformListsTheFirstPartnersWorks() throws Exception {
        ((List<Map<String, Object>>) StubServer.state().find(StubState.TASKS, activityTaskId).get("appPlatformDetailList")).get(0)
                .putAll(StubState.obj("id", 902L, "platform", 16L, "topNShowed", 1L, "topNShowType", 1L));
        StubServer.state().addPlatform("Clip app").put("partnerCode", "clip");
        StubServer.state().addPlatform("Tube site").put("partnerCode", "tube");
        StubServer.state().add(TaskRoutes.TOPN_WORKS, StubState.obj("taskId", activityTaskId, "partnerCode", "clip",
                "title", "Castle speedrun", "likeCount", 20L, "collectCategory", "1"));
        StubServer.state().add(TaskRoutes.TOPN_WORKS, StubState.obj("taskId", activityTaskId, "partnerCode", "tube",
                "title", "Quiet runner", "likeCount", 900L, "collectCategory", "1"));
        EventDetailActivity detail = openActivityDetail(AppStartTest.startMain(), screens);
        assertTrue(detail.binding.tabLayout.getTabAt(1).view.performClick());
        AppStartTest.settle(5_000);
        assertTrue(StubServer.calls().contains("GET " + StubServer.API_PREFIX + "/kol_task_topn/query_partner"));
        View list = detail.getEventListFragment().requireView();
        assertEquals("the first partner is chosen", "Clip app", ((android.widget.TextView) list.findViewById(R.id.tv_platform)).getText().toString());
        List<String> texts = AppStartTest.texts(AppStartTest.layout(list.findViewById(R.id.rv_list)));
        assertTrue("the first partner's works only: " + texts, texts.contains("Castle speedrun") && !texts.contains("Quiet runner"));
    }

    /**
     * Two result pictures: a local white PNG written by UploadJobsTest.whiteImage and a remote
     * one. The publicity tab's list must hold one ImageView row per picture, and the local picture
     * must have a drawable after settling.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void thePublicityTabShowsEachOfTheTasksResultPictures() throws Exception {
        signIn();
        ((List<Map<String, Object>>) StubServer.state().find(StubState.TASKS, activityTaskId).get("appPlatformDetailList")).get(0)
                .put("taskResultConfig", StubState.obj("status", 1L, "isTop", 1L, "imgShowed", 1L, "detailDesc", "Winners announced",
                        "imgUrlList", List.of(StubState.obj("url", UploadJobsTest.whiteImage("result-a.png").getPath()), StubState.obj("url", "https://img.example/b.png"))));
        EventDetailActivity detail = openActivityDetail(AppStartTest.startMain(), screens);
        RecyclerView pictures = AppStartTest.layout(detail.getEventPublicityFragment().getBinding().list);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        // getChildCount counts laid-out rows, and both fit on screen, so it equals the picture
        // count.
        assertEquals("a row per picture", 2, pictures.getChildCount());
        assertTrue(pictures.getChildAt(0) instanceof android.widget.ImageView && pictures.getChildAt(1) instanceof android.widget.ImageView);
        AppStartTest.settle(3_000);
        assertNotNull("the first picture is loaded", ((android.widget.ImageView) pictures.getChildAt(0)).getDrawable());
    }

    /**
     * Signed out, the publicity tab shows the str_detail_not_login_tip text, and tapping its
     * container starts MpayActivity, the SDK's login page.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void signedOutThePublicityTabAsksToLogInAndTheTipStartsTheLogin() throws Exception {
        ((List<Map<String, Object>>) StubServer.state().find(StubState.TASKS, activityTaskId).get("appPlatformDetailList")).get(0)
                .put("taskResultConfig", StubState.obj("status", 1L, "detailDesc", "Winners announced"));
        EventDetailActivity detail = openActivityDetail(AppStartTest.startMain(), screens);
        com.netease.ntunisdk.ngplugin.common.ContentLayoutBinding2 tab = detail.getEventPublicityFragment().getBinding();
        assertEquals(detail.getString(R.string.str_detail_not_login_tip), tab.contentView.getText().toString());
        assertTrue(tab.container.performClick());
        AppStartTest.settle(5_000);
        assertNotNull("the SDK's login page", AppStartTest.nextStarted(com.netease.mpay.MpayActivity.class));
    }

    /**
     * A lottery task of taskType 5 with one unfollowed account. Its row must show the task's name,
     * the account, and progress 0/1 (followed of listed), even with a fontColor the phone cannot
     * parse.
     */
    @Test
    public void theLotterysFollowTaskShowsItsNameAmongTheTasksThatEarnDraws() throws Exception {
        StubServer.state().add(TaskRoutes.LOTTERY_TASKS, StubState.obj("taskId", activityTaskId, "taskName", "Follow our creators",
                "taskDesc", "Follow to earn a draw", "taskType", 5L, "fontColor", "rgba(255,77,81,1)", // a colour the phone can't read
                "followList", List.of(StubState.obj("id", 31L, "accountName", "Ann Creator", "followStatus", 0L,
                        "schema", "snssdk1128://user/profile/31"))));
        LotteryFragment lottery = openLottery(activityTaskId, 0L, screens).getLotteryFragment();
        RecyclerView tasks = AppStartTest.layout((RecyclerView) lottery.requireView().findViewById(2131363901));
        assertTrue("the follow task's row: " + texts(tasks), texts(tasks).contains("Follow our creators"));
        assertTrue("its account, not yet followed: " + texts(tasks), texts(tasks).contains("Ann Creator") && texts(tasks).contains("0/1"));
    }

    /**
     * The user has authorised the partner (userPartnerAuthorizeStatus 2), and a package with the
     * app's name is installed. Tapping the first account's follow button posts one follow_info
     * request and views that account's schema link, and the lottery is marked to reload on return.
     * A 5300020 failure then shows the follow guide, and the guide's close removes it.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void tappingAFollowAccountWithDouyinOpensItInDouyinAndA5300020AnswerShowsTheFollowGuide() throws Exception {
        signIn();
        StubServer.state().add(TaskRoutes.LOTTERY_TASKS, StubState.obj("taskId", activityTaskId, "taskName", "Follow our creators",
                "taskDesc", "Follow to earn a draw", "taskType", 5L, "followList", List.of(
                        StubState.obj("id", 31L, "accountName", "Ann Creator", "followStatus", 0L, "schema", "snssdk1128://user/profile/31"),
                        StubState.obj("id", 32L, "accountName", "Bo Creator", "followStatus", 0L, "schema", "snssdk1128://user/profile/32"))));
        // The user has authorised Douyin on the task's platform.
        ((List<Map<String, Object>>) StubServer.state().find(StubState.TASKS, activityTaskId).get("appPlatformDetailList")).get(0)
                .put("userPartnerAuthorizeStatus", 2L);
        EventDetailActivity detail = openLottery(activityTaskId, 0L, screens);
        // A PackageInfo with only its package name is enough for the shadow package manager to
        // report the app as installed.
        PackageInfo douyin = new PackageInfo();
        douyin.packageName = "com.ss.android.ugc.aweme";
        shadowOf(detail.getPackageManager()).installPackage(douyin);
        // Clears earlier starts, so startedBy below returns the intent from the follow tap.
        while (shadowOf(detail).getNextStartedActivity() != null) { } // the screens opened so far
        LotteryFragment lottery = detail.getLotteryFragment();
        RecyclerView tasks = (RecyclerView) lottery.requireView().findViewById(2131363901);
        assertTrue(AppStartTest.clickRow(tasks, 0, R.id.tvFollow)); // the first account's follow button: Ann Creator's
        Intent opened = startedBy(detail);
        String followInfo = "POST " + StubServer.API_PREFIX + "/lottery/task/follow_info";
        // Counts the matching calls, so a second follow_info request would fail the test.
        assertEquals("one follow_info", 1, StubServer.calls().stream().filter(followInfo::equals).count());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("the account the server found by its id and the task's", "snssdk1128://user/profile/31", opened.getDataString());
        assertTrue("the lottery reloads on return", lottery.getNeedRefresh());

        // What the follow request (LotteryVM.queryFollowTaskInfo) hands the lottery on a 5300020 answer.
        lottery.getViewModel().getFollowTaskError().setValue(new NetFailResponse(5300020L, "Follow in Douyin first"));
        // Idling lets the fragment transaction that shows the guide complete before the lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        FollowGuideFragment guide = (FollowGuideFragment) lottery.getChildFragmentManager().findFragmentByTag("LotteryTaskFollowHintDialog");
        assertNotNull("the follow guide shows", guide);
        assertTrue(guide.getDialog().isShowing());
        assertTrue(guide.binding.ivClose.performClick());
        // Idles again, so the dismissal's transaction removes the fragment before the second
        // lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull("its close dismisses it", lottery.getChildFragmentManager().findFragmentByTag("LotteryTaskFollowHintDialog"));
    }

    /**
     * A task with a prompt opens TaskOpenDialog when its page opens. The dialog's web view gets
     * the prompt's HTML inside a body element, and tvConfirm closes the dialog.
     */
    @Test
    public void aTaskWithAPromptShowsItInADialogThatItsButtonCloses() throws Exception {
        StubServer.state().addTask("Notice week", "g1", "Game One").putAll(StubState.obj("isNew", true,
                "prompt", "<p>Entries close on Friday</p>"));
        openTaskPage("Notice week");
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("the prompt dialog shows: " + shown, shown instanceof com.netease.kol.view.dialog.task.TaskOpenDialog && shown.isShowing());
        // getLastLoadDataWithBaseURL returns what the web view was given as data, which is the
        // page built around the prompt.
        String page = shadowOf((android.webkit.WebView) shown.findViewById(R.id.wvContent)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<body><p>Entries close on Friday</p></body>"));
        assertTrue(shown.findViewById(R.id.tvConfirm).performClick());
        assertFalse(shown.isShowing());
    }
}
