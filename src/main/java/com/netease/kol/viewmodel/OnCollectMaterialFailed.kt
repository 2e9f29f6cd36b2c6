/*
 * Failure handler for the collected-material request; its body changes no state.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

fun MineViewModel.onCollectMaterialFailed(it: NetFailResponse) {

}
