/*
 * Stands in for the app's backend endpoints that the start calls (see StubServer): the community
 * switch, the version check, the home popup, the display switch, the user info, the event log
 * (GET /log: each op and its data kept in the "logs" collection), and the first pages
 * of the Home tab (activities, banners, manuscripts) and of the Creation tab (materials, courses).
 * Each handler reads the request and answers from StubState; paths are below /kol-service-api/api.
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Request;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.netease.kol.stub.StubState.key;

final class StartRoutes {
    private StartRoutes() {}

    static void register(StubServer s) {
        s.api("GET", "/app/init/bus_switch", StartRoutes::busSwitch);
        s.api("GET", "/app/init/version", StartRoutes::version);
        s.api("POST", "/kol_popups/query_popus_info", StartRoutes::popup);
        s.api("GET", "/user/query_display_switch", StartRoutes::displaySwitch);
        s.api("GET", "/user/query_user_info", StartRoutes::userInfo);
        s.api("POST", "/trumpet/task/applist", StartRoutes::activityList);
        s.api("POST", "/kol_task/applist", StartRoutes::squareList);
        s.api("GET", "/kol_task/query_banner", StartRoutes::banners);
        s.api("POST", "/manuscripts/query_more_task", StartRoutes::paperTasks);
        s.api("POST", "/kol_material/query_material", StartRoutes::materials);
        s.api("POST", "/kol_create_course/query_course_list", StartRoutes::courses);
        s.api("GET", "/log", StartRoutes::log);
    }

    /** The "logs" collection: one record a GET /log, its op and its data text d. */
    static final String LOGS = "logs";

    /** Keeps ?op= and ?d= as a log record; its id as data. A missing op is a bad request. */
    static Object log(Request r) throws ApiError {
        String op = r.str("op", "");
        if (op.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "op is required");
        r.state.define(LOGS, null, StubState.obj("op", "", "d", ""));
        return r.state.add(LOGS, StubState.obj("op", op, "d", r.str("d", ""))).get("id");
    }

    /** BackgroundSwitchBean: communitySwitch "1" shows the community tab. */
    static Object busSwitch(Request r) {
        return r.state.switches();
    }

    /** VersionControl for ?device= (the app sends 2); null data if the device has none. */
    static Object version(Request r) {
        return r.state.version(r.str("device", "2"));
    }

    /** OpenDialogConfig: the newest popup of the body's "channel"; null data when there is none. */
    static Object popup(Request r) {
        String channel = r.str("channel", "0");
        List<Map<String, Object>> all = r.state.list(StubState.POPUPS);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (channel.equals(key(all.get(i).get("channel")))) return StubState.copy(all.get(i));
        }
        return null;
    }

    /** DisplaySwitchBean: the signed-in user's "displaySwitch" if set, else the global one. */
    @SuppressWarnings("unchecked")
    static Object displaySwitch(Request r) {
        Map<String, Object> u = r.user();
        if (u != null && u.get("displaySwitch") instanceof Map) return u.get("displaySwitch");
        return r.state.displaySwitch();
    }

    /** UserGetInfo of the session's user; code 5020002 "not signed in" without a session. */
    static Object userInfo(Request r) throws ApiError {
        return MineRoutes.withSignUp(r.state, StubState.copy(r.requireUser()));
    }

    /** HomeActivityListBean: {list: [{taskInfoDtoList: page}], totalPage, totalSize}; in the body's orderType. */
    static Object activityList(Request r) {
        List<Map<String, Object>> tasks = order(filterTasks(r), r.num("orderType", 0), "maxRewardMoney");
        Map<String, Object> page = StubState.page(tasks, r.num("pageIndex", 1), r.num("pageSize", 20));
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("taskInfoDtoList", page.get("list"));
        List<Object> groups = new ArrayList<>();
        groups.add(group);
        page.put("list", groups);
        return page;
    }

    /** SquareInfo: {list: page of activities, totalSize, totalPage}. */
    static Object squareList(Request r) {
        return StubState.page(filterTasks(r), r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /** Activities matching the body's gameIdList, platformList, taskStatusList, activityCategory(List), title. */
    private static List<Map<String, Object>> filterTasks(Request r) {
        List<String> games = r.list("gameIdList");
        List<String> platforms = r.list("platformList");
        List<String> statuses = r.list("taskStatusList");
        List<String> categories = r.list("activityCategoryList");
        if (r.param("activityCategory") != null) categories.add(key(r.param("activityCategory")));
        // The search page's TaskRequestParams: a title keyword, one platform, one status.
        if (r.param("platform") != null) platforms.add(key(r.param("platform")));
        if (r.param("taskStatus") != null) statuses.add(key(r.param("taskStatus")));
        String title = r.str("title", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : r.state.list(StubState.TASKS)) {
            if (!games.isEmpty() && !games.contains(key(t.get("gameId")))) continue;
            if (!statuses.isEmpty() && !statuses.contains(key(t.get("taskStatus")))) continue;
            if (!categories.isEmpty() && !categories.contains(key(t.get("activityCategory")))) continue;
            if (!String.valueOf(t.get("title")).contains(title)) continue;
            if (!platforms.isEmpty()) {
                List<String> has = new ArrayList<>();
                has.add(key(t.get("platform")));
                for (String p : String.valueOf(t.get("platformIds")).split(",")) has.add(p.trim());
                if (platforms.stream().noneMatch(has::contains)) continue;
            }
            out.add(t);
        }
        return out;
    }

    /** List<BannerInfo> / List<BannerItemBean>: banners of ?bannerType= (all when absent), by "index". */
    static Object banners(Request r) {
        String type = r.query.get("bannerType");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : r.state.list(StubState.BANNERS)) {
            if (type == null || type.equals(key(b.get("bannerType")))) out.add(StubState.copy(b));
        }
        out.sort((a, b) -> Long.compare(((Number) a.get("index")).longValue(), ((Number) b.get("index")).longValue()));
        return out;
    }

    /** ApplyPaperHomeListBean: manuscript tasks matching gameIdList, contentTypeList, platformList, isContributeTask; in the body's orderType. */
    static Object paperTasks(Request r) {
        List<String> games = r.list("gameIdList");
        List<String> types = r.list("contentTypeList");
        List<String> platforms = r.list("platformList");
        String contribute = key(r.num("isContributeTask", 0));
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> t : r.state.list(StubState.PAPER_TASKS)) {
            if (!games.isEmpty() && !games.contains(key(t.get("gameId")))) continue;
            if (!types.isEmpty() && !intersects(types, t.get("contentTypeList"))) continue;
            if (!platforms.isEmpty() && !intersects(platforms, t.get("platformList"))) continue;
            if (!contribute.equals(key(t.get("isContributeTask")))) continue;
            hits.add(t);
        }
        long pageIndex = r.num("pageIndex", 1);
        Map<String, Object> page = StubState.page(order(hits, r.num("orderType", 0), "quoteMaxNum"), pageIndex, r.num("pageSize", 20));
        page.remove("totalSize");
        page.put("isRefresh", pageIndex <= 1);
        return page;
    }

    /** WritingMaterialResponse: materials matching gameId / gameIds / materialType (-1: every type, the "all" tab). */
    static Object materials(Request r) {
        String game = r.str("gameId", "");
        List<String> games = r.list("gameIds");
        Object type = r.param("materialType");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> m : r.state.list(StubState.MATERIALS)) {
            if (!game.isEmpty() && !game.equals(key(m.get("gameId")))) continue;
            if (!games.isEmpty() && !games.contains(key(m.get("gameId")))) continue;
            if (type != null && !"-1".equals(key(type)) && !key(type).equals(key(m.get("materialType")))) continue;
            hits.add(m);
        }
        return StubState.page(hits, r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /** CourseInfo: a page (PageInfo body) of the courses. */
    static Object courses(Request r) {
        return StubState.page(r.state.list(StubState.COURSES), r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /**
     * The filter bar's sort types: 1 / 2 latest / earliest endTime first, 3 / 4 highest / lowest
     * price first (the given field), 5 newest startTime first; 0 and any other keep the stored order.
     */
    private static List<Map<String, Object>> order(List<Map<String, Object>> items, long orderType, String price) {
        String field = orderType == 1 || orderType == 2 ? "endTime" : orderType == 3 || orderType == 4 ? price
                : orderType == 5 ? "startTime" : null;
        if (field == null) return items;
        Comparator<Map<String, Object>> by = (a, b) -> compareValues(a.get(field), b.get(field));
        items.sort(orderType == 2 || orderType == 4 ? by : by.reversed());
        return items;
    }

    /** Numbers (or numeric text) by value, other text (dates such as 2027-01-31) as text. */
    private static int compareValues(Object a, Object b) {
        Double x = number(a), y = number(b);
        if (x != null && y != null) return Double.compare(x, y);
        return key(a).compareTo(key(b));
    }

    private static Double number(Object v) {
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return Double.valueOf(key(v));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean intersects(List<String> wanted, Object have) {
        if (!(have instanceof List)) return false;
        for (Object o : (List<?>) have) if (wanted.contains(key(o))) return true;
        return false;
    }
}
