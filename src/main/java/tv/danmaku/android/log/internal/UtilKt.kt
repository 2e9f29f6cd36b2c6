/*
 * Computes process-specific strings once per process, on first use: a short process label for file
 * names and the pid in parentheses.
 */
package tv.danmaku.android.log.internal

import android.os.Process
import com.netease.ntunisdk.ngplugin.common.SessionIdStore

private val blogProcessLazy: Lazy<String> = lazy {
    val processName = SessionIdStore.sInstance.sessionId.processName
    // The main process gets "main"; others get the text after the first colon, so "app:push" gives
    // "push", or the whole name when there is no colon.
    if (processName == SessionIdStore.sInstance.sessionId.appId) {
        "main"
    } else {
        processName.indexOf(':').takeIf { !(it < 0) }?.let { index -> processName.substring(index + 1) }
            ?: processName
    }
}
private val pidStrLazy: Lazy<String> = lazy {
    "(${Process.myPid()})"
}

internal fun getBlogProcess(): String {
    return blogProcessLazy.value
}

internal fun getPidStr(): String {
    return pidStrLazy.value
}
