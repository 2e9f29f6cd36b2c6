package com.netease.kol.vo.group

/**
 * Describe：群组提交详情条目
 */
data class GroupSubmitDetailItemBean(
    val name: String?,
    val num: Int?,
)
