/*
 * Stands in for the app's backend endpoints of a task's detail (see StubServer): which detail
 * screen a task opens (is_new), the activity detail (kol_task/query_task_detail_v2, a StubState
 * TASKS record) and the new task detail (trumpet/task/query_task_detail, the same record's
 * TaskDetailVo fields), the older task page's detail (kol_task/query_task_detail, the same record
 * as TaskDetailInfo) and its excellent works (kol_task/query_good_work_list: the task's WorkRoutes
 * WORKS marked isGoodWork 1) and its ranking (kol_task/query_result_work_list: the task's WORKS given a
 * rewardTitle, the highest rewardMoney first), favouring a task and the favoured list, the black-list check, the reward
 * pools with their winners, the top-N works list (and its users' ranking, kol_task_topn/cpm/query, and the partner
 * platforms it filters by, kol_task_topn/query_partner: StubState.PLATFORMS), and a task's nine-grid lottery (its config, a
 * draw stored and counted against the config's tickets, the draws made, a draw keeping the prize address chosen for it, its tasks, one more browse of a task counted, an account of a follow task: task/follow_info), a task's cooperation code, and the new-author tasks (a TASKS record
 * with activityType "5"): the list of them, the activities whose works count for one, the user's
 * reports on an activity and the income of the user's passed reports, and the signed-in address of a
 * web-page task (third_platform/redirect: the page's address with a login ticket of the session's user), and the
 * signed-in user's joining of a task (trumpet/works/automatic_submission, stored in REGISTRATIONS; the new task
 * detail then gives its id as userActivityId), whether the user has signed the promotion agreement (the user record's
 * isSignAgreement) and the user's agreeing to the supplementary one (isSucceedSign: the user record's succeedSign), and a task's awards won by the user (award/record/list|check|update: TASK_AWARDS; the activity
 * detail marks a platform winPrizeStatus 1 for a user with an award on it). Each handler reads the request and answers
 * from StubState; paths are below /kol-service-api/api. An unknown task id answers
 * CODE_TASK_GONE, the code on which the detail screen closes itself.
 * Seed with StubServer.state().addTask(...) and, after TaskRoutes.define(state),
 * add(TaskRoutes.REWARD_POOLS / WINNERS / TOPN_WORKS / BLACKLIST / LOTTERIES / LOTTERY_REWARDS, ...).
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
import static com.netease.kol.stub.StubState.obj;

public final class TaskRoutes {
    /** The answer code for a task that does not exist (NetFailObserver closes the detail on it). */
    public static final long CODE_TASK_GONE = 5000004L;
    /** One favour: userId, taskId. */
    public static final String FAVORS = "taskFavors";
    /** A reward pool (TaskRewardPool) of a task: taskId, subject, subjectId, jackpotName; its id is the jackpotId. */
    public static final String REWARD_POOLS = "taskRewardPools";
    /** A winner (AwardWinner) of a pool: jackpotId, userName, reward, levelRewardName. */
    public static final String WINNERS = "taskWinners";
    /** A top-N work (EventWorkList) of a task: taskId, partnerCode, nickName, title, likeCount, rewardMoney. */
    public static final String TOPN_WORKS = "taskTopnWorks";
    /** A black-list entry (UserBlacklistBean): userId, gameCode ("" = any game), taskId (0 = any task), state, message, applyStatus. */
    public static final String BLACKLIST = "taskBlacklist";

    /** A lottery (LotteryConfigData) of a task and platform: taskId, platformCode, drawTitle, taskTitle, openStatus, ticketNum (the draws each user has). */
    public static final String LOTTERIES = "taskLotteries";
    /** A prize (LotteryRewardConfig) of a lottery: lotteryConfigId, rewardName, rewardType, rewardNum (stock), rewardProbability, serialNum. */
    public static final String LOTTERY_REWARDS = "taskLotteryRewards";
    /**
     * A task (LotteryTaskBean) that earns draws in the lottery of the task taskId: taskName, taskType, scene, appointId, finishNum, browseNum;
     * a follow task (taskType 5) lists its accounts (LotteryFollowTaskBean) in followList: id, accountName, headImg, followStatus, schema.
     */
    public static final String LOTTERY_TASKS = "taskLotteryTasks";
    /** A draw made (LotteryPrizeInfo / AwardListBean): userId, taskId, platformCode, lotteryConfigId, rewardId, rewardName, rewardType, exchangeCode. */
    public static final String LOTTERY_DRAWS = "taskLotteryDraws";
    /** A cooperation code a user gave for a task: userId, taskId, cooperateCode. */
    public static final String COOPERATE_CODES = "taskCooperateCodes";
    /** An activity (a TASKS id) whose works count for a new-author task: newAuthorTaskId, activityId. */
    public static final String NEW_AUTHOR_ACTIVITIES = "taskNewAuthorActivities";
    /**
     * A user's report (NewAuthorTaskWorkBean) on an activity of a new-author task: userId, newAuthorTaskId,
     * sourceActivityId, title, checkResult ("1" passed, "2" rejected, else in review), postTime, income
     * (what it earns once passed), auditReason, appealStatus, appealRemark, subject, clockInImg.
     */
    public static final String NEW_AUTHOR_REPORTS = "taskNewAuthorReports";
    /** A login ticket handed to a web page opened signed in: userId, ticket, redirectUri. */
    public static final String WEB_LOGINS = "taskWebLogins";
    /** A user's joining of a task: userId, taskId, gameId; its id is the detail's userActivityId. */
    public static final String REGISTRATIONS = "taskRegistrations";
    /** An award (AwardListBean) a user won on a task's platform: userId, taskId, platformCode, awardTitle, awardName, awardType, awardCode, gameId, addressee*. */
    public static final String TASK_AWARDS = "taskAwards";

    private TaskRoutes() {}

    static void register(StubServer s) {
        s.api("GET", "/trumpet/task/is_new", TaskRoutes::isNew);
        s.api("GET", "/kol_task/query_task_detail_v2", TaskRoutes::detailV2);
        s.api("GET", "/trumpet/task/query_task_detail", TaskRoutes::detailVo);
        s.api("GET", "/kol_task/query_task_detail", TaskRoutes::detailInfo);
        s.api("POST", "/kol_task/query_good_work_list", TaskRoutes::goodWorks);
        s.api("POST", "/kol_task/query_result_work_list", TaskRoutes::resultWorks);
        s.api("POST", "/kol_task/trigger_favor_task", TaskRoutes::triggerFavor);
        s.api("GET", "/kol_task/favor_task_list", TaskRoutes::favorList);
        s.api("POST", "/kol_task/verifyBlackUser", TaskRoutes::verifyBlackUser);
        s.api("GET", "/trumpet/task/get_activity_reward_pool", TaskRoutes::rewardPools);
        s.api("GET", "/trumpet/task/get_winners_list_show", TaskRoutes::winners);
        s.api("GET", "/kol_task_topn/query", TaskRoutes::topnWorks);
        s.api("GET", "/kol_task_topn/cpm/query", TaskRoutes::topnUsers);
        s.api("GET", "/kol_task_topn/query_partner", TaskRoutes::topnPartners);
        s.api("GET", "/lottery/config/info", TaskRoutes::lotteryConfig);
        s.api("POST", "/lottery/draw", TaskRoutes::lotteryDraw);
        s.api("POST", "/lottery/draw/record/list", TaskRoutes::lotteryDraws);
        s.api("POST", "/lottery/draw/record/update", TaskRoutes::updateLotteryDraw);
        s.api("POST", "/lottery/task/record/list", TaskRoutes::lotteryTasks);
        s.api("POST", "/lottery/task/record/update", TaskRoutes::updateLotteryTask);
        s.api("GET", "/lottery/task/record/info", TaskRoutes::lotteryTask);
        s.api("POST", "/lottery/task/follow_info", TaskRoutes::lotteryFollowInfo);
        s.api("GET", "/kol_task/get_task_cooperateCode_info", TaskRoutes::cooperateCodeInfo);
        s.api("POST", "/kol_task/save_or_update_cooperateCode", TaskRoutes::saveCooperateCode);
        s.api("GET", "/trumpet/task/newAuthorTask/list", TaskRoutes::newAuthorTasks);
        s.api("GET", "/trumpet/task/newAuthorTask/activityList", TaskRoutes::newAuthorActivities);
        s.api("GET", "/trumpet/task/newAuthorTask/reportList", TaskRoutes::newAuthorReports);
        // The app's interface names this one with a double slash; it is served as the app sends it.
        s.route("GET", "/kol-service-api//api/trumpet/task/newAuthorTask/income", TaskRoutes::newAuthorIncome);
        s.api("POST", "/third_platform/redirect", TaskRoutes::webLogin);
        s.api("POST", "/trumpet/works/automatic_submission", TaskRoutes::register);
        s.api("GET", "/trumpet/task/isSignAgreement", TaskRoutes::isSignAgreement);
        s.api("GET", "/trumpet/task/isSucceedSign", TaskRoutes::succeedSign);
        s.api("POST", "/award/record/list", TaskRoutes::awards);
        s.api("POST", "/award/record/check", TaskRoutes::checkAward);
        s.api("POST", "/award/record/update", TaskRoutes::updateAward);
    }

    /** The collections these routes read, with their records' fields. */
    public static void define(StubState state) {
        state.define(FAVORS, null, obj("userId", 0L, "taskId", 0L));
        state.define(REWARD_POOLS, "jackpotId", obj("taskId", 0L, "subject", "", "subjectId", 0L, "jackpotName", ""));
        state.define(WINNERS, null, obj("jackpotId", 0L, "userName", "", "reward", "", "levelRewardName", ""));
        state.define(TOPN_WORKS, null, obj("taskId", 0L, "partnerCode", "", "userId", 0L, "nickName", "", "nickname", "",
                "iconUrl", "", "likeCount", 0L, "playCount", 0L, "commentCount", 0L, "thirdWorksId", "", "title", "",
                "coverImg", "", "rewardMoney", 0.0, "itemCount", 0L, "rank", 0L, "collectCategory", ""));
        state.define(BLACKLIST, null, obj("userId", 0L, "gameCode", "", "taskId", 0L, "state", 1L, "message", "",
                "url", "", "applyStatus", 0L));
        state.define(LOTTERIES, null, obj("taskId", 0L, "platformCode", "", "descCont", "", "descTitle", "", "drawBgImg", "",
                "drawButtonImg", "", "drawSelectImg", "", "drawTitle", "", "styleType", 1L, "taskSupplement", "", "taskTitle", "",
                "ticketNumColor", "", "ticketNum", 0L, "rewardNameColor", "", "openStatus", 1L));
        state.define(LOTTERY_REWARDS, null, obj("lotteryConfigId", 0L, "platformCode", "", "rewardIconImg", "", "rewardName", "",
                "rewardNum", 1.0, "rewardProbability", 0.0, "rewardType", 1L, "rewardValue", 0.0, "sendMethod", "1",
                "serialNum", 0L, "status", 1L, "taskId", 0L));
        state.define(LOTTERY_TASKS, null, obj("taskId", 0L, "taskName", "", "taskDesc", "", "taskType", 4L, "scene", 1L,
                "appointId", null, "finishNum", 0L, "browseNum", 1L, "receiveNum", 1L, "taskFinishNum", 0L));
        state.define(LOTTERY_DRAWS, null, obj("userId", 0L, "taskId", 0L, "platformCode", "", "lotteryConfigId", 0L,
                "rewardId", 0L, "rewardName", "", "rewardIconImg", "", "rewardType", 1L, "rewardNum", 1L, "sendMethod", "1",
                "sendStatus", 5L, "exchangeCode", "", "createTime", 0L, "addressId", null, "addresseeName", "",
                "addresseePhone", "", "addresseeAddress", "", "realName", "", "mobile", "", "chooseAddr", "", "detailAddr", "",
                "gameId", ""));
        state.define(COOPERATE_CODES, null, obj("userId", 0L, "taskId", 0L, "cooperateCode", ""));
        state.define(NEW_AUTHOR_ACTIVITIES, null, obj("newAuthorTaskId", 0L, "activityId", 0L));
        state.define(NEW_AUTHOR_REPORTS, null, obj("userId", 0L, "newAuthorTaskId", 0L, "sourceActivityId", 0L, "title", "",
                "videoType", "", "videoLink", "", "clockInImg", "", "checkResult", "0", "auditReason", "", "appealStatus", 0L,
                "appealRemark", "", "subjectId", 0L, "subject", "", "postTime", 0L, "income", 0.0));
        state.define(WEB_LOGINS, null, obj("userId", 0L, "ticket", "", "redirectUri", ""));
        state.define(REGISTRATIONS, "userActivityId", obj("userId", 0L, "taskId", 0L, "gameId", ""));
        state.define(TASK_AWARDS, null, obj("userId", 0L, "taskId", 0L, "platformCode", "", "nickName", "", "awardTitle", "",
                "awardName", "", "awardType", 1L, "awardNum", 1.0, "awardCode", "", "gameId", "", "sendStatus", 0L,
                "addresseeName", "", "addresseePhone", "", "addresseeAddress", "", "createTime", 0L));
    }

    /** SignAgreement: the signed-in user's isSignAgreement (1 = the promotion agreement is signed; 0 when never set). */
    static Object isSignAgreement(Request r) throws ApiError {
        Object signed = r.requireUser().get("isSignAgreement");
        return obj("isSignAgreement", signed == null ? 0L : signed);
    }

    /** The signed-in user agreed to the supplementary agreement: kept on the user record as succeedSign 1; answers nothing. */
    static Object succeedSign(Request r) throws ApiError {
        r.requireUser().put("succeedSign", 1L);
        return null;
    }

    /** AwardRequestBean {taskId, platformCode} -> the signed-in user's awards on that task (and platform, if given). */
    static Object awards(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        String taskId = key(r.num("taskId", -1));
        String platform = r.str("platformCode", "");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : records(r, TASK_AWARDS)) {
            if (!userId.equals(key(a.get("userId"))) || !taskId.equals(key(a.get("taskId")))) continue;
            if (platform.isEmpty() || platform.equals(key(a.get("platformCode")))) out.add(a);
        }
        return out;
    }

    /** AwardRequestBean {id}: true when the signed-in user holds that award; an unknown one is a bad request. */
    static Object checkAward(Request r) throws ApiError {
        award(r, r.num("id", -1));
        return Boolean.TRUE;
    }

    /**
     * AwardRequestBean {id, gameId} keeps the game id on that award; {taskId, platformCode, address, name, phone}
     * keeps the prize address on the user's awards of that task and platform; answers 1. An unknown award is a bad request.
     */
    static Object updateAward(Request r) throws ApiError {
        List<Map<String, Object>> targets = new ArrayList<>();
        if (r.param("id") != null) {
            targets.add(award(r, r.num("id", -1)));
        } else {
            for (Object a : (List<?>) awards(r)) targets.add(cast(a));
            if (targets.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no award on task " + r.num("taskId", -1));
        }
        for (Map<String, Object> a : targets) {
            String gameId = r.str("gameId", "");
            if (!gameId.isEmpty()) a.put("gameId", gameId);
            if (r.param("address") != null) {
                a.putAll(obj("addresseeAddress", r.str("address", ""), "addresseeName", r.str("name", ""), "addresseePhone", r.str("phone", "")));
            }
        }
        return 1;
    }

    private static Map<String, Object> award(Request r, long id) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        define(r.state);
        Map<String, Object> a = r.state.find(TASK_AWARDS, id);
        if (a == null || !userId.equals(key(a.get("userId")))) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no award " + id);
        return a;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    /**
     * {taskId, gameId}: the signed-in user joins the task (once; joining again keeps the first);
     * answers the registration's id as text.
     */
    static Object register(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        Map<String, Object> t = task(r, "taskId");
        Map<String, Object> joined = registration(r, key(user.get("id")), key(t.get("id")));
        if (joined == null) {
            joined = r.state.add(REGISTRATIONS, obj("userId", user.get("id"), "taskId", t.get("id"), "gameId", r.str("gameId", "")));
        }
        return key(joined.get("id"));
    }

    /**
     * {sessionId, redirectUri} -> the address the web page loads signed in: redirectUri with a new
     * login ticket (stored for the session's user); an unknown session is not signed in, no address
     * a bad request.
     */
    static Object webLogin(Request r) throws ApiError {
        Map<String, Object> user = r.state.userForSession(r.str("sessionId", "-1"));
        if (user == null) throw new ApiError(StubServer.CODE_NOT_SIGNED_IN, "not signed in");
        String uri = r.str("redirectUri", "");
        if (uri.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "redirectUri is required");
        define(r.state);
        String ticket = java.util.UUID.randomUUID().toString().replace("-", "");
        r.state.add(WEB_LOGINS, obj("userId", user.get("id"), "ticket", ticket, "redirectUri", uri));
        int hash = uri.indexOf('#') < 0 ? uri.length() : uri.indexOf('#');
        String page = uri.substring(0, hash);
        return page + (page.indexOf('?') < 0 ? "?" : "&") + "ticket=" + ticket + uri.substring(hash);
    }

    /** IsNewActivityVo: the task's "isNew" (true opens the new detail screen). */
    static Object isNew(Request r) throws ApiError {
        return obj("isNew", Boolean.TRUE.equals(task(r, "taskId").get("isNew")));
    }

    /** TaskDetail: the task record, with "favor" 1 when the signed-in user favours it, and winPrizeStatus 1 on each platform where the user won an award. */
    static Object detailV2(Request r) throws ApiError {
        Map<String, Object> t = StubState.copy(task(r, "taskId"));
        t.put("favor", favor(r, key(t.get("id"))) == null ? 0L : 1L);
        if (r.user() != null && t.get("appPlatformDetailList") instanceof List) {
            List<Object> platforms = new ArrayList<>();
            for (Object p : (List<?>) t.get("appPlatformDetailList")) {
                Map<String, Object> copy = new LinkedHashMap<>(cast(p));
                for (Map<String, Object> a : records(r, TASK_AWARDS)) {
                    if (key(a.get("userId")).equals(key(r.user().get("id"))) && key(a.get("taskId")).equals(key(t.get("id")))
                            && key(a.get("platformCode")).equals(key(copy.get("platform")))) copy.put("winPrizeStatus", 1L);
                }
                platforms.add(copy);
            }
            t.put("appPlatformDetailList", platforms);
        }
        return t;
    }

    /**
     * TaskDetailVo: the task record with its id as the text activityId and its platformIds ("1,2") as a list;
     * userActivityId is the signed-in user's registration for the task, if any.
     */
    static Object detailVo(Request r) throws ApiError {
        Map<String, Object> t = StubState.copy(task(r, "taskId"));
        t.put("activityId", key(t.get("id")));
        if (t.get("platformIds") instanceof String) {
            String ids = (String) t.get("platformIds");
            t.put("platformIds", ids.isEmpty() ? new ArrayList<>() : new ArrayList<>(List.of(ids.split(","))));
        }
        if (t.get("activityTitle") == null) t.put("activityTitle", t.get("title"));
        Map<String, Object> user = r.user();
        Map<String, Object> joined = user == null ? null : registration(r, key(user.get("id")), key(t.get("id")));
        if (joined != null) t.put("userActivityId", key(joined.get("id")));
        return t;
    }

    /** TaskDetailInfo (the older task page): the activity detail's fields, a blank activityCategory left out (the page reads it as a number). */
    static Object detailInfo(Request r) throws ApiError {
        @SuppressWarnings("unchecked")
        Map<String, Object> t = (Map<String, Object>) detailV2(r);
        if ("".equals(t.get("activityCategory"))) t.remove("activityCategory");
        return t;
    }

    /** QueryGoodWorkReponseList: a page (pageIndex, pageSize) of the task's works marked isGoodWork 1, with each owner's nickname and iconUrl. */
    static Object goodWorks(Request r) throws ApiError {
        String taskId = key(task(r, "taskId").get("id"));
        WorkRoutes.define(r.state);
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> w : r.state.list(WorkRoutes.WORKS)) {
            if (!taskId.equals(key(w.get("taskId"))) || !"1".equals(key(w.get("isGoodWork")))) continue;
            hits.add(withOwner(r.state, w));
        }
        return StubState.page(hits, r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /**
     * {taskId, pageIndex, pageSize} -> QueryResultWorkResponseList: the task's WorkRoutes WORKS that
     * won a reward (rewardTitle set), the highest rewardMoney first, each with its owner's nickname.
     */
    static Object resultWorks(Request r) throws ApiError {
        String taskId = key(task(r, "taskId").get("id"));
        WorkRoutes.define(r.state);
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> w : r.state.list(WorkRoutes.WORKS)) {
            Object title = w.get("rewardTitle");
            if (!taskId.equals(key(w.get("taskId"))) || title == null || "".equals(title)) continue;
            hits.add(withOwner(r.state, w));
        }
        hits.sort(Comparator.comparingDouble(w -> w.get("rewardMoney") instanceof Number ? -((Number) w.get("rewardMoney")).doubleValue() : 0));
        return StubState.page(hits, r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /** A copy of the work with its owner's nickname and iconUrl. */
    private static Map<String, Object> withOwner(StubState state, Map<String, Object> w) {
        Map<String, Object> g = StubState.copy(w);
        Map<String, Object> owner = state.find(StubState.USERS, Long.parseLong(key(w.get("userId"))));
        if (owner != null) {
            g.put("nickname", owner.get("nickname"));
            g.put("iconUrl", owner.get("iconUrl"));
        }
        return g;
    }

    /** {taskId}: favours the task, or un-favours it when already favoured; answers 1 (favoured) or 0. */
    static Object triggerFavor(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        String taskId = key(task(r, "taskId").get("id"));
        Map<String, Object> f = favor(r, taskId);
        if (f != null) {
            r.state.remove(FAVORS, ((Number) f.get("id")).longValue());
            return 0L;
        }
        r.state.add(FAVORS, obj("userId", user.get("id"), "taskId", Long.parseLong(taskId)));
        return 1L;
    }

    /** SquareInfo: the signed-in user's favoured tasks, in the order favoured. */
    static Object favorList(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : records(r, FAVORS)) {
            if (!userId.equals(key(f.get("userId")))) continue;
            Map<String, Object> t = r.state.find(StubState.TASKS, ((Number) f.get("taskId")).longValue());
            if (t != null) {
                Map<String, Object> c = StubState.copy(t);
                c.put("favor", 1L);
                out.add(c);
            }
        }
        return StubState.page(out, r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /** UserBlacklistBean: the signed-in user's entry for {gameCode, taskId}; state 0 when none. */
    static Object verifyBlackUser(Request r) {
        Map<String, Object> user = r.user();
        String game = r.str("gameCode", "");
        String task = r.str("taskId", "null");
        if (user != null) {
            for (Map<String, Object> b : records(r, BLACKLIST)) {
                if (!key(user.get("id")).equals(key(b.get("userId")))) continue;
                boolean gameHit = key(b.get("gameCode")).isEmpty() || key(b.get("gameCode")).equals(game);
                boolean taskHit = key(b.get("taskId")).equals("0") || key(b.get("taskId")).equals(task);
                if (gameHit && taskHit) {
                    return obj("state", b.get("state"), "url", b.get("url"), "message", b.get("message"),
                            "applyStatus", b.get("applyStatus"));
                }
            }
        }
        return obj("state", 0L, "url", "", "message", "", "applyStatus", 0L);
    }

    /** List<TaskRewardTopic>: the task's pools grouped by subject, in the order added. */
    static Object rewardPools(Request r) throws ApiError {
        String taskId = key(task(r, "taskId").get("id"));
        Map<String, Map<String, Object>> topics = new LinkedHashMap<>();
        for (Map<String, Object> p : records(r, REWARD_POOLS)) {
            if (!taskId.equals(key(p.get("taskId")))) continue;
            Map<String, Object> topic = topics.computeIfAbsent(key(p.get("subjectId")),
                    k -> obj("subject", p.get("subject"), "subjectId", p.get("subjectId"), "jackpotList", new ArrayList<>()));
            @SuppressWarnings("unchecked")
            List<Object> pools = (List<Object>) topic.get("jackpotList");
            pools.add(obj("jackpotName", p.get("jackpotName"), "jackpotId", p.get("jackpotId")));
        }
        return new ArrayList<>(topics.values());
    }

    /** List<AwardWinner> of ?jackpotId=; an unknown pool is a bad request. */
    static Object winners(Request r) throws ApiError {
        long pool = r.num("jackpotId", -1);
        if (r.state.find(REWARD_POOLS, pool) == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no reward pool " + pool);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> w : records(r, WINNERS)) {
            if (key(w.get("jackpotId")).equals(String.valueOf(pool))) {
                out.add(obj("jackpotId", w.get("jackpotId"), "userName", w.get("userName"), "reward", w.get("reward"),
                        "levelRewardName", w.get("levelRewardName")));
            }
        }
        return out;
    }

    /**
     * List<EventWorkList> of ?id= (a task's platform detail id, as the detail's ranking tab sends it; a task id
     * otherwise) and ?partnerCode= (all when empty), ranked by likes.
     */
    static Object topnWorks(Request r) throws ApiError {
        String taskId = key(platformTask(r).get("id"));
        String partner = r.str("partnerCode", "");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> w : records(r, TOPN_WORKS)) {
            if (!taskId.equals(key(w.get("taskId")))) continue;
            if (!partner.isEmpty() && !partner.equals(key(w.get("partnerCode")))) continue;
            hits.add(StubState.copy(w));
        }
        hits.sort((a, b) -> Long.compare(((Number) b.get("likeCount")).longValue(), ((Number) a.get("likeCount")).longValue()));
        for (int i = 0; i < hits.size(); i++) hits.get(i).put("rank", (long) (i + 1));
        return hits;
    }

    /** List<ContributePlatform>: the partner platforms on record (StubState.PLATFORMS: id, partnerCode, partnerIcon, partnerName). */
    static Object topnPartners(Request r) {
        List<Object> out = new ArrayList<>();
        if (r.state.collectionNames().contains(StubState.PLATFORMS)) {
            for (Map<String, Object> p : r.state.list(StubState.PLATFORMS)) out.add(StubState.copy(p));
        }
        return out;
    }

    /**
     * EventUserList of ?id= (a platform detail id): the task's top-N works ranked by likes as taskUserWorkTopN and as
     * taskUserTopN.userWorkInfo, with the signed-in user's own best entry as taskUserTopN.myRanking (none when absent);
     * a user row's id is its user's id (the ranking opens that user's page with it).
     */
    @SuppressWarnings("unchecked")
    static Object topnUsers(Request r) throws ApiError {
        List<Map<String, Object>> ranked = (List<Map<String, Object>>) topnWorks(r);
        Map<String, Object> user = r.user();
        Map<String, Object> mine = null;
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map<String, Object> w : ranked) {
            Map<String, Object> row = StubState.copy(w);
            row.put("id", w.get("userId"));
            users.add(row);
            if (mine == null && user != null && key(user.get("id")).equals(key(w.get("userId")))) mine = StubState.copy(row);
        }
        return obj("taskUserTopN", obj("myRanking", mine, "userWorkInfo", users), "taskUserWorkTopN", ranked);
    }

    /** The task one of whose appPlatformDetailList entries has ?id=, else the task of that id; CODE_TASK_GONE when none. */
    private static Map<String, Object> platformTask(Request r) throws ApiError {
        String id = key(r.num("id", -1));
        for (Map<String, Object> t : r.state.list(StubState.TASKS)) {
            if (!(t.get("appPlatformDetailList") instanceof List)) continue;
            for (Object p : (List<?>) t.get("appPlatformDetailList")) {
                if (p instanceof Map && ((Map<?, ?>) p).get("id") != null && id.equals(key(((Map<?, ?>) p).get("id")))) return t;
            }
        }
        return task(r, "id");
    }

    /** LotteryConfigData of {taskId, platformCode}: its prizes, and the draws the signed-in user has left. */
    static Object lotteryConfig(Request r) throws ApiError {
        Map<String, Object> lottery = lottery(r);
        Map<String, Object> out = StubState.copy(lottery);
        List<Object> prizes = new ArrayList<>();
        for (Map<String, Object> p : prizes(r, lottery)) prizes.add(StubState.copy(p));
        out.put("rewardConfigs", prizes);
        out.put("ticketNum", r.user() == null ? lottery.get("ticketNum") : ticketsLeft(r, lottery, r.user()));
        return out;
    }

    /**
     * LotteryResult of a draw on {taskId, platformCode}: takes one of the user's draws and gives the
     * most likely prize with stock left (stock is rewardNum less the draws that won it); the draw is
     * stored. No draws left, a closed lottery or no prize left is a bad request.
     */
    static Object lotteryDraw(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        Map<String, Object> lottery = lottery(r);
        if (!"1".equals(key(lottery.get("openStatus")))) throw new ApiError(StubServer.CODE_BAD_REQUEST, "the lottery is closed");
        long left = ticketsLeft(r, lottery, user);
        if (left <= 0) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no draws left");
        Map<String, Object> prize = null;
        for (Map<String, Object> p : prizes(r, lottery)) {
            long won = 0;
            for (Map<String, Object> d : records(r, LOTTERY_DRAWS)) if (key(d.get("rewardId")).equals(key(p.get("id")))) won++;
            if (won >= ((Number) p.get("rewardNum")).longValue()) continue;
            if (prize == null || ((Number) p.get("rewardProbability")).doubleValue() > ((Number) prize.get("rewardProbability")).doubleValue()) prize = p;
        }
        if (prize == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no prize left");
        Map<String, Object> draw = r.state.add(LOTTERY_DRAWS, obj("userId", user.get("id"), "taskId", lottery.get("taskId"),
                "platformCode", lottery.get("platformCode"), "lotteryConfigId", lottery.get("id"), "rewardId", prize.get("id"),
                "rewardName", prize.get("rewardName"), "rewardIconImg", prize.get("rewardIconImg"), "rewardType", prize.get("rewardType"),
                "sendMethod", prize.get("sendMethod"), "createTime", System.currentTimeMillis()));
        draw.put("exchangeCode", "LT" + draw.get("id"));
        return obj("prizeInfo", StubState.copy(draw), "ticketNum", left - 1);
    }

    /** The signed-in user's draws of {taskId, platformCode} (all of the task when no platform). */
    static Object lotteryDraws(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        String taskId = key(r.num("taskId", -1));
        String platform = r.str("platformCode", "");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : records(r, LOTTERY_DRAWS)) {
            if (!userId.equals(key(d.get("userId"))) || !taskId.equals(key(d.get("taskId")))) continue;
            if (!platform.isEmpty() && !platform.equals(d.get("platformCode"))) continue;
            Map<String, Object> award = StubState.copy(d); // AwardListBean names the prize award*
            award.putAll(obj("awardType", d.get("rewardType"), "awardName", d.get("rewardName")));
            out.add(award);
        }
        return out;
    }

    /**
     * AwardRequestBean {id, addressId | gameId}: the signed-in user's draw of that id keeps the
     * chosen prize address (one of the user's PointsRoutes.ADDRESSES, joined as addressee* and under
     * the address's own names, as AwardListBean reads them) or the game id; answers 1.
     * An unknown draw or address is a bad request.
     */
    static Object updateLotteryDraw(Request r) throws ApiError {
        PointsRoutes.define(r.state);
        String userId = key(r.requireUser().get("id"));
        String id = key(r.num("id", -1));
        Map<String, Object> draw = null;
        for (Map<String, Object> d : records(r, LOTTERY_DRAWS)) {
            if (id.equals(key(d.get("id"))) && userId.equals(key(d.get("userId")))) draw = d;
        }
        if (draw == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no draw record " + id);
        long addressId = r.num("addressId", 0);
        if (addressId != 0) {
            Map<String, Object> a = r.state.find(PointsRoutes.ADDRESSES, addressId);
            if (a == null || !userId.equals(key(a.get("userId")))) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no address " + addressId);
            draw.putAll(obj("addressId", addressId, "addresseeName", a.get("realName"), "addresseePhone", a.get("mobile"),
                    "addresseeAddress", String.valueOf(a.get("chooseAddr")).replace("-", "") + a.get("detailAddr"),
                    "realName", a.get("realName"), "mobile", a.get("mobile"), "chooseAddr", a.get("chooseAddr"), "detailAddr", a.get("detailAddr")));
        }
        String gameId = r.str("gameId", "");
        if (!gameId.isEmpty()) draw.put("gameId", gameId);
        return 1;
    }

    /** The tasks that earn draws of {taskId, platformCode}: none are kept here, so an empty list (after the lottery check). */
    static Object lotteryTasks(Request r) throws ApiError {
        Object taskId = lottery(r).get("taskId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : records(r, LOTTERY_TASKS)) if (key(taskId).equals(key(t.get("taskId")))) out.add(t);
        return out;
    }

    /** {id, taskType, remark}: one more browse or read of the lottery task done by the signed-in user (finishNum, up to browseNum); answers the count. */
    static Object updateLotteryTask(Request r) throws ApiError {
        r.requireUser();
        Map<String, Object> t = (Map<String, Object>) lotteryTask(r);
        long done = Math.min(((Number) t.get("finishNum")).longValue() + 1, ((Number) t.get("browseNum")).longValue());
        t.put("finishNum", done);
        return done;
    }

    /** ?id: the lottery task with its counts; an unknown id is a bad request. */
    static Object lotteryTask(Request r) throws ApiError {
        define(r.state);
        Map<String, Object> t = r.state.find(LOTTERY_TASKS, r.num("id", -1));
        if (t == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no lottery task " + r.num("id", -1));
        return t;
    }

    /**
     * {id, lotteryTaskId}: the account id in the followList of the lottery task lotteryTaskId, as
     * LotteryFollowTaskBean; an unknown task or account is a bad request.
     */
    static Object lotteryFollowInfo(Request r) throws ApiError {
        define(r.state);
        long taskId = r.num("lotteryTaskId", -1);
        Map<String, Object> t = r.state.find(LOTTERY_TASKS, taskId);
        if (t == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no lottery task " + taskId);
        String id = key(r.num("id", -1));
        if (t.get("followList") instanceof List) {
            for (Object f : (List<?>) t.get("followList")) {
                if (!(f instanceof Map)) continue;
                Map<String, Object> account = cast(f);
                if (!id.equals(key(account.get("id")))) continue;
                return obj("id", account.get("id"), "accountName", account.get("accountName"), "headImg", account.get("headImg"),
                        "followStatus", account.get("followStatus"), "schema", account.get("schema"));
            }
        }
        throw new ApiError(StubServer.CODE_BAD_REQUEST, "no account " + id + " to follow in lottery task " + taskId);
    }

    private static Map<String, Object> lottery(Request r) throws ApiError {
        String taskId = key(r.num("taskId", -1));
        String platform = r.str("platformCode", "");
        for (Map<String, Object> l : records(r, LOTTERIES)) {
            if (taskId.equals(key(l.get("taskId"))) && platform.equals(key(l.get("platformCode")))) return l;
        }
        throw new ApiError(StubServer.CODE_BAD_REQUEST, "no lottery for task " + taskId + " on " + platform);
    }

    private static List<Map<String, Object>> prizes(Request r, Map<String, Object> lottery) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : records(r, LOTTERY_REWARDS)) {
            if (key(p.get("lotteryConfigId")).equals(key(lottery.get("id")))) out.add(p);
        }
        out.sort((a, b) -> Long.compare(((Number) a.get("serialNum")).longValue(), ((Number) b.get("serialNum")).longValue()));
        return out;
    }

    private static long ticketsLeft(Request r, Map<String, Object> lottery, Map<String, Object> user) {
        long used = 0;
        for (Map<String, Object> d : records(r, LOTTERY_DRAWS)) {
            if (key(d.get("lotteryConfigId")).equals(key(lottery.get("id"))) && key(d.get("userId")).equals(key(user.get("id")))) used++;
        }
        return ((Number) lottery.get("ticketNum")).longValue() - used;
    }

    /** The TASKS record of the id parameter; CODE_TASK_GONE when there is none. */
    private static Map<String, Object> task(Request r, String param) throws ApiError {
        long id = r.num(param, -1);
        Map<String, Object> t = id < 0 ? null : r.state.find(StubState.TASKS, id);
        if (t == null) throw new ApiError(CODE_TASK_GONE, "the task does not exist");
        return t;
    }

    /**
     * ActCooperationCodeConfig for ?taskId=: the task's cooperateCodeSwitch (1 = codes asked for),
     * the signed-in user's code for it, and hasDyWork 1 when the user has a work on the task from
     * platform 1 (Douyin, ThirdAuthPlatformHelper.isPlatformTypeOne).
     */
    static Object cooperateCodeInfo(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        Map<String, Object> t = task(r, "taskId");
        String taskId = key(t.get("id"));
        Map<String, Object> code = cooperateCode(r, userId, taskId);
        WorkRoutes.define(r.state);
        long dyWork = 0;
        for (Map<String, Object> w : r.state.list(WorkRoutes.WORKS)) {
            if (userId.equals(key(w.get("userId"))) && taskId.equals(key(w.get("taskId"))) && "1".equals(key(w.get("platform")))) dyWork = 1;
        }
        return obj("cooperateCodeSwitch", "1".equals(key(t.get("cooperateCodeSwitch"))) ? 1L : 0L,
                "cooperateCode", code == null ? null : code.get("cooperateCode"), "hasDyWork", dyWork);
    }

    /** {taskId, cooperateCode}: stores the user's code for the task, replacing an earlier one; a blank code or a task without codes is a bad request. Answers 1. */
    static Object saveCooperateCode(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        Map<String, Object> t = task(r, "taskId");
        String code = r.str("cooperateCode", "").trim();
        if (code.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "cooperateCode is required");
        if (!"1".equals(key(t.get("cooperateCodeSwitch")))) throw new ApiError(StubServer.CODE_BAD_REQUEST, "the task takes no cooperation code");
        Map<String, Object> old = cooperateCode(r, userId, key(t.get("id")));
        if (old != null) old.put("cooperateCode", code);
        else r.state.add(COOPERATE_CODES, obj("userId", Long.parseLong(userId), "taskId", t.get("id"), "cooperateCode", code));
        return 1L;
    }

    /** List<NewAuthorTaskBanner>: every new-author task (activityType "5"), in the order added. */
    static Object newAuthorTasks(Request r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : r.state.list(StubState.TASKS)) {
            if ("5".equals(key(t.get("activityType")))) {
                out.add(obj("activityId", t.get("id"), "activityTitle", t.get("title"), "activityImg", t.get("logo")));
            }
        }
        return out;
    }

    /**
     * BaseListBean<NewAuthorTaskBean> of ?activityId= (a new-author task), paged by pageNum/pageSize: its
     * activities, each with the signed-in user's report count and newest report time (0 and none signed out).
     */
    static Object newAuthorActivities(Request r) throws ApiError {
        String taskId = key(task(r, "activityId").get("id"));
        Map<String, Object> user = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> link : records(r, NEW_AUTHOR_ACTIVITIES)) {
            if (!taskId.equals(key(link.get("newAuthorTaskId")))) continue;
            Map<String, Object> a = r.state.find(StubState.TASKS, ((Number) link.get("activityId")).longValue());
            if (a == null) continue;
            List<Map<String, Object>> reports = user == null ? new ArrayList<>()
                    : reports(r, key(user.get("id")), taskId, key(a.get("id")));
            out.add(obj("activityId", a.get("id"), "activityTitle", a.get("title"), "activityImgUrl", a.get("logo"),
                    "activityStartTime", a.get("beginTime"), "activityEndTime", a.get("endTime"),
                    "latestTime", reports.isEmpty() ? null : reports.get(0).get("postTime"), "reportCount", (long) reports.size()));
        }
        return StubState.page(out, r.num("pageNum", 1), r.num("pageSize", 20));
    }

    /** BaseListBean<NewAuthorTaskWorkBean>: the signed-in user's reports on ?sourceActivityId= for ?activityId=, newest first. */
    static Object newAuthorReports(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        String taskId = key(task(r, "activityId").get("id"));
        return StubState.page(reports(r, userId, taskId, key(r.num("sourceActivityId", -1))), r.num("pageNum", 1), r.num("pageSize", 20));
    }

    /** EstimatedIncomeBean of ?activityId=: the sum of the user's passed reports' income, and the newest of their post times. */
    static Object newAuthorIncome(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        String taskId = key(task(r, "activityId").get("id"));
        java.math.BigDecimal income = java.math.BigDecimal.ZERO;
        Long latest = null;
        for (Map<String, Object> rep : reports(r, userId, taskId, null)) {
            if (!"1".equals(key(rep.get("checkResult")))) continue;
            income = income.add(new java.math.BigDecimal(String.valueOf(rep.get("income"))));
            long posted = ((Number) rep.get("postTime")).longValue();
            if (latest == null || posted > latest) latest = posted;
        }
        return obj("income", income.stripTrailingZeros().toPlainString(), "latestTime", latest);
    }

    /** The user's reports for a new-author task (on one activity, or on all when activity is null), newest first. */
    private static List<Map<String, Object>> reports(Request r, String userId, String taskId, String activity) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rep : records(r, NEW_AUTHOR_REPORTS)) {
            if (!userId.equals(key(rep.get("userId"))) || !taskId.equals(key(rep.get("newAuthorTaskId")))) continue;
            if (activity != null && !activity.equals(key(rep.get("sourceActivityId")))) continue;
            out.add(rep);
        }
        out.sort((a, b) -> Long.compare(((Number) b.get("postTime")).longValue(), ((Number) a.get("postTime")).longValue()));
        return out;
    }

    private static Map<String, Object> cooperateCode(Request r, String userId, String taskId) {
        for (Map<String, Object> c : records(r, COOPERATE_CODES)) {
            if (userId.equals(key(c.get("userId"))) && taskId.equals(key(c.get("taskId")))) return c;
        }
        return null;
    }

    private static Map<String, Object> favor(Request r, String taskId) {
        Map<String, Object> user = r.user();
        if (user == null) return null;
        for (Map<String, Object> f : records(r, FAVORS)) {
            if (key(f.get("userId")).equals(key(user.get("id"))) && key(f.get("taskId")).equals(taskId)) return f;
        }
        return null;
    }

    private static Map<String, Object> registration(Request r, String userId, String taskId) {
        for (Map<String, Object> j : records(r, REGISTRATIONS)) {
            if (key(j.get("userId")).equals(userId) && key(j.get("taskId")).equals(taskId)) return j;
        }
        return null;
    }

    private static List<Map<String, Object>> records(Request r, String collection) {
        define(r.state);
        return r.state.list(collection);
    }
}
