/*
 * Fetches the page for the given id through the MineViewModel's api and returns the APIResponse as
 * is.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.PersonalPageInfos
import com.netease.kolcommon.bean.APIResponse

suspend fun queryPersonalPageRequest(
    model: MineViewModel,
    id: Long
): APIResponse<PersonalPageInfos> {
    return model.api.queryUserPage(id)
}
