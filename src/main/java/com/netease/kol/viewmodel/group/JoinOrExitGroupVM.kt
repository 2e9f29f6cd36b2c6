/*
 * Sends group membership and recommendation requests through api and publishes each result into
 * one of the LiveData fields for observers. Every public method launches a coroutine in
 * viewModelScope and passes fetchNetRequest a request lambda, a lambda that sets one LiveData from
 * the result, an empty third lambda and false. The only shared state is these LiveData fields, so
 * observers see just the latest value written to each.
 */
package com.netease.kol.viewmodel.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.group.GroupRecListBean
import com.netease.kol.vo.group.JoinOrExitGroupRequestBean
import com.netease.kol.vo.group.RecGroupRequestBean
import com.netease.kol.vo.group.UserGroupStatusInfo
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class JoinOrExitGroupVM : BaseViewModel() {

    val groupInfo = MutableLiveData<UserGroupStatusInfo>()
    val userGroupStatus = MutableLiveData<UserGroupStatusInfo>()
    /**
     * Holds the type passed to joinOrExitGroup, set only from the result lambda, so observers
     * learn which operation completed.
     */
    val groupOpType = MutableLiveData<Int>()
    val recGroupList = MutableLiveData<GroupRecListBean>()
    /**
     * Holds the list position given to joinGroupByRec, so a list can update that row.
     */
    val recPosition=MutableLiveData<Int>()

    fun joinOrExitGroup(type: Int, groupId: String?) {
        viewModelScope.launch {
            fetchNetRequest(
                { api.enterOrQuitGroup(JoinOrExitGroupRequestBean(groupId, type)) },
                {
                    groupOpType.value = type
                },
                {
                },
                false
            )
        }
    }

    fun joinGroupByRec(position: Int, groupId: String?) {
        viewModelScope.launch {
            // Reuses the enter-or-quit endpoint with type fixed at 0 and echoes the caller's
            // position back, not any response data.
            fetchNetRequest(
                { api.enterOrQuitGroup(JoinOrExitGroupRequestBean(groupId, 0)) },
                {
                    recPosition.value = position
                },
                {
                },
                false
            )
        }
    }

    fun queryGroupInfo(groupId: String) {
        viewModelScope.launch {
            fetchNetRequest(
                { api.isGroupCommander(groupId) },
                {
                    groupInfo.value = it
                },
                {

                },
                false
            )
        }
    }


    fun getRecGroupList(pageIndex: Int, groupId: String?) {
        // A null groupId sends no request and leaves recGroupList unchanged.
        groupId?.let {
            viewModelScope.launch {
                fetchNetRequest(
                    { api.queryRecommendGroups(RecGroupRequestBean(it, pageIndex)) },
                    {
                        recGroupList.value = it
                    }, {
                    }, false)
            }
        }

    }

    fun getUserGroupStatusInfo() {
        viewModelScope.launch {
            // Passes null as the group id, unlike queryGroupInfo, and writes to userGroupStatus so
            // the two results never overwrite each other.
            fetchNetRequest(
                { api.isGroupCommander(null) },
                {
                    userGroupStatus.value = it
                },
                {
                },
                false
            )
        }
    }

}
