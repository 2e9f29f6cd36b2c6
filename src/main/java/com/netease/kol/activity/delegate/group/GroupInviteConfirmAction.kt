/*
 * Runs when the user confirms the invite dialog. If the user is logged in, it checks their status
 * in the group on the shared view model's scope. Otherwise it sets loginPending, closes the dialog
 * and logs a move to another page.
 */
package com.netease.kol.activity.delegate.group

import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.group.GroupNameBean
import com.netease.ntunisdk.ngplugin.common.ActionLogger
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import kotlinx.coroutines.launch

class GroupInviteConfirmAction(private val groupInfo: GroupNameBean) : () -> Unit {
    override fun invoke() {
        if (SettingsStore.isLoggedIn()) {
            // If groupId is null, the !! throws inside the launched coroutine.
            GroupInviteHelper.viewModel.viewModelScope.launch { loadGroupStatusInfo(groupInfo.groupId!!) }
        } else {
            GroupInviteHelper.loginPending = true
            GroupInviteHelper.dialog?.dismiss()
            ActionLogger.trackOtherPage()
        }
    }
}
