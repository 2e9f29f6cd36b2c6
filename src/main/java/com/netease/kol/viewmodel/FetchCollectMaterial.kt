/*
 * Wraps the favorite material list API call for MineViewModel.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.CollectMaterialListBean
import com.netease.kolcommon.bean.APIResponse

suspend fun MineViewModel.fetchCollectMaterial(): APIResponse<CollectMaterialListBean> {
    // Returns the response as is; callers decide on success or failure.
    return api.getFavorMaterialList()
}
