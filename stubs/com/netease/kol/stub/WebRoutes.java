/*
 * Stands in for the app's backend endpoint of WeChat mini-program subscriptions (see StubServer):
 * /wx/wx_mini_subscribe/status answers whether the signed-in user has subscribed, in the
 * mini-program, to the messages of a type (and task). The subscribing itself happens in WeChat,
 * outside the app, so a test seeds it: StubServer.state().add(WebRoutes.WX_SUBSCRIPTIONS, ...)
 * after WebRoutes.define(state). The share link shortener (/user/get_short_url) is GroupRoutes'.
 * /kol_task/get_work_info answers a work of WorkRoutes.WORKS by its id, as the excellent work's page
 * (and from there a text work's reader page) shows it.
 * Paths are below /kol-service-api/api.
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Request;

import java.util.Map;

import static com.netease.kol.stub.StubState.key;
import static com.netease.kol.stub.StubState.obj;

public final class WebRoutes {
    /** A subscription: userId, type (the message type the app asks about), taskId (0: any task). */
    public static final String WX_SUBSCRIPTIONS = "wxMiniSubscriptions";

    private WebRoutes() {}

    static void register(StubServer s) {
        s.api("POST", "/wx/wx_mini_subscribe/status", WebRoutes::subscribeStatus);
        s.api("POST", "/kol_task/get_work_info", WebRoutes::workInfo);
    }

    /** The collection these routes read, with its records' fields. */
    public static void define(StubState state) {
        state.define(WX_SUBSCRIPTIONS, null, obj("userId", 0L, "type", 0L, "taskId", 0L));
    }

    /**
     * WxMiniStatusRequestBean {taskId, type} -> WxMiniStatus {status}: 1 when the signed-in user
     * subscribed to that type (for that task, or for any), else 0; no type is a bad request.
     */
    static Object subscribeStatus(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        if (r.param("type") == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "type is required");
        if (!r.state.collectionNames().contains(WX_SUBSCRIPTIONS)) define(r.state);
        String type = key(r.param("type"));
        String taskId = key(r.num("taskId", 0));
        int status = 0;
        for (Map<String, Object> s : r.state.list(WX_SUBSCRIPTIONS)) {
            if (key(s.get("userId")).equals(key(user.get("id"))) && key(s.get("type")).equals(type)
                    && ("0".equals(key(s.get("taskId"))) || key(s.get("taskId")).equals(taskId))) {
                status = 1;
            }
        }
        return obj("status", status);
    }

    /** {id} -> the work (WorkBean's fields) of any user; an unknown id is a bad request. */
    static Object workInfo(Request r) throws ApiError {
        WorkRoutes.define(r.state);
        Map<String, Object> work = r.state.find(WorkRoutes.WORKS, r.num("id", -1));
        if (work == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no work " + r.num("id", -1));
        return StubState.copy(work);
    }
}
