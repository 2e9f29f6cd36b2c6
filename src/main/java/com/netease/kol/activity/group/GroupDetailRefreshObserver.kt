/*
 * Reacts to a one-shot refresh event by showing the loading state and re-fetching the group detail
 * for the activity's current groupId.
 */
package com.netease.kol.activity.group

import com.netease.kol.vo.group.GroupDetailRequestBean
import com.netease.kolcommon.bean.ActionEvent

import kotlin.jvm.internal.Lambda

/**
 * 刷新群详情
 */
internal class GroupDetailRefreshObserver(
    private val activity: GroupManageActivity
) :
    Lambda<Unit>(1),
    Function1<ActionEvent<Boolean>, Unit> {
    override fun invoke(it: ActionEvent<Boolean>) {
        // getContentIfNotHandled returns the content only once, so the same event is not acted on
        // twice. The Boolean value itself is ignored, and any unhandled content refreshes.
        it.getContentIfNotHandled()?.let { refresh ->
                activity.showLoading()
                activity.groupManageVM.fetchGroupDetail(
                    GroupDetailRequestBean(groupId = activity.groupId)
                )
        }
    }
}
