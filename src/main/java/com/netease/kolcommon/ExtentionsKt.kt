/*
 * Top-level helpers for image URL parameters, background work with callback delivery, toasts, id
 * generation and screen metrics. handleSuspendMethod creates its own scope for each call.
 * fetchNetRequest must be called from a coroutine and splits server replies into success or
 * failure callbacks.
 */
package com.netease.kolcommon

import android.content.res.Resources
import android.util.TypedValue
import android.widget.Toast

import com.netease.ntunisdk.ngplugin.common.AppContextProvider

import com.netease.ntunisdk.ngplugin.common.ToastUtils

import com.netease.kolcommon.bean.APIResponse
import com.netease.kolcommon.bean.NetFailResponse

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.random.Random

import com.netease.ntunisdk.ngplugin.common.Logger3
import com.netease.ntunisdk.ngplugin.common.SettingsStore

fun appendImageSizeFop(w: Int, h: Int, url: String?): String? {
    // URLs already holding "?fop=" are returned unchanged, so the parameter is never added twice.
    // For example, (100, 50, "a.jpg") yields "a.jpg?fop=imageView/2/w/100/h/50".
    if (url == null || url.contains("?fop=")) {
        return url
    }
    return "$url?fop=imageView/2/w/$w/h/$h"
}

fun appendWebpThumbnailFop(w: Int, url: String?): String? {
    if (url == null || url.contains("?fop=")) {
        return url
    }
    return "$url?fop=imageView/2/w/$w/f/webp/q/80"
}


// Runs block on IO, hands the result to callback on Main, then cancels the scope
fun <T> handleSuspendMethod(block: suspend () -> T, callback: (T) -> Unit) {
    // Each call gets a fresh scope, which is cancelled after the callback runs or after an error
    // is logged.
    val repository = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    repository.launch {
        try {
            val result: T = block()
            withContext(Dispatchers.Main) {
                callback.invoke(result)
                repository.cancel()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not logged as a failure.
            throw e
        } catch (e: Throwable) {
            Logger3.logError("suspendError:$e")
            repository.cancel()
        }
    }
}

fun showToast(text: String) {
    Toast.makeText(AppContextProvider.getAppContext(), null, Toast.LENGTH_SHORT).apply {
        setText(text)
    }.show()
}

fun generateUniqueId(userId: String): String {
    // Appends a two-digit random number from 10 to 99, so "u1" gives "u1" plus the current millis
    // plus, say, "42".
    return "$userId${System.currentTimeMillis()}${Random.nextInt(10, 100)}"
}

suspend fun <E> fetchNetRequest(
    block: suspend () -> APIResponse<E>,
    onSuccess: (E) -> Unit,
    onFail: (NetFailResponse) -> Unit,
    silent: Boolean = false
) {
    var delivered = false
    try {
        val result = withContext(Dispatchers.IO) {
            block()
        }
        // 2000000 is the success code of the server
        if (result?.state?.code == 2000000L) {
            val data = result.data!!
            // Set before onSuccess, so an exception thrown inside onSuccess is only logged and
            // does not also trigger onFail.
            delivered = true
            onSuccess.invoke(data)
        } else {
            //显示错误信息
            if (!silent && SettingsStore.isLoggedIn()) {
                // The toast is shown only when the call is not silent and a user is logged in;
                // onFail is called either way.
                val message = result?.state?.msg ?: AppContextProvider.getAppContext().getString(R.string.sorry_edit_fail)
                ToastUtils.show(message)
            }
            onFail.invoke(NetFailResponse(result!!.state!!.code,result.state?.msg))
        }
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Logger3.logError("netError:$e")
        // -100 marks a local exception rather than a server state code.
        if (!delivered) onFail.invoke(NetFailResponse(-100,e.message))
    }
}


fun dpToPx(dp: Float): Float {
    // Uses the system display metrics rather than the app context's metrics.
    val metrics = Resources.getSystem().displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
}

/*** 获取屏幕宽度*/
fun getScreenWidth(): Int {
    return AppContextProvider.getAppContext().resources.displayMetrics.widthPixels
}

/*** 获取屏幕高度*/
fun getScreenHeight(): Int {
    return AppContextProvider.getAppContext().resources.displayMetrics.heightPixels
}
