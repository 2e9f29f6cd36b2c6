/*
 * Publishes the loaded collected-material list to collectMaterials.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.CollectMaterialListBean

fun MineViewModel.onCollectMaterialLoaded(it: CollectMaterialListBean) {
    collectMaterials.value = it
}
