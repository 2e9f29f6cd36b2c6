/*
 * Stands in for the app's backend endpoints of points, level and prize addresses (see StubServer):
 * the signed-in user's points history, growth-value history, and the delivery addresses of the
 * points mall (list, save, delete) with the province/city/district lists the address form picks
 * from. The points and level themselves are the user card's fields (StartRoutes' /user/query_user_info);
 * the level page's rights introduction answers the signed-in user's level.
 * Each handler reads the request and answers from StubState; paths are below /kol-service-api/api.
 * Seed with StubServer.state().add(PointsRoutes.CREDITS / GROWTH / ADDRESSES / REGIONS, ...) after
 * PointsRoutes.define(state).
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.netease.kol.stub.StubState.key;
import static com.netease.kol.stub.StubState.obj;

public final class PointsRoutes {
    /** A points change (QueryCreditHistoryResponse.CreditHistory) + the userId it belongs to; changeStatus 1 a gain. */
    public static final String CREDITS = "pointsCredits";
    /** A growth-value change (GrowthRecordResponse.GrowthBean) + the userId it belongs to. */
    public static final String GROWTH = "pointsGrowth";
    /** A delivery address (AddressBean): userId, realName, mobile, defaultStatus, chooseAddrCode, chooseAddr, detailAddr. */
    public static final String ADDRESSES = "prizeAddresses";
    /** A region (CityBean: code, name) + the parentCode of its province or city ("" for a province). */
    public static final String REGIONS = "addressRegions";

    private PointsRoutes() {}

    static void register(StubServer s) {
        s.api("POST", "/user/query_credit_history", PointsRoutes::creditHistory);
        s.api("POST", "/user/query_growth_value_history", PointsRoutes::growthHistory);
        s.api("GET", "/kol_task/get_rights_introduction", PointsRoutes::rightsIntroduction);
        s.api("GET", "/kol_mall/address/list_address", PointsRoutes::listAddresses);
        s.api("POST", "/kol_mall/address/save_address", PointsRoutes::saveAddress);
        s.api("POST", "/kol_mall/address/delete_address", PointsRoutes::deleteAddress);
        s.api("POST", "/kol_mall/address/choose_address", PointsRoutes::chooseAddress);
    }

    /** The collections these routes read, with their records' fields. */
    public static void define(StubState state) {
        state.define(CREDITS, null, obj("userId", 0L, "changeOriginDesc", "", "createTime", System.currentTimeMillis(),
                "credit", 0L, "changeStatus", 1L));
        state.define(GROWTH, null, obj("userId", 0L, "changeOriginDesc", "", "createTime", System.currentTimeMillis(),
                "growthValue", 0L, "changeStatus", 1L));
        state.define(ADDRESSES, null, obj("userId", 0L, "realName", "", "mobile", "", "defaultStatus", 0L,
                "chooseAddrCode", "", "chooseAddr", "", "detailAddr", ""));
        state.define(REGIONS, null, obj("code", "", "name", "", "parentCode", ""));
    }

    /** {pageIndex, pageSize}: a page of the signed-in user's points changes, newest first. */
    static Object creditHistory(Request r) throws ApiError {
        return StubState.page(newestFirst(mine(r, CREDITS)), r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /** {pageIndex, pageSize}: a page of the signed-in user's growth-value changes, newest first. */
    static Object growthHistory(Request r) throws ApiError {
        return StubState.page(newestFirst(mine(r, GROWTH)), r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /** An Integer: the signed-in user's level, whose rights the level page introduces. */
    static Object rightsIntroduction(Request r) throws ApiError {
        return Long.parseLong(key(r.requireUser().getOrDefault("level", 0L)));
    }

    /** List<AddressBean>: the signed-in user's addresses, the default one first; allMobile is the whole number. */
    static Object listAddresses(Request r) throws ApiError {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : mine(r, ADDRESSES)) {
            Map<String, Object> c = StubState.copy(a);
            String mobile = String.valueOf(a.get("mobile"));
            c.put("allMobile", mobile);
            c.put("mobile", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
            if ("1".equals(key(a.get("defaultStatus")))) out.add(0, c); else out.add(c);
        }
        return out;
    }

    /**
     * AddressBean: a new address when id is 0, else an update of the user's address of that id
     * (unknown: a bad request); a default address makes the user's others not default. Answers its id.
     */
    static Object saveAddress(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        String name = r.str("realName", "").trim();
        String mobile = r.str("mobile", "").trim();
        if (name.isEmpty() || mobile.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "name and mobile are required");
        long id = r.num("id", 0);
        Map<String, Object> a;
        if (id == 0) {
            a = r.state.add(ADDRESSES, obj("userId", Long.parseLong(userId)));
        } else {
            a = address(r, userId, id);
        }
        boolean isDefault = r.num("defaultStatus", 0) == 1;
        if (isDefault) for (Map<String, Object> o : mine(r, ADDRESSES)) o.put("defaultStatus", 0L);
        a.putAll(obj("realName", name, "mobile", mobile, "defaultStatus", isDefault ? 1L : 0L,
                "chooseAddrCode", r.str("chooseAddrCode", ""), "chooseAddr", r.str("chooseAddr", ""),
                "detailAddr", r.str("detailAddr", "")));
        return ((Number) a.get("id")).intValue();
    }

    /** {id}: removes the user's address of that id, answering 1; an unknown id is a bad request. */
    static Object deleteAddress(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        long id = r.num("id", 0);
        address(r, userId, id);
        r.state.remove(ADDRESSES, id);
        return 1;
    }

    /**
     * ProvinceCityAreaBean: the cities of {provinceCode}, else the districts of {cityCode}, else the
     * provinces.
     */
    static Object chooseAddress(Request r) {
        String province = r.str("provinceCode", "");
        String city = r.str("cityCode", "");
        String parent = !province.isEmpty() ? province : city;
        List<Object> regions = new ArrayList<>();
        for (Map<String, Object> g : records(r, REGIONS)) {
            if (parent.equals(key(g.get("parentCode")))) regions.add(obj("code", g.get("code"), "name", g.get("name")));
        }
        return obj("adminProvinceDtoList", parent.isEmpty() ? regions : null,
                "adminCityDtoList", !province.isEmpty() ? regions : null,
                "adminDistrictDtoList", province.isEmpty() && !city.isEmpty() ? regions : null);
    }

    /** The user's address of this id, or the bad-request answer. */
    private static Map<String, Object> address(Request r, String userId, long id) throws ApiError {
        Map<String, Object> a = records(r, ADDRESSES).stream().filter(x -> key(x.get("id")).equals(String.valueOf(id))).findFirst().orElse(null);
        if (a == null || !userId.equals(key(a.get("userId")))) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no address " + id);
        return a;
    }

    /** The signed-in user's records of a collection (the records themselves). */
    private static List<Map<String, Object>> mine(Request r, String collection) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : records(r, collection)) if (userId.equals(key(x.get("userId")))) out.add(x);
        return out;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> items) {
        List<Map<String, Object>> out = new ArrayList<>(items);
        out.sort((a, b) -> Long.compare(((Number) b.get("createTime")).longValue(), ((Number) a.get("createTime")).longValue()));
        return out;
    }

    private static List<Map<String, Object>> records(Request r, String collection) {
        define(r.state);
        return r.state.list(collection);
    }
}
