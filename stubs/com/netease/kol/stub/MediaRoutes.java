/*
 * Stands in for the app's backend endpoints of self-media accounts, platform authorisation, work
 * sync and the data centre (see StubServer). A user's platform accounts are
 * MineRoutes.USER_PARTNERS records (one a user and platform: status 0 reviewing, 1 authorised,
 * 2 refused, 3 not linked; authorizeStatus 2 once an OAuth or QR authorisation passed, as the app
 * reads it; 0 never, 3 or 4 expired): the save
 * stores or updates one, the delete unlinks it, my_partner lists them. Labels are TAGS (the
 * system's, tagType 0) and USER_TAGS (a user's chosen and own labels). PLATFORM_WORKS are the
 * user's works on an authorised platform (what the platform would return); a sync stores the
 * chosen ones as WorkRoutes.WORKS of the task. MAGIC_OAUTHS are the QR "magic" authorisations:
 * created pending (status 1), they pass (2) only when confirmOauth(..) is called, as the platform
 * does when the user scans and agrees; the next check then marks the account authorised.
 * Paths are below /kol-service-api/api. Seed with StubServer.state().add(MediaRoutes.X, ...)
 * after MediaRoutes.define(state).
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.netease.kol.stub.StubState.key;
import static com.netease.kol.stub.StubState.obj;

public final class MediaRoutes {
    /** MyLableInfo of the system: tagCode, tagInfo, tagType 0. */
    public static final String TAGS = "mediaTags";
    /** A user's labels: userId, tagCode (a system label's, or "" for an own one), tagInfo, tagType. */
    public static final String USER_TAGS = "userMediaTags";
    /** UserThirdWorksItemBean + userId and platformCode: a user's works on a platform. */
    public static final String PLATFORM_WORKS = "platformWorks";
    /** A QR authorisation: userId, platformCode, oauthState, status (1 pending, 2 passed, 4 expired). */
    public static final String MAGIC_OAUTHS = "magicOauths";
    /** The most own labels a user may keep (the label dialog's own limit). */
    public static final int MAX_OWN_TAGS = 10;

    private MediaRoutes() {}

    static void register(StubServer s) {
        s.api("GET", "/partner/get_partner_list", MediaRoutes::partnerList);
        s.api("GET", "/partner/my_partner", MediaRoutes::myPartners);
        s.api("POST", "/partner/save_or_update_partner", MediaRoutes::savePartner);
        s.api("POST", "/partner/del_partner", MediaRoutes::deletePartner);
        s.api("POST", "/partner/save_or_update_tag", MediaRoutes::saveTags);
        s.api("GET", "/partner/my_tag", MediaRoutes::myTags);
        s.api("GET", "/partner/check_user_certified", MediaRoutes::certified);
        s.api("POST", "/third_platform/oauth_third_platform", MediaRoutes::oauth);
        s.api("POST", "/third_platform/create_magic_oauth", MediaRoutes::createMagicOauth);
        s.api("POST", "/third_platform/check_magic_oauth_state", MediaRoutes::checkMagicOauth);
        s.api("POST", "/third_platform/v2/third_platform_info", MediaRoutes::platformInfo);
        s.api("POST", "/third_platform/user_works_list", MediaRoutes::userWorks);
        s.api("POST", "/third_platform/sync_platform_works_data_v2", MediaRoutes::syncWorks);
        s.api("POST", "/third_platform/associated_platform_works", MediaRoutes::linkWork);
    }

    /** The collections these routes read, with their records' fields. */
    public static void define(StubState state) {
        MineRoutes.define(state);
        WorkRoutes.define(state);
        state.define(TAGS, null, obj("tagCode", "", "tagInfo", "", "tagType", 0L));
        state.define(USER_TAGS, null, obj("userId", 0L, "tagCode", "", "tagInfo", "", "tagType", 1L));
        state.define(PLATFORM_WORKS, null, obj("userId", 0L, "platformCode", "", "worksId", "", "title", "",
                "cover", "", "videoUrl", "", "createTime", 0L, "playCount", 0L, "diggCount", 0L, "commentCount", 0L,
                "shareCount", 0L, "tag", "", "description", "", "taskNameList", new ArrayList<>()));
        state.define(MAGIC_OAUTHS, null, obj("userId", 0L, "platformCode", "", "oauthState", "", "status", 1L));
    }

    /** The platform confirms a QR authorisation (the user scanned and agreed); false for an unknown state. */
    public static synchronized boolean confirmOauth(StubState state, String oauthState) {
        define(state);
        for (Map<String, Object> o : state.list(MAGIC_OAUTHS)) {
            if (oauthState.equals(o.get("oauthState"))) {
                o.put("status", 2L);
                return true;
            }
        }
        return false;
    }

    /** MeMediaListInfo: every platform an account can be added on (StubState.PLATFORMS). */
    static Object partnerList(Request r) throws ApiError {
        r.requireUser();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : platforms(r)) {
            out.add(obj("partnerCode", p.getOrDefault("partnerCode", key(p.get("id"))),
                    "partnerName", p.get("partnerName"), "partnerIcon", p.get("partnerIcon")));
        }
        return out;
    }

    /** MyMeMidaInfo: the signed-in user's platform accounts. */
    static Object myPartners(Request r) throws ApiError {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : accounts(r, key(r.requireUser().get("id")))) {
            out.add(obj("id", p.get("id"), "nickname", p.get("nickName"), "avatar", p.get("avatar"),
                    "homepage", p.get("homePage"), "partnerCode", p.get("partnerCode"), "partnerName", p.get("partnerName"),
                    "partnerIcon", p.get("partnerIcon"), "comment", p.getOrDefault("comment", ""),
                    "fansNum", p.getOrDefault("fansNum", 0L), "status", p.get("status")));
        }
        return out;
    }

    /**
     * SaveOrUpdateThirdAuthBean: stores the account for review (status 0) and answers its id; by id
     * the user's own account is updated, else the user's account of that platform, else a new one.
     * No partnerCode, or an id that is not one of the user's accounts, is a bad request.
     */
    static Object savePartner(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        String code = r.str("partnerCode", "");
        if (code.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "partnerCode is required");
        Map<String, Object> account = null;
        long id = r.num("id", -1);
        if (id >= 0) {
            account = r.state.find(MineRoutes.USER_PARTNERS, id);
            if (account == null || !userId.equals(key(account.get("userId")))) {
                throw new ApiError(StubServer.CODE_BAD_REQUEST, "no such account: " + id);
            }
        }
        if (account == null) account = account(r, userId, code);
        if (account == null) {
            Map<String, Object> platform = platform(r, code);
            account = r.state.add(MineRoutes.USER_PARTNERS, obj("userId", Long.parseLong(userId), "partnerCode", code,
                    "partnerName", platform == null ? code : platform.get("partnerName"),
                    "partnerIcon", platform == null ? "" : platform.get("partnerIcon")));
        }
        account.put("partnerCode", code);
        account.put("nickName", r.str("nickname", key(account.get("nickName"))));
        for (String[] f : new String[][]{{"homepage", "homePage"}, {"avatar", "avatar"}, {"partnerNo", "platformNo"},
                {"actualFanNum", "actualFanNum"}, {"welfareYard", "welfareYard"}}) {
            if (r.param(f[0]) != null) account.put(f[1], r.str(f[0], ""));
        }
        account.put("fansNum", r.num("fansNum", 0));
        account.put("status", 0L);
        account.put("comment", "");
        return account.get("id");
    }

    /** {id}: unlinks one of the user's accounts (status 3, authorisation dropped); an unknown id is a bad request. */
    static Object deletePartner(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        define(r.state);
        Map<String, Object> account = r.state.find(MineRoutes.USER_PARTNERS, r.num("id", -1));
        if (account == null || !userId.equals(key(account.get("userId")))) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "no such account: " + r.str("id", ""));
        }
        account.put("status", 3L);
        account.put("authorizeStatus", 0L);
        account.put("nickName", "");
        account.put("homePage", "");
        account.put("avatar", "");
        return 1L;
    }

    /**
     * {tagInfoList: [{tagCode?, tagInfo}]}: the user's labels become these (answers how many). A
     * label with no text, one over 10 characters, an unknown tagCode or more than 10 own labels is
     * a bad request.
     */
    @SuppressWarnings("unchecked")
    static Object saveTags(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        Object given = r.json().get("tagInfoList");
        if (!(given instanceof List)) throw new ApiError(StubServer.CODE_BAD_REQUEST, "tagInfoList is required");
        List<Map<String, Object>> chosen = new ArrayList<>();
        int own = 0;
        for (Object o : (List<Object>) given) {
            Map<String, Object> t = o instanceof Map ? (Map<String, Object>) o : Map.of();
            String code = t.get("tagCode") == null ? "" : key(t.get("tagCode"));
            String info = t.get("tagInfo") == null ? "" : key(t.get("tagInfo")).trim();
            if (!code.isEmpty()) {
                Map<String, Object> system = systemTag(r, code);
                if (system == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no such label: " + code);
                chosen.add(obj("userId", u.get("id"), "tagCode", code, "tagInfo", system.get("tagInfo"), "tagType", 0L));
                continue;
            }
            if (info.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "a label needs its text");
            if (info.length() > 10) throw new ApiError(StubServer.CODE_BAD_REQUEST, "a label has at most 10 characters");
            if (++own > MAX_OWN_TAGS) throw new ApiError(StubServer.CODE_BAD_REQUEST, "at most 10 own labels");
            chosen.add(obj("userId", u.get("id"), "tagCode", "", "tagInfo", info, "tagType", 1L));
        }
        for (Map<String, Object> t : r.state.list(USER_TAGS)) {
            if (key(t.get("userId")).equals(key(u.get("id")))) r.state.remove(USER_TAGS, Long.parseLong(key(t.get("id"))));
        }
        for (Map<String, Object> t : chosen) r.state.add(USER_TAGS, t);
        return (long) chosen.size();
    }

    /** MyLableInfo: the system labels (own 1 where the user chose one), then the user's own labels. */
    static Object myTags(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        define(r.state);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> t : r.state.list(USER_TAGS)) if (userId.equals(key(t.get("userId")))) mine.add(t);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : r.state.list(TAGS)) {
            boolean chosen = mine.stream().anyMatch(t -> key(s.get("tagCode")).equals(key(t.get("tagCode"))));
            out.add(obj("id", key(s.get("id")), "tagCode", s.get("tagCode"), "tagInfo", s.get("tagInfo"),
                    "tagType", 0L, "own", chosen ? 1L : 0L));
        }
        for (Map<String, Object> t : mine) {
            if (key(t.get("tagCode")).isEmpty()) {
                out.add(obj("id", key(t.get("id")), "tagInfo", t.get("tagInfo"), "tagType", t.get("tagType"), "own", 1L));
            }
        }
        return out;
    }

    /** ?platform=: PlatformCertified of the user's account on that platform. */
    static Object certified(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        Map<String, Object> a = account(r, userId, r.str("platform", ""));
        boolean certified = a != null && key(a.get("status")).equals("1");
        return obj("isCertified", certified, "authorizeStatus", a == null ? 0L : a.get("authorizeStatus"));
    }

    /** PostThirdAuthBean {platformCode, code}: a platform SDK's sign-in code authorises the account ({status: 1}). */
    static Object oauth(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        String code = r.str("platformCode", "");
        if (code.isEmpty() || r.str("code", "").isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "platformCode and code are required");
        }
        authorise(r, userId, code);
        return obj("status", 1L);
    }

    /** RequestAuthQrCode {platformCode, mode, redirectUrl}: a pending authorisation and the address its QR code shows. */
    static Object createMagicOauth(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        String code = r.str("platformCode", "");
        if (code.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "platformCode is required");
        define(r.state);
        String state = UUID.randomUUID().toString();
        r.state.add(MAGIC_OAUTHS, obj("userId", u.get("id"), "platformCode", code, "oauthState", state, "status", 1L));
        String url = StubServer.baseUrl() + "/magic_oauth?platform=" + code + "&state=" + state;
        return obj("oauthState", state, "url", url, "pcUrl", url, "qrCode", "");
    }

    /** RequestMagicAuthState {platformCode, oauthState}: its status; a passed one authorises the account. */
    static Object checkMagicOauth(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        define(r.state);
        String state = r.str("oauthState", "");
        for (Map<String, Object> o : r.state.list(MAGIC_OAUTHS)) {
            if (state.equals(o.get("oauthState")) && userId.equals(key(o.get("userId")))
                    && key(o.get("platformCode")).equals(r.str("platformCode", ""))) {
                if (key(o.get("status")).equals("2")) authorise(r, userId, key(o.get("platformCode")));
                return obj("oauthState", state, "status", o.get("status"));
            }
        }
        throw new ApiError(StubServer.CODE_BAD_REQUEST, "no such authorisation: " + state);
    }

    /**
     * ThirdPlatformInfoList: each account of a platform that needs authorisation, with its data
     * (the account's accountData and fans) and latest works. Its status is the data's: 0 not
     * authorised, 1 authorised and syncing (no data yet), 2 data ready, 3 or 4 authorisation expired
     * (authorizeStatus 3 or 4; the last data still shown).
     */
    @SuppressWarnings("unchecked")
    static Object platformInfo(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> a : accounts(r, userId)) {
            if (!key(a.get("needAuthorization")).equals("1")) continue;
            List<Object> works = new ArrayList<>();
            for (Map<String, Object> w : works(r, userId, key(a.get("partnerCode")))) {
                if (works.size() < 3) works.add(workItem(w));
            }
            Object data = a.getOrDefault("accountData", new ArrayList<>());
            boolean hasData = !works.isEmpty() || (data instanceof List && !((List<Object>) data).isEmpty());
            String authorised = key(a.get("authorizeStatus"));
            long status = authorised.equals("0") ? 0 : authorised.matches("[34]") ? Long.parseLong(authorised) : hasData ? 2 : 1;
            list.add(obj("platform", a.get("partnerCode"), "platformName", a.get("partnerName"),
                    "platformLogo", a.get("partnerIcon"), "iconUrl", a.get("avatar"), "nickname", a.get("nickName"),
                    "fansNum", key(a.getOrDefault("fansNum", 0L)), "updateTime", a.getOrDefault("updateTime", ""),
                    "accountData", data, "status", status,
                    "workList", works));
        }
        return obj("list", list);
    }

    /**
     * ThirdPlatformInfoListPostBean {platformCode, cursor}: the user's works there, 10 after the cursor (a worksId; the app reads it from a page's first item).
     * An account a test gave a "worksError" (the platform did not answer) fails with that message.
     */
    static Object userWorks(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        String code = r.str("platformCode", "");
        Map<String, Object> a = account(r, userId, code);
        if (a == null || key(a.get("authorizeStatus")).equals("0")) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "platform not authorised: " + code);
        }
        if (a.containsKey("worksError")) throw new ApiError(StubServer.CODE_BAD_REQUEST, key(a.get("worksError")));
        String cursor = r.str("cursor", "");
        List<Map<String, Object>> out = new ArrayList<>();
        boolean after = cursor.isEmpty(), more = false;
        for (Map<String, Object> w : works(r, userId, code)) {
            if (after && out.size() < 10) out.add(workItem(w));
            else if (after) more = true;
            if (cursor.equals(key(w.get("worksId")))) after = true;
        }
        // every item carries the page's cursor: the last work's id while more follow, else empty
        Object next = more ? out.get(out.size() - 1).get("worksId") : "";
        for (Map<String, Object> item : out) item.put("cursor", next);
        return out;
    }

    /**
     * SyncPlatformWorkBean: each chosen work of the user's authorised platform is stored as a work
     * of the task on that platform (answers the new work ids). No task, no works, or a work the
     * platform does not hold for the user is a bad request.
     */
    @SuppressWarnings("unchecked")
    static Object syncWorks(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        String userId = key(u.get("id"));
        String code = r.str("platformCode", "");
        long taskId = r.num("taskId", -1);
        Object given = r.json().get("worksList");
        if (taskId < 0 || !(given instanceof List) || ((List<Object>) given).isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "taskId and worksList are required");
        }
        List<Map<String, Object>> held = works(r, userId, code);
        List<Map<String, Object>> chosen = new ArrayList<>();
        for (Object o : (List<Object>) given) {
            String worksId = o instanceof Map ? key(((Map<String, Object>) o).get("thirdWorksId")) : "";
            Map<String, Object> w = held.stream().filter(h -> worksId.equals(key(h.get("worksId")))).findFirst().orElse(null);
            if (w == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no such work on " + code + ": " + worksId);
            chosen.add(w);
        }
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> w : chosen) {
            Map<String, Object> work = r.state.add(WorkRoutes.WORKS, obj("userId", u.get("id"), "taskId", taskId,
                    "title", w.get("title"), "url", w.get("videoUrl"), "cover", w.get("cover"), "coverImg", w.get("cover"),
                    "synchPlatform", code, "platform", r.num("platformCode", 0), "currentWorksPlatform", code,
                    "thirdWorksId", w.get("worksId"), "gameId", r.str("gameId", ""),
                    "selfVisible", r.num("selfVisible", 0), "mainTaskId", r.param("mainTaskId"),
                    "subTaskIdList", r.list("subTaskIdList"), "createTime", System.currentTimeMillis()));
            ids.add(work.get("id"));
        }
        return ids;
    }

    /** LinkWorkToThirdPltBean: the user's work originWorksId is linked to a platform work; an unknown work is a bad request. */
    @SuppressWarnings("unchecked")
    static Object linkWork(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        define(r.state);
        Map<String, Object> work = r.state.find(WorkRoutes.WORKS, r.num("originWorksId", -1));
        if (work == null || !userId.equals(key(work.get("userId")))) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "no such work: " + r.str("originWorksId", ""));
        }
        Object pw = r.json().get("platformWorks");
        String worksId = pw instanceof Map ? key(((Map<String, Object>) pw).get("thirdWorksId")) : "";
        if (worksId.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "platformWorks is required");
        work.put("synchPlatform", r.str("platformCode", ""));
        work.put("thirdWorksId", worksId);
        return 1L;
    }

    // ---------------------------------------------------------------- helpers

    private static void authorise(Request r, String userId, String code) {
        Map<String, Object> a = account(r, userId, code);
        if (a == null) {
            Map<String, Object> platform = platform(r, code);
            a = r.state.add(MineRoutes.USER_PARTNERS, obj("userId", Long.parseLong(userId), "partnerCode", code,
                    "needAuthorization", 1L, "partnerName", platform == null ? code : platform.get("partnerName")));
        }
        a.put("authorizeStatus", 2L);
        a.put("status", 1L);
    }

    private static Map<String, Object> workItem(Map<String, Object> w) {
        Map<String, Object> item = StubState.copy(w);
        item.remove("userId");
        item.remove("platformCode");
        item.put("hasSelect", false);
        return item;
    }

    private static List<Map<String, Object>> accounts(Request r, String userId) {
        define(r.state);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : r.state.list(MineRoutes.USER_PARTNERS)) if (userId.equals(key(p.get("userId")))) out.add(p);
        return out;
    }

    private static Map<String, Object> account(Request r, String userId, String code) {
        for (Map<String, Object> p : accounts(r, userId)) if (code.equals(key(p.get("partnerCode")))) return p;
        return null;
    }

    private static List<Map<String, Object>> works(Request r, String userId, String code) {
        define(r.state);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : r.state.list(PLATFORM_WORKS)) {
            if (userId.equals(key(w.get("userId"))) && code.equals(key(w.get("platformCode")))) out.add(w);
        }
        return out;
    }

    private static List<Map<String, Object>> platforms(Request r) {
        if (!r.state.collectionNames().contains(StubState.PLATFORMS)) return new ArrayList<>();
        return r.state.list(StubState.PLATFORMS);
    }

    private static Map<String, Object> platform(Request r, String code) {
        for (Map<String, Object> p : platforms(r)) if (code.equals(key(p.getOrDefault("partnerCode", "")))) return p;
        return null;
    }

    private static Map<String, Object> systemTag(Request r, String code) {
        for (Map<String, Object> t : r.state.list(TAGS)) if (code.equals(key(t.get("tagCode")))) return t;
        return null;
    }
}
