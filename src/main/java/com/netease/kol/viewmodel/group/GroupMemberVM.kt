/*
 * Loads a group's member list and submits batch status changes for chosen members through the
 * inherited api, each call launched in viewModelScope so it is cancelled with the ViewModel.
 * Results reach observers only through the two LiveData fields.
 */
package com.netease.kol.viewmodel.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.group.GroupMemberItemBean
import com.netease.kol.vo.group.GroupMemberListBean
import com.netease.kol.vo.group.GroupMemberListRequestBean
import com.netease.kol.vo.group.MemberApplyRequestBean
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class GroupMemberVM : BaseViewModel() {
    val memberListLiveData = MutableLiveData<GroupMemberListBean>()
    /**
     * Holds the type of the last successful apply request, echoed back rather than read from the
     * response.
     */
    val applyResultLiveData = MutableLiveData<Int>()

    fun loadGroupMembers(bean: GroupMemberListRequestBean) {
        viewModelScope.launch {
            fetchNetRequest({
                api.queryGroupMemberList(bean)
            }, {
                memberListLiveData.value = it
            }, {

            }, false)
        }
    }

    fun handleMemberApply(members: List<GroupMemberItemBean>, type: Int, remark: String?) {
        viewModelScope.launch {
            fetchNetRequest({
                val requestBean = MemberApplyRequestBean(
                    members.filter {
                        it.memberId != null
                    }.map { it.memberId!! },
                    type,
                    remark
                )
                api.batchSaveMemberStatus(requestBean)
            }, {
                applyResultLiveData.value = type
            }, {

            }, false)
        }
    }
}
