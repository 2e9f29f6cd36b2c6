package com.netease.ntunisdk.ngplugin.common

/**
 * Holds the urls that the home switch query (HomeActivityVM.queryGreyMode) hands out: the mall
 * jump url, and the Douyin authorization url that the Douyin auth tips copy (CopySuccessSpan).
 */
object DensityUtil {
    var mallJumpUrl: String? = null
    var dyOauthJumpUrl: String? = null

    fun getCopyText(): String = dyOauthJumpUrl ?: ""
}
