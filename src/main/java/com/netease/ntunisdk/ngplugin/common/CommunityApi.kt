/*
 * Declares the Retrofit endpoints that the community screens call: posts, answers, comments,
 * praise, votes, topics, banners, guide config and uploads. Every method is a suspend function, so
 * it must be called from a coroutine, and each wraps the server payload in APIResponse. Most
 * endpoints post a JSON body bean. query_detail, upload/token and query_banner are GETs that take
 * a query parameter or nothing, and uploadPhotos sends multipart form data. The paths start with a
 * slash, so Retrofit resolves them against the host of its base URL and drops any path that base
 * URL has.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kolcommon.bean.APIResponse
import com.netease.kol.vo.CommentDelRequestBean
import com.netease.kolcommon.bean.CommentPageRequestBean
import com.netease.kolcommon.bean.CommentPraiseRequestBean
import com.netease.kolcommon.bean.SingleCommentRequestBean
import com.netease.kolcommunity.bean.AnswerListResponseBean
import com.netease.kolcommunity.bean.BannerItemBean
import com.netease.kolcommunity.bean.CommentLv1Bean
import com.netease.kolcommunity.bean.CommunityCommentBean
import com.netease.kolcommunity.bean.CommunityPostBean
import com.netease.kolcommunity.bean.CommunityPostItemBean
import com.netease.kolcommunity.bean.CommunityRuleConfig
import com.netease.kolcommunity.bean.CommunitySearchHintItemBean
import com.netease.kolcommunity.bean.CommunityTabBean
import com.netease.kolcommunity.bean.EditorTopicsBean
import com.netease.kolcommunity.bean.PkOrVoteRequestBean
import com.netease.kolcommunity.bean.PostContentBean
import com.netease.kolcommunity.bean.PostDetailSaveCommentBean
import com.netease.kolcommunity.bean.PostIdBean
import com.netease.kolcommunity.bean.PostListRequestBean
import com.netease.kolcommunity.bean.RequestAnswerListBean
import com.netease.kolcommunity.bean.RequestRuleBean
import com.netease.kolcommunity.bean.RequestTopicListBean
import com.netease.kolcommunity.bean.UserPostListRequestBean
import com.netease.kolcommunity.bean.UserPostTabRequestBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface CommunityApi {

    @POST("/kol-service-api/api/community/post/query_list")
    suspend fun queryPostList(@Body bean: PostListRequestBean): APIResponse<CommunityPostBean>

    @POST("/kol-service-api/api/community/post/query_answer_list")
    suspend fun queryAnswerList(@Body bean: RequestAnswerListBean): APIResponse<AnswerListResponseBean>

    /**
     * The post id goes in the id query parameter rather than a body, and the reply is a single
     * post.
     */
    @GET("/kol-service-api/api/community/post/query_detail")
    suspend fun queryDetail(@Query("id") postIdBean: Long):APIResponse<CommunityPostItemBean>

    /**
     * This one save_or_update path takes the whole content bean, and the reply data is a Long.
     */
    @POST("/kol-service-api/api/community/post/save_or_update")
    suspend fun savePost(@Body postContentBean: PostContentBean):APIResponse<Long>

    /**
     * This endpoint takes no arguments, and the token comes back as a plain string in the response
     * data.
     */
    @GET("/kol-service-api/api/upload/token")
    suspend fun uploadToken():APIResponse<String>

    /**
     * Deleting and praising a post both send only a PostIdBean.
     */
    @POST("/kol-service-api/api/community/post/delete")
    suspend fun deletePost(@Body postIdBean: PostIdBean):APIResponse<Int>

    @POST("/kol-service-api/api/community/post/praise")
    suspend fun praise(@Body bean: PostIdBean):APIResponse<Int>

    @POST("/kol-service-api/api/community/post/query_user_post")
    suspend fun queryUserPost(@Body bean: UserPostListRequestBean):APIResponse<CommunityPostBean>

    /**
     * This endpoint sits under the mcn path, not under community, although the community screens
     * use it.
     */
    @POST("/kol-service-api/api/mcn/query_guide_config")
    suspend fun queryGuideConfig(@Body requestRuleBean: RequestRuleBean):APIResponse<CommunityRuleConfig>

    /**
     * This is the v2 comment listing path, and it is paged through CommentPageRequestBean.
     */
    @POST("/kol-service-api/api/comment/query_list_v2")
    suspend fun queryCommentList(@Body bean: CommentPageRequestBean):APIResponse<CommunityCommentBean>

    @POST("/kol-service-api/api/comment/save_comment")
    suspend fun saveComment(@Body bean: PostDetailSaveCommentBean):APIResponse<Long>

    /**
     * The reply is a list of tab beans, not a single bean.
     */
    @POST("/kol-service-api/api/community/post/query_count_panel")
    suspend fun queryCountPanel(@Body bean: UserPostTabRequestBean):APIResponse<List<CommunityTabBean>>

    @POST("/kol-service-api/api/comment/praise")
    suspend fun praiseComment(@Body bean: CommentPraiseRequestBean):APIResponse<Int>

    @POST("/kol-service-api/api/comment/del_comment")
    suspend fun deleteComment(@Body bean: CommentDelRequestBean):APIResponse<Int>

    /**
     * The request type is the search-hint bean itself, and the matching titles come back as a list
     * of strings.
     */
    @POST("/kol-service-api/api/community/post/query_title")
    suspend fun queryTitle(@Body bean: CommunitySearchHintItemBean):APIResponse<List<String>>

    @POST("/kol-service-api/api/comment/query_top_comments")
    suspend fun queryTopComments(@Body bean: SingleCommentRequestBean):APIResponse<CommentLv1Bean>

    @POST("/kol-service-api/api/community/post/pk_or_vote")
    suspend fun pkOrVote(@Body bean: PkOrVoteRequestBean):APIResponse<Int>

    @Multipart
    @POST("/kol-service-api/api/comment/photos")
    suspend fun uploadPhotos(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part files: List<MultipartBody.Part>,
    ):APIResponse<Long>

    @POST("/kol-service-api/api/community/post/query_type_topic")
    suspend fun queryTopicType(@Body topicListBean: RequestTopicListBean):APIResponse<EditorTopicsBean>

    /**
     * The banner type is sent as an Int query parameter.
     */
    @GET("/kol-service-api/api/kol_task/query_banner")
    suspend fun queryBanner(@Query("bannerType") type: Int):APIResponse<List<BannerItemBean>>
}
