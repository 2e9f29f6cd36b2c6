/*
 * Warning dialog with a title, a hint and up to two buttons whose texts default to string
 * resources. Passing an empty text for a button hides it. Each button reports to the listener
 * before dismissing, so the listener runs while the dialog is still showing.
 */
package com.netease.kol.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.netease.kol.R
import com.netease.kol.databinding.DialogCancelDutyBinding
import com.netease.kol.util.AppUtils

/**
 * Default texts are read from ctx when the dialog is built, so callers pass only the values that
 * differ.
 */
class RightConfirmCancelDutyDialog(
    val ctx: Context,
    val hint: String,
    val actionListener: DialogActionListener,
    val leftBtnTxt: String = ctx.getString(R.string.str_cancel),
    val rightBtnTxt: String = ctx.getString(R.string.str_confirm),
    val titleHint: String = ctx.getString(R.string.str_warn_tip)
) : Dialog(ctx) {
    interface DialogActionListener {
        /**
         * 取消
         */
        fun onCancel()

        /**
         * 确认
         */
        fun onConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the window background so only the layout's own background is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val dialogContentBinding = DialogCancelDutyBinding.inflate(LayoutInflater.from(ctx))
        setContentView(
            dialogContentBinding.root,
            LinearLayout.LayoutParams(
                AppUtils.getDimension2Int(R.dimen.dp_310),
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        dialogContentBinding.tvTitleHint.text = titleHint
        dialogContentBinding.tvCancel.text = leftBtnTxt
        dialogContentBinding.tvConfirm.text = rightBtnTxt
        // An empty text hides that button; for example, leftBtnTxt = "" leaves only the confirm
        // button.
        dialogContentBinding.tvCancel.visibility =
            if (leftBtnTxt.isNotEmpty()) View.VISIBLE else View.GONE
        dialogContentBinding.tvConfirm.visibility =
            if (rightBtnTxt.isNotEmpty()) View.VISIBLE else View.GONE
        // Recolours the confirm button's shape background; the cast requires the layout to give
        // tvConfirm a GradientDrawable background.
        val shape = dialogContentBinding.tvConfirm.background as GradientDrawable
        shape.setColor(ctx.resources.getColor(R.color.color_FA483E))
        dialogContentBinding.tvHint.text = hint
        dialogContentBinding.tvCancel.setOnClickListener {
            actionListener.onCancel()
            dismiss()
        }
        dialogContentBinding.tvConfirm.setOnClickListener {
            actionListener.onConfirm()
            dismiss()
        }
    }
}
