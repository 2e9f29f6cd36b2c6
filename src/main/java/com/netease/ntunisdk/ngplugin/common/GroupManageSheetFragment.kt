/*
 * Shows the group-manage bottom sheet. Taps on its save, back, close and confirm rows go to the
 * GroupManageActions passed in, and the close icon dismisses the sheet. onCreateView inflates the
 * layout, checks each required child in turn and stores a GroupManageBinding in mBinding.
 * onViewCreated then reads mBinding to attach the listeners, so it depends on onCreateView having
 * returned normally. A missing child stops creation with an exception that names its resource.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

// The group-manage bottom sheet (save / back / close / confirm); renamed from a name the Java ConfirmDialogFragment of this package also holds.
class GroupManageSheetFragment(
    val listener: GroupManageActions): BaseBottomSheetFragment() {
    /**
     * Set only on the success path of onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: GroupManageBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so the root gets no layout params from a container; the later
        // cast expects this layout's root to be a ConstraintLayout.
        val view = layoutInflater.inflate(R.layout.layout_confirm_dialog_fragment_00c9, null, false)
        // 记录当前查找的视图 ID，缺失时用于报错
        var missingId = R.id.id_0253
        // The id_0253 FrameLayout is only checked for presence and is not kept in the binding.
        // Each nested check sets missingId before its lookup, so on failure it holds the first id
        // not found. For example, if back_option is absent, missingId is R.id.back_option and the
        // error names that resource.
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.id_0253) != null) {
            missingId = com.netease.mpay.R.id.ivClose
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.ivClose)
            if (ivClose != null) {
                missingId = R.id.back_option
                val backOption = ViewBindings.findChildViewById<LinearLayout>(view, R.id.back_option)
                if (backOption != null) {
                    missingId = R.id.confirm_option
                    val confirmOption = ViewBindings.findChildViewById<LinearLayout>(view, R.id.confirm_option)
                    if (confirmOption != null) {
                        missingId = R.id.close_option
                        val closeOption = ViewBindings.findChildViewById<LinearLayout>(view, R.id.close_option)
                        if (closeOption != null) {
                            missingId = R.id.save_option
                            val saveOption = ViewBindings.findChildViewById<LinearLayout>(view, R.id.save_option)
                            if (saveOption != null) {
                                mBinding = GroupManageBinding(
                                    view as ConstraintLayout, ivClose, backOption, confirmOption,
                                    closeOption, saveOption)
                                return mBinding.root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close icon only dismisses the sheet and never reaches the listener; only the four
        // option rows report to GroupManageActions.
        mBinding.ivClose.setOnClickListener { dismiss() }
        mBinding.saveOption.setOnClickListener { listener.onSave() }
        mBinding.backOption.setOnClickListener { listener.onBack() }
        mBinding.closeOption.setOnClickListener { listener.onClose() }
        mBinding.confirmOption.setOnClickListener { listener.onConfirm() }
    }

    interface GroupManageActions {
        fun onConfirm()
        fun onClose()
        fun onBack()
        fun onSave()
    }
}
