/*
 * Drives the Mine tab's flows under Robolectric against the stub server and checks what the app
 * stores and shows. Each test seeds users and sessions in StubServer.state() and SettingsStore,
 * and sometimes an SDK account through seedSdkAccount, before or around AppStartTest.startMain. It
 * then clicks views, builds the activities those clicks started from their intents, and settles
 * the main looper. Results are read back from SettingsStore's kol_sessionId and user_id, from
 * MainActivity's currentTab, and from the texts ScreenRecorder collects. openMineTab is the shared
 * step that clicks the tab, waits, and hands back the signed-in fragment only when that page is
 * the one shown.
 */
package com.netease.kol;

import static com.netease.kol.AppStartTest.id;
import static com.netease.kol.AppStartTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.activity.setting.CommunityConventionActivity;
import com.netease.kol.activity.SplashActivity;
import com.netease.kol.activity.me.MyGodActivity;
import com.netease.kol.fragment.MineNotLoginFragment;
import com.netease.kol.fragment.me.MineFragment2;
import com.netease.kol.stub.SigninState;
import com.netease.kol.stub.StubServer;
import com.netease.kol.stub.StubState;
import com.netease.kol.vo.LoginResponse;
import com.netease.kolcommon.bean.APIResponse;
import com.netease.mpay.MpayActivity;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.widget.ActivityTracker;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.ntunisdk.netease.NeteaseConsts;
import com.netease.ntunisdk.ngplugin.common.ActionLogger;
import com.netease.ntunisdk.ngplugin.common.LoginResponseCallback;
import com.netease.ntunisdk.ngplugin.common.PharosLog;
import com.netease.ntunisdk.ngplugin.common.SettingsStore;
import com.netease.ntunisdk.ngplugin.common.UserAgreementFragment;

import org.junit.Before;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import retrofit2.Response;

/**
 * The Mine tab's jobs, from the app's start against the stub server: the signed-in
 * user's page, the signed-out page turning to the signed-in one when the login arrives (the
 * /login/callback answer handed to LoginResponseCallback, which posts EventLoginChange and the
 * local broadcast), the log-out through the SDK channel back to the signed-out page, the SDK's user
 * centre, and the start with a saved session signing the SDK's stored account in again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineJobsTest {
    /**
     * Shared by all of a test's steps; record(activity) returns the texts on screen as a list,
     * which the assertions search with contains.
     */
    private final ScreenRecorder screens = new ScreenRecorder();

    @Before
    public void startStubServer() throws Exception {
        // Runs before every test, so each test starts from AppStartTest's fresh state and not from
        // the previous test's users, sessions or settings.
        AppStartTest.freshStart();
    }

    @Test
    public void mineTabShowsTheSignedInUser() throws Exception {
        long userId = id(StubServer.state().addUser("Mia Chen"));
        // The stub's session id is stored under kol_sessionId before MainActivity starts, so the
        // app finds a session at startup.
        SettingsStore.putString("kol_sessionId", StubServer.state().signIn(userId));
        PharosLog.Companion.setEnabled(true); // this run's SDK sign-in done (LoginResponseCallback sets it)
        MainActivity main = AppStartTest.startMain();

        MineFragment2 mine = openMineTab(main);
        // The Mine tab index is current only when the app treats the user as signed in; without a
        // session the same click ends on loginTabIndex.
        assertEquals(main.mineTabIndex, main.currentTab);
        List<String> texts = screens.record(main);
        assertTrue("the user's nickname: " + texts, texts.contains("Mia Chen"));
        // The id line is "ID " followed by the stub user's id; for example, user 42 shows "ID 42".
        assertEquals("ID " + userId, mine.getBinding().tvUserId.getText().toString());
    }

    @Test
    public void mineTabTurnsToTheSignedInPageWhenTheLoginArrives() throws Exception {
        long userId = id(StubServer.state().addUser("Mia Chen"));
        MainActivity main = AppStartTest.startMain();
        openMineTab(main);
        // No session is stored here, so openMineTab returns null and its result is ignored.
        assertEquals("no session: the signed-out page", main.loginTabIndex, main.currentTab);
        MineNotLoginFragment signedOut = (MineNotLoginFragment) main.fragments.get(main.loginTabIndex);
        assertTrue("its login button is shown", signedOut.requireView().findViewById(R.id.tv_login).isShown());
        assertFalse(screens.record(main).contains("Mia Chen"));

        // The login's end: the session stored (ActionLogger's sauth answer), then the /login/callback
        // answer handed to the app's LoginResponseCallback, which sends the event and the broadcast.
        SettingsStore.putString("kol_sessionId", StubServer.state().signIn(userId));
        // Gson parses the JSON through a TypeToken so the generic APIResponse keeps LoginResponse
        // as its data type; user_id carries the stub user's id, which the callback's handling
        // later stores.
        APIResponse<LoginResponse> answer = new Gson().fromJson("{\"data\":{\"user_id\":" + userId
                + ",\"isNew\":0,\"destroy_status\":1},\"state\":{\"code\":2000000,\"msg\":\"ok\"}}",
                new TypeToken<APIResponse<LoginResponse>>() {}.getType());
        // The Call argument is passed as null and the answer travels in Response.success, as it
        // would after a successful /login/callback request.
        new LoginResponseCallback(new ActionLogger(null, main.getApplicationContext())).onResponse(null, Response.success(answer));
        // Gives the posted event and the broadcast time to be delivered before the tab and stored
        // values are checked.
        AppStartTest.settle(10_000);
        // The default 0L means a missing user_id reads as 0 and fails this equality.
        assertEquals(userId, SettingsStore.kv.decodeLong("user_id", 0L));
        assertTrue(SettingsStore.isLoggedIn());
        assertEquals(main.mineTabIndex, main.currentTab);
        List<String> texts = screens.record(main);
        assertTrue("the user's nickname: " + texts, texts.contains("Mia Chen"));
    }

    @Test
    public void logOutFromTheSettingsBringsBackTheSignedOutPage() throws Exception {
        long userId = id(StubServer.state().addUser("Mia Chen"));
        AppStartTest.signIn(userId);
        MainActivity main = AppStartTest.startMain();
        MineFragment2 mine = openMineTab(main);

        assertTrue(mine.getBinding().clSetting.performClick());
        // Robolectric records the started intent instead of launching it, so the settings screen
        // is built by hand from that intent below.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfigurationSendActivity.class.getName(), next.getComponent().getClassName());
        ConfigurationSendActivity settings = Robolectric.buildActivity(ConfigurationSendActivity.class, next).setup().get();
        AppStartTest.settle(5_000);
        assertTrue("the log-out button is shown", settings.binding.logoutButton.isShown());
        assertTrue(settings.binding.logoutButton.performClick()); // ntLogout: the channel answers the screen's MultiCallback
        shadowOf(Looper.getMainLooper()).idle();

        // The log-out writes "-1" and -1; these differ from the read defaults "" and 0L, so the
        // checks prove the values were written.
        assertEquals("-1", SettingsStore.getString("kol_sessionId", ""));
        assertEquals(-1L, SettingsStore.kv.decodeLong("user_id", 0L));
        assertTrue(settings.isFinishing());
        // MainActivity is still alive and has switched itself back to the signed-out tab after the
        // log-out.
        assertEquals("back to the signed-out page", main.loginTabIndex, main.currentTab);
    }

    @Test
    public void userCentreShowsTheSignedInSdkAccount() throws Exception {
        long userId = id(StubServer.state().addUser("Mia Chen"));
        SettingsStore.putString("kol_sessionId", StubServer.state().signIn(userId));
        PharosLog.Companion.setEnabled(true);
        MainActivity main = AppStartTest.startMain();
        // The SDK account is seeded after startup but before the settings screen opens, so the
        // user centre finds it signed in.
        seedSdkAccount(main, "13900002222");
        openMineTab(main);
        assertTrue(((MineFragment2) main.fragments.get(main.mineTabIndex)).getBinding().clSetting.performClick());
        // started() supplies the intent the settings click launched, so the activity gets the same
        // extras the app gave it.
        ConfigurationSendActivity settings = Robolectric.buildActivity(ConfigurationSendActivity.class, started(ConfigurationSendActivity.class)).setup().get();
        AppStartTest.settle(5_000);

        assertTrue(settings.binding.permissionView.performClick()); // ntOpenManager
        AppStartTest.settle(2_000);
        // The user centre is the SDK's own activity; it is built from its started intent after
        // ntOpenManager has had time to request it.
        MpayActivity centre = Robolectric.buildActivity(MpayActivity.class, started(MpayActivity.class)).setup().get();
        AppStartTest.settle(5_000);
        assertFalse(centre.isFinishing());
        TextView name = centre.findViewById(com.netease.mpay.R.id.netease_mpay__login_center_username);
        // The username view shows the mobile that seedSdkAccount stored for the account.
        assertEquals("13900002222", name.getText().toString());
    }

    @Test
    public void startWithASavedSessionSignsTheStoredSdkAccountInAgain() throws Exception {
        // A session saved by an earlier run: the SDK's account stored on the device, the app's user
        // made by its sauth.
        SigninState.Account account = seedSdkAccount(Robolectric.buildActivity(Activity.class).create().get(), "13900003333");
        java.util.Map<String, Object> user = StubServer.state().addUser("Mia Chen");
        // Ties the SDK account's uid to this stub user, so the stub's sauth answer belongs to the
        // same user whose id is checked below.
        user.put("sdkUid", account.uid);
        String saved = StubServer.state().signIn(id(user));
        SettingsStore.putString("kol_sessionId", saved);
        // Drops starts recorded so far, so the loop at the end sees only activities started by
        // this startup.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        AppStartTest.startMain(); // FinishInitHandler -> ntLogin: the stored account's token login, no login page
        String session = SettingsStore.getString("kol_sessionId", "-1");
        // The session must be neither the "-1" default nor the saved id; only a new session from
        // sauth passes.
        assertFalse("a new app session from /gas3/sauth", "-1".equals(session) || saved.equals(session));
        assertEquals(id(user), SettingsStore.kv.decodeLong("user_id", 0L)); // the /login/callback answer
        // Drains every recorded start and fails if any of them opened the SDK's login activity.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            assertFalse("no login page: " + i, MpayActivity.class.getName().equals(i.getComponent().getClassName()));
    }

    @Test
    public void quickTapsInTheSettingsOpenTheModePageWhichKeepsTheChosenMode() throws Exception {
        AppStartTest.signIn(id(StubServer.state().addUser("Mia Chen")));
        MainActivity main = AppStartTest.startMain();
        assertTrue(openMineTab(main).getBinding().clSetting.performClick());
        ConfigurationSendActivity settings = AppStartTest.start(ConfigurationSendActivity.class);
        // Six taps fall one short: only the seventh tap, two lines below, opens the mode page.
        for (int i = 0; i < 6; i++) assertTrue(settings.binding.devModeView.performClick());
        assertEquals("six taps open nothing", null, AppStartTest.lastStarted(MyGodActivity.class));
        assertTrue(settings.binding.devModeView.performClick());
        // The finally block resets the stored mode even when an assertion fails.
        try {
            MyGodActivity modes = AppStartTest.start(MyGodActivity.class);
            modes.binding.checkBox4.performClick(); // a tick: no click listener, so performClick answers false
            modes.binding.checkBox3.performClick();
            // Ticking checkBox3 stores "3" under key_god_model.
            assertEquals("3", SettingsStore.getString("key_god_model", ""));
            assertFalse("one mode at a time", modes.binding.checkBox4.isChecked());
            // A fresh MyGodActivity reads the stored mode back, which shows the choice outlives
            // the first screen.
            MyGodActivity again = Robolectric.buildActivity(MyGodActivity.class).setup().get();
            assertTrue("the kept mode is ticked", again.binding.checkBox3.isChecked());
        } finally {
            SettingsStore.putString("key_god_model", ""); // the other tests run in the default mode
        }
    }

    @Test
    public void theCommunityConventionEntryShowsTheConvention() throws Exception {
        AppStartTest.signIn(id(StubServer.state().addUser("Mia Chen")));
        // The group routes are defined before a GUIDES entry is added to the stub state.
        com.netease.kol.stub.GroupRoutes.define(StubServer.state());
        // One convention with two rules: status 1 should be shown and status 0 left out, as the
        // assertions at the end expect.
        StubServer.state().add(com.netease.kol.stub.GroupRoutes.GUIDES, StubState.obj("configType", 100L, "title", "Community convention",
                "contentConfigDtoList", List.of(StubState.obj("title", "Be kind", "description", "No insults", "status", 1L),
                        StubState.obj("title", "Withdrawn rule", "description", "Old", "status", 0L))));
        MainActivity main = AppStartTest.startMain();
        assertTrue(openMineTab(main).getBinding().flCommunityConvention.performClick());
        CommunityConventionActivity convention = AppStartTest.start(CommunityConventionActivity.class);
        List<String> texts = screens.record(convention);
        assertTrue("the convention's title and its shown rule: " + texts, texts.contains("Community convention")
                && texts.contains("Be kind") && texts.contains("No insults"));
        assertFalse("a rule not in force is left out: " + texts, texts.contains("Withdrawn rule"));
    }

    @Test
    public void thePointsEntryClearsTheNewPointsCount() throws Exception {
        java.util.Map<String, Object> user = StubServer.state().addUser("Mia Chen");
        // A pending count of 5 on the stub user appears on the Mine page as "+5".
        user.put("newAddCredit", 5L);
        AppStartTest.signIn(id(user));
        MainActivity main = AppStartTest.startMain();
        MineFragment2 mine = openMineTab(main);
        assertEquals("+5", mine.getBinding().tvNewCredit.getText().toString());
        assertTrue(mine.getBinding().integralLayout.performClick());
        AppStartTest.settle(5_000);
        started(PersonalPointActivity.class);
        // Opening the points entry made the app ask the stub to clear the count, so the stub's own
        // user map now holds 0.
        assertEquals(0L, ((Number) user.get("newAddCredit")).longValue());
        mine.onResume(); // back on the Mine tab, which asks again
        AppStartTest.settle(5_000);
        // With the count at 0, the new-points label is emptied instead of showing "+0".
        assertEquals("", mine.getBinding().tvNewCredit.getText().toString());
    }

    /** An SDK account signed in on this device, stored as the SDK's login tasks store the sign-in server's answer. */
    private static SigninState.Account seedSdkAccount(Activity activity, String mobile) throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        String gameId = app.getPackageName(); // SdkNetease's game id (JF_GAMEID)
        // The account store is keyed by the game id, so the SDK reads back the same store during
        // sign-in.
        AccountManager accounts = new AccountManager(app, gameId);
        SigninState.Account account = SigninState.addAccount(mobile, null, "Bea");
        // The token is issued for this device's id from the account config store, so a later token
        // login from this device matches it.
        String token = SigninState.issueToken(account.uid, accounts.getAccountConfigStore().get().deviceId);
        UserStateResp answer = BaseRequestParams.parseUser(new JSONObject().put("id", account.uid).put("token", token)
                .put("account", mobile).put("nickname", "Bea").put("login_type", 7));
        // Saves the parsed sign-in answer under the SDK's login-channel constant, the way a
        // finished login would leave it on the device.
        BaseTask.saveResult(activity, gameId, accounts, NeteaseConsts.LOGIN_CHANNEL_NETEASE, answer, null, null, null, true);
        return account;
    }

    /** Clicks the Mine tab; answers the signed-in page when that is what it shows. */
    private static MineFragment2 openMineTab(MainActivity main) throws Exception {
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        // The cast is made only when the Mine tab is current; otherwise the signed-out page is
        // shown and null is returned.
        return main.currentTab == main.mineTabIndex ? (MineFragment2) main.fragments.get(main.mineTabIndex) : null;
    }

}
