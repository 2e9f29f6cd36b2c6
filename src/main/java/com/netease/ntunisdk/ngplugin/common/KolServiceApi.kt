/*
 * Declares the HTTP contract between the app and the kol-service backend as a Retrofit interface.
 * Each suspend method maps to one endpoint, grouped by the comment banners: tasks and activities,
 * teams, wallet and rewards, materials, comments, third-party authorization, lotteries, courses
 * and creator certification. Arguments become JSON request bodies through @Body, URL parameters
 * through @Query, or multipart parts for the comment photo upload. Every reply is decoded into
 * APIResponse<T>, and a nullable T marks endpoints whose payload may be absent. The interface
 * holds no state, so the methods can be called in any order from any coroutine.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.vo.ActCooperationCodeConfig
import com.netease.kol.vo.AdadvertisingConfig
import com.netease.kol.vo.AppealInfoVO
import com.netease.kol.vo.ApplyOrCancelDutyRequestBean
import com.netease.kol.vo.ApplyPaperDetailBean
import com.netease.kol.vo.ApplyPaperHomeListBean
import com.netease.kol.vo.ApplyPaperUserBean
import com.netease.kol.vo.AwardListBean
import com.netease.kol.vo.AwardRequestBean
import com.netease.kol.vo.BackgroundSwitchBean
import com.netease.kol.vo.BannerInfo
import com.netease.kol.vo.BatchUploadScreenshotReqBean
import com.netease.kol.vo.BatchUploadScreenshotRespBean
import com.netease.kol.vo.BillAppealRequestBean
import com.netease.kol.vo.BlockListBean
import com.netease.kol.vo.BlockListRequestBean
import com.netease.kol.vo.BlockRequestBean
import com.netease.kol.vo.CSBean
import com.netease.kol.vo.CollectCourseBean
import com.netease.kol.vo.CollectCourseListBean
import com.netease.kol.vo.CollectMaterialListBean
import com.netease.kol.vo.CollectMaterialRequestBean
import com.netease.kol.vo.CommentJsonBean
import com.netease.kol.vo.CommentReportReason
import com.netease.kol.vo.CommentSaveBody
import com.netease.kol.vo.ContributePlatform
import com.netease.kol.vo.DutyPageRequestBean
import com.netease.kol.vo.EvaluateCourseBean
import com.netease.kol.vo.EventUserList
import com.netease.kol.vo.EventWorkList
import com.netease.kol.vo.ExcellentWorkBanner
import com.netease.kol.vo.ExcellentWorkBean
import com.netease.kol.vo.ExcellentWorkGameFilter
import com.netease.kol.vo.ExcellentWorkItemBean
import com.netease.kol.vo.ExcellentWorkPraise
import com.netease.kol.vo.ExcellentWorkRequestBean
import com.netease.kol.vo.FollowGameListPost
import com.netease.kol.vo.GameConfig
import com.netease.kol.vo.GameFilterBean
import com.netease.kol.vo.GuideConfig
import com.netease.kol.vo.GuideConfigRequestBean
import com.netease.kol.vo.HomeActivityListBean
import com.netease.kol.vo.MaterialReportRequestBean
import com.netease.kol.vo.McnInvitationRequest
import com.netease.kol.vo.MineDataBean
import com.netease.kol.vo.OpenDialogConfig
import com.netease.kol.vo.PaperDutyListBean
import com.netease.kol.vo.PaperRequestBean
import com.netease.kol.vo.Participate
import com.netease.kol.vo.PersonalPageInfos
import com.netease.kol.vo.PlatAndGameList
import com.netease.kol.vo.PlatformCertified
import com.netease.kol.vo.PlatformFilterBean
import com.netease.kol.vo.PlatformRankList
import com.netease.kol.vo.PostRequestEmptyBody
import com.netease.kol.vo.PostRequestIdBody
import com.netease.kol.vo.PostThirdAuthBean
import com.netease.kol.vo.PrivacySettingBean
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kol.vo.RequestReasonBean
import com.netease.kol.vo.ResponseDataStatus
import com.netease.kol.vo.SaveOrUpdateThirdAuthBean
import com.netease.kol.vo.SaveOrUpdateWorksInfo
import com.netease.kol.vo.SingleCourseBean
import com.netease.kol.vo.SingleCourseInfo
import com.netease.kol.vo.SubRaceRequest
import com.netease.kol.vo.SubmitReportBean
import com.netease.kol.vo.SyncPlatformWorkBean
import com.netease.kol.vo.TaskDetail
import com.netease.kol.vo.TaskDetailListRequestBean
import com.netease.kol.vo.TaskListReqBean
import com.netease.kol.vo.TaskSyncChoose
import com.netease.kol.vo.ThirdPlatformInfoList
import com.netease.kol.vo.ThirdPlatformInfoListPostBean
import com.netease.kol.vo.UpdatePrivacySettingBean
import com.netease.kol.vo.UpdateUserMcnInfoRequest
import com.netease.kol.vo.UploadMaterialRequestBean
import com.netease.kol.vo.UploadWorkSnapshotBean
import com.netease.kol.vo.UserBlacklistBean
import com.netease.kol.vo.UserGetInfo
import com.netease.kol.vo.UserLabel
import com.netease.kol.vo.UserMcnInfoBean
import com.netease.kol.vo.UserNewLabel
import com.netease.kol.vo.UserTags
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kol.vo.UserThirdWorksItemBean
import com.netease.kol.vo.UserWorksPltFilterBean
import com.netease.kol.vo.UserWorksV2Request
import com.netease.kol.vo.WaitingUploadListBean
import com.netease.kol.vo.WorkAddData
import com.netease.kol.vo.WorkAppealRequestBean
import com.netease.kol.vo.WorkBean
import com.netease.kol.vo.WritingMaterialResponse
import com.netease.kol.vo.WxMiniStatus
import com.netease.kol.vo.WxMiniStatusRequestBean
import com.netease.kol.vo.address.AddressBean
import com.netease.kol.vo.address.DeleteAddressRequestBean
import com.netease.kol.vo.address.ProvinceCityAreaBean
import com.netease.kol.vo.address.ProvinceCityAreaRequestBean
import com.netease.kol.vo.auth.AuthQrCodeBean
import com.netease.kol.vo.auth.AuthResultBean
import com.netease.kol.vo.auth.RequestAuthQrCode
import com.netease.kol.vo.auth.RequestMagicAuthState
import com.netease.kol.vo.group.GroupDetailBean
import com.netease.kol.vo.group.GroupDetailRequestBean
import com.netease.kol.vo.group.GroupInfoRequestBean
import com.netease.kol.vo.group.GroupMemberListBean
import com.netease.kol.vo.group.GroupMemberListRequestBean
import com.netease.kol.vo.group.GroupNameBean
import com.netease.kol.vo.group.GroupRankingBean
import com.netease.kol.vo.group.GroupRankingRequestBean
import com.netease.kol.vo.group.GroupRecListBean
import com.netease.kol.vo.group.GroupSubmitDetailItemBean
import com.netease.kol.vo.group.JoinOrExitGroupRequestBean
import com.netease.kol.vo.group.MemberApplyRequestBean
import com.netease.kol.vo.group.RecGroupRequestBean
import com.netease.kol.vo.group.ShortUrlBean
import com.netease.kol.vo.group.SubmitDetailRequestBean
import com.netease.kol.vo.group.UserGroupStatusInfo
import com.netease.kol.vo.lotterydraw.LotteryConfigData
import com.netease.kol.vo.lotterydraw.LotteryConfigRequestBean
import com.netease.kol.vo.lotterydraw.LotteryFollowTaskBean
import com.netease.kol.vo.lotterydraw.LotteryFollowTaskRequestBean
import com.netease.kol.vo.lotterydraw.LotteryResult
import com.netease.kol.vo.lotterydraw.LotteryTaskBean
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordRequestBean
import com.netease.kol.vo.msgcenter.LatestActivitiesBean
import com.netease.kol.vo.msgcenter.MsgBottomTabRequestBean
import com.netease.kol.vo.msgcenter.MsgCenterHomeBean
import com.netease.kol.vo.msgcenter.MsgCenterInteractiveBean
import com.netease.kol.vo.msgcenter.MsgCenterInteractiveRequestBean
import com.netease.kol.vo.msgcenter.MsgCenterTabBean
import com.netease.kol.vo.msgcenter.MsgEraseDotRequestBean
import com.netease.kol.vo.msgcenter.SingleCommentRequestBean
import com.netease.kol.vo.procreator.CreateTypeLv1Bean
import com.netease.kol.vo.procreator.ProductAuthDataBean
import com.netease.kol.vo.procreator.ProductAuthRequest
import com.netease.kol.vo.procreator.RequestConditionsBean
import com.netease.kol.vo.procreator.RequestProductAuthDataBean
import com.netease.kol.vo.procreator.SubmitProductAuthBean
import com.netease.kol.vo.procreator.UserAuthCreatorBean
import com.netease.kol.vo.task.AwardWinner
import com.netease.kol.vo.task.EstimatedIncomeBean
import com.netease.kol.vo.task.IsNewActivityVo
import com.netease.kol.vo.task.NewAuthorTaskBanner
import com.netease.kol.vo.task.NewAuthorTaskBean
import com.netease.kol.vo.task.NewAuthorTaskWorkBean
import com.netease.kol.vo.task.RequestUserTaskBean
import com.netease.kol.vo.task.SignAgreement
import com.netease.kol.vo.task.TaskDetailVo
import com.netease.kol.vo.task.TaskNotSubmitCountBean
import com.netease.kol.vo.task.TaskPrizeAppealInfo
import com.netease.kol.vo.task.TaskPrizeAppealRequestBean
import com.netease.kol.vo.task.TaskPrizeBean
import com.netease.kol.vo.task.TaskRewardTopic
import com.netease.kol.vo.task.TaskSubmitWork
import com.netease.kol.vo.task.UserUploadImageWorkList
import com.netease.kol.vo.trade.TradeOrderApplyBean
import com.netease.kol.vo.trade.TradeOrderDetailBean
import com.netease.kol.vo.trade.TradeOrderListBean
import com.netease.kol.vo.trade.TradeOrderSubmitApplyBean
import com.netease.kol.vo.trade.TradePlatformListBean
import com.netease.kol.vo.trade.TradeSubmitWorkDataBean
import com.netease.kol.vo.trade.TradeWorkBoardDetailBean
import com.netease.kol.vo.wallet.RequestBindBankCard
import com.netease.kol.vo.wallet.RequestSmsCode
import com.netease.kol.vo.wallet.RequestUserAccreditDetail
import com.netease.kol.vo.wallet.RequestUserBillDetail
import com.netease.kol.vo.wallet.RewardAppealDetailBean
import com.netease.kol.vo.wallet.RewardAppealRecordBean
import com.netease.kol.vo.wallet.SmsCodeResultBean
import com.netease.kol.vo.wallet.UserAccreditDetailBean
import com.netease.kol.vo.wallet.UserAccreditList
import com.netease.kol.vo.wallet.UserAuthorizeRequestBean
import com.netease.kol.vo.wallet.UserBillDetail
import com.netease.kol.vo.wallet.UserHistoryBillBean
import com.netease.kol.vo.wallet.UserWalletBean
import com.netease.kolcommon.bean.APIResponse
import com.netease.kolcommon.bean.BaseListBean
import com.netease.kol.vo.CommentDelRequestBean
import com.netease.kolcommon.bean.CommentPraiseRequestBean
import com.netease.kolcommon.bean.CommentRequestBean
import com.netease.kolcommon.bean.RequestListBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface KolServiceApi {

    /**
     * 查询活动列表
     */
    @POST("/kol-service-api/api/trumpet/task/applist")
    suspend fun queryActivityList(@Body requestUserTaskBean: RequestUserTaskBean):APIResponse<HomeActivityListBean>

    /**
     * Posts to the same path as queryActivityList and decodes the same HomeActivityListBean. The
     * two calls differ only in the JSON fields that TaskDetailListRequestBean and
     * RequestUserTaskBean serialize, and the server tells them apart by those fields. Other method
     * pairs share one path in the same way: unReviewedList, query_user_works and
     * query_following_game_list. If one of these paths changes, its partner must change with it.
     */
    @POST("/kol-service-api/api/trumpet/task/applist")
    suspend fun queryTaskDetailList(@Body taskDetailListRequestBean: TaskDetailListRequestBean):APIResponse<HomeActivityListBean>

    /**
     * 查询活动任务详情
     */
    @GET("/kol-service-api/api/trumpet/task/query_task_detail")
    suspend fun queryTaskDetail(@Query("taskId") taskId:Long?):APIResponse<TaskDetailVo>

    /**
     * 分享后的跳转链接
     */
    @GET("/kol-service-api/api/user/get_short_url")
    suspend fun getShortUrl(@Query("longUrl") longUrl:String):APIResponse<ShortUrlBean>

    /**
     * 查询活动奖金池
     */
    @GET("/kol-service-api/api/trumpet/task/get_activity_reward_pool")
    suspend fun getActivityRewardPool(@Query("taskId") taskId:Long?):APIResponse<List<TaskRewardTopic>>


    /**
     * 查询新手任务预估收益
     */
    @GET("/kol-service-api//api/trumpet/task/newAuthorTask/income")
    suspend fun getNewAuthorTaskIncome(@Query("activityId") activityId:Long?): APIResponse<EstimatedIncomeBean>


    /**
     * 查询未提交稿件数量
     */
    @GET("/kol-service-api/api/trumpet/works/unSubmittedNum")
    suspend fun getUnSubmittedCount():APIResponse<TaskNotSubmitCountBean>

    /**
     * 查询任务详情
     */
    @GET("/kol-service-api/api/kol_task/query_task_detail_v2")
    suspend fun queryTaskDetailV2(@Query("taskId") taskId:Int):APIResponse<TaskDetail>

    /**
     * 保存或更新作品
     */
    @POST("/kol-service-api/api/kol_task/save_or_update_work_v2")
    suspend fun saveOrUpdateWorkV2(@Body saveOrUpdateWorksInfo: SaveOrUpdateWorksInfo): APIResponse<WorkAddData?>

    /**
     *查询待上传稿件列表
     */
    @POST("/kol-service-api/api/trumpet/works/unReviewedList")
    suspend fun queryWaitingUploadList(@Body taskListReqBean: TaskListReqBean): APIResponse<WaitingUploadListBean?>

    /**
     * 查询自己已填写的图片
     */
    @POST("/kol-service-api/api/trumpet/works/unReviewedList")
    suspend fun queryUnReviewedImageWorks(@Body requestListBean: RequestListBean):APIResponse<UserUploadImageWorkList>

    /**
     * 查询可同步的活动任务
     */
    @POST("/kol-service-api/api/kol_task/get_activity_available_task_choose")
    suspend fun getActivityAvailableTaskChoose(@Body subRaceRequest: SubRaceRequest): APIResponse<List<TaskSyncChoose>>

    /**
     * 查询我的任务
     */
    @POST("/kol-service-api/api/kol_task/query_my_task")
    suspend fun queryMyTask(@Body body: RequestBody): APIResponse<Participate>

    /**
     * 收藏或取消收藏任务
     */
    @POST("/kol-service-api/api/kol_task/trigger_favor_task")
    suspend fun triggerFavorTask(@Body body: RequestBody): APIResponse<Int>

    /**
     * 查询平台和游戏列表
     */
    @GET("/kol-service-api/api/kol_task/get_platform_and_game_list")
    suspend fun getPlatformAndGameList(): APIResponse<PlatAndGameList>

    /**
     * 查询作品信息
     */
    @POST("/kol-service-api/api/kol_task/get_work_info_v1")
    suspend fun getWorkInfoV1(@Body body: Map<String, String>): APIResponse<QueryGoodWorkReponseList.GoodWork>


    /**
     *获取团队任务排行榜
     */
    @POST("/kol-service-api/api/start_push/group_task_rank_v2")
    suspend fun queryGroupTaskRank(@Body groupRankingRequestBean: GroupRankingRequestBean): APIResponse<GroupRankingBean?>

    /**
     *报名或退出团
     */
    @POST("/kol-service-api/api/start_push/enter_or_quit_group")
    suspend fun enterOrQuitGroup(@Body joinOrExitGroupRequestBean: JoinOrExitGroupRequestBean): APIResponse<Int>

    /**
     * 查询团队创建人的状态
     */
    @GET("/kol-service-api/api/start_push/is_group_commander")
    suspend fun isGroupCommander(@Query("groupId") groupId:String?): APIResponse<UserGroupStatusInfo?>

    /**
     * 批量修改团队成员的状态
     */
    @POST("/kol-service-api/api/start_push/batch_save_member_status")
    suspend fun batchSaveMemberStatus(@Body memberApplyRequestBean: MemberApplyRequestBean): APIResponse<Int>

    /**
     *查询获奖名单
     */
    @GET("/kol-service-api/api/trumpet/task/get_winners_list_show")
    suspend fun getWinnersList(@Query("jackpotId") jackpotId:Long?): APIResponse<List<AwardWinner>>

    /**
     * 根据token查询团队信息
     */
    @GET("/kol-service-api/api/start_push/group_info_by_token")
    suspend fun getGroupInfoByToken(@Query("groupToken") groupToken:String): APIResponse<GroupNameBean?>

    /**
     * 获取团队分享码
     */
    @GET("/kol-service-api/api/start_push/get_group_share_ticket")
    suspend fun getGroupShareTicket(@Query("groupId") groupId:String?): APIResponse<String?>

    /**
     * 获取推荐团列表
     */
    @POST("/kol-service-api/api/start_push/recommend_group_list")
    suspend fun queryRecommendGroups(@Body recGroupRequestBean: RecGroupRequestBean):APIResponse<GroupRecListBean>

    /**
     * 更新团队信息
     */
    @POST("/kol-service-api/api/start_push/update_star_group_info")
    suspend fun updateStarGroupInfo(@Body groupInfoRequestBean: GroupInfoRequestBean): APIResponse<String>

    /**
     * 查询达标投稿的详情
     */
    @POST("/kol-service-api/api/start_push/query_threshold_submit_details")
    suspend fun queryThresholdSubmitDetails(@Body submitDetailRequestBean: SubmitDetailRequestBean): APIResponse<List<GroupSubmitDetailItemBean>>

    /**
     * 获取团队信息
     */
    @POST("/kol-service-api/api/start_push/star_group_detail")
    suspend fun getStarGroupDetail(@Body groupDetailRequestBean: GroupDetailRequestBean): APIResponse<GroupDetailBean?>

    /**
     * 获取团队成员信息
     */
    @POST("/kol-service-api/api/start_push/member_list")
    suspend fun queryGroupMemberList(@Body groupMemberListRequestBean: GroupMemberListRequestBean):APIResponse<GroupMemberListBean?>

    /**
     * 银行卡
     */
    @POST("/kol-service-api/api/income_account/sign_bank")
    suspend fun signBank(@Body requestBindBankCard:RequestBindBankCard): APIResponse<Int>

    /**
     * 银行卡发送验证码
     */
    @POST("/kol-service-api/api/income_account/send_bank_code")
    suspend fun sendBankCode(@Body requestSmsCode: RequestSmsCode): APIResponse<SmsCodeResultBean>

    /**
     * 用户是否签署过用户授权书
     */
    @GET("/kol-service-api/api/income_account/user_accredit_list")
    suspend fun getUserAccreditList(): APIResponse<UserAccreditList?>

    /**
     * 查询用户授权书的详细信息
     */
    @POST("/kol-service-api/api/income_account/user_accredit_detail")
    suspend fun getUserAccreditDetail(@Body requestUserAccreditDetail: RequestUserAccreditDetail): APIResponse<UserAccreditDetailBean?>

    /**
     * 实名或税务授权
     */
    @POST("/kol-service-api/api/income_account/autonym_or_tax_accredit")
    suspend fun autonymOrTaxAccredit(@Body userAuthorizeRequestBean: UserAuthorizeRequestBean): APIResponse<Int>

    /**
     * 查询用户钱包面板
     */
    @POST("/kol-service-api/api/trumpet/income/query_user_bill_panel")
    suspend fun queryUserBillPanel(@Body body: Any): APIResponse<UserWalletBean>

    /**
     * 查询用户历史账单
     */
    @POST("/kol-service-api/api/trumpet/income/query_user_bill_list")
    suspend fun queryUserBillList(@Body body: Any): APIResponse<List<UserHistoryBillBean>>

    /**
     * 查询用户奖励明细
     */
    @POST("/kol-service-api/api/trumpet/income/query_user_reward_detail")
    suspend fun queryUserRewardDetail(@Body requestUserBillDetail: RequestUserBillDetail): APIResponse<UserBillDetail>

    /**
     * 奖励明细申诉
     */
    @POST("/kol-service-api/api/trumpet/income/reward_detail_appeal")
    suspend fun rewardDetailAppeal(@Body billAppealRequestBean: BillAppealRequestBean): APIResponse<Int>

    /**
     * 查询奖励明细的申诉详情
     */
    @GET("/kol-service-api/api/trumpet/income/listRewardDetailAppealDetail")
    suspend fun listRewardDetailAppealDetail(@Query("rewardDetailId") rewardDetailId: String): APIResponse<List<RewardAppealDetailBean>>

    /**
     * 分页查询奖励明细的申诉记录
     */
    @GET("/kol-service-api/api/trumpet/income/pageRewardDetailAppealRecord")
    suspend fun pageRewardDetailAppealRecord(@Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int?): APIResponse<BaseListBean<RewardAppealRecordBean>>

    /**
     * 查询用户活动奖励
     */
    @GET("/kol-service-api/api/trumpet/income/query_user_rewards")
    suspend fun queryUserRewards(@Query("activityId") activityId: Long?): APIResponse<List<TaskPrizeBean>>

    /**
     * 提交活动奖励申诉
     */
    @POST("/kol-service-api/api/trumpet/income/rewards_appeal_apply")
    suspend fun applyRewardsAppeal(@Body taskPrizeAppealRequestBean: TaskPrizeAppealRequestBean): APIResponse<Int>

    /**
     * 查询活动奖励申诉详情
     */
    @GET("/kol-service-api/api/trumpet/income/query_rewards_appeal_detail")
    suspend fun queryRewardsAppealDetail(@Query("activityId") activityId: Long?): APIResponse<TaskPrizeAppealInfo>

    /**
     * 查询授权情况
     */
    @GET("/kol-service-api/api/trumpet/task/isSignAgreement")
    suspend fun isSignAgreement(): APIResponse<SignAgreement>

    /**
     * 获取H5链接
     */
    @GET("/kol-service-api/api/personal/get_h5_url")
    suspend fun getH5Url(): APIResponse<String>

    /**
     * 查询用户平台认证情况
     */
    @GET("/kol-service-api/api/partner/check_user_certified")
    suspend fun checkUserCertified(@Query("platform")platform:String):APIResponse<PlatformCertified>

    /**
     * 查询用户列表
     */
    @GET("/kol-service-api/api/kol_task_topn/cpm/query")
    suspend fun queryEventUserList(@Query("id")id:Long):APIResponse<EventUserList?>

    /**
     * 查询稿件列表
     */
    @GET("/kol-service-api/api/kol_task_topn/query")
    suspend fun queryTopNEventWorks(@Query("id")id:Long,@Query("partnerCode")partnerCode:String?):APIResponse<List<EventWorkList>>



    /**
     * 查询活动列表
     */
    @GET("/kol-service-api/api/kol_task/v2/query_task_list?")
    suspend fun queryTaskList(@Query("type")type:Int):APIResponse<List<TaskDetail>>

    /**
     * 查询是否签到成功
     */
    @GET("/kol-service-api/api/trumpet/task/isSucceedSign")
    suspend fun isSucceedSign(): APIResponse<Any?>

    /**
     *获取投稿平台列表
     */
    @GET("/kol-service-api/api/trumpet/contributeTask/platformList")
    suspend fun getContributePlatformList(@Query("activityId") activityId: Long?): APIResponse<List<TradePlatformListBean>>

    /**
     * 查询投稿活动详情
     */
    @GET("/kol-service-api/api/trumpet/contributeTask/detail")
    suspend fun getContributeTaskDetail(@Query("activityId") activityId: Long?): APIResponse<TradeOrderDetailBean>

    /**
     * 提交投稿作品
     */
    @POST("/kol-service-api/api/trumpet/contributeTask/apply")
    suspend fun applyContributeTask(@Body tradeOrderSubmitApplyBean: TradeOrderSubmitApplyBean): APIResponse<Long>

    /**
     * 查询投稿活动列表（申请记录）
     */
    @GET("/kol-service-api/api/trumpet/contributeTask/pageList")
    suspend fun queryContributeTaskPages(@Query("status") status: Int , @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int): APIResponse<TradeOrderListBean>

    /**
     * 查询投稿审核详情
     */
    @GET("/kol-service-api/api/trumpet/contributeTask/auditDetail")
    suspend fun getContributeAuditDetail(@Query("activityId") activityId: Long?, @Query("auditId") auditId: Long?): APIResponse<TradeWorkBoardDetailBean>

    /**
     * 团队投稿查询列表接口
     */
    @GET("/kol-service-api/api/trumpet/contributeTask/auditList")
    suspend fun queryContributeAuditList(@Query("activityId") activityId: Long?, @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int): APIResponse<TradeOrderApplyBean>

    /**
     *  团队投稿上传素材
     */
    @POST("/kol-service-api/api/trumpet/contributeTask/uploadMaterial")
    suspend fun uploadContributeMaterial(@Body tradeSubmitWorkDataBean: TradeSubmitWorkDataBean): APIResponse<List<Long>>

    /**
     * 校验当前用户是否为新手任务参与者
     */
    @GET("/kol-service-api/api/trumpet/task/is_new")
    suspend fun checkIsNewTask(@Query("taskId") taskId: Long? ): APIResponse<IsNewActivityVo?>

    /**
     * 查询用户的常用地址列表
     */
    @GET("/kol-service-api/api/kol_mall/address/list_address")
    suspend fun listAddresses(): APIResponse<List<AddressBean>>


    /**
     * 保存收货地址
     */
    @POST("/kol-service-api/api/kol_mall/address/save_address")
    suspend fun saveAddress(@Body addressBean: AddressBean): APIResponse<Int>


    /**
     * 删除地址
     */
    @POST("/kol-service-api/api/kol_mall/address/delete_address")
    suspend fun deleteAddress(@Body deleteAddressRequestBean: DeleteAddressRequestBean): APIResponse<Int>

    /**
     * 查询省市区
     */
    @POST("/kol-service-api/api/kol_mall/address/choose_address")
    suspend fun chooseAddress(@Body provinceCityAreaRequestBean: ProvinceCityAreaRequestBean): APIResponse<ProvinceCityAreaBean>

    /**
     * 是否为新投稿活动
     */
    @GET("/kol-service-api/api/trumpet/contributeTask/isNewContributeTask")
    suspend fun isNewContributeTask(@Query("activityId") activityId:Long?): APIResponse<Int?>


    /**
     * 查询任务共创码配置
     */
    @GET("/kol-service-api/api/kol_task/get_task_cooperateCode_info")
    suspend fun getTaskCooperateCodeInfo(@Query("taskId")taskId:Long?): APIResponse<ActCooperationCodeConfig>

    /**
     * 保存共创码
     */
    @POST("/kol-service-api/api/kol_task/save_or_update_cooperateCode")
    suspend fun saveOrUpdateCooperateCode(@Body body: Map<String, String>) : APIResponse<Int>

    /**
     * 查询活动类型轮播图
     */
    @GET("/kol-service-api/api/kol_task/query_banner")
    suspend fun queryTaskBanners(@Query("bannerType") bannerType:Int):APIResponse<List<BannerInfo>>

    /**
     * 获取任务积分
     */
    @GET("/kol-service-api/api/summer_camp/get_task_credit")
    suspend fun getTaskCredit(@Query("dailyTaskStatus") dailyTaskStatus: Int): APIResponse<Int?>

    /**
     * 收藏或取消收藏素材
     */
    @POST("/kol-service-api/api/kol_material/trigger_favor_material")
    suspend fun triggerFavorMaterial(@Body collectMaterialRequestBean: CollectMaterialRequestBean):APIResponse<Int>

    /**
     * 增加素材下载量
     */
    @POST("/kol-service-api/api/kol_material/add_download")
    suspend fun addMaterialDownload(@Body collectMaterialRequestBean: CollectMaterialRequestBean):APIResponse<Int>

    /**
     * 查询收藏的素材列表
     */
    @GET("/kol-service-api/api/kol_material/favor_material_list")
    suspend fun getFavorMaterialList(): APIResponse<CollectMaterialListBean>

    /**
     * 获取素材详情
     */
    @GET(" /kol-service-api/api/kol_material/get_detail")
    suspend fun getMaterialDetail(@Query("id") id:Long): APIResponse<WritingMaterialResponse.WritingMaterials?>

    /**
     * 举报素材
     */
    @POST("/kol-service-api/api/kol_material/report_material")
    suspend fun reportMaterial(@Body materialReportRequestBean: MaterialReportRequestBean):APIResponse<Int>

    /**
     * 素材点赞和取消点赞
     */
    @POST("/kol-service-api/api/kol_material/praise")
    suspend fun praiseMaterial(@Body body: RequestBody): APIResponse<Int>

    /**
     * 查询用户素材
     */
    @POST("/kol-service-api/api/kol_material/query_normal_user_material")
    suspend fun queryNormalUserMaterial(@Body body: RequestBody): APIResponse<WritingMaterialResponse>

    /**
     * 删除素材
     */
    @POST("/kol-service-api/api/kol_material/delete_material")
    suspend fun deleteMaterial(@Body body: RequestBody): APIResponse<Int>

    /**
     * 上传素材
     */
    @POST("/kol-service-api/api/kol_material/add_material")
    suspend fun addMaterial(@Body uploadMaterialRequestBean: UploadMaterialRequestBean):APIResponse<Int>

    /**
     * 获取功能开关
     */
    @GET("/kol-service-api/api/app/init/bus_switch")
    suspend fun getBusSwitch(): APIResponse<BackgroundSwitchBean>

    /**
     * 校验黑名单用户
     */
    @POST("/kol-service-api/api/kol_task/verifyBlackUser")
    suspend fun verifyBlackUser(@Body body: Map<String, String>): APIResponse<UserBlacklistBean>

    /**
     * 查询新手任务稿件列表
     */
    @GET("/kol-service-api/api/trumpet/task/newAuthorTask/reportList")
    suspend fun queryNewAuthorTaskReportList(@Query("activityId")activityId: Long?, @Query("sourceActivityId")sourceActivityId: Long?,@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int): APIResponse<BaseListBean<NewAuthorTaskWorkBean>>



    /**
     * 查询新手任务列表
     */
    @GET("/kol-service-api/api/trumpet/task/newAuthorTask/list")
    suspend fun queryNewAuthorBanners(): APIResponse<List<NewAuthorTaskBanner>>


    /**
     * 查询新手任务列表
     */
    @GET("/kol-service-api/api/trumpet/task/newAuthorTask/activityList")
    suspend fun queryNewAuthorActivityList(@Query("activityId")activityId: Long?,@Query("pageNum")pageNum:Int,@Query("pageSize")pageSize:Int): APIResponse<BaseListBean<NewAuthorTaskBean>>


    /**
     * 查询作品信息
     */
    @POST("/kol-service-api/api/trumpet/works/query_works_info")
    suspend fun queryWorksInfo(@Body body: Map<String, String>):APIResponse<WorkBean?>

    /**
     * 作品申诉
     */
    @POST("/kol-service-api/api/trumpet/works/works_appeal")
    suspend fun worksAppeal(@Body workAppealRequestBean: WorkAppealRequestBean): APIResponse<Int>

    /**
     * 查询作品申诉信息
     */
    @GET("/kol-service-api/api/trumpet/works/query_works_appeal_info")
    suspend fun queryWorksAppealInfo(@Query("workId") workId: Long?): APIResponse<AppealInfoVO>

    /**
     * 查询弹窗信息
     */
    @POST("/kol-service-api/api/kol_popups/query_popus_info")
    suspend fun queryPopupInfo(@Body body: Map<String, String>):APIResponse<OpenDialogConfig?>

    /**
     * 查询CS配置
     */
    @GET("/kol-service-api/api/mypage/get_cs_config")
    suspend fun getCsConfig(@Query("position")position:Int):APIResponse<CSBean>

    /**
     * 查询我的作品面板
     */
    @GET("/kol-service-api/api/mypage/my_works_panel")
    suspend fun queryMyWorksPanel(): APIResponse<MineDataBean>

    /**
     * 修改作品是否仅自己可见
     */
    @POST("/kol-service-api/api/mypage/update_work_self_visible")
    suspend fun updateWorkSelfVisible(@Body body: RequestBody): APIResponse<Int>

    /**
     * 获取用户获得的推广邀请通知配置
     */
    @POST("/kol-service-api/api/mypage/invite_advertising_config")
    suspend fun queryInviteAdConfig(@Body body: RequestBody):APIResponse<List<AdadvertisingConfig>>

    /**
     * 自动提交作品
     */
    @POST("/kol-service-api/api/trumpet/works/automatic_submission")
    suspend fun submitAutomatically(@Body body: Map<String, String?>):APIResponse<String>

    /**
     * 手动上传作品
     */
    @POST("/kol-service-api/api/trumpet/works/manually_upload")
    suspend fun manuallyUploadWork(@Body taskSubmitWork: TaskSubmitWork): APIResponse<List<String>?>

    /**
     * 更新作品截图
     */
    @POST("/kol-service-api/api/kol_task/update_work_image")
    suspend fun updateWorkImage(@Body uploadWorkSnapshotBean: UploadWorkSnapshotBean):APIResponse<Int>

    /**
     * 批量更新作品截图
     */
    @POST("/kol-service-api/api/kol_task/batch_update_work_image")
    suspend fun batchUpdateWorkImage(@Body batchUploadScreenshotReqBean: BatchUploadScreenshotReqBean):APIResponse<BatchUploadScreenshotRespBean>

    /**
     * 查询消息中心底部标签
     */
    @POST("/kol-service-api/api/message/query_notification_button")
    suspend fun queryNotificationButtons(@Body msgBottomTabRequestBean: MsgBottomTabRequestBean):APIResponse<List<MsgCenterTabBean>>

    /**
     * 查询用户消息
     */
    @POST("/kol-service-api/api/message/query_user_message")
    suspend fun queryUserMessage(@Body msgCenterInteractiveRequestBean: MsgCenterInteractiveRequestBean): APIResponse<MsgCenterInteractiveBean?>

    /**
     * 查询用户消息入口信息
     */
    @POST("/kol-service-api/api/message/query_user_notification")
    suspend fun queryUserNotification(): APIResponse<MsgCenterHomeBean?>

    /**
     * 查询最新获得的动态
     */
    @POST("/kol-service-api/api/message/save_newest_task_message")
    suspend fun saveNewestTaskMessage(): APIResponse<List<LatestActivitiesBean>>

    /**
     * 清除红点
     */
    @POST("/kol-service-api/api/message/erase_dot_list_v2")
    suspend fun eraseDotList(@Body msgEraseDotRequestBean: MsgEraseDotRequestBean):APIResponse<Int>

    /**
     * 查询游戏筛选配置
     */
    @POST("/kol-service-api/api/game_config/query")
    suspend fun queryGameConfig(): APIResponse<ExcellentWorkGameFilter?>

    // **************************** 优秀作品服务接口 start ****************************

    /**
     *查优秀作品
     */
    @POST("/kol-service-api/api/good_work/page")
    suspend fun queryExcellentWorkPage(@Body excellentWorkRequestBean: ExcellentWorkRequestBean):APIResponse<ExcellentWorkBean?>

    /**
     *查优秀作品banner
     */
    @GET("/kol-service-api/api/good_work/banner")
    suspend fun getExcellentWorkBanner(): APIResponse<ExcellentWorkBanner>

    /**
     *优秀作品点赞和取消点赞
     */
    @POST("/kol-service-api/api/good_work/praise")
    suspend fun praiseExcellentWork(@Body excellentWorkPraise: ExcellentWorkPraise):APIResponse<Int>

    /**
     *根据id查优秀作品的信息
     */
    @GET("/kol-service-api/api/good_work/info")
    suspend fun getExcellentWorkInfo(@Query("id")id:Long): APIResponse<ExcellentWorkItemBean?>

    //   **************************** 优秀作品服务接口 end ****************************

    /**
     *第三方平台跳转
     */
    @POST("/kol-service-api/api/third_platform/redirect")
    suspend fun redirectThirdPlatform(@Body body: Map<String, String?>):APIResponse<String?>

    // **************************** 授权体系服务接口 start ****************************

    /**
     *查询Partner平台
     */
    @GET("kol-service-api/api/kol_task_topn/query_partner")
    suspend fun queryPartnerPlatforms(): APIResponse<List<ContributePlatform>?>

    /**
     *上传Partner
     */
    @POST("/kol-service-api/api/partner/save_or_update_partner")
    suspend fun saveOrUpdatePartner(@Body saveOrUpdateThirdAuthBean: SaveOrUpdateThirdAuthBean): APIResponse<Int>

    /**
     *更新用户Partner的排序
     */
    @POST("/kol-service-api/api/partner/update_user_partner_num")
    suspend fun updateUserPartnerNum(@Body platformRankList: PlatformRankList): APIResponse<Int>

    /**
     *查询平台列表
     */
    @GET("/kol-service-api/api/partner/query_platform_list")
    suspend fun queryPlatformList(@Query("type") type: Int): APIResponse<PlatformFilterBean>

    /**
     *查询我的作品平台
     */
    @POST("/kol-service-api/api/mypage/query_my_work_platform")
    suspend fun queryMyWorkPlatform(@Body userWorksPltFilterBean: UserWorksPltFilterBean): APIResponse<List<UserThirdAuthPlatformInfo>>

    /**
     *查询用户的Partner列表
     */
    @POST("/kol-service-api/api/third_platform/v2/third_platform_info")
    suspend fun queryThirdPlatformInfo(@Body postRequestEmptyBody: PostRequestEmptyBody): APIResponse<ThirdPlatformInfoList>

    /**
     *按平台查询用户的Partner列表
     */
    @GET("/kol-service-api/api/third_platform/user_partner_list")
    suspend fun queryUserPartnerList(@Query("platformCode") platformCode: String?): APIResponse<List<UserThirdAuthPlatformInfo>>

    /**
     *第三方平台授权
     */
    @POST("/kol-service-api/api/third_platform/oauth_third_platform")
    suspend fun oauthThirdPlatform(@Body postThirdAuthBean: PostThirdAuthBean): APIResponse<ResponseDataStatus>

    /**
     *手动上传授权作品
     */
    @POST("/kol-service-api/api/trumpet/works/manually_upload_auth")
    suspend fun manuallyUploadAuth(@Body syncPlatformWorkBean: SyncPlatformWorkBean): APIResponse<List<Long>>

    /**
     *同步平台作品数据
     */
    @POST("/kol-service-api/api/third_platform/sync_platform_works_data_v2")
    suspend fun syncPlatformWorksData(@Body syncPlatformWorkBean: SyncPlatformWorkBean): APIResponse<List<Long>>

    /**
     * Posts a LinkWorkToThirdPltBean as the JSON body to associated_platform_works. Its type is
     * written fully qualified because it is not among the file's imports. The Int payload follows
     * the same convention as the other mutation endpoints here, such as deletePartner and
     * saveOrUpdatePartner, which all return APIResponse<Int>.
     */
    @POST("/kol-service-api/api/third_platform/associated_platform_works") suspend fun linkWorkToThirdPlatform(@Body linkWorkBean: com.netease.kol.vo.LinkWorkToThirdPltBean): APIResponse<Int>

    /**
     *查询第三方平台作品列表
     */
    @POST("/kol-service-api/api/third_platform/user_works_list")
    suspend fun queryUserThirdWorks(@Body thirdPlatformInfoListPostBean: ThirdPlatformInfoListPostBean): APIResponse<List<UserThirdWorksItemBean>>



    /**
     *删除partner信息
     */
    @POST("/kol-service-api/api/partner/del_partner")
    suspend fun deletePartner(@Body postRequestIdBody: PostRequestIdBody): APIResponse<Int>

    /**
     *生成授权二维码
     */
    @POST("/kol-service-api/api/third_platform/create_magic_oauth")
    suspend fun createMagicOauth(@Body requestAuthQrCode: RequestAuthQrCode): APIResponse<AuthQrCodeBean?>

    /**
     *用于轮询二维码的授权结果
     */
    @POST("/kol-service-api/api/third_platform/check_magic_oauth_state")
    suspend fun checkMagicOauthState(@Body requestMagicAuthState: RequestMagicAuthState): APIResponse<AuthResultBean?>

    // **************************** 授权体系服务接口 end ****************************

    // **************************** 评论服务接口 start ****************************
    /**
     *查询评论列表
     */
    @POST("/kol-service-api/api/comment/query_list")
    suspend fun queryCommentList(@Body commentRequestBean: CommentRequestBean):  APIResponse<List<CommentJsonBean>>

    /**
     *保存评论
     */
    @POST("/kol-service-api/api/comment/save_comment")
    suspend fun saveComment(@Body commentSaveBody: CommentSaveBody):  APIResponse<Int>

    /**
     *上传评论图片
     */
    @Multipart
    @POST("/kol-service-api/api/comment/photos")
    suspend fun uploadCommentPhotos(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>, @Part parts: List<MultipartBody.Part>): APIResponse<Int>

    /**
     *评论点赞和取消点赞
     */
    @POST("/kol-service-api/api/comment/praise")
    suspend fun praiseComment(@Body commentPraiseRequestBean: CommentPraiseRequestBean): APIResponse<Int>

    /**
     *删除自己的评论
     */
    @POST("/kol-service-api/api/comment/del_comment")
    suspend fun deleteComment(@Body commentDelRequestBean: CommentDelRequestBean): APIResponse<Int>

    /**
     * 查询单条评论的置顶评论
     */
    @POST("/kol-service-api/api/comment/query_top_comments")
    suspend fun queryTopComments(@Body singleCommentRequestBean: SingleCommentRequestBean): APIResponse<CommentJsonBean>

    // **************************** 评论服务接口 end ****************************

    /**
     *发布作品点赞和取消点赞
     */
    @POST("/kol-service-api/api/task_work/praise")
    suspend fun praiseTaskWork(@Body body: Map<String, String>): APIResponse<Int>


    // **************************** 举报服务接口 start ****************************
    /**
     *根据type查询举报原因
     */
    @POST("/kol-service-api/api/report/get_report_type")
    suspend fun getReportType(@Body requestReasonBean : RequestReasonBean): APIResponse<List<CommentReportReason>>

    /**
     *用户提交举报
     */
    @POST("/kol-service-api/api/report/add_report")
    suspend fun addReport(@Body submitReportBean : SubmitReportBean): APIResponse<Int>
    // **************************** 举报服务接口 end ****************************

    // **************************** mcn接口 start **********************************
    /**
     *请求用户的mcn信息
     */
    @POST("/kol-service-api/api/mcn_talent/query_talent_info")
    suspend fun queryTalentInfo(): APIResponse<UserMcnInfoBean?>

    /**
     * 接受邀请
     */
    @POST("/kol-service-api/api/mcn_talent/accept_invitation")
    suspend fun acceptMcnInvitation(@Body mcnInvitationRequest: McnInvitationRequest): APIResponse<Int>

    /**
     * 拒绝邀请
     */
    @POST("/kol-service-api/api/mcn_talent/reject_invitation")
    suspend fun rejectMcnInvitation(@Body mcnInvitationRequest: McnInvitationRequest): APIResponse<Int>

    /**
     * 修改mcn信息
     */
    @POST("/kol-service-api/api/mcn_talent/update_talent_info")
    suspend fun updateTalentInfo(@Body updateUserMcnInfoRequest: UpdateUserMcnInfoRequest): APIResponse<Int>

    /**
     * 查询引导配置
     */
    @POST("/kol-service-api/api/mcn/query_guide_config")
    suspend fun queryGuideConfig(@Body guideConfigRequestBean: GuideConfigRequestBean): APIResponse<GuideConfig>


    // **************************** mcn接口 end **********************************

    /**
     * 查询小程序订阅状态
     */
    @POST("/kol-service-api/api/wx/wx_mini_subscribe/status")
    suspend fun getWxMiniStatus(@Body wxMiniStatusRequestBean: WxMiniStatusRequestBean): APIResponse<WxMiniStatus?>


    /**
     * 获取标签接口
     */
    @POST("kol-service-api/api/tag/query_tag_list")
    suspend fun queryTagList():APIResponse<List<UserNewLabel>>

    /**
     * 新增用户标签
     */
    @POST("/kol-service-api/api/tag/addUserTag")
    suspend fun addUserTag(@Body userTags: UserTags): APIResponse<Int>

    /**
     * 查询用户标签
     */
    @POST("/kol-service-api/api/tag/query_tag_info")
    suspend fun queryTagInfo():APIResponse<List<UserLabel>>


    /**
     * 查询用户主页信息接口
     */
    @GET("/kol-service-api/api/user/query_user_info")
    suspend fun queryUserInfo(): APIResponse<UserGetInfo?>

    /**
     * 用户注册
     */
    @POST("/kol-service-api/api/user/sign_up")
    suspend fun signUp(): APIResponse<Int>

    /**
     * 获取图片上传token
     */
    @GET("/kol-service-api/api/upload/token")
    suspend fun getUploadToken():APIResponse<String>

    /**
     * 个人主页转粉链接开关
     */
    @POST("/kol-service-api/api/user/personalise_switch")
    suspend fun switchPersonalise(@Body body:Map<String,String>):APIResponse<Int>

    /**
     * 更新用户主页背景图
     */
    @POST("/kol-service-api/api/user/update_user_bgimg")
    suspend fun updateUserBackground(@Body body: RequestBody):APIResponse<Int>

    /**
     * 查询用户隐私设置
     */
    @POST("/kol-service-api/api/user/query_user_privacy_setting")
    suspend fun queryUserPrivacySetting(): APIResponse<List<PrivacySettingBean>>

    /**
     * 更新用户隐私设置
     */
    @POST("/kol-service-api/api/user/update_user_privacy_setting")
    suspend fun updateUserPrivacySetting(@Body updatePrivacySettingBean: UpdatePrivacySettingBean): APIResponse<Int>


    /**
     * 查询用户页信息接口
     */
    @GET("/kol-service-api/api/mypage/query_user_page")
    suspend fun queryUserPage(@Query("id") id:Long):APIResponse<PersonalPageInfos>

    /**
     * 查询游戏列表
     */
    @GET("/kol-service-api/api/kol_task/gamelist")
    suspend fun queryKolGameList(@Query("keyword")key: String):APIResponse<List<GameConfig>>

    /**
     * 订阅消息关注游戏
     */
    @POST("/kol-service-api/api/game_config/follow_game")
    suspend fun followGame(@Body followGameListPost: FollowGameListPost):APIResponse<Int>

    /**
     * 查询游戏配置
     */
    @GET("/kol-service-api/api/game_config/query_game_list")
    suspend fun queryGameList(@Query("type")type: Int):APIResponse<GameFilterBean?>

    /**
     * 查找已选关注游戏
     */
    @GET("/kol-service-api/api/game_config/query_following_game_list")
    suspend fun queryFollowingGames(@Query("gameName")gameName:String?):APIResponse<List<GameConfig>>

    /**
     * 搜索已关注游戏
     */
    @GET("/kol-service-api/api/game_config/query_following_game_list")
    suspend fun searchFollowingGames(@Query("gameName") gameName: String): APIResponse<List<GameConfig>>

    /**
     * 查询用户作品
     */
    @POST("/kol-service-api/api/trumpet/works/query_user_works")
    suspend fun queryUserWorks(@Body body: RequestBody):APIResponse<QueryGoodWorkReponseList>

    /**
     * 查询用户作品
     */
    @POST("/kol-service-api/api/trumpet/works/query_user_works")
    suspend fun queryUserWorksV2(@Body userWorksV2Request: UserWorksV2Request): APIResponse<QueryGoodWorkReponseList>

    /**
     * 查询任务奖券发放配置
     */
    @GET("/kol-service-api/api/lottery/config/info")
    suspend fun getLotteryConfigInfo(@Query("taskId")taskId:Long,@Query("platformCode")platformCode:String): APIResponse<LotteryConfigData>

    /**
     * 查询用户任务的中奖记录
     */
    @POST("/kol-service-api/api/award/record/list")
    suspend fun listAwardRecords(@Body awardRequestBean: AwardRequestBean):APIResponse<List<AwardListBean>>

    /**
     * 任务是否存在新奖券
     */
    @POST("/kol-service-api/api/award/record/check")
    suspend fun checkAwardRecord(@Body awardRequestBean: AwardRequestBean): APIResponse<Boolean?>

    /**
     * 改变用户获奖记录的状态
     */
    @POST("/kol-service-api/api/award/record/update")
    suspend fun updateAwardRecord(@Body awardRequestBean: AwardRequestBean): APIResponse<Int?>

    /**
     * 用户抽奖
     */
    @POST("/kol-service-api/api/lottery/draw")
    suspend fun drawLottery(@Body lotteryConfigRequestBean: LotteryConfigRequestBean): APIResponse<LotteryResult?>

    /**
     * 查询任务奖券
     */
    @POST("/kol-service-api/api/lottery/task/record/list")
    suspend fun queryLotteryTaskRecords(@Body lotteryConfigRequestBean: LotteryConfigRequestBean): APIResponse<List<LotteryTaskBean?>?>


    /**
     * 查询每个奖券状态
     */
    @GET("/kol-service-api/api/lottery/task/record/info")
    suspend fun getLotteryTaskRecordInfo(@Query("id") id:Long):APIResponse<LotteryTaskBean?>


    /**
     * 改变用户任务的中奖记录的状态
     */
    @POST("/kol-service-api/api/lottery/task/record/update")
    suspend fun updateLotteryTaskRecord(@Body lotteryTaskRecordRequestBean: LotteryTaskRecordRequestBean):APIResponse<Int>

    /**
     * 查询助力任务的关注信息
     */
    @POST("/kol-service-api/api/lottery/task/follow_info")
    suspend fun getLotteryFollowInfo(@Body lotteryFollowTaskRequestBean: LotteryFollowTaskRequestBean):APIResponse<LotteryFollowTaskBean?>

    /**
     * 查询用户任务的中奖记录
     */
    @POST("/kol-service-api/api/lottery/draw/record/list")
    suspend fun listLotteryDrawRecords(@Body awardRequestBean: AwardRequestBean):APIResponse<List<AwardListBean>>

    /**
     * 改变用户获奖记录的状态
     */
    @POST("/kol-service-api/api/lottery/draw/record/update")
    suspend fun updateLotteryDrawRecord(@Body awardRequestBean: AwardRequestBean): APIResponse<Int>



    // **************************** apply 任务 start ****************************
    /**
     * 查询任务
     */
    @POST("/kol-service-api/api/manuscripts/query_more_task")
    suspend fun queryMorePaperTasks(@Body paperRequestBean: PaperRequestBean):APIResponse<ApplyPaperHomeListBean>

    /**
     * 查询任务详情
     */
    @GET("/kol-service-api/api/manuscripts/query_task_detail")
    suspend fun queryPaperTaskDetail(@Query("taskId") taskId:Long):APIResponse<ApplyPaperDetailBean>

    /**
     * 查询用户已申请的征稿列表
     */
    @POST("/kol-service-api/api/manuscripts/query_user_apply_list")
    suspend fun queryUserApplyList(@Body dutyPageRequestBean: DutyPageRequestBean):APIResponse<PaperDutyListBean>

    /**
     * 提交征稿承接接口
     */
    @POST("/kol-service-api/api/manuscripts/save_or_update_apply")
    suspend fun saveOrUpdateApply(@Body applyOrCancelDutyRequestBean: ApplyOrCancelDutyRequestBean):APIResponse<Int>

    /**
     * 查询用户任务信息
     */
    @GET("/kol-service-api/api/manuscripts/query_user_task_num")
    suspend fun queryUserTaskNum(@Query("isContributeTask")isContributeTask:Int):APIResponse<ApplyPaperUserBean>

    //  **************************** apply 任务 end ****************************

    /**
     * 设置屏蔽词/屏蔽用户
     */
    @POST("/kol-service-api/api/user/save_block_user")
    suspend fun saveBlockUser(@Body blockRequestBean: BlockRequestBean):APIResponse<Int>

    /**
     * 取消设置屏蔽词/屏蔽用户
     */
    @POST("/kol-service-api/api/user/delete_block_user")
    suspend fun deleteBlockUser(@Body blockRequestBean: BlockRequestBean):APIResponse<Int>

    /**
     * 关闭号码通知
     */
    @POST("/kol-service-api/api/mypage/close_number_notice")
    suspend fun closeNumberNotice(@Body body: RequestBody):APIResponse<Int>

    /**
     * 查询屏蔽列表
     */
    @POST("/kol-service-api/api/user/query_block_user_list")
    suspend fun queryBlockUserList(@Body blockListRequestBean: BlockListRequestBean):APIResponse<BlockListBean>

    /**
     * 查询某一个标签下的单门课程
     */
    @POST("/kol-service-api/api/kol_create_course/query_course")
    suspend fun queryCourse(@Body singleCourseBean: SingleCourseBean):APIResponse<SingleCourseInfo?>

    /**
     * 播放某门课程
     */
    @GET("/kol-service-api/api/kol_create_course/play_course")
    suspend fun playCourse(@Query("courseId") courseId: Long):APIResponse<Int>

    /**
     * 收藏或取消收藏创作课程
     */
    @POST("/kol-service-api/api/kol_create_course/trigger_favor_course")
    suspend fun triggerFavorCourse(@Body collectCourseBean: CollectCourseBean):APIResponse<Int>

    /**
     * 查看自己收藏的创作课程列表
     */
    @GET("/kol-service-api/api/kol_create_course/favor_course_list")
    suspend fun getFavorCourseList(): APIResponse<CollectCourseListBean>


    /**
     * 评价创作课程
     */
    @POST("/kol-service-api/api/kol_create_course/add_appraise_course")
    suspend fun addAppraiseCourse(@Body evaluateCourseBean: EvaluateCourseBean):APIResponse<Int>

    /**
     * 获取创作者认证要求的信息
     */
    @POST("/kol-service-api/api/trumpet/authorCertification/queryMaterial")
    suspend fun queryAuthorMaterial(@Body requestProductAuthDataBean:RequestProductAuthDataBean):APIResponse<List<ProductAuthDataBean>>

    /**
     * 查询创作类型
     */
    @GET("/kol-service-api/api/trumpet/authorCertification/createType")
    suspend fun getCreateTypes(@Query("gameType") type: Int):APIResponse<List<CreateTypeLv1Bean>>

    /**
     * 提交创作者认证信息
     */
    @POST("/kol-service-api/api/trumpet/authorCertification/apply")
    suspend fun applyProductAuth(@Body submitProductAuthBean:SubmitProductAuthBean):APIResponse<Int>

    /**
     * 成为创作者前的校验
     */
    @POST("/kol-service-api/api/trumpet/authorCertification/precondition")
    suspend fun checkAuthorPrecondition(@Body requestConditionsBean: RequestConditionsBean):APIResponse<ProductAuthRequest?>

    /**
     * 查询用户认证状态
     */
    @GET("/kol-service-api/api/trumpet/authorCertification/status")
    suspend fun getAuthorCertificationStatus():APIResponse<List<UserAuthCreatorBean>>

}
