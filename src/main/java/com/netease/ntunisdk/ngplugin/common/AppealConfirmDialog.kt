/*
 * A confirmation dialog built on BaseMessageDialog. onCreate inflates its layout, checks that four
 * required text views exist, wraps the root and two of them in a ContentBinding2 and shows it 280
 * dp wide. One bound view only closes the dialog, while the other runs onConfirm and then closes
 * it. If any required view is missing, onCreate throws instead of showing a partial dialog.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kolcommon.ext.dpToPx

internal class AppealConfirmDialog(
    context: Context,
    val onConfirm: () -> Unit
) : BaseMessageDialog(context) {

    /**
     * Set only in onCreate after every lookup succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ContentBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_confirm_dialog_00d1, null, false)
        // missingId is advanced before each lookup, so a failed check leaves it naming that view.
        // For example, if the third lookup returns null, it still holds the tvContent ID when
        // control falls through to the throw.
        var missingId = R.id.tvAppeal
        val firstTextView = ViewBindings.findChildViewById<TextView>(view, R.id.tvAppeal)
        if (firstTextView != null) {
            missingId = R.id.title_view_09ae
            val secondTextView = ViewBindings.findChildViewById<TextView>(view, R.id.title_view_09ae)
            if (secondTextView != null) {
                // The last two checks use IDs from another package's R class and keep no
                // reference; they only require those views to be present.
                missingId = com.netease.mpay.R.id.tvContent
                if (ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tvContent) != null) {
                    missingId = com.netease.mpay.R.id.tvTitle
                    if (ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tvTitle) != null) {
                        binding = ContentBinding2(view as LinearLayout, firstTextView, secondTextView)
                        setContentView(
                            binding.root,
                            ViewGroup.LayoutParams(280f.dpToPx().toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                        )
                        binding.subtitleView.setOnClickListener {
                            dismiss()
                        }
                        binding.titleView.setOnClickListener {
                            // onConfirm runs before dismiss, so it sees the dialog still showing.
                            onConfirm.invoke()
                            dismiss()
                        }
                        return
                    }
                }
            }
        }
        // Reached only by falling through a failed check, because the success path returns
        // earlier.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")

    }

}
