/*
 * Stands in for the app's backend endpoints of the community tab (see StubServer): the post lists
 * of its two pages (CommunityApi.queryPostList: recommended and newest, a keyword or a topic for
 * search), a post's detail (queryDetail), its like (praise: the signed-in user's like toggles and
 * the count follows), its comments (queryCommentList, saveComment, queryTopComments; the comments of materials and tasks too: KolServiceApi.queryCommentList, saveComment, uploadCommentPhotos (a comment with a picture), praiseComment, deleteComment) and the upload token
 * (GET /upload/token, which every upload asks for before it sends a file to the upload server), the
 * editor's publishing (savePost: a post, question or answer), a question's answers (queryAnswerList) and its topic suggestions (queryTopicType). The community banners are StartRoutes' query_banner (bannerType 1).
 * Also the search box's title hints (queryTitle), a user's own posts with their count panel
 * (queryUserPost, queryCountPanel), deleting one's own post (deletePost), reports of content (KolServiceApi.getReportType, addReport) and
 * blocking a user and lifting it (saveBlockUser, deleteBlockUser).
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
    /** Likes of posts: postId, userId. */
    public static final String POST_LIKES = "communityPostLikes";
    /** Comments on posts: CommentLv1Bean (topicId is the post's commentTopicId). */
    public static final String COMMENTS = "communityComments";
    /** Likes of comments: commentId, userId. */
    public static final String COMMENT_LIKES = "commentLikes";
    /** Upload tokens issued: token, userId. */
    public static final String UPLOAD_TOKENS = "uploadTokens";
    /** Topics: TopicDto {id, title} with the editor type (0 idea, 1 question, 2 answer) and isRecommended they are offered for. */
    public static final String TOPICS = "communityTopics";

    /** Report reasons: CommentReportReason {type, msg} and the reportScene they are offered in. */
    public static final String REPORT_REASONS = "reportReasons";
    /** Reports sent: SubmitReportBean {commentId, topicId, busType, reportType, supplement, evidenceUrlList} and userId. */
    public static final String REPORTS = "reports";
    /** Blocks: userId (who blocks), targetId (the user blocked). */
    public static final String BLOCKS = "blockedUsers";

    private CommunityRoutes() {}

    static void register(StubServer s) {
        s.api("POST", "/community/post/query_list", CommunityRoutes::postList);
        s.api("POST", "/community/post/query_answer_list", CommunityRoutes::answerList);
        s.api("GET", "/upload/token", CommunityRoutes::uploadToken);
        s.api("GET", "/community/post/query_detail", CommunityRoutes::postDetail);
        s.api("POST", "/community/post/praise", CommunityRoutes::praise);
        s.api("POST", "/community/post/delete", CommunityRoutes::deletePost);
        s.api("POST", "/comment/query_list_v2", CommunityRoutes::commentList);
        s.api("POST", "/comment/save_comment", CommunityRoutes::saveComment);
        s.api("POST", "/comment/query_list", CommunityRoutes::commentPage);
        s.api("POST", "/comment/praise", CommunityRoutes::praiseComment);
        s.api("POST", "/comment/del_comment", CommunityRoutes::deleteComment);
        s.api("POST", "/comment/query_top_comments", CommunityRoutes::topComment);
        s.api("POST", "/comment/photos", CommunityRoutes::savePhotoComment);
        s.api("POST", "/community/post/save_or_update", CommunityRoutes::savePost);
        s.api("POST", "/community/post/pk_or_vote", CommunityRoutes::vote);
        s.api("POST", "/community/post/query_type_topic", CommunityRoutes::topicList);
        s.api("POST", "/community/post/query_title", CommunityRoutes::titleHints);
        s.api("POST", "/community/post/query_user_post", CommunityRoutes::userPosts);
        s.api("POST", "/community/post/query_count_panel", CommunityRoutes::countPanel);
        s.api("POST", "/report/get_report_type", CommunityRoutes::reportReasons);
        s.api("POST", "/report/add_report", CommunityRoutes::addReport);
        s.api("POST", "/user/save_block_user", CommunityRoutes::blockUser);
        s.api("POST", "/user/delete_block_user", CommunityRoutes::unblockUser);
    }

    /** Adds a text post (postType 0, its text a contentType 2 entry) by an author; returns the stored record. */
    public static Map<String, Object> addPost(StubState state, String title, String text, String nickname) {
        define(state);
        List<Object> content = new ArrayList<>();
        content.add(obj("contentType", 2L, "content", text, "serialNum", 0L, "imgList", new ArrayList<>()));
        Map<String, Object> post = state.add(POSTS, obj("title", title, "nickname", nickname, "postType", 0L, "contentDtoList", content));
        post.put("commentTopicId", post.get("id")); // the post's comments are filed under its own id
        return post;
    }

    /** Adds a first-level comment of a user under a topic (a post's commentTopicId, a material's or task's topicId); returns the stored record. */
    public static Map<String, Object> addComment(StubState state, Object topicId, Map<String, Object> user, String text) {
        define(state);
        long now = System.currentTimeMillis();
        return state.add(COMMENTS, obj("topicId", topicId, "content", text, "replyId", null, "userId", user.get("id"),
                "userNickname", user.get("nickname"), "createTime", now, "currentTime", now));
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
        state.define(TOPICS, null, obj("title", "", "type", 0L, "isRecommended", 0L, "isShowInRec", true));
        state.define(REPORT_REASONS, null, obj("reportScene", 0L, "type", 0L, "msg", ""));
        state.define(REPORTS, null, obj("commentId", null, "topicId", 0L, "busType", 0L, "reportType", 0L,
                "supplement", null, "evidenceUrlList", null, "userId", 0L));
        state.define(BLOCKS, null, obj("userId", 0L, "targetId", 0L));
        state.define(UPLOAD_TOKENS, null, obj("token", "", "userId", 0L));
        state.define(POST_LIKES, null, obj("postId", 0L, "userId", 0L));
        state.define(COMMENT_LIKES, null, obj("commentId", 0L, "userId", 0L));
        state.define(COMMENTS, null, obj("taskId", null, "logo", "", "partnerName", "", "taskTitle", "", "content", "",
                "createTime", 0L, "currentTime", 0L, "floor", 0L, "photoWapUrls", new ArrayList<>(),
                "subComments", new ArrayList<>(), "praiseNumber", 0L, "commentCount", 0L, "topicId", 0L,
                "iconUrl", "", "praise", 0L, "userId", 0L, "userNickname", "", "level", 0L, "avatarFrame", "",
                "isAuthor", 0L, "userRoleType", 0L, "uxTag", 0L, "uxCampaignId", "", "uxRes", "",
                "totalLikeCommentCnt", 0L, "replyId", null));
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
            if (p.get("parentId") != null) continue; // answers stand under their question, not in the lists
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

    /**
     * RequestAnswerListBean {id, pageIndex, pageSize, sortType} -> AnswerListResponseBean {list,
     * totalPage, totalSize}: the answers saved under the question id (their parentId), sortType 2 =
     * most liked first, 1 = newest first, each with the signed-in user's isLike. An unknown question
     * or another sortType is a bad request.
     */
    static Object answerList(Request r) throws ApiError {
        define(r.state);
        Map<String, Object> question = requirePost(r.state, r.num("id", -1));
        long sort = r.num("sortType", -1);
        if (sort != 1 && sort != 2) throw new ApiError(StubServer.CODE_BAD_REQUEST, "sortType must be 1 or 2");
        Map<String, Object> user = r.user();
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> p : r.state.list(POSTS)) {
            if (!key(p.get("parentId")).equals(key(question.get("id")))) continue;
            Map<String, Object> out = new java.util.LinkedHashMap<>(p);
            out.put("isLike", user != null && likeOf(r.state, p.get("id"), user.get("id")) != null ? 1L : 0L);
            hits.add(out);
        }
        Comparator<Map<String, Object>> newest = Comparator.comparingLong(p -> -((Number) p.get("id")).longValue());
        hits.sort(sort == 1 ? newest
                : Comparator.<Map<String, Object>>comparingLong(p -> -((Number) p.get("likeCount")).longValue()).thenComparing(newest));
        return StubState.page(hits, r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /**
     * PostContentBean {title, contentDtoList, postType, parentId, topicIdList, pkVoteTitle,
     * pkVoteSaveReqList} -> the new post's id. Needs a sign-in; a post with neither a title nor any
     * content, an unknown topic or an unknown parent (the question an answer is under) is a bad
     * request. The post is the signed-in user's, published today (publishTime is the date as the app
     * shows it, yyyy-MM-dd); an answer counts in its question's answerCount.
     */
    @SuppressWarnings("unchecked")
    static Object savePost(Request r) throws ApiError {
        define(r.state);
        Map<String, Object> user = r.requireUser();
        String title = r.str("title", "").trim();
        List<Object> content = r.param("contentDtoList") instanceof List ? (List<Object>) r.param("contentDtoList") : new ArrayList<>();
        if (title.isEmpty() && content.isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "title or content is required");
        }
        List<Object> topics = new ArrayList<>();
        for (String id : r.list("topicIdList")) {
            Map<String, Object> t = r.state.find(TOPICS, (long) Double.parseDouble(id));
            if (t == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no topic " + id);
            topics.add(obj("id", t.get("id"), "title", t.get("title")));
        }
        Map<String, Object> parent = null;
        if (r.param("parentId") != null) parent = requirePost(r.state, r.num("parentId", -1));
        List<Object> votes = new ArrayList<>();
        if (r.param("pkVoteSaveReqList") instanceof List) {
            for (Object o : (List<Object>) r.param("pkVoteSaveReqList")) {
                Map<String, Object> v = new java.util.LinkedHashMap<>((Map<String, Object>) o);
                v.put("userNum", 0L);
                v.put("isMyVote", 0L);
                votes.add(v);
            }
        }
        Map<String, Object> post = r.state.add(POSTS, obj("title", title, "contentDtoList", content,
                "postType", r.num("postType", 0), "parentId", parent == null ? null : parent.get("id"),
                "topicDtoList", topics, "pkVoteTitle", r.param("pkVoteTitle"), "pkVoteRespList", votes,
                "userId", user.get("id"), "nickname", user.get("nickname") == null ? "" : user.get("nickname"),
                "publishTime", java.time.LocalDate.now().toString()));
        post.put("commentTopicId", post.get("id"));
        if (parent != null) parent.put("answerCount", ((Number) parent.get("answerCount")).longValue() + 1);
        return post.get("id");
    }

    /**
     * PkOrVoteRequestBean {ids, type}: the signed-in user's vote for the options of a post's
     * pkVoteRespList with these ids (their userNum and isMyVote, the post's hasVoted and
     * pkVoteJoinNum follow); answers 1, or 0 when the user has voted on that post already.
     */
    @SuppressWarnings("unchecked")
    static Object vote(Request r) throws ApiError {
        define(r.state);
        r.requireUser();
        List<String> ids = new ArrayList<>();
        if (r.param("ids") instanceof List) for (Object id : (List<Object>) r.param("ids")) ids.add(key(id));
        for (Map<String, Object> post : r.state.list(POSTS)) {
            if (!(post.get("pkVoteRespList") instanceof List)) continue;
            List<Map<String, Object>> options = (List<Map<String, Object>>) post.get("pkVoteRespList");
            if (options.stream().noneMatch(o -> ids.contains(key(o.get("id"))))) continue;
            if (((Number) post.get("hasVoted")).longValue() == 1) return 0;
            for (Map<String, Object> o : options) {
                if (!ids.contains(key(o.get("id")))) continue;
                o.put("userNum", ((Number) o.getOrDefault("userNum", 0L)).longValue() + 1);
                o.put("isMyVote", 1L);
            }
            post.put("hasVoted", 1L);
            post.put("pkVoteJoinNum", ((Number) post.get("pkVoteJoinNum")).longValue() + 1);
            return 1;
        }
        throw new ApiError(StubServer.CODE_BAD_REQUEST, "no vote option " + ids);
    }

    /**
     * RequestTopicListBean {type, isRecommended, title, pageIndex, pageSize} -> EditorTopicsBean
     * {list, totalPage, totalSize}: the topics of that editor type (any type when none is given), the recommended ones when
     * isRecommended is 1, a title matching part of theirs.
     */
    static Object topicList(Request r) throws ApiError {
        define(r.state);
        long type = r.num("type", -1);
        boolean recommended = r.num("isRecommended", 0) == 1;
        String title = r.str("title", "");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> t : r.state.list(TOPICS)) {
            if (r.param("type") != null && ((Number) t.get("type")).longValue() != type) continue;
            if (recommended && ((Number) t.get("isRecommended")).longValue() != 1) continue;
            if (!title.isEmpty() && !String.valueOf(t.get("title")).contains(title)) continue;
            hits.add(t);
        }
        return StubState.page(hits, r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /** GET ?id= -> CommunityPostItemBean, isLike for the asking user; an unknown id is a bad request. */
    static Object postDetail(Request r) throws ApiError {
        define(r.state);
        Map<String, Object> post = requirePost(r.state, r.num("id", -1));
        Map<String, Object> out = new java.util.LinkedHashMap<>(post);
        Map<String, Object> user = r.user();
        out.put("isLike", user != null && likeOf(r.state, post.get("id"), user.get("id")) != null ? 1L : 0L);
        return out;
    }

    /** PostIdBean {id}: toggles the signed-in user's like of the post (likeCount follows); answers 1. */
    static Object praise(Request r) throws ApiError {
        define(r.state);
        Map<String, Object> user = r.requireUser();
        Map<String, Object> post = requirePost(r.state, r.num("id", -1));
        Map<String, Object> like = likeOf(r.state, post.get("id"), user.get("id"));
        long count = ((Number) post.get("likeCount")).longValue();
        if (like == null) {
            r.state.add(POST_LIKES, obj("postId", post.get("id"), "userId", user.get("id")));
            post.put("likeCount", count + 1);
        } else {
            r.state.remove(POST_LIKES, ((Number) like.get("id")).longValue());
            post.put("likeCount", Math.max(0, count - 1));
        }
        return 1L;
    }

    /**
     * PostIdBean {id}: removes the signed-in user's own post (an answer no longer counts in its
     * question's answerCount); answers 1. An unknown id or another user's post is a bad request.
     */
    static Object deletePost(Request r) throws ApiError {
        define(r.state);
        Map<String, Object> user = r.requireUser();
        Map<String, Object> post = requirePost(r.state, r.num("id", -1));
        if (!key(post.get("userId")).equals(key(user.get("id")))) throw new ApiError(StubServer.CODE_BAD_REQUEST, "not your post");
        r.state.remove(POSTS, ((Number) post.get("id")).longValue());
        Map<String, Object> parent = post.get("parentId") == null ? null : r.state.find(POSTS, ((Number) post.get("parentId")).longValue());
        if (parent != null) parent.put("answerCount", Math.max(0, ((Number) parent.get("answerCount")).longValue() - 1));
        return 1L;
    }

    /**
     * CommentPageRequestBean {topicId, pageIndex, sortingRules, pageSize} -> CommunityCommentBean
     * {list, totalPage, totalSize}: the post's first-level comments, sortingRules 0 = most liked
     * first, 1 = newest first; replies stand in their parent's subComments.
     */
    static Map<String, Object> commentList(Request r) throws ApiError {
        define(r.state);
        long topic = r.num("topicId", -1);
        if (topic <= 0) throw new ApiError(StubServer.CODE_BAD_REQUEST, "topicId is required");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : r.state.list(COMMENTS)) {
            if (key(c.get("topicId")).equals(String.valueOf(topic)) && c.get("replyId") == null) {
                Map<String, Object> copy = withReplies(r.state, c);
                Map<String, Object> user = r.user();
                copy.put("praise", user != null && commentLikeOf(r.state, c.get("id"), user.get("id")) != null ? 1L : 0L);
                out.add(copy);
            }
        }
        Comparator<Map<String, Object>> newest = Comparator.comparingLong(c -> -((Number) c.get("id")).longValue());
        out.sort(r.num("sortingRules", 0) == 1 ? newest
                : Comparator.<Map<String, Object>>comparingLong(c -> -((Number) c.get("praiseNumber")).longValue()).thenComparing(newest));
        return StubState.page(out, r.num("pageIndex", 1), r.num("pageSize", 20));
    }

    /**
     * PostDetailSaveCommentBean / CommentSaveBody {topicId, content, replyId} -> the new comment's id.
     * topicId is a post's commentTopicId, or the topicId of a material, a task or a work; replyId null or 0
     * is a first-level comment (the material and task pages send 0), else the id of the comment
     * answered: the reply is filed under that comment's top comment (replyId), and a reply to a reply
     * names whom it answers (replyNickname). Needs a sign-in; an empty text, an unknown topic or an unknown comment is a bad
     * request. The commentCount of the topic's post, material or task follows.
     */
    static Object saveComment(Request r) throws ApiError {
        define(r.state);
        Map<String, Object> user = r.requireUser();
        String content = r.str("content", "").trim();
        if (content.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "content is required");
        Object topic = r.param("topicId");
        Map<String, Object> owner = topicOwner(r.state, topic);
        if (owner == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no post with topicId " + topic);
        topic = owner.containsKey("commentTopicId") ? owner.get("commentTopicId") : owner.get("topicId");
        Long replyTo = null;
        String replyNickname = null;
        if (r.param("replyId") != null && r.num("replyId", 0) != 0) {
            Map<String, Object> parent = r.state.find(COMMENTS, r.num("replyId", -1));
            if (parent == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no comment " + r.param("replyId"));
            if (parent.get("replyId") != null) {
                replyNickname = String.valueOf(parent.get("userNickname"));
                parent = r.state.find(COMMENTS, ((Number) parent.get("replyId")).longValue());
            }
            replyTo = ((Number) parent.get("id")).longValue();
        }
        long now = System.currentTimeMillis();
        Map<String, Object> c = r.state.add(COMMENTS, obj("topicId", topic, "content", content, "replyId", replyTo, "replyNickname", replyNickname,
                "userId", user.get("id"), "userNickname", user.get("nickname") == null ? "" : user.get("nickname"),
                "createTime", now, "currentTime", now,
                "isAuthor", key(user.get("id")).equals(key(owner.get("userId"))) ? 1L : 0L));
        owner.put("commentCount", ((Number) owner.get("commentCount")).longValue() + 1);
        return c.get("id");
    }

    /**
     * The multipart form {content, topicId, replyId?, photos (the picture)} -> the new comment's id: stored as
     * save_comment stores it, its picture kept as a finished upload (GET /files/{id} serves it) and listed in
     * photoWapUrls. A form without a picture is a bad request.
     */
    static Object savePhotoComment(Request r) throws ApiError {
        if (!(r.json().get("photos") instanceof Map)) throw new ApiError(StubServer.CODE_BAD_REQUEST, "photos is required");
        Map<?, ?> photo = (Map<?, ?>) r.json().get("photos");
        Object id = saveComment(r);
        UploadRoutes.define(r.state);
        String uploadId = UUID.randomUUID().toString().replace("-", "");
        byte[] data = (byte[]) photo.get("data");
        r.state.add(UploadRoutes.UPLOADS, obj("uploadId", uploadId, "userId", r.requireUser().get("id"), "length", (long) data.length,
                "offset", (long) data.length, "metadata", obj("filename", photo.get("filename")), "data", data));
        r.state.find(COMMENTS, ((Number) id).longValue()).put("photoWapUrls",
                new ArrayList<>(List.of("http://" + r.headers.get("host") + UploadRoutes.FILES + uploadId)));
        return id;
    }

    /** The post (by commentTopicId), material, task or work (by a non-zero topicId) whose comments are filed under this topic, or null. */
    private static Map<String, Object> topicOwner(StubState state, Object topic) {
        if (topic == null) return null;
        WorkRoutes.define(state);
        for (Map<String, Object> p : state.list(POSTS)) if (key(p.get("commentTopicId")).equals(key(topic))) return p;
        for (String c : new String[]{StubState.MATERIALS, StubState.TASKS, WorkRoutes.WORKS}) {
            for (Map<String, Object> m : state.list(c)) {
                Object t = m.get("topicId");
                if (t instanceof Number && ((Number) t).longValue() != 0 && key(t).equals(key(topic))) return m;
            }
        }
        return null;
    }

    /**
     * CommentRequestBean {topicId, pageIndex, sortingRules, pageSize} -> a CommentJsonBean list:
     * the page of the topic's first-level comments (sortingRules as query_list_v2), replies in
     * their subComments; an unknown topic is a bad request.
     */
    static Object commentPage(Request r) throws ApiError {
        define(r.state);
        if (topicOwner(r.state, r.param("topicId")) == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no topic " + r.param("topicId"));
        return commentList(r).get("list");
    }

    /** CommentPraiseRequestBean {topicId, replyId}: toggles the signed-in user's like of the comment (praiseNumber follows); answers 1. */
    static Object praiseComment(Request r) throws ApiError {
        define(r.state);
        Map<String, Object> user = r.requireUser();
        Map<String, Object> c = r.state.find(COMMENTS, r.num("replyId", -1));
        if (c == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no comment " + r.param("replyId"));
        Map<String, Object> like = commentLikeOf(r.state, c.get("id"), user.get("id"));
        long count = ((Number) c.get("praiseNumber")).longValue();
        if (like == null) {
            r.state.add(COMMENT_LIKES, obj("commentId", c.get("id"), "userId", user.get("id")));
            c.put("praiseNumber", count + 1);
        } else {
            r.state.remove(COMMENT_LIKES, ((Number) like.get("id")).longValue());
            c.put("praiseNumber", Math.max(0, count - 1));
        }
        return 1L;
    }

    /** CommentDelRequestBean {id}: deletes the signed-in user's own comment with its replies; the topic's commentCount follows; answers 1. */
    static Object deleteComment(Request r) throws ApiError {
        define(r.state);
        Map<String, Object> user = r.requireUser();
        Map<String, Object> c = r.state.find(COMMENTS, r.num("id", -1));
        if (c == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no comment " + r.param("id"));
        if (!key(c.get("userId")).equals(key(user.get("id")))) throw new ApiError(StubServer.CODE_BAD_REQUEST, "not your comment");
        long removed = 0;
        for (Map<String, Object> reply : r.state.list(COMMENTS)) {
            if (key(reply.get("replyId")).equals(key(c.get("id"))) && r.state.remove(COMMENTS, ((Number) reply.get("id")).longValue())) removed++;
        }
        r.state.remove(COMMENTS, ((Number) c.get("id")).longValue());
        Map<String, Object> owner = topicOwner(r.state, c.get("topicId"));
        if (owner != null) owner.put("commentCount", Math.max(0, ((Number) owner.get("commentCount")).longValue() - 1 - removed));
        return 1L;
    }

    private static Map<String, Object> commentLikeOf(StubState state, Object commentId, Object userId) {
        for (Map<String, Object> l : state.list(COMMENT_LIKES)) {
            if (key(l.get("commentId")).equals(key(commentId)) && key(l.get("userId")).equals(key(userId))) return l;
        }
        return null;
    }

    /**
     * SingleCommentRequestBean {id} -> the CommentLv1Bean of its thread: the top comment with its
     * replies; when the id is a reply, that reply comes first. An unknown id is a bad request.
     */
    @SuppressWarnings("unchecked")
    static Object topComment(Request r) throws ApiError {
        define(r.state);
        Map<String, Object> c = r.state.find(COMMENTS, r.num("id", -1));
        if (c == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no comment " + r.param("id"));
        if (c.get("replyId") == null) return withReplies(r.state, c);
        Map<String, Object> thread = withReplies(r.state, r.state.find(COMMENTS, ((Number) c.get("replyId")).longValue()));
        List<Object> subs = (List<Object>) thread.get("subComments");
        subs.remove(c);
        subs.add(0, c);
        return thread;
    }

    private static Map<String, Object> withReplies(StubState state, Map<String, Object> root) {
        Map<String, Object> copy = new java.util.LinkedHashMap<>(root);
        List<Object> subs = new ArrayList<>();
        for (Map<String, Object> reply : state.list(COMMENTS)) {
            if (reply.get("replyId") != null && key(reply.get("replyId")).equals(key(root.get("id")))) subs.add(reply);
        }
        copy.put("subComments", subs);
        copy.put("commentCount", (long) subs.size());
        return copy;
    }

    /** CommunitySearchHintItemBean {title} -> the titles of listed posts containing it (at most 10); an empty title is a bad request. */
    static Object titleHints(Request r) throws ApiError {
        define(r.state);
        String title = r.str("title", "").trim();
        if (title.isEmpty()) throw new ApiError(StubServer.CODE_BAD_REQUEST, "title is required");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : r.state.list(POSTS)) {
            if (p.get("parentId") == null && String.valueOf(p.get("title")).contains(title) && out.size() < 10) out.add(p.get("title"));
        }
        return out;
    }

    /**
     * UserPostListRequestBean {userId, postType, pageIndex, pageSize} -> CommunityPostBean {list,
     * totalPage}: that user's posts, newest first, of one postType when it is given; an unknown user
     * is a bad request.
     */
    static Object userPosts(Request r) throws ApiError {
        define(r.state);
        Object userId = requireUserId(r);
        Object type = r.param("postType");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> p : r.state.list(POSTS)) {
            if (!key(p.get("userId")).equals(key(userId))) continue;
            if (type != null && !key(p.get("postType")).equals(key(type))) continue;
            hits.add(p);
        }
        hits.sort(Comparator.comparingLong(p -> -((Number) p.get("id")).longValue()));
        Map<String, Object> page = StubState.page(hits, r.num("pageIndex", 1), r.num("pageSize", 20));
        page.remove("totalSize");
        return page;
    }

    /**
     * UserPostTabRequestBean {userId} -> CommunityTabBean {dimKey, name, num} list: "-1" for all
     * the user's posts (the fragment sends -1 as no filter), then each postType the user has posted.
     */
    static Object countPanel(Request r) throws ApiError {
        define(r.state);
        Object userId = requireUserId(r);
        String[] names = {"Ideas", "Questions", "Answers"};
        long[] counts = new long[names.length];
        long all = 0;
        for (Map<String, Object> p : r.state.list(POSTS)) {
            if (!key(p.get("userId")).equals(key(userId))) continue;
            all++;
            int t = (int) ((Number) p.get("postType")).longValue();
            if (t >= 0 && t < counts.length) counts[t]++;
        }
        List<Object> tabs = new ArrayList<>();
        tabs.add(obj("dimKey", "-1", "name", "All", "num", all));
        for (int t = 0; t < names.length; t++) if (counts[t] > 0) tabs.add(obj("dimKey", String.valueOf(t), "name", names[t], "num", counts[t]));
        return tabs;
    }

    /** RequestReasonBean {reportScene} -> CommentReportReason {type, msg} list of that scene. */
    static Object reportReasons(Request r) throws ApiError {
        define(r.state);
        long scene = r.num("reportScene", -1);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> reason : r.state.list(REPORT_REASONS)) {
            if (((Number) reason.get("reportScene")).longValue() == scene) out.add(obj("type", reason.get("type"), "msg", reason.get("msg")));
        }
        return out;
    }

    /**
     * SubmitReportBean {commentId, topicId, busType, reportType, supplement, evidenceUrlList} -> 1.
     * Needs a sign-in; busType 17-19 (a post, question or answer) has the post's commentTopicId as
     * topicId. An unknown post, an unknown comment or a reason type no scene offers is a bad request.
     */
    static Object addReport(Request r) throws ApiError {
        define(r.state);
        Map<String, Object> user = r.requireUser();
        long busType = r.num("busType", -1);
        Object topic = r.param("topicId");
        if (busType >= 17 && busType <= 19) {
            Map<String, Object> post = null;
            for (Map<String, Object> p : r.state.list(POSTS)) if (topic != null && key(p.get("commentTopicId")).equals(key(topic))) post = p;
            if (post == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no post with topicId " + topic);
        }
        if (r.param("commentId") != null && r.state.find(COMMENTS, r.num("commentId", -1)) == null) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "no comment " + r.param("commentId"));
        }
        boolean known = false;
        for (Map<String, Object> reason : r.state.list(REPORT_REASONS)) {
            if (((Number) reason.get("type")).longValue() == r.num("reportType", -1)) known = true;
        }
        if (!known) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no report type " + r.param("reportType"));
        r.state.add(REPORTS, obj("commentId", r.param("commentId"), "topicId", topic, "busType", busType,
                "reportType", r.num("reportType", -1), "supplement", r.param("supplement"),
                "evidenceUrlList", r.param("evidenceUrlList"), "userId", user.get("id")));
        return 1L;
    }

    /** BlockRequestBean {targetId} -> 1: the signed-in user blocks that user (once); an unknown user or oneself is a bad request. */
    static Object blockUser(Request r) throws ApiError {
        define(r.state);
        Map<String, Object> user = r.requireUser();
        Object target = r.param("targetId");
        if (target == null || r.state.find(StubState.USERS, r.num("targetId", -1)) == null) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "no user " + target);
        }
        if (key(target).equals(key(user.get("id")))) throw new ApiError(StubServer.CODE_BAD_REQUEST, "cannot block oneself");
        if (blockOf(r.state, user.get("id"), target) != null) return 1L;
        r.state.add(BLOCKS, obj("userId", user.get("id"), "targetId", r.num("targetId", -1)));
        return 1L;
    }

    /** BlockRequestBean {targetId} -> 1: the signed-in user's block of that user is lifted; a user not blocked is a bad request. */
    static Object unblockUser(Request r) throws ApiError {
        define(r.state);
        Map<String, Object> user = r.requireUser();
        Map<String, Object> block = blockOf(r.state, user.get("id"), r.param("targetId"));
        if (block == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no block of user " + r.param("targetId"));
        r.state.remove(BLOCKS, ((Number) block.get("id")).longValue());
        return 1L;
    }

    /** The block of targetId by userId, or null (a user page's block status reads it). */
    static Map<String, Object> blockOf(StubState state, Object userId, Object targetId) {
        define(state);
        for (Map<String, Object> b : state.list(BLOCKS)) {
            if (key(b.get("userId")).equals(key(userId)) && key(b.get("targetId")).equals(key(targetId))) return b;
        }
        return null;
    }

    private static Object requireUserId(Request r) throws ApiError {
        long id = r.num("userId", -1);
        Map<String, Object> user = id > 0 ? r.state.find(StubState.USERS, id) : null;
        if (user == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no user " + r.param("userId"));
        return user.get("id");
    }

    private static Map<String, Object> requirePost(StubState state, long id) throws ApiError {
        Map<String, Object> post = id > 0 ? state.find(POSTS, id) : null;
        if (post == null) throw new ApiError(StubServer.CODE_BAD_REQUEST, "no post " + id);
        return post;
    }

    private static Map<String, Object> likeOf(StubState state, Object postId, Object userId) {
        for (Map<String, Object> l : state.list(POST_LIKES)) {
            if (key(l.get("postId")).equals(key(postId)) && key(l.get("userId")).equals(key(userId))) return l;
        }
        return null;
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
