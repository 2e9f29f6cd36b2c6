/*
 * Drives the app's settings screens in Robolectric against the stub server, one job per test, each
 * starting from AppStartTest.freshStart with SettingsRoutes added. Most tests sign a user in
 * through signedInUser, start MainActivity and reach the settings page through openSettings, then
 * the feedback page through openFeedback where needed. A click only records the intent it starts,
 * so each next page is built from AppStartTest.started and given time with settle or runUntil.
 * Outcomes are checked both on screen and in the rows StubServer.state() holds, and error paths
 * sign the session out on the server before the action.
 */
package com.netease.kol;

import static com.netease.kol.AppStartTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonalAdviceActivity;
import com.netease.kol.activity.PrivacyActivity;
import com.netease.kol.activity.setting.AboutUsActivity;
import com.netease.kol.activity.setting.PrivacySettingActivity;
import com.netease.kol.fragment.AdviceCommitSuccessFragment;
import com.netease.kol.fragment.me.MineFragment2;
import com.netease.kol.stub.SettingsRoutes;
import com.netease.kol.stub.StubServer;
import com.netease.ntunisdk.ngplugin.common.CacheUtils;
import com.netease.ntunisdk.ngplugin.common.OptionDialogFragment;
import com.netease.ntunisdk.ngplugin.common.SettingsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The settings jobs, from the app's start against the stub server: Mine tab -> settings
 * (ConfigurationSendActivity): clear the cache, the personalised-recommendation switch, about us
 * with the version, the user agreement page, the privacy settings page, the feedback page with its success page; the Mine
 * tab's page-view log sent through LogUploadUtil to GET /log; the account closing: its entry shown
 * when /user/app_show_destroy offers it, its click opening the page /personal/get_h5_url gives in
 * WebActivity2. The log-out from the settings is MineJobsTest's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJobsTest {
    /**
     * JUnit makes a new test instance per test method, so this recorder, and its emptying of
     * target/screens, is made again for each test; only aboutUsShowsTheVersions writes a screen.
     */
    private final ScreenRecorder screens = new ScreenRecorder();

    @Before
    public void startStubServer() throws Exception {
        // freshStart comes first and the settings routes are then defined on StubServer.state(),
        // so every test sees the same starting server with those routes.
        AppStartTest.freshStart();
        SettingsRoutes.define(StubServer.state());
    }

    @Test
    public void clearCacheShowsTheNewSize() throws Exception {
        signedInUser();
        MainActivity main = AppStartTest.startMain();
        // The file sits in a subfolder of the cache dir, so clearing the cache must remove nested
        // files to make cached.exists() false later.
        File cached = new File(main.getCacheDir(), "images/cached.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3 MiB of zeros (3 * 1024 * 1024 bytes) lifts the shown size into the MB range that
            // the next assertion expects.
            out.write(new byte[3 * 1024 * 1024]);
        }
        ConfigurationSendActivity settings = openSettings(main);
        String before = settings.binding.cacheSizeText.getText().toString();
        assertTrue("the cache's size: " + before, before.endsWith("MB"));

        assertTrue(settings.binding.clearCacheView.performClick());
        // The clear-cache click asks first; the cast fails with a ClassCastException if the latest
        // dialog is not an AlertDialog.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        AppStartTest.settle(2_000);

        assertFalse(cached.exists());
        // The shown text must equal a fresh computation of the cache size, and the next line pins
        // that computation to "0K" for an empty cache.
        assertEquals(CacheUtils.formatCacheSize(settings), settings.binding.cacheSizeText.getText().toString());
        assertEquals("0K", settings.binding.cacheSizeText.getText().toString());
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personalisedRecommendationSwitchIsStored() throws Exception {
        // The returned map is the server's user row; the asserts below read personaliseSwitch from
        // it after each toggle to see what the server stored.
        Map<String, Object> user = signedInUser(); // personaliseSwitch 0: the switch starts off
        MainActivity main = AppStartTest.startMain();
        ConfigurationSendActivity settings = openSettings(main);
        assertFalse(settings.binding.recommendSwitch.isChecked());

        settings.binding.recommendSwitch.performClick(); // off -> on: asked of the server at once
        // The switch only shows checked after the server answers, so a plain assert right after
        // the click could see it still off.
        AppStartTest.runUntil(() -> settings.binding.recommendSwitch.isChecked(), 10_000);
        assertTrue("the switch turns on once the server stored it", settings.binding.recommendSwitch.isChecked());
        assertEquals(1L, user.get("personaliseSwitch"));

        Thread.sleep(350); // the switch ignores a second toggle within 300 ms
        settings.binding.recommendSwitch.performClick(); // on -> off: the dialog asks first
        // Without the 350 ms sleep above, this second click would be dropped and no dialog would
        // show here.
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue("the dialog asks", ask != null && ask.isShowing());
        assertTrue(ask.findViewById(R.id.tv_close_confirm).performClick());
        AppStartTest.runUntil(() -> !settings.binding.recommendSwitch.isChecked(), 10_000);
        assertFalse("the switch turns off once the server stored it", settings.binding.recommendSwitch.isChecked());
        assertEquals(0L, user.get("personaliseSwitch"));

        // Pausing and resuming MainActivity brings the Mine tab back to the front; the reopened
        // settings page must then show the stored off state.
        AppStartTest.controllerOf(main).pause().resume(); // back on the Mine tab, which asks for the user again
        AppStartTest.settle(5_000);
        assertFalse("a reopened page reads it off", openSettings(main).binding.recommendSwitch.isChecked());
    }

    @Test
    public void aboutUsShowsTheVersions() throws Exception {
        signedInUser();
        ConfigurationSendActivity settings = openSettings(AppStartTest.startMain());
        // The newer version is set after the settings page is open and before About is clicked, so
        // only the About page's own request sees it; "104-4.50.0" is expected on screen as
        // "v4.50.0".
        StubServer.state().setVersion("2", Map.of("version", "104-4.50.0"));

        assertTrue(settings.binding.clickRouterView.performClick());
        // Robolectric does not launch started activities, so each page is built from the intent
        // the click recorded and set up by hand.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, started(AboutUsActivity.class)).setup().get();
        // The version reply arrives asynchronously; recording before getVersionControl is set
        // would capture a screen without the newer version.
        AppStartTest.runUntil(() -> about.getVersionControl() != null, 10_000);
        List<String> texts = screens.record(about);
        assertTrue("this version: " + texts, texts.contains("v4.49.0"));
        assertTrue("the newer one the server offers: " + texts, texts.contains("v4.50.0"));
        assertTrue(about.isNewVersion());
    }

    @Test
    public void userAgreementOpensInTheAgreementPage() throws Exception {
        signedInUser();
        ConfigurationSendActivity settings = openSettings(AppStartTest.startMain());

        assertTrue(settings.binding.contactView.performClick());
        Intent open = started(PrivacyActivity.class);
        String url = open.getStringExtra("url");
        // Only the suffix is checked, so the test holds for any host the app is configured with.
        assertTrue("the user agreement's address: " + url, url.endsWith("/static/userAgreement.html"));
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, open).setup().get();
        assertEquals(url, shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void privacySettingIsReadAndAChangeIsStored() throws Exception {
        Map<String, Object> user = signedInUser();
        // The stored row says visible (1) for this user, so the page must open showing the open
        // text.
        StubServer.state().add(SettingsRoutes.PRIVACY_SETTINGS, Map.of("userId", user.get("id"), "busType", 1L, "visibleStatus", 1L));
        ConfigurationSendActivity settings = openSettings(AppStartTest.startMain());

        assertTrue(settings.binding.shareView.performClick());
        PrivacySettingActivity privacy = Robolectric.buildActivity(PrivacySettingActivity.class, started(PrivacySettingActivity.class)).setup().get();
        AppStartTest.settle(5_000);
        android.widget.TextView status = privacy.findViewById(R.id.subtitle_view_0a5b);
        assertEquals("visible (1): the open text", privacy.getString(R.string.privacy_settitng_open), status.getText().toString());

        assertTrue(status.performClick());
        AppStartTest.settle(2_000);
        // The status click shows an OptionDialogFragment found by its tag; its ok button offers
        // the opposite of the current state, here close.
        OptionDialogFragment dialog = (OptionDialogFragment) privacy.getSupportFragmentManager().findFragmentByTag("PrivacySettingDialog");
        assertNotNull(dialog);
        assertEquals(privacy.getString(R.string.privacy_settitng_close), dialog.getMBinding().okView.getText().toString());
        assertEquals(privacy.getString(R.string.privacy_settitng_open), dialog.getMBinding().contentView.getText().toString());
        assertTrue(dialog.getMBinding().okView.performClick()); // ok: visibleStatus 0
        AppStartTest.runUntil(() -> privacy.getString(R.string.privacy_settitng_close).equals(status.getText().toString()), 10_000);
        assertEquals(privacy.getString(R.string.privacy_settitng_close), status.getText().toString());
        // One row was stored for this user, so get(0) is that row and its visibleStatus must now
        // be 0.
        Map<String, Object> stored = StubServer.state().list(SettingsRoutes.PRIVACY_SETTINGS).get(0);
        assertEquals(0L, stored.get("visibleStatus"));
    }

    @Test
    public void feedbackIsSavedAndTheSuccessPageShows() throws Exception {
        Map<String, Object> user = signedInUser();
        PersonalAdviceActivity advice = openFeedback(openSettings(AppStartTest.startMain()));

        // The text is padded with spaces; the saved content below must be the trimmed text, so the
        // page trims before sending.
        advice.binding.adviceInputEt.setText("  The withdraw page loads slowly  ");
        assertTrue(advice.binding.adviceCommitTv.performClick());
        // The success fragment is added only after the server answered, so its tag is polled
        // rather than looked up at once.
        AppStartTest.runUntil(() -> advice.getSupportFragmentManager().findFragmentByTag("advicecommit") != null, 10_000);
        Fragment success = advice.getSupportFragmentManager().findFragmentByTag("advicecommit");
        assertTrue("the success page is shown", success instanceof AdviceCommitSuccessFragment && success.isAdded());
        List<Map<String, Object>> saved = StubServer.state().list(SettingsRoutes.FEEDBACK);
        assertEquals(1, saved.size());
        assertEquals("The withdraw page loads slowly", saved.get(0).get("content"));
        assertEquals(user.get("id"), saved.get(0).get("userId"));

        // The looper's clock is moved 1.1 s forward so the delayed close can run without waiting
        // in real time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1_100)); // the page closes itself
        assertTrue("the form closes after the success page", advice.isFinishing());
    }

    @Test
    public void aFeedbackPictureIsUploadedAndItsAddressSentWithTheText() throws Exception {
        signedInUser();
        PersonalAdviceActivity advice = openFeedback(openSettings(AppStartTest.startMain()));
        // The gallery picker needs the image read permission, granted on the application before
        // the pick.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        File shot = UploadJobsTest.whiteImage("slow-page.png");
        UploadJobsTest.pickFromGallery(advice.binding.adviceAddPictureIv, shot);
        // extraList holds one uploaded address per picked picture; it reaching size 1 means the
        // upload finished.
        AppStartTest.runUntil(() -> advice.extraList.size() == 1, 10_000);
        Map<String, Object> upload = com.netease.kol.stub.UploadRoutes.uploadAt(StubServer.state(), advice.extraList.get(0));
        assertNotNull("the upload server holds the picture", upload);
        // The bytes the upload route stored must equal the file's bytes exactly, so nothing was
        // re-encoded on the way.
        org.junit.Assert.assertArrayEquals(java.nio.file.Files.readAllBytes(shot.toPath()), (byte[]) upload.get("data"));

        advice.binding.adviceInputEt.setText("The withdraw page loads slowly");
        assertTrue(advice.binding.adviceCommitTv.performClick());
        AppStartTest.runUntil(() -> !StubServer.state().list(SettingsRoutes.FEEDBACK).isEmpty(), 10_000);
        // With one picture, the feedback's urls field is that single address as a string.
        assertEquals(advice.extraList.get(0), StubServer.state().list(SettingsRoutes.FEEDBACK).get(0).get("urls"));
    }

    @Test
    public void aDeletedFeedbackPictureLeavesItsSlotAndIsNotSent() throws Exception {
        signedInUser();
        PersonalAdviceActivity advice = openFeedback(openSettings(AppStartTest.startMain()));
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        // Before any pick the first slot's delete icon is GONE; it turns VISIBLE once a picture
        // fills the slot.
        assertEquals("an empty slot has no delete icon", android.view.View.GONE, advice.binding.adviceAddPictureDeleteIv.getVisibility());
        UploadJobsTest.pickFromGallery(advice.binding.adviceAddPictureIv, UploadJobsTest.whiteImage("first.png"));
        AppStartTest.runUntil(() -> advice.extraList.size() == 1, 10_000);
        UploadJobsTest.pickFromGallery(advice.binding.adviceAddPicture2, UploadJobsTest.whiteImage("second.png"));
        AppStartTest.runUntil(() -> advice.extraList.size() == 2, 10_000);
        String second = advice.extraList.get(1);
        assertEquals(android.view.View.VISIBLE, advice.binding.adviceAddPictureDeleteIv2.getVisibility());

        // Deleting the first picture moves the second into the first slot: extraList becomes
        // [second] and the second slot shows empty with its delete icon GONE.
        assertTrue(advice.binding.adviceAddPictureDeleteIv.performClick()); // delete the first
        assertEquals(List.of(second), advice.extraList);
        assertEquals("the second slot is empty now", android.view.View.GONE, advice.binding.adviceAddPictureDeleteIv2.getVisibility());
        advice.binding.adviceInputEt.setText("Two screenshots, one was wrong");
        assertTrue(advice.binding.adviceCommitTv.performClick());
        AppStartTest.runUntil(() -> !StubServer.state().list(SettingsRoutes.FEEDBACK).isEmpty(), 10_000);
        // Only the remaining address is sent, so the deleted upload's address never reaches the
        // server.
        assertEquals(second, StubServer.state().list(SettingsRoutes.FEEDBACK).get(0).get("urls"));
    }

    @Test
    public void mineTabPageViewIsLoggedByLogUpload() throws Exception {
        // No signedInUser call here, so the Mine tab shows the signed-out page; the page view is
        // logged either way.
        MainActivity main = AppStartTest.startMain(); // signed out: the Mine tab is the login page
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(5_000);

        boolean found = false;
        for (Map<String, Object> log : StubServer.state().list("logs")) {
            // The log's d field arrives URL-encoded, so it is decoded before searching it for the
            // Mine screen_name pair.
            String d = URLDecoder.decode(String.valueOf(log.get("d")), StandardCharsets.UTF_8.name());
            if ("AppPageView".equals(log.get("op")) && d.contains("\"screen_name\":\"Mine\"")) found = true;
        }
        // The message lists every stored log, so a failure shows what was sent instead.
        assertTrue("GET /log op=AppPageView for the Mine page: " + StubServer.state().list("logs"), found);
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void emptyFeedbackIsRefusedByThePage() throws Exception {
        signedInUser();
        PersonalAdviceActivity advice = openFeedback(openSettings(AppStartTest.startMain()));

        // Only spaces are typed, so after trimming the content is empty and the page must refuse
        // it without any request.
        advice.binding.adviceInputEt.setText("   ");
        assertTrue(advice.binding.adviceCommitTv.performClick());
        AppStartTest.settle(2_000);
        // The toast must match the page's own string resource, and neither a saved row nor the
        // success fragment may exist.
        assertEquals(advice.getString(2131887821), ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.state().list(SettingsRoutes.FEEDBACK).isEmpty());
        assertNull(advice.getSupportFragmentManager().findFragmentByTag("advicecommit"));
    }

    @Test
    public void feedbackRefusedByTheServerShowsItsMessageAndNoSuccessPage() throws Exception {
        signedInUser();
        PersonalAdviceActivity advice = openFeedback(openSettings(AppStartTest.startMain()));
        // The session id the app holds is read from SettingsStore and ended on the server, so the
        // next request carries a session the server no longer accepts.
        StubServer.state().signOut(SettingsStore.getString("kol_sessionId", "-1")); // the session ended on the server

        advice.binding.adviceInputEt.setText("Crash on the course page");
        assertTrue(advice.binding.adviceCommitTv.performClick());
        // The server's refusal text reaches the user as a toast; the loop waits until that exact
        // text is the latest toast.
        AppStartTest.runUntil(() -> "not signed in".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        assertEquals("not signed in", ShadowToast.getTextOfLatestToast());
        assertNull(advice.getSupportFragmentManager().findFragmentByTag("advicecommit"));
        assertTrue(StubServer.state().list(SettingsRoutes.FEEDBACK).isEmpty());
    }

    @Test
    public void privacyChangeWithoutASessionKeepsTheShownStatus() throws Exception {
        Map<String, Object> user = signedInUser();
        // Here the row starts at visibleStatus 0, so the page shows the close text and the change
        // tried is to 1.
        StubServer.state().add(SettingsRoutes.PRIVACY_SETTINGS, Map.of("userId", user.get("id"), "busType", 1L, "visibleStatus", 0L));
        ConfigurationSendActivity settings = openSettings(AppStartTest.startMain());
        assertTrue(settings.binding.shareView.performClick());
        PrivacySettingActivity privacy = Robolectric.buildActivity(PrivacySettingActivity.class, started(PrivacySettingActivity.class)).setup().get();
        AppStartTest.settle(5_000);
        android.widget.TextView status = privacy.findViewById(R.id.subtitle_view_0a5b);
        assertEquals(privacy.getString(R.string.privacy_settitng_close), status.getText().toString());

        // The session ends only after the page has read the setting, so the read succeeds and only
        // the change is refused.
        StubServer.state().signOut(SettingsStore.getString("kol_sessionId", "-1"));
        assertTrue(status.performClick());
        AppStartTest.settle(2_000);
        OptionDialogFragment dialog = (OptionDialogFragment) privacy.getSupportFragmentManager().findFragmentByTag("PrivacySettingDialog");
        // contentView is the dialog's other choice, here asking for visibleStatus 1; the server
        // refuses it for lack of a session.
        assertTrue(dialog.getMBinding().contentView.performClick()); // visibleStatus 1, refused
        AppStartTest.settle(3_000);
        assertEquals("the refused change is not shown", privacy.getString(R.string.privacy_settitng_close), status.getText().toString());
        // The stored row keeps 0, matching the text that still shows close.
        assertEquals(0L, StubServer.state().list(SettingsRoutes.PRIVACY_SETTINGS).get(0).get("visibleStatus"));
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> signedInUser() {
        // addUser stores a new user row and returns it; the name appears in no assertion.
        Map<String, Object> user = StubServer.state().addUser("Mia Chen");
        // The id is read through Number so the sign-in works whether the row holds an Integer or a
        // Long.
        AppStartTest.signIn(((Number) user.get("id")).longValue());
        return user;
    }

    /** Mine tab -> settings. */
    private static ConfigurationSendActivity openSettings(MainActivity main) throws Exception {
        // The Mine tab click shows MineFragment2 for a signed-in user; its setting row starts
        // ConfigurationSendActivity.
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        // fragments is indexed like tabViews, so mineTabIndex gives the Mine tab's fragment.
        MineFragment2 mine = (MineFragment2) main.fragments.get(main.mineTabIndex);
        assertTrue(mine.getBinding().clSetting.performClick());
        ConfigurationSendActivity settings = Robolectric.buildActivity(ConfigurationSendActivity.class,
                started(ConfigurationSendActivity.class)).setup().get();
        // The settings page loads its values, such as the cache size and the closing entry, after
        // setup, so it gets time before tests read them.
        AppStartTest.settle(5_000);
        return settings;
    }

    /** Settings -> feedback. */
    private static PersonalAdviceActivity openFeedback(ConfigurationSendActivity settings) throws Exception {
        // The feedback row starts PersonalAdviceActivity, which is built from the recorded intent
        // like the other pages.
        assertTrue(settings.binding.opinionFeedbackView.performClick());
        PersonalAdviceActivity advice = Robolectric.buildActivity(PersonalAdviceActivity.class,
                started(PersonalAdviceActivity.class)).setup().get();
        AppStartTest.settle(3_000);
        return advice;
    }

    // ---------------------------------------------------------------- account closing from the settings

    @Test
    public void closeAccountOpensThePageTheServerGave() throws Exception {
        signedInUser();
        // A stored H5 page named personalInfo is what /personal/get_h5_url answers with; without
        // it the server refuses, as the last test shows.
        StubServer.state().add(SettingsRoutes.H5_PAGES, Map.of("name", "personalInfo", "url", "https://kol.example/static/personalInfo.html"));
        ConfigurationSendActivity settings = openSettings(AppStartTest.startMain());

        assertTrue(settings.binding.cancelAccountView.performClick());
        AppStartTest.settle(5_000);
        // nextStarted gives the next started WebActivity2 intent, or null when none was started.
        Intent open = AppStartTest.nextStarted(com.netease.kol.activity.WebActivity2.class);
        assertNotNull("the web page opens", open);
        assertEquals("https://kol.example/static/personalInfo.html", open.getStringExtra("url"));
        com.netease.kol.activity.WebActivity2 page = Robolectric.buildActivity(com.netease.kol.activity.WebActivity2.class, open).setup().get();
        // The WebView belongs to the page's agentWeb, so its last loaded address proves the page
        // loaded what the server gave.
        assertEquals("https://kol.example/static/personalInfo.html", shadowOf(page.agentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
        assertFalse("opened without pull-to-refresh", page.binding.refreshLayout.isEnabled());
    }

    @Test
    public void settingsShowTheClosingEntryWhenTheServerOffersIt() throws Exception {
        // showDestroy 1 is put on the user row before the settings open, so /user/app_show_destroy
        // offers the closing when the page asks.
        signedInUser().put("showDestroy", 1L);
        ConfigurationSendActivity settings = openSettings(AppStartTest.startMain());
        // Both the entry and its panel must show; either one alone still hiding would fail the
        // test.
        assertEquals(android.view.View.VISIBLE, settings.binding.sessionView.getVisibility());
        assertEquals(android.view.View.VISIBLE, settings.binding.sessionPanel.getVisibility());
    }

    @Test
    public void closingEntryStaysHiddenWhenNotOffered() throws Exception {
        signedInUser(); // no showDestroy: the server answers 0
        ConfigurationSendActivity settings = openSettings(AppStartTest.startMain());
        // With no showDestroy on the row the server answers 0, and both views stay GONE.
        assertEquals(android.view.View.GONE, settings.binding.sessionView.getVisibility());
        assertEquals(android.view.View.GONE, settings.binding.sessionPanel.getVisibility());
    }

    @Test
    public void closeAccountWithoutAPageOpensNothing() throws Exception {
        signedInUser(); // no personalInfo page stored: the server refuses
        ConfigurationSendActivity settings = openSettings(AppStartTest.startMain());

        assertTrue(settings.binding.cancelAccountView.performClick());
        AppStartTest.settle(5_000);
        // The request must have been made, so no page opening here comes from the server's refusal
        // and not from a missing call.
        assertTrue(StubServer.calls().stream().anyMatch(c -> c.contains("/personal/get_h5_url")));
        assertNull("no web page opens", AppStartTest.nextStarted(com.netease.kol.activity.WebActivity2.class));
        // The refusal leaves the settings page open rather than closing it.
        assertFalse(settings.isFinishing());
    }
}
