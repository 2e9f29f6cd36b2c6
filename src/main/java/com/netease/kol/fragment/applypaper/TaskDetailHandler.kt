/*
 * Applies a loaded TaskDetail to the fragment. It stores the detail, reloads the comments by topic
 * id and shows the count, then builds the material and work tab bar. Last, it fills the topic and
 * indicator lists for the platform at selectedIndex. The platform section reads the detail back
 * from the fragment, so the assignment at the top must come first. The topic list stays visible
 * only when that platform has task details; every other path ends by hiding it.
 */
package com.netease.kol.fragment.applypaper

import android.view.View
import com.netease.kol.R
import com.netease.kol.adapter.applypaper.GoodWorkHorizontalAdapter
import com.netease.kol.adapter.applypaper.RecommendMaterialAdapter
import com.netease.kol.adapter.applypaper.TopIndicatorAdapter
import com.netease.kol.vo.TaskDetail
import com.netease.ntunisdk.ngplugin.common.EventDetailTabListener
import com.netease.ntunisdk.ngplugin.common.TopicDetailAdapter
import com.netease.ntunisdk.ngplugin.common.gone
import com.netease.ntunisdk.ngplugin.common.visible

class TaskDetailHandler(private val fragment: EventDetailFragment) : (TaskDetail) -> Unit {
    override fun invoke(it: TaskDetail) {
        // This is stored first because the platform section below and the exposure tracker both
        // read taskDetail from the fragment.
        fragment.taskDetail = it
        // A missing topicId reloads the comments with id 0, and a missing count shows 0.
        fragment.reloadComments(it.topicId?.toInt() ?: 0)
        fragment.setCommentCount(it.commentCount ?: 0)
        val materialList = it.materialList
        val goodWorkList = it.goodWorkList

        // 处理空数据情况
        if (materialList.isNullOrEmpty() && goodWorkList.isNullOrEmpty()) {
            fragment.binding.tabMaterialWork.gone()
        } else {
            fragment.binding.tabMaterialWork.visible()
            // Existing tabs are removed before re-adding, so repeated details do not stack
            // duplicate tabs.
            fragment.binding.tabMaterialWork.removeAllTabs()

            if (!materialList.isNullOrEmpty()) {
                fragment.binding.tabMaterialWork.newTab().apply {
                    setText(fragment.getString(R.string.recommend_material))
                    fragment.binding.tabMaterialWork.addTab(this)
                }
                (fragment.binding.rvRecommendMaterial.adapter as? RecommendMaterialAdapter)?.setItems(materialList)
            }

            if (!goodWorkList.isNullOrEmpty()) {
                fragment.binding.tabMaterialWork.newTab().apply {
                    setText(fragment.getString(R.string.good_work))
                    fragment.binding.tabMaterialWork.addTab(this)
                }
                (fragment.binding.rvExcellentWork.adapter as? GoodWorkHorizontalAdapter)?.setItems(goodWorkList)
            }

            // With both tabs present, the material list is shown first and the work list is
            // hidden; with one tab, list visibility is left unchanged.
            if (fragment.binding.tabMaterialWork.tabCount >= 2) {
                fragment.binding.rvExcellentWork.visibility = View.GONE
                fragment.binding.rvRecommendMaterial.visibility = View.VISIBLE
            }

            // A new handler runs for each detail, so the listener of an earlier one is dropped
            // from the tab layout itself.
            fragment.binding.tabMaterialWork.clearOnTabSelectedListeners()
            fragment.binding.tabMaterialWork.addOnTabSelectedListener(EventDetailTabListener(fragment))

        }

        // 处理平台详情列表
        val defaultPlatformDetail = fragment.taskDetail?.appPlatformDetailList
        // takeIf drops an empty list, so this block runs only when there is at least one platform
        // entry.
        defaultPlatformDetail?.takeIf { it.isNotEmpty() }?.let { details ->
            if (fragment.selectedIndex < details.size) {
                val taskDetails = details[fragment.selectedIndex].appTaskDetail
                if (!taskDetails.isNullOrEmpty()) {
                    fragment.binding.rvTopicDetail.visible()
                    // Only status 1 tasks reach the adapter; if none qualify, the adapter keeps
                    // its previous items.
                    val tasks = details[fragment.selectedIndex].appTaskDetail?.filter { it.status == 1 } ?: emptyList()
                    if (tasks.isNotEmpty()) {
                        (fragment.binding.rvTopicDetail.adapter as? TopicDetailAdapter)?.setItems(tasks)
                    }

                    if (fragment.selectedIndex < details.size) {
                        val topTaskDetails = details[fragment.selectedIndex].appTaskDetail
                        val topIndicatorAdapter = fragment.binding.rvTopIndicator.adapter as? TopIndicatorAdapter
                        // The indicator needs more than one task; with zero or one, the row and
                        // its line are hidden and the items cleared.
                        if (!topTaskDetails.isNullOrEmpty() && topTaskDetails.size > 1) {
                            topTaskDetails?.filter { it.status == 1 && it.title.isNullOrEmpty().not() }
                                ?.mapNotNull { it.title }
                                ?.toList()?.let {
                                    // Titles come from status 1 tasks with non-empty titles. Two
                                    // such titles fill the indicator, and one clears it without
                                    // changing the row's visibility.
                                    if (it.isNotEmpty() && it.size > 1) {
                                        topIndicatorAdapter?.setItems(it)
                                    } else {
                                        topIndicatorAdapter?.clear()
                                    }
                                }
                        } else {
                            fragment.binding.rvTopIndicator.gone()
                            fragment.binding.indicatorLine.gone()
                            topIndicatorAdapter?.clear()
                        }
                    }
                    // Returning here skips the final gone(), so the topic list stays visible.
                    return
                }
            }
        }
        // This is reached when there is no platform list, the index is out of range, or the
        // selected platform has no task details.
        fragment.binding.rvTopicDetail.gone()
    }
}
