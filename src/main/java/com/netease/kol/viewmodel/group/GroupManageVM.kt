/*
 * Holds the data for a group-management screen. Each fetch method launches a network call in
 * viewModelScope through fetchNetRequest and, on success, writes the result into one
 * MutableLiveData that the UI observes. The calls are independent and can run in any order, and a
 * newer result replaces the previous value. Only the group-detail request reports failures,
 * through failResponse; the other requests do nothing when they fail. The share link is built
 * locally from the configured API base and an environment setting, then shortened by the server.
 */
package com.netease.kol.viewmodel.group

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.GuideConfig
import com.netease.kol.vo.GuideConfigRequestBean
import com.netease.kol.vo.group.GroupDetailBean
import com.netease.kol.vo.group.GroupDetailRequestBean
import com.netease.kol.vo.group.GroupRankingBean
import com.netease.kol.vo.group.GroupRankingRequestBean
import com.netease.kol.vo.group.GroupSubmitDetailItemBean
import com.netease.kol.vo.group.SubmitDetailRequestBean
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.Assertions
import com.netease.kol.vo.ThirdAuthPlatform
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class GroupManageVM : BaseViewModel() {

    val groupDetail = MutableLiveData<GroupDetailBean>()
    /**
     * Set only by fetchGroupDetail's failure callback, so errors from the other requests never
     * reach observers.
     */
    val failResponse = MutableLiveData<NetFailResponse>()
    val ranking = MutableLiveData<GroupRankingBean>()
    val shareUrl = MutableLiveData<String>()
    val commonQuestion = MutableLiveData<GuideConfig>()
    val submitDetails = MutableLiveData<List<GroupSubmitDetailItemBean>>()
    val shareToken = MutableLiveData<String>()

    fun fetchShareToken(teamId: String?) {
        viewModelScope.launch {
            fetchNetRequest({
                api.getGroupShareTicket(teamId)
            }, {
                shareToken.value = it
            }, {
            }, false)
        }
    }

    fun fetchRankingList(requestBean: GroupRankingRequestBean) {
        viewModelScope.launch {
            fetchNetRequest({
                api.queryGroupTaskRank(requestBean)
            }, {
                ranking.value = it
            }, {
            }, false)
        }
    }

    fun fetchShareUrl(teamId: String?) {
        // The base URL read under key_API_URL is the prefix, and everything below is appended
        // directly after it.
        val buffer = StringBuilder(Assertions.getString("key_API_URL"))
        // The empty default maps to prod. Any other value besides "2" or "3" falls back to test.
        val env = when (SettingsStore.getString("key_god_model", "")) {
            //1-测试 2-正式  3-预发布
            "", "2" -> "prod"
            "3" -> "pre"
            else -> "test"
        }
        // With env prod and teamId 42, the suffix becomes
        // /static/mini-elink/?env=prod&source=weacht&path=%2Fpages%2Fmain%2Fteam%2FjoinTeam&query=teamId%3D42,
        // where the percent-encoding keeps the slashes and the equals sign inside single
        // parameters.
        buffer.apply {
            append("/static/mini-elink/?env=")
            append(env)
            append("&source=weacht")
            append("&path=")
            append("%2Fpages%2Fmain%2Fteam%2FjoinTeam")
            append("&query=teamId%3D")
            append(teamId)
        }
        viewModelScope.launch {
            fetchNetRequest({
                api.getShortUrl(buffer.toString())
            }, {
                // A null shortUrl is published as an empty string, so shareUrl observers always
                // receive a non-null value.
                shareUrl.value = it.shortUrl ?: ""
            }, {
            }, false)
        }
    }

    fun fetchCommonQuestion(configType: Int) {
        viewModelScope.launch {
            fetchNetRequest({
                api.queryGuideConfig(GuideConfigRequestBean(configType))
            }, {
                commonQuestion.value = it
            }, {
            }, false)
        }
    }

    fun fetchGroupDetail(request: GroupDetailRequestBean) {
        viewModelScope.launch {
            fetchNetRequest({
                api.getStarGroupDetail(request)
            }, {
                groupDetail.value = it
            }, {
                failResponse.value = it
            }, false)
        }
    }

    fun fetchSubmissionDetail(taskId: Long?, groupId: String?) {
        viewModelScope.launch {
            fetchNetRequest({
                // The user is read inside the request block, when the call runs. Without user
                // info, -1 is sent as the user id.
                val userId = ThirdAuthPlatform.userInfo?.userId ?: -1L
                api.queryThresholdSubmitDetails(SubmitDetailRequestBean(groupId, taskId, userId))
            }, {
                submitDetails.value = it
            }, {
            }, false)
        }
    }


}
