/*
 * Holds screen data as public LiveData fields and fills them from network calls. Each public
 * method launches a coroutine in viewModelScope, so pending work is cancelled when the ViewModel
 * is cleared. Most methods pass fetchNetRequest a request lambda, a success handler, a failure
 * handler and a boolean. Success handlers either assign a field directly or are objects built with
 * this view model. Failure handlers are mostly empty, so a failed call leaves a field's last value
 * in place. Calls are never deduplicated: if a method runs twice, the response that arrives later
 * decides the field.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.AdadvertisingConfig
import com.netease.kol.vo.CSBean
import com.netease.kol.vo.CollectCourseListBean
import com.netease.kol.vo.CollectMaterialListBean
import com.netease.kol.vo.HomeActivityListBean
import com.netease.kol.vo.MineDataBean
import com.netease.kol.vo.Participate
import com.netease.kol.vo.PersonalPageInfos
import com.netease.kol.vo.PlatformCertified
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kol.vo.TaskDetail
import com.netease.kol.vo.ThirdPlatformInfoList
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kol.vo.UserWorksPltFilterBean
import com.netease.kol.vo.UserWorksV2Request
import com.netease.kol.vo.WritingMaterialResponse
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.OpenUrlFunction
import kotlinx.coroutines.launch
import com.netease.kol.viewmodel.praiseMaterial as praiseMaterialRequest

/**
 * The fields are exposed as MutableLiveData, so any holder of this view model can both observe and
 * write them.
 */
class MineViewModel : BaseViewModel() {
    /**
     * Every field except loading starts without a value, so observers see nothing until the first
     * successful response. loading starts at false.
     */
    val adConfigs = MutableLiveData<List<AdadvertisingConfig>>()
    val count = MutableLiveData<Int>()
    val thirdAuthPlatforms = MutableLiveData<List<UserThirdAuthPlatformInfo>>()
    val csBean = MutableLiveData<CSBean>()
    @JvmField
    val mineData = MutableLiveData<MineDataBean>()
    val thirdPlatformInfo = MutableLiveData<ThirdPlatformInfoList>()
    val collectCourses = MutableLiveData<CollectCourseListBean>()
    val collectMaterials = MutableLiveData<CollectMaterialListBean>()
    val taskDetails = MutableLiveData<List<TaskDetail>>()
    val goodWorks = MutableLiveData<QueryGoodWorkReponseList>()
    val flagOne = MutableLiveData<Boolean>()
    val userPlatforms = MutableLiveData<List<UserThirdAuthPlatformInfo>>()
    val participate = MutableLiveData<Participate>()
    val writingMaterial = MutableLiveData<WritingMaterialResponse>()
    val personalPageInfos = MutableLiveData<PersonalPageInfos>()
    val text = MutableLiveData<String>()
    val workList = MutableLiveData<QueryGoodWorkReponseList>()
    val flagTwo = MutableLiveData<Boolean>()
    val platformCertified = MutableLiveData<PlatformCertified>()
    val pageIndex = MutableLiveData<Int>()
    val total = MutableLiveData<Int>()
    val homeActivities = MutableLiveData<HomeActivityListBean>()
    val loading = MutableLiveData(false)

    fun getCollectCourse() {
        viewModelScope.launch {
            // Assigning value directly is allowed here because viewModelScope dispatches on the
            // main thread, which LiveData.value requires.
            fetchNetRequest({ GetCollectCourseRequest(this@MineViewModel)() }, { collectCourses.value = it }, {}, true)
        }
    }

    fun getCS(position: Int) {
        viewModelScope.launch {
            // Every position writes the same csBean. If callers request two positions, they see
            // only whichever response arrives last.
            fetchNetRequest({ api.getCsConfig(position) }, { csBean.value = it }, {}, false)
        }
    }

    fun getMineData() {
        viewModelScope.launch {
            fetchNetRequest({ fetchMineData() }, { mineData.value = it }, {}, false)
        }
    }

    fun getPersonalInfoH5(openUrlFunction: OpenUrlFunction?) {
        viewModelScope.launch {
            // When openUrlFunction is null, the safe call skips the invoke and the loaded value is
            // dropped.
            loadPersonalInfoH5 { openUrlFunction?.invoke(it) }
        }
    }

    fun getUserPartnerList(platformCode: String?) {
        viewModelScope.launch {
            fetchNetRequest({ requestUserPartnerList(platformCode) }, UserPartnerListSuccess(this@MineViewModel), {}, false)
        }
    }

    fun getWorkList(status: Int, userActivityId: Long, filter: String? = null, filterType: Int? = null) {
        viewModelScope.launch {
            // loadWorkList takes filterType before filter, the reverse of this method's parameter
            // order. Both default to null.
            loadWorkList(status, userActivityId, filterType, filter)
        }
    }

    fun isSignedPromotionServiceAgreement() {
        viewModelScope.launch {
            fetchNetRequest({ requestSignedPromotionAgreement() }, SignedPromotionAgreementSuccess(this@MineViewModel), {}, true)
        }
    }

    /**
     * The response is ignored, and callers get no signal of success or failure. changeBg
     * behaves the same way.
     */
    fun praiseMaterial(recordId: Long) {
        viewModelScope.launch {
            // The import alias is needed because an unqualified praiseMaterial here would resolve
            // to this member function and call itself instead of the top-level request.
            praiseMaterialRequest(recordId)
        }
    }

    fun queryAllRegisterTaskList() {
        viewModelScope.launch {
            fetchNetRequest({ queryRegisterTaskListRequest() }, RegisterTaskListSuccessCallback(this@MineViewModel), {}, false)
        }
    }

    fun queryAllTaskList() {
        viewModelScope.launch {
            fetchNetRequest({ queryAllTaskListRequest() }, TaskListSuccessCallback(this@MineViewModel), {}, true)
        }
    }

    /**
     * The pageIndex parameter is passed to the request as given, including null. It is unrelated
     * to the pageIndex LiveData field.
     */
    fun queryList(status: Int, userActivityId: Long, pageIndex: Int?) {
        viewModelScope.launch {
            fetchNetRequest(
                { queryWritingMaterialRequest(status, userActivityId, pageIndex) },
                WritingMaterialSuccessCallback(this@MineViewModel),
                {},
                false
            )
        }
    }

    fun queryMyTask(userActivityId: Int) {
        viewModelScope.launch {
            fetchNetRequest({ queryMyTaskRequest(userActivityId) }, MyTaskSuccessCallback(this@MineViewModel), {}, false)
        }
    }

    fun queryPersonalPage(id: Long) {
        viewModelScope.launch {
            fetchNetRequest({ queryPersonalPageRequest(this@MineViewModel, id) }, { personalPageInfos.value = it }, {}, false)
        }
    }

    fun queryPlatformCertified(platform: String, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            // callback(true) runs only after platformCertified has been set. The failure handler
            // is empty, so the callback is never invoked on failure and never receives false.
            fetchNetRequest({ queryPlatformCertifiedRequest(this@MineViewModel, platform) }, {
                platformCertified.value = it
                callback(true)
            }, {}, false)
        }
    }

    fun queryThirdPlatformInfo() {
        viewModelScope.launch {
            fetchNetRequest({ queryThirdPlatformInfoRequest(this@MineViewModel) }, { thirdPlatformInfo.value = it }, {}, false)
        }
    }

    fun queryUserTaskList(id: Int) {
        viewModelScope.launch {
            fetchNetRequest({ queryUserTaskListRequest(this@MineViewModel, id) }, QueryUserTaskListSuccess(this@MineViewModel), {}, false)
        }
    }

    fun getCollectMaterial() {
        viewModelScope.launch {
            fetchNetRequest({ fetchCollectMaterial() }, { collectMaterials.value = it }, {}, true)
        }
    }

    fun changeBg(url: String) {
        viewModelScope.launch {
            // Both handlers are empty, so the url is not stored in any field. Observers learn of
            // the change only by reloading data elsewhere.
            fetchNetRequest({ ChangeBackgroundRequest(url, this@MineViewModel)() }, {}, {}, false)
        }
    }

    fun getInvite() {
        viewModelScope.launch {
            fetchNetRequest({ fetchInvite() }, { onInviteLoaded(it) }, {}, false)
        }
    }

    fun closeNumberNotice() {
        viewModelScope.launch {
            // The notice type is fixed to "credit", so this method can close no other kind of
            // notice.
            fetchNetRequest({ CloseNumberNoticeRequest("credit", this@MineViewModel)() }, {}, {}, false)
        }
    }

    fun getContributePlatform(requestBean: UserWorksPltFilterBean) {
        viewModelScope.launch {
            fetchNetRequest(
                { fetchContributePlatform(requestBean) },
                { onContributePlatformLoaded(it) },
                {},
                true
            )
        }
    }

    /**
     * On failure this raises flagTwo and keeps workList. getWorkList writes the same LiveData and
     * also keeps the previous value on failure. Whichever of the two responds last decides what
     * workList shows.
     */
    fun queryUserWorkShowList(requestBean: UserWorksV2Request) {
        viewModelScope.launch {
            fetchNetRequest(
                { UserWorkShowListRequest(this@MineViewModel, requestBean)() },
                UserWorkShowListSuccessCallback(this@MineViewModel),
                UserWorkShowListFailureCallback(this@MineViewModel),
                false
            )
        }
    }

    fun setWorkSelfStatus(status: Int, appId: Long) {
        viewModelScope.launch {
            // WorkSelfStatusTask is invoked directly, not through fetchNetRequest, so how it
            // handles results and failures lies within that task.
            WorkSelfStatusTask(status, appId, this@MineViewModel)()
        }
    }

    fun signUp() {
        viewModelScope.launch {
            // SignUpSuccessCallback is given this view model, so any field it updates is one of
            // those declared above.
            fetchNetRequest({ SignUpRequest(this@MineViewModel)() }, SignUpSuccessCallback(this@MineViewModel), {}, false)
        }
    }

    fun switchPersonaliseRecommend(status: Boolean) {
        viewModelScope.launch {
            // Like setWorkSelfStatus, this bypasses fetchNetRequest. The status flag is handed to
            // PersonaliseSwitchTask unchanged.
            PersonaliseSwitchTask(status, this@MineViewModel)()
        }
    }
}
