/*
 * Fills device facts as constructor defaults, evaluated per new instance; Build strings that are
 * null become empty.
 */
package com.netease.kolcommon.bean

import android.os.Build

data class DoubleCheckDeviceInfoBean(
    val os_version:String = Build.VERSION.SDK_INT.toString(),
    val os_model:String = (Build.MODEL?: ""),
    val os_brand:String = (Build.BRAND?: ""),
    val androidid:String = getAndroidId(),
    val device_name:String = (Build.PRODUCT?: "")
)
