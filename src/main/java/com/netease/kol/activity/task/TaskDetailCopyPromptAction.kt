/*
 * Copies the task's prompt link to the clipboard, then shows a copy-success toast.
 */
package com.netease.kol.activity.task

import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.TextClipboardUtils

/** Copy prompt link action. */
class TaskDetailCopyPromptAction(private val activity: TaskDetailActivity) : () -> Unit {
    override fun invoke() {
        // The !! throws NullPointerException when taskDetail or its promptLink is null, so nothing
        // is copied and no toast appears.
        val promptLink = activity.taskDetail?.promptLink!!
        TextClipboardUtils.copyToClipboard(activity, promptLink)
        SourceBuffers.showToast(activity.getString(R.string.ku_sdk_copy_success))
    }
}
