package com.netease.kol.vo

/**
 * 提交作品 实体类
 */
data class SubmitPaperWorkItem(
    var itemType: String?,
    var itemContent: String?,
    val itemTitle: String?,
    var uploading: Boolean
)
