/*
 * Success callback that stores the returned WritingMaterialResponse in the view model's
 * writingMaterial value, replacing the previous response.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.WritingMaterialResponse

class WritingMaterialSuccessCallback(private val viewModel: MineViewModel) :
    (WritingMaterialResponse) -> Unit {
    override fun invoke(response: WritingMaterialResponse) {
        viewModel.writingMaterial.value = response
    }
}
