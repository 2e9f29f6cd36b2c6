/*
 * Two paged queries for the user whose id comes from SettingsStore: activities filtered by type
 * and platform, and submitted works. Each query launches in viewModelScope and posts its result to
 * its own LiveData. Both send failures to the shared errorData.
 */
package com.netease.kol.viewmodel.task

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.HomeActivityListBean
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kol.vo.task.RequestUserTaskBean
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * 任务管理/作品管理：分页查询当前用户参与的活动与提交的作品
 */
class TaskManageViewModel : BaseViewModel() {
    val taskListData = MutableLiveData<HomeActivityListBean>()
    val workListData = MutableLiveData<QueryGoodWorkReponseList>()
    val errorData = MutableLiveData<NetFailResponse>()

    fun queryUserTaskList(page: Int, filterType: Int, platforms: List<UserThirdAuthPlatformInfo>) {
        val userId = SettingsStore.getUserId()
        // Activity pages hold 30 entries. Platforms whose id is null are dropped from the filter
        // list.
        val bean = RequestUserTaskBean(userId, page, 30, platforms.mapNotNull { it.id?.toInt() }, filterType)
        viewModelScope.launch {
            fetchNetRequest({ api.queryActivityList(bean) }, { taskListData.value = it }, { errorData.value = it }, false)
        }
    }

    fun queryUserWorkList(page: Int) {
        val json = JSONObject()
        json.put("pageIndex", page)
        // Work pages hold 15 entries, half the activity page size, so each list must be paged by
        // its own count.
        json.put("pageSize", 15)
        json.put("isNew", 1)
        json.put("userId", SettingsStore.getUserId())
        json.put("isShowContent", true)
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        viewModelScope.launch {
            // A null body leaves workListData unchanged, so observers get no update rather than an
            // empty list.
            fetchNetRequest({ api.queryUserWorks(body) }, { data: QueryGoodWorkReponseList? -> data?.let { workListData.value = it } }, { errorData.value = it }, false)
        }
    }
}
