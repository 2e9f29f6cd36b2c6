package com.netease.kol;

import static com.netease.kol.AppStartTest.follow;
import static com.netease.kol.AppStartTest.startedBy;
import static com.netease.kol.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.fragment.MineNotLoginFragment;
import com.netease.kol.fragment.me.MineFragment2;
import com.netease.kol.stub.SigninState;
import com.netease.kol.stub.StubServer;
import com.netease.mpay.MpayActivity;
import com.netease.mpay.auth.AuthResult;
import com.netease.mpay.auth.DouYinHandlerActivity;
import com.netease.mpay.auth.WeixinHandlerActivity;
import com.netease.mpay.auth.YiXinHandlerActivity;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountInfo;
import com.netease.ntunisdk.ngplugin.common.SettingsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The sign-in SDK's user centre and callbacks, from the app's start against the stub
 * server's sign-in stand-in: signed in through the SDK's login page, the settings' account item
 * opens the user centre (SdkMgr.ntOpenManager -> the channel -> MpayApi.openUserCenter), whose
 * switch-account button opens the SDK's login page again for another account; the SDK's
 * third-party callback activities answer the other app's call.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserCenterJobsTest {
    private final ScreenRecorder screens = new ScreenRecorder();

    @Before
    public void startStubServer() throws Exception {
        AppStartTest.freshStart();
        // The sign-in server offers its SMS-code way (mobile2, 14).
        SigninState.setConfig(SigninState.CHANNEL_CONFIG, "primary_channels",
                List.of(com.netease.kol.stub.StubState.obj("id", 14L, "visible", true)));
    }

    @Test
    public void switchAccountInTheUserCentreSignsInTheOtherAccount() throws Exception {
        SigninState.addAccount("13800000011", null, "Ann");
        SigninState.addAccount("13800000012", null, "Ben");
        MainActivity main = signInFromTheMineTab("13800000011");
        assertSignedInAs(main, "13800000011", "Ann");

        Activity centre = openUserCentre(main);
        TextView name = centre.findViewById(com.netease.mpay.R.id.netease_mpay__login_center_username);
        assertEquals("13800000011", name.getText().toString());
        screens.record(centre);
        tap(centre, com.netease.mpay.R.id.netease_mpay__switch_account);
        assertTrue("the centre closes for the login page", centre.isFinishing());
        Activity again = follow(centre, MpayActivity.class);
        assertTrue("the SDK's login page opened: " + again, again instanceof MpayActivity);
        smsLogin(again, "13800000012");
        assertSignedInAs(main, "13800000012", "Ben");
    }

    @Test
    public void closingTheUserCentreLeavesTheAppSignedIn() throws Exception {
        SigninState.addAccount("13800000014", null, "Dee");
        MainActivity main = signInFromTheMineTab("13800000014");

        Activity centre = openUserCentre(main);
        tap(centre, com.netease.mpay.R.id.netease_mpay__close_window);
        assertTrue("the centre closes", centre.isFinishing());
        assertEquals("a plain close, no result", Activity.RESULT_CANCELED, shadowOf(centre).getResultCode());
        assertTrue("the app's session stays", SettingsStore.isLoggedIn());
    }

    @Test
    public void userCentreOfAnAccountSignedOutOfTheSdkClosesAtOnce() throws Exception {
        // The app's session is still there, but the SDK's stored account was signed out: the
        // centre has no account to show and closes, telling the channel that it closed.
        SigninState.addAccount("13800000013", null, "Cid");
        MainActivity main = signInFromTheMineTab("13800000013");
        assertSignedInAs(main, "13800000013", "Cid");
        AccountManager accounts = new AccountManager(main, main.getPackageName());
        AccountInfo account = accounts.getAccountStore().getCurrent();
        accounts.getAccountStore().logout(account.accountId, account.userId);

        Activity centre = openUserCentre(main);
        assertTrue("no account: the centre closes", centre.isFinishing());
        assertEquals("its close answer (CloseResult)", 1005, shadowOf(centre).getResultCode());
        assertTrue("the app's session stays", SettingsStore.isLoggedIn());
    }

    @Test
    public void theOtherAppsCallBackTheSdksHandlerActivities() throws Exception {
        // Other apps (WeChat, Yixin, Douyin) start these activities: they are exported.
        for (Class<?> handler : List.of(WeixinHandlerActivity.class, YiXinHandlerActivity.class, DouYinHandlerActivity.class)) {
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), handler), 0);
            assertTrue(handler.getSimpleName() + " is exported", info.exported);
        }
        // Douyin's answer with no client key configured: the handler hands the login page's
        // receiver (AuthLoginActivity.AuthReceiver, on the local broadcast) a failure and closes.
        List<Intent> got = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent);
            }
        }, new IntentFilter("com.netease.mpay.auth.DouYinAuthBroadCast"));
        Activity handler = Robolectric.buildActivity(DouYinHandlerActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the handler closes", handler.isFinishing());
        assertEquals(1, got.size());
        try {
            AuthResult.parseContent(got.get(0));
            throw new AssertionError("a failure was expected");
        } catch (AuthResult.AuthResultException e) {
            assertFalse(e.getContent() == null);
        }
    }

    /** Starts the app, Mine tab -> sign in -> the SDK's SMS-code login of that phone: back on MainActivity. */
    private static MainActivity signInFromTheMineTab(String phone) throws Exception {
        MainActivity main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        MineNotLoginFragment signedOut = (MineNotLoginFragment) main.fragments.get(main.loginTabIndex);
        assertTrue(signedOut.requireView().findViewById(R.id.tv_login).performClick());
        AppStartTest.settle(10_000);
        smsLogin(follow(main, MpayActivity.class), phone);
        return main;
    }

    /** Mine tab -> settings -> the account item (ntOpenManager): the SDK's user centre. */
    private static Activity openUserCentre(MainActivity main) throws Exception {
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        MineFragment2 mine = (MineFragment2) main.fragments.get(main.mineTabIndex);
        assertTrue(mine.getBinding().clSetting.performClick());
        ConfigurationSendActivity settings = Robolectric.buildActivity(ConfigurationSendActivity.class,
                AppStartTest.nextStarted(ConfigurationSendActivity.class)).setup().get();
        AppStartTest.settle(5_000);
        assertTrue(settings.binding.permissionView.performClick());
        AppStartTest.settle(5_000);
        Intent centre = AppStartTest.nextStarted(MpayActivity.class);
        assertNotNull("the user centre was started", centre);
        Activity page = Robolectric.buildActivity(MpayActivity.class, centre).setup().get();
        AppStartTest.settle(5_000);
        return page;
    }

    /** On the SDK's login page: the phone number, the code the stand-in sent to it, back to the app. */
    private static void smsLogin(Activity login, String phone) throws Exception {
        assertTrue("the SDK's login page", login instanceof MpayActivity);
        ((TextView) login.findViewById(com.netease.mpay.R.id.netease_mpay__mobile_editor)).setText(phone);
        tap(login, com.netease.mpay.R.id.netease_mpay__privacy_checkbox_content);
        tap(login, com.netease.mpay.R.id.netease_mpay__login_login);
        Activity code = follow(login, MpayActivity.class);
        assertNotNull("the code page", code);
        tap(code, com.netease.mpay.R.id.netease_mpay__send_again);
        ((TextView) code.findViewById(com.netease.mpay.R.id.netease_mpay__editor)).setText(SigninState.smsCodeFor(phone));
        AppStartTest.settle(10_000);
        assertTrue("the code page finished", code.isFinishing());
        shadowOf(login).receiveResult(startedBy.get(code).intent, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        AppStartTest.settle(10_000);
    }

    private static void assertSignedInAs(MainActivity main, String phone, String nickname) throws Exception {
        // The app's user is the one the stub server made for that SDK account at its /gas3/sauth.
        String sdkUid = SigninState.accountNamed(phone).uid;
        long appUser = -1;
        for (java.util.Map<String, Object> u : StubServer.state().list(com.netease.kol.stub.StubState.USERS))
            if (sdkUid.equals(u.get("sdkUid"))) appUser = ((Number) u.get("id")).longValue();
        assertEquals("the app's user of " + phone, appUser, SettingsStore.kv.decodeLong("user_id", 0L));
        // As a user looks again: another tab, then the Mine tab (its page reloads when shown).
        if (main.currentTab == main.mineTabIndex) assertTrue(main.tabViews.get(0).performClick());
        AppStartTest.settle(5_000);
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        assertTrue("the app holds a session", !"-1".equals(SettingsStore.getString("kol_sessionId", "-1")));
        assertEquals(main.mineTabIndex, main.currentTab);
        TextView name = main.fragments.get(main.currentTab).requireView().findViewById(R.id.tvUserName);
        assertEquals(nickname, name.getText().toString());
    }
}
