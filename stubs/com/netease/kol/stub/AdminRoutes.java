/*
 * Stands in for the back office of the app's backend (see StubServer): admin calls, not the
 * app's, under /stub/admin, that seed and read the stand-in's in-memory state over HTTP (for the
 * start command or curl; Java callers use StubServer.state() directly).
 *   POST /stub/admin/{collection}  JSON fields -> the added record   (tasks, banners, paperTasks, …)
 *   GET  /stub/admin/{collection}  -> its records
 *   POST /stub/admin/switches | display_switch  JSON fields -> merged values
 *   POST /stub/admin/version?device=2  JSON fields -> merged VersionControl
 *   POST /stub/admin/sign_in  {"userId": n} or {"nickname": s} -> {"sessionId", "userId"}
 *   POST /stub/admin/sign_out {"sessionId": s};  POST /stub/admin/reset;  POST /stub/admin/seed_demo
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Request;

import java.util.Map;

final class AdminRoutes {
    static final String ADMIN = "/stub/admin";

    private AdminRoutes() {}

    static void register(StubServer s) {
        s.route("POST", ADMIN + "/*", r -> r.state.add(lastSegment(r), r.json()));
        s.route("GET", ADMIN + "/*", r -> r.state.list(lastSegment(r)));
        s.route("POST", ADMIN + "/switches", r -> {
            r.json().forEach(r.state::setSwitch);
            return r.state.switches();
        });
        s.route("POST", ADMIN + "/display_switch", r -> {
            r.json().forEach(r.state::setDisplaySwitch);
            return r.state.displaySwitch();
        });
        s.route("POST", ADMIN + "/version", r -> {
            String device = r.query.getOrDefault("device", "2");
            r.state.setVersion(device, r.json());
            return r.state.version(device);
        });
        s.route("POST", ADMIN + "/sign_in", AdminRoutes::signIn);
        s.route("POST", ADMIN + "/sign_out", r -> {
            r.state.signOut(r.str("sessionId", r.sessionId()));
            return null;
        });
        s.route("POST", ADMIN + "/reset", r -> {
            r.state.reset();
            return null;
        });
        s.route("POST", ADMIN + "/seed_demo", r -> {
            r.state.seedDemo();
            return null;
        });
    }

    private static String lastSegment(Request r) {
        return r.path.substring(r.path.lastIndexOf('/') + 1);
    }

    private static Object signIn(Request r) throws ApiError {
        long userId = r.num("userId", -1);
        if (userId < 0) userId = ((Number) r.state.addUser(r.str("nickname", "Demo user")).get("id")).longValue();
        if (r.state.find(StubState.USERS, userId) == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no user " + userId);
        return StubState.obj("sessionId", r.state.signIn(userId), "userId", userId);
    }
}
