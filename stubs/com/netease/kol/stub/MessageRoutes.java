/*
 * Stands in for the app's backend endpoints of the message centre (see StubServer): the signed-in
 * user's messages by code (comment, pac, system, and notice for the notification accounts, with
 * their notificationType), their unread red dots and the clearing of them, the notification
 * accounts and their bottom tabs, the newest activities, the older dot list, and the older message
 * pages' three lists (system; announcements, code "proclamation"; interactions, codes comment and pac).
 * Each handler reads the request and answers from StubState; paths are below /kol-service-api/api.
 * Seed with MessageRoutes.addMessage(..) / StubServer.state().add(MessageRoutes.NOTIFICATIONS /
 * NOTIFICATION_BUTTONS, ...) after MessageRoutes.define(state).
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.netease.kol.stub.StubState.key;
import static com.netease.kol.stub.StubState.obj;

public final class MessageRoutes {
    /** MsgCenterInteractiveItemBean + userId, messageCode (comment/pac/system/notice, proclamation); readStatus 0 unread, 1 read. */
    public static final String MESSAGES = "messages";
    /** NotificationDto (notificationIcon, notificationName, notificationType): the notification accounts. */
    public static final String NOTIFICATIONS = "notifications";
    /** MsgCenterTabBean (tabName, serialNum, clickEventType, appJumpUrl, tabSubDtoList) + the notificationType it belongs to. */
    public static final String NOTIFICATION_BUTTONS = "notificationButtons";

    private static final List<String> CODES = List.of("comment", "pac", "system", "notice");

    private MessageRoutes() {}

    static void register(StubServer s) {
        s.api("POST", "/message/query_user_notification", MessageRoutes::userNotification);
        s.api("POST", "/message/query_user_message", MessageRoutes::userMessages);
        s.api("POST", "/message/erase_dot_list_v2", MessageRoutes::eraseDots);
        s.api("POST", "/message/query_notification_button", MessageRoutes::notificationButtons);
        s.api("POST", "/message/save_newest_task_message", MessageRoutes::newestActivities);
        s.api("GET", "/message/query_dot_list", MessageRoutes::dotList);
        s.api("POST", "/message/query_system_message", MessageRoutes::systemMessages);
        s.api("POST", "/message/query_proclamation", MessageRoutes::proclamations);
        s.api("POST", "/message/query_interact_message", MessageRoutes::interactMessages);
    }

    /** The collections these routes read, with their records' fields. */
    public static void define(StubState state) {
        state.define(MESSAGES, null, obj("userId", 0L, "messageCode", "system", "notificationType", null,
                "readStatus", 0L, "createTime", 0L, "createTimeStr", "", "title", "", "content", "",
                "jumpTo", "", "jumpPrompt", "", "coverWebUrl", "", "backText", "", "messageType", 0L,
                "messageSourceType", 0L, "clickEvent", 0L, "replyNickname", "", "replyIconUrl", "", "replyContent", ""));
        state.define(NOTIFICATIONS, null, obj("notificationIcon", "", "notificationName", "", "notificationType", 1L));
        state.define(NOTIFICATION_BUTTONS, null, obj("notificationType", 1L, "tabName", "", "serialNum", 0L,
                "clickEventType", 0L, "appJumpUrl", "", "tabSubDtoList", new ArrayList<>()));
    }

    /** Adds an unread message for a user (notificationType only for code "notice"). */
    public static Map<String, Object> addMessage(StubState state, long userId, String code, Long notificationType,
                                                 String title, String content, String jumpTo) {
        define(state);
        long now = System.currentTimeMillis();
        return state.add(MESSAGES, obj("userId", userId, "messageCode", code, "notificationType", notificationType,
                "title", title, "content", content, "jumpTo", jumpTo, "createTime", now, "createTimeStr", time(now)));
    }

    /** The message centre's entry: unread counts per code and the notification accounts with theirs. */
    static Object userNotification(Request r) throws ApiError {
        List<Map<String, Object>> mine = mine(r, r.requireUser());
        List<Object> accounts = new ArrayList<>();
        for (Map<String, Object> n : records(r, NOTIFICATIONS)) {
            String type = key(n.get("notificationType"));
            Map<String, Object> dto = StubState.copy(n);
            Map<String, Object> latest = null;
            long unread = 0;
            for (Map<String, Object> m : mine) {
                if (!"notice".equals(m.get("messageCode")) || !type.equals(key(m.get("notificationType")))) continue;
                if (unread(m)) unread++;
                if (latest == null || num(m.get("createTime")) >= num(latest.get("createTime"))) latest = m;
            }
            dto.put("unReadCount", unread);
            dto.put("content", latest == null ? "" : latest.get("title"));
            dto.put("createTime", latest == null ? null : latest.get("createTime"));
            dto.put("createTimeStr", latest == null ? "" : latest.get("createTimeStr"));
            accounts.add(dto);
        }
        return obj("notificationDtoList", accounts,
                "unReadCommentCount", unreadOf(mine, "comment"),
                "unReadLikeAndFavoriteCount", unreadOf(mine, "pac"),
                "unReadSystemMessageCount", unreadOf(mine, "system"),
                "unReadCount", unreadOf(mine, null));
    }

    /** {pageIndex, pageSize, readStatus, messageCode, notificationType}: one page, newest first. */
    static Object userMessages(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        String code = requireCode(r, false);
        Object type = r.param("notificationType");
        Object readStatus = r.param("readStatus");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : mine(r, user)) {
            if (!code.equals(m.get("messageCode"))) continue;
            if ("notice".equals(code) && type != null && !key(type).equals(key(m.get("notificationType")))) continue;
            if (readStatus != null && !key(readStatus).equals(key(m.get("readStatus")))) continue;
            out.add(m);
        }
        out.sort(Comparator.comparingLong((Map<String, Object> m) -> num(m.get("createTime")))
                .thenComparingLong(m -> num(m.get("id"))).reversed());
        return StubState.page(out, r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /** {messageCode ("all" for every message), notificationType}: marks those messages read; answers 1. */
    static Object eraseDots(Request r) throws ApiError {
        Map<String, Object> user = r.requireUser();
        String code = requireCode(r, true);
        Object type = r.param("notificationType");
        for (Map<String, Object> m : mine(r, user)) {
            boolean match = "all".equals(code) || code.equals(m.get("messageCode"))
                    && (!"notice".equals(code) || type == null || key(type).equals(key(m.get("notificationType"))));
            if (match) m.put("readStatus", 1L);
        }
        return 1L;
    }

    /** {notificationType}: that notification account's bottom tabs by serialNum; no type is a bad request. */
    static Object notificationButtons(Request r) throws ApiError {
        r.requireUser();
        Object type = r.param("notificationType");
        if (type == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "notificationType is required");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : records(r, NOTIFICATION_BUTTONS)) {
            if (key(b.get("notificationType")).equals(key(type))) out.add(StubState.copy(b));
        }
        out.sort(Comparator.comparingLong(b -> num(b.get("serialNum"))));
        return out;
    }

    /** The newest activities (LatestActivitiesBean: id, title, hurl), newest first, at most 3. */
    static Object newestActivities(Request r) throws ApiError {
        r.requireUser();
        List<Map<String, Object>> tasks = r.state.list(StubState.TASKS);
        List<Object> out = new ArrayList<>();
        for (int i = tasks.size() - 1; i >= 0 && out.size() < 3; i--) {
            Map<String, Object> t = tasks.get(i);
            out.add(obj("id", t.get("id"), "title", t.get("title"), "hurl", t.get("hurl")));
        }
        return out;
    }

    /**
     * The older red-dot list. Its readers (the Creation tab and the older tabs) read only index 3,
     * the unread messages; the other places are 0 here, as no reader in the app says what they count.
     */
    static Object dotList(Request r) throws ApiError {
        List<Map<String, Object>> mine = mine(r, r.requireUser());
        return List.of(0L, 0L, 0L, unreadOf(mine, null));
    }

    /** The older message pages' system tab, {pageIndex, pageSize}: the user's system messages (SystemMessageInfo), newest first. */
    static Object systemMessages(Request r) throws ApiError {
        List<Map<String, Object>> out = olderPage(r, "system");
        for (Map<String, Object> m : out) m.put("publishedTime", m.get("createTime"));
        return out;
    }

    /** The older message pages' announcement tab: the user's messages of code "proclamation" (AnnouncementInfoResponse), newest first. */
    static Object proclamations(Request r) throws ApiError {
        List<Map<String, Object>> out = olderPage(r, "proclamation");
        for (Map<String, Object> m : out) m.put("publishedTime", m.get("createTime"));
        return out;
    }

    /**
     * The older message pages' interaction tab: the user's comment and like messages
     * (MessageInteractInfo), newest first. Its detail page loads the comment by the row's id, so the
     * id answered is the message's topCommentId.
     */
    static Object interactMessages(Request r) throws ApiError {
        List<Map<String, Object>> out = olderPage(r, "comment", "pac");
        for (Map<String, Object> m : out) m.put("id", m.get("topCommentId"));
        return out;
    }

    /** One page ({pageIndex, pageSize}) of copies of the signed-in user's messages of these codes, newest first. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> olderPage(Request r, String... codes) throws ApiError {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : mine(r, r.requireUser())) if (List.of(codes).contains(m.get("messageCode"))) out.add(m);
        out.sort(Comparator.comparingLong((Map<String, Object> m) -> num(m.get("createTime")))
                .thenComparingLong(m -> num(m.get("id"))).reversed());
        return (List<Map<String, Object>>) StubState.page(out, r.num("pageIndex", 1), r.num("pageSize", 20)).get("list");
    }

    private static String requireCode(Request r, boolean allowAll) throws ApiError {
        String code = r.str("messageCode", "");
        if (!CODES.contains(code) && !(allowAll && "all".equals(code))) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "unknown messageCode " + code);
        }
        return code;
    }

    /** The live message records of a user (erasing changes them in place). */
    private static List<Map<String, Object>> mine(Request r, Map<String, Object> user) {
        define(r.state);
        String userId = key(user.get("id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : r.state.list(MESSAGES)) if (userId.equals(key(m.get("userId")))) out.add(m);
        return out;
    }

    private static long unreadOf(List<Map<String, Object>> mine, String code) {
        long n = 0;
        for (Map<String, Object> m : mine) if ((code == null || code.equals(m.get("messageCode"))) && unread(m)) n++;
        return n;
    }

    private static boolean unread(Map<String, Object> m) {
        return !"1".equals(key(m.get("readStatus")));
    }

    private static long num(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : 0L;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(millis));
    }

    private static List<Map<String, Object>> records(Request r, String collection) {
        define(r.state);
        return r.state.list(collection);
    }
}
