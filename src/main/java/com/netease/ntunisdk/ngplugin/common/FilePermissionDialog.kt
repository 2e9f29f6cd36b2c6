/*
 * Shows a dialog with the dialog_file_permission layout. The close icon only dismisses it, while
 * the confirm button runs onConfirmListener and then dismisses.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.netease.kolcommon.R

class FilePermissionDialog(
    context: Context,
    @JvmField val onConfirmListener: () -> Unit
) : Dialog(context,R.style.FilePermissionDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_file_permission)
        // requireViewById throws if the layout lacks the id, so both ids must stay in the layout.
        requireViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        requireViewById<View>(R.id.tv_confirm).setOnClickListener {
            onConfirmListener.invoke()
            dismiss()
        }
    }
}
