/*
 * Declares the service's HTTP endpoints as Retrofit-annotated methods, and Retrofit builds the
 * working implementation from these annotations at runtime. Every method except logUpload is a
 * suspend function returning APIResponse<T> directly, so callers run it from a coroutine and
 * Retrofit throws on a network failure or a non-2xx status instead of returning a value. logUpload
 * returns a Call instead, which sends nothing until the caller executes or enqueues it. Objects
 * marked @Body are serialized by the converter on the Retrofit instance, which
 * RetrofitOkHttpProvider sets to Gson, and when created from that instance every request also
 * passes through its OkHttp interceptors.
 */
package com.netease.kol.api

import com.netease.ntunisdk.ngplugin.common.KolApiService
import com.netease.kol.vo.ApplyOrCancelDutyRequestBean
import com.netease.kol.vo.ApplyPaperDetailBean
import com.netease.kol.vo.ApplyPaperHomeListBean
import com.netease.kol.vo.ApplyPaperUserBean
import com.netease.kol.vo.CSBean
import com.netease.kol.vo.CollectCourseBean
import com.netease.kol.vo.CollectMaterialRequestBean
import com.netease.kol.vo.CommentDelRequestBean
import com.netease.kol.vo.CommentJsonBean
import com.netease.kol.vo.CommentPraiseRequestBean
import com.netease.kol.vo.CommentRequestBean
import com.netease.kol.vo.CommentSaveBody
import com.netease.kol.vo.DisplaySwitchBean
import com.netease.kol.vo.DutyPageRequestBean
import com.netease.kol.vo.EvaluateCourseBean
import com.netease.kol.vo.LinkWorkToThirdPltBean
import com.netease.kol.vo.MaterialReportRequestBean
import com.netease.kol.vo.MeMediaListInfo
import com.netease.kol.vo.MineMaterialRequestBean
import com.netease.kol.vo.MyWalletData
import com.netease.kol.vo.PaperDutyListBean
import com.netease.kol.vo.PaperRequestBean
import com.netease.kol.vo.PlatAndGameList
import com.netease.kol.vo.PlatformRankList
import com.netease.kol.vo.PostRequestIdBody
import com.netease.kol.vo.PostThirdAuthBean
import com.netease.kol.vo.ResponseDataStatus
import com.netease.kol.vo.SaveOrUpdateThirdAuthBean
import com.netease.kol.vo.SingleCourseBean
import com.netease.kol.vo.SingleCourseInfo
import com.netease.kol.vo.SyncPlatformWorkBean
import com.netease.kol.vo.TaskSyncChoose
import com.netease.kol.vo.ThirdPlatformInfoListPostBean
import com.netease.kol.vo.UploadMaterialRequestBean
import com.netease.kol.vo.UserGetInfo
import com.netease.kol.vo.UserLabel
import com.netease.kol.vo.UserTags
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kol.vo.UserThirdWorksItemBean
import com.netease.kol.vo.WritingMaterialResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Each method maps to exactly one endpoint; changing a path or parameter name here changes the
 * wire request, so it must match the server contract.
 */
interface IAPIService : KolApiService {
    /**
     * Paths starting with "/" are resolved from the host root of the base URL, so any path segment
     * in the base URL is dropped; position=2 becomes ?position=2.
     */
    @GET("/kol-service-api/api/mypage/get_cs_config")
    suspend fun getCS(@Query(value = "position") position: Int): APIResponse<CSBean>

    /**
     * The request bean is sent as the JSON body, and the same WritingMaterialResponse type also
     * nests the single-item type returned by getMaterialDetail.
     */
    @POST("/kol-service-api/api/kol_material/query_normal_user_material")
    suspend fun getMineMaterial(
        @Body mineMaterialRequestBean: MineMaterialRequestBean
    ): APIResponse<WritingMaterialResponse>

    @GET(" /kol-service-api/api/kol_material/get_detail")
    suspend fun getMaterialDetail(@Query(value = "id") id: Long): APIResponse<WritingMaterialResponse.WritingMaterials>

    /**
     * Int results here and in the other write endpoints come back unwrapped from APIResponse, and
     * their meaning is defined by the server, not by this interface.
     */
    @POST("/kol-service-api/api/kol_material/report_material")
    suspend fun materialReport(@Body requestBody: MaterialReportRequestBean): APIResponse<Int>

    /**
     * Sends the same CollectMaterialRequestBean type as downMaterial below; only the endpoint
     * differs, so one bean instance can serve both calls.
     */
    @POST("/kol-service-api/api/kol_material/trigger_favor_material")
    suspend fun collectMaterial(
        @Body collectRequest: CollectMaterialRequestBean
    ): APIResponse<Int>

    @POST("/kol-service-api/api/kol_material/add_download")
    suspend fun downMaterial(
        @Body collectRequest: CollectMaterialRequestBean
    ): APIResponse<Int>

    @POST("/kol-service-api/api/kol_material/add_material")
    suspend fun uploadMaterial(
        @Body uploadMaterialRequest: UploadMaterialRequestBean
    ): APIResponse<Int>

    /**
     * Takes no parameters and yields the token as a plain String inside APIResponse.
     */
    @GET("/kol-service-api/api/upload/token")
    suspend fun getFileUploadToken(): APIResponse<String>

    /**
     * 评论API
     */
    @Multipart
    @POST("/kol-service-api/api/comment/photos")
    suspend fun commentSaveWithPicture(
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part photos: List<MultipartBody.Part>
    ): APIResponse<Int>

    @POST("/kol-service-api/api/comment/save_comment")
    suspend fun commentSaveWithoutPicture(
        @Body commentSaveBody: CommentSaveBody
    ): APIResponse<Int>

    /**
     * The server's list comes back as a List, which Gson fills with CommentJsonBean entries.
     */
    @POST("/kol-service-api/api/comment/query_list")
    suspend fun getCommentList(@Body requestBody: CommentRequestBean): APIResponse<List<CommentJsonBean>>

    @POST("/kol-service-api/api/comment/del_comment")
    suspend fun delComment(@Body requestBody: CommentDelRequestBean): APIResponse<Int>

    @POST("/kol-service-api/api/comment/praise")
    suspend fun updateCommentPraise(@Body requestBody: CommentPraiseRequestBean): APIResponse<Int>

    /**
     * 记录API
     */
    @GET("/kol-service-api/api/log")
    fun logUpload(
        @Query("op") opType: String,
        @Query("d") json: String
    ): Call<APIResponse<Any>>

    /**
     * Takes no parameters; platform and game lists return together in one PlatAndGameList.
     */
    @GET("/kol-service-api/api/kol_task/get_platform_and_game_list")
    suspend fun getGameList(): APIResponse<PlatAndGameList>

    /**
     * 金豆和余额接口
     */
    @GET("/kol-service-api/api/money_package/my_wallet")
    suspend fun queryMyWalletData(): APIResponse<MyWalletData>

    /**
     * Paging and filter values travel inside PaperRequestBean, not as query parameters.
     */
    @POST("/kol-service-api/api/manuscripts/query_more_task")
    suspend fun queryApplyPaperList(@Body requestBean: PaperRequestBean): APIResponse<ApplyPaperHomeListBean>

    @GET("/kol-service-api/api/manuscripts/query_user_task_num")
    suspend fun queryUserInfo(): APIResponse<ApplyPaperUserBean>

    /**
     * taskId is sent as ?taskId=<id>, e.g. 42 becomes ?taskId=42.
     */
    @GET("/kol-service-api/api/manuscripts/query_task_detail")
    suspend fun queryPaperDetail(@Query("taskId") taskId: Long): APIResponse<ApplyPaperDetailBean>

    //已签约任务
    @POST("/kol-service-api/api/manuscripts/query_user_apply_list")
    suspend fun queryPaperDutyList(@Body requestBean: DutyPageRequestBean): APIResponse<PaperDutyListBean>

    //达人申请或取消任务接口
    @POST("/kol-service-api/api/manuscripts/save_or_update_apply")
    suspend fun saveOrUpdateDuty(@Body requestBean: ApplyOrCancelDutyRequestBean): APIResponse<Int>


    /**
     * 自定义标签接口
     */
    @POST("/kol-service-api/api/tag/addUserTag")
    suspend fun addUserTag(@Body tags: UserTags): APIResponse<Int>

    //查询用户标签
    @POST("/kol-service-api/api/tag/query_tag_info")
    suspend fun getUserLabel(): APIResponse<MutableList<UserLabel>>

    //查询针对用户开关显示
    @GET("/kol-service-api/api/user/query_display_switch")
    suspend fun queryDisplaySwitch(): APIResponse<DisplaySwitchBean>

    //获取用户第三方关联账号列表
    @GET("/kol-service-api/api/third_platform/user_partner_list")
    suspend fun getUserPartnerList(@Query("platformCode") platformCode: String? = null): APIResponse<MutableList<UserThirdAuthPlatformInfo>>

    /**
     * The third-party auth code goes in the JSON body, and the outcome comes back as a
     * ResponseDataStatus rather than an Int.
     */
    @POST("/kol-service-api/api/third_platform/oauth_third_platform")
    suspend fun uploadAuthThirdCode(@Body pltBean: PostThirdAuthBean): APIResponse<ResponseDataStatus>

    /**
     * Returns a MutableList so callers can edit the received works list in place.
     */
    @POST("/kol-service-api/api/third_platform/user_works_list")
    suspend fun queryUserWorksListInfo(@Body platformBean: ThirdPlatformInfoListPostBean): APIResponse<MutableList<UserThirdWorksItemBean>>

    @POST("/kol-service-api/api/third_platform/associated_platform_works")
    suspend fun linkWorkToThirdPlatform(@Body linkWorkBean: LinkWorkToThirdPltBean): APIResponse<Int>

    @POST("/kol-service-api/api/third_platform/sync_platform_works_data")
    suspend fun asyncPlatformWorks(@Body syncPlatformBean: SyncPlatformWorkBean): APIResponse<Int>

    /**
     * A plain GET with no parameters, so the list depends only on the session sent in the headers.
     */
    @GET("/kol-service-api/api/partner/get_partner_list")
    suspend fun queryThirdMediaList(): APIResponse<List<MeMediaListInfo>>

    //保存或更新第三方绑定
    @POST("/kol-service-api/api/partner/save_or_update_partner")
    suspend fun updateOrSavePartner(@Body partnerBean: SaveOrUpdateThirdAuthBean): APIResponse<Int>

    //更新第三方数量
    @POST("/kol-service-api/api/partner/update_user_partner_num")
    suspend fun updateUserPartnerRank(@Body rankList: PlatformRankList): APIResponse<Int>

    //删除第三方绑定
    @POST("/kol-service-api/api/partner/del_partner")
    suspend fun deleteThirdAuthPartner(@Body partnerId: PostRequestIdBody): APIResponse<Int>

    /**
     * When the caller omits the argument, the request still carries dailyTaskStatus=6, because
     * Kotlin fills in the default before Retrofit builds the query.
     */
    @GET("/kol-service-api/api/summer_camp/get_task_credit")
    suspend fun taskCreditInfo(@Query("dailyTaskStatus") dailyTaskStatus: Int = 6): APIResponse<Int>

    /**
     * activityId is a Long query value, e.g. ?activityId=1001.
     */
    @GET("/kol-service-api/api/kol_task/get_activity_task_choose")
    suspend fun queryTaskSubRaceList(@Query("activityId") activityId: Long): APIResponse<MutableList<TaskSyncChoose>>

    /**
     * Reads the current user's profile; the user is identified by the sessionId header, not by a
     * parameter.
     */
    @GET("/kol-service-api/api/user/query_user_info")
    suspend fun queryUserBaseInfo(): APIResponse<UserGetInfo>

    /**
     * Course identity travels in the SingleCourseBean body, so this is a POST even though it only
     * reads.
     */
    @POST("/kol-service-api/api/kol_create_course/query_course")
    suspend fun queryCourseDetail(@Body singleCourseRequest: SingleCourseBean): APIResponse<SingleCourseInfo>

    @POST("/kol-service-api/api/kol_create_course/trigger_favor_course")
    suspend fun collectCourse(
        @Body collectRequest: CollectCourseBean
    ): APIResponse<Int>

    /**
     * The score or appraisal sits in EvaluateCourseBean; the Int result's meaning comes from the
     * server.
     */
    @POST("/kol-service-api/api/kol_create_course/add_appraise_course")
    suspend fun updateCourseScore(
        @Body courseScoreRequest: EvaluateCourseBean
    ): APIResponse<Int>
}
