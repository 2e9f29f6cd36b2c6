/*
 * Shows a fixed-width dialog with a title, a hint and up to two buttons, and reports which button
 * was pressed through DialogActionListener. onCreate inflates the layout, looks up each required
 * child view and throws if one is absent. It then fills the texts, hides any button whose label is
 * empty and recolours the confirm button's background. Each button dismisses the dialog first and
 * then calls its listener method.
 */
package com.netease.kol.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.DimensionUtils

class TwoButtonDialog(private val ctx: Context,
                      private val title: String?,
                      val actionListener:DialogActionListener,
                      private val leftBtnTxt:String,
                      private val rightBtnTxt:String,
                      private val titleHint:String) :Dialog(ctx){

    /**
     * Exactly one of the two methods runs per button press, and always after the dialog has been
     * dismissed.
     */
    interface DialogActionListener{
        fun onCancel()
        fun onConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window's default background is replaced with a transparent one, so only the inflated
        // layout draws behind the content.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val layoutInflater = LayoutInflater.from(ctx)
        // The view is inflated with no parent, so its size comes from the layout params passed to
        // setContentView.
        val view = layoutInflater.inflate(R.layout.layout_two_button_dialog, null, false)
        val root = view as LinearLayout
        // 逐个查找必需的子视图，缺失时抛出异常
        var missingId = R.id.tv_cancel
        val tvCancel = ViewBindings.findChildViewById<TextView>(view, R.id.tv_cancel)
        if (tvCancel != null) {
            missingId = R.id.tv_confirm
            val tvConfirm = ViewBindings.findChildViewById<TextView>(view, R.id.tv_confirm)
            if (tvConfirm != null) {
                missingId = R.id.tv_hint
                val tvHint = ViewBindings.findChildViewById<TextView>(view, R.id.tv_hint)
                if (tvHint != null) {
                    missingId = R.id.tv_title_0c52
                    val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_0c52)
                    if (tvTitle != null) {
                        // Width is read from the dp_190 dimension resource, and height wraps the
                        // content.
                        setContentView(root,
                            LinearLayout.LayoutParams(
                                DimensionUtils.getDimen(R.dimen.dp_190),
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ))
                        // titleHint goes into the tv_title view, while title goes into tv_hint
                        // further down.
                        tvTitle.text = titleHint
                        tvCancel.text = leftBtnTxt
                        tvConfirm.text = rightBtnTxt

                        // A button with an empty label is set to GONE, so passing an empty
                        // leftBtnTxt makes this a single-button dialog.
                        tvCancel.visibility = if (leftBtnTxt.isNotEmpty()) View.VISIBLE else View.GONE
                        tvConfirm.visibility = if (rightBtnTxt.isNotEmpty()) View.VISIBLE else View.GONE

                        // The confirm button's background must be a GradientDrawable, or this cast
                        // throws a ClassCastException.
                        val drawable = tvConfirm.background as GradientDrawable
                        drawable.setColor(ctx.resources.getColor(R.color.color_protocol_blue))

                        tvHint.text = title

                        tvCancel.setOnClickListener {
                            dismiss()
                            actionListener.onCancel()
                        }
                        tvConfirm.setOnClickListener {
                            dismiss()
                            actionListener.onConfirm()
                        }
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
