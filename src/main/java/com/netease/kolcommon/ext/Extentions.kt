/*
 * Shared helpers: image URL query suffixes, suspend work run on IO with results on the main
 * thread, toasts, unique ids, network calls that split on a success code, and screen and dp
 * metrics.
 */
package com.netease.kolcommon.ext

import android.content.res.Resources
import android.util.TypedValue
import android.widget.Toast
import com.netease.kolcommon.R
import com.netease.kolcommon.bean.APIResponse
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.ntunisdk.ngplugin.common.AppContextProvider
import com.netease.ntunisdk.ngplugin.common.Logger3
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.ToastUtils
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun withImageSize(width: Int, height: Int, url: String?): String {
    // A URL that already has a fop query is returned unchanged, so no second query is appended.
    if (url?.contains("?fop=") == true) {
        return url
    }
    // For example, width 200, height 100 and "a.jpg" give "a.jpg?fop=imageView/2/w/200/h/100".
    return "$url?fop=imageView/2/w/$width/h/$height"
}

fun withWebpQuality(width: Int, url: String?): String {
    if (url?.contains("?fop=") == true) {
        return url
    }
    // Only the width is set here, and the WebP quality is always 80.
    return "$url?fop=imageView/2/w/$width/f/webp/q/80"
}

inline fun <T> handleSuspendMethod(noinline block: suspend () -> T, crossinline callback: (T) -> Unit) {
    // Each call gets its own scope, which is cancelled once the callback has run on the main
    // thread, or once block has thrown (then the callback is not called).
    val scope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    scope.launch {
        try {
            val result = block()
            withContext(Dispatchers.Main) {
                callback(result)
                scope.cancel()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not logged as an error, because the main-thread
            // step itself cancels the scope.
            throw e
        } catch (e: Throwable) {
            Logger3.logError("suspendError:$e")
            scope.cancel()
        }
    }
}

fun showToast(text: String) {
    val toast = Toast.makeText(
        AppContextProvider.getAppContext(), null, Toast.LENGTH_SHORT
    )
    toast.setText(text)
    toast.show()
}

/**
 * Without distinct JVM names, this extension and showToast(String) would compile to the same
 * static method signature.
 */
@JvmName("showToastOf")
fun String.showToast() = showToast(this)

fun buildUniqueId(userId: String): String {
    // The result is userId, then the current millis, then a two-digit random number from 10 to 99.
    return userId + System.currentTimeMillis() + Random.nextInt(10, 100)
}

suspend fun <T> fetchNetRequest(
    block: suspend () -> APIResponse<T>,
    onSuccess: (T) -> Unit,
    onFail: (NetFailResponse) -> Unit,
    errShowToast: Boolean
) {
    try {
        var ret: APIResponse<T>? = null
        // The block runs on the IO dispatcher, and its result is stored in ret for the checks that
        // follow on the caller's dispatcher.
        withContext(Dispatchers.IO) {
            ret = block.invoke()
        }
        // Only code 2000000 counts as success; null data fails the !! and ends in the catch with
        // code -100.
        if (ret?.state?.code == 2000000L) {
            onSuccess.invoke(ret?.data!!)
        } else {
            // The server message is toasted only when errShowToast is false and the user is logged
            // in, with a string resource used when there is no message.
            if (!errShowToast && SettingsStore.isLoggedIn()) {
                ToastUtils.show(ret?.state?.msg ?: AppContextProvider.getAppContext().getString(R.string.sorry_edit_fail))
            }
            // a missing response or state ends in the catch block below
            onFail(NetFailResponse(ret?.state?.code!!, ret?.state?.msg))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Any other throwable, including one from the callbacks, is reported as code -100.
        Logger3.logError("netError:$e")
        onFail(NetFailResponse(-100, e.message))
    }
}

fun getScreenWidth(): Int {
    return AppContextProvider.getAppContext().resources.displayMetrics.widthPixels
}

fun dpToPx(dp: Float): Float {
    // System resources are used here, not the app context, so app-level display overrides do not
    // apply.
    val metrics = Resources.getSystem().displayMetrics
    // For example, 16 dp at density 2.0 returns 32 px.
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        metrics
    )
    return px
}

@JvmName("dpToPxOf")
fun Float.dpToPx(): Float = dpToPx(this)

fun getScreenHeight(): Int {
    return AppContextProvider.getAppContext().resources.displayMetrics.heightPixels
}
