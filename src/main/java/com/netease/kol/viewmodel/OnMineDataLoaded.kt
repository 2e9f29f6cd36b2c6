package com.netease.kol.viewmodel

import com.netease.kol.vo.MineDataBean

/**
 * MineViewModel receive mineData API Result
 */
fun MineViewModel.onMineDataLoaded(it: MineDataBean) {
    // Overwrites mineData with the latest panel result, replacing any earlier value.
    mineData.value = it
}
