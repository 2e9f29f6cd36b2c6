/*
 * Runs the star-group screens end to end under Robolectric, starting each time from a fresh app
 * signed in against the stub server. Each test seeds groups, member rows, ranks, submissions or
 * Q&A guides into the shared StubServer state. It then reaches the group pages through
 * MainActivity's Mine tab, clicks real views, dialogs and dialog fragments, and asserts both what
 * the screens show and what the stub state holds afterwards. After any action that reaches the
 * stub server, a test calls AppStartTest.settle before asserting. Member rows carry a numeric
 * status that the place helper reads back: these tests expect 0 after applying, 1 after being let
 * in, 2 after a refusal, 3 after a removal and 4 after quitting.
 */
package com.netease.kol;

import static com.netease.kol.AppStartTest.start;
import static com.netease.kol.AppStartTest.withText;
import static com.netease.kol.AppStartTest.started;
import static com.netease.kol.stub.StubState.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.group.GroupInfoEditActivity;
import com.netease.kol.activity.group.GroupInfoTextEditActivity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.group.GroupMemberActivity;
import com.netease.kol.activity.group.GroupMemberInfoActivity;
import com.netease.kol.activity.group.GroupPredictIncomeActivity;
import com.netease.kol.activity.group.GroupQuestionActivity;
import com.netease.kol.activity.group.JoinGroupActivity;
import com.netease.kol.activity.group.MultiMemberHandleActivity;
import com.netease.kol.fragment.me.MineFragment2;
import com.netease.kol.stub.GroupRoutes;
import com.netease.kol.stub.StubServer;
import com.netease.kol.stub.StubState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * The star-group jobs, from the app's start against the stub server: a user in no group
 * applies to one from the Mine tab's group entry (by its id, from the recommended list, or by an
 * invite copied to the clipboard), a member quits; a commander opens the management page (the
 * group's detail and counts), removes a member, edits the group's description, lets an applicant in, opens the
 * predicted income and the Q&A, gets the group's invite ticket, and opens a member's info from the
 * ranking; a member sees their submissions for the group's task. Then the rules these rest on:
 * a wrong group id, an invite ticket that is not valid, a member's page without the commander's
 * editing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupJobsTest {
    /**
     * Collects the texts of a started page as a List<String>, which tests check with contains.
     * JUnit builds a new test instance per test, so nothing recorded carries from one test to the
     * next.
     */
    private final ScreenRecorder screens = new ScreenRecorder();
    /**
     * Id of the signed-in user. Commander tests seed this user as the group's commanderId; member
     * tests seed them as the member.
     */
    private long userId;
    /**
     * Id of a second user, who plays the other role: the commander when the signed-in user is only
     * a member, and the listed member when the signed-in user commands.
     */
    private long leaderId;

    @Before
    public void startSignedIn() throws Exception {
        // The stub state is fetched only after freshStart. Every seed call in this method and in
        // the tests writes into that state object.
        AppStartTest.freshStart();
        StubState state = StubServer.state();
        // Both group switches are turned on before sign-in. openGroupEntry asserts that the Mine
        // tab's group entry is shown while they are on.
        state.setSwitch("starGroupSwitch", "1");
        state.setSwitch("starGroupTotalIncomeSwitch", "1");
        Map<String, Object> user = state.addUser("Mia Chen");
        // The followed game's id G37 matches the gameId that seedGroup gives every group. The
        // recommended-list test reads the game name from this user and finds the seeded group
        // listed.
        user.put("interestedGameId", "G37");
        user.put("interestedGameName", "Moon Racer");
        // Cast through Number, so whatever boxed numeric type addUser stored for the id converts
        // to a long.
        userId = ((Number) user.get("id")).longValue();
        leaderId = ((Number) state.addUser("Leo Wang").get("id")).longValue();
        // Routes are registered after both users exist and before signIn, so the app's requests
        // during sign-in and start find them.
        GroupRoutes.define(state);
        AppStartTest.signIn(userId);
    }

    /**
     * Adds one group row with a fixed description and game, and returns that row. Tests put more
     * fields on the returned map after the add (shareTicket, taskId, taskList, incomes) and expect
     * the app to see them, so they rely on the stored row being this same map.
     */
    private Map<String, Object> seedGroup(String groupId, String name, long commanderId) {
        return StubServer.state().add(GroupRoutes.GROUPS, obj("groupId", groupId, "groupName", name,
                "description", "We race on Fridays", "commanderId", commanderId, "gameId", "G37", "gameName", "Moon Racer"));
    }

    /**
     * Adds one member row for the user in the group, with a status in the codes listed at the top.
     */
    private static void seedMember(String groupId, long userId, long status) {
        StubServer.state().add(GroupRoutes.MEMBERS, obj("groupId", groupId, "userId", userId, "status", status));
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void aUserInNoGroupAppliesByTheGroupsIdFromTheMineTab() throws Exception {
        seedGroup("g100", "Night Riders", leaderId);
        // With no member row for the signed-in user, the group entry opens the join page.
        JoinGroupActivity join = openGroupEntry(JoinGroupActivity.class);
        join.binding.etGroupId.setText("g100");
        // The join button asks for confirmation first. The dialog's tvBtnUp button sends the
        // application, and the wait that follows lets its answer arrive.
        assertTrue(join.binding.btnJoin.performClick());
        AppStartTest.settle(5_000);
        confirm(ShadowDialog.getLatestDialog(), R.id.tvBtnUp);
        AppStartTest.settle(5_000);

        Map<String, Object> place = place("g100", userId);
        // The application is stored as a pending row with status 0, not as a membership.
        assertEquals(0L, place.get("status"));
        assertEquals(join.getString(R.string.srt_group_apply_tip), ShadowToast.getTextOfLatestToast());
        assertTrue("the page shows the application under review", join.binding.clGroupReview.isShown());
        // The review panel shows the group as "name: id", here "Night Riders: g100".
        assertEquals("Night Riders: g100", join.binding.tvGroupReviewInfo.getText().toString());
    }

    @Test
    public void aUserAppliesToARecommendedGroupOfTheGameTheyFollow() throws Exception {
        seedGroup("g200", "Moon Crew", leaderId);
        JoinGroupActivity join = openGroupEntry(JoinGroupActivity.class);
        assertEquals("Moon Racer", join.binding.tvGameName.getText().toString());
        // withText finds the list row whose text matches, or returns null, which the next
        // assertion reports.
        View row = withText(join.binding.rvRecGroup, "Moon Crew");
        assertNotNull("the recommended group is listed", row);
        TextView apply = row.findViewById(R.id.tvApply);
        assertTrue(apply.performClick());
        confirm(ShadowDialog.getLatestDialog(), R.id.tvBtnUp);
        AppStartTest.settle(5_000);

        assertEquals(0L, place("g200", userId).get("status"));
        // The row is looked up again because the list redraws after applying, and the earlier view
        // may no longer show the current state.
        apply = withText(join.binding.rvRecGroup, "Moon Crew").findViewById(R.id.tvApply); // the row as redrawn
        assertEquals(join.getString(R.string.title_text_text_0677), apply.getText().toString()); // the row shows the application
    }

    @Test
    public void anInviteCopiedToTheClipboardAppliesToItsGroupAtStart() throws Exception {
        Map<String, Object> group = seedGroup("g300", "Sky Team", leaderId);
        group.put("shareTicket", "t0ken42x");
        // The clip holds the ticket t0ken42x inside the app's invite wording. It is copied before
        // startMain so the app finds it on start.
        copy("加入星推团t0ken42x】复制消息打开应用快速入团");
        AppStartTest.startMain();
        // The app sends the ticket to the lookup route; the recorded call must match this exact
        // method and path.
        assertTrue(StubServer.calls().contains("GET " + StubServer.API_PREFIX + "/start_push/group_info_by_token"));
        Dialog invite = inviteDialog();
        assertNotNull("the invite dialog", invite);
        // The invite dialog's message is the name of the group the ticket belongs to.
        assertEquals("Sky Team", ((TextView) invite.findViewById(R.id.message_text)).getText().toString());
        confirm(invite, R.id.confirm_button);
        AppStartTest.settle(5_000);

        // Confirming the invite leaves a pending application (status 0), the same result as
        // applying by id.
        assertEquals(0L, place("g300", userId).get("status"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.str_group_token_success),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMemberQuitsFromTheGroupPage() throws Exception {
        seedGroup("g400", "Night Riders", leaderId);
        // Status 1 makes the signed-in user a full member, so the entry opens the group page
        // instead of the join page.
        seedMember("g400", userId, 1L);
        GroupManageActivity page = openGroupEntry(GroupManageActivity.class);
        assertEquals("Night Riders", page.binding.tvGroupName.getText().toString());
        assertTrue("a member can quit", page.binding.ivExitGroup.isShown());
        assertTrue(page.binding.ivExitGroup.performClick());
        confirm(ShadowDialog.getLatestDialog(), R.id.tvBtnUp);
        AppStartTest.settle(5_000);

        // Quitting sets the member row to status 4; the row stays in the list.
        assertEquals(4L, place("g400", userId).get("status"));
        // started returns the intent that the group page launched for the join page. The next line
        // builds the join page from that intent, because Robolectric does not run started
        // activities by itself.
        Intent next = started(JoinGroupActivity.class);
        assertTrue("the group page makes way for the join page", page.isFinishing());
        JoinGroupActivity join = Robolectric.buildActivity(JoinGroupActivity.class, next).setup().get();
        AppStartTest.settle(5_000);
        assertTrue("no group: the id can be typed again", join.binding.etGroupId.isShown());
    }

    @Test
    public void aCommanderSeesTheGroupItsMembersAndApplications() throws Exception {
        // The signed-in user is the commander here; the other user is a member and a third user is
        // a pending applicant.
        seedGroup("g500", "Night Riders", userId);
        seedMember("g500", leaderId, 1L);
        long applicant = ((Number) StubServer.state().addUser("Ann Li").get("id")).longValue();
        seedMember("g500", applicant, 0L);
        GroupManageActivity page = openGroupEntry(GroupManageActivity.class);

        assertEquals("Night Riders", page.binding.tvGroupName.getText().toString());
        assertTrue("the commander sees the group's id: " + page.binding.tvGroupId.getText(), page.binding.tvGroupId.getText().toString().contains("g500"));
        assertTrue(page.binding.tvGroupDesc.getText().toString().contains("We race on Fridays"));
        // Only the status-1 row counts as a member, and the commander is not counted. Rows {member
        // status 1, applicant status 0} give a member count of "1" and an application count of
        // "1".
        assertEquals("1", page.binding.tvMemberNum.getText().toString());
        assertEquals("1", page.binding.tvApplyNum.getText().toString());
        // The dot appears because the application count is above zero.
        assertTrue("an application waits", page.binding.ivDot.isShown());
        assertFalse("the commander does not quit", page.binding.ivExitGroup.isShown());

        assertTrue(page.binding.llMember.performClick()); // the members
        // start runs the members page that the click launched and returns it.
        GroupMemberActivity members = start(GroupMemberActivity.class);
        List<String> texts = screens.record(members);
        assertTrue("the member is listed: " + texts, texts.contains("Leo Wang"));
    }

    @Test
    public void aCommanderRemovesAMember() throws Exception {
        seedGroup("g550", "Night Riders", userId);
        seedMember("g550", leaderId, 1L);
        GroupManageActivity page = openGroupEntry(GroupManageActivity.class);
        assertTrue(page.binding.llMember.performClick());
        GroupMemberActivity members = start(GroupMemberActivity.class);
        // The title view of the members page opens the batch page for managing members.
        assertTrue(members.mBinding.titleView.performClick()); // manage the members
        MultiMemberHandleActivity remove = start(MultiMemberHandleActivity.class);
        assertTrue(screens.record(remove).contains("Leo Wang"));
        // Select all ticks every row; the settle lets the list rebind before the tick is read.
        assertTrue(remove.findViewById(R.id.id_0ad8).performClick());      // select all
        AppStartTest.settle(1_000);
        // layout lays out the list, so that a view holder exists at adapter position 0 and its
        // check box can be read.
        android.widget.CheckBox tick = AppStartTest.layout((androidx.recyclerview.widget.RecyclerView) remove.findViewById(R.id.rvMember))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_box_00ea);
        assertTrue("select all ticks the row", tick.isChecked());
        assertTrue(remove.findViewById(R.id.title_tv_09c7).performClick()); // remove
        // Removing asks for confirmation, and tvBtnUp confirms it.
        confirm(ShadowDialog.getLatestDialog(), R.id.tvBtnUp);
        AppStartTest.settle(5_000);

        // The removed member's row now has status 3.
        assertEquals(3L, place("g550", leaderId).get("status"));
        // With its only member removed, the batch page shows its empty view.
        assertTrue("the list is empty now", remove.findViewById(R.id.tv_empty).isShown());
    }

    @Test
    public void aCommanderEditsTheGroupsDescription() throws Exception {
        seedGroup("g600", "Night Riders", userId);
        GroupManageActivity page = openGroupEntry(GroupManageActivity.class);
        assertTrue(page.binding.tvEditGroup.performClick());
        // The edit page is built by hand from the launched intent, and its controller is kept so
        // the page can later be paused and resumed.
        Intent editIntent = started(GroupInfoEditActivity.class);
        org.robolectric.android.controller.ActivityController<GroupInfoEditActivity> editPage =
                Robolectric.buildActivity(GroupInfoEditActivity.class, editIntent).setup();
        GroupInfoEditActivity edit = editPage.get();
        AppStartTest.settle(5_000);
        assertTrue(edit.findViewById(R.id.id_0453).performClick()); // the description row
        // The description row opens the text editor, which starts filled with the current
        // description.
        GroupInfoTextEditActivity text = start(GroupInfoTextEditActivity.class);
        EditText brief = text.findViewById(R.id.et_brief);
        assertEquals("We race on Fridays", brief.getText().toString());
        brief.setText("Fast laps, kind people");
        assertTrue(text.findViewById(R.id.tv_save).performClick());
        AppStartTest.settle(5_000);

        // get(0) is the one group this test seeded, and the save wrote its description.
        assertEquals("Fast laps, kind people", StubServer.state().list(GroupRoutes.GROUPS).get(0).get("description"));
        assertEquals(text.getString(R.string.group_info_updated), ShadowToast.getTextOfLatestToast());
        // Saving closes the text editor after the toast.
        assertTrue(text.isFinishing());
        // Pausing and resuming the info page makes it reload, and the new text shows there.
        editPage.pause().resume(); // back on the info page, it shows the new text
        AppStartTest.settle(5_000);
        // The tvDesc id comes from the com.netease.mpay R class, not the app's own.
        assertEquals("Fast laps, kind people", ((TextView) edit.findViewById(com.netease.mpay.R.id.tvDesc)).getText().toString());
        edit.onBackPressed(); // the group page reloads on the edit page's answer (200)
        // receiveResult hands the result code 200 to the group page by hand, as the page would get
        // it on return from the edit page.
        shadowOf(page).receiveResult(editIntent, 200, null);
        AppStartTest.settle(5_000);
        assertTrue(page.binding.tvGroupDesc.getText().toString().contains("Fast laps, kind people"));
    }

    @Test
    public void aCommanderLetsAnApplicantIn() throws Exception {
        seedGroup("g700", "Night Riders", userId);
        long applicant = ((Number) StubServer.state().addUser("Ann Li").get("id")).longValue();
        seedMember("g700", applicant, 0L);
        GroupManageActivity page = openGroupEntry(GroupManageActivity.class);
        // The applications entry opens the same members page; its title view then opens batch
        // review.
        assertTrue(page.binding.tvMemberManage.performClick()); // the applications
        GroupMemberActivity members = start(GroupMemberActivity.class);
        assertTrue(members.mBinding.titleView.performClick()); // batch review
        MultiMemberHandleActivity review = start(MultiMemberHandleActivity.class);
        assertTrue(screens.record(review).contains("Ann Li"));
        assertTrue(review.findViewById(R.id.id_0ad8).performClick());      // select all
        // Letting in sends the batch at once; no confirm dialog is clicked, unlike removing or
        // refusing.
        assertTrue(review.findViewById(R.id.title_tv_09c7).performClick()); // let in
        AppStartTest.settle(5_000);

        // The applicant's row changes from status 0 to 1.
        assertEquals(1L, place("g700", applicant).get("status"));
        assertTrue(StubServer.calls().contains("POST " + StubServer.API_PREFIX + "/start_push/batch_save_member_status"));
    }

    @Test
    public void predictedIncomeAndTheQuestionsOpenFromTheGroupPage() throws Exception {
        Map<String, Object> group = seedGroup("g800", "Night Riders", userId);
        // taskId 7 picks the taskList entry whose title the group page shows as its task.
        group.put("taskId", 7L);
        group.put("taskList", List.of(obj("taskId", 7L, "title", "Autumn contest", "updateTime", 1_760_000_000_000L,
                "platformList", List.of())));
        group.put("awardDetails", List.of(obj("name", "First prize", "income", 120.5)));
        // A total income of 320.5 is shown on the income page as "320.50", with two decimals.
        group.put("totalIncome", 320.5);
        // The guide row, with its single question entry, is what the Q&A page lists.
        StubServer.state().add(GroupRoutes.GUIDES, obj("configType", 120L, "title", "Star group Q&A",
                "contentConfigDtoList", List.of(obj("title", "How is income shared?", "serialNum", 1L, "busType", 0L,
                        "busCode", "", "description", "By plays", "status", 1L))));
        GroupManageActivity page = openGroupEntry(GroupManageActivity.class);
        assertEquals("Autumn contest", page.binding.tvTaskTitle.getText().toString());

        assertTrue(page.binding.tvTotalIncome.performClick());
        GroupPredictIncomeActivity income = start(GroupPredictIncomeActivity.class);
        List<String> texts = screens.record(income);
        assertTrue("the income page: " + texts, texts.contains("320.50") && texts.contains("Autumn contest")
                && texts.contains("First prize"));
        // On the income page, ivHelp opens the task filter as a dialog fragment tagged
        // FilterActDialog.
        assertTrue(income.binding.ivHelp.performClick()); // the task filter, then a rotation
        AppStartTest.settle(2_000);
        assertNotNull(income.getSupportFragmentManager().findFragmentByTag("FilterActDialog"));
        // recreate rebuilds the activity as on a rotation and returns the new instance. The filter
        // is then looked up on that new instance.
        GroupPredictIncomeActivity turned = (GroupPredictIncomeActivity) AppStartTest.controllerOf(income).recreate().get();
        AppStartTest.settle(2_000);
        assertNull("the filter, its list and callback lost, closes", turned.getSupportFragmentManager().findFragmentByTag("FilterActDialog"));

        assertTrue(page.binding.tvGroupRule.performClick());
        GroupQuestionActivity questions = start(GroupQuestionActivity.class);
        texts = screens.record(questions);
        assertTrue("the Q&A: " + texts, texts.contains("Star group Q&A") && texts.contains("How is income shared?"));
    }

    @Test
    public void theCommanderSwitchesTheGroupPageToAnotherTask() throws Exception {
        Map<String, Object> group = seedGroup("g810", "Night Riders", userId);
        group.put("taskId", 7L);
        // Two tasks: 7 is current, and 8 is the one picked in the task dialog.
        group.put("taskList", List.of(obj("taskId", 7L, "title", "Autumn contest", "platformList", List.of()),
                obj("taskId", 8L, "title", "Winter cup", "platformList", List.of())));
        GroupManageActivity page = openGroupEntry(GroupManageActivity.class);
        assertEquals("Autumn contest", page.binding.tvTaskTitle.getText().toString());

        assertTrue(page.binding.tvSwitchActivity.performClick());
        AppStartTest.settle(2_000);
        // The task picker is a dialog fragment found by its tag; its recycler view is laid out so
        // its rows can be searched and clicked.
        com.netease.kol.view.dialog.group.GroupSelectTopicDialog tasks = (com.netease.kol.view.dialog.group.GroupSelectTopicDialog) page.getSupportFragmentManager().findFragmentByTag("GroupSelectTopicDialog");
        assertTrue(AppStartTest.withText(AppStartTest.layout(tasks.mBinding.recyclerView), "Winter cup").performClick());
        // Picking a row only selects it. The subtitle view confirms, and only then does the page's
        // task title change.
        assertTrue(tasks.mBinding.subtitleView.performClick()); // confirm
        AppStartTest.settle(5_000);
        assertEquals("Winter cup", page.binding.tvTaskTitle.getText().toString());
    }

    @Test
    public void theInviteTicketIsShownToTheCommander() throws Exception {
        seedGroup("g900", "Night Riders", userId);
        GroupManageActivity page = openGroupEntry(GroupManageActivity.class);
        assertTrue(page.binding.ivShare.performClick());
        AppStartTest.settle(5_000);
        androidx.fragment.app.Fragment sheet = page.getSupportFragmentManager().findFragmentByTag("GroupInviteDialog");
        assertNotNull("the invite sheet", sheet);
        // save_option copies the invite. The copy creates a short-link row in the stub, which the
        // next lines read.
        assertTrue(sheet.requireView().findViewById(R.id.save_option).performClick()); // copy the invite
        String shortUrl = (String) StubServer.state().list(GroupRoutes.SHORT_URLS).get(0).get("shortUrl");
        // The long link behind the short one carries env=prod when no other environment is set.
        assertTrue("a default install shares the production link",
                ((String) StubServer.state().list(GroupRoutes.SHORT_URLS).get(0).get("longUrl")).contains("env=prod"));
        ClipboardManager cm = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard text is the app's invite string, formatted with the group name, the short
        // link and the group id, in that order.
        assertEquals(page.getString(R.string.group_growth_invite_code_content, "Night Riders", shortUrl, "g900"),
                cm.getPrimaryClip().getItemAt(0).getText().toString());
        // confirm_option asks the server for an invite ticket; the stub stores it on the group row
        // as shareTicket.
        assertTrue(sheet.requireView().findViewById(R.id.confirm_option).performClick()); // the invite ticket
        AppStartTest.settle(5_000);

        Object ticket = StubServer.state().list(GroupRoutes.GROUPS).get(0).get("shareTicket");
        assertNotNull("the ticket is made", ticket);
        Dialog shown = ShadowDialog.getLatestDialog();
        // The latest dialog shows that stored ticket, character for character.
        assertEquals(ticket, ((TextView) shown.findViewById(R.id.token_text)).getText().toString());
    }

    @Test
    public void aCommanderOpensAMembersInfoFromTheRanking() throws Exception {
        seedGroup("g650", "Night Riders", userId);
        seedMember("g650", leaderId, 1L);
        // The rank row feeds the group page's ranking list, with a play count of 900 that the
        // member-info page later shows.
        StubServer.state().add(GroupRoutes.RANKS, obj("groupId", "g650", "userId", leaderId, "name", "Leo Wang",
                "playCount", 900L, "submitCount", 3L));
        GroupManageActivity page = openGroupEntry(GroupManageActivity.class);
        RecyclerView ranking = AppStartTest.layout(page.binding.rvRankingList);
        assertTrue("the ranking lists the member: " + AppStartTest.texts(ranking), AppStartTest.texts(ranking).contains("Leo Wang"));
        assertTrue(page.binding.ivRankingQuestion.performClick());
        // filterPopup is the page's popup field; the question icon must have created and shown it.
        assertTrue("the ranking's question shows the income tip", page.filterPopup != null && page.filterPopup.isShowing());

        // clickRow clicks the ranking's first row, which opens that member's info page.
        assertTrue(AppStartTest.clickRow(ranking, 0));
        GroupMemberInfoActivity info = start(GroupMemberInfoActivity.class);
        List<String> texts = screens.record(info);
        assertTrue(texts.toString(), texts.contains("Leo Wang"));
        // The info page shows the id as "ID " followed by the number.
        assertTrue(texts.toString(), texts.contains("ID " + leaderId));
        assertTrue("the member's plays: " + texts, texts.contains("900"));
    }

    @Test
    public void aMemberSeesTheirSubmissionsForTheGroupsTask() throws Exception {
        // The submission row's taskId 77 matches the group's taskId, and its userId is the
        // signed-in member, so the task entry lists it.
        seedGroup("g660", "Night Riders", leaderId).put("taskId", 77L);
        seedMember("g660", userId, 1L);
        StubServer.state().add(GroupRoutes.SUBMITS, obj("groupId", "g660", "taskId", 77L, "userId", userId,
                "name", "Boss run", "num", 2L));
        GroupManageActivity page = openGroupEntry(GroupManageActivity.class);
        assertTrue(page.binding.llTask.performClick());
        AppStartTest.settle(5_000);
        androidx.fragment.app.DialogFragment details = (androidx.fragment.app.DialogFragment)
                page.getSupportFragmentManager().findFragmentByTag("SubmitDetailDialog");
        assertNotNull("the submission details", details);
        // The predicate accepts every view, so all texts in the dialog's tree are collected.
        List<String> texts = AppStartTest.texts(details.requireView(), v -> true);
        assertTrue(texts.toString(), texts.contains("Boss run"));
        // After recreate, the fragment manager restores the dialog. The later lookup goes through
        // the new activity, because the old one is gone.
        GroupManageActivity turned = (GroupManageActivity) AppStartTest.controllerOf(page).recreate().get(); // a rotation
        AppStartTest.settle(3_000);
        details = (androidx.fragment.app.DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("SubmitDetailDialog");
        assertTrue("shown again with its list", AppStartTest.texts(details.requireView(), v -> true).contains("Boss run"));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void aWrongGroupIdGetsTheServersAnswerAndNoApplication() throws Exception {
        seedGroup("g100", "Night Riders", leaderId);
        JoinGroupActivity join = openGroupEntry(JoinGroupActivity.class);
        // With the id field empty, the page shows its input tip without adding any member row.
        assertTrue(join.binding.btnJoin.performClick()); // nothing typed
        assertEquals(join.getString(R.string.str_group_input_id_tip), ShadowToast.getTextOfLatestToast());

        join.binding.etGroupId.setText("g999");
        assertTrue(join.binding.btnJoin.performClick());
        AppStartTest.settle(5_000);
        // The toast shows the server's own error text for an unknown id, not an app string.
        assertEquals("group not found", ShadowToast.getTextOfLatestToast());
        // Neither attempt added a member row.
        assertTrue(StubServer.state().list(GroupRoutes.MEMBERS).isEmpty());
    }

    @Test
    public void anApplicantWaitingOnOneGroupCannotApplyToAnother() throws Exception {
        seedGroup("g100", "Night Riders", leaderId);
        seedGroup("g200", "Moon Crew", leaderId);
        // A pending application (status 0) to g100 puts the join page into review mode before
        // anything is clicked.
        seedMember("g100", userId, 0L);
        JoinGroupActivity join = openGroupEntry(JoinGroupActivity.class);
        assertEquals("Night Riders: g100", join.binding.tvGroupReviewInfo.getText().toString());
        assertTrue(((TextView) withText(join.binding.rvRecGroup, "Moon Crew").findViewById(R.id.tvApply)).performClick());
        // Applying elsewhere is refused in the app with a tip naming the group already applied to,
        // and no request adds a row.
        assertEquals(join.getString(R.string.join_recruit_group_failed_1, "Night Riders"), ShadowToast.getTextOfLatestToast());
        assertTrue(join.binding.btnJoin.performClick()); // under review: the button does nothing
        AppStartTest.settle(3_000);
        // Only the seeded pending row exists after both tries.
        assertEquals(1, StubServer.state().list(GroupRoutes.MEMBERS).size());
    }

    @Test
    public void refusingApplicantsNeedsOneChosenAndKeepsTheReason() throws Exception {
        seedGroup("g700", "Night Riders", userId);
        long applicant = ((Number) StubServer.state().addUser("Ann Li").get("id")).longValue();
        seedMember("g700", applicant, 0L);
        GroupManageActivity page = openGroupEntry(GroupManageActivity.class);
        assertTrue(page.binding.tvMemberManage.performClick());
        GroupMemberActivity members = start(GroupMemberActivity.class);
        assertTrue(members.mBinding.titleView.performClick());
        MultiMemberHandleActivity review = start(MultiMemberHandleActivity.class);
        // Refusing with no row chosen only shows a tip; no reason dialog opens.
        assertTrue(review.findViewById(R.id.title_view_09ae).performClick()); // refuse, none chosen
        assertEquals(review.getString(R.string.string_0754), ShadowToast.getTextOfLatestToast());

        assertTrue(review.findViewById(R.id.id_0ad8).performClick());         // select all
        assertTrue(review.findViewById(R.id.title_view_09ae).performClick()); // refuse
        // With a row chosen, refusing opens a dialog for the reason; tvBtnRight submits what was
        // typed.
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.input)).setText("No videos yet");
        assertTrue(reason.findViewById(R.id.tvBtnRight).performClick());
        AppStartTest.settle(5_000);

        Map<String, Object> place = place("g700", applicant);
        // The refused row gets status 2, and the typed reason is stored as its remark.
        assertEquals(2L, place.get("status"));
        assertEquals("No videos yet", place.get("remark"));
    }

    @Test
    public void anInviteTicketNotValidOpensNoDialogAndAppliesNowhere() throws Exception {
        seedGroup("g300", "Sky Team", leaderId).put("shareTicket", "t0ken42x");
        // The ticket in the clip does not match the one stored on the group.
        copy("加入星推团wrongTkn】复制消息打开应用快速入团");
        AppStartTest.startMain();
        // The lookup route is matched by substring here, not by the exact string used in the
        // valid-ticket test.
        assertTrue(StubServer.calls().stream().anyMatch(c -> c.contains("/start_push/group_info_by_token")));
        assertNull("no invite dialog", inviteDialog());
        assertTrue(StubServer.state().list(GroupRoutes.MEMBERS).isEmpty());
    }

    @Test
    public void aMembersGroupPageHasNoCommanderEditing() throws Exception {
        seedGroup("g400", "Night Riders", leaderId);
        seedMember("g400", userId, 1L);
        GroupManageActivity page = openGroupEntry(GroupManageActivity.class);
        // A member's page hides the group totals block that a commander sees.
        assertFalse("no member counts for a member", page.binding.clGroupTotal.isShown());
        assertTrue(page.binding.tvEditGroup.performClick());
        // Clicking edit as a member launches no activity at all.
        assertNull("a member does not edit the group", shadowOf(page).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- helpers

    /** Mine tab -> the group entry; runs the page it opens. */
    private <T extends Activity> T openGroupEntry(Class<T> expected) throws Exception {
        // Each call starts MainActivity afresh, so a test that has already called startMain gets a
        // new main page here.
        MainActivity main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        // The longer settle gives the Mine tab time to load before its group entry is checked.
        AppStartTest.settle(10_000);
        // fragments and tabViews share mineTabIndex, so the tab clicked and the fragment read are
        // the same one.
        MineFragment2 mine = (MineFragment2) main.fragments.get(main.mineTabIndex);
        assertTrue("the group entry is shown", mine.getBinding().clGroup.isShown());
        assertTrue(mine.getBinding().clGroup.performClick());
        AppStartTest.settle(5_000);
        // Returns the page the group entry launched, typed as the page the test expects: the join
        // page when the user has no membership, and the group page otherwise.
        return start(expected);
    }

    private static void confirm(Dialog dialog, int buttonId) {
        // The dialog must exist and still be showing before its button is clicked; either failure
        // names the missing confirm dialog.
        assertNotNull("a confirm dialog", dialog);
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(buttonId).performClick());
    }

    /** The invite dialog the app shows at start, if any. */
    private static Dialog inviteDialog() {
        // Scans every dialog shown so far and returns the first ConfirmDialog that is still
        // showing. It returns null when there is none, which is what the invalid-ticket test
        // expects.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof com.netease.ntunisdk.ngplugin.common.ConfirmDialog && d.isShowing()) return d;
        }
        return null;
    }

    private static void copy(String text) {
        // Writes to the application's clipboard, which MainActivity reads when a test then starts
        // it.
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("invite", text));
    }

    /**
     * Finds the member row for the group and user, keeping the last match if there are several.
     * Both sides are compared through StubState.key, so the stored value and the argument are
     * compared in the same form. It fails the test when no row matches.
     */
    private static Map<String, Object> place(String groupId, long userId) {
        Map<String, Object> found = null;
        for (Map<String, Object> m : StubServer.state().list(GroupRoutes.MEMBERS)) {
            if (groupId.equals(StubState.key(m.get("groupId"))) && StubState.key(userId).equals(StubState.key(m.get("userId")))) found = m;
        }
        assertNotNull("a place in " + groupId, found);
        return found;
    }
}
