/*
 * Calls the shared view model's API for the group info that matches an invite token.
 */
package com.netease.kol.activity.delegate.group

import com.netease.kol.vo.group.GroupNameBean
import com.netease.kolcommon.bean.APIResponse

suspend fun requestGroupInfoByToken(token: String): APIResponse<GroupNameBean?> {
    return GroupInviteHelper.viewModel.api.getGroupInfoByToken(token)
}
