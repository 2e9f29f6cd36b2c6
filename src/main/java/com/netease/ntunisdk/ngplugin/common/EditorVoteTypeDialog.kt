/*
 * Shows a bottom sheet with a close icon and two panels, and tapping any of them only dismisses
 * it. onCreateView inflates the layout and fills mBinding, which onViewCreated then reads to
 * attach the click listeners, so the binding step must finish first.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.netease.kolcommunity.R

class EditorVoteTypeDialog : BaseBottomSheetFragment() {
    
    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: LinearPairLayoutBinding
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root =inflater.inflate(R.layout.dialog_editor_select_vote_type, container, false)
        // Binds the child views by hand; the id of the first missing one is reported
        var id = R.id.ivClose
        val imageView = ViewBindings.findChildViewById<ImageView>(root, id)
        if (imageView != null) {
            id = R.id.llPK
            val leftPanel = ViewBindings.findChildViewById<LinearLayout>(root, id)
            if (leftPanel != null) {
                id = R.id.llVote
                val rightPanel = ViewBindings.findChildViewById<LinearLayout>(root, id)
                if (rightPanel != null) {
                    // The layout's root must be a ConstraintLayout, otherwise this cast throws
                    // ClassCastException.
                    val layout = root as ConstraintLayout
                    mBinding = LinearPairLayoutBinding(layout, imageView, leftPanel, rightPanel)
                    return layout
                }
            }
        }
        // At this point id still names the view whose lookup returned null, e.g. R.id.llVote when
        // only that panel is absent.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.imageView.setOnClickListener { dismiss() }
        mBinding.leftPanel.setOnClickListener { dismiss() }
        mBinding.rightPanel.setOnClickListener { dismiss() }
    }
}
