/*
 * Ignores the URL and opens MainActivity with show_auth_dialog set to true. A failed launch is
 * printed and swallowed. The companion exposes four Sentinel constants that differ only by their
 * labels.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import android.content.Intent
import com.netease.kol.activity.MainActivity

class MainActivityUrlHandler : MaterialActionHandler {
    override fun handleUrl(activity: Activity, url: String) {
        try {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("show_auth_dialog", true)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmField
        val CONDITION_FALSE = Sentinel("CONDITION_FALSE")

        @JvmField
        val STATE_REG = Sentinel("STATE_REG")

        @JvmField
        val STATE_COMPLETED = Sentinel("STATE_COMPLETED")

        @JvmField
        val STATE_CANCELLED = Sentinel("STATE_CANCELLED")
    }
}
