/*
 * Pairs a URL handler with a static logging facade. handleUrl opens PaperBoardActivity with a
 * paper id parsed from the URL. Most of the companion's log methods write to Logcat only while
 * debug is on, and separately append the message plus a newline to the shared LogBuffer whenever
 * that buffer is enabled. setDebug switches both on or off together and starts the buffer writing
 * when enabling.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.netease.kol.activity.applypaper.PaperBoardActivity
import java.io.File
import java.io.IOException

open class PharosLog : MaterialActionHandler {
    override fun handleUrl(activity: Activity, url: String) {
        try {
            var id = 0L
            // The id is the text between the first "&id=" and any following one; "x?a=1&id=42"
            // gives 42, and a URL without "&id=" opens nothing.
            val splits = url.split("&id=")
            if (splits.size >= 2) {
                if (!TextUtils.isEmpty(splits[1])) {
                    // A non-numeric id such as "42&x=1" throws NumberFormatException, which the
                    // catch below swallows, so no activity starts.
                    id = splits[1].toLong()
                    val intent =
                        Intent(
                            activity,
                            PaperBoardActivity::class.java
                        )
                    intent.putExtra(
                        "id_paper_detail",
                        id
                    )
                    activity.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        var enabled = false
        private var debug = false
        private lateinit var appContext: Context
        private var logBuffer: ArrayList<*>? = null
        fun logInfo(msg: String) {
            if (debug) Log.i(
                "pharos",
                msg
            )
            val buffer =
                LogBuffer.instance()
            if (buffer.enabled.get()) buffer.append("$msg \n")
        }

        fun getAppContext(): Context {
            return PharosLog.appContext
        }

        fun setDebug(isDebug: Boolean) {
            debug = isDebug
            val log =
                LogBuffer.instance()
            // Holding the buffer's lock keeps the flag change and startWriting together for any
            // callers that also synchronize on the buffer.
            synchronized(log) {
                log.enabled.set(isDebug)
                if (log.enabled.get()) {
                    log.startWriting()
                }
            }
            Log.i("pharos", "pharos sIsDebug = $debug")
        }

        fun logBanner(msg: String) {
            if (debug) {
                Log.i("pharos", "=============================================")
                Log.i("pharos", msg)
                Log.i("pharos", "=============================================")
            }
            if (LogBuffer.instance().enabled.get()) {
                LogBuffer.instance().append("$msg \n")
            }
        }

        fun logDebugMessage(msg: String) {
            if (debug) {
                LogUtils.log("pharos", msg)
            }
            if (LogBuffer.instance().enabled.get()) {
                LogBuffer.instance().append("$msg \n")
            }
        }

        @Throws(IOException::class)
        fun writeFile(file: File, msg: String) {
            // use closes the stream even when write throws; an existing file is truncated and
            // overwritten, not appended to.
            java.io.FileOutputStream(file).use({ out -> out.write(msg.toByteArray(CharsetConstants.UTF_8)) })
        }

        @JvmStatic
        fun containsChinese(msg: String?): Boolean {
            if (msg == null) {
                return false
            }
            // True when any character lies in the range from '一' to '龥'; "abc" gives false, "a中"
            // gives true, and null returns false.
            return msg.any { it in '一'..'龥' }
        }

        fun logDebug(msg: String) {
            if (debug) {
                Log.d("pharos", msg)
            }
            if (LogBuffer.instance().enabled.get()) {
                LogBuffer.instance().append("$msg \n")
            }
        }

        fun logHttpProxy(message: String?) {
            // Logs only non-empty messages, under its own tag, regardless of debug or the buffer.
            if (message != null && !TextUtils.isEmpty(message)) {
                Log.i("HttpProxyCacheDebuger", message)
            }
        }

        fun logError(msg: String) {
            if (debug) {
                LogUtil.errorAndReport("pharos", msg)
            }
            val buffer =
                LogBuffer.instance()
            if (buffer.enabled.get()) buffer.append("$msg \n")
        }

        fun logException(message: String?, e: Exception) {
            // Reports only a non-empty message, but always prints the stack trace; neither debug
            // nor the buffer is consulted.
            if(!TextUtils.isEmpty(message)){
                LogUtil.errorAndReport("HttpProxyCacheDebuger", message)
            }
            e.printStackTrace()
        }
    }
}
