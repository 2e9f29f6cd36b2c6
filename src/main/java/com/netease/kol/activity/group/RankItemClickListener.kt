/*
 * Opens the target of a tapped ranking entry: a member detail screen when rankType is 1, otherwise
 * the entry's url in a web screen.
 */
package com.netease.kol.activity.group

import android.content.Intent

import com.netease.kol.App
import com.netease.kol.activity.WebActivity
import com.netease.kol.vo.group.GroupRankItemBean

import kotlin.jvm.internal.Lambda

/**
 * 排行榜条目点击
 */
internal class RankItemClickListener(
    private val activity: GroupManageActivity
) :
    Lambda<Unit>(1),
    Function1<GroupRankItemBean, Unit> {
    override fun invoke(it: GroupRankItemBean) {
        val rankType = it.rankType
        // Member entries pass the group, the currently selected task, and the member's id, name
        // and icon.
        if (rankType == 1) {
            GroupMemberInfoActivity.Launcher.start(
                activity, activity.groupId,
                activity.groupDetail?.taskId, it.userId, it.name, it.icon
            )
        } else {
            // A non-member entry with a null or empty url does nothing.
            if (!it.url.isNullOrEmpty()) {
                val intent = Intent(App.appContext, WebActivity::class.java)
                intent.putExtra("url", it.url)
                // NEW_TASK is added because the intent is built from the application context
                // rather than the activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        }
    }
}
