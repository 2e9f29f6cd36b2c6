/*
 * Drives the app's message screens under Robolectric against an in-process stub server. Each test
 * seeds rows into StubServer.state(), walks the real UI from MainActivity to a message page, and
 * checks both the rendered text and the stub's stored rows and recorded calls. A click that starts
 * an activity only records its intent, so the tests fetch that intent with started(...), build the
 * activity from it, then settle the main looper so server answers land. Returning from a child
 * page is reproduced by handing its result code to the parent with receiveResult, and the
 * dot-clearing request is expected only after that.
 */
package com.netease.kol;

import static com.netease.kol.AppStartTest.withText;
import static com.netease.kol.AppStartTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.AnnounceDetailActivity;
import com.netease.kol.activity.InteractMessageDetailActivity;
import com.netease.kol.activity.PersonalMessageActivity;
import com.netease.kol.fragment.home.HomeFragmentV2;
import com.netease.kol.activity.msgcenter.MsgCenterHomeActivity;
import com.netease.kol.activity.msgcenter.MsgCommentLikeActivity;
import com.netease.kol.activity.msgcenter.MsgSystemMessageActivity;
import com.netease.kol.activity.msgcenter.MsgCreateHelperActivity;
import com.netease.kol.fragment.me.MineFragment2;
import com.netease.kol.stub.CommunityRoutes;
import com.netease.kol.stub.MessageRoutes;
import com.netease.kol.stub.StubServer;
import com.netease.kol.view.MsgCountView;
import com.netease.kolcommunity.fragment.CommunityHomeFragment;
import com.netease.kol.vo.LoginResponse;
import com.netease.kolcommon.bean.APIResponse;
import com.netease.ntunisdk.ngplugin.common.ActionLogger;
import com.netease.ntunisdk.ngplugin.common.DeepLinkRouter;
import com.netease.ntunisdk.ngplugin.common.EventManager;
import com.netease.ntunisdk.ngplugin.common.GlobalConfig;
import com.netease.ntunisdk.ngplugin.common.LoginResponseCallback;
import com.netease.ntunisdk.ngplugin.common.SettingsStore;
import com.netease.pushclient.PushManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import static com.netease.kol.stub.StubState.obj;

/**
 * The message centre and push, from the app's start against the stub server: the Mine
 * tab's messages entry (and page=msgCenter) opening the message centre with the user's unread
 * counts and notification accounts, a tab listing its messages and clearing its red dot on the way
 * back, a notification account's messages and bottom tabs, a push
 * delivered by the push stand-in opening MainActivity and then the page its payload names, and the
 * login subscribing the user to push; then the rules and error paths: no messages, a push with no
 * target, a lost session. At the end: the Mine and community tabs' unread badges, and the pay-confirm push
 * (its "content" and "token" messages) reaching its receiver. Last, Home's message icon opening the
 * older message pages: the system tab's list, and an announcement and an interaction row opening
 * their detail pages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageJobsTest {
    /**
     * record(activity) yields the list of texts the assertions search, so List.contains there
     * matches whole texts, not substrings.
     */
    private final ScreenRecorder screens = new ScreenRecorder();
    /**
     * Id of the user created before each test; every seeded message and every readStatus check is
     * keyed on it, and rows seeded for userId + 1 belong to someone else.
     */
    private long userId;

    @Before
    public void startSignedIn() throws Exception {
        // Order matters: the app is reset first, then the user is added and signed in, and only
        // then are the message routes defined on the same state object.
        AppStartTest.freshStart();
        // The stub keeps the id as some Number, so it is read through Number.longValue rather than
        // cast to Long.
        userId = ((Number) StubServer.state().addUser("Mia Chen").get("id")).longValue();
        AppStartTest.signIn(userId);
        // Only the message endpoints are installed here; tests that need tasks or works define
        // TaskRoutes or WorkRoutes themselves.
        MessageRoutes.define(StubServer.state());
        // INTERNET, which the manifest asks for, is granted at install on a device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
    }

    /**
     * seedMessages gives two comment rows, one "pac" row and one system row, so the dots read 2, 1
     * and 1.
     */
    @Test
    public void messageCentreFromTheMineTabShowsTheUnreadCountsAndAccounts() throws Exception {
        seedMessages();
        MsgCenterHomeActivity home = openMessageCentre();
        assertEquals("2", count(home.binding.commentCount));
        assertEquals("1", count(home.binding.likeCount));
        assertEquals("1", count(home.binding.systemCount));
        List<String> texts = screens.record(home);
        // Two notice rows are seeded for account type 1 and "Your work was featured" is added
        // second, so the account row is expected to show that later one.
        assertTrue("the notification account with its newest message: " + texts,
                texts.contains("Creation helper") && texts.contains("Your work was featured"));
        // "Not for Mia" is seeded for userId + 1; seeing it would mean the centre ignored whose
        // messages they are.
        assertFalse("no other user's message: " + texts, texts.contains("Not for Mia"));
    }

    @Test
    public void openingTheCommentsTabListsThemAndClearsItsDot() throws Exception {
        seedMessages();
        MsgCenterHomeActivity home = openMessageCentre();
        // performClick returns true only when a click listener ran, so the assertion also proves
        // the entry is wired.
        assertTrue(home.binding.llComment.performClick());
        // Building the tab from the recorded intent keeps whatever extras the centre put on it.
        Intent opened = started(MsgCommentLikeActivity.class);
        ActivityController<MsgCommentLikeActivity> tab = Robolectric.buildActivity(MsgCommentLikeActivity.class, opened).setup();
        // Drains queued work so the list request has answered before the screen is recorded.
        AppStartTest.settle(5_000);
        List<String> texts = screens.record(tab.get());
        assertTrue("the comments: " + texts, texts.contains("Nice video") && texts.contains("Great cut"));
        // "Your reward arrived" is the system message, so its absence shows the tab lists comments
        // only.
        assertFalse("only comments: " + texts, texts.contains("Your reward arrived"));

        // The result code set on the way back is read from the tab's shadow and delivered to the
        // centre by hand, because the centre receives no result otherwise.
        tab.get().onBackPressed();
        shadowOf(home).receiveResult(opened, shadowOf(tab.get()).getResultCode(), null);
        AppStartTest.settle(5_000);
        assertTrue(StubServer.calls().contains("POST " + StubServer.API_PREFIX + "/message/erase_dot_list_v2"));
        // messages() returns only this user's rows, so the other user's comment is never checked;
        // system rows staying 0 shows the clear is per tab.
        for (Map<String, Object> m : messages("comment")) assertEquals(1L, ((Number) m.get("readStatus")).longValue());
        for (Map<String, Object> m : messages("system")) assertEquals(0L, ((Number) m.get("readStatus")).longValue());

        // A fresh centre reads the counts from the server again, so "0" shows the clear was
        // stored, not just hidden on the old screen.
        MsgCenterHomeActivity again = openMessageCentre();
        assertEquals("the dot read back is cleared", "0", count(again.binding.commentCount));
        assertEquals("1", count(again.binding.systemCount));
    }

    @Test
    public void aLikeRowOpensThePostItNames() throws Exception {
        // The post's id is placed in the message's jump link, so the detail page can only show
        // this body if that id got through.
        Map<String, Object> post = CommunityRoutes.addPost(StubServer.state(), "Best build", "Start with the shield line.", "Alice");
        // The extra fields are put onto the map addMessage returns; with messageType 2 this row
        // counts toward the like dot, which reads 1.
        MessageRoutes.addMessage(StubServer.state(), userId, "pac", null, "", "An idea",
                "com.netease.kol://native?page=communityDetail&id=" + post.get("id") + "&subpage=creation")
                .putAll(obj("messageType", 2L, "messageSourceType", 0L, "busType", 17L, "replyNickname", "Leo"));
        MsgCenterHomeActivity home = openMessageCentre();
        assertEquals("1", count(home.binding.likeCount));
        assertTrue(home.binding.llLike.performClick());
        MsgCommentLikeActivity tab = AppStartTest.start(MsgCommentLikeActivity.class);
        RecyclerView rows = AppStartTest.layout(tab.findViewById(R.id.rv_content));
        assertTrue(AppStartTest.texts(rows).containsAll(List.of("Leo", "An idea")));
        // Row 0 is the only message seeded in this test.
        assertTrue(AppStartTest.clickRow(rows, 0));
        com.netease.kolcommunity.activity.CommunityPostDetailActivity detail =
                AppStartTest.start(com.netease.kolcommunity.activity.CommunityPostDetailActivity.class);
        // The post's body appearing in the detail's content list proves the link's id reached the
        // detail page.
        assertTrue(AppStartTest.texts(AppStartTest.layout(detail.mBinding.rvPostContent)).contains("Start with the shield line."));
    }

    @Test
    public void openingTheSystemTabListsTheSystemMessagesAndClearsItsDot() throws Exception {
        seedMessages();
        MsgCenterHomeActivity home = openMessageCentre();
        // In this layout flContainer is the view that opens the system tab.
        assertTrue(home.binding.flContainer.performClick());
        Intent opened = started(MsgSystemMessageActivity.class);
        ActivityController<MsgSystemMessageActivity> tab = Robolectric.buildActivity(MsgSystemMessageActivity.class, opened).setup();
        AppStartTest.settle(5_000);
        List<String> texts = screens.record(tab.get());
        assertTrue("the system message: " + texts, texts.contains("Your reward arrived"));
        assertFalse("only system messages: " + texts, texts.contains("Nice video"));

        tab.get().onBackPressed();
        shadowOf(home).receiveResult(opened, shadowOf(tab.get()).getResultCode(), null);
        AppStartTest.settle(5_000);
        // The mirror of the comments test: system rows become read while comment rows stay unread.
        for (Map<String, Object> m : messages("system")) assertEquals(1L, ((Number) m.get("readStatus")).longValue());
        for (Map<String, Object> m : messages("comment")) assertEquals(0L, ((Number) m.get("readStatus")).longValue());
    }

    @Test
    public void notificationAccountShowsItsMessagesAndTabsAndClearsItsDot() throws Exception {
        seedMessages();
        // The button uses notificationType 1, the same type as the seeded account, so it is
        // expected as that account's tab.
        StubServer.state().add(MessageRoutes.NOTIFICATION_BUTTONS, obj("notificationType", 1L, "tabName", "Newest activities",
                "serialNum", 1L, "clickEventType", 1L));
        MsgCenterHomeActivity home = openMessageCentre();
        // withText returns null when no row shows the text, hence the null check before clicking.
        View row = withText(home.binding.recyclerView, "Creation helper");
        assertNotNull(row);
        assertTrue(row.performClick());
        Intent opened = started(MsgCreateHelperActivity.class);
        ActivityController<MsgCreateHelperActivity> helper = Robolectric.buildActivity(MsgCreateHelperActivity.class, opened).setup();
        AppStartTest.settle(5_000);
        List<String> texts = screens.record(helper.get());
        assertTrue("the account's messages and its tab: " + texts, texts.contains("Your work was featured")
                && texts.contains("Newest activities"));

        helper.get().onBackPressed();
        // Unlike the comment and system tabs, the helper's result intent is passed on as well as
        // its code.
        shadowOf(home).receiveResult(opened, shadowOf(helper.get()).getResultCode(), shadowOf(helper.get()).getResultIntent());
        AppStartTest.settle(5_000);
        // The notice rows are the account's messages; clearing them must leave the comment rows
        // alone.
        for (Map<String, Object> m : messages("notice")) assertEquals(1L, ((Number) m.get("readStatus")).longValue());
        for (Map<String, Object> m : messages("comment")) assertEquals(0L, ((Number) m.get("readStatus")).longValue());
    }

    @Test
    public void theHelpersNewestActivitiesTabListsTheNewestTasks() throws Exception {
        seedMessages();
        // The task gives the newest-activities tab something to list.
        StubServer.state().addTask("Autumn contest", "g1", "Game One");
        StubServer.state().add(MessageRoutes.NOTIFICATION_BUTTONS, obj("notificationType", 1L, "tabName", "Newest activities",
                "serialNum", 1L, "clickEventType", 1L));
        assertTrue(withText(openMessageCentre().binding.recyclerView, "Creation helper").performClick());
        MsgCreateHelperActivity helper = Robolectric.buildActivity(MsgCreateHelperActivity.class, started(MsgCreateHelperActivity.class)).setup().get();
        AppStartTest.settle(5_000);
        // The tab list is laid out first so its row views exist before withText searches them.
        assertTrue(withText(AppStartTest.layout((RecyclerView) helper.findViewById(R.id.rvTabs)), "Newest activities").performClick());
        AppStartTest.settle(5_000);
        // Clicking the tab is expected to post save_newest_task_message, after which the message
        // list shows the task's title.
        assertTrue(StubServer.calls().contains("POST " + StubServer.API_PREFIX + "/message/save_newest_task_message"));
        assertTrue(AppStartTest.texts(AppStartTest.layout((RecyclerView) helper.findViewById(R.id.rvMessage))).contains("Autumn contest"));
    }

    @Test
    public void pageMsgCenterRouteOpensTheMessageCentre() throws Exception {
        seedMessages();
        // MainActivity is started first so the router has a running app to open the page from.
        AppStartTest.startMain();
        DeepLinkRouter.INSTANCE.handleUrl("com.netease.kol://native?page=msgCenter");
        // The route only records a start intent; the centre is built from it here.
        MsgCenterHomeActivity home = Robolectric.buildActivity(MsgCenterHomeActivity.class,
                started(MsgCenterHomeActivity.class)).setup().get();
        AppStartTest.settle(5_000);
        assertEquals("2", count(home.binding.commentCount));
    }

    @Test
    public void aPushOpensMainActivityThenThePageItNames() throws Exception {
        seedMessages();
        AppStartTest.startMain();
        // The extras map carries jumpData into the notification.
        assertTrue(PushManager.deliver("New comment", "Nice video", Map.of("jumpData", "com.netease.kol://native?page=msgCenter")));
        Intent tap = tappedNotification("New comment");
        // The tap targets MainActivity, not the message centre; the named page is opened
        // afterwards from jumpData.
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("com.netease.kol://native?page=msgCenter", tap.getStringExtra("jumpData"));
        // Building MainActivity with the tapped intent is what makes it read jumpData and record
        // the centre's start.
        Robolectric.buildActivity(MainActivity.class, tap).setup();
        AppStartTest.settle(5_000);
        MsgCenterHomeActivity home = Robolectric.buildActivity(MsgCenterHomeActivity.class,
                started(MsgCenterHomeActivity.class)).setup().get();
        AppStartTest.settle(5_000);
        assertEquals("2", count(home.binding.commentCount));
    }

    @Test
    public void signInSubscribesTheUserToPush() throws Exception {
        // Signed out, then a session is stored directly, so only the login callback below can
        // subscribe the user.
        AppStartTest.signOut();
        MainActivity main = AppStartTest.startMain();
        SettingsStore.putString("kol_sessionId", StubServer.state().signIn(userId));
        // The answer is parsed by Gson with the same generic APIResponse<LoginResponse> type, so
        // the callback sees an ordinary parsed body.
        APIResponse<LoginResponse> answer = new Gson().fromJson("{\"data\":{\"user_id\":" + userId
                + ",\"isNew\":0,\"destroy_status\":1},\"state\":{\"code\":2000000,\"msg\":\"ok\"}}",
                new TypeToken<APIResponse<LoginResponse>>() {}.getType());
        new LoginResponseCallback(new ActionLogger(null, main.getApplicationContext())).onResponse(null, Response.success(answer));
        AppStartTest.settle(5_000);
        // The subscription is looked up under the services named in BuildConfig.PUSH_SERVICES and
        // must hold the user id as a string.
        assertEquals(String.valueOf(userId), PushManager.subscribedUser(BuildConfig.PUSH_SERVICES));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void noMessagesShowNoDotsNoAccountRowsAndAnEmptyList() throws Exception {
        // No messages are seeded, so every dot must be hidden, which count() reports as "0", and
        // the account list must have no items.
        MsgCenterHomeActivity home = openMessageCentre();
        assertEquals("0", count(home.binding.commentCount));
        assertEquals("0", count(home.binding.likeCount));
        assertEquals("0", count(home.binding.systemCount));
        assertEquals(0, home.binding.recyclerView.getAdapter().getItemCount());
        assertTrue(home.binding.flContainer.performClick());
        MsgSystemMessageActivity tab = Robolectric.buildActivity(MsgSystemMessageActivity.class,
                started(MsgSystemMessageActivity.class)).setup().get();
        AppStartTest.settle(5_000);
        // The list request is still sent, so the empty list is the server's empty answer and not a
        // skipped load.
        assertTrue(StubServer.calls().contains("POST " + StubServer.API_PREFIX + "/message/query_user_message"));
        // messageRows counts the adapter's data items rather than child views.
        assertEquals("an empty list", 0, messageRows(tab));
    }

    @Test
    public void aPushWithNoTargetJustOpensMainActivity() throws Exception {
        AppStartTest.startMain();
        // Drains every start intent recorded by startMain, so the loop at the end sees only starts
        // caused by the tap.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        // An empty extras map means the notification carries no jumpData.
        assertTrue(PushManager.deliver("Hello", "A notice", Map.of()));
        Intent tap = tappedNotification("Hello");
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertNull(tap.getStringExtra("jumpData"));
        Robolectric.buildActivity(MainActivity.class, tap).setup();
        AppStartTest.settle(5_000);
        // Any started activity whose class name contains "msgcenter" fails the test; starts with
        // no component are allowed.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse("no page opened: " + i, i.getComponent() != null
                    && i.getComponent().getClassName().contains("msgcenter"));
        }
    }

    @Test
    public void aLostSessionLeavesTheListEmptyAndTheDotsStored() throws Exception {
        seedMessages();
        MsgCenterHomeActivity home = openMessageCentre();
        // Ends the stored session on the stub, with "-1" read when none is stored, so the next
        // requests are refused as not signed in.
        StubServer.state().signOut(SettingsStore.getString("kol_sessionId", "-1"));
        assertTrue(home.binding.llComment.performClick());
        Intent opened = started(MsgCommentLikeActivity.class);
        ActivityController<MsgCommentLikeActivity> tab = Robolectric.buildActivity(MsgCommentLikeActivity.class, opened).setup();
        AppStartTest.settle(5_000);
        // The not-signed-in answer must leave the list with no data.
        assertEquals("the not-signed-in answer lists nothing", 0, messageRows(tab.get()));
        tab.get().onBackPressed();
        shadowOf(home).receiveResult(opened, shadowOf(tab.get()).getResultCode(), null);
        AppStartTest.settle(5_000);
        // The erase request was refused as well, so the comment rows keep readStatus 0.
        for (Map<String, Object> m : messages("comment")) assertEquals("refused, so still unread", 0L,
                ((Number) m.get("readStatus")).longValue());
    }

    @Test
    public void homesMessageIconOpensTheMessagePagesWhoseSystemTabListsTheUsersSystemMessages() throws Exception {
        // Two system messages, one for another user, check that the older pages filter by user
        // too.
        MessageRoutes.addMessage(StubServer.state(), userId, "system", null, "Your reward arrived", "12.00 is in your purse", "");
        MessageRoutes.addMessage(StubServer.state(), userId + 1, "system", null, "Not for Mia", "", "");
        PersonalMessageActivity page = openMessagePages();
        List<String> tabs = screens.record(page);
        assertTrue("the three tabs: " + tabs, tabs.containsAll(List.of("System", "Announcement", "Interaction")));
        // The pager must hold exactly the three tabs named above.
        assertEquals(3, page.pagerAdapter.getCount());
        RecyclerView rows = AppStartTest.layout(page.findViewById(R.id.system_message_recy));
        List<String> texts = AppStartTest.texts(rows);
        assertTrue("the system message: " + texts, texts.contains("Your reward arrived") && texts.contains("12.00 is in your purse"));
        assertFalse("no other user's message: " + texts, texts.contains("Not for Mia"));

        // recreate() rebuilds the activity as a configuration change would, so the system list
        // must be built again from the same intent.
        PersonalMessageActivity turned = Robolectric.buildActivity(PersonalMessageActivity.class, page.getIntent()).setup().recreate().get(); // a rotation
        AppStartTest.settle(5_000);
        RecyclerView after = turned.findViewById(R.id.system_message_recy);
        assertNotNull("the system tab is built again", after);
        assertTrue(AppStartTest.texts(AppStartTest.layout(after)).contains("Your reward arrived"));
    }

    @Test
    public void anAnnouncementRowOpensItsDetailShowingItsText() throws Exception {
        // The "proclamation" code puts the row in the announcement tab; its HTML body is what the
        // detail page loads.
        MessageRoutes.addMessage(StubServer.state(), userId, "proclamation", null, "Servers down at noon", "<p>Back by two.</p>", "");
        PersonalMessageActivity page = openMessagePages();
        RecyclerView rows = page.findViewById(R.id.system_announcement_recy);
        assertTrue(AppStartTest.texts(AppStartTest.layout(rows)).contains("Servers down at noon"));
        assertTrue(AppStartTest.clickRow(rows, 0));
        AnnounceDetailActivity detail = AppStartTest.start(AnnounceDetailActivity.class);
        assertEquals("Servers down at noon", detail.binding.announceTitleTv.getText().toString());
        // The shadow WebView keeps the last data passed to loadDataWithBaseURL, so the body is
        // compared exactly as sent.
        assertEquals("<p>Back by two.</p>", shadowOf(detail.binding.announceWebview).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aSystemMessageWithADetailOpensItsPageShowingItsText() throws Exception {
        // With clickEvent set to 1 the row is expected to open SystemMessageDetailActivity.
        MessageRoutes.addMessage(StubServer.state(), userId, "system", null, "New rules", "<p>Read them.</p>", "")
                .put("clickEvent", 1L);
        RecyclerView rows = AppStartTest.layout(openMessagePages().findViewById(R.id.system_message_recy));
        assertTrue(AppStartTest.clickRow(rows, 0));
        com.netease.kol.activity.SystemMessageDetailActivity detail = AppStartTest.start(com.netease.kol.activity.SystemMessageDetailActivity.class);
        assertEquals("New rules", detail.binding.textView.getText().toString());
        assertEquals("<p>Read them.</p>", shadowOf(detail.binding.webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void anInteractionRowOpensItsCommentThread() throws Exception {
        Map<String, Object> leo = StubServer.state().addUser("Leo");
        // The comment is stored under topic 77, and the message points at it through topCommentId.
        Map<String, Object> comment = CommunityRoutes.addComment(StubServer.state(), 77L, leo, "Great cut");
        MessageRoutes.addMessage(StubServer.state(), userId, "comment", null, "", "My first video", "")
                .putAll(obj("topCommentId", comment.get("id"), "replyNickname", "Leo", "replyContent", "Great cut"));
        PersonalMessageActivity page = openMessagePages();
        RecyclerView rows = page.findViewById(R.id.system_interact_recy);
        assertTrue(AppStartTest.texts(AppStartTest.layout(rows)).contains("Leo"));
        assertTrue(AppStartTest.clickRow(rows, 0));
        InteractMessageDetailActivity detail = AppStartTest.start(InteractMessageDetailActivity.class);
        assertNotNull("the comment is loaded", detail.comment);
        // The first group's view is built straight from the adapter with no convertView, without
        // laying out the whole list.
        View thread = detail.commentAdapter.getGroupView(0, true, null, detail.binding.detailPageLvComment);
        assertTrue(AppStartTest.texts(thread, v -> true).contains("Great cut"));
    }

    @Test
    public void aSystemMessagesTaskRowOpensTheOlderTaskPageWhereTheSignedInUserComments() throws Exception {
        // The task endpoints are not installed before each test, so this test defines them.
        com.netease.kol.stub.TaskRoutes.define(StubServer.state());
        long taskId = TaskJobsTest.addActivityTask();
        // topicId 8001 is put on the task so the comment sent from its page must be stored under
        // that topic.
        StubServer.state().find(com.netease.kol.stub.StubState.TASKS, taskId).putAll(obj("topicId", 8001L, "collectCategory", "1"));
        // With clickEvent 2 and the task's id, the row is expected to open
        // PersonalTaskDetailActivity.
        MessageRoutes.addMessage(StubServer.state(), userId, "system", null, "New contest", "Join now", "")
                .putAll(obj("clickEvent", 2L, "taskId", taskId, "cltType", 0L));
        RecyclerView rows = AppStartTest.layout(openMessagePages().findViewById(R.id.system_message_recy));
        assertTrue(AppStartTest.clickRow(rows, 0));
        Activity task = AppStartTest.start(com.netease.kol.activity.PersonalTaskDetailActivity.class);
        assertCommentIsStored(task, R.id.tv_input, 8001L);
    }

    @Test
    public void anExcellentWorksInteractionRowOpensItsPageWhereTheSignedInUserComments() throws Exception {
        com.netease.kol.stub.WorkRoutes.define(StubServer.state());
        // The work belongs to another user and sits under topic 9001, which the sent comment must
        // carry.
        Map<String, Object> work = StubServer.state().add(com.netease.kol.stub.WorkRoutes.WORKS, obj("userId", userId + 1,
                "title", "Sunrise cut", "topicId", 9001L));
        // workId is stored as a string; the row is expected to open ExcellentWorkDetailActivity.
        MessageRoutes.addMessage(StubServer.state(), userId, "pac", null, "", "Sunrise cut", "")
                .putAll(obj("topicType", "1", "event", "1", "workId", String.valueOf(work.get("id")), "replyNickname", "Leo"));
        // Leo's comment on the work, and Mia's reply to it
        Map<String, Object> theirs = CommunityRoutes.addComment(StubServer.state(), 9001L, StubServer.state().addUser("Leo"), "Great light");
        // This user's reply points back at the other comment through replyId.
        CommunityRoutes.addComment(StubServer.state(), 9001L, StubServer.state().find("users", userId), "Thanks").put("replyId", theirs.get("id"));
        RecyclerView rows = AppStartTest.layout(openMessagePages().findViewById(R.id.system_interact_recy));
        assertTrue(AppStartTest.clickRow(rows, 0));
        Activity page = AppStartTest.start(com.netease.kol.activity.ExcellentWorkDetailActivity.class);
        assertCommentIsStored(page, R.id.tvInput, 9001L);

        // a tap on her own reply answers Leo's comment (it read her id where nothing writes it)
        android.widget.ExpandableListView lv = page.findViewById(R.id.detailPageLvComment);
        // Scans the groups until it finds the other user's comment, as its position in the list is
        // not fixed.
        int group = 0;
        while (((com.netease.kol.vo.CommentJsonBean) lv.getExpandableListAdapter().getGroup(group)).id != AppStartTest.id(theirs)) group++;
        // Child 0 of that group is expected to be this user's reply.
        List<String> reply = AppStartTest.texts(lv.getExpandableListAdapter().getChildView(group, 0, true, null, lv), v -> true);
        assertTrue("her reply shows under Leo's comment: " + reply, reply.stream().anyMatch(t -> t.endsWith("Thanks")));
        // The packed child position is turned into a flat list position, the index
        // performItemClick needs.
        lv.performItemClick(null, lv.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(group, 0)), 0);
        AppStartTest.settle(1_000);
        // The reply sent after tapping the child must name the other user's comment in replyId.
        assertEquals(AppStartTest.id(theirs), ((Number) send(page, "Glad you like it").get("replyId")).longValue());
    }

    /** The page's comment input (which sent a signed-in user to sign in: it read the session where nothing writes it): a comment, stored under the topic. */
    private void assertCommentIsStored(Activity page, int inputId, long topicId) throws Exception {
        // Advances the main looper's clock by 600 ms so work posted with a delay up to that runs
        // before the input is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(page.findViewById(inputId).performClick());
        AppStartTest.settle(1_000);
        // The stored comment must carry both the page's topic and the signed-in user.
        Map<String, Object> stored = send(page, "Count me in");
        assertEquals(topicId, ((Number) stored.get("topicId")).longValue());
        assertEquals(userId, ((Number) stored.get("userId")).longValue());
    }

    /** Writes the text in the open comment input and sends it: the comment the stub stored. */
    private Map<String, Object> send(Activity page, String text) throws Exception {
        // The input dialog is found by its fragment tag; null means the click opened nothing.
        androidx.fragment.app.Fragment input = ((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("comment_dialog");
        assertNotNull("the comment input opens", input);
        // The count before sending lets the wait below end as soon as one new comment is stored.
        int before = StubServer.state().list(CommunityRoutes.COMMENTS).size();
        ((android.widget.EditText) input.getView().findViewById(R.id.dialog_comment_et)).setText(text);
        assertTrue(input.getView().findViewById(R.id.dialog_comment_bt).performClick());
        // Polls for at most 10_000 before the assertions read the list.
        AppStartTest.runUntil(() -> StubServer.state().list(CommunityRoutes.COMMENTS).size() > before, 10_000);
        List<Map<String, Object>> all = StubServer.state().list(CommunityRoutes.COMMENTS);
        // The newest comment is taken as the last one listed, which holds while the stub appends
        // rows.
        Map<String, Object> stored = all.get(all.size() - 1);
        assertEquals(text, stored.get("content"));
        return stored;
    }

    // ---------------------------------------------------------------- helpers

    /** Home's message icon -> the message pages, their three lists loaded. */
    private PersonalMessageActivity openMessagePages() throws Exception {
        // Each call starts a new MainActivity and reaches the message pages through Home's message
        // icon.
        MainActivity main = AppStartTest.startMain();
        HomeFragmentV2 home = (HomeFragmentV2) main.fragments.get(main.homeTabIndex);
        assertTrue(home.getBinding().tvMsg.performClick());
        // A longer settle than elsewhere, so the click's work has finished before the started page
        // is fetched.
        AppStartTest.settle(10_000);
        PersonalMessageActivity page = AppStartTest.start(PersonalMessageActivity.class);
        AppStartTest.settle(5_000);
        return page;
    }

    /** Mia's messages: two comments, a like, a system message, two from the creation helper; one for someone else. */
    private void seedMessages() {
        // The account's notificationType 1 matches the 1L passed for the notice messages, which
        // ties both notice rows to it.
        StubServer.state().add(MessageRoutes.NOTIFICATIONS, obj("notificationName", "Creation helper", "notificationType", 1L));
        // Replies to Mia's comments (messageType 1, source 1): the list shows the reply's text.
        MessageRoutes.addMessage(StubServer.state(), userId, "comment", null, "", "", "")
                .putAll(obj("messageType", 1L, "messageSourceType", 1L, "replyContent", "Nice video"));
        MessageRoutes.addMessage(StubServer.state(), userId, "comment", null, "", "", "")
                .putAll(obj("messageType", 1L, "messageSourceType", 1L, "replyContent", "Great cut"));
        // Together with the two comments, one system and two notice rows, these are six unread
        // rows, the figure both tab badge tests expect.
        MessageRoutes.addMessage(StubServer.state(), userId, "pac", null, "Liked your work", "", "");
        MessageRoutes.addMessage(StubServer.state(), userId, "system", null, "Your reward arrived", "", "");
        MessageRoutes.addMessage(StubServer.state(), userId, "notice", 1L, "Try the new task", "Try the new task", "");
        MessageRoutes.addMessage(StubServer.state(), userId, "notice", 1L, "Your work was featured", "Your work was featured", "");
        // Seeded for userId + 1, so no screen or count for the signed-in user may include it.
        MessageRoutes.addMessage(StubServer.state(), userId + 1, "comment", null, "Not for Mia", "", "");
    }

    /** Mine tab -> the messages entry -> the message centre. */
    private MsgCenterHomeActivity openMessageCentre() throws Exception {
        MainActivity main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        MineFragment2 mine = (MineFragment2) main.fragments.get(main.mineTabIndex);
        assertTrue(mine.getBinding().ivMineMsg.performClick());
        MsgCenterHomeActivity home = Robolectric.buildActivity(MsgCenterHomeActivity.class,
                started(MsgCenterHomeActivity.class)).setup().get();
        AppStartTest.settle(5_000);
        return home;
    }

    /**
     * Keeps only this user's rows with the given messageCode; userId is read through Number so any
     * numeric type the stub stored compares.
     */
    private List<Map<String, Object>> messages(String code) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : StubServer.state().list(MessageRoutes.MESSAGES)) {
            if (code.equals(m.get("messageCode")) && ((Number) m.get("userId")).longValue() == userId) out.add(m);
        }
        return out;
    }

    /** The shown count of a red dot ("0" when hidden). */
    private static String count(MsgCountView dot) {
        // A hidden dot reads as "0", so tests can compare hidden and zero the same way.
        if (dot.getVisibility() != View.VISIBLE) return "0";
        // The number is read from the view's second child, which must be a TextView.
        return ((TextView) dot.getChildAt(1)).getText().toString();
    }

    /** The messages a message list holds. */
    private static int messageRows(Activity tab) {
        androidx.recyclerview.widget.RecyclerView list = tab.findViewById(R.id.rv_content);
        // The cast expects the list's adapter to be a BaseListAdapter.
        return ((com.netease.ntunisdk.ngplugin.common.BaseListAdapter<?>) list.getAdapter()).getDataCount();
    }

    /** The intent of the posted notification with this title, as a tap would send it. */
    private static Intent tappedNotification(String title) throws Exception {
        Intent found = null;
        // Polls for up to 5 seconds of wall time, since the notification may be posted after work
        // on other threads.
        long end = System.currentTimeMillis() + 5_000;
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        while (found == null && System.currentTimeMillis() < end) {
            // Pumps pending work on each pass so a notification posted from the main thread
            // appears.
            AppStartTest.runUntil(() -> true, 0);
            Thread.sleep(20);
            for (Notification n : shadowOf(nm).getAllNotifications()) {
                // The saved intent of the notification's PendingIntent is the one a tap would
                // send; if several match the title, the last one scanned wins.
                if (title.equals(shadowOf(n).getContentTitle().toString())) found = shadowOf(n.contentIntent).getSavedIntent();
            }
        }
        assertNotNull("the notification " + title + " was posted", found);
        return found;
    }

    // ---------------------------------------------------------------- the Mine tab's badge and the pay-confirm push

    @Test
    public void theMineTabsMessageIconShowsTheUnreadCount() throws Exception {
        seedMessages();
        MainActivity main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        TextView badge = ((MineFragment2) main.fragments.get(main.mineTabIndex)).getBinding().tvMsgNum;
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Two comments, one like, one system and two notice rows give 6.
        assertEquals("6", badge.getText().toString());
    }

    @Test
    public void theCommunityTabsBadgeShowsTheUnreadCount() throws Exception {
        seedMessages();
        // The community tab is expected to exist only with this switch on.
        StubServer.state().setSwitch("communitySwitch", "1");
        MainActivity main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.communityTabIndex).performClick());
        AppStartTest.settle(10_000);
        TextView badge = ((CommunityHomeFragment) main.fragments.get(main.communityTabIndex)).binding.tvMsgNum;
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("6", badge.getText().toString());
    }

    @Test
    public void aPayConfirmPushReachesItsReceiverAndIsDroppedWithoutTheConfirmSdk() throws Exception {
        AppStartTest.startMain();
        // The content message carries its own JSON in customContent, whose event_id "pay-1" is
        // what the log line must name.
        assertTrue(PushManager.deliverToService("mpay", Map.of("type", "content",
                "customContent", "{\"action\":\"1\",\"event_id\":\"pay-1\",\"push_type\":\"1\"}")));
        // The receiver is checked through its log line, as it shows nothing on screen.
        AppStartTest.runUntil(() -> logged("Enter addEvent, eventId = pay-1, eventFrom = 3"), 5_000);
        assertTrue(logged("Enter addEvent, eventId = pay-1, eventFrom = 3"));
        // Nothing in the app sets the confirm SDK up, so its query answers "not ready" and the event is dropped.
        AppStartTest.runUntil(() -> EventManager.getInstance().eventQueue.isEmpty(), 5_000);
        assertTrue(EventManager.getInstance().eventQueue.isEmpty());
        // With the queue empty no event may be left marked as current.
        assertNull(EventManager.getInstance().currentEventId);
    }

    @Test
    public void aPushTokenIsKeptAndAnUnchangedOneIgnored() throws Exception {
        AppStartTest.startMain();
        // A token unique to each run means the first delivery always counts as a change.
        String token = "ng-" + System.nanoTime();
        assertTrue(PushManager.deliverToService("mpay", Map.of("type", "token", "token", token)));
        AppStartTest.runUntil(() -> logged("Enter doNgTokenUpdate"), 5_000);
        // The first delivery must store the token in GlobalConfig.
        assertEquals(token, GlobalConfig.getInstance().ngToken);
        assertTrue(PushManager.deliverToService("mpay", Map.of("type", "token", "token", token)));
        // The same token again must be logged as unchanged and ignored.
        AppStartTest.runUntil(() -> logged("updateNgToken don't change, ignore"), 5_000);
        assertTrue(logged("updateNgToken don't change, ignore"));
    }

    @Test
    public void noUnreadMessagesLeaveTheMineBadgeHidden() throws Exception {
        MainActivity main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        // With nothing seeded the badge must be GONE, not just empty.
        assertEquals(View.GONE, ((MineFragment2) main.fragments.get(main.mineTabIndex)).getBinding().tvMsgNum.getVisibility());
    }

    /** Whether the app logged this line (the pay-confirm SDK shows nothing else without its setup). */
    private static boolean logged(String line) {
        // Searches every log line ShadowLog captured so far, matching the text anywhere in a
        // message.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(line)) return true;
        }
        return false;
    }

    @Test
    public void aNotificationAccountsBadgeClearsWhenItsRowIsOpened() throws Exception {
        seedMessages();
        MsgCenterHomeActivity home = openMessageCentre();
        View row = AppStartTest.withText(AppStartTest.layout(home.binding.recyclerView), "Creation helper");
        MsgCountView badge = row.findViewById(R.id.msg_count_view);
        // The badge sits in the account's own row; 2 is the two notice rows seeded for it.
        assertEquals("2", count(badge));
        assertTrue(row.performClick());
        assertNotNull(started(MsgCreateHelperActivity.class));
        // The badge is read again right after the click, before any result comes back, so it must
        // clear as soon as the row is opened.
        assertEquals("the opened account shows no badge", "0", count(badge));
    }

    @Test
    public void theHomeTabsMessageIconShowsNoBadgeWithoutUnreadMessages() throws Exception {
        MainActivity main = AppStartTest.startMain();
        HomeFragmentV2 home = (HomeFragmentV2) main.fragments.get(main.homeTabIndex);
        // Checked right after start, with nothing seeded, so the Home badge must be GONE.
        assertEquals(View.GONE, home.getBinding().tvMsgNum.getVisibility());
    }
}
