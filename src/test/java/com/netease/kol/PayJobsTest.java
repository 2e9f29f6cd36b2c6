/*
 * Drives the SDK's pay pages under Robolectric against the billing routes in PayRoutes and checks
 * what billing records and what the pages show. Before each test the app starts fresh and the
 * SDK's cached config is cleared. Every test signs in through the SDK's SMS login. Most tests then
 * register an order with PayRoutes, hand its id to the channel's callPay and follow the pages it
 * opens with AppStartTest.follow. Results travel back down the page chain through back or
 * returned, which use the intents recorded in AppStartTest.startedBy. Assertions read the order's
 * payments count and status, balances, cards, and the texts on each page.
 */
package com.netease.kol;

import static com.netease.kol.AppStartTest.dump;
import static com.netease.kol.AppStartTest.follow;
import static com.netease.kol.AppStartTest.startedBy;
import static com.netease.kol.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.fragment.MineNotLoginFragment;
import com.netease.kol.stub.PayRoutes;
import com.netease.kol.stub.SigninState;
import com.netease.kol.stub.StubServer;
import com.netease.mpay.MpayActivity;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.ntunisdk.netease.NeteaseBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Pay: a game's order paid through the sign-in channel (channel callPay -> the SDK's
 * MpayApi.pay) at the SDK's check stand, against the billing stand-in (PayRoutes): the check stand
 * shows the order and its methods, the SDK's balance (ecard) is chosen and paid; billing answers
 * unpaid and the check stand shows its answer and stays open; an order the test marked paid is
 * answered paid and the result page shows it; an unknown order is refused with the server's reason
 * on the result page; a prepaid card billing does not know is refused on the card page with its answer,
 * one that holds enough pays the order and the result page, asking billing, shows it paid; a balance too low
 * for the order is topped up (deposit amount, deposit order, card) and the check stand then shows the new balance.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayJobsTest {
    /**
     * Collects each page's screen at the points the tests call record, so the pages can be
     * inspected after a run.
     */
    private final ScreenRecorder screens = new ScreenRecorder();
    /**
     * The OrderInfo most recently handed to callPay; payAtTheCheckStand replaces it on each call.
     */
    private OrderInfo lastOrder;

    /**
     * Runs before every test, so PayRoutes and SigninState state set by one test does not carry
     * into the next.
     */
    @Before
    public void startStubServer() throws Exception {
        // Must run before the cache is cleared below, so the fresh start cannot refill it with the
        // previous test's config.
        AppStartTest.freshStart();
        // The SDK keeps its common config in a process-wide cache beside its preferences. A test's app starts with
        // fresh preferences, so the cache goes too: else an earlier test's config (same version, no deposit amounts) is read.
        com.netease.mpay.data.cache.CommonConfigStore.setCachedConfig(null);
    }

    /**
     * Pays from the SDK balance. Nothing sets a balance, and the test expects billing to refuse
     * with its unpaid answer as a toast while the check stand stays open.
     */
    @Test
    public void theCheckStandShowsTheOrderAndAPaymentBillingLeavesUnpaidIsToldSo() throws Exception {
        // Each test signs in with a phone of its own, so the uid keying its orders and balance in
        // PayRoutes is distinct.
        MainActivity main = signedInToTheSdk("13800000011");
        String order = PayRoutes.addOrder(uid("13800000011"), "Gem pack", "6.00", "ecard");
        Activity stand = payAtTheCheckStand(main, order);
        // Texts of every TextView in the check stand's window, gathered from the decor view down.
        List<String> shown = AppStartTest.texts(stand.getWindow().getDecorView());
        assertTrue("the order's product and the method: " + dump(stand), shown.contains("Gem pack") && shown.contains("ecard"));
        choose(stand, "ecard");
        // A single tap must reach billing exactly once; the payments counter checked next would be
        // 2 if the pay request were sent twice.
        tap(stand, com.netease.mpay.R.id.netease_mpay__pay);
        assertEquals("billing was asked once", 1L, PayRoutes.order(order).get("payments"));
        assertEquals(PayRoutes.UNPAID, PayRoutes.order(order).get("status"));
        // The toast is read from its own window rather than the activity's views, so messagesShown
        // polls the window manager's view list.
        assertTrue("billing's answer is shown", messagesShown().contains("The order has not been paid"));
        screens.record(stand);
        // isFinishing is false only if the SDK did not close the check stand after the refusal.
        assertTrue("the check stand stays open for another try", !stand.isFinishing());
    }

    /**
     * Covers a method that pays in the SDK itself, with no pay page, rather than in an outside
     * app.
     */
    @Test
    public void aNeteasePayPaymentAsksBillingForItsSessionAndTheSdksCancelLeavesTheOrderUnpaid() throws Exception {
        MainActivity main = signedInToTheSdk("13800000029");
        String order = PayRoutes.addOrder(uid("13800000029"), "Gem pack", "6.00", "epay");
        Activity stand = payAtTheCheckStand(main, order);
        choose(stand, "epay");
        tap(stand, com.netease.mpay.R.id.netease_mpay__pay);
        assertEquals("billing was asked for the pay session once", 1L, PayRoutes.order(order).get("payments"));
        // No pay page (empty pay_url): the epay SDK pays, and its cancel leaves the check stand open for another try.
        assertEquals(PayRoutes.UNPAID, PayRoutes.order(order).get("status"));
        // follow returns null because no further SDK page was started from the check stand.
        assertNull("no result page", follow(stand, MpayActivity.class));
        assertTrue(!stand.isFinishing());
    }

    /**
     * Marking the order paid before the tap means billing's first answer is already paid.
     */
    @Test
    public void anOrderTheTestMarksPaidShowsPaid() throws Exception {
        MainActivity main = signedInToTheSdk("13800000012");
        String order = PayRoutes.addOrder(uid("13800000012"), "Gem pack", "6.00", "ecard");
        Activity stand = payAtTheCheckStand(main, order);
        choose(stand, "ecard");
        // Must come after choose and before tap, so the check stand's listing of the order is
        // unaffected and only the pay request sees it paid.
        PayRoutes.setPaid(order);
        tap(stand, com.netease.mpay.R.id.netease_mpay__pay);
        Activity result = follow(stand, MpayActivity.class);
        assertNotNull("the result page opened: " + dump(stand), result);
        // Advances the main looper's clock by 2.1 s so the result page's delayed messages run
        // before its texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100));
        AppStartTest.settle(10_000);
        screens.record(result);
        List<String> says = AppStartTest.texts(result.getWindow().getDecorView());
        assertTrue("the success page shows the order: " + dump(result), says.contains("Gem pack"));
        // The wait text is the SDK's own string resource, read through the result activity so it
        // matches the locale in use.
        assertTrue("and waits no longer: " + dump(result), !says.contains(result.getString(com.netease.mpay.R.string.netease_mpay__pay_wait_paying)));
    }

    /**
     * Hands callPay an id never added to PayRoutes, so billing has no such order and refuses it.
     */
    @Test
    public void anUnknownOrderIsRefusedWithTheServersReason() throws Exception {
        MainActivity main = signedInToTheSdk("13800000013");
        Activity stand = payAtTheCheckStand(main, "999999");
        Activity result = follow(stand, MpayActivity.class);
        // StubServer.calls() goes into the failure message so a missing result page can be traced
        // back to the requests made.
        assertNotNull("the result page opened: " + dump(stand) + StubServer.calls(), result);
        AppStartTest.settle(10_000);
        List<String> says = AppStartTest.texts(result.getWindow().getDecorView());
        assertTrue("the server's reason: " + dump(result), says.contains("The order does not exist"));
    }

    /**
     * The third argument is the package installed on the device, so the SDK finds the pay app
     * present.
     */
    @Test
    public void aDouyinPaymentAsksBillingForTheAppsParametersAndShowsTheAppsAnswer() throws Exception {
        paidInTheAppItOpens("13800000014", "douyinpay", "com.ss.android.ugc.aweme");
    }

    @Test
    public void anAlipayPaymentAsksBillingForTheSdksParametersAndTheUsersCancelShowsNotPaid() throws Exception {
        // A null package installs nothing, so this run goes without the pay app.
        paidInTheAppItOpens("13800000015", "alipay", null);
    }

    @Test
    public void aHuabeiPaymentAsksBillingForItsParametersAndTheUsersCancelShowsNotPaid() throws Exception {
        paidInTheAppItOpens("13800000016", "huabei", null);
    }

    @Test
    public void aWeixinPaymentHandsBillingsPayLinkToWeChatAndOnTheReturnTheResultPageWaitsForBilling() throws Exception {
        // The link prefix is what the app-opening intent's data must start with, checked in
        // handedToTheAppWithBillingsLink.
        handedToTheAppWithBillingsLink("13800000017", "weixinpay", "com.tencent.mm", "weixin://wap/pay");
    }

    @Test
    public void aTenpayPaymentHandsBillingsPayLinkToQqAndOnTheReturnTheResultPageWaitsForBilling() throws Exception {
        handedToTheAppWithBillingsLink("13800000020", "tenpay", "com.tencent.mobileqq", "mqqapi://forward/pay");
    }

    @Test
    public void aUnionPayPaymentAsksBillingForItsDataAndTheUsersCancelLeavesTheResultPageWaitingForBilling() throws Exception {
        // The outcome argument replaces the default pay_fail text, because after this cancel the
        // result page still waits for billing.
        paidInTheAppItOpens("13800000021", "yunshanfu", null, com.netease.mpay.R.string.netease_mpay__pay_wait_paying);
    }

    @Test
    public void aScanToPayMethodShowsTheCodeBillingMadeForTheOrder() throws Exception {
        // Check stand -> alipayqr: the method's own panel asks billing for the order's code and shows its picture.
        MainActivity main = signedInToTheSdk("13800000023");
        // The order is payable only by the scan-to-pay method, so billing makes a code for it.
        String order = PayRoutes.addOrder(uid("13800000023"), "Gem pack", "6.00", "alipayqr");
        Activity stand = payAtTheCheckStand(main, order);
        choose(stand, "alipayqr");
        // Gives the method's panel 600 ms of main-looper time to request the code and load its
        // picture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppStartTest.settle(10_000);
        android.widget.ImageView code = stand.findViewById(com.netease.mpay.R.id.netease_mpay__img_qr_code);
        // All three conditions are needed: the view exists, it is on screen, and a drawable has
        // been set from the fetched picture.
        assertTrue("the code's picture is shown: " + dump(stand), code != null && code.isShown() && code.getDrawable() != null);
        assertEquals("billing made one code", 1L, PayRoutes.order(order).get("payments"));
        // The path ends in the code id that billing stored on the order, so this checks that the
        // fetched picture is the one billing made for this order.
        assertTrue("its picture was fetched: " + StubServer.calls(), StubServer.calls().contains("GET /mpay/qrcodes/" + PayRoutes.order(order).get("qrcode")));
        assertEquals(PayRoutes.UNPAID, PayRoutes.order(order).get("status"));
        assertTrue("the check stand stays open", !stand.isFinishing());
    }

    @Test
    public void withoutAlipayItsMethodShowsTheScanToPayCodeBillingMade() throws Exception {
        // Check stand -> alipay, the Alipay app absent and the order payable by alipayqr too: the panel asks billing for the code.
        MainActivity main = signedInToTheSdk("13800000025");
        // Two methods are listed so the order can fall back to the scan-to-pay method when the app
        // method cannot be used.
        String order = PayRoutes.addOrder(uid("13800000025"), "Gem pack", "6.00", "alipay", "alipayqr");
        Activity stand = payAtTheCheckStand(main, order);
        choose(stand, "alipay");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppStartTest.settle(10_000);
        android.widget.ImageView code = stand.findViewById(com.netease.mpay.R.id.netease_mpay__img_qr_code);
        assertTrue("the code's picture is shown: " + dump(stand), code != null && code.isShown() && code.getDrawable() != null);
        assertEquals("billing made one code", 1L, PayRoutes.order(order).get("payments"));
        TextView pay = stand.findViewById(com.netease.mpay.R.id.netease_mpay__pay);
        // The pay button keeps its confirm label while the code is shown.
        assertEquals("and its pay button", stand.getString(com.netease.mpay.R.string.netease_mpay__confirm_pay), pay.getText().toString());
        assertEquals(PayRoutes.UNPAID, PayRoutes.order(order).get("status"));
    }

    /** Check stand -> the method -> its pay page hands billing's link to the app; on the return the result page waits for billing, the order unpaid. */
    private void handedToTheAppWithBillingsLink(String phone, String method, String packageName, String link) throws Exception {
        // The pay app is installed so the pay page can hand it billing's link.
        MainActivity main = signedInWithTheApp(phone, packageName);
        String order = PayRoutes.addOrder(uid(phone), "Gem pack", "6.00", method);
        Activity result = resultPageOf(main, order, method);
        // The result page started the method's pay page for a result; that intent is taken here,
        // because follow is not used for this page.
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(result).getNextStartedActivityForResult();
        // The page is built from the result page's own intent, so it carries the same order and
        // method.
        org.robolectric.android.controller.ActivityController<MpayActivity> page = org.robolectric.Robolectric.buildActivity(MpayActivity.class, next.intent).setup();
        // Registering the page lets back find the intent it was started with when it returns its
        // result.
        AppStartTest.startedBy.put(page.get(), next);
        AppStartTest.settle(10_000);
        assertEquals("billing was asked once", 1L, PayRoutes.order(order).get("payments"));
        // The intent the pay page started for the outside app; its data URI carries billing's
        // link.
        android.content.Intent app = shadowOf(page.get()).getNextStartedActivity();
        assertTrue("the app was opened with billing's link: " + app, app != null && String.valueOf(app.getData()).startsWith(link));
        // Walks the page through leaving for the app and coming back: pause and stop, then restart
        // through resume and window focus, which is where it checks what the app answered.
        page.pause().stop().restart().start().resume().windowFocusChanged(true);
        AppStartTest.settle(10_000);
        // back asserts that the pay page has finished by now, then hands its result to the result
        // page.
        back(page.get(), result);
        AppStartTest.settle(10_000);
        screens.record(result);
        assertTrue("the app's answer is unknown: the result page waits for billing, which leaves the order unpaid: " + dump(result),
                AppStartTest.texts(result.getWindow().getDecorView()).contains(result.getString(com.netease.mpay.R.string.netease_mpay__pay_wait_paying)));
        // Nothing marked the order paid, so billing still reports it unpaid after the wait.
        assertEquals(PayRoutes.UNPAID, PayRoutes.order(order).get("status"));
    }

    /**
     * Pays with a card number that differs from the stored card's, so billing does not know it.
     */
    @Test
    public void aPrepaidCardBillingDoesNotKnowIsRefusedWithItsAnswerAndTheOrderStaysUnpaid() throws Exception {
        MainActivity main = signedInToTheSdk("13800000018");
        String order = PayRoutes.addOrder(uid("13800000018"), "Gem pack", "6.00", "mobilecard");
        // The stored card is 8800123456; 8800999999 is a number billing has no record of.
        Activity result = paidWithTheCard(main, order, "8800999999");
        assertTrue("billing's answer is shown: " + dump(result), AppStartTest.texts(result.getWindow().getDecorView()).contains("The card is not known"));
        assertEquals(PayRoutes.UNPAID, PayRoutes.order(order).get("status"));
    }

    @Test
    public void aPrepaidCardHoldingEnoughPaysTheOrderAndTheResultPageShowsItPaid() throws Exception {
        MainActivity main = signedInToTheSdk("13800000019");
        String order = PayRoutes.addOrder(uid("13800000019"), "Gem pack", "6.00", "mobilecard");
        Activity result = paidWithTheCard(main, order, "8800123456");
        // The card page only submits the card, so the result page first shows the card wait text
        // until billing answers.
        assertTrue("the card page leaves the outcome to billing: " + dump(result),
                AppStartTest.texts(result.getWindow().getDecorView()).contains(result.getString(com.netease.mpay.R.string.netease_mpay__pay_wait_mcard_paying)));
        // Advances the main looper by 2.1 s so the result page can ask billing again and receive
        // the paid answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100));
        AppStartTest.settle(10_000);
        screens.record(result);
        List<String> says = AppStartTest.texts(result.getWindow().getDecorView());
        assertTrue("billing's answer, paid, ends the wait: " + dump(result),
                !says.contains(result.getString(com.netease.mpay.R.string.netease_mpay__pay_wait_mcard_paying)) && says.contains("Gem pack"));
        // 30.00 minus the order's 6.00 leaves 24.00 on the only stored card.
        assertEquals("24.00", StubServer.state().list(PayRoutes.CARDS).get(0).get("balance"));
    }

    @Test
    public void aBalanceTooLowIsToppedUpWithAPrepaidCardAndTheCheckStandShowsTheNewBalance() throws Exception {
        // The pages come back in flow order: check stand, amounts, deposit check stand, result
        // page.
        Activity[] pages = toppedUpWithACard("13800000022");
        Activity stand = pages[0], amounts = pages[1], deposit = pages[2], result = pages[3];
        List<String> says = AppStartTest.texts(result.getWindow().getDecorView());
        String unit = result.getString(com.netease.mpay.R.string.netease_mpay__price_unit_dian);
        // 20 points plus the 100 deposited make 120, shown with the SDK's point unit.
        assertTrue("the success page shows the balance billing holds now: " + dump(result), says.contains("120" + unit));
        assertTrue("and names its two ways on: " + dump(result), says.contains(result.getString(com.netease.mpay.R.string.netease_mpay__continue_pay))
                && says.contains(result.getString(com.netease.mpay.R.string.netease_mpay__continue_deposit)));
        // Continue pay unwinds the whole chain; each page's result is delivered with returned so
        // the request code the page was started with is the one used.
        tap(result, com.netease.mpay.R.id.netease_mpay__pay_continue);
        // The order matters: each page is finished by the result from the page above it, so the
        // chain unwinds from result to deposit to amounts to stand.
        returned(result, deposit);
        returned(deposit, amounts);
        returned(amounts, stand);
        // Lets the check stand's refresh of the balance reach its views before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        screens.record(stand);
        assertTrue("the check stand shows the new balance: " + dump(stand), AppStartTest.texts(stand.getWindow().getDecorView()).contains("Balance 120"));
    }

    @Test
    public void depositingMoreAfterATopUpReturnsToTheAmountsWithTheNewBalance() throws Exception {
        Activity[] pages = toppedUpWithACard("13800000024");
        Activity amounts = pages[1], deposit = pages[2], result = pages[3];
        // Continue deposit unwinds only to the amounts page, which should stay open for another
        // deposit.
        tap(result, com.netease.mpay.R.id.netease_mpay__deposit_continue);
        returned(result, deposit);
        returned(deposit, amounts);
        assertTrue("the amounts page stays open", !amounts.isFinishing());
        TextView balance = amounts.findViewById(com.netease.mpay.R.id.netease_mpay__user_balance_amount);
        // The amounts page shows 120, so it asked billing again instead of keeping the 20 it had
        // before.
        assertEquals("it asked billing for the balance again", "120" + amounts.getString(com.netease.mpay.R.string.netease_mpay__price_unit_dian), balance.getText().toString());
    }

    /**
     * Tops up from the amounts page with the e-card channel, which the common config below turns
     * on.
     */
    @Test
    public void aPrepaidECardTopsUpTheBalanceByTheOrdersPriceFromTheAmountsPage() throws Exception {
        // The server's common config offers the e-card deposit beside the amounts.
        SigninState.setConfig(SigninState.COMMON_CONFIG, "deposit_json", com.netease.kol.stub.StubState.obj("point_list", List.of(100L), "ecard_enabled", true));
        // Raising the common config version makes the SDK fetch the common config that now holds
        // the deposit settings.
        SigninState.setConfig(SigninState.LOGIN_CONFIG, "common_config_version", 1L);
        MainActivity main = signedInToTheSdk("13800000027");
        // 20 points, shown as 2.00, are short of the 6.00 order, so paying by ecard opens the
        // deposit page.
        PayRoutes.setBalance(uid("13800000027"), 20L);
        PayRoutes.addCard("8800123456", "4321", "30.00");
        Activity stand = payAtTheCheckStand(main, PayRoutes.addOrder(uid("13800000027"), "Gem pack", "6.00", "ecard"));
        choose(stand, "ecard");
        // With the balance short, the tap opens the deposit amounts page instead of paying.
        tap(stand, com.netease.mpay.R.id.netease_mpay__pay);
        Activity amounts = follow(stand, MpayActivity.class);
        assertNotNull("the deposit page opened: " + dump(stand), amounts);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The e-card channel's button shows only because ecard_enabled is set in the deposit
        // config above.
        tap(amounts, com.netease.mpay.R.id.netease_mpay__deposit_ecard_channel);
        Activity card = follow(amounts, MpayActivity.class);
        assertNotNull("the e-card page: " + dump(amounts), card);
        ((TextView) card.findViewById(com.netease.mpay.R.id.netease_mpay__ecard_card_num1)).setText("8800123456");
        ((TextView) card.findViewById(com.netease.mpay.R.id.netease_mpay__ecard_card_num2)).setText("4321");
        // Depositing takes the order's 6.00 from the card, which is 60 points: 20 plus 60 makes
        // 80, and 30.00 minus 6.00 leaves 24.00.
        tap(card, com.netease.mpay.R.id.netease_mpay__deposit);
        AppStartTest.settle(10_000);
        // Read straight from PayRoutes, before any page refresh, so this checks billing's record
        // rather than the UI.
        assertEquals("the order's 60 points went into the balance", 80L, PayRoutes.balanceOf(uid("13800000027")));
        assertEquals("24.00", StubServer.state().list(PayRoutes.CARDS).get(0).get("balance"));
        // The result page opens only after the deposit has been submitted.
        Activity result = follow(card, MpayActivity.class);
        assertNotNull("the result page: " + dump(card), result);
        AppStartTest.settle(10_000);
        screens.record(result);
        // The result page shows the 80 points billing now holds.
        assertTrue("it shows the new balance: " + dump(result), AppStartTest.texts(result.getWindow().getDecorView())
                .contains("80" + result.getString(com.netease.mpay.R.string.netease_mpay__price_unit_dian)));
    }

    /**
     * Balance 20 points, order 6.00 by ecard: check stand -> the deposit amounts (100 points, 10.00, as the server's
     * common config names them) -> the deposit's check stand -> prepaid card (30.00) -> the result page, deposited.
     * The pages: check stand, amounts, deposit check stand, result page.
     */
    private Activity[] toppedUpWithACard(String phone) throws Exception {
        // The server's common config names the deposit amounts (100 points, 10.00); its login config names that version.
        SigninState.setConfig(SigninState.COMMON_CONFIG, "deposit_json", com.netease.kol.stub.StubState.obj("point_list", List.of(100L)));
        // Without a newer version the SDK keeps the config it cached, which has no deposit
        // amounts.
        SigninState.setConfig(SigninState.LOGIN_CONFIG, "common_config_version", 1L);
        MainActivity main = signedInToTheSdk(phone);
        // 20 points (2.00) against a 6.00 order forces the deposit path.
        PayRoutes.setBalance(uid(phone), 20L);
        // The card holds 30.00; the 10.00 deposit leaves it 20.00.
        PayRoutes.addCard("8800123456", "4321", "30.00");
        String order = PayRoutes.addOrder(uid(phone), "Gem pack", "6.00", "ecard");
        Activity stand = payAtTheCheckStand(main, order);
        choose(stand, "ecard");
        tap(stand, com.netease.mpay.R.id.netease_mpay__pay);
        Activity amounts = follow(stand, MpayActivity.class);
        // The message gives the figures: a 20-point balance is 2.00 against a 6.00 order.
        assertNotNull("the balance (2.00) is short of 6.00: the deposit page opened: " + dump(stand), amounts);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The list's first row is the only configured amount, 100 points; its select view is what
        // takes the click.
        ViewGroup list = amounts.findViewById(com.netease.mpay.R.id.netease_mpay__depoist_amount_list);
        assertTrue(dump(amounts), list.getChildAt(0).findViewById(com.netease.mpay.R.id.netease_mpay__select).performClick());
        // Selecting the amount creates a deposit order with billing and opens its own check stand.
        AppStartTest.settle(10_000);
        Activity deposit = follow(amounts, MpayActivity.class);
        assertNotNull("the deposit order's check stand: " + dump(amounts) + StubServer.calls(), deposit);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The deposit is paid by card at the deposit order's own check stand.
        choose(deposit, "mobilecard");
        tap(deposit, com.netease.mpay.R.id.netease_mpay__pay);
        Activity result = follow(deposit, MpayActivity.class);
        assertNotNull("the result page: " + dump(deposit), result);
        // The card page is started by the result page, not by the deposit check stand, so it is
        // followed from the result page.
        Activity card = follow(result, MpayActivity.class);
        assertNotNull("the card page: " + dump(result), card);
        ((TextView) card.findViewById(com.netease.mpay.R.id.netease_mpay__mcard_card_num1)).setText("8800123456");
        ((TextView) card.findViewById(com.netease.mpay.R.id.netease_mpay__mcard_card_num2)).setText("4321");
        // Submitting finishes the card page, and back hands its result to the result page.
        tap(card, com.netease.mpay.R.id.netease_mpay__pay);
        back(card, result);
        // Gives the result page 2.1 s of looper time to ask billing about the deposit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100));
        AppStartTest.settle(10_000);
        screens.record(result);
        // 20 points plus the 100 deposited make 120 in billing's record.
        assertEquals("the card's 10.00 went into the balance", 120L, PayRoutes.balanceOf(uid(phone)));
        // 30.00 minus the 10.00 deposit leaves 20.00.
        assertEquals("20.00", StubServer.state().list(PayRoutes.CARDS).get(0).get("balance"));
        return new Activity[] {stand, amounts, deposit, result};
    }

    // ---------------------------------------------------------------- helpers

    /** Signed in to the SDK, with the pay app installed (if named). */
    private MainActivity signedInWithTheApp(String phone, String packageName) throws Exception {
        // The app is installed after sign-in, so the SDK sees it only when the pay flow starts.
        MainActivity main = signedInToTheSdk(phone);
        // With a null package no app is installed, and the SDK takes its no-app path.
        if (packageName != null) {
            android.content.pm.PackageInfo app = new android.content.pm.PackageInfo();
            app.packageName = packageName;
            // Installing through Robolectric's shadow package manager makes the app visible to the
            // SDK's package lookups.
            shadowOf(main.getPackageManager()).installPackage(app);
        }
        return main;
    }

    /** Check stand -> the method -> pay: the result page that opens. */
    private Activity resultPageOf(MainActivity main, String order, String method) throws Exception {
        // Opens the check stand, picks the method and taps pay; the page this starts is returned.
        Activity stand = payAtTheCheckStand(main, order);
        choose(stand, method);
        tap(stand, com.netease.mpay.R.id.netease_mpay__pay);
        Activity result = follow(stand, MpayActivity.class);
        assertNotNull("the result page opened: " + dump(stand), result);
        return result;
    }

    /** An order paid with an app's method: check stand -> result page -> the method's page asks billing once, the app's cancel shows not paid, the order stays unpaid. */
    private void paidInTheAppItOpens(String phone, String method, String packageName) throws Exception {
        // The default outcome is the SDK's pay-failed text.
        paidInTheAppItOpens(phone, method, packageName, com.netease.mpay.R.string.netease_mpay__pay_fail);
    }

    /** The same, the result page showing the given outcome. */
    private void paidInTheAppItOpens(String phone, String method, String packageName, int outcome) throws Exception {
        MainActivity main = signedInWithTheApp(phone, packageName);
        String order = PayRoutes.addOrder(uid(phone), "Gem pack", "6.00", method);
        Activity result = resultPageOf(main, order, method);
        // The result page opens the method's pay page itself; the test cancels it by delivering
        // its result with back.
        Activity paying = follow(result, MpayActivity.class);
        assertNotNull("the pay page opened: " + dump(result), paying);
        AppStartTest.settle(10_000);
        // A count of 1 means the parameters were fetched once, not again on the way back.
        assertEquals("billing handed out the parameters once", 1L, PayRoutes.order(order).get("payments"));
        // back requires the pay page to have finished; the result it hands over is the cancel.
        back(paying, result);
        screens.record(result);
        assertTrue("the cancel's outcome shows: " + dump(result),
                AppStartTest.texts(result.getWindow().getDecorView()).contains(result.getString(outcome)));
        assertEquals(PayRoutes.UNPAID, PayRoutes.order(order).get("status"));
    }

    /** A stored card holding 30.00 (password 4321); check stand -> card -> card number entered -> pay: billing asked once; back on the result page. */
    private Activity paidWithTheCard(MainActivity main, String order, String number) throws Exception {
        // Every card test stores this same card; the number passed in decides whether billing
        // knows it.
        PayRoutes.addCard("8800123456", "4321", "30.00");
        Activity result = resultPageOf(main, order, "mobilecard");
        Activity card = follow(result, MpayActivity.class);
        assertNotNull("the card page opened: " + dump(result), card);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The card pages need a price chosen before a number is accepted, so the first listed
        // price is clicked.
        assertTrue(((ViewGroup) card.findViewById(com.netease.mpay.R.id.netease_mpay__mcard_price_list)).getChildAt(0).performClick());
        ((TextView) card.findViewById(com.netease.mpay.R.id.netease_mpay__mcard_card_num1)).setText(number);
        ((TextView) card.findViewById(com.netease.mpay.R.id.netease_mpay__mcard_card_num2)).setText("4321");
        tap(card, com.netease.mpay.R.id.netease_mpay__pay);
        // Checked before back, so the count comes only from the card page's submit.
        assertEquals("billing was asked once", 1L, PayRoutes.order(order).get("payments"));
        back(card, result);
        return result;
    }

    /** The SDK's SMS login from the Mine tab (as SignInTest), back on MainActivity. */
    private MainActivity signedInToTheSdk(String phone) throws Exception {
        // The account name is the phone, so uid can look it up by that phone later.
        SigninState.addAccount(phone, null, "Payer");
        // The channel config lists channel 14 as visible, so the login flow offers the channel
        // used here.
        SigninState.setConfig(SigninState.CHANNEL_CONFIG, "primary_channels",
                List.of(com.netease.kol.stub.StubState.obj("id", 14L, "visible", true)));
        MainActivity main = AppStartTest.startMain();
        // The Mine tab shows the signed-out fragment whose login button starts the SDK's login.
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        MineNotLoginFragment signedOut = (MineNotLoginFragment) main.fragments.get(main.loginTabIndex);
        assertTrue(signedOut.requireView().findViewById(R.id.tv_login).performClick());
        AppStartTest.settle(10_000);
        Activity login = follow(main, MpayActivity.class);
        assertTrue(login instanceof MpayActivity);
        ((TextView) login.findViewById(com.netease.mpay.R.id.netease_mpay__mobile_editor)).setText(phone);
        // The privacy box must be ticked or the login button does not proceed.
        tap(login, com.netease.mpay.R.id.netease_mpay__privacy_checkbox_content);
        tap(login, com.netease.mpay.R.id.netease_mpay__login_login);
        Activity code = follow(login, MpayActivity.class);
        // Asking for the code again makes SigninState issue one that smsCodeFor can return.
        tap(code, com.netease.mpay.R.id.netease_mpay__send_again);
        ((TextView) code.findViewById(com.netease.mpay.R.id.netease_mpay__editor)).setText(SigninState.smsCodeFor(phone));
        // Entering the code is enough; settling lets the code page submit it and finish.
        AppStartTest.settle(10_000);
        // The results must unwind in order: code page to login page, then login page to
        // MainActivity.
        back(code, login);
        back(login, main);
        // A non-null login uid means the SDK stored the sign-in.
        assertNotNull("signed in to the SDK", SdkMgr.getInst().getLoginUid());
        return main;
    }

    private static String uid(String phone) {
        // Assumes the account was added with this phone as its name; accountNamed looks it up by
        // that name.
        return SigninState.accountNamed(phone).uid;
    }

    /** The game's order handed to the channel's pay, which opens the SDK's check stand. */
    private Activity payAtTheCheckStand(MainActivity main, String orderId) throws Exception {
        // The product id passed here is not checked; the order id decides what billing returns.
        lastOrder = new OrderInfo("gems");
        lastOrder.setOrderId(orderId);
        ((NeteaseBase) SdkMgr.getInst()).callPay(lastOrder);
        AppStartTest.settle(10_000);
        Activity stand = follow(main, MpayActivity.class);
        assertNotNull("the check stand opened", stand);
        // The list of methods is laid out on the next frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        screens.record(stand);
        return stand;
    }

    /** Picks the method in the check stand's list. */
    private static void choose(Activity stand, String method) throws Exception {
        // Finds the first shown TextView whose text is the method's name, searching depth first.
        View row = withText(stand.getWindow().getDecorView(), method);
        assertNotNull("the method's row: " + dump(stand), row);
        while (!row.isClickable() && row.getParent() instanceof View) row = (View) row.getParent();
        // Lets the row finish its layout before it is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(row.performClick());
        AppStartTest.settle(10_000);
    }

    /** The messages the SDK showed in windows of their own (its toasts) over the next 8 s. */
    private static java.util.Set<String> messagesShown() throws ReflectiveOperationException {
        // Private field of WindowManagerGlobal listing the root view of every window added, toast
        // windows included; it is read by reflection.
        java.lang.reflect.Field views = android.view.WindowManagerGlobal.class.getDeclaredField("mViews");
        views.setAccessible(true);
        java.util.Set<String> out = new java.util.LinkedHashSet<>();
        // 16 polls of 500 ms cover the 8 s, so a toast is seen even if it shows late or has left
        // by the end.
        for (int i = 0; i < 16; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Copying the list first keeps the loop off the live list while windows are added or
            // removed; the LinkedHashSet drops repeats across polls and keeps first-seen order.
            for (Object v : new ArrayList<>((List<?>) views.get(android.view.WindowManagerGlobal.getInstance()))) allTexts((View) v, out);
        }
        return out;
    }

    private static void allTexts(View v, java.util.Set<String> out) {
        // Every TextView's text is collected, hidden ones too, and then the search goes into child
        // views.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) allTexts(((ViewGroup) v).getChildAt(i), out);
    }

    private static View withText(View v, String text) {
        // contentEquals compares the characters of any CharSequence, so text with spans still
        // matches; hidden views are skipped, so only shown rows are picked.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void back(Activity page, Activity to) throws Exception {
        // Fails at once if the page did not finish, rather than handing over a result it never
        // set.
        assertTrue("the page finished: " + dump(page), page.isFinishing());
        // The page's start intent comes from startedBy, so this works only for pages recorded
        // there by follow or by the test itself.
        shadowOf(to).receiveResult(startedBy.get(page).intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        AppStartTest.settle(10_000);
    }

    /**
     * As back, with the request code the page was started with (the host's record keys request codes by
     * the intent's filter, the same for every SDK page, so its receiveResult hands on the latest one).
     */
    private void returned(Activity page, Activity to) throws Exception {
        assertTrue("the page finished: " + dump(page), page.isFinishing());
        ((com.netease.mpay.BaseActivity) to).onActivityResult(startedBy.get(page).requestCode, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        AppStartTest.settle(10_000);
    }

    private static View shown(Activity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.isShown() ? v : null;
    }
}
