/*
 * Holds the values of one work: thirdWorksId is the only required field, and every other field may
 * be null.
 */
package com.netease.kol.vo

data class PlatformWorksBean(
    val thirdWorksId: String,
    val title: String?,
    val url: String?,
    val coverImg: String?,
    val thirdWorksCreateTime: Long?,
    val itemTag: String?,
    val itemDescription: String?
)
