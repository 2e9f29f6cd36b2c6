/*
 * Shows a two-button confirm dialog whose title, content and button labels come from the
 * constructor. onCreate inflates the layout, fills each text view through showText and wires the
 * two buttons. A null or empty string hides its view instead of showing blank text, so passing
 * null for a label or the title removes that part. Each button runs its optional callback and then
 * dismisses the dialog.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.netease.kolcommon.R

// Two-button confirm dialog: a title, a content text, a cancel and an ok button, each running its action and closing the dialog.
class ConfirmDialog3(
    activity: Context,
    private val title: String?,
    private val content: String?,
    private val cancel: String?,
    private val ok: String?,
    @JvmField val action: (() -> Unit)?,
    @JvmField val confirmAction: (() -> Unit)?
) : BaseMessageDialog(activity) {

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.dialog_common_message2, null, false)
        setContentView(view)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)!!
        val tvContent = view.findViewById<TextView>(R.id.tvContent)!!
        // tvBtnDown holds the cancel label and tvBtnUp the ok label, so the ids do not follow the
        // field names.
        val tvCancel = view.findViewById<TextView>(R.id.tvBtnDown)!!
        val tvOk = view.findViewById<TextView>(R.id.tvBtnUp)!!
        showText(tvTitle, title)
        showText(tvContent, content)
        showText(tvCancel, cancel)
        showText(tvOk, ok)
        // The callback runs before dismiss, so it runs while the dialog is still showing.
        tvCancel.setOnClickListener {
            action?.invoke()
            dismiss()
        }
        tvOk.setOnClickListener {
            confirmAction?.invoke()
            dismiss()
        }
    }

    private fun showText(view: TextView, text: String?) {
        // Both null and an empty string take this branch, so "" hides the view just as null does.
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = text
            view.visibility = View.VISIBLE
        }
    }
}
