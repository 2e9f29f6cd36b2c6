/*
 * Stands in for the app backend's trade-order ("contribute task") endpoints (registered in
 * StubServer): an order's detail (/trumpet/contributeTask/detail), the platforms it takes works
 * from (platformList), an application to it with price, contact and proof links (apply; a second
 * apply with an auditId edits that application), the signed-in user's orders (pageList), the
 * user's applications to one order (auditList), one application's work board (auditDetail) and
 * the work handed in on it (uploadMaterial). An order is a StubState PAPER_TASKS record marked
 * isNewContributeTask 1 (so PaperRoutes' isNewContributeTask and the manuscripts list see it),
 * with the order's fields under their bean names (activityType, activityStatus "1" not started /
 * "2" open / "3" ended, reportStartTime, reportEndTime, activityDescription, contributeTasks).
 * Applications are kept in TRADE_AUDITS. Paths are below /kol-service-api/api.
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.netease.kol.stub.StubState.key;
import static com.netease.kol.stub.StubState.obj;

public final class TradeRoutes {
    /**
     * One application of a user to a trade order: userId, activityId, status (1 under review,
     * 2 sent back to edit and re-apply, 3 refused, 4 taken on: hand in the work, 5 work handed in, 6 work sent back to hand in again),
     * applyTime, auditReason and what the apply form sent (quotePrice, platformoffer,
     * submitEarliestTime, applyDesc, contactType, contactWay, partnerCodes, materials); the work
     * board's remarks and handed-in materials.
     */
    public static final String TRADE_AUDITS = "tradeAudits";

    static final long UNDER_REVIEW = 1, SENT_BACK = 2, TAKEN_ON = 4, WORK_HANDED_IN = 5;

    private TradeRoutes() {}

    /** The collection these routes keep, with its records' fields. */
    public static void define(StubState state) {
        state.define(TRADE_AUDITS, "auditId", obj("userId", 0L, "activityId", 0L, "status", UNDER_REVIEW,
                "applyTime", "", "auditReason", "", "quotePrice", null, "platformoffer", new ArrayList<>(),
                "submitEarliestTime", null, "applyDesc", "", "contactType", 1L, "contactWay", "",
                "partnerCodes", new ArrayList<>(), "materials", new ArrayList<>(), "remarks", "", "settlePrice", null));
    }

    static void register(StubServer s) {
        s.api("GET", "/trumpet/contributeTask/pageList", TradeRoutes::pageList);
        s.api("GET", "/trumpet/contributeTask/detail", TradeRoutes::detail);
        s.api("GET", "/trumpet/contributeTask/platformList", TradeRoutes::platformList);
        s.api("POST", "/trumpet/contributeTask/apply", TradeRoutes::apply);
        s.api("GET", "/trumpet/contributeTask/auditList", TradeRoutes::auditList);
        s.api("GET", "/trumpet/contributeTask/auditDetail", TradeRoutes::auditDetail);
        s.api("POST", "/trumpet/contributeTask/uploadMaterial", TradeRoutes::uploadMaterial);
    }

    /** A trade order by id, or the bad-request answer for an unknown one (or a task of the old kind). */
    static Map<String, Object> order(Request r, long activityId) throws ApiError {
        Map<String, Object> t = r.state.find(StubState.PAPER_TASKS, activityId);
        if (t == null || !"1".equals(key(t.get("isNewContributeTask")))) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "no trade order " + activityId);
        }
        return t;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> contributeTasks(Map<String, Object> t) {
        Object c = t.get("contributeTasks");
        return c instanceof Map ? (Map<String, Object>) c : new LinkedHashMap<>();
    }

    private static List<Map<String, Object>> auditsOf(Request r, Object userId, Object activityId) {
        define(r.state);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : r.state.list(TRADE_AUDITS)) {
            if (key(a.get("userId")).equals(key(userId)) && (activityId == null || key(a.get("activityId")).equals(key(activityId)))) {
                out.add(a);
            }
        }
        return out;
    }

    /** ?activityId=: TradeOrderDetailBean, with the signed-in user's apply state (0 none, 1 applied) and creator certification (the user's isAuth). */
    static Object detail(Request r) throws ApiError {
        Map<String, Object> t = order(r, r.num("activityId", -1));
        Map<String, Object> u = r.user();
        boolean applied = u != null && !auditsOf(r, u.get("id"), t.get("id")).isEmpty();
        Map<String, Object> d = obj("activityId", t.get("id"), "gameId", t.get("gameId"), "gameName", t.get("gameName"),
                "gameCode", t.getOrDefault("gameCode", t.get("gameId")), "activityType", t.getOrDefault("activityType", 1L),
                "activityTitle", t.get("taskName"), "activityStatus", key(t.getOrDefault("activityStatus", "2")),
                "reportStartTime", t.getOrDefault("reportStartTime", t.get("startTime")),
                "reportEndTime", t.getOrDefault("reportEndTime", t.get("endTime")),
                "contributeTasks", contributeTasks(t), "activityImg", t.getOrDefault("activityImg", t.get("coverUrl")),
                "activityDescription", t.getOrDefault("activityDescription", ""),
                "isAuth", u == null ? 0L : u.getOrDefault("isAuth", 0L), "userApplyStatus", applied ? 1L : 0L);
        return d;
    }

    /**
     * ?status=&pageIndex=&pageSize=: TradeOrderListBean of the trade orders the signed-in user has
     * applied to; status 0 lists them all, any other the orders whose activityStatus it is.
     */
    static Object pageList(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        String status = key(r.num("status", 0));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> t : r.state.list(StubState.PAPER_TASKS)) {
            if (!"1".equals(key(t.get("isNewContributeTask"))) || auditsOf(r, u.get("id"), t.get("id")).isEmpty()) continue;
            if (!status.equals("0") && !status.equals(key(t.getOrDefault("activityStatus", "2")))) continue;
            Map<String, Object> c = contributeTasks(t);
            items.add(obj("activityId", t.get("id"), "activityTitle", t.get("taskName"), "gameName", t.get("gameName"),
                    "platformIds", c.getOrDefault("platformIds", new ArrayList<>()),
                    "partnerConfigList", c.getOrDefault("partnerConfigList", new ArrayList<>()),
                    "contentTypes", c.getOrDefault("contentTypes", new ArrayList<>()),
                    "quoteType", c.get("quoteType"), "quotePrice", c.get("quotePrice"), "quotePriceTop", c.get("quotePriceTop"),
                    "priceUnit", c.get("priceUnit"), "reportStartTime", t.getOrDefault("reportStartTime", t.get("startTime")),
                    "reportEndTime", t.getOrDefault("reportEndTime", t.get("endTime")),
                    "activityImg", t.getOrDefault("activityImg", t.get("coverUrl"))));
        }
        return StubState.page(items, r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /** ?activityId=: TradePlatformListBean per content type of the order, each with the order's platforms. */
    @SuppressWarnings("unchecked")
    static Object platformList(Request r) throws ApiError {
        Map<String, Object> c = contributeTasks(order(r, r.num("activityId", -1)));
        List<Object> types = c.get("contentTypes") instanceof List ? (List<Object>) c.get("contentTypes") : List.of(1L);
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Object type : types) {
            List<Map<String, Object>> platforms = new ArrayList<>();
            for (Object o : c.get("partnerConfigList") instanceof List ? (List<Object>) c.get("partnerConfigList") : List.of()) {
                Map<String, Object> p = (Map<String, Object>) o;
                platforms.add(obj("postType", p.getOrDefault("postType", 0L), "partnerCode", p.get("partnerCode"),
                        "partnerName", p.get("partnerName"), "partnerIcon", p.getOrDefault("partnerIcon", ""), "contentType", type));
            }
            groups.add(obj("contentType", type, "platformList", platforms));
        }
        return groups;
    }

    /**
     * TradeOrderSubmitApplyBean: a new application (status under review) to an open order, or,
     * with auditId, the user's application sent back to edit, stored again for review. Answers the
     * application's id; an unknown or closed order, a second application, no price or an
     * application not the user's or not sent back is a bad request.
     */
    static Object apply(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        Map<String, Object> body = r.json();
        Map<String, Object> t = order(r, r.num("activityId", -1));
        if (!"2".equals(key(t.getOrDefault("activityStatus", "2")))) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "trade order " + t.get("id") + " is not open");
        }
        boolean priced = body.get("quotePrice") instanceof Number
                || (body.get("platformoffer") instanceof List && !((List<?>) body.get("platformoffer")).isEmpty());
        if (!priced) throw new ApiError(StubServer.CODE_BAD_REQUEST, "a quote price is required");
        Map<String, Object> form = obj("quotePrice", body.get("quotePrice"),
                "platformoffer", body.get("platformoffer") instanceof List ? new ArrayList<>((List<?>) body.get("platformoffer")) : new ArrayList<>(),
                "submitEarliestTime", body.get("submitEarliestTime"), "applyDesc", r.str("applyDesc", ""),
                "contactType", r.num("contactType", 1), "contactWay", r.str("contactWay", ""),
                "partnerCodes", new ArrayList<>(r.list("partnerCodes")),
                "materials", body.get("materials") instanceof List ? new ArrayList<>((List<?>) body.get("materials")) : new ArrayList<>(),
                "status", UNDER_REVIEW, "applyTime", java.time.LocalDate.now().toString(), "auditReason", "");
        Object auditId = body.get("auditId");
        if (auditId != null) {
            Map<String, Object> a = r.state.find(TRADE_AUDITS, r.num("auditId", -1));
            if (a == null || !key(a.get("userId")).equals(key(u.get("id"))) || !key(a.get("status")).equals(key(SENT_BACK))) {
                throw new ApiError(StubServer.CODE_BAD_REQUEST, "no application to edit " + key(auditId));
            }
            a.putAll(form);
            return a.get("id");
        }
        if (!auditsOf(r, u.get("id"), t.get("id")).isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "already applied to trade order " + t.get("id"));
        }
        form.put("userId", u.get("id"));
        form.put("activityId", t.get("id"));
        return r.state.add(TRADE_AUDITS, form).get("id");
    }

    private static Map<String, Object> item(Map<String, Object> a) {
        return obj("activityId", a.get("activityId"), "auditId", a.get("id"), "applyTime", a.get("applyTime"),
                "status", a.get("status"), "auditReason", a.get("auditReason"));
    }

    /** ?activityId=&pageIndex=&pageSize=: TradeOrderApplyBean, the signed-in user's applications to the order. */
    static Object auditList(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        Map<String, Object> t = order(r, r.num("activityId", -1));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> a : auditsOf(r, u.get("id"), t.get("id"))) items.add(item(a));
        return StubState.page(items, r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    private static Map<String, Object> audit(Request r, Map<String, Object> u, long auditId) throws ApiError {
        define(r.state);
        Map<String, Object> a = r.state.find(TRADE_AUDITS, auditId);
        if (a == null || !key(a.get("userId")).equals(key(u.get("id")))) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "no application " + auditId);
        }
        return a;
    }

    /** The form's earliest date ("yyyy-MM-dd", as the apply form sends it) as the board's epoch milliseconds, or null. */
    private static Long millis(Object v) {
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return java.time.LocalDate.parse(String.valueOf(v)).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (java.time.format.DateTimeParseException e) {
            return null;
        }
    }

    /** ?activityId=&auditId=: TradeWorkBoardDetailBean of one of the user's applications. */
    static Object auditDetail(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        Map<String, Object> a = audit(r, u, r.num("auditId", -1));
        Map<String, Object> t = order(r, ((Number) a.get("activityId")).longValue());
        if (!key(t.get("id")).equals(key(r.num("activityId", -1)))) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "application " + a.get("id") + " is not on order " + r.str("activityId", ""));
        }
        Map<String, Object> c = contributeTasks(t);
        Map<String, Object> d = item(a);
        d.put("submitEarliestTime", millis(a.get("submitEarliestTime")));
        for (String f : new String[]{"remarks", "materials", "settlePrice", "quotePrice", "contactType",
                "contactWay", "platformoffer", "applyDesc", "partnerCodes"}) {
            d.put(f, a.get(f));
        }
        d.put("priceUnit", c.get("priceUnit"));
        d.put("reportCollectType", c.get("reportCollectType"));
        d.put("gameId", t.get("gameId"));
        return d;
    }

    /**
     * TradeSubmitWorkDataBean {activityId, auditId, remarks, materials, gameId}: the work handed in
     * on an application taken on; it is then under review again (status 5). Answers the
     * materials' indexes; no materials or an application at another stage is a bad request.
     */
    static Object uploadMaterial(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        Map<String, Object> a = audit(r, u, r.num("auditId", -1));
        String status = key(a.get("status"));
        if (!status.equals(key(TAKEN_ON)) && !status.equals("6")) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "application " + a.get("id") + " takes no work now");
        }
        Object materials = r.json().get("materials");
        if (!(materials instanceof List) || ((List<?>) materials).isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "materials are required");
        }
        a.put("materials", new ArrayList<>((List<?>) materials));
        a.put("remarks", r.str("remarks", ""));
        a.put("status", WORK_HANDED_IN);
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < ((List<?>) materials).size(); i++) ids.add((long) i + 1);
        return ids;
    }
}
