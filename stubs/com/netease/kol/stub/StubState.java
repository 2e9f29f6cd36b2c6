/*
 * Stands in for the data of the app's backend (see StubServer): the in-memory state of the
 * loopback stand-in server. Records are JSON-shaped maps, each made from its collection's template
 * (so every field the app's response beans require is present) plus the fields given.
 * Tests and the start command seed it: StubServer.state().addTask(...), signIn(...), seedDemo().
 * All methods are synchronized on this object; the server serves each request under the same lock.
 */
package com.netease.kol.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StubState {
    public static final String TASKS = "tasks";           // activities: TaskDetail / SquareInfo.SquareData
    public static final String BANNERS = "banners";       // BannerInfo / BannerItemBean
    public static final String PAPER_TASKS = "paperTasks"; // ApplyPaperHomeListBean.PaperHomeBean
    public static final String MATERIALS = "materials";   // WritingMaterialResponse.WritingMaterials
    public static final String COURSES = "courses";       // CourseInfo.Courses
    public static final String POPUPS = "popups";         // OpenDialogConfig (+ "channel")
    public static final String USERS = "users";           // UserGetInfo

    private final Map<String, List<Map<String, Object>>> collections = new LinkedHashMap<>();
    private final Map<String, String> idAliases = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> definedTemplates = new LinkedHashMap<>();
    private final Map<String, Object> switches = new LinkedHashMap<>();        // BackgroundSwitchBean
    private final Map<String, Map<String, Object>> versions = new LinkedHashMap<>(); // VersionControl by device
    private final Map<String, Object> displaySwitch = new LinkedHashMap<>();   // DisplaySwitchBean
    private final Map<String, Long> sessions = new LinkedHashMap<>();          // sessionId -> userId
    private long nextId;

    StubState() { reset(); }

    /** Empties every collection and sets the switches and version back to their defaults. */
    public synchronized void reset() {
        for (String c : new String[]{TASKS, BANNERS, PAPER_TASKS, MATERIALS, COURSES, POPUPS, USERS}) {
            collections.put(c, new ArrayList<>());
        }
        for (List<Map<String, Object>> l : collections.values()) l.clear();
        idAliases.put(TASKS, "activityId");
        idAliases.put(PAPER_TASKS, "taskId");
        idAliases.put(MATERIALS, "materialId");
        idAliases.put(COURSES, "courseId");
        idAliases.put(USERS, "userId");
        switches.clear();
        switches.putAll(obj("backgroundSwitch", "0", "communitySwitch", "0", "starGroupSwitch", "0",
                "starGroupBaseDataSwitch", "0", "starGroupTotalIncomeSwitch", "0", "androidTaskButtonSwitch", "0",
                "submitShowHomeLinkSwitch", "0", "submitShowSystemMaintenanceSwitch", "0",
                "douyinBulletinSwitch", "0", "uploadWorksDataScreenLimitNum", 20L, "riskUrl", "",
                "dyOauthJumpUrl", "", "mallJumpUrl", ""));
        versions.clear();
        // The app is version 103 (AppUpdateHelper): same version, update_mode "0" = no dialog.
        versions.put("2", obj("version", "103", "min_version", "103", "update_mode", "0", "pop_mode", 2L,
                "title", "", "content", "", "download_url", "", "net_envs", ""));
        displaySwitch.clear();
        displaySwitch.putAll(obj("manuscriptsDisplay", 0L, "dataPanelTrendDisplay", 0L));
        sessions.clear();
        SigninState.reset();
        nextId = 1000;
    }

    // ---------------------------------------------------------------- generic records

    /**
     * Adds a collection (for a later area's endpoints): its template (the fields every record
     * starts with) and, if not null, a second name its "id" is copied to (e.g. "taskId").
     */
    public synchronized void define(String collection, String idAlias, Map<String, ?> template) {
        collections.putIfAbsent(collection, new ArrayList<>());
        if (idAlias != null) idAliases.put(collection, idAlias);
        definedTemplates.put(collection, new LinkedHashMap<>(template));
    }

    /** Adds a record to a collection: the template, a fresh "id" (unless given), then the fields. */
    public synchronized Map<String, Object> add(String collection, Map<String, ?> fields) {
        List<Map<String, Object>> list = collections.get(collection);
        if (list == null) throw new IllegalArgumentException("no collection " + collection);
        Map<String, Object> r = definedTemplates.containsKey(collection)
                ? copy(definedTemplates.get(collection)) : template(collection);
        Object id = fields.get("id");
        if (id == null && idAliases.containsKey(collection)) id = fields.get(idAliases.get(collection));
        long n = id == null ? ++nextId : Long.parseLong(key(id));
        nextId = Math.max(nextId, n);
        r.put("id", n);
        if (idAliases.containsKey(collection)) r.put(idAliases.get(collection), n);
        if (collection.equals(BANNERS)) r.put("index", (long) list.size());
        r.putAll(fields);
        list.add(r);
        return r;
    }

    /** A copy of a collection's records, in the order they were added. */
    public synchronized List<Map<String, Object>> list(String collection) {
        List<Map<String, Object>> list = collections.get(collection);
        if (list == null) throw new IllegalArgumentException("no collection " + collection);
        return new ArrayList<>(list);
    }

    public synchronized Map<String, Object> find(String collection, long id) {
        for (Map<String, Object> r : list(collection)) if (key(r.get("id")).equals(String.valueOf(id))) return r;
        return null;
    }

    public synchronized boolean remove(String collection, long id) {
        return collections.get(collection).removeIf(r -> key(r.get("id")).equals(String.valueOf(id)));
    }

    public synchronized List<String> collectionNames() { return new ArrayList<>(collections.keySet()); }

    // ---------------------------------------------------------------- typed seeds

    public Map<String, Object> addTask(String title, String gameId, String gameName) {
        return add(TASKS, obj("title", title, "gameId", gameId, "gameName", gameName));
    }

    public Map<String, Object> addBanner(int bannerType, String title, String url) {
        return add(BANNERS, obj("bannerType", (long) bannerType, "title", title, "url", url));
    }

    public Map<String, Object> addPaperTask(String taskName, String gameId, String gameName) {
        return add(PAPER_TASKS, obj("taskName", taskName, "gameId", gameId, "gameName", gameName));
    }

    public Map<String, Object> addMaterial(String materialName, String gameId, int materialType) {
        return add(MATERIALS, obj("materialName", materialName, "gameId", gameId, "materialType", (long) materialType));
    }

    public Map<String, Object> addCourse(String title) {
        return add(COURSES, obj("title", title));
    }

    public Map<String, Object> addPopup(String channel, String content, String appJumpTo) {
        return add(POPUPS, obj("channel", channel, "popUpsContent", content, "appJumpTo", appJumpTo));
    }

    public Map<String, Object> addUser(String nickname) {
        return add(USERS, obj("nickname", nickname));
    }

    // ---------------------------------------------------------------- sessions

    /** Signs a user in; returns the session id the app then sends in its "sessionId" header. */
    public synchronized String signIn(long userId) {
        if (find(USERS, userId) == null) throw new IllegalArgumentException("no user " + userId);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    public synchronized void signOut(String sessionId) { sessions.remove(sessionId); }

    /** The user a session belongs to, or null ("-1", unknown or signed-out sessions). */
    public synchronized Map<String, Object> userForSession(String sessionId) {
        Long id = sessionId == null ? null : sessions.get(sessionId);
        return id == null ? null : find(USERS, id);
    }

    // ---------------------------------------------------------------- switches and version

    public synchronized Map<String, Object> switches() { return new LinkedHashMap<>(switches); }

    /** e.g. setSwitch("communitySwitch", "1") shows the community tab. */
    public synchronized void setSwitch(String name, Object value) { switches.put(name, value); }

    public synchronized Map<String, Object> version(String device) {
        Map<String, Object> v = versions.get(device);
        return v == null ? null : new LinkedHashMap<>(v);
    }

    /** Merges fields (version, min_version, update_mode, pop_mode, title, content, download_url…). */
    public synchronized void setVersion(String device, Map<String, ?> fields) {
        versions.computeIfAbsent(device, d -> new LinkedHashMap<>()).putAll(fields);
    }

    public synchronized Map<String, Object> displaySwitch() { return new LinkedHashMap<>(displaySwitch); }

    public synchronized void setDisplaySwitch(String name, Object value) { displaySwitch.put(name, value); }

    // ---------------------------------------------------------------- demo data

    /** A few neutral records for the start command (tests seed their own). */
    public synchronized void seedDemo() {
        for (int i = 1; i <= 3; i++) {
            addTask("Demo activity " + i, "g" + i, "Demo game " + i);
            addPaperTask("Demo paper task " + i, "g" + i, "Demo game " + i);
            addMaterial("Demo material " + i, "g" + i, 1);
            addCourse("Demo course " + i);
        }
        addBanner(1, "Demo banner", "");
    }

    // ---------------------------------------------------------------- helpers

    /** A Map from key, value pairs. */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A copy of a record, with its lists and maps copied too. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> copy(Map<String, Object> r) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : r.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Map) v = copy((Map<String, Object>) v);
            else if (v instanceof List) v = new ArrayList<>((List<Object>) v);
            out.put(e.getKey(), v);
        }
        return out;
    }

    /** A value as comparable text: 3, 3L, 3.0 and "3" all give "3". */
    public static String key(Object o) {
        if (o instanceof Double || o instanceof Float) {
            double d = ((Number) o).doubleValue();
            if (d == Math.rint(d)) return String.valueOf((long) d);
        }
        return String.valueOf(o);
    }

    /** One page (pageIndex from 1) as {list, totalPage, totalSize}. */
    public static Map<String, Object> page(List<Map<String, Object>> items, long pageIndex, long pageSize) {
        if (pageIndex < 1) pageIndex = 1;
        if (pageSize < 1) pageSize = 20;
        int from = (int) Math.min(items.size(), (pageIndex - 1) * pageSize);
        int to = (int) Math.min(items.size(), from + pageSize);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : items.subList(from, to)) list.add(copy(r));
        return obj("list", list, "totalPage", (items.size() + pageSize - 1) / pageSize, "totalSize", (long) items.size());
    }

    private static Map<String, Object> template(String c) {
        long now = System.currentTimeMillis();
        switch (c) {
            case TASKS:
                return obj("title", "", "subTitle", "", "gameId", "", "gameName", "", "logo", "",
                        "platform", 0L, "platformIds", "", "activityCategory", "", "collectCategory", "1",
                        "taskStatus", 1L, "taskStatusDesc", "", "status", "", "taskType", 0L,
                        "beginTime", now, "endTime", now + 30L * 86400000L, "showRewardTxt", "",
                        "showRewardIcon", "", "joinNumber", 0L, "join", 0L, "favor", 0L, "commentCount", 0L,
                        "url", "", "hurl", "", "summary", "", "taskDesc", "", "detailImg", "", "bgcolor", "",
                        "iconText", "", "maxRewardMoney", "", "collectionShow", 0L, "collectionImgs", new ArrayList<>(),
                        "cltType", 0L, "rewardIconList", new ArrayList<>(), "countdown", "", "goodWorkImg", "",
                        "csConfigId", 0L, "isLottery", 0L);
            case BANNERS:
                return obj("bannerType", 1L, "title", "", "subTitle", "", "photo", "", "url", "",
                        "clickEvent", 2L, "clickEventImgUrl", "", "cltType", 0L, "taskId", null,
                        "iconImgUrl", "", "iconTxt", "", "iconText", "", "appJumpUrl", "");
            case PAPER_TASKS:
                return obj("taskName", "", "gameId", "", "gameName", "", "contentTypeList", new ArrayList<>(),
                        "platformList", new ArrayList<>(), "isContributeTask", 0L, "iconUrls", new ArrayList<>(),
                        "partnerCode", "", "partnerName", "", "publishUnit", 0L, "quoteType", 0L,
                        "quoteUnit", "", "startTime", "", "endTime", "", "quoteMaxNum", "", "quoteMinNum", "",
                        "quoteDetailType", 0L, "quoteCustomContent", "", "coverUrl", "", "taskType", 0L,
                        "budgetNum", 0.0, "singleMaxNum", 0.0, "partnerConfigList", new ArrayList<>());
            case MATERIALS:
                return obj("materialName", "", "topicId", 0L, "authorId", "", "authorName", "", "authorAvatar", "",
                        "icon", "", "url", "", "img", "", "coverUrl", "", "downloadCount", 0L, "status", 1L,
                        "height", 0L, "width", 0L, "iconTxt", "", "materialType", 1L, "gameId", "", "gameName", "",
                        "createTime", now, "serialNum", 0L, "cltType", 2L, "duration", 0L, "favor", 0L,
                        "authorType", 0L, "cltId", "", "likeCount", 0L, "isLike", 0L, "favoriteCount", 0L,
                        "commentCount", 0L, "showIcon", 0L, "subList", new ArrayList<>(), "approveStatus", 1L);
            case COURSES:
                return obj("title", "", "url", "", "authorId", "", "authorName", "", "authorAvatar", "",
                        "duration", 0L, "courseNum", 1L, "serialNum", 0L, "playedCount", 0L, "playedCountStr", "0",
                        "authorType", 0L, "isFavorite", 0L, "cltType", 3L, "showStatus", 1L,
                        "courseCatalogueSettingList", new ArrayList<>(), "userScore", 0L, "score", 0L,
                        "courseBriefIntroduction", "", "courseDesc", "");
            case POPUPS:
                return obj("channel", "0", "taskId", null, "popUpsImage", "", "popUpsContent", "",
                        "appJumpTo", "", "clickEvent", 0L);
            case USERS:
                return obj("uid", "", "nickname", "", "iconUrl", "", "gender", 0L, "identifyNumber", "",
                        "description", "", "mobile", "", "email", "", "realname", "", "level", 1L,
                        "currentCredit", "0", "currentCreditStr", "0", "currentGrowth", 0L, "toNextLevel", "0",
                        "levelExpireTime", String.valueOf(System.currentTimeMillis() + 365L * 86_400_000L), "isAgreed", 1L, "readyToExpireCredit", 0L,
                        "missionStatus", new ArrayList<>(List.of(0L, 0L, 0L, 0L, 0L, 0L)), "availableMoney", 0L, "availableMoneyStr", "0.00",
                        "titles", new ArrayList<>(), "totalMaterialCount", 0L, "joinActivityCount", 0L,
                        "todayWorkCount", 0L, "bgimg", "", "mediaAccountCount", 0L, "personaliseSwitch", 0L);
            default:
                return new LinkedHashMap<>();
        }
    }

    // ---------------------------------------------------------------- Home tab discovery (HomeRoutes)

    public static final String GAMES = "games";                 // GameConfig (gameId, gameName, logo)
    public static final String PLATFORMS = "platforms";         // PlatConfig / SearchTagInfo.PlatFormInfo
    public static final String TASK_STATUSES = "taskStatuses";  // SearchTagInfo.StatusInfo (status, name)

    public synchronized Map<String, Object> addGame(String gameId, String gameName) {
        if (!collections.containsKey(GAMES)) define(GAMES, null, obj("gameId", "", "gameName", "", "logo", ""));
        return add(GAMES, obj("gameId", gameId, "gameName", gameName));
    }

    public synchronized Map<String, Object> addPlatform(String partnerName) {
        if (!collections.containsKey(PLATFORMS)) define(PLATFORMS, null, obj("partnerName", "", "partnerIcon", ""));
        return add(PLATFORMS, obj("partnerName", partnerName));
    }

    public synchronized Map<String, Object> addTaskStatus(int status, String name) {
        if (!collections.containsKey(TASK_STATUSES)) define(TASK_STATUSES, null, obj("status", 0L, "name", ""));
        return add(TASK_STATUSES, obj("status", (long) status, "name", name));
    }
}
