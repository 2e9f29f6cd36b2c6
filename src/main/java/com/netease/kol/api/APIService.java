/*
 * Declares the backend endpoints as a Retrofit interface: Retrofit builds each request from the
 * method's annotations, taking the path, query parameters, headers and body from them and from its
 * arguments. Most methods return LiveData wrapping APIResponse, so the Retrofit instance that
 * creates this service must be given a call adapter that produces LiveData. The few methods
 * returning Call leave it to the caller to run the request with execute or enqueue. Bodies are
 * either typed vo objects, serialized by the configured converter, or prebuilt okhttp RequestBody
 * values whose encoding and field names the caller alone decides. Every fixed path begins with a
 * slash, so it resolves against the host of the base URL and replaces any path the base URL
 * carries.
 */
package com.netease.kol.api;

import androidx.lifecycle.LiveData;

import com.netease.kol.util.CommentRequestParams;
import com.netease.kol.vo.AdadvertisingConfig;
import com.netease.kol.vo.AnnouncementInfoResponse;
import com.netease.kol.vo.ApplyMoneyParamsRequest;
import com.netease.kol.vo.BannerInfo;
import com.netease.kol.vo.CSBean;
import com.netease.kol.vo.CollectCourseListBean;
import com.netease.kol.vo.CollectMaterialListBean;
import com.netease.kol.vo.CommentJsonBean;
import com.netease.kol.vo.CommentSaveBody;
import com.netease.kol.vo.CourseInfo;
import com.netease.kol.vo.CourseScoreRequest;
import com.netease.kol.vo.DeleteWorkInfo;
import com.netease.kol.vo.DisplaySwitchBean;
import com.netease.kol.vo.ExcellentWorkRequest;
import com.netease.kol.vo.ExcellentWorkResponse;
import com.netease.kol.vo.GameConfig;
import com.netease.kol.vo.GrowthRecordResponse;
import com.netease.kol.vo.IconBgListBean;
import com.netease.kol.vo.InteractMessageDetailRequest;
import com.netease.kol.vo.IntroductionCourseInfo;
import com.netease.kol.vo.IntroductionExcellentWorkInfo;
import com.netease.kol.vo.IntroductionMaterialRequest;
import com.netease.kol.vo.IntroductionMaterialResponse;
import com.netease.kol.vo.LoginResponse;
import com.netease.kol.vo.MeMediaListInfo;
import com.netease.kol.vo.MediaDataListBean;
import com.netease.kol.vo.MessageInteractInfo;
import com.netease.kol.vo.MessageRequest;
import com.netease.kol.vo.MineDataBean;
import com.netease.kol.vo.MyAccount;
import com.netease.kol.vo.MyAccountRecordRequest;
import com.netease.kol.vo.MyAccountRecordResponse;
import com.netease.kol.vo.MyAccountRequest;
import com.netease.kol.vo.MyLableInfo;
import com.netease.kol.vo.MyMeMidaInfo;
import com.netease.kol.vo.MyWalletData;
import com.netease.kol.vo.NicknameInfo;
import com.netease.kol.vo.PageInfo;
import com.netease.kol.vo.PersonalPageInfo;
import com.netease.kol.vo.PlatAndGameList;
import com.netease.kol.vo.PlatformCertified;
import com.netease.kol.vo.PostRequestEmptyBody;
import com.netease.kol.vo.PostThirdAuthBean;
import com.netease.kol.vo.PraiseParams;
import com.netease.kol.vo.QueryCreditHistoryResponse;
import com.netease.kol.vo.QueryGoodWorkReponseList;
import com.netease.kol.vo.QueryResultWorkResponseList;
import com.netease.kol.vo.ReportBean;
import com.netease.kol.vo.ResponseDataStatus;
import com.netease.kol.vo.SauthResponse;
import com.netease.kol.vo.SaveOrUpdateWorksInfo;
import com.netease.kol.vo.SearchTagInfo;
import com.netease.kol.vo.SingleCourseInfo;
import com.netease.kol.vo.SingleCourseRequest;
import com.netease.kol.vo.SquareInfo;
import com.netease.kol.vo.SystemMessageInfo;
import com.netease.kol.vo.TaskCategoryInfo;
import com.netease.kol.vo.TaskDetailInfo;
import com.netease.kol.vo.TaskSyncChoose;
import com.netease.kol.vo.ThirdPlatformInfoList;
import com.netease.kol.vo.UidInfo;
import com.netease.kol.vo.UpdateUserAgreement;
import com.netease.kol.vo.UserAdviceRequest;
import com.netease.kol.vo.UserGetInfo;
import com.netease.kol.vo.UserSendInfo;
import com.netease.kol.vo.UserThirdAuthPlatformInfo;
import com.netease.kol.vo.UserWorksResponse;
import com.netease.kolcommon.bean.VersionControl;
import com.netease.kol.vo.WorkAddData;
import com.netease.kol.vo.WorkBean;
import com.netease.kol.vo.WorkCategoryInfo;
import com.netease.kol.vo.WritingMaterialChoose;
import com.netease.kol.vo.WritingMaterialRequest;
import com.netease.kol.vo.WritingMaterialResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit generates the implementation at runtime, so methods have no bodies and each one only
 * describes a request. Some methods share a URL: queryAllTaskList and queryTaskList differ only in
 * whether the type query parameter is sent, and the two oauth_third_platform methods differ in
 * body type and in the type the response data is parsed into.
 */
public interface APIService {

    /**
     * 首页活动列表数据查询
     */
    @POST("/kol-service-api/api/kol_task/applist")
    LiveData<APIResponse<SquareInfo>> getHomeList(@Body RequestBody body);

    /**
     * 首页活动列表数据查询
     */
    @POST("/kol-service-api/api/kol_task/query_square_list")
    LiveData<APIResponse<SquareInfo>> querySquareInfo(@Body RequestBody body);

    /**
     * 查询所有游戏和平台列表
     */
    @GET("/kol-service-api/api/kol_task/get_platform_and_game_list")
    LiveData<APIResponse<PlatAndGameList>> queryPlatformAndGameList();

    /**
     * 搜索游戏列表
     */
    @GET("/kol-service-api/api/kol_task/gamelist")
    LiveData<APIResponse<List<GameConfig>>> getGameList(@Query("keyword") String keyword);

    /**
     * 查询热门活动列表
     */
    @GET("/kol-service-api/api/kol_task/query_hot_list")
    LiveData<APIResponse<List<SquareInfo.SquareData>>> queryHotList();

    /**
     * 查询所有有效状态的活动列表
     */
    @GET("/kol-service-api/api/kol_task/query_task_list?")
    LiveData<APIResponse<List<SquareInfo.SquareData>>> queryAllTaskList();

    /**
     * 查看游戏活动列表
     */
    @GET("/kol-service-api/api/kol_task/query_task_list?")
    LiveData<APIResponse<List<SquareInfo.SquareData>>> queryTaskList(@Query("type") int type);


    /**
     * 查询子活动(任务)列表
     */
    @GET("/kol-service-api/api/kol_task/query_sub_tasks")
    LiveData<APIResponse<List<SquareInfo.SquareData>>> queryActiveList(@Query("taskId") long taskId);

    /**
     * 查询搜索标签
     */
    @GET("/kol-service-api/api/kol_task/query_search_tags")
    LiveData<APIResponse<SearchTagInfo>> querySearchTag();

    /**
     * 查询活动的任务选项
     */
    @GET("/kol-service-api/api/kol_task/get_activity_task_choose")
    LiveData<APIResponse<List<TaskSyncChoose>>> queryTaskSyncChoose(@Query("activityId") long activityId);

    /**
     * 首页bannner活动列表数据查询
     */
    @GET("/kol-service-api/api/kol_task/query_banner")
    LiveData<APIResponse<List<BannerInfo>>> queryBannerInfo();

    /**
     * 活动分类信息
     */
    @GET("/kol-service-api/api/kol_task/get_activity_categories")
    LiveData<APIResponse<List<TaskCategoryInfo>>> queryTaskCategoryInfo();

    /**
     * 每日签到
     */
    @POST("/kol-service-api/api/user/sign_up")
    LiveData<APIResponse<Integer>> signUp();

    /**
     * 任务详情
     */
    @GET("/kol-service-api/api/kol_task/query_task_detail?")
    LiveData<APIResponse<TaskDetailInfo>> queryTaskDetail(@Query("taskId") int taskId);

    /**
     * 查询我的作品页信息
     */
    @GET("/kol-service-api/api/mypage/my_works_panel")
    LiveData<APIResponse<MineDataBean>> getMineData();

    /**
     * 查询个人主页信息
     */
    @GET("/kol-service-api/api/mypage/query_user_page")
    LiveData<APIResponse<PersonalPageInfo>> queryPersonalPage(@Query("id") long id);

    /**
     * 查询我的作品页介绍数据
     */
    @GET("/kol-service-api/api/kol_task/get_rights_introduction")
    LiveData<APIResponse<Integer>> querySpecialTask();

    /**
     * 修改昵称
     */
    @POST("/kol-service-api/api/login/save_nickname")
    LiveData<APIResponse<Integer>> updateNickname(@Body NicknameInfo nicknameInfo);

    /**
     * 更新uid
     */
    @POST("/kol-service-api/api/user/save_uid")
    LiveData<APIResponse<Integer>> updateUid(@Body UidInfo uidInfo);

    /**
     * 修改用户信息
     */
    @POST("/kol-service-api/api/user/update_user_info")
    LiveData<APIResponse<Integer>> updateUserInfo(@Body UserSendInfo UserSendInfo);

    /**
     * 获取用户信息
     */
    @GET("/kol-service-api/api/user/query_user_info")
    LiveData<APIResponse<UserGetInfo>> queryUserInfo();

    /**
     * 数据上报接口
     */
    @GET("/kol-service-api/api/log")
    Call<APIResponse<Object>> logUpload(@Query("op") String op, @Query("d") String data);

    /**
     * 查询平台作品认证
     */
    @GET("/kol-service-api/api/partner/check_user_certified")
    LiveData<APIResponse<PlatformCertified>> checkPlatformCertified(@Query("platform") String platform);

    /**
     * 查询第三方平台信息
     */
    @GET("/kol-service-api/api/third_platform/third_platform_info")
    LiveData<APIResponse<MediaDataListBean>> getThirdInfo();

    /**
     * 查询我的第三方平台信息
     */
    @POST("/kol-service-api/api/third_platform/v2/third_platform_info")
    LiveData<APIResponse<ThirdPlatformInfoList>> queryThirdPlatformInfo(@Body PostRequestEmptyBody data);

    /**
     * 登录成功后回调
     */
    @POST("/kol-service-api/api/login/callback")
    Call<APIResponse<LoginResponse>> loginCallback();

    /**
     * 更新用户协议状态
     */
    @POST("/kol-service-api/api/user/update_user_agreement")
    LiveData<APIResponse<Integer>> updateUserAgressment(@Body UpdateUserAgreement updateUserAgreement);

    /**
     * 第三方平台授权操作
     */
    @POST("/kol-service-api/api/third_platform/oauth_third_platform")
    LiveData<APIResponse<Integer>> oauthThirdPlatform(@Body RequestBody data);

    /**
     * 第三方平台授权操作
     */
    @POST("/kol-service-api/api/third_platform/oauth_third_platform")
    LiveData<APIResponse<ResponseDataStatus>> oauthThirdPlatformWithBean(@Body PostThirdAuthBean data);

    /**
     * 查询作品信息
     */
    @POST("/kol-service-api/api/kol_task/get_work_info")
    LiveData<APIResponse<WorkBean>> getWorkInfo(@Body RequestBody body);

    /**
     * 添加作品或编辑作品
     */
    @POST("/kol-service-api/api/kol_task/save_or_update_work")
    LiveData<APIResponse<Long>> saveOrUpdateWorks(@Body SaveOrUpdateWorksInfo info);

    /**
     * 添加作品或编辑作品 V2
     */
    @POST("/kol-service-api/api/kol_task/save_or_update_work_v2")
    LiveData<APIResponse<WorkAddData>> saveOrUpdateWorksV2(@Body SaveOrUpdateWorksInfo info);

    /**
     * 删除作品
     */
    @POST("/kol-service-api/api/kol_task/delete_work")
    LiveData<APIResponse<Integer>> deleteWork(@Body DeleteWorkInfo deleteWorkInfo);

    /**
     * 消息-互动消息查询
     */
    @POST("/kol-service-api/api/message/query_interact_message")
    LiveData<APIResponse<List<MessageInteractInfo>>> queryMessageInteract(@Body MessageRequest messageRequo);

    /**
     * 消息-系统消息查询
     */
    @POST("/kol-service-api/api/message/query_system_message")
    LiveData<APIResponse<List<SystemMessageInfo>>> querySystemMessageInfo(@Body MessageRequest messageRequest);

    /**
     * 查询消息红点
     */
    @GET("/kol-service-api/api/message/query_dot_list")
    LiveData<APIResponse<List<Integer>>> queryDotList();

    /**
     * 清除红点
     */
    @GET("/kol-service-api/api/message/erase_dot_list?")
    LiveData<APIResponse<Integer>> clearDotList(@Query("type") int type);

    /**
     * 公告查询
     */
    @POST("/kol-service-api/api/message/query_proclamation")
    LiveData<APIResponse<List<AnnouncementInfoResponse>>> queryAnnouncementInfo(@Body MessageRequest info);

    /**
     * 查询我关注的平台
     */
    @GET("/kol-service-api/api/partner/get_partner_list")
    LiveData<APIResponse<List<MeMediaListInfo>>> queryMeMediaListInfo();


    /**
     * 更新作品同步平台
     */
    @POST("/kol-service-api/api/kol_task/update_synch_platform")
    LiveData<APIResponse<Integer>> syncPlatform(@Body RequestBody body);

    /**
     * 查询配置信息
     */
    @GET("/kol-service-api/api/app/init/version?device=2")
    LiveData<APIResponse<VersionControl>> getVersionControl();

    /**
     * Takes a caller-built RequestBody, so paging and filter fields are whatever the caller
     * serialized; queryGoodWork parses into the same response type.
     */
    @POST("/kol-service-api/api/mypage/query_my_work_list")
    LiveData<APIResponse<QueryGoodWorkReponseList>> queryWorkList(@Body RequestBody data);

    /**
     * ApplyMoneyParamsRequest is serialized by the converter; the Integer payload comes back
     * inside APIResponse and is not interpreted here.
     */
    @POST("/kol-service-api/api/money_package/apply_money")
    LiveData<APIResponse<Integer>> applyMoney(@Body ApplyMoneyParamsRequest body);

    /**
     * Uses a typed MyAccountRequest body, unlike most update calls further down, which take raw
     * RequestBody values.
     */
    @POST("/kol-service-api/api/money_package/my_account")
    LiveData<APIResponse<MyAccount>> getMyAccount(@Body MyAccountRequest data);

    /**
     * MyAccountRecordResponse is also the result type of queryWithdrawRecords, which takes a raw
     * body instead of MyAccountRecordRequest.
     */
    @POST("/kol-service-api/api/money_package/my_money_record")
    LiveData<APIResponse<MyAccountRecordResponse>> queryMyAccountRecord(@Body MyAccountRecordRequest data);

    @GET("/kol-service-api/api/third_platform/user_partner_list")
    LiveData<APIResponse<List<UserThirdAuthPlatformInfo>>> queryUserThirdAuthPlatformList(
            @Query("platformCode") String platformCode);

    /**
     * Takes no arguments, so nothing in this call identifies which user's entries are returned.
     */
    @GET("/kol-service-api/api/partner/my_partner")
    LiveData<APIResponse<List<MyMeMidaInfo>>> queryMyMediaInfo();

    /**
     * Save, delete and tag updates all take a raw RequestBody that the caller must encode with the
     * field names the server expects, and all return an Integer payload.
     */
    @POST("/kol-service-api/api/partner/save_or_update_partner")
    LiveData<APIResponse<Integer>> saveOrUpdatePartner(@Body RequestBody body);

    @POST("/kol-service-api/api/partner/del_partner")
    LiveData<APIResponse<Integer>> deleteMeMedia(@Body RequestBody body);

    @POST("/kol-service-api/api/partner/save_or_update_tag")
    LiveData<APIResponse<Integer>> updateLable(@Body RequestBody body);

    /**
     * Reads back the entries written through updateLable above.
     */
    @GET("/kol-service-api/api/partner/my_tag")
    LiveData<APIResponse<List<MyLableInfo>>> queryMyLableInfo();

    /**
     * Each profile field is updated by its own request with its own raw body, so changing several
     * fields takes several calls, and any one of them can fail while the others succeed.
     */
    @POST("/kol-service-api/api/user/update_user_realname")
    LiveData<APIResponse<Integer>> updateRealName(@Body RequestBody body);

    @POST("/kol-service-api/api/user/update_user_identifynumber")
    LiveData<APIResponse<Integer>> updateIdentifynumber(@Body RequestBody body);

    @POST("/kol-service-api/api/user/update_user_email")
    LiveData<APIResponse<Integer>> updateEmail(@Body RequestBody body);

    @POST("/kol-service-api/api/user/update_user_gender")
    LiveData<APIResponse<Integer>> updateGender(@Body RequestBody body);

    @POST("/kol-service-api/api/user/update_user_description")
    LiveData<APIResponse<Integer>> updateDesc(@Body RequestBody body);

    @POST("/kol-service-api/api/user/update_user_bgimg")
    LiveData<APIResponse<Integer>> updatUserBg(@Body RequestBody body);

    /**
     * GET with no arguments and an Integer result; cancelDestroy below is the only call in this
     * interface that passes a session value explicitly.
     */
    @GET("/kol-service-api/api/user/app_show_destroy")
    LiveData<APIResponse<Integer>> showDestroy();

    /**
     * sessionId is sent as a request header taken from the argument rather than in a body;
     * Retrofit skips a header whose value is null.
     */
    @POST("/kol-service-api/api/user/cancel_destroy")
    LiveData<APIResponse<Integer>> cancelDestroy(@Header("sessionId") String sessionId);

    /**
     * Raw body built by the caller; the Integer payload is returned unchanged for the caller to
     * check.
     */
    @POST("/kol-service-api/api/user/sms_modify_mobile")
    LiveData<APIResponse<Integer>> changeTel(@Body RequestBody data);

    /**
     * The phone number travels in the query string, so it is part of the request URL; a null value
     * drops the parameter.
     */
    @GET("/kol-service-api/api/sms/send_phone_code")
    LiveData<APIResponse<Boolean>> sendTelCode(@Query("phone") String phone);

    // 意见反馈
    @POST("/kol-service-api/api/feedback/save")
    LiveData<APIResponse<Long>> userAdviceSave(@Body UserAdviceRequest adviceRequest);

    /**
     * position is a primitive int and so is always sent; getCSList takes no position and returns a
     * list instead of a single CSBean.
     */
    @GET("/kol-service-api/api/mypage/get_cs_config")
    LiveData<APIResponse<CSBean>> getCS(@Query("position") int position);

    @GET("/kol-service-api/api/mypage/get_all_cs_config")
    LiveData<APIResponse<List<CSBean>>> getCSList();

    /**
     * Listing and setting avatar frames both use raw bodies, so the caller must encode the chosen
     * frame in the form the server expects.
     */
    @POST("/kol-service-api/api/mypage/query_avatar_frame_list")
    LiveData<APIResponse<IconBgListBean>> queryIconBg(@Body RequestBody data);

    @POST("/kol-service-api/api/mypage/set_avatar_frame")
    LiveData<APIResponse<Integer>> setIconBg(@Body RequestBody data);

    /**
     * A raw body goes in and a list of AdadvertisingConfig comes out.
     */
    @POST("/kol-service-api/api/mypage/invite_advertising_config")
    LiveData<APIResponse<List<AdadvertisingConfig>>> getInvite(@Body RequestBody body);

    /**
     * No parameters; the report is returned as a single ReportBean.
     */
    @GET("/kol-service-api/api/mypage/my_works_report")
    LiveData<APIResponse<ReportBean>> getMyReport();

    /**
     * The token comes back as a bare String inside APIResponse, fetched by a separate request from
     * any upload.
     */
    @GET("/kol-service-api/api/upload/token")
    LiveData<APIResponse<String>> getFileUploadToken();

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String picUrl);

    /**
     * Raw body chosen by the caller; the Integer result is the only feedback.
     */
    @POST("/kol-service-api/api/mypage/update_work_self_visible")
    LiveData<APIResponse<Integer>> setWorkSelf(@Body RequestBody data);

    /**
     * Same raw-body and Integer-result pattern as the visibility update above.
     */
    @POST("/kol-service-api/api/mypage/close_number_notice")
    LiveData<APIResponse<Integer>> closeNumberNotice(@Body RequestBody body);

    /**
     * Favor toggles for tasks, courses and materials take raw bodies and return only an Integer
     * payload.
     */
    @POST("/kol-service-api/api/kol_task/trigger_favor_task")
    LiveData<APIResponse<Integer>> triggerFavorTask(@Body RequestBody data);

    /**
     * Paging input is a typed PageInfo, the same body type used by queryIntroductionExcellentWork.
     */
    @POST("/kol-service-api/api/kol_create_course/query_course_list")
    LiveData<APIResponse<CourseInfo>> queryCourseInfo(@Body PageInfo bean);

    /**
     * courseId is a primitive long, so it is always present in the query string.
     */
    @GET("/kol-service-api/api/kol_create_course/play_course")
    LiveData<APIResponse<Integer>> playCourse(@Query("courseId") long courseId);

    /**
     * A typed SingleCourseRequest selects the course; the result is one SingleCourseInfo.
     */
    @POST("/kol-service-api/api/kol_create_course/query_course")
    LiveData<APIResponse<SingleCourseInfo>> querySingleCourseInfo(@Body SingleCourseRequest bean);

    @POST("/kol-service-api/api/kol_create_course/trigger_favor_course")
    LiveData<APIResponse<Integer>> collectCourse(@Body RequestBody body);

    @POST("/kol-service-api/api/kol_material/trigger_favor_material")
    LiveData<APIResponse<Integer>> collectMaterial(@Body RequestBody body);

    /**
     * No arguments; the result is a list of WritingMaterialChoose entries.
     */
    @GET("/kol-service-api/api/kol_material/query_game_choose")
    LiveData<APIResponse<List<WritingMaterialChoose>>> queryWritingMaterialChoose();

    /**
     * Returns the paged WritingMaterialResponse wrapper, while queryTaskMaterial returns only its
     * inner list type.
     */
    @POST("/kol-service-api/api/kol_material/query_material")
    LiveData<APIResponse<WritingMaterialResponse>> queryWritingMaterial(@Body WritingMaterialRequest bean);

    /**
     * Parses directly into the nested WritingMaterials list instead of the WritingMaterialResponse
     * wrapper, using a raw body instead of WritingMaterialRequest.
     */
    @POST("/kol-service-api/api/kol_material/query_task_material")
    LiveData<APIResponse<List<WritingMaterialResponse.WritingMaterials>>> queryTaskMaterial(@Body RequestBody bean);

    /**
     * A typed ExcellentWorkRequest body; the matching category list comes from
     * queryExcellentWorkCategory.
     */
    @POST("/kol-service-api/api/kol_work_category/query_good_work_category")
    LiveData<APIResponse<ExcellentWorkResponse>> queryExcellentWorkInfo(@Body ExcellentWorkRequest bean);

    @POST("/kol-service-api/api/kol_work_category/query_recommend_good_work_category")
    LiveData<APIResponse<IntroductionExcellentWorkInfo>> queryIntroductionExcellentWork(@Body PageInfo bean);

    /**
     * Shares QueryGoodWorkReponseList with queryWorkList, so code that parses one result can
     * handle the other.
     */
    @POST("/kol-service-api/api/kol_task/query_good_work_list")
    LiveData<APIResponse<QueryGoodWorkReponseList>> queryGoodWork(@Body RequestBody data);

    /**
     * Favorite lists take no arguments; getCollectTask parses into SquareInfo, the same type the
     * home and square list queries use.
     */
    @GET("/kol-service-api/api/kol_create_course/favor_course_list")
    LiveData<APIResponse<CollectCourseListBean>> getCollectCourse();

    @GET("/kol-service-api/api/kol_material/favor_material_list")
    LiveData<APIResponse<CollectMaterialListBean>> getCollectMaterial();

    @GET("/kol-service-api/api/kol_task/favor_task_list")
    LiveData<APIResponse<SquareInfo>> getCollectTask();

    /**
     * No arguments; returns a plain list rather than a paged wrapper.
     */
    @GET("/kol-service-api/api/kol_create_course/query_recommend_course")
    LiveData<APIResponse<List<IntroductionCourseInfo>>> queryIntroductionCourse();

    /**
     * Typed IntroductionMaterialRequest body; returns a list of IntroductionMaterialResponse.
     */
    @POST("/kol-service-api/api/kol_material/query_recommend_material")
    LiveData<APIResponse<List<IntroductionMaterialResponse>>> queryIntroductionMaterial(@Body IntroductionMaterialRequest bean);

    /**
     * No arguments; returns the category list.
     */
    @GET("/kol-service-api/api/kol_work_category/query_work_category")
    LiveData<APIResponse<List<WorkCategoryInfo>>> queryExcellentWorkCategory();

    // multipart/form-data
    @Multipart
    @POST("/kol-service-api/api/comment/photos")
    LiveData<APIResponse<Integer>> commentSaveWithPicture(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    // application/json
    @POST("/kol-service-api/api/comment/save_comment")
    LiveData<APIResponse<Integer>> commentSaveWithoutPicture(@Body CommentSaveBody body);

    /**
     * CommentRequestParams comes from the util package rather than vo but is serialized by the
     * same converter as the other typed bodies.
     */
    @POST("/kol-service-api/api/comment/query_list")
    LiveData<APIResponse<List<CommentJsonBean>>> queryCommentList(@Body CommentRequestParams comment);

    /**
     * PraiseParams is a typed body; the Integer payload is returned unchanged.
     */
    @POST("/kol-service-api/api/comment/praise")
    LiveData<APIResponse<Integer>> updatePraise(@Body PraiseParams bean);

    /**
     * The parameter is named commentId but is a raw RequestBody, so the caller must wrap the id in
     * the encoding the endpoint expects.
     */
    @POST("/kol-service-api/api/comment/del_comment")
    LiveData<APIResponse<Integer>> delComment(@Body RequestBody commentId);

    /**
     * Raw body chosen by the caller; the result is parsed as UserWorksResponse.
     */
    @POST("/kol-service-api/api/kol_task/query_user_works")
    LiveData<APIResponse<UserWorksResponse>> queryUserWorks(@Body RequestBody data);

    /**
     * Raw body chosen by the caller; the result is parsed as QueryResultWorkResponseList.
     */
    @POST("/kol-service-api/api/kol_task/query_result_work_list")
    LiveData<APIResponse<QueryResultWorkResponseList>> queryResultWorkList(@Body RequestBody data);

    /**
     * Returns the same MyAccountRecordResponse type as queryMyAccountRecord but takes a raw body
     * instead of the typed request.
     */
    @POST("/kol-service-api/api/money_package/waiting_for_withdraw_records")
    LiveData<APIResponse<MyAccountRecordResponse>> queryWithdrawRecords(@Body RequestBody data);

    /**
     * Raw body; history entries are parsed into QueryCreditHistoryResponse.
     */
    @POST("/kol-service-api/api/user/query_credit_history ")
    LiveData<APIResponse<QueryCreditHistoryResponse>> queryCreditHistory(@Body RequestBody data);

    /**
     * Raw body; history entries are parsed into GrowthRecordResponse.
     */
    @POST("/kol-service-api/api/user/query_growth_value_history")
    LiveData<APIResponse<GrowthRecordResponse>> queryGrowthValueHistory(@Body RequestBody data);

    /**
     * The account details are encoded by the caller into the raw body; only an Integer payload
     * comes back.
     */
    @POST("/kol-service-api/api/money_package/save_or_update_money_account")
    LiveData<APIResponse<Integer>> saveOrUpdateAccount(@Body RequestBody data);

    /**
     * No arguments; the wallet summary is returned as MyWalletData.
     */
    @GET("/kol-service-api/api/money_package/my_wallet")
    LiveData<APIResponse<MyWalletData>> queryMyWalletData();

    /**
     * Returns Call instead of LiveData, as loginCallback and logUpload do, so the caller can run
     * it synchronously with execute or asynchronously with enqueue without any observer.
     */
    @POST("/kol-service-api/api/gas3/sauth")
    Call<APIResponse<SauthResponse>> sauth(@Body RequestBody body);

    /**
     * No arguments; the result is a single DisplaySwitchBean.
     */
    @GET("/kol-service-api/api/user/query_display_switch")
    LiveData<APIResponse<DisplaySwitchBean>> queryDisplaySwitch();

    /**
     * Returns one CommentJsonBean, not a list as queryCommentList does.
     */
    @POST("/kol-service-api/api/comment/query_top_comments")
    LiveData<APIResponse<CommentJsonBean>> queryInteractMessageComments(@Body InteractMessageDetailRequest bean);

    /**
     * A typed CourseScoreRequest body; the Integer payload is the only result.
     */
    @POST("/kol-service-api/api/kol_create_course/add_appraise_course")
    LiveData<APIResponse<Integer>> updateCourseScore(@Body CourseScoreRequest params);
}
