/*
 * Saves the chosen task subject into the fragment's newTaskTopic, then opens the third-party
 * support dialog.
 */
package com.netease.kol.fragment.submitwork

import com.netease.kol.vo.task.TaskSubjectVo

class ApplyWorkTaskCallback(private val fragment: WorkShowV2Fragment) : (TaskSubjectVo) -> Unit {
  override fun invoke(vo: TaskSubjectVo) {
    fragment.newTaskTopic = vo
    fragment.showThirdSupportDialog()
  }
}
