/*
 * Performs a lottery task row's action after the access check. It picks the target count by
 * taskType, packs the task's progress and settings into a LotteryTaskRecordBean, then routes by
 * taskType and, for types 3 and 4, by scene: submission and comment tasks go through
 * fragment.launchRewardPage with a range list and three intents, the share task opens a
 * PhotoSheetDialog, and browse tasks start a list or detail activity. Every intent built here
 * carries the record under "lottery_task_record".
 */
package com.netease.kol.fragment.applypaper

import android.content.Intent
import com.netease.kol.activity.MainActivity
import com.netease.kol.activity.applypaper.EventDetailActivity
import com.netease.kol.activity.creative.MaterialAndCourseActivity
import com.netease.kol.activity.creative.MaterialDetailActivity
import com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity
import com.netease.kol.activity.excellentwork.ExcellentWorkListActivity
import com.netease.kol.vo.lotterydraw.LotteryTaskBean
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.withWebpQuality
import com.netease.ntunisdk.ngplugin.common.Assertions
import com.netease.ntunisdk.ngplugin.common.BundleUtil
import com.netease.ntunisdk.ngplugin.common.ShareActionListener
import com.netease.ntunisdk.ngplugin.common.PhotoSheetDialog

internal class TaskClickAction(private val fragment: LotteryFragment, private val taskBean: LotteryTaskBean) : () -> Unit {
    override fun invoke() {
        // Type 1 counts works, 3 comments and 4 browses; any other type, including 2, gets a
        // target of 1. For a type 3 task with commentNum 5 the target is 5.
        val targetNum = when (taskBean.taskType) {
            1 -> taskBean.workNum
            3 -> taskBean.commentNum
            4 -> taskBean.browseNum
            else -> 1
        }
        // A null finishNum or a null type-specific count ends the click before anything changes,
        // so the ?: 0 on finishNum below never applies.
        if (taskBean.finishNum == null || targetNum == null) return
        // 重置抽奖任务状态
        BundleUtil.sharedFlag = false
        // browseWaitTime falls back to 0 when null; activityDetailId comes from the fragment, not
        // the task.
        val bean = LotteryTaskRecordBean(
            taskBean.id,
            taskBean.finishNum ?: 0,
            targetNum,
            taskBean.browseWaitTime ?: 0,
            taskBean.browseCondition,
            taskBean.gameIdList,
            fragment.activityDetailId,
            taskBean.taskName,
            taskBean.receiveNum,
            taskBean.taskFinishNum,
            taskBean.taskType,
            taskBean.scene,
            taskBean.appointPlatform
        )
        when (taskBean.taskType) {
            1 -> {
                // A null or empty workRangeList aborts; its first entry, through toLong(), becomes
                // the detail page's taskId.
                if (taskBean.workRangeList.isNullOrEmpty()) return
                // This one intent is passed as both the second and the fourth launchRewardPage
                // argument.
                val mainIntent = Intent(fragment.requireContext(), MainActivity::class.java)
                    .apply { putExtra("lottery_task_record", bean) }
                fragment.launchRewardPage(
                    taskBean.workRangeList,
                    mainIntent,
                    Intent(fragment.requireContext(), EventDetailActivity::class.java)
                        .apply { putExtra("taskId", taskBean.workRangeList[0].toLong()) }
                        .apply { putExtra("task_tab_show_detail", true) }
                        .apply { putExtra("lottery_task_record", bean) }
                    ,
                    mainIntent
                )
            }
            // Share task: the as casts require the host to be EventDetailActivity and throw
            // ClassCastException under any other host.
            2 -> {
                val key = PhotoSheetDialog(fragment.requireContext())
                // The image is sized to 200dp in pixels; a null taskDetail passes null for the
                // image.
                val img = withWebpQuality(200f.dpToPx().toInt(), (fragment.activity as EventDetailActivity).taskDetail?.appletImg)
                val taskId = (fragment.activity as EventDetailActivity).activityId
                // Both the web link, built on the configured share base URL, and the page path
                // carry the activity id as taskId.
                key.updateContent(
                    (fragment.activity as EventDetailActivity).taskDetail?.title,
                    Assertions.getString("key_SHARE_URL") + "static/H5activityDetail/activityDetail.html?taskId=${taskId}",
                    img,
                    "/pages/inside/activityDetail/activityDetail?taskId=${taskId}"
                )
                key.callback = ShareActionListener(2, fragment, taskId)
                key.show()
            }
            // Comment task: each scene needs a non-empty commentRangeList, whose first entry
            // becomes the detail id (taskId, key_id or work_id); other scenes do nothing.
            3 -> {
                when (taskBean.scene) {
                    1 -> {
                        if (taskBean.commentRangeList.isNullOrEmpty()) return
                        // Scene 1 pairs MainActivity with EventDetailActivity; unlike type 1, the
                        // detail intent has no task_tab_show_detail flag, and two separate but
                        // equal MainActivity intents fill the list slots.
                        fragment.launchRewardPage(
                            taskBean.commentRangeList,
                            Intent(fragment.requireContext(), MainActivity::class.java)
                                .apply { putExtra("lottery_task_record", bean) },
                            Intent(fragment.requireContext(), EventDetailActivity::class.java)
                                .apply { putExtra("taskId", taskBean.commentRangeList[0].toLong()) }
                                .apply { putExtra("lottery_task_record", bean) },
                            Intent(fragment.requireContext(), MainActivity::class.java)
                                .apply { putExtra("lottery_task_record", bean) }
                        )
                    }
                    2 -> {
                        if (taskBean.commentRangeList.isNullOrEmpty()) return
                        // Scene 2 uses the material list and material detail pages.
                        fragment.launchRewardPage(
                            taskBean.commentRangeList,
                            Intent(fragment.requireContext(), MaterialAndCourseActivity::class.java)
                                .apply { putExtra("lottery_task_record", bean) },
                            Intent(fragment.requireContext(), MaterialDetailActivity::class.java)
                                .apply { putExtra("key_id", taskBean.commentRangeList[0].toLong()) }
                                .apply { putExtra("lottery_task_record", bean) }
                            ,
                            Intent(fragment.requireContext(), MaterialAndCourseActivity::class.java)
                                .apply { putExtra("lottery_task_record", bean) }
                        )
                    }
                    3 -> {
                        if (taskBean.commentRangeList.isNullOrEmpty()) return
                        // Scene 3 uses the excellent-work list and detail pages; the detail intent
                        // also sets key_type to 1000.
                        fragment.launchRewardPage(
                            taskBean.commentRangeList,
                            Intent(fragment.requireContext(), ExcellentWorkListActivity::class.java)
                                .apply { putExtra("lottery_task_record", bean) },
                            Intent(fragment.requireContext(), ExcellentWorkDetailActivity::class.java)
                                .apply { putExtra("work_id", taskBean.commentRangeList[0].toLong()) }
                                .apply { putExtra("key_type", 1000) }
                                .apply { putExtra("lottery_task_record", bean) }
                            ,
                            Intent(fragment.requireContext(), ExcellentWorkListActivity::class.java)
                                .apply { putExtra("lottery_task_record", bean) }
                        )
                    }
                }
            }
            // Browse task: scenes 1 and 3 only check that gameIdList is non-empty, and the list
            // reaches the next page only inside the record; scene 2 opens one event's rank tab.
            4 -> {
                when (taskBean.scene) {
                    1 -> {
                        if (taskBean.gameIdList.isNullOrEmpty()) return
                        Intent(fragment.requireContext(), ExcellentWorkListActivity::class.java)
                            .apply { putExtra("lottery_task_record", bean) }
                            .run(fragment::startActivity)
                    }
                    2 -> {
                        val id = taskBean.appointId
                        // An empty or null appointId aborts; a non-numeric one makes toLong throw,
                        // and the catch only prints the trace, so nothing opens.
                        if (id.isNullOrEmpty()) return
                        try {
                            Intent(fragment.requireContext(), EventDetailActivity::class.java)
                                .apply { putExtra("taskId", id.toLong()) }
                                .apply { putExtra("task_tab_show_rank", true) }
                                .apply { putExtra("lottery_task_record", bean) }
                                .run(fragment::startActivity)

                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                    3 -> {
                        if (taskBean.gameIdList.isNullOrEmpty()) return
                        Intent(fragment.requireContext(), MaterialAndCourseActivity::class.java)
                            .apply { putExtra("lottery_task_record", bean) }
                            .run(fragment::startActivity)
                    }
                }
            }
        }
    }
}
