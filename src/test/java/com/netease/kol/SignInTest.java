package com.netease.kol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.SplashActivity;
import com.netease.kol.fragment.MineNotLoginFragment;
import com.netease.kol.stub.SigninState;
import com.netease.kol.stub.StubServer;
import com.netease.mpay.MpayActivity;
import com.netease.ntunisdk.ngplugin.common.PharosLog;
import com.netease.ntunisdk.ngplugin.common.SettingsStore;
import com.netease.ntunisdk.ngplugin.common.UserAgreementFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * Sign-in by phone number and SMS code (issue 5), from the app's start against the stub server
 * (the app's backend and the sign-in SDK's server, SigninRoutes): the Mine tab's login button opens
 * the SDK's login page (started as the host starts it) with the login ways the SDK's server offers.
 * The steps after it (its login button, the code page, the session exchange) don't run yet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {
    private final ScreenRecorder screens = new ScreenRecorder();

    @Before
    public void startStubServer() throws Exception {
        AppStartTest.freshStart();
    }

    @After
    public void signOut() {
        SettingsStore.putString("kol_sessionId", "-1");
        PharosLog.Companion.setEnabled(false);
    }

    @AfterClass
    public static void stopStubServer() {
        AppStartTest.stopStub();
    }

    @Test
    public void mineTabLoginOpensTheSdkLoginPage() throws Exception {
        // The sign-in server offers the phone + SMS code way (mobile2, channel 14) as its login way.
        SigninState.setConfig(SigninState.CHANNEL_CONFIG, "primary_channels",
                java.util.List.of(com.netease.kol.stub.StubState.obj("id", 14L, "visible", true)));
        MainActivity main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        assertEquals("signed out: the login page", main.loginTabIndex, main.currentTab);
        MineNotLoginFragment signedOut = (MineNotLoginFragment) main.fragments.get(main.loginTabIndex);
        assertTrue(signedOut.requireView().findViewById(R.id.tv_login).performClick());
        AppStartTest.settle(10_000);

        // The SDK's login page, with the phone way the SDK's server offers.
        Activity login = follow(main);
        assertTrue("the SDK's login page opened", login instanceof MpayActivity);
        assertTrue("the login page stays open: " + dump(login), !login.isFinishing());
        screens.record(login);
        assertNotNull("the phone number field: " + dump(login), login.findViewById(com.netease.mpay.R.id.netease_mpay__mobile_editor));
        assertNotNull("the login button: " + dump(login), shown(login, com.netease.mpay.R.id.netease_mpay__login_login));
    }

    /** Starts the activity that {@code from} started, as the host would. */
    private static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) return null;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(type, next).setup().get();
        AppStartTest.settle(10_000);
        return page;
    }

    private static View shown(Activity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    private static String dump(Activity a) {
        StringBuilder out = new StringBuilder("\n" + a.getClass().getSimpleName() + ":");
        dump(a.getWindow().getDecorView(), out, 0);
        return out.toString();
    }

    private static void dump(View v, StringBuilder out, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        try { if (v.getId() != View.NO_ID) id = v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { id = "#" + v.getId(); }
        String text = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        if (!id.isEmpty() || !text.isEmpty()) out.append("\n").append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(" ").append(id).append(text);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), out, depth + 1);
    }

}
