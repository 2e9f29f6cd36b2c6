/*
 * Starts the appeal flow for a tapped work by fetching that work's appeal info by id and handing
 * it, with the work, to AppealInfoCallback.
 */
package com.netease.kol.fragment.submitwork

import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

internal class AppealClickCallback(private val fragment: WorkShowV2Fragment) : GoodWorkCallback<QueryGoodWorkReponseList.GoodWork, Unit> {
    override fun invoke(workData: QueryGoodWorkReponseList.GoodWork) {
        fragment.appealViewModel.getWorkAppealInfo(workData.id, AppealInfoCallback(workData, fragment))
    }
}
