/*
 * Shows the prize-winner ranking for one activity and lets the user appeal the result. onCreate
 * binds the views, reads the activity id and detail from the intent, and requests the reward
 * topics. Each jackpot in those topics triggers its own winner request. Every winner result or
 * winner error is counted, and once the count reaches the jackpot total, buildRankingList turns
 * the selected topic into adapter rows and showResultDialog opens the result dialog. The topic
 * lists and the two counters are shared state across the LiveData observers, so they must only be
 * changed on the main thread, where the observers run.
 */
package com.netease.kol.activity.task

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.adapter.task.TaskRankingAdapter
import com.netease.kol.view.dialog.task.TaskPrizeResultDialog
import com.netease.kol.viewmodel.task.TaskPrizeViewModel
import com.netease.kol.viewmodel.task.TaskRankingViewModel
import com.netease.kol.vo.task.AwardFirstOption
import com.netease.kol.vo.task.TaskDetailVo
import com.netease.kol.vo.task.TaskPrizeAppealInfo
import com.netease.kol.vo.task.TaskRankingItem
import com.netease.kol.vo.task.TaskRewardTopic
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.AppealHistoryFragment
import com.netease.ntunisdk.ngplugin.common.AppealInputDialogFragment
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher5
import com.netease.ntunisdk.ngplugin.common.ConfirmDialog3
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.TaskRankingBinding
import com.netease.ntunisdk.ngplugin.common.TaskRankingScrollListener
import com.netease.ntunisdk.ngplugin.common.TypedActionRunnable
import com.netease.ntunisdk.ngplugin.common.ViewClickListener

class TaskRankingActivity : BaseGlobalActivity() {

    private val rankingViewModel: TaskRankingViewModel by viewModels()
    private val prizeViewModel: TaskPrizeViewModel by viewModels()

    lateinit var binding: TaskRankingBinding
    private var activityId: Long? = null
    private var taskDetail: TaskDetailVo? = null

    /**
     * Index into topicList for the topic tab being shown. It is changed by the adapter's option
     * callback, and buildRankingList reads it.
     */
    private var curTabIndex = 0
    private var adapter: TaskRankingAdapter? = null
    private val topicList = ArrayList<TaskRewardTopic>()
    private val topicSubjects = ArrayList<String>()
    /**
     * Number of winner requests sent. loadedPoolCount counts both their successes and their
     * errors, and the list is built only when the two are equal.
     */
    private var totalPoolCount = 0
    private var loadedPoolCount = 0
    var scrollOffset = 0

    companion object {
        /**
         * The extra keys must match the ones onCreate reads: "key_id" for the id and "key_bean"
         * for the parcelable detail.
         */
        fun start(context: FragmentActivity, activityId: Long?, detailVo: TaskDetailVo?) {
            Intent(context, TaskRankingActivity::class.java).apply {
                putExtra("key_id", activityId)
                putExtra("key_bean", detailVo)
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImmersiveMode(false)
        val view = layoutInflater.inflate(R.layout.activity_task_ranking, null, false)
        // The required views are looked up one by one. id always holds the last id tried, so the
        // exception names the first view that is missing.
        binding = run {
            var id = R.id.flSubmit
            val flSubmit = ViewBindings.findChildViewById<FrameLayout>(view, id)
            if (flSubmit != null) {
                id = com.netease.mpay.R.id.ivBack
                val ivBack = ViewBindings.findChildViewById<ImageView>(view, id)
                if (ivBack != null) {
                    id = R.id.rvContent
                    val rvContent = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (rvContent != null) {
                        id = R.id.tvRule
                        val tvRule = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvRule != null) {
                            id = R.id.tvTitle
                            val tvTitle = ViewBindings.findChildViewById<TextView>(view, id)
                            if (tvTitle != null) {
                                return@run TaskRankingBinding(view as FrameLayout, flSubmit, ivBack, rvContent, tvRule, tvTitle)
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        setContentView(view)

        // getLongExtra returns -1 when the extra is absent, so activityId is null only when there
        // is no intent.
        activityId = intent?.getLongExtra("key_id", -1L)
        taskDetail = intent.getParcelableExtra("key_bean")

        binding.ivBack.setOnClickListener(ClickDispatcher5(this, 11))
        binding.rvContent.addOnScrollListener(TaskRankingScrollListener(this))

        // Switching tabs rebuilds the rows from the cached topicList and winner lists without
        // sending new requests.
        adapter = TaskRankingAdapter().apply {
            onOptionSelected = {
                curTabIndex = it
                showLoading()
                buildRankingList()
            }
        }

        binding.rvContent.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@TaskRankingActivity)
            adapter = this@TaskRankingActivity.adapter
        }

        binding.flSubmit.setOnClickListener(ViewClickListener(this, 8))

        // Topics are appended, not replaced, so a second emission adds to topicList, topicSubjects
        // and totalPoolCount. For example, two topics with 2 and 1 jackpots give a total of 3 and
        // send three winner requests.
        rankingViewModel.taskRewardTopics.observe(this, Observer {
            topicList.addAll(it)
            it.forEach { t ->
                topicSubjects.add(t.subject ?: "")
                totalPoolCount += (t.jackpotList?.size ?: 0)
                t.jackpotList?.forEach { j ->
                    rankingViewModel.getAwardWinnerList(j.jackpotId)
                }
            }

            // If there are no topics or no jackpots, just build the UI.
            if (it.isEmpty() || it.all { t -> t.jackpotList.isNullOrEmpty() }) {
                // With no jackpots no winner requests are sent, so neither counter handler would
                // ever fire. The build has to happen here.
                buildRankingList()
                showResultDialog()
            }
        })

        // A failed pool request only hides the loading state. No rows are built and no dialog is
        // shown.
        rankingViewModel.taskRewardPoolError.observe(this, Observer {
            dismissLoading()
        })

        // The pair holds a jackpotId and its winners. The labeled break stops at the first jackpot
        // with that id across all topics. groupBy keeps the order in which keys first appear, so
        // winners at levels A, B, A become option A with 2 winners and option B with 1.
        rankingViewModel.awardWinners.observe(this, Observer {
            f@ for (t in topicList) {
                val pools = t.jackpotList ?: continue
                for (j in pools) {
                    if (j.jackpotId == it.first) {
                        // Group the winners by reward level
                        j.winnerList = it.second.groupBy { aw ->
                            aw.levelRewardName
                        }.entries.map { item ->
                            AwardFirstOption(item.key, item.value)
                        }
                        break@f
                    }
                }
            }

            // The count goes up even when no jackpot matches the id, so every response still moves
            // the counter toward the total.
            loadedPoolCount++
            if (totalPoolCount == loadedPoolCount) {
                buildRankingList()
                showResultDialog()
            }
        })

        // A failed winner request also counts, so one error does not block the build. That
        // jackpot's winnerList is left as it was.
        rankingViewModel.awardWinnerError.observe(this, Observer {
            loadedPoolCount++
            if (totalPoolCount == loadedPoolCount) {
                buildRankingList()
                showResultDialog()
            }
        })

        prizeViewModel.appealResult.observe(this, Observer {
            SourceBuffers.showToast(getString(R.string.task_prize_submit_success))
        })

        showLoading()
        rankingViewModel.getTaskRewardPool(activityId)
    }

    /**
     * Flattens the selected topic into typed rows: the tab header, then each jackpot's title and
     * winners, then the footer.
     */
    private fun buildRankingList() {
        val ranks = ArrayList<TaskRankingItem>().also {
            // getOrNull means an out-of-range tab index, or an empty topic list, yields only the
            // header and footer rows.
            val topic = topicList.getOrNull(curTabIndex)
            // Header with the topic tabs
            it.add(TaskRankingItem(1006, null, topicSubjects))

            topic?.jackpotList?.forEach { j ->
                // Jackpot title
                it.add(TaskRankingItem(1001, j.jackpotName))

                // If any level group has a non-empty name, every group is added as its own row.
                // Otherwise only the first group's winners are listed, one row each, and any other
                // unnamed groups are not shown.
                val anyLevel = j.winnerList?.any { lv -> !lv.optionName.isNullOrEmpty() } ?: false
                if (anyLevel) {
                    it.add(TaskRankingItem(1003, null))

                    // Add second tab items
                    j.winnerList?.forEach { lv ->
                        it.add(TaskRankingItem(1005, lv))
                    }
                } else {
                    it.add(TaskRankingItem(1002, null))

                    j.winnerList?.firstOrNull()?.winnerList?.forEach { w ->
                        it.add(TaskRankingItem(1004, w))
                    }
                }
            }

            // Footer
            it.add(TaskRankingItem(1007, null))
        }

        adapter?.replaceItems(ranks)
        // The runnable is posted after the items are replaced, so it runs 500 ms after the new
        // rows are handed to the adapter.
        binding.rvContent.postDelayed(TypedActionRunnable(this, 3), 500L)
    }

    /**
     * Called after each completed build triggered by the counters or by the empty-topics case, not
     * on tab switches.
     */
    fun showResultDialog() {
        val id = activityId
        // The dialog flag is true only when the detail's activityStatus is exactly "7". With no
        // detail it is false.
        val show = taskDetail?.activityStatus == "7"
        val dialog = TaskPrizeResultDialog()
        val args = Bundle()
        // With a null id the "key_id" argument is simply left out of the bundle.
        if (id != null) {
            args.putLong("key_id", id)
        }
        args.putBoolean("key_flag", show)
        dialog.arguments = args
        // The result dialog hands back appeal info. That opens a confirm dialog showing the appeal
        // count and end time, and its action opens the appeal input dialog.
        dialog.appealInfoCallback = { appeal: TaskPrizeAppealInfo ->
            val title = getString(R.string.task_prize_appeal_title)
            val extra = getString(R.string.task_prize_start_end_time,
                appeal.appealCnt, SourceBuffers.formatChineseDate(appeal.appealEndTime ?: 0L))
            val left = getString(R.string.common_confirm)
            val right = getString(R.string.task_prize_appeal_commit)
            ConfirmDialog3(this, title, extra, left, right, null) {
                val dialog1 = AppealInputDialogFragment()
                // The history option is enabled only when there are earlier appeal records.
                dialog1.showAppealHistory = appeal.applyList?.isNotEmpty() == true
                // This listener serializes the earlier appeals to JSON and shows them in a history
                // fragment nested in the input dialog's child fragment manager.
                dialog1.onSubmitListener = {
                    val json = GsonHolder.gson.toJson(appeal.applyList)
                    val ft = AppealHistoryFragment()
                    val bundle = Bundle()
                    bundle.putString("key_extra", json)
                    ft.arguments = bundle
                    ft.show(dialog1.childFragmentManager, "TaskPrizeAppealHistoryDialog")
                }
                // Each call sends the entered text, or an empty string if it is null, as an appeal
                // for this activity. Success is reported by the appealResult observer's toast.
                dialog1.onInputChangedListener = { appealContent ->
                    prizeViewModel.submitTaskPrizeAppeal(activityId, appealContent.orEmpty())
                }
                dialog1.show(supportFragmentManager, "TaskReviewAppealDialog")
            }.show()
        }
        dialog.show(supportFragmentManager, "TaskPrizeResultDialog")
    }
}
