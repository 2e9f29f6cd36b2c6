/*
 * Handles the buttons of the tips dialog shown before a good work becomes private: the positive
 * button only closes that dialog, while the negative button applies value 1 through
 * applySelfVisible and then closes it.
 */
package com.netease.kol.view.dialog

import com.netease.ntunisdk.ngplugin.common.MessageDialogFragment

class TipsDialogCallback(
    private val tipsDialog: MessageDialogFragment,
    private val owner: ContributeOperateDialog
) : MessageDialogFragment.DialogActionListener {
    override fun onPositiveClick() {
        if (tipsDialog.isAdded) {
            tipsDialog.dismissAllowingStateLoss()
        }
    }

    override fun onNegativeClick() {
        ContributeOperateDialog.applySelfVisible(owner, 1)
        if (tipsDialog.isAdded) {
            tipsDialog.dismissAllowingStateLoss()
        }
    }
}
