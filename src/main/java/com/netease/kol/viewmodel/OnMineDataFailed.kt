package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

/**
 * MineViewModel receive mineData API Result
 */
fun onMineDataFailed(it: NetFailResponse) {

}
