package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kolcommon.ext.getScreenHeight
import databinding.DialogMotivationTaskRulesBinding
import com.netease.kol.ext.onClick

/**
 * Shows a full-screen fragment dialog whose height is 40% of the screen height. It holds fixed
 * rules content from its layout, and a single confirm button closes it. The binding is created in
 * onCreateView and then used in onViewCreated, so that order is required by the lateinit field.
 */
class MotivationTaskRulesDialog : BaseFragmentDialog() {
    override val isFullScreen: Boolean
        get() = true

    private lateinit var mBinding: DialogMotivationTaskRulesBinding

    /**
     * Because this is lazy, the screen height is read once, on the first read of dialogHeight, not
     * at construction.
     */
    private val mScreenHeight by lazy {
        getScreenHeight()
    }

    override val dialogHeight: Int
        get() = (mScreenHeight * 0.4f).toInt()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is inflated against the container for layout params but is not attached to it.
        val view = inflater.inflate(R.layout.layout_motivation_task_rules_dialog, container, false)
        // A missing view is reported by its resource name
        val tvConfirm = ViewBindings.findChildViewById<TextView>(view, R.id.showHome)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.showHome))
        mBinding = DialogMotivationTaskRulesBinding(view as LinearLayout, tvConfirm)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.tvConfirm.onClick {
            // Dismissing this way does not throw if the host has already saved its state.
            dismissAllowingStateLoss()
        }
    }

}
