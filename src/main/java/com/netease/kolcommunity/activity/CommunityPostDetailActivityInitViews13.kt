/*
 * Handles a vote tap on a post detail item: a logged-in user's choice goes to
 * communityPostVM.pkOrVote with a VoteResultListener that holds the position and both beans, while
 * a logged-out user only triggers submitReason with the page name.
 */
package com.netease.kolcommunity.activity

import com.netease.kolcommunity.bean.PDVoteUIBean
import com.netease.kolcommunity.bean.PkOrVoteRequestBean
import com.netease.kolcommunity.bean.PkVoteDto
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.ntunisdk.ngplugin.common.MaterialReportHelper
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.TriFunction
import kotlin.jvm.internal.Lambda

internal class CommunityPostDetailActivityInitViews13(
    private val activity: CommunityPostDetailActivity
) : Lambda<Unit>(3), TriFunction<Int, PkVoteDto, PDVoteUIBean, Unit> {
    override fun invoke(position: Int, singleVoteBean: PkVoteDto, bean: PDVoteUIBean) {
        if (SettingsStore.isLoggedIn()) {
            // A missing id or type becomes 0, so the request always carries exactly one id and a
            // type.
            activity.communityPostVM.pkOrVote(
                PkOrVoteRequestBean(listOf(singleVoteBean.id ?: 0L), singleVoteBean.type ?: 0),
                VoteResultListener(bean, singleVoteBean, activity, position)
            )
        } else {
            (AppHandlerHolder.appHandler as MaterialReportHelper).submitReason(activity.pageName)
        }
    }
}
