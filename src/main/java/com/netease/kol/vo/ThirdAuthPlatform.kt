/*
 * Process-wide mutable state for third-party authorization; partner code defaults to "-1".
 */
package com.netease.kol.vo

object ThirdAuthPlatform {
    /**
     * 第三方授权平台时的唯一ID
     */
    var authPartnerCode: String = "-1"

    var userInfo: UserGetInfo? = null
}
