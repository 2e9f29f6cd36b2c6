/*
 * Builds a message dialog on BaseMessageDialog with an optional title, optional content and two
 * buttons, all set from constructor arguments. onCreate inflates the layout, checks that its four
 * text views exist, wraps them in DialogCommonMessage2Binding and fixes the width. It then shows
 * or hides each part depending on whether its text is null or empty. The upper button is always
 * shown and falls back to the str_confirm string, while the lower one appears only when cancelText
 * is given. Both buttons dismiss the dialog before running their callback.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kol.activity.wallet.BindBankCardActivity
import com.netease.kolcommon.R
import com.netease.kolcommon.ext.dpToPx

class CommonMessageDialog(
    context: BindBankCardActivity,
    private val title: String? = null,
    private val content: String? = null,
    private val confirmText: String? = null,
    private val cancelText: String? = null,
    val onConfirm: (() -> Unit)? = null,
) : BaseMessageDialog(context) {

    val onCancel: (() -> Unit)? = null

    /**
     * Assigned only in onCreate, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : DialogCommonMessage2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.dialog_common_message2, null, false)
        // Each lookup throws a NullPointerException naming the missing view's resource, so a
        // layout mismatch fails when the dialog is created.
        val tvBtnDown = ViewBindings.findChildViewById<TextView>(view, R.id.tvBtnDown)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvBtnDown))
        val tvBtnUp = ViewBindings.findChildViewById<TextView>(view, R.id.tvBtnUp)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvBtnUp))
        val tvContent = ViewBindings.findChildViewById<TextView>(view, R.id.tvContent)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvContent))
        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitle))
        binding = DialogCommonMessage2Binding(view as LinearLayout, tvBtnDown, tvBtnUp, tvContent, tvTitle)
        setContentView(binding.root)
        // The params are read after setContentView because the root was inflated without a parent
        // and has none until the window attaches it. The width is then forced to 280 dp through
        // dpToPx.
        val layoutParams = binding.root.layoutParams
        layoutParams.width = 280f.dpToPx().toInt()
        binding.root.layoutParams = layoutParams

        // Title and content hide on both null and "", so an empty string never leaves a blank gap.
        if (title.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.text = title
            binding.tvTitle.visibility = View.VISIBLE
        }

        if (content.isNullOrEmpty()) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.text = content
            binding.tvContent.visibility = View.VISIBLE
        }

        binding.tvBtnUp.visibility = View.VISIBLE
        if (confirmText.isNullOrEmpty()) {
            binding.tvBtnUp.text = try {
                context.getString(R.string.str_confirm)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
                R.string.str_confirm.toString()
            }
        } else binding.tvBtnUp.text = confirmText
        // dismiss runs first, so onConfirm sees the dialog already dismissed; when onConfirm is
        // null the tap only closes the dialog.
        binding.tvBtnUp.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }


        if (cancelText.isNullOrEmpty()) {
            binding.tvBtnDown.visibility = View.GONE
        } else {
            binding.tvBtnDown.text = cancelText
            binding.tvBtnDown.visibility = View.VISIBLE
        }
        binding.tvBtnDown.setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }
    }

}
