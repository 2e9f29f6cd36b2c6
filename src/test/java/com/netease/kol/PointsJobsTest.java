/*
 * Drives the app under Robolectric from sign-in through the Mine tab's points and level pages and
 * through the lottery's prize-address screens, and checks both what the screens show and what the
 * stub server received or stored. startSignedIn resets the stub state, adds one user whose card
 * carries points, level and growth, signs that user in, and registers the points and task routes.
 * Each test then adds its own rows to StubServer.state() before opening screens. The helpers
 * follow the user's path: openMine and openPoints go through the main tab bar, and openAddressList
 * reaches the address list through a lottery draw. openAddressList leaves lotteryScreen and
 * addressListIntent set, so a later step can hand the list's result back to the lottery screen.
 */
package com.netease.kol;

import static com.netease.kol.AppStartTest.setUp;
import static com.netease.kol.AppStartTest.started;
import static com.netease.kol.stub.StubState.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.activity.LevelNoteActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.activity.PersonalPointNoteActivity;
import com.netease.kol.activity.PersonalPointQuestionActivity;
import com.netease.kol.activity.address.AddressListActivity;
import com.netease.kol.activity.address.SaveAddressActivity;
import com.netease.kol.activity.creative.MaterialAndCourseActivity;
import com.netease.kol.activity.applypaper.EventDetailActivity;
import com.netease.kol.adapter.applypaper.TaskRewardAdapter;
import com.netease.kol.fragment.applypaper.LotteryFragment;
import com.netease.kol.fragment.me.MineFragment2;
import com.netease.kol.stub.PointsRoutes;
import com.netease.ntunisdk.ngplugin.common.LevelPowerDialog;
import com.netease.kol.stub.StubServer;
import com.netease.kol.stub.StubState;
import com.netease.kol.stub.TaskRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * Points, level and prize addresses, from the app's start against the stub server: the
 * Mine tab's points entry shows the user's points and, from there, the points history; the Mine
 * tab's level entry shows the level and growth, and from there the growth record; the prize
 * address list, opened by a won lottery prize sent by post, adds an address through the address
 * form (stored on the server, listed), deletes one and sends the chosen one with the draw (the
 * server keeps it on the draw record); then the form's own checks (a short name, a
 * wrong phone number are refused without a request), and an address deleted elsewhere that the
 * server refuses to delete or to keep on the draw.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PointsJobsTest {
    /**
     * Shared by tests and helpers; record(...) returns a screen's texts, which the assertions
     * search for names, numbers and order.
     */
    private final ScreenRecorder screens = new ScreenRecorder();
    /**
     * The stub user's id, read in startSignedIn; credit, growth and address rows are tied to it,
     * and a row with userId + 1 checks that other users' data is filtered out.
     */
    private long userId;
    /** The activity detail whose lottery prize opened the address list (openAddressList). */
    private EventDetailActivity lotteryScreen;
    /**
     * The intent that started the address list; receiveResult must get this same intent so the
     * lottery screen matches the list's result to its own request.
     */
    private Intent addressListIntent;
    /**
     * The stub's record for the signed-in user; startSignedIn puts the card values on it that the
     * points and level pages are expected to show.
     */
    private Map<String, Object> user;

    @Before
    public void startSignedIn() throws Exception {
        // Resets first, so the user, the sign-in and the routes below all land on one fresh stub
        // state.
        AppStartTest.freshStart();
        user = StubServer.state().addUser("Mia Chen");
        // The id may come back as any Number type, so it is read through longValue.
        userId = ((Number) user.get("id")).longValue();
        // the user card: points, level and growth
        user.putAll(obj("currentCredit", "1280", "currentCreditStr", "1280", "readyToExpireCredit", 40L, "level", 2L,
                "currentGrowth", 350L, "toNextLevel", "150"));
        AppStartTest.signIn(userId);
        // The routes are registered on the same state the user was added to, after sign-in and
        // before any test opens a screen.
        PointsRoutes.define(StubServer.state());
        TaskRoutes.define(StubServer.state());
    }

    @Test
    public void backFromTheLotterysBrowseTaskReturnsToTheLottery() throws Exception {
        // The activity task whose lottery lists the two tasks below; the back intent must carry
        // this id.
        long taskId = TaskJobsTest.addActivityTask();
        // A second task that both lottery tasks point at; both started intents must carry its id.
        long shown = AppStartTest.id(StubServer.state().addTask("Autumn showcase", "g1", "Game One"));
        // This row names the shown task through appointId, as a string.
        StubServer.state().add(TaskRoutes.LOTTERY_TASKS, obj("taskId", taskId, "taskName", "Visit the showcase",
                "taskType", 4L, "scene", 2L, "appointId", String.valueOf(shown)));
        // This row limits its works to the shown task through workRangeList; it needs one work and
        // has none finished yet.
        StubServer.state().add(TaskRoutes.LOTTERY_TASKS, obj("taskId", taskId, "taskName", "Post a work", "taskType", 1L,
                "workNum", 1L, "finishNum", 0L, "workRangeList", new java.util.ArrayList<>(List.of(String.valueOf(shown)))));
        LotteryFragment lottery = TaskJobsTest.openLottery(taskId, 0L, screens).getLotteryFragment();
        // Forced layout, so the rows exist before withText searches them.
        RecyclerView tasks = AppStartTest.layout((RecyclerView) lottery.requireView().findViewById(2131363901));
        assertTrue(AppStartTest.withText(tasks, "Post a work").findViewById(2131364197).performClick());
        // getNextStartedActivity consumes each intent, so the call after the second click sees
        // only the visit's intent.
        Intent post = shadowOf(lottery.requireActivity()).getNextStartedActivity();
        assertEquals(shown, post.getLongExtra("taskId", 0));
        assertNotNull("the submit task's page gets its lottery record", post.getParcelableExtra("lottery_task_record"));
        assertTrue(AppStartTest.withText(tasks, "Visit the showcase").findViewById(2131364197).performClick());
        Intent visit = shadowOf(lottery.requireActivity()).getNextStartedActivity();
        assertNotNull("the task opens its page", visit);
        assertEquals(shown, visit.getLongExtra("taskId", 0));
        // The started detail page is built from the visit intent itself, so it sees the extras the
        // lottery put on it.
        EventDetailActivity showcase = Robolectric.buildActivity(EventDetailActivity.class, visit).setup().get();
        AppStartTest.settle(5_000);

        showcase.onBackPressed();
        // Waits until the is_new request reaches the server, which shows the back handling ran;
        // the extra settle lets the next screen be started.
        AppStartTest.runUntil(() -> StubServer.calls().contains("GET " + StubServer.API_PREFIX + "/trumpet/task/is_new"), 10_000);
        AppStartTest.settle(2_000);
        Intent back = shadowOf(showcase).getNextStartedActivity();
        assertNotNull("back opens the lottery's task again", back);
        assertEquals(taskId, back.getLongExtra("taskId", 0));
        assertTrue("on its lottery tab", back.getBooleanExtra("task_tab_show_lottery", false));
    }

    @Test
    public void aClosedLotteryRefusesTheDrawBeforeSending() throws Exception {
        long taskId = TaskJobsTest.addActivityTask();
        // served first for the task: a closed lottery (openStatus 0) with a draw left and a prize on its board
        Map<String, Object> closed = StubServer.state().add(TaskRoutes.LOTTERIES, obj("taskId", taskId, "platformCode", "1",
                "drawTitle", "Lucky draw", "ticketNum", 1L, "openStatus", 0L));
        // The reward is tied to the closed lottery's id, which is how it appears on that lottery's
        // board.
        StubServer.state().add(TaskRoutes.LOTTERY_REWARDS, obj("lotteryConfigId", closed.get("id"), "taskId", taskId,
                "platformCode", "1", "rewardName", "Sticker", "rewardNum", 5.0));
        LotteryFragment lottery = TaskJobsTest.openLottery(taskId, 1L, screens).getLotteryFragment();
        assertEquals("the closed lottery's board", "Sticker", lottery.binding.lotteryDrawView.getLotteryAdapter().getItems().get(0).getRewardName());
        assertTrue(TaskJobsTest.drawButton(lottery).performClick());
        AppStartTest.settle(3_000);
        assertEquals(lottery.getString(R.string.check_acts_parintersat_lot_t), String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse("no draw asked", StubServer.calls().contains("POST " + StubServer.API_PREFIX + "/lottery/draw"));
    }

    @Test
    public void minePointsEntryShowsTheUsersPoints() throws Exception {
        PersonalPointActivity points = openPoints();
        // textView6 shows currentCredit "1280" and textView9 shows readyToExpireCredit 40 as "40",
        // both seeded in startSignedIn.
        assertEquals("1280", points.binding.textView6.getText().toString());
        assertEquals("40", points.binding.textView9.getText().toString());
        screens.record(points);
    }

    @Test
    public void pointsHistoryListsTheUsersPointChanges() throws Exception {
        long now = System.currentTimeMillis();
        // A gain (changeStatus 1) of 5, one day older than the row below.
        StubServer.state().add(PointsRoutes.CREDITS, obj("userId", userId, "changeOriginDesc", "Daily sign-in",
                "credit", 5L, "changeStatus", 1L, "createTime", now - 86_400_000L));
        // A spend (changeStatus 2) of 200, dated now, so it must be listed first.
        StubServer.state().add(PointsRoutes.CREDITS, obj("userId", userId, "changeOriginDesc", "Mall exchange",
                "credit", 200L, "changeStatus", 2L, "createTime", now));
        // Another user's row, which the history must leave out.
        StubServer.state().add(PointsRoutes.CREDITS, obj("userId", userId + 1, "changeOriginDesc", "Someone else's",
                "credit", 9L, "changeStatus", 1L, "createTime", now));

        PersonalPointActivity points = openPoints();
        assertTrue(points.binding.exchangeView.performClick());
        PersonalPointNoteActivity history = setUp(PersonalPointNoteActivity.class).get();
        AppStartTest.settle(5_000);
        assertTrue(StubServer.calls().contains("POST " + StubServer.API_PREFIX + "/user/query_credit_history"));
        List<String> texts = screens.record(history);
        assertTrue("the user's changes: " + texts, texts.contains("Mall exchange") && texts.contains("Daily sign-in"));
        // The signs come from changeStatus: the status-1 row shows "+5" and the status-2 row shows
        // "-200".
        assertTrue("a spend and a gain: " + texts, texts.contains("-200") && texts.contains("+5"));
        // Order is checked by position in the recorded texts: the newer "Mall exchange" must come
        // before "Daily sign-in".
        assertTrue("newest first: " + texts, texts.indexOf("Mall exchange") < texts.indexOf("Daily sign-in"));
        assertFalse("only the user's own: " + texts, texts.contains("Someone else's"));
    }

    @Test
    public void thePointsTipsOpenTheFaq() throws Exception {
        PersonalPointActivity points = openPoints();
        assertTrue(points.binding.tipsView.performClick());
        PersonalPointQuestionActivity faq = setUp(PersonalPointQuestionActivity.class).get();
        String page = shadowOf(faq.binding.webView).getLastLoadedUrl();
        // Only the path suffix is checked, so the host the page uses does not matter.
        assertTrue(page, page.endsWith("/static/creditAgreement.html"));
    }

    @Test
    public void mineLevelEntryShowsTheLevelAndTheGrowthRecord() throws Exception {
        // One growth change for this user, which the growth record must list.
        StubServer.state().add(PointsRoutes.GROWTH, obj("userId", userId, "changeOriginDesc", "Work accepted",
                "growthValue", 30L, "changeStatus", 1L));
        MineFragment2 mine = openMine();
        assertTrue(mine.getBinding().clEquity.performClick());
        LevelPowerActivity level = setUp(LevelPowerActivity.class).get();
        AppStartTest.settle(5_000);
        // growthText shows currentGrowth 350 from startSignedIn.
        assertEquals("350", level.binding.growthText.getText().toString());
        List<String> texts = screens.record(level);
        // The expected line is built from the seeded card: Lv3 is the level after the seeded level
        // 2, and 150 is toNextLevel.
        assertTrue("the next level and the growth it needs: " + texts, texts.contains("（距离Lv3，还需150积分）"));
        // No view shows this answer, so the page's log line "data=2" is matched against the seeded
        // level 2.
        assertTrue("the rights introduction answered the user's level (the page logs it)",
                ShadowLog.getLogs().stream().anyMatch(l -> "data=2".equals(l.msg)));

        assertTrue(level.binding.actionButton.performClick()); // the growth record
        LevelNoteActivity record = setUp(LevelNoteActivity.class).get();
        AppStartTest.settle(5_000);
        assertTrue(StubServer.calls().contains("POST " + StubServer.API_PREFIX + "/user/query_growth_value_history"));
        texts = screens.record(record);
        assertTrue("the growth change: " + texts, texts.contains("Work accepted"));
    }

    @Test
    public void aLevelPowerRowShowsThatPowerAndItsButtonOpensIt() throws Exception {
        assertTrue(openMine().getBinding().clEquity.performClick());
        LevelPowerActivity level = setUp(LevelPowerActivity.class).get();
        AppStartTest.settle(5_000);
        assertTrue(level.binding.powerItem1.performClick()); // the official materials power
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be both of the expected type and showing, or the text checks below would
        // read the wrong window.
        assertTrue(dialog instanceof LevelPowerDialog && dialog.isShowing());
        List<String> texts = AppStartTest.texts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("官方素材共享") && texts.contains("开放网易游戏官方素材库供创作者下载"));
        // Its button closes the dialog and starts the materials page, which started(...) then
        // looks for.
        assertTrue(dialog.findViewById(R.id.tv_btn).performClick());
        assertFalse(dialog.isShowing());
        started(MaterialAndCourseActivity.class);
    }

    @Test
    public void addAnAddressInTheFormAndTheListShowsIt() throws Exception {
        // Regions must be seeded before the form opens, because pickRegion chooses from what the
        // server serves.
        seedRegions();
        ActivityController<AddressListActivity> list = openAddressList();
        assertTrue(list.get().mBinding.title.performClick()); // add an address
        Intent formIntent = started(SaveAddressActivity.class);
        SaveAddressActivity form = Robolectric.buildActivity(SaveAddressActivity.class, formIntent).setup().get();
        assertEquals(form.getString(R.string.title_add_address), form.mBinding.tvTitle.getText().toString());
        form.mBinding.etName.setText("Mia Chen");
        form.mBinding.etPhone.setText("13900001111");
        form.mBinding.etDetailAddress.setText("12 Garden Road, Flat 3");
        pickRegion(form);
        assertEquals("ZhejiangHangzhouShangcheng", form.mBinding.tvAddress.getText().toString());
        assertTrue(form.mBinding.ivSwitch.performClick()); // the default address
        assertTrue(form.mBinding.tvAddAddress.performClick());
        // The form finishes only once the save has been answered, so waiting for it also waits for
        // the request.
        AppStartTest.runUntil(form::isFinishing, 10_000);
        assertTrue("saved: the form closes", form.isFinishing());

        List<Map<String, Object>> stored = StubServer.state().list(PointsRoutes.ADDRESSES);
        assertEquals(1, stored.size());
        assertEquals("Mia Chen", stored.get(0).get("realName"));
        assertEquals("13900001111", stored.get(0).get("mobile"));
        assertEquals("Zhejiang-Hangzhou-Shangcheng", stored.get(0).get("chooseAddr"));
        assertEquals("33-3301-330102", stored.get(0).get("chooseAddrCode"));
        assertEquals(1L, ((Number) stored.get(0).get("defaultStatus")).longValue());

        // Hands the list its RESULT_OK as if the form had returned, which makes the list reload
        // from the server.
        shadowOf(list.get()).receiveResult(formIntent, Activity.RESULT_OK, null); // back on the list: it reloads
        AppStartTest.settle(5_000);
        List<String> texts = screens.record(list.get());
        // A row joins the region names and the detail address into one text.
        assertTrue("the new address: " + texts, texts.contains("Mia Chen") && texts.contains("13900001111")
                && texts.contains("ZhejiangHangzhouShangcheng12 Garden Road, Flat 3"));
    }

    @Test
    public void aWonPrizeIsSentToTheAddressChosenFromTheList() throws Exception {
        Map<String, Object> home = addAddress("Mia Chen", "13900001111");
        addAddress("Leo Wang", "13700002222");
        ActivityController<AddressListActivity> list = openAddressList();

        assertTrue(row(list.get(), "Leo Wang").findViewById(R.id.tvDelete).performClick());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.findViewById(R.id.tv_confirm).performClick());
        // Waits on the stored list rather than the screen; the settle after it lets the list
        // refresh before its texts are recorded.
        AppStartTest.runUntil(() -> StubServer.state().list(PointsRoutes.ADDRESSES).size() == 1, 10_000);
        AppStartTest.settle(3_000);
        List<String> texts = screens.record(list.get());
        assertFalse("the deleted address is gone: " + texts, texts.contains("Leo Wang"));

        // A tap on a row, not on its buttons, chooses it and opens a confirm dialog that shows the
        // number.
        assertTrue(row(list.get(), "Mia Chen").performClick()); // choose it for the prize
        confirm = ShadowDialog.getLatestDialog();
        assertEquals("13900001111", ((TextView) confirm.findViewById(R.id.tv_tel)).getText().toString());
        assertTrue(confirm.findViewById(R.id.tv_confirm).performClick());
        // Confirming finishes the list; its result code and intent are then handed to the lottery
        // screen.
        assertTrue(list.get().isFinishing());
        // back on the lottery: the chosen address goes to the server with the draw
        shadowOf(lotteryScreen).receiveResult(addressListIntent, shadowOf(list.get()).getResultCode(), shadowOf(list.get()).getResultIntent());
        // The single draw that openAddressList made; the update route writes the chosen address
        // onto it.
        Map<String, Object> draw = StubServer.state().list(TaskRoutes.LOTTERY_DRAWS).get(0);
        AppStartTest.runUntil(() -> draw.get("addressId") != null, 10_000);
        assertTrue(StubServer.calls().contains("POST " + StubServer.API_PREFIX + "/lottery/draw/record/update"));
        assertEquals(StubState.key(home.get("id")), StubState.key(draw.get("addressId")));
        assertEquals("Mia Chen", draw.get("addresseeName"));
        // Built from addAddress's seed: "Zhejiang-Hangzhou" loses its "-" and the detail "12
        // Garden Road" follows with no gap, giving "ZhejiangHangzhou12 Garden Road".
        assertEquals("ZhejiangHangzhou12 Garden Road", draw.get("addresseeAddress"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void myPrizesSendAWonPhysicalPrizeToTheChosenAddress() throws Exception {
        Map<String, Object> home = addAddress("Mia Chen", "13900001111");
        long taskId = TaskJobsTest.addActivityTask();
        ((List<Map<String, Object>>) StubServer.state().find(StubState.TASKS, taskId).get("appPlatformDetailList")).get(0).put("taskId", taskId);
        Map<String, Object> won = StubServer.state().add(TaskRoutes.LOTTERY_DRAWS, obj("userId", userId, "taskId", taskId,
                "platformCode", "1", "rewardName", "Poster", "rewardType", 1L, "createTime", System.currentTimeMillis()));
        lotteryScreen = TaskJobsTest.openLottery(taskId, 0L, screens);
        LotteryFragment lottery = lotteryScreen.getLotteryFragment();
        assertTrue(lottery.binding.tvDrawTitle.performClick()); // my winnings
        AppStartTest.settle(5_000);
        // The winnings sheet is a child fragment found by its tag.
        DialogFragment prizes = (DialogFragment) lottery.getChildFragmentManager().findFragmentByTag("RewardResultDialog");
        assertNotNull("my prizes open", prizes);
        // The sheet's first RecyclerView in depth-first order is its prize list.
        RecyclerView rows = AppStartTest.layout(firstList(prizes.requireView()));
        assertTrue(StubServer.calls().contains("POST " + StubServer.API_PREFIX + "/lottery/draw/record/list"));
        assertEquals("the won prize is listed", 1, rows.getAdapter().getItemCount());
        TaskRewardAdapter.AwardInfoHolder row = (TaskRewardAdapter.AwardInfoHolder) rows.findViewHolderForAdapterPosition(0);
        // A null holder means the row was not laid out; a holder made and bound by the list's own
        // adapter shows the same data.
        if (row == null) { // the sheet's list is laid out below the fold: made and bound by its own adapter
            row = (TaskRewardAdapter.AwardInfoHolder) rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(0));
            ((TaskRewardAdapter) rows.getAdapter()).bindViewHolder(row, 0);
        }
        assertEquals("Poster", row.getBinding().footer.getText().toString());
        assertTrue(row.getBinding().title.performClick()); // choose an address
        addressListIntent = started(AddressListActivity.class);
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class, addressListIntent).setup();
        AppStartTest.settle(5_000);
        assertTrue(row(list.get(), "Mia Chen").performClick());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick());
        // The lottery screen gets the list's result with the intent it started the list with, and
        // it then sends the update that fills in addressId.
        shadowOf(lotteryScreen).receiveResult(addressListIntent, shadowOf(list.get()).getResultCode(), shadowOf(list.get()).getResultIntent());
        AppStartTest.runUntil(() -> won.get("addressId") != null, 10_000);
        assertEquals(StubState.key(home.get("id")), StubState.key(won.get("addressId")));
        AppStartTest.settle(5_000); // the list asks again: the prize now shows its address
        // A fresh holder is bound after the reload; the earlier one still shows the data from
        // before an address was chosen.
        row = (TaskRewardAdapter.AwardInfoHolder) rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(0));
        ((TaskRewardAdapter) rows.getAdapter()).bindViewHolder(row, 0);
        assertTrue(row.getBinding().title.performClick());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("the address dialog: " + shown, shown instanceof com.netease.kol.view.dialog.AddressInfoDialog);
        assertEquals("Mia Chen", ((TextView) shown.findViewById(R.id.tv_name)).getText().toString());
        // The dialog shows only the detail address, not the region names.
        assertEquals("12 Garden Road", ((TextView) shown.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void anAddressEditedInTheFormIsUpdatedAndListed() throws Exception {
        Map<String, Object> home = addAddress("Mia Chen", "13900001111");
        ActivityController<AddressListActivity> list = openAddressList();
        assertTrue(row(list.get(), "Mia Chen").findViewById(R.id.ivEdit).performClick());
        Intent formIntent = started(SaveAddressActivity.class);
        SaveAddressActivity form = Robolectric.buildActivity(SaveAddressActivity.class, formIntent).setup().get();
        assertEquals(form.getString(R.string.title_edit_address), form.mBinding.tvTitle.getText().toString());
        // The form is filled from the chosen row, with the whole phone number.
        assertEquals("the full number to edit", "13900001111", form.mBinding.etPhone.getText().toString());
        form.mBinding.etName.setText("Mia Chen-Wu");
        assertTrue(form.mBinding.tvAddAddress.performClick());
        AppStartTest.runUntil(form::isFinishing, 10_000);

        // Editing must not add a record: the count stays 1 and the row keeps its id.
        assertEquals("the same address, updated", 1, StubServer.state().list(PointsRoutes.ADDRESSES).size());
        assertEquals(List.of("Mia Chen-Wu", "13900001111", "Zhejiang-Hangzhou"),
                List.of(home.get("realName"), home.get("mobile"), home.get("chooseAddr")));
        shadowOf(list.get()).receiveResult(formIntent, Activity.RESULT_OK, null);
        AppStartTest.settle(5_000);
        assertTrue(screens.record(list.get()).contains("Mia Chen-Wu"));
    }

    @Test
    public void theFormRefusesAShortNameOrAWrongPhoneWithoutSending() throws Exception {
        seedRegions();
        ActivityController<AddressListActivity> list = openAddressList();
        assertTrue(list.get().mBinding.title.performClick());
        SaveAddressActivity form = Robolectric.buildActivity(SaveAddressActivity.class, started(SaveAddressActivity.class)).setup().get();
        int callsBefore = StubServer.calls().size();
        pickRegion(form);
        form.mBinding.etPhone.setText("13900001111");
        form.mBinding.etDetailAddress.setText("12 Garden Road, Flat 3");
        // Saving with no name yet; the click must still be handled.
        assertTrue(form.mBinding.tvAddAddress.performClick()); // no name yet
        form.mBinding.etName.setText("M");
        // A one-letter name shows the name error.
        assertEquals(View.VISIBLE, form.mBinding.tvNameError.getVisibility());
        assertTrue(form.mBinding.tvAddAddress.performClick());
        form.mBinding.etName.setText("Mia Chen");
        // A seven-digit number shows the phone error.
        form.mBinding.etPhone.setText("1390000");
        assertEquals(View.VISIBLE, form.mBinding.tvPhoneError.getVisibility());
        assertTrue(form.mBinding.tvAddAddress.performClick());
        AppStartTest.settle(3_000);

        assertFalse(form.isFinishing());
        List<String> calls = StubServer.calls();
        assertFalse(calls.subList(callsBefore, calls.size()).contains("POST " + StubServer.API_PREFIX + "/kol_mall/address/save_address"));
        assertTrue(StubServer.state().list(PointsRoutes.ADDRESSES).isEmpty());
    }

    @Test
    public void anAddressTheServerNoLongerHasIsNeitherDeletedNorSentWithThePrize() throws Exception {
        Map<String, Object> gone = addAddress("Leo Wang", "13700002222");
        ActivityController<AddressListActivity> list = openAddressList();
        // Removed from the stub after the list has loaded, so the list still shows the address
        // while the server no longer has it.
        StubServer.state().remove(PointsRoutes.ADDRESSES, ((Number) gone.get("id")).longValue()); // deleted elsewhere
        assertTrue(row(list.get(), "Leo Wang").findViewById(R.id.tvDelete).performClick());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick());
        String answer = "no address " + gone.get("id");
        // The stub answers the delete with "no address" and the id; the test waits until that text
        // appears as a toast.
        AppStartTest.runUntil(() -> answer.equals(ShadowToast.getTextOfLatestToast()), 10_000);
        assertEquals(answer, ShadowToast.getTextOfLatestToast());
        // A refused delete leaves the row in place, which lets it still be chosen below.
        assertTrue("the list is kept as it was", screens.record(list.get()).contains("Leo Wang"));

        assertTrue(row(list.get(), "Leo Wang").performClick()); // still listed: chosen for the prize
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick());
        shadowOf(lotteryScreen).receiveResult(addressListIntent, shadowOf(list.get()).getResultCode(), shadowOf(list.get()).getResultIntent());
        AppStartTest.settle(5_000);
        assertTrue(StubServer.calls().contains("POST " + StubServer.API_PREFIX + "/lottery/draw/record/update"));
        // The update request was sent, but the draw record keeps no addressId because the server
        // refused the address.
        assertEquals("the server refuses it: the draw keeps no address", null,
                StubServer.state().list(TaskRoutes.LOTTERY_DRAWS).get(0).get("addressId"));
    }

    // ------------------------------------------------------------------ the path from the start

    /** Start, the signed-in Mine tab with the user card loaded. */
    private MineFragment2 openMine() throws Exception {
        MainActivity main = AppStartTest.startMain();
        // Taps the Mine tab by its index in the tab bar; the long settle lets the user card load.
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        assertEquals("the signed-in Mine page", main.mineTabIndex, main.currentTab);
        // The fragment at the same index is the Mine page, cast to its known type.
        return (MineFragment2) main.fragments.get(main.mineTabIndex);
    }

    /** The Mine tab's points entry: the points page with the user card shown. */
    private PersonalPointActivity openPoints() throws Exception {
        // The points entry on the Mine page opens the points page, and the settle lets its data
        // load.
        assertTrue(openMine().getBinding().integralLayout.performClick());
        PersonalPointActivity points = setUp(PersonalPointActivity.class).get();
        AppStartTest.settle(5_000);
        return points;
    }

    /**
     * The prize address list as a won prize sent by post opens it: Home -> the activity task's
     * lottery tab -> draw (the likeliest prize is of rewardType 1, a physical prize) -> the prize
     * dialog's confirm; with its first answer shown.
     */
    private ActivityController<AddressListActivity> openAddressList() throws Exception {
        // Stored in the field so later steps can hand results back to this lottery screen.
        lotteryScreen = TaskJobsTest.openLottery(TaskJobsTest.addActivityTask(), 1L, screens);
        LotteryFragment lottery = lotteryScreen.getLotteryFragment();
        assertTrue(TaskJobsTest.drawButton(lottery).performClick());
        AppStartTest.runUntil(() -> !StubServer.state().list(TaskRoutes.LOTTERY_DRAWS).isEmpty(), 10_000);
        AppStartTest.settle(3_000);
        // Moves the main looper's clock forward so the delayed steps after the spin run before
        // getDrawHelper is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10)); // the board's spin
        assertNotNull("the prize dialog", lottery.getDrawHelper());
        assertTrue(lottery.getDrawHelper().binding.titleText.performClick()); // choose an address
        // The started intent is kept, and later steps hand results back with it.
        addressListIntent = started(AddressListActivity.class);
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class, addressListIntent).setup();
        AppStartTest.settle(5_000);
        // Shows that the list asked the server for the user's addresses before any test reads its
        // rows.
        assertTrue(StubServer.calls().contains("GET " + StubServer.API_PREFIX + "/kol_mall/address/list_address"));
        return list;
    }

    /** The form's region entry, then the sheet's confirm: the first province, its first city and district. */
    private static void pickRegion(SaveAddressActivity form) throws Exception {
        // Opens the region sheet and waits for the regions to load.
        assertTrue(form.mBinding.llCity.performClick());
        AppStartTest.settle(5_000);
        DialogFragment sheet = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("address_dialog");
        assertNotNull(sheet);
        // With seedRegions' data this choice gives Zhejiang, Hangzhou, Shangcheng, as the add test
        // checks.
        assertTrue(sheet.requireView().findViewById(R.id.title_tv_09c7).performClick());
        AppStartTest.settle(1_000);
    }

    private static void seedRegions() {
        // Each region points to its parent through parentCode: Hangzhou is under "33" and
        // Shangcheng is under "3301".
        StubServer.state().add(PointsRoutes.REGIONS, obj("code", "33", "name", "Zhejiang", "parentCode", ""));
        StubServer.state().add(PointsRoutes.REGIONS, obj("code", "3301", "name", "Hangzhou", "parentCode", "33"));
        StubServer.state().add(PointsRoutes.REGIONS, obj("code", "330102", "name", "Shangcheng", "parentCode", "3301"));
        // A second province with no cities; it is added after Zhejiang, and the tests expect
        // Zhejiang to be picked.
        StubServer.state().add(PointsRoutes.REGIONS, obj("code", "44", "name", "Guangdong", "parentCode", ""));
    }

    private Map<String, Object> addAddress(String name, String mobile) {
        // Every seeded address has the same region pair and detail, and no defaultStatus; only the
        // name and mobile differ.
        return StubServer.state().add(PointsRoutes.ADDRESSES, obj("userId", userId, "realName", name, "mobile", mobile,
                "chooseAddr", "Zhejiang-Hangzhou", "chooseAddrCode", "33-3301", "detailAddr", "12 Garden Road"));
    }

    private static RecyclerView firstList(View view) {
        // Searches depth-first in child order and returns the first RecyclerView found, or null
        // when there is none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row showing this name. */
    private static View row(AddressListActivity list, String name) {
        RecyclerView rows = list.mBinding.recyclerView;
        // Only rows that are attached are scanned, so the list must already be laid out.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView t = rows.getChildAt(i).findViewById(R.id.tvName);
            if (t != null && name.equals(t.getText().toString())) return rows.getChildAt(i);
        }
        // Fails the test and names the missing row, rather than returning null.
        throw new AssertionError("no row " + name);
    }
    @Test
    public void aTappedLotteryTabIsHighlighted() throws Exception {
        LotteryFragment lottery = TaskJobsTest.openLottery(TaskJobsTest.addActivityTask(), 0L, screens).getLotteryFragment();
        // Forced layout, so the tab holders exist before they are read by position.
        RecyclerView tabs = AppStartTest.layout(lottery.binding.rvIndicator);
        TextView earn = (TextView) tabs.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Earn draws", earn.getText().toString());
        assertTrue(earn.performClick());
        // Laid out again after the tap, because the holders are rebound with the new selection and
        // must be read again.
        AppStartTest.layout(tabs);
        earn = (TextView) tabs.findViewHolderForAdapterPosition(1).itemView;
        assertTrue("the tapped tab is bold", earn.getTypeface() != null && earn.getTypeface().isBold());
        // The untapped first tab must not be bold, so only one tab shows as selected.
        assertFalse("the other is not", ((TextView) tabs.findViewHolderForAdapterPosition(0).itemView).getTypeface().isBold());
    }
}
