package com.netease.kol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.netease.kol.activity.ExcellentWorkDetailActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonPageActivity;
import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.activity.PersonalPurseActivity;
import com.netease.kol.activity.PersonalTaskDetailActivity;
import com.netease.kol.activity.SchemeActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.applypaper.EventDetailActivity;
import com.netease.kol.activity.applypaper.PaperBoardActivity;
import com.netease.kol.activity.task.TaskDetailActivity;
import com.netease.kol.stub.StubServer;
import com.netease.kol.stub.PaperRoutes;
import com.netease.kol.stub.StubState;
import com.netease.kol.stub.TaskRoutes;
import com.netease.kol.stub.UploadRoutes;
import com.netease.kol.stub.WebRoutes;
import com.netease.kol.stub.WorkRoutes;
import com.netease.kol.util._ExtentionsKt;
import com.netease.kol.view.dialog.WxMiniSubscriptionDialog;
import com.netease.ntunisdk.ngplugin.common.ImageJsBridge;
import com.netease.ntunisdk.ngplugin.common.JsBridge;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.TbsReaderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Web pages, the JS bridge and sharing, from the app's start against the stub server:
 * an app link (page=h5, integralMall, integralOrderDetail, invite) opens the web screen on its
 * page; the page's bridge calls ("jsBridge") set the title, toast, copy, open and close windows,
 * navigate, take the back press, answer push and sign-in state, share to WeChat (with a preloaded
 * preview), show the bar's right button, switch pull-to-refresh and save a picture; a loaded page
 * learns the session, and its file field gets the picked picture; the page's
 * own app links open their screens; a paper task's brief opens its images in the preview
 * ("imagelistener"); favouring an activity asks the server for the user's mini-program
 * subscription and offers it; the older task page's share sheet sends the task's card. WeChat is
 * another app: {@link WeChat} stands in for it and keeps
 * what the app sent. The WeChat SDK's classes carry no stack map frames (built for Android's dex),
 * which the JVM's verifier needs; Robolectric's instrumentation of the package adds them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WebJobsTest.WeChat.class, instrumentedPackages = "com.tencent.mm.opensdk")
public class WebJobsTest {
    /**
     * Collects the texts a screen shows, so a test can check what the user would see. It is also
     * passed to the TaskJobsTest helpers that click cards.
     */
    private final ScreenRecorder screens = new ScreenRecorder();
    /**
     * Id of the user that startSignedIn adds and signs in. Stub rows that must belong to the
     * reader carry it as their owner: paper applies, messages, subscriptions and works.
     */
    private long userId;
    /** The web screen openLink opened, to pause and resume it as Android does. */
    private ActivityController<WebActivity> opened;

    /**
     * Runs before each test. installed and sent on WeChat are static, so without this reset one
     * test's sends or uninstalled state would carry into the next. The user must exist in the stub
     * state before signIn can use its id.
     */
    @Before
    public void startSignedIn() throws Exception {
        AppStartTest.freshStart();
        WeChat.installed = true;
        WeChat.sent.clear();
        // The stub's map holds the id as some numeric type, so it is read through Number instead
        // of being cast to Long.
        userId = ((Number) StubServer.state().addUser("Ada Lin").get("id")).longValue();
        AppStartTest.signIn(userId);
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void h5LinkOpensItsPageAndThePageSetsTheTitle() throws Exception {
        String page = StubServer.baseUrl() + "/static/invite/index.html";
        // The link's urlstr is the page's address, which the web screen receives unchanged as its
        // "url" extra.
        WebActivity web = openLink("com.netease.kol://native?page=h5&urlstr=" + page);
        assertEquals(page, web.getIntent().getStringExtra("url"));
        // The screen appends a randomtime query to what it loads, so only the prefix up to that
        // parameter is fixed and compared.
        assertTrue("the page is loaded: " + loaded(web), loaded(web).startsWith(page + "?randomtime="));
        // Every bridge call in these tests goes through this object; without it, call would fail
        // on a null cast.
        assertTrue("the bridge is on the page", shadowOf(web.binding.webView).getJavascriptInterface("jsBridge") instanceof JsBridge);

        // The bridgeName picks the handler and the data object carries its arguments, here the
        // title text for the bar.
        call(web, "{\"bridgeName\":\"setTitle\",\"data\":{\"title\":\"Invite friends\"}}");
        assertEquals("Invite friends", web.binding.titleText.getText().toString());
        // Checks the title in the screen's recorded texts, not just the view's field.
        assertTrue(screens.record(web).contains("Invite friends"));
    }

    @Test
    public void mallLinkOpensTheMallWithItsMenuAndAnOrderLinkItsOrder() throws Exception {
        WebActivity mall = openLink("com.netease.kol://native?page=integralMall");
        // The mall page is on its own host, not the stub's base URL, and carries the same
        // randomtime suffix.
        assertTrue(loaded(mall), loaded(mall).startsWith("https://mall.example/app/mall/commodity?randomtime="));
        // Only the mall shows the bar's right-hand image; the order page below keeps it hidden.
        assertEquals("the mall page has its menu", View.VISIBLE, mall.binding.backgroundImage.getVisibility());

        WebActivity order = openLink("com.netease.kol://native?page=integralOrderDetail&orderId=42");
        // The order page's path, which begins with a slash, is appended to the base URL, which
        // gives the doubled slash. The orderId from the link is kept ahead of randomtime.
        assertTrue(loaded(order), loaded(order).startsWith(StubServer.baseUrl() + "//app/mall/order/detail?orderId=42&randomtime="));
        assertEquals(View.GONE, order.binding.backgroundImage.getVisibility());
    }

    @Test
    public void inviteLinkOpensTheInvitationPageForASignedInUser() throws Exception {
        WebActivity invite = openLink("com.netease.kol://native?page=invite");
        // Only the path is checked, since the rest of the invitation address depends on the
        // signed-in session.
        assertTrue(loaded(invite), loaded(invite).contains("/static/invitation/"));
    }

    @Test
    public void pageSendsAppLinksToTheirScreensAndLoadsH5LinksItself() throws Exception {
        WebActivity web = openPage();
        WebView view = web.binding.webView;
        // A true return means the app took the link itself. An app link opens its native screen
        // (the wallet here) instead of loading in the web view.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "com.netease.kol://native?page=wallet"));
        assertNotNull("the wallet opened", AppStartTest.nextStarted(PersonalPurseActivity.class));

        String next = StubServer.baseUrl() + "/static/activity/faq.html";
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "com.netease.kol://native?page=h5&urlstr=" + next));
        // The whole URL is compared because this load, unlike the screen's first one, has no
        // randomtime suffix added.
        assertEquals("the H5 link loads in the same page", next, loaded(web));
    }

    @Test
    public void briefImageOpensInThePreview() throws Exception {
        String image = StubServer.baseUrl() + "/static/paper/brief.png";
        // The brief is HTML holding one image, whose URL the image bridge should collect. The new
        // row's id is read back through Number, like the user's.
        long taskId = ((Number) StubServer.state().add(StubState.PAPER_TASKS, StubState.obj("taskName", "Poster for the spring update",
                "gameId", "g1", "gameName", "Game One", "isContributeTask", 1L, "partnerCode", "dy", "endTime", "2027-01-31",
                "taskDesc", "<p>Draw the new hero</p><img src=\"" + image + "\">")).get("id")).longValue();
        PaperRoutes.define(StubServer.state());
        // An apply row with status 1 ties the signed-in user to the task, so the link leads to the
        // task's board.
        StubServer.state().add(PaperRoutes.PAPER_APPLIES, StubState.obj("userId", userId, "taskId", taskId, "status", 1L));
        AppStartTest.startMain(launchOf("com.netease.kol://native?page=manuscriptsFlows&id=" + taskId));
        Intent opened = AppStartTest.nextStarted(PaperBoardActivity.class);
        assertNotNull("the link opened the task's board", opened);
        // The board is built from the intent the main screen started, so it receives the task id
        // that came from the link.
        PaperBoardActivity board = Robolectric.buildActivity(PaperBoardActivity.class, opened).setup().get();
        // Lets the board's requests to the stub finish and its brief load before the bridge is
        // read.
        AppStartTest.settle(10_000);
        // The brief's web view is found by its numeric resource id as it stands.
        ImageJsBridge images = (ImageJsBridge) shadowOf((WebView) board.findViewById(2131365083)).getJavascriptInterface("imagelistener");
        assertNotNull("the brief's page has the image bridge", images);
        // Exactly one URL, the brief's only image, is collected; List.of also checks the count.
        assertEquals(List.of(image), images.imageUrls);

        images.openImage(image); // the page's click on its image
        // The preview dialog is shown through the main looper, so the looper is drained before the
        // dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertNotNull("the preview is shown", preview);
        assertTrue(preview.isShowing());
    }

    @Test
    public void pageToastsAndCopiesText() throws Exception {
        WebActivity web = openPage();
        call(web, "{\"bridgeName\":\"toast\",\"data\":{\"msg\":\"Saved for later\"}}");
        assertEquals("Saved for later", ShadowToast.getTextOfLatestToast());
        // A toast call with no data block has nothing to show. The count that follows proves that
        // only the first toast appeared.
        call(web, "{\"bridgeName\":\"toast\"}"); // no data block: no new toast
        assertEquals(1, ShadowToast.shownToastCount());

        call(web, "{\"bridgeName\":\"copyToClipboard\",\"data\":{\"content\":\"INVITE-7788\"}}");
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the system clipboard back to show the bridge wrote the content as plain text.
        assertEquals("INVITE-7788", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void pageOpensAWindowNavigatesAndClosesItsScreen() throws Exception {
        WebActivity web = openPage();
        // The URL is a path relative to the app's H5 address.
        call(web, "{\"bridgeName\":\"openWindow\",\"data\":{\"url\":\"/static/rules.html\"}}");
        Intent window = AppStartTest.nextStarted(WebActivity.class);
        assertNotNull("a new web screen", window);
        // The relative path is appended to the base URL, slash included, so the new screen's url
        // holds a doubled slash.
        assertEquals(StubServer.baseUrl() + "//static/rules.html", window.getStringExtra("url"));

        // A navigateTo path is mapped to a native screen: /myPoints opens the points screen.
        call(web, "{\"bridgeName\":\"navigateTo\",\"data\":{\"url\":\"/myPoints\"}}");
        assertNotNull("the points screen", AppStartTest.nextStarted(PersonalPointActivity.class));

        assertFalse(web.isFinishing());
        call(web, "{\"bridgeName\":\"closeWindow\"}");
        assertTrue("the page closed its screen", web.isFinishing());
    }

    @Test
    public void pageTakesTheBackPressUntilItCancels() throws Exception {
        WebActivity web = openPage();
        // Registering with a jsCallbackId makes the screen send later back presses to the page,
        // tagged with that id.
        call(web, "{\"bridgeName\":\"registeNavbackAction\",\"jsCallbackId\":\"back-1\"}");
        web.onBackPressed();
        // The screen stays open because the page took the press; the press went out as a
        // jsToNativeCallback carrying back-1.
        assertFalse("the page has the back press", web.isFinishing());
        assertTrue(loaded(web), loaded(web).startsWith("javascript:window.jsToNativeCallback("));
        assertTrue(loaded(web), loaded(web).contains("\"jsCallbackId\":\"back-1\""));

        call(web, "{\"bridgeName\":\"cancelNavbackAction\"}");
        // After the cancel, callNavbackAction has nothing registered to send to, so it runs the
        // normal back, which finishes the screen.
        call(web, "{\"bridgeName\":\"callNavbackAction\"}");
        assertTrue("the back press closes the screen", web.isFinishing());
    }

    @Test
    public void pageAsksPushStatusAndSignInState() throws Exception {
        WebActivity web = openPage();
        call(web, "{\"bridgeName\":\"getPushStatus\",\"jsCallbackId\":\"push-1\"}");
        // Replies to the page's own requests go out through nativeToJsFunc and echo the request's
        // id as nativeCallbackId.
        assertTrue(loaded(web), loaded(web).startsWith("javascript:window.nativeToJsFunc("));
        assertTrue(loaded(web), loaded(web).contains("\"nativeCallbackId\":\"push-1\"") && loaded(web).contains("\"status\""));

        call(web, "{\"bridgeName\":\"webLogin\",\"jsCallbackId\":\"login-1\"}");
        // The sign-in answer is sent when the screen resumes. The stored controller replays the
        // pause and resume Android gives a screen after the sign-in screen returns.
        opened.pause().resume(); // back from the sign-in
        shadowOf(Looper.getMainLooper()).idle();
        String answer = loaded(web);
        assertTrue(answer, answer.contains("\"nativeCallbackId\":\"login-1\"") && answer.contains("\"islogin\":1"));
        // The answer carries the stored session id. The "-1" default only applies if nothing was
        // stored.
        assertTrue(answer, answer.contains(com.netease.ntunisdk.ngplugin.common.SettingsStore.getString("kol_sessionId", "-1")));
    }

    @Test
    public void pageSharesALinkAndAMiniProgramToWeChat() throws Exception {
        WebActivity web = openPage();
        // shareType "0" sends a link to a chat (WXSceneSession). The base64ImgData is the
        // thumbnail, and an empty sharePreviewUrl leaves that base64 image as the only picture
        // source.
        call(web, "{\"bridgeName\":\"shareToWx\",\"data\":{\"shareType\":\"0\",\"shareUrl\":\"https://share.example/i/7788\","
                + "\"shareTitle\":\"Join me\",\"shareDesc\":\"Creators earn points\",\"sharePreviewUrl\":\"\",\"base64ImgData\":\"" + thumb() + "\"}}");
        assertEquals("one share sent: " + WeChat.sent, 1, WeChat.sent.size());
        SendMessageToWX.Req link = (SendMessageToWX.Req) WeChat.sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, link.scene);
        assertEquals("Join me", link.message.title);
        assertEquals("Creators earn points", link.message.description);
        assertEquals("https://share.example/i/7788", ((WXWebpageObject) link.message.mediaObject).webpageUrl);
        // The decoded base64 image becomes the message's thumbnail bytes.
        assertTrue("with its thumbnail", link.message.thumbData.length > 0);

        // shareType "2" sends a mini-program card whose path is miniProgramPath. Its request is
        // the second one recorded.
        call(web, "{\"bridgeName\":\"shareToWx\",\"data\":{\"shareType\":\"2\",\"shareUrl\":\"https://share.example/i/7788\","
                + "\"miniProgramPath\":\"pages/invite/invite?code=7788\",\"shareTitle\":\"Join me\",\"sharePreviewUrl\":\"\",\"base64ImgData\":\"" + thumb() + "\"}}");
        SendMessageToWX.Req mini = (SendMessageToWX.Req) WeChat.sent.get(1);
        assertEquals("miniProgram", mini.transaction);
        assertEquals("pages/invite/invite?code=7788", ((WXMiniProgramObject) mini.message.mediaObject).path);

        // Neither picture field: nothing is shared and the page goes on.
        call(web, "{\"bridgeName\":\"shareToWx\",\"data\":{\"shareType\":\"0\",\"shareUrl\":\"https://share.example/i/7788\",\"shareTitle\":\"Join me\"}}");
        assertEquals("nothing more sent: " + WeChat.sent, 2, WeChat.sent.size());
        assertFalse(web.isFinishing());
    }

    @Test
    public void pageGetsTheBarButtonsTapsAndTurnsPullToRefreshOffAndOn() throws Exception {
        WebActivity web = openPage();
        // The bar's right-hand button stays hidden until the page asks for it.
        assertEquals(View.GONE, web.binding.backgroundImage.getVisibility());
        call(web, "{\"bridgeName\":\"showToolsBar\"}");
        assertEquals("the bar's right button shows", View.VISIBLE, web.binding.backgroundImage.getVisibility());
        assertTrue(web.binding.backgroundImage.performClick());
        // A tap on that button is passed to the page as a clickHeaderRight call.
        assertTrue(loaded(web), loaded(web).startsWith("javascript:window.nativeToJsFunc({\"bridgeName\":\"clickHeaderRight\""));

        // forbid false allows pull-to-refresh and forbid true disables it; both directions are
        // checked so neither is just the default.
        call(web, "{\"bridgeName\":\"pullRefresh\",\"data\":{\"forbid\":false}}");
        assertTrue(web.binding.swipeRefresh.isEnabled());
        call(web, "{\"bridgeName\":\"pullRefresh\",\"data\":{\"forbid\":true}}");
        assertFalse(web.binding.swipeRefresh.isEnabled());

        assertTrue(web.binding.iconImage.performClick()); // the bar's close
        assertTrue(web.isFinishing());
    }

    @Test
    public void pageSavesAPictureOnceStorageIsAllowed() throws Exception {
        // The picture is served by the stub's upload files route under the id storedPicture
        // returns.
        String picture = StubServer.baseUrl() + UploadRoutes.FILES + storedPicture("poster");
        // Only the parent folder is made, so the save itself must create the Camera folder that is
        // listed below.
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs(); // the phone's camera folder's parent
        WebActivity web = openPage();
        call(web, "{\"bridgeName\":\"saveImage\",\"data\":{\"url\":\"" + picture + "\"}}");
        // saveImage first shows a dialog explaining the storage permission; nothing is requested
        // until its confirm button is tapped.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue("the storage permission is explained first", ask.isShowing());
        assertTrue(ask.findViewById(R.id.tv_confirm).performClick());
        ShadowActivity.PermissionsRequest request = shadowOf(web).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // Robolectric records the permission request but does not answer it, so the grant is
        // applied to the app and the result is handed to the screen directly.
        web.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The picture is downloaded in the background, so the test waits for the toast that ends
        // the save.
        AppStartTest.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10_000);
        assertEquals(web.getString(R.string.msg_pic_save_tips), ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
        // Exactly one file is written, and it is not empty.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void pageSharesWithThePreviewPictureItPreloaded() throws Exception {
        String preview = StubServer.baseUrl() + UploadRoutes.FILES + storedPicture("preview");
        WebActivity web = openPage();
        // The preview is fetched ahead of the share, and the wait below ends once the stub has
        // logged its GET.
        call(web, "{\"bridgeName\":\"preLoadResources\",\"data\":{\"sharePreviewUrl\":\"" + preview + "\",\"preloadImgUrls\":[]}}");
        AppStartTest.runUntil(() -> StubServer.calls().contains("GET " + UploadRoutes.FILES + "preview"), 10_000);
        // shareType "1" shares a link to WeChat Moments (WXSceneTimeline), with no base64 image,
        // so the thumbnail must come from the preloaded preview.
        call(web, "{\"bridgeName\":\"shareToWx\",\"data\":{\"shareType\":\"1\",\"shareUrl\":\"https://share.example/i/7788\","
                + "\"shareTitle\":\"Join me\",\"sharePreviewUrl\":\"" + preview + "\"}}");
        // The send may happen after background work, so the test waits for the first recorded
        // request.
        AppStartTest.runUntil(() -> !WeChat.sent.isEmpty(), 10_000);
        SendMessageToWX.Req moments = (SendMessageToWX.Req) WeChat.sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
        assertEquals("https://share.example/i/7788", ((WXWebpageObject) moments.message.mediaObject).webpageUrl);
        // 40 is storedPicture's bitmap width. The app's own thumbnail would have some other width.
        assertEquals(40, web.shareThumb.getWidth()); // the preview, not the app's own thumbnail
    }

    @Test
    public void pageNavigatesToTheMineTabAndToThePlatformsToAuthorise() throws Exception {
        WebActivity web = openPage();
        call(web, "{\"bridgeName\":\"navigateTo\",\"data\":{\"url\":\"/mediaPage\"}}");
        // /mediaPage shows the platform picker as a dialog fragment on this screen, found by its
        // tag, instead of starting another screen.
        assertNotNull("the platforms to authorise", web.getSupportFragmentManager().findFragmentByTag("auth_select_dialog"));

        call(web, "{\"bridgeName\":\"navigateTo\",\"data\":{\"url\":\"/minePage\"}}");
        Intent main = AppStartTest.nextStarted(MainActivity.class);
        assertNotNull(main);
        // /minePage returns to the main screen and closes the web screen.
        assertTrue(web.isFinishing());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppStartTest.settle(5_000);
        // Building the started MainActivity and letting it settle shows that the Mine tab is
        // selected and loaded with the user's name.
        assertTrue("the Mine tab shows the user", AppStartTest.texts(home.getWindow().getDecorView()).contains("Ada Lin"));
    }

    @Test
    public void loadedPageLearnsTheSessionAndThePushState() throws Exception {
        WebActivity web = openPage();
        WebView view = web.binding.webView;
        List<String> told = new ArrayList<>();
        // The client's callbacks are called by hand, because the shadow web view loads nothing.
        // Each call's last load is saved before the next one.
        shadowOf(view).getWebViewClient().onPageStarted(view, loaded(web), null);
        told.add(loaded(web));
        shadowOf(view).getWebViewClient().onPageFinished(view, loaded(web));
        told.add(loaded(web));
        String session = com.netease.ntunisdk.ngplugin.common.SettingsStore.getString("kol_sessionId", "-1");
        // On page start, a script giving window.sessionId the stored session id is loaded first.
        assertTrue(told.get(0), told.get(0).startsWith("javascript:(function(){window.sessionId='" + session + "'"));
        // On page finish, the page is sent its push state as a pushStatus call.
        assertTrue("the page's push state follows: " + told.get(1), told.get(1).contains("\"bridgeName\":\"pushStatus\""));
        assertFalse(web.binding.swipeRefresh.isRefreshing());
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://elsewhere.example/page.html", null);
        // A page on another host gets no session script, so the last loaded URL stays the
        // push-state call.
        assertEquals("a page on another site is not told the session", told.get(1), loaded(web));
    }

    @Test
    public void pagesFileFieldGetsThePickedPicture() throws Exception {
        // With the image permissions already granted, the chooser opens at once instead of asking
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(_ExtentionsKt.getImagePermissions());
        WebActivity web = openPage();
        WebView view = web.binding.webView;
        List<Uri> picked = new ArrayList<>();
        // The callback gathers whatever URIs the app returns. A true return means the app took the
        // request and will answer the callback.
        assertTrue(shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> picked.addAll(List.of(uris)), new ImageField()));
        ShadowActivity.IntentForResult chooser = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The picked URI goes back as the chooser's result data, which is how the app hands it to
        // the page.
        shadowOf(web).receiveResult(chooser.intent, android.app.Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/picked/1")));
        assertEquals(List.of(Uri.parse("content://media/picked/1")), picked);
    }

    @Test
    public void olderTaskPageSharesTheTaskToAWeChatChat() throws Exception {
        TaskRoutes.define(StubServer.state());
        // The activity task is the one the shared card should name. The pack is then a compilation
        // that lists it.
        long taskId = TaskJobsTest.addActivityTask();
        Map<String, Object> pack = StubServer.state().addTask("Summer pack", "g1", "Game One");
        // collectCategory "1" and collectionId link the activity task into the pack's compilation.
        StubServer.state().find(StubState.TASKS, taskId).putAll(StubState.obj("collectCategory", "1", "collectionId", pack.get("id")));
        // Home's message icon -> the system message naming the compilation -> its list -> the task's row
        com.netease.kol.stub.MessageRoutes.define(StubServer.state());
        // clickEvent 2 and cltType 1 make tapping this message open the compilation for the pack's
        // id.
        com.netease.kol.stub.MessageRoutes.addMessage(StubServer.state(), userId, "system", null, "A pack for you", "Join in", "")
                .putAll(StubState.obj("clickEvent", 2L, "cltType", 1L, "taskId", pack.get("id")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        MainActivity main = AppStartTest.startMain();
        // The home tab's message icon is the first step of the path laid out above.
        assertTrue(((com.netease.kol.fragment.home.HomeFragmentV2) main.fragments.get(main.homeTabIndex)).getBinding().tvMsg.performClick());
        AppStartTest.settle(10_000);
        // start builds whichever screen was last started as the given class. Each step's click is
        // what leads to the next screen.
        androidx.recyclerview.widget.RecyclerView messages = AppStartTest.start(com.netease.kol.activity.PersonalMessageActivity.class).findViewById(R.id.system_message_recy);
        AppStartTest.settle(5_000);
        assertTrue(AppStartTest.clickRow(AppStartTest.layout(messages), 0));
        com.netease.kol.activity.CompilationListActivity list = AppStartTest.start(com.netease.kol.activity.CompilationListActivity.class);
        AppStartTest.settle(5_000);
        // The compilation's first row is the activity task, which opens the older task page.
        assertTrue(AppStartTest.clickRow(AppStartTest.layout(list.binding.rv), 0));
        PersonalTaskDetailActivity page = AppStartTest.start(PersonalTaskDetailActivity.class);
        AppStartTest.settle(10_000);
        assertTrue(page.findViewById(R.id.share_iv).performClick());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        // Choosing the chat share sends one request and closes the sheet.
        assertTrue(sheet.findViewById(R.id.tv_wx_friend).performClick());
        assertEquals(1, WeChat.sent.size());
        SendMessageToWX.Req card = (SendMessageToWX.Req) WeChat.sent.get(0);
        assertEquals("the row's title", "Spring creator contest", card.message.title);
        WXMiniProgramObject program = (WXMiniProgramObject) card.message.mediaObject;
        // The card opens the mini-program on the activity's page for this task, and its webpageUrl
        // is the page for clients without the mini-program.
        assertEquals("/pages/inside/activityDetail/activityDetail?taskId=" + taskId, program.path);
        assertTrue(program.webpageUrl, program.webpageUrl.endsWith("activityDetail.html?taskId=" + taskId));
        assertTrue("with the app's thumbnail", card.message.thumbData.length > 0);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void taskWithSubTasksShowsEachOnItsTabAndItsPictureOpensThePreview() throws Exception {
        TaskRoutes.define(StubServer.state());
        String image = StubServer.baseUrl() + "/static/sub.png";
        // activityDescription is a JSON array of titled steps, and each step gets its own tab. The
        // first step holds two images, one on the stub and one on an https host.
        StubServer.state().addTask("Sub week", "g1", "Game One").putAll(StubState.obj("isNew", true, "contentType", "1", "activityDescription",
                "[{\"title\":\"Step one\",\"content\":\"<p>Post it</p><img src=\\\"" + image + "\\\"><img src=\\\"https://img.example/sub2.png\\\">\"},{\"title\":\"Step two\",\"content\":\"<p>Share it</p>\"}]"));
        Intent next = TaskJobsTest.clickCard(AppStartTest.startMain(), "Sub week", screens);
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, next).setup().get();
        AppStartTest.settle(10_000);
        assertTrue(AppStartTest.texts(detail.getWindow().getDecorView()).containsAll(List.of("Step one", "Step two")));
        // Each tab is a fragment with its own web view; the first one holds the first step.
        WebView first = detail.getFragments().get(0).getView().findViewById(com.netease.mpay.R.id.webView);
        // Step content is loaded as HTML data with a base URL, not by address.
        assertTrue(shadowOf(first).getLastLoadDataWithBaseURL().data.startsWith("<p>Post it</p>"));
        // The https image counts too, so the bridge offers both of the step's pictures.
        assertTrue("an https picture is offered too", ((ImageJsBridge) shadowOf(first).getJavascriptInterface("imagelistener")).imageUrls.contains("https://img.example/sub2.png"));
        ((ImageJsBridge) shadowOf(first).getJavascriptInterface("imagelistener")).openImage(image);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the preview is shown", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void favouredActivityOffersTheMiniProgramSubscriptionUntilSubscribed() throws Exception {
        TaskRoutes.define(StubServer.state());
        long taskId = TaskJobsTest.addActivityTask();
        EventDetailActivity detail = TaskJobsTest.openActivityDetail(AppStartTest.startMain(), screens);
        // Favouring the activity makes the screen ask the server for the user's mini-program
        // subscription state.
        assertTrue(detail.binding.tvCollect.performClick());
        String status = "POST " + StubServer.API_PREFIX + "/wx/wx_mini_subscribe/status";
        // Waits until the status request reaches the stub, then settles so the reply can show the
        // dialog.
        AppStartTest.runUntil(() -> StubServer.calls().contains(status), 10_000);
        AppStartTest.settle(3_000);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue("the subscription is offered: " + offer, offer instanceof WxMiniSubscriptionDialog && offer.isShowing());

        // The subscribe control is found by its numeric resource id as it stands.
        assertTrue(offer.findViewById(2131364585).performClick()); // subscribe
        assertEquals(1, WeChat.sent.size());
        WXLaunchMiniProgram.Req open = (WXLaunchMiniProgram.Req) WeChat.sent.get(0);
        // Subscribing opens the mini-program on the activity's page with subscribePage=4 and
        // origin=1, and the offer closes.
        assertEquals("pages/inside/activityDetail/activityDetail?taskId=" + taskId + "&subscribePage=4&origin=1", open.path);
        assertFalse(offer.isShowing());

        // Subscribed in the mini-program: favouring again (after un-favouring) offers nothing.
        StubServer.state().add(WebRoutes.WX_SUBSCRIPTIONS, StubState.obj("userId", userId, "type", 4L));
        // The first tap un-favours and the second favours again, which sends a new status request.
        assertTrue(detail.binding.tvCollect.performClick());
        AppStartTest.settle(3_000);
        assertTrue(detail.binding.tvCollect.performClick());
        AppStartTest.settle(3_000);
        // The latest dialog is still the first offer, so no second offer was shown.
        assertTrue("no new offer", ShadowDialog.getLatestDialog() == offer);
    }

    @Test
    public void textWorkPageOpensItsReaderAndCancelClosesIt() throws Exception {
        WorkRoutes.define(StubServer.state());
        // submitType 1 with a url and fileType pdf makes the work's page show a text entry that
        // opens the file in the reader.
        Map<String, Object> work = StubServer.state().add(WorkRoutes.WORKS, StubState.obj("userId", userId,
                "title", "Spring essay", "submitType", 1L, "collectCategory", "3",
                "url", StubServer.baseUrl() + "/static/docs/essay", "fileType", "pdf"));
        // The task page's excellent work row opens the work's page with its id.
        Intent intent = new Intent(AppStartTest.startMain(), ExcellentWorkDetailActivity.class);
        // The work's id is read through Number, as the stub stores it.
        intent.putExtra("id", ((Number) work.get("id")).longValue());
        ExcellentWorkDetailActivity page = Robolectric.buildActivity(ExcellentWorkDetailActivity.class, intent).setup().get();
        AppStartTest.settle(10_000);
        assertTrue(screens.record(page).contains("Spring essay"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvText).getVisibility());

        // The text entry opens the reader over the page; it asks for the file's download first.
        assertTrue(page.findViewById(R.id.tvText).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // The reader is added as a fragment tagged textWebView over the page, so its removal below
        // can be checked by that tag.
        Fragment reader = page.getSupportFragmentManager().findFragmentByTag("textWebView");
        assertNotNull("the reader is shown", reader);
        ViewGroup readerRoot = reader.getView().findViewById(R.id.ll_root);
        // The reader view is the last child added to the fragment's root.
        assertTrue(readerRoot.getChildAt(readerRoot.getChildCount() - 1) instanceof TbsReaderView);
        DownloadManager downloads = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        // The file is asked of the system download manager first. Request 0 is the reader's
        // download of the work's url.
        assertEquals(Uri.parse(StubServer.baseUrl() + "/static/docs/essay"), shadowOf(shadowOf(downloads).getRequest(0)).getUri()); // the first download
        View cancel = reader.getView().findViewById(R.id.cancel_iv);
        assertTrue(cancel.isShown());

        assertTrue(cancel.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel removes the reader's fragment and leaves the page open.
        assertNull("the reader is gone", page.getSupportFragmentManager().findFragmentByTag("textWebView"));
    }

    @Test
    public void workPageAuthorOpensTheAuthorsPageWithTheirWorks() throws Exception {
        WorkRoutes.define(StubServer.state());
        Map<String, Object> bo = StubServer.state().addUser("Bo Chen");
        long authorId = ((Number) bo.get("id")).longValue();
        // The tag's own flag and text make it one of the author's labels on the information tab.
        Map<String, Object> tag = com.netease.kol.stub.AccountRoutes.addTag(StubServer.state(), 0L, "", "Speedruns");
        tag.putAll(StubState.obj("tagInfo", "Speedruns", "own", 1L));
        bo.put("tagIds", List.of(tag.get("id")));
        Map<String, Object> work = StubServer.state().add(WorkRoutes.WORKS, StubState.obj("userId", authorId,
                "title", "Autumn essay", "submitType", 1L, "collectCategory", "3"));
        // A selfVisible work by the same author shows whether others are kept from seeing it.
        StubServer.state().add(WorkRoutes.WORKS, StubState.obj("userId", authorId, "title", "Private draft", "selfVisible", 1L));
        Intent intent = new Intent(AppStartTest.startMain(), ExcellentWorkDetailActivity.class);
        intent.putExtra("id", ((Number) work.get("id")).longValue());
        ExcellentWorkDetailActivity page = Robolectric.buildActivity(ExcellentWorkDetailActivity.class, intent).setup().get();
        AppStartTest.settle(10_000);

        assertTrue(page.findViewById(R.id.tvUserName).performClick()); // the author's name
        Intent author = AppStartTest.nextStarted(PersonPageActivity.class);
        assertNotNull("the author's page opens", author);
        // The author's page gets the author's id as key_id; 0 would mean the extra is absent.
        assertEquals(authorId, author.getLongExtra("key_id", 0));
        PersonPageActivity person = Robolectric.buildActivity(PersonPageActivity.class, author).setup().get();
        AppStartTest.settle(10_000);
        assertEquals("Bo Chen", person.binding.tvName.getText().toString());
        // The edit control is hidden because the reader is not the author.
        assertEquals("not the reader's own page", View.GONE, person.binding.tvEdit.getVisibility());
        List<String> shown = AppStartTest.texts(person.binding.vp);
        assertTrue("the author's works: " + shown, shown.contains("Autumn essay"));
        assertFalse("a self-visible work is not shown to others", shown.contains("Private draft"));
        // The second tab holds the author's information, including the tag's label.
        person.binding.fragmentInformationTab.getTabAt(1).select(); // the information tab
        AppStartTest.settle(5_000);
        shown = AppStartTest.texts(person.binding.vp);
        assertTrue("it names the author too, with their label: " + shown, shown.contains("Bo Chen") && shown.contains("Speedruns"));
    }

    // ---------------------------------------------------------------- rules and errors

    @Test
    public void unknownBridgeCallIsIgnored() throws Exception {
        WebActivity web = openPage();
        // Whatever was last loaded is saved so the test can show the unknown call loaded nothing
        // new.
        String before = loaded(web);
        call(web, "{\"bridgeName\":\"noSuchCall\",\"data\":{\"title\":\"x\"}}");
        assertEquals(before, loaded(web));
        assertEquals("", web.binding.titleText.getText().toString());
        assertFalse(web.isFinishing());
        // openLink already took the web screen it opened, so any intent found here would be a new
        // window.
        assertNull(AppStartTest.nextStarted(WebActivity.class));
    }

    @Test
    public void webLinkIsLeftToThePage() throws Exception {
        WebActivity web = openPage();
        WebView view = web.binding.webView;
        // Empties the queue of started screens, so the check below sees only what the web link
        // might open.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        assertFalse("a web link is left to the page", shadowOf(view).getWebViewClient()
                .shouldOverrideUrlLoading(view, "https://example.org/news"));
        assertNull("no screen opened", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void inviteLinkNeedsASignedInUser() throws Exception {
        // With no session, the invite link is refused before any web screen starts.
        AppStartTest.signOut();
        MainActivity main = AppStartTest.startMain(launchOf("com.netease.kol://native?page=invite"));
        assertNull("no invitation without a session", AppStartTest.nextStarted(WebActivity.class));
        assertFalse(main.isFinishing());
    }

    @Test
    public void shareWithoutWeChatOnlyTellsTheUser() throws Exception {
        WeChat.installed = false;
        WebActivity web = openPage();
        call(web, "{\"bridgeName\":\"shareToWx\",\"data\":{\"shareType\":\"1\",\"shareUrl\":\"https://share.example/i/1\","
                + "\"shareTitle\":\"Join me\",\"sharePreviewUrl\":\"\",\"base64ImgData\":\"" + thumb() + "\"}}");
        assertTrue("nothing sent", WeChat.sent.isEmpty());
        assertEquals(web.getString(R.string.pay_install_wx_tips), ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- helpers

    /** The web screen that the app's link opens, after the start. */
    private WebActivity openLink(String link) throws Exception {
        // The link goes through SchemeActivity and then the main screen, as it would when the app
        // is launched from it.
        AppStartTest.startMain(launchOf(link));
        Intent screen = AppStartTest.nextStarted(WebActivity.class);
        assertNotNull("the link opened the web screen", screen);
        // Keeps the controller so a test can replay pause and resume on this screen.
        this.opened = Robolectric.buildActivity(WebActivity.class, screen).setup();
        // Lets the first load and its requests finish before the screen is returned.
        AppStartTest.settle(3_000);
        return this.opened.get();
    }

    /** A page of the app's H5 address, opened by its link. */
    private WebActivity openPage() throws Exception {
        // The page's address is on the stub's base URL, which the screen treats as the app's own
        // site, so it sends the page the session.
        return openLink("com.netease.kol://native?page=h5&urlstr=" + StubServer.baseUrl() + "/static/activity/index.html");
    }

    /** What Android starts for the link (SchemeActivity hands it to the launcher). */
    private static Intent launchOf(String link) {
        // SchemeActivity receives the link as a VIEW intent and starts the launcher, and the
        // intent it started is what is returned.
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Intent launch = shadowOf(scheme).getNextStartedActivity();
        // If SchemeActivity started nothing, the test fails here instead of on a null later.
        assertNotNull(launch);
        return launch;
    }

    /** The page's call of the bridge the screen added, as its script makes it. */
    private static void call(WebActivity web, String message) {
        ((JsBridge) shadowOf(web.binding.webView).getJavascriptInterface("jsBridge")).jsToNativeFunc(message);
        // The bridge posts its UI work to the main looper, so draining it lets each call's effects
        // show before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String loaded(WebActivity web) {
        // This includes the javascript: URLs through which the screen answers the page, so it
        // shows both loaded pages and the latest reply.
        return shadowOf(web.binding.webView).getLastLoadedUrl();
    }

    /** The page's picture field, as the web view describes it to the app. */
    private static final class ImageField extends WebChromeClient.FileChooserParams {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT); }
    }

    /** A stored picture (40 x 30 PNG) the stub serves under its id; the id. */
    private static String storedPicture(String id) {
        // The 40 x 30 size is what pageSharesWithThePreviewPictureItPreloaded checks through the
        // share thumbnail's width.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        UploadRoutes.define(StubServer.state());
        // The upload row holds the PNG's bytes, with length and offset both set to their count and
        // image/png as its file type.
        StubServer.state().add(UploadRoutes.UPLOADS, StubState.obj("uploadId", id, "length", (long) png.size(),
                "offset", (long) png.size(), "metadata", StubState.obj("filetype", "image/png"), "data", png.toByteArray()));
        return id;
    }

    /** A page's share image, as it sends it (base64 PNG). */
    private static String thumb() {
        // An 8 x 8 picture of one colour, compressed to PNG, is enough for a non-empty thumbnail.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // NO_WRAP keeps line breaks out of the encoding, so the text sits safely inside the JSON
        // string of a bridge message.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * WeChat, another app: installed or not, and what the app's requests (shares, mini-program
     * opens) handed to it, in order. It stands behind the WeChat SDK's factory.
     */
    @Implements(WXAPIFactory.class)
    public static class WeChat {
        /**
         * Read by the proxy on every call, so a test can set it to false before the app asks.
         */
        static boolean installed = true;
        /**
         * Requests are appended in the order the app sends them, so the tests can read them by
         * index.
         */
        static final List<BaseReq> sent = new ArrayList<>();

        /**
         * Both factory overloads give a new proxy. The appId and signature flag are not used.
         */
        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId) {
            return api();
        }

        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
            return api();
        }

        private static IWXAPI api() {
            // The proxy answers each IWXAPI call by method name, reading the shared installed and
            // sent fields.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "isWXAppInstalled":
                        return installed;
                    case "sendReq":
                        // Sends are only recorded while WeChat counts as installed, and the false
                        // return tells the app the send failed.
                        if (!installed) return false;
                        sent.add((BaseReq) args[0]);
                        return true;
                    case "registerApp":
                        return installed;
                    case "getWXAppSupportAPI":
                        // When installed, a nonzero supported-API value is returned, so checks for
                        // a minimum API level pass; zero is returned otherwise.
                        return installed ? 0x28000000 : 0;
                    // A proxy sends Object's hashCode, equals and toString through this handler
                    // too, so they are answered here by identity and a short description.
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "equals":
                        return proxy == args[0];
                    case "toString":
                        return "WeChat(installed=" + installed + ")";
                    default:
                        // Any other method does nothing. Boolean methods get false, because null
                        // cannot be unboxed to boolean, and the rest get null.
                        return method.getReturnType() == boolean.class ? false : null;
                }
            });
        }
    }
}
