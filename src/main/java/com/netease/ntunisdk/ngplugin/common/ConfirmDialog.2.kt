package com.netease.ntunisdk.ngplugin.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

/**
 * Layout ids are looked up in order, and the first one missing ends onCreate with a
 * NullPointerException naming it.
 */
class ConfirmDialog(private val context: Context, type: Int, listener: Listener?) : Dialog(
    context
) {
    private val mType: Int
    private val mListener: Listener?

    init {
        mType = type
        mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transparent window background, so only the layout's own drawable shows.
        if (window != null) {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        val root: View = LayoutInflater.from(context).inflate(2131558607, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = com.netease.mpay.R.id.iv_icon
        val ivIcon: ImageView? = ViewBindings.findChildViewById(root, com.netease.mpay.R.id.iv_icon)
        if (ivIcon != null) {
            // The layout root must be a LinearLayout, or this cast throws.
            val flatten: LinearLayout = root as LinearLayout
            missingId = 2131364700
            val tvDialogLeft: TextView? = ViewBindings.findChildViewById(root, 2131364700)
            if (tvDialogLeft != null) {
                missingId = 2131364743
                val tvDialogContent: TextView? = ViewBindings.findChildViewById(root, 2131364743)
                if (tvDialogContent != null) {
                    missingId = 2131364922
                    val tvDialogRight: TextView? = ViewBindings.findChildViewById(root, 2131364922)
                    if (tvDialogRight != null) {
                        setContentView(
                            flatten, LinearLayout.LayoutParams(DimensionUtils.getDimen(2131165339), -2)
                        )
                        tvDialogLeft.setOnClickListener(MultiClickListener(this, 13))
                        tvDialogRight.setOnClickListener(ActionClickListener2(this, 12))
                        // Type 1 hides the left button and shows a single-button dialog; other
                        // types keep the layout text.
                        if (mType == 1) {
                            ivIcon.setImageResource(2131690024)
                            tvDialogLeft.visibility = View.GONE
                            tvDialogContent.text = DimensionUtils.getString(2131888066)
                            tvDialogRight.text = DimensionUtils.getString(2131888065)
                            tvDialogRight.setBackgroundResource(2131231789)
                        }
                        return
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    interface Listener {
        fun onAction()
    }
}
