/*
 * Builds the upload payload of product, user and events, and provides the Android ID lookup used
 * for device info.
 */
package com.netease.kolcommon.bean

import android.annotation.SuppressLint
import android.provider.Settings
import com.netease.ntunisdk.ngplugin.common.PharosLog
import com.netease.ntunisdk.ngplugin.common.SettingsStore

data class DoubleCheckUploadBean(
    val product:String = "kol",
    val user:DoubleCheckUser = DoubleCheckUser(SettingsStore.getUserId().toString()),
    val events:List<EventItemBean<*>>
)

@SuppressLint("HardwareIds")
fun getAndroidId() = runCatching {
    Settings.Secure.getString(PharosLog.getAppContext().contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}.getOrElse {
    it.printStackTrace()
    ""
}
