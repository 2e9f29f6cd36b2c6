/*
 * Dialog with close and submit buttons on a transparent window, with its width fixed by a
 * dimension resource. Submit calls the listener and then dismisses. Type 1 turns it into a success
 * notice: success icon, close button hidden, and new description, button text and button
 * background.
 */
package com.netease.kol.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import com.netease.kol.R
import com.netease.kol.databinding.DialogHesitateBinding
import com.netease.kol.util.AppUtils

class HesitateDialog(
    val ctx: Context,
    val type: Int,
    val actionListener: DialogActionListener
) : Dialog(ctx) {

    interface DialogActionListener {
        fun onSubmit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent) //设置窗口背景
        val binding = DialogHesitateBinding.inflate(LayoutInflater.from(ctx))
        // Width comes from the dp_310 dimension; height wraps the content.
        setContentView(
            binding.root, LinearLayout.LayoutParams(AppUtils.getDimension2Int(R.dimen.dp_310), WRAP_CONTENT)
        )
        binding.tvClose.setOnClickListener {
            dismiss()
        }
        binding.tvSubmit.setOnClickListener {
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            actionListener.onSubmit()
            dismiss()
        }
        // Any type other than 1 keeps the icon, texts and buttons from the layout.
        if (type == 1) {
            binding.ivIcon.setImageResource(R.mipmap.work_dialog_success)
            binding.tvClose.visibility = View.GONE
            binding.tvDesc.text = "取消成功，请重新登录"
            binding.tvSubmit.text = "返回登录"
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_reb_bg2)
        }
    }
}
