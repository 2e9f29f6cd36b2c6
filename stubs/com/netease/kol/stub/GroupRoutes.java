/*
 * Stands in for the app's backend endpoints of the star groups (see StubServer): a user's group
 * status (/start_push/is_group_commander), recommended groups, joining, quitting or withdrawing an
 * application (/start_push/enter_or_quit_group), a group by its invite ticket and the ticket
 * itself, the group detail and its info update, the member and application lists and their
 * handling (/start_push/batch_save_member_status), the task ranking and the threshold submission
 * details; also the short link of a share (/user/get_short_url) and the Q&A pages' guide config
 * (/mcn/query_guide_config). Kept in StubState: seed groups with
 * StubServer.state().add(GroupRoutes.GROUPS, ...) and memberships with GroupRoutes.MEMBERS after
 * GroupRoutes.define(state). Paths are below /kol-service-api/api.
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

public final class GroupRoutes {
    /**
     * A star group: groupId (text), groupName, description, groupIcon, the commander's userId
     * (commanderId), the game it recruits for (gameId, gameName), its share ticket (null until
     * asked for), its figures (playCount, submitPeopleCount, submitCount, thresholdSubmitCount,
     * inviteUserNum, totalIncome) and its tasks (taskList: GroupTaskBean list, taskId the current).
     */
    public static final String GROUPS = "starGroups";
    /**
     * A user's place in a group: groupId, userId, status (0 applied, 1 member, 2 refused,
     * 3 removed, 4 quit, 5 application withdrawn), joinTime, quitTime, remark (a refusal's reason).
     */
    public static final String MEMBERS = "starGroupMembers";
    /** A rank row of a group's task (GroupRankItemBean + groupId, taskId). */
    public static final String RANKS = "starGroupRanks";
    /** A threshold submission detail row (GroupSubmitDetailItemBean + groupId, taskId, userId). */
    public static final String SUBMITS = "starGroupSubmits";
    /** A short link made for a long one (longUrl, shortUrl). */
    public static final String SHORT_URLS = "shortUrls";
    /** GuideConfigContent (configType, title, contentConfigDtoList: SecondLevelContent list, status). */
    public static final String GUIDES = "guideConfigs";

    /** The codes the app's invite flow reads as "no such group" (GroupStatusFailCallback). */
    public static final long CODE_GROUP_ABSENT = 580001L, CODE_TICKET_INVALID = 580002L;

    static final long APPLIED = 0, MEMBER = 1, REFUSED = 2, REMOVED = 3, QUIT = 4, WITHDRAWN = 5;

    private GroupRoutes() {}

    /** The collections these routes read, with their records' fields. */
    public static void define(StubState state) {
        state.define(GROUPS, null, obj("groupId", "", "groupName", "", "description", null, "groupIcon", "",
                "commanderId", 0L, "gameId", "", "gameName", "", "shareTicket", null, "playCount", 0L,
                "submitPeopleCount", 0L, "submitCount", 0L, "thresholdSubmitCount", 0L, "inviteUserNum", 0L,
                "totalIncome", 0.0, "taskId", null, "taskList", new ArrayList<>(), "awardDetails", new ArrayList<>()));
        state.define(MEMBERS, null, obj("groupId", "", "userId", 0L, "status", APPLIED, "joinTime", 0L,
                "quitTime", null, "remark", null));
        state.define(RANKS, null, obj("groupId", "", "taskId", null, "userId", 0L, "name", "", "icon", "",
                "publishedTime", null, "submissionTime", null, "playCount", 0L, "submitCount", 0L, "url", "",
                "approStatus", 1L));
        state.define(SUBMITS, null, obj("groupId", "", "taskId", null, "userId", 0L, "name", "", "num", 0L));
        state.define(SHORT_URLS, null, obj("longUrl", "", "shortUrl", ""));
        state.define(GUIDES, null, obj("configType", 0L, "title", "", "positionName", "", "serialNum", 1L,
                "status", 1L, "contentConfigDtoList", new ArrayList<>()));
    }

    static void register(StubServer s) {
        s.api("GET", "/start_push/is_group_commander", GroupRoutes::status);
        s.api("POST", "/start_push/recommend_group_list", GroupRoutes::recommended);
        s.api("POST", "/start_push/enter_or_quit_group", GroupRoutes::enterOrQuit);
        s.api("GET", "/start_push/group_info_by_token", GroupRoutes::byTicket);
        s.api("GET", "/start_push/get_group_share_ticket", GroupRoutes::shareTicket);
        s.api("POST", "/start_push/star_group_detail", GroupRoutes::detail);
        s.api("POST", "/start_push/update_star_group_info", GroupRoutes::updateInfo);
        s.api("POST", "/start_push/member_list", GroupRoutes::memberList);
        s.api("POST", "/start_push/batch_save_member_status", GroupRoutes::saveMemberStatus);
        s.api("POST", "/start_push/group_task_rank_v2", GroupRoutes::ranking);
        s.api("POST", "/start_push/query_threshold_submit_details", GroupRoutes::submitDetails);
        s.api("GET", "/user/get_short_url", GroupRoutes::shortUrl);
        s.api("POST", "/mcn/query_guide_config", GroupRoutes::guideConfig);
    }

    // ---------------------------------------------------------------- lookups

    /** The group with this groupId, or the app's "no such group" answer. */
    static Map<String, Object> group(Request r, String groupId) throws ApiError {
        define(r.state);
        if (groupId != null) for (Map<String, Object> g : r.state.list(GROUPS)) if (groupId.equals(key(g.get("groupId")))) return g;
        throw new ApiError(CODE_GROUP_ABSENT, "group not found");
    }

    /** The user's current place (applied or member) in any group, or null. */
    static Map<String, Object> currentPlace(StubState state, Object userId) {
        for (Map<String, Object> m : state.list(MEMBERS)) {
            long st = ((Number) m.get("status")).longValue();
            if (key(userId).equals(key(m.get("userId"))) && (st == APPLIED || st == MEMBER)) return m;
        }
        return null;
    }

    /** The user's place in this group (any status, the latest), or null. */
    static Map<String, Object> place(StubState state, String groupId, Object userId) {
        Map<String, Object> found = null;
        for (Map<String, Object> m : state.list(MEMBERS)) {
            if (groupId.equals(key(m.get("groupId"))) && key(userId).equals(key(m.get("userId")))) found = m;
        }
        return found;
    }

    /** The group this user leads, or null. */
    static Map<String, Object> commandedGroup(StubState state, Object userId) {
        for (Map<String, Object> g : state.list(GROUPS)) if (key(userId).equals(key(g.get("commanderId")))) return g;
        return null;
    }

    static boolean isCommander(Map<String, Object> group, Map<String, Object> user) {
        return key(user.get("id")).equals(key(group.get("commanderId")));
    }

    private static long count(StubState state, String groupId, long status) {
        long n = 0;
        for (Map<String, Object> m : state.list(MEMBERS)) {
            if (groupId.equals(key(m.get("groupId"))) && ((Number) m.get("status")).longValue() == status) n++;
        }
        return n;
    }

    // ---------------------------------------------------------------- routes

    /**
     * UserGroupStatusInfo. Without a groupId: the signed-in user's own group (the one they lead, or
     * applied to or are in; none gives a null group and status). With one: that group and the
     * user's status in it.
     */
    static Object status(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        String groupId = r.str("groupId", null);
        Map<String, Object> g;
        Object status = null;
        if (groupId == null || groupId.isEmpty()) {
            g = commandedGroup(r.state, u.get("id"));
            if (g != null) status = MEMBER;
            else {
                Map<String, Object> p = currentPlace(r.state, u.get("id"));
                if (p != null) {
                    g = group(r, key(p.get("groupId")));
                    status = p.get("status");
                }
            }
        } else {
            g = group(r, groupId);
            Map<String, Object> p = place(r.state, groupId, u.get("id"));
            if (isCommander(g, u)) status = MEMBER;
            else if (p != null) status = p.get("status");
        }
        return obj("groupId", g == null ? null : g.get("groupId"), "groupName", g == null ? null : g.get("groupName"),
                "status", status, "isCommander", g != null && isCommander(g, u),
                "interestedGameId", u.get("interestedGameId"), "interestedGameName", u.get("interestedGameName"));
    }

    /** GroupRecListBean: the groups recruiting for the game, with the user's status in each. */
    static Object recommended(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        String gameId = r.str("interestedGameId", "");
        if (gameId.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "interestedGameId is required");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> g : r.state.list(GROUPS)) {
            if (!gameId.equals(key(g.get("gameId"))) || isCommander(g, u)) continue;
            Map<String, Object> p = place(r.state, key(g.get("groupId")), u.get("id"));
            long st = p == null ? -1 : ((Number) p.get("status")).longValue();
            items.add(obj("groupId", g.get("groupId"), "groupIcon", g.get("groupIcon"), "groupName", g.get("groupName"),
                    "description", g.get("description"), "status", st == APPLIED || st == MEMBER ? st : null));
        }
        return StubState.page(items, r.num("pageIndex", 1), r.num("pageSize", 3));
    }

    /** type 0 apply to join, 1 quit, 2 withdraw the application; answers 1. */
    static Object enterOrQuit(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        Map<String, Object> g = group(r, r.str("groupId", null));
        String groupId = key(g.get("groupId"));
        long type = r.num("type", -1);
        Map<String, Object> current = currentPlace(r.state, u.get("id"));
        if (type == 0) {
            if (commandedGroup(r.state, u.get("id")) != null) throw new ApiError(580003L, "a commander cannot join a group");
            if (current != null) throw new ApiError(580004L, "already in or applying to a group");
            r.state.add(MEMBERS, obj("groupId", groupId, "userId", u.get("id"), "status", APPLIED,
                    "joinTime", System.currentTimeMillis()));
        } else if (type == 1 || type == 2) {
            long from = type == 1 ? MEMBER : APPLIED;
            if (current == null || !groupId.equals(key(current.get("groupId")))
                    || ((Number) current.get("status")).longValue() != from) {
                throw new ApiError(StubServer.CODE_BAD_REQUEST, type == 1 ? "not a member of this group" : "no application to this group");
            }
            current.put("status", type == 1 ? QUIT : WITHDRAWN);
            current.put("quitTime", System.currentTimeMillis());
        } else {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "unknown type");
        }
        return 1L;
    }

    /** GroupNameBean of the group whose share ticket this is. */
    static Object byTicket(Request r) throws ApiError {
        define(r.state);
        String ticket = r.str("groupToken", "");
        for (Map<String, Object> g : r.state.list(GROUPS)) {
            if (!ticket.isEmpty() && ticket.equals(g.get("shareTicket"))) {
                return obj("groupName", g.get("groupName"), "groupId", g.get("groupId"), "errorStatus", 0L);
            }
        }
        throw new ApiError(CODE_TICKET_INVALID, "invite ticket not valid");
    }

    /** The group's share ticket (made on first ask), for its commander or a member. */
    static Object shareTicket(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        Map<String, Object> g = group(r, r.str("groupId", null));
        Map<String, Object> p = place(r.state, key(g.get("groupId")), u.get("id"));
        if (!isCommander(g, u) && (p == null || ((Number) p.get("status")).longValue() != MEMBER)) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "not in this group");
        }
        if (g.get("shareTicket") == null) g.put("shareTicket", UUID.randomUUID().toString().replace("-", "").substring(0, 8));
        return g.get("shareTicket");
    }

    /**
     * GroupDetailBean: the group, its counts and whether the signed-in user leads it (1) or is in it
     * (0); with userId, that member's play and submission counts (a member's info page).
     */
    static Object detail(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        Map<String, Object> g = group(r, r.str("groupId", null));
        String groupId = key(g.get("groupId"));
        boolean commander = isCommander(g, u);
        Map<String, Object> p = place(r.state, groupId, u.get("id"));
        if (!commander && (p == null || ((Number) p.get("status")).longValue() != MEMBER)) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "not in this group");
        }
        long applyNum = count(r.state, groupId, APPLIED);
        Map<String, Object> d = StubState.copy(g);
        d.remove("shareTicket");
        d.remove("commanderId");
        d.remove("gameId");
        d.remove("gameName");
        d.putAll(obj("id", g.get("id"), "name", g.get("groupName"), "userId", key(g.get("commanderId")),
                "iconUrl", g.get("groupIcon"), "memberNum", count(r.state, groupId, MEMBER), "applyNum", applyNum,
                "redDot", commander && applyNum > 0 ? 1L : 0L, "groupList", new ArrayList<>(),
                "isCommander", commander ? 1L : 0L));
        if (r.param("taskId") != null) d.put("taskId", r.num("taskId", 0));
        if (r.param("userId") != null) { // one member's figures, from the member's rank rows
            String member = key(r.param("userId"));
            long plays = 0, submits = 0;
            for (Map<String, Object> row : r.state.list(RANKS)) {
                if (!groupId.equals(key(row.get("groupId"))) || !member.equals(key(row.get("userId")))) continue;
                plays += ((Number) row.get("playCount")).longValue();
                submits += ((Number) row.get("submitCount")).longValue();
            }
            d.put("playCount", plays);
            d.put("submitCount", submits);
        }
        return d;
    }

    /** Sets the group's icon, name (1 to 12 characters) or description (up to 30), as given; its commander only. */
    static Object updateInfo(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        Map<String, Object> g = group(r, r.str("groupId", null));
        if (!isCommander(g, u)) throw new ApiError(StubServer.CODE_BAD_REQUEST, "only the commander edits the group");
        String name = r.str("groupName", null), desc = r.str("description", null), icon = r.str("groupIcon", null);
        if (name != null && (name.trim().isEmpty() || name.length() > 12)) throw new ApiError(StubServer.CODE_BAD_REQUEST, "group name: 1 to 12 characters");
        if (desc != null && desc.length() > 30) throw new ApiError(StubServer.CODE_BAD_REQUEST, "description: up to 30 characters");
        if (name == null && desc == null && icon == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "nothing to update");
        if (name != null) g.put("groupName", name);
        if (desc != null) g.put("description", desc);
        if (icon != null) g.put("groupIcon", icon);
        return key(g.get("groupId"));
    }

    /** GroupMemberListBean: the group's members (status 1) or applicants (status 0), by nickname if asked. */
    static Object memberList(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        Map<String, Object> g = group(r, r.str("groupId", null));
        String groupId = key(g.get("groupId"));
        long status = r.num("status", MEMBER);
        if (status == APPLIED && !isCommander(g, u)) throw new ApiError(StubServer.CODE_BAD_REQUEST, "only the commander sees applications");
        String nick = r.str("nickName", "");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> m : r.state.list(MEMBERS)) {
            if (!groupId.equals(key(m.get("groupId"))) || ((Number) m.get("status")).longValue() != status) continue;
            Map<String, Object> user = r.state.find(StubState.USERS, Long.parseLong(key(m.get("userId"))));
            String nickname = user == null ? "" : String.valueOf(user.get("nickname"));
            if (!nick.isEmpty() && !nickname.contains(nick)) continue;
            items.add(obj("memberId", m.get("userId"), "status", m.get("status"), "nickname", nickname,
                    "joinTime", m.get("joinTime"), "quitTime", m.get("quitTime"), "iconUrl", user == null ? "" : user.get("iconUrl")));
        }
        return StubState.page(items, r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /**
     * The commander handles members of their group: type 1 lets applicants in, 2 refuses them
     * (remark the reason), 3 removes members. Answers how many were handled.
     */
    static Object saveMemberStatus(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        Map<String, Object> g = commandedGroup(r.state, u.get("id"));
        if (g == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "only a commander handles members");
        String groupId = key(g.get("groupId"));
        long type = r.num("type", -1);
        if (type < 1 || type > 3) throw new ApiError(StubServer.CODE_BAD_REQUEST, "unknown type");
        List<String> ids = r.list("memberIds");
        if (ids.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no members given");
        long from = type == 3 ? MEMBER : APPLIED;
        List<Map<String, Object>> handled = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> p = place(r.state, groupId, id);
            if (p == null || ((Number) p.get("status")).longValue() != from) {
                throw new ApiError(StubServer.CODE_BAD_REQUEST, "member " + id + " cannot be handled so");
            }
            handled.add(p);
        }
        long now = System.currentTimeMillis();
        for (Map<String, Object> p : handled) {
            if (type == 1) { p.put("status", MEMBER); p.put("joinTime", now); }
            else if (type == 2) { p.put("status", REFUSED); p.put("remark", r.str("remark", null)); }
            else { p.put("status", REMOVED); p.put("quitTime", now); }
        }
        return (long) handled.size();
    }

    /** GroupRankingBean: the group's rank rows for the task, by name if asked, most played first. */
    static Object ranking(Request r) throws ApiError {
        r.requireUser();
        Map<String, Object> g = group(r, r.str("groupId", null));
        String groupId = key(g.get("groupId"));
        String taskId = r.param("taskId") == null ? null : key(r.param("taskId"));
        String name = r.str("name", "");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> row : r.state.list(RANKS)) {
            if (!groupId.equals(key(row.get("groupId")))) continue;
            if (taskId != null && !taskId.equals(key(row.get("taskId")))) continue;
            if (!name.isEmpty() && !String.valueOf(row.get("name")).contains(name)) continue;
            items.add(row);
        }
        items.sort((a, b) -> Long.compare(((Number) b.get("playCount")).longValue(), ((Number) a.get("playCount")).longValue()));
        return StubState.page(items, r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /** GroupSubmitDetailItemBean list of the user's threshold submissions for the group's task. */
    static Object submitDetails(Request r) throws ApiError {
        r.requireUser();
        Map<String, Object> g = group(r, r.str("groupId", null));
        String groupId = key(g.get("groupId"));
        String taskId = key(r.param("taskId")), userId = key(r.param("userId"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : r.state.list(SUBMITS)) {
            if (groupId.equals(key(s.get("groupId"))) && taskId.equals(key(s.get("taskId"))) && userId.equals(key(s.get("userId")))) {
                out.add(obj("name", s.get("name"), "num", s.get("num")));
            }
        }
        return out;
    }

    /** ShortUrlBean: the short link kept for this long one (made on first ask). */
    static Object shortUrl(Request r) throws ApiError {
        define(r.state);
        String longUrl = r.str("longUrl", "");
        if (longUrl.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "longUrl is required");
        for (Map<String, Object> s : r.state.list(SHORT_URLS)) if (longUrl.equals(s.get("longUrl"))) return obj("shortUrl", s.get("shortUrl"));
        Map<String, Object> s = r.state.add(SHORT_URLS, obj("longUrl", longUrl));
        s.put("shortUrl", StubServer.baseUrl() + "/s/" + s.get("id"));
        return obj("shortUrl", s.get("shortUrl"));
    }

    /** GuideConfig: the guide entries of a config type, paged. */
    static Object guideConfig(Request r) throws ApiError {
        define(r.state);
        long type = r.num("configType", -1);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> c : r.state.list(GUIDES)) if (((Number) c.get("configType")).longValue() == type) items.add(c);
        return StubState.page(items, r.num("pageIndex", 1), r.num("pageSize", 1));
    }
}
