/*
 * Builds a join-or-exit request with type 0, the value this join path sends, and posts it through
 * the shared view model's API.
 */
package com.netease.kol.activity.delegate.group

import com.netease.kol.vo.group.JoinOrExitGroupRequestBean
import com.netease.kolcommon.bean.APIResponse

suspend fun requestJoinGroup(groupId: String): APIResponse<Int> {
    val data = JoinOrExitGroupRequestBean(
        groupId = groupId,
        type = 0
    )
    return GroupInviteHelper.viewModel.api.enterOrQuitGroup(data)
}
