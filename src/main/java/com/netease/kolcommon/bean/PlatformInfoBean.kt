/*
 * Describes one bound platform account; the omitted `Int` fields default to -1, `id` to 0, and the
 * rest to null.
 */
package com.netease.kolcommon.bean

data class PlatformInfoBean(
    val id: Long? = 0,
    val needAuthorization: Int = -1,
    var partnerCode: String? = null,
    var partnerIcon: String? = null,
    val partnerName: String? = null,
    val status: Int = -1,
    val authorizeStatus: Int = -1,
    val nickName: String? = null,
    val avatar: String? = null,
    val homePage: String? = null,
    val fansNum: Int? = null,
    val platformNo: String? = null,
    val partnerNoName: String? = null,
    val platform: String? = null,
)
