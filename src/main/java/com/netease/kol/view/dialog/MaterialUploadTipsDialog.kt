/*
 * Centred tips dialog with a close action and a cancel action: close only dismisses, while cancel
 * first tells the listener and then dismisses.
 */
package com.netease.kol.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.netease.kol.R
import com.netease.kol.databinding.DialogMaterialUploadTipsBinding
import com.netease.kol.util.AppUtils

class MaterialUploadTipsDialog(val ctx: Context, val actionListener: DialogActionListener) : Dialog(ctx) {
    interface DialogActionListener {
        /**
         * 取消
         */
        fun onCancel()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the window background so only the inflated layout's own background is drawn
        // around the content.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val dialogContentBinding = DialogMaterialUploadTipsBinding.inflate(LayoutInflater.from(ctx))
        // Width is taken from the dp_310 dimension resource through AppUtils, and height wraps the
        // content.
        setContentView(
            dialogContentBinding.root,
            LinearLayout.LayoutParams(
                AppUtils.getDimension2Int(R.dimen.dp_310),
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        dialogContentBinding.tvClose.setOnClickListener {
            dismiss()
        }
        dialogContentBinding.tvCancel.setOnClickListener {
            actionListener.onCancel()
            dismiss()
        }
    }
}
