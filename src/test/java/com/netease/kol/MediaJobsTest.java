/*
 * Drives the app's self-media, platform-authorisation and data-centre screens from a fresh start
 * under Robolectric, against the in-process stub server. Each test seeds rows in the stub state,
 * mostly through account() and platformWork(), then reaches a screen through a chain of helpers
 * such as startMain, openMineTab, openPlatformDialog or openDataCentre. It clicks views, waits
 * with AppStartTest.runUntil or settle, and then asserts on the stub's rows, which the server
 * changes in place, and on views and toasts. userId is set before each test and binds every seeded
 * row to the signed-in user. The codes subscriber is registered on EventBus's default bus before
 * each test and unregistered after it, so only the current test's events reach its list.
 */
package com.netease.kol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bilibili.lib.accountoauth.OauthWebActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonalInformationActivity;
import com.netease.kol.activity.WorkShowActivity;
import com.netease.kol.activity.databoard.RecentWorksListActivity;
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity;
import com.netease.kol.activity.me.MineDataCenterActivity;
import com.netease.kol.activity.me.ParticipateActivity;
import com.netease.kol.activity.submitwork.WorkShowV2Activity;
import com.netease.kol.douyinapi.DouYinEntryActivity;
import com.netease.kol.fragment.PersonalMediaFragment;
import com.netease.kol.fragment.me.DataCenterFragment;
import com.netease.kol.fragment.me.MineDataCenterFragment;
import com.netease.kol.fragment.me.MineFragment2;
import com.netease.kol.fragment.submitwork.WorkShowV2Fragment;
import com.netease.kol.stub.Json;
import com.netease.kol.stub.MediaRoutes;
import com.netease.kol.stub.MineRoutes;
import com.netease.kol.stub.StubServer;
import com.netease.kol.stub.StubState;
import com.netease.kol.stub.WorkRoutes;
import com.netease.kol.tiktokapi.TikTokEntryActivity;
import com.netease.kol.view.dialog.AsyncThirdWorksDialog;
import com.netease.kol.view.dialog.DyContributeDialog;
import com.netease.kol.view.dialog.DyAuthorizeDialog;
import com.netease.kol.view.dialog.ThirdAuthSelectDialog;
import com.netease.kol.view.dialog.ThirdSupportPlatformSelectDialog;
import com.netease.kol.vo.EventThirdAuthGoServer;
import com.netease.kol.vo.TaskDetail;
import com.netease.kol.vo.TaskDetailInfo;
import com.netease.ntunisdk.ngplugin.common.BridgeHandler;
import com.netease.ntunisdk.ngplugin.common.ThirdAuthDialog;
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Self-media accounts, platform authorisation and the data centre, from the app's start
 * against the stub server (MediaRoutes), with a user signed in: the account list and labels of the
 * basic-information page's self-media tab, a platform submitted for review from Mine → authorised
 * platforms, an authorisation cancelled there, the QR authorisation from the data centre,
 * bilibili's web sign-in page (the bilibili app is absent), and the data centre showing an
 * authorised platform's data and works.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaJobsTest {
    /**
     * Turns a shown activity into the list of texts on it; tests check that list with contains for
     * a label they expect.
     */
    private final ScreenRecorder screens = new ScreenRecorder();
    /**
     * The stub server's id for the user signed in before each test. account(), platformWork() and
     * the works rows all carry it, so the server returns those rows as this user's own.
     */
    private long userId;

    /**
     * Each test starts the app afresh, installs the media routes, adds one user and signs that
     * user in, keeping the id the stub assigned.
     */
    @Before
    public void startAndSignIn() throws Exception {
        AppStartTest.freshStart();
        MediaRoutes.define(StubServer.state());
        // The stub hands back the id as some Number type, so it is read through longValue rather
        // than by casting to Long.
        userId = ((Number) StubServer.state().addUser("Mia Chen").get("id")).longValue();
        AppStartTest.signIn(userId);
    }

    @Test
    public void theSelfMediaTabListsAccountsAndSavesAnOwnLabel() throws Exception {
        // An authorised account: status 1 puts it in the linked list. The map returned by add is
        // the stored row, so putting nickName here changes what the server answers.
        account("bili", "Bilibili", 0, 1, 0).put("nickName", "MiaPlays");
        // A preset label in the label catalogue, so the dialog has a list to show next to the
        // typed label.
        StubServer.state().add(MediaRoutes.TAGS, Map.of("tagCode", "fps", "tagInfo", "Shooters"));
        PersonalMediaFragment media = openSelfMediaTab();
        assertTrue(AppStartTest.texts(media.requireView()).contains("Bilibili"));

        // Opens the label dialog from the self-media tab, asserting that it shows.
        Dialog labels = openLabelDialog(media);
        ((EditText) labels.findViewById(R.id.et)).setText("Speedruns");
        // tv_add puts the typed text into the dialog's pending labels, and tv_submit then sends
        // them. Both clicks are needed before anything reaches the server.
        assertTrue(labels.findViewById(R.id.tv_add).performClick());
        assertTrue(labels.findViewById(R.id.tv_submit).performClick());
        // Saving is asynchronous, so the test waits for the stub's USER_TAGS list to gain a row
        // before reading it.
        AppStartTest.runUntil(() -> !userTags().isEmpty(), 10_000);
        assertEquals("Speedruns", userTags().get(0).get("tagInfo"));
        // The tab reloads after the save; waiting for the label's text means the reload has
        // finished before the dialog's state is checked.
        AppStartTest.runUntil(() -> AppStartTest.texts(media.requireView()).contains("Speedruns"), 10_000);
        assertFalse("saved: the dialog closes", labels.isShowing());
        assertTrue(AppStartTest.texts(media.requireView()).contains("Speedruns"));
    }

    @Test
    public void anEmptyLabelIsRefusedAndNothingIsSaved() throws Exception {
        // Three spaces: the add step trims its input and refuses an empty label.
        Dialog labels = openLabelDialog(openSelfMediaTab());
        ((EditText) labels.findViewById(R.id.et)).setText("   ");
        assertTrue(labels.findViewById(R.id.tv_add).performClick());
        // The refusal is reported as a toast asking for the label to be entered again.
        assertEquals("自定义标签不能为空，请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(labels.findViewById(R.id.tv_submit).performClick());
        // Gives any request that submit might send time to arrive before checking that nothing was
        // stored.
        AppStartTest.settle(5_000);
        assertTrue("no label was stored", userTags().isEmpty());
    }

    @Test
    public void submitAPlatformAccountForReview() throws Exception {
        // Status 3 means not linked, so the platform is offered in the dialog's list of platforms
        // to authorise (rvNoAuth).
        Map<String, Object> xhs = account("xhs", "Xiaohongshu", 0, 3, 0);
        MainActivity main = AppStartTest.startMain();
        ThirdAuthSelectDialog select = openPlatformDialog(main);
        View row = rowNamed(select.binding.rvNoAuth, "Xiaohongshu");
        // The row's first_text view opens the platform's authorisation page. Robolectric only
        // records the intent, so the page is built from it on the next lines.
        assertTrue(row.findViewById(R.id.first_text).performClick());
        Intent next = AppStartTest.nextStarted(ThirdAccountAuthActivity.class);
        assertNotNull("the authorisation page opens", next);
        // setup() runs create, start and resume on the page, so its first load starts before the
        // settle.
        ThirdAccountAuthActivity auth = Robolectric.buildActivity(ThirdAccountAuthActivity.class, next).setup().get();
        AppStartTest.settle(5_000);

        // This click sends the account for review. Its effect is the status change awaited next.
        assertTrue(auth.findViewById(R.id.id_0c3b).performClick());
        // The status is compared as a string while waiting, so the wait ends whatever number type
        // the stub stored. The next assertion then requires exactly the Long 0.
        AppStartTest.runUntil(() -> "0".equals(String.valueOf(xhs.get("status"))), 10_000);
        assertEquals("stored for review", 0L, xhs.get("status"));
        AppStartTest.settle(2_000);
        // After review is requested, the page's state label shows the reviewing text, both on the
        // view and in the recorded screen.
        TextView state = auth.findViewById(R.id.tvAuthState);
        assertEquals(auth.getString(R.string.str_work_list_reviewing), state.getText().toString());
        assertTrue(screens.record(auth).contains(auth.getString(R.string.str_work_list_reviewing)));
    }

    @Test
    public void cancelAPlatformAuthorisation() throws Exception {
        // A linked account (status 1), so it is listed among the authorised platforms, where it
        // can be cancelled.
        Map<String, Object> bili = account("bili", "Bilibili", 0, 1, 0);
        MainActivity main = AppStartTest.startMain();
        ThirdAuthSelectDialog select = openPlatformDialog(main);
        confirmCancel(select, "Bilibili");
        // A cancelled link is stored as status 3, the same value that marks an unlinked account
        // when seeding.
        AppStartTest.runUntil(() -> "3".equals(String.valueOf(bili.get("status"))), 10_000);
        assertEquals("unlinked", 3L, bili.get("status"));
        // The dialog reloads its lists after cancelling, and the platform moves back to rvNoAuth.
        AppStartTest.runUntil(() -> rowOrNull(select.binding.rvNoAuth, "Bilibili") != null, 10_000);
        assertNotNull("listed again among the platforms to authorise", rowOrNull(select.binding.rvNoAuth, "Bilibili"));
    }

    @Test
    public void cancellingAnAccountTheServerNoLongerHoldsShowsTheFailure() throws Exception {
        Map<String, Object> bili = account("bili", "Bilibili", 0, 1, 0);
        MainActivity main = AppStartTest.startMain();
        ThirdAuthSelectDialog select = openPlatformDialog(main);
        // The row is removed only after the dialog has listed it. The dialog still offers the
        // account, but the server no longer holds it, so the delete request fails.
        StubServer.state().remove(MineRoutes.USER_PARTNERS, ((Number) bili.get("id")).longValue());
        confirmCancel(select, "Bilibili");
        String failed = main.getString(R.string.string_0110);
        // Waits for the failure toast to be shown at any point, not only as the latest toast,
        // since other toasts may follow it.
        AppStartTest.runUntil(() -> ShadowToast.showedToast(failed), 10_000);
        assertTrue("the delete failure is shown", ShadowToast.showedToast(failed));
    }

    @Test
    public void authoriseAPlatformByQrCodeFromTheDataCentre() throws Exception {
        // needAuthorization 1 with status 3: a platform that must be authorised through the
        // platform itself, here by the QR dialog. authorizeStatus 0 means not yet authorised.
        Map<String, Object> douyin = account("douyin", "Douyin", 1, 3, 0);
        MainActivity main = AppStartTest.startMain();
        MineDataCenterActivity centre = openDataCentre(main);
        MineDataCenterFragment page = (MineDataCenterFragment) firstFragment(centre);
        // On the data centre's page, the user-info area opens the same platform dialog as Mine, in
        // the page's child fragment manager.
        assertTrue(page.getBinding().clUserInfo.performClick());
        AppStartTest.settle(10_000);
        ThirdAuthSelectDialog select = (ThirdAuthSelectDialog) page.getChildFragmentManager().findFragmentByTag("plt_select_dialog");
        assertNotNull(select);
        assertTrue(rowNamed(select.binding.rvNoAuth, "Douyin").findViewById(R.id.first_text).performClick());
        AppStartTest.settle(10_000);
        // The QR dialog is a child of the platform dialog, not of the page, so it is looked up in
        // select's child manager.
        DyAuthorizeDialog qr = (DyAuthorizeDialog) select.getChildFragmentManager().findFragmentByTag("DyAuthorizeDialog");
        assertNotNull("the QR dialog opens", qr);
        // oauthState is set once the stub has answered the QR request. It must match the row the
        // stub stored for that request, which is what confirmOauth looks up later.
        AppStartTest.runUntil(() -> qr.oauthState != null, 10_000);
        assertEquals(View.VISIBLE, qr.requireView().findViewById(R.id.iv_image).getVisibility());
        List<Map<String, Object>> oauths = StubServer.state().list(MediaRoutes.MAGIC_OAUTHS);
        assertEquals(qr.oauthState, oauths.get(0).get("oauthState"));

        View authorised = qr.requireView().findViewById(R.id.tv_action);
        // Before the platform side has confirmed, checking the state only brings the toast naming
        // the platform as not authorised, and authorizeStatus stays 0.
        assertTrue(authorised.performClick()); // not yet scanned
        String notYet = centre.getString(R.string.un_auth_content, "Douyin");
        AppStartTest.runUntil(() -> notYet.equals(ShadowToast.getTextOfLatestToast()), 10_000);
        assertEquals(0L, douyin.get("authorizeStatus"));

        // Plays the platform's part by marking the stored oauth state as confirmed. The assertion
        // requires the state to have been found.
        assertTrue(MediaRoutes.confirmOauth(StubServer.state(), qr.oauthState)); // the platform: scanned and agreed
        AppStartTest.settle(2_000);
        assertTrue(authorised.performClick());
        // A second check after confirmation stores authorizeStatus 2, shows the pass toast, and
        // moves the platform to rvHasAuth.
        AppStartTest.runUntil(() -> "2".equals(String.valueOf(douyin.get("authorizeStatus"))), 10_000);
        assertEquals(centre.getString(R.string.auth_pass), ShadowToast.getTextOfLatestToast());
        AppStartTest.runUntil(() -> rowOrNull(select.binding.rvHasAuth, "Douyin") != null, 10_000);
        assertNotNull("listed among the authorised platforms", rowOrNull(select.binding.rvHasAuth, "Douyin"));
    }

    @Test
    public void authoriseBilibiliOnItsWebSignInPage() throws Exception {
        // Partner code "5" is the one the app treats as Bilibili. The event below carries pltName
        // "bili" for it, derived by the app from this code.
        Map<String, Object> bili = account("5", "Bilibili", 1, 3, 0);
        MainActivity main = AppStartTest.startMain();
        ThirdAuthSelectDialog select = openPlatformDialog(main);
        OauthWebActivity page = openBiliSignInPage(select);
        // The sign-in page's URL must carry the client_id query parameter. The URL itself is the
        // failure message.
        assertTrue(page.loginUrl, page.loginUrl.contains("client_id=YOUR_BILI_APP_ID"));
        WebView web = page.webView.innerWebView;
        // Drops any events posted before this point, so the first event heard is the one the
        // bridge message causes.
        codes.heard.clear();
        // bilibili's page script, through the bridge it is given, hands over the code it got
        ((BridgeHandler) Shadows.shadowOf(web).getJavascriptInterface("biliInject"))
                .postMessage("{\"method\":\"auth.authorizeCode\",\"data\":{\"code\":\"bili-7f3\",\"callbackId\":\"1\"}}");
        // EventBus delivers on the posting thread by default, but the bridge may post later, so
        // the test waits for the list to fill.
        AppStartTest.runUntil(() -> !codes.heard.isEmpty(), 10_000);
        EventThirdAuthGoServer code = codes.heard.get(0);
        assertEquals("bili", code.getPltName());
        assertEquals("5", code.getPltCode());
        assertEquals("bili-7f3", code.getCode());
        // The bridge answers the page script's callback id "1" with "OK" by evaluating script in
        // the WebView. Robolectric's shadow records the last script evaluated.
        assertEquals("window.biliInject.biliCallbackReceived(\"1\",\"OK\")", Shadows.shadowOf(web).getLastEvaluatedJavascript());

        // The upload of the code is awaited only after the main page has resumed, so the status
        // checks follow backFromSignInPage.
        backFromSignInPage(page, main); // the page closes itself, the main page is back
        AppStartTest.runUntil(() -> "2".equals(String.valueOf(bili.get("authorizeStatus"))), 10_000);
        // A web-authorised account moves from status 3 to 1 and gets authorizeStatus 2.
        assertEquals("stored as authorised", 1L, bili.get("status"));
        AppStartTest.runUntil(() -> rowOrNull(select.binding.rvHasAuth, "Bilibili") != null, 10_000);
        assertNotNull("listed among the authorised platforms", rowOrNull(select.binding.rvHasAuth, "Bilibili"));
    }

    @Test
    public void aBilibiliCodeThatCannotBeUploadedAsksToTryAgain() throws Exception {
        account("5", "Bilibili", 1, 3, 0);
        MainActivity main = AppStartTest.startMain();
        OauthWebActivity page = openBiliSignInPage(openPlatformDialog(main));
        codes.heard.clear();
        ((BridgeHandler) Shadows.shadowOf(page.webView.innerWebView).getJavascriptInterface("biliInject"))
                .postMessage("{\"method\":\"auth.authorizeCode\",\"data\":{\"code\":\"bili-7f3\",\"callbackId\":\"1\"}}");
        AppStartTest.runUntil(() -> !codes.heard.isEmpty(), 10_000);
        // Stopping the stub before the main page resumes makes the code's upload fail, and the app
        // then asks the user to try again.
        StubServer.stop(); // the upload fails
        backFromSignInPage(page, main);
        String retry = main.getString(R.string.auth_fail_retry);
        AppStartTest.runUntil(() -> ShadowToast.showedToast(retry), 10_000);
        assertTrue("asked to try again", ShadowToast.showedToast(retry));
    }

    @Test
    public void closingBilibilisSignInPageHandsBackNoCode() throws Exception {
        account("5", "Bilibili", 1, 3, 0);
        OauthWebActivity page = openBiliSignInPage(openPlatformDialog(AppStartTest.startMain()));
        codes.heard.clear();
        ((BridgeHandler) Shadows.shadowOf(page.webView.innerWebView).getJavascriptInterface("biliInject"))
                .postMessage("{\"method\":\"global.closeBrowser\",\"data\":{}}");
        AppStartTest.settle(2_000);
        assertTrue("the page closes", page.isFinishing());
        assertTrue(codes.heard.isEmpty());
    }

    @Test
    public void theDataCentreShowsAnAuthorisedPlatformsDataAndWorks() throws Exception {
        // Linked (status 1) and authorised (authorizeStatus 2), so the data centre shows the
        // account's data rather than an offer to authorise.
        Map<String, Object> douyin = account("douyin", "Douyin", 1, 1, 2);
        douyin.put("nickName", "MiaOnDouyin");
        douyin.put("fansNum", 1200L);
        // accountData entries carry a name, a description and a value. The value "5300" is what
        // the page is expected to show.
        douyin.put("accountData", List.of(Map.of("name", "play", "desc", "Plays this week", "value", "5300")));
        StubServer.state().add(MediaRoutes.PLATFORM_WORKS, Map.of("userId", userId, "platformCode", "douyin",
                "worksId", "dy-1", "title", "Boss rush in three minutes", "playCount", 5300L));
        MainActivity main = AppStartTest.startMain();
        MineDataCenterActivity centre = openDataCentre(main);
        // The works load after the account, so the test waits for a work title to appear in the
        // window before recording the screen.
        AppStartTest.runUntil(() -> AppStartTest.texts(centre.getWindow().getDecorView()).contains("Boss rush in three minutes"), 10_000);
        List<String> shown = screens.record(centre);
        assertTrue(shown.toString(), shown.contains("MiaOnDouyin"));
        assertTrue(shown.toString(), shown.contains("5300"));
        assertTrue(shown.toString(), shown.contains("Boss rush in three minutes"));
    }

    @Test
    public void seeAllOfAPlatformsRecentWorks() throws Exception {
        // This test uses partner code "1" for the account. platformWork rows carry the same code,
        // so the server lists them as that platform's works.
        account("1", "Douyin", 1, 1, 2);
        platformWork("1", "dy-1", "Boss rush in three minutes");
        platformWork("1", "dy-2", "Speedrun any percent");
        MineDataCenterActivity centre = openDataCentre(AppStartTest.startMain());
        AppStartTest.runUntil(() -> AppStartTest.texts(centre.getWindow().getDecorView()).contains("Speedrun any percent"), 10_000);
        // tv_see_all opens the full recent-works list for the platform.
        assertTrue(centre.findViewById(R.id.tv_see_all).performClick());
        Intent next = AppStartTest.nextStarted(RecentWorksListActivity.class);
        assertNotNull("the recent works open", next);
        RecentWorksListActivity works = Robolectric.buildActivity(RecentWorksListActivity.class, next).setup().get();
        RecyclerView list = works.findViewById(R.id.rv_list);
        // Called for its wait and its assertion; the row itself is not needed.
        rowNamed(list, "Boss rush in three minutes");
        assertNotNull(rowOrNull(list, "Speedrun any percent"));
        assertTrue(screens.record(works).contains("Speedrun any percent"));
    }

    @Test
    public void syncAPlatformWorkToATaskFromItsWorksPage() throws Exception {
        account("1", "Douyin", 1, 1, 2);
        platformWork("1", "dy-1", "Boss rush in three minutes");
        platformWork("1", "dy-2", "Speedrun any percent");
        // Adds the game first and then a task under it, and returns the task's id.
        long taskId = taskOfGame();
        AsyncThirdWorksDialog sync = openSyncDialog(taskId);
        // Opening the sync dialog has already asked the stub for the platform's works.
        assertTrue(StubServer.calls().contains("POST /kol-service-api/api/third_platform/user_works_list"));

        // Clicking a row selects it. The upload button is enabled only once a work is selected.
        assertTrue(rowNamed(sync.binding.rvWork, "Boss rush in three minutes").performClick());
        assertTrue(sync.binding.tvBtnUpload.isEnabled());
        assertTrue(sync.binding.tvBtnUpload.performClick());
        AppStartTest.runUntil(() -> !StubServer.state().list(WorkRoutes.WORKS).isEmpty(), 10_000);
        List<Map<String, Object>> stored = StubServer.state().list(WorkRoutes.WORKS);
        assertEquals(1, stored.size());
        assertEquals("dy-1", stored.get(0).get("thirdWorksId"));
        assertEquals("Boss rush in three minutes", stored.get(0).get("title"));
        // The stored taskId is passed through StubState.key before comparing, so it is compared in
        // the same string form as String.valueOf(taskId).
        assertEquals(String.valueOf(taskId), StubState.key(stored.get(0).get("taskId")));
        AppStartTest.runUntil(() -> !sync.isAdded(), 10_000);
        assertFalse("synced: the dialog closes", sync.isAdded());
        // Opened again for the Douyin partner, which sets curSelectedPlatform 1, so the page lists
        // the works on that platform, including the one just synced.
        WorkShowV2Fragment onDouyin = openWorksPage(taskId, "Douyin").getFragment(); // the task's works page for that platform
        AppStartTest.runUntil(() -> onDouyin.getAdapter().getDataCount() > 0, 10_000);
        List<String> listed = AppStartTest.texts(AppStartTest.layout(onDouyin.binding.listView));
        assertTrue("the synced work is listed: " + listed, listed.contains("Boss rush in three minutes"));

        assertTrue(onDouyin.binding.subtitleView.performClick()); // authorised on Douyin: the contribute sheet
        AppStartTest.settle(5_000);
        DyContributeDialog contribute = (DyContributeDialog) onDouyin.getChildFragmentManager().findFragmentByTag("DyContributeDialog");
        // The add-work link starts a page for a result. Robolectric records it, and the test
        // delivers the result by hand below.
        assertTrue(contribute.mBinding.tvAddWorkLink.performClick()); // the work-add page, for a result
        AppStartTest.settle(2_000);
        Intent add = Shadows.shadowOf(onDouyin.requireActivity()).getNextStartedActivityForResult().intent;
        // The count of calls before the result, so only the requests made afterwards are searched.
        int before = StubServer.calls().size();
        // RESULT_OK with an empty intent counts as a work added: the fragment reloads its works
        // and closes the sheet.
        Shadows.shadowOf(onDouyin.requireActivity()).receiveResult(add, android.app.Activity.RESULT_OK, new Intent()); // a work added
        AppStartTest.settle(5_000);
        assertTrue("the works list reloads", StubServer.calls().subList(before, StubServer.calls().size())
                .contains("POST /kol-service-api/api/trumpet/works/query_user_works"));
        assertFalse("then the sheet closes", contribute.isAdded());
    }

    @Test
    public void aWorkThePlatformNoLongerHoldsIsNotSynced() throws Exception {
        account("1", "Douyin", 1, 1, 2);
        // The returned row holds the id the stub assigned, which remove needs below.
        Map<String, Object> gone = platformWork("1", "dy-1", "Boss rush in three minutes");
        AsyncThirdWorksDialog sync = openSyncDialog(taskOfGame());
        assertTrue(rowNamed(sync.binding.rvWork, "Boss rush in three minutes").performClick());
        // The work disappears after it was selected, so the upload request finds no such work and
        // the app stores nothing.
        StubServer.state().remove(MediaRoutes.PLATFORM_WORKS, ((Number) gone.get("id")).longValue());
        assertTrue(sync.binding.tvBtnUpload.performClick());
        AppStartTest.settle(5_000);
        assertTrue("nothing stored", StubServer.state().list(WorkRoutes.WORKS).isEmpty());
        assertTrue("the dialog stays open", sync.isAdded());
    }

    @Test
    public void aWorksListThePlatformFailsEndsTheLoadingAndOffersNoSync() throws Exception {
        // worksError on the account row makes the stub answer the works-list request with an
        // error.
        account("1", "Douyin", 1, 1, 2).put("worksError", "the platform did not answer");
        platformWork("1", "dy-1", "Boss rush in three minutes");
        AsyncThirdWorksDialog sync = openSyncDialog(taskOfGame());
        assertTrue(StubServer.calls().contains("POST /kol-service-api/api/third_platform/user_works_list"));
        // The three visibilities in order: loading gone, empty state shown, list gone.
        assertEquals("loading ends, the empty state shows", List.of(View.GONE, View.VISIBLE, View.GONE),
                List.of(sync.binding.tvLoading.getVisibility(), sync.binding.llEmpty.getVisibility(), sync.binding.rvWork.getVisibility()));
        assertFalse("nothing to sync", sync.binding.tvBtnUpload.isEnabled());
    }

    @Test
    public void theDataCentreListsTheActivitiesITookPartIn() throws Exception {
        // Only tasks holding one of the user's works count as taken part in. This one gets a work,
        // and "Winter art call" does not.
        long joined = ((Number) StubServer.state().addTask("Summer video contest", "G42", "Star Saga").get("id")).longValue();
        StubServer.state().addTask("Winter art call", "G42", "Star Saga");
        StubServer.state().add(WorkRoutes.WORKS, Map.of("userId", userId, "taskId", joined, "title", "My clip"));
        // 1 + 20 = 21 activities with a work. With the footer row, the full list has 21 + 1 = 22
        // items.
        for (int i = 0; i < 20; i++) { // 21 activities I took part in: the last is on the second page
            StubServer.state().add(WorkRoutes.WORKS, Map.of("userId", userId, "taskId",
                    StubServer.state().addTask("Contest " + i, "G42", "Star Saga").get("id"), "title", "Clip " + i));
        }
        MineDataCenterActivity centre = openDataCentre(AppStartTest.startMain());
        assertTrue(centre.findViewById(R.id.tv_participate_activities).performClick());
        // Builds the participation page from the intent the click recorded.
        ParticipateActivity page = AppStartTest.start(ParticipateActivity.class);
        RecyclerView list = page.findViewById(R.id.rv_participate);
        rowNamed(list, "Summer video contest");
        assertNull("a task without my work is not listed", rowOrNull(list, "Winter art call"));
        // The empty hint may be GONE or INVISIBLE, so the assertion only rules out VISIBLE.
        assertNotEquals("no empty hint over the list", View.VISIBLE, page.findViewById(R.id.tv_empty_participate).getVisibility());
        list.scrollToPosition(20); // the first page's end, then a swipe up there: the next page comes below it
        AppStartTest.settle(1_000);
        swipeUp(list);
        assertEquals("both pages listed, then the footer", 22, list.getAdapter().getItemCount());
    }

    @Test
    public void anActivityITookPartInOpensItsPageFromTheDataCentre() throws Exception {
        Map<String, Object> task = StubServer.state().addTask("Summer video contest", "G42", "Star Saga");
        task.put("platformIds", "1");
        StubServer.state().add(WorkRoutes.WORKS, Map.of("userId", userId, "taskId", task.get("id"), "title", "My clip"));
        MineDataCenterActivity centre = openDataCentre(AppStartTest.startMain());
        assertTrue(centre.findViewById(R.id.tv_participate_activities).performClick());
        ParticipateActivity page = AppStartTest.start(ParticipateActivity.class);
        assertTrue(rowNamed(page.findViewById(R.id.rv_participate), "Summer video contest").performClick());
        AppStartTest.settle(3_000);
        Intent detail = AppStartTest.started(com.netease.kol.activity.applypaper.EventDetailActivity.class);
        // The default -1 makes a missing taskId extra fail the comparison.
        assertEquals(((Number) task.get("id")).longValue(), detail.getLongExtra("taskId", -1));
    }

    // ---------------------------------------------------------------- helpers

    /** The codes the app's sign-in listener passes on (BaseMainActivity's EventThirdAuthGoServer). */
    public static final class AuthCodes {
        /**
         * Events in the order they were delivered. Tests clear it before the action they watch.
         */
        final List<EventThirdAuthGoServer> heard = new ArrayList<>();

        /**
         * EventBus finds this public method by its annotation and its single event parameter. With
         * the default thread mode, it runs on the thread that posts the event.
         */
        @Subscribe
        public void on(EventThirdAuthGoServer event) {
            heard.add(event);
        }
    }

    /**
     * JUnit builds a new test instance for each test, so each test has its own subscriber and
     * list.
     */
    private final AuthCodes codes = new AuthCodes();

    @Before
    public void hearCodes() {
        // The default bus is shared by every test in the process, so registering here must be
        // paired with the unregister after each test.
        EventBus.getDefault().register(codes);
    }

    @After
    public void stopHearingCodes() {
        // Without this, the default bus keeps earlier tests' subscribers and keeps filling their
        // lists.
        EventBus.getDefault().unregister(codes);
    }

    /** Mine → authorised platforms → Bilibili → authorise: the bilibili app is absent, so its web page opens. */
    private static OauthWebActivity openBiliSignInPage(ThirdAuthSelectDialog select) throws Exception {
        // The platform must be in rvNoAuth, that is, not yet authorised, for its row to start
        // authorisation.
        assertTrue(rowNamed(select.binding.rvNoAuth, "Bilibili").findViewById(R.id.first_text).performClick());
        AppStartTest.settle(10_000);
        DyAuthorizeDialog authorise = (DyAuthorizeDialog) select.getChildFragmentManager().findFragmentByTag("DyAuthorizeDialog");
        assertNotNull("the authorise dialog opens", authorise);
        // The authorise dialog's action starts the sign-in. With no bilibili app installed, the
        // app opens its own web page.
        assertTrue(authorise.requireView().findViewById(R.id.tv_action).performClick());
        AppStartTest.settle(2_000);
        Intent next = AppStartTest.nextStarted(OauthWebActivity.class);
        assertNotNull("bilibili's sign-in page opens", next);
        return Robolectric.buildActivity(OauthWebActivity.class, next).setup().get();
    }

    /** The sign-in page's script closes it (its global bridge), and the main page resumes, as Android brings it back. */
    private static void backFromSignInPage(OauthWebActivity page, MainActivity main) throws Exception {
        ((BridgeHandler) Shadows.shadowOf(page.webView.innerWebView).getJavascriptInterface("biliInject"))
                .postMessage("{\"method\":\"global.closeBrowser\",\"data\":{}}");
        // Gives the close message time to finish the page before asserting on it.
        AppStartTest.settle(2_000);
        assertTrue("the page closes", page.isFinishing());
        // Robolectric does not resume the previous activity when one finishes, so the main page is
        // paused and resumed here to run its return handling.
        AppStartTest.controllerOf(main).pause().resume();
        AppStartTest.settle(2_000);
    }

    private Map<String, Object> platformWork(String code, String worksId, String title) {
        // Each row belongs to the signed-in user. Rows are matched to an account through
        // platformCode.
        return StubServer.state().add(MediaRoutes.PLATFORM_WORKS, Map.of("userId", userId, "platformCode", code,
                "worksId", worksId, "title", title, "videoUrl", "https://video.example.com/" + worksId));
    }

    private static long taskOfGame() {
        // The game row is added before the task that names it.
        StubServer.state().addGame("G42", "Star Saga");
        return ((Number) StubServer.state().addTask("Summer video contest", "G42", "Star Saga").get("id")).longValue();
    }

    /** An older task's works page (as its page opens it for the default partner), its add-work bar, then the platform. */
    private static AsyncThirdWorksDialog openSyncDialog(long taskId) throws Exception {
        // The default partner's page, whose add bar offers every platform. Douyin is picked from
        // there.
        WorkShowV2Fragment works = pickPlatformToAddAWork(openWorksPage(taskId, null), "Douyin");
        AsyncThirdWorksDialog sync = (AsyncThirdWorksDialog) works.getChildFragmentManager().findFragmentByTag("async_third_dialog");
        assertNotNull("the sync dialog opens", sync);
        // The works arrive asynchronously, so the wait ends when the first seeded title is shown.
        AppStartTest.runUntil(() -> rowOrNull(sync.binding.rvWork, "Boss rush in three minutes") != null, 10_000);
        return sync;
    }

    /** An older task's works page, as its page opens it for the default partner, or for a partner platform (Douyin, 1). */
    private static WorkShowV2Activity openWorksPage(long taskId, String partner) throws Exception {
        // Starting main gives a context for the intent and for reading the default partner's name.
        MainActivity main = AppStartTest.startMain();
        // The task is built as a map, written as JSON and read by Gson into TaskDetail, so the
        // extra holds what the app would parse from a server answer.
        Map<String, Object> task = StubState.obj("id", taskId, "activityId", taskId,
                "title", "Summer video contest", "gameId", "G42", "gameName", "Star Saga", "platform", 1L,
                "platformIds", "1", "mainFlag", 1L, // the older task page's default partner: its add bar offers every platform
                "curSelectedPartnerName", partner == null ? main.getString(R.string.string_default_partner_name) : partner);
        // Only a named partner's page selects a platform. The default partner's page leaves
        // curSelectedPlatform unset.
        if (partner != null) task.put("curSelectedPlatform", 1L); // the partner's page lists the works on its platform
        TaskDetail detail = new Gson().fromJson(Json.write(task), TaskDetail.class);
        Intent intent = new Intent(main, WorkShowV2Activity.class);
        intent.putExtra("taskDetailInfo", detail);
        intent.putExtra("taskId", taskId);
        // false opens the page in its older-task form.
        intent.putExtra("tag_new_task", false);
        WorkShowV2Activity page = Robolectric.buildActivity(WorkShowV2Activity.class, intent).setup().get();
        // Ten seconds lets the page load its works from the stub before it is returned.
        AppStartTest.settle(10_000);
        return page;
    }

    /** The works page's add-work bar, then the named platform among those to add a work from. */
    private static WorkShowV2Fragment pickPlatformToAddAWork(WorkShowV2Activity page, String name) throws Exception {
        WorkShowV2Fragment works = page.getFragment();
        // The subtitle view is the add-work bar. It opens the platform picker as a child dialog.
        assertTrue(works.binding.subtitleView.performClick());
        AppStartTest.settle(10_000);
        ThirdSupportPlatformSelectDialog platforms = (ThirdSupportPlatformSelectDialog)
                works.getChildFragmentManager().findFragmentByTag("third_support_plt_dialog");
        assertNotNull("the platforms to add a work from", platforms);
        RecyclerView rv = platforms.requireView().findViewById(R.id.rv_platform_list);
        // Scrolls to the last row so that rows further down become attached and rowNamed can find
        // them.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1); // the dialog's list shows one row at a time here
        // The row's ll_info area is what picks the platform.
        assertTrue(rowNamed(rv, name).findViewById(R.id.ll_info).performClick());
        AppStartTest.settle(10_000);
        return works;
    }

    /** The signed-in user's account on a platform (MineRoutes.USER_PARTNERS). */
    private Map<String, Object> account(String code, String name, int needAuthorization, int status, int authorizeStatus) {
        // Values are boxed as Long, so the assertions with 0L, 1L or 3L compare equal types; an
        // Integer would never equal a Long. Map.of rejects null values. The row returned is
        // mutable, since tests put fields on it.
        return StubServer.state().add(MineRoutes.USER_PARTNERS, Map.of("userId", userId, "partnerCode", code,
                "partnerName", name, "needAuthorization", (long) needAuthorization, "status", (long) status,
                "authorizeStatus", (long) authorizeStatus));
    }

    private List<Map<String, Object>> userTags() {
        // The stub's stored labels, read fresh on each call so waits see new rows.
        return StubServer.state().list(MediaRoutes.USER_TAGS);
    }

    private PersonalMediaFragment openSelfMediaTab() throws Exception {
        MainActivity main = AppStartTest.startMain();
        // The user-info area on Mine opens the basic-information page.
        assertTrue(openMineTab(main).getBinding().clUserInfo.performClick());
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class,
                AppStartTest.nextStarted(PersonalInformationActivity.class)).setup().get();
        AppStartTest.settle(10_000);
        // The self-media tab is found by type among the page's fragments. If none is there, the
        // test fails with an AssertionError.
        for (Fragment f : info.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalMediaFragment) return (PersonalMediaFragment) f;
        }
        throw new AssertionError("no self-media tab");
    }

    private static Dialog openLabelDialog(PersonalMediaFragment media) throws Exception {
        assertTrue(media.requireView().findViewById(R.id.me_media_add_label_tv).performClick());
        AppStartTest.settle(2_000);
        // The latest dialog Robolectric saw is the label dialog, since the click above is the last
        // thing that opened one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static MineFragment2 openMineTab(MainActivity main) throws Exception {
        // The Mine tab is chosen by its index in both tabViews and fragments.
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        return (MineFragment2) main.fragments.get(main.mineTabIndex);
    }

    private static ThirdAuthSelectDialog openPlatformDialog(MainActivity main) throws Exception {
        MineFragment2 mine = openMineTab(main);
        // The authorised-platforms area opens the platform dialog under the Mine fragment's child
        // manager.
        assertTrue(mine.getBinding().clAuthPlatform.performClick());
        AppStartTest.settle(10_000);
        ThirdAuthSelectDialog select = (ThirdAuthSelectDialog) mine.getChildFragmentManager().findFragmentByTag("plt_select_dialog");
        assertNotNull("the platforms dialog opens", select);
        return select;
    }

    private static MineDataCenterActivity openDataCentre(MainActivity main) throws Exception {
        // Robolectric only records the intent for the data centre, so the page is built from it.
        assertTrue(openMineTab(main).getBinding().clDataCenter.performClick());
        Intent next = AppStartTest.nextStarted(MineDataCenterActivity.class);
        assertNotNull("the data centre opens", next);
        MineDataCenterActivity centre = Robolectric.buildActivity(MineDataCenterActivity.class, next).setup().get();
        AppStartTest.settle(10_000);
        return centre;
    }

    /** Edit mode, the platform's tick, then the cancel and its confirmation. */
    private static void confirmCancel(ThirdAuthSelectDialog select, String name) throws Exception {
        // The platform must be listed as authorised before edit mode is entered.
        AppStartTest.runUntil(() -> rowOrNull(select.binding.rvHasAuth, name) != null, 10_000);
        // The first click on the action enters edit mode. The one after the row is marked asks to
        // cancel the marked rows.
        assertTrue(select.binding.tvAction.performClick());
        AppStartTest.settle(2_000);
        assertTrue(rowNamed(select.binding.rvHasAuth, name).findViewById(R.id.iv_selected_03a8).performClick());
        assertTrue(select.binding.tvAction.performClick());
        AppStartTest.settle(2_000);
        // The cancel confirmation is the latest dialog shown. tv_confirm accepts it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertTrue(confirm.findViewById(R.id.tv_confirm).performClick());
    }

    private static View rowNamed(RecyclerView list, String name) throws Exception {
        // Waits up to ten seconds for the row, then fails with the list's texts in the message.
        AppStartTest.runUntil(() -> rowOrNull(list, name) != null, 10_000);
        View row = rowOrNull(list, name);
        assertNotNull(name + " in " + AppStartTest.texts(list), row);
        return row;
    }

    private static View rowOrNull(RecyclerView list, String name) {
        // Measures the list exactly 1080 wide and at most 1920 tall, then lays it out, so the
        // adapter binds rows before the children are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Only attached children are searched. Rows scrolled out of view are not found, which is
        // why some tests scroll first.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStartTest.texts(list.getChildAt(i)).contains(name)) return list.getChildAt(i);
        }
        // No attached row shows the name.
        return null;
    }

    private static Fragment firstFragment(FragmentActivity activity) {
        // Fails when the activity has no fragments yet, rather than throwing an index error.
        assertTrue(activity.getSupportFragmentManager().getFragments().size() > 0);
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    // ---- the authorised list's row handler ----

    @Test
    public void anAuthorisedPlatformsRowOpensItAndInEditModeMarksIt() throws Exception {
        // A linked account, so its row sits in rvHasAuth.
        account("bili", "Bilibili", 0, 1, 0);
        MainActivity main = AppStartTest.startMain();
        ThirdAuthSelectDialog select = openPlatformDialog(main);
        // Outside edit mode, clicking the row opens the platform's own authorisation page.
        assertTrue(rowNamed(select.binding.rvHasAuth, "Bilibili").performClick());
        Intent next = AppStartTest.nextStarted(ThirdAccountAuthActivity.class);
        assertNotNull("the row opens the platform's page", next);

        assertTrue(select.binding.tvAction.performClick()); // edit mode
        AppStartTest.settle(2_000);
        // Clicking the icon twice checks both states in turn: selected after the first click,
        // unselected after the second. Robolectric's drawable shadow reports which resource each
        // icon came from.
        for (int mark : new int[]{R.mipmap.ic_platform_selected, R.mipmap.ic_platform_unselected}) { // the row's icon marks, then unmarks it
            assertTrue(rowNamed(select.binding.rvHasAuth, "Bilibili").findViewById(R.id.iv_selected_03a8).performClick());
            android.widget.ImageView icon = rowNamed(select.binding.rvHasAuth, "Bilibili").findViewById(R.id.iv_selected_03a8);
            assertEquals(mark, Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // By now the row is unmarked again, and in edit mode a row click starts nothing.
        assertTrue(rowNamed(select.binding.rvHasAuth, "Bilibili").performClick());
        assertNull("in edit mode the row opens nothing", AppStartTest.nextStarted(ThirdAccountAuthActivity.class));
        // With no row marked, the action still opens a confirmation dialog.
        assertTrue(select.binding.tvAction.performClick());
        AppStartTest.settle(2_000);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("the marked row is asked to be cancelled", confirm != null && confirm.isShowing());
    }

    @Test
    public void draggingAnAuthorisedPlatformStoresTheNewOrder() throws Exception {
        Map<String, Object> bili = account("bili", "Bilibili", 0, 1, 0);
        Map<String, Object> xhs = account("xhs", "Xiaohongshu", 0, 1, 0);
        RecyclerView grid = openPlatformDialog(AppStartTest.startMain()).binding.rvHasAuth;
        RecyclerView.ViewHolder dragged = grid.getChildViewHolder(rowNamed(grid, "Xiaohongshu"));
        RecyclerView.ViewHolder over = grid.getChildViewHolder(rowNamed(grid, "Bilibili"));
        // ItemTouchHelper keeps its callback in a private field, so reflection reads it.
        java.lang.reflect.Field field = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        androidx.recyclerview.widget.ItemTouchHelper.Callback drag = null;
        // attachToRecyclerView adds the helper as one of the list's item decorations, so the
        // helper is found by scanning them.
        for (int i = 0; i < grid.getItemDecorationCount(); i++) {
            if (grid.getItemDecorationAt(i) instanceof androidx.recyclerview.widget.ItemTouchHelper) {
                drag = (androidx.recyclerview.widget.ItemTouchHelper.Callback) field.get(grid.getItemDecorationAt(i));
            }
        }
        assertNotNull("the grid can be dragged", drag);
        // onMove reports whether the move was accepted. True means the adapter swapped the two
        // rows.
        assertTrue(drag.onMove(grid, dragged, over)); // as the helper calls it while Xiaohongshu is dragged over Bilibili
        // clearView is where the drop is handled and the new order is sent.
        drag.clearView(grid, dragged); // and on the drop
        // serialNum is absent until the stub stores the order, so its arrival ends the wait.
        AppStartTest.runUntil(() -> xhs.get("serialNum") != null, 10_000);
        assertTrue("stored: Xiaohongshu first " + xhs + bili,
                ((Number) xhs.get("serialNum")).longValue() < ((Number) bili.get("serialNum")).longValue());
    }

    // ---- the works page's prompt to authorise a platform not yet linked ----

    @Test
    public void aPlatformNotYetLinkedIsAuthorisedFromTheWorksPagesPromptWhichClosesOnceSubmitted() throws Exception {
        Map<String, Object> xhs = account("xhs", "Xiaohongshu", 0, 3, 0);
        // Empties the cached platform list, so the works page cannot take the platform from Mine's
        // cache.
        ThirdAuthPlatformHelper.INSTANCE.getPlatforms().clear(); // a cold start: the Mine tab has cached no platform yet
        WorkShowV2Activity page = openWorksPage(taskOfGame(), null);
        WorkShowV2Fragment works = pickPlatformToAddAWork(page, "Xiaohongshu");
        // Picking a platform that is not linked opens the authorise prompt instead of the sync
        // dialog.
        ThirdAuthDialog ask = (ThirdAuthDialog) works.getChildFragmentManager().findFragmentByTag("AuthApproveConfirmDialog");
        assertNotNull("the prompt to authorise opens", ask);
        assertTrue(ask.binding.tvTitle.getText().toString().contains("Xiaohongshu"));

        assertTrue(ask.binding.btnAuth.performClick());
        // follow builds the activity that the page started, so it can be driven.
        ThirdAccountAuthActivity auth = (ThirdAccountAuthActivity) AppStartTest.follow(page, ThirdAccountAuthActivity.class);
        assertNotNull("the authorisation page opens", auth);
        assertEquals("Xiaohongshu", auth.binding.tvPartnerName.getText().toString());
        assertTrue(auth.binding.tvAuthAction.performClick());
        AppStartTest.runUntil(() -> "0".equals(String.valueOf(xhs.get("status"))), 10_000);
        assertEquals("stored for review", 0L, xhs.get("status"));
        // After submitting, the prompt stays open until the page's result comes back.
        assertFalse("the prompt waits for the page", ask.isRemoving());

        assertTrue(auth.binding.ivBack.performClick());
        // startedBy holds the intent the page used to start the authorisation page. The
        // authorisation page's result code and intent are handed back to the page, as Robolectric
        // does not pass results between activities it built separately.
        Shadows.shadowOf(page).receiveResult(AppStartTest.startedBy.get(auth).intent,
                Shadows.shadowOf(auth).getResultCode(), Shadows.shadowOf(auth).getResultIntent());
        AppStartTest.settle(2_000);
        assertFalse("submitted: the prompt closes", ask.isAdded());
    }

    @Test
    public void cancelAnAuthorisationOnThePlatformsOwnPage() throws Exception {
        Map<String, Object> bili = account("bili", "Bilibili", 0, 1, 0);
        ThirdAuthSelectDialog select = openPlatformDialog(AppStartTest.startMain());
        assertTrue(rowNamed(select.binding.rvHasAuth, "Bilibili").performClick());
        ThirdAccountAuthActivity auth = Robolectric.buildActivity(ThirdAccountAuthActivity.class,
                AppStartTest.nextStarted(ThirdAccountAuthActivity.class)).setup().get();
        AppStartTest.settle(5_000);
        // On an authorised account, the page's action opens the cancel sheet rather than
        // submitting.
        assertTrue(auth.binding.tvAuthAction.performClick()); // authorised: the button cancels
        AppStartTest.settle(2_000);
        Fragment sheet = auth.getSupportFragmentManager().findFragmentByTag("cancel_auth_hint_dialog");
        assertNotNull("the cancel sheet opens", sheet);
        // The sheet's list row with the cancel text starts the cancellation.
        assertTrue(rowNamed(sheet.requireView().findViewById(R.id.rv), auth.getString(R.string.cancel_auth)).performClick());
        AppStartTest.settle(2_000);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertTrue(confirm.findViewById(R.id.tv_confirm).performClick());
        AppStartTest.runUntil(() -> "3".equals(String.valueOf(bili.get("status"))), 10_000);
        assertEquals("unlinked", 3L, bili.get("status"));
        // After unlinking, the page finishes itself.
        AppStartTest.runUntil(() -> auth.isFinishing(), 5_000);
        assertTrue("the page closes", auth.isFinishing());
    }

    @Test
    public void linkAWorkOfAnOlderTaskToItsWorkOnTheAuthorisedPlatform() throws Exception {
        // Partner code "3" authorised (status 1, authorizeStatus 2), so its works can be offered
        // for linking.
        account("3", "Bilibili", 1, 1, 2);
        platformWork("3", "bv-1", "Boss rush in three minutes");
        // bv-2 to bv-11 adds ten more. With bv-1, that makes 11 works: one page of ten, then one.
        for (int i = 2; i <= 11; i++) platformWork("3", "bv-" + i, "Run " + i); // two pages: ten, then one
        long taskId = taskOfGame();
        // A submitted work on platform 3. showAssociatedBtn true makes its row show the link
        // button. The returned row later holds the linked thirdWorksId.
        Map<String, Object> work = StubServer.state().add(WorkRoutes.WORKS, StubState.obj("userId", userId, "taskId", taskId,
                "title", "My boss run", "platform", 3L, "currentWorksPlatform", "3", "submitType", 2L,
                "showAssociatedBtn", true)); // the server offers to link it
        MainActivity main = AppStartTest.startMain();
        // The older works page takes a TaskDetailInfo extra. Its id is an int, so the long taskId
        // is narrowed.
        TaskDetailInfo info = new TaskDetailInfo(); // the task's works list, as the task page opens it
        info.id = (int) taskId;
        info.platform = 3;
        info.title = "Summer video contest";
        Intent intent = new Intent(main, WorkShowActivity.class);
        intent.putExtra("taskDetailInfo", info);
        intent.putExtra("taskId", taskId);
        WorkShowActivity page = Robolectric.buildActivity(WorkShowActivity.class, intent).setup().get();
        AppStartTest.settle(10_000);
        assertTrue(rowNamed(page.findViewById(R.id.user_work_recy), "My boss run").findViewById(R.id.tv_link).performClick());
        AppStartTest.settle(10_000);
        // The link dialog is added to the activity's fragment manager under this tag.
        Fragment link = page.getSupportFragmentManager().findFragmentByTag("async_single_dialog");
        assertNotNull("the platform's works to link open", link);
        RecyclerView rows = link.requireView().findViewById(R.id.rvWork);
        rowNamed(rows, "Boss rush in three minutes");
        // Position 9 is the last row of the first page of ten.
        rows.scrollToPosition(9); // the first page's end, then a swipe up there: the next page comes below it
        AppStartTest.layout(rows);
        swipeUp(rows);
        assertEquals("both pages listed", 11, rows.getAdapter().getItemCount());
        // Scrolls back to the top so the bv-1 row is attached again for rowNamed.
        rows.scrollToPosition(0);
        assertTrue(rowNamed(rows, "Boss rush in three minutes").performClick());
        assertTrue(link.requireView().findViewById(R.id.btn_submit).performClick());
        // Linking writes the chosen work's id into the stored work.
        AppStartTest.runUntil(() -> "bv-1".equals(work.get("thirdWorksId")), 10_000);
        assertEquals("linked", "bv-1", work.get("thirdWorksId"));
        AppStartTest.runUntil(() -> !link.isAdded(), 5_000);
        assertFalse("linked: the dialog closes", link.isAdded());
    }

    @Test
    public void authoriseAPlatformOnItsDataCentrePageWhichThenShowsItsAccount() throws Exception {
        Map<String, Object> douyin = account("douyin", "Douyin", 1, 3, 0);
        douyin.put("nickName", "MiaOnDouyin");
        MineDataCenterActivity centre = openDataCentre(AppStartTest.startMain());
        DataCenterFragment page = null;
        // Keeps the last DataCenterFragment found among the activity's fragments.
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (f instanceof DataCenterFragment) page = (DataCenterFragment) f;
        }
        assertNotNull("the platform's page", page);
        View shown = page.requireView();
        // cl_auth shows only while the platform is not authorised. cl_auth2 takes its place after
        // authorisation.
        assertTrue("not authorised: the page offers it", shown.findViewById(R.id.cl_auth).isShown());
        assertTrue(shown.findViewById(R.id.cl_auth).performClick());
        AppStartTest.settle(10_000);
        DyAuthorizeDialog qr = (DyAuthorizeDialog) page.getChildFragmentManager().findFragmentByTag("DyAuthorizeDialog");
        assertNotNull("the QR dialog opens", qr);
        AppStartTest.runUntil(() -> qr.oauthState != null, 10_000);
        assertTrue(MediaRoutes.confirmOauth(StubServer.state(), qr.oauthState)); // the platform: scanned and agreed
        assertTrue(qr.requireView().findViewById(R.id.tv_action).performClick());
        // The page refreshes once the QR check passes. Waiting for cl_auth2 ends when it has.
        AppStartTest.runUntil(() -> shown.findViewById(R.id.cl_auth2).isShown(), 10_000);
        assertEquals("authorised: the page shows the account, its data syncing", List.of(false, true),
                List.of(shown.findViewById(R.id.cl_auth).isShown(), shown.findViewById(R.id.cl_auth2).isShown()));
        assertTrue(AppStartTest.texts(shown).contains("MiaOnDouyin"));
    }

    @Test
    public void douyinCallsBackTheAppsEntryWhichShowsTheErrorOfAnUnreadableAnswer() throws Exception {
        AppStartTest.startMain();
        // Douyin and TikTok return to these entries in the app's package: they are exported.
        for (Class<?> entry : List.of(DouYinEntryActivity.class, TikTokEntryActivity.class)) {
            // The manifest's exported flag is read through the package manager, for both entries.
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), entry), 0);
            assertTrue(entry.getSimpleName() + " is exported", info.exported);
        }
        // The Douyin app is absent: its answer can't be read, and the entry shows the error toast.
        ShadowToast.reset();
        // An empty intent stands for the absent app's answer: there is nothing to read, and the
        // entry shows its error toast.
        DouYinEntryActivity entry = Robolectric.buildActivity(DouYinEntryActivity.class, new Intent()).setup().get();
        AppStartTest.settle(1_000);
        assertEquals(entry.getString(R.string.string_0979), ShadowToast.getTextOfLatestToast());
    }

    /** A swipe up over the list, then the wait for the page it asks for. */
    private static void swipeUp(RecyclerView list) throws Exception {
        // One down time is shared by all four events. Each event's time is that base plus the
        // offset in its row.
        long t = android.os.SystemClock.uptimeMillis();
        // Each row holds an action, a time offset in ms and a y value. The finger goes down at y
        // 300 and lifts at 100, an upward drag of 200 px at x 100.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0, 300}, {MotionEvent.ACTION_MOVE, 50, 200},
                {MotionEvent.ACTION_MOVE, 100, 100}, {MotionEvent.ACTION_UP, 100, 100}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + e[1], e[0], 100, e[2], 0));
        }
        // Two seconds on the main looper let the scroll and the load-more it triggers run before
        // the settle.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        AppStartTest.settle(5_000);
    }
}
