/*
 * Top banner data; all three fields are required, with no defaults.
 */
package com.netease.kol.vo

data class MaterialBannerBean(
    val icon: String?,   //顶部背景图片
    val jumpType: Int,   //顶部背景跳转类型
    val jumpUrl: String?,    //顶部背景跳转链接
)
