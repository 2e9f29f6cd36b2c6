/*
 * Handles a one-shot delete event from the upload dialog by removing the entry at the event's
 * position from the adapter.
 */
package com.netease.kol.view.dialog

import com.netease.kol.vo.PaperUploadFile
import com.netease.kolcommon.bean.ActionEvent

internal class FileUploadDialogInitObserve3(private val owner: FileUploadDialog) :
    (ActionEvent<Int>) -> Unit {
    override fun invoke(event: ActionEvent<Int>) {
        event.contentIfNotHandled?.let { position ->
            owner.adapter?.apply {
                // When the first of exactly two entries is deleted, the whole list is cleared and
                // hasContent turns false, which updateSubmitAlpha then reflects.
                if (position == 0 && getDataCount() == 2) {
                    clear()
                    owner.hasContent.set(false)
                    owner.updateSubmitAlpha()
                } else if (position >= 0) {
                    // Read before removeItem, because the size drops by one afterwards; negative
                    // positions skip this branch entirely.
                    val isAddButton = 5 == getReclamationWorks().size
                    removeItem(position)
                    // the list was full before removal, so the type 1000 entry goes back at the end
                    if (isAddButton) appendItems(listOf(PaperUploadFile(1000)))

                }
            }
        }
    }
}
