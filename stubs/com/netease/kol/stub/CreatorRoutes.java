/*
 * Stands in for the app's backend endpoints of product-creator certification (see StubServer):
 * the signed-in user's certification per game (/trumpet/authorCertification/status), the
 * conditions to apply for one (precondition: real name from WalletRoutes' income account, an
 * authorised platform from MineRoutes' USER_PARTNERS, the game's own conditions), the creation
 * types (createType), the materials a user sent (queryMaterial) and the application itself
 * (apply), which puts the certification under review (status 1). Seed games with
 * StubServer.state().add(CreatorRoutes.GAMES, ...) after CreatorRoutes.define(state); certify()
 * grants a certification as a review would, and sets the user's isAuth that TradeRoutes reads.
 * MCN invitations (/mcn_talent/*): an MCN invites a user (seed MCN_INVITES), the user's talent
 * info names the MCN whose invitation was accepted, and accept_invitation / reject_invitation
 * settle a pending invitation (one already settled is refused with CODE_INVITE_HANDLED), and
 * update_talent_info keeps the talent's games and address with the accepted invitation.
 * Paths are below /kol-service-api/api.
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.netease.kol.stub.StubState.key;
import static com.netease.kol.stub.StubState.obj;

public final class CreatorRoutes {
    /**
     * A game a creator can be certified for: gameType (1 the general certification, 2 a product),
     * gameId, gameName, gameIcon, and its own conditions (conditions: {type, conditionDescList,
     * userIds: the users who meet it}).
     */
    public static final String GAMES = "creatorGames";
    /**
     * A user's certification for a game: userId, gameType, gameId, certificatedStatus (0 none,
     * 1 under review, 2 certified, 3 refused, 4 frozen), freezedTime, isInvited, materialsList.
     */
    public static final String CERTS = "creatorCerts";
    /** A creation type (CreateTypeLv1Bean: name, alias, labels {name, alias}) of a gameType. */
    public static final String CREATE_TYPES = "creatorCreateTypes";
    /**
     * An MCN's invitation to a user: mcnId, mcnName, userId, inviteStatus (0 pending, 1 accepted,
     * 2 rejected), and the talent info kept with it: province, city, district and gameIds (of
     * StubState.GAMES, the games the talent creates for).
     */
    public static final String MCN_INVITES = "mcnInvites";

    static final long NONE = 0, REVIEWING = 1, CERTIFIED = 2, REFUSED = 3;
    /** The answer to an application whose conditions are not met. */
    public static final long CODE_CONDITIONS_UNMET = 4000101L;
    static final long INVITE_PENDING = 0, INVITE_ACCEPTED = 1, INVITE_REJECTED = 2;
    /** The answer to accepting or rejecting an invitation that is no longer pending. */
    public static final long CODE_INVITE_HANDLED = 4000102L;

    private CreatorRoutes() {}

    /** The collections these routes read, with their records' fields. */
    public static void define(StubState state) {
        state.define(GAMES, null, obj("gameType", 2L, "gameId", "", "gameName", "", "gameIcon", "",
                "conditions", new ArrayList<>()));
        state.define(CERTS, null, obj("userId", 0L, "gameType", 2L, "gameId", "", "certificatedStatus", NONE,
                "freezedTime", null, "isInvited", false, "materialsList", new ArrayList<>()));
        state.define(CREATE_TYPES, null, obj("gameType", 1L, "name", "", "alias", "", "labels", new ArrayList<>()));
        state.define(MCN_INVITES, null, obj("mcnId", 0L, "mcnName", "", "userId", 0L, "inviteStatus", INVITE_PENDING,
                "province", null, "city", null, "district", null, "gameIds", new ArrayList<>()));
    }

    static void register(StubServer s) {
        s.api("GET", "/trumpet/authorCertification/status", CreatorRoutes::status);
        s.api("POST", "/trumpet/authorCertification/precondition", CreatorRoutes::precondition);
        s.api("GET", "/trumpet/authorCertification/createType", CreatorRoutes::createTypes);
        s.api("POST", "/trumpet/authorCertification/queryMaterial", CreatorRoutes::queryMaterial);
        s.api("POST", "/trumpet/authorCertification/apply", CreatorRoutes::apply);
        s.api("POST", "/mcn_talent/query_talent_info", CreatorRoutes::talentInfo);
        s.api("POST", "/mcn_talent/accept_invitation", r -> settleInvite(r, INVITE_ACCEPTED));
        s.api("POST", "/mcn_talent/reject_invitation", r -> settleInvite(r, INVITE_REJECTED));
        s.api("POST", "/mcn_talent/update_talent_info", CreatorRoutes::updateTalentInfo);
    }

    /** Grants the user's certification for a game (as a review does) and marks the user a certified creator. */
    public static void certify(StubState state, long userId, String gameId) {
        define(state);
        Map<String, Object> g = null;
        for (Map<String, Object> x : state.list(GAMES)) if (gameId.equals(key(x.get("gameId")))) g = x;
        if (g == null) throw new IllegalArgumentException("no creator game " + gameId);
        cert(state, userId, g).put("certificatedStatus", CERTIFIED);
        state.find(StubState.USERS, userId).put("isAuth", 1L);
    }

    // ---------------------------------------------------------------- lookups

    private static Map<String, Object> game(Request r, Object gameType, Object gameId) throws ApiError {
        define(r.state);
        for (Map<String, Object> g : r.state.list(GAMES)) {
            if (key(g.get("gameType")).equals(key(gameType)) && key(g.get("gameId")).equals(key(gameId))) return g;
        }
        throw new ApiError(StubServer.CODE_BAD_REQUEST, "no such game to certify for");
    }

    /** The user's certification record for the game (made, with status 0, on first use). */
    private static Map<String, Object> cert(StubState state, Object userId, Map<String, Object> g) {
        synchronized (state) {
            for (Map<String, Object> c : state.list(CERTS)) {
                if (key(userId).equals(key(c.get("userId"))) && key(g.get("gameId")).equals(key(c.get("gameId")))) return c;
            }
            return state.add(CERTS, obj("userId", userId, "gameType", g.get("gameType"), "gameId", g.get("gameId")));
        }
    }

    private static Map<String, Object> findCert(StubState state, Object userId, Map<String, Object> g) {
        for (Map<String, Object> c : state.list(CERTS)) {
            if (key(userId).equals(key(c.get("userId"))) && key(g.get("gameId")).equals(key(c.get("gameId")))) return c;
        }
        return null;
    }

    private static boolean hasAutonym(StubState state, Object userId) {
        Object name = WalletRoutes.account(state, userId).get("realName");
        return name != null && !name.toString().isEmpty();
    }

    private static boolean hasPartner(StubState state, Object userId) {
        MineRoutes.define(state);
        for (Map<String, Object> p : state.list(MineRoutes.USER_PARTNERS)) {
            if (key(userId).equals(key(p.get("userId"))) && "2".equals(key(p.get("authorizeStatus")))) return true;
        }
        return false;
    }

    /** The game's conditions (PrivateRequest list), each finished when the user is among its userIds. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> conditions(Map<String, Object> g, Object userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : (List<Object>) g.get("conditions")) {
            Map<String, Object> c = (Map<String, Object>) o;
            boolean met = false;
            Object users = c.get("userIds");
            if (users instanceof List) for (Object u : (List<Object>) users) if (key(u).equals(key(userId))) met = true;
            out.add(obj("type", c.get("type"), "hasFinished", met, "conditionDescList", c.get("conditionDescList")));
        }
        return out;
    }

    // ---------------------------------------------------------------- routes

    /** UserAuthCreatorBean list: every game with the signed-in user's certification for it. */
    static Object status(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : r.state.list(GAMES)) {
            Map<String, Object> c = findCert(r.state, u.get("id"), g);
            out.add(obj("gameType", g.get("gameType"), "gameName", g.get("gameName"), "gameId", g.get("gameId"),
                    "gameIcon", g.get("gameIcon"), "certificatedStatus", c == null ? NONE : c.get("certificatedStatus"),
                    "freezedTime", c == null ? null : c.get("freezedTime"), "isInvited", c != null && Boolean.TRUE.equals(c.get("isInvited"))));
        }
        return out;
    }

    /** {gameType, gameId}: ProductAuthRequest, what of the conditions the user meets. */
    static Object precondition(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        Map<String, Object> g = game(r, r.param("gameType"), r.param("gameId"));
        return obj("hasAutonym", hasAutonym(r.state, u.get("id")), "hasCertificationPartner", hasPartner(r.state, u.get("id")),
                "satisfyConditionList", conditions(g, u.get("id")));
    }

    /** ?gameType=: the creation types (CreateTypeLv1Bean list) of that game type. */
    static Object createTypes(Request r) throws ApiError {
        r.requireUser();
        define(r.state);
        String type = key(r.num("gameType", -1));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : r.state.list(CREATE_TYPES)) {
            if (type.equals(key(t.get("gameType")))) out.add(obj("name", t.get("name"), "alias", t.get("alias"), "labels", t.get("labels")));
        }
        return out;
    }

    /** {gameType, gameId}: the materials (ProductAuthDataBean list) the user sent with the application. */
    static Object queryMaterial(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        Map<String, Object> g = game(r, r.param("gameType"), r.param("gameId"));
        Map<String, Object> c = findCert(r.state, u.get("id"), g);
        return c == null ? new ArrayList<>() : c.get("materialsList");
    }

    /**
     * {gameType, gameId, materialsList}: puts the certification under review and stores the
     * materials; refused while conditions are unmet, while under review or once certified, and
     * for the general certification (gameType 1) without materials. Answers 1.
     */
    @SuppressWarnings("unchecked")
    static Object apply(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        Map<String, Object> g = game(r, r.param("gameType"), r.param("gameId"));
        boolean conditionsMet = hasAutonym(r.state, u.get("id")) && hasPartner(r.state, u.get("id"));
        List<Map<String, Object>> own = conditions(g, u.get("id"));
        if (!own.isEmpty()) {
            boolean any = false;
            for (Map<String, Object> c : own) any |= Boolean.TRUE.equals(c.get("hasFinished"));
            conditionsMet &= any;
        }
        if (!conditionsMet) throw new ApiError(CODE_CONDITIONS_UNMET, "certification conditions not met");
        Object materials = r.param("materialsList");
        List<Object> list = materials instanceof List ? new ArrayList<>((List<Object>) materials) : new ArrayList<>();
        if ("1".equals(key(g.get("gameType"))) && list.isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "materialsList is required");
        }
        Map<String, Object> c = cert(r.state, u.get("id"), g);
        long st = ((Number) c.get("certificatedStatus")).longValue();
        if (st == REVIEWING || st == CERTIFIED) throw new ApiError(StubServer.CODE_BAD_REQUEST, "already applied");
        c.put("certificatedStatus", REVIEWING);
        c.put("materialsList", list);
        return 1L;
    }

    // ---------------------------------------------------------------- MCN invitations

    /** UserMcnInfoBean: the MCN whose invitation the user accepted (mcnId and mcnName null when none). */
    static Object talentInfo(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        Map<String, Object> mcn = null;
        for (Map<String, Object> i : r.state.list(MCN_INVITES)) {
            if (key(u.get("id")).equals(key(i.get("userId"))) && INVITE_ACCEPTED == ((Number) i.get("inviteStatus")).longValue()) mcn = i;
        }
        List<Object> games = new ArrayList<>();
        if (mcn != null) {
            for (Object id : (List<?>) mcn.get("gameIds")) {
                for (Map<String, Object> g : games(r)) if (key(id).equals(key(g.get("gameId")))) games.add(StubState.copy(g));
            }
        }
        return obj("userId", u.get("id"), "mcnId", mcn == null ? null : mcn.get("mcnId"),
                "mcnName", mcn == null ? null : mcn.get("mcnName"), "inviteStatus", mcn == null ? null : INVITE_ACCEPTED,
                "province", mcn == null ? null : mcn.get("province"), "city", mcn == null ? null : mcn.get("city"),
                "district", mcn == null ? null : mcn.get("district"), "gameConfigList", games);
    }

    /**
     * UpdateUserMcnInfoRequest {mcnId, gameIdList, province, city, district}: stores the talent
     * info with the user's accepted invitation of that MCN; answers 1. No such invitation, no game
     * or an unknown game is a bad request.
     */
    static Object updateTalentInfo(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        String mcnId = key(r.param("mcnId"));
        List<String> ids = r.list("gameIdList");
        if (ids.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "gameIdList is required");
        for (String id : ids) {
            if (games(r).stream().noneMatch(g -> id.equals(key(g.get("gameId"))))) {
                throw new ApiError(StubServer.CODE_BAD_REQUEST, "unknown game " + id);
            }
        }
        for (Map<String, Object> i : r.state.list(MCN_INVITES)) {
            if (key(u.get("id")).equals(key(i.get("userId"))) && mcnId.equals(key(i.get("mcnId")))
                    && INVITE_ACCEPTED == ((Number) i.get("inviteStatus")).longValue()) {
                i.put("gameIds", new ArrayList<>(ids));
                i.put("province", r.str("province", ""));
                i.put("city", r.str("city", ""));
                i.put("district", r.str("district", ""));
                return 1L;
            }
        }
        throw new ApiError(StubServer.CODE_BAD_REQUEST, "no accepted invitation of MCN " + mcnId);
    }

    private static List<Map<String, Object>> games(Request r) {
        return r.state.collectionNames().contains(StubState.GAMES) ? r.state.list(StubState.GAMES) : new ArrayList<>();
    }

    /** {mcnId}: accepts or rejects the user's pending invitation from that MCN; answers 1. */
    static Object settleInvite(Request r, long to) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        String mcnId = key(r.param("mcnId"));
        synchronized (r.state) {
            for (Map<String, Object> i : r.state.list(MCN_INVITES)) {
                if (!key(u.get("id")).equals(key(i.get("userId"))) || !mcnId.equals(key(i.get("mcnId")))) continue;
                if (INVITE_PENDING != ((Number) i.get("inviteStatus")).longValue()) {
                    throw new ApiError(CODE_INVITE_HANDLED, "invitation already handled");
                }
                i.put("inviteStatus", to);
                return 1L;
            }
        }
        throw new ApiError(StubServer.CODE_BAD_REQUEST, "no such invitation");
    }
}
