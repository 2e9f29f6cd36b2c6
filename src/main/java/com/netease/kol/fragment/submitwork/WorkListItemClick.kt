/*
 * Logs an analytics click when a submitted work in the list is tapped, with its id, task, game and
 * review state.
 */
package com.netease.kol.fragment.submitwork

import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

internal object WorkListItemClick : GoodWorkCallback<QueryGoodWorkReponseList.GoodWork, Unit> {
    override fun invoke(item: QueryGoodWorkReponseList.GoodWork) {
        // Good works (isGoodWork == 1) report goodWorkId; all others report their own id.
        val token = if (1 == item.isGoodWork) item.goodWorkId else item.id
        // Approve status 5 or 0 maps to pending review, and 6 or 2 maps to rejected. Any other
        // value, null included, is reported as approved.
        val reviewStatus = when (item.approveStatus) {
            5, 0 -> "待审核"
            6, 2 -> "审核不通过"
            else -> "审核通过"
        }
        KolUsage.trackButtonClick(
            elementContent="点击任意已投稿作品",
            elementId="work_add_list_link",
            screenName="work_list",
            other=mapOf(
                "personal_work_id" to token.toString(),
                "activity_id" to item.taskId.toString(),
                "game_id" to item.gameIdStr,
                "verify_state" to reviewStatus
            )
        )
    }
}
