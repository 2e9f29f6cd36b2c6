/*
 * Shows one group's predicted income for a single task, starting from a group detail and task
 * index passed in the intent. When the group detail is missing, the screen closes at once.
 * updateViews fills the views from groupDetail at the index currentActIndex. The help icon opens a
 * task picker. Picking a different task stores its index and asks the view model to fetch that
 * task's detail. The observer then replaces groupDetail and renders the views again.
 */
package com.netease.kol.activity.group

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.R
import com.netease.kol.view.dialog.group.GroupFilterDialog
import com.netease.kol.viewmodel.group.GroupManageVM
import com.netease.kol.vo.group.GroupDetailBean
import com.netease.kol.vo.group.GroupDetailRequestBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.AwardDetailAdapter
import com.netease.ntunisdk.ngplugin.common.GroupPredictBinding
import com.netease.ntunisdk.ngplugin.common.setShapeDrawable
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import java.text.DecimalFormat

class GroupPredictIncomeActivity : BaseGlobalActivity() {

    /**
     * Its groupDetail LiveData is observed in onCreate, so each fetchGroupDetail result flows back
     * into updateViews.
     */
    private val viewModel: GroupManageVM by viewModels()

    lateinit var binding: GroupPredictBinding
    private var groupDetail: GroupDetailBean? = null
    /**
     * Comes from the intent and defaults to 0. Only a dialog selection changes it, and updateViews
     * uses it to pick the shown task.
     */
    private var currentActIndex: Int = 0
    /**
     * Built once from the first task list seen and then reused, so titles are not rebuilt when a
     * later fetch replaces groupDetail.
     */
    private var taskTitles: List<String>? = null

    private var adapter: AwardDetailAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GroupPredictBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reads both extras before checking for null. This way a missing detail ends the activity
        // before any listener, adapter or render is set up.
        groupDetail = intent.getParcelableExtra("group_detail")
        currentActIndex = intent.getIntExtra("current_act_index", 0)
        if (groupDetail == null) {
            finish()
            return
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivHelp.setOnClickListener {
            showFilterDialog()
        }

        binding.btnShare.setOnClickListener {
        }

        binding.llActName.setShapeDrawable(null, getColor(R.color.place_holder), 6, null, null)

        binding.llApplyAccount.setShapeDrawable(
            null,
            getColor(R.color.group_predict_stroke_color),
            8,
            null,
            null
        )

        binding.llApplyTotal.setShapeDrawable(
            null,
            getColor(R.color.group_predict_stroke_color),
            8,
            null,
            null
        )

        binding.llRule.setShapeDrawable(null, getColor(R.color.group_predict_color), 8, null, null)

        adapter = AwardDetailAdapter()
        binding.rvAwards.layoutManager = LinearLayoutManager(this)
        binding.rvAwards.adapter = adapter

        // Renders the intent's data right away. The observer below then renders again each time
        // fetched detail arrives.
        updateViews()
        viewModel.groupDetail.observe(this) {
            groupDetail = it
            updateViews()
        }
    }

    fun showFilterDialog() {
        // A null or empty task list returns early.
        if (groupDetail?.taskList.isNullOrEmpty()) return
        if (taskTitles == null) {
            // A null title becomes an empty string, so the dialog still gets one entry per task.
            taskTitles = groupDetail?.taskList?.map { it.title ?: "" }
        }
        val list = taskTitles
        GroupFilterDialog(list!!, currentActIndex) { selectedIndex, _ ->
            if (currentActIndex != selectedIndex) {
                currentActIndex = selectedIndex
                // The request pairs the chosen task's taskId with the current group's groupId.
                val bean = GroupDetailRequestBean(
                    groupDetail?.taskList!![selectedIndex].taskId,
                    groupDetail?.groupId!!
                )
                viewModel.fetchGroupDetail(bean)
            }
        }.show(this.supportFragmentManager, "FilterActDialog")
    }

    @SuppressLint("SetTextI18n")
    fun updateViews() {
        if (groupDetail?.taskList.isNullOrEmpty()) return
        // The timestamp goes to formatDateIfTimestamp as its string form.
        val taskDetail = groupDetail?.taskList!![currentActIndex]
        val timeStamp = taskDetail.updateTime.toString()
        binding.tvTime.text = this.getString(R.string.group_predict_filter_time, SourceBuffers.formatDateIfTimestamp(timeStamp))
        groupDetail?.awardDetails?.let { adapter?.setItems(it) }
        binding.tvTaskTitle.text = taskDetail.title
        // When isCommander is 1, the count shows submitted people over members, e.g. 3 and 10 give
        // "3/10". Any other value shows the viewer's own playCount.
        if (groupDetail?.isCommander == 1) {
            binding.tvPlayCount.text = "${groupDetail?.submitPeopleCount}/${groupDetail?.memberNum}"
            binding.tvPlayLabel.text = this.getString(R.string.group_predict_done_play)
        } else {
            binding.tvPlayCount.text = groupDetail?.playCount.toString()
            binding.tvPlayLabel.text = this.getString(R.string.group_predict_my_play)
        }
        binding.tvSubmitCount.text = groupDetail?.submitCount.toString()
        // A null or NaN total shows "0.00". Any other value is given two decimals, e.g. 12.5 shows
        // as "12.50".
        val totalIncome = groupDetail?.totalIncome
        binding.tvTotalIncome.text = if (totalIncome == null || totalIncome.isNaN()) {
            "0.00"
        } else {
            DecimalFormat("0.00").format(totalIncome)
        }
    }
}
