/*
 * Read-only holder for a content entry; every field, including the image list, may be null.
 */
package com.netease.kol.vo

data class SecondLevelContent(
    val title: String?,
    val serialNum: Int?,
    val busType: Int?,
    val busCode: String?,
    val description: String?,
    val status: Int?,
    val imgLocation: Int?,
    val imgList: List<ImgUrlList>?
)
