/*
 * Dismisses the works dialog, allowing state loss, when the action event's not-yet-handled content
 * is true.
 */
package com.netease.kol.view.dialog

import com.netease.kolcommon.bean.ActionEvent

class AsyncThirdWorksActionObserver(
    private val dialog: AsyncThirdWorksDialog
) : Function1<ActionEvent<Boolean>, Unit> {

    override fun invoke(value: ActionEvent<Boolean>) {
        if (value.contentIfNotHandled == true) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
