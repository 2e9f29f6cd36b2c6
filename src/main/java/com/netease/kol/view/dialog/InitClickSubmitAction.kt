/*
 * Runs when submit is pressed. It copies each selected work from the adapter into a
 * PlatformWorksBean, works out the race ids to send, and calls either submitNewTaskWorks or
 * submitWorks. The matching callback receives the same work list for reporting.
 */
package com.netease.kol.view.dialog

import com.netease.kol.vo.PlatformWorksBean
import com.netease.kol.vo.SyncPlatformWorkBean

internal class InitClickSubmitAction(
    private val dialog: AsyncThirdWorksDialog
) : Function0<Unit> {
    override fun invoke() {
        if (!dialog.canSubmit()) return
        // Stops silently when the adapter is missing or holds no items.
        val selectedItems = dialog.adapter?.items.takeUnless { it.isNullOrEmpty() } ?: return
        val selectedIds = ArrayList<PlatformWorksBean>()
        selectedItems.forEach { item ->
            val thirdWorkData = item.thirdWorkData!!
            if (thirdWorkData.hasSelect) {
                val worksBean = PlatformWorksBean(
                    thirdWorkData.worksId,
                    thirdWorkData.title,
                    thirdWorkData.videoUrl,
                    thirdWorkData.cover,
                    thirdWorkData.createTime,
                    thirdWorkData.tag,
                    thirdWorkData.description,
                )
                selectedIds.add(worksBean)
            }
        }
        // A single race id is sent only when mainFlag is 0 and select-all is on: the first chosen
        // race, or the main task id when none is chosen.
        dialog.currentId = if (dialog.taskDetail?.mainFlag == 0 && dialog.binding.cbSelectAll.isSelected) {
            if (dialog.selectedChoices.isNullOrEmpty())
                dialog.taskDetail?.mainTaskId
            else
                dialog.selectedChoices!![0].id
        } else {
            null
        }
        // In the pending state every chosen race id is sent, and an empty selection becomes null
        // rather than an empty list.
        val pending = if (dialog.isPending) {
            val result = ArrayList<Long>()
            dialog.selectedChoices?.forEach {
                result.add(it.id)
            }
            result.ifEmpty { null }
        } else {
            null
        }
        // New tasks send the subject id and a fixed sync flag of 1, with no race ids. Other tasks
        // send currentId, the pending ids, and the sync checkbox as 1 or 0. A missing keyId
        // becomes 0 in both.
        if (dialog.isNewTask) {
            val syncPlatformWorkBean = SyncPlatformWorkBean(dialog.keyId?:0, null, dialog.platformInfo.partnerCode, null, null,
                dialog.gameId,1,selectedIds,dialog.taskSubject?.subjectId)
            dialog.getViewModel().submitNewTaskWorks(syncPlatformWorkBean, SubmitNewTaskWorksCallback(dialog, selectedIds))
        }else{
            val syncPlatformWorkBean = SyncPlatformWorkBean(dialog.keyId?:0, null, dialog.platformInfo.partnerCode, dialog.currentId, pending, dialog.gameId, if (dialog.binding.cbSync.isSelected) 1 else 0, selectedIds)
            dialog.getViewModel().submitWorks(syncPlatformWorkBean, SubmitWorksCallback(dialog, selectedIds))
        }
    }
}
