/*
 * Stands in for the app's backend endpoints of the Mine tab (see StubServer): the invite banner
 * configs, the signed-in user's authorised third-party platforms (user_partner_list, in the order the user
 * dragged them to: partner/update_user_partner_num stores each one's serialNum), the customer-service config and
 * the daily sign-up (SIGN_UPS: one record a user a day; a second one that day is refused), the
 * points entry's closing of the new-points count (the user's newAddCredit) and
 * the activities the user took part in (the tasks the user has works for, WorkRoutes.WORKS).
 * The user card itself is StartRoutes' /user/query_user_info (the session's StubState user), whose
 * missionStatus entry 5 withSignUp sets to 1 once the user has signed up today.
 * Each handler reads the request and answers from StubState; paths are below /kol-service-api/api.
 * Seed with StubServer.state().add(MineRoutes.INVITE_ADS / USER_PARTNERS / CS_CONFIGS, ...) after
 * MineRoutes.define(state), or through the admin routes.
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Request;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.netease.kol.stub.StubState.key;
import static com.netease.kol.stub.StubState.obj;

public final class MineRoutes {
    /** AdadvertisingConfig (icon, jumpUrl, jumpType) + the locationType it is shown at. */
    public static final String INVITE_ADS = "inviteAds";
    /** UserThirdAuthPlatformInfo + the userId of the user who authorised it. */
    public static final String USER_PARTNERS = "userPartners";
    /** CSBean (img, imgTip, remark, position, title, status). */
    public static final String CS_CONFIGS = "csConfigs";
    /** The daily sign-ups: userId and day (ISO date). */
    public static final String SIGN_UPS = "signUps";

    private MineRoutes() {}

    static void register(StubServer s) {
        s.api("POST", "/mypage/invite_advertising_config", MineRoutes::inviteAds);
        s.api("GET", "/third_platform/user_partner_list", MineRoutes::userPartners);
        s.api("POST", "/partner/update_user_partner_num", MineRoutes::rankPartners);
        s.api("GET", "/mypage/get_cs_config", MineRoutes::csConfig);
        s.api("POST", "/user/sign_up", MineRoutes::signUp);
        s.api("POST", "/kol_task/query_my_task", MineRoutes::myTasks);
        s.api("POST", "/mypage/close_number_notice", MineRoutes::closeNumberNotice);
    }

    /** The collections these routes read, with their records' fields. */
    public static void define(StubState state) {
        state.define(INVITE_ADS, null, obj("icon", "", "jumpUrl", "", "jumpType", 0L, "locationType", 1L));
        state.define(USER_PARTNERS, null, obj("userId", 0L, "needAuthorization", -1L, "partnerCode", "",
                "partnerIcon", "", "partnerName", "", "status", 1L, "authorizeStatus", 0L, "nickName", "",
                "avatar", "", "homePage", "", "platformNo", "", "dataRecycleConfigList", new ArrayList<>()));
        state.define(CS_CONFIGS, null, obj("img", "", "imgTip", "", "remark", "", "position", 1L, "title", "", "status", "1"));
        state.define(SIGN_UPS, null, obj("userId", 0L, "day", ""));
    }

    /** The signed-in user's sign-up for today is stored (answers 1); a second one today is refused. */
    static Object signUp(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        if (signedUpToday(r.state, u)) throw new ApiError(StubServer.CODE_BAD_REQUEST, "already signed up today");
        r.state.add(SIGN_UPS, obj("userId", u.get("id"), "day", LocalDate.now().toString()));
        return 1L;
    }

    /** {type}: "credit" (the points entry's tap) clears the signed-in user's new-points count (newAddCredit); answers 1. */
    static Object closeNumberNotice(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        if ("credit".equals(r.str("type", ""))) u.put("newAddCredit", 0L);
        return 1L;
    }

    /** A copy of a user's record as the user card answers it: missionStatus entry 5 is 1 once signed up today. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> withSignUp(StubState state, Map<String, Object> user) {
        List<Object> status = new ArrayList<>((List<Object>) user.getOrDefault("missionStatus", new ArrayList<>()));
        if (status.size() > 5 && signedUpToday(state, user)) status.set(5, 1L);
        user.put("missionStatus", status);
        return user;
    }

    private static boolean signedUpToday(StubState state, Map<String, Object> user) {
        define(state);
        String today = LocalDate.now().toString();
        for (Map<String, Object> s : state.list(SIGN_UPS)) {
            if (key(s.get("userId")).equals(key(user.get("id"))) && today.equals(s.get("day"))) return true;
        }
        return false;
    }

    /** {locationType}: the invite configs of that location; no locationType is a bad request. */
    static Object inviteAds(Request r) throws ApiError {
        long location = r.num("locationType", -1);
        if (location < 0) throw new ApiError(StubServer.CODE_BAD_REQUEST, "locationType is required");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : records(r, INVITE_ADS)) {
            if (key(a.get("locationType")).equals(String.valueOf(location))) out.add(StubState.copy(a));
        }
        return out;
    }

    /** ?platformCode=: the signed-in user's platforms (all when empty). */
    static Object userPartners(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        String code = r.str("platformCode", "");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : records(r, USER_PARTNERS)) {
            if (userId.equals(key(p.get("userId"))) && (code.isEmpty() || code.equals(p.get("partnerCode")))) {
                out.add(StubState.copy(p));
            }
        }
        out.sort(java.util.Comparator.comparingLong(p -> number(((Map<?, ?>) p).get("serialNum"))));
        return out;
    }

    /**
     * PlatformRankList {partnerNumList: [{partnerId, serialNum}]}: the place of each of the user's partners in their
     * list; an id that is not one of the user's is a bad request (nothing stored). Answers how many were placed.
     */
    @SuppressWarnings("unchecked")
    static Object rankPartners(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        List<Map<String, Object>> ranks = r.json().get("partnerNumList") instanceof List
                ? (List<Map<String, Object>>) r.json().get("partnerNumList") : new ArrayList<>();
        List<Map<String, Object>> partners = new ArrayList<>();
        for (Map<String, Object> rank : ranks) {
            records(r, USER_PARTNERS);
            Map<String, Object> p = r.state.find(USER_PARTNERS, number(rank.get("partnerId")));
            if (p == null || !userId.equals(key(p.get("userId")))) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no partner " + key(rank.get("partnerId")));
            partners.add(p);
        }
        for (int i = 0; i < ranks.size(); i++) partners.get(i).put("serialNum", number(ranks.get(i).get("serialNum")));
        return (long) ranks.size();
    }

    private static long number(Object v) {
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    /** PageInfo {pageIndex, pageSize} -> Participate {list}: the tasks the signed-in user has a work for, one page. */
    static Object myTasks(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        WorkRoutes.define(r.state);
        List<String> taskIds = new ArrayList<>();
        for (Map<String, Object> w : r.state.list(WorkRoutes.WORKS)) {
            if (userId.equals(key(w.get("userId")))) taskIds.add(key(w.get("taskId")));
        }
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (Map<String, Object> t : r.state.list(StubState.TASKS)) if (taskIds.contains(key(t.get("id")))) tasks.add(t);
        return StubState.page(tasks, r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /** ?position=: the customer-service config of that position; an unknown one is a bad request. */
    static Object csConfig(Request r) throws ApiError {
        String position = r.str("position", "");
        for (Map<String, Object> c : records(r, CS_CONFIGS)) {
            if (key(c.get("position")).equals(position)) return StubState.copy(c);
        }
        throw new ApiError(StubServer.CODE_BAD_REQUEST, "no cs config at position " + position);
    }

    private static List<Map<String, Object>> records(Request r, String collection) {
        define(r.state);
        return r.state.list(collection);
    }
}
