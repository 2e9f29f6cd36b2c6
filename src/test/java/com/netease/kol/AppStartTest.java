package com.netease.kol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.SplashActivity;
import com.netease.kol.activity.trade.TradeWorkBoardActivity;
import com.netease.kol.fragment.home.HomeFragmentV2;
import com.netease.kol.stub.StubServer;
import com.netease.ntunisdk.ngplugin.common.BannerFragment;
import com.netease.ntunisdk.ngplugin.common.DeepLinkRouter;
import com.netease.ntunisdk.ngplugin.common.PharosLog;
import com.netease.ntunisdk.ngplugin.common.SettingsStore;
import com.netease.ntunisdk.ngplugin.common.UserAgreementFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * The start, as Android runs it: App from the manifest, the launcher activity from its intent
 * filter, the first-run agreement accepted, then MainActivity with its tabs, against the loopback
 * stub server. Each screen reached is written to target/screens (ScreenRecorder). This test is the
 * README's start command: mvn -B test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private static final String[] URL_PROPERTIES = {"kol.api.url", "kol.h5.url", "kol.upload.file.url", "kol.share.url", "kol.filepicker.url"};

    @Before
    public void startStubServer() {
        startDemo();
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
        return startMain(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * The start by the given launch intent (a link's, say). The agreement is accepted on the first
     * run only: the app keeps "agreed" for the process (a later test starts as a returning user).
     */
    static MainActivity startMain(Intent launch) throws Exception {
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

    /** A fresh install against the stub server with its demo data. */
    static void startDemo() {
        App.prefs = null; // App keeps its preferences in a static; each test's Application is a fresh install
        StubServer.state().reset();
        StubServer.state().seedDemo();
        startStub();
    }

    /** The stub server started and the app's addresses pointed at it; its address. */
    static String startStub() {
        String base = StubServer.start();
        // The app's config store (Assertions.getString, RetrofitOkHttpProvider) reads these.
        for (String p : URL_PROPERTIES) System.setProperty(p, base + "/");
        return base;
    }

    /**
     * A fresh start of the app's process against the stub server: no sign-in channel yet
     * (MainActivity sets it up), the SDK following this run's activities, its last accepted tap
     * from this run's clock and its message queue (a static handler on the main looper) a new
     * one, the app's and the sign-in SDK's addresses pointed at the server.
     */
    static void freshStart() throws ReflectiveOperationException {
        App.prefs = null;
        java.lang.reflect.Field channel = com.netease.ntunisdk.base.SdkMgr.class.getDeclaredField("inst");
        channel.setAccessible(true);
        channel.set(null, null);
        Field lastTap = com.netease.mpay.widget.DebouncedClickListener.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.set(null, 0L);
        Field messages = com.netease.mpay.widget.toast.ToastWindow.class.getDeclaredField("handler");
        messages.setAccessible(true);
        messages.set(null, null);
        com.netease.mpay.widget.ActivityTracker.getInstance().release(null);
        StubServer.state().reset();
        System.setProperty("mpay.server.url", startStub());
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

    /** The controller that started the screen, to pause, resume or recreate it as Android does. */
    static ActivityController<?> controllerOf(Activity screen) throws ReflectiveOperationException {
        Field controller = org.robolectric.shadows.ShadowActivity.class.getDeclaredField("controller");
        controller.setAccessible(true);
        return (ActivityController<?>) controller.get(shadowOf(screen));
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

    /** The screen of the given class the app started last (all starts so far are taken), or null. */
    static Intent lastStarted(Class<?> screen) {
        Intent i, found = null;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found = i;
        }
        return found;
    }

    /** The screen of the given class the app started last, asserted started. */
    static Intent started(Class<?> screen) {
        Intent found = lastStarted(screen);
        assertNotNull(screen.getSimpleName() + " started", found);
        return found;
    }

    /** The started screen of the given class, set up as the host starts it, after its calls settle. */
    static <T extends Activity> T start(Class<T> screen) throws InterruptedException {
        T a = Robolectric.buildActivity(screen, started(screen)).setup().get();
        settle(5_000);
        return a;
    }

    /** The started screen of the given class, set up as the host starts it (its controller, not settled). */
    static <T extends Activity> ActivityController<T> setUp(Class<T> screen) {
        return Robolectric.buildActivity(screen, started(screen)).setup();
    }

    static final Map<Activity, IntentForResult> startedBy = new HashMap<>();
    static final Map<Activity, Activity> startedFrom = new HashMap<>();

    /** Starts the activity that {@code from} started, as the host would; null if none. */
    static Activity follow(Activity from) throws Exception {
        return follow(from, null);
    }

    /**
     * As follow(from), only a start of {@code screen} taken when one is given. Without it, the
     * host's copy of the splash's start of MainActivity (it logs each start twice: started
     * activities, and started for a result; startMain took the one from the first list) is
     * passed over, as the test is on MainActivity already.
     */
    static Activity follow(Activity from, Class<? extends Activity> screen) throws Exception {
        IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        while (next != null && (screen == null
                ? MainActivity.class.getName().equals(next.intent.getComponent().getClassName())
                : !screen.getName().equals(next.intent.getComponent().getClassName())))
            next = shadowOf(from).getNextStartedActivityForResult();
        if (next == null) return null;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(type, next.intent).setup().get();
        startedBy.put(page, next);
        startedFrom.put(page, from);
        settle(10_000);
        return page;
    }

    /** A user's tap on a view: the SDK ignores a tap within 500 ms of the last one. */
    static void tap(Activity a, int id) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View v = a.findViewById(id);
        assertNotNull("on the page: " + dump(a), v);
        assertTrue(v.performClick());
        settle(10_000);
    }

    /** The shown views of a page, one a line with their ids and texts (for failure messages). */
    static String dump(Activity a) {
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

    /** The texts of the text views shown under a view, in layout order. */
    static List<String> texts(View view) {
        return texts(view, View::isShown);
    }

    /** The texts of the text views under a view that {@code keep} takes, in layout order. */
    static List<String> texts(View view, Predicate<View> keep) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && keep.test(view)) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i), keep));
        }
        return out;
    }

    /** The view under root that shows exactly the text; within a list, the innermost row that holds it. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return root instanceof RecyclerView && found instanceof TextView ? g.getChildAt(i) : found;
            }
        }
        return null;
    }

    /** A list laid out at the screen's size, so that its rows are bound. */
    static RecyclerView layout(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /** Clicks a row as a user taps it. */
    static boolean clickRow(RecyclerView rows, int position) {
        return clickRow(rows, position, 0);
    }

    /**
     * Clicks a row's view (the row itself for 0) as a user taps it; a row the layout leaves
     * unplaced is made and bound by the list's own adapter, as the list does on scroll.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static boolean clickRow(RecyclerView rows, int position, int viewId) {
        layout(rows);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            RecyclerView.Adapter adapter = rows.getAdapter();
            holder = adapter.createViewHolder(rows, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
        }
        View v = viewId == 0 ? holder.itemView : holder.itemView.findViewById(viewId);
        assertNotNull(v);
        return v.performClick();
    }

    /** The activity page on the Home tab. */
    static BannerFragment feed(MainActivity main) {
        HomeFragmentV2 home = (HomeFragmentV2) main.fragments.get(main.homeTabIndex);
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof BannerFragment) return (BannerFragment) f;
        }
        throw new AssertionError("the Home tab shows no activity page");
    }

    /** The work board of a trade application, by its route. */
    static TradeWorkBoardActivity openBoard(MainActivity main, long activityId, long auditId) throws Exception {
        nextStarted(TradeWorkBoardActivity.class);
        assertTrue(DeepLinkRouter.INSTANCE.handleUrl("page=workBoard&activityId=" + activityId + "&auditId=" + auditId));
        settle(2_000);
        Intent next = nextStarted(TradeWorkBoardActivity.class);
        assertNotNull("the route opens the work board", next);
        TradeWorkBoardActivity board = Robolectric.buildActivity(TradeWorkBoardActivity.class, next).setup().get();
        settle(10_000);
        return board;
    }

    /** A stub record's id. */
    static long id(Map<String, Object> record) {
        return ((Number) record.get("id")).longValue();
    }

    /**
     * The host every test runs on (named in META-INF/services, so the runner takes it): Robolectric's
     * own environment, with the manifest's content providers installed before the Application's
     * onCreate, as Android does (Robolectric has the switch, off by default). The app's start-up
     * provider then initialises WorkManager with each test's Application. WorkManager and
     * androidx.startup keep their instances in statics that outlive a test (a second start would
     * reuse the last test's, bound to its Application), so they are dropped before each start.
     * After each test, the screens it started are ended (paused, stopped, destroyed, as Android
     * ends them), so that none of them takes a later test's app-wide event (EventBus, LiveData of
     * app-wide singletons); then the user is signed out and the stub server stopped.
     */
    public static final class HostSpec extends org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec {
        public HostSpec() {
            super(Host.class);
        }
    }

    public static final class Host extends org.robolectric.android.internal.AndroidTestEnvironment {
        @javax.inject.Inject
        public Host(@javax.inject.Named("runtimeSdk") org.robolectric.pluginapi.Sdk runtimeSdk,
                    @javax.inject.Named("compileSdk") org.robolectric.pluginapi.Sdk compileSdk,
                    org.robolectric.internal.ShadowProvider[] shadowProviders,
                    org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin[] plugins) {
            super(runtimeSdk, compileSdk, shadowProviders, plugins);
            setInstallContentProviders(true);
        }

        @Override
        public void setUpApplicationState(String tmpDirName, org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration config,
                                          org.robolectric.manifest.AndroidManifest manifest) {
            try {
                for (Field f : new Field[] {androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance"),
                        androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDelegatedInstance"),
                        androidx.startup.AppInitializer.class.getDeclaredField("sInstance")}) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            super.setUpApplicationState(tmpDirName, config, manifest);
        }

        @Override
        public void tearDownApplication() {
            try {
                Field controller = org.robolectric.shadows.ShadowActivity.class.getDeclaredField("controller");
                controller.setAccessible(true);
                for (androidx.test.runner.lifecycle.Stage stage : androidx.test.runner.lifecycle.Stage.values()) {
                    for (Activity a : androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                        ActivityController<?> screen = (ActivityController<?>) controller.get(shadowOf(a));
                        if (screen != null) screen.close(); // a destroyed one stays as it is
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            } finally {
                startedBy.clear();
                startedFrom.clear();
                signOut();
                stopStub();
                super.tearDownApplication();
            }
        }
    }
}
