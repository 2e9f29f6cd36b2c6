package com.netease.kol;

import static com.netease.kol.AppStartTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.fragment.home.HomeFragmentV2;
import com.netease.kol.stub.StubServer;
import com.netease.kol.stub.SummerCampRoutes;
import com.netease.ntunisdk.ngplugin.common.DeepLinkRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * The timer worker that the older files bring: the apply-paper link (page=manuscripts)
 * opens the home page's apply-paper tab, whose daily-task countdown (TimerScheduleMgr) runs
 * TimeScheduleWorker after 10 s; the worker credits the daily task at the stub server and tells the
 * user. Then the rules it rests on: no countdown for a link that is no daily task, and going back
 * to the activity tab drops the countdown. The same worker ends a lottery's browse task: the page
 * that the lottery's task opens counts one browse after the task's wait time.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LeftOutJobsTest {
    private static final String CREDIT = "GET " + StubServer.API_PREFIX + "/summer_camp/get_task_credit";
    private long userId;

    @Before
    public void startSignedIn() throws Exception {
        AppStartTest.freshStart();
        userId = ((Number) StubServer.state().addUser("Mia Chen").get("id")).longValue();
        AppStartTest.signIn(userId);
        SummerCampRoutes.define(StubServer.state());
        assertSame("the app's start-up initialised WorkManager with this run's Application", RuntimeEnvironment.getApplication(),
                WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).getApplicationContext());
    }

    @Test
    public void applyPaperLinkRunsTheDailyTaskTimerWhichCreditsTheUser() throws Exception {
        AppStartTest.startMain();
        HomeFragmentV2 home = openApplyPaper("1");
        assertEquals("the apply-paper tab is shown", 1, home.getBinding().fragmentHomeViewpager.getCurrentItem());
        assertFalse("not before the 10 s", StubServer.calls().contains(CREDIT));

        String told = RuntimeEnvironment.getApplication().getString(R.string.apply_paper_10s);
        waitAlong(() -> ShadowToast.shownToastCount() > 0 && told.equals(ShadowToast.getTextOfLatestToast()), 16_000);
        assertTrue("the worker asked the stub server: " + StubServer.calls(), StubServer.calls().contains(CREDIT));
        List<Map<String, Object>> credits = StubServer.state().list(SummerCampRoutes.TASK_CREDITS);
        assertEquals(1, credits.size());
        assertEquals(userId, ((Number) credits.get(0).get("userId")).longValue());
        assertEquals(6L, ((Number) credits.get(0).get("dailyTaskStatus")).longValue());
        assertEquals("the user is told", told, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noCountdownForALinkThatIsNoDailyTaskNorAfterGoingBackToTheActivityTab() throws Exception {
        AppStartTest.startMain();
        HomeFragmentV2 home = openApplyPaper("0");
        assertEquals("the apply-paper tab is shown", 1, home.getBinding().fragmentHomeViewpager.getCurrentItem());
        waitAlong(() -> false, 12_000);
        assertFalse("no daily-task credit: " + StubServer.calls(), StubServer.calls().contains(CREDIT));

        home = openApplyPaper("1");
        home.getBinding().fragmentHomeViewpager.setCurrentItem(0);
        waitAlong(() -> false, 12_000);
        assertFalse("the countdown was dropped: " + StubServer.calls(), StubServer.calls().contains(CREDIT));
        assertTrue(StubServer.state().list(SummerCampRoutes.TASK_CREDITS).isEmpty());
    }

    @Test
    public void aLotteryBrowseTaskCountsOnceItsPageWasOpenForItsWaitTime() throws Exception {
        com.netease.kol.stub.PointsRoutes.define(StubServer.state());
        com.netease.kol.stub.TaskRoutes.define(StubServer.state());
        com.netease.ntunisdk.ngplugin.common.BundleUtil.sharedLong = null; // the progress cache starts empty, as in a new process
        long taskId = TaskJobsTest.addActivityTask();
        long shown = AppStartTest.id(StubServer.state().addTask("Autumn showcase", "g1", "Game One"));
        Map<String, Object> browse = StubServer.state().add(com.netease.kol.stub.TaskRoutes.LOTTERY_TASKS, com.netease.kol.stub.StubState.obj(
                "taskId", taskId, "taskName", "Visit the showcase", "taskType", 4L, "scene", 2L, "appointId", String.valueOf(shown),
                "browseWaitTime", 3L, "browseCondition", 1L, "browseNum", 2L, "finishNum", 0L, "receiveNum", 1L, "taskFinishNum", 0L));
        com.netease.kol.fragment.applypaper.LotteryFragment lottery = TaskJobsTest.openLottery(taskId, 0L, new ScreenRecorder()).getLotteryFragment();
        androidx.recyclerview.widget.RecyclerView tasks = AppStartTest.layout((androidx.recyclerview.widget.RecyclerView) lottery.requireView().findViewById(2131363901));
        assertTrue(AppStartTest.withText(tasks, "Visit the showcase").findViewById(2131364197).performClick());
        com.netease.kol.activity.applypaper.EventDetailActivity showcase = Robolectric.buildActivity(
                com.netease.kol.activity.applypaper.EventDetailActivity.class, shadowOf(lottery.requireActivity()).getNextStartedActivity()).setup().get();
        AppStartTest.settle(1_000);
        android.view.View badge = showcase.getLotteryTaskDelegate().getProgressView();
        assertEquals(List.of("(0/2)"), AppStartTest.texts(badge));

        waitAlong(() -> ((Number) browse.get("finishNum")).longValue() == 1, 10_000); // the read timer's worker after 3 s
        assertEquals("the browse is counted", 1L, ((Number) browse.get("finishNum")).longValue());
        AppStartTest.settle(2_000);
        assertEquals(List.of("(1/2)"), AppStartTest.texts(badge));
    }

    /** The apply-paper link as a push or page hands it to the router; the home page it opens. */
    private HomeFragmentV2 openApplyPaper(String isDailyTask) throws Exception {
        assertTrue(DeepLinkRouter.INSTANCE.handleUrl("com.netease.kol://native?page=manuscripts&isDailyTask=" + isDailyTask));
        Intent opened = nextStarted(MainActivity.class);
        assertNotNull("the link opens the main screen", opened);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        AppStartTest.settle(5_000);
        return (HomeFragmentV2) main.fragments.get(main.homeTabIndex);
    }

    /** Lets time pass on the main looper as it does on the wall clock (WorkManager's delay reads both). */
    private static void waitAlong(java.util.function.BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
