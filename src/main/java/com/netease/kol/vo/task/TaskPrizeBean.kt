/*
 * Holds one jackpot's name with its bonus share, kept as text.
 */
package com.netease.kol.vo.task

/**
 * Both fields may be null, so readers must handle absent values.
 */
data class TaskPrizeBean(
    val jackpotName: String?,
    val divideBonus: String?//分成比例
)
