/*
 * Stands in for the app's backend endpoints of the wallet and income area (see StubServer): the
 * income centre's bill panel, bills and a bill's reward detail (/trumpet/income/...), the income
 * account (real name, bank card bound by an SMS code, tax authorisation: /income_account/...) and
 * the appeals against a bill's reward (/trumpet/income/reward_detail_appeal and the appeal records)
 * and the legacy purse (/money_package/...: its balance, the payout account, a withdrawal and the
 * money records; an Alipay grant read with the auth code Alipay gave the app binds the payout
 * account), and an activity's prizes with their appeal (/trumpet/income/query_user_rewards,
 * query_rewards_appeal_detail, rewards_appeal_apply). Everything is kept per signed-in user in StubState: seed bills with
 * StubServer.state().add(WalletRoutes.BILLS, ...), balances with WalletRoutes.PURSES and payout
 * accounts with WalletRoutes.PURSE_ACCOUNTS after WalletRoutes.define(state). Paths are below
 * /kol-service-api/api.
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Request;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static com.netease.kol.stub.StubState.key;
import static com.netease.kol.stub.StubState.obj;

public final class WalletRoutes {
    /**
     * UserHistoryBillBean (rewardBillId = id) + the userId it belongs to and its reward detail:
     * revenueDetailList (UserBillDetailItemBean list), againActivityCount.
     */
    public static final String BILLS = "walletBills";
    /**
     * The income account of a user (userId): UserAccreditDetailBean's fields, the historicalReturns
     * the bill panel shows, and a pending bank-card sign-up (quickPayId, smsCode, pendingMobile,
     * pendingBankNo) between send_bank_code and sign_bank.
     */
    public static final String ACCOUNTS = "incomeAccounts";
    /**
     * RewardAppealRecordBean + RewardAppealDetailBean (appealReason, disposeReason, operationTime)
     * of an appeal a user (userId) made against a reward of one of their bills.
     */
    public static final String APPEALS = "rewardAppeals";
    /** MyWalletData (availableMoney, usedMoney, totalMoney, otherMoney) of a user (userId). */
    public static final String PURSES = "purses";

    /** MyAccount (account, nickname, avatar) of a user (userId) for an accountType (0 Alipay). */
    public static final String PURSE_ACCOUNTS = "purseAccounts";
    /**
     * MoneyRecord of a user (userId): type 0 money received, 1 a withdrawal (status 0 waiting,
     * 1 paid, 4 refused; changeOriginStatus 0), money, moneyOriginDesc, createTime, businessType.
     */
    public static final String PURSE_RECORDS = "purseRecords";

    /**
     * What Alipay grants for an auth code (authCode, account, nickname, avatar): stands in for the
     * server's exchange of the code with Alipay, seeded as the Alipay user who authorised.
     */
    public static final String ALIPAY_GRANTS = "alipayGrants";
    /** TaskPrizeBean (jackpotName, divideBonus) a user (userId) won in an activity (activityId). */
    public static final String PRIZES = "activityPrizes";
    /**
     * The appeal window of a user's (userId) prizes of an activity (activityId): TaskPrizeAppealInfo's
     * status (1 open, 2 under review, 3/4 dealt), appealCnt (appeals left), appealEndTime, applyList
     * (dealtTime, dealtMsg), and the appeals sent (appealContent, appealTime).
     */
    public static final String PRIZE_APPEALS = "activityPrizeAppeals";

    /** The accredit types the app sends: 0 real name, 1 bank card, 2 tax authorisation. */
    static final long TYPE_REAL_NAME = 0, TYPE_TAX = 2;

    private WalletRoutes() {}

    /** The collections these routes read, with their records' fields. */
    public static void define(StubState state) {
        state.define(BILLS, "rewardBillId", obj("userId", 0L, "billBelongTime", "", "time", "", "billType", 1L,
                "payStatus", 1L, "agencyName", "", "companyName", "", "beforeTaxAmount", "0", "afterTaxAmount", "0",
                "taxDeductionAmount", "0", "lockBillStatus", "0", "isRealName", 0L, "isBelongNextBill", 0L,
                "failReason", null, "revenueDetailList", new ArrayList<>(), "againActivityCount", 0L));
        state.define(ACCOUNTS, null, obj("userId", 0L, "realName", null, "papersType", null, "idCard", null,
                "reserveMobile", null, "bankNo", null, "taxAccreditStartDate", null, "taxAccreditEndDate", null,
                "historicalReturns", 0L, "quickPayId", null, "smsCode", null, "pendingMobile", null, "pendingBankNo", null));
        state.define(APPEALS, null, obj("userId", 0L, "rewardDetailId", "", "activityTitle", "", "subject", "",
                "beforeTaxAmount", null, "appealReason", "", "appealStatus", 0L, "appealTime", 0L, "belongYearMonth", "",
                "disposeReason", null, "operationTime", null));
        state.define(PURSES, null, obj("userId", 0L, "availableMoney", 0.0, "usedMoney", 0.0, "totalMoney", 0.0, "otherMoney", 0.0));
        state.define(PURSE_ACCOUNTS, null, obj("userId", 0L, "accountType", 0L, "account", "", "nickname", null, "avatar", null));
        state.define(PURSE_RECORDS, null, obj("userId", 0L, "money", 0.0, "type", 0L, "remark", null, "orderId", null,
                "status", 0L, "createTime", 0L, "businessType", 0L, "moneyOriginDesc", "", "changeOriginStatus", 0L));
        state.define(ALIPAY_GRANTS, null, obj("authCode", "", "account", "", "nickname", null, "avatar", null));
        state.define(PRIZES, null, obj("userId", 0L, "activityId", 0L, "jackpotName", "", "divideBonus", null));
        state.define(PRIZE_APPEALS, null, obj("userId", 0L, "activityId", 0L, "status", 1L, "appealCnt", 0L,
                "appealEndTime", 0L, "applyList", new ArrayList<>(), "appeals", new ArrayList<>()));
    }

    static void register(StubServer s) {
        s.api("POST", "/trumpet/income/query_user_bill_panel", WalletRoutes::billPanel);
        s.api("POST", "/trumpet/income/query_user_bill_list", WalletRoutes::billList);
        s.api("POST", "/trumpet/income/query_user_reward_detail", WalletRoutes::rewardDetail);
        s.api("POST", "/trumpet/income/reward_detail_appeal", WalletRoutes::appeal);
        s.api("GET", "/trumpet/income/pageRewardDetailAppealRecord", WalletRoutes::appealRecords);
        s.api("GET", "/trumpet/income/listRewardDetailAppealDetail", WalletRoutes::appealDetail);
        s.api("GET", "/income_account/user_accredit_list", WalletRoutes::accreditList);
        s.api("POST", "/income_account/user_accredit_detail", WalletRoutes::accreditDetail);
        s.api("POST", "/income_account/autonym_or_tax_accredit", WalletRoutes::accredit);
        s.api("POST", "/income_account/send_bank_code", WalletRoutes::sendBankCode);
        s.api("POST", "/income_account/sign_bank", WalletRoutes::signBank);
        s.api("GET", "/money_package/my_wallet", WalletRoutes::myWallet);
        s.api("POST", "/money_package/my_account", WalletRoutes::myAccount);
        s.api("POST", "/money_package/apply_money", WalletRoutes::applyMoney);
        s.api("POST", "/money_package/my_money_record", WalletRoutes::moneyRecords);
        s.api("POST", "/money_package/waiting_for_withdraw_records", WalletRoutes::waitingRecords);
        s.api("GET", "/trumpet/income/query_user_rewards", WalletRoutes::activityPrizes);
        s.api("GET", "/trumpet/income/query_rewards_appeal_detail", WalletRoutes::prizeAppealDetail);
        s.api("POST", "/trumpet/income/rewards_appeal_apply", WalletRoutes::applyPrizeAppeal);
    }

    /** The signed-in user's bills, newest added first. */
    private static List<Map<String, Object>> bills(Request r, String userId) {
        define(r.state);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : r.state.list(BILLS)) if (userId.equals(key(b.get("userId")))) out.add(0, b);
        return out;
    }

    /** The user's income account, made empty on first use. */
    public static Map<String, Object> account(StubState state, Object userId) {
        define(state);
        synchronized (state) {
            for (Map<String, Object> a : state.list(ACCOUNTS)) if (key(userId).equals(key(a.get("userId")))) return a;
            return state.add(ACCOUNTS, obj("userId", userId));
        }
    }

    private static BigDecimal amount(Object v) {
        try { return v == null || v.toString().isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.toString()); }
        catch (NumberFormatException e) { return BigDecimal.ZERO; }
    }

    /** UserWalletBean: the totals of the user's bills (after tax: the paid ones, payStatus 2). */
    static Object billPanel(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        BigDecimal before = BigDecimal.ZERO, tax = BigDecimal.ZERO, after = BigDecimal.ZERO;
        for (Map<String, Object> b : bills(r, key(u.get("id")))) {
            before = before.add(amount(b.get("beforeTaxAmount")));
            tax = tax.add(amount(b.get("taxDeductionAmount")));
            if ("2".equals(key(b.get("payStatus")))) after = after.add(amount(b.get("afterTaxAmount")));
        }
        return obj("totalBeforeTaxAmount", before, "totalTaxAmount", tax, "totalAfterTaxAmount", after,
                "currentTime", System.currentTimeMillis(), "historicalReturns", account(r.state, u.get("id")).get("historicalReturns"));
    }

    /** The user's bills (UserHistoryBillBean list). */
    static Object billList(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : bills(r, key(u.get("id")))) {
            Map<String, Object> c = StubState.copy(b);
            c.remove("revenueDetailList");
            c.remove("againActivityCount");
            out.add(c);
        }
        return out;
    }

    /** {rewardBillId}: that bill's reward detail (UserBillDetail); another user's or an unknown bill is a bad request. */
    @SuppressWarnings("unchecked")
    static Object rewardDetail(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        String id = r.str("rewardBillId", "");
        for (Map<String, Object> b : bills(r, key(u.get("id")))) {
            if (!id.equals(key(b.get("id")))) continue;
            List<Object> groups = (List<Object>) b.get("revenueDetailList");
            long count = 0;
            for (Object g : groups) {
                Object rewards = ((Map<String, Object>) g).get("rewardList");
                if (rewards instanceof List) count += ((List<?>) rewards).size();
            }
            return obj("revenueDetailList", groups, "activityCount", count, "lockBillStatus", Long.parseLong(key(b.get("lockBillStatus"))),
                    "againActivityCount", b.get("againActivityCount"), "billType", b.get("billType"));
        }
        throw new ApiError(StubServer.CODE_BAD_REQUEST, "no bill " + id);
    }

    /**
     * {appealBusiId (a rewardDetailId of the user's bills), appealReason}: records the appeal and
     * marks the reward appealed (appealStatus 1, rewardStatus "1"); answers 1. An unknown reward
     * or an empty reason is a bad request.
     */
    @SuppressWarnings("unchecked")
    static Object appeal(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        String rewardId = r.str("appealBusiId", "");
        String reason = r.str("appealReason", "").trim();
        if (reason.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "appealReason is required");
        for (Map<String, Object> b : bills(r, key(u.get("id")))) {
            for (Object g : (List<Object>) b.get("revenueDetailList")) {
                Object rewards = ((Map<String, Object>) g).get("rewardList");
                if (!(rewards instanceof List)) continue;
                for (Object o : (List<Object>) rewards) {
                    Map<String, Object> reward = (Map<String, Object>) o;
                    if (!rewardId.equals(key(reward.get("rewardDetailId")))) continue;
                    String month = String.valueOf(b.get("billBelongTime"));
                    r.state.add(APPEALS, obj("userId", u.get("id"), "rewardDetailId", rewardId,
                            "activityTitle", reward.get("title"), "subject", reward.get("subjectTitle"),
                            "beforeTaxAmount", reward.get("money"), "appealReason", reason,
                            "appealTime", System.currentTimeMillis(),
                            "belongYearMonth", month.length() >= 7 ? month.substring(0, 7) : month));
                    reward.put("appealStatus", 1L);
                    reward.put("rewardStatus", "1");
                    return 1;
                }
            }
        }
        throw new ApiError(StubServer.CODE_BAD_REQUEST, "no reward " + rewardId);
    }

    /** The user's appeals, newest first. */
    private static List<Map<String, Object>> appeals(Request r, String userId) {
        define(r.state);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : r.state.list(APPEALS)) if (userId.equals(key(a.get("userId")))) out.add(0, a);
        return out;
    }

    /** ?pageNum&pageSize: one page of the user's appeal records (BaseListBean of RewardAppealRecordBean). */
    static Object appealRecords(Request r) throws ApiError {
        return StubState.page(appeals(r, key(r.requireUser().get("id"))), r.num("pageNum", 1), r.num("pageSize", 20));
    }

    /** ?rewardDetailId: the user's appeals against that reward (RewardAppealDetailBean list). */
    static Object appealDetail(Request r) throws ApiError {
        String rewardId = r.str("rewardDetailId", "");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : appeals(r, key(r.requireUser().get("id")))) {
            if (!rewardId.equals(key(a.get("rewardDetailId")))) continue;
            out.add(obj("appealTime", a.get("appealTime"), "appealReason", a.get("appealReason"), "appealStatus", a.get("appealStatus"),
                    "disposeReason", a.get("disposeReason"), "operationTime", a.get("operationTime")));
        }
        return out;
    }

    private static boolean filled(Object v) { return v != null && !v.toString().isEmpty(); }

    /** UserAccreditList: what of real name, bank card and tax authorisation the user has done. */
    static Object accreditList(Request r) throws ApiError {
        Map<String, Object> a = account(r.state, r.requireUser().get("id"));
        return obj("hasAutonym", filled(a.get("realName")), "hasBindBank", filled(a.get("bankNo")),
                "hasTaxAccredit", filled(a.get("taxAccreditStartDate")));
    }

    /** Keeps the first and last characters of a number: 4 and 4 of a card, 3 and 4 of an ID or a phone. */
    private static String mask(Object v, int head, int tail) {
        if (!filled(v)) return (String) v;
        String s = v.toString();
        if (s.length() <= head + tail) return s;
        return s.substring(0, head) + "*".repeat(s.length() - head - tail) + s.substring(s.length() - tail);
    }

    /** {type, needShowActual}: UserAccreditDetailBean; numbers masked unless needShowActual. */
    static Object accreditDetail(Request r) throws ApiError {
        Map<String, Object> a = account(r.state, r.requireUser().get("id"));
        boolean actual = Boolean.parseBoolean(r.str("needShowActual", "false"));
        return obj("reserveMobile", actual ? a.get("reserveMobile") : mask(a.get("reserveMobile"), 3, 4),
                "bankNo", actual ? a.get("bankNo") : mask(a.get("bankNo"), 4, 4),
                "realName", a.get("realName"), "taxAccreditStartDate", a.get("taxAccreditStartDate"),
                "taxAccreditEndDate", a.get("taxAccreditEndDate"), "papersType", a.get("papersType"),
                "idCard", actual ? a.get("idCard") : mask(a.get("idCard"), 3, 4));
    }

    /**
     * {type 0, realName, papersType, idCard}: stores the real name; {type 2}: the tax authorisation
     * from today for two years, for a user with a real name. Answers 1.
     */
    static Object accredit(Request r) throws ApiError {
        Map<String, Object> a = account(r.state, r.requireUser().get("id"));
        long type = r.num("type", -1);
        if (type == TYPE_REAL_NAME) {
            String name = r.str("realName", "").trim();
            String idCard = r.str("idCard", "").trim();
            if (name.isEmpty() || idCard.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "realName and idCard are required");
            if (filled(a.get("realName"))) throw new ApiError(StubServer.CODE_BAD_REQUEST, "real name already verified");
            a.put("realName", name);
            a.put("papersType", r.num("papersType", 1));
            a.put("idCard", idCard);
            return 1;
        }
        if (type == TYPE_TAX) {
            if (!filled(a.get("realName"))) throw new ApiError(StubServer.CODE_BAD_REQUEST, "verify the real name first");
            LocalDate today = LocalDate.now();
            a.put("taxAccreditStartDate", today.toString());
            a.put("taxAccreditEndDate", today.plusYears(2).toString());
            return 1;
        }
        throw new ApiError(StubServer.CODE_BAD_REQUEST, "unknown accredit type " + type);
    }

    /** {reserveMobile, bankNo}: keeps a new 6-digit code for them; answers {quickPayId}. */
    static Object sendBankCode(Request r) throws ApiError {
        Map<String, Object> a = account(r.state, r.requireUser().get("id"));
        String mobile = r.str("reserveMobile", "").trim();
        String bankNo = r.str("bankNo", "").trim();
        if (mobile.isEmpty() || bankNo.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "reserveMobile and bankNo are required");
        if (!filled(a.get("realName"))) throw new ApiError(StubServer.CODE_BAD_REQUEST, "verify the real name first");
        String quickPayId = "qp" + System.nanoTime();
        a.put("quickPayId", quickPayId);
        a.put("smsCode", String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
        a.put("pendingMobile", mobile);
        a.put("pendingBankNo", bankNo);
        return obj("quickPayId", quickPayId);
    }

    /**
     * {quickPayId, reserveMobile, bankNo, authCode, optType 1}: binds the card when the code sent
     * for that quickPayId, mobile and card matches; {optType 2}: unbinds the bound card. Answers 1.
     */
    static Object signBank(Request r) throws ApiError {
        Map<String, Object> a = account(r.state, r.requireUser().get("id"));
        long opt = r.num("optType", -1);
        if (opt == 2) {
            if (!filled(a.get("bankNo"))) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no bank card bound");
            a.put("bankNo", null);
            a.put("reserveMobile", null);
            return 1;
        }
        if (opt != 1) throw new ApiError(StubServer.CODE_BAD_REQUEST, "unknown optType " + opt);
        boolean sent = filled(a.get("quickPayId")) && a.get("quickPayId").equals(r.str("quickPayId", ""))
                && r.str("reserveMobile", "").equals(a.get("pendingMobile")) && r.str("bankNo", "").equals(a.get("pendingBankNo"));
        if (!sent) throw new ApiError(StubServer.CODE_BAD_REQUEST, "send a verification code to this card first");
        if (!r.str("authCode", "").equals(a.get("smsCode"))) throw new ApiError(StubServer.CODE_BAD_REQUEST, "wrong verification code");
        a.put("bankNo", a.get("pendingBankNo"));
        a.put("reserveMobile", a.get("pendingMobile"));
        for (String k : new String[]{"quickPayId", "smsCode", "pendingMobile", "pendingBankNo"}) a.put(k, null);
        return 1;
    }

    /** MyWalletData of the signed-in user (all zero until seeded). */
    static Object myWallet(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        for (Map<String, Object> p : r.state.list(PURSES)) {
            if (key(u.get("id")).equals(key(p.get("userId")))) {
                Map<String, Object> c = StubState.copy(p);
                c.remove("userId");
                c.remove("id");
                return c;
            }
        }
        return obj("availableMoney", 0.0, "usedMoney", 0.0, "totalMoney", 0.0, "otherMoney", 0.0);
    }

    /** The signed-in user's purse record (its balances), made empty on first use. */
    private static Map<String, Object> purse(StubState state, Object userId) {
        define(state);
        synchronized (state) {
            for (Map<String, Object> p : state.list(PURSES)) if (key(userId).equals(key(p.get("userId")))) return p;
            return state.add(PURSES, obj("userId", userId));
        }
    }

    /**
     * {accountType, authCode?}: the user's payout account of that type (MyAccount), or no data when
     * none is bound. With the auth code Alipay gave, the account Alipay grants for it is bound first
     * (replacing the one of that type); an unknown code is refused.
     */
    static Object myAccount(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        long type = r.num("accountType", 0);
        String code = r.str("authCode", "");
        if (!code.isEmpty()) {
            Map<String, Object> grant = null;
            for (Map<String, Object> g : r.state.list(ALIPAY_GRANTS)) if (code.equals(g.get("authCode"))) grant = g;
            if (grant == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "invalid auth code");
            synchronized (r.state) {
                Map<String, Object> bound = null;
                for (Map<String, Object> a : r.state.list(PURSE_ACCOUNTS)) {
                    if (key(u.get("id")).equals(key(a.get("userId"))) && type == ((Number) a.get("accountType")).longValue()) bound = a;
                }
                if (bound == null) bound = r.state.add(PURSE_ACCOUNTS, obj("userId", u.get("id"), "accountType", type));
                bound.put("account", grant.get("account"));
                bound.put("nickname", grant.get("nickname"));
                bound.put("avatar", grant.get("avatar"));
            }
        }
        for (Map<String, Object> a : r.state.list(PURSE_ACCOUNTS)) {
            if (key(u.get("id")).equals(key(a.get("userId"))) && type == ((Number) a.get("accountType")).longValue()) {
                return obj("id", a.get("id"), "account", a.get("account"), "nickname", a.get("nickname"), "avatar", a.get("avatar"));
            }
        }
        return null;
    }

    /**
     * {accountId, money, wid 0}: withdraws money from the other-money balance to the user's own
     * payout account: the balance goes down, the used money up, and a waiting withdrawal record
     * is kept. Answers 1; an unknown account or wallet, a non-positive amount or one over the
     * balance is refused.
     */
    static Object applyMoney(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        Map<String, Object> account = r.state.find(PURSE_ACCOUNTS, r.num("accountId", -1));
        if (account == null || !key(u.get("id")).equals(key(account.get("userId")))) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "no payout account " + r.str("accountId", ""));
        }
        if (r.num("wid", 0) != 0) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no wallet " + r.str("wid", ""));
        BigDecimal money = amount(r.str("money", ""));
        if (money.signum() <= 0) throw new ApiError(StubServer.CODE_BAD_REQUEST, "the amount must be above zero");
        synchronized (r.state) {
            Map<String, Object> p = purse(r.state, u.get("id"));
            BigDecimal balance = amount(p.get("otherMoney"));
            if (money.compareTo(balance) > 0) throw new ApiError(StubServer.CODE_BAD_REQUEST, "the amount is more than the balance " + balance);
            p.put("otherMoney", balance.subtract(money).doubleValue());
            p.put("usedMoney", amount(p.get("usedMoney")).add(money).doubleValue());
            r.state.add(PURSE_RECORDS, obj("userId", u.get("id"), "money", money.doubleValue(), "type", 1L, "status", 0L,
                    "changeOriginStatus", 0L, "createTime", System.currentTimeMillis(),
                    "moneyOriginDesc", "Withdrawal to " + account.get("account")));
        }
        return 1;
    }

    /** The signed-in user's money records of a type (all when absent), newest first. */
    private static List<Map<String, Object>> records(Request r, long type) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : r.state.list(PURSE_RECORDS)) {
            if (key(u.get("id")).equals(key(m.get("userId"))) && (type < 0 || type == ((Number) m.get("type")).longValue())) out.add(0, m);
        }
        return out;
    }

    /** {pageIndex, pageSize, type (null: all)}: a page of the user's money records. */
    static Object moneyRecords(Request r) throws ApiError {
        return StubState.page(records(r, r.num("type", -1)), r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /** {pageIndex, pageSize}: a page of the money the user received (type 0), which waits to be withdrawn. */
    static Object waitingRecords(Request r) throws ApiError {
        return StubState.page(records(r, 0), r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /** The appeal window of the user's prizes in an activity, or null. */
    private static Map<String, Object> prizeAppeal(Request r, Object userId, String activityId) {
        for (Map<String, Object> a : r.state.list(PRIZE_APPEALS)) {
            if (key(userId).equals(key(a.get("userId"))) && activityId.equals(key(a.get("activityId")))) return a;
        }
        return null;
    }

    /** ?activityId: the prizes the user won in that activity (TaskPrizeBean list). */
    static Object activityPrizes(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        String activityId = String.valueOf(r.num("activityId", -1));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : r.state.list(PRIZES)) {
            if (key(u.get("id")).equals(key(p.get("userId"))) && activityId.equals(key(p.get("activityId")))) {
                out.add(obj("jackpotName", p.get("jackpotName"), "divideBonus", p.get("divideBonus")));
            }
        }
        return out;
    }

    /** ?activityId: the appeal window of the user's prizes there (TaskPrizeAppealInfo), or no data. */
    static Object prizeAppealDetail(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        Map<String, Object> a = prizeAppeal(r, u.get("id"), String.valueOf(r.num("activityId", -1)));
        if (a == null) return null;
        return obj("status", a.get("status"), "appealCnt", a.get("appealCnt"), "appealEndTime", a.get("appealEndTime"),
                "applyList", a.get("applyList"));
    }

    /**
     * {activityId, appealContent}: an appeal against the user's prizes there, while the window is
     * open (status 1 or dealt, appeals left, before the end time): kept, one appeal fewer, status 2
     * (under review). Answers 1.
     */
    @SuppressWarnings("unchecked")
    static Object applyPrizeAppeal(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        String content = r.str("appealContent", "").trim();
        if (content.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "appealContent is required");
        synchronized (r.state) {
            Map<String, Object> a = prizeAppeal(r, u.get("id"), String.valueOf(r.num("activityId", -1)));
            if (a == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no prize to appeal in activity " + r.str("activityId", ""));
            long status = ((Number) a.get("status")).longValue();
            long left = ((Number) a.get("appealCnt")).longValue();
            if (status == 2) throw new ApiError(StubServer.CODE_BAD_REQUEST, "an appeal is under review");
            if (left <= 0) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no appeals left");
            if (System.currentTimeMillis() >= ((Number) a.get("appealEndTime")).longValue()) {
                throw new ApiError(StubServer.CODE_BAD_REQUEST, "the appeal time is over");
            }
            ((List<Object>) a.get("appeals")).add(obj("appealContent", content, "appealTime", System.currentTimeMillis()));
            a.put("appealCnt", left - 1);
            a.put("status", 2L);
        }
        return 1;
    }
}
