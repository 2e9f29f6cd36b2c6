package com.netease.kol.vo.group

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field except rankType may be null; rankType is mutable, defaults to 0, and is still
 * parceled and compared.
 */
@Parcelize
data class GroupRankItemBean(
    // 达人icon
    val icon: String?,
    // 达人昵称
    val name: String?,
    // 发布时间
    val publishedTime: Long?,
    // 提交时间
    val submissionTime: Long?,
    // 作品播放量
    val playCount: Int?,
    // 用户ID
    val userId: Long?,
    // 作品视频提交数量
    val submitCount: Int?,
    // 作品视频链接
    val url: String?,
    // 视频上传状态
    val approStatus: Int?,
    // 排行类型
    var rankType: Int = 0
) : Parcelable
