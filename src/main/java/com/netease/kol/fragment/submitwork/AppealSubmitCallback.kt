/*
 * Sends the text typed in the appeal dialog, which may be null, to the view model as the appeal
 * for this work's id.
 */
package com.netease.kol.fragment.submitwork

import com.netease.kol.vo.QueryGoodWorkReponseList

internal class AppealSubmitCallback(
    private val fragment: WorkShowV2Fragment,
    private val workData: QueryGoodWorkReponseList.GoodWork
) : (String?) -> Unit {
    override fun invoke(appealContent: String?) {
        fragment.appealViewModel.handleWorkAppeal(workData.id, appealContent)
    }
}
