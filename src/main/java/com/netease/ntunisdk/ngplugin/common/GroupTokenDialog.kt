/*
 * Dialog that shows a group token in a 310dp-wide panel with two views that both dismiss it.
 * onCreate inflates the layout and looks up three child views in turn. Only when all three exist
 * does it wrap them in a binding and set the content; otherwise it throws, naming the first view
 * it could not find.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.activity.group.GroupManageActivity
import com.netease.kolcommon.ext.dpToPx

@StabilityInferred(parameters = 0)
class GroupTokenDialog(context: GroupManageActivity, val token: String) : BaseMessageDialog(context) {
    lateinit var mBinding: ItemLayoutBinding3
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.panel_item, null, false)
        // Bind the required child views; a missing one fails with its resource name.
        var missingId = com.netease.mpay.R.id.ivClose
        val closeText = ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.ivClose)
        if (closeText != null) {
            missingId = R.id.icon_view
            val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_view)
            if (iconView != null) {
                missingId = R.id.token_text
                val tokenText = ViewBindings.findChildViewById<TextView>(view, R.id.token_text)
                if (tokenText != null) {
                    // The inflated root is cast directly, so the layout's root must be a
                    // LinearLayout.
                    val root = view as LinearLayout
                    mBinding = ItemLayoutBinding3(iconView, root, closeText, tokenText)
                    // Width is 310dp converted to pixels, and the height wraps the content.
                    setContentView(
                        root,
                        ViewGroup.LayoutParams(310f.dpToPx().toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                    )
                    // The binding's first text view and its icon both close the dialog, and the
                    // second text view shows the token.
                    mBinding.tvFirst.setOnClickListener { dismiss() }
                    mBinding.tvSecond.text = token
                    mBinding.ivIcon.setOnClickListener {
                        dismiss()
                    }
                    // Returning here skips the failure path below, which is reached only when a
                    // lookup returned null.
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
