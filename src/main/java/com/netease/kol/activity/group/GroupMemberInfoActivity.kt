/*
 * Shows one group member's statistics and a paged list of their works for a chosen group task.
 * Startup reads the intent extras and asks GroupManageVM for the group detail. Each detail result
 * refreshes the task list, the selected task and the counters, then restarts paging at page 1
 * through MineViewModel. The list observer fills or extends the adapter, and the shared request
 * object carries the task and user into later page loads. Choosing a task in the dialog fetches
 * the detail again, which restarts this cycle.
 */
package com.netease.kol.activity.group

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.R
import com.netease.kol.adapter.me.GroupMemberGoodWorkAdapter
import com.netease.kol.view.dialog.group.GroupSelectTopicDialog
import com.netease.kol.viewmodel.MineViewModel
import com.netease.kol.viewmodel.group.GroupManageVM
import com.netease.kol.vo.UserWorksV2Request
import com.netease.kol.vo.group.GroupDetailBean
import com.netease.kol.vo.group.GroupDetailRequestBean
import com.netease.kol.vo.group.GroupTaskBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.ActivityGroupMemberInfoBinding
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.ImageLoader

class GroupMemberInfoActivity : BaseGlobalActivity() {
    private lateinit var binding: ActivityGroupMemberInfoBinding

    private val groupManageViewModel: GroupManageVM by viewModels()
    private val mineViewModel: MineViewModel by viewModels()
    /**
     * Copy of the most recent non-empty task list from the detail, serialized into the task
     * dialog.
     */
    private val taskList = ArrayList<GroupTaskBean>()
    private var groupInfoId: String? = null
    private var keyId: Long? = null
    private var keyName: String? = null
    private var groupDetail: GroupDetailBean? = null
    private var adapter: GroupMemberGoodWorkAdapter? = null
    private var selectedTask: GroupTaskBean? = null
    /**
     * One request object reused for every page query, so page loads keep the taskId and userId set
     * by the last detail result.
     */
    private val request: UserWorksV2Request = UserWorksV2Request()
    private var popupWindow: PopupWindow? = null

    object Launcher {
        /**
         * A null or missing groupTaskId is read back as 0 by getLongExtra, which onCreate turns
         * into null.
         */
        fun start(
            context: FragmentActivity,
            groupInfoId: String?,
            groupTaskId: Long?,
            keyId: Long?,
            keyName: String?,
            keyImage: String?
        ) {
            val intent = Intent(context, GroupMemberInfoActivity::class.java)
            intent.putExtra("group_info_id", groupInfoId)
            intent.putExtra("group_task_id", groupTaskId)
            intent.putExtra("key_id", keyId)
            intent.putExtra("key_name", keyName)
            intent.putExtra("key_image", keyImage)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupMemberInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        groupInfoId = intent.getStringExtra("group_info_id")
        keyId = intent.getLongExtra("key_id", 0)
        keyName = intent.getStringExtra("key_name")
        var topicId: Long? = intent.getLongExtra("group_task_id", 0)
        if (topicId == 0L) {
            topicId = null
        }
        // Without a group id the screen closes before any observer is registered or request sent.
        if (groupInfoId == null || keyId == null) {
            finish()
            return
        }

        // Fires for the first fetch and for each task chosen in the dialog, and always restarts
        // the works list from page 1.
        groupManageViewModel.groupDetail.observe(this) {
            groupDetail = it

            /// 待选活动列表 ///
            if (!it.taskList.isNullOrEmpty()) {
                // An empty taskList in a response leaves the previous list and selection in place.
                // If no task matches the response's taskId, selectedTask becomes null.
                taskList.clear()
                taskList.addAll(it.taskList!!)

                // 默认选中活动
                selectedTask = it.taskList!!.find { llt ->
                    llt.taskId == it.taskId
                }
            }

            /// 统计数据 ///
            binding.tvPlayCount.text = it.playCount.toString()
            binding.tvSubmitCount.text = it.submitCount.toString()
            binding.tvTotalIncome.text = it.totalIncome.toString()
            // A missing threshold is shown as 0.
            binding.tvThreshold.text = (it.thresholdSubmitCount ?: 0).toString()

            /// 作品列表 ///
            binding.rvList.currentPageIndex = 1
            binding.rvList.requesting = true
            // With no selected task, the title falls back to the start string and the update time
            // shows the current time.
            binding.tvActTitle.text = selectedTask?.title ?: getString(R.string.start_act)
            binding.tvUpdateTime.text =
                getString(
                    R.string.group_act_update_time,
                    SourceBuffers.formatDate(
                        selectedTask?.updateTime ?: System.currentTimeMillis()
                    )
                )

            binding.ivChangeAct.visibility = if (it.taskList.isNullOrEmpty()) View.GONE else View.VISIBLE
            request.pageIndex = 1
            // A detail with no taskId queries with -1.
            request.taskId = it.taskId ?: -1
            request.pageSize = 20
            request.userId = keyId
            mineViewModel.queryUserWorkShowList(request)
            dismissLoading()
        }
        groupManageViewModel.failResponse.observe(this) {
            dismissLoading()
        }

        mineViewModel.workList.observe(this) {
            binding.rvList.requesting = false
            binding.rvList.maxPageSize = it.totalPage

            binding.tvEmpty.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
            // INITIAL_INDEX + 1 is page 1. An empty page 1 clears the adapter and shows the empty
            // view. An empty later page changes nothing.
            if (it.list.isNullOrEmpty()) {
                // 空的
                if (INITIAL_INDEX + 1 == binding.rvList.currentPageIndex) {
                    adapter?.clear()
                    binding.tvEmpty.visibility = View.VISIBLE
                    binding.rvList.visibility = View.GONE
                }
            } else {
                // 非空
                if (INITIAL_INDEX + 1 == binding.rvList.currentPageIndex) {
                    // 首页
                    adapter?.setItems(it.list)
                } else {
                    // 后续分页
                    adapter?.appendItems(it.list)
                }
            }
        }

        // The adapter is attached before the first fetch below, so the list observer's calls on it
        // normally find it set.
        adapter = GroupMemberGoodWorkAdapter()
        val layoutManager = LinearLayoutManager(this)
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter

        /// 用户信息 ///
        ImageLoader.loadDefaultPortrait(binding.ivAvatar, "")
        binding.tvName.text = keyName
        binding.tvId.text = "ID $keyId"
        binding.ivBack.setOnClickListener(View.OnClickListener { finish() })

        binding.ivChangeAct.setOnClickListener(View.OnClickListener { showActDialog() })

        binding.btnFilter.setOnClickListener(View.OnClickListener {
            if (taskList.isNullOrEmpty()) {
                return@OnClickListener
            }
        })

        binding.btnShare.setOnClickListener(View.OnClickListener {
            if (groupDetail == null) {
                return@OnClickListener
            }
        })

        // No further pages load while the detail is missing or has no tasks. Otherwise only
        // pageIndex changes: page 3 reuses the last taskId and userId with pageIndex 3.
        binding.rvList.pageLoadCallback = setPageLoadCallback@{ i: Int ->
            if (groupDetail?.taskList.isNullOrEmpty()) {
                return@setPageLoadCallback
            }
            binding.rvList.requesting = true
            keyId?.let {
                request.pageIndex = i
                mineViewModel.queryUserWorkShowList(request)
            }
        }

        showLoading()
        // The first load sends keyId, as does a load made from the task dialog.
        groupManageViewModel.fetchGroupDetail(GroupDetailRequestBean(topicId, groupInfoId!!, keyId))
    }

    private fun showActDialog() {
        // The dialog gets the current task id and the task list as JSON. Picking a task, say id 7,
        // refetches the detail with 7, and the detail observer then reselects the task from the
        // response's taskId.
        GroupSelectTopicDialog.Factory.newInstance(
            selectedTask?.taskId,
            GsonHolder.gson.toJson(taskList)
        ).apply {
            // 设置回调
            onTopicSelected = {
                selectedTask = it
                showLoading()
                groupManageViewModel.fetchGroupDetail(GroupDetailRequestBean(it.taskId, groupInfoId!!, keyId))
            }
        }.show(supportFragmentManager, "GroupSelectTopicDialog")
    }

    companion object {
        /**
         * Page indexes are 1-based, so the first page is INITIAL_INDEX + 1.
         */
        private const val INITIAL_INDEX = 0
    }
}
