/*
 * Checks a user's standing with the server before an action proceeds, and reports the outcome
 * through callbacks or a toast. Each method launches a coroutine in the scope of one shared view
 * model and passes fetchNetRequest a lambda that builds string parameters and calls
 * verifyBlackUser. The success lambda branches on the returned state: 1 shows a blocking toast, 2
 * goes to the invalid callback, and other states call validCallback. The third lambda is empty and
 * errShowToast is false. The methods differ only in which parameters they send and which states
 * they test.
 */
package com.netease.kol.route.interceptor

import androidx.lifecycle.viewModelScope
import com.netease.kol.R
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.UserBlacklistBean
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.DimensionUtils
import kotlinx.coroutines.launch

object BlacklistInterceptor {
    /**
     * One view model is shared by all calls, and its viewModelScope runs every request.
     */
    private val viewModel=BaseViewModel()
    // state 1: user is blacklisted, state 2: activity is invalid
    fun checkBlacklistAndInvalid(gameCode: String?, taskId: Long? = null, validCallback: () -> Unit, invalidCallback: (() -> Unit)? = null) {
        viewModel.viewModelScope.launch {
            fetchNetRequest({
                val params= hashMapOf<String,String>().apply {
                    put("gameCode",gameCode.orEmpty())
                    // A null taskId is sent as the text "null", because toString on a nullable
                    // Long does not throw.
                    put("taskId",taskId.toString())
                }
                viewModel.api.verifyBlackUser(params)
            },{
                when (it.state) {
                    1 -> {
                        SourceBuffers.showToast(it.message?: DimensionUtils.getString(R.string.long_period_blacklist_limit))
                    }
                    2 -> {
                        // invoke returns Unit, which is never null, so the toast runs only when no
                        // invalidCallback was given.
                        invalidCallback?.invoke() ?:kotlin.run {
                            SourceBuffers.showToast(it.message?:DimensionUtils.getString(R.string.balance_unenough_content))
                        }
                    }
                    else -> {
                        validCallback()
                    }
                }
            }, {
            }, errShowToast = false)
        }
    }
    /**
     * Sends no gameCode and does not test state 1, so that state falls through to validCallback.
     * The invalid callback receives the whole response bean.
     */
    fun checkActInvalid(taskId: Long? = null, validCallback: () -> Unit, invalidCallback: ((UserBlacklistBean) -> Unit)? = null) {
        viewModel.viewModelScope.launch {
            fetchNetRequest({
                val params= hashMapOf<String,String>().apply {
                    put("taskId",taskId.toString())
                }
                viewModel.api.verifyBlackUser(params)
            },{
                when (it.state) {
                    2 -> {
                        invalidCallback?.invoke(it) ?:kotlin.run {
                            SourceBuffers.showToast(it.message?:DimensionUtils.getString(R.string.balance_unenough_content))
                        }
                    }
                    else -> {
                        validCallback()
                    }
                }
            }, {
            }, errShowToast = false)
        }
    }
    /**
     * Only state 1 blocks here, so state 2 counts as valid.
     */
    fun checkBlacklist(gameCode: String?, validCallback: () -> Unit) {
        viewModel.viewModelScope.launch {
            fetchNetRequest({
                val params= hashMapOf<String,String>().apply {
                    put("gameCode",gameCode.orEmpty())
                }
                viewModel.api.verifyBlackUser(params)
            },{
                when (it.state) {
                    1 -> {
                        SourceBuffers.showToast(it.message?: DimensionUtils.getString(R.string.long_period_blacklist_limit))
                    }
                    else -> {
                        validCallback()
                    }
                }
            }, {
            }, errShowToast = false)
        }
    }
}
