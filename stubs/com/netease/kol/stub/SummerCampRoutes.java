/*
 * Stands in for the app's backend endpoint of the daily tasks' credit (see StubServer):
 * /summer_camp/get_task_credit, which the app's timer worker (TimeScheduleWorker, "apply_paper_10s")
 * calls when the signed-in user has stayed 10 s on the apply-paper page. The stub keeps each credited
 * daily task of a user (TASK_CREDITS) once, and answers the number of daily tasks the user has been
 * credited for. Paths are below /kol-service-api/api.
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Request;

import java.util.Map;

import static com.netease.kol.stub.StubState.key;
import static com.netease.kol.stub.StubState.obj;

public final class SummerCampRoutes {
    /** A daily task credited to a user: userId, dailyTaskStatus (the task's kind; 6 = the apply-paper read), createTime. */
    public static final String TASK_CREDITS = "dailyTaskCredits";

    private SummerCampRoutes() {}

    static void register(StubServer s) {
        s.api("GET", "/summer_camp/get_task_credit", SummerCampRoutes::taskCredit);
    }

    /** The collection these routes read, with its records' fields. */
    public static void define(StubState state) {
        state.define(TASK_CREDITS, null, obj("userId", 0L, "dailyTaskStatus", 0L, "createTime", System.currentTimeMillis()));
    }

    /**
     * {dailyTaskStatus}: credits the signed-in user's daily task of that kind (once) and answers how many
     * daily tasks the user has been credited for; a missing or non-positive kind is a bad request.
     */
    static Object taskCredit(Request r) throws ApiError {
        define(r.state);
        String userId = key(r.requireUser().get("id"));
        long status = r.num("dailyTaskStatus", 0);
        if (status <= 0) throw new ApiError(StubServer.CODE_BAD_REQUEST, "dailyTaskStatus is required");
        int credited = 0;
        boolean done = false;
        for (Map<String, Object> c : r.state.list(TASK_CREDITS)) {
            if (!userId.equals(key(c.get("userId")))) continue;
            credited++;
            if (key(c.get("dailyTaskStatus")).equals(String.valueOf(status))) done = true;
        }
        if (!done) {
            r.state.add(TASK_CREDITS, obj("userId", Long.parseLong(userId), "dailyTaskStatus", status,
                    "createTime", System.currentTimeMillis()));
            credited++;
        }
        return credited;
    }
}
