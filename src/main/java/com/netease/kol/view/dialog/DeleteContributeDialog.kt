/*
 * Shows a confirmation dialog where cancel only closes it, while the confirm button runs the
 * supplied callback and then closes the dialog.
 */
package com.netease.kol.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener

class DeleteContributeDialog(
    context: Context,
    private val onConfirm: () -> Unit
) : Dialog(context, R.style.MyDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_delete_setting_contribute)
        findViewById<View>(R.id.tv_cancel)!!.setOnSafeClickListener { dismiss() }
        findViewById<View>(R.id.tv_sure)!!.setOnSafeClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            onConfirm.invoke()
            dismiss()
        }
    }

}
