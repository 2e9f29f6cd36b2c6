/*
 * Shows a fixed-width dialog for typing a reject reason and returns the text through
 * onReasonChanged. onCreate inflates the layout and binds its child views into mBinding, throwing
 * if any of them is missing. It then sets a title that depends on reasonCount and wires up the
 * input and both buttons. The view stored as titleView (tvBtnLeft) only dismisses the dialog. The
 * view stored as messageView (tvBtnRight) sends the current text to the callback and then
 * dismisses. A toast warns when the text reaches 50 characters, but input is not blocked.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.showToast

class RejectReasonDialog(
    context: Context,
    private val reasonCount: Int,
    val onReasonChanged: (String) -> Unit
) : BaseMessageDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LayoutInflater.from(context).inflate(R.layout.layout_reject_reason_dialog, null, false)
        // Bind the child views, failing on the first one that is missing
        val input = ViewBindings.findChildViewById<EditText>(root, R.id.input)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.input)
            )
        val titleView = ViewBindings.findChildViewById<TextView>(root, R.id.tvBtnLeft)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.tvBtnLeft)
            )
        val messageView = ViewBindings.findChildViewById<TextView>(root, R.id.tvBtnRight)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.tvBtnRight)
            )
        val confirmView = ViewBindings.findChildViewById<TextView>(root, com.netease.mpay.R.id.tvTitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(com.netease.mpay.R.id.tvTitle)
            )
        // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
        val layout = root as LinearLayout
        mBinding = InputDialogBinding(layout, input, titleView, messageView, confirmView)
        val dialogWidth = 310f.dpToPx().toInt()
        setContentView(layout, ViewGroup.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT))
        // A count of 1 uses the singular string; any other count, such as 3, is formatted into the
        // plural string.
        mBinding.confirmView.text = if (reasonCount == 1) {
            context.getString(R.string.ng_host_kol_input_dialog_title_single)
        } else context.getString(R.string.ng_host_kol_input_dialog_title, reasonCount)

        mBinding.input.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as length 0. The toast shows again on every change while
                // the length stays at 50 or above.
                if ((s?.length ?: 0) >= 50) {
                    context.getString(R.string.reject_reason_count_limit).showToast()
                }
            }
        })

        mBinding.titleView.setOnClickListener {
            dismiss()
        }

        mBinding.messageView.setOnClickListener {
            // The text is read at the moment of the click, and the callback runs before the dialog
            // closes.
            onReasonChanged.invoke(mBinding.input.text.toString())
            dismiss()
        }
    }

    /**
     * mBinding is set in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: InputDialogBinding
}
