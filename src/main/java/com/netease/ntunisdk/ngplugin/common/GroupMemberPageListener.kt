/*
 * Keeps GroupMemberActivity's initialTab in step with the selected pager page, then has the
 * activity refresh its action view.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.activity.group.GroupMemberActivity

internal class GroupMemberPageListener(private val activity: GroupMemberActivity) :
    EmptyOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        activity.initialTab = position
        activity.updateActionView()
    }
}
