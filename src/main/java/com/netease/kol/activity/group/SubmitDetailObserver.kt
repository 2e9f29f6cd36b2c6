/*
 * Shows the submit-detail bottom dialog with the received items, skipping null or empty lists as
 * well as activities that are finishing.
 */
package com.netease.kol.activity.group

import com.netease.kol.vo.group.GroupSubmitDetailItemBean
import com.netease.ntunisdk.ngplugin.common.GroupSubmitDetailDialog

import kotlin.jvm.internal.Lambda

/**
 * 提交详情弹窗显示
 */
internal class SubmitDetailObserver(
    private val activity: GroupManageActivity
) :
    Lambda<Unit>(1),
    Function1<List<GroupSubmitDetailItemBean>?, Unit> {
    override fun invoke(it: List<GroupSubmitDetailItemBean>?) {
        if (it.isNullOrEmpty()) {
            return
        }
        // The finishing check keeps a dialog from being attached to an activity that is closing.
        if (activity.isFinishing) return
        val bottomDialog = GroupSubmitDetailDialog(it)
        bottomDialog.show(activity.supportFragmentManager, "SubmitDetailDialog")
    }
}
