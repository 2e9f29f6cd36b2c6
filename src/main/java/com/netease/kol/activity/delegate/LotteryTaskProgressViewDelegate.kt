/*
 * Tracks a user's progress on one lottery task and keeps a progress view in step with it. bindTask
 * must run first, because it sets the page host and task record that every other method reads, and
 * it seeds the shared completion counters in BundleUtil. EventBus handlers react to apply, comment
 * and read-finish events by asking the server for fresh counts, and then updateProgressView
 * redraws the bar from those counters. A read timer is started, paused and resumed through
 * TimeScheduler and cancelled through WorkManager under the same work name. release (or detach)
 * removes the view and unregisters from the default EventBus.
 */
package com.netease.kol.activity.delegate

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.netease.kol.App
import com.netease.kol.R
import com.netease.kol.activity.applypaper.EventDetailActivity
import com.netease.kol.activity.task.TaskDetailActivity
import com.netease.kol.route.interceptor.TaskRouterInterceptor
import com.netease.kol.vo.EventApplyPaperSuccess
import com.netease.kol.vo.EventCommentSuccess
import com.netease.kol.vo.EventReadFinish
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordBean
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordRequestBean
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.BundleUtil
import kotlinx.coroutines.Dispatchers
import com.netease.ntunisdk.ngplugin.common.Logger3
import com.netease.ntunisdk.ngplugin.common.PageHost
import com.netease.ntunisdk.ngplugin.common.TimeScheduler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 标签: 信约活动，活动，进度条
 */
class LotteryTaskProgressViewDelegate {

    /**
     * Is set by bindTask and cleared by release, so any read after release sees null and falls
     * back to defaults such as id 0.
     */
    var taskRecord: LotteryTaskRecordBean? = null

    /**
     * Is lateinit, so calling detach, release, updateProgressView or any event handler before
     * bindTask throws.
     */
    lateinit var iLotteryTaskProgress: PageHost

    //阅读的开始和暂停时间（单位毫秒）
    private var isReading = false
    /**
     * A value of 0 means no pause is pending; pauseReadTimer sets it to the pause moment, and
     * startReadTimer consumes it and resets it to 0.
     */
    private var pauseTime = 0L
    private var startTime = 0L

    /**
     * The caller assigns it; updateProgressView fills it and detach removes it from the activity's
     * decor view.
     */
    var progressView: View? = null

    companion object {
        /**
         * 点击我的奖抽进度
         */
        fun onClickProgressView(delegate: LotteryTaskProgressViewDelegate) {
            // The callback's boolean picks the destination: true opens TaskDetailActivity, false
            // opens EventDetailActivity with the lottery tab flag.
            TaskRouterInterceptor.startTaskActivity(
                delegate.taskRecord?.activityDetailId
            ) {
                if (it) {
                    TaskDetailActivity.newInstance(
                        delegate.iLotteryTaskProgress.getActivity(),
                        delegate.taskRecord?.activityDetailId,
                        null
                    )
                } else {
                    val intent = Intent(
                        delegate.iLotteryTaskProgress.getActivity(),
                        EventDetailActivity::class.java
                    )
                    intent.putExtra("taskId", delegate.taskRecord?.activityDetailId)
                    intent.putExtra(
                        "task_tab_show_lottery",
                        true
                    )
                    // Copies the task name only while the shared finish count is still below the
                    // shared total, so a finished task leaves sharedText unchanged.
                    if (BundleUtil.sharedInt < BundleUtil.sharedOtherInt) {
                        BundleUtil.sharedText = delegate.taskRecord?.taskName
                    }
                    delegate.iLotteryTaskProgress.getActivity().startActivity(intent)
                }
            }
            BundleUtil.sharedFlag = true
            // Runs right after startTaskActivity returns, so it removes the view, cancels the read
            // timer and clears taskRecord on this delegate.
            delegate.release()
        }
    }


    /**
     * 开始阅读任务判断
     */
    fun startReadTimer() {
        // The isReading guard makes repeated calls while already timing do nothing, so only one
        // timer is enqueued.
        if (!isReading){
            isReading = true
            taskRecord?.readDuration?.let {
                val totalDuration = it.toInt()
                // startTime is set only on a fresh start; a resume shifts it past the pause so the
                // elapsed time can still be measured from pauseTime.
                if (pauseTime == 0L) {
                    startTime = System.currentTimeMillis()
                }
                // Starts from the full readDuration in seconds; a resume lowers it by the time
                // already read.
                var delaySeconds = totalDuration * 1L
                if (pauseTime != 0L) {
                    // Measures reading time up to the pause. Because each resume shifts startTime
                    // forward by the paused span, this stays correct over several pauses. Example:
                    // readDuration 30 with 12 s read gives hasRead 12 and delay 18.
                    val hasRead = (pauseTime - startTime) / 1000
                    Logger3.d("onRead...begin...hasRead:$hasRead...totalDuration:$totalDuration")
                    delaySeconds = totalDuration - hasRead * 1L
                    //置为0
                    startTime += System.currentTimeMillis() - pauseTime
                    pauseTime = 0L
                    // Clamps the delay to at least one second when the read time already reaches
                    // or passes the duration.
                    if (delaySeconds < 1) {
                        delaySeconds = 1
                    }
                }
                Logger3.d("onRead...begin:$delaySeconds...totalDuration:$totalDuration")
                TimeScheduler.enqueueTimer("lottery_read_task", delaySeconds)
            }
        }
    }

    fun bindTask(iLotteryTask: PageHost, taskRecord: LotteryTaskRecordBean) {
        this.iLotteryTaskProgress = iLotteryTask
        this.taskRecord = taskRecord
        //将cachedValue更新为最新id
        if (taskRecord.id != BundleUtil.sharedLong) {
            BundleUtil.sharedLong = taskRecord.id
            BundleUtil.sharedInt = taskRecord.finishNum//当前完成数
            BundleUtil.sharedOtherInt = taskRecord.totalNum//总数
        } else {
            if (BundleUtil.sharedInt > taskRecord.finishNum) {
                taskRecord.finishNum = BundleUtil.sharedInt
            } else {
                BundleUtil.sharedInt = taskRecord.finishNum
            }
        }
    }

    fun detach() {
        progressView?.let {
            (iLotteryTaskProgress.getActivity().window.decorView as ViewGroup).removeView(it)
        }
        // Once unregistered, the @Subscribe handlers below get no more events from the default
        // bus.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 更新进度条
     */
    @SuppressLint("SetTextI18n")
    fun updateProgressView() {
        progressView?.let {
            val progress = it.findViewById<ProgressBar>(R.id.progress)!!
            val taskProgress = it.findViewById<TextView>(R.id.task_progress)!!
            taskProgress.text = "(${BundleUtil.sharedInt}/${BundleUtil.sharedOtherInt})"
            // Gives the percentage in whole numbers. Example: 3 of 5 gives 3/5*100 = 60.
            progress.progress = (BundleUtil.sharedInt * 1.0F / BundleUtil.sharedOtherInt * 100).toInt()
            val intent = iLotteryTaskProgress.getActivity().intent
            val taskRecordBean =
                intent?.getParcelableExtra<LotteryTaskRecordBean>("lottery_task_record")
            // Writes the shared counters into the parcelable held in the activity intent under
            // "lottery_task_record".
            taskRecordBean?.finishNum = BundleUtil.sharedInt
            taskRecordBean?.totalNum = BundleUtil.sharedOtherInt
        }
    }

    /**
     * 任务修改，从服务器获取最新任务数据
     */
    private fun requestTaskInfo(taskType: Int) {
        // Runs in the page host's view model scope. On success, finishNum becomes the completed
        // count and the total depends on the task type.
        iLotteryTaskProgress.getViewModel().viewModelScope.launch {
            fetchNetRequest({
                iLotteryTaskProgress.getViewModel().api.getLotteryTaskRecordInfo(taskRecord?.id ?: 0)
            }, onSuccess = {
                BundleUtil.sharedInt = it?.finishNum ?: 0//当前完成数
                BundleUtil.sharedOtherInt = when (taskType) {
                    1 -> it?.workNum
                    3 -> it?.commentNum
                    else -> null
                } ?: 1//总数
                updateProgressView()
            }, onFail = {
            }, false)
        }
    }

    /**
     * 任务界面是否显示
     */
    private fun isActivityVisible(): Boolean {
        // Treats the page as visible only when its decor view is VISIBLE, so events that arrive
        // while it is hidden cause no refresh.
        return iLotteryTaskProgress.getActivity().window.decorView.visibility == View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplyPaperSuccess(event: EventApplyPaperSuccess) {
        if (isActivityVisible()) {
            requestTaskInfo(1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentSuccess(event: EventCommentSuccess) {
        if (isActivityVisible()) {
            requestTaskInfo(3)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadFinish(event: EventReadFinish) {
        Logger3.d("onRead...Finish...before")
        val simpleName = this.iLotteryTaskProgress.getActivity()::class.java.simpleName
        // Browse rules are checked first. The two applicability checks never both return true, so
        // only one page list applies. The current activity's simple class name must be in that
        // list.
        val isValidTask: Boolean = when {
            isBrowseTaskApplicable() -> {
                //浏览任务
                simpleName in listOf(
                    "ExcellentWorkDetailActivity",
                    "MaterialDetailActivity",
                    "PersonalActivity",
                    "WebActivity2"
                )
            }

            isReadTaskApplicable() -> {
                //阅读任务
                simpleName in listOf(
                    "ExcellentWorkListActivity",
                    "EventDetailActivity",
                    "MaterialAndCourseActivity",
                    "ExcellentWorkDetailActivity",
                    "MaterialDetailActivity",
                    "PersonalActivity",
                    "WebActivity2"
                )
            }

            else -> false
        }
        if (isValidTask) {
            //阅读或浏览完成任务
            Logger3.d("onRead...Finish")
            cancelReadWork()
            //浏览：指定游戏参数必传，其他游戏不参数传
            val hasCorrectGameTask =
                taskRecord?.browseCondition == 1 && taskRecord?.gameIdList.let { true != (it == null || it.isEmpty() || it[0] == "-1") }
            val remark =
                when (taskRecord?.browseCondition == 1 && !hasCorrectGameTask) {
                    true -> null
                    else -> this@LotteryTaskProgressViewDelegate.iLotteryTaskProgress.getPageTitle()
                }
            //更新阅读状态
            val requestBean =
                LotteryTaskRecordRequestBean(
                    id = taskRecord?.id,
                    taskType = 4,
                    remark = remark
                )

            iLotteryTaskProgress.getViewModel().viewModelScope.launch {
                // flowOn(IO) covers only the update call upstream of it. The follow-up info
                // request in flatMapConcat runs in the collecting coroutine's context, and it
                // starts only after the update has emitted.
                flow { emit(iLotteryTaskProgress.getViewModel().api.updateLotteryTaskRecord(requestBean)) }.flowOn(
                    Dispatchers.IO
                )
                    .flatMapConcat {
                        flow {
                            emit(
                                iLotteryTaskProgress.getViewModel().api.getLotteryTaskRecordInfo(
                                    taskRecord?.id
                                        ?: 0
                                )
                            )
                        }
                    }.catch { Logger3.d("onRead...update error:${it.message}") }.collect {
                        // Counters change only when the response code equals 2000000. For this
                        // read or browse task, the total comes from browseNum. Errors from either
                        // request are only logged by catch.
                        if (it.state.code == 2000000L) {
                            BundleUtil.sharedInt = it.data?.finishNum ?: 0//当前完成数
                            BundleUtil.sharedOtherInt = it.data?.browseNum ?: 0//总数
                            updateProgressView()
                        }
                    }
            }

        }
    }

    /**
     * 阅读任务是否适用：场景为游戏非指定
     */
    fun isReadTaskApplicable(): Boolean {
        // A read task needs taskType 4 and browseCondition 1. In scene 2 that is enough; in other
        // scenes the task's game list must also be unset.
        if (taskRecord?.taskType != 4) {
            return false
        }
        if (taskRecord?.scene == 2) {
            //信约活动
            if (taskRecord?.browseCondition == 1) {
                return true
            }
        } else {
            if (taskRecord?.browseCondition == 1) {
                //游戏非指定
                return isGameIdUnset()
            }
        }
        return false
    }

    /**
     * 浏览任务是否适用
     */
    fun isBrowseTaskApplicable(): Boolean {
        // For taskType 4, browseCondition 2 is a browse task in any scene. Outside scene 2,
        // browseCondition 1 counts as browse only when a game list is set, which is the opposite
        // of the read check.
        return when (taskRecord?.taskType != 4) {
            true -> false
            else -> {
                if (taskRecord?.scene == 2) {
                    //信约活动
                    if (taskRecord?.browseCondition == 2) {
                        return true
                    }
                } else {
                    if (taskRecord?.browseCondition == 2) {
                        //游戏指定
                        return true
                    } else if (taskRecord?.browseCondition == 1) {
                        //游戏非指定
                        return !isGameIdUnset()
                    }
                }
                return false
            }
        }
    }

    /**
     * 是否未指定游戏（列表为空，或只有"-1"）
     */
    private fun isGameIdUnset(): Boolean {
        val gameIdList = taskRecord?.gameIdList

        if (gameIdList.isNullOrEmpty()) {
            // 字符串集合为 null 或为空
            return true
        }

        // A single entry counts as unset only if it is "-1". Two or more entries, for example
        // ["-1","7"], count as set.
        return if (gameIdList.size <= 1) {
            gameIdList[0] == "-1"
        } else {
            false
        }
    }

    /**
     * 结束阅读计时
     */
    private fun cancelReadWork() {
        if (isReading){
            isReading = false
            Logger3.d("onRead...end")
            Logger3.d("onRead...cancelScheduleByWorkName:lottery_read_task")
            // Cancels the unique work named "lottery_read_task", the same name startReadTimer
            // passes to TimeScheduler.enqueueTimer. It acts only while a timer is marked as
            // running.
            WorkManager.getInstance(App.appContext).cancelUniqueWork("lottery_read_task")
        }
    }

    fun release() {
        this.detach()
        cancelReadWork()
        // Removes the task record extra from the host activity's intent, so the page no longer
        // carries it after release.
        iLotteryTaskProgress.getActivity().intent?.putExtra("lottery_task_record", null as Parcelable?)
        progressView?.setOnClickListener(null)
        progressView = null
        taskRecord = null
    }

    fun pauseReadTimer() {
        if (this.isReading){
            this.isReading = false
            // Recording the pause moment lets startReadTimer resume with only the remaining
            // seconds, instead of restarting the full duration.
            pauseTime = System.currentTimeMillis()
            Logger3.d("onRead...pause:$pauseTime")
            Logger3.d("onRead...cancelScheduleByWorkName:lottery_read_task")
            WorkManager.getInstance(App.appContext).cancelUniqueWork("lottery_read_task")
        }
    }
}
