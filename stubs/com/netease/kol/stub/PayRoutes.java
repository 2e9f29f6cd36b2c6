/*
 * Stands in for the sign-in SDK's billing server (the mpay service under <base>/mpay, as SigninRoutes):
 * the check stand of a game's order (OrderInitRequest), the account check before a balance payment
 * (AccountCheckRequest), the payment itself (EcardPaymentRequest, OneStepPayRequest; DouyinPayRequest and the
 * Alipay requests hand out the parameters the other app pays with, WeixinPayRequest WeChat's, YunshanfuPayRequest UnionPay's, TenpayRequest QQ's link, QrCodeUrlRequest a scan-to-pay code and its picture, SessionCheckRequest NetEase Pay's session; SubmitRequest
 * pays with a prepaid card) and the order's state (OrderQueryRequest); the account's SDK balance, "ecard", in points
 * (10 a yuan; the check stand, EcardBalanceRequest) and the deposit orders that add to it (DepositOrderRequest; a card pays them),
 * or a card that tops it up by an order's price (ServerInfoRequest, the e-card deposit). Billing answers every payment UNPAID
 * (status 1, still waiting); only a test's own call marks an order paid: setPaid (status 4, which the SDK
 * reads as paid), or addCard, whose card then pays an order when it holds the order's price.
 * State: the "payOrders" collection of StubState (id, uid, product, price, methods, status) and the
 * "payCards" one (number, password, balance) and "payBalances" (uid, balance: an account a test set; else DEFAULT_BALANCE).
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.Raw;
import com.netease.kol.stub.StubServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.netease.kol.stub.StubState.obj;

public final class PayRoutes {
    private PayRoutes() {}

    public static final String ORDERS = "payOrders";
    /** An order's states as the SDK reads them: 1 waiting (unpaid), 4 paid. */
    public static final long UNPAID = 1L, PAID = 4L;

    public static final String CARDS = "payCards", BALANCES = "payBalances";
    /** The balance of an account no test set, in points. */
    public static final long DEFAULT_BALANCE = 100000L;

    static final int ERR_NO_ORDER = 1501, ERR_NO_METHOD = 1502, ERR_CARD = 1503;

    static void register(StubServer s) {
        String orders = SigninRoutes.MPAY + "/games/*/orders/*";
        s.route("GET", orders + "/checkstand", PayRoutes::checkstand);
        s.route("GET", orders + "/payments/check", PayRoutes::check);
        s.route("GET", orders + "/payments/ecard", PayRoutes::pay);
        s.route("GET", SigninRoutes.MPAY + "/api/payments/one_step_payment/games/*/orders/*/pay", PayRoutes::pay);
        s.route("GET", orders, PayRoutes::query);
        s.route("GET", orders + "/payments", PayRoutes::appPayment);
        s.route("POST", orders + "/payments/weixinpay", PayRoutes::weixinPayment);
        s.route("POST", orders + "/payments/mobilecard", PayRoutes::cardPayment);
        s.route("POST", orders + "/payments/yunshanfu", PayRoutes::unionPayment);
        s.route("POST", orders + "/payments/alipayqr", PayRoutes::qrPayment);
        s.route("POST", orders + "/payments/weixinpayqr", PayRoutes::qrPayment);
        s.route("GET", SigninRoutes.MPAY + "/qrcodes/*", PayRoutes::qrImage);
        s.route("GET", orders + "/user_ecard_balance", PayRoutes::balance);
        s.route("POST", SigninRoutes.MPAY + "/games/*/deposit/orders", PayRoutes::depositOrder);
        s.route("POST", orders + "/payments/ecard_deposit", PayRoutes::ecardDeposit);
        s.route("GET", orders + "/payments/session", PayRoutes::epaySession);
    }

    /** A game order of a signed-in account (its uid) to be paid with one of the given methods (e.g. "ecard", "alipay"). */
    public static synchronized String addOrder(String uid, String productName, String price, String... methods) {
        StubState state = StubServer.state();
        if (!state.collectionNames().contains(ORDERS))
            state.define(ORDERS, null, obj("uid", "", "product", "", "price", "", "methods", List.of(), "status", UNPAID, "payments", 0L));
        return StubState.key(state.add(ORDERS, obj("uid", uid, "product", productName, "price", price, "methods", List.of(methods))).get("id"));
    }

    /** The order as billing holds it, or null. */
    public static synchronized Map<String, Object> order(String id) {
        StubState state = StubServer.state();
        if (!state.collectionNames().contains(ORDERS) || !id.matches("\\d{1,18}")) return null;
        return state.find(ORDERS, Long.parseLong(id));
    }

    /** A test's own call: the order is paid. */
    public static synchronized void setPaid(String id) {
        order(id).put("status", PAID);
    }

    /** A test's own call: a prepaid card with its password and what it holds (e.g. "30.00"). */
    public static synchronized void addCard(String number, String password, String balance) {
        StubState state = StubServer.state();
        if (!state.collectionNames().contains(CARDS))
            state.define(CARDS, null, obj("number", "", "password", "", "balance", "0"));
        state.add(CARDS, obj("number", number, "password", password, "balance", balance));
    }

    /** A test's own call: the account's balance, in points (10 a yuan). */
    public static synchronized void setBalance(String uid, long points) {
        StubState state = StubServer.state();
        if (!state.collectionNames().contains(BALANCES)) state.define(BALANCES, null, obj("uid", "", "balance", 0L));
        for (Map<String, Object> b : state.list(BALANCES))
            if (uid.equals(b.get("uid"))) { b.put("balance", points); return; }
        state.add(BALANCES, obj("uid", uid, "balance", points));
    }

    /** The account's balance, in points. */
    public static synchronized long balanceOf(String uid) {
        StubState state = StubServer.state();
        if (state.collectionNames().contains(BALANCES))
            for (Map<String, Object> b : state.list(BALANCES)) if (uid.equals(b.get("uid"))) return (Long) b.get("balance");
        return DEFAULT_BALANCE;
    }

    /** EcardBalanceRequest: the balance of the order's account and whether it pays the order. */
    static Object balance(Request r) {
        Map<String, Object> o = orderOf(r);
        if (o == null) return refuse(ERR_NO_ORDER, "The order does not exist");
        long balance = balanceOf((String) o.get("uid"));
        return ok(obj("balance", balance, "ecard_insufficient", balance < points(o.get("price")), "name", "ecard", "description", "Balance " + balance));
    }

    /**
     * DepositOrderRequest: a deposit of the asked price (yuan) into the signed-in account's balance, an order
     * of its own that a prepaid card pays; answered with its methods (the balance entry carries the balance).
     */
    static Object depositOrder(Request r) {
        String uid = SigninState.uidForToken(r.str("token", ""));
        if (uid == null) return refuse(ERR_NO_ORDER, "Your login has expired, please log in again");
        String price = r.str("price", "");
        if (!price.matches("\\d{1,6}(\\.\\d{1,2})?")) return refuse(ERR_NO_ORDER, "The amount is not valid");
        String id = addOrder(uid, "Deposit", price, "mobilecard");
        order(id).put("deposit", true);
        return ok(obj("order", obj("id", id, "price", price), "pay_methods", List.of(
                obj("key", "ecard", "balance", balanceOf(uid)),
                obj("key", "mobilecard", "enabled", true, "name", "mobilecard", "description", "", "icon_url", "")), "default_show_size", 1L));
    }

    private static long points(Object yuan) {
        return new java.math.BigDecimal(String.valueOf(yuan)).movePointRight(1).longValue();
    }

    /**
     * SubmitRequest: a prepaid card pays an order that may be paid that way, when billing knows the card
     * (number and password) and it holds the order's price: the price is taken off the card and the
     * order is paid (a deposit order adds its price to the account's balance). Else refused, the order kept as it was.
     */
    static Object cardPayment(Request r) {
        Map<String, Object> o = orderOf(r);
        if (o == null) return refuse(ERR_NO_ORDER, "The order does not exist");
        if (!((List<?>) o.get("methods")).contains("mobilecard")) return refuse(ERR_NO_METHOD, "The order cannot be paid this way");
        o.put("payments", (Long) o.get("payments") + 1);
        Map<String, Object> card = card(r, "card_number");
        if (card == null) return refuse(ERR_CARD, "The card is not known");
        java.math.BigDecimal balance = new java.math.BigDecimal(String.valueOf(card.get("balance"))), price = new java.math.BigDecimal(String.valueOf(o.get("price")));
        if (balance.compareTo(price) < 0) return refuse(ERR_CARD, "The card does not hold enough");
        card.put("balance", balance.subtract(price).toPlainString());
        if (Boolean.TRUE.equals(o.get("deposit"))) setBalance((String) o.get("uid"), balanceOf((String) o.get("uid")) + points(price));
        o.put("status", PAID);
        return ok(obj("order", state(o)));
    }

    /**
     * ServerInfoRequest: a prepaid card tops up the order's account balance by the amount asked (the order's price, in points),
     * when billing knows the card (number and password) and it holds that much (10 points a yuan); answered with
     * the new balance. Else refused, card and balance kept.
     */
    static Object ecardDeposit(Request r) {
        Map<String, Object> o = orderOf(r);
        if (o == null) return refuse(ERR_NO_ORDER, "The order does not exist");
        Map<String, Object> card = card(r, "card_num");
        if (card == null) return refuse(ERR_CARD, "The card is not known");
        long amount = Long.parseLong(r.str("amount", "0"));
        java.math.BigDecimal balance = new java.math.BigDecimal(String.valueOf(card.get("balance"))), price = java.math.BigDecimal.valueOf(amount, 1);
        if (amount <= 0 || balance.compareTo(price) < 0) return refuse(ERR_CARD, "The card does not hold enough");
        card.put("balance", balance.subtract(price).setScale(2).toPlainString());
        String uid = (String) o.get("uid");
        setBalance(uid, balanceOf(uid) + amount);
        return ok(obj("success", true, "balance", balanceOf(uid), "message", "Deposited"));
    }

    /** The card billing knows by the request's number (in the given parameter) and card_password; null if none. */
    private static Map<String, Object> card(Request r, String numberParam) {
        StubState state = StubServer.state();
        if (!state.collectionNames().contains(CARDS)) return null;
        for (Map<String, Object> c : state.list(CARDS))
            if (c.get("number").equals(r.str(numberParam, "")) && c.get("password").equals(r.str("card_password", ""))) return c;
        return null;
    }

    /** OrderInitRequest: the order and the methods it may be paid with, all shown (the SDK's balance shows its balance). */
    static Object checkstand(Request r) {
        Map<String, Object> o = orderOf(r);
        if (o == null) return refuse(ERR_NO_ORDER, "The order does not exist");
        List<Object> methods = new ArrayList<>();
        for (Object m : (List<?>) o.get("methods")) {
            String key = String.valueOf(m);
            long balance = "ecard".equals(key) ? balanceOf((String) o.get("uid")) : 0L;
            methods.add(obj("key", key, "enabled", true, "name", key, "balance", balance, "description", "ecard".equals(key) ? "Balance " + balance : ""));
        }
        Map<String, Object> order = obj("id", StubState.key(o.get("id")), "price", o.get("price"), "discount_price", o.get("price"),
                "amount", o.get("price"), "product_name", o.get("product"));
        return ok(obj("order", order, "pay_methods", methods, "default_show_size", (long) methods.size(), "auto_pay", false, "quick_pay_method", ""));
    }

    /** AccountCheckRequest: no further check is asked for. */
    static Object check(Request r) {
        if (orderOf(r) == null) return refuse(ERR_NO_ORDER, "The order does not exist");
        return ok(obj("need_check", false));
    }

    /** A payment: billing keeps the order as it was (unpaid unless a test paid it) and answers its state. */
    static Object pay(Request r) {
        Map<String, Object> o = orderOf(r);
        if (o == null) return refuse(ERR_NO_ORDER, "The order does not exist");
        o.put("payments", (Long) o.get("payments") + 1);
        return ok(obj("order", state(o)));
    }

    /**
     * DouyinPayRequest: the parameters the Douyin app pays the order with, for an order that may be paid
     * that way (TenpayRequest: the link QQ pays it with and the pattern of the link that leaves it). Handing them out is a payment asked for; billing keeps the order as it was.
     */
    static Object appPayment(Request r) {
        Map<String, Object> o = orderOf(r);
        if (o == null) return refuse(ERR_NO_ORDER, "The order does not exist");
        String method = r.str("pay_method", "");
        if (!((List<?>) o.get("methods")).contains(method)) return refuse(ERR_NO_METHOD, "The order cannot be paid this way");
        long payments = (Long) o.get("payments") + 1;
        o.put("payments", payments);
        String id = StubState.key(o.get("id")), prepay = method + "-" + id + "-" + payments, time = String.valueOf(System.currentTimeMillis() / 1000);
        if ("tenpay".equals(method))
            return ok(obj("order", obj("id", id, "pay_url", "mqqapi://forward/pay?prepayid=" + prepay, "deeplink_pattern", "mqqapi://.*")));
        Map<String, Object> params = obj("appid", r.path.split("/")[r.path.split("/").length - 4], "partnerid", "stub-billing",
                "prepayid", prepay, "package", "prepay_id=" + prepay, "noncestr", Long.toHexString(payments * 7919 + id.hashCode()),
                "timestamp", time, "sign", Integer.toHexString((prepay + time).hashCode()));
        return ok(obj("order", obj("id", id, method + "_params", params)));
    }

    /**
     * YunshanfuPayRequest: the data the UnionPay app pays an order with, for an order that may be paid that
     * way. Handing it out is a payment asked for; billing keeps the order as it was.
     */
    static Object unionPayment(Request r) {
        Map<String, Object> o = orderOf(r);
        if (o == null) return refuse(ERR_NO_ORDER, "The order does not exist");
        if (!((List<?>) o.get("methods")).contains("yunshanfu")) return refuse(ERR_NO_METHOD, "The order cannot be paid this way");
        long payments = (Long) o.get("payments") + 1;
        o.put("payments", payments);
        return ok(obj("order", obj("id", StubState.key(o.get("id")), "pay_data", "unionpay-" + StubState.key(o.get("id")) + "-" + payments)));
    }

    /**
     * WeixinPayRequest: a WeChat payment of an order that may be paid that way. An app that can take
     * WeChat's answer itself (support_sdk 1) gets the app's parameters (trade_type 4); else the pay
     * page that hands over to WeChat and the pattern of its leaving link (trade_type 2). Billing keeps
     * the order as it was.
     */
    static Object weixinPayment(Request r) {
        Map<String, Object> o = orderOf(r);
        if (o == null) return refuse(ERR_NO_ORDER, "The order does not exist");
        if (!((List<?>) o.get("methods")).contains("weixinpay")) return refuse(ERR_NO_METHOD, "The order cannot be paid this way");
        long payments = (Long) o.get("payments") + 1;
        o.put("payments", payments);
        String prepay = "wx-" + StubState.key(o.get("id")) + "-" + payments;
        if ("1".equals(r.str("support_sdk", "0")))
            return ok(obj("trade_type", 4L, "sdk_params", obj("app_id", "stub-billing", "partner_id", "stub-billing", "prepay_id", prepay,
                    "package_value", "Sign=WXPay", "nonce_str", Long.toHexString(payments * 7919), "time_stamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", Integer.toHexString(prepay.hashCode()))));
        return ok(obj("trade_type", 2L, "h5_params", obj("pay_url", "weixin://wap/pay?prepayid=" + prepay, "deeplink_pattern", "weixin://.*")));
    }

    /**
     * SessionCheckRequest: the pay session of an order that may be paid with NetEase Pay ("epay"). No
     * pay page (an empty pay_url): the SDK pays in the epay SDK, which answers unpaid. Billing keeps the
     * order as it was.
     */
    static Object epaySession(Request r) {
        Map<String, Object> o = orderOf(r);
        if (o == null) return refuse(ERR_NO_ORDER, "The order does not exist");
        if (!((List<?>) o.get("methods")).contains("epay")) return refuse(ERR_NO_METHOD, "The order cannot be paid this way");
        o.put("payments", (Long) o.get("payments") + 1);
        return ok(obj("pay_url", ""));
    }

    /**
     * QrCodeUrlRequest: a scan-to-pay channel's code for an order that may be paid that way; answered
     * with the address of its picture. Handing it out is a payment asked for; billing keeps the order as it was.
     */
    static Object qrPayment(Request r) {
        Map<String, Object> o = orderOf(r);
        if (o == null) return refuse(ERR_NO_ORDER, "The order does not exist");
        String method = r.path.substring(r.path.lastIndexOf('/') + 1);
        if (!((List<?>) o.get("methods")).contains(method)) return refuse(ERR_NO_METHOD, "The order cannot be paid this way");
        long payments = (Long) o.get("payments") + 1;
        o.put("payments", payments);
        String code = method + "-" + StubState.key(o.get("id")) + "-" + payments;
        o.put("qrcode", code);
        return ok(obj("qrcode_url", "http://" + r.headers.get("host") + SigninRoutes.MPAY + "/qrcodes/" + code));
    }

    /** The picture of the code last handed out for an order (a QR code of the code's text, PNG); 404 for any other. */
    static Object qrImage(Request r) {
        String code = r.path.substring(r.path.lastIndexOf('/') + 1);
        boolean known = false;
        if (StubServer.state().collectionNames().contains(ORDERS))
            for (Map<String, Object> o : StubServer.state().list(ORDERS)) known |= code.equals(o.get("qrcode"));
        if (!known) return new Raw(404, null);
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(code, com.google.zxing.BarcodeFormat.QR_CODE, 160, 160);
            java.awt.image.BufferedImage png = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) png.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(png, "png", out);
            return new Raw(200, out.toByteArray(), Map.of("Content-Type", "image/png"));
        } catch (com.google.zxing.WriterException | java.io.IOException e) {
            return new Raw(500, null);
        }
    }

    /** OrderQueryRequest (/orders/{id}.json): the order's state. */
    static Object query(Request r) {
        Map<String, Object> o = orderOf(r);
        if (o == null) return refuse(ERR_NO_ORDER, "The order does not exist");
        return ok(obj("order", state(o)));
    }

    private static Map<String, Object> state(Map<String, Object> o) {
        String reason = PAID == (Long) o.get("status") ? "" : "The order has not been paid";
        return obj("status", o.get("status"), "reason", reason, "pay_amount", o.get("price"), "need_repay", 0L);
    }

    /** The order named in the path, when the request's token is its account's; else null. */
    private static Map<String, Object> orderOf(Request r) {
        String[] parts = r.path.split("/");
        int at = java.util.Arrays.asList(parts).indexOf("orders");
        String id = at >= 0 && at + 1 < parts.length ? parts[at + 1].replace(".json", "") : "";
        Map<String, Object> o = order(id);
        String uid = SigninState.uidForToken(r.str("token", ""));
        return o != null && uid != null && uid.equals(o.get("uid")) ? o : null;
    }

    private static Raw ok(Object body) {
        return new Raw(200, body);
    }

    private static Raw refuse(int code, String reason) {
        return new Raw(400, obj("code", (long) code, "reason", reason));
    }
}
