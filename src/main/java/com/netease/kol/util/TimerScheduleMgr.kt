/*
 * Schedules and cancels one-shot WorkManager jobs keyed by a unique work name; each job runs
 * TimeScheduleWorker after the delay and receives the name under the work_name input key.
 */
package com.netease.kol.util

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.netease.kol.App
import com.netease.kol.liveData.TimeScheduleWorker
import java.util.concurrent.TimeUnit

object TimerScheduleMgr {
    const val WORK_NAME_APPLY_PAPER_10s = "apply_paper_10s"

    fun scheduleTimer(workName: String, delayTime: Long, timeUnit: TimeUnit = TimeUnit.SECONDS) {
        val workRequest = OneTimeWorkRequest.Builder(TimeScheduleWorker::class.java)
            .setInitialDelay(delayTime, timeUnit)
            .setInputData(Data.Builder().put("work_name", workName).build())
            .build()
        val workManager = WorkManager.getInstance(App.appContext)
        // REPLACE drops any pending job with the same name, so rescheduling restarts the delay.
        workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, workRequest)
    }

    fun cancelScheduleByWorkName(workName: String) {
        val workManager = WorkManager.getInstance(App.appContext)
        workManager.cancelUniqueWork(workName)
    }
}
