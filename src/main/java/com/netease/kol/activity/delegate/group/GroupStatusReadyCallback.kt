/*
 * Uses the user's group status to choose between refusing the invite with a toast and sending the
 * join request. The checks run in order: commander, then status 1, then status 0.
 */
package com.netease.kol.activity.delegate.group

import androidx.lifecycle.viewModelScope
import com.netease.kol.App
import com.netease.kol.R
import com.netease.kol.vo.group.UserGroupStatusInfo
import com.netease.kolcommon.ext.showToast
import kotlinx.coroutines.launch

object GroupStatusReadyCallback : (UserGroupStatusInfo) -> Unit {
    override fun invoke(groupInfo: UserGroupStatusInfo) {
        // The commander check comes first, so a commander gets the commander message whatever
        // their status is.
        if (groupInfo.isCommander != null && groupInfo.isCommander == true) {
            val msg = App.appContext.getString(R.string.str_group_token_error_commander)
            showToast(msg)
        } else if (groupInfo.status != null && groupInfo.status == 1) {
            val msg = App.appContext.getString(R.string.str_group_token_error_member)
            showToast(msg)
        } else if (groupInfo.status != null && groupInfo.status == 0) {
            // The group name fills the placeholder in the already_in_group_hint string.
            val msg = App.appContext
                .getString(R.string.already_in_group_hint, groupInfo.groupName)
            showToast(msg)
        } else {
            // The join request is sent only when isCommander is null or false and status is null
            // or not 0 or 1.
            GroupInviteHelper.viewModel.viewModelScope
                .launch { joinGroupByInvite(groupInfo.groupId!!) }
        }
    }
}
