/*
 * Wraps the server calls for a user's linked third-party platform accounts and their works:
 * listing platforms and works, saving, ranking and deleting accounts, and syncing picked works to
 * a task. Each method launches a coroutine in viewModelScope and hands fetchNetRequest three
 * lambdas: the API call, a success handler and a failure handler. Results land either in the
 * MutableLiveData fields, which the UI observes, or in callbacks passed by the caller. Several
 * failure handlers are empty, so those callers get nothing back on failure. Both work-sync methods
 * post EventApplyPaperSuccess on the default EventBus before calling back.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.R
import com.netease.kol.vo.EventApplyPaperSuccess
import com.netease.kol.vo.LinkWorkToThirdPltBean
import com.netease.kol.vo.PlatformCertified
import com.netease.kol.vo.PlatformRankList
import com.netease.kol.vo.PlatformWorksBean
import com.netease.kol.vo.PostRequestIdBody
import com.netease.kol.vo.SaveOrUpdateThirdAuthBean
import com.netease.kol.vo.SubRaceRequest
import com.netease.kol.vo.SyncPlatformWorkBean
import com.netease.kol.vo.TaskSyncChoose
import com.netease.kol.vo.ThirdPlatformInfoListPostBean
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kol.vo.UserThirdWorksItemBean
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.DimensionUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ThirdAuthVM : BaseViewModel() {

    /**
     * Replaced wholesale by each successful queryUserThirdPlatformList call. Failures go to
     * platformError instead.
     */
    val platformList = MutableLiveData<List<UserThirdAuthPlatformInfo>>()
    val platformError = MutableLiveData<NetFailResponse>()

    /**
     * userId goes straight to queryUserPartnerList. fetchAuthPlatformList calls the same endpoint
     * with a platform code, but returns through a callback rather than this LiveData.
     */
    fun queryUserThirdPlatformList(userId: String? = null) {
        viewModelScope.launch {
            fetchNetRequest({
                api.queryUserPartnerList(userId)
            }, {
                platformList.value = it
            }, {
                platformError.value = it
            }, errShowToast = false)
        }
    }

    /**
     * Only ever set to true, by updateOrSaveThirdAccount. Nothing here resets it, so a new
     * observer can still see true from an earlier save.
     */
    val authSuccess = MutableLiveData<Boolean>()
    val authStatus = MutableLiveData<Int>()
    /**
     * Shared by queryUserWorksInfoList and authPlatformCheck, so an observer cannot tell which of
     * the two calls failed.
     */
    val worksError = MutableLiveData<NetFailResponse>()
    val worksList = MutableLiveData<List<UserThirdWorksItemBean>>()
    /**
     * Each page replaces worksList rather than appending to it. Any accumulation across cursors
     * must happen in the observer.
     */
    fun queryUserWorksInfoList(
        platformCode: String,
        cursor: String?,
        needShowTaskName: Boolean = false,
        keyId: Long? = null
    ) {
        viewModelScope.launch {
            fetchNetRequest({
                // The bean is built positionally as keyId, platformCode, needShowTaskName, cursor,
                // so reordering these arguments changes the request.
                api.queryUserThirdWorks(ThirdPlatformInfoListPostBean(keyId, platformCode, needShowTaskName, cursor))
            }, {
                worksList.value = it
            }, {
                worksError.value = it
            }, errShowToast = false)
        }
    }

    /** Links a picked third-party work to an existing work; onSuccess runs only when the server accepts it. */
    fun linkWorkToThirdPlt(bean: LinkWorkToThirdPltBean, onSuccess: () -> Unit) {
        viewModelScope.launch {
            fetchNetRequest({
                api.linkWorkToThirdPlatform(bean)
            }, {
                onSuccess()
            }, {

            }, errShowToast = true)
        }
    }

    /** Fetches the user's authorized platforms for platformCode and hands the list to callback. */
    fun fetchAuthPlatformList(platformCode: String?, callback: (List<UserThirdAuthPlatformInfo>) -> Unit) {
        viewModelScope.launch {
            fetchNetRequest({
                api.queryUserPartnerList(platformCode)
            }, {
                callback(it)
            }, {

            }, errShowToast = false)
        }
    }

    /** Submits platform partnerCode (named partnerName) for review; the new id goes to authStatus, a failure to worksError. */
    fun authPlatformCheck(partnerCode: String, partnerName: String) {
        viewModelScope.launch {
            fetchNetRequest({
                // Only the code, the name and the 0 are filled in; every other field of the bean
                // is null.
                api.saveOrUpdatePartner(SaveOrUpdateThirdAuthBean(partnerCode, partnerName, null, null, 0, null, null, null, null))
            }, {
                authStatus.value = it
            }, {
                worksError.value = it
            }, errShowToast = true)
        }
    }

    val accountError = MutableLiveData<NetFailResponse>()

    /**
     * Filled by querySubRaceList. Its entries are what a caller can pass to batchSubWorks as
     * races.
     */
    val taskSyncChooseList = MutableLiveData<List<TaskSyncChoose>>()
    /**
     * Unlike authPlatformCheck, this sends a bean fully built by the caller. Its success sets
     * authSuccess and ignores the server result.
     */
    fun updateOrSaveThirdAccount(accountBean: SaveOrUpdateThirdAuthBean) {
        viewModelScope.launch {
            fetchNetRequest({
                api.saveOrUpdatePartner(accountBean)
            }, {
                authSuccess.value = true
            }, {
                accountError.value = it
            }, errShowToast = false)
        }
    }

    /**
     * 删除平台
     */
    fun deleteThirdAuthPlt(pltCode: Long, onSuccess: () -> Unit, onFail: () -> Unit) {
        viewModelScope.launch {
            fetchNetRequest({
                // pltCode is sent as the id of a PostRequestIdBody.
                api.deletePartner(PostRequestIdBody(pltCode))
            }, {
                onSuccess()
            }, {
                onFail()
            }, errShowToast = true)
        }
    }

    /**
     * 提交第三方授权作品数据
     */
    fun submitAuthWorkData(bean: SyncPlatformWorkBean, onSuccess: (List<Long>) -> Unit) {
        viewModelScope.launch {
            fetchNetRequest({
                api.manuallyUploadAuth(bean)
            }, {
                onSuccess(it)
            }, {

            }, errShowToast = false)
        }
    }

    val platformCertified = MutableLiveData<PlatformCertified>()

    /**
     * 获取平台配置信息
     */
    fun queryPlatformCertified(
        platform: String
    ) {
        viewModelScope.launch {
            fetchNetRequest({
                api.checkUserCertified(platform)
            }, {
                platformCertified.value = it
            }, {

            }, errShowToast = false)
        }
    }

    /**
     * Sends the caller's PlatformRankList as is. A failure is silent, so onSuccess is the only
     * signal.
     */
    fun updateUserPartnerRank(rankList: PlatformRankList, onSuccess: () -> Unit) {
        viewModelScope.launch {
            fetchNetRequest({
                api.updateUserPartnerNum(rankList)
            }, {
                onSuccess()
            }, {

            }, errShowToast = false)
        }
    }

    /**
     * Hits the same endpoint as batchSubWorks, but the caller builds the bean. A failure calls
     * nothing back.
     */
    fun asyncPlatformWorks(bean: SyncPlatformWorkBean, onSuccess: (List<Long>) -> Unit) {
        viewModelScope.launch {
            fetchNetRequest({
                api.syncPlatformWorksData(bean)
            }, {
                // The event is posted before onSuccess, so EventBus subscribers hear of the sync
                // before the caller's code runs.
                EventBus.getDefault().post(EventApplyPaperSuccess())
                onSuccess.invoke(it)
            }, {

            }, errShowToast = false)
        }
    }

    /**
     * 批量提交所选第三方作品到任务，races 为一并同步的子活动；回调给出提示、提交的作品和返回的作品 id（失败时为 null）
     */
    fun batchSubWorks(
        works: List<UserThirdWorksItemBean>,
        partnerCode: String,
        races: List<TaskSyncChoose>,
        taskId: Long,
        gameId: String?,
        callback: (String, ArrayList<PlatformWorksBean>, List<Long>?) -> Unit,
    ) {
        // The converted list is captured once, so the callback gets the same submitted items on
        // success and on failure.
        val worksList = ArrayList(works.map {
            PlatformWorksBean(it.worksId, it.title, it.videoUrl, it.cover, it.createTime, it.tag, it.description)
        })
        // An empty races list is sent as null rather than []. With races whose ids are 3 and 7,
        // the bean carries [3, 7].
        val bean = SyncPlatformWorkBean(taskId, null, partnerCode, null, races.map { it.id }.ifEmpty { null }, gameId, 1, worksList)
        viewModelScope.launch {
            fetchNetRequest({
                api.syncPlatformWorksData(bean)
            }, {
                EventBus.getDefault().post(EventApplyPaperSuccess())
                callback(DimensionUtils.getString(R.string.work_data_submit_success), worksList, it)
            }, {
                // A missing errorMsg becomes "". The null third argument is how the callback tells
                // failure from success.
                callback(it.errorMsg ?: "", worksList, null)
            }, errShowToast = false)
        }
    }

    /**
     * Only delegates to super. Pending requests are still cancelled, because viewModelScope is
     * cancelled when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
    }


    /**
     * 获取平台子分区数据
     */
    fun querySubRaceList(subRaceRequest: SubRaceRequest) {
        // A failure leaves taskSyncChooseList holding its previous value.
        viewModelScope.launch {
            fetchNetRequest({
                api.getActivityAvailableTaskChoose(subRaceRequest)
            }, {
                taskSyncChooseList.value = it
            }, {

            }, errShowToast = false)
        }
    }

}
