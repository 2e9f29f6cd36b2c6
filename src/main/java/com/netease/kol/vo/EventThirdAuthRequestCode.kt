package com.netease.kol.vo

/**
 * @Description:    第三方授权中的requestCode
 */
data class EventThirdAuthRequestCode (val requestCode: Int)
