/*
 * Fetches the favorite course list from the view model's api, with no parameters, and returns the
 * wrapped response.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.CollectCourseListBean
import com.netease.kolcommon.bean.APIResponse

class GetCollectCourseRequest(private val viewModel: MineViewModel) {
    suspend operator fun invoke(): APIResponse<CollectCourseListBean> =
        viewModel.api.getFavorCourseList()
}
