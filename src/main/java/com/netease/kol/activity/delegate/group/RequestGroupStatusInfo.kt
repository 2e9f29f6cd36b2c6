/*
 * Asks the API, through isGroupCommander, for the user's commander flag and membership status in a
 * group.
 */
package com.netease.kol.activity.delegate.group

import com.netease.kol.vo.group.UserGroupStatusInfo
import com.netease.kolcommon.bean.APIResponse

suspend fun requestGroupStatusInfo(groupId: String): APIResponse<UserGroupStatusInfo?> {
    return GroupInviteHelper.viewModel.api.isGroupCommander(groupId)
}
