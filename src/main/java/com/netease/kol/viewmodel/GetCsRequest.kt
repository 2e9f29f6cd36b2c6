/*
 * Asks the view model's api for the CSBean config at the given position and returns the wrapped
 * response.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.CSBean
import com.netease.kolcommon.bean.APIResponse

class GetCsRequest(private val viewModel: MineViewModel, private val position: Int) {
    suspend operator fun invoke(): APIResponse<CSBean> =
        viewModel.api.getCsConfig(position)
}
