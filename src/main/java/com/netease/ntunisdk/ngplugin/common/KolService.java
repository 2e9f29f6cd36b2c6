/*
 * Declares the HTTP endpoints of one backend under a common path prefix, for Retrofit to implement
 * through Retrofit.create. Each annotation fixes the HTTP method and path. Because every path
 * starts with "/", it resolves against the host root of the base URL and not against any path in
 * that URL. @Body arguments go through the Retrofit converter, except okhttp RequestBody
 * arguments, which are sent exactly as the caller built them. @Query and @Header arguments become
 * URL parameters and request headers. Every response is wrapped in APIResponse.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.LiveData;

import com.netease.kol.vo.ApplyMoneyParamsRequest;
import com.netease.kol.vo.CSBean;
import com.netease.kol.vo.CourseInfo;
import com.netease.kol.vo.GrowthRecordResponse;
import com.netease.kol.vo.HomeActivityListBean;
import com.netease.kol.vo.IconBgListBean;
import com.netease.kol.vo.IntroductionCourseInfo;
import com.netease.kol.vo.IntroductionMaterialRequest;
import com.netease.kol.vo.IntroductionMaterialResponse;
import com.netease.kol.vo.LoginResponse;
import com.netease.kol.vo.MaterialBannerBean;
import com.netease.kol.vo.MyAccount;
import com.netease.kol.vo.MyAccountRecordRequest;
import com.netease.kol.vo.MyAccountRecordResponse;
import com.netease.kol.vo.MyAccountRequest;
import com.netease.kol.vo.MyWalletData;
import com.netease.kol.vo.NicknameInfo;
import com.netease.kol.vo.PageInfo;
import com.netease.kol.vo.PlatAndGameList;
import com.netease.kol.vo.QueryCreditHistoryResponse;
import com.netease.kol.vo.SauthResponse;
import com.netease.kol.vo.SearchTagInfo;
import com.netease.kol.vo.UidInfo;
import com.netease.kol.vo.UserAdviceRequest;
import com.netease.kol.vo.UserGetInfo;
import com.netease.kol.vo.UserSendInfo;
import com.netease.kol.vo.WritingMaterialRequest;
import com.netease.kol.vo.WritingMaterialResponse;
import com.netease.kol.vo.msgcenter.MsgCenterHomeBean;
import com.netease.kolcommon.bean.APIResponse;
import com.netease.kolcommon.bean.VersionControl;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for the kol-service-api endpoints. Most calls return LiveData, so the Retrofit
 * instance needs a call adapter that can produce LiveData. sauth and loginCallback return a Call
 * instead.
 */
public interface KolService {

    /**
     * 获取用户信息
     */
    @GET("/kol-service-api/api/user/query_user_info")
    LiveData<APIResponse<UserGetInfo>> getUserInfo();

    /**
     * 更新用户信息
     */
    @POST("/kol-service-api/api/user/update_user_info")
    LiveData<APIResponse<Integer>> updateUserInfo(@Body UserSendInfo userSendInfo);

    /**
     * Takes a raw RequestBody, so the caller chooses the content type and encoding; the reply is
     * an Integer.
     */
    @POST("/kol-service-api/api/user/update_user_bgimg")
    LiveData<APIResponse<Integer>> updateUserBgImg(@Body RequestBody requestBody);

    /**
     * UidInfo is serialized by the configured converter, unlike the raw RequestBody calls.
     */
    @POST("/kol-service-api/api/user/save_uid")
    LiveData<APIResponse<Integer>> saveUid(@Body UidInfo uidInfo);

    /**
     * 昵称信息
     */
    @POST("/kol-service-api/api/login/save_nickname")
    LiveData<APIResponse<Integer>> saveNickname(@Body NicknameInfo nicknameInfo);

    /**
     * The caller supplies a prebuilt RequestBody; the result is an Integer in APIResponse.
     */
    @POST("/kol-service-api/api/user/update_user_description")
    LiveData<APIResponse<Integer>> updateUserDescription(@Body RequestBody requestBody);

    /**
     * 更新用户邮箱
     */
    @POST("/kol-service-api/api/user/update_user_email")
    LiveData<APIResponse<Integer>> updateUserEmail(@Body RequestBody requestBody);

    /**
     * Same shape as the other update_user calls: raw body in, Integer out.
     */
    @POST("/kol-service-api/api/user/update_user_identifynumber")
    LiveData<APIResponse<Integer>> updateUserIdentifyNumber(@Body RequestBody requestBody);

    /**
     * 更新性别
     */
    @POST("/kol-service-api/api/user/update_user_gender")
    LiveData<APIResponse<Integer>> updateUserGender(@Body RequestBody requestBody);

    /**
     * A read sent as a POST, with its criteria in a raw RequestBody; the rows come back in
     * QueryCreditHistoryResponse.
     */
    @POST("/kol-service-api/api/user/query_credit_history ")
    LiveData<APIResponse<QueryCreditHistoryResponse>> queryCreditHistory(@Body RequestBody requestBody);

    /**
     * 更新真实姓名
     */
    @POST("/kol-service-api/api/user/update_user_realname")
    LiveData<APIResponse<Integer>> updateUserRealname(@Body RequestBody requestBody);


    /**
     * Takes no parameters; the token arrives as a plain String inside APIResponse.
     */
    @GET("/kol-service-api/api/upload/token")
    LiveData<APIResponse<String>> getUploadToken();

    /**
     * 获取头像，背景列表
     */
    @POST("/kol-service-api/api/mypage/query_avatar_frame_list")
    LiveData<APIResponse<IconBgListBean>> queryAvatarFrameList(@Body RequestBody requestBody);

    /**
     * Raw RequestBody in, Integer out, the pair used by the update calls.
     */
    @POST("/kol-service-api/api/mypage/set_avatar_frame")
    LiveData<APIResponse<Integer>> setAvatarFrame(@Body RequestBody requestBody);

    /**
     * The converter serializes UserAdviceRequest; the reply carries a Long, not the Integer used
     * elsewhere.
     */
    @POST("/kol-service-api/api/feedback/save")
    LiveData<APIResponse<Long>> saveFeedback(@Body UserAdviceRequest requestBody);


    /**
     * A GET with no parameters, returning SearchTagInfo.
     */
    @GET("/kol-service-api/api/kol_task/query_search_tags")
    LiveData<APIResponse<SearchTagInfo>> querySearchTags();


    /**
     * A GET with no parameters, returning PlatAndGameList.
     */
    @GET("/kol-service-api/api/kol_task/get_platform_and_game_list")
    LiveData<APIResponse<PlatAndGameList>> getPlatformAndGameList();


    /**
     * A GET with no parameters whose payload is an Integer.
     */
    @GET("/kol-service-api/api/kol_task/get_rights_introduction")
    LiveData<APIResponse<Integer>> getRightsIntroduction();

    /**
     * The payload is a list of Integers; it may be empty.
     */
    @GET("/kol-service-api/api/message/query_dot_list")
    LiveData<APIResponse<List<Integer>>> queryDotList();

    /**
     * position is appended as a query parameter, so getCsConfig(3) requests
     * get_cs_config?position=3.
     */
    @GET("/kol-service-api/api/mypage/get_cs_config")
    LiveData<APIResponse<CSBean>> getCsConfig(@Query("position") int position);

    /**
     * The same data as getCsConfig but with no position filter, returned as a list.
     */
    @GET("/kol-service-api/api/mypage/get_all_cs_config")
    LiveData<APIResponse<List<CSBean>>> getAllCsConfig();

    /**
     * The converter serializes WritingMaterialRequest; a single WritingMaterialResponse comes
     * back.
     */
    @POST("/kol-service-api/api/kol_material/query_material")
    LiveData<APIResponse<WritingMaterialResponse>> queryMaterial(@Body WritingMaterialRequest writingMaterialRequest);

    /**
     * Returns a list of IntroductionMaterialResponse, not a single object.
     */
    @POST("/kol-service-api/api/kol_material/query_recommend_material")
    LiveData<APIResponse<List<IntroductionMaterialResponse>>> queryRecommendMaterial(@Body IntroductionMaterialRequest introductionMaterialRequest);

    /**
     * A GET with no parameters returning a list.
     */
    @GET("/kol-service-api/api/kol_create_course/query_recommend_course")
    LiveData<APIResponse<List<IntroductionCourseInfo>>> queryRecommendCourse();

    /**
     * Returns a Call rather than LiveData, so it does not follow the LiveData pattern of the
     * other calls.
     */
    @POST("/kol-service-api/api/gas3/sauth")
    Call<APIResponse<SauthResponse>> sauth(@Body RequestBody body);

    /**
     * A POST with no body that returns a Call, so the caller must execute or enqueue it and may
     * cancel it.
     */
    @POST("/kol-service-api/api/login/callback")
    Call<APIResponse<LoginResponse>> loginCallback();

    /**
     * 获取广告位配置
     */
    @POST("/kol-service-api/api/advertising_position_config/query")
    LiveData<APIResponse<MaterialBannerBean>> queryAdvertisingPositionConfig();

    @GET("/kol-service-api/api/app/init/version?device=2")
    LiveData<APIResponse<VersionControl>> getAppInitVersion();

    /**
     * A GET with no parameters; the payload is an Integer.
     */
    @GET("/kol-service-api/api/user/app_show_destroy")
    LiveData<APIResponse<Integer>> getShowDestroy();

    /**
     * Sends no body and takes the session id per call as a sessionId request header.
     */
    @POST("/kol-service-api/api/user/cancel_destroy")
    LiveData<APIResponse<Integer>> cancelDestroy(@Header("sessionId") String sessionId);

    /**
     * The converter serializes MyAccountRequest; a MyAccount object comes back.
     */
    @POST("/kol-service-api/api/money_package/my_account")
    LiveData<APIResponse<MyAccount>> queryMyAccount(@Body MyAccountRequest accountRequest);

    /**
     * A GET with no parameters returning MyWalletData.
     */
    @GET("/kol-service-api/api/money_package/my_wallet")
    LiveData<APIResponse<MyWalletData>> getMyWallet();

    /**
     * The converter serializes ApplyMoneyParamsRequest; the reply is an Integer.
     */
    @POST("/kol-service-api/api/money_package/apply_money")
    LiveData<APIResponse<Integer>> applyMoney(@Body ApplyMoneyParamsRequest applyMoneyParamsRequest);

    /**
     * Shares MyAccountRecordResponse with queryWaitingWithdrawRecords but takes a typed request
     * object.
     */
    @POST("/kol-service-api/api/money_package/my_money_record")
    LiveData<APIResponse<MyAccountRecordResponse>> queryMyMoneyRecord(@Body MyAccountRecordRequest accountRecordRequest);

    /**
     * A POST with no parameters that returns MsgCenterHomeBean.
     */
    @POST("/kol-service-api/api/message/query_user_notification")
    LiveData<APIResponse<MsgCenterHomeBean>> queryUserNotification();

    /**
     * Returns the same record type as queryMyMoneyRecord, but the request is a raw RequestBody.
     */
    @POST("/kol-service-api/api/money_package/waiting_for_withdraw_records")
    LiveData<APIResponse<MyAccountRecordResponse>> queryWaitingWithdrawRecords(@Body RequestBody accountRecordRequest);

    /**
     * Raw RequestBody in, GrowthRecordResponse out.
     */
    @POST("/kol-service-api/api/user/query_growth_value_history")
    LiveData<APIResponse<GrowthRecordResponse>> queryGrowthValueHistory(@Body RequestBody requestBody);


    /**
     * A POST with no parameters; the payload is an Integer.
     */
    @POST("/kol-service-api/api/user/sign_up")
    LiveData<APIResponse<Integer>> signUp();

    /**
     * Raw RequestBody in, HomeActivityListBean out.
     */
    @POST("/kol-service-api/api/trumpet/task/applist")
    LiveData<APIResponse<HomeActivityListBean>> queryTaskAppList(@Body RequestBody kolCourseRequest);

    /**
     * PageInfo is serialized as the body; CourseInfo comes back.
     */
    @POST("/kol-service-api/api/kol_create_course/query_course_list")
    LiveData<APIResponse<CourseInfo>> queryCourseList(@Body PageInfo kolCourseRequest);

    /**
     * Raw RequestBody in, Integer out.
     */
    @POST("/kol-service-api/api/kol_material/praise")
    LiveData<APIResponse<Integer>> praiseMaterial(@Body RequestBody materialPraiseRequest);

    /**
     * Reports one or more user actions (new-user tasks: 0 opens the red packet).
     */
    @POST("/kol-service-api/api/user/report_user_action")
    LiveData<APIResponse<Integer>> reportUserAction(@Body com.netease.kol.vo.UserActionRequestBean userActionRequest);

}
