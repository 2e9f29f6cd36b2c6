/*
 * Opens an in-app web page for a material action when a session id is stored and builds Sentry's
 * transport. It can also upload log content on a new thread when DecisionConfig's uploadLog flag
 * is set.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import android.content.Intent
import com.netease.kol.activity.WebActivity
import io.sentry.SentryOptions

class ReportProxy:MaterialActionHandler, io.sentry.ITransportFactory {
    companion object{
        @JvmField
        var instance:ReportProxy? = null

        @JvmStatic
        fun reportLog(content:String) {
           var report =  DecisionConfig.get().uploadLog
            Logger3.logInfo("ReportProxy [report] 是否上传日志=$report")
            if(report){
                Thread(ReportLogTask(content)).start()
            }
        }
    }


    override fun handleUrl(activity: Activity?, url: String) {
        try {
            // The page opens only when kol_sessionId reads as anything but the default "-1".
            if (("-1" != SettingsStore.getString("kol_sessionId", "-1"))) {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("url", "https://app.example/static/invitation/test/")
                activity!!.startActivity(intent)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun create(options: SentryOptions, requestInfo: io.sentry.RequestDetails): io.sentry.transport.ITransport {
        // The rate limiter is built from the same options as the transport.
        return io.sentry.transport.AsyncHttpTransport(options, io.sentry.transport.RateLimiter(options), options.transportGate, requestInfo)
    }

}
