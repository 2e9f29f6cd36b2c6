/*
 * Shows a bottom sheet with one block or unblock action and a way out. The isBlocked flag picks
 * the tip text; tapping that text runs onConfirm and closes the sheet, while tapping the other
 * text only closes it.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.TwoTextBinding
import com.netease.ntunisdk.ngplugin.common.setOnClick

/**
 * Both values arrive through the constructor and are kept in fields for onViewCreated.
 */
class UserOperateDialog(private val isBlocked: Boolean, private val onConfirm: () -> Unit) : BaseBottomSheetFragment() {

    private lateinit var mBinding: TwoTextBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_user_operate_dialog, container, false)
        // Each required child is looked up in turn; the first missing one is reported below.
        var missingId = R.id.tvBlock
        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.tvBlock)
        if (titleText != null) {
            missingId = R.id.title_view_09ae
            val messageText = ViewBindings.findChildViewById<TextView>(view, R.id.title_view_09ae)
            if (messageText != null) {
                // Throws ClassCastException if the layout's root is not a LinearLayout.
                val root = view as LinearLayout
                mBinding = TwoTextBinding(root, messageText, titleText)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // True selects the unblock tip and false selects the block tip.
        val title = if (isBlocked) getString(R.string.unblock_artist_tip) else getString(R.string.block_artist_tip)
        mBinding.titleText.text = title
        // onConfirm runs before the dismissal, so it executes while the fragment is still
        // attached.
        mBinding.titleText.setOnClick {
            onConfirm()
            dismissAllowingStateLoss()
        }
        mBinding.messageText.setOnClick {
            dismissAllowingStateLoss()
        }
    }
}
