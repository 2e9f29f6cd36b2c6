/*
 * Asks the server whether a task is the new kind and passes the answer to a callback, launching
 * the request in one shared view model's coroutine scope.
 */
package com.netease.kol.route.interceptor

import androidx.lifecycle.viewModelScope
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

object TaskRouterInterceptor {
    val viewModel = BaseViewModel()

    /**
     * 根据参数 taskId 判断跳哪个新旧任务的详情页
     */
    fun startTaskActivity(taskId: Long?, callback: (Boolean) -> Unit) {
        viewModel.viewModelScope.launch {
            // A null result or null isNew gives false; on failure the callback never runs and no
            // toast is shown.
            fetchNetRequest(
                block = {
                    viewModel.api.checkIsNewTask(taskId)
                },
                onSuccess = {
                    callback.invoke(it?.isNew == true)
                },
                onFail = {},
                errShowToast = false
            )
        }
    }
}
