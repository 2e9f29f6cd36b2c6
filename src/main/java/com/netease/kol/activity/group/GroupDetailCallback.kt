/*
 * Fills the group management screen from a loaded group detail and then requests the first ranking
 * page. The isCommander flag picks between the commander layout and the member layout for each
 * block. The code also resets the shared state on GroupManageActivity that RankingCallback later
 * reads: the selected task, platform and date indexes, rankType and rankingRequest.
 */
package com.netease.kol.activity.group

import android.view.View
import com.netease.kol.R
import com.netease.kol.vo.group.GroupDetailBean
import com.netease.kol.vo.group.GroupPlatformBean
import com.netease.kol.vo.group.GroupRankingRequestBean
import com.netease.kol.vo.group.GroupTaskBean
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.GroupRankAdapter.PlayCountFormatter
import com.netease.ntunisdk.ngplugin.common.StringTransform
import com.netease.ntunisdk.ngplugin.common.SourceBuffers

class GroupDetailCallback(private val groupManageActivity: GroupManageActivity) : (GroupDetailBean) -> Unit {
    override fun invoke(value: GroupDetailBean) {
        val activity = groupManageActivity
        // Stored first so other activity code can read the latest detail.
        activity.groupDetail = value
        val binding = activity.binding
        ImageLoader.loadDefaultPortrait(binding.ivGroupAvatar, value.groupIcon as String? ?: "")
        binding.tvGroupName.text = value.groupName
        // Only 1 counts as commander here, but the exit icon below checks for 0, so any other
        // value takes the member branches while the exit icon stays hidden.
        if (value.isCommander == 1) {
            binding.tvGroupId.text = activity.getString(R.string.group_manage_bd_group_id, value.groupId)
            binding.ivCheckGroupInfo.visibility = View.VISIBLE
        } else {
            binding.tvGroupId.text = StringTransform.concat("ID: ", value.groupId)
            binding.ivCheckGroupInfo.visibility = View.GONE
        }
        // Both cases go through the same format string; an empty or null description uses the
        // default text.
        val desc = if (value.description.isNullOrEmpty()) {
            activity.getString(R.string.commonly_format, activity.getString(R.string.group_manage_default_group_description))
        } else {
            activity.getString(R.string.commonly_format, value.description)
        }
        binding.tvGroupDesc.text = desc
        if (value.isCommander == 1) {
            binding.tvMemberNum.text = value.memberNum.toString()
            binding.tvApplyNum.text = value.applyNum.toString()
            binding.ivDot.visibility = if (value.redDot == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            binding.clGroupTotal.visibility = View.GONE
            binding.clGroupApply.visibility = View.GONE
        }
        binding.ivExitGroup.visibility = if (value.isCommander == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.ivRankingQuestion.visibility = if(value.isCommander == 1){
            View.VISIBLE
        }else{
            View.GONE
        }
        val taskList = value.taskList
        var task: GroupTaskBean? = null
        if (!taskList.isNullOrEmpty()) {
            // The first task whose taskId equals the group's taskId wins; with no match, task
            // stays null.
            for (t in taskList) {
                //在任务列表中找到当前参与的活动
                if (t.taskId == value.taskId) {
                    task = t
                    break
                }
            }
        }
        //没有参与活动，显示默认标题
        activity.selectedTask = task
        // A null task, including a taskId missing from the list, shows the not-joined title.
        val title = task?.title ?: activity.getString(R.string.group_manage_bd_group_not_join_activity)
        binding.tvTaskTitle.text = title

        //没有参与活动，则显示当前时间
        val updateTime = if (task == null || task.updateTime == null) {
            System.currentTimeMillis()
        } else {
            task.updateTime!!
        }
        binding.tvUpdateTime.text = activity.getString(R.string.group_manage_bd_group_update_time, SourceBuffers.formatDate(updateTime))

        // The activity switch icon is shown only when there are tasks to choose from.
        binding.ivChangeAct.visibility = if (taskList.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        //commander 显示全部数据，其他成员只显示两个框，而且字段不一样
        if (value.isCommander == 1) {
            // Commanders see all four counters; members hide the first and fourth containers, and
            // the play count moves into tvCount1 under a new label.
            binding.tvPlayCount.text = PlayCountFormatter.format2(value.playCount)
            binding.tvCount1.text = PlayCountFormatter.format2(value.submitPeopleCount)
            binding.tvThresholdCount.text = PlayCountFormatter.format2(value.thresholdSubmitCount)
            binding.tvInviteCount.text = PlayCountFormatter.format2(value.inviteUserNum)
        } else {
            binding.llContainer1.visibility = View.GONE
            binding.tvLabel1.text = activity.getString(R.string.group_manage_bd_group_play_count)
            binding.tvLabel2.text = activity.getString(R.string.group_manage_bd_group_invitation_count_label)
            binding.tvCount1.text = PlayCountFormatter.format2(value.playCount)
            binding.tvThresholdCount.text = PlayCountFormatter.format2(value.thresholdSubmitCount)
            binding.llContainer4.visibility = View.GONE
        }
        // A null income is shown as 0.
        val totalIncome = value.totalIncome ?: 0
        binding.tvTotalIncome.text = totalIncome.toString()

        //活动切换
        if (!taskList.isNullOrEmpty()) {
            activity.activityFilter.clear()
            activity.activityFilter.addAll(taskList)
        }

        if (value.isCommander == 0) { //非 commander 显示的文字和 commander 的不一样
            // Members get other rank labels; commander labels are left as they are in the layout.
            binding.tvRankLabel1.text = activity.getString(R.string.group_manage_bd_data_info)
            binding.tvRankLabel2.text = activity.getString(R.string.group_manage_bd_data_info)
            binding.tvRankLabel3.text = activity.getString(R.string.group_manage_bd_rank_type_submit_income)
            binding.tvRankLabel4.text = activity.getString(R.string.group_manage_bd_rank_type_submit_income)
        }
        activity.updateTabStyle(0)

        //如果用户是有参加活动【当前参加的活动（task字段）的平台信息有则显示，其他情况都是默认平台】，如果没参加活动，使用默认平台
        if (task != null && !task.platformList.isNullOrEmpty()) {
            activity.platformList.clear()
            activity.platformList.addAll(task.platformList!!)
        } else {
            activity.platformList.clear()
            activity.platformList.add(GroupPlatformBean(activity.getString(R.string.group_manage_bd_select_platform_default), null))
        }
        // 1 for commanders and 2 for members; RankingCallback copies this value onto each row it
        // shows.
        activity.rankType = if (value.isCommander == 1) 1 else 2

        //初始化平台列表选择
        binding.tvPlatformFilter.text = activity.platformList[0].name
        binding.tvPlatformFilterTop.text = activity.platformList[0].name

        activity.platformIndex = 0

        //初始化默认周期显示
        binding.tvDateFilter.text = activity.dateFilterList[0]
        binding.tvDateFilterTop.text = activity.dateFilterList[0]

        activity.dateIndex = 0

        // A fresh request drops the page index and filters of the previous group or task.
        activity.rankingRequest = GroupRankingRequestBean(value.groupId, value.taskId)
        activity.rankingRequest.rankType = activity.rankType
        if (activity.platformList.isNotEmpty()) {
            // Only members filter the ranking by the first platform's partnerCode.
            if (value.isCommander == 0) {
                activity.rankingRequest.partnerCode = activity.platformList[0].partnerCode
            }
        }
        // Re-enabled because RankingCallback turns load more off on an empty or final page.
        binding.refreshLayout.setEnableLoadMore(true)
        // rankType and rankingRequest are set before this call because RankingCallback reads them
        // when the page comes back.
        activity.groupManageVM.fetchRankingList(activity.rankingRequest)


        //结束loading
        activity.dismissLoading()
    }
}
