/*
 * WorkManager worker that branches on the "work_name" string in its input data: "apply_paper_10s"
 * passes a getTaskCredit(6) call to handleSuspendMethod, whose second block logs the returned
 * state message and shows a toast, and "lottery_read_task" posts an EventReadFinish on the default
 * EventBus.
 */
package com.netease.kol.liveData

import android.content.Context
import android.widget.Toast
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.netease.kol.App
import com.netease.kol.R
import com.netease.kol.util.createService
import com.netease.kol.vo.EventReadFinish
import com.netease.kolcommon.ext.handleSuspendMethod
import com.netease.ntunisdk.ngplugin.common.KolServiceApi
import com.netease.ntunisdk.ngplugin.common.Logger3
import org.greenrobot.eventbus.EventBus

class TimeScheduleWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    // 创建实例
    private val apiService = createService(KolServiceApi::class.java)

    override fun doWork(): Result {
        val work_name = inputData.getString("work_name")
        Logger3.d("onRead...doWork:$work_name")
        if (work_name == "apply_paper_10s") {
            handleSuspendMethod({
                apiService.getTaskCredit(6)
            }, {
                Logger3.i("applypaper_time_up:${it.state.msg}")
                Toast.makeText(App.appContext, App.appContext.getString(R.string.apply_paper_10s), Toast.LENGTH_SHORT).show()
            })
        } else if (work_name == "lottery_read_task") {
            EventBus.getDefault().post(EventReadFinish())
        }
        // Success is returned for every work_name, including null or an unrecognised one, so
        // WorkManager does not retry this work.
        return Result.success()
    }
}
