/*
 * Modal confirmation dialog that shows a message and runs a callback when the user confirms.
 * onCreate inflates the layout and checks that the close icon, message text and confirm button
 * exist. It then builds the binding from them and sets the texts and click handlers, so mBinding
 * may only be read after onCreate has run. If any of these views is absent, creation aborts with a
 * NullPointerException naming that view's resource.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBindings
import com.netease.kolcommon.ext.dpToPx

//  ConfirmDialog
@StabilityInferred(parameters = 0)
class ConfirmDialog(context: Activity, val message: String, val onConfirm: () -> Unit) : BaseMessageDialog(context) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private lateinit var mBinding: DialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = LayoutInflater.from(context).inflate(R.layout.layout_confirm_dialog, null, false)
        // missingId is moved forward before each lookup, so when a view is absent it names the
        // first one not found; e.g. a missing message view leaves it at R.id.message_text.
        var missingId = com.netease.mpay.R.id.ivClose
        val ivClose: ImageView? = ViewBindings.findChildViewById(view, com.netease.mpay.R.id.ivClose)
        if (ivClose != null) {
            missingId = R.id.message_text
            val messageText: TextView? = ViewBindings.findChildViewById(view, R.id.message_text)
            if (messageText != null) {
                missingId = R.id.confirm_button
                val confirmButton: TextView? = ViewBindings.findChildViewById(view, R.id.confirm_button)
                if (confirmButton != null) {
                    val root = view as FrameLayout
                    mBinding = DialogBinding(root, ivClose, messageText, confirmButton)
                    // Width is fixed at 310dp converted to pixels, and height follows the content.
                    setContentView(root, ViewGroup.LayoutParams(
                        dpToPx(310f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT))

                    mBinding.messageText.text = message

                    // The button label depends on SettingsStore.isLoggedIn() at creation time, so
                    // a login change after onCreate does not relabel it.
                    val confirmText = if (SettingsStore.isLoggedIn()) {
                        context.getString(R.string.string_079b)
                    } else {
                        context.getString(R.string.string_0720)
                    }
                    mBinding.confirmButton.text = confirmText

                    // The callback runs before dismiss, so it executes while the dialog is still
                    // showing.
                    mBinding.confirmButton.setOnClickListener {
                        onConfirm()
                        dismiss()
                    }

                    mBinding.cancelButton.setOnClickListener {
                        dismiss()
                    }
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    interface Listener {
        fun onAction()
    }
}
