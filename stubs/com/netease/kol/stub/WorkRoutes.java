/*
 * Stands in for the app's backend endpoints of works (see StubServer): saving a work for a task
 * (kol_task/save_or_update_work_v2 and the older save_or_update_work), the sub-tasks a work can
 * also count for (get_activity_available_task_choose, the older page's get_activity_task_choose), a like
 * of a work (task_work/praise), the platform and game lists of the submit page, a user's works of a task (the
 * current trumpet/works/query_user_works and the older kol_task/query_user_works), deleting works,
 * a work's detail and its data screenshot (get_work_info_v1, the work page's trumpet/works/query_works_info,
 * update_work_image, unReviewedList,
 * batch_update_work_image),
 * a work sent by hand for a new task (trumpet/works/manually_upload), a work published on another
 * platform too (kol_task/update_synch_platform),
 * the appeal of a work's result (works_appeal, query_works_appeal_info), and the platforms of the
 * user's works that the works filter offers (mypage/query_my_work_platform).
 * Each handler reads the request and answers from StubState; paths are below /kol-service-api/api.
 * Works live in WorkRoutes.WORKS (QueryGoodWorkReponseList.GoodWork fields + userId, taskId);
 * a task is a StubState.TASKS record (its sub-tasks carry "mainTaskId").
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.netease.kol.stub.StubState.key;
import static com.netease.kol.stub.StubState.obj;

public final class WorkRoutes {
    /** QueryGoodWorkReponseList.GoodWork / UserWorksResponse.WorkList + the owner's userId. */
    public static final String WORKS = "works";
    /** Work appeals: workId, userId, appealReason. */
    public static final String APPEALS = "workAppeals";
    /** Likes of works: userId, workId. */
    public static final String PRAISES = "workPraises";
    /** Appeals a user may make on one work. */
    public static final long APPEALS_PER_WORK = 1;

    private WorkRoutes() {}

    static void register(StubServer s) {
        s.api("POST", "/kol_task/save_or_update_work_v2", r -> obj("userTaskWorkId", saveWork(r), "avatarVo", null));
        s.api("POST", "/kol_task/save_or_update_work", WorkRoutes::saveWork);
        s.api("POST", "/trumpet/works/manually_upload", WorkRoutes::manualUpload);
        s.api("POST", "/kol_task/update_synch_platform", WorkRoutes::syncPlatform);
        s.api("POST", "/kol_task/get_activity_available_task_choose", WorkRoutes::subTasks);
        s.api("GET", "/kol_task/get_activity_task_choose", r -> subTasksOf(r, r.num("activityId", 0)));
        s.api("GET", "/kol_task/get_platform_and_game_list", WorkRoutes::platformsAndGames);
        s.api("POST", "/trumpet/works/query_user_works", WorkRoutes::userWorks);
        s.api("POST", "/kol_task/query_user_works", WorkRoutes::userWorks);
        s.api("POST", "/kol_task/delete_work", WorkRoutes::deleteWorks);
        s.api("POST", "/kol_task/get_work_info_v1", r -> StubState.copy(ownWork(r, r.num("id", -1))));
        s.api("POST", "/trumpet/works/query_works_info", r -> withPraise(r, StubState.copy(ownWork(r, r.num("workId", -1)))));
        s.api("POST", "/task_work/praise", WorkRoutes::praise);
        s.api("POST", "/kol_task/update_work_image", WorkRoutes::updateImage);
        s.api("POST", "/trumpet/works/unReviewedList", WorkRoutes::unReviewed);
        s.api("POST", "/kol_task/batch_update_work_image", WorkRoutes::batchUpdateImage);
        s.api("POST", "/trumpet/works/works_appeal", WorkRoutes::appeal);
        s.api("GET", "/trumpet/works/query_works_appeal_info", WorkRoutes::appealInfo);
        s.api("POST", "/mypage/query_my_work_platform", WorkRoutes::workPlatforms);
    }

    /** The collections these routes read, with their records' fields. */
    public static void define(StubState state) {
        state.define(WORKS, null, obj("userId", 0L, "taskId", 0L, "title", "", "url", "", "content", "",
                "submitType", 2L, "collectCategory", "", "fileType", "", "platform", 0L, "currentWorksPlatform", "",
                "synchPlatform", "", "clientPath", "", "gameId", "", "gameName", "", "partnerName", "",
                "coverImg", "", "cover", "", "imageLink", "", "selfVisible", 0L, "status", 0L, "approveStatus", 0L,
                "reviewStatus", 0L, "mainTaskId", null, "subTaskIdList", new ArrayList<>(),
                "showAssociatedBtn", false, "createTime", 0L));
        state.define(APPEALS, null, obj("workId", 0L, "userId", 0L, "appealReason", ""));
        state.define(PRAISES, null, obj("userId", 0L, "workId", 0L));
    }

    /** {workId}: the signed-in user likes a work on record, or takes the like back; answers 1 (done). */
    static Object praise(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        define(r.state);
        Map<String, Object> w = r.state.find(WORKS, r.num("workId", -1));
        if (w == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no work " + r.str("workId", ""));
        Map<String, Object> had = praiseOf(r, user, w);
        if (had == null) r.state.add(PRAISES, obj("userId", user.get("id"), "workId", w.get("id")));
        else r.state.remove(PRAISES, ((Number) had.get("id")).longValue());
        return 1L;
    }

    /** The work as its page reads it: its likes (topicPraiseNum) and whether the signed-in user is among them (topicIsPraise). */
    private static Map<String, Object> withPraise(Request r, Map<String, Object> w) {
        long n = 0;
        for (Map<String, Object> p : r.state.list(PRAISES)) if (key(p.get("workId")).equals(key(w.get("id")))) n++;
        w.put("topicPraiseNum", n);
        w.put("topicIsPraise", r.user() != null && praiseOf(r, r.user(), w) != null ? 1L : 0L);
        return w;
    }

    private static Map<String, Object> praiseOf(Request r, Map<String, Object> user, Map<String, Object> w) {
        for (Map<String, Object> p : r.state.list(PRAISES)) {
            if (key(p.get("userId")).equals(key(user.get("id"))) && key(p.get("workId")).equals(key(w.get("id")))) return p;
        }
        return null;
    }

    /**
     * SaveOrUpdateWorksInfo: a new work (no id) for an existing task, or an edit of the user's own
     * work (id). A work needs its task and a link (or, for a file, the uploaded file's url).
     * Answers the work's id.
     */
    static Object saveWork(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        define(r.state);
        Map<String, Object> in = r.json();
        long taskId = r.num("taskId", 0);
        Map<String, Object> task = r.state.find(StubState.TASKS, taskId);
        if (task == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no task " + taskId);
        String url = r.str("url", "").trim();
        if (url.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "the work's link is required");
        Map<String, Object> work;
        if (in.get("id") != null) {
            work = ownWork(r, r.num("id", -1));
        } else {
            work = r.state.add(WORKS, obj("userId", user.get("id"), "taskId", taskId,
                    "createTime", System.currentTimeMillis(), "gameName", task.get("gameName")));
        }
        for (String f : new String[]{"title", "url", "collectCategory", "fileType", "platform", "gameId",
                "submitType", "clientPath", "coverImg", "selfVisible", "mainTaskId", "subTaskIdList"}) {
            if (in.containsKey(f) && in.get(f) != null) work.put(f, in.get(f));
        }
        work.put("url", url);
        work.put("cover", work.get("coverImg"));
        work.put("currentWorksPlatform", key(work.get("platform")));
        return work.get("id");
    }

    /**
     * TaskSubmitWork {activityId, platformId, subjectId, videoLink, title, homePage, gameId}: a
     * work sent by hand for a (new) task. Needs the task and a link; answers the new work's id in a list.
     */
    static Object manualUpload(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        define(r.state);
        long taskId = r.num("activityId", 0);
        Map<String, Object> task = r.state.find(StubState.TASKS, taskId);
        if (task == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no task " + taskId);
        String url = r.str("videoLink", "").trim();
        if (url.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "the work's link is required");
        Map<String, Object> work = r.state.add(WORKS, obj("userId", user.get("id"), "taskId", taskId,
                "title", r.str("title", ""), "url", url, "submitType", 2L, "platform", r.num("platformId", 0),
                "currentWorksPlatform", r.str("platformId", ""), "gameId", r.str("gameId", ""),
                "gameName", task.get("gameName"), "subjectId", r.str("subjectId", ""), "homePage", r.str("homePage", ""),
                "createTime", System.currentTimeMillis()));
        return new ArrayList<>(List.of(key(work.get("id"))));
    }

    /** {id, synchPlatform}: the user's own work now also published on that platform; answers 1. */
    static Object syncPlatform(Request r) throws ApiError {
        Map<String, Object> work = ownWork(r, r.num("id", -1));
        work.put("synchPlatform", r.str("synchPlatform", ""));
        return 1;
    }

    /** SubRaceRequest {taskId, platform, gameId}: the task's sub-tasks (TaskSyncChoose) that fit. */
    static Object subTasks(Request r) throws ApiError {
        return subTasksOf(r, r.num("taskId", 0));
    }

    /** The sub-tasks of main task taskId (the older submit page's ?activityId=), filtered by the body's platform and gameId when given. */
    static Object subTasksOf(Request r, long taskId) throws ApiError {
        r.requireUser();
        if (r.state.find(StubState.TASKS, taskId) == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no task " + taskId);
        String platform = r.str("platform", "");
        String gameId = r.str("gameId", "");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : r.state.list(StubState.TASKS)) {
            if (!key(t.get("mainTaskId")).equals(String.valueOf(taskId))) continue;
            if (!platform.isEmpty() && !key(t.get("platform")).equals(key(platform))) continue;
            if (!gameId.isEmpty() && !gameId.equals(t.get("gameId"))) continue;
            out.add(obj("id", t.get("id"), "title", t.get("title"), "partnerName", t.get("partnerName"),
                    "gameId", t.get("gameId"), "gameName", t.get("gameName"),
                    "isCanSyncWork", t.getOrDefault("isCanSyncWork", 1L), "collectCategory", t.get("collectCategory"),
                    "platform", t.get("platform")));
        }
        return out;
    }

    /** PlatAndGameList: the partner platforms and games on record. */
    static Object platformsAndGames(Request r) {
        List<String> names = r.state.collectionNames();
        return obj("partnerConfigList", names.contains(StubState.PLATFORMS) ? copies(r.state.list(StubState.PLATFORMS)) : new ArrayList<>(),
                "gameConfigList", names.contains(StubState.GAMES) ? copies(r.state.list(StubState.GAMES)) : new ArrayList<>());
    }

    /** {userId, taskId (0 = every task), platform, pageIndex, pageSize}: a page of the user's works, newest first; another user's self-visible works are left out. */
    static Object userWorks(Request r) throws ApiError {
        long asked = r.num("userId", 0); // a homepage asks for its user's; else the signed-in user's
        String userId = asked > 0 ? String.valueOf(asked) : key(r.requireUser().get("id"));
        boolean own = r.user() != null && userId.equals(key(r.user().get("id")));
        long taskId = r.num("taskId", 0);
        String platform = r.str("platform", "");
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> w : records(r)) {
            if (!userId.equals(key(w.get("userId")))) continue;
            if (!own && "1".equals(key(w.get("selfVisible")))) continue;
            if (taskId > 0 && !key(w.get("taskId")).equals(String.valueOf(taskId))) continue;
            if (!platform.isEmpty() && !key(w.get("platform")).equals(key(platform))) continue;
            mine.add(0, w);
        }
        return StubState.page(mine, r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /**
     * UserWorksPltFilterBean {taskId (absent = every task)}: UserThirdAuthPlatformInfo of each
     * platform the signed-in user has works on, in the order first used; a platform's code is its
     * StubState.PLATFORMS record's partnerCode, else its id.
     */
    static Object workPlatforms(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        long taskId = r.num("taskId", 0);
        List<String> codes = new ArrayList<>();
        for (Map<String, Object> w : records(r)) {
            if (!userId.equals(key(w.get("userId")))) continue;
            if (taskId > 0 && !key(w.get("taskId")).equals(String.valueOf(taskId))) continue;
            if (!codes.contains(key(w.get("platform")))) codes.add(key(w.get("platform")));
        }
        List<Object> out = new ArrayList<>();
        for (String code : codes) {
            Map<String, Object> p = null;
            if (r.state.collectionNames().contains(StubState.PLATFORMS)) {
                for (Map<String, Object> q : r.state.list(StubState.PLATFORMS)) {
                    if (code.equals(key(q.getOrDefault("partnerCode", key(q.get("id")))))) p = q;
                }
            }
            out.add(obj("partnerCode", code, "partnerName", p == null ? "" : p.get("partnerName"),
                    "partnerIcon", p == null ? "" : p.get("partnerIcon")));
        }
        return out;
    }

    /** DeleteWorkInfo {ids}: removes the user's works; any id that is not one of them is refused. */
    static Object deleteWorks(Request r) throws ApiError {
        List<String> ids = r.list("ids");
        if (ids.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "ids are required");
        for (String id : ids) ownWork(r, Long.parseLong(id));
        for (String id : ids) r.state.remove(WORKS, Long.parseLong(id));
        return (long) ids.size();
    }

    /** UploadWorkSnapshotBean {id, imageLink}: the work's data screenshot, sent for review again. */
    static Object updateImage(Request r) throws ApiError {
        Map<String, Object> work = ownWork(r, r.num("id", -1));
        String link = r.str("imageLink", "");
        if (link.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "imageLink is required");
        work.put("imageLink", link);
        work.put("reviewStatus", 0L);
        return 1L;
    }

    /**
     * BatchUploadScreenshotReqBean {workImageList: [{id, taskId, imageLink}]}: each own work given
     * with a link takes it as update_work_image does; the others count as failures. An empty list
     * is a bad request.
     */
    @SuppressWarnings("unchecked")
    static Object batchUpdateImage(Request r) throws ApiError {
        Object given = r.json().get("workImageList");
        if (!(given instanceof List) || ((List<Object>) given).isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "workImageList is required");
        }
        long ok = 0, failed = 0;
        for (Object o : (List<Object>) given) {
            Map<String, Object> item = o instanceof Map ? (Map<String, Object>) o : Map.of();
            String link = key(item.getOrDefault("imageLink", ""));
            Map<String, Object> work;
            try {
                work = ownWork(r, Long.parseLong(key(item.getOrDefault("id", "-1"))));
            } catch (ApiError | NumberFormatException e) {
                work = null;
            }
            if (work == null || link.isEmpty() || "null".equals(link)) {
                failed++;
                continue;
            }
            work.put("imageLink", link);
            work.put("reviewStatus", 0L);
            ok++;
        }
        return obj("successCnt", ok, "failureCnt", failed);
    }

    /** {pageIndex, pageSize}: a page of the user's works still waiting for review. */
    static Object unReviewed(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : records(r)) {
            if (userId.equals(key(w.get("userId"))) && "0".equals(key(w.get("reviewStatus")))) out.add(w);
        }
        return StubState.page(out, r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /** WorkAppealRequestBean {id, appealReason}: one appeal per work while it has appeals left. */
    static Object appeal(Request r) throws ApiError {
        Map<String, Object> work = ownWork(r, r.num("id", -1));
        if (remainingAppeals(r, work) <= 0) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no appeals left for this work");
        r.state.add(APPEALS, obj("workId", work.get("id"), "userId", work.get("userId"), "appealReason", r.str("appealReason", "")));
        return 1L;
    }

    /** ?workId=: AppealInfoVO, the appeals left and the time the work can be appealed until (30 days). */
    static Object appealInfo(Request r) throws ApiError {
        Map<String, Object> work = ownWork(r, r.num("workId", -1));
        long created = ((Number) work.get("createTime")).longValue();
        return obj("appealLimitTime", created + 30L * 86400000L, "appealRemainCount", remainingAppeals(r, work));
    }

    private static long remainingAppeals(Request r, Map<String, Object> work) {
        long used = 0;
        for (Map<String, Object> a : r.state.list(APPEALS)) if (key(a.get("workId")).equals(key(work.get("id")))) used++;
        return APPEALS_PER_WORK - used;
    }

    /** The signed-in user's work of that id, or a bad request. */
    private static Map<String, Object> ownWork(Request r, long id) throws ApiError {
        Map<String, Object> user = r.requireUser();
        define(r.state);
        Map<String, Object> w = r.state.find(WORKS, id);
        if (w == null || !key(w.get("userId")).equals(key(user.get("id")))) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "no work " + id);
        }
        return w;
    }

    private static List<Map<String, Object>> records(Request r) {
        define(r.state);
        return r.state.list(WORKS);
    }

    private static List<Object> copies(List<Map<String, Object>> records) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : records) out.add(StubState.copy(m));
        return out;
    }
}
