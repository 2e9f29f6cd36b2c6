/*
 * Asks the server whether a contribution task is new and opens the matching detail screen, passing
 * the task id under that screen's own extra key. The request runs in the coroutine scope of one
 * private view model held by the object.
 */
package com.netease.kol.route.interceptor

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.netease.kol.activity.applypaper.PaperDetailActivity
import com.netease.kol.activity.trade.TradeOrderDetailActivity
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

object TradeOrderInterceptor {
    private val viewModel = BaseViewModel()


    /**
     * 根据参数taskId 判断跳哪个新旧接稿的详情页
     */
    fun startTradeOrderActivity(context: Context, taskId: Long?) {
        viewModel.viewModelScope.launch {
            // On failure nothing opens and no toast is shown.
            fetchNetRequest(
                block = {
                    viewModel.api.isNewContributeTask(taskId)
                },
                onSuccess = {
                    if (it == 1) {//新接稿活动
                        // Only a result of exactly 1 picks the new screen; any other value, null
                        // included, opens the old one.
                        context.startActivity(
                            Intent(context, TradeOrderDetailActivity::class.java)
                                .putExtra("key_id", taskId)
                        )
                    } else {//旧接稿活动
                        context.startActivity(
                            Intent(context, PaperDetailActivity::class.java)
                                .putExtra("arg_paper_task_id", taskId)
                        )
                    }
                },
                onFail = {},
                errShowToast = false
            )
        }
    }

}
