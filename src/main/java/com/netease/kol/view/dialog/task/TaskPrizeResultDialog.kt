/*
 * Shows a bottom sheet with the prizes for one task and an appeal status line. onCreateView
 * inflates the layout and checks each required child view. onViewCreated then reads the task id
 * from the arguments, wires the click handlers and the prize list, and registers observers on the
 * view model. Only after that does it ask the model to load prizes and appeal info for that id.
 * The prize observer fills the adapter and toggles the subtitle view, while the appeal observer
 * stores the latest info in appealInfo and picks the title text, or hides the title, by status.
 */
package com.netease.kol.view.dialog.task

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.activity.wallet.IncomeCenterActivity
import com.netease.kol.viewmodel.task.TaskPrizeViewModel
import com.netease.kol.vo.task.TaskPrizeAppealInfo
import com.netease.kol.vo.task.TaskPrizeBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher2
import com.netease.ntunisdk.ngplugin.common.ListWithSubtitleBinding
import com.netease.ntunisdk.ngplugin.common.TaskPrizeAdapter

/**
 * 任务奖励结果
 * arguments["key_id"], taskId
 * arguments["key_flag"], Boolean
 */
class TaskPrizeResultDialog : BaseBottomSheetFragment() {

    /**
     * Holds the latest value from the appeal observer and stays null until the first one arrives;
     * other code can read it from outside.
     */
    var appealInfo: TaskPrizeAppealInfo? = null

    var appealInfoCallback: ((TaskPrizeAppealInfo) -> Unit)? = null

    override fun getTopMargin(): Int {
        // 120 dp becomes pixels for the device density, and toInt drops any fraction.
        return 120f.dpToPx().toInt()
    }

    private lateinit var mBinding: ListWithSubtitleBinding

    private var adapter: TaskPrizeAdapter? = null

    private val viewModel: TaskPrizeViewModel by viewModels()

    private var taskId: Long?  = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_task_prize_result_dialog, container, false)
        // id of the first required child view that is missing
        var missingId = R.id.ivClose
        // The views are checked in a fixed order, and each step moves missingId to the next view
        // before the lookup, so a failure names the first absent view.
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.ivClose)
        if (ivClose != null) {
            missingId = R.id.rvPrize
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvPrize)
            if (recyclerView != null) {
                missingId = R.id.tvAppeal
                val tvAppeal = ViewBindings.findChildViewById<TextView>(view, R.id.tvAppeal)
                if (tvAppeal != null) {
                    missingId = R.id.tv_tip_0b06
                    val tvTip = ViewBindings.findChildViewById<TextView>(view, R.id.tv_tip_0b06)
                    if (tvTip != null) {
                        missingId = R.id.tvTitle
                        // tvTitle must exist, but it is not passed to the binding.
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) != null) {
                            // The root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            mBinding = ListWithSubtitleBinding(view as LinearLayout, ivClose, recyclerView, tvAppeal, tvTip)
                            return mBinding.root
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

        // With no arguments taskId is null; with arguments but no such key, Bundle.getLong gives
        // 0.
        taskId = arguments?.getLong("key_id")
        val isRealEmpty = arguments?.getBoolean("key_flag") ?: false

        mBinding.imageView.setOnClickListener(ClickDispatcher(this,22))

        // Taps the adapter sends to this callback open the income center screen.
        adapter = TaskPrizeAdapter {
            startActivity(Intent(requireActivity(), IncomeCenterActivity::class.java))
        }
        mBinding.recyclerView.adapter = this.adapter
        val layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.titleView.setOnClickListener(ClickDispatcher2(this,20))

        viewModel.taskPrizes.observe(viewLifecycleOwner) {
            // A null or empty result becomes one placeholder bean named "EmptyPrize", so the list
            // shows a single empty entry and the subtitle view is hidden.
            if (!it.isNullOrEmpty()) {
                adapter?.append(it)
            } else {
                adapter?.append(mutableListOf<TaskPrizeBean>().apply {
                    val kolTicketBean = TaskPrizeBean("EmptyPrize", null)
                    add(kolTicketBean)
                })
            }
            mBinding.subtitleView.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        viewModel.appealInfo.observe(viewLifecycleOwner) {
            appealInfo = it
            mBinding.titleView.visibility = View.VISIBLE
            // Statuses 2, 3 and 4 each show fixed text, and only 2 gets a trailing ">". Any status
            // other than 1 to 4 hides the title and makes it unclickable.
            when (it.status) {
                2 -> {
                    mBinding.titleView.text = getString(R.string.tv_second_status_text_077e)+">"
                }
                3 -> {
                    mBinding.titleView.text = getString(R.string.tv_appeal_text_09bd)
                }
                4 -> {
                    mBinding.titleView.text = getString(R.string.tv_appeal_text)
                }
                1 -> {
                    val now = System.currentTimeMillis()
                    // A null appealEndTime counts as 0, so the test fails for any current time and
                    // status 1 then hides the title. For example, an end time an hour from now
                    // shows the appeal text.
                    if (now < (it.appealEndTime ?: 0L)) {
                        mBinding.titleView.text = getString(R.string.tv_appeal_text_09c0)
                    } else {
                        mBinding.titleView.visibility = View.GONE
                        mBinding.titleView.isClickable = false
                    }
                }
                else -> {
                    mBinding.titleView.visibility = View.GONE
                    mBinding.titleView.isClickable = false
                }
            }
        }
        // These requests come after both observers are registered, so their results update the
        // views through them.
        viewModel.getUserTaskPrize(taskId)
        viewModel.getTaskPrizeAppealInfo(taskId)
    }

}
