/*
 * Stands in for the app's backend endpoints of the creative centre (see StubServer): a material's
 * detail, its favourite, like and download counts (kol_material/get_detail, trigger_favor_material,
 * praise, add_download), its reports (report_material), a task's materials (query_task_material: the materials with its taskId), the user's favourite materials, courses and tasks (favor_material_list,
 * favor_course_list, kol_task/v2/query_task_list type 1), the user's own materials (add_material, query_normal_user_material, delete_material), a
 * course's detail, play count, favourite and rating (kol_create_course/query_course, play_course,
 * trigger_favor_course, add_appraise_course), and the excellent works (good_work/page, info, praise,
 * banner), and the games their filters offer (game_config/query: StubState.GAMES) and a game search by name (kol_task/gamelist), the Creation tab's recommended materials and
 * courses (query_recommend_material, query_recommend_course) and its advertising position (advertising_position_config/query). The lists of the Creation tab (query_material, query_course_list) are in StartRoutes.
 * Each handler reads the request and answers from StubState; paths are below /kol-service-api/api.
 * Materials and courses are StubState.MATERIALS / COURSES records; who favourited or liked what is
 * kept in the collections below, one record a user and item.
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Request;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.netease.kol.stub.StubState.key;
import static com.netease.kol.stub.StubState.obj;

public final class CreativeRoutes {
    /** A user's favourite material: userId, materialId, time. */
    public static final String MATERIAL_FAVORS = "materialFavors";
    /** A user's like of a material: userId, materialId. */
    public static final String MATERIAL_LIKES = "materialLikes";
    /** A user's favourite course: userId, courseId, time. */
    public static final String COURSE_FAVORS = "courseFavors";
    /** A user's rating of a course: userId, courseId, score. */
    public static final String COURSE_SCORES = "courseScores";
    /** Excellent works: ExcellentWorkItemBean fields (topicPraiseNum counts the likes). */
    public static final String GOOD_WORKS = "goodWorks";
    /** A user's like of an excellent work's topic: userId, topicId. */
    public static final String GOOD_WORK_PRAISES = "goodWorkPraises";
    /** The excellent works page's banner: img (the newest is shown). */
    public static final String GOOD_WORK_BANNERS = "goodWorkBanners";
    /** A user's report of a material: MaterialReportRequestBean {materialId, reportType, reportDesc, evidenceUrls} and userId. */
    public static final String MATERIAL_REPORTS = "materialReports";
    /** The material page's advertising position: icon, jumpType (1 opens jumpUrl's urlstr= page), jumpUrl (the newest is shown). */
    public static final String AD_POSITIONS = "adPositions";
    /** The app's "not found" answer: the detail pages close on it (MaterialDetailActivity, CourseDetailV2Activity, ExcellentWorkDetailActivity). */
    public static final long CODE_NOT_FOUND = 5000004L;

    private CreativeRoutes() {}

    static void register(StubServer s) {
        s.api("GET", "/kol_material/get_detail", CreativeRoutes::materialDetail);
        s.api("POST", "/kol_material/query_task_material", CreativeRoutes::taskMaterials);
        s.api("POST", "/kol_material/trigger_favor_material", CreativeRoutes::favorMaterial);
        s.api("POST", "/kol_material/praise", CreativeRoutes::praiseMaterial);
        s.api("POST", "/kol_material/add_download", CreativeRoutes::downloadMaterial);
        s.api("GET", "/kol_material/favor_material_list", CreativeRoutes::favorMaterials);
        s.api("POST", "/kol_material/query_normal_user_material", CreativeRoutes::userMaterials);
        s.api("POST", "/kol_material/delete_material", CreativeRoutes::deleteMaterial);
        s.api("POST", "/kol_material/add_material", CreativeRoutes::addMaterial);
        s.api("POST", "/kol_material/report_material", CreativeRoutes::reportMaterial);
        s.api("POST", "/kol_material/query_recommend_material", CreativeRoutes::recommendMaterials);
        s.api("GET", "/kol_create_course/query_recommend_course", CreativeRoutes::recommendCourses);
        s.api("POST", "/advertising_position_config/query", CreativeRoutes::adPosition);
        s.api("POST", "/kol_create_course/query_course", CreativeRoutes::courseDetail);
        s.api("GET", "/kol_create_course/play_course", CreativeRoutes::playCourse);
        s.api("POST", "/kol_create_course/trigger_favor_course", CreativeRoutes::favorCourse);
        s.api("GET", "/kol_create_course/favor_course_list", CreativeRoutes::favorCourses);
        s.api("POST", "/kol_create_course/add_appraise_course", CreativeRoutes::rateCourse);
        s.api("POST", "/good_work/page", CreativeRoutes::goodWorks);
        s.api("GET", "/good_work/info", CreativeRoutes::goodWork);
        s.api("POST", "/good_work/praise", CreativeRoutes::praiseGoodWork);
        s.api("GET", "/good_work/banner", CreativeRoutes::goodWorkBanner);
        s.api("POST", "/game_config/query", CreativeRoutes::gameConfig);
        s.api("GET", "/kol_task/gamelist", CreativeRoutes::gameSearch);
        s.api("GET", "/kol_task/v2/query_task_list", CreativeRoutes::favorTasks);
    }

    /** The collections these routes read, with their records' fields. */
    public static void define(StubState state) {
        state.define(MATERIAL_FAVORS, null, obj("userId", 0L, "materialId", 0L, "time", 0L));
        state.define(MATERIAL_LIKES, null, obj("userId", 0L, "materialId", 0L));
        state.define(COURSE_FAVORS, null, obj("userId", 0L, "courseId", 0L, "time", 0L));
        state.define(COURSE_SCORES, null, obj("userId", 0L, "courseId", 0L, "score", 0L));
        state.define(MATERIAL_REPORTS, null, obj("materialId", 0L, "reportType", 0L, "reportDesc", null, "evidenceUrls", null, "userId", 0L));
        state.define(GOOD_WORKS, null, obj("activityId", null, "contents", new ArrayList<>(), "cover", "",
                "coverHeight", 0L, "coverWidth", 0L, "createTime", System.currentTimeMillis(), "gameId", "",
                "gameName", "", "gameIcon", "", "headImg", "", "likeNum", 0L, "modifyTime", null, "nickName", "",
                "playNum", 0L, "serialNum", 0L, "source", 0L, "status", 1L, "tagIds", "", "tags", new ArrayList<>(),
                "taskId", 0L, "taskName", "", "taskStatus", 0L, "switchStatus", 0L, "title", "", "userId", 0L,
                "userName", "", "workHeight", "", "workId", 0L, "workUrl", "", "workWidth", "",
                "workPlatformName", "", "topicId", 0L, "topicIsPraise", 0L, "topicCommentNum", 0L,
                "topicPraiseNum", 0L, "taskGameIcon", ""));
        state.define(GOOD_WORK_PRAISES, null, obj("userId", 0L, "topicId", 0L));
        state.define(GOOD_WORK_BANNERS, null, obj("img", ""));
        state.define(AD_POSITIONS, null, obj("icon", null, "jumpType", 0L, "jumpUrl", null));
    }

    /** An excellent work (its topic id is its own id unless given); for tests and seeds. */
    public static Map<String, Object> addGoodWork(StubState state, String title, String nickName, String gameId) {
        define(state);
        Map<String, Object> w = state.add(GOOD_WORKS, obj("title", title, "nickName", nickName, "userName", nickName, "gameId", gameId));
        w.put("topicId", w.get("id"));
        w.put("workId", w.get("id"));
        return w;
    }

    // ---------------------------------------------------------------- materials

    /** WritingMaterials of ?id=, with the asking user's favour and like; an unknown id is "not found". */
    static Object materialDetail(Request r) throws ApiError {
        define(r.state);
        return materialFor(r, material(r, r.num("id", -1)));
    }

    /** {taskId} -> the WritingMaterials list of the materials filed under that task (their taskId), each with the user's favour and like. */
    static Object taskMaterials(Request r) {
        define(r.state);
        String taskId = key(r.num("taskId", -1));
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> m : r.state.list(StubState.MATERIALS)) {
            if (taskId.equals(key(m.get("taskId")))) hits.add(materialFor(r, m));
        }
        return hits;
    }

    /** Favourites the body's materialId for the user, or takes the favourite back; answers 1 (now favourite) or 0. */
    static Object favorMaterial(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        define(r.state);
        Map<String, Object> m = material(r, r.num("materialId", -1));
        return toggle(r.state, MATERIAL_FAVORS, "materialId", user, m, "favoriteCount");
    }

    /** Likes the body's id for the user, or takes the like back; answers 1 (now liked) or 0. */
    static Object praiseMaterial(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        define(r.state);
        Map<String, Object> m = material(r, r.num("id", -1));
        return toggle(r.state, MATERIAL_LIKES, "materialId", user, m, "likeCount");
    }

    /** Counts a download of the body's materialId; answers the new count. */
    static Object downloadMaterial(Request r) throws ApiError {
        r.requireUser();
        Map<String, Object> m = material(r, r.num("materialId", -1));
        long n = ((Number) m.get("downloadCount")).longValue() + 1;
        m.put("downloadCount", n);
        return n;
    }

    /** CollectMaterialListBean: the user's favourite materials, newest favourite first. */
    static Object favorMaterials(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        define(r.state);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : newestFirst(mine(r.state, MATERIAL_FAVORS, user))) {
            Map<String, Object> m = r.state.find(StubState.MATERIALS, ((Number) f.get("materialId")).longValue());
            if (m != null) out.add(materialFor(r, m));
        }
        return obj("count", (long) out.size(), "materialList", out);
    }

    /**
     * WritingMaterialResponse: a page of the materials that userId (the signed-in user when absent or 0) uploaded
     * (authorId), of materialType when not -1, of approveStatus when given.
     */
    static Object userMaterials(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        define(r.state);
        long type = r.num("materialType", -1);
        String author = r.num("userId", 0) != 0 ? key(r.num("userId", 0)) : key(user.get("id"));
        long status = r.num("approveStatus", -1);
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> m : r.state.list(StubState.MATERIALS)) {
            if (!author.equals(key(m.get("authorId")))) continue;
            if (type != -1 && !key(type).equals(key(m.get("materialType")))) continue;
            if (status != -1 && !key(status).equals(key(m.get("approveStatus")))) continue;
            hits.add(materialFor(r, m));
        }
        return StubState.page(hits, r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /**
     * UploadMaterialRequestBean: stores the user's new material, under review (approveStatus 0), with its
     * game's name; answers its id. A material without a name or a file address is refused.
     */
    static Object addMaterial(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        define(r.state);
        String name = r.str("materialName", "").trim();
        String url = r.str("url", "");
        String gameId = r.str("gameId", "");
        if (name.isEmpty() || url.isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "a material needs a name and a file");
        }
        String gameName = "";
        if (r.state.collectionNames().contains(StubState.GAMES)) {
            for (Map<String, Object> g : r.state.list(StubState.GAMES)) {
                if (gameId.equals(g.get("gameId"))) gameName = (String) g.get("gameName");
            }
        }
        Object subList = r.param("subList");
        Map<String, Object> m = r.state.add(StubState.MATERIALS, obj("materialName", name, "url", url,
                "coverUrl", r.str("coverUrl", url), "gameId", gameId, "gameName", gameName,
                "materialType", r.num("materialType", 0), "cltType", r.num("cltType", 0),
                "subList", subList == null ? new ArrayList<>() : subList, "height", r.num("height", 0),
                "width", r.num("width", 0), "duration", r.num("duration", 0), "authorId", String.valueOf(user.get("id")),
                "authorName", user.get("nickname"), "approveStatus", 0L));
        return m.get("id");
    }

    /** Deletes the body's id if the user uploaded it; answers 1. */
    static Object deleteMaterial(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        define(r.state);
        Map<String, Object> m = material(r, r.num("id", -1));
        if (!key(user.get("id")).equals(key(m.get("authorId")))) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "not your material");
        }
        r.state.remove(StubState.MATERIALS, ((Number) m.get("id")).longValue());
        r.state.list(MATERIAL_FAVORS).stream().filter(f -> key(f.get("materialId")).equals(key(m.get("id"))))
                .forEach(f -> r.state.remove(MATERIAL_FAVORS, ((Number) f.get("id")).longValue()));
        return 1L;
    }

    /** MaterialReportRequestBean: stores the signed-in user's report of a known material; answers 1. */
    static Object reportMaterial(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        define(r.state);
        Map<String, Object> m = material(r, r.num("materialId", -1));
        r.state.add(MATERIAL_REPORTS, obj("materialId", m.get("id"), "reportType", r.num("reportType", -1),
                "reportDesc", r.param("reportDesc"), "evidenceUrls", r.param("evidenceUrls"), "userId", user.get("id")));
        return 1L;
    }

    /**
     * IntroductionMaterialResponse list: the approved materials of the body's materialType (every type for -1),
     * each with its name as title and the user's favourite.
     */
    static Object recommendMaterials(Request r) {
        define(r.state);
        long type = r.num("materialType", -1);
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> m : r.state.list(StubState.MATERIALS)) {
            if (!key(1L).equals(key(m.get("approveStatus")))) continue;
            if (type != -1 && !key(type).equals(key(m.get("materialType")))) continue;
            Map<String, Object> out = materialFor(r, m);
            out.put("title", m.get("materialName"));
            out.put("isFavorite", out.get("favor"));
            hits.add(out);
        }
        return hits;
    }

    private static Map<String, Object> material(Request r, long id) throws ApiError {
        Map<String, Object> m = r.state.find(StubState.MATERIALS, id);
        if (m == null) throw new ApiError(CODE_NOT_FOUND, "no material " + id);
        return m;
    }

    /** A copy of the material with the asking user's favor and isLike. */
    private static Map<String, Object> materialFor(Request r, Map<String, Object> m) {
        Map<String, Object> out = StubState.copy(m);
        Map<String, Object> user = r.user();
        out.put("favor", user != null && find(r.state, MATERIAL_FAVORS, "materialId", user, m) != null ? 1L : 0L);
        out.put("isLike", user != null && find(r.state, MATERIAL_LIKES, "materialId", user, m) != null ? 1L : 0L);
        return out;
    }

    // ---------------------------------------------------------------- courses

    /** SingleCourseInfo of the body's id, with the user's isFavorite and userScore; an unknown id is "not found". */
    static Object courseDetail(Request r) throws ApiError {
        define(r.state);
        Map<String, Object> c = course(r, r.num("id", -1));
        Map<String, Object> out = StubState.copy(c);
        Map<String, Object> user = r.user();
        out.put("isFavorite", user != null && find(r.state, COURSE_FAVORS, "courseId", user, c) != null ? 1L : 0L);
        Map<String, Object> score = user == null ? null : find(r.state, COURSE_SCORES, "courseId", user, c);
        out.put("userScore", score == null ? 0L : score.get("score"));
        return out;
    }

    /** Counts a play of ?courseId=; answers the new count. */
    static Object playCourse(Request r) throws ApiError {
        Map<String, Object> c = course(r, r.num("courseId", -1));
        long n = ((Number) c.get("playedCount")).longValue() + 1;
        c.put("playedCount", n);
        c.put("playedCountStr", String.valueOf(n));
        return n;
    }

    /** Favourites the body's courseId for the user, or takes the favourite back; answers 1 or 0. */
    static Object favorCourse(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        define(r.state);
        return toggle(r.state, COURSE_FAVORS, "courseId", user, course(r, r.num("courseId", -1)), null);
    }

    /** CollectCourseListBean: the user's favourite courses, newest favourite first. */
    static Object favorCourses(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        define(r.state);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : newestFirst(mine(r.state, COURSE_FAVORS, user))) {
            Map<String, Object> c = r.state.find(StubState.COURSES, ((Number) f.get("courseId")).longValue());
            if (c != null) {
                Map<String, Object> copy = StubState.copy(c);
                copy.put("isFavorite", 1L);
                out.add(copy);
            }
        }
        return obj("count", (long) out.size(), "courseList", out);
    }

    /** The favourites page's events tab (type 1, its only caller): the user's favoured tasks (TaskRoutes.FAVORS) as TaskDetail, favour order; another type is a bad request. */
    static Object favorTasks(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        if (r.num("type", -1) != 1) throw new ApiError(StubServer.CODE_BAD_REQUEST, "type must be 1");
        TaskRoutes.define(r.state);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : mine(r.state, TaskRoutes.FAVORS, user)) {
            Map<String, Object> t = r.state.find(StubState.TASKS, ((Number) f.get("taskId")).longValue());
            if (t != null) out.add(StubState.copy(t));
        }
        return out;
    }

    /** Keeps the user's score (1 to 5) of the body's courseId; the course's score is the mean. Answers 1. */
    static Object rateCourse(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        define(r.state);
        Map<String, Object> c = course(r, r.num("courseId", -1));
        long score = r.num("score", 0);
        if (score < 1 || score > 5) throw new ApiError(StubServer.CODE_BAD_REQUEST, "score must be 1 to 5");
        Map<String, Object> mine = find(r.state, COURSE_SCORES, "courseId", user, c);
        if (mine == null) mine = r.state.add(COURSE_SCORES, obj("userId", user.get("id"), "courseId", c.get("id")));
        mine.put("score", score);
        long sum = 0, n = 0;
        for (Map<String, Object> s : r.state.list(COURSE_SCORES)) {
            if (key(s.get("courseId")).equals(key(c.get("id")))) { sum += ((Number) s.get("score")).longValue(); n++; }
        }
        c.put("score", (double) sum / n);
        return 1L;
    }

    /**
     * IntroductionCourseInfo list: the shown courses that have a lesson to play (the banner plays the first),
     * each with the user's favour and score.
     */
    static Object recommendCourses(Request r) {
        define(r.state);
        Map<String, Object> user = r.user();
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> c : r.state.list(StubState.COURSES)) {
            if (!key(1L).equals(key(c.get("showStatus")))) continue;
            Object lessons = c.get("courseCatalogueSettingList");
            if (!(lessons instanceof List) || ((List<?>) lessons).isEmpty()) continue;
            Map<String, Object> out = StubState.copy(c);
            out.put("favor", user != null && find(r.state, COURSE_FAVORS, "courseId", user, c) != null ? 1L : 0L);
            Map<String, Object> score = user == null ? null : find(r.state, COURSE_SCORES, "courseId", user, c);
            out.put("userScore", score == null ? 0L : score.get("score"));
            hits.add(out);
        }
        return hits;
    }

    /** MaterialBannerBean: the newest advertising position (null data when there is none). */
    static Object adPosition(Request r) {
        define(r.state);
        List<Map<String, Object>> all = r.state.list(AD_POSITIONS);
        if (all.isEmpty()) return null;
        Map<String, Object> a = all.get(all.size() - 1);
        return obj("icon", a.get("icon"), "jumpType", a.get("jumpType"), "jumpUrl", a.get("jumpUrl"));
    }

    private static Map<String, Object> course(Request r, long id) throws ApiError {
        Map<String, Object> c = r.state.find(StubState.COURSES, id);
        if (c == null) throw new ApiError(CODE_NOT_FOUND, "no course " + id);
        return c;
    }

    // ---------------------------------------------------------------- excellent works

    /** ExcellentWorkBean: a page (pageNum, pageSize) of the works of gameIdList; sortType 1 newest first, else most liked first. */
    static Object goodWorks(Request r) {
        define(r.state);
        List<String> games = r.list("gameIdList");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> w : r.state.list(GOOD_WORKS)) {
            if (!games.isEmpty() && !games.contains(key(w.get("gameId")))) continue;
            hits.add(goodWorkFor(r, w));
        }
        if (r.num("sortType", 1) == 1) {
            hits.sort(Comparator.comparingLong((Map<String, Object> w) -> ((Number) w.get("id")).longValue()).reversed());
        } else {
            hits.sort(Comparator.comparingLong((Map<String, Object> w) -> ((Number) w.get("topicPraiseNum")).longValue()).reversed());
        }
        return StubState.page(hits, r.num("pageNum", 1), r.num("pageSize", 10));
    }

    /** ExcellentWorkItemBean of ?id=, with the user's topicIsPraise; an unknown id is "not found". */
    static Object goodWork(Request r) throws ApiError {
        define(r.state);
        Map<String, Object> w = r.state.find(GOOD_WORKS, r.num("id", -1));
        if (w == null) throw new ApiError(CODE_NOT_FOUND, "no excellent work " + r.num("id", -1));
        return goodWorkFor(r, w);
    }

    /** Likes the body's topicId for the user, or takes the like back; answers 1 or 0. */
    static Object praiseGoodWork(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        define(r.state);
        long topicId = r.num("topicId", -1);
        for (Map<String, Object> w : r.state.list(GOOD_WORKS)) {
            if (key(w.get("topicId")).equals(key(topicId))) {
                Map<String, Object> topic = obj("id", topicId);
                return toggleBy(r.state, GOOD_WORK_PRAISES, "topicId", user, topic, w, "topicPraiseNum");
            }
        }
        throw new ApiError(CODE_NOT_FOUND, "no topic " + topicId);
    }

    /** ExcellentWorkBanner: the newest banner's img (null data when there is none). */
    static Object goodWorkBanner(Request r) {
        define(r.state);
        List<Map<String, Object>> all = r.state.list(GOOD_WORK_BANNERS);
        return all.isEmpty() ? null : obj("img", all.get(all.size() - 1).get("img"));
    }

    /** ?keyword=: the games of StubState.GAMES whose name holds the word, any case (every game for an empty one). */
    static Object gameSearch(Request r) {
        String word = r.str("keyword", "").toLowerCase(java.util.Locale.ROOT);
        List<Object> games = new ArrayList<>();
        if (r.state.collectionNames().contains(StubState.GAMES)) {
            for (Map<String, Object> g : r.state.list(StubState.GAMES)) {
                if (key(g.get("gameName")).toLowerCase(java.util.Locale.ROOT).contains(word)) games.add(StubState.copy(g));
            }
        }
        return games;
    }

    /** ExcellentWorkGameFilter: every game of StubState.GAMES (GameConfig gameId, gameName, logo). */
    static Object gameConfig(Request r) {
        List<Object> games = new ArrayList<>();
        if (r.state.collectionNames().contains(StubState.GAMES)) {
            for (Map<String, Object> g : r.state.list(StubState.GAMES)) games.add(StubState.copy(g));
        }
        return obj("list", games);
    }

    private static Map<String, Object> goodWorkFor(Request r, Map<String, Object> w) {
        Map<String, Object> out = StubState.copy(w);
        Map<String, Object> user = r.user();
        out.put("topicIsPraise", user != null && find(r.state, GOOD_WORK_PRAISES, "topicId", user, obj("id", w.get("topicId"))) != null ? 1L : 0L);
        return out;
    }

    // ---------------------------------------------------------------- helpers

    private static List<Map<String, Object>> mine(StubState state, String collection, Map<String, Object> user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : state.list(collection)) if (key(f.get("userId")).equals(key(user.get("id")))) out.add(f);
        return out;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> records) {
        records.sort(Comparator.comparingLong((Map<String, Object> f) -> ((Number) f.get("id")).longValue()).reversed());
        return records;
    }

    private static Map<String, Object> find(StubState state, String collection, String idField, Map<String, Object> user, Map<String, Object> item) {
        for (Map<String, Object> f : mine(state, collection, user)) if (key(f.get(idField)).equals(key(item.get("id")))) return f;
        return null;
    }

    private static long toggle(StubState state, String collection, String idField, Map<String, Object> user,
                               Map<String, Object> item, String countField) {
        return toggleBy(state, collection, idField, user, item, item, countField);
    }

    /** Adds the user's record of item to the collection, or removes it; counts it on counted.countField. Answers 1 when added. */
    private static long toggleBy(StubState state, String collection, String idField, Map<String, Object> user,
                                 Map<String, Object> item, Map<String, Object> counted, String countField) {
        Map<String, Object> had = find(state, collection, idField, user, item);
        long delta;
        if (had != null) {
            state.remove(collection, ((Number) had.get("id")).longValue());
            delta = -1;
        } else {
            state.add(collection, obj("userId", user.get("id"), idField, item.get("id"), "time", System.currentTimeMillis()));
            delta = 1;
        }
        if (countField != null) counted.put(countField, Math.max(0L, ((Number) counted.get(countField)).longValue() + delta));
        return delta > 0 ? 1L : 0L;
    }
}
