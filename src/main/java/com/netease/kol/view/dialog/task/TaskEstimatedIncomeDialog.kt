/*
 * Shows a bottom sheet with a task's estimated income and a latest time. onCreateView inflates the
 * layout and binds its views by hand into mBinding. onViewCreated then relies on that binding and
 * makes both buttons dismiss the sheet. It also observes the view model's estimatedIncome, and
 * only after that asks the view model to load it for the task id passed in the arguments.
 */
package com.netease.kol.view.dialog.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.netease.kol.viewmodel.task.NewAuthorTaskVM
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.DialogTaskEstimatedIncomeBinding

/**
 * 预估收益
 */
class TaskEstimatedIncomeDialog : BaseBottomSheetFragment() {
    /**
     * Assigned only in onCreateView, once every required view is found; because it is lateinit,
     * reading it before then throws.
     */
    lateinit var mBinding: DialogTaskEstimatedIncomeBinding
    /**
     * viewModels scopes this to the fragment, so each dialog instance gets its own
     * NewAuthorTaskVM.
     */
    private val viewModel by viewModels<NewAuthorTaskVM>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_task_estimated_income_dialog, container, false)
        // Tracks the id of the view currently being looked up, for the error message
        var missingId = R.id.ivClose
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.ivClose)
        // Each lookup is nested inside the previous success, so the first missing view ends the
        // chain while missingId still holds its id.
        if (ivClose != null) {
            missingId = R.id.title_tv_09c7
            val tvConfirm = ViewBindings.findChildViewById<TextView>(view, R.id.title_tv_09c7)
            if (tvConfirm != null) {
                missingId = R.id.tv_price
                val tvIncome = ViewBindings.findChildViewById<TextView>(view, R.id.tv_price)
                if (tvIncome != null) {
                    missingId = R.id.tvTitle
                    // tvTitle must be present, but it is only checked and is not kept in the
                    // binding.
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) != null) {
                        missingId = R.id.tv_latest_time
                        val tvLatestTime = ViewBindings.findChildViewById<TextView>(view, R.id.tv_latest_time)
                        if (tvLatestTime != null) {
                            // The cast requires the layout root to be a LinearLayout; any other
                            // root type throws ClassCastException here.
                            mBinding = DialogTaskEstimatedIncomeBinding(
                                view as LinearLayout,
                                ivClose,
                                tvConfirm,
                                tvIncome,
                                tvLatestTime
                            )
                            return mBinding.root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // that id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when no arguments were set; Bundle.getLong gives 0 when arguments exist but
        // hold no KEY_ID.
        val taskId = arguments?.getLong(KEY_ID)
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
        viewModel.estimatedIncome.observe(this) {
            // For example, an income of 12.5 shows as "12.5元", and a null income shows the
            // game_party_defrays string instead.
            mBinding.tvIncome.text = it.income?.let { inv ->
                "${inv}元"
            } ?: getString(R.string.game_party_defrays)
            // A null latestTime is formatted from 0L, the epoch, rather than leaving the text
            // blank.
            mBinding.tvLatestTime.text =
                getString(R.string.string_0768, SourceBuffers.formatDateMinute(it.latestTime ?: 0L))
        }
        // Called after the observer is attached, so the loaded result reaches the views.
        viewModel.checkEstimatedIncome(taskId)
    }

    companion object {
        private const val KEY_ID = "key_id"
    }
}
