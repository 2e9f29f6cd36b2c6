/*
 * Stands in for the app's backend endpoints of the account (see StubServer): the interest labels a
 * new user picks or a user edits from the homepage (the label tree, its groups with their labels,
 * and the user's picked labels), the SMS code that changes the
 * bound phone, and the cancelling of an account's closing. State is on the StubState users
 * ("tagIds", which the homepage's tags answer through userTags, "mobile", "destroy_status": 2 while a closing waits, which /login/callback answers)
 * and in two collections: TAGS (the label tree, seed data) and SMS_CODES (the codes sent).
 * Paths are below /kol-service-api/api. Seed labels with AccountRoutes.addTag(state, ...); read the
 * code a phone "received" with AccountRoutes.smsCodeFor(state, phone).
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Request;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.netease.kol.stub.StubState.key;
import static com.netease.kol.stub.StubState.obj;

public final class AccountRoutes {
    /** UserLabel / UserSecondLabel / UserThirdLabel, flat: level "1", "2" or "3" and the parentId above it. */
    public static final String TAGS = "tags";
    /** The codes sent: phone, code, userId (who asked for it). */
    public static final String SMS_CODES = "smsCodes";

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {}

    static void register(StubServer s) {
        s.api("POST", "/tag/query_tag_info", AccountRoutes::tagInfo);
        s.api("POST", "/tag/query_tag_list", AccountRoutes::tagList);
        s.api("POST", "/tag/addUserTag", AccountRoutes::addUserTag);
        s.api("GET", "/sms/send_phone_code", AccountRoutes::sendPhoneCode);
        s.api("POST", "/user/sms_modify_mobile", AccountRoutes::modifyMobile);
        s.api("POST", "/user/cancel_destroy", AccountRoutes::cancelDestroy);
    }

    /** The collections these routes read, with their records' fields. */
    public static void define(StubState state) {
        if (!state.collectionNames().contains(TAGS)) {
            state.define(TAGS, null, obj("parentId", 0L, "type", "", "level", "1", "name", "", "enable", 1L, "imageUrl", ""));
        }
        if (!state.collectionNames().contains(SMS_CODES)) {
            state.define(SMS_CODES, null, obj("phone", "", "code", "", "userId", 0L));
        }
    }

    /** Seeds one label under parentId (0 for a top label); its level is one below its parent's. */
    public static Map<String, Object> addTag(StubState state, long parentId, String type, String name) {
        define(state);
        Map<String, Object> parent = parentId == 0 ? null : state.find(TAGS, parentId);
        String level = parent == null ? "1" : String.valueOf(Long.parseLong(key(parent.get("level"))) + 1);
        return state.add(TAGS, obj("parentId", parentId, "type", type, "name", name, "level", level));
    }

    /** The last code sent to a phone, or null. */
    public static String smsCodeFor(StubState state, String phone) {
        define(state);
        String code = null;
        for (Map<String, Object> c : state.list(SMS_CODES)) if (phone.equals(c.get("phone"))) code = (String) c.get("code");
        return code;
    }

    /** The label tree: the top labels, each with twoTags, each of those with threeTags. */
    static Object tagInfo(Request r) throws ApiError {
        r.requireUser();
        define(r.state);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> one : children(r.state, 0)) {
            List<Object> twos = new ArrayList<>();
            for (Map<String, Object> two : children(r.state, (Long) one.get("id"))) {
                two.put("threeTags", children(r.state, (Long) two.get("id")));
                twos.add(two);
            }
            one.put("twoTags", twos);
            out.add(one);
        }
        return out;
    }

    /** The label groups (UserNewLabel): every level-2 label with its level-3 labels as threeTags. */
    static Object tagList(Request r) throws ApiError {
        r.requireUser();
        define(r.state);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> group : r.state.list(TAGS)) {
            if (!"2".equals(key(group.get("level")))) continue;
            Map<String, Object> g = StubState.copy(group);
            g.put("threeTags", children(r.state, (Long) group.get("id")));
            out.add(g);
        }
        return out;
    }

    /** UserTags {userId, tagIds, tagType}: the signed-in user's labels become these; an unknown id or another user is a bad request. */
    static Object addUserTag(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        if (!key(u.get("id")).equals(key(r.param("userId"))))
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "userId is not the signed-in user");
        List<String> ids = r.list("tagIds");
        for (String id : ids) {
            if (r.state.find(TAGS, Long.parseLong(id)) == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no tag " + id);
        }
        List<Object> tags = new ArrayList<>(); // the label pages send the whole picked list
        for (String id : ids) if (!tags.contains(Long.parseLong(id))) tags.add(Long.parseLong(id));
        u.put("tagIds", tags);
        return 1L;
    }

    /** The user's labels (UserNewThreeTags), as the homepage (/mypage/query_user_page) answers them. */
    @SuppressWarnings("unchecked")
    static List<Object> userTags(StubState state, Map<String, Object> user) {
        define(state);
        List<Object> out = new ArrayList<>();
        for (Object id : (List<Object>) user.getOrDefault("tagIds", new ArrayList<>())) {
            Map<String, Object> t = state.find(TAGS, ((Number) id).longValue());
            if (t != null) out.add(StubState.copy(t));
        }
        return out;
    }

    /** ?phone=: a new code is sent to that phone (kept for sms_modify_mobile); no phone is a bad request. */
    static Object sendPhoneCode(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        String phone = r.str("phone", "");
        if (phone.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "phone is required");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        r.state.add(SMS_CODES, obj("phone", phone, "code", code, "userId", u.get("id")));
        return true;
    }

    /** {phone, code}: with the last code sent to that phone for this user, the user's phone is changed (1); else refused. */
    static Object modifyMobile(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        define(r.state);
        String phone = r.str("phone", "");
        String code = r.str("code", "");
        Map<String, Object> sent = null;
        for (Map<String, Object> c : r.state.list(SMS_CODES)) {
            if (phone.equals(c.get("phone")) && key(u.get("id")).equals(key(c.get("userId")))) sent = c;
        }
        if (sent == null || !code.equals(sent.get("code"))) throw new ApiError(StubServer.CODE_BAD_REQUEST, "验证码错误");
        r.state.remove(SMS_CODES, (Long) sent.get("id"));
        u.put("mobile", phone);
        return 1L;
    }

    /** Header sessionId = the closing account's session: its closing is cancelled (1); an account not closing is refused. */
    static Object cancelDestroy(Request r) throws ApiError {
        Map<String, Object> u = r.requireUser();
        if (!"2".equals(key(u.get("destroy_status"))))
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "the account is not closing");
        u.put("destroy_status", 1L);
        return 1L;
    }

    private static List<Map<String, Object>> children(StubState state, long parentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : state.list(TAGS)) {
            if (key(t.get("parentId")).equals(String.valueOf(parentId))) out.add(StubState.copy(t));
        }
        return out;
    }
}
