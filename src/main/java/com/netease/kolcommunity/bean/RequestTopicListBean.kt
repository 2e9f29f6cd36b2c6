package com.netease.kolcommunity.bean

/**
 * Only title and the paging fields are mutable; type and isRecommended may be null.
 */
data class RequestTopicListBean(
    /** 话题类型 */
    val type: Int?,
    /** 是否推荐 */
    val isRecommended: Int?,
    /** 话题标题 */
    var title: String?,
    /** 页标 */
    var pageIndex: Int,
    /** 页大小 */
    var pageSize: Int
)
