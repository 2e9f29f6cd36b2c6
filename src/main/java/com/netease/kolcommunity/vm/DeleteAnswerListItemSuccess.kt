/*
 * Applies a successful answer deletion: it publishes the new comment total, broadcasts a vote
 * change for the question on the shared event bus, and reports the interaction for the answer.
 */
package com.netease.kolcommunity.vm

import com.netease.kolcommon.bean.ActionEvent
import com.netease.kolcommunity.bean.CommunityPostItemBean
import com.netease.ntunisdk.ngplugin.common.ActionEventBus

internal class DeleteAnswerListItemSuccess(
    private val vm: CommunityDetailVM,
    private val questionId: Long,
    private val answerDetail: CommunityPostItemBean?
) {
    operator fun invoke(commentTotal: Int) {
        vm.commentTotal.value = commentTotal
        // The pair (questionId, -1) tells bus listeners that the question has one fewer vote.
        ActionEventBus.voteEvent.value = ActionEvent(Pair(questionId, -1))
        CommunityDetailVM.reportAskPostInteract(answerDetail)
    }
}
