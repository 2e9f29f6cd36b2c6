/*
 * Stands in for the app's backend endpoints of the community tab (see StubServer): the post lists
 * of its two pages (CommunityApi.queryPostList: recommended and newest, a keyword or a topic for
 * search) and the upload token (GET /upload/token, which every upload asks for before it sends a
 * file to the upload server). The community banners are StartRoutes' query_banner (bannerType 1).
 * Each handler reads the request and answers from StubState; paths are below /kol-service-api/api.
 */
package com.netease.kol.stub;

import com.netease.kol.stub.StubServer.ApiError;
import com.netease.kol.stub.StubServer.Request;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.netease.kol.stub.StubState.key;
import static com.netease.kol.stub.StubState.obj;

public final class CommunityRoutes {
    /** Community posts: CommunityPostItemBean (its text in contentDtoList, topics in topicDtoList). */
    public static final String POSTS = "communityPosts";
    /** Upload tokens issued: token, userId. */
    public static final String UPLOAD_TOKENS = "uploadTokens";

    private CommunityRoutes() {}

    static void register(StubServer s) {
        s.api("POST", "/community/post/query_list", CommunityRoutes::postList);
        s.api("GET", "/upload/token", CommunityRoutes::uploadToken);
    }

    /** Adds a text post (postType 1) by an author; returns the stored record. */
    public static Map<String, Object> addPost(StubState state, String title, String text, String nickname) {
        define(state);
        List<Object> content = new ArrayList<>();
        content.add(obj("contentType", 0L, "content", text, "serialNum", 0L, "imgList", new ArrayList<>()));
        return state.add(POSTS, obj("title", title, "nickname", nickname, "contentDtoList", content));
    }

    private static void define(StubState state) {
        if (state.collectionNames().contains(POSTS)) return;
        state.define(POSTS, null, obj("answerCount", 0L, "commentCount", 0L, "isLike", 0L, "likeCount", 0L,
                "nickname", "", "pkVoteRespList", new ArrayList<>(), "contentDtoList", new ArrayList<>(),
                "pkVoteTitle", null, "pkVoteType", null, "postType", 1L, "title", "",
                "topicDtoList", new ArrayList<>(), "parentTopicDtoList", new ArrayList<>(),
                "userDeleteStatus", "0", "iconUrl", "", "userId", 0L, "hasVoted", 0L, "totalPkVoteNum", 0L,
                "hasHotAnswer", 0L, "hotAnswerContent", null, "markType", 0L, "publishTime", "",
                "commentTopicId", null, "pkVoteJoinNum", 0L, "parentId", null, "uxTag", 0L,
                "uxCampaignId", "", "uxRes", "", "parentLikeCount", 0L, "parentUserId", null, "sourceType", 0L));
        state.define(UPLOAD_TOKENS, null, obj("token", "", "userId", 0L));
    }

    /**
     * PostListRequestBean {sortType, title, topicId, pageIndex, pageSize} -> CommunityPostBean {list, totalPage}.
     * sortType 0 = recommended (most liked first), 1 = newest first; title matches the title or the
     * text, topicId one of the post's topics. Another sortType is a bad request.
     */
    static Object postList(Request r) throws ApiError {
        define(r.state);
        long sort = r.num("sortType", -1);
        if (sort != 0 && sort != 1) throw new ApiError(StubServer.CODE_BAD_REQUEST, "sortType must be 0 or 1");
        String title = r.str("title", "");
        long topic = r.num("topicId", 0);
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> p : r.state.list(POSTS)) {
            if (!title.isEmpty() && !String.valueOf(p.get("title")).contains(title) && !textOf(p).contains(title)) continue;
            if (topic != 0 && !hasTopic(p, topic)) continue;
            hits.add(p);
        }
        Comparator<Map<String, Object>> newest = Comparator.comparingLong(p -> -((Number) p.get("id")).longValue());
        hits.sort(sort == 1 ? newest
                : Comparator.<Map<String, Object>>comparingLong(p -> -((Number) p.get("likeCount")).longValue()).thenComparing(newest));
        Map<String, Object> page = StubState.page(hits, r.num("pageIndex", 1), r.num("pageSize", 20));
        page.remove("totalSize");
        return page;
    }

    /** A fresh upload token (a String) for the signed-in user; "not signed in" without a session. */
    static Object uploadToken(Request r) throws ApiError {
        define(r.state);
        Map<String, Object> user = r.requireUser();
        String token = UUID.randomUUID().toString().replace("-", "");
        r.state.add(UPLOAD_TOKENS, obj("token", token, "userId", user.get("id")));
        return token;
    }

    /** The user an upload token was issued to, or null (for the upload server's stand-in). */
    public static Object userForUploadToken(StubState state, String token) {
        if (!state.collectionNames().contains(UPLOAD_TOKENS)) return null;
        for (Map<String, Object> t : state.list(UPLOAD_TOKENS)) if (token.equals(t.get("token"))) return t.get("userId");
        return null;
    }

    @SuppressWarnings("unchecked")
    private static String textOf(Map<String, Object> post) {
        StringBuilder out = new StringBuilder();
        if (post.get("contentDtoList") instanceof List) {
            for (Object c : (List<Object>) post.get("contentDtoList")) {
                if (c instanceof Map && ((Map<String, Object>) c).get("content") != null) out.append(((Map<String, Object>) c).get("content"));
            }
        }
        return out.toString();
    }

    @SuppressWarnings("unchecked")
    private static boolean hasTopic(Map<String, Object> post, long topicId) {
        if (!(post.get("topicDtoList") instanceof List)) return false;
        for (Object t : (List<Object>) post.get("topicDtoList")) {
            if (t instanceof Map && key(((Map<String, Object>) t).get("id")).equals(String.valueOf(topicId))) return true;
        }
        return false;
    }
}
