package com.netease.kol.vo

/**
 * @Description:    第三方授权成功，携带平台名与授权码
 */
data class EventThirdAuthSuccess (val pltName: String, val code: String)
