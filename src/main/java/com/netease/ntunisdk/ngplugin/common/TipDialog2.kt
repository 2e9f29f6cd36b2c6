/*
 * Dialog that shows a formatted message with a confirm button. onCreate inflates the tip layout,
 * checks the confirm, content and title views in that order, builds DialogTipBinding, sets the
 * content 310dp wide, fills in the message and wires the button to a ClickDispatcher5. binding is
 * only set once onCreate gets past every check.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kolcommon.ext.dpToPx
import com.netease.mpay.R

class TipDialog2(context: Context, private val message: String) : BaseMessageDialog(context) {

    private lateinit var binding: DialogTipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so sizing comes from the params given to setContentView.
        val root = layoutInflater.inflate(R.layout.layout_tip_dialog, null, false)
        // id of the first required child that is missing, reported below
        var missingId = R.id.tv_confirm
        val confirmButton = ViewBindings.findChildViewById<TextView>(root, R.id.tv_confirm)
        if (confirmButton != null) {
            missingId = R.id.tv_content
            val messageText = ViewBindings.findChildViewById<TextView>(root, R.id.tv_content)
            if (messageText != null) {
                missingId = R.id.tv_title
                // The title is only checked for presence; the binding does not keep it.
                val titleView = ViewBindings.findChildViewById<TextView>(root, R.id.tv_title)
                if (titleView != null) {
                    binding = DialogTipBinding(root as LinearLayout, confirmButton, messageText)

                    setContentView(
                        root,
                        ViewGroup.LayoutParams(
                            310.0f.dpToPx().toInt(),
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )

                    // The message is placed into the message_text_text format string, not shown as
                    // is.
                    binding.messageText.text = context.getString(R.string.message_text_text, message)
                    binding.confirmButton.setOnClickListener(
                        ClickDispatcher5(
                            this,
                            18
                        )
                    )
                    // Only the path with all three views returns; any miss falls through to the
                    // throw.
                    return
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
