package com.netease.kol.vo.group

/**
 * Describe：短链接实体类
 */
data class ShortUrlBean(
    val shortUrl: String? // 短链接
)
