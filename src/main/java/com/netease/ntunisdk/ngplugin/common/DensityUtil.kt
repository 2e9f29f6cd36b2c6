package com.netease.ntunisdk.ngplugin.common

/**
 * Holds the mall jump url that the home switch query (HomeActivityVM.queryGreyMode) hands out.
 */
object DensityUtil {
    var mallJumpUrl: String? = null
}
