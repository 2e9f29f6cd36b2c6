package com.netease.kol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.SplashActivity;
import com.netease.kol.stub.StubServer;
import com.netease.ntunisdk.ngplugin.common.PharosLog;
import com.netease.ntunisdk.ngplugin.common.SettingsStore;
import com.netease.ntunisdk.ngplugin.common.UserAgreementFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The start, as Android runs it: App from the manifest, the launcher activity from its intent
 * filter, the first-run agreement accepted, then MainActivity with its tabs, against the loopback
 * stub server. Each screen reached is written to target/screens (ScreenRecorder). This test is the
 * README's start command: mvn -B test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private static final String[] URL_PROPERTIES = {"kol.api.url", "kol.h5.url", "kol.upload.file.url", "kol.share.url"};

    @Before
    public void startStubServer() {
        App.prefs = null; // App keeps its preferences in a static; each test's Application is a fresh install
        StubServer.state().reset();
        StubServer.state().seedDemo();
        String base = StubServer.start() + "/";
        // The app's config store (Assertions.getString, RetrofitOkHttpProvider) reads these.
        for (String p : URL_PROPERTIES) System.setProperty(p, base);
    }

    @After
    public void stopStubServer() {
        StubServer.stop();
        for (String p : URL_PROPERTIES) System.clearProperty(p);
    }

    @Test
    public void startsThroughTheAgreementToMainActivityWithItsTabs() throws Exception {
        ScreenRecorder screens = new ScreenRecorder();
        assertTrue("the Application from the manifest is App", RuntimeEnvironment.getApplication() instanceof App);
        App app = (App) RuntimeEnvironment.getApplication();

        // The launcher activity, as the home screen finds it: MAIN/LAUNCHER from the manifest.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest has a MAIN/LAUNCHER activity", launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // First run: SplashActivity shows the user agreement; its switch call goes to the stub.
        Fragment shown = splash.getSupportFragmentManager().findFragmentByTag("userProtocol");
        assertTrue("the agreement is shown on the first run", shown instanceof UserAgreementFragment && shown.isVisible());
        UserAgreementFragment agreement = (UserAgreementFragment) shown;
        String busSwitch = "GET " + StubServer.API_PREFIX + "/app/init/bus_switch";
        runUntil(() -> StubServer.calls().contains(busSwitch), 15_000);
        assertTrue("the community switch was asked of the stub server: " + StubServer.calls(),
                StubServer.calls().contains(busSwitch));
        settle(5_000); // its answer reaches the splash on the main looper
        screens.record(splash);

        // Accept: the button the fragment wires to its accept handler (ClickHandler5, case 14).
        View accept = agreement.binding.secondaryButton;
        assertTrue("the accept button is shown", accept.isShown());
        assertTrue(accept.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2_100)); // the splash's 2 s delay
        assertFalse("the agreement is remembered", App.getAppPreferences().getBoolean("is_first_init", true));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash started the next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the splash finishes", splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle(10_000);
        List<String> texts = screens.record(main);

        // The tabs: a tab view per tab fragment, all shown, the current one's fragment visible.
        assertTrue("MainActivity has its tabs: " + main.fragments, main.fragments.size() >= 3);
        assertEquals(main.fragments.size(), main.tabViews.size());
        for (TextView tab : main.tabViews) {
            assertTrue("tab shown: " + tab.getText(), tab.isShown());
            assertTrue("tab titles are on screen: " + texts, texts.contains(tab.getText().toString()));
        }
        assertEquals(main.homeTabIndex, main.currentTab);
        Fragment current = main.fragments.get(main.currentTab);
        assertTrue("the current tab's page is shown", current.isAdded() && current.isVisible());
        assertSame(current, main.getSupportFragmentManager().findFragmentByTag("tab" + main.currentTab));
    }

    /** The start as the tests run it: the launcher activity, the agreement accepted, MainActivity. */
    static MainActivity startMain() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        settle(10_000);
        UserAgreementFragment agreement = (UserAgreementFragment) splash.getSupportFragmentManager().findFragmentByTag("userProtocol");
        if (agreement != null) assertTrue(agreement.binding.secondaryButton.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle(10_000);
        return main;
    }

    /**
     * A fresh start of the app's process against the stub server: no sign-in channel yet
     * (MainActivity sets it up), the SDK following this run's activities, the app's and the
     * sign-in SDK's addresses pointed at the server.
     */
    static void freshStart() throws ReflectiveOperationException {
        App.prefs = null;
        java.lang.reflect.Field channel = com.netease.ntunisdk.base.SdkMgr.class.getDeclaredField("inst");
        channel.setAccessible(true);
        channel.set(null, null);
        com.netease.mpay.widget.ActivityTracker.getInstance().release(null);
        StubServer.state().reset();
        String base = StubServer.start();
        for (String p : URL_PROPERTIES) System.setProperty(p, base + "/");
        System.setProperty("mpay.server.url", base);
    }

    /** A signed-in user, as LoginResponseCallback leaves the app: the stub's session, user_id, this run's SDK sign-in. */
    static void signIn(long userId) {
        SettingsStore.putString("kol_sessionId", StubServer.state().signIn(userId));
        SettingsStore.kv.encode("user_id", userId);
        PharosLog.Companion.setEnabled(true);
    }

    static void signOut() {
        SettingsStore.putString("kol_sessionId", "-1");
        PharosLog.Companion.setEnabled(false);
    }

    static void stopStub() {
        StubServer.stop();
        for (String p : URL_PROPERTIES) System.clearProperty(p);
        System.clearProperty("mpay.server.url");
    }

    /** Runs the main looper's due work until done (network answers arrive on other threads). */
    static void runUntil(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the stub server has had no new call for a second. */
    static void settle(long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            int n = StubServer.calls().size();
            if (n != seen) {
                seen = n;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= 1_000) {
                break;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started of the given class (starts of other screens are passed over), or null. */
    static Intent nextStarted(Class<?> screen) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        return null;
    }

    /** The texts of the text views shown under a view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
