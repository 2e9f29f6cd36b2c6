/*
 * Robolectric tests that drive the app's wallet and income screens from a fresh start against an
 * in-process stub server, then check both what the screens show and what the stub stored. Before
 * each test, the setup creates a new stub user, signs in as that user and defines the wallet
 * routes. Each test then seeds rows keyed on that user's id and follows the user's path through
 * chained helpers: openIncomeCentre, then openPayMethod, then openBindBankCard, or openPurse, then
 * routeToPurse, then openWithdrawForm, then openWithdraw. Each screen a click starts is taken up
 * with setUp and given settle or runUntil time so the stub's answers arrive. The assertions read
 * StubServer.calls() to prove a request was sent or held back, and read the stub's maps to prove
 * what was kept.
 */
package com.netease.kol;

import static com.netease.kol.AppStartTest.setUp;
import static com.netease.kol.AppStartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonalPurseActivity;
import com.netease.kol.activity.PersonalPurseDetailActivity;
import com.netease.kol.activity.PersonalPurseGetListActivity;
import com.netease.kol.activity.PersonalPurseGetMoneyActivity;
import com.netease.kol.activity.task.TaskDetailActivity;
import com.netease.kol.activity.task.TaskRankingActivity;
import com.netease.kol.activity.wallet.BindBankCardActivity;
import com.netease.kol.activity.wallet.BindPayMethodActivity;
import com.netease.kol.activity.wallet.IncomeCenterActivity;
import com.netease.kol.activity.wallet.IncomeDetailActivity;
import com.netease.kol.activity.wallet.IncomeTaxAuthActivity;
import com.netease.kol.activity.wallet.RealNameAuthActivity;
import com.netease.kol.fragment.me.MineFragment2;
import com.netease.kol.stub.StubServer;
import com.netease.kol.stub.StubState;
import com.netease.kol.stub.TaskRoutes;
import com.netease.kol.view.dialog.task.TaskPrizeResultDialog;
import com.netease.ntunisdk.ngplugin.common.AppealInputDialogFragment;
import com.netease.kol.stub.WalletRoutes;
import com.netease.ntunisdk.ngplugin.common.DeepLinkRouter;
import com.netease.ntunisdk.ngplugin.common.NoticeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static com.netease.kol.stub.StubState.obj;

/**
 * The wallet and income jobs, from the app's start against the stub server: the income
 * centre from the Mine tab's wallet entry (bill panel, bills by month, a bill's reward detail),
 * binding a bank card with the SMS code the server sent, and the real-name and tax authorisation
 * from the payout-method screen; then the rules these rest on (a wrong code, an empty field, an ID
 * number of the wrong form, tax authorisation before the real name); and the legacy purse (page=wallet):
 * its balance, a withdrawal to the bound payout account and the records, and a withdrawal over the
 * balance refused, and an Alipay payout account bound on the withdraw form from the code Alipay
 * answers (no Alipay app: nothing asked); and an ended activity's result: the user's prizes there
 * (from the task detail's result entry) and an appeal against them, kept and shown as under
 * review (none left: refused before sending).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletJobsTest {
    /**
     * Records the texts an activity shows; record returns them in screen order, so tests check
     * both presence (contains) and order (indexOf).
     */
    private final ScreenRecorder screens = new ScreenRecorder();
    /**
     * The stub user's id, made anew before each test; every seeded row and every lookup
     * (purseOnServer, account, appealsSent) is keyed on it.
     */
    private long userId;

    @Before
    public void startSignedIn() throws Exception {
        // The fresh start comes first, so the user and routes added next go into the state this
        // test uses.
        AppStartTest.freshStart();
        // addUser returns the stored row; its id is read as a Number and widened, so it works
        // whichever boxed numeric type the stub holds.
        userId = ((Number) StubServer.state().addUser("Mia Chen").get("id")).longValue();
        // Signing in needs the id just made, so the user must exist on the stub before this call.
        AppStartTest.signIn(userId);
        // Wallet routes are defined for every test; the task routes are added only by the prize
        // tests, in endedActivityWithPrize.
        WalletRoutes.define(StubServer.state());
    }

    @Test
    public void incomeCentreShowsThePanelTheBillsByMonthAndABillsRewards() throws Exception {
        // Two bills in different months: October carries only a before-tax amount and zero tax,
        // while November carries all three amounts and one reward.
        StubServer.state().add(WalletRoutes.BILLS, obj("userId", userId, "billBelongTime", "2026-10-20",
                "time", "2026-10-20 09:00", "payStatus", 1L, "beforeTaxAmount", "50.00", "taxDeductionAmount", "0"));
        StubServer.state().add(WalletRoutes.BILLS, obj("userId", userId, "billBelongTime", "2026-11-05",
                "time", "2026-11-05 10:00", "payStatus", 2L, "beforeTaxAmount", "100.00", "afterTaxAmount", "80.00",
                "taxDeductionAmount", "20.00", "revenueDetailList", List.of(obj("title", "November rewards",
                        "rewardList", List.of(obj("rewardDetailId", "r1", "title", "Video contest prize", "money", 100.0,
                                "rewardStatus", "1", "payStatus", "2"))))));

        IncomeCenterActivity centre = openIncomeCentre();
        // The panel matches the sums over both bills: 50.00 + 100.00 = 150.00 before tax, and 0 +
        // 20.00 = 20.00 tax.
        assertEquals("150.00", centre.mBinding.tvBeforeTaxAmount.getText().toString());
        assertEquals("20.00", centre.mBinding.tvTaxAmount.getText().toString());
        // The after-tax figure equals November's 80.00 alone, since the October row has no
        // afterTaxAmount.
        assertEquals("80.00", centre.mBinding.tvAfterTaxAmount.getText().toString());
        List<String> texts = screens.record(centre);
        assertTrue("the bills: " + texts, texts.contains("2026-11-05 10:00") && texts.contains("2026-10-20 09:00"));
        // Recorded texts follow screen order, so the November time appearing before the October
        // time shows the newest month listed first.
        assertTrue("newest month first: " + texts, texts.indexOf("2026-11-05 10:00") < texts.indexOf("2026-10-20 09:00"));
        // The month header is the filter string formatted with year 2026 and month 11.
        assertTrue(texts.contains(centre.getString(R.string.time_filter_text_text, 2026, 11)));
        // A back button whose parent has top 0 places the title bar at the very top of the window,
        // not pushed down by other content.
        assertTrue("the top bar is on top: " + texts, texts.contains(centre.getString(R.string.view_word_income_center))
                && ((View) centre.mBinding.ivBack.getParent()).getTop() == 0);

        // billRow only searches rows the RecyclerView has laid out; both bills fit on screen here.
        assertTrue(billRow(centre, "2026-11-05 10:00").performClick());
        IncomeDetailActivity detail = setUp(IncomeDetailActivity.class).get();
        AppStartTest.settle(5_000);
        // Call entries have the form "METHOD " + API_PREFIX + path; this one proves the detail
        // asked the server for the bill's rewards.
        assertTrue(StubServer.calls().contains("POST " + StubServer.API_PREFIX + "/trumpet/income/query_user_reward_detail"));
        assertEquals("80.00", detail.mBinding.tvAfterTax.getText().toString());
        texts = screens.record(detail);
        assertTrue("the bill's rewards: " + texts, texts.contains("November rewards") && texts.contains("Video contest prize"));
    }

    @Test
    public void appealABillsRewardAndFollowItInTheAppealRecords() throws Exception {
        // A reward with rewardStatus "0", isInShowTime 1 and againType 0 is the case this test
        // expects to offer an appeal.
        StubServer.state().add(WalletRoutes.BILLS, obj("userId", userId, "billBelongTime", "2026-11-05",
                "time", "2026-11-05 10:00", "payStatus", 1L, "beforeTaxAmount", "100.00",
                "revenueDetailList", List.of(obj("title", "November rewards", "rewardList", List.of(obj(
                        "rewardDetailId", "r7", "title", "Video contest prize", "subjectTitle", "Autumn contest",
                        "money", 100.0, "rewardStatus", "0", "payStatus", "1", "isInShowTime", 1L, "againType", 0L))))));
        IncomeCenterActivity centre = openIncomeCentre();
        assertTrue(billRow(centre, "2026-11-05 10:00").performClick());
        IncomeDetailActivity detail = setUp(IncomeDetailActivity.class).get();
        AppStartTest.settle(5_000);
        assertTrue(withText(detail.mBinding.recyclerView, "Video contest prize").performClick());
        com.netease.kol.activity.wallet.IncomeItemDetailActivity reward = setUp(com.netease.kol.activity.wallet.IncomeItemDetailActivity.class).get();
        TextView appeal = reward.findViewById(R.id.tvAppeal);
        assertTrue("a reward in its appeal time can be appealed", appeal.isShown());
        assertTrue(appeal.performClick());
        // The confirm dialog is the latest one shown; its tvAppeal view is the confirm button, and
        // the view checked for "Cancel" is its other button.
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("the dialog asks its question", "Appeal this reward?", ((TextView) confirm.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Cancel", ((TextView) confirm.findViewById(R.id.title_view_09ae)).getText().toString());
        assertTrue(confirm.findViewById(R.id.tvAppeal).performClick()); // confirm: the reason input opens
        AppStartTest.settle(1_000);
        // The reason input is a DialogFragment, found by its tag on the reward screen's fragment
        // manager after the confirm.
        androidx.fragment.app.DialogFragment input = (androidx.fragment.app.DialogFragment)
                reward.getSupportFragmentManager().findFragmentByTag("PrizeAppealApplyDialog");
        assertNotNull(input);
        android.widget.EditText reason = input.requireView().findViewById(R.id.etContent);
        // Appending one character at a time fires the text watchers per key, and the next check
        // proves no appeal is sent while typing.
        for (char c : "The prize was paid short".toCharArray()) reason.append(String.valueOf(c)); // key by key
        AppStartTest.settle(2_000);
        assertTrue("nothing is sent while the user types", StubServer.state().list(WalletRoutes.APPEALS).isEmpty());
        assertTrue(input.requireView().findViewById(R.id.tv_save).performClick()); // submit
        // The first wait ends once the stub has stored the appeal; the settle that follows lets
        // the screen react (the box closing, the button hiding) before those are checked.
        AppStartTest.runUntil(() -> !StubServer.state().list(WalletRoutes.APPEALS).isEmpty(), 10_000);
        AppStartTest.settle(2_000);
        assertFalse("the reason box closes", input.isAdded());
        List<Map<String, Object>> appeals = StubServer.state().list(WalletRoutes.APPEALS);
        assertEquals(1, appeals.size());
        assertEquals("r7", appeals.get(0).get("rewardDetailId"));
        assertEquals("The prize was paid short", appeals.get(0).get("appealReason"));
        // The same appeal view held from before is now hidden, so an appealed reward cannot be
        // appealed twice from this screen.
        assertFalse("appealed: the button goes", appeal.isShown());

        // The income centre opened at the start is still alive under the detail screens; its
        // tvDetail entry leads to the appeal records.
        assertTrue(centre.mBinding.tvDetail.performClick()); // the appeal records
        com.netease.kol.activity.wallet.RewardAppealRecordActivity records = setUp(com.netease.kol.activity.wallet.RewardAppealRecordActivity.class).get();
        AppStartTest.settle(5_000);
        List<String> texts = screens.record(records);
        assertTrue("the appeal's record: " + texts, texts.contains("Video contest prize") && texts.contains("Autumn contest"));
        // A count of exactly one catches the record being listed twice, not just missing.
        assertEquals("listed once: " + texts, 1, java.util.Collections.frequency(texts, "Video contest prize"));

        // The click goes to the row holding that title, found through withText on the records
        // list.
        assertTrue(withText(records.getBinding().recyclerView, "Video contest prize").performClick()); // its detail
        com.netease.kol.activity.wallet.RewardAppealDetailActivity appealDetail = setUp(com.netease.kol.activity.wallet.RewardAppealDetailActivity.class).get();
        AppStartTest.settle(5_000);
        texts = screens.record(appealDetail);
        assertTrue("the appeal's reason: " + texts, texts.contains("The prize was paid short"));
    }

    @Test
    public void bindABankCardWithTheSmsCodeTheServerSent() throws Exception {
        // account() is the stub's live map for this user, so these puts give the user a real name
        // and ID number without going through the real-name screen.
        account().put("realName", "Mia Chen");
        account().put("idCard", "110101199003074514");
        BindBankCardActivity bind = openBindBankCard();
        // Both the card number and the phone must be filled before the code is asked for; the
        // empty-field test below shows the refusal otherwise.
        bind.mBinding.etBankCard.setText("6222020200112233445");
        bind.mBinding.etPhone.setText("13900001111");
        assertTrue(bind.mBinding.tvSendCode.performClick());
        // The stub stores the code it sent under smsCode, so the wait ends once the send request
        // has been answered.
        AppStartTest.runUntil(() -> account().get("smsCode") != null, 10_000);
        AppStartTest.settle(2_000); // the answer (its quickPayId) reaches the screen
        // The code is read back from the stub rather than fixed, so the test holds whatever code
        // the stub generated.
        String code = (String) account().get("smsCode");
        assertNotNull("the server keeps the code it sent", code);

        bind.mBinding.etSmsCode.setText(code);
        assertTrue(bind.mBinding.btnBind.performClick());
        // A successful bind finishes the form; waiting on isFinishing also covers the toast shown
        // before it.
        AppStartTest.runUntil(bind::isFinishing, 10_000);
        assertTrue("bound: the screen closes", bind.isFinishing());
        assertEquals(bind.getString(R.string.string_0a90), ShadowToast.getTextOfLatestToast());
        assertEquals("6222020200112233445", account().get("bankNo"));
        assertEquals("13900001111", account().get("reserveMobile"));

        // Built directly rather than through the path: with bankNo now on the account, the form
        // loads in its bound state.
        BindBankCardActivity again = Robolectric.buildActivity(BindBankCardActivity.class).setup().get(); // the form once bound
        AppStartTest.settle(5_000);
        // Bound, the code row is hidden and the same bind button unbinds at once.
        assertEquals(View.GONE, again.mBinding.llSmsCode.getVisibility()); // its button unbinds, with no code asked
        assertTrue(again.mBinding.btnBind.performClick());
        AppStartTest.runUntil(again::isFinishing, 10_000);
        // Unbinding removes bankNo from the stub's account, so the value reads back as null.
        assertNull("unbound", account().get("bankNo"));
    }

    @Test
    public void realNameThenTaxAuthorisationFromThePayoutMethodScreen() throws Exception {
        // The controller is kept, not just the activity, so the test can move the payout screen
        // through its lifecycle around the screens it opens.
        ActivityController<BindPayMethodActivity> payMethod = openPayMethod();
        payMethod.get().findViewById(R.id.tvAuthStatus).performClick();
        // Pausing and stopping puts the payout screen behind the real-name form, as a real start
        // would; the restart below then reproduces the return.
        payMethod.pause().stop();
        RealNameAuthActivity realName = setUp(RealNameAuthActivity.class).get();
        AppStartTest.settle(5_000);
        // The field named emailInput takes the real name and codeInput takes the ID number.
        realName.mBinding.emailInput.setText("Mia Chen");
        realName.mBinding.codeInput.setText("110101199003074514");
        assertTrue(realName.mBinding.submitText.performClick());
        AppStartTest.runUntil(realName::isFinishing, 10_000);
        assertTrue(realName.isFinishing());
        assertEquals("Mia Chen", account().get("realName"));
        assertEquals("110101199003074514", account().get("idCard"));

        // On resume the payout screen asks for its list again, so the tax entry clicked next sees
        // the real name just saved.
        payMethod.restart().start().resume(); // back on the payout methods: the list is asked again
        AppStartTest.settle(5_000);
        payMethod.get().findViewById(R.id.tvNameStatus).performClick();
        payMethod.pause().stop();
        IncomeTaxAuthActivity tax = setUp(IncomeTaxAuthActivity.class).get();
        AppStartTest.settle(5_000);
        // The tax screen shows the saved name through the user_name_text format.
        assertTrue(screens.record(tax).contains(tax.getString(R.string.user_name_text, "Mia Chen")));
        assertTrue(tax.mBinding.tvAuthAction.performClick());
        // The stub stamps taxAccreditStartDate when it accepts the authorisation; the wait ends
        // once that field appears.
        AppStartTest.runUntil(() -> account().get("taxAccreditStartDate") != null, 10_000);
        AppStartTest.settle(2_000);
        // The stamp is compared as today's ISO date (year-month-day), the form LocalDate.toString
        // gives.
        assertEquals(java.time.LocalDate.now().toString(), account().get("taxAccreditStartDate"));
        assertEquals(tax.getString(R.string.str_wallet_authorized), tax.mBinding.tvAuthAction.getText().toString());
    }

    @Test
    public void aWrongSmsCodeIsRefusedWithTheServersMessage() throws Exception {
        account().put("realName", "Mia Chen");
        BindBankCardActivity bind = openBindBankCard();
        bind.mBinding.etBankCard.setText("6222020200112233445");
        bind.mBinding.etPhone.setText("13900001111");
        assertTrue(bind.mBinding.tvSendCode.performClick());
        AppStartTest.runUntil(() -> account().get("smsCode") != null, 10_000);
        AppStartTest.settle(2_000); // the answer (its quickPayId) reaches the screen
        // Picks a code that differs from the one sent: "111111" if the stub sent "000000",
        // otherwise "000000", so the mismatch holds whatever code was generated.
        String wrong = "000000".equals(account().get("smsCode")) ? "111111" : "000000";

        bind.mBinding.etSmsCode.setText(wrong);
        assertTrue(bind.mBinding.btnBind.performClick());
        // The toast expected here is the stub server's own refusal text, not a string from the
        // app.
        AppStartTest.runUntil(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
        // No card is stored after the refusal, and the form stays open for another try.
        assertNull(account().get("bankNo"));
    }

    @Test
    public void emptyFieldsAndAMalformedIdNumberAreCheckedBeforeAnyRequest() throws Exception {
        account().put("realName", "Mia Chen");
        BindBankCardActivity bind = openBindBankCard();
        // The call count is taken before any click, so newCalls below lists only what these checks
        // could have sent.
        int callsBefore = StubServer.calls().size();
        // Only the phone is filled and the card number is left empty; both the send-code and the
        // bind button must refuse with the same toast.
        bind.mBinding.etPhone.setText("13900001111"); // no card number
        assertTrue(bind.mBinding.tvSendCode.performClick());
        assertEquals(bind.getString(R.string.common_please_input), ShadowToast.getTextOfLatestToast());
        assertTrue(bind.mBinding.btnBind.performClick());
        AppStartTest.settle(2_000);
        assertEquals(bind.getString(R.string.common_please_input), ShadowToast.getTextOfLatestToast());
        // Neither the send-code nor the sign request reached the stub, so the check happens before
        // any request.
        assertFalse(newCalls(callsBefore).contains("POST " + StubServer.API_PREFIX + "/income_account/send_bank_code"));
        assertFalse(newCalls(callsBefore).contains("POST " + StubServer.API_PREFIX + "/income_account/sign_bank"));

        // Clearing the real name puts the real-name form in its submittable state; the ID "12345"
        // has five digits, not the form of an ID number.
        account().put("realName", null);
        RealNameAuthActivity realName = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
        AppStartTest.settle(5_000);
        realName.mBinding.emailInput.setText("Mia Chen");
        realName.mBinding.codeInput.setText("12345");
        assertTrue(realName.mBinding.submitText.performClick());
        AppStartTest.settle(2_000);
        assertEquals(realName.getString(2131888816), ShadowToast.getTextOfLatestToast());
        assertFalse(newCalls(callsBefore).contains("POST " + StubServer.API_PREFIX + "/income_account/autonym_or_tax_accredit"));
        // The real name is still unset, so nothing was stored from the malformed submission.
        assertNull(account().get("realName"));
    }

    @Test
    public void taxAuthorisationWaitsForTheRealName() throws Exception {
        ActivityController<BindPayMethodActivity> payMethod = openPayMethod();
        // Clearing the started-activity queue makes the later null check see only what the two
        // clicks below start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        payMethod.get().findViewById(R.id.tvNameStatus).performClick(); // tax authorisation
        // Without a real name, the tax entry shows a tip instead of opening its screen.
        assertEquals(payMethod.get().getString(R.string.str_wallet_finish_real_name_auth_tip), ShadowToast.getTextOfLatestToast());
        payMethod.get().findViewById(R.id.tvCardStatus).performClick(); // bank card
        // Neither the tax entry nor the bank-card entry started a screen while the real name is
        // missing.
        assertNull("nothing opened", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withdrawFromTheLegacyPurseLowersTheBalanceAndListsTheWithdrawal() throws Exception {
        // seedPurse also binds a payout account, which openWithdraw requires.
        seedPurse(120.0);
        PersonalPurseActivity purse = openPurse();
        // The label shows the 120.0 balance; the count reads 0.0 here and 50.0 after the
        // withdrawal below, so it tracks the total withdrawn.
        assertEquals("120.0", purse.binding.labelView.getText().toString());
        assertEquals("0.0", purse.binding.countView.getText().toString());
        PersonalPurseGetMoneyActivity withdraw = openWithdraw(purse);
        // The amount field starts with the whole balance; the test then lowers it to 50.
        assertEquals("the whole balance offered", "120.0", withdraw.binding.amountInput.getText().toString());
        withdraw.binding.amountInput.setText("50");
        assertTrue(withdraw.binding.actionButton.performClick());
        // Success is shown as a NoticeDialog, so the wait ends when one appears.
        AppStartTest.runUntil(() -> ShadowDialog.getLatestDialog() instanceof NoticeDialog, 5_000);

        // On the stub, 120.0 − 50 = 70.0 is left as other money.
        assertEquals(70.0, purseOnServer().get("otherMoney"));
        assertTrue("a success notice", ShadowDialog.getLatestDialog() instanceof NoticeDialog);
        // Routing again opens a new purse page that reloads from the stub, rather than reading the
        // one already open.
        PersonalPurseActivity again = routeToPurse();
        assertEquals("50.0", again.binding.countView.getText().toString());
        List<String> texts = screens.record(again);
        // The record shows the amount as "- 50.0" and names the seeded payout account as the
        // withdrawal's target.
        assertTrue("the withdrawal in the records: " + texts, texts.contains("- 50.0") && texts.contains("Withdrawal to mia@example.com"));
    }

    @Test
    public void aPurseRecordOpensItsDetail() throws Exception {
        seedPurse(120.0);
        // An incoming record (type 0, status 2) of 12.5 with an order id and description; the
        // purse lists it as "+ 12.5".
        StubServer.state().add(WalletRoutes.PURSE_RECORDS, obj("userId", userId, "money", 12.5, "type", 0L, "status", 2L,
                "orderId", "R-204", "createTime", System.currentTimeMillis(), "moneyOriginDesc", "Reward of the summer week"));
        PersonalPurseActivity purse = openPurse();
        View row = AppStartTest.withText(purse.getWindow().getDecorView(), "+ 12.5");
        assertNotNull("the record listed: " + screens.record(purse), row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        assertTrue(row.performClick());
        PersonalPurseDetailActivity detail = setUp(PersonalPurseDetailActivity.class).get();
        assertEquals("R-204", detail.binding.orderIdText.getText().toString());
        assertEquals("Reward of the summer week", detail.binding.descText.getText().toString());
        // The amount comes through the purse_detail_money_unit format with "12.5".
        assertEquals(detail.getString(R.string.purse_detail_money_unit, "12.5"), detail.binding.moneyText.getText().toString());
    }

    @Test
    public void aReceivedSumIsListedForWithdrawalAndOpensTheFormWithItsAmount() throws Exception {
        seedPurse(120.0);
        StubServer.state().add(WalletRoutes.PURSE_RECORDS, obj("userId", userId, "money", 12.5, "type", 0L, "status", 2L,
                "orderId", "R-204", "createTime", System.currentTimeMillis(), "moneyOriginDesc", "Reward of the summer week"));
        PersonalPurseActivity purse = openPurse();
        // The purse's titleView opens the list of received sums, the same entry openWithdrawForm
        // uses.
        assertTrue(purse.binding.titleView.performClick());
        PersonalPurseGetListActivity list = setUp(PersonalPurseGetListActivity.class).get();
        AppStartTest.settle(3_000);
        // This list writes the sum with no space and the currency unit after it, unlike the
        // purse's "+ 12.5".
        View row = AppStartTest.withText(list.getWindow().getDecorView(), "+12.5元");
        assertNotNull("the sum listed: " + screens.record(list), row);
        // The row's rl_go_item_other_money entry opens the withdraw form filled with that record's
        // amount and description.
        assertTrue(row.findViewById(R.id.rl_go_item_other_money).performClick());
        PersonalPurseGetMoneyActivity withdraw = setUp(PersonalPurseGetMoneyActivity.class).get();
        assertEquals("12.5", withdraw.binding.amountInput.getText().toString());
        assertEquals("Reward of the summer week", withdraw.binding.descText.getText().toString());
    }

    @Test
    public void thePurseStaysOpenWhenTheServerCantBeReached() throws Exception {
        seedPurse(120.0);
        AppStartTest.startMain();
        // The stub stops after the app has started, so only the wallet's own load fails.
        AppStartTest.stopStub(); // the wallet's load fails: its failure reaches the page as an answer, not a crash
        PersonalPurseActivity purse = routeToPurse();
        assertFalse(purse.isFinishing());
        // A label other than the seeded 120.0 shows that the balance was never loaded, while the
        // page still stays open.
        assertNotEquals("120.0", purse.binding.labelView.getText().toString());
    }

    @Test
    public void aWithdrawalOverTheBalanceIsRefusedAndNothingIsTaken() throws Exception {
        // A balance of 30.0 with 80 requested: the stub refuses, and the test checks that its
        // message reaches a toast.
        seedPurse(30.0);
        PersonalPurseGetMoneyActivity withdraw = openWithdraw(openPurse());
        withdraw.binding.amountInput.setText("80");
        assertTrue(withdraw.binding.actionButton.performClick());
        AppStartTest.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5_000);

        assertTrue("the server's refusal shown: " + ShadowToast.getTextOfLatestToast(),
                String.valueOf(ShadowToast.getTextOfLatestToast()).contains("more than the balance"));
        // The balance is unchanged and no purse record exists, so a refused withdrawal takes
        // nothing.
        assertEquals(30.0, purseOnServer().get("otherMoney"));
        assertTrue("no withdrawal kept", StubServer.state().list(WalletRoutes.PURSE_RECORDS).isEmpty());
    }

    @Test
    public void bindAnAlipayAccountOnTheWithdrawFormFromTheCodeAlipayAnswers() throws Exception {
        // A purse with no payout account, plus a stub grant that maps the auth code "ac-71" to an
        // account and nickname.
        StubServer.state().add(WalletRoutes.PURSES, obj("userId", userId, "otherMoney", 60.0, "totalMoney", 60.0, "availableMoney", 60.0));
        StubServer.state().add(WalletRoutes.ALIPAY_GRANTS, obj("authCode", "ac-71", "account", "mia@alipay.example", "nickname", "Mia on Alipay"));
        // Installing a package of the payment app's name lets the app see it as installed; the
        // test without it leaves this out and expects no request.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        PersonalPurseGetMoneyActivity withdraw = openWithdrawForm(openPurse());
        // pendingRequestId stays 0 until an account is read, which is why this test uses
        // openWithdrawForm and not openWithdraw, whose check would fail.
        assertEquals("no account bound yet", 0L, withdraw.pendingRequestId);
        assertTrue(withdraw.binding.d.performClick());
        // Alipay answers the app's authorisation with its code.
        Bundle granted = new Bundle();
        granted.putString("auth_code", "ac-71");
        // Calls the form's callback directly with a result code and a Bundle carrying auth_code,
        // in place of the payment app's reply; the code matches the seeded grant.
        withdraw.aliCallback.onResult(9000, "ok", granted);
        // pendingRequestId turns nonzero once the bind is answered, and the stub row of the bound
        // account is looked up by that id.
        AppStartTest.runUntil(() -> withdraw.pendingRequestId != 0, 5_000);

        Map<String, Object> bound = StubServer.state().find(WalletRoutes.PURSE_ACCOUNTS, withdraw.pendingRequestId);
        assertNotNull("the server keeps the account", bound);
        assertEquals("mia@alipay.example", bound.get("account"));
        assertEquals("Mia on Alipay", withdraw.binding.i.getText().toString());
        assertEquals(withdraw.getString(R.string.account_changed), withdraw.binding.j.getText().toString());
    }

    @Test
    public void withoutTheAlipayAppTheBindAsksNothing() throws Exception {
        StubServer.state().add(WalletRoutes.PURSES, obj("userId", userId, "otherMoney", 60.0, "totalMoney", 60.0, "availableMoney", 60.0));
        PersonalPurseGetMoneyActivity withdraw = openWithdrawForm(openPurse());
        int before = StubServer.calls().size();
        assertTrue(withdraw.binding.d.performClick());
        AppStartTest.settle(2_000);
        // No request under "/money_package/" was sent, so without the app installed nothing is
        // asked and nothing is bound.
        assertTrue("no account asked: " + newCalls(before), newCalls(before).stream().noneMatch(c -> c.contains("/money_package/")));
        assertTrue("nothing bound", StubServer.state().list(WalletRoutes.PURSE_ACCOUNTS).isEmpty());
        assertEquals(0L, withdraw.pendingRequestId);
    }

    @Test
    public void anEndedActivityListsMyPrizesAndKeepsMyAppealAgainstThem() throws Exception {
        // Two appeals left, so the appeal button leads to the reason input rather than the refusal
        // toast.
        long taskId = endedActivityWithPrize(2L);
        TaskPrizeResultDialog result = openActivityResult(taskId);
        assertNotNull("my prize listed", withText(result.requireView(), "Grand pool"));
        assertNotNull(withText(result.requireView(), "800 points"));
        assertTrue(result.requireView().findViewById(R.id.tvAppeal).performClick());
        // The latest dialog is the appeal prompt, and tvBtnUp moves on to the reason input.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnUp).performClick());
        TaskRankingActivity ranking = (TaskRankingActivity) result.getActivity();
        // Running the pending fragment transactions adds the input fragment now, so the lookup by
        // tag finds it.
        ranking.getSupportFragmentManager().executePendingTransactions();
        AppealInputDialogFragment input = (AppealInputDialogFragment) ranking.getSupportFragmentManager().findFragmentByTag("TaskReviewAppealDialog");
        input.mBinding.inputView.setText("My second video was not counted");
        assertTrue(input.mBinding.submitView.performClick());
        // appealsSent reads the "appeals" list kept inside this activity's appeal-window row; the
        // wait ends when it holds one.
        AppStartTest.runUntil(() -> appealsSent(taskId).size() == 1, 5_000);
        AppStartTest.settle(2_000);

        assertEquals("My second video was not counted", appealsSent(taskId).get(0).get("appealContent"));
        // Reopening the result from the start shows the state the stub now reports, not the sheet
        // already on screen.
        TaskPrizeResultDialog again = openActivityResult(taskId);
        // The under-review status string is shown with a ">" after it.
        assertEquals("shown as under review", ranking.getString(R.string.tv_second_status_text_077e) + ">",
                ((TextView) again.requireView().findViewById(R.id.tvAppeal)).getText().toString());
    }

    @Test
    public void withNoAppealsLeftTheAppealIsRefusedBeforeSending() throws Exception {
        // No appeals left: the button must refuse locally with a toast.
        long taskId = endedActivityWithPrize(0L);
        TaskPrizeResultDialog result = openActivityResult(taskId);
        int before = StubServer.calls().size();
        assertTrue(result.requireView().findViewById(R.id.tvAppeal).performClick());
        AppStartTest.settle(2_000);
        assertEquals(result.getString(R.string.string_09be), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The empty call list shows that not even a reading request was made after the click.
        assertTrue("nothing sent: " + newCalls(before), newCalls(before).isEmpty());
        assertTrue(appealsSent(taskId).isEmpty());
    }

    // ------------------------------------------------------------------ the path from the start

    /** Start, Mine tab, its wallet entry: the income centre with its first answers shown. */
    private IncomeCenterActivity openIncomeCentre() throws Exception {
        MainActivity main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        // Checking the current tab confirms the signed-in Mine page is showing before its wallet
        // entry is clicked.
        assertEquals("the signed-in Mine page", main.mineTabIndex, main.currentTab);
        MineFragment2 mine = (MineFragment2) main.fragments.get(main.mineTabIndex);
        assertTrue(mine.getBinding().clWallet.performClick());
        IncomeCenterActivity centre = setUp(IncomeCenterActivity.class).get();
        AppStartTest.settle(10_000);
        return centre;
    }

    /** The income centre's bind entry: the payout methods, with the accredit list shown. */
    private ActivityController<BindPayMethodActivity> openPayMethod() throws Exception {
        IncomeCenterActivity centre = openIncomeCentre();
        // The bind entry shows only while no payout method is bound, so tests using this path must
        // not seed one.
        assertTrue("not bound: the bind entry is shown", centre.mBinding.tvBind.isShown());
        assertTrue(centre.mBinding.tvBind.performClick());
        ActivityController<BindPayMethodActivity> payMethod = setUp(BindPayMethodActivity.class);
        AppStartTest.settle(5_000);
        return payMethod;
    }

    /** The payout methods' bank-card entry: the bank-card form. */
    private BindBankCardActivity openBindBankCard() throws Exception {
        ActivityController<BindPayMethodActivity> payMethod = openPayMethod();
        // The payout screen is paused and stopped as it goes behind the bank-card form.
        payMethod.get().findViewById(R.id.tvCardStatus).performClick();
        payMethod.pause().stop();
        BindBankCardActivity bind = setUp(BindBankCardActivity.class).get();
        AppStartTest.settle(5_000);
        return bind;
    }

    /** The legacy purse as the app reaches it, through the page=wallet route, with its balance shown. */
    private PersonalPurseActivity openPurse() throws Exception {
        // MainActivity is put in front so the route has a screen to start from.
        AppStartTest.startMain();
        return routeToPurse();
    }

    /** The page=wallet route from the screen now in front. */
    private PersonalPurseActivity routeToPurse() throws Exception {
        // handleUrl returns true when it recognises the route; the purse it starts is then taken
        // up with setUp.
        assertTrue(DeepLinkRouter.INSTANCE.handleUrl("page=wallet"));
        PersonalPurseActivity purse = setUp(PersonalPurseActivity.class).get();
        AppStartTest.settle(5_000);
        return purse;
    }

    /** The purse's withdraw entry, then the other money's withdraw entry: the withdraw form with the payout account read. */
    private PersonalPurseGetMoneyActivity openWithdraw(PersonalPurseActivity purse) throws Exception {
        PersonalPurseGetMoneyActivity withdraw = openWithdrawForm(purse);
        // The payout account is read only if one was seeded, as seedPurse does; without one this
        // check fails.
        assertTrue("the bound account read", withdraw.pendingRequestId != 0);
        return withdraw;
    }

    /** The purse's withdraw entry, then the other money's withdraw entry: the withdraw form. */
    private PersonalPurseGetMoneyActivity openWithdrawForm(PersonalPurseActivity purse) throws Exception {
        assertTrue(purse.binding.titleView.performClick());
        PersonalPurseGetListActivity list = setUp(PersonalPurseGetListActivity.class).get();
        AppStartTest.settle(3_000);
        // On the received list, titleText opens the withdraw form for the other money.
        assertTrue(list.binding.titleText.performClick());
        PersonalPurseGetMoneyActivity withdraw = setUp(PersonalPurseGetMoneyActivity.class).get();
        AppStartTest.settle(3_000);
        return withdraw;
    }

    /**
     * An ended new-style activity (its result open) in which the user won a prize, with an appeal
     * window open for a day and this many appeals left; the user has a real name (the detail's
     * buttons ask for it).
     */
    private long endedActivityWithPrize(long appealsLeft) {
        // The task routes are defined only here, because only the prize tests use them.
        TaskRoutes.define(StubServer.state());
        Map<String, Object> user = StubServer.state().find(StubState.USERS, userId);
        // The user row uses the keys realname and identifyNumber, which differ from the income
        // account's realName and idCard.
        user.put("realname", "Mia Chen");
        user.put("identifyNumber", "110101199001011234");
        Map<String, Object> task = StubServer.state().addTask("Summer video week", "g2", "Game Two");
        // These fields make the task the ended new-style activity the test needs, with its result
        // open.
        task.putAll(obj("isNew", true, "activityStatus", "7", "activityType", "1", "contentType", "1"));
        long taskId = ((Number) task.get("id")).longValue();
        // The prize row's pool name and bonus are the texts the result sheet is checked for.
        StubServer.state().add(WalletRoutes.PRIZES, obj("userId", userId, "activityId", taskId, "jackpotName", "Grand pool", "divideBonus", "800 points"));
        // The appeal window: status 1, appealCnt appeals left, and an end time of now + 86,400,000
        // ms, which is 24 hours ahead.
        StubServer.state().add(WalletRoutes.PRIZE_APPEALS, obj("userId", userId, "activityId", taskId, "status", 1L,
                "appealCnt", appealsLeft, "appealEndTime", System.currentTimeMillis() + 86_400_000L));
        return taskId;
    }

    /** Start, the Mine tab (the user's card), the task's link, its result entry: the result sheet with my prizes. */
    private TaskPrizeResultDialog openActivityResult(long taskId) throws Exception {
        MainActivity main = AppStartTest.startMain();
        assertTrue(main.tabViews.get(main.mineTabIndex).performClick());
        AppStartTest.settle(10_000);
        assertTrue(DeepLinkRouter.INSTANCE.handleUrl("page=task&taskId=" + taskId));
        AppStartTest.settle(5_000);
        TaskDetailActivity detail = setUp(TaskDetailActivity.class).get();
        AppStartTest.settle(10_000);
        assertTrue(detail.mBinding.tvAction1.performClick());
        // The wait ends once the detail screen has started the next activity, the ranking screen
        // that carries the result sheet.
        AppStartTest.runUntil(() -> shadowOf(detail).peekNextStartedActivity() != null, 10_000);
        TaskRankingActivity ranking = setUp(TaskRankingActivity.class).get();
        AppStartTest.settle(10_000);
        // The result sheet is found by its tag on the ranking screen; the sheet is null if it was
        // never shown.
        TaskPrizeResultDialog result = (TaskPrizeResultDialog) ranking.getSupportFragmentManager().findFragmentByTag("TaskPrizeResultDialog");
        assertNotNull("the result sheet shown", result);
        return result;
    }

    /** The appeals the user sent against the prizes of this activity, as the server keeps them. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> appealsSent(long taskId) {
        for (Map<String, Object> a : StubServer.state().list(WalletRoutes.PRIZE_APPEALS)) {
            // Both ids go through StubState.key, so the match does not depend on the boxed type
            // the row holds.
            if (StubState.key(taskId).equals(StubState.key(a.get("activityId")))) return (List<Map<String, Object>>) a.get("appeals");
        }
        // The throw means callers must seed an appeal window for the activity first.
        throw new AssertionError("no appeal window");
    }

    /** A purse holding this much other money, and a bound Alipay payout account, for the signed-in user. */
    private void seedPurse(double money) {
        // Other, total and available money all hold the same sum, so the purse shows one figure as
        // its balance.
        StubServer.state().add(WalletRoutes.PURSES, obj("userId", userId, "otherMoney", money, "totalMoney", money, "availableMoney", money));
        // The bound payout account; its account text is what the withdrawal record names.
        StubServer.state().add(WalletRoutes.PURSE_ACCOUNTS, obj("userId", userId, "accountType", 0L, "account", "mia@example.com", "nickname", "Mia"));
    }

    /** The signed-in user's purse on the stub server. */
    private Map<String, Object> purseOnServer() {
        // The stub's purse row for this user; the withdrawal tests read otherMoney from it to
        // check the balance.
        for (Map<String, Object> p : StubServer.state().list(WalletRoutes.PURSES)) if (StubState.key(userId).equals(StubState.key(p.get("userId")))) return p;
        throw new AssertionError("no purse");
    }

    /** The bill row of the income centre's list that shows this time. */
    private static View billRow(IncomeCenterActivity centre, String time) {
        RecyclerView list = centre.mBinding.rvBill;
        // Only laid-out children are searched, so a row scrolled off screen would not be found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.count_text);
            if (t != null && time.equals(t.getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("no bill row " + time);
    }

    /** The calls the stub server has had since it had this many. */
    private static List<String> newCalls(int since) {
        List<String> all = StubServer.calls();
        // The list runs from the index taken earlier up to the current size; that index must not
        // exceed the size.
        return all.subList(since, all.size());
    }

    /** The signed-in user's income account on the stub server. */
    private Map<String, Object> account() {
        // The map returned is the stub's own account for this user, so tests seed the server by
        // writing to it.
        return WalletRoutes.account(StubServer.state(), userId);
    }

}
