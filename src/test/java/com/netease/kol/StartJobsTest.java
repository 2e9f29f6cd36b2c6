/*
 * Drives the app through its first-run start-up in Robolectric and checks what the user would see
 * once the loopback stub server has answered. Each test first puts switches, version data,
 * pop-ups, posts or a push into the stub's state, then starts the app through the splash and its
 * agreement dialog, and finally inspects MainActivity, its fragments, dialogs or the next activity
 * it started. The helpers at the end share one path: launcher intent, splash, tapping accept,
 * waiting out the splash delay, then building MainActivity from the intent the splash started.
 * Test state lives in StubServer and the app's preferences, so the stub is reset before each test.
 */
package com.netease.kol;

import static com.netease.kol.AppStartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonalPurseActivity;
import com.netease.kol.activity.SplashActivity;
import com.netease.kol.activity.group.GroupMemberActivity;
import com.netease.kol.receiver.MyPushClientReceiver;
import com.netease.kol.stub.CommunityRoutes;
import com.netease.kol.stub.StubServer;
import com.netease.kol.stub.StubState;
import com.netease.kol.view.dialog.HomeOpenDialog;
import com.netease.kolcommunity.fragment.CommunityHomeFragment;
import com.netease.push.utils.NotifyMessage;
import com.netease.ntunisdk.ngplugin.common.ExitConfirmDialogFragment;
import com.netease.ntunisdk.ngplugin.common.ProgressDialogFragment;
import com.netease.ntunisdk.ngplugin.common.UserAgreementFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The start-up jobs around the first-run agreement: the community-tab switch, the version check and
 * its update dialog, the home pop-up, declining the agreement, the community tab's first page and a
 * push that opens a page. Each starts the app as the
 * launcher does (accepting the agreement as AppStartTest does), against the loopback stub server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartJobsTest {
    /**
     * The request key as StubServer.calls() records it: the method, a space, the API prefix and
     * the path of the switch request.
     */
    private static final String BUS_SWITCH = "GET " + StubServer.API_PREFIX + "/app/init/bus_switch";

    @Before
    public void startStubServer() {
        // Resets and starts the demo stub before each test, so each test's setSwitch, setVersion
        // or addPost calls land on a fresh state before the app starts.
        AppStartTest.startDemo();
    }

    @Test
    public void communitySwitchOnAddsTheCommunityTab() throws Exception {
        StubServer.state().setSwitch("communitySwitch", "1");
        MainActivity main = startThroughAgreement(true);

        assertTrue("the community tab is there: " + tabTitles(main), main.communityTabIndex >= 0);
        assertEquals("社区", main.tabViews.get(main.communityTabIndex).getText().toString());
        assertTrue(main.tabViews.get(main.communityTabIndex).isShown());
        // Counting distinct views gives the number of tab buttons: 4 here with the community tab,
        // against 3 when it is missing, as the unreachable-server test checks.
        assertEquals(4, new java.util.HashSet<>(main.tabViews).size()); // the Mine tab's view stands for both its pages

        // recreate() tears down and rebuilds the same activity with its saved state, as a rotation
        // does.
        org.robolectric.android.controller.ActivityController<MainActivity> turned =
                Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().recreate(); // a rotation
        AppStartTest.settle(5_000);
        // Restored fragments come back after recreation, so more than one HomeFragmentV2 here
        // would mean the home page was added a second time on top of the restored one.
        assertEquals("one home page after the rotation", 1, turned.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.netease.kol.fragment.home.HomeFragmentV2).count());
    }

    @Test
    public void communityTabShowsItsPostsFromTheServer() throws Exception {
        StubServer.state().setSwitch("communitySwitch", "1");
        // Both posts are added with the same likes, so their order on the page depends only on
        // which came later.
        CommunityRoutes.addPost(StubServer.state(), "Older post", "First words", "Alice");
        CommunityRoutes.addPost(StubServer.state(), "Newer post", "Second words", "Bob");
        MainActivity main = startThroughAgreement(true);

        assertTrue(main.tabViews.get(main.communityTabIndex).performClick());
        String postList = "POST " + StubServer.API_PREFIX + "/community/post/query_list";
        // Waits until the tab's click has sent the post-list request to the stub, then settles so
        // the answer is bound to the adapter before it is read.
        AppStartTest.runUntil(() -> StubServer.calls().contains(postList), 15_000);
        AppStartTest.settle(5_000);
        CommunityHomeFragment community = (CommunityHomeFragment) main.fragments.get(main.communityTabIndex);
        assertTrue("the community page is shown", community.isVisible());
        List<String> titles = new ArrayList<>();
        // The first post fragment is the recommended page the assertion below names; each item is
        // flattened to "title by nickname" so the order can be compared as one list.
        for (com.netease.kolcommunity.bean.CommunityPostItemBean post : community.getPostFragments().get(0).getAdapter().getItems()) {
            titles.add(post.getTitle() + " by " + post.getNickname());
        }
        assertEquals("the recommended page holds the posts, newest of equal likes first",
                List.of("Newer post by Bob", "Older post by Alice"), titles);
    }

    @Test
    public void pushWithAPageLinkOpensThatPage() throws Exception {
        MainActivity first = startThroughAgreement(true);
        // The push's extras carry "page=wallet" under jumpData; the receiver posts a notification
        // rather than opening the page at once.
        new MyPushClientReceiver().onReceiveNotifyMessage(first, new NotifyMessage("Income", "Your income arrived",
                Map.of("jumpData", "page=wallet")));
        NotificationManager nm = (NotificationManager) first.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals("the push is shown as a notification", 1, posted.size());

        // The notification's contentIntent is a PendingIntent; its shadow hands back the Intent it
        // wraps, which is what a tap would launch.
        Intent tapped = shadowOf(posted.get(0).contentIntent).getSavedIntent(); // the user taps it
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        MainActivity main = startMain(tapped);
        // The wallet link is followed from MainActivity once it has started, so the page shows up
        // as the activity's next started intent.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("the push's page opened", opened);
        assertEquals(PersonalPurseActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void pushToAGroupsMembersOpensThatTabWhenGroupsAreOn() throws Exception {
        StubServer.state().setSwitch("starGroupSwitch", "1");
        MainActivity first = startThroughAgreement(true);
        // The link holds the group id 7 and tab 1 as query-style pairs; the group switch set above
        // is on for this case.
        new MyPushClientReceiver().onReceiveNotifyMessage(first, new NotifyMessage("Group", "New members",
                Map.of("jumpData", "page=groupMemberManage&groupId=7&tabIndex=1")));
        NotificationManager nm = (NotificationManager) first.getSystemService(Context.NOTIFICATION_SERVICE);
        // Two shadows: the manager's shadow gives the posted notifications, and the
        // PendingIntent's shadow gives the intent a tap would start.
        MainActivity main = startMain(shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent());

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("the push's page opened", opened);
        assertEquals(GroupMemberActivity.class.getName(), opened.getComponent().getClassName());
        // The group id arrives as the string "7", while the tab index is read as an int with -1 as
        // default, so a missing extra fails the check.
        assertEquals("7", opened.getStringExtra("group_info_id"));
        assertEquals(1, opened.getIntExtra("init_tab", -1));
    }

    @Test
    public void unreachableServerStartsWithoutTheCommunityTab() throws Exception {
        StubServer.state().setSwitch("communitySwitch", "1");
        // Stopping the stub before the start makes every request of the start-up fail, and passing
        // false skips the wait for the switch request, which no server answers.
        StubServer.stop(); // every call of the start fails
        MainActivity main = startThroughAgreement(false);

        // With no answer the community switch set above never reaches the app, so no community tab
        // is built and the index stays at -1.
        assertEquals("no community tab when the switch can't be had: " + tabTitles(main), -1, main.communityTabIndex);
        assertEquals(3, new java.util.HashSet<>(main.tabViews).size());
        assertTrue(main.fragments.get(main.homeTabIndex).isVisible());
    }

    @Test
    public void forcedUpdateShowsTheUpdateDialogWithoutItsCloseButtonAndUpdatingShowsTheDownloadProgress() throws Exception {
        // The version answer offers 105 with 104 as minimum and update_mode "1", the forced case;
        // pop_mode is given as a long.
        StubServer.state().setVersion("2", StubState.obj("version", "105", "min_version", "104", "update_mode", "1", "pop_mode", 1L,
                "title", "New version", "content", "Please update to 105"));
        MainActivity main = startThroughAgreement(true);

        // The update dialog is found by its fragment tag; the message on failure lists the
        // recorded calls and fragments to show how far the start got.
        ExitConfirmDialogFragment update = (ExitConfirmDialogFragment) main.getSupportFragmentManager().findFragmentByTag("version-modal");
        assertNotNull("the update dialog is shown: " + StubServer.calls() + " " + main.getSupportFragmentManager().getFragments(), update);
        assertTrue(update.getDialog().isShowing());
        assertTrue("its texts: " + texts(update.getDialog().getWindow().getDecorView()),
                texts(update.getDialog().getWindow().getDecorView()).contains("Please update to 105"));
        // In this dialog the title view serves as the close control, so GONE means a forced update
        // can't be dismissed.
        assertEquals("a forced update has no close button", View.GONE, update.binding.titleView.getVisibility());

        // The subtitle view serves as the dialog's update button.
        assertTrue(update.binding.subtitleView.performClick()); // update
        // The click commits the download dialog as a pending transaction; running it now makes it
        // findable by its tag straight away.
        main.getSupportFragmentManager().executePendingTransactions();
        ProgressDialogFragment progress = (ProgressDialogFragment) main.getSupportFragmentManager().findFragmentByTag("download-modal");
        assertNotNull("the download progress is shown", progress);
        assertTrue(progress.getDialog().isShowing());
        assertEquals("a forced update's download can't be closed", View.GONE, progress.binding.closeButton.getVisibility());
    }

    @Test
    public void anUpdateDownloadedBeforeIsInstalledWithoutDownloadingAgain() throws Exception {
        StubServer.state().setVersion("2", StubState.obj("version", "106", "min_version", "104", "update_mode", "1", "pop_mode", 1L,
                "title", "New version", "content", "Please update to 106"));
        MainActivity main = startThroughAgreement(true);
        // The directory is chosen as the update dialog chooses it: the external cache when storage
        // is mounted, the internal cache otherwise.
        java.io.File dir = android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())
                ? main.getExternalCacheDir() : main.getCacheDir();
        // The file name carries the version code 106 from the answer above, so the package counts
        // as already downloaded for this version.
        java.io.File apk = new java.io.File(dir, "apk/kol_v_code106.apk"); // where the update dialog keeps its package
        apk.getParentFile().mkdirs();
        java.nio.file.Files.write(apk.toPath(), new byte[] {1, 2, 3});
        // The stored path under this key is what lets the update click find the package instead of
        // starting a download.
        com.netease.ntunisdk.ngplugin.common.SettingsStore.putString("key_download_apk_name", apk.getAbsolutePath());

        ExitConfirmDialogFragment update = (ExitConfirmDialogFragment) main.getSupportFragmentManager().findFragmentByTag("version-modal");
        assertTrue(update.binding.subtitleView.performClick()); // update
        main.getSupportFragmentManager().executePendingTransactions();
        assertNull("nothing is downloaded", main.getSupportFragmentManager().findFragmentByTag("download-modal"));
        // The installer intent is looked for on the application, where it is started, not on
        // MainActivity.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the package is handed to the installer", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is shared through the app's FileProvider authority rather than as a plain
        // file URI.
        assertEquals("com.netease.kol.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void optionalUpdateOfPopModeZeroShowsOncePerVersion() throws Exception {
        // An optional update: update_mode "0", a minimum of 100 below the current one, and
        // pop_mode 0, which should offer it once per version.
        StubServer.state().setVersion("2", StubState.obj("version", "105", "min_version", "100", "update_mode", "0", "pop_mode", 0L,
                "title", "New version", "content", "Try 105"));
        MainActivity first = startThroughAgreement(true);
        ExitConfirmDialogFragment update = (ExitConfirmDialogFragment) first.getSupportFragmentManager().findFragmentByTag("version-modal");
        assertNotNull("the optional update is offered", update);
        assertEquals("it can be closed", View.VISIBLE, update.binding.titleView.getVisibility());

        // The second MainActivity is started directly, without the splash, to see that the same
        // version 105 is not offered again.
        MainActivity second = startMain(new Intent(first, MainActivity.class));
        assertNull("not offered again for the same version",
                second.getSupportFragmentManager().findFragmentByTag("version-modal"));
    }

    @Test
    public void homePopupShowsOnceADayAndOpensItsLink() throws Exception {
        // The pop-up's link is the same wallet page the push test uses, so the check below looks
        // for PersonalPurseActivity.
        StubServer.state().addPopup("0", "Weekly creator event", "page=wallet");
        MainActivity main = startThroughAgreement(true);

        // ShadowDialog keeps the dialog most recently created, which here is the home pop-up built
        // during start-up.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("the home pop-up is shown: " + shown + " " + StubServer.calls(), shown instanceof HomeOpenDialog && shown.isShowing());
        View root = shown.getWindow().getDecorView();
        assertTrue("its text: " + texts(root), texts(root).contains("Weekly creator event"));
        assertTrue(root.findViewById(2131364470).performClick()); // its detail text follows the link
        // Runs what the click posted to the main looper, both closing the pop-up and starting the
        // linked page.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the pop-up closes", shown.isShowing());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("the link opened its page", opened);
        assertEquals(PersonalPurseActivity.class.getName(), opened.getComponent().getClassName());

        MainActivity again = startMain(new Intent(main, MainActivity.class));
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passes when no new dialog was made (the latest is still the first) or when a new one
        // exists but is not showing.
        assertTrue("not shown again the same day", latest == shown || !latest.isShowing());
        assertFalse(again.isFinishing());
    }

    @Test
    public void decliningTheAgreementOnceShowsItInFull() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        UserAgreementFragment agreement = (UserAgreementFragment) splash.getSupportFragmentManager().findFragmentByTag("userProtocol");
        assertNotNull(agreement);

        assertTrue(agreement.binding.primaryButton.performClick()); // decline
        // Idles just past the splash's 2 s delay so anything the decline scheduled has run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100));
        // Mode 2 is the full agreement shown after one decline; its content is visible and its
        // later-option hidden.
        assertEquals("the second, full agreement is shown", 2, agreement.mode);
        assertEquals(View.VISIBLE, agreement.binding.contentView.getVisibility());
        assertEquals(View.GONE, agreement.binding.laterView.getVisibility());
        // getBoolean falls back to true, so true means the first-init flag was not written as
        // false by the decline.
        assertTrue("nothing is remembered", App.getAppPreferences().getBoolean("is_first_init", true));
        assertNull("the app goes no further", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void theAgreementsUserAgreementLinkOpensThatPageWithItsTitle() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        UserAgreementFragment agreement = (UserAgreementFragment) splash.getSupportFragmentManager().findFragmentByTag("userProtocol");
        TextView tips = agreement.binding.tvPolicyTips;
        // Finds where the user agreement's link text starts inside the tips; if the text were
        // missing, indexOf gives -1, no span is found and indexing [0] throws.
        int at = tips.getText().toString().indexOf(splash.getString(2131888380)); // the user agreement's link text
        ((android.text.Spanned) tips.getText()).getSpans(at, at, android.text.style.ClickableSpan.class)[0].onClick(tips);

        Intent open = shadowOf(splash).getNextStartedActivity();
        assertEquals(com.netease.kol.activity.PrivacyActivity.class.getName(), open.getComponent().getClassName());
        // The opened page takes its address from the "url" extra, which must point at the user
        // agreement page.
        assertTrue(open.getStringExtra("url").endsWith("/static/userAgreement.html"));
        com.netease.kol.activity.PrivacyActivity page = Robolectric.buildActivity(com.netease.kol.activity.PrivacyActivity.class, open).setup().get();
        assertEquals("the user agreement's title", splash.getString(2131888765), page.binding.textView.getText().toString());
    }

    // ------------------------------------------------------------------ helpers

    /** Starts the launcher, accepts the first-run agreement and follows the splash to MainActivity. */
    private static MainActivity startThroughAgreement(boolean serverUp) throws Exception {
        // Uses the package's launch intent so the splash starts as the home-screen launcher would
        // start it.
        App app = (App) RuntimeEnvironment.getApplication();
        return startThroughAgreement(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), serverUp);
    }

    /** The same from a given launcher intent (SchemeActivityTest: one that carries a link). */
    static MainActivity startThroughAgreement(Intent launch, boolean serverUp) throws Exception {
        // The overload lets a caller pass a launch intent of its own, such as one carrying a link.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // With the server up, waits until the splash has requested the switches, so the values a
        // test set reach the app before the agreement is accepted.
        if (serverUp) AppStartTest.runUntil(() -> StubServer.calls().contains(BUS_SWITCH), 15_000);
        AppStartTest.settle(3_000);
        UserAgreementFragment agreement = (UserAgreementFragment) splash.getSupportFragmentManager().findFragmentByTag("userProtocol");
        assertTrue(agreement.binding.secondaryButton.performClick()); // accept
        // Robolectric does not run delayed messages on its own, so idling 2.1 s lets the splash's
        // delayed start fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100)); // the splash's 2 s delay
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash started the next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records the started intent but doesn't build the activity, so MainActivity
        // is built here from the splash's intent.
        return startMain(next);
    }

    private static MainActivity startMain(Intent intent) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Lets the start-up requests and posted UI work finish before the test inspects tabs,
        // fragments or dialogs.
        AppStartTest.settle(10_000);
        return main;
    }

    /**
     * Used only in failure messages; a view listed twice in tabViews shows its title twice.
     */
    private static List<String> tabTitles(MainActivity main) {
        List<String> out = new ArrayList<>();
        for (TextView t : main.tabViews) out.add(t.getText().toString());
        return out;
    }

}
