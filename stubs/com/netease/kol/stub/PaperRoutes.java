/*
 * Stands in for the app's backend endpoints of the manuscript ("apply paper") tasks (see
 * StubServer): a task's detail (/manuscripts/query_task_detail), the signed-in user's applications
 * to tasks (/manuscripts/save_or_update_apply: apply, cancel, hand in work data or files), the list of them
 * (/manuscripts/query_user_apply_list), their ongoing count (/manuscripts/query_user_task_num),
 * and which detail page a task opens (/trumpet/contributeTask/isNewContributeTask); the black-list
 * check asked before an apply or upload is TaskRoutes'. The tasks are StubState's
 * PAPER_TASKS (the list itself is StartRoutes' /manuscripts/query_more_task); applications are kept
 * in PAPER_APPLIES. Paths are below /kol-service-api/api.
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.netease.kol.stub.StubState.key;
import static com.netease.kol.stub.StubState.obj;

public final class PaperRoutes {
    /**
     * One application of a user to a manuscript task: userId, taskId, status (0 applying, 1 taken
     * on, 2 done), userStatus (the progress stage the task page shows), the applied quote
     * (settleFee), remark, fastedPublishDate, distributePlatformList, the handed-in
     * dataReclamationWorkList, the handed-in files (multipleWorks: title, url, fileType) with their
     * workDesc, and publishTime.
     */
    public static final String PAPER_APPLIES = "paperApplies";

    /** The request statuses of save_or_update_apply (PaperDetailEditPrizeDialog, PaperDutyListFragment, FileUploadDialog). */
    static final int APPLY = 0, FILES = 1, CANCEL_APPLYING = 3, CANCEL_TAKEN = 4, WORK_DATA = 5;

    private PaperRoutes() {}

    /** The collection these routes keep, with its records' fields. */
    public static void define(StubState state) {
        state.define(PAPER_APPLIES, "applyId", obj("userId", 0L, "taskId", 0L, "status", 0L, "userStatus", 0L,
                "settleFee", null, "remark", "", "fastedPublishDate", "", "distributePlatformList", new ArrayList<>(),
                "dataReclamationWorkList", new ArrayList<>(), "multipleWorks", new ArrayList<>(), "workDesc", "",
                "publishTime", ""));
    }

    static void register(StubServer s) {
        s.api("GET", "/manuscripts/query_task_detail", PaperRoutes::detail);
        s.api("POST", "/manuscripts/save_or_update_apply", PaperRoutes::saveOrUpdate);
        s.api("POST", "/manuscripts/query_user_apply_list", PaperRoutes::applyList);
        s.api("GET", "/manuscripts/query_user_task_num", PaperRoutes::taskNum);
        s.api("GET", "/trumpet/contributeTask/isNewContributeTask", PaperRoutes::isNewContributeTask);
    }

    /** A manuscript task by id, or the bad-request answer for an unknown one. */
    static Map<String, Object> task(Request r, long taskId) throws ApiError {
        Map<String, Object> t = r.state.find(StubState.PAPER_TASKS, taskId);
        if (t == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no manuscript task " + taskId);
        return t;
    }

    /** The user's application to a task, or null. */
    static Map<String, Object> applicationOf(Request r, Object userId, Object taskId) {
        define(r.state);
        for (Map<String, Object> a : r.state.list(PAPER_APPLIES)) {
            if (key(a.get("userId")).equals(key(userId)) && key(a.get("taskId")).equals(key(taskId))) return a;
        }
        return null;
    }

    /** ?taskId=: ApplyPaperDetailBean, with the signed-in user's application (if any) in it. */
    static Object detail(Request r) throws ApiError {
        Map<String, Object> t = task(r, r.num("taskId", -1));
        Map<String, Object> u = r.user();
        Map<String, Object> a = u == null ? null : applicationOf(r, u.get("id"), t.get("id"));
        define(r.state);
        long applicants = 0, chosen = 0;
        for (Map<String, Object> x : r.state.list(PAPER_APPLIES)) {
            if (!key(x.get("taskId")).equals(key(t.get("id")))) continue;
            applicants++;
            if (!key(x.get("status")).equals("0")) chosen++;
        }
        Map<String, Object> d = obj("taskId", t.get("id"), "taskName", t.get("taskName"), "gameId", t.get("gameId"),
                "gameName", t.get("gameName"), "startTime", t.get("startTime"), "endTime", t.get("endTime"),
                "publishUnit", t.get("publishUnit"), "quoteType", t.get("quoteType"), "quoteUnit", t.get("quoteUnit"),
                "quoteMaxNum", t.get("quoteMaxNum"), "quoteMinNum", t.get("quoteMinNum"),
                "quoteDetailType", t.get("quoteDetailType"), "quoteCustomContent", t.get("quoteCustomContent"),
                "contentTypeList", t.get("contentTypeList"), "partnerCode", t.get("partnerCode"),
                "partnerName", t.get("partnerName"), "taskType", t.get("taskType"), "budgetNum", t.get("budgetNum"),
                "singleMaxNum", t.get("singleMaxNum"), "applyUserNum", applicants, "chooseUserNum", chosen,
                "isCertified", u != null && certified(r, u, key(t.get("partnerCode"))),
                "applyId", a == null ? 0L : a.get("id"), "userStatus", a == null ? 0L : a.get("userStatus"),
                "applySwitch", a == null ? 1L : 0L, "flowWorkListVos", new ArrayList<>(), "taskFlowVos", new ArrayList<>());
        for (String f : new String[]{"creationStyle", "fileType", "publisher", "publishIcon", "taskDesc", "supplement",
                "currentStage", "nextStage", "nextFeedBackTime", "expectPublishTime", "mcnName", "floatingBallDesc",
                "floatingBallH5Url", "floatingBallImg"}) {
            d.put(f, t.getOrDefault(f, ""));
        }
        for (String f : new String[]{"currentFlowId", "needUpload", "remainDays", "expectPublishType", "supplementSwitch",
                "quoteSwitch", "distributionPlatformSwitch", "floatingBallType", "csConfigId"}) {
            d.put(f, t.getOrDefault(f, 0L));
        }
        return d;
    }

    /** Whether the user has an authorised account on the task's platform (MineRoutes.USER_PARTNERS). */
    private static boolean certified(Request r, Map<String, Object> u, String partnerCode) {
        MineRoutes.define(r.state);
        for (Map<String, Object> p : r.state.list(MineRoutes.USER_PARTNERS)) {
            if (key(p.get("userId")).equals(key(u.get("id"))) && (partnerCode.isEmpty() || partnerCode.equals(p.get("partnerCode")))) {
                return true;
            }
        }
        return false;
    }

    /**
     * ApplyOrCancelDutyRequestBean by its status: 0 applies to taskId (once a user and task),
     * 3 cancels an application still applying and 4 one taken on (the application is removed),
     * 5 stores dataReclamationWorkList on the application. Answers 1; an unknown task or
     * application, a second apply or a cancel of another stage is a bad request.
     */
    static Object saveOrUpdate(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        int status = (int) r.num("status", -1);
        Map<String, Object> body = r.json();
        if (status == APPLY) {
            Map<String, Object> t = task(r, r.num("taskId", -1));
            if (applicationOf(r, u.get("id"), t.get("id")) != null) {
                throw new ApiError(StubServer.CODE_BAD_REQUEST, "already applied to task " + t.get("id"));
            }
            r.state.add(PAPER_APPLIES, obj("userId", u.get("id"), "taskId", t.get("id"),
                    "settleFee", body.get("settleFee"), "remark", r.str("remark", ""),
                    "fastedPublishDate", r.str("fastedPublishDate", ""),
                    "distributePlatformList", new ArrayList<>(r.list("distributePlatformList")),
                    "publishTime", java.time.LocalDate.now().toString()));
            return 1;
        }
        Map<String, Object> a = r.state.find(PAPER_APPLIES, r.num("applyId", -1));
        if (a == null || !key(a.get("userId")).equals(key(u.get("id")))) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "no application " + r.str("applyId", ""));
        }
        switch (status) {
            case CANCEL_APPLYING:
            case CANCEL_TAKEN:
                if (!key(a.get("status")).equals(status == CANCEL_APPLYING ? "0" : "1")) {
                    throw new ApiError(StubServer.CODE_BAD_REQUEST, "application " + a.get("id") + " is at another stage");
                }
                r.state.remove(PAPER_APPLIES, ((Number) a.get("id")).longValue());
                return 1;
            case WORK_DATA:
                Object works = body.get("dataReclamationWorkList");
                if (!(works instanceof List) || ((List<?>) works).isEmpty()) {
                    throw new ApiError(StubServer.CODE_BAD_REQUEST, "dataReclamationWorkList is required");
                }
                a.put("dataReclamationWorkList", new ArrayList<>((List<?>) works));
                return 1;
            case FILES:
                Object files = body.get("multipleWorks");
                if (!(files instanceof List) || ((List<?>) files).isEmpty()) {
                    throw new ApiError(StubServer.CODE_BAD_REQUEST, "multipleWorks is required");
                }
                a.put("multipleWorks", new ArrayList<>((List<?>) files));
                a.put("workDesc", r.str("workDesc", ""));
                return 1;
            default:
                throw new ApiError(StubServer.CODE_BAD_REQUEST, "unknown status " + status);
        }
    }

    /** DutyPageRequestBean {status (null = all), pageIndex, pageSize}: PaperDutyListBean of the user's applications. */
    static Object applyList(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        Object status = r.json().get("status");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> a : r.state.list(PAPER_APPLIES)) {
            if (!key(a.get("userId")).equals(key(u.get("id")))) continue;
            if (status != null && !key(status).equals(key(a.get("status")))) continue;
            Map<String, Object> t = r.state.find(StubState.PAPER_TASKS, ((Number) a.get("taskId")).longValue());
            if (t == null) continue;
            long applicants = 0;
            for (Map<String, Object> x : r.state.list(PAPER_APPLIES)) if (key(x.get("taskId")).equals(key(t.get("id")))) applicants++;
            items.add(obj("applyId", a.get("id"), "taskId", t.get("id"), "applyUserNum", applicants,
                    "endTime", t.get("endTime"), "publishUnit", t.get("publishUnit"),
                    "publisher", t.getOrDefault("publisher", ""), "publishTime", a.get("publishTime"),
                    "publisherIcon", t.getOrDefault("publishIcon", ""), "status", a.get("status"),
                    "taskName", t.get("taskName"), "taskType", t.get("taskType"), "gameId", t.get("gameId")));
        }
        Map<String, Object> page = StubState.page(items, r.num("pageIndex", 1), r.num("pageSize", 30));
        page.remove("totalSize");
        return page;
    }

    /** ?isContributeTask=: ApplyPaperUserBean, the user's applications not done on tasks of that kind. */
    static Object taskNum(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        String kind = key(r.num("isContributeTask", 0));
        long ongoing = 0;
        for (Map<String, Object> a : r.state.list(PAPER_APPLIES)) {
            if (!key(a.get("userId")).equals(key(u.get("id"))) || key(a.get("status")).equals("2")) continue;
            Map<String, Object> t = r.state.find(StubState.PAPER_TASKS, ((Number) a.get("taskId")).longValue());
            if (t != null && kind.equals(key(t.get("isContributeTask")))) ongoing++;
        }
        return obj("userIcon", u.get("iconUrl"), "ongoingNum", ongoing);
    }

    /** ?activityId=: 1 when the task opens the new contribute-task page (its "isNewContributeTask"), else 0. */
    static Object isNewContributeTask(Request r) throws ApiError {
        Map<String, Object> t = task(r, r.num("activityId", -1));
        return "1".equals(key(t.get("isNewContributeTask"))) ? 1L : 0L;
    }
}
