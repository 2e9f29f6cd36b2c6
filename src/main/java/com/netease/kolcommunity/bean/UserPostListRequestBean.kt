/*
 * Request for a user's posts, where postType may be null and pageSize defaults to 20.
 */
package com.netease.kolcommunity.bean

data class UserPostListRequestBean(
    /** 用户ID */
    val userId: Long,
    /** 动态类型 */
    val postType: Int?,
    /** 页标 */
    val pageIndex: Int,
    /** 页大小 */
    val pageSize: Int = 20
)
