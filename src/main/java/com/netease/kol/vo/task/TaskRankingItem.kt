package com.netease.kol.vo.task

/**
 * @description 用户自己的排名数据
 * @param titles 除了title和value外的其他排名需要展示的类型
 */
data class TaskRankingItem(
    val type: Int,
    val value: Any?,
    val titles: List<String>? = null,
)
