/*
 * Refreshes lottery data by chaining two API calls. It fetches task records on the IO dispatcher
 * and stores them in the view model on success. It then requests the config for the same task and
 * platform and hands the result to LotteryResponseCollector.
 */
package com.netease.kol.fragment.applypaper

import com.netease.kol.vo.lotterydraw.LotteryConfigRequestBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

internal class RefreshDataBlock(
    private val fragment: LotteryFragment,
    private val requestBean: LotteryConfigRequestBean,
) {

    suspend fun run() {
        val configFlow = flow {
            emit(fragment.viewModel.api.queryLotteryTaskRecords(requestBean))
        }.flowOn(Dispatchers.IO).flatMapLatest {
            // 2000000 is the success code of the API
            if (it.state?.code == 2000000L) {
                fragment.viewModel.taskList.value = it.data
            }
            // The config request runs whatever the records call returned, so a failed records call
            // leaves taskList unchanged but still loads config.
            flow {
                emit(
                    fragment.viewModel.api.getLotteryConfigInfo(
                        requestBean.taskId,
                        requestBean.platformCode
                    )
                )
            }
        }
        configFlow.collect(LotteryResponseCollector(fragment))
    }

}
