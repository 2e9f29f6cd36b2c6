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
import android.widget.EditText;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * Sign-in by phone number and SMS code (issue 5), from the app's start against the stub server
 * (the app's backend and the sign-in SDK's server, SigninRoutes): the Mine tab's login button, the
 * SDK's login pages (started as the host starts them), the code the stub server "sent" typed in,
 * then the app's session exchange (/gas3/sauth, /login/callback) and the Mine tab's signed-in page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {
    private static final String[] URL_PROPERTIES = {"kol.api.url", "kol.h5.url", "kol.upload.file.url", "kol.share.url"};
    private static final String PHONE = "13800001111";
    private final ScreenRecorder screens = new ScreenRecorder();
    /** The SDK's pages started so far, the top one last (each a host activity the app started). */
    private final Deque<ActivityController<? extends Activity>> pages = new ArrayDeque<>();

    @Before
    public void startStubServer() {
        App.prefs = null;
        StubServer.state().reset();
        String base = StubServer.start();
        for (String p : URL_PROPERTIES) System.setProperty(p, base + "/");
        System.setProperty("mpay.server.url", base);
        org.robolectric.shadows.ShadowLog.stream = System.err;
    }

    @After
    public void signOut() {
        SettingsStore.putString("kol_sessionId", "-1");
        PharosLog.Companion.setEnabled(false);
    }

    @AfterClass
    public static void stopStubServer() {
        StubServer.stop();
        for (String p : URL_PROPERTIES) System.clearProperty(p);
        System.clearProperty("mpay.server.url");
    }

    @Test
    public void signInWithPhoneAndSmsCodeFromTheMineTab() throws Exception {
        // The sign-in server offers the phone + SMS code way (mobile2, channel 14) as its login way.
        SigninState.setConfig(SigninState.CHANNEL_CONFIG, "primary_channels",
                java.util.List.of(com.netease.kol.stub.StubState.obj("id", 14L, "visible", true)));
        MainActivity main = startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        assertEquals("signed out: the login page", main.loginTabIndex, main.currentTab);
        MineNotLoginFragment signedOut = (MineNotLoginFragment) main.fragments.get(main.loginTabIndex);
        assertTrue(signedOut.requireView().findViewById(R.id.tv_login).performClick());
        AppStartTest.settle(10_000);

        // The SDK's login page: the phone number typed, then its login button (the SMS way).
        Activity login = follow(main);
        assertNotNull("the SDK's login page opened", login);
        assertTrue(login instanceof MpayActivity);
        assertTrue("the login page stays open: " + dump(login), !login.isFinishing());
        screens.record(login);
        EditText mobile = login.findViewById(com.netease.mpay.R.id.netease_mpay__mobile_editor);
        assertNotNull("the phone number field: " + dump(login), mobile);
        mobile.setText(PHONE);
        if (shown(login, com.netease.mpay.R.id.netease_mpay__rule_unselected) != null) { // agree to the SDK's terms
            assertTrue(login.findViewById(com.netease.mpay.R.id.netease_mpay__privacy_checkbox_content).performClick());
        }
        View loginButton = shown(login, com.netease.mpay.R.id.netease_mpay__login_login);
        assertNotNull("the login button: " + dump(login), loginButton);
        assertTrue(loginButton.performClick());
        AppStartTest.settle(10_000);

        // The code page: ask for the code, type what the phone received.
        Activity verify = follow(login);
        screens.record(verify);
        View sendAgain = shown(verify, com.netease.mpay.R.id.netease_mpay__send_again);
        if (SigninState.smsCodeFor(PHONE) == null && sendAgain != null) sendAgain.performClick();
        AppStartTest.runUntil(() -> SigninState.smsCodeFor(PHONE) != null, 10_000);
        String code = SigninState.smsCodeFor(PHONE);
        assertNotNull("the stub server sent a code: " + StubServer.calls() + dump(verify), code);
        EditText codeField = verify.findViewById(com.netease.mpay.R.id.netease_mpay__editor);
        assertNotNull("the code field: " + dump(verify), codeField);
        codeField.setText(code);
        String sauth = "POST " + StubServer.API_PREFIX + "/gas3/sauth";
        String callback = "POST " + StubServer.API_PREFIX + "/login/callback";
        AppStartTest.runUntil(() -> { deliverResults(); return StubServer.calls().contains(callback); }, 20_000);
        AppStartTest.settle(10_000);

        assertTrue("the app exchanged the SDK's token: " + StubServer.calls(), StubServer.calls().contains(sauth));
        assertTrue("the app asked for its user: " + StubServer.calls(), StubServer.calls().contains(callback));
        assertTrue("the app's session is stored", SettingsStore.isLoggedIn());
        assertEquals("the Mine tab shows the signed-in page", main.mineTabIndex, main.currentTab);
        List<String> texts = screens.record(main);
        assertTrue("the SDK's pages finished", pages.stream().allMatch(c -> c.get().isFinishing()));
        assertTrue("the app's user is stored", SettingsStore.kv.decodeLong("user_id", 0L) > 0);
        assertTrue("the signed-in page shows the user: " + texts, texts.stream().anyMatch(t -> t.startsWith("ID ")));
    }

    /** Starts the activity that {@code from} started (as the host would), if it started one. */
    private Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) return pages.isEmpty() ? null : pages.peekLast().get();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        ActivityController<? extends Activity> page = Robolectric.buildActivity(type, next).setup();
        pages.addLast(page);
        AppStartTest.settle(10_000);
        return page.get();
    }

    /** Hands each finished SDK page's result to the activity below it, as the system does. */
    private void deliverResults() {
        while (!pages.isEmpty() && pages.peekLast().get().isFinishing()) {
            ActivityController<? extends Activity> top = pages.removeLast();
            Activity below = pages.isEmpty() ? null : pages.peekLast().get();
            if (below == null) continue;
            org.robolectric.shadows.ShadowActivity shadow = shadowOf(top.get());
            Intent started = shadowOf(below).peekNextStartedActivityForResult() != null
                    ? shadowOf(below).getNextStartedActivityForResult().intent : top.getIntent();
            shadowOf(below).receiveResult(started, shadow.getResultCode(), shadow.getResultIntent());
        }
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

    /** The start as AppStartTest runs it: the launcher activity, the agreement accepted, MainActivity. */
    private static MainActivity startMain() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        AppStartTest.settle(10_000);
        UserAgreementFragment agreement = (UserAgreementFragment) splash.getSupportFragmentManager().findFragmentByTag("userProtocol");
        if (agreement != null) assertTrue(agreement.binding.secondaryButton.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppStartTest.settle(10_000);
        return main;
    }
}
