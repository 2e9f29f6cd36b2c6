package com.netease.kol;

import static com.netease.kol.AppStartTest.dump;
import static com.netease.kol.AppStartTest.follow;
import static com.netease.kol.AppStartTest.startedBy;
import static com.netease.kol.AppStartTest.startedFrom;
import static com.netease.kol.AppStartTest.tap;
import static com.netease.kol.AppStartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.SplashActivity;
import com.netease.kol.fragment.MineNotLoginFragment;
import com.netease.kol.stub.SigninState;
import com.netease.kol.stub.StubServer;
import com.netease.mpay.MpayActivity;
import com.netease.ntunisdk.ngplugin.common.SettingsStore;
import com.netease.ntunisdk.ngplugin.common.UserAgreementFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * Sign-in, from the app's start against the stub server (the app's backend and the
 * sign-in SDK's server, SigninRoutes): the Mine tab's login button opens the SDK's login page with
 * the login ways the SDK's server offers; a phone number with its SMS or voice code (mobile2 way) or with its
 * SMS code or password (mobile way) signs in, the app turns the SDK's token into its session (/gas3/sauth,
 * /login/callback) and the Mine tab shows the user; a wrong code or password is refused with the
 * server's message and no session (the right code, typed then on the same page, signs in). The MoWang way (23) signs in with the code its app gives; the Yixin way (19) asks the Yixin app. An account
 * whose closing waits gets no session and is offered to cancel the closing (/user/cancel_destroy).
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
    public void noMoWangChannel() {
        com.netease.mpay.SdkSupport.clientParams.remove(23);
        com.netease.mpay.SdkSupport.clientParams.remove(19);
        MainActivity.pendingLoginDialog = false;
    }

    @Test
    public void mineTabLoginOpensTheSdkLoginPage() throws Exception {
        // The sign-in server's own login ways: the phone page (mobile, 7) with the other way (mobile2, 14) beside it.
        MainActivity main = AppStartTest.startMain();
        Activity login = openLoginPage(main);
        assertTrue("the login page stays open: " + dump(login), !login.isFinishing());
        screens.record(login);
        assertNotNull("the phone number field: " + dump(login), shown(login, com.netease.mpay.R.id.netease_mpay__mobile_editor));
        assertNotNull("the login button: " + dump(login), shown(login, com.netease.mpay.R.id.netease_mpay__login_login));
        assertNotNull("the other way beside it: " + dump(login), shown(login, com.netease.mpay.R.id.netease_mpay__login_other_channel_two));
        tap(login, com.netease.mpay.R.id.netease_mpay__action_home);
        assertTrue("its bar's home closes it, as the back key does: " + dump(login), login.isFinishing());
    }

    @Test
    public void smsCodeLoginFromTheMineTabShowsTheUser() throws Exception {
        SigninState.addAccount("13800000001", null, "Ann");
        offer(14L);
        MainActivity main = AppStartTest.startMain();
        Activity login = openLoginPage(main);
        Activity code = submitPhone(login, "13800000001");
        tap(code, com.netease.mpay.R.id.netease_mpay__send_again);
        TextView typed = code.findViewById(com.netease.mpay.R.id.netease_mpay__editor);
        typed.setText("12");
        typed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        View box1 = code.findViewById(com.netease.mpay.R.id.netease_mpay__verification_code_number_1);
        assertEquals("the deleted digit's box is cleared", "", ((TextView) box1.findViewById(com.netease.mpay.R.id.netease_mpay__verification_code_text)).getText().toString());
        typed.setText(SigninState.smsCodeFor("13800000001"));
        AppStartTest.settle(10_000);
        back(code, login);
        back(login, main);
        assertSignedInAs(main, "Ann");
    }

    @Test
    public void passwordLoginFromTheMineTabShowsTheUser() throws Exception {
        SigninState.addAccount("13800000002", "secret", "Bob");
        offer(7L);
        MainActivity main = AppStartTest.startMain();
        Activity password = openPasswordTab(openLoginPage(main), "13800000002");
        ((TextView) password.findViewById(com.netease.mpay.R.id.netease_mpay__input)).setText("secret");
        tap(password, com.netease.mpay.R.id.netease_mpay__login);
        assertTrue("the stub server checked the password: " + StubServer.calls(), StubServer.calls().contains("POST /mpay/api/users/login/protected"));
        Activity login = loginOf(password);
        back(password, login);
        back(login, main);
        assertSignedInAs(main, "Bob");
    }

    @Test
    public void voiceCodeFromTheCodePageSignsIn() throws Exception {
        // The check allows the SMS code (1, the default) and the voice code (2): the code page offers the voice way.
        SigninState.addAccount("13800000006", null, "Eve");
        offer(14L);
        MainActivity main = AppStartTest.startMain();
        Activity login = openLoginPage(main);
        Activity code = submitPhone(login, "13800000006");
        tap(code, com.netease.mpay.R.id.netease_mpay__vvc_login);
        View voice = shown(code, com.netease.mpay.R.id.netease_mpay__mobile2_vvc_login);
        assertNotNull("the voice-code page: " + dump(code), voice);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(voice.findViewById(com.netease.mpay.R.id.netease_mpay__send_again).performClick());
        AppStartTest.settle(10_000);
        ((TextView) voice.findViewById(com.netease.mpay.R.id.netease_mpay__editor)).setText(SigninState.smsCodeFor("13800000006"));
        AppStartTest.settle(10_000);
        back(code, login);
        back(login, main);
        assertSignedInAs(main, "Eve");
    }

    @Test
    public void smsTabOfTheMobileWaySignsInWithTheCodeSentToTheTypedNumber() throws Exception {
        // No account on the device yet: the SMS tab sends its code to the number typed on the login page.
        SigninState.addAccount("13800000005", null, "Dee");
        offer(7L);
        MainActivity main = AppStartTest.startMain();
        Activity login = openLoginPage(main);
        Activity sms = submitPhone(login, "13800000005");
        assertTrue("the SMS tab stays open: " + dump(sms), !sms.isFinishing());
        assertTrue("a code was sent to the number: " + StubServer.calls(), StubServer.calls().stream().anyMatch(c -> c.contains("/mobile2/send_verify_sms")));
        View tab = shown(sms, com.netease.mpay.R.id.netease_mpay__mobile_sms_login);
        assertNotNull("the SMS tab: " + dump(sms), tab);
        ((TextView) tab.findViewById(com.netease.mpay.R.id.netease_mpay__editor)).setText(SigninState.smsCodeFor("13800000005"));
        AppStartTest.settle(10_000);
        back(sms, login);
        back(login, main);
        assertSignedInAs(main, "Dee");
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndTheRightOneOnTheSamePageSignsIn() throws Exception {
        offer(14L);
        int callsBefore = StubServer.calls().size();
        MainActivity main = AppStartTest.startMain();
        Activity login = openLoginPage(main);
        // A number the server doesn't know: the SDK asks to agree to its rules first.
        ((TextView) login.findViewById(com.netease.mpay.R.id.netease_mpay__mobile_editor)).setText("13800000003");
        tap(login, com.netease.mpay.R.id.netease_mpay__privacy_checkbox_content);
        tap(login, com.netease.mpay.R.id.netease_mpay__login_login);
        android.app.Dialog rules = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the rules dialog is shown", rules != null && rules.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(rules.findViewById(com.netease.mpay.R.id.netease_mpay__alert_positive).performClick());
        AppStartTest.settle(10_000);
        Activity code = follow(login);
        assertNotNull("the code page opened", code);
        tap(code, com.netease.mpay.R.id.netease_mpay__send_again);
        String sent = SigninState.smsCodeFor("13800000003");
        ((TextView) code.findViewById(com.netease.mpay.R.id.netease_mpay__editor)).setText(sent.equals("000000") ? "111111" : "000000");
        AppStartTest.settle(10_000);
        java.util.Set<String> shown = messagesShown();
        assertTrue("the SDK shows the server's refusal (1352): " + shown, shown.contains("The SMS code is wrong or has expired"));
        assertTrue("the code page stays open", !code.isFinishing());
        assertTrue("no app session was asked for", StubServer.calls().subList(callsBefore, StubServer.calls().size()).stream().noneMatch(c -> c.endsWith("/gas3/sauth")));
        assertEquals("-1", SettingsStore.getString("kol_sessionId", "-1"));
        // The right code, typed on the same page, is sent and signs in.
        ((TextView) code.findViewById(com.netease.mpay.R.id.netease_mpay__editor)).setText(sent);
        AppStartTest.settle(10_000);
        back(code, login);
        back(login, main);
        String name = SigninState.accountNamed("13800000003").nickname; // the masked number: the Mine page cuts it to 8 and "..."
        assertSignedInAs(main, name.substring(0, 8) + "...");
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheSdksMessage() throws Exception {
        SigninState.addAccount("13800000004", "secret", "Cy");
        offer(7L);
        int callsBefore = StubServer.calls().size();
        MainActivity main = AppStartTest.startMain();
        Activity password = openPasswordTab(openLoginPage(main), "13800000004");
        ((TextView) password.findViewById(com.netease.mpay.R.id.netease_mpay__input)).setText("wrong");
        tap(password, com.netease.mpay.R.id.netease_mpay__login);
        java.util.Set<String> shown = messagesShown();
        assertTrue("the SDK shows the server's refusal (1301): " + shown, shown.contains("Wrong account or password"));
        assertTrue("the password page stays open", !password.isFinishing());
        assertTrue("no app session was asked for", StubServer.calls().subList(callsBefore, StubServer.calls().size()).stream().noneMatch(c -> c.endsWith("/gas3/sauth")));
    }

    @Test
    public void moWangLoginSignsInWithTheCodeItsAppGives() throws Exception {
        // The MoWang app is signed in with the account: it answers with its code, which the server checks.
        SigninState.addAccount("13800000021", null, "Dee");
        com.mostone.open.sdk.MAuthApi.authorize(SigninState.issueTicket("13800000021"));
        offerMoWang();
        MainActivity main = AppStartTest.startMain();
        Activity login = openLoginPage(main);
        Activity page = openMoWangPage(login);
        assertTrue("its code was checked: " + StubServer.calls(), StubServer.calls().contains("POST /mpay/api/users/login/mostone/auth"));
        back(page, login);
        back(login, main);
        assertSignedInAs(main, "Dee");
    }

    @Test
    public void moWangLoginCancelledInItsAppLeavesTheUserSignedOut() throws Exception {
        offerMoWang();
        MainActivity main = AppStartTest.startMain();
        Activity page = openMoWangPage(openLoginPage(main));
        assertTrue("the page closes", page.isFinishing());
        assertTrue("no code was checked", StubServer.calls().stream().noneMatch(c -> c.endsWith("/mostone/auth")));
        assertTrue("no session", "-1".equals(SettingsStore.getString("kol_sessionId", "-1")));
    }

    @Test
    public void theSmsWayBesideThePhonePageOpensItsOwnNumberPageAndSignsIn() throws Exception {
        // The server's default ways: the phone page (7) with the SMS-code way (14) as the icon beside it.
        SigninState.addAccount("13800000031", null, "Fay");
        MainActivity main = AppStartTest.startMain();
        Activity login = openLoginPage(main);
        Activity number = openOtherWay(login);
        assertTrue("the way's number page: " + dump(number), number instanceof MpayActivity && !number.isFinishing());
        ((TextView) number.findViewById(com.netease.mpay.R.id.netease_mpay__mobile_editor)).setText("13800000031");
        tap(number, com.netease.mpay.R.id.netease_mpay__login_login);
        Activity code = follow(number);
        assertNotNull("the number led to the code page: " + dump(number), code);
        tap(code, com.netease.mpay.R.id.netease_mpay__send_again);
        ((TextView) code.findViewById(com.netease.mpay.R.id.netease_mpay__editor)).setText(SigninState.smsCodeFor("13800000031"));
        AppStartTest.settle(10_000);
        back(code, number);
        back(number, login);
        back(login, main);
        assertSignedInAs(main, "Fay");
    }

    @Test
    public void anAccountThatMustVerifyItsRealNameIsSentToTheRealNamePageBeforeItGetsASession() throws Exception {
        SigninState.Account account = SigninState.addAccount("13800000041", null, "Gus");
        account.realnameRequired = true;
        account.idCard = "110101199003074514";
        offer(14L);
        MainActivity main = AppStartTest.startMain();
        Activity code = submitPhone(openLoginPage(main), "13800000041");
        tap(code, com.netease.mpay.R.id.netease_mpay__send_again);
        ((TextView) code.findViewById(com.netease.mpay.R.id.netease_mpay__editor)).setText(SigninState.smsCodeFor("13800000041"));
        Activity realname = followWhenStarted(code, 20_000);
        assertNotNull("the real-name page opened: " + dump(code), realname);
        assertEquals(com.netease.mpay.ActivityNavigator.ActivityClass.SetRealnameActivity, com.netease.mpay.intent.IntentData.getActivityClass(realname.getIntent()));
        assertTrue("it stays open: " + dump(realname), !realname.isFinishing());
        android.webkit.WebView web = realname.findViewById(com.netease.mpay.R.id.netease_mpay__login_web_page);
        assertNotNull("its web view: " + dump(realname), web);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue("the SDK's real-name link: " + url, url != null && url.contains("/web/realname"));
        assertTrue("a real-name ticket was asked for: " + StubServer.calls(), StubServer.calls().contains("POST /mpay/api/user/realname/ticket"));
        assertTrue("no app session yet", StubServer.calls().stream().noneMatch(c -> c.endsWith("/gas3/sauth")));
        assertEquals("-1", SettingsStore.getString("kol_sessionId", "-1"));
    }

    @Test
    public void anAccountWhoseClosingWaitsIsOfferedAtSignInToCancelTheClosing() throws Exception {
        SigninState.Account account = SigninState.addAccount("13800000051", null, "Hal");
        java.util.Map<String, Object> user = StubServer.state().addUser("Hal");
        user.put("sdkUid", account.uid); // the app user that account's first sign-in made
        user.put("destroy_status", 2L);  // its closing was asked for (the settings' web page)
        offer(14L);
        MainActivity main = AppStartTest.startMain();
        Activity login = openLoginPage(main);
        Activity code = submitPhone(login, "13800000051");
        tap(code, com.netease.mpay.R.id.netease_mpay__send_again);
        ((TextView) code.findViewById(com.netease.mpay.R.id.netease_mpay__editor)).setText(SigninState.smsCodeFor("13800000051"));
        AppStartTest.settle(10_000);
        back(code, login);
        back(login, main);
        assertTrue("the app asked for its session: " + StubServer.calls(), StubServer.calls().contains("POST /kol-service-api/api/login/callback"));
        assertEquals("no session while the closing waits", "-1", SettingsStore.getString("kol_sessionId", ""));

        MainActivity again = org.robolectric.Robolectric.buildActivity(MainActivity.class, AppStartTest.started(MainActivity.class)).setup().get();
        AppStartTest.settle(5_000);
        assertEquals("the signed-out page", again.loginTabIndex, again.currentTab);
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("it offers to cancel the closing", ask instanceof com.netease.kol.view.dialog.HesitateDialog && ask.isShowing());
        assertTrue(ask.findViewById(R.id.tv_submit).performClick());
        AppStartTest.settle(5_000);
        assertEquals("the closing is cancelled", 1L, StubServer.state().find(com.netease.kol.stub.StubState.USERS, ((Number) user.get("id")).longValue()).get("destroy_status"));
        com.netease.kol.view.dialog.HesitateDialog done = (com.netease.kol.view.dialog.HesitateDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("the 'cancelled, sign in again' notice", 1, done.getType());
        assertTrue(done.isShowing());
    }

    /**
     * follow(from) once the page is started: the real-name step (login answer, ticket, page) can
     * take more than the stub's quiet second, and a start of MainActivity (which follow passes
     * over) heads the started list by then, so neither settle nor a peek tells that it came.
     */
    private static Activity followWhenStarted(Activity from, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        Activity page = follow(from);
        while (page == null && System.currentTimeMillis() < end) {
            AppStartTest.runUntil(() -> false, 200);
            page = follow(from);
        }
        return page;
    }

    /** The sign-in server offers the MoWang way (23) beside the phone; the host holds its client key. */
    private static void offerMoWang() {
        SigninState.setConfig(SigninState.CHANNEL_CONFIG, "primary_channels", java.util.List.of(
                com.netease.kol.stub.StubState.obj("id", 7L, "visible", true), com.netease.kol.stub.StubState.obj("id", 23L, "visible", true)));
        com.netease.mpay.SdkSupport.clientParams.put(23, "mowang-client");
    }

    /** The MoWang icon on the login page (after the privacy terms) opens the MoWang page, which asks the MoWang app. */
    private static Activity openMoWangPage(Activity login) throws Exception {
        Activity page = openOtherWay(login);
        assertTrue("the MoWang page: " + page, page instanceof MpayActivity);
        AppStartTest.settle(10_000);
        return page;
    }

    /** The one other way's icon on the login page (after the privacy terms): the page it opens. */
    private static Activity openOtherWay(Activity login) throws Exception {
        tap(login, com.netease.mpay.R.id.netease_mpay__privacy_checkbox_content);
        java.util.List<View> icons = new java.util.ArrayList<>();
        collect(login.getWindow().getDecorView(), com.netease.mpay.R.id.netease_mpay__login_type_icon, icons);
        assertEquals("one other way: " + dump(login), 1, icons.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(icons.get(0).performClick());
        AppStartTest.settle(10_000);
        return follow(login);
    }

    private static void collect(View v, int id, java.util.List<View> out) {
        if (v.getId() == id && v.isShown()) out.add(v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), id, out);
    }

    /** The sign-in server offers one login way: mobile2 (14, SMS code) or mobile (7, SMS code or password). */
    private static void offer(long channel) {
        SigninState.setConfig(SigninState.CHANNEL_CONFIG, "primary_channels",
                java.util.List.of(com.netease.kol.stub.StubState.obj("id", channel, "visible", true)));
    }

    /** The Mine tab, signed out: its login button opens the SDK's login page. */
    private static Activity openLoginPage(MainActivity main) throws Exception {
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        assertEquals("signed out: the login page", main.loginTabIndex, main.currentTab);
        MineNotLoginFragment signedOut = (MineNotLoginFragment) main.fragments.get(main.loginTabIndex);
        assertTrue(signedOut.requireView().findViewById(R.id.tv_login).performClick());
        AppStartTest.settle(10_000);
        Activity login = follow(main);
        assertTrue("the SDK's login page opened", login instanceof MpayActivity);
        return login;
    }

    /** Types a known phone number on the login page, agrees to the privacy terms and logs in: the next page. */
    private static Activity submitPhone(Activity login, String phone) throws Exception {
        ((TextView) login.findViewById(com.netease.mpay.R.id.netease_mpay__mobile_editor)).setText(phone);
        tap(login, com.netease.mpay.R.id.netease_mpay__privacy_checkbox_content);
        tap(login, com.netease.mpay.R.id.netease_mpay__login_login);
        Activity next = follow(login);
        assertNotNull("the login button led on: " + dump(login), next);
        return next;
    }

    /** The mobile way's page opens on its SMS tab; its password link shows the password tab. */
    private static Activity openPasswordTab(Activity login, String phone) throws Exception {
        Activity page = submitPhone(login, phone);
        tap(page, com.netease.mpay.R.id.netease_mpay__pass_login);
        assertNotNull("the password tab: " + dump(page), shown(page, com.netease.mpay.R.id.netease_mpay__mobile_pass_login));
        return page;
    }

    private static Activity loginOf(Activity page) {
        return startedFrom.get(page);
    }

    /** Back on MainActivity's Mine tab, signed in: the Mine page with the user's nickname. */
    private static void assertSignedInAs(MainActivity main, String nickname) {
        assertTrue("the app holds a session", !"-1".equals(SettingsStore.getString("kol_sessionId", "-1")));
        assertEquals(main.mineTabIndex, main.currentTab);
        androidx.fragment.app.Fragment mine = main.fragments.get(main.currentTab);
        assertTrue("the Mine page: " + mine, mine instanceof com.netease.kol.fragment.me.MineFragment2 && mine.isVisible());
        TextView name = mine.requireView().findViewById(R.id.tvUserName);
        assertEquals(nickname, name.getText().toString());
    }

    /**
     * The texts the windows on screen showed over the next seconds: the SDK shows its messages one
     * at a time in a window of its own, each for about 3 s, the first 300 ms after it is queued.
     */
    private static java.util.Set<String> messagesShown() throws ReflectiveOperationException {
        java.lang.reflect.Field views = android.view.WindowManagerGlobal.class.getDeclaredField("mViews");
        views.setAccessible(true);
        java.util.Set<String> out = new java.util.LinkedHashSet<>();
        for (int i = 0; i < 16; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            java.util.List<String> now = new java.util.ArrayList<>();
            for (Object v : new java.util.ArrayList<>((java.util.List<?>) views.get(android.view.WindowManagerGlobal.getInstance()))) now.addAll(texts((View) v, t -> true));
            out.addAll(now);
        }
        return out;
    }

    /** A page that finished hands its result back to the page that started it, as the host does. */
    private static void back(Activity page, Activity to) throws Exception {
        assertTrue("the page finished: " + dump(page), page.isFinishing());
        shadowOf(to).receiveResult(startedBy.get(page).intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        AppStartTest.settle(10_000);
    }

    private static View shown(Activity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    @Test
    public void thePrivacyLinkOnTheLoginPageOpensTheSdksWebLinksPageWithThePrivacyRules() throws Exception {
        MainActivity main = AppStartTest.startMain();
        Activity login = openLoginPage(main);
        TextView rule = login.findViewById(com.netease.mpay.R.id.netease_mpay__privacy_rule);
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) rule.getText()).getSpans(0, rule.length(), android.text.style.ClickableSpan.class);
        assertEquals("the privacy rules' link: " + rule.getText(), 1, links.length);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        links[0].onClick(rule);
        AppStartTest.settle(10_000);
        Activity page = follow(login);
        assertNotNull("the link opened a page: " + dump(login), page);
        assertEquals(com.netease.mpay.ActivityNavigator.ActivityClass.WebLinksActivity, com.netease.mpay.intent.IntentData.getActivityClass(page.getIntent()));
        assertTrue("it stays open: " + dump(page), !page.isFinishing());
        String url = shadowOf((android.webkit.WebView) page.findViewById(com.netease.mpay.R.id.netease_mpay__login_web_page)).getLastLoadedUrl();
        assertTrue("the SDK's privacy rules: " + url, url != null && url.contains("/web/rules/privacy"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        tap(page, com.netease.mpay.R.id.netease_mpay__action_home);
        assertTrue("its bar's home closes it", page.isFinishing());
    }

    @Test
    public void theYixinWayOpensItsPageWhichAsksTheYixinAppAndItsRefusalDismissesIt() throws Exception {
        // The sign-in server offers the Yixin way (19) beside the phone; the host holds its client key and the app is installed.
        SigninState.setConfig(SigninState.CHANNEL_CONFIG, "primary_channels", java.util.List.of(
                com.netease.kol.stub.StubState.obj("id", 7L, "visible", true), com.netease.kol.stub.StubState.obj("id", 19L, "visible", true)));
        com.netease.mpay.SdkSupport.clientParams.put(19, "yixin-client");
        android.content.pm.PackageInfo yixin = new android.content.pm.PackageInfo();
        yixin.packageName = "im.yixin";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(yixin);
        MainActivity main = AppStartTest.startMain();
        Activity page = openOtherWay(openLoginPage(main));
        assertEquals(com.netease.mpay.ActivityNavigator.ActivityClass.YiXinLoginActivity, com.netease.mpay.intent.IntentData.getActivityClass(page.getIntent()));
        assertTrue("the Yixin page waits for its window: " + dump(page), !page.isFinishing());
        page.onWindowFocusChanged(true);
        AppStartTest.settle(5_000);
        assertTrue("the Yixin app (absent: it refuses the request) dismisses the page", page.isFinishing());
        assertEquals("its dismiss answer (DismissResult)", 1007, shadowOf(page).getResultCode());
        assertEquals("-1", SettingsStore.getString("kol_sessionId", "-1"));
    }

}
