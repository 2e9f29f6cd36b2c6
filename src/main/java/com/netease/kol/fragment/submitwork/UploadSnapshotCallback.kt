/*
 * Handles each upload snapshot event once: finds the listed work with the event's id, sets its
 * reviewStatus to 3 and its imageLink, and redraws that row.
 */
package com.netease.kol.fragment.submitwork

import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kol.vo.UploadWorkSnapshotBean
import com.netease.kolcommon.bean.ActionEvent

class UploadSnapshotCallback(private val fragment: WorkShowV2Fragment) : (ActionEvent<UploadWorkSnapshotBean>) -> Unit {
  override fun invoke(eventState: ActionEvent<UploadWorkSnapshotBean>) {
    eventState.getContentIfNotHandled()?.run {
      fragment.adapter?.let { adapter ->
        val items = adapter.items
        // Every adapter item is cast to GoodWork, and when no item matches the id nothing is
        // changed.
        val target = items.firstOrNull { (it as QueryGoodWorkReponseList.GoodWork).id == id } as QueryGoodWorkReponseList.GoodWork?
        if (null != target) {
          target.reviewStatus = 3
          target.imageLink = imageLink
          adapter.notifyItemChanged(items.indexOf(target))
        }
      }
    }
  }
}
