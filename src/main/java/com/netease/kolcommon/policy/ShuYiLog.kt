/*
 * Builds analytics event logs and reports them to a server, one public method per event type.
 * Every log method launches a fire-and-forget coroutine in the shared viewModel's scope and fills
 * a specific log bean from its arguments. It then casts QrCodeHttpUtil.appHandler to
 * LogBeanDecorator to add the common fields, serializes the bean with GsonHolder.gson and sends
 * the JSON through viewModel.api.logClickEvent inside a CommunityRecommendRequestBean. The
 * submission event first asks iAPIService for the user's group status, and two methods convert
 * platform display names through toPlatformCode. Calls are independent and need no order, and any
 * failure is printed and the event dropped.
 */
package com.netease.kolcommon.policy

import androidx.lifecycle.viewModelScope
import com.netease.kolcommon.bean.CommunityRecommendRequestBean
import com.netease.kolcommon.bean.SYActRegisterLog
import com.netease.kolcommon.bean.SYActSubmissionLog
import com.netease.kolcommon.bean.SYAppClickLog
import com.netease.kolcommon.bean.SYAuthPlatformLog
import com.netease.kolcommon.bean.SYDialogShowLog
import com.netease.kolcommon.bean.SYLoginLog
import com.netease.kolcommon.bean.SYPageVisitLog
import com.netease.kolcommon.bean.SYShareActLog
import com.netease.kolcommon.bean.SYUserBindBankCardLog
import com.netease.kolcommon.bean.SYUserRealNameAuthLog
import com.netease.ntunisdk.ngplugin.common.ApiViewModel
import kotlinx.coroutines.Dispatchers
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.LogBeanDecorator
import com.netease.ntunisdk.ngplugin.common.QrCodeHttpUtil
import com.netease.kol.util.iAPIService
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 数易埋点日志上报
 */
internal object ShuYiLog {
    /**
     * A single ApiViewModel is shared by every log method. Its viewModelScope hosts each launched
     * report and its api performs the send, so reports from separate calls run concurrently with
     * no ordering between them.
     */
    val viewModel: ApiViewModel = ApiViewModel()

    /**
     * 数易 - 提交作品接口
     */
    fun logActSubmissionEvent(
        actId: Long?, itemId: String?, platformName: String?, gameCode: String?,
        workUrl: String?, submitType: String?, dialogId: Long?,
    ) {
        // launch returns at once, so the caller gets no result or error back. This report is built
        // only after the group-status lookup below has produced its value.
        viewModel.viewModelScope.launch {
            try {
                flow {
                    // flowOn runs this lookup on Dispatchers.IO, and its data may be null, which
                    // the safe calls below allow for. flowOn moves only this upstream block, so
                    // the collect lambda runs in the launching coroutine's context, not on IO.
                    emit(iAPIService.value.isGroupCommander(null).data)
                }.flowOn(Dispatchers.IO).collect { bean ->
                    // 日志字段信息
                    SYActSubmissionLog().apply {
                        // actId is a Long?, so null is written as the string "null" rather than
                        // left out; an actId of 42 becomes "42".
                        activity_id = actId.toString()
                        item_id = itemId // 作品 id
                        // The display name is converted before storing, for example "知乎" is stored
                        // as "ZHIHU", and an unmatched name is stored unchanged.
                        platform = toPlatformCode(platformName)
                        game_code = gameCode
                        item_url = workUrl
                        submit_type = submitType // 物料类型
                        submit_means = "maunal"
                        // 用户只有是军长或者是兵团成员，才给日志设置联盟id
                        if (bean?.isCommander == true || bean?.status == 1) {
                            // This line is reached only when bean is non-null, because both
                            // comparisons are false for null, and that lets bean.groupId be read
                            // directly. For example, isCommander false with status 1 still sets
                            // league_id.
                            league_id = bean.groupId
                        }
                        // -1 and null both mean "no popup" here, so popup_id keeps the bean's
                        // default; a dialogId of 7 is written as "7".
                        if (dialogId != -1L && dialogId != null) {
                            popup_id = dialogId.toString()
                        }
                        // 公共字段处理
                        (QrCodeHttpUtil.appHandler as LogBeanDecorator).fillCommonFields(this)
                        //上报日志
                        val jsonStr = GsonHolder.gson.toJson(this)
                        // The JSON is made only after fillCommonFields, so the common fields are
                        // part of the payload. It is wrapped as a string in
                        // CommunityRecommendRequestBean for the same logClickEvent call that every
                        // method uses.
                        viewModel.api.logClickEvent(CommunityRecommendRequestBean(jsonStr))
                    }
                }
            } catch (e: Throwable) {
                // Any exception from the lookup, the LogBeanDecorator cast, serialization or the
                // send ends up here. It is printed and the event is dropped with no retry.
                e.printStackTrace()
            }
        }
    }

    /**
     * 数易 - 注册埋点
     */
    fun logActRegisterEvent(actId: Long?, dialogId: Long?) {
        viewModel.viewModelScope.launch {
            try {
                // Unlike the submission event, there is no prior lookup, and building, decorating,
                // serializing and sending all run on Dispatchers.IO.
                withContext(Dispatchers.IO) {
                    //日志字段信息
                    SYActRegisterLog().apply {
                        activity_id = actId.toString()
                        // The conversion is unconditional: a null dialogId becomes "null" and -1
                        // becomes "-1". The submission and share events skip popup_id for those
                        // values instead.
                        popup_id = dialogId.toString()
                        //公共字段
                        (QrCodeHttpUtil.appHandler as LogBeanDecorator).fillCommonFields(this)
                        //上报日志
                        val jsonStr = GsonHolder.gson.toJson(this)
                        viewModel.api.logClickEvent(CommunityRecommendRequestBean(jsonStr))
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 数易 - 登录
     */
    fun logLoginEvent() {
        // The login event carries no caller data; its payload is only what fillCommonFields adds.
        viewModel.viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    //日志字段信息
                    SYLoginLog().apply {
                        //公共字段
                        (QrCodeHttpUtil.appHandler as LogBeanDecorator).fillCommonFields(this)
                        //上报日志
                        val jsonStr = GsonHolder.gson.toJson(this)
                        viewModel.api.logClickEvent(CommunityRecommendRequestBean(jsonStr))
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 数易 - 实名认证
     */
    fun logRealNameAuthEvent(idCard: String?) {
        viewModel.viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    //日志字段信息
                    SYUserRealNameAuthLog().apply {
                        // The given ID card string is copied unchanged into realname_msg.
                        realname_msg = idCard
                        //公共字段
                        (QrCodeHttpUtil.appHandler as LogBeanDecorator).fillCommonFields(this)
                        //上报日志
                        val jsonStr = GsonHolder.gson.toJson(this)
                        viewModel.api.logClickEvent(CommunityRecommendRequestBean(jsonStr))
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 数易 - 按钮点击
     */
    fun logUserClickEvent(eleId: String?, eleContent: String?, actId: Long?, dialogId: Long?) {
        viewModel.viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    //日志字段信息
                    SYAppClickLog().apply {
                        element_id = eleId
                        element_content = eleContent
                        activity_id = actId.toString()
                        // As in the other unconditional cases, a null actId or dialogId is sent as
                        // the text "null".
                        popup_id = dialogId.toString()
                        //公共字段
                        (QrCodeHttpUtil.appHandler as LogBeanDecorator).fillCommonFields(this)
                        //上报日志
                        val jsonStr = GsonHolder.gson.toJson(this)
                        viewModel.api.logClickEvent(CommunityRecommendRequestBean(jsonStr))
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 数易 - 分享活动
     */
    fun logUserShareActEvent(actId: Long?, dialogId: Long?) {
        viewModel.viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    //日志字段信息
                    SYShareActLog().apply {
                        activity_id = actId.toString()
                        // This uses the same rule as the submission event: -1 or null leaves
                        // popup_id unset.
                        if (dialogId != -1L && dialogId != null) {
                            popup_id = dialogId.toString()
                        }
                        //公共字段
                        (QrCodeHttpUtil.appHandler as LogBeanDecorator).fillCommonFields(this)
                        //上报日志
                        val jsonStr = GsonHolder.gson.toJson(this)
                        viewModel.api.logClickEvent(CommunityRecommendRequestBean(jsonStr))
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 数易 - 授权平台
     */
    fun logAuthPlatformEvent(bindAct: String?, bindType: String?, platformName: String?, mainPage: String?) {
        viewModel.viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    //日志字段信息
                    SYAuthPlatformLog().apply {
                        bind_act = bindAct
                        bind_type = bindType
                        platform = toPlatformCode(platformName)
                        // kol_name is set to null on every call, whatever the arguments are.
                        kol_name = null
                        kol_main_page = mainPage
                        //公共字段
                        (QrCodeHttpUtil.appHandler as LogBeanDecorator).fillCommonFields(this)
                        //上报日志
                        val jsonStr = GsonHolder.gson.toJson(this)
                        viewModel.api.logClickEvent(CommunityRecommendRequestBean(jsonStr))
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 平台名称转换为上报用的平台代码，未知名称原样返回
     */
    fun toPlatformCode(platform: String?): String? {
        // The match is by exact, case-sensitive string equality. For example, "哔哩哔哩" gives
        // "BILIBILI", while "Lofter" matches no branch and returns "Lofter". A null input falls to
        // else and returns null.
        return when (platform) {
            "微博" -> "WEIBO"
            "小红书" -> "TIKTOK"
            "网易号" -> "WANGYIHAO"
            "微信" -> "WECHAT"
            "优酷" -> "YOUKU"
            "百家号" -> "BAIJIAHAO"
            "快手" -> "KWAI"
            "微视" -> "WEISHI"
            "腾讯号" -> "TECENTHAO"
            "斗鱼" -> "DOUYU"
            "画加" -> "HUAJIA"
            "知乎" -> "ZHIHU"
            "虎牙" -> "HUYA"
            "剪映" -> "JIANYING"
            "抖音" -> "TIKTOK"
            "半次元" -> "BCY"
            "AcFun" -> "ACFUN"
            "易次元" -> "YCY"
            "今日头条" -> "TOUTIAO"
            "哔哩哔哩" -> "BILIBILI"
            "爱奇艺" -> "IQIYI"
            "拼多多" -> "DUODUO"
            "CC" -> "CC"
            "QQ" -> "QQWORLD"
            "lofter" -> "LOFTER"
            "Taptap" -> "TAPTAP"
            "懂球帝" -> "DONGQIUDI"
            "虎扑" -> "HUPU"
            "威锋" -> "FENG"
            "云垂风尚（天谕社区）" -> "TYM"
            "网易游戏端内入口投稿" -> "Game"
            "好游快爆" -> "3839"
            "QQ小世界" -> "QQMIN"
            "好看视频" -> "HAOKAN"
            "微信游戏" -> "WXGAME"
            "网易云音乐" -> "MUSIC163"
            "网易创作匠" -> "KOL"
            "百度贴吧" -> "TIEBA"
            "微信公众号" -> "GONGZHONGHAO"
            "微信视频号" -> "SHIPINHAO"
            "网易大神" -> "DASHEN"
            "西瓜视频" -> "XIGUA"
            else -> platform
        }
    }

    /**
     * 数易 - 弹窗展示
     */
    fun logDialogShowEvent(dialogId: Long?, actId: Long?) {
        viewModel.viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    //日志字段信息
                    SYDialogShowLog().apply {
                        // popup_id and activity_id are converted unconditionally, so null ids are
                        // sent as "null".
                        popup_id = dialogId.toString()
                        activity_id = actId.toString()
                        //公共字段
                        (QrCodeHttpUtil.appHandler as LogBeanDecorator).fillCommonFields(this)
                        //上报日志
                        val jsonStr = GsonHolder.gson.toJson(this)
                        viewModel.api.logClickEvent(CommunityRecommendRequestBean(jsonStr))
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 数易 - 活动详情页pv日志
     */
    fun logActDetailPvEvent(actId: Long?, event: String?) {
        viewModel.viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    //日志字段信息
                    SYPageVisitLog().apply {
                        activity_id = actId.toString()
                        // The screen name and title are fixed to the activity detail page; only
                        // actId and event vary between calls.
                        screen_name = "activity_detail"
                        title = "活动详情页"
                        // The this. prefix selects the log bean's property, because a bare event
                        // inside apply refers to the function parameter.
                        this.event = event
                        //公共字段
                        (QrCodeHttpUtil.appHandler as LogBeanDecorator).fillCommonFields(this)
                        //上报日志
                        val jsonStr = GsonHolder.gson.toJson(this)
                        viewModel.api.logClickEvent(CommunityRecommendRequestBean(jsonStr))
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reports a bank card binding with the same launch, decorate, serialize and send sequence as
     * the other methods.
     */
    fun logBindBankCardEvent(bankCard: String?, bindAct: String?) {
        viewModel.viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    //日志字段信息
                    SYUserBindBankCardLog().apply {
                        // The bank card string and bindAct are copied into the bean unchanged.
                        card_info = bankCard
                        bind_act = bindAct

                        //公共字段
                        (QrCodeHttpUtil.appHandler as LogBeanDecorator).fillCommonFields(this)
                        //上报日志
                        val jsonStr = GsonHolder.gson.toJson(this)
                        viewModel.api.logClickEvent(CommunityRecommendRequestBean(jsonStr))
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
