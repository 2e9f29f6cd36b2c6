/*
 * Shows a file-permission prompt whose confirm button runs onConfirm and then dismisses, and whose
 * close button only dismisses.
 */
package com.netease.kol.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.netease.kol.R
import android.app.Dialog
import com.netease.kol.ext.onClick

/**
 * A theme id of 0 makes Dialog use the context's default dialog theme.
 */
class FilePermissionDialog(context: Context,val onConfirm: () -> Unit) : Dialog(context, 0) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_file_permission)
        requireViewById<View>(R.id.ivClose).onClick {
            dismiss()
        }
        requireViewById<View>(R.id.tv_confirm).onClick {
            onConfirm.invoke()
            dismiss()
        }
    }
}
