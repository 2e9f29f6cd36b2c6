/*
 * Queries the user's works through viewModel.api.queryUserWorksV2, passing along the
 * UserWorksV2Request given at construction unchanged on every invocation.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kol.vo.UserWorksV2Request
import com.netease.kolcommon.bean.APIResponse

class UserWorkShowListRequest(val viewModel: MineViewModel, val requestBean: UserWorksV2Request) {
    suspend operator fun invoke(): APIResponse<QueryGoodWorkReponseList> =
        viewModel.api.queryUserWorksV2(requestBean)
}
