/*
 * Fetches the works panel data that onMineDataLoaded stores in mineData.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.MineDataBean
import com.netease.kolcommon.bean.APIResponse

/**
 * MineViewModel mineData API
 */
suspend fun MineViewModel.fetchMineData(): APIResponse<MineDataBean> {
    return api.queryMyWorksPanel()
}
