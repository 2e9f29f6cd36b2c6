/*
 * Shows a bottom sheet of actions for one submitted work. onViewCreated reads the work from the
 * "key_bean" argument and picks which actions to show from its review, task and posting fields.
 * Taps on delete or visibility first report a usage event, then call the listener the host set
 * before showing, then close the sheet. A visibility change is applied directly through
 * applySelfVisible, or, for a good work being made private, through a confirmation
 * MessageDialogFragment whose TipsDialogCallback calls applySelfVisible later.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kolcommon.usage.KolUsage
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.ContributeBinding
import com.netease.ntunisdk.ngplugin.common.FullHeightBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.MessageDialogFragment
import com.netease.kol.ext.onClick
import com.netease.ntunisdk.ngplugin.common.gone
import com.netease.ntunisdk.ngplugin.common.visible

class ContributeOperateDialog : FullHeightBottomSheetFragment() {
    companion object {
        /**
         * A selfVisible value of 0 means the work is shown publicly, and the toast and button
         * label treat any other value as visible only to its owner.
         */
        private const val DEFAULT_STATE = 0

        /**
         * Stores the new visibility on the work, shows a toast, notifies the listener and closes the dialog
         */
        @JvmStatic
        fun applySelfVisible(dialog: ContributeOperateDialog, selfVisible: Int) {
            val work = dialog.work
            work.selfVisible = selfVisible
            SourceBuffers.showToast(if (selfVisible == DEFAULT_STATE) "已将作品设为公开展示" else "已将作品设为仅自己可见")
            dialog.onVisibilityChanged?.invoke(work.selfVisible, work.id)
            // On the confirmation path the sheet was already dismissed when the tips dialog
            // opened, so isVisible is false and no second dismiss happens.
            if (dialog.isVisible) {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * This receives the work id after the delete tap; when it is null, the delete only reports and
     * closes.
     */
    private var onDeleted: ((Long) -> Unit)? = null

    fun setOnDeleted(onDeleted: ((Long) -> Unit)?) {
        this.onDeleted = onDeleted
    }

    /**
     * This receives the new selfVisible value and the work id.
     */
    private var onVisibilityChanged: ((Int, Long) -> Unit)? = null

    fun setOnVisibilityChanged(onVisibilityChanged: ((Int, Long) -> Unit)?) {
        this.onVisibilityChanged = onVisibilityChanged
    }

    private var onAppeal: ((QueryGoodWorkReponseList.GoodWork) -> Unit)? = null
    fun getOnAppeal() = onAppeal

    fun setOnAppeal(onAppeal: ((QueryGoodWorkReponseList.GoodWork) -> Unit)?) {
        this.onAppeal = onAppeal
    }

    private var onEdit: ((QueryGoodWorkReponseList.GoodWork) -> Unit)? = null

    fun setOnEdit(onEdit: ((QueryGoodWorkReponseList.GoodWork) -> Unit)?) {
        this.onEdit = onEdit
    }

    /**
     * The binding is assigned in onCreateView and work in onViewCreated; reading either one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ContributeBinding

    lateinit var work: QueryGoodWorkReponseList.GoodWork

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.layout_contribute_operate_dialog, container, false)
        // Every required child view must exist, otherwise binding fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val lineAppeal = ViewBindings.findChildViewById<View>(view, R.id.line_appeal)
            ?: throw missingView(R.id.line_appeal)
        val lineAssociated = ViewBindings.findChildViewById<View>(view, R.id.line_associated)
            ?: throw missingView(R.id.line_associated)
        // The view found here is not kept, and this lookup only makes inflation fail if the view
        // is absent.
        ViewBindings.findChildViewById<View>(view, R.id.id_03fc)
            ?: throw missingView(R.id.id_03fc)
        val tvAppeal = ViewBindings.findChildViewById<TextView>(view, R.id.tvAppeal)
            ?: throw missingView(R.id.tvAppeal)
        val tvAssociatedWorks = ViewBindings.findChildViewById<TextView>(view, R.id.tv_associated_works)
            ?: throw missingView(R.id.tv_associated_works)
        val tvCancel = ViewBindings.findChildViewById<TextView>(view, R.id.tv_cancel)
            ?: throw missingView(R.id.tv_cancel)
        val tvDeleteWorks = ViewBindings.findChildViewById<TextView>(view, R.id.tv_delete_works)
            ?: throw missingView(R.id.tv_delete_works)
        val tvOneselfVisible = ViewBindings.findChildViewById<TextView>(view, R.id.tv_oneself_visible)
            ?: throw missingView(R.id.tv_oneself_visible)
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        binding = ContributeBinding(
            view as LinearLayout,
            lineAppeal,
            lineAssociated,
            tvAppeal,
            tvAssociatedWorks,
            tvCancel,
            tvDeleteWorks,
            tvOneselfVisible,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the key are missing, or hold another type, this cast throws and the
        // sheet cannot be built.
        work = arguments?.getSerializable("key_bean") as QueryGoodWorkReponseList.GoodWork

        binding.tvAssociatedWorks.visibility =
            if (work.showAssociatedBtn) View.VISIBLE else View.GONE
        binding.lineAssociated.visibility =
            if (work.showAssociatedBtn) View.VISIBLE else View.GONE
        // This tap only closes the sheet and calls no listener.
        binding.tvAssociatedWorks.setOnClickListener {
            dismiss()
        }

        // Only approveStatus 0/5, 2/6 and 1 are handled; any other value leaves the delete button
        // as the layout defines it. In every branch that sets it, autoPost == 1 hides delete.
        if (work.approveStatus == 0 || work.approveStatus == 5) {//待审核
            binding.tvDeleteWorks.visibility = if (work.autoPost == 1) View.GONE else View.VISIBLE
        } else if (work.approveStatus == 2 || work.approveStatus == 6) {//未通过
            binding.lineAppeal.visible()//加分割线
            binding.tvDeleteWorks.visibility = if (work.autoPost == 1) View.GONE else View.VISIBLE
            //描述优先判断是否可申诉,再根据申诉状态处理
            binding.tvAppeal.visibility =
                if (work.isAppeal == 1 && work.isAuditDisplay == 1) View.VISIBLE else View.GONE
            binding.lineAppeal.visibility =
                if (work.isAppeal == 1 && work.isAuditDisplay == 1) View.VISIBLE else View.GONE
            // The color is color_default only when isCanAppeal is 1 and appealStatus is not 1; for
            // example, isCanAppeal 1 with appealStatus 0 gives color_default, and isCanAppeal 0
            // gives appeal_true whatever the appeal status is.
            val appealColor = if (work.isCanAppeal == 1) {
                if (work.appealStatus == 1) {
                    R.color.appeal_true
                } else {
                    R.color.color_default
                }
            } else {
                R.color.appeal_true
            }
            binding.tvAppeal.setTextColor(ContextCompat.getColor(requireContext(), appealColor))
        } else if (work.approveStatus == 1) {
            // For approved works, delete can appear only for taskStatus 1, 2, 5 or 6; for example,
            // taskStatus 3 hides it even when autoPost is 0.
            if (work.taskStatus == 1 || work.taskStatus == 2 || work.taskStatus == 5 || work.taskStatus == 6) {
                binding.tvDeleteWorks.visibility =
                    if (work.autoPost == 1) View.GONE else View.VISIBLE
            } else {
                binding.tvDeleteWorks.gone()
            }
        }

        binding.tvDeleteWorks.onClick {
            // The report runs before the callback and dismiss, while work and the button text are
            // still current.
            reportOperate(binding.tvDeleteWorks.text.toString())
            onDeleted?.invoke(work.id)
            dismissAllowingStateLoss()
        }

        binding.tvCancel.onClick {
            dismissAllowingStateLoss()
        }

        // The label follows the current state, and reportOperate sends this text as operate_type.
        binding.tvOneselfVisible.text = if (work.selfVisible == DEFAULT_STATE) {
            getString(R.string.text_set_invisible)
        } else {
            getString(R.string.text_set_be_visible)
        }
        binding.tvOneselfVisible.onClick {
            reportOperate(binding.tvOneselfVisible.text.toString())
            if (work.selfVisible == DEFAULT_STATE) {
                // For a good work, this tap does not change visibility; the change happens only
                // when TipsDialogCallback calls applySelfVisible.
                if (work.isGoodWork == 1) {
                    val messageDialog = MessageDialogFragment().apply {
                        title = this@ContributeOperateDialog.getString(R.string.text_tips_)
                        message = this@ContributeOperateDialog.getString(R.string.text_selected_work_can_not_be_private)
                        negativeText = this@ContributeOperateDialog.getString(R.string.text_think_again)
                        positiveText = this@ContributeOperateDialog.getString(R.string.text_confirm_action)
                        compactLayout = true
                        centerText = false
                        actionListener = TipsDialogCallback(this, this@ContributeOperateDialog)
                    }
                    messageDialog.show(requireActivity().supportFragmentManager, "tips_dialog")
                    // The sheet closes right away while the tips dialog stays open, which is why
                    // applySelfVisible checks isVisible.
                    dismissAllowingStateLoss()
                } else {
                    applySelfVisible(this, 1)
                }
            } else {
                applySelfVisible(this, DEFAULT_STATE)
            }
        }

        binding.tvAppeal.setOnClickListener {
        }
    }

    /**
     * approveStatus maps to verify_state: 0 or 5 gives pending, 2 or 6 gives rejected, and any
     * other value, such as 3, counts as approved. The operate argument is the tapped button's
     * text.
     */
    fun reportOperate(operate:String){
        val result = when (work.approveStatus) {
            5, 0 -> "待审核"
            6, 2 -> "审核不通过"
            else -> "审核通过"
        }

        KolUsage.trackButtonClick(
            "操作任意已投稿作品",
            "work_add_operate",
            "work_list",
            other = mapOf(
                "personal_work_id" to work.id.toString(),
                "activity_id" to work.taskId.toString(),
                "game_id" to work.gameIdStr,
                "verify_state" to result,
                "operate_type" to operate,
            )
        )
    }
}
