/*
 * Stands in for the app's backend endpoints of the Home tab's task discovery (see StubServer): the
 * search page's tags, the filter bar's platform and game lists, following games, and a compilation's
 * activities. The feed
 * lists and banners themselves are StartRoutes'. Each handler reads the request and answers from
 * StubState; paths are below /kol-service-api/api.
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.netease.kol.stub.StubState.key;
import static com.netease.kol.stub.StubState.obj;

final class HomeRoutes {
    private HomeRoutes() {}

    static void register(StubServer s) {
        s.api("GET", "/kol_task/query_search_tags", HomeRoutes::searchTags);
        s.api("GET", "/partner/query_platform_list", HomeRoutes::platforms);
        s.api("GET", "/game_config/query_game_list", HomeRoutes::gameFilter);
        s.api("GET", "/game_config/query_following_game_list", HomeRoutes::games);
        s.api("POST", "/game_config/follow_game", HomeRoutes::followGames);
        s.api("GET", "/kol_task/query_sub_tasks", HomeRoutes::subTasks);
    }

    /**
     * List<SquareInfo.SquareData>: the activities of the compilation ?taskId= (their "collectionId"); an unknown one is
     * gone. Their "join" is the signed-in user's: "1" with a work on it, "0" favoured, none otherwise.
     */
    static Object subTasks(Request r) throws ApiError {
        long id = r.num("taskId", -1);
        if (id < 0 || r.state.find(StubState.TASKS, id) == null) throw new ApiError(5000004L, "the compilation does not exist");
        String user = r.user() == null ? "" : key(r.user().get("id"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : r.state.list(StubState.TASKS)) {
            if (!key(t.get("collectionId")).equals(String.valueOf(id))) continue;
            Map<String, Object> c = StubState.copy(t);
            c.put("join", mine(r, WorkRoutes.WORKS, user, t) ? "1" : mine(r, TaskRoutes.FAVORS, user, t) ? "0" : null);
            out.add(c);
        }
        return out;
    }

    /** Whether the collection holds a record of this user for this task. */
    private static boolean mine(Request r, String collection, String user, Map<String, Object> task) {
        for (Map<String, Object> x : records(r, collection)) {
            if (key(x.get("userId")).equals(user) && key(x.get("taskId")).equals(key(task.get("id")))) return true;
        }
        return false;
    }

    /** SearchTagInfo: the task statuses, the platforms, and the content categories the activities have. */
    static Object searchTags(Request r) {
        List<Object> statuses = new ArrayList<>();
        for (Map<String, Object> s : records(r, StubState.TASK_STATUSES)) {
            statuses.add(obj("status", s.get("status"), "name", s.get("name")));
        }
        List<Object> partners = new ArrayList<>();
        for (Map<String, Object> p : records(r, StubState.PLATFORMS)) {
            partners.add(obj("id", p.get("id"), "partnerName", p.get("partnerName")));
        }
        Set<String> categories = new LinkedHashSet<>();
        for (Map<String, Object> t : r.state.list(StubState.TASKS)) {
            for (String c : String.valueOf(t.get("collectCategory")).split(",")) {
                if (!c.trim().isEmpty()) categories.add(c.trim());
            }
        }
        return obj("taskStatusList", statuses, "partnerList", partners, "collectCategory", String.join(",", categories));
    }

    /** PlatformFilterBean: every platform shown, none hidden. */
    static Object platforms(Request r) {
        List<Object> show = new ArrayList<>();
        for (Map<String, Object> p : records(r, StubState.PLATFORMS)) show.add(StubState.copy(p));
        return obj("showList", show, "hideList", new ArrayList<>());
    }

    /**
     * GameFilterBean: the games the signed-in user follows shown, the others hidden (behind "more");
     * a user who follows none (or no user) is shown every game, as the filter bar takes an empty
     * shown list for filters not yet arrived.
     */
    static Object gameFilter(Request r) {
        List<String> followed = followed(r.user());
        List<Object> show = new ArrayList<>();
        List<Object> hide = new ArrayList<>();
        for (Map<String, Object> g : gamesWithFlag(r, followed)) {
            (followed.isEmpty() || followed.contains(key(g.get("gameId"))) ? show : hide).add(g);
        }
        return obj("showList", show, "hideList", hide);
    }

    /** List<GameConfig>: the games whose name holds ?gameName= (all when absent), isFollowed for the user. */
    static Object games(Request r) {
        String name = r.str("gameName", "");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : gamesWithFlag(r, followed(r.user()))) {
            if (String.valueOf(g.get("gameName")).contains(name)) out.add(g);
        }
        return out;
    }

    /** FollowGameListPost {gameIdList}: the user's followed games become that list; an unknown game is a bad request. */
    static Object followGames(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        List<String> ids = r.list("gameIdList");
        Set<String> known = new LinkedHashSet<>();
        for (Map<String, Object> g : records(r, StubState.GAMES)) known.add(key(g.get("gameId")));
        for (String id : ids) {
            if (!known.contains(id)) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no game " + id);
        }
        user.put("followedGameIds", new ArrayList<>(ids));
        return 1L;
    }

    private static List<Map<String, Object>> gamesWithFlag(Request r, List<String> followed) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : records(r, StubState.GAMES)) {
            Map<String, Object> c = StubState.copy(g);
            c.put("isFollowed", followed.contains(key(g.get("gameId"))) ? 1L : 0L);
            out.add(c);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<String> followed(Map<String, Object> user) {
        List<String> out = new ArrayList<>();
        if (user != null && user.get("followedGameIds") instanceof List) {
            for (Object o : (List<Object>) user.get("followedGameIds")) out.add(key(o));
        }
        return out;
    }

    private static List<Map<String, Object>> records(Request r, String collection) {
        return r.state.collectionNames().contains(collection) ? r.state.list(collection) : new ArrayList<>();
    }
}
