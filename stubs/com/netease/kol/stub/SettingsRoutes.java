/*
 * Stands in for the app's backend endpoints of the settings pages (see StubServer): the signed-in
 * user's privacy settings (one visibleStatus per busType), the personalised-recommendation switch
 * (kept on the user as "personaliseSwitch"), the feedback a user sends (the "feedback"
 * collection: content, picture urls, userId), whether the settings offer the account closing (kept
 * on the user as "showDestroy", 1 offers it) and the web pages' addresses the server hands out (the
 * "h5Pages" collection: name, url; "personalInfo" is the page of the settings' account closing).
 * Each handler reads the request and answers from StubState; paths are below /kol-service-api/api.
 * Seed with StubServer.state().add(SettingsRoutes.PRIVACY_SETTINGS, ...) after
 * SettingsRoutes.define(state).
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.netease.kol.stub.StubState.key;
import static com.netease.kol.stub.StubState.obj;

public final class SettingsRoutes {
    /** PrivacySettingBean (userId, busType, visibleStatus). */
    public static final String PRIVACY_SETTINGS = "privacySettings";
    /** UserAdviceRequest (content, urls) + the userId of the sender. */
    public static final String FEEDBACK = "feedback";
    /** Web page addresses by name (name, url). */
    public static final String H5_PAGES = "h5Pages";

    private SettingsRoutes() {}

    static void register(StubServer s) {
        s.api("POST", "/user/query_user_privacy_setting", SettingsRoutes::privacySettings);
        s.api("POST", "/user/update_user_privacy_setting", SettingsRoutes::updatePrivacySetting);
        s.api("POST", "/user/personalise_switch", SettingsRoutes::personaliseSwitch);
        s.api("POST", "/feedback/save", SettingsRoutes::saveFeedback);
        s.api("GET", "/user/app_show_destroy", SettingsRoutes::showDestroy);
        s.api("GET", "/personal/get_h5_url", SettingsRoutes::personalInfoPage);
    }

    /** The collections these routes read, with their records' fields. */
    public static void define(StubState state) {
        state.define(PRIVACY_SETTINGS, null, obj("userId", 0L, "busType", 1L, "visibleStatus", 1L));
        state.define(FEEDBACK, null, obj("userId", 0L, "content", "", "urls", ""));
        state.define(H5_PAGES, null, obj("name", "", "url", ""));
    }

    /** The signed-in user's privacy settings. */
    static Object privacySettings(Request r) throws ApiError {
        String userId = key(r.requireUser().get("id"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : records(r, PRIVACY_SETTINGS)) {
            if (userId.equals(key(p.get("userId")))) out.add(StubState.copy(p));
        }
        return out;
    }

    /** {busType, visibleStatus}: stores the user's setting of that busType (0 or 1); answers 1. */
    static Object updatePrivacySetting(Request r) throws ApiError {
        long userId = ((Number) r.requireUser().get("id")).longValue();
        long busType = r.num("busType", -1);
        long status = r.num("visibleStatus", -1);
        if (busType < 0) throw new ApiError(StubServer.CODE_BAD_REQUEST, "busType is required");
        if (status != 0 && status != 1) throw new ApiError(StubServer.CODE_BAD_REQUEST, "visibleStatus must be 0 or 1");
        for (Map<String, Object> p : records(r, PRIVACY_SETTINGS)) {
            if (key(p.get("userId")).equals(String.valueOf(userId)) && key(p.get("busType")).equals(String.valueOf(busType))) {
                r.state.find(PRIVACY_SETTINGS, ((Number) p.get("id")).longValue()).put("visibleStatus", status);
                return 1L;
            }
        }
        r.state.add(PRIVACY_SETTINGS, obj("userId", userId, "busType", busType, "visibleStatus", status));
        return 1L;
    }

    /** {personaliseSwitch: "0" or "1"}: stored on the signed-in user; answers 1. */
    static Object personaliseSwitch(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        String value = r.str("personaliseSwitch", "");
        if (!value.equals("0") && !value.equals("1")) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "personaliseSwitch must be 0 or 1");
        }
        synchronized (r.state) {
            user.put("personaliseSwitch", Long.parseLong(value));
        }
        return 1L;
    }

    /** {content, urls}: keeps the signed-in user's feedback; an empty content is a bad request. Answers its id. */
    static Object saveFeedback(Request r) throws ApiError {
        long userId = ((Number) r.requireUser().get("id")).longValue();
        String content = r.str("content", "").trim();
        if (content.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "content is required");
        define(r.state);
        return r.state.add(FEEDBACK, obj("userId", userId, "content", content, "urls", r.str("urls", ""))).get("id");
    }

    /** 1 when the signed-in user is offered the account closing; 0 for others and without a session. */
    static Object showDestroy(Request r) {
        Map<String, Object> user = r.user();
        if (user == null) return 0L;
        synchronized (r.state) {
            Object v = user.get("showDestroy");
            return v == null ? 0L : v;
        }
    }

    /** The address of the personal-information page (account closing) for the signed-in user; none stored is a bad request. */
    static Object personalInfoPage(Request r) throws ApiError {
        r.requireUser();
        for (Map<String, Object> p : records(r, H5_PAGES)) {
            if ("personalInfo".equals(p.get("name"))) return p.get("url");
        }
        throw new ApiError(StubServer.CODE_BAD_REQUEST, "no personal information page");
    }

    private static List<Map<String, Object>> records(Request r, String collection) {
        define(r.state);
        return r.state.list(collection);
    }
}
