/*
 * Receives a user's group status and routes the user either to managing a group or to the page for
 * joining one.
 */
package com.netease.kol.fragment.me

import android.content.Intent
import com.netease.kol.activity.group.GroupManageActivity
import com.netease.kol.activity.group.JoinGroupActivity
import com.netease.kol.vo.group.UserGroupStatusInfo
import kotlin.jvm.internal.Lambda

// Opens group management or the join page depending on the user's group status
internal class GroupStatusObserver(private val fragment: MineFragment2) : Lambda<kotlin.Unit>(1), (com.netease.kol.vo.group.UserGroupStatusInfo) -> kotlin.Unit {
    override fun invoke(userStatusInfo:UserGroupStatusInfo) {
                // Commanders, and users whose status equals 1, take the manage path; a null
                // isCommander falls through to the status check.
                if (userStatusInfo.isCommander == true || userStatusInfo.status == 1) {
                    val groupId = userStatusInfo.groupId
                    // On the manage path, a missing or empty group id opens nothing, so the event
                    // ends with no visible effect.
                    if (!groupId.isNullOrEmpty()) {
                        val context = fragment.requireContext()
                        val intent = Intent(context, GroupManageActivity::class.java)
                        intent.putExtra("group_info_id", groupId)
                        context.startActivity(intent)
                    }
                } else {
                    val context = fragment.requireContext()
                    val intent = Intent(context, JoinGroupActivity::class.java)
                    // The whole status object goes in as the key_bean extra, which compiles only
                    // because UserGroupStatusInfo is Parcelable or Serializable.
                    intent.putExtra("key_bean", userStatusInfo)
                    context.startActivity(intent)
                }
    }
}
