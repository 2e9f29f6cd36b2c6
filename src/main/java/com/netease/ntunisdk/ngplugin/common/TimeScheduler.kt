/*
 * Schedules a one-shot TimeScheduleWorker through WorkManager after a delay in seconds, keyed by a
 * unique work name.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.workDataOf
import com.netease.kol.App
import com.netease.kol.liveData.TimeScheduleWorker
import java.util.concurrent.TimeUnit

@StabilityInferred(parameters = 0)
object TimeScheduler {
    @JvmStatic
    fun enqueueTimer(workName: String, seconds: Long) {
        Logger3.log("onRead...scheduleTimer:$seconds")
        // The worker receives the name under the "work_name" input key.
        val workRequest: WorkRequest = OneTimeWorkRequest.Builder(TimeScheduleWorker::class.java)
            .setInitialDelay(seconds, TimeUnit.SECONDS)
            .setInputData(workDataOf("work_name" to workName)).build()
        // With REPLACE, enqueueing the same name again cancels the pending request. For example,
        // calling with 60 and then with 30 fires once, 30 seconds after the second call.
        WorkManager.getInstance(App.appContext).enqueueUniqueWork(
            workName,
            ExistingWorkPolicy.REPLACE, workRequest as OneTimeWorkRequest
        )
    }
}
