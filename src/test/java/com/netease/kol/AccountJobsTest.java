/*
 * Runs Robolectric end-to-end checks of account features against an in-process stub server. Each
 * test seeds users and tags into the stub's state, drives real activities and fragments by
 * clicking, lets asynchronous work settle, then asserts on what the stub stored and on what the
 * screens show. Every test starts from a reset state and a started stub, and MainActivity's static
 * pending-login flag is cleared afterwards so no test leaks it into the next. A private signIn
 * helper completes login the way the app's callback does, and current() finds the visible step of
 * the label flow.
 */
package com.netease.kol;

import static com.netease.kol.AppStartTest.id;
import static com.netease.kol.AppStartTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.activity.ChangeTelActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.SplashActivity;
import com.netease.kol.activity.me.PersonalActivity;
import com.netease.kol.activity.me.UserLabelActivity;
import com.netease.kol.activity.me.UserNewLabelActivity;
import com.netease.kol.adapter.me.AlreadyAddLabelAdapter;
import com.netease.kol.adapter.me.UserLabelAdapter;
import com.netease.kol.constants.Constants;
import com.netease.kol.fragment.me.LoveCreateGameFragment;
import com.netease.kol.fragment.me.MineFragment2;
import com.netease.kol.fragment.me.PersonalFragment;
import com.netease.kol.fragment.me.UserLabelFragment;
import com.netease.kol.stub.AccountRoutes;
import com.netease.kol.stub.MineRoutes;
import com.netease.kol.stub.SigninState;
import com.netease.kol.stub.StubServer;
import com.netease.kol.stub.StubState;
import com.netease.kol.util._ExtentionsKt;
import com.netease.kol.view.FlowLayout;
import com.netease.ntunisdk.ngplugin.common.ActionLogger;
import com.netease.ntunisdk.ngplugin.common.CustomDialog;
import com.netease.ntunisdk.ngplugin.common.KolService;
import com.netease.ntunisdk.ngplugin.common.LoginResponseCallback;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The account's jobs, from the app's start against the stub server: a new user's
 * interest labels, a label added from the homepage (which then shows it), the daily sign-up and changing the bound phone by SMS code (the page nothing in the app opens: the
 * personal information's phone row has an empty click, as the app has it); cancelling an account's closing
 * at sign-in is in SignInTest.
 * The login's end is the app's own: the stub's /login/callback answer (KolService.loginCallback,
 * as ActionLogger's LoginDoneHandler calls it) handed to LoginResponseCallback on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {
    private final ScreenRecorder screens = new ScreenRecorder();

    @Before
    public void startStubServer() {
        // The state is reset before the stub starts, so each test begins without users or tags
        // seeded by an earlier test.
        StubServer.state().reset();
        AppStartTest.startStub();
    }

    @After
    public void noPendingLogin() {
        // The flag is static and outlives the activity; clearing it keeps one test's login-prompt
        // state from affecting the next test.
        MainActivity.pendingLoginDialog = false;
    }

    @Test
    public void newUserPicksInterestLabels() throws Exception {
        StubState state = StubServer.state();
        // Tags form a tree by parent id: a content root, a games group under it, and two games
        // under that group. Only gameA's id is kept, because it is the one expected to be saved.
        long content = id(AccountRoutes.addTag(state, 0, "PLAYER_CONTENT", "Content"));
        long games = id(AccountRoutes.addTag(state, content, "CREATIVE_GAME", "Games"));
        long gameA = id(AccountRoutes.addTag(state, games, "GAME", "Game A"));
        AccountRoutes.addTag(state, games, "GAME", "Game B");
        Map<String, Object> user = state.addUser("Mia Chen");
        String session = state.signIn(id(user));
        SigninState.markNewUser(session); // this session's sign-in made the user
        MainActivity main = AppStartTest.startMain();
        signIn(main, session);

        UserLabelActivity labels = Robolectric.buildActivity(UserLabelActivity.class, started(UserLabelActivity.class)).setup().get();
        AppStartTest.settle(10_000);
        LoveCreateGameFragment gamesStep = (LoveCreateGameFragment) current(labels);
        RecyclerView list = gamesStep.getBinding().loveGameRv;
        // Two games were seeded under the games group, so the first step lists exactly two rows.
        assertEquals("the seeded games are offered", 2, list.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is measured and laid out; this 1080 by
        // 1920 pass makes row 0 exist so it can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getChildAt(0).performClick()); // Game A
        assertTrue(gamesStep.getBinding().nextStepTv.performClick());
        // Idling the main looper runs the fragment transaction that the next-step click posted, so
        // current() then returns the following step.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(labels).requireView().findViewById(R.id.skipTv).performClick()); // platforms: skipped
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(labels).requireView().findViewById(R.id.skipTv).performClick()); // directions: skipped, Game A sent
        AppStartTest.settle(10_000);

        // Skipping the last step still submits the earlier pick: only gameA is stored, not Game B.
        assertEquals(List.of(gameA), state.find(StubState.USERS, id(user)).get("tagIds"));
        assertTrue("the label screen closes", labels.isFinishing());
    }

    @Test
    public void aNewUserPicksACreationDirectionInTheLastStep() throws Exception {
        StubState state = StubServer.state();
        // A separate identity root with a directions group and a single Video type gives content
        // only to the final step.
        long player = id(AccountRoutes.addTag(state, 0, "PLAYER_ID", "Identity"));
        long types = id(AccountRoutes.addTag(state, player, "CREATIVE_TYPE", "Directions"));
        long video = id(AccountRoutes.addTag(state, types, "TYPE", "Video"));
        Map<String, Object> user = state.addUser("Mia Chen");
        String session = state.signIn(id(user));
        SigninState.markNewUser(session);
        signIn(AppStartTest.startMain(), session);

        UserLabelActivity labels = Robolectric.buildActivity(UserLabelActivity.class, started(UserLabelActivity.class)).setup().get();
        AppStartTest.settle(10_000);
        assertTrue(current(labels).requireView().findViewById(R.id.skipTv).performClick()); // games: skipped
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(labels).requireView().findViewById(R.id.skipTv).performClick()); // platforms: skipped
        shadowOf(Looper.getMainLooper()).idle();
        // The directions list is laid out first so its first child exists to read and click.
        RecyclerView directions = AppStartTest.layout(current(labels).requireView().findViewById(R.id.createDirectionRv));
        assertEquals("Video", ((android.widget.TextView) directions.getChildAt(0)).getText().toString());
        assertTrue(directions.getChildAt(0).performClick());
        assertTrue(current(labels).requireView().findViewById(R.id.startCreateTv).performClick());
        AppStartTest.settle(10_000);

        // The direction picked in the last step is the only tag stored for the user.
        assertEquals(List.of(video), state.find(StubState.USERS, id(user)).get("tagIds"));
        assertTrue("the label screen closes", labels.isFinishing());
    }

    @Test
    public void addALabelFromTheHomepage() throws Exception {
        StubState state = StubServer.state();
        long content = id(AccountRoutes.addTag(state, 0, "PLAYER_CONTENT", "Content"));
        long games = id(AccountRoutes.addTag(state, content, "CREATIVE_GAME", "Games"));
        long gameA = id(AccountRoutes.addTag(state, games, "GAME", "Game A"));
        // A second group under the content root gives the label screen its second tab.
        AccountRoutes.addTag(state, content, "PLATFORM", "Platforms");
        Map<String, Object> user = state.addUser("Mia Chen");
        AppStartTest.signIn(id(user));
        MainActivity main = AppStartTest.startMain();
        // Clicking the mine tab shows its fragment; settling lets it load the profile before its
        // avatar is clicked.
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        assertTrue(((MineFragment2) main.fragments.get(main.mineTabIndex)).getBinding().ivUserHead.performClick());
        PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class, started(PersonalActivity.class)).setup().get();
        AppStartTest.settle(10_000);
        PersonalFragment personal = (PersonalFragment) page.getSupportFragmentManager().getFragments().get(0);
        FlowLayout labelRow = personal.getBinding().flUserLabel;
        // The add-label slot is the last child of the flow layout.
        assertTrue("the 'more label' slot", labelRow.getChildAt(labelRow.getChildCount() - 1).performClick());

        UserNewLabelActivity labels = Robolectric.buildActivity(UserNewLabelActivity.class, started(UserNewLabelActivity.class)).setup().get();
        AppStartTest.settle(10_000);
        assertEquals("one tab a label group", 2, labels.getBinding().tabLayout.getTabCount());
        // Laying out the whole decor view lets the pager create its first tab's fragment, which is
        // then found by its f0 tag.
        View root = labels.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        UserLabelFragment gamesTab = (UserLabelFragment) labels.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = gamesTab.getBinding().secondaryList;
        // Only Game A sits under the games group, so the first tab has a single row.
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        UserLabelAdapter.UserLabelViewHolder gameARow = (UserLabelAdapter.UserLabelViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Game A", gameARow.getBinding().textView.getText().toString());
        assertTrue(gameARow.getBinding().textView.performClick());
        // The picked-label list above the tabs now holds the one picked label.
        assertEquals("1 label picked", "1", String.valueOf(labels.getBinding().recyclerView.getAdapter().getItemCount()));
        RecyclerView added = AppStartTest.layout(labels.getBinding().recyclerView);
        // Deleting from the picked list must also untick the row in its tab, so the two views of
        // the selection stay in step.
        assertTrue(((AlreadyAddLabelAdapter.AlreadyAddLabelViewHolder) added.findViewHolderForAdapterPosition(0)).getBinding().disconnectAccountRecyclerView.performClick());
        assertEquals("its delete icon takes the label out", 0, added.getAdapter().getItemCount());
        assertFalse("and unticks it in its tab", ((UserLabelAdapter) list.getAdapter()).getItems().get(0).isSelected());
        // Game A is picked again so the finish click has a label to save.
        assertTrue(gameARow.getBinding().textView.performClick());
        assertTrue(labels.getBinding().tvFinish.performClick());
        AppStartTest.settle(10_000);

        assertEquals(List.of(gameA), state.find(StubState.USERS, id(user)).get("tagIds"));
        assertTrue("the label screen closes", labels.isFinishing());
        // receiveResult delivers RESULT_OK to the personal page, as the finished label screen
        // would, and the page then reloads its labels.
        shadowOf(page).receiveResult(labels.getIntent(), android.app.Activity.RESULT_OK, null);
        AppStartTest.settle(10_000);
        labelRow = personal.getBinding().flUserLabel;
        // After the reload the row holds the saved label followed by the add slot.
        assertEquals("the label, then the '+' slot", 2, labelRow.getChildCount());
        assertEquals("Game A", ((android.widget.TextView) labelRow.getChildAt(0).findViewById(R.id.tv_label)).getText().toString());
    }

    @Test
    public void signUpForTheDayFromTheMineTab() throws Exception {
        StubState state = StubServer.state();
        Map<String, Object> user = state.addUser("Mia Chen");
        user.put("missionStatus", new ArrayList<>(List.of(1L, 1L, 1L, 1L, 1L, 0L))); // entry 5: today's sign-up
        AppStartTest.signIn(id(user));
        MainActivity main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        MineFragment2 mine = (MineFragment2) main.fragments.get(main.mineTabIndex);
        // Full opacity marks today's sign-up as still open.
        assertEquals(1.0f, mine.getBinding().tvSign.getAlpha(), 0.001f);
        assertTrue(mine.getBinding().tvSign.performClick());
        AppStartTest.settle(5_000);

        assertEquals("stored for today", 1, state.list(MineRoutes.SIGN_UPS).size());
        // The stored day is today in ISO form, matching what LocalDate.toString produces.
        assertEquals(LocalDate.now().toString(), state.list(MineRoutes.SIGN_UPS).get(0).get("day"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done instanceof CustomDialog && done.isShowing());
        // After the sign-up the button is dimmed to 0.3 and the gold icon is hidden.
        assertEquals("dimmed: signed up", 0.3f, mine.getBinding().tvSign.getAlpha(), 0.001f);
        assertEquals(View.GONE, mine.getBinding().ivGold.getVisibility());
        done.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        // The call count taken here is compared after the second click to prove that click sent
        // nothing.
        long sent = signUpCalls();
        assertTrue(mine.getBinding().tvSign.performClick()); // again the same day: refused on the screen, nothing sent
        AppStartTest.settle(2_000);
        // The refusal is the screen's own toast text, so it is shown without any request being
        // made.
        assertEquals("今天已签到，明天再来吧~", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, signUpCalls());
    }

    @Test
    public void aSecondSignUpTheSameDayIsRefusedByTheServer() throws Exception {
        StubState state = StubServer.state();
        Map<String, Object> user = state.addUser("Mia Chen");
        user.put("missionStatus", new ArrayList<>(List.of(1L, 1L, 1L, 1L, 1L, 0L)));
        AppStartTest.signIn(id(user));
        MainActivity main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        // The sign-up record is added only after the tab has loaded, so the tab still shows the
        // sign-up as open while the server already holds today's record.
        MineRoutes.define(state);
        state.add(MineRoutes.SIGN_UPS, StubState.obj("userId", id(user), "day", LocalDate.now().toString())); // signed up elsewhere since
        MineFragment2 mine = (MineFragment2) main.fragments.get(main.mineTabIndex);
        assertTrue(mine.getBinding().tvSign.performClick());
        AppStartTest.settle(5_000);

        // The server's refusal message is shown unchanged as the toast.
        assertEquals("the server's answer is shown", "already signed up today", ShadowToast.getTextOfLatestToast());
        assertEquals(1, state.list(MineRoutes.SIGN_UPS).size());
        // No second record is stored, and the button keeps full opacity because a refused sign-up
        // does not mark it done.
        assertEquals(1.0f, mine.getBinding().tvSign.getAlpha(), 0.001f);
    }

    @Test
    public void changeTheBoundPhoneBySmsCode() throws Exception {
        StubState state = StubServer.state();
        Map<String, Object> user = state.addUser("Mia Chen");
        user.put("mobile", "13800000000");
        AppStartTest.startMain();
        // Storing the session id makes the phone screen's requests run as this user.
        SettingsStore.putString("kol_sessionId", state.signIn(id(user)));
        PharosLog.Companion.setEnabled(true);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChangeTelActivity.class)
                .putExtra(Constants.KEY_TEL, "13800000000");
        ChangeTelActivity change = Robolectric.buildActivity(ChangeTelActivity.class, open).setup().get();

        ((EditText) change.findViewById(R.id.et_old_tel)).setText("13800000000");
        ((EditText) change.findViewById(R.id.et_new_tel)).setText("13900000001");
        assertTrue(change.findViewById(R.id.tv_send_code).performClick());
        AppStartTest.settle(5_000);
        // The stub keeps the code it issued for each phone, so the test reads it back instead of
        // guessing it.
        String code = AccountRoutes.smsCodeFor(state, "13900000001");
        assertNotNull("a code was sent to the new phone", code);

        ((EditText) change.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        // The code entered just above is whichever of two fixed values differs from the issued
        // one, so this submit must be refused.
        assertTrue(change.findViewById(R.id.tv_submit).performClick());
        AppStartTest.settle(5_000);
        // The request reached the server, yet the stored phone is unchanged and the screen stays
        // open.
        assertTrue("the code was checked", StubServer.calls().contains("POST /kol-service-api/api/user/sms_modify_mobile"));
        assertEquals("a wrong code is refused", "13800000000", state.find(StubState.USERS, id(user)).get("mobile"));
        assertFalse(change.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900)); // the submit button drops clicks within 800 ms
        ((EditText) change.findViewById(R.id.et_code)).setText(code);
        assertTrue(change.findViewById(R.id.tv_submit).performClick());
        AppStartTest.settle(5_000);
        // With the right code the new phone is stored and the screen closes.
        assertEquals("13900000001", state.find(StubState.USERS, id(user)).get("mobile"));
        assertTrue(change.isFinishing());
    }

    /** The login's end as ActionLogger hands it on: the stub's /login/callback answer to LoginResponseCallback. */
    private static void signIn(MainActivity main, String session) throws Exception {
        // The session is stored first, so the login-callback request made next runs as that user.
        SettingsStore.putString("kol_sessionId", session);
        Call<com.netease.kolcommon.bean.APIResponse<com.netease.kol.vo.LoginResponse>> call = _ExtentionsKt.getOldApiService().loginCallback();
        KolService api = _ExtentionsKt.getOldApiService();
        // The call runs synchronously and its response is passed straight to the app's callback,
        // with an ActionLogger built on the same service, as the login's end is handed on in the
        // app.
        new LoginResponseCallback(new ActionLogger(api, main.getApplicationContext())).onResponse(call, call.execute());
        AppStartTest.settle(5_000);
    }

    private static long signUpCalls() {
        // Counts recorded calls whose path ends in the sign-up endpoint, whatever precedes it.
        return StubServer.calls().stream().filter(c -> c.endsWith("/user/sign_up")).count();
    }

    private static Fragment current(UserLabelActivity labels) {
        // Pending transactions run first, so a step that was just replaced is not returned.
        labels.getSupportFragmentManager().executePendingTransactions();
        return labels.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

}
