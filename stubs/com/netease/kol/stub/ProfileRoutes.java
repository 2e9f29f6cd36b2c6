/*
 * Stands in for the app's backend endpoints of the profile and personal pages (see StubServer):
 * the signed-in user's field edits (nickname, gender, e-mail, real name, ID number, description,
 * top background, avatar), the personal homepage of a user (/mypage/query_user_page), the signed-in
 * user's works panel, a user's works list (/mypage/query_my_work_list), the avatar frames (a frame the user holds, recordId set, can be worn: recordStatus
 * 1, and the user card's avatarFrame), a work made only self-visible or public, and the full
 * customer-service config list. Edits are
 * stored on the session's StubState user (USERS), which /user/query_user_info and
 * /mypage/query_user_page then return. Paths are below /kol-service-api/api.
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.netease.kol.stub.StubState.key;
import static com.netease.kol.stub.StubState.obj;

public final class ProfileRoutes {
    /** IconBgListBean.IconBgBean (name, img, description, type, recordStatus, taskId). */
    public static final String AVATAR_FRAMES = "avatarFrames";

    private ProfileRoutes() {}

    /** The collection these routes read, with its records' fields. */
    public static void define(StubState state) {
        state.define(AVATAR_FRAMES, null, obj("name", "", "img", "", "description", "", "type", 0L,
                "recordId", null, "recordStatus", 0L, "taskId", 0L));
    }

    static void register(StubServer s) {
        s.api("POST", "/login/save_nickname", r -> setField(r, "nickname", 2, 8));
        s.api("POST", "/user/update_user_gender", ProfileRoutes::gender);
        s.api("POST", "/user/update_user_email", r -> setField(r, "email", 3, 64));
        s.api("POST", "/user/update_user_realname", r -> setField(r, "realname", 1, 32));
        s.api("POST", "/user/update_user_identifynumber", r -> setField(r, "identifyNumber", 15, 18));
        s.api("POST", "/user/update_user_description", r -> setField(r, "description", 0, 30));
        s.api("POST", "/user/update_user_bgimg", r -> setField(r, "bgimg", 0, 1024));
        s.api("POST", "/user/update_user_info", ProfileRoutes::userInfo);
        s.api("GET", "/mypage/query_user_page", ProfileRoutes::userPage);
        s.api("GET", "/mypage/get_all_cs_config", ProfileRoutes::allCsConfigs);
        s.api("POST", "/mypage/query_avatar_frame_list", ProfileRoutes::avatarFrames);
        s.api("POST", "/mypage/set_avatar_frame", ProfileRoutes::setAvatarFrame);
        s.api("POST", "/mypage/update_work_self_visible", ProfileRoutes::workSelfVisible);
        s.api("GET", "/mypage/my_works_panel", ProfileRoutes::worksPanel);
        s.api("POST", "/mypage/query_my_work_list", WorkRoutes::userWorks);
    }

    /** {field: text}: stores the trimmed text on the signed-in user; answers 1 (the app's "saved"). */
    static Object setField(Request r, String field, int min, int max) throws ApiError {
        Map<String, Object> user = r.requireUser();
        Object v = r.json().get(field);
        String text = v == null ? null : v.toString().trim();
        if (text == null || text.length() < min || text.length() > max) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, field + " must have " + min + " to " + max + " characters");
        }
        user.put(field, text);
        return 1;
    }

    /** UserSendInfo: stores each field it carries on the signed-in user; answers 1; none carried is a bad request. */
    static Object userInfo(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        int stored = 0;
        for (String field : List.of("email", "identifyNumber", "mobile", "gender", "realname", "isAgreed", "iconUrl")) {
            Object v = r.json().get(field);
            if (v != null) { user.put(field, v instanceof Number ? (Object) ((Number) v).longValue() : v); stored++; }
        }
        if (stored == 0) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no field to update");
        return 1;
    }

    /** {gender: "1" | "2"}: stores it (as the number UserGetInfo reads); answers 1. */
    static Object gender(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        String g = r.str("gender", "");
        if (!g.equals("1") && !g.equals("2")) throw new ApiError(StubServer.CODE_BAD_REQUEST, "gender is 1 or 2");
        user.put("gender", Long.parseLong(g));
        return 1;
    }

    /** ?id=: that user's page (PersonalPageInfos, its block status either way from CommunityRoutes.BLOCKS); an unknown id is a bad request. */
    static Object userPage(Request r) throws ApiError {
        Map<String, Object> me = r.requireUser();
        Map<String, Object> u = r.state.find(StubState.USERS, r.num("id", -1));
        if (u == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no user " + r.str("id", ""));
        return obj("userId", u.get("id"), "uid", u.get("uid"), "nickname", u.get("nickname"),
                "iconUrl", u.get("iconUrl"), "bgimg", u.get("bgimg"), "description", u.get("description"),
                "level", u.get("level"), "titles", u.get("titles"), "tags", AccountRoutes.userTags(r.state, u),
                "partners", partners(r, key(u.get("id"))), "userPrivacySettingList", new ArrayList<>(),
                "targetUserBlockStatus", CommunityRoutes.blockOf(r.state, me.get("id"), u.get("id")) != null ? 1L : 0L,
                "currentUserBlockStatus", CommunityRoutes.blockOf(r.state, u.get("id"), me.get("id")) != null ? 1L : 0L,
                "todayWorkCount", u.get("todayWorkCount"), "totalMaterialCount", u.get("totalMaterialCount"),
                "praiseAndFavoriteCount", 0L, "joinActivityCount", u.get("joinActivityCount"));
    }

    /** The signed-in user's works panel (MineDataBean), from the user's record and platforms. */
    static Object worksPanel(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        return obj("partnerList", partners(r, key(u.get("id"))), "todayWorkCount", u.get("todayWorkCount"),
                "totalWinningCount", u.getOrDefault("totalWinningCount", 0L), "totalWorkBonus", u.getOrDefault("totalWorkBonus", 0.0),
                "joinActivityCount", u.get("joinActivityCount"), "level", u.get("level"), "nickname", u.get("nickname"));
    }

    /** {pageIndex, pageSize}: one page of the avatar frames (IconBgListBean). */
    static Object avatarFrames(Request r) throws ApiError {
        r.requireUser();
        define(r.state);
        return StubState.page(r.state.list(AVATAR_FRAMES), r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /** {id}: the user wears that frame (answers 1); an unknown frame or one not held (no recordId) is a bad request. */
    static Object setAvatarFrame(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        define(r.state);
        Map<String, Object> frame = r.state.find(AVATAR_FRAMES, r.num("id", -1));
        if (frame == null || frame.get("recordId") == null) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "no such frame held: " + r.str("id", ""));
        }
        for (Map<String, Object> f : r.state.list(AVATAR_FRAMES)) f.put("recordStatus", f == frame ? 1L : 0L);
        user.put("avatarFrame", StubState.copy(frame));
        return 1L;
    }

    /** {selfVisible, id}: the user's own work (WorkRoutes.WORKS) becomes only self-visible (1) or public (0); answers 1. */
    static Object workSelfVisible(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        WorkRoutes.define(r.state);
        Map<String, Object> work = r.state.find(WorkRoutes.WORKS, r.num("id", -1));
        long visible = r.num("selfVisible", -1);
        if (work == null || !userId.equals(key(work.get("userId"))) || (visible != 0 && visible != 1)) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "no such work of the user, or selfVisible not 0 or 1");
        }
        work.put("selfVisible", visible);
        return 1L;
    }

    /** Every customer-service config (MineRoutes.CS_CONFIGS), in position order of adding. */
    static Object allCsConfigs(Request r) {
        MineRoutes.define(r.state);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : r.state.list(MineRoutes.CS_CONFIGS)) out.add(StubState.copy(c));
        return out;
    }

    /** The user's authorised platforms (MineRoutes.USER_PARTNERS) as the page's media list (MyMeMidaInfo). */
    private static List<Object> partners(Request r, String userId) {
        MineRoutes.define(r.state);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : r.state.list(MineRoutes.USER_PARTNERS)) {
            if (!userId.equals(key(p.get("userId")))) continue;
            out.add(obj("id", p.get("id"), "nickname", p.get("nickName"), "avatar", p.get("avatar"),
                    "homepage", p.get("homePage"), "partnerCode", p.get("partnerCode"),
                    "partnerName", p.get("partnerName"), "partnerIcon", p.get("partnerIcon"), "status", p.get("status")));
        }
        return out;
    }
}
