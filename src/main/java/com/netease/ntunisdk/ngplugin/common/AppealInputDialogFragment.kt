/*
 * Builds a bottom-sheet dialog from a layout, binding five required child views by hand and
 * failing fast if any of them is absent. The dialog window resizes for the soft keyboard. Callers
 * set showAppealHistory and the two listener fields before the view is created, because
 * onViewCreated reads them when wiring the clicks. Close dismisses only, the history link fires
 * onSubmitListener, and submit dismisses before reading the input text.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

/**
 * Bottom sheet with a text input. Edits update the counter, and submit hands the text to
 * onInputChangedListener.
 */
class AppealInputDialogFragment : BaseBottomSheetFragment() {
    /**
     * Assigned only in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: AppealDialogBinding
    /**
     * Read once in onViewCreated, so changing it afterwards does not change the link's visibility.
     */
    var showAppealHistory: Boolean = false

    /**
     * Invoked by a tap on tvAppealHistory, not by the submit button.
     */
    var onSubmitListener: (() -> Unit)? = null
    var onInputChangedListener: ((text: String?) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With ADJUST_RESIZE the window shrinks when the soft keyboard opens, instead of the
        // keyboard covering the sheet.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_appeal_input_dialog_fragment, container, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.input
        // The lookups are nested and missingId is set just before each one, so the exception names
        // the first view not found; e.g. if input exists but the close icon does not, the message
        // names iv_close.
        val inputView = ViewBindings.findChildViewById<EditText>(view, R.id.input)
        if (inputView != null) {
            // The close icon id comes from the com.netease.mpay R class, not this module's R.
            missingId = com.netease.mpay.R.id.iv_close
            val closeView = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.iv_close)
            if (closeView != null) {
                missingId = R.id.tvAppealHistory
                val tvAppealHistory = ViewBindings.findChildViewById<TextView>(view, R.id.tvAppealHistory)
                if (tvAppealHistory != null) {
                    missingId = R.id.title_view_09d1
                    val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.title_view_09d1)
                    if (titleView != null) {
                        missingId = R.id.submit_view
                        val submitView = ViewBindings.findChildViewById<TextView>(view, R.id.submit_view)
                        if (submitView != null) {
                            // The layout root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            mBinding = AppealDialogBinding(
                                view as LinearLayout,
                                inputView,
                                closeView,
                                tvAppealHistory,
                                titleView,
                                submitView
                            )
                            return mBinding.root
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.closeView.setOnClickListener {
            // The state-loss variant does not throw if the fragment's state has already been
            // saved.
            dismissAllowingStateLoss()
        }

        mBinding.tvAppealHistory.visibility = if (showAppealHistory) View.VISIBLE else View.GONE
        mBinding.tvAppealHistory.setOnClickListener {
            onSubmitListener?.invoke()
        }

        // The watcher is given the fragment itself rather than the binding.
        mBinding.inputView.addTextChangedListener(CharCountWatcher(this))

        mBinding.submitView.setOnClickListener {
            dismissAllowingStateLoss()
            // The text is read from the binding after dismissal; a null Editable is passed on as
            // null.
            onInputChangedListener?.invoke(mBinding.inputView.text?.toString())
        }
    }
}
