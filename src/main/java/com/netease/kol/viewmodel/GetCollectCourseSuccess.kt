/*
 * Stores a fetched favorite course list in the view model's collectCourses value, replacing the
 * previous value.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.CollectCourseListBean

class GetCollectCourseSuccess(private val viewModel: MineViewModel) {
    operator fun invoke(it: CollectCourseListBean) = run {
        viewModel.collectCourses.value = it
    }
}
