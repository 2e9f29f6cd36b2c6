package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.net.ConnectivityManager

/** The network the device is on, for the material download check (missing from the tree; written from MaterialDetailActivity, its caller): 0 none, 1 Wi-Fi, 2 another (metered) network. */
object NetworkStatus {
    @JvmStatic
    fun check(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = manager?.activeNetworkInfo
        return when {
            info == null || !info.isConnected -> 0
            info.type == ConnectivityManager.TYPE_WIFI -> 1
            else -> 2
        }
    }
}
